/*
 * Read-only accessors implemented by UpUpdate$ActionResult: each of the four optional fields has a
 * presence check beside its getter, and the action text also has a raw UTF-8 ByteString getter.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpUpdate$ActionResultOrBuilder extends MessageLiteOrBuilder {
    public abstract boolean hasError();
    public abstract int getError();
    public abstract boolean hasActionFile();
    public abstract UpUpdate$ActionFile getActionFile();
    public abstract boolean hasActionRegistry();
    public abstract UpUpdate$ActionRegistry getActionRegistry();
    public abstract boolean hasAction();
    public abstract String getAction();
    public abstract ByteString getActionBytes();
}
