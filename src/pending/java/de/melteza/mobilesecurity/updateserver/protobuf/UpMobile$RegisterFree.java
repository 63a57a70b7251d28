/*
 * A protobuf-lite message with a single optional string field, component (number 1), stored as
 * either UTF-8 bytes or a decoded String. PARSER and the static parse methods reach the stream
 * constructor, which fills component_, sets its presence bit and collects unrecognised fields.
 * writeTo later emits the field only if that bit is set, followed by the unrecognised bytes as
 * they were read.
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

public final class UpMobile$RegisterFree extends
        GeneratedMessageLite
        implements UpMobile$RegisterFreeOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<UpMobile$RegisterFree> PARSER = new RegisterFreeParser();

    /**
     * Unrecognised wire bytes, replayed by writeTo and counted by getSerializedSize so that
     * re-serialising keeps them.
     */
    final ByteString unknownFields;

    // Use UpMobile$RegisterFree.newBuilder() to construct.
    private UpMobile$RegisterFree(GeneratedMessageLite$Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block uses this. No presence bit is set and unknownFields is empty.
     */
    private UpMobile$RegisterFree(boolean noInit) {
        unknownFields = ByteString.EMPTY;
    }

    private static final UpMobile$RegisterFree defaultInstance;
    public static UpMobile$RegisterFree getDefaultInstance() {
        return defaultInstance;
    }

    public UpMobile$RegisterFree getDefaultInstanceForType() {
        return defaultInstance;
    }

    private UpMobile$RegisterFree(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Gives component_ its empty-string default before reading, so a stream without field 1
        // still leaves a non-null value.
        initFields();
        ByteString$Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks the end of the input and ends the loop; empty input gives the
                // default message values.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 means field 1, wire type 2: (1 << 3) | 2 = 10. Only the raw bytes are
                    // stored here and decoding waits for getComponent. A later duplicate replaces
                    // an earlier one.
                    case 10: {
                        ByteString bs = input.readBytes();
                        // Set after readBytes has returned, so a failed read leaves hasComponent
                        // false.
                        bitField0 |= 0x00000001;
                        component_ = bs;
                        break;
                    }
                    default:
                        // Tags this class does not handle are copied into the unknown-field
                        // output. A false return, as for an end-group tag, finishes the message.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly filled message, so callers can see what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // ignored, the unknown fields are kept as far as written
            } finally {
                // Placed in finally, so unknownFields is assigned whether parsing succeeds or
                // throws.
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public Parser<UpMobile$RegisterFree> getParserForType() {
        return PARSER;
    }

    int bitField0;
    public static final int COMPONENT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters swap the stored form to the one last
     * requested.
     */
    Object component_;
    public boolean hasComponent() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * Valid UTF-8 bytes are replaced by their decoded String, and invalid bytes stay as they are.
     * writeTo therefore sends exactly what arrived, while this call returns the decoded text with
     * replacement characters.
     */
    public String getComponent() {
        Object ref = component_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = 
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                component_ = s;
            }
            return s;
        }
    }
    /**
     * Turns a stored String into UTF-8 bytes once and keeps them, so repeated calls from writeTo
     * and getSerializedSize encode only once.
     */
    public ByteString
    getComponentBytes() {
        Object ref = component_;
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            component_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        component_ = "";
    }
    /**
     * -1 until first checked. With no required fields it becomes 1, and isInitialized always
     * answers true.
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
     * getSerializedSize is called first for its side effect of filling the size cache. A message
     * with no bit set and no unknown fields writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getComponentBytes());
        }
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: a 10-byte component costs 1 tag byte + 1 length byte + 10 = 12, plus the
        // unknown bytes. The result is cached in memoizedSerializedSize and not recomputed.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getComponentBytes());
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static UpMobile$RegisterFree parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$RegisterFree parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$RegisterFree parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$RegisterFree parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$RegisterFree parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$RegisterFree parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a leading varint length and then exactly that many bytes, allowing several messages in
     * a row on one stream.
     */
    public static UpMobile$RegisterFree parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static UpMobile$RegisterFree parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UpMobile$RegisterFree parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$RegisterFree parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder from the Builder's create method. The prototype overload calls
     * mergeFrom with a message on it, and toBuilder does so with this message.
     */
    public static UpMobile$RegisterFree$Builder newBuilder() { return UpMobile$RegisterFree$Builder.create(); }
    public UpMobile$RegisterFree$Builder newBuilderForType() { return newBuilder(); }
    public static UpMobile$RegisterFree$Builder newBuilder(UpMobile$RegisterFree prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public UpMobile$RegisterFree$Builder toBuilder() { return newBuilder(this); }

    static {
        // The noInit constructor does not run initFields, so it runs here. Otherwise component_
        // would stay null and getComponent would throw NullPointerException.
        defaultInstance = new UpMobile$RegisterFree(true);
        defaultInstance.initFields();
    }
}
