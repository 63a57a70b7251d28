/*
 * Holds a message of two optional length-delimited text fields, numbered 1 and 2, and converts it
 * to and from the protocol buffer wire format. The private stream constructor decodes tags into
 * purchaseData_ and signature_, marks each field it sees in bitField0_, and copies any other field
 * into unknownFields. Each text field is stored as either a String or a ByteString, and its
 * getters convert it lazily, so a read may replace the stored form. getSerializedSize computes and
 * caches the encoded length; writeTo emits only the fields whose bit is set, followed by the
 * unknown bytes. The static parseFrom and parseDelimitedFrom overloads all hand their input to
 * PARSER, and builders come from newBuilder or toBuilder.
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

public final class UpLogin$GoogleInApp extends
        GeneratedMessageLite implements UpLogin$GoogleInAppOrBuilder {
    // Use GoogleInApp.newBuilder() to construct.
    private UpLogin$GoogleInApp(GeneratedMessageLite.Builder builder) {
        super(builder);
        // Takes over the unknown-field bytes the builder collected, so writeTo reproduces them.
        this.unknownFields = builder.getUnknownFields();
    }

    private UpLogin$GoogleInApp(boolean noInit) {
        // Only the static block calls this constructor, and its initFields call supplies the field
        // values afterwards.
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Shared empty message: bitField0_ stays zero, so every has method returns false and both
     * getters return "".
     */
    private static final UpLogin$GoogleInApp defaultInstance;

    public static UpLogin$GoogleInApp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpLogin$GoogleInApp getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Raw wire bytes of fields this class does not recognize, kept so that serializing a parsed
     * message writes them back unchanged.
     */
    final ByteString unknownFields;

    // Reads the message from the wire format, keeping unrecognized fields in unknownFields.
    private UpLogin$GoogleInApp(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a field absent from the input reads as an empty string.
        initFields();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(
                        unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // A tag is the field number shifted left three bits plus the wire type: 10 is
                // field 1 with wire type 2 (length-delimited), 18 is field 2 with type 2, and 0
                // marks the end of input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        // A repeated occurrence of field 1 overwrites the earlier value; the raw
                        // bytes are kept and decoded only when getPurchaseData is called.
                        purchaseData_ = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        signature_ = bs;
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
            // Stream failures are reported as protocol errors and also carry the partial message.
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

    public static Parser<UpLogin$GoogleInApp> PARSER = new GoogleInAppParser();

    @Override public Parser<UpLogin$GoogleInApp> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 marks purchase data and 0x2 marks signature. writeTo and
     * getSerializedSize emit only the fields whose bit is set.
     */
    int bitField0_;
    public static final int PURCHASEDATA_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below switch it to the form they
     * return.
     */
    Object purchaseData_;

    public boolean hasPurchaseData() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getPurchaseData() {
        Object ref = purchaseData_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decodes the bytes, but stores the String back only when the bytes are valid UTF-8.
            // Invalid input is therefore decoded again on every call, and the original bytes
            // survive for writeTo.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                purchaseData_ = s;
            }
            return s;
        }
    }

    public ByteString getPurchaseDataBytes() {
        Object ref = purchaseData_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so later size and write calls do not re-encode.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            purchaseData_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SIGNATURE_FIELD_NUMBER = 2;
    Object signature_;

    public boolean hasSignature() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getSignature() {
        Object ref = signature_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Same lazy handling as getPurchaseData: the String is cached only when the bytes are
            // valid UTF-8.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                signature_ = s;
            }
            return s;
        }
    }

    public ByteString getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            signature_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets both fields to empty strings without touching bitField0_, so the has methods still
     * report the fields as absent.
     */
    private void initFields() {
        purchaseData_ = "";
        signature_ = "";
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
        // Fills the size cache before writing; the returned value itself is not needed here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getPurchaseDataBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getSignatureBytes());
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
            // Each set field costs a tag byte, a length varint and the bytes themselves: 300 bytes
            // of purchase data take 1 + 2 + 300 = 303.
            size += CodedOutputStream
                    .computeBytesSize(1, getPurchaseDataBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getSignatureBytes());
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

    public static UpLogin$GoogleInApp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes its input, and the extensionRegistry where one is given,
        // straight to PARSER.
        return PARSER.parseFrom(data);
    }

    public static UpLogin$GoogleInApp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$GoogleInApp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$GoogleInApp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$GoogleInApp parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$GoogleInApp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpLogin$GoogleInApp parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpLogin$GoogleInApp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpLogin$GoogleInApp parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$GoogleInApp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpLogin$GoogleInApp$Builder newBuilder() { return UpLogin$GoogleInApp$Builder.create(); }

    public UpLogin$GoogleInApp$Builder newBuilderForType() {
        return newBuilder();
    }

    public static UpLogin$GoogleInApp$Builder
    newBuilder(UpLogin$GoogleInApp prototype) {
        // Starts from an empty builder and merges the prototype into it, copying the prototype's
        // set fields.
        return newBuilder().mergeFrom(prototype);
    }

    public UpLogin$GoogleInApp$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Built through the noInit constructor and then given default values; bitField0_ stays
        // zero.
        defaultInstance = new UpLogin$GoogleInApp(true);
        defaultInstance.initFields();
    }
}
