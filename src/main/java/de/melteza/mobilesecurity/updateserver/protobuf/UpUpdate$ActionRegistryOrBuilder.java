/*
 * Declares read access to a message with three optional text fields and three optional 32-bit
 * integer fields. Each field pairs a has check, which tells whether the field was set, with a
 * getter, and text fields also expose their raw UTF-8 bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$ActionRegistryOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasPath();

    String getPath();

    ByteString
    getPathBytes();

    boolean hasHkey();

    int getHkey();

    boolean hasType();

    int getType();

    boolean hasKey();

    String getKey();

    ByteString
    getKeyBytes();

    boolean hasValue();

    String getValue();

    ByteString
    getValueBytes();

    boolean hasCondition();

    int getCondition();
}
