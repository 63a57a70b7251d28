/*
 * Read-only view of an optional int32 error field together with its presence flag.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$ComputerIdResultOrBuilder extends MessageLiteOrBuilder {

   int getError();

   boolean hasError();
}
