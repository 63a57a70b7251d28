/*
 * Holds one decoded RenewInfoResult protobuf message: an int error code, six text fields, a
 * license count, and nested customer and dealer messages. The parsing constructor reads wire tags
 * from a CodedInputStream, sets a presence bit in bitField0_ for each known field, and copies any
 * other field into unknownFields. The has methods read those bits, and writeTo and
 * getSerializedSize emit only fields whose bit is set. Text fields are stored as either String or
 * ByteString and switch form lazily on access. The static block must build PARSER and the default
 * instance before any parseFrom call.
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

public final class UpLogin$RenewInfoResult extends GeneratedMessageLite implements UpLogin$RenewInfoResultOrBuilder {
    private static final UpLogin$RenewInfoResult defaultInstance;
    /**
     * Field numbers combine with the wire type into the tags matched in the parser, as (number <<
     * 3) | type; for example, customer is field 9 with length-delimited type 2, giving tag 74.
     */
    public static final int CUSTOMER_FIELD_NUMBER = 9;
    public static final int DEALER_FIELD_NUMBER = 10;
    public static final int DEFAULTBUTTON_FIELD_NUMBER = 5;
    public static final int ERROR_FIELD_NUMBER = 1;
    public static final int EXTENDEDOPTIONS_FIELD_NUMBER = 7;
    public static final int LICENSECOUNT_FIELD_NUMBER = 8;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    /**
     * Not final; it is assigned in the static block, and all parseFrom overloads and
     * getParserForType read it.
     */
    public static Parser<UpLogin$RenewInfoResult> PARSER = null;
    public static final int OPTIONS_FIELD_NUMBER = 6;
    public static final int QUERY_FIELD_NUMBER = 2;
    public static final int SUCCESS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits in field-number order: 1 error, 2 query, 4 success, 8 message, 16
     * defaultButton, 32 options, 64 extendedOptions, 128 licenseCount, 256 customer, 512 dealer.
     */
    int bitField0_;
    UpLogin$Customer customer_;
    UpLogin$Dealer dealer_;
    /**
     * Each Object-typed text field holds either a String or a raw ByteString, whichever form was
     * last produced by parsing or by an accessor.
     */
    Object defaultButton_;
    int error_;
    Object extendedOptions_;
    int licenseCount_;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized caches its answer here.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the encoded size has not been computed yet.
     */
    private int memoizedSerializedSize;
    Object message_;
    Object options_;
    Object query_;
    Object success_;
    /**
     * Raw bytes of fields this class does not recognise, written back out unchanged by writeTo.
     */
    final ByteString unknownFields;

    private UpLogin$RenewInfoResult(GeneratedMessageLite$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; fields stay null or zero until the static block calls
     * initFields.
     */
    private UpLogin$RenewInfoResult(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpLogin$RenewInfoResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpLogin$RenewInfoResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Decodes one message from the stream. initFields runs first, so any field absent from the
     * input keeps its default value while its presence bit stays clear.
     */
    private UpLogin$RenewInfoResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Unrecognised fields are re-encoded into this buffer and become unknownFields once
        // parsing ends.
        ByteString$Output rawOutput = ByteString.newOutput();
        CodedOutputStream output = CodedOutputStream.newInstance(rawOutput);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input or of an enclosing limit.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint type 2... that is, varint wire type 0, so error
                    // arrives as a plain int32.
                    case 8:
                        this.bitField0_ |= 1;
                        this.error_ = input.readInt32();
                        break;
                    case 18:
                        // Text fields are kept as raw bytes here; UTF-8 decoding is deferred until
                        // a getter is called.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.query_ = bs;
                        break;
                    case 26:
                        bs = input.readBytes();
                        this.bitField0_ |= 4;
                        this.success_ = bs;
                        break;
                    case 34:
                        bs = input.readBytes();
                        this.bitField0_ |= 8;
                        this.message_ = bs;
                        break;
                    case 42:
                        bs = input.readBytes();
                        this.bitField0_ |= 16;
                        this.defaultButton_ = bs;
                        break;
                    case 50:
                        bs = input.readBytes();
                        this.bitField0_ |= 32;
                        this.options_ = bs;
                        break;
                    case 58:
                        bs = input.readBytes();
                        this.bitField0_ |= 64;
                        this.extendedOptions_ = bs;
                        break;
                    case 64:
                        this.bitField0_ |= 128;
                        this.licenseCount_ = input.readInt32();
                        break;
                    // If field 9 appears more than once, the new customer is merged into the
                    // earlier one instead of replacing it, following protobuf merge rules for
                    // embedded messages.
                    case 74: {
                        UpLogin$Customer$Builder subBuilder = null;
                        if ((this.bitField0_ & 256) == 256) {
                            subBuilder = this.customer_.toBuilder();
                        }
                        this.customer_ = input.readMessage(UpLogin$Customer.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.customer_);
                            this.customer_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 256;
                        break;
                    }
                    // Same merge rule as customer, applied to the dealer at field 10.
                    case 82: {
                        UpLogin$Dealer$Builder subBuilder = null;
                        if ((this.bitField0_ & 512) == 512) {
                            subBuilder = this.dealer_.toBuilder();
                        }
                        this.dealer_ = input.readMessage(UpLogin$Dealer.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.dealer_);
                            this.dealer_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 512;
                        break;
                    }
                    // Any other tag is copied into the unknown-field output. A false return, as
                    // for an end-group tag, stops the loop.
                    default:
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so callers can inspect whatever
            // fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O errors are rethrown as InvalidProtocolBufferException, so every parse
            // failure surfaces as that one type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Unknown fields are kept whether parsing succeeded or not
            try {
                // A flush failure is ignored so that the inner finally still stores whatever
                // unknown bytes were buffered.
                output.flush();
            } catch (IOException e3) {
            } finally {
                this.unknownFields = rawOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<UpLogin$RenewInfoResult> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasError() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public int getError() {
        // Returns 0 when the field was not sent, because initFields sets that default; use
        // hasError to tell the two cases apart.
        return this.error_;
    }

    @Override
    public boolean hasQuery() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public String getQuery() {
        // Decodes the bytes on first call. The String is cached only when the bytes are valid
        // UTF-8; otherwise the original bytes are kept, so re-serializing reproduces them exactly.
        Object ref = this.query_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.query_ = s;
        return s;
    }

    @Override
    public ByteString getQueryBytes() {
        Object ref = this.query_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encodes and caches the bytes, so repeated writeTo and getSerializedSize calls encode the
        // String only once.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.query_ = b;
        return b;
    }

    @Override
    public boolean hasSuccess() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public String getSuccess() {
        // Same lazy decode and cache rule as getQuery.
        Object ref = this.success_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.success_ = s;
        return s;
    }

    @Override
    public ByteString getSuccessBytes() {
        // Same lazy encode and cache rule as getQueryBytes.
        Object ref = this.success_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.success_ = b;
        return b;
    }

    @Override
    public boolean hasMessage() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public String getMessage() {
        // Same lazy decode and cache rule as getQuery.
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.message_ = s;
        return s;
    }

    @Override
    public ByteString getMessageBytes() {
        Object ref = this.message_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.message_ = b;
        return b;
    }

    @Override
    public boolean hasDefaultButton() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public String getDefaultButton() {
        // Same lazy decode and cache rule as getQuery.
        Object ref = this.defaultButton_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.defaultButton_ = s;
        return s;
    }

    @Override
    public ByteString getDefaultButtonBytes() {
        Object ref = this.defaultButton_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.defaultButton_ = b;
        return b;
    }

    @Override
    public boolean hasOptions() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public String getOptions() {
        // Same lazy decode and cache rule as getQuery.
        Object ref = this.options_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.options_ = s;
        return s;
    }

    @Override
    public ByteString getOptionsBytes() {
        Object ref = this.options_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.options_ = b;
        return b;
    }

    @Override
    public boolean hasExtendedOptions() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public String getExtendedOptions() {
        // Same lazy decode and cache rule as getQuery.
        Object ref = this.extendedOptions_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.extendedOptions_ = s;
        return s;
    }

    @Override
    public ByteString getExtendedOptionsBytes() {
        Object ref = this.extendedOptions_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.extendedOptions_ = b;
        return b;
    }

    @Override
    public boolean hasLicenseCount() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public int getLicenseCount() {
        // Returns 0 when not present; check hasLicenseCount first.
        return this.licenseCount_;
    }

    @Override
    public boolean hasCustomer() {
        return (this.bitField0_ & 256) == 256;
    }

    @Override
    public UpLogin$Customer getCustomer() {
        // Never null on a parsed or default instance: it falls back to the Customer default
        // instance set in initFields.
        return this.customer_;
    }

    @Override
    public boolean hasDealer() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override
    public UpLogin$Dealer getDealer() {
        return this.dealer_;
    }

    /**
     * Sets every field to its proto default: 0, empty string, or the nested type's default
     * instance. Presence bits are left untouched.
     */
    private void initFields() {
        this.error_ = 0;
        this.query_ = "";
        this.success_ = "";
        this.message_ = "";
        this.defaultButton_ = "";
        this.options_ = "";
        this.extendedOptions_ = "";
        this.licenseCount_ = 0;
        this.customer_ = UpLogin$Customer.getDefaultInstance();
        this.dealer_ = UpLogin$Dealer.getDefaultInstance();
    }

    /**
     * No field is checked here, so the first call stores 1 and every later call returns true
     * straight from the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the memoized sizes are already in place before any bytes are written.
        getSerializedSize();
        // Fields are written in ascending field-number order, and only those whose presence bit is
        // set, so defaults that were never set are omitted.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.error_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getQueryBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getSuccessBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getMessageBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getDefaultButtonBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getOptionsBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getExtendedOptionsBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeInt32(8, this.licenseCount_);
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeMessage(9, this.customer_);
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeMessage(10, this.dealer_);
        }
        // Unknown fields go last and unchanged, so a message can be round-tripped without losing
        // data this class does not model.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // For example, error = 150 costs 1 tag byte plus 2 varint bytes, for 3 in total; a
            // negative int32 is encoded as a 10-byte varint.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.error_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Tag, length varint, then the bytes: for example, query "abc" costs 1 + 1 + 3 = 5
            // bytes.
            size += CodedOutputStream.computeBytesSize(2, getQueryBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getSuccessBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getMessageBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getDefaultButtonBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getOptionsBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getExtendedOptionsBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(8, this.licenseCount_);
        }
        if ((this.bitField0_ & 256) == 256) {
            // Includes the nested customer's own size plus its tag and length prefix.
            size += CodedOutputStream.computeMessageSize(9, this.customer_);
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeMessageSize(10, this.dealer_);
        }
        size += this.unknownFields.size();
        // Caching is sound because the encoded bytes never change after construction: accessors
        // only switch a field between its String and ByteString forms.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        // Delegates to the superclass, which supplies the replacement object used for Java
        // serialization.
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands the input to PARSER, so these fail if called before the
     * static block has run.
     */
    public static UpLogin$RenewInfoResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$RenewInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$RenewInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$RenewInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$RenewInfoResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$RenewInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, allowing several
     * messages to share one stream.
     */
    public static UpLogin$RenewInfoResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpLogin$RenewInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpLogin$RenewInfoResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$RenewInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpLogin$RenewInfoResult$Builder newBuilder() {
        return UpLogin$RenewInfoResult$Builder.create();
    }

    @Override
    public UpLogin$RenewInfoResult$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges in the prototype, so the builder begins as a copy of
     * it.
     */
    public static UpLogin$RenewInfoResult$Builder newBuilder(UpLogin$RenewInfoResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpLogin$RenewInfoResult$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // PARSER is assigned before the default instance is built. The noInit constructor skips
        // initFields, so it is called explicitly here to give the default instance empty strings
        // and nested defaults instead of nulls.
        PARSER = new RenewInfoResultParser();
        defaultInstance = new UpLogin$RenewInfoResult(true);
        defaultInstance.initFields();
    }
}
