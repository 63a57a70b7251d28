/*
 * Declares the read-only view of the login message: username and password as decoded strings or
 * raw bytes, plus checks for whether each was set.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpAuth$AuthLoginOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getPassword();

  public abstract ByteString getPasswordBytes();

  public abstract String getUsername();

  public abstract ByteString getUsernameBytes();

  public abstract boolean hasPassword();

  public abstract boolean hasUsername();
}
