/*
 * Holds one immutable protocol buffer message with six optional fields: text fields 1, 4 and 5,
 * and int32 fields 2, 3 and 6. A message comes from a builder, from the wire through the parsing
 * constructor, or as the shared default instance. Every static parseFrom and parseDelimitedFrom
 * method hands off to PARSER. Each field's presence lives in one bit of bitField0_, which the has
 * methods, writeTo and getSerializedSize all read, so a field that was never set is neither
 * reported nor written. Tags the parser does not recognise are kept as raw bytes and written back
 * after the known fields.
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

public final class UpUpdate$ActionRegistry extends
        GeneratedMessageLite implements
        UpUpdate$ActionRegistryOrBuilder {
    // Use UpUpdate$ActionRegistry.newBuilder() to construct.
    private UpUpdate$ActionRegistry(GeneratedMessageLite$Builder builder) {
        super(builder);
        // Takes the unknown-field bytes collected by the builder, so writeTo emits them again.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block uses this constructor, for the default instance. It sets no field
     * itself; initFields is called afterwards.
     */
    private UpUpdate$ActionRegistry(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Shared empty message with every presence bit clear, returned by both default-instance
     * getters.
     */
    private static final UpUpdate$ActionRegistry defaultInstance;

    public static UpUpdate$ActionRegistry getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpUpdate$ActionRegistry getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Raw encoded bytes of every field from the wire that no case in the parsing constructor
     * handled; writeTo appends them unchanged and getSerializedSize counts them.
     */
    final ByteString unknownFields;

    private UpUpdate$ActionRegistry(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Text fields start as empty strings and numbers as zero, so the getters of absent fields
        // return these defaults.
        initFields();
        // Unknown fields are copied into this in-memory buffer while parsing, and the finally
        // block turns the buffer into unknownFields.
        ByteString$Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
                unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop. Each tag is the
                // field number shifted left by three, or-ed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // parseUnknownField copies the field into the unknown buffer and returns false
                    // on an end-group tag, which also stops parsing. A known field number with an
                    // unexpected wire type also lands here: tag 8 (field 1 as a varint) is kept as
                    // unknown and is not read as path.
                    default: {
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The path is kept as raw
                    // bytes and decoded only when getPath is first called; if the field appears
                    // again, the later value overwrites the earlier one.
                    case 10: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        path_ = bs;
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0).
                    case 16: {
                        bitField0_ |= 0x00000002;
                        hkey_ = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 as a varint, recorded in bit 0x4.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        type_ = input.readInt32();
                        break;
                    }
                    // Tags 34 and 42 are fields 4 and 5 with wire type 2 (4 << 3 | 2 and 5 << 3 |
                    // 2), stored as bytes in the same way as path.
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        key_ = bs;
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        value_ = bs;
                        break;
                    }
                    // Tag 48 is field 6 as a varint (6 << 3 | 0), recorded in bit 0x20.
                    case 48: {
                        bitField0_ |= 0x00000020;
                        condition_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, the only checked
            // exception this constructor declares.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This block runs on both success and failure, so unknown fields read before an error
            // still end up in unknownFields.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (java.io.IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Every static parseFrom and parseDelimitedFrom method goes through this one shared instance.
     */
    public static Parser<UpUpdate$ActionRegistry> PARSER =
            new ConfirmListener();

    @Override
    public Parser<UpUpdate$ActionRegistry> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x1 path, 0x2 hkey, 0x4 type, 0x8 key, 0x10 value and 0x20 condition.
     * Within this class, only the parsing constructor sets them.
     */
    int bitField0_;
    public static final int PATH_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below switch it between the forms and
     * cache the result.
     */
    java.lang.Object path_;

    /**
     * <code>optional string path = 1;</code>
     */
    @Override
    public boolean hasPath() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional string path = 1;</code>
     */
    @Override
    public String getPath() {
        // A ByteString is decoded on each call. The decoded String replaces it only when the bytes
        // are valid UTF-8, so invalid bytes stay intact for reserialisation while getPath returns
        // a lossy decoding.
        java.lang.Object ref = path_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                path_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string path = 1;</code>
     */
    @Override
    public ByteString
    getPathBytes() {
        // A cached String is encoded once and the ByteString is stored back, so later writeTo and
        // getSerializedSize calls reuse those bytes instead of encoding again.
        java.lang.Object ref = path_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            path_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HKEY_FIELD_NUMBER = 2;
    /**
     * getHkey returns the stored value whether or not bit 0x2 is set, so only hasHkey can tell an
     * explicit 0 from an absent field; the same holds for type and condition.
     */
    int hkey_;

    /**
     * <code>optional int32 hkey = 2;</code>
     */
    @Override
    public boolean hasHkey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional int32 hkey = 2;</code>
     */
    @Override
    public int getHkey() {
        return hkey_;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    int type_;

    /**
     * <code>optional int32 type = 3;</code>
     */
    @Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional int32 type = 3;</code>
     */
    @Override
    public int getType() {
        return type_;
    }

    public static final int KEY_FIELD_NUMBER = 4;
    /**
     * Field 4 text, cached in either form the same way as path_.
     */
    java.lang.Object key_;

    /**
     * <code>optional string key = 4;</code>
     */
    @Override
    public boolean hasKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional string key = 4;</code>
     */
    @Override
    public String getKey() {
        java.lang.Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string key = 4;</code>
     */
    @Override
    public ByteString
    getKeyBytes() {
        java.lang.Object ref = key_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            key_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VALUE_FIELD_NUMBER = 5;
    /**
     * Field 5 text, cached in either form the same way as path_.
     */
    java.lang.Object value_;

    /**
     * <code>optional string value = 5;</code>
     */
    @Override
    public boolean hasValue() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional string value = 5;</code>
     */
    @Override
    public String getValue() {
        java.lang.Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string value = 5;</code>
     */
    @Override
    public ByteString
    getValueBytes() {
        java.lang.Object ref = value_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            value_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CONDITION_FIELD_NUMBER = 6;
    int condition_;

    /**
     * <code>optional int32 condition = 6;</code>
     */
    @Override
    public boolean hasCondition() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * <code>optional int32 condition = 6;</code>
     */
    @Override
    public int getCondition() {
        return condition_;
    }

    /**
     * Called by the parsing constructor before reading and by the static block for the default
     * instance. It leaves the presence bits untouched.
     */
    private void initFields() {
        path_ = "";
        hkey_ = 0;
        type_ = 0;
        key_ = "";
        value_ = "";
        condition_ = 0;
    }

    /**
     * Caches isInitialized: -1 means unknown, 1 initialized, 0 not. No field is checked as
     * required, so the first call stores 1 and the result is always true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // The returned size is discarded; the call only fills memoizedSerializedSize before the
        // fields are written.
        getSerializedSize();
        // Fields are written in ascending field-number order, each only when its presence bit is
        // set. Text goes through the get...Bytes methods, so a String value is encoded and cached.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getPathBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, hkey_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, type_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getKeyBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getValueBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, condition_);
        }
        // Unknown fields are appended after all known fields, so a round trip keeps them, though
        // their position relative to known fields can change.
        output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed; once the size is set, getSerializedSize returns it without
     * counting again.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each set field costs a tag byte plus its payload. A path of "abc" adds 1 + 1 length byte
        // + 3 = 5, and hkey 2 adds 1 + 1 = 2. A negative int32 is sign-extended to ten varint
        // bytes, so condition -1 adds 11.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getPathBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, hkey_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getKeyBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getValueBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(6, condition_);
        }
        // unknownFields is already encoded, so its raw length is added as it is.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through the replacement object the superclass returns, not
        // through this class's fields.
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static UpUpdate$ActionRegistry parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$ActionRegistry parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpUpdate$ActionRegistry parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$ActionRegistry parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpUpdate$ActionRegistry parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpUpdate$ActionRegistry parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow one another on a single stream.
     */
    public static UpUpdate$ActionRegistry parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpUpdate$ActionRegistry parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpUpdate$ActionRegistry parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpUpdate$ActionRegistry parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpUpdate$ActionRegistry$Builder newBuilder() {
        return UpUpdate$ActionRegistry$Builder.create();
    }

    @Override
    public UpUpdate$ActionRegistry$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and calls mergeFrom with prototype; toBuilder uses this to
     * start from the current message.
     */
    public static UpUpdate$ActionRegistry$Builder newBuilder(UpUpdate$ActionRegistry prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpUpdate$ActionRegistry$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Runs once when the class loads. The noInit constructor leaves the text fields null, so
        // initFields must follow, or getPath on the default instance would find a null field.
        defaultInstance = new UpUpdate$ActionRegistry(true);
        defaultInstance.initFields();
    }
}
