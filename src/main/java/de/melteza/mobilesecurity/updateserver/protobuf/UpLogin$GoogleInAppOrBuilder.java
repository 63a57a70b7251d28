/*
 * Read access to two optional text fields, purchase data and signature, each with a presence
 * check, a String getter and a raw UTF-8 byte getter.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpLogin$GoogleInAppOrBuilder extends MessageLiteOrBuilder {

    public boolean hasPurchaseData();

    public String getPurchaseData();

    public ByteString getPurchaseDataBytes();

    public boolean hasSignature();

    public String getSignature();

    public ByteString getSignatureBytes();
}
