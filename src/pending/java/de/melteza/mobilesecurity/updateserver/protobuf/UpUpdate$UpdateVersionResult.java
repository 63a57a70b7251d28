/*
 * Protocol-buffers lite message with an optional int error (field 1, varint) and an optional
 * version string (field 2, length-delimited). It follows the same pattern as
 * UpUpdate$UpdateVersion. A private stream constructor decodes tags into fields, records presence
 * bits in bitField0_ and keeps unrecognised fields as raw bytes. writeTo and getSerializedSize
 * emit only present fields plus those bytes, caching the size, and the static parseFrom overloads
 * delegate to PARSER.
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

public final class UpUpdate$UpdateVersionResult extends GeneratedMessageLite implements UpUpdate$UpdateVersionResultOrBuilder {
    /**
     * Tags: error is (1 << 3) | 0 = 8 (varint) and version is (2 << 3) | 2 = 18
     * (length-delimited).
     */
    public static final int ERROR_FIELD_NUMBER = 1;
    /**
     * Empty instance from the static block: error 0, version "" and no presence bits.
     */
    private static final UpUpdate$UpdateVersionResult DEFAULT_INSTANCE;
    /**
     * Parser behind every static parse overload and getParserForType.
     */
    public static Parser<UpUpdate$UpdateVersionResult> PARSER = new UpdateVersionResultParser();
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 marks error as read and bit 2 marks version as read.
     */
    int bitField0_;
    /**
     * Plain int that defaults to 0, so only hasError tells an absent error apart from an explicit
     * 0.
     */
    int error;
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    final ByteString unknownFields;
    /**
     * Holds a String or a ByteString; getVersion and getVersionBytes convert it lazily.
     */
    Object version;

    /**
     * Builder path: takes the builder's unknown fields and leaves both caches unset at -1.
     */
    private UpUpdate$UpdateVersionResult(GeneratedMessageLite$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static block; fields are filled afterwards by initFields.
     */
    private UpUpdate$UpdateVersionResult(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpUpdate$UpdateVersionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UpUpdate$UpdateVersionResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same decoding loop as UpUpdate$UpdateVersion, with tag 8 read as an int32 varint and tag 18
     * as bytes. A repeated tag overwrites the earlier value.
     */
    private UpUpdate$UpdateVersionResult(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        ByteString$Output newOutput = ByteString.newOutput();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(newOutput);
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                ByteString readBytes;
                switch (readTag) {
                    case 0:
                        done = true;
                        continue;
                    case 8:
                        this.bitField0_ |= 1;
                        // readInt32 reads a varint. A negative value arrives as a ten-byte
                        // sign-extended varint and is cut back to 32 bits.
                        this.error = codedInputStream.readInt32();
                        break;
                    case 18:
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                        this.version = readBytes;
                        break;
                    default:
                        // Unrecognised fields are copied into codedOutput; a false return (an
                        // end-group tag) stops the loop.
                        if (!parseUnknownField(codedInputStream, codedOutput, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels with the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors become InvalidProtocolBufferException so callers handle a single
            // type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                // Moves buffered unknown bytes into newOutput before they are turned into a
                // ByteString.
                codedOutput.flush();
            } catch (IOException e) {
                // a failed flush only loses unknown fields
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<UpUpdate$UpdateVersionResult> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasError() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns 0 when the field is absent, so check hasError first.
     */
    @Override
    public int getError() {
        return this.error;
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes stored bytes on demand and caches the String only when the bytes are valid UTF-8, so
     * malformed bytes are kept for writing back.
     */
    @Override
    public String getVersion() {
        Object obj = this.version;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.version = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Encodes a stored String to UTF-8 once and keeps the bytes in its place for later
     * serialization.
     */
    @Override
    public ByteString getVersionBytes() {
        Object obj = this.version;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.version = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Puts error at 0 and version at "" so neither field is ever null. Presence bits are not
     * touched.
     */
    private void initFields() {
        this.error = 0;
        this.version = "";
    }

    /**
     * No field is required, so this records 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Fills the size cache first, then writes the present fields in field-number order and appends
     * the unknown bytes unchanged.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.error);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getVersionBytes());
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * Example: error 5 and version "1.2" give 1 tag + 1 varint = 2 bytes plus 1 tag + 1 length + 3
     * = 5 bytes, 7 in total plus any unknown bytes. A negative error costs 11 bytes, because it is
     * written as a ten-byte varint after its tag. The result is cached from then on.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.error);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getVersionBytes());
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands Java serialization to GeneratedMessageLite's replacement object.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Static parse overloads pass their input to PARSER and report malformed data as
     * InvalidProtocolBufferException.
     */
    public static UpUpdate$UpdateVersionResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpUpdate$UpdateVersionResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpUpdate$UpdateVersionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$UpdateVersionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static UpUpdate$UpdateVersionResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static UpUpdate$UpdateVersionResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix before the message, so consecutive messages can share one
     * stream.
     */
    public static UpUpdate$UpdateVersionResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static UpUpdate$UpdateVersionResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static UpUpdate$UpdateVersionResult parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static UpUpdate$UpdateVersionResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    /**
     * Fresh builder from UpUpdate$UpdateVersionResult$Builder.create().
     */
    public static UpUpdate$UpdateVersionResult$Builder newBuilder() {
        return UpUpdate$UpdateVersionResult$Builder.create();
    }

    @Override
    public UpUpdate$UpdateVersionResult$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges an existing message into a new builder; toBuilder relies on this.
     */
    public static UpUpdate$UpdateVersionResult$Builder newBuilder(UpUpdate$UpdateVersionResult upUpdate$UpdateVersionResult) {
        return newBuilder().mergeFrom(upUpdate$UpdateVersionResult);
    }

    @Override
    public UpUpdate$UpdateVersionResult$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Creates the default instance with the no-init constructor and then sets error to 0 and
        // version to "", leaving no presence bits set.
        UpUpdate$UpdateVersionResult upUpdate$UpdateVersionResult = new UpUpdate$UpdateVersionResult(true);
        DEFAULT_INSTANCE = upUpdate$UpdateVersionResult;
        upUpdate$UpdateVersionResult.initFields();
    }
}
