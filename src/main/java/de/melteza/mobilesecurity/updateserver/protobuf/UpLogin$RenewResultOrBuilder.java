/*
 * Read-only accessors for a renew result: an int error and an expiration-date string, also
 * available as raw bytes, each with a presence check.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpLogin$RenewResultOrBuilder extends MessageLiteOrBuilder
{
  public abstract int getError();

  public abstract String getExpirationDate();

  public abstract ByteString getExpirationDateBytes();

  public abstract boolean hasError();

  public abstract boolean hasExpirationDate();
}
