/*
 * Non-instantiable holder whose extension hook registers nothing with the given registry.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class UpBusiness {
	private UpBusiness() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}
}
