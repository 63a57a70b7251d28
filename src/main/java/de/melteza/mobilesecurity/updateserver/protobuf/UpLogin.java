/*
 * A class that cannot be instantiated; registerAllExtensions does nothing with the registry it is
 * given.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class UpLogin {
    private UpLogin() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
