/*
 * A protobuf-lite message carrying two optional int32 values, error (field 1) and status (field
 * 2), each with its own presence bit in bitField0. The stream constructor, used by PARSER and the
 * static parse methods, reads varints into error_ and status_ and copies every other field into
 * unknownFields. writeTo and getSerializedSize cover only fields whose bits are set, followed by
 * the unknown bytes. The default instance from the static block has neither bit set.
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

public final class UpMobile$QuerySubscriptionStatusResult extends
        GeneratedMessageLite
        implements UpMobile$QuerySubscriptionStatusResultOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<UpMobile$QuerySubscriptionStatusResult> PARSER = new QuerySubscriptionStatusResultParser();

    /**
     * Raw bytes of fields this class does not recognise, appended unchanged by writeTo and
     * included in getSerializedSize.
     */
    final ByteString unknownFields;

    // Use UpMobile$QuerySubscriptionStatusResult.newBuilder() to construct.
    private UpMobile$QuerySubscriptionStatusResult(GeneratedMessageLite$Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block calls this. It leaves both presence bits clear and holds no unknown
     * fields.
     */
    private UpMobile$QuerySubscriptionStatusResult(boolean noInit) {
        unknownFields = ByteString.EMPTY;
    }

    private static final UpMobile$QuerySubscriptionStatusResult defaultInstance;
    public static UpMobile$QuerySubscriptionStatusResult getDefaultInstance() {
        return defaultInstance;
    }

    public UpMobile$QuerySubscriptionStatusResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    private UpMobile$QuerySubscriptionStatusResult(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Both values start at 0, which is what getError and getStatus return when the input omits
        // a field.
        initFields();
        ByteString$Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                // A 0 tag means the input is exhausted and ends the loop, so an empty input yields
                // a message with neither bit set.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint: (1 << 3) | 0. A repeated field 1 overwrites
                    // the earlier value, so the last one on the wire wins.
                    case 8: {
                        bitField0 |= 0x00000001;
                        error_ = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 as a varint: (2 << 3) | 0. Field 2 sent with another wire
                    // type, such as tag 18, falls to default and is kept as unknown.
                    case 16: {
                        bitField0 |= 0x00000002;
                        status_ = input.readInt32();
                        break;
                    }
                    default:
                        // parseUnknownField copies the field into the unknown-field output and
                        // returns false for a tag that closes the message, such as an end-group
                        // tag.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message, so a caller can inspect the values read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // ignored, the unknown fields are kept as far as written
            } finally {
                // Runs on every path, so unknownFields is assigned even when an exception is on
                // its way out.
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public Parser<UpMobile$QuerySubscriptionStatusResult> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 marks error as present and 0x2 marks status. Both getters return 0 when a field is
     * absent, so only these bits tell an explicit 0 from a missing field.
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
     * -1 means unchecked. There are no required fields, so the first call stores 1 and
     * isInitialized returns true every time.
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
     * Calls getSerializedSize first only to fill the size cache. It then writes error before
     * status, each only if its bit is set, and the unknown bytes last.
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

        // Example: error 5 and status 300 give (1 tag + 1 varint byte) + (1 tag + 2 varint bytes)
        // = 5, because 300 needs two 7-bit groups. A negative error such as -1 costs 1 + 10 bytes.
        // The total is cached in memoizedSerializedSize.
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

    public static UpMobile$QuerySubscriptionStatusResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix, then reads only that many bytes, so consecutive messages can
     * sit on one stream.
     */
    public static UpMobile$QuerySubscriptionStatusResult parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$QuerySubscriptionStatusResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder from the Builder's create method. The overload below also calls
     * mergeFrom with the prototype, and toBuilder passes this message to it.
     */
    public static UpMobile$QuerySubscriptionStatusResult$Builder newBuilder() { return UpMobile$QuerySubscriptionStatusResult$Builder.create(); }
    public UpMobile$QuerySubscriptionStatusResult$Builder newBuilderForType() { return newBuilder(); }
    public static UpMobile$QuerySubscriptionStatusResult$Builder newBuilder(UpMobile$QuerySubscriptionStatusResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public UpMobile$QuerySubscriptionStatusResult$Builder toBuilder() { return newBuilder(this); }

    static {
        // The noInit constructor skips initFields, so it is run here explicitly to give the
        // default instance its zero values.
        defaultInstance = new UpMobile$QuerySubscriptionStatusResult(true);
        defaultInstance.initFields();
    }
}
