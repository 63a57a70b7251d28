package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view of the trial registration reply. Each field has a has check; an unset error reads as 0
 * in the message class.
 */
public interface UpLogin$RegisterMultiTrialResultOrBuilder extends
    MessageLiteOrBuilder {
  
  // optional int32 error = 1;
  /**
   * <code>optional int32 error = 1;</code>
   */
  boolean hasError();
  /**
   * <code>optional int32 error = 1;</code>
   */
  int getError();
  
  // optional string username = 2;
  /**
   * <code>optional string username = 2;</code>
   */
  boolean hasUsername();
  /**
   * <code>optional string username = 2;</code>
   */
  String getUsername();
  /**
   * <code>optional string username = 2;</code>
   */
  ByteString
      getUsernameBytes();
  
  // optional string password = 3;
  /**
   * <code>optional string password = 3;</code>
   */
  boolean hasPassword();
  /**
   * <code>optional string password = 3;</code>
   */
  String getPassword();
  /**
   * <code>optional string password = 3;</code>
   */
  ByteString
      getPasswordBytes();
  
  // optional string expirationDate = 4;
  /**
   * <code>optional string expirationDate = 4;</code>
   */
  boolean hasExpirationDate();
  /**
   * <code>optional string expirationDate = 4;</code>
   */
  String getExpirationDate();
  /**
   * <code>optional string expirationDate = 4;</code>
   */
  ByteString
      getExpirationDateBytes();
}
