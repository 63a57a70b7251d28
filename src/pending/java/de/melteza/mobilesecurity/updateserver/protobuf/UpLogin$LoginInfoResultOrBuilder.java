/*
 * Read access to a login result's seven optional fields: error, product id, validity flag,
 * expiration date, license count, customer and dealer. Each field pairs a has check with its
 * getter, and the expiration date can also be read as raw bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpLogin$LoginInfoResultOrBuilder extends MessageLiteOrBuilder {

    public boolean hasError();

    public int getError();

    public boolean hasProductId();

    public int getProductId();

    public boolean hasIsValid();

    public boolean getIsValid();

    public boolean hasExpirationDate();

    public String getExpirationDate();

    public ByteString getExpirationDateBytes();

    public boolean hasLicenseCount();

    public int getLicenseCount();

    public boolean hasCustomer();

    public UpLogin$Customer getCustomer();

    public boolean hasDealer();

    public UpLogin$Dealer getDealer();
}
