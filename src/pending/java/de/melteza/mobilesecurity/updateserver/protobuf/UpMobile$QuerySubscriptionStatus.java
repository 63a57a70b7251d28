/*
 * A protobuf-lite message holding one optional string field, component, numbered 1. The stream
 * constructor is reached through PARSER and the static parse methods. It reads tags until the
 * input ends, marks the field in bitField0 and keeps unrecognised fields as raw bytes. writeTo
 * emits the field only when its bit is set and then writes the unknown bytes unchanged, after
 * getSerializedSize has computed and cached the length.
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

public final class UpMobile$QuerySubscriptionStatus extends
        GeneratedMessageLite
        implements UpMobile$QuerySubscriptionStatusOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<UpMobile$QuerySubscriptionStatus> PARSER = new QuerySubscriptionStatusParser();

    /**
     * Wire bytes of unrecognised fields. writeTo appends them verbatim and getSerializedSize
     * counts them, so they survive a parse followed by re-serialisation.
     */
    final ByteString unknownFields;

    // Use UpMobile$QuerySubscriptionStatus.newBuilder() to construct.
    private UpMobile$QuerySubscriptionStatus(GeneratedMessageLite$Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block. bitField0 stays 0, so hasComponent is false, and no unknown
     * fields are held.
     */
    private UpMobile$QuerySubscriptionStatus(boolean noInit) {
        unknownFields = ByteString.EMPTY;
    }

    private static final UpMobile$QuerySubscriptionStatus defaultInstance;
    public static UpMobile$QuerySubscriptionStatus getDefaultInstance() {
        return defaultInstance;
    }

    public UpMobile$QuerySubscriptionStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    private UpMobile$QuerySubscriptionStatus(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs before any tag is read, so component_ is the empty string, not null, when the input
        // lacks field 1.
        initFields();
        ByteString$Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which ends the loop; an empty
                // input therefore gives the default value with no bit set.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. The
                    // bytes stay undecoded until getComponent asks for them, and a second
                    // occurrence overwrites the first.
                    case 10: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000001;
                        component_ = bs;
                        break;
                    }
                    default:
                        // Any other tag, including field 1 with a different wire type, is copied
                        // to the unknown-field output. parseUnknownField returns false for a tag
                        // that closes the message, such as an end-group tag, and that stops the
                        // loop.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // ignored, the unknown fields are kept as far as written
            } finally {
                // Placed inside finally, so unknownFields is set on every path, including when an
                // exception carries the unfinished message.
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public Parser<UpMobile$QuerySubscriptionStatus> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 marks component as present. getComponent returns the empty default when the bit is
     * clear, so only hasComponent tells an absent field from an empty one.
     */
    int bitField0;
    public static final int COMPONENT_FIELD_NUMBER = 1;
    Object component_;
    public boolean hasComponent() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid UTF-8.
     * Malformed input therefore keeps its exact bytes for writeTo, while the caller still gets a
     * String with replacement characters.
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
     * Encodes a stored String once and keeps the bytes, so writeTo and getSerializedSize, which
     * both call this, share one encoding.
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
     * -1 means not yet checked. With no required fields, the first call stores 1 and every call
     * returns true.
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

        // The result is computed once and cached in memoizedSerializedSize. Example: component
        // "abc" with its bit set costs 1 tag byte + 1 length byte + 3 data bytes = 5, plus
        // unknownFields.size(); an empty string with the bit set still costs 2.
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

    public static UpMobile$QuerySubscriptionStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$QuerySubscriptionStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$QuerySubscriptionStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpMobile$QuerySubscriptionStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpMobile$QuerySubscriptionStatus parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$QuerySubscriptionStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * share one stream.
     */
    public static UpMobile$QuerySubscriptionStatus parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static UpMobile$QuerySubscriptionStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UpMobile$QuerySubscriptionStatus parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static UpMobile$QuerySubscriptionStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpMobile$QuerySubscriptionStatus$Builder newBuilder() { return UpMobile$QuerySubscriptionStatus$Builder.create(); }
    public UpMobile$QuerySubscriptionStatus$Builder newBuilderForType() { return newBuilder(); }
    public static UpMobile$QuerySubscriptionStatus$Builder newBuilder(UpMobile$QuerySubscriptionStatus prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public UpMobile$QuerySubscriptionStatus$Builder toBuilder() { return newBuilder(this); }

    static {
        // The noInit constructor skips initFields, so it is called here. Without it, component_
        // would be null and getComponent would throw NullPointerException.
        defaultInstance = new UpMobile$QuerySubscriptionStatus(true);
        defaultInstance.initFields();
    }
}
