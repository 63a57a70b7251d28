/*
 * Read access to an optional integer plus a repeated integer list, which can be read whole, by
 * count or by index.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface UpUpdate$ProductInfoResultOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract boolean hasError();
  
  public abstract int getError();
  
  public abstract List<Integer> getAttributesList();
  
  public abstract int getAttributesCount();
  
  public abstract int getAttributes(int index);
}
