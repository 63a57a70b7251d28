/*
 * Holds no state and cannot be instantiated; registerAllExtensions adds nothing to the registry it
 * is given.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class UpAuth
{
  private UpAuth()
  {
  }

  public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite)
  {
  }
}
