/*
 * Holds a login result message and converts it to and from the protocol buffer wire format. Its
 * seven optional fields are three int32 values, a bool, a text field, and embedded
 * UpLogin$Customer and UpLogin$Dealer messages. The private stream constructor reads tags in a
 * loop, stores each known field with its presence bit in bitField0_, merges repeated sub-message
 * occurrences, and diverts every other field into unknownFields. getSerializedSize computes and
 * caches the encoded length; writeTo calls it first, then emits the set fields in field-number
 * order followed by the unknown bytes. The expiration date is held as either a String or a
 * ByteString and converted lazily by its getters. Parsing goes through PARSER, and builders come
 * from newBuilder or toBuilder.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class UpLogin$LoginInfoResult extends
        GeneratedMessageLite
        implements UpLogin$LoginInfoResultOrBuilder {
    // Use LoginInfoResult.newBuilder() to construct.
    private UpLogin$LoginInfoResult(GeneratedMessageLite.Builder builder) {
        super(builder);
        // Keeps the builder's unknown-field bytes, so writeTo reproduces them.
        this.unknownFields = builder.getUnknownFields();
    }

    private UpLogin$LoginInfoResult(boolean noInit) {
        // Only the static block calls this constructor, and its initFields call supplies the
        // defaults afterwards.
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Shared empty result: zero numbers, a false flag, an empty date, and default customer and
     * dealer, with every has method returning false.
     */
    private static final UpLogin$LoginInfoResult defaultInstance;

    public static UpLogin$LoginInfoResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpLogin$LoginInfoResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Raw wire bytes of unrecognized fields, written back unchanged by writeTo.
     */
    final ByteString unknownFields;

    // Reads the message from the wire format; repeated sub-messages are merged.
    private UpLogin$LoginInfoResult(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so fields missing from the input read as 0, false, "" or the
        // default sub-messages.
        initFields();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(
                        unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // A tag is the field number times eight plus the wire type. 8, 16, 24 and 40 are
                // varint fields 1, 2, 3 and 5; 34, 50 and 58 are length-delimited fields 4, 6 and
                // 7.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // A later occurrence of the same field overwrites this value.
                        error_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        productId_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        // Any nonzero varint reads as true.
                        isValid_ = input.readBool();
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        // The raw bytes are kept and decoded to a String only when
                        // getExpirationDate is called.
                        expirationDate_ = bs;
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        licenseCount_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        UpLogin$Customer$Builder subBuilder = null;
                        // If a customer was already read, the new occurrence is merged into it
                        // instead of replacing it. For example, one occurrence carrying field A
                        // and a later one carrying field B give a customer holding both A and B.
                        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                            subBuilder = customer_.toBuilder();
                        }
                        customer_ = input.readMessage(UpLogin$Customer.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(customer_);
                            // buildPartial skips the required-field check, so the merged
                            // sub-message is kept even if it is incomplete.
                            customer_ = subBuilder.buildPartial();
                        }
                        // The bit is set after the read, so the merge check above reacts only to
                        // earlier occurrences.
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        UpLogin$Dealer$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            // Same merge rule as for the customer above.
                            subBuilder = dealer_.toBuilder();
                        }
                        dealer_ = input.readMessage(UpLogin$Dealer.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(dealer_);
                            dealer_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    default: {
                        // Copies the unrecognized field into the unknown-field buffer; a false
                        // return signals an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                // Flushing and capturing in finally means unknown fields read before a failure
                // still reach the partial message.
                unknownFieldsCodedOutput.flush();
            } catch (java.io.IOException e) {
                // Should not happen
            } finally {
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public static Parser<UpLogin$LoginInfoResult> PARSER =
            new LoginInfoResultParser();

    @Override public Parser<UpLogin$LoginInfoResult> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits in field order: 0x1 error, 0x2 productId, 0x4 isValid, 0x8 expirationDate,
     * 0x10 licenseCount, 0x20 customer, 0x40 dealer.
     */
    int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    int error_;

    public boolean hasError() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when unset; use hasError to tell an unset value from an explicit 0.
     */
    public int getError() {
        return error_;
    }

    public static final int PRODUCTID_FIELD_NUMBER = 2;
    int productId_;

    public boolean hasProductId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getProductId() {
        return productId_;
    }

    public static final int ISVALID_FIELD_NUMBER = 3;
    boolean isValid_;

    public boolean hasIsValid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public boolean getIsValid() {
        return isValid_;
    }

    public static final int EXPIRATIONDATE_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString; the two getters below switch it to the form they
     * return.
     */
    Object expirationDate_;

    public boolean hasExpirationDate() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getExpirationDate() {
        Object ref = expirationDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decodes the bytes, but stores the String back only when they are valid UTF-8, so
            // invalid bytes survive unchanged for writeTo.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                expirationDate_ = s;
            }
            return s;
        }
    }

    public ByteString getExpirationDateBytes() {
        Object ref = expirationDate_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so later size and write calls reuse them.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            expirationDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LICENSECOUNT_FIELD_NUMBER = 5;
    int licenseCount_;

    public boolean hasLicenseCount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getLicenseCount() {
        return licenseCount_;
    }

    public static final int CUSTOMER_FIELD_NUMBER = 6;
    UpLogin$Customer customer_;

    public boolean hasCustomer() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public UpLogin$Customer getCustomer() {
        // For the default instance and for stream-parsed ones, this starts as the UpLogin$Customer
        // default instance, so it is not null even when hasCustomer is false.
        return customer_;
    }

    public static final int DEALER_FIELD_NUMBER = 7;
    UpLogin$Dealer dealer_;

    public boolean hasDealer() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public UpLogin$Dealer getDealer() {
        return dealer_;
    }

    /**
     * Sets the default values without touching bitField0_, so the has methods still report every
     * field as absent.
     */
    private void initFields() {
        error_ = 0;
        productId_ = 0;
        isValid_ = false;
        expirationDate_ = "";
        licenseCount_ = 0;
        customer_ = UpLogin$Customer.getDefaultInstance();
        dealer_ = UpLogin$Dealer.getDefaultInstance();
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is checked here, so the result is cached as 1 and true is returned.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Fills the size cache first, so the customer and dealer sizes have been computed by the
        // time writeMessage writes them as length prefixes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, productId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(3, isValid_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getExpirationDateBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, licenseCount_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeMessage(6, customer_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(7, dealer_);
        }
        // Unknown fields are appended after the known ones, in their original encoded form.
        output.writeRawBytes(unknownFields);
    }

    /**
     * -1 until the first call computes it; every later call reuses the value.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // For example, error_ = 5 costs 1 tag byte plus 1 varint byte, which is 2. A negative
            // value such as -1 is sign-extended to a 10-byte varint, which costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, productId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // A bool here always costs 2 bytes: one tag byte plus one varint byte.
            size += CodedOutputStream
                    .computeBoolSize(3, isValid_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getExpirationDateBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, licenseCount_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            // Counts a tag byte, a length varint and the customer's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(6, customer_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeMessageSize(7, dealer_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Delegates the choice of Java serialization's replacement object to the base class.
        return super.writeReplace();
    }

    public static UpLogin$LoginInfoResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes its input, and the extensionRegistry where one is given,
        // straight to PARSER.
        return PARSER.parseFrom(data);
    }

    public static UpLogin$LoginInfoResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$LoginInfoResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$LoginInfoResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$LoginInfoResult parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$LoginInfoResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpLogin$LoginInfoResult parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpLogin$LoginInfoResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpLogin$LoginInfoResult parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$LoginInfoResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpLogin$LoginInfoResult$Builder newBuilder() { return UpLogin$LoginInfoResult$Builder.create(); }

    public UpLogin$LoginInfoResult$Builder newBuilderForType() {
        return newBuilder();
    }

    public static UpLogin$LoginInfoResult$Builder
    newBuilder(UpLogin$LoginInfoResult prototype) {
        // Starts from an empty builder and merges the prototype into it, copying the prototype's
        // set fields.
        return newBuilder().mergeFrom(prototype);
    }

    public UpLogin$LoginInfoResult$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Built through the noInit constructor and then given default values; bitField0_ stays
        // zero.
        defaultInstance = new UpLogin$LoginInfoResult(true);
        defaultInstance.initFields();
    }
}
