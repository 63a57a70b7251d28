/*
 * Protobuf-lite message holding an optional int error code, two nested messages and one text
 * field, with the presence of each tracked in a single bit mask. The stream constructor reads tags
 * until end of input, sets a presence bit for each known field and copies every other field
 * verbatim into unknownFields. writeTo and getSerializedSize emit only fields whose bit is set,
 * followed by the unknown bytes, and the size is computed once and cached. The static parse
 * methods all delegate to PARSER, builders come from newBuilder or toBuilder, and
 * getDefaultInstance returns one shared instance with no field present.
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

public final class UpUpdate$ActionResult extends GeneratedMessageLite implements
         UpUpdate$ActionResultOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Builds the message from the wire; initFields runs first so an absent field reads as 0, a
     * default sub-message or "" rather than null.
     */
    private UpUpdate$ActionResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Fields this version does not know are collected here and written back unchanged.
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        boolean done = false;
        try {
            while (!done) {
                // A tag packs (field number << 3) | wire type, so 8 is field 1 as varint and 18,
                // 26 and 34 are fields 2, 3 and 4 length-delimited; readTag returns 0 at end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is copied raw into the unknown buffer; a false return stops
                        // reading without error.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        this.presenceBits |= 1;
                        this.error = input.readInt32();
                        break;
                    }
                    case 18: {
                        UpUpdate$ActionFile$Builder subBuilder = null;
                        // A second occurrence of field 2 is merged into the first rather than
                        // replacing it: if one copy sets one subfield and a later copy sets
                        // another, the result holds both.
                        if (((this.presenceBits & 2) == 2)) {
                            subBuilder = this.actionFile.toBuilder();
                        }
                        this.actionFile = input.readMessage(UpUpdate$ActionFile.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.actionFile);
                            this.actionFile = subBuilder.buildPartial();
                        }
                        this.presenceBits |= 2;
                        break;
                    }
                    case 26: {
                        UpUpdate$ActionRegistry$Builder subBuilder = null;
                        // Field 3 follows the same merge rule as field 2.
                        if (((this.presenceBits & 4) == 4)) {
                            subBuilder = this.actionRegistry.toBuilder();
                        }
                        this.actionRegistry = input.readMessage(UpUpdate$ActionRegistry.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.actionRegistry);
                            this.actionRegistry = subBuilder.buildPartial();
                        }
                        this.presenceBits |= 4;
                        break;
                    }
                    case 34: {
                        // Kept as raw bytes; decoding to a String waits until getAction is called.
                        ByteString bs = input.readBytes();
                        this.presenceBits |= 8;
                        this.action = bs;
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // Other I/O errors are rewrapped so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch (IOException e) {
            }
            finally {
                // Runs on failure as well, so even an unfinished message carries the unknown bytes
                // gathered so far.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Used when a builder builds the message; here only the unknown fields are taken from the
     * builder.
     */
    private UpUpdate$ActionResult(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance; the flag is not read, and fields stay unset until
     * the static block calls initFields.
     */
    private UpUpdate$ActionResult(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpUpdate$ActionResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpUpdate$ActionResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<UpUpdate$ActionResult> PARSER = new InfectionListAdapter();
    private static final UpUpdate$ActionResult defaultInstance;
     /**
      * Wire bytes of unrecognised fields, appended verbatim after the known fields by writeTo and
      * counted by getSerializedSize.
      */
     final ByteString unknownFields;

    @Override
    public Parser<UpUpdate$ActionResult> getParserForType() {
        return PARSER;
    }

    public static final int ERROR_FIELD_NUMBER = 1;
    public static final int ACTIONFILE_FIELD_NUMBER = 2;
    public static final int ACTIONREGISTRY_FIELD_NUMBER = 3;
    public static final int ACTION_FIELD_NUMBER = 4;
     /**
      * Presence mask: 1 error, 2 actionFile, 4 actionRegistry, 8 action. Only set bits are
      * serialized, so an error explicitly present with value 0 still goes on the wire.
      */
     int presenceBits;
     int error;
     UpUpdate$ActionFile actionFile;
     UpUpdate$ActionRegistry actionRegistry;
     /**
      * Holds a String or a ByteString; the two getters swap the stored form in place.
      */
     Object action;

    @Override
    public boolean hasError() {
        return (this.presenceBits & 1) == 1;
    }

    @Override
    public int getError() {
        return this.error;
    }

    @Override
    public boolean hasActionFile() {
        return (this.presenceBits & 2) == 2;
    }

    @Override
    public UpUpdate$ActionFile getActionFile() {
        return this.actionFile;
    }

    @Override
    public boolean hasActionRegistry() {
        return (this.presenceBits & 4) == 4;
    }

    @Override
    public UpUpdate$ActionRegistry getActionRegistry() {
        return this.actionRegistry;
    }

    @Override
    public boolean hasAction() {
        return (this.presenceBits & 8) == 8;
    }

    // The value is held either as String or as ByteString and cached in the other form on demand.
    @Override
    public String getAction() {
        Object ref = this.action;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 stays stored as bytes, so getActionBytes and writeTo still emit the
        // original sequence, while each getAction call decodes again.
        if (bs.isValidUtf8()) {
            this.action = s;
        }
        return s;
    }

    @Override
    public ByteString getActionBytes() {
        Object ref = this.action;
        if (ref instanceof String) {
            // Encoding replaces the stored String, so a later getAction decodes once more and
            // re-stores the String if the bytes are valid.
            ByteString bs = ByteString.copyFromUtf8((String) ref);
            this.action = bs;
            return bs;
        }
        return (ByteString) ref;
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Defaults that getters return for absent fields; presence bits are not touched here.
     */
    private void initFields() {
        this.error = 0;
        this.actionFile = UpUpdate$ActionFile.getDefaultInstance();
        this.actionRegistry = UpUpdate$ActionRegistry.getDefaultInstance();
        this.action = "";
    }

    @Override
    public final boolean isInitialized() {
        // Tri-state cache: -1 not yet checked, 1 true, 0 false. No field is checked as required,
        // so the first call stores 1 and the method returns true.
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
        // Called so the size is computed and cached before any bytes are written.
        getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            output.writeInt32(1, this.error);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeMessage(2, this.actionFile);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeMessage(3, this.actionRegistry);
        }
        if ((this.presenceBits & 8) == 8) {
            // getActionBytes may swap the stored String for its UTF-8 encoding as a side effect.
            output.writeBytes(4, getActionBytes());
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Computed once and cached, so fields must not change after the first call. Example: only
        // error = 5 present gives 1 tag byte + 1 varint byte = 2; a negative error costs 1 + 10 =
        // 11, as negative int32 values are encoded as 10-byte varints.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.error);
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.actionFile);
        }
        if ((this.presenceBits & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.actionRegistry);
        }
        if ((this.presenceBits & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getActionBytes());
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static UpUpdate$ActionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$ActionResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpUpdate$ActionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpUpdate$ActionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpUpdate$ActionResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpUpdate$ActionResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpUpdate$ActionResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpUpdate$ActionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpUpdate$ActionResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpUpdate$ActionResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpUpdate$ActionResult$Builder newBuilder() {
        return UpUpdate$ActionResult$Builder.create();
    }

    @Override
    public UpUpdate$ActionResult$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a fresh builder filled from prototype through mergeFrom; toBuilder relies on this.
     */
    public static UpUpdate$ActionResult$Builder newBuilder(UpUpdate$ActionResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpUpdate$ActionResult$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Built with the no-init constructor, so presenceBits is 0 and unknownFields empty: every
        // has method returns false while getters return the initFields defaults.
        defaultInstance = new UpUpdate$ActionResult(true);
        defaultInstance.initFields();
    }
}
