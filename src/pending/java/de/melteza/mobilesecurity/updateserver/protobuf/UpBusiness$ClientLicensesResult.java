/*
 * Carries a single optional int32 error value (field 1) as a lite protocol buffer message. Parsing
 * reads tags until the stream ends, records presence in bitField0 and keeps unrecognised bytes.
 * Serialising writes the error only when that bit is set, followed by the kept bytes. The size is
 * computed once and cached, and writeTo fills that cache before writing. Modified copies come from
 * the builder.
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

public final class UpBusiness$ClientLicensesResult extends GeneratedMessageLite implements UpBusiness$ClientLicensesResultOrBuilder 
{
	public static Parser<UpBusiness$ClientLicensesResult> PARSER;
    private static final UpBusiness$ClientLicensesResult defaultInstance;

    static {
        // Statements run top to bottom: the parser and default instance exist before initFields
        // sets the default's error to 0. The default has no presence bit set, so hasError reports
        // false.
        PARSER = new TermsClickListener();
        defaultInstance = new UpBusiness$ClientLicensesResult(true);
        UpBusiness$ClientLicensesResult.defaultInstance.initFields();
    }

    public static final int ERROR_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Presence bit 1 marks error as read.
     */
    int bitField0;
    /**
     * Parsed value of field 1, 0 when absent; use hasError to tell an explicit 0 from a missing
     * value.
     */
    int error;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means checked true. Only those two
     * values are ever stored.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed.
     */
    private int memoizedSerializedSize;
    /**
     * Bytes of fields this message does not recognise, kept in wire order for writeTo. Empty for
     * the default instance.
     */
    final ByteString unknownFields;

    private UpBusiness$ClientLicensesResult(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private UpBusiness$ClientLicensesResult(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpBusiness$ClientLicensesResult getDefaultInstance() {
        return UpBusiness$ClientLicensesResult.defaultInstance;
    }

    @Override
    public UpBusiness$ClientLicensesResult getDefaultInstanceForType() {
        return UpBusiness$ClientLicensesResult.defaultInstance;
    }

    /**
     * Reads until tag 0, which readTag returns at end of input. A repeated field 1 overwrites the
     * earlier error, so the last one wins.
     */
    private UpBusiness$ClientLicensesResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
            boolean done = false;
            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any other field number
                    // or wire type goes to the default branch.
                    case 8: {
                        this.bitField0 |= 1;
                        this.error = input.readInt32();
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into the unknown-field buffer. A false
                        // return marks an end-group tag and stops the loop.
                        if(!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }

                        break;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the exception so the caller can see what was
            // read.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            // Other I/O errors are converted, so callers only deal with
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs whether or not parsing threw, so unknownFields is assigned in every case.
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch(IOException e) {
            }
            finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }

            this.makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<UpBusiness$ClientLicensesResult> getParserForType() {
        return UpBusiness$ClientLicensesResult.PARSER;
    }

    @Override
    public boolean hasError() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public int getError() {
        return this.error;
    }

    private void initFields() {
        this.error = 0;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields there is nothing to check; the first call moves the cache from
        // -1 to 1 and the answer is true.
        int isInitialized = this.memoizedIsInitialized;
        if(isInitialized != 1) {
            if(isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
        }

        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size; the value is discarded here, but later calls reuse it.
        this.getSerializedSize();
        if((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.error);
        }

        // Unknown bytes go out unchanged after the known field, preserving them across a parse and
        // re-serialise round trip.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Example: error = 5 gives 2 bytes (one tag byte and one varint byte); error = -1 gives
        // 11, since a negative int32 takes a 10-byte varint.
        int size = this.memoizedSerializedSize;
        if(size == -1) {
            size = 0;
            if((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.error);
            }

            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static UpBusiness$ClientLicensesResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(data);
    }

    public static UpBusiness$ClientLicensesResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpBusiness$ClientLicensesResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(data);
    }

    public static UpBusiness$ClientLicensesResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the whole stream as one message; parseDelimitedFrom below reads a length prefix first,
     * so a stream can hold several.
     */
    public static UpBusiness$ClientLicensesResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(input);
    }

    public static UpBusiness$ClientLicensesResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpBusiness$ClientLicensesResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseDelimitedFrom(input);
    }

    public static UpBusiness$ClientLicensesResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpBusiness$ClientLicensesResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(input);
    }

    public static UpBusiness$ClientLicensesResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicensesResult.PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpBusiness$ClientLicensesResult$Builder newBuilder() {
        return UpBusiness$ClientLicensesResult$Builder.create();
    }

    @Override
    public UpBusiness$ClientLicensesResult$Builder newBuilderForType() {
        return UpBusiness$ClientLicensesResult.newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's error and presence into it.
     */
    public static UpBusiness$ClientLicensesResult$Builder newBuilder(UpBusiness$ClientLicensesResult prototype) {
        return UpBusiness$ClientLicensesResult.newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpBusiness$ClientLicensesResult$Builder toBuilder() {
        return UpBusiness$ClientLicensesResult.newBuilder(this);
    }
}
