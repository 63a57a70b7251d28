/*
 * Protobuf-lite message with two optional text fields, component and current version, whose
 * presence is tracked in a two-bit mask. The stream constructor reads tags until end of input,
 * stores each text as raw bytes and copies every other field into unknownFields. The getters
 * decode or encode lazily and keep whichever form they last produced. writeTo and
 * getSerializedSize emit only present fields and then the unknown bytes, with the size computed
 * once and cached; the static parse methods delegate to PARSER, and builders come from newBuilder
 * or toBuilder.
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

public final class UpUpdate$CommonUpdateInfo extends GeneratedMessageLite implements
         UpUpdate$CommonUpdateInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Parses from the wire after initFields sets both texts to "", so an absent field reads as an
     * empty string, never null.
     */
    private UpUpdate$CommonUpdateInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Fields this version does not know are collected here and written back unchanged.
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        boolean done = false;
        try {
            while (!done) {
                // Tags are (field << 3) | wire type: 10 is field 1 and 18 is field 2, both
                // length-delimited; 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags, including field 1 or 2 with another wire type, are
                        // copied raw into the unknown buffer; a false return stops the loop.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated occurrence overwrites the earlier value, so the last one on
                        // the wire wins.
                        ByteString bs = input.readBytes();
                        this.presenceBits |= 1;
                        this.component = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        this.presenceBits |= 2;
                        this.currentVersion = bs;
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels with the exception so a caller can inspect the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // Plain I/O errors are rewrapped so parse callers handle a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch (IOException e) {
            }
            finally {
                // Assigned even after a failure, so an unfinished message still keeps the unknown
                // bytes read so far.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Used when a builder builds the message; here only the builder's unknown fields are copied.
     */
    private UpUpdate$CommonUpdateInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reserved for the shared default instance; the flag is not read, and the text fields stay
     * unset until the static block calls initFields.
     */
    private UpUpdate$CommonUpdateInfo(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpUpdate$CommonUpdateInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpUpdate$CommonUpdateInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<UpUpdate$CommonUpdateInfo> PARSER = new CommonUpdateInfoParser();
    private static final UpUpdate$CommonUpdateInfo defaultInstance;
     /**
      * Raw bytes of unrecognised fields, appended after the known fields on output and included in
      * the cached size.
      */
     final ByteString unknownFields;

    @Override
    public Parser<UpUpdate$CommonUpdateInfo> getParserForType() {
        return PARSER;
    }

    public static final int COMPONENT_FIELD_NUMBER = 1;
    public static final int CURRENTVERSION_FIELD_NUMBER = 2;
     /**
      * Bit 1 marks component and bit 2 current version; only fields whose bit is set are written.
      */
     int presenceBits;
     /**
      * Each text field holds a String or a ByteString, swapped in place by its getters.
      */
     Object component;
     Object currentVersion;

    @Override
    public boolean hasComponent() {
        return (this.presenceBits & 1) == 1;
    }

    // The value is held either as String or as ByteString and cached in the other form on demand.
    @Override
    public String getComponent() {
        Object ref = this.component;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 stays stored as bytes, so writeTo re-emits it unchanged; the returned
        // String then carries replacement characters and is rebuilt on every call.
        if (bs.isValidUtf8()) {
            this.component = s;
        }
        return s;
    }

    @Override
    public ByteString getComponentBytes() {
        Object ref = this.component;
        if (ref instanceof String) {
            // The UTF-8 encoding replaces the stored String, so writeTo and getSerializedSize
            // reuse it instead of encoding again.
            ByteString bs = ByteString.copyFromUtf8((String) ref);
            this.component = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasCurrentVersion() {
        return (this.presenceBits & 2) == 2;
    }

    @Override
    public String getCurrentVersion() {
        // Same lazy decoding as getComponent: valid UTF-8 is stored back as a String, invalid
        // bytes stay stored as bytes.
        Object ref = this.currentVersion;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.currentVersion = s;
        }
        return s;
    }

    @Override
    public ByteString getCurrentVersionBytes() {
        Object ref = this.currentVersion;
        if (ref instanceof String) {
            // Same caching as getComponentBytes: the encoding replaces the stored String.
            ByteString bs = ByteString.copyFromUtf8((String) ref);
            this.currentVersion = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Defaults read when a field is absent; presence bits stay as they are.
     */
    private void initFields() {
        this.component = "";
        this.currentVersion = "";
    }

    @Override
    public final boolean isInitialized() {
        // Cache states are -1 unknown, 1 true and 0 false; with no required fields checked, the
        // first call stores 1 and returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the text getters it calls may also swap stored
        // Strings for bytes.
        getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            output.writeBytes(1, getComponentBytes());
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeBytes(2, getCurrentVersionBytes());
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first computation, so fields must not change afterwards. Example:
        // component "av" costs 1 tag + 1 length + 2 = 4 bytes, current version "1.0" costs 1 + 1 +
        // 3 = 5, giving 9 plus any unknown bytes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getComponentBytes());
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getCurrentVersionBytes());
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data,
                extensionRegistry);
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data,
                extensionRegistry);
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input,
                extensionRegistry);
    }

    public static UpUpdate$CommonUpdateInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpUpdate$CommonUpdateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(
                input, extensionRegistry);
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpUpdate$CommonUpdateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input,
                extensionRegistry);
    }

    public static UpUpdate$CommonUpdateInfo$Builder newBuilder() {
        return UpUpdate$CommonUpdateInfo$Builder.create();
    }

    @Override
    public UpUpdate$CommonUpdateInfo$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a new builder merged with prototype; toBuilder goes through here.
     */
    public static UpUpdate$CommonUpdateInfo$Builder newBuilder(
            UpUpdate$CommonUpdateInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpUpdate$CommonUpdateInfo$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The no-init constructor leaves presenceBits at 0 and unknownFields empty, so both has
        // methods return false and both getters return "".
        defaultInstance = new UpUpdate$CommonUpdateInfo(true);
        defaultInstance.initFields();
    }
}
