/*
 * Holds an immutable protocol-buffer lite message with three text fields, a count, two flags and
 * four nested messages, and converts it to and from the wire format. Parsing goes through PARSER
 * into the private stream constructor. That constructor reads tags until the input ends and sets
 * one presence bit in bitField0_ for each field it sees, keeping bytes with unmatched tags in
 * unknownFields. The has methods test those bits, the getters return the stored values, and
 * writeTo and getSerializedSize emit only fields whose bit is set, followed by the kept unknown
 * bytes. Builders come from newBuilder and toBuilder, which copy a message in by merging it.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * After construction the only members that change are the cached String or ByteString form of the
 * three text fields and the two memo fields, and none of these changes alter the encoded content.
 */
public  final class UpLogin$Renew extends
        GeneratedMessageLite implements
        UpLogin$RenewOrBuilder {
    // Use Renew.newBuilder() to construct.
    private UpLogin$Renew(GeneratedMessageLite.Builder builder) {
        super(builder);
        // Keeps the unrecognised bytes the builder collected so they are written back out
        // unchanged.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance: the static block fills the fields afterwards through
     * initFields, and bitField0_ stays 0 so every has method returns false.
     */
    private UpLogin$Renew(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final UpLogin$Renew defaultInstance;
    public static UpLogin$Renew getDefaultInstance() {
        return defaultInstance;
    }

    public UpLogin$Renew getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final ByteString unknownFields;

    /**
     * Parses one message from the stream; errors surface as InvalidProtocolBufferException
     * carrying whatever was read up to that point.
     */
    private UpLogin$Renew(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException{
        // Defaults are set first so fields missing from the input still read as empty strings,
        // zero, false or default sub-messages.
        initFields();
        ByteString.Output unknownFieldsOutput =
                ByteString.newOutput();
        // Unmatched fields are re-encoded into this in-memory buffer instead of being dropped.
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(
                        unknownFieldsOutput);

        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three plus the wire type; for example
                // 26 = 3<<3 | 2 is field 3, length-delimited, and 40 = 5<<3 | 0 is field 5,
                // varint.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop, so an empty
                    // input yields a message equal to the defaults.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not matched below, including a known field number with an
                        // unexpected wire type, is copied to the unknown-field buffer; a false
                        // return (an end-group tag) stops parsing.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Kept as raw bytes, with decoding to String deferred to getUsername; if
                        // field 1 appears again the later value overwrites this one, as in every
                        // scalar case here.
                        this.username_ = input.readBytes();
                        this.bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        this.password_ = input.readBytes();
                        this.bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        this.language_ = input.readBytes();
                        this.bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        this.bitField0_ |= 0x00000008;
                        // readInt32 decodes a varint, so negative counts arrive as ten-byte
                        // encodings and are still accepted.
                        this.licensecount_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.bitField0_ |= 0x00000010;
                        this.onlyoneyear_ = input.readBool();
                        break;
                    }
                    case 50: {
                        UpLogin$Customer$Builder subBuilder = null;
                        // If field 6 was already seen, the new occurrence is merged into the
                        // earlier one rather than replacing it, so two partial blocks combine and
                        // subfields set in both take the later value.
                        if (((bitField0_ & 0x00000020) != 0)) {
                            subBuilder = this.customer_.toBuilder();
                        }
                        this.customer_ = input.readMessage(UpLogin$Customer.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.customer_);
                            // buildPartial produces the merged sub-message without the builder's
                            // initialization check.
                            this.customer_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        UpLogin$Dealer$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000040) != 0)) {
                            subBuilder = this.dealer_.toBuilder();
                        }
                        this.dealer_ = input.readMessage(UpLogin$Dealer.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.dealer_);
                            this.dealer_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        UpLogin$GoogleInApp$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000080) != 0)) {
                            subBuilder = this.googleInApp_.toBuilder();
                        }
                        this.googleInApp_ = input.readMessage(UpLogin$GoogleInApp.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.googleInApp_);
                            this.googleInApp_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x00000080;
                        break;
                    }
                    case 74: {
                        UpLogin$SamsungInApp$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000100) != 0)) {
                            subBuilder = this.samsungInApp_.toBuilder();
                        }
                        this.samsungInApp_ = input.readMessage(UpLogin$SamsungInApp.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.samsungInApp_);
                            this.samsungInApp_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x00000100;
                        break;
                    }
                    case 80: {
                        this.bitField0_ |= 0x00000200;
                        this.registerwithabo_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other stream failures are rewrapped as the protobuf exception type this constructor
            // declares.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                // Flushing moves bytes still buffered in the coded stream into unknownFieldsOutput
                // before it is converted.
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // unknown fields collected so far are kept
            } finally {
                // Runs even when flushing fails, so the final field is always assigned.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            // Locks any extension data parsed above against later change.
            makeExtensionsImmutable();
        }
    }
    /**
     * Shared parser used by every parseFrom and parseDelimitedFrom overload below and returned by
     * getParserForType.
     */
    public static Parser<UpLogin$Renew> PARSER = new RenewParser();

    static {
        // Built without a builder or input; initFields then gives it the documented defaults.
        defaultInstance = new UpLogin$Renew(true);
        defaultInstance.initFields();
    }

    @Override
    public Parser<UpLogin$Renew> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits in field-number order, from 0x1 for field 1 up to 0x200 for field 10.
     */
    private int bitField0_;
    public static final int USERNAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below convert between the forms and
     * cache the one last produced.
     */
    private Object username_;
    public boolean hasUsername() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes as UTF-8 when first asked; the String is cached only when the bytes are
     * valid UTF-8, so invalid input keeps its raw bytes for re-serialization and is decoded again
     * on each call.
     */
    public String getUsername() {
        Object ref = username_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                username_ = s;
            }
            return s;
        }
    }
    public ByteString
    getUsernameBytes() {
        // Encodes a cached String back to UTF-8 and caches the bytes, which writeTo and
        // getSerializedSize rely on.
        Object ref = username_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            username_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    /**
     * Uses the same String and ByteString caching as username_.
     */
    private Object password_;
    public boolean hasPassword() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPassword() {
        Object ref = password_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                password_ = s;
            }
            return s;
        }
    }
    public ByteString
    getPasswordBytes() {
        Object ref = password_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            password_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LANGUAGE_FIELD_NUMBER = 3;
    /**
     * Uses the same String and ByteString caching as username_.
     */
    private Object language_;
    public boolean hasLanguage() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getLanguage() {
        Object ref = language_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                language_ = s;
            }
            return s;
        }
    }
    public ByteString
    getLanguageBytes() {
        Object ref = language_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            language_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LICENSECOUNT_FIELD_NUMBER = 4;
    private int licensecount_;
    public boolean hasLicenseCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns 0 when the field is absent; hasLicenseCount tells an explicit 0 apart from a missing
     * field.
     */
    public int getLicenseCount() {
        return licensecount_;
    }

    public static final int ONLYONEYEAR_FIELD_NUMBER = 5;
    private boolean onlyoneyear_;
    public boolean hasOnlyOneYear() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getOnlyOneYear() {
        // Returns false when absent; hasOnlyOneYear tells an explicit false apart from a missing
        // field.
        return onlyoneyear_;
    }

    public static final int CUSTOMER_FIELD_NUMBER = 6;
    private UpLogin$Customer customer_;
    public boolean hasCustomer() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Never null: when field 6 is absent this is the nested type's default instance, and the same
     * holds for the other three message getters.
     */
    public UpLogin$Customer getCustomer() {
        return customer_;
    }

    public static final int DEALER_FIELD_NUMBER = 7;
    private UpLogin$Dealer dealer_;
    public boolean hasDealer() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public UpLogin$Dealer getDealer() {
        return dealer_;
    }

    public static final int GOOGLEINAPP_FIELD_NUMBER = 8;
    private UpLogin$GoogleInApp googleInApp_;
    public boolean hasGoogleInApp() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public UpLogin$GoogleInApp getGoogleInApp() {
        return googleInApp_;
    }

    public static final int SAMSUNGINAPP_FIELD_NUMBER = 9;
    private UpLogin$SamsungInApp samsungInApp_;
    public boolean hasSamsungInApp() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public UpLogin$SamsungInApp  getSamsungInApp() {
        return samsungInApp_;
    }

    public static final int REGISTERWITHABO_FIELD_NUMBER = 10;
    private boolean registerwithabo_;
    public boolean hasRegisterWithAbo() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getRegisterWithAbo() {
        return registerwithabo_;
    }

    /**
     * Sets values only, not presence bits, so defaults are never written out by writeTo.
     */
    private void initFields() {
        username_ = "";
        password_ = "";
        language_ = "";
        licensecount_ = 0;
        onlyoneyear_ = false;
        customer_ = UpLogin$Customer.getDefaultInstance();
        dealer_ = UpLogin$Dealer.getDefaultInstance();
        googleInApp_ = UpLogin$GoogleInApp.getDefaultInstance();
        samsungInApp_ = UpLogin$SamsungInApp.getDefaultInstance();
        registerwithabo_ = false;
    }
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // The code sets no other outcome, so this method returns true for every instance and does
        // not inspect the nested messages.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the total size before writing; writeMessage needs each nested
        // message's length prefix, which comes from that message's own cached size.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Fields are written in ascending field-number order, each only if its presence bit is
            // set.
            output.writeBytes(1, getUsernameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getPasswordBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getLanguageBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, licensecount_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(5, onlyoneyear_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeMessage(6, customer_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(7, dealer_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeMessage(8, googleInApp_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeMessage(9, samsungInApp_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBool(10, registerwithabo_);
        }
        // Unknown bytes are appended after all known fields, whatever their position in the
        // original input.
        output.writeRawBytes(unknownFields);
    }

    /**
     * -1 marks the size as not yet computed; the cache stays valid because the encoded content
     * never changes after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Counts the tag, the length varint and the bytes; for example, a three-byte username
            // costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream
                    .computeBytesSize(1, getUsernameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getPasswordBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getLanguageBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Counts the tag plus the varint, so 300 costs 1 + 2 = 3 bytes while any negative
            // value costs 1 + 10.
            size += CodedOutputStream
                    .computeInt32Size(4, licensecount_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBoolSize(5, onlyoneyear_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeMessageSize(6, customer_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeMessageSize(7, dealer_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeMessageSize(8, googleInApp_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeMessageSize(9, samsungInApp_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBoolSize(10, registerwithabo_);
        }
        // The kept unknown bytes are counted as-is, matching what writeTo appends.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization to the replacement object supplied by the base class.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER unchanged; the ByteString and byte array forms parse
     * the whole buffer as one message.
     */
    public static UpLogin$Renew parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpLogin$Renew parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpLogin$Renew parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpLogin$Renew parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly one message.
     */
    public static UpLogin$Renew parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpLogin$Renew parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and stops after that many bytes, which lets several messages
     * share one stream.
     */
    public static UpLogin$Renew parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static UpLogin$Renew parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from the coded stream's current position until it reports the end of input.
     */
    public static UpLogin$Renew parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpLogin$Renew parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from a builder holding the defaults.
     */
    public static UpLogin$Renew$Builder newBuilder() { return UpLogin$Renew$Builder.create(); }
    public UpLogin$Renew$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies in the prototype's set fields by merging, so unset fields in the prototype leave the
     * builder's defaults in place.
     */
    public static UpLogin$Renew$Builder newBuilder(UpLogin$Renew prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives a builder preloaded with this message's values; changing it does not alter this
     * instance.
     */
    public UpLogin$Renew$Builder toBuilder() { return newBuilder(this); }


}
