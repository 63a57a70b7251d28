/*
 * Read-only view shared by the RegisterMultiTrial message and its builder: a presence check plus
 * String and raw UTF-8 ByteString getters for username, password and language, and a presence
 * check and getter for the nested Customer.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpLogin$RegisterMultiTrialOrBuilder extends
    MessageLiteOrBuilder {
  
  // optional string username = 1;
  boolean hasUsername();
  String getUsername();
  ByteString
      getUsernameBytes();
  
  // optional string password = 2;
  boolean hasPassword();
  String getPassword();
  ByteString
      getPasswordBytes();
  
  // optional string language = 3;
  boolean hasLanguage();
  String getLanguage();
  ByteString
      getLanguageBytes();
  
  // optional .UpLogin.Customer customer = 4;
  boolean hasCustomer();
  UpLogin$Customer getCustomer();
}
