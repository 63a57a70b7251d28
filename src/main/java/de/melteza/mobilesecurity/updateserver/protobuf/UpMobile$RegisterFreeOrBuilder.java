/*
 * Accessors for one optional string field, component, as a presence flag, a String and a
 * ByteString.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpMobile$RegisterFreeOrBuilder extends
        MessageLiteOrBuilder {

    // optional string component = 1;
    boolean hasComponent();
    String getComponent();

    ByteString
    getComponentBytes();
}
