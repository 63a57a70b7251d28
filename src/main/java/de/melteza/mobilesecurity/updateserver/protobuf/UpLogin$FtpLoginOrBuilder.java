/*
 * Read-only view of a three-field text record, with each field exposed as a String and as a
 * ByteString and has-methods reporting presence; the FtpLogin message class implements it.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpLogin$FtpLoginOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getHost();

  public abstract ByteString getHostBytes();

  public abstract String getPassword();

  public abstract ByteString getPasswordBytes();

  public abstract String getUsername();

  public abstract ByteString getUsernameBytes();

  public abstract boolean hasHost();

  public abstract boolean hasPassword();

  public abstract boolean hasUsername();
}
