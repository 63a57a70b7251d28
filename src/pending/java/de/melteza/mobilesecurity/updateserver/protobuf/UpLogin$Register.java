/*
 * Defines an immutable-style protobuf-lite registration message with twelve optional fields:
 * string fields, int32 counters and three nested messages. It can be built by a builder, parsed
 * from wire bytes through the private stream constructor, or read by the static parseFrom helpers
 * via PARSER. Presence of each field is tracked by one bit in bitField, which the has-methods,
 * writeTo and getSerializedSize all consult. String fields are held as either String or ByteString
 * and converted lazily in whichever direction a getter needs. Unrecognized wire fields are kept in
 * unknownFields and written back unchanged.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString$Output;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UpLogin$Register extends GeneratedMessageLite implements UpLogin$RegisterOrBuilder {

    public static final int REGNO_FIELD_NUMBER = 1;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    public static final int LICENSECOUNT_FIELD_NUMBER = 3;
    public static final int GENERATION_FIELD_NUMBER = 4;
    public static final int USERNAME_FIELD_NUMBER = 5;
    public static final int PASSWORD_FIELD_NUMBER = 6;
    public static final int COMPONENT_FIELD_NUMBER = 7;
    public static final int TRIALGENERATION_FIELD_NUMBER = 8;
    public static final int TRIALCOMPUTERID_FIELD_NUMBER = 9;
    public static final int CUSTOMER_FIELD_NUMBER = 10;
    public static final int DEALER_FIELD_NUMBER = 11;
    public static final int GOOGLEINAPP_FIELD_NUMBER = 12;
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom overload delegates to;
     * assigned in the static block before the default instance is created.
     */
    public static Parser<UpLogin$Register> PARSER;
    private static final long serialVersionUID = 0;
    private static final UpLogin$Register defaultInstance;

    static {
        PARSER = new RegisterParser();
        // The default instance uses the no-init constructor, so initFields must run here to
        // replace the null field values with empty strings, zeros and nested default instances.
        defaultInstance = new UpLogin$Register(true);
        defaultInstance.initFields();
    }

    /**
     * Raw bytes of every field this class does not recognize, kept in arrival order; they are
     * counted in getSerializedSize and appended after the known fields by writeTo.
     */
    final ByteString unknownFields;
    /**
     * Presence bits, one per field: the bit for field number n is 1 << (n - 1), so regNo is 1,
     * trialComputerId (field 9) is 256 and googleInApp (field 12) is 2048.
     */
    int bitField;
    /**
     * Holds either a String or a ByteString; the getters swap between the two forms and cache the
     * result in this field.
     */
    Object regNo;
    Object language;
    int licenseCount;
    int generation;
    Object username;
    Object password;
    Object component;
    int trialGeneration;
    Object trialComputerId;
    UpLogin$Customer customer;
    UpLogin$Dealer dealer;
    UpLogin$GoogleInApp googleInApp;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked and 1 means checked and true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, with -1 meaning not yet computed.
     */
    private int memoizedSerializedSize;

    private UpLogin$Register(GeneratedMessageLite$Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Unknown fields collected by the builder are carried over so they survive into this
        // message.
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves every field null or zero; the caller must run initFields afterwards, which the static
     * block does for the default instance.
     */
    private UpLogin$Register(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteString.EMPTY;
    }

    public static UpLogin$Register getDefaultInstance() {
        return defaultInstance;
    }

    public UpLogin$Register getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Parses one message from the stream: fields are read in whatever order they arrive, and a
     * repeated scalar field simply overwrites the earlier value.
     */
    private UpLogin$Register(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Start from defaults so fields missing from the input read as empty or zero rather than
        // null.
        initFields();
        ByteString$Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsOutput);
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type, and
                // readTag returns 0 at the end of input; for example 10 is field 1 with wire type
                // 2 (length-delimited) and 24 is field 3 with wire type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        // Stored as raw bytes without UTF-8 checking; conversion to String is
                        // deferred to getRegNo.
                        ByteString bs = input.readBytes();
                        bitField = bitField | 1;
                        regNo = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs2 = input.readBytes();
                        bitField = bitField | 2;
                        language = bs2;
                        break;
                    }
                    case 24: {
                        bitField = bitField | 4;
                        licenseCount = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField = bitField | 8;
                        generation = input.readInt32();
                        break;
                    }
                    case 42: {
                        ByteString bs3 = input.readBytes();
                        bitField = bitField | 16;
                        username = bs3;
                        break;
                    }
                    case 50: {
                        ByteString bs4 = input.readBytes();
                        bitField = bitField | 32;
                        password = bs4;
                        break;
                    }
                    case 58: {
                        ByteString bs5 = input.readBytes();
                        bitField = bitField | 64;
                        component = bs5;
                        break;
                    }
                    case 64: {
                        bitField = bitField | 128;
                        trialGeneration = input.readInt32();
                        break;
                    }
                    case 74: {
                        ByteString bs6 = input.readBytes();
                        bitField = bitField | 256;
                        trialComputerId = bs6;
                        break;
                    }
                    case 82: {
                        // If customer already appeared earlier in the input, the new occurrence is
                        // merged into the old one instead of replacing it, as protobuf requires
                        // for repeated embedded messages.
                        UpLogin$Customer$Builder subBuilder = null;
                        if ((this.bitField & 512) == 512) {
                            subBuilder = customer.toBuilder();
                        }
                        customer = input.readMessage(UpLogin$Customer.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(customer);
                            customer = subBuilder.buildPartial();
                        }
                        // The presence bit is set only after reading, so the check above sees
                        // whether an earlier occurrence existed.
                        bitField = bitField | 512;
                        break;
                    }
                    case 90: {
                        UpLogin$Dealer$Builder subBuilder2 = null;
                        if ((this.bitField & 1024) == 1024) {
                            subBuilder2 = dealer.toBuilder();
                        }
                        dealer = input.readMessage(UpLogin$Dealer.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(dealer);
                            dealer = subBuilder2.buildPartial();
                        }
                        bitField = bitField | 1024;
                        break;
                    }
                    case 98: {
                        UpLogin$GoogleInApp$Builder subBuilder3 = null;
                        if ((this.bitField & 2048) == 2048) {
                            subBuilder3 = googleInApp.toBuilder();
                        }
                        googleInApp = input.readMessage(UpLogin$GoogleInApp.PARSER, extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(googleInApp);
                            googleInApp = subBuilder3.buildPartial();
                        }
                        bitField = bitField | 2048;
                        break;
                    }
                    default: {
                        // Unknown tags are copied into the unknown-field buffer; parseUnknownField
                        // returns false on an end-group tag, which also ends the loop.
                        done = !parseUnknownField(input, output, extensionRegistry, tag);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partially parsed message so the caller can inspect what was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other IO failures are rewrapped so callers only have to handle the protobuf
            // exception type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                output.flush();
            } catch (IOException e3) {
                // flushing into an in-memory buffer
            } finally {
                // Runs even when parsing fails, so the partial message attached to the exception
                // still has its unknown fields set.
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public Parser<UpLogin$Register> getParserForType() {
        return PARSER;
    }

    public boolean hasRegNo() {
        return (bitField & 1) == 1;
    }

    /**
     * Decodes the stored bytes as UTF-8 on first call, but caches the String only if the bytes are
     * valid UTF-8; invalid bytes stay as they are, so getRegNoBytes and serialization still return
     * the exact original bytes.
     */
    public String getRegNo() {
        final Object ref = regNo;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            regNo = s;
        }
        return s;
    }

    /**
     * Opposite conversion: a cached String is encoded once to UTF-8 and the ByteString replaces
     * it, so repeated sizing and writing do not re-encode.
     */
    public ByteString getRegNoBytes() {
        final Object ref = regNo;
        if (ref instanceof String) {
            final ByteString bs = ByteString.copyFromUtf8((String) ref);
            regNo = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    public boolean hasLanguage() {
        return (bitField & 2) == 2;
    }

    public String getLanguage() {
        final Object ref = language;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            language = s;
        }
        return s;
    }

    public ByteString getLanguageBytes() {
        final Object ref = language;
        if (ref instanceof String) {
            final ByteString bs = ByteString.copyFromUtf8((String) ref);
            language = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    public boolean hasLicenseCount() {
        return (bitField & 4) == 4;
    }

    /**
     * Returns 0 when the field is absent; use hasLicenseCount to tell absence from an explicit
     * zero.
     */
    public int getLicenseCount() {
        return licenseCount;
    }

    public boolean hasGeneration() {
        return (bitField & 8) == 8;
    }

    public int getGeneration() {
        return generation;
    }

    public boolean hasUsername() {
        return (bitField & 16) == 16;
    }

    public String getUsername() {
        final Object ref = username;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            username = s;
        }
        return s;
    }

    public ByteString getUsernameBytes() {
        final Object ref = username;
        if (ref instanceof String) {
            final ByteString bs = ByteString.copyFromUtf8((String) ref);
            username = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    public boolean hasPassword() {
        return (bitField & 32) == 32;
    }

    public String getPassword() {
        final Object ref = password;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            password = s;
        }
        return s;
    }

    public ByteString getPasswordBytes() {
        final Object ref = password;
        if (ref instanceof String) {
            final ByteString bs = ByteString.copyFromUtf8((String) ref);
            password = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    public boolean hasComponent() {
        return (bitField & 64) == 64;
    }

    public String getComponent() {
        final Object ref = component;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            component = s;
        }
        return s;
    }

    public ByteString getComponentBytes() {
        final Object ref = component;
        if (ref instanceof String) {
            final ByteString bs = ByteString.copyFromUtf8((String) ref);
            component = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    public boolean hasTrialGeneration() {
        return (bitField & 128) == 128;
    }

    public int getTrialGeneration() {
        return trialGeneration;
    }

    public boolean hasTrialComputerId() {
        return (bitField & 256) == 256;
    }

    public String getTrialComputerId() {
        final Object ref = trialComputerId;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            trialComputerId = s;
        }
        return s;
    }

    public ByteString getTrialComputerIdBytes() {
        final Object ref = trialComputerId;
        if (ref instanceof String) {
            final ByteString bs = ByteString.copyFromUtf8((String) ref);
            trialComputerId = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    public boolean hasCustomer() {
        return (bitField & 512) == 512;
    }

    /**
     * Never null after construction: an absent customer reads as the Customer default instance,
     * with hasCustomer returning false.
     */
    public UpLogin$Customer getCustomer() {
        return customer;
    }

    public boolean hasDealer() {
        return (bitField & 1024) == 1024;
    }

    public UpLogin$Dealer getDealer() {
        return dealer;
    }

    public boolean hasGoogleInApp() {
        return (bitField & 2048) == 2048;
    }

    public UpLogin$GoogleInApp getGoogleInApp() {
        return googleInApp;
    }

    private void initFields() {
        regNo = "";
        language = "";
        licenseCount = 0;
        generation = 0;
        username = "";
        password = "";
        component = "";
        trialGeneration = 0;
        trialComputerId = "";
        customer = UpLogin$Customer.getDefaultInstance();
        dealer = UpLogin$Dealer.getDefaultInstance();
        googleInApp = UpLogin$GoogleInApp.getDefaultInstance();
    }

    /**
     * No field is required, so the first call caches 1 and later calls return true straight from
     * the cache.
     */
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first to fill memoizedSerializedSize and, through the byte getters, to convert
        // any String fields to ByteString before the write pass reuses them.
        getSerializedSize();
        // Fields are written in ascending field-number order and only when their presence bit is
        // set, so a field holding its default value is still written if it was explicitly set.
        if ((bitField & 0x1) == 0x1) {
            output.writeBytes(1, getRegNoBytes());
        }
        if ((bitField & 0x2) == 0x2) {
            output.writeBytes(2, getLanguageBytes());
        }
        if ((bitField & 0x4) == 0x4) {
            output.writeInt32(3, licenseCount);
        }
        if ((bitField & 0x8) == 0x8) {
            output.writeInt32(4, generation);
        }
        if ((bitField & 0x10) == 0x10) {
            output.writeBytes(5, getUsernameBytes());
        }
        if ((bitField & 0x20) == 0x20) {
            output.writeBytes(6, getPasswordBytes());
        }
        if ((bitField & 0x40) == 0x40) {
            output.writeBytes(7, getComponentBytes());
        }
        if ((bitField & 0x80) == 0x80) {
            output.writeInt32(8, trialGeneration);
        }
        if ((bitField & 0x100) == 0x100) {
            output.writeBytes(9, getTrialComputerIdBytes());
        }
        if ((bitField & 0x200) == 0x200) {
            output.writeMessage(10, customer);
        }
        if ((bitField & 0x400) == 0x400) {
            output.writeMessage(11, dealer);
        }
        if ((bitField & 0x800) == 0x800) {
            output.writeMessage(12, googleInApp);
        }
        // Unknown fields go last, verbatim, so a message parsed and re-serialized keeps data this
        // class does not understand.
        output.writeRawBytes(unknownFields);
    }

    /**
     * Sum of tag, length and payload sizes for each present field plus the unknown bytes; for
     * example regNo "AB" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4, and
     * licenseCount 5 alone costs 1 + 1 = 2.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getRegNoBytes());
        }
        if ((bitField & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getLanguageBytes());
        }
        if ((bitField & 0x4) == 0x4) {
            // A negative int32 is sign-extended to a 10-byte varint, so licenseCount -1 costs 11
            // bytes including its tag.
            size += CodedOutputStream.computeInt32Size(3, licenseCount);
        }
        if ((bitField & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, generation);
        }
        if ((bitField & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getUsernameBytes());
        }
        if ((bitField & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getPasswordBytes());
        }
        if ((bitField & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, getComponentBytes());
        }
        if ((bitField & 0x80) == 0x80) {
            size += CodedOutputStream.computeInt32Size(8, trialGeneration);
        }
        if ((bitField & 0x100) == 0x100) {
            size += CodedOutputStream.computeBytesSize(9, getTrialComputerIdBytes());
        }
        if ((bitField & 0x200) == 0x200) {
            size += CodedOutputStream.computeMessageSize(10, customer);
        }
        if ((bitField & 0x400) == 0x400) {
            size += CodedOutputStream.computeMessageSize(11, dealer);
        }
        if ((bitField & 0x800) == 0x800) {
            size += CodedOutputStream.computeMessageSize(12, googleInApp);
        }
        size += unknownFields.size();
        // The value is cached; later changes to the fields would not be reflected, since nothing
        // shown resets the cache.
        return memoizedSerializedSize = size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Delegates Java serialization to the superclass's replacement object instead of
        // serializing these fields directly.
        return super.writeReplace();
    }

    public static UpLogin$Register parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$Register parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$Register parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$Register parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$Register parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$Register parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static UpLogin$Register parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpLogin$Register parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpLogin$Register parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$Register parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpLogin$Register$Builder newBuilder() {
        return UpLogin$Register$Builder.create();
    }

    public UpLogin$Register$Builder newBuilderForType() {
        return UpLogin$Register.newBuilder();
    }

    public static UpLogin$Register$Builder newBuilder(UpLogin$Register prototype) {
        // Copies every present field and the unknown fields of prototype into a fresh builder; the
        // prototype itself is not modified.
        return UpLogin$Register.newBuilder().mergeFrom(prototype);
    }

    public UpLogin$Register$Builder toBuilder() {
        return UpLogin$Register.newBuilder(this);
    }
}
