/*
 * Read access to one optional integer field, with a presence test kept apart from the value.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpUpdate$ProductInfoOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract boolean hasProductId();
  
  public abstract int getProductId();
}
