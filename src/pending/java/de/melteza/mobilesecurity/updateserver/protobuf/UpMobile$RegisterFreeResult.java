/*
 * A protobuf-lite message with one optional int32 field, error, numbered 1, plus whatever
 * unrecognised fields arrived with it. The stream constructor behind PARSER reads varint field 1
 * into error_, sets its presence bit and copies all other fields into unknownFields. writeTo and
 * getSerializedSize include error only when that bit is set, then the unknown bytes. The default
 * instance from the static block has the bit clear and error 0.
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

public final class UpMobile$RegisterFreeResult extends
        GeneratedMessageLite
        implements UpMobile$RegisterFreeResultOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<UpMobile$RegisterFreeResult> PARSER = new RegisterFreeResultParser();

    /**
     * Unrecognised wire bytes, written back unchanged by writeTo and added into getSerializedSize.
     */
    final ByteString unknownFields;

    // Use UpMobile$RegisterFreeResult.newBuilder() to construct.
    private UpMobile$RegisterFreeResult(GeneratedMessageLite$Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    /**
     * Reached only from the static block. It leaves the presence bit clear and unknownFields
     * empty.
     */
    private UpMobile$RegisterFreeResult(boolean noInit) {
        unknownFields = ByteString.EMPTY;
    }

    private static final UpMobile$RegisterFreeResult defaultInstance;
    public static UpMobile$RegisterFreeResult getDefaultInstance() {
        return defaultInstance;
    }

    public UpMobile$RegisterFreeResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    private UpMobile$RegisterFreeResult(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // error_ starts at 0, the value getError returns when field 1 never arrives.
        initFields();
        ByteString$Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                // readTag gives 0 at the end of input, which stops the loop; empty input yields a
                // message with hasError false.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint: (1 << 3) | 0. If field 1 appears twice the
                    // later value wins, and field 1 sent with another wire type goes to default as
                    // unknown.
                    case 8: {
                        bitField0 |= 0x00000001;
                        error_ = input.readInt32();
                        break;
                    }
                    default:
                        // Everything else is copied into the unknown-field output. A false return,
                        // as for an end-group tag, closes the message.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message rides along with the exception, so a caller can see what
            // was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so callers only catch
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // ignored, the unknown fields are kept as far as written
            } finally {
                // Placed in finally, so unknownFields is assigned even when parsing throws.
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public Parser<UpMobile$RegisterFreeResult> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 marks error as present. Since getError returns 0 when the field is absent, only
     * hasError tells an explicit 0 from a missing field.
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

    private void initFields() {
        error_ = 0;
    }
    /**
     * -1 until first checked. There are no required fields, so the first call stores 1 and the
     * answer is always true.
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
     * getSerializedSize runs first just to fill its cache. With the bit clear and no unknown
     * fields, nothing is written.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, error_);
        }
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: error 7 costs 1 tag byte + 1 varint byte = 2, while error -1 costs 1 + 10 = 11,
        // because negative int32 values are sign-extended to ten varint bytes. The sum is cached
        // in memoizedSerializedSize.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, error_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static UpMobile$RegisterFreeResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$RegisterFreeResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$RegisterFreeResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$RegisterFreeResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$RegisterFreeResult parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$RegisterFreeResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix and reads only that many bytes, so messages can follow each
     * other on one stream.
     */
    public static UpMobile$RegisterFreeResult parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static UpMobile$RegisterFreeResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UpMobile$RegisterFreeResult parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$RegisterFreeResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder from the Builder's create method. The prototype overload calls
     * mergeFrom with a message, and toBuilder passes this one.
     */
    public static UpMobile$RegisterFreeResult$Builder newBuilder() { return UpMobile$RegisterFreeResult$Builder.create(); }
    public UpMobile$RegisterFreeResult$Builder newBuilderForType() { return newBuilder(); }
    public static UpMobile$RegisterFreeResult$Builder newBuilder(UpMobile$RegisterFreeResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public UpMobile$RegisterFreeResult$Builder toBuilder() { return newBuilder(this); }

    static {
        // The noInit constructor skips initFields, so it runs here to give the default instance
        // error 0.
        defaultInstance = new UpMobile$RegisterFreeResult(true);
        defaultInstance.initFields();
    }
}
