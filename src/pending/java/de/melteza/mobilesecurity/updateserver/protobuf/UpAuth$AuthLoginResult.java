/*
 * Immutable protobuf-lite login result with an optional int32 error as field 1 and an optional
 * string token as field 2. It follows the same pattern as UpAuth$AuthLogin. The parsing
 * constructor fills the fields and presence bits from the wire and keeps unrecognized bytes, and
 * the getters convert the token between String and ByteString on demand. getSerializedSize caches
 * the size, and writeTo emits only the fields that are present. Instances come from PARSER, from a
 * builder, or from the default instance set up in the static block at the end of the class.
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

public final class UpAuth$AuthLoginResult extends GeneratedMessageLite
        implements UpAuth$AuthLoginResultOrBuilder {
    // Use UpAuth$AuthLoginResult.newBuilder() to construct.
    private UpAuth$AuthLoginResult(GeneratedMessageLite.Builder builder) {
        // Unrecognized bytes are taken over from the builder.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; it leaves error_ and token_ unset until the static block
     * calls initFields.
     */
    private UpAuth$AuthLoginResult(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Assigned in the static block at the end of the class, which gives it error 0 and token "".
     */
    private static final UpAuth$AuthLoginResult defaultInstance;

    public static UpAuth$AuthLoginResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpAuth$AuthLoginResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Bytes of unrecognized fields kept from parsing and written back unchanged by writeTo.
     */
    final ByteString unknownFields;

    private UpAuth$AuthLoginResult(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that missing fields read back as 0 and "".
        initFields();
        ByteString.Output unknownFieldsOutput =
                ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(
                        unknownFieldsOutput);
        try {
            boolean done = false;
            // Tag 8 is field 1 as a varint, since (1<<3)|0 = 8. Tag 18 is field 2
            // length-delimited, since (2<<3)|2 = 18. Tag 0 ends the input. Other tags go to the
            // unknown-field stream, and the loop also stops when parseUnknownField returns false.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        error_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // The token is kept as raw bytes; getToken decodes it later.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        token_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception so a caller can see what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether or not parsing failed, so the final unknownFields is assigned on every
            // path; a flush error is ignored so that assignment still happens.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (java.io.IOException e) {
            } finally {
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Every static parseFrom and parseDelimitedFrom method delegates to this parser.
     */
    public static Parser<UpAuth$AuthLoginResult> PARSER = new AuthLoginResultParser();

    @Override
    public Parser<UpAuth$AuthLoginResult> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 when error was read and 0x2 when token was read.
     */
    int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    /**
     * 0 when the field is absent, so use hasError to tell an explicit 0 from absence.
     */
    int error_;

    /**
     * <code>optional int32 error = 1;</code>
     */
    @Override
    public boolean hasError() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional int32 error = 1;</code>
     */
    @Override
    public int getError() {
        return error_;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters below swap it for whichever form they
     * produce.
     */
    Object token_;

    /**
     * <code>optional string token = 2;</code>
     */
    @Override
    public boolean hasToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional string token = 2;</code>
     */
    @Override
    public String getToken() {
        // Returns a cached String directly. Otherwise it decodes the bytes and caches the String
        // only if they are valid UTF-8; invalid bytes stay as they are and are decoded again on
        // each call.
        Object ref = token_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                token_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string token = 2;</code>
     */
    @Override
    public ByteString
    getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
            // Encodes the String and caches the bytes for later size and write calls.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            token_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        error_ = 0;
        token_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Nothing in this class stores 0, so after the first call this returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the memoized size before any output is written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // int32 is sign-extended, so a negative error takes ten varint bytes after the tag,
            // while an error of 5 takes one.
            output.writeInt32(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getTokenBytes());
        }
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: error 5 with token "abc" gives (1 tag + 1 value) + (1 tag + 1 length + 3) = 7
        // bytes, plus the size of unknownFields.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getTokenBytes());
        }
        size += unknownFields.size();
        // Later calls return this cached value without recomputing it.
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Hands Java serialization over to the GeneratedMessageLite implementation.
        return super.writeReplace();
    }

    public static UpAuth$AuthLoginResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpAuth$AuthLoginResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpAuth$AuthLoginResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpAuth$AuthLoginResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpAuth$AuthLoginResult parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpAuth$AuthLoginResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpAuth$AuthLoginResult parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix, then exactly that many bytes as one message.
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpAuth$AuthLoginResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpAuth$AuthLoginResult parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpAuth$AuthLoginResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpAuth$AuthLoginResult$Builder newBuilder() {
        return UpAuth$AuthLoginResult$Builder.create();
    }

    @Override
    public UpAuth$AuthLoginResult$Builder newBuilderForType() {
        return newBuilder();
    }

    public static UpAuth$AuthLoginResult$Builder newBuilder(UpAuth$AuthLoginResult prototype) {
        // Copies every field of the prototype into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpAuth$AuthLoginResult$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Runs after the static field initializers above, including PARSER, and fills in the
        // default values the boolean constructor skipped.
        defaultInstance = new UpAuth$AuthLoginResult(true);
        defaultInstance.initFields();
    }
}
