/*
 * Read-only view of a five-field text record. Each field is available both as a decoded String and
 * as a raw ByteString, and a has-method reports whether it was set rather than left at its empty
 * default. The Dealer message class implements it.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpLogin$DealerOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getCity();

  public abstract ByteString getCityBytes();

  public abstract String getDealerNo();

  public abstract ByteString getDealerNoBytes();

  public abstract String getMail();

  public abstract ByteString getMailBytes();

  public abstract String getName();

  public abstract ByteString getNameBytes();

  public abstract String getPostCode();

  public abstract ByteString getPostCodeBytes();

  public abstract boolean hasCity();

  public abstract boolean hasDealerNo();

  public abstract boolean hasMail();

  public abstract boolean hasName();

  public abstract boolean hasPostCode();
}
