/*
 * Read access to an optional int32 error value and its presence flag.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpCommon$SendMailResultOrBuilder extends MessageLiteOrBuilder {
   boolean hasError();

   int getError();
}
