/*
 * Holds an immutable protobuf lite message with three optional string fields: recipient (1),
 * subject (2) and body (3). The stream constructor stores each field's raw bytes and sets its
 * presence bit, and unknown fields are kept as raw bytes. Each getter converts lazily between
 * ByteString and String and caches the converted form in the same Object field, so a field may
 * hold either type. Sizing and writing include only fields whose presence bit is set, and the
 * total is cached after the first count. Parsing goes through PARSER and building through
 * UpCommon$SendMail$Builder.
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

public final class UpCommon$SendMail extends GeneratedMessageLite implements UpCommon$SendMailOrBuilder {
    /**
     * Tags in the parser follow from these numbers, all length-delimited: (1 << 3) | 2 = 10, (2 <<
     * 3) | 2 = 18 and (3 << 3) | 2 = 26.
     */
    public static final int BODY_FIELD_NUMBER = 3;
    public static final int RECIPIENT_FIELD_NUMBER = 1;
    public static final int SUBJECT_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload forwards here; the field is not
     * final, so the object held at call time decides parsing.
     */
    public static Parser<UpCommon$SendMail> PARSER = new AboutClickListener();
    /**
     * Shared instance returned by getDefaultInstance; its texts are set only by the static block
     * below.
     */
    private static final UpCommon$SendMail defaultInstance = new UpCommon$SendMail(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached total from getSerializedSize, -1 until first computed; it is never recounted, so the
     * fields must not change afterwards.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits: 1 for recipient, 2 for subject, 4 for body.
     */
    int bitField;
    /**
     * Each text field holds a String or a ByteString, whichever was last produced; the getters
     * switch between them.
     */
    Object body_;
    Object recipient_;
    /**
     * Raw bytes of unrecognised fields, appended unchanged on write.
     */
    final ByteString unknownFields;
    Object subject_;

    static {
        // Sets all three texts to empty strings; without this, the default instance's getters
        // would throw NullPointerException on a null field.
        defaultInstance.initFields();
    }

    private UpCommon$SendMail(GeneratedMessageLite$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds the default instance; the flag is not read and the texts are filled later by the
     * static block.
     */
    private UpCommon$SendMail(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpCommon$SendMail getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpCommon$SendMail getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Parses one message: each tag selects a field, a zero tag ends input, and unknown tags are
     * copied into unknownFields.
     */
    private UpCommon$SendMail(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first, so absent fields read as empty strings.
            initFields();
            ByteString$Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        ByteString readBytes;
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Bytes are kept undecoded and UTF-8 decoding waits until
                                // getRecipient, so invalid UTF-8 does not make parsing fail.
                                readBytes = codedInputStream.readBytes();
                                // A repeated tag overwrites the earlier value; the last occurrence
                                // wins.
                                this.bitField |= 1;
                                this.recipient_ = readBytes;
                                break;
                            case 18:
                                readBytes = codedInputStream.readBytes();
                                this.bitField |= 2;
                                this.subject_ = readBytes;
                                break;
                            case 26:
                                readBytes = codedInputStream.readBytes();
                                this.bitField |= 4;
                                this.body_ = readBytes;
                                break;
                            default:
                                // parseUnknownField returns false on an end-group tag, which ends
                                // this message just like tag 0.
                                if (parseUnknownField(codedInputStream, unknownFieldsCodedOutput, extensionRegistryLite, readTag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly parsed message lets the caller inspect what was
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On failure the unknown bytes read so far are still stored before the
                    // exception propagates, so the unfinished message is consistent.
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Passes any Throwable through unchanged, letting the constructor raise
            // InvalidProtocolBufferException without declaring it.
            throw rethrow(thrown);
        }
    }

    @Override
    public Parser<UpCommon$SendMail> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasRecipient() {
        // Absent and explicitly empty recipients both read as empty text; only this bit tells them
        // apart.
        return (this.bitField & 1) == 1;
    }

    @Override
    public String getRecipient() {
        Object obj = this.recipient_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        // The String replaces the bytes only when they are valid UTF-8; otherwise the raw bytes
        // stay, so getRecipientBytes and writeTo still give the original input, and each later
        // call decodes again.
        if (byteString.isValidUtf8()) {
            this.recipient_ = string;
        }
        return string;
    }

    @Override
    public ByteString getRecipientBytes() {
        Object obj = this.recipient_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        // A String is encoded to UTF-8 once and the bytes replace it, so later writes skip
        // re-encoding; a following getRecipient decodes again.
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.recipient_ = bytes;
        return bytes;
    }

    @Override
    public boolean hasSubject() {
        return (this.bitField & 2) == 2;
    }

    @Override
    public String getSubject() {
        // Same lazy decoding as getRecipient, for the subject.
        Object obj = this.subject_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.subject_ = string;
        }
        return string;
    }

    @Override
    public ByteString getSubjectBytes() {
        // Same lazy encoding as getRecipientBytes, for the subject.
        Object obj = this.subject_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.subject_ = bytes;
        return bytes;
    }

    @Override
    public boolean hasBody() {
        return (this.bitField & 4) == 4;
    }

    @Override
    public String getBody() {
        // Same lazy decoding as getRecipient, for the body.
        Object obj = this.body_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.body_ = string;
        }
        return string;
    }

    @Override
    public ByteString getBodyBytes() {
        // Same lazy encoding as getRecipientBytes, for the body.
        Object obj = this.body_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.body_ = bytes;
        return bytes;
    }

    private void initFields() {
        this.recipient_ = "";
        this.subject_ = "";
        this.body_ = "";
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // No field is checked, so the result is true and 1 is cached.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first fills the cached total before writing.
        getSerializedSize();
        // Only fields whose presence bit is set are written, in field-number order, followed by
        // the unknown bytes; getRecipientBytes here may swap a cached String for its UTF-8 bytes.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeBytes(1, getRecipientBytes());
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeBytes(2, getSubjectBytes());
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeBytes(3, getBodyBytes());
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // bodySize first holds the cached total; -1 means the total must be computed.
        int bodySize = this.memoizedSerializedSize;
        if (bodySize != -1) {
            return bodySize;
        }
        int size;
        // Reset to 0 so that an absent body adds nothing to the sum below.
        bodySize = 0;
        if ((this.bitField & 1) == 1) {
            // Example: recipient "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4.
            size = 0 + CodedOutputStream.computeBytesSize(1, getRecipientBytes());
        } else {
            size = 0;
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getSubjectBytes());
        }
        if ((this.bitField & 4) == 4) {
            // Example: a 200-byte body costs 1 tag byte, 2 varint length bytes and 200 data bytes,
            // so 203.
            bodySize = CodedOutputStream.computeBytesSize(3, getBodyBytes());
        }
        // With no field set and no unknown bytes the total is 0.
        size = (bodySize + size) + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        // Java serialization of this object goes through the superclass's replacement object.
        return super.writeReplace();
    }

    public static UpCommon$SendMail parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpCommon$SendMail parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpCommon$SendMail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpCommon$SendMail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static UpCommon$SendMail parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static UpCommon$SendMail parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static UpCommon$SendMail parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Like the other helpers this forwards to PARSER; the delimited form expects a length
        // prefix before the message, so several messages can share one stream.
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static UpCommon$SendMail parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static UpCommon$SendMail parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static UpCommon$SendMail parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static UpCommon$SendMail$Builder newBuilder() {
        return UpCommon$SendMail$Builder.create();
    }

    @Override
    public UpCommon$SendMail$Builder newBuilderForType() {
        return newBuilder();
    }

    public static UpCommon$SendMail$Builder newBuilder(UpCommon$SendMail prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder uses this to
        // start from the current message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpCommon$SendMail$Builder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
