/*
 * Declares the read-only accessors for a Renew message and its builder: username, password and
 * language text, a license count, two boolean flags, and nested customer, dealer and in-app
 * purchase messages.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Text getters come in String and ByteString pairs, and every field has a matching has method that
 * reports whether it is present.
 */
public interface UpLogin$RenewOrBuilder extends MessageLiteOrBuilder {
    UpLogin$Customer getCustomer();

    UpLogin$Dealer getDealer();

    UpLogin$GoogleInApp getGoogleInApp();

    String getLanguage();

    ByteString getLanguageBytes();

    int getLicenseCount();

    boolean getOnlyOneYear();

    String getPassword();

    ByteString getPasswordBytes();

    boolean getRegisterWithAbo();

    UpLogin$SamsungInApp getSamsungInApp();

    String getUsername();

    ByteString getUsernameBytes();

    boolean hasCustomer();

    boolean hasDealer();

    boolean hasGoogleInApp();

    boolean hasLanguage();

    boolean hasLicenseCount();

    boolean hasOnlyOneYear();

    boolean hasPassword();

    boolean hasRegisterWithAbo();

    boolean hasSamsungInApp();

    boolean hasUsername();
}
