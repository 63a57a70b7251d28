/*
 * Read access to an optional int32 id and whether it was set.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpCommon$ServerMessageOrBuilder extends MessageLiteOrBuilder {
   boolean hasId();

   int getId();
}
