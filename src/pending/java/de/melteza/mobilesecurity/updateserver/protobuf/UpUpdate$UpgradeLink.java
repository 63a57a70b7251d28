/*
 * Holds one upgrade link message with four optional text fields and converts it to and from the
 * protobuf wire format. Parsing runs through PARSER into the stream constructor, which stores each
 * known field as raw bytes, sets its bit in bitField and keeps unrecognised fields as bytes. The
 * getters decode those bytes lazily and cache the String, while the byte getters do the reverse,
 * so each field holds whichever form was asked for last. Serialization first computes and memoizes
 * the size, then writes only the fields whose bits are set, followed by the unknown bytes.
 * Builders come from UpUpdate$UpgradeLink$Builder through newBuilder and toBuilder.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.AbstractParser;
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

public final class UpUpdate$UpgradeLink extends GeneratedMessageLite implements UpUpdate$UpgradeLinkOrBuilder {
    /**
     * Each tag checked in the stream constructor is the field number shifted left by three, ORed
     * with wire type 2 for length-delimited data, so field 1 gives 10, field 2 gives 18, field 3
     * gives 26 and field 4 gives 34.
     */
    public static final int LINKNAME_FIELD_NUMBER = 1;
    public static final int LINKVALUE_FIELD_NUMBER = 2;
    public static final int TEXTNAME_FIELD_NUMBER = 3;
    public static final int TEXTVALUE_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 linkName, 2 linkValue, 4 textName, 8 textValue; a set bit makes the
     * matching has method true and makes writeTo emit the field.
     */
    int bitField;
    /**
     * Each text field holds either a String or a ByteString; the getters switch between the two
     * forms and cache the result back here.
     */
    Object linkName_;
    Object linkValue_;
    /**
     * Cache for isInitialized: -1 means not computed yet, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, with -1 meaning not computed yet.
     */
    private int memoizedSerializedSize;
    Object textName_;
    Object textValue_;
    /**
     * Raw bytes of fields this class does not recognise, written back unchanged after the known
     * fields.
     */
    private final ByteString unknownFields;
    /**
     * parsePartialFrom hands the stream to the parsing constructor; the AbstractParser parse
     * methods used by the static parseFrom overloads below all end up here.
     */
    public static Parser<UpUpdate$UpgradeLink> PARSER = new AbstractParser<UpUpdate$UpgradeLink>() {
        @Override
        public UpUpdate$UpgradeLink parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UpUpdate$UpgradeLink(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message, built without parsing and then given empty-string values by the static
     * block below; its bitField stays 0, so every has method returns false on it.
     */
    private static final UpUpdate$UpgradeLink defaultInstance = new UpUpdate$UpgradeLink(true);

    static {
        defaultInstance.initFields();
    }

    /**
     * Used when a builder produces a message; takes the builder's unknown-field bytes and sets no
     * field values itself.
     */
    private UpUpdate$UpgradeLink(GeneratedMessageLite.Builder<?, ?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored and the fields stay null until
     * initFields runs in the static block.
     */
    private UpUpdate$UpgradeLink(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpUpdate$UpgradeLink getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpUpdate$UpgradeLink getDefaultInstanceForType() {
        return defaultInstance;
    }

    private UpUpdate$UpgradeLink(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults every field to the empty string first, so fields absent from the input read as
        // empty rather than null.
        initFields();
        // Unknown fields are copied through this stream into a buffer that becomes unknownFields
        // when parsing ends.
        ByteString.Output output = ByteString.newOutput();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
        // Reads tagged fields until the end of input; unrecognized fields are kept in unknownFields.
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag of 0 marks the end of input and ends the loop; a field number seen
                    // twice overwrites the earlier value, so the last occurrence wins.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 18) {
                                if (readTag != 26) {
                                    if (readTag != 34) {
                                        // parseUnknownField copies the field into codedOutput and
                                        // returns false on an end-group tag, which also stops the
                                        // loop.
                                        if (!parseUnknownField(codedInputStream, codedOutput, extensionRegistryLite, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        ByteString readBytes = codedInputStream.readBytes();
                                        this.bitField |= 8;
                                        this.textValue_ = readBytes;
                                    }
                                } else {
                                    ByteString readBytes = codedInputStream.readBytes();
                                    this.bitField |= 4;
                                    this.textName_ = readBytes;
                                }
                            } else {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField |= 2;
                                this.linkValue_ = readBytes;
                            }
                        } else {
                            // Tag 10 is field 1 (1 << 3 | 2); the bytes are kept undecoded and bit
                            // 1 records presence.
                            ByteString readBytes = codedInputStream.readBytes();
                            this.bitField |= 1;
                            this.linkName_ = readBytes;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so callers can see what
                    // was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors are wrapped the same way, so callers only ever see
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable throwable) {
                try {
                    codedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = output.toByteString();
                }
                makeExtensionsImmutable();
                throw throwable;
            }
        }
        // The flush must come before toByteString, or bytes still buffered in codedOutput would be
        // missing from unknownFields.
        try {
            codedOutput.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
    }

    @Override
    public Parser<UpUpdate$UpgradeLink> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasLinkName() {
        // The empty-string default alone leaves this false; only a set bit 1, as after reading tag
        // 10, makes it true.
        return (this.bitField & 1) == 1;
    }

    @Override
    public String getLinkName() {
        Object obj = this.linkName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Caches the decoded string only when the bytes are valid UTF-8.
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // Invalid bytes still decode, with replacement characters, but the original bytes stay
        // stored, so writeTo reproduces the input exactly.
        if (byteString.isValidUtf8()) {
            this.linkName_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getLinkNameBytes() {
        Object obj = this.linkName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        // Encodes the String once and stores the bytes in its place, so later byte reads and
        // getSerializedSize reuse them; the next getLinkName decodes again.
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.linkName_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasLinkValue() {
        return (this.bitField & 2) == 2;
    }

    /**
     * Same lazy decode-and-cache as getLinkName, applied to linkValue_.
     */
    @Override
    public String getLinkValue() {
        Object obj = this.linkValue_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.linkValue_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getLinkValueBytes() {
        Object obj = this.linkValue_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.linkValue_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasTextName() {
        return (this.bitField & 4) == 4;
    }

    @Override
    public String getTextName() {
        Object obj = this.textName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.textName_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getTextNameBytes() {
        Object obj = this.textName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.textName_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasTextValue() {
        return (this.bitField & 8) == 8;
    }

    @Override
    public String getTextValue() {
        Object obj = this.textValue_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.textValue_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getTextValueBytes() {
        Object obj = this.textValue_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.textValue_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Sets the empty-string defaults; called before parsing and once for the default instance, not
     * from the builder constructor.
     */
    private void initFields() {
        this.linkName_ = "";
        this.linkValue_ = "";
        this.textName_ = "";
        this.textValue_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the first call caches 1 and returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache before writing; the returned value itself is not used here.
        getSerializedSize();
        // Fields go out in field-number order and only when their presence bit is set, so a
        // default empty string is never written.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeBytes(1, getLinkNameBytes());
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeBytes(2, getLinkValueBytes());
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeBytes(3, getTextNameBytes());
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream.writeBytes(4, getTextValueBytes());
        }
        // Unknown bytes are appended verbatim after the known fields, preserving data this class
        // cannot interpret.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Caching holds because the stored values keep their size: switching a field between
        // String and ByteString keeps the same UTF-8 bytes.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int total = 0;
        if ((this.bitField & 1) == 1) {
            // computeBytesSize counts tag, length varint and data, so a linkName of "abc" costs 1
            // + 1 + 3 = 5 bytes.
            total = 0 + CodedOutputStream.computeBytesSize(1, getLinkNameBytes());
        }
        if ((this.bitField & 2) == 2) {
            total += CodedOutputStream.computeBytesSize(2, getLinkValueBytes());
        }
        if ((this.bitField & 4) == 4) {
            total += CodedOutputStream.computeBytesSize(3, getTextNameBytes());
        }
        if ((this.bitField & 8) == 8) {
            total += CodedOutputStream.computeBytesSize(4, getTextValueBytes());
        }
        // Example: linkName "abc" and textValue "hi" with no unknown fields give 5 + 4 = 9.
        int size = total + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER, which builds the message through the stream
     * constructor and reports malformed input as InvalidProtocolBufferException.
     */
    public static UpUpdate$UpgradeLink parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpUpdate$UpgradeLink parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpUpdate$UpgradeLink parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$UpgradeLink parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static UpUpdate$UpgradeLink parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static UpUpdate$UpgradeLink parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read in turn from one stream; returns null when the stream is already at its end.
     */
    public static UpUpdate$UpgradeLink parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static UpUpdate$UpgradeLink parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static UpUpdate$UpgradeLink parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static UpUpdate$UpgradeLink parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    /**
     * Starts an empty builder through UpUpdate$UpgradeLink$Builder.create.
     */
    public static UpUpdate$UpgradeLink$Builder newBuilder() {
        return UpUpdate$UpgradeLink$Builder.create();
    }

    @Override
    public UpUpdate$UpgradeLink$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a new builder filled by merging the given message into it; toBuilder uses this to
     * copy the current message.
     */
    public static UpUpdate$UpgradeLink$Builder newBuilder(UpUpdate$UpgradeLink link) {
        return newBuilder().mergeFrom(link);
    }

    @Override
    public UpUpdate$UpgradeLink$Builder toBuilder() {
        return newBuilder(this);
    }
}
