/*
 * Read-only access to one optional string field, component: a presence test, its text and its
 * encoded bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpMobile$QuerySubscriptionStatusOrBuilder extends
        MessageLiteOrBuilder {

    // optional string component = 1;
    boolean hasComponent();
    String getComponent();

    ByteString
    getComponentBytes();
}
