/*
 * Read-only accessors for a Register message and its builder: each of twelve fields has a has
 * method reporting presence, paired with a getter. The six string fields also expose raw
 * ByteString forms, the three int fields return int, and customer, dealer and googleInApp return
 * nested message types.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpLogin$RegisterOrBuilder extends
    MessageLiteOrBuilder {
  
  boolean hasUsername();
  String getUsername();
  ByteString
      getUsernameBytes();
  
  boolean hasPassword();
  String getPassword();
  ByteString
      getPasswordBytes();
  
  boolean hasComponent();
  String getComponent();
  ByteString
      getComponentBytes();
  
  boolean hasLicenseCount();
  int getLicenseCount();
  
  boolean hasGeneration();
  int getGeneration();
  
  boolean hasLanguage();
  String getLanguage();
  ByteString
      getLanguageBytes();
  
  boolean hasRegNo();
  String getRegNo();
  ByteString
      getRegNoBytes();
  
  boolean hasTrialComputerId();
  String getTrialComputerId();
  ByteString
      getTrialComputerIdBytes();
  
  boolean hasTrialGeneration();
  int getTrialGeneration();
  
  boolean hasCustomer();
  UpLogin$Customer getCustomer();
  
  boolean hasDealer();
  UpLogin$Dealer getDealer();
  
  boolean hasGoogleInApp();
  UpLogin$GoogleInApp getGoogleInApp();
}
