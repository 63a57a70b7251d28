/*
 * Read-only view of a protobuf lite message with four string fields: username, password, component
 * and language. Each field has a presence check, a decoded String getter and a raw UTF-8
 * ByteString getter.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpLogin$RenewInfoOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract boolean hasUsername();
  
  public abstract String getUsername();
  
  public abstract ByteString getUsernameBytes();
  
  public abstract boolean hasPassword();
  
  public abstract String getPassword();
  
  public abstract ByteString getPasswordBytes();
  
  public abstract boolean hasComponent();
  
  public abstract String getComponent();
  
  public abstract ByteString getComponentBytes();
  
  public abstract boolean hasLanguage();
  
  public abstract String getLanguage();
  
  public abstract ByteString getLanguageBytes();
}
