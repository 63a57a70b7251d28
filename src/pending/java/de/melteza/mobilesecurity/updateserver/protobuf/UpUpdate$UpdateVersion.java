/*
 * Protocol-buffers lite message carrying five optional text fields (username, password, component,
 * language, current version) under wire field numbers 1 to 5. The private stream constructor
 * decodes tags into fields and sets one presence bit per field in bitField0_. Bytes it does not
 * recognise are kept as raw unknown fields. Each text field is stored as either a String or a
 * ByteString, and the getters convert lazily in whichever direction they need. writeTo and
 * getSerializedSize emit only fields whose bit is set, in field-number order, followed by the kept
 * unknown bytes; the size is cached after its first computation. The static parseFrom overloads
 * hand their input to PARSER.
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

public final class UpUpdate$UpdateVersion extends GeneratedMessageLite implements UpUpdate$UpdateVersionOrBuilder {
    /**
     * Wire field numbers. The tag for each of these length-delimited strings is (number << 3) | 2;
     * for example, component 3 gives 26, the case value matched in the parsing constructor.
     */
    public static final int COMPONENT_FIELD_NUMBER = 3;
    public static final int CURRENTVERSION_FIELD_NUMBER = 5;
    /**
     * Shared empty message created in the static block: every has-check on it returns false and
     * every string getter returns "".
     */
    private static final UpUpdate$UpdateVersion DEFAULT_INSTANCE;
    public static final int LANGUAGE_FIELD_NUMBER = 4;
    /**
     * Parser used by every static parseFrom and parseDelimitedFrom overload and returned by
     * getParserForType.
     */
    public static Parser<UpUpdate$UpdateVersion> PARSER = new UpdateVersionParser();
    public static final int PASSWORD_FIELD_NUMBER = 2;
    public static final int USERNAME_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 username, 2 password, 4 component, 8 language, 16 currentVersion. The
     * parsing constructor sets a bit when it reads that field and never clears one.
     */
    int bitField0_;
    /**
     * Each text field holds either a String or a ByteString. The getters swap the stored form on
     * demand, so code that reads these fields directly must handle both types.
     */
    Object component;
    Object currentVersion;
    Object language;
    /**
     * -1 means not yet computed. getSerializedSize stores its result here once and reuses it
     * afterwards.
     */
    private int memoizedSerializedSize;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means checked and true.
     */
    private byte memoizedIsInitialized;
    Object password;
    Object username;
    /**
     * Raw bytes of fields with unrecognised tags. writeTo writes them back unchanged after the
     * known fields, so they survive a parse and reserialize round trip.
     */
    final ByteString unknownFields;

    /**
     * Builder path: takes over the builder's unknown fields and starts both memo caches at -1, so
     * size and initialization are computed on first use.
     */
    private UpUpdate$UpdateVersion(GeneratedMessageLite$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static block to create DEFAULT_INSTANCE. The text fields stay null until
     * initFields runs there.
     */
    private UpUpdate$UpdateVersion(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpUpdate$UpdateVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UpUpdate$UpdateVersion getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Decodes one message from the stream. initFields runs first, so fields missing from the input
     * read as "" rather than null. Known tags store their raw bytes and set their presence bit;
     * anything else is copied into newOutput as an unknown field.
     */
    private UpUpdate$UpdateVersion(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        ByteString$Output newOutput = ByteString.newOutput();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(newOutput);
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop. Example: byte 34 is
                // field 4 with wire type 2, so the following length-prefixed bytes become
                // language. A repeated tag overwrites the earlier value, so the last occurrence
                // wins.
                int readTag = codedInputStream.readTag();
                ByteString readBytes;
                switch (readTag) {
                    case 0:
                        done = true;
                        continue;
                    case 10:
                        // The bytes are stored without checking UTF-8; decoding waits until
                        // getUsername is called.
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 1;
                        this.username = readBytes;
                        break;
                    case 18:
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                        this.password = readBytes;
                        break;
                    case 26:
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 4;
                        this.component = readBytes;
                        break;
                    case 34:
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 8;
                        this.language = readBytes;
                        break;
                    case 42:
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 16;
                        this.currentVersion = readBytes;
                        break;
                    default:
                        // parseUnknownField copies the field it skips into codedOutput. It returns
                        // false on an end-group tag, which also stops parsing.
                        if (!parseUnknownField(codedInputStream, codedOutput, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so callers only ever see
            // InvalidProtocolBufferException from parsing.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                // Flushing pushes buffered unknown-field bytes into newOutput; calling
                // toByteString before this could drop the buffered tail.
                codedOutput.flush();
            } catch (IOException e) {
                // a failed flush only loses unknown fields
            } finally {
                // This runs even when parsing throws, so the unfinished message attached to the
                // exception still has its unknown fields assigned.
                this.unknownFields = newOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<UpUpdate$UpdateVersion> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasUsername() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns a cached String directly; otherwise it decodes the bytes. The String replaces the
     * bytes only when they are valid UTF-8. Malformed input therefore keeps its original bytes for
     * getUsernameBytes and writeTo, and is not replaced by the substitute characters that
     * toStringUtf8 produces.
     */
    @Override
    public String getUsername() {
        Object obj = this.username;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.username = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Reverse conversion: a stored String is encoded to UTF-8 once and the ByteString replaces it,
     * so later serialization reuses those bytes.
     */
    @Override
    public ByteString getUsernameBytes() {
        Object obj = this.username;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.username = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasPassword() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Same lazy decoding as getUsername: the String is kept only when the stored bytes are valid
     * UTF-8.
     */
    @Override
    public String getPassword() {
        Object obj = this.password;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.password = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Encodes a stored String once and keeps the bytes in its place.
     */
    @Override
    public ByteString getPasswordBytes() {
        Object obj = this.password;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.password = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasComponent() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Decodes component lazily and caches the String only for valid UTF-8 input.
     */
    @Override
    public String getComponent() {
        Object obj = this.component;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.component = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getComponentBytes() {
        Object obj = this.component;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.component = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasLanguage() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Decodes language lazily and caches the String only for valid UTF-8 input.
     */
    @Override
    public String getLanguage() {
        Object obj = this.language;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.language = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getLanguageBytes() {
        Object obj = this.language;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.language = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean hasCurrentVersion() {
        return (this.bitField0_ & 16) == 16;
    }

    /**
     * Decodes currentVersion lazily and caches the String only for valid UTF-8 input.
     */
    @Override
    public String getCurrentVersion() {
        Object obj = this.currentVersion;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.currentVersion = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public ByteString getCurrentVersionBytes() {
        Object obj = this.currentVersion;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.currentVersion = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Sets every text field to "". Presence bits are left alone, so fields that were never read
     * still report false from their has-check.
     */
    private void initFields() {
        this.username = "";
        this.password = "";
        this.component = "";
        this.language = "";
        this.currentVersion = "";
    }

    /**
     * No field is required, so the first call records 1 and every call returns true.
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
     * Calls getSerializedSize first so the size cache is filled before any bytes are written; its
     * return value is not needed here. A present field set to "" is still written, as its tag plus
     * a zero length.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getUsernameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getPasswordBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getComponentBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(4, getLanguageBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeBytes(5, getCurrentVersionBytes());
        }
        // Unknown fields go last, in exactly the bytes in which they were read.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * Sums tag, length prefix and payload for each present field, then adds the unknown bytes.
     * Example: language "de" alone costs 1 tag byte + 1 length byte + 2 payload bytes = 4.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getUsernameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getComponentBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getLanguageBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getCurrentVersionBytes());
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
     * Every static parse overload delegates to PARSER; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static UpUpdate$UpdateVersion parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpUpdate$UpdateVersion parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpUpdate$UpdateVersion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$UpdateVersion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static UpUpdate$UpdateVersion parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static UpUpdate$UpdateVersion parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * The delimited variants first read a varint length prefix, so several messages can be read
     * one after another from the same stream.
     */
    public static UpUpdate$UpdateVersion parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static UpUpdate$UpdateVersion parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static UpUpdate$UpdateVersion parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static UpUpdate$UpdateVersion parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    /**
     * Returns a fresh builder from UpUpdate$UpdateVersion$Builder.create().
     */
    public static UpUpdate$UpdateVersion$Builder newBuilder() {
        return UpUpdate$UpdateVersion$Builder.create();
    }

    @Override
    public UpUpdate$UpdateVersion$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the given message's fields into a new builder via mergeFrom; toBuilder uses this with
     * the current message.
     */
    public static UpUpdate$UpdateVersion$Builder newBuilder(UpUpdate$UpdateVersion upUpdate$UpdateVersion) {
        return newBuilder().mergeFrom(upUpdate$UpdateVersion);
    }

    @Override
    public UpUpdate$UpdateVersion$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Builds the default instance with the no-init constructor, then fills its fields with ""
        // while bitField0_ stays 0.
        UpUpdate$UpdateVersion upUpdate$UpdateVersion = new UpUpdate$UpdateVersion(true);
        DEFAULT_INSTANCE = upUpdate$UpdateVersion;
        upUpdate$UpdateVersion.initFields();
    }
}
