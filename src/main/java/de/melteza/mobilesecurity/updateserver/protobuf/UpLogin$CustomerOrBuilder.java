/*
 * Read-only view of a customer record message. It has twelve text fields, each with a presence
 * check, a decoded String getter and a raw UTF-8 ByteString getter, plus two int fields with a
 * presence check and a getter.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpLogin$CustomerOrBuilder
        extends MessageLiteOrBuilder {

    /**
     * Check the has method before the getters whenever an unset field must be told apart from one
     * that was set.
     */
    boolean hasName();
    String getName();
    ByteString
    getNameBytes();

    boolean hasFirstName();
    String getFirstName();
    ByteString
    getFirstNameBytes();

    boolean hasCompany();
    String getCompany();
    ByteString
    getCompanyBytes();

    boolean hasStreet();
    String getStreet();
    ByteString
    getStreetBytes();

    boolean hasAddress2();
    String getAddress2();
    ByteString
    getAddress2Bytes();

    boolean hasPostCode();
    String getPostCode();
    ByteString
    getPostCodeBytes();

    boolean hasCity();
    String getCity();
    ByteString
    getCityBytes();

    boolean hasCountry();
    String getCountry();
    ByteString
    getCountryBytes();

    boolean hasCountryRegion();
    String getCountryRegion();
    ByteString
    getCountryRegionBytes();

    boolean hasPhone();
    String getPhone();
    ByteString
    getPhoneBytes();

    boolean hasMail();
    String getMail();
    ByteString
    getMailBytes();

    boolean hasCustomerNo();
    String getCustomerNo();
    ByteString
    getCustomerNoBytes();

    /**
     * The last two fields are plain ints and have no byte form.
     */
    boolean hasIndustryId();
    int getIndustryId();

    boolean hasState();
    int getState();
}
