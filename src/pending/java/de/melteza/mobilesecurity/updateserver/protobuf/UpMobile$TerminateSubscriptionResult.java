/*
 * A protobuf-lite message with two optional int32 fields, error (1) and status (2), and a presence
 * bit for each in bitField0. PARSER and the static parse methods lead to the stream constructor,
 * which reads varint values for the two fields and keeps everything else as raw unknownFields. On
 * output, getSerializedSize computes and caches the length, and writeTo emits each field whose bit
 * is set, in field order, then the unknown bytes.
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

public final class UpMobile$TerminateSubscriptionResult extends
        GeneratedMessageLite
        implements UpMobile$TerminateSubscriptionResultOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<UpMobile$TerminateSubscriptionResult> PARSER = new TerminateSubscriptionResultParser();

    /**
     * Unrecognised fields as raw wire bytes; writeTo replays them and getSerializedSize counts
     * them.
     */
    final ByteString unknownFields;

    // Use UpMobile$TerminateSubscriptionResult.newBuilder() to construct.
    private UpMobile$TerminateSubscriptionResult(GeneratedMessageLite$Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only from the static block, with both bits clear and no unknown fields.
     */
    private UpMobile$TerminateSubscriptionResult(boolean noInit) {
        unknownFields = ByteString.EMPTY;
    }

    private static final UpMobile$TerminateSubscriptionResult defaultInstance;
    public static UpMobile$TerminateSubscriptionResult getDefaultInstance() {
        return defaultInstance;
    }

    public UpMobile$TerminateSubscriptionResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    private UpMobile$TerminateSubscriptionResult(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Zeroes error_ and status_ first; these are the values the getters return for fields the
        // input omits.
        initFields();
        ByteString$Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 means the input has ended and leaves the loop, so empty input yields a
                // message with neither bit set.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 = (1 << 3) | 0, field 1 as a varint. A second field 1 overwrites the
                    // first.
                    case 8: {
                        bitField0 |= 0x00000001;
                        error_ = input.readInt32();
                        break;
                    }
                    // Tag 16 = (2 << 3) | 0, field 2 as a varint. Field 2 in any other wire type,
                    // such as tag 18, is not matched here and goes to default.
                    case 16: {
                        bitField0 |= 0x00000002;
                        status_ = input.readInt32();
                        break;
                    }
                    default:
                        // Other tags are copied into the unknown-field output. parseUnknownField
                        // returns false for a tag that closes the message, such as an end-group
                        // tag, which ends parsing.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached to the exception, so the values read so far stay
            // visible to the caller.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Non-protobuf I/O errors are rewrapped, so one exception type reaches callers.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // ignored, the unknown fields are kept as far as written
            } finally {
                // Placed in finally, so unknownFields gets a value on every path.
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public Parser<UpMobile$TerminateSubscriptionResult> getParserForType() {
        return PARSER;
    }

    /**
     * 0x1 marks error as present and 0x2 marks status. Both getters return 0 for an absent field,
     * so these bits are what separate an explicit 0 from no value.
     */
    int bitField0;
    public static final int ERROR_FIELD_NUMBER = 1;
    int error_;
    public boolean hasError() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getError() {
        return error_;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    int status_;
    public boolean hasStatus() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public int getStatus() {
        return status_;
    }

    private void initFields() {
        error_ = 0;
        status_ = 0;
    }
    /**
     * -1 until first asked. Nothing is required, so it is set to 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The size is computed first to fill its cache before any output is written.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, error_);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, status_);
        }
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: error 0 and status 104, both set, give (1 + 1) + (1 + 1) = 4 bytes. Status 300
        // would take 2 varint bytes, and a negative error takes 10, giving 11 for that field. The
        // sum is cached in memoizedSerializedSize.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, error_);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, status_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static UpMobile$TerminateSubscriptionResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$TerminateSubscriptionResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$TerminateSubscriptionResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$TerminateSubscriptionResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$TerminateSubscriptionResult parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$TerminateSubscriptionResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes, so messages can sit back to back
     * on one stream.
     */
    public static UpMobile$TerminateSubscriptionResult parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static UpMobile$TerminateSubscriptionResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UpMobile$TerminateSubscriptionResult parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$TerminateSubscriptionResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder from the Builder's create method. The prototype overload calls
     * mergeFrom with the given message, and toBuilder passes this one.
     */
    public static UpMobile$TerminateSubscriptionResult$Builder newBuilder() { return UpMobile$TerminateSubscriptionResult$Builder.create(); }
    public UpMobile$TerminateSubscriptionResult$Builder newBuilderForType() { return newBuilder(); }
    public static UpMobile$TerminateSubscriptionResult$Builder newBuilder(UpMobile$TerminateSubscriptionResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public UpMobile$TerminateSubscriptionResult$Builder toBuilder() { return newBuilder(this); }

    static {
        // The noInit constructor skips initFields, so it runs here to set both default values to
        // 0.
        defaultInstance = new UpMobile$TerminateSubscriptionResult(true);
        defaultInstance.initFields();
    }
}
