/*
 * Holds an immutable protobuf lite message with an optional int32 type in field 1 and a repeated
 * KeyValue list in field 2. It is created in one of three ways: from a builder, as the shared
 * default instance, or by the stream constructor. The stream constructor reads tags until the end
 * of input and keeps any unrecognised fields as raw bytes. Serialization goes through
 * getSerializedSize, which caches its total, and writeTo, which emits field 1, then each list
 * entry, then the kept unknown bytes. The static parse helpers all forward to the PARSER field,
 * and builders come from UpCommon$MiiReport$Builder.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpCommon$MiiReport extends GeneratedMessageLite implements UpCommon$MiiReportOrBuilder {
    public static final int KEYVALUELIST_FIELD_NUMBER = 2;
    /**
     * Wire tags in the parser derive from these numbers: (1 << 3) | 0 = 8 for the varint type and
     * (2 << 3) | 2 = 18 for each length-delimited KeyValue.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload forwards here, so the object held at
     * call time decides how bytes become a message; the field is not final.
     */
    public static Parser<UpCommon$MiiReport> PARSER = new NotConnectedDismissListener();
    /**
     * Shared instance returned by getDefaultInstance; its fields are set only by the static block
     * below, which must run before any getter is used on it.
     */
    private static final UpCommon$MiiReport defaultInstance = new UpCommon$MiiReport(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, with -1 meaning not yet computed; once set it is
     * returned without recounting, so the fields must not change afterwards.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits: bit 1 marks that field 1 (type) is set, which decides whether writeTo and
     * getSerializedSize include it.
     */
    int bitField;
    /**
     * Either the shared empty list from initFields or, after parsing, an unmodifiable wrapper
     * around the parsed ArrayList.
     */
    List<UpCommon$KeyValue> keyValueList_;
    int type_;
    /**
     * Raw bytes of fields this message does not recognise, appended unchanged on write.
     */
    final ByteString unknownFields;

    static {
        // Without this, the default instance would have a null list and getKeyValueListCount would
        // throw NullPointerException.
        defaultInstance.initFields();
    }

    private UpCommon$MiiReport(GeneratedMessageLite$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Caches start at -1, so the first size or initialization query computes them.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds the default instance; the flag is not read and fields are filled later by initFields
     * in the static block.
     */
    private UpCommon$MiiReport(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpCommon$MiiReport getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpCommon$MiiReport getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Parses one message: each tag selects a field, a zero tag marks the end of input, and unknown
     * tags are copied into unknownFields.
     */
    private UpCommon$MiiReport(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first, so fields absent from the input read as 0 and an empty list.
            initFields();
            ByteString$Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            int done = 0;
            // Local flag whose bit 2 is set once keyValueList_ has been replaced by a mutable
            // ArrayList; the list is sealed at the end only when this bit is set.
            int mutableBitField = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            case 0:
                                done = 1;
                                break;
                            default:
                                // parseUnknownField returns false on an end-group tag, which ends
                                // this message just like tag 0.
                                if (parseUnknownField(codedInputStream, unknownFieldsCodedOutput, extensionRegistryLite, readTag)) {
                                    break;
                                }
                                done = 1;
                                break;
                            case 8:
                                // A repeated type tag overwrites the earlier value, so the last
                                // one wins.
                                this.bitField |= 1;
                                this.type_ = codedInputStream.readInt32();
                                break;
                            case 18:
                                // The first KeyValue swaps the shared immutable empty list for a
                                // new ArrayList; later entries append in input order.
                                if ((mutableBitField & 2) != 2) {
                                    this.keyValueList_ = new ArrayList<>();
                                    mutableBitField |= 2;
                                }
                                this.keyValueList_.add(codedInputStream.readMessage(UpCommon$KeyValue.PARSER, extensionRegistryLite));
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
                    // On failure the collected list and unknown bytes are still frozen and stored
                    // before the exception propagates, so the unfinished message is consistent.
                    if ((mutableBitField & 2) == 2) {
                        this.keyValueList_ = Collections.unmodifiableList(this.keyValueList_);
                    }
                    try {
                        // Flushing pushes buffered unknown-field bytes into unknownFieldsOutput;
                        // an IOException here is ignored and whatever was written is kept.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBitField & 2) == 2) {
                this.keyValueList_ = Collections.unmodifiableList(this.keyValueList_);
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
    public Parser<UpCommon$MiiReport> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasType() {
        // Distinguishes an absent type from an explicit 0, which getType alone cannot.
        return (this.bitField & 1) == 1;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public List<UpCommon$KeyValue> getKeyValueListList() {
        // Returns the stored list itself; for parsed and default messages it is unmodifiable, so
        // add or remove throws UnsupportedOperationException.
        return this.keyValueList_;
    }

    public List<? extends UpCommon$KeyValueOrBuilder> getKeyValueListOrBuilderList() {
        return this.keyValueList_;
    }

    @Override
    public int getKeyValueListCount() {
        return this.keyValueList_.size();
    }

    @Override
    public UpCommon$KeyValue getKeyValueList(int index) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
        return this.keyValueList_.get(index);
    }

    public UpCommon$KeyValueOrBuilder getKeyValueListOrBuilder(int index) {
        return this.keyValueList_.get(index);
    }

    private void initFields() {
        this.type_ = 0;
        this.keyValueList_ = Collections.emptyList();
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
        // Computing the size first fills the memoized sizes, including each KeyValue's, which
        // writeMessage reuses for the length prefixes.
        getSerializedSize();
        // Field 1 is written only when its presence bit is set, then list entries in order, then
        // unknown bytes, matching the order the sizes are summed.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeInt32(1, this.type_);
        }
        for (int i = 0; i < this.keyValueList_.size(); i++) {
            codedOutputStream.writeMessage(2, this.keyValueList_.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField & 1) == 1) {
            // Example: type_ = 5 costs 1 tag byte plus 1 varint byte, so 2; a negative type_ takes
            // 10 varint bytes, so 11.
            size = CodedOutputStream.computeInt32Size(1, this.type_) + 0;
        } else {
            size = 0;
        }
        for (int i = 0; i < this.keyValueList_.size(); i++) {
            // Each entry costs its tag byte, a varint length and the entry's own size; a 3-byte
            // KeyValue adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(2, this.keyValueList_.get(i));
        }
        size += this.unknownFields.size();
        // With no type, no entries and no unknown bytes the total is 0.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        // Java serialization of this object goes through the superclass's replacement object.
        return super.writeReplace();
    }

    public static UpCommon$MiiReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpCommon$MiiReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpCommon$MiiReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpCommon$MiiReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static UpCommon$MiiReport parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static UpCommon$MiiReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static UpCommon$MiiReport parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Like the other helpers this forwards to PARSER; the delimited form expects a length
        // prefix before the message, so several messages can share one stream.
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static UpCommon$MiiReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static UpCommon$MiiReport parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static UpCommon$MiiReport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static UpCommon$MiiReport$Builder newBuilder() {
        return UpCommon$MiiReport$Builder.create();
    }

    @Override
    public UpCommon$MiiReport$Builder newBuilderForType() {
        return newBuilder();
    }

    public static UpCommon$MiiReport$Builder newBuilder(UpCommon$MiiReport prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder uses this to
        // start from the current message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpCommon$MiiReport$Builder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
