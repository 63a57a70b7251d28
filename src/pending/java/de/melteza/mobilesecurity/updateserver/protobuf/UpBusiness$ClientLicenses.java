/*
 * Carries a server id string (field 1) and a repeated list of license entries (field 2) as a lite
 * protocol buffer message. The parsing constructor collects license messages into a list that is
 * made read-only when parsing ends, and it stores the server id as raw bytes. getServerId and
 * getServerIdBytes convert lazily between text and bytes, and each keeps the form it produces in
 * the same field. writeTo and getSerializedSize write the id when present, then every license in
 * list order, then the unrecognised bytes saved during parsing.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpBusiness$ClientLicenses extends GeneratedMessageLite implements UpBusiness$ClientLicensesOrBuilder 
{
	public static Parser<UpBusiness$ClientLicenses> PARSER;
    private static final UpBusiness$ClientLicenses defaultInstance;

    static {
        // Statements run in order: defaultInstance is built with the no-init constructor, and only
        // then does initFields give it an empty id and an empty license list.
        PARSER = new SupportClickListener();
        defaultInstance = new UpBusiness$ClientLicenses(true);
        UpBusiness$ClientLicenses.defaultInstance.initFields();
    }

    public static final int LICENSES_FIELD_NUMBER = 2;
    public static final int SERVERID_FIELD_NUMBER = 1;

    private static final long serialVersionUID = 0;
    /**
     * Presence bit 1 marks serverId. The list has no presence bit and is judged by its size.
     */
    int bitField0;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * After parsing, this is either the empty list from initFields or an unmodifiable list of the
     * parsed entries. The getters return it without copying.
     */
    List<UpBusiness$ClientLicense> licenses;
    /**
     * Holds a String or a ByteString; the two serverId getters switch it to the form they return.
     */
    Object serverId;
    final ByteString unknownFields;

    private UpBusiness$ClientLicenses(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private UpBusiness$ClientLicenses(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public static UpBusiness$ClientLicenses getDefaultInstance() {
        return UpBusiness$ClientLicenses.defaultInstance;
    }

    @Override
    public UpBusiness$ClientLicenses getDefaultInstanceForType() {
        return UpBusiness$ClientLicenses.defaultInstance;
    }

    /**
     * Each field-1 occurrence replaces the earlier id. Each field-2 occurrence appends one entry,
     * so duplicates are kept in wire order.
     */
    private UpBusiness$ClientLicenses(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // bit 2 is set once the licenses list has been replaced by a mutable one
        int mutableBitField = 0;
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
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). The bytes are kept raw and
                    // are only decoded as UTF-8 when getServerId is called.
                    case 10: {
                        ByteString bytes = input.readBytes();
                        this.bitField0 |= 1;
                        this.serverId = bytes;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2). The list from initFields
                    // is immutable, so the first entry swaps in an ArrayList and records that in
                    // mutableBitField.
                    case 18: {
                        if((mutableBitField & 2) != 2) {
                            this.licenses = new ArrayList<UpBusiness$ClientLicense>();
                            mutableBitField |= 2;
                        }

                        // readMessage reads the length prefix and parses that many bytes with the
                        // license parser, using the same extension registry.
                        this.licenses.add(input.readMessage(UpBusiness$ClientLicense.PARSER, extensionRegistry));
                        break;
                    }
                    default: {
                        if(!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }

                        break;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // Attaches the partly built message, including any licenses read so far, to the
            // exception.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs even when parsing fails, so a partial message handed out with the exception
            // also has a read-only list.
            if((mutableBitField & 2) == 2) {
                this.licenses = Collections.unmodifiableList(this.licenses);
            }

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
    public Parser<UpBusiness$ClientLicenses> getParserForType() {
        return UpBusiness$ClientLicenses.PARSER;
    }

    @Override
    public boolean hasServerId() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Example: the bytes for "abc" decode to "abc" and replace the stored ByteString, so later
     * calls skip decoding. Invalid UTF-8 is decoded on every call and the original bytes stay
     * stored, so getServerIdBytes still returns them exactly.
     */
    @Override
    public String getServerId() {
        Object ref = this.serverId;
        if((ref instanceof String)) {
            return ((String)ref);
        }

        ByteString bytes = (ByteString)ref;
        String value = bytes.toStringUtf8();
        if(bytes.isValidUtf8()) {
            this.serverId = value;
        }

        return value;
    }

    /**
     * A stored String is encoded as UTF-8 once, and the ByteString replaces it. writeTo and
     * getSerializedSize both read the id through here.
     */
    @Override
    public ByteString getServerIdBytes() {
        Object ref = this.serverId;
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8(((String)ref));
            this.serverId = bytes;
            return bytes;
        }

        return ((ByteString)ref);
    }

    /**
     * Returns the internal list. When it comes from parsing it is unmodifiable, so callers cannot
     * add entries through it.
     */
    @Override
    public List<UpBusiness$ClientLicense> getLicensesList() {
        return this.licenses;
    }

    public List<? extends UpBusiness$ClientLicenseOrBuilder> getLicensesOrBuilderList() {
        return this.licenses;
    }

    @Override
    public int getLicensesCount() {
        return this.licenses.size();
    }

    /**
     * The index must be in 0 to getLicensesCount() - 1; outside that range the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public UpBusiness$ClientLicense getLicenses(int index) {
        return this.licenses.get(index);
    }

    public UpBusiness$ClientLicenseOrBuilder getLicensesOrBuilder(int index) {
        return this.licenses.get(index);
    }

    private void initFields() {
        this.serverId = "";
        this.licenses = Collections.emptyList();
    }

    /**
     * No required fields exist and license entries are not inspected, so the answer is true; the
     * cache only moves from -1 to 1.
     */
    @Override
    public final boolean isInitialized() {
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
        // Caches this message's total size before any bytes are written.
        this.getSerializedSize();
        // Field 1 is written only when its presence bit is set. Every license is written, because
        // a repeated field is present exactly when it has entries.
        if((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getServerIdBytes());
        }

        int i;
        for(i = 0; i < this.licenses.size(); ++i) {
            // writeMessage writes the tag, then the license's size as a length prefix, then its
            // bytes.
            output.writeMessage(2, this.licenses.get(i));
        }

        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Example: id "ab" and one license with type 1. Field 1 takes 4 bytes (tag, length, two
        // bytes), and field 2 takes 4 (tag, length 2, the license's 2 bytes), for 8 before unknown
        // fields.
        int size = this.memoizedSerializedSize;
        if(size == -1) {
            size = 0;
            if((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getServerIdBytes());
            }

            int i;
            for(i = 0; i < this.licenses.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.licenses.get(i));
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

    /**
     * Each parseFrom variant delegates to PARSER, passing the extension registry along where one
     * is given.
     */
    public static UpBusiness$ClientLicenses parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(data);
    }

    public static UpBusiness$ClientLicenses parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpBusiness$ClientLicenses parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(data);
    }

    public static UpBusiness$ClientLicenses parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpBusiness$ClientLicenses parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(input);
    }

    public static UpBusiness$ClientLicenses parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes as one message, leaving the rest of the
     * stream for later reads.
     */
    public static UpBusiness$ClientLicenses parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseDelimitedFrom(input);
    }

    public static UpBusiness$ClientLicenses parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpBusiness$ClientLicenses parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(input);
    }

    public static UpBusiness$ClientLicenses parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return UpBusiness$ClientLicenses.PARSER.parseFrom(input, extensionRegistry);
    }

    public static UpBusiness$ClientLicenses$Builder newBuilder() {
        return UpBusiness$ClientLicenses$Builder.create();
    }

    @Override
    public UpBusiness$ClientLicenses$Builder newBuilderForType() {
        return UpBusiness$ClientLicenses.newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's id and licenses into it.
     */
    public static UpBusiness$ClientLicenses$Builder newBuilder(UpBusiness$ClientLicenses prototype) {
        return UpBusiness$ClientLicenses.newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpBusiness$ClientLicenses$Builder toBuilder() {
        return UpBusiness$ClientLicenses.newBuilder(this);
    }
}
