/*
 * Read access to an optional integer and an optional text field, with the text available both as a
 * decoded String and as raw bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpUpdate$RegionResultOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract boolean hasError();
  
  public abstract int getError();
  
  public abstract boolean hasName();
  
  public abstract String getName();
  
  public abstract ByteString getNameBytes();
}
