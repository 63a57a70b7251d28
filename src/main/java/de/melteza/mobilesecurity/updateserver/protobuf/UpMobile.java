/*
 * A class that cannot be instantiated; its registerAllExtensions adds nothing to the registry it
 * receives.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class UpMobile {
    private UpMobile() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
