/*
 * Read-only access to two optional int32 fields, error and status, each paired with a presence
 * test.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpMobile$QuerySubscriptionStatusResultOrBuilder extends
        MessageLiteOrBuilder {

    // optional int32 error = 1;
    boolean hasError();
    int getError();

    // optional int32 status = 2;
    boolean hasStatus();
    int getStatus();
}
