/*
 * Read-only view of two optional string fields, component and version, each readable as text or as
 * raw UTF-8 bytes, with presence checks.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$ConfirmUpdateOrBuilder extends MessageLiteOrBuilder {

   String getComponent();

   ByteString getComponentBytes();

   String getVersion();

   ByteString getVersionBytes();

   boolean hasComponent();

   boolean hasVersion();
}
