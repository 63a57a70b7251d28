/*
 * Accessors implemented by UpUpdate$UpdateVersionResult: presence checks and getters for an int
 * error, and for a version given as a String or as raw bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$UpdateVersionResultOrBuilder extends MessageLiteOrBuilder {
    int getError();

    String getVersion();

    ByteString getVersionBytes();

    boolean hasError();

    boolean hasVersion();
}
