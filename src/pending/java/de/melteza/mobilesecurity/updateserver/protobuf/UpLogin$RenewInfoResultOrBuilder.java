/*
 * Declares the read-only accessors shared by the RenewInfoResult message and its builder. Each
 * text field has a String getter and a ByteString getter, and each field also has a has method
 * reporting whether it was set.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Any code that only reads a result can accept this type and work with either the message or its
 * builder.
 */
public interface UpLogin$RenewInfoResultOrBuilder extends MessageLiteOrBuilder {
    UpLogin$Customer getCustomer();

    UpLogin$Dealer getDealer();

    String getDefaultButton();

    ByteString getDefaultButtonBytes();

    int getError();

    String getExtendedOptions();

    ByteString getExtendedOptionsBytes();

    int getLicenseCount();

    String getMessage();

    ByteString getMessageBytes();

    String getOptions();

    ByteString getOptionsBytes();

    String getQuery();

    ByteString getQueryBytes();

    String getSuccess();

    ByteString getSuccessBytes();

    boolean hasCustomer();

    boolean hasDealer();

    boolean hasDefaultButton();

    boolean hasError();

    boolean hasExtendedOptions();

    boolean hasLicenseCount();

    boolean hasMessage();

    boolean hasOptions();

    boolean hasQuery();

    boolean hasSuccess();
}
