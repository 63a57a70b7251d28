/*
 * Read-only accessors implemented by UpUpdate$CommonUpdateInfo: two optional text fields, each
 * with a presence check, a decoded String getter and a raw UTF-8 ByteString getter.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpUpdate$CommonUpdateInfoOrBuilder extends MessageLiteOrBuilder {
    public abstract boolean hasComponent();
    public abstract String getComponent();
    public abstract ByteString getComponentBytes();
    public abstract boolean hasCurrentVersion();
    public abstract String getCurrentVersion();
    public abstract ByteString getCurrentVersionBytes();
}
