/*
 * Holds an upgrade links message with two optional text fields, component and language, and
 * converts it to and from the protobuf wire format. PARSER feeds the stream constructor, which
 * stores each known field as raw bytes, sets its bit in bitField and copies unrecognised fields
 * into unknownFields. The getters decode lazily and cache the String, and the byte getters
 * re-encode and cache the bytes, so each field holds whichever form was last requested. writeTo
 * memoizes the size, then emits the set fields in number order followed by the unknown bytes.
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

public final class UpUpdate$UpgradeLinks extends GeneratedMessageLite implements UpUpdate$UpgradeLinksOrBuilder {
    /**
     * Wire tags follow from these numbers: field 1 with length-delimited wire type 2 is 1 << 3 | 2
     * = 10 and field 2 is 18, the values checked while parsing.
     */
    public static final int COMPONENT_FIELD_NUMBER = 1;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for component, 2 for language; only a set bit makes the has method true and
     * makes writeTo emit the field.
     */
    int bitField;
    /**
     * Holds a String or a ByteString; the getters convert between them and cache the newest form
     * in place.
     */
    Object component_;
    Object language_;
    /**
     * Cache for isInitialized: -1 means not computed yet, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs, then holds the cached byte count.
     */
    private int memoizedSerializedSize;
    /**
     * Bytes of unrecognised fields, written back unchanged after the known ones.
     */
    private final ByteString unknownFields;
    /**
     * parsePartialFrom hands the stream to the parsing constructor, which every static parse
     * method reaches through PARSER.
     */
    public static Parser<UpUpdate$UpgradeLinks> PARSER = new AbstractParser<UpUpdate$UpgradeLinks>() {
        @Override
        public UpUpdate$UpgradeLinks parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UpUpdate$UpgradeLinks(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message, given empty-string values by the static block below; bitField stays 0,
     * so hasComponent and hasLanguage are false on it.
     */
    private static final UpUpdate$UpgradeLinks defaultInstance = new UpUpdate$UpgradeLinks(true);

    static {
        defaultInstance.initFields();
    }

    /**
     * Used when a builder produces a message; takes the builder's unknown-field bytes and sets no
     * field values itself.
     */
    private UpUpdate$UpgradeLinks(GeneratedMessageLite.Builder<?, ?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored and the fields stay null until
     * initFields runs in the static block.
     */
    private UpUpdate$UpgradeLinks(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpUpdate$UpgradeLinks getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpUpdate$UpgradeLinks getDefaultInstanceForType() {
        return defaultInstance;
    }

    private UpUpdate$UpgradeLinks(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults both fields to the empty string so that absent fields read as empty, not null.
        initFields();
        // Unknown fields are copied through this stream into a buffer that becomes unknownFields
        // once the loop ends.
        ByteString.Output output = ByteString.newOutput();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
        // Reads tagged fields until the end of input; unrecognized fields are kept in unknownFields.
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag of 0 marks the end of input; a field number seen twice overwrites the
                    // earlier value, so the last occurrence wins.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 18) {
                                // parseUnknownField copies the field into codedOutput and returns
                                // false on an end-group tag, which also stops the loop.
                                if (!parseUnknownField(codedInputStream, codedOutput, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 18 is field 2; the language bytes stay undecoded until
                                // getLanguage is called.
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField |= 2;
                                this.language_ = readBytes;
                            }
                        } else {
                            // Tag 10 is field 1, stored as raw bytes with bit 1 set.
                            ByteString readBytes = codedInputStream.readBytes();
                            this.bitField |= 1;
                            this.component_ = readBytes;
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
    public Parser<UpUpdate$UpgradeLinks> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasComponent() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public String getComponent() {
        Object obj = this.component_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Caches the decoded string only when the bytes are valid UTF-8.
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // Invalid bytes still decode, with replacement characters, but the original bytes stay
        // stored, so writeTo reproduces the input exactly.
        if (byteString.isValidUtf8()) {
            this.component_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getComponentBytes() {
        Object obj = this.component_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        // Encodes the String once and stores the bytes in its place, so later byte reads and
        // getSerializedSize reuse them.
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.component_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasLanguage() {
        return (this.bitField & 2) == 2;
    }

    /**
     * Same lazy decode-and-cache as getComponent, applied to language_.
     */
    @Override
    public String getLanguage() {
        Object obj = this.language_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.language_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getLanguageBytes() {
        Object obj = this.language_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.language_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Sets the empty-string defaults; called before parsing and once for the default instance.
     */
    private void initFields() {
        this.component_ = "";
        this.language_ = "";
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
        // Only fields whose presence bit is set are written, so a default empty string never goes
        // out.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeBytes(1, getComponentBytes());
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeBytes(2, getLanguageBytes());
        }
        // Unknown bytes are appended verbatim after the known fields.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Caching holds because switching a field between String and ByteString keeps the same
        // UTF-8 bytes and so the same size.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int total = 0;
        if ((this.bitField & 1) == 1) {
            // computeBytesSize counts tag, length varint and data: component "abc" gives 1 + 1 + 3
            // = 5, and language "xy" adds 4, for 9 in all.
            total = 0 + CodedOutputStream.computeBytesSize(1, getComponentBytes());
        }
        if ((this.bitField & 2) == 2) {
            total += CodedOutputStream.computeBytesSize(2, getLanguageBytes());
        }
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
    public static UpUpdate$UpgradeLinks parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpUpdate$UpgradeLinks parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpUpdate$UpgradeLinks parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$UpgradeLinks parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static UpUpdate$UpgradeLinks parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static UpUpdate$UpgradeLinks parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes; returns null when the
     * stream is already at its end.
     */
    public static UpUpdate$UpgradeLinks parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static UpUpdate$UpgradeLinks parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static UpUpdate$UpgradeLinks parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static UpUpdate$UpgradeLinks parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    /**
     * Starts an empty builder through UpUpdate$UpgradeLinks$Builder.create.
     */
    public static UpUpdate$UpgradeLinks$Builder newBuilder() {
        return UpUpdate$UpgradeLinks$Builder.create();
    }

    @Override
    public UpUpdate$UpgradeLinks$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a new builder filled by merging the given message into it; toBuilder uses this to
     * copy the current message.
     */
    public static UpUpdate$UpgradeLinks$Builder newBuilder(UpUpdate$UpgradeLinks links) {
        return newBuilder().mergeFrom(links);
    }

    @Override
    public UpUpdate$UpgradeLinks$Builder toBuilder() {
        return newBuilder(this);
    }
}
