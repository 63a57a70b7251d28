/*
 * Declares the read-only view of the login result: an integer error code and a token string or its
 * bytes, each with a presence check.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpAuth$AuthLoginResultOrBuilder extends MessageLiteOrBuilder
{
  public abstract int getError();

  public abstract String getToken();

  public abstract ByteString getTokenBytes();

  public abstract boolean hasError();

  public abstract boolean hasToken();
}
