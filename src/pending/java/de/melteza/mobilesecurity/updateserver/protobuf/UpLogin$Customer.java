/*
 * Customer message whose fourteen fields are read and written in the protobuf wire format, with
 * presence tracked by one bit per field in bitField0. Parsing goes through PARSER and the static
 * parseFrom methods to the stream constructor, which fills fields, sets their bits, and keeps
 * unrecognised tags as raw bytes in unknownFields. Text getters convert lazily between ByteString
 * and String and cache whichever form they produced in the same field. getSerializedSize memoizes
 * the encoded length, and writeTo relies on it before emitting the set fields in number order,
 * followed by the unknown bytes.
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

public final class UpLogin$Customer extends
        GeneratedMessageLite implements UpLogin$CustomerOrBuilder {
    // Use UpLogin$Customer.newBuilder() to construct.
    private UpLogin$Customer(GeneratedMessageLite$Builder builder) {
        super(builder);
        // The builder's collected unknown bytes become this message's, so unrecognised tags
        // survive a round trip through a builder.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the text fields stay null here until the static block
     * calls initFields, so that block must run after this construction.
     */
    private UpLogin$Customer(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Shared empty message: bitField0 is 0, so every has method returns false, and after
     * initFields every getter yields the empty string or zero.
     */
    private static final UpLogin$Customer defaultInstance = new UpLogin$Customer(true);

    static {
        // Without this call the default instance's text fields would be null, and getName and the
        // other text getters would throw on toStringUtf8.
        defaultInstance.initFields();
    }

    public static UpLogin$Customer getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UpLogin$Customer getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Raw bytes of tags this class does not recognise, kept so writeTo can emit them unchanged and
     * getSerializedSize can count them.
     */
    final ByteString unknownFields;

    /**
     * Reads tags until the input ends, in whatever order the fields arrive; a field seen twice
     * keeps its last value. initFields runs first so that fields missing from the input read as
     * empty or zero.
     */
    private UpLogin$Customer(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Unrecognised tags are copied into this buffer through a coded stream and become
        // unknownFields once parsing stops, whether it ends normally or by an exception.
        ByteString$Output unknownFieldsOutput =
                ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(
                        unknownFieldsOutput);
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type. Field 1 as
                // length-delimited bytes gives 1*8+2 = 10, and field 13 as a varint gives 13*8+0 =
                // 104, matching the cases below.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not matched by a case lands here. parseUnknownField copies it
                        // into unknownFieldsCodedOutput, and a false return stops parsing.
                        if (!parseUnknownField(input,
                                unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Text arrives as raw bytes and is stored undecoded; it becomes a String
                        // only when a String getter first asks for it.
                        ByteString bs = input.readBytes();
                        // Field n sets bit 1 << (n - 1). For example, city is field 7 and uses 1
                        // << 6 = 0x40, and customerNo is field 12 and uses 0x800.
                        bitField0 |= 0x00000001;
                        name = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000002;
                        firstName = bs;
                        break;
                    }
                    case 26: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000004;
                        company = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000008;
                        street = bs;
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000010;
                        address2 = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000020;
                        postCode = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000040;
                        city = bs;
                        break;
                    }
                    case 66: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000080;
                        country = bs;
                        break;
                    }
                    case 74: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000100;
                        countryRegion = bs;
                        break;
                    }
                    case 82: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000200;
                        phone = bs;
                        break;
                    }
                    case 90: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000400;
                        mail = bs;
                        break;
                    }
                    case 98: {
                        ByteString bs = input.readBytes();
                        bitField0 |= 0x00000800;
                        customerNo = bs;
                        break;
                    }
                    case 104: {
                        // The two int fields are read as varints straight into plain ints, and
                        // their presence is tracked by bits 12 and 13.
                        bitField0 |= 0x00001000;
                        industryId = input.readInt32();
                        break;
                    }
                    case 112: {
                        bitField0 |= 0x00002000;
                        state = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException, the only checked
            // exception this constructor declares, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. The unknown bytes gathered so far are always
            // stored, and an IOException from the flush is dropped so it cannot replace the
            // outcome of the parse.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom below delegates to, and
     * that getParserForType returns.
     */
    public static Parser<UpLogin$Customer> PARSER =
            new CustomerParser();

    @Override
    public Parser<UpLogin$Customer> getParserForType() {
        return PARSER;
    }

    /**
     * One presence bit per field. The stream constructor sets them, and the has methods, writeTo
     * and getSerializedSize all test them with the same masks.
     */
    int bitField0;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below swap between the forms and keep
     * whichever they last produced.
     */
    Object name;

    @Override
    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public String getName() {
        // A cached String is returned at once. Otherwise the bytes are decoded as UTF-8, and the
        // String replaces them only if the bytes are valid UTF-8, so invalid input is decoded
        // again on every call while getNameBytes still returns the original bytes.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getNameBytes() {
        // The reverse swap: a String is encoded to UTF-8 and the ByteString replaces it, so later
        // size and write passes reuse those bytes. Calling getName and getNameBytes in turn
        // re-converts each time, because each call overwrites the other's cached form.
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 2 and the ten text fields after it repeat the name pattern exactly, each with its own
     * presence bit and its own String-or-ByteString field.
     */
    public static final int FIRSTNAME_FIELD_NUMBER = 2;
    Object firstName;

    @Override
    public boolean hasFirstName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    @Override
    public String getFirstName() {
        Object ref = firstName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                firstName = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getFirstNameBytes() {
        Object ref = firstName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            firstName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COMPANY_FIELD_NUMBER = 3;
    Object company;

    @Override
    public boolean hasCompany() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    @Override
    public String getCompany() {
        Object ref = company;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                company = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCompanyBytes() {
        Object ref = company;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            company = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STREET_FIELD_NUMBER = 4;
    Object street;

    @Override
    public boolean hasStreet() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    @Override
    public String getStreet() {
        Object ref = street;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                street = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getStreetBytes() {
        Object ref = street;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            street = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 5 uses bit 0x10 (1 << 4) in every place it is tested: parsing, hasAddress2, writeTo
     * and getSerializedSize.
     */
    public static final int ADDRESS2_FIELD_NUMBER = 5;
    Object address2;

    @Override
    public boolean hasAddress2() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    @Override
    public String getAddress2() {
        Object ref = address2;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                address2 = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getAddress2Bytes() {
        Object ref = address2;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            address2 = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int POSTCODE_FIELD_NUMBER = 6;
    Object postCode;

    @Override
    public boolean hasPostCode() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    @Override
    public String getPostCode() {
        Object ref = postCode;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                postCode = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getPostCodeBytes() {
        Object ref = postCode;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            postCode = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CITY_FIELD_NUMBER = 7;
    Object city;

    @Override
    public boolean hasCity() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    @Override
    public String getCity() {
        Object ref = city;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                city = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCityBytes() {
        Object ref = city;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            city = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COUNTRY_FIELD_NUMBER = 8;
    Object country;

    @Override
    public boolean hasCountry() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    @Override
    public String getCountry() {
        Object ref = country;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                country = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCountryBytes() {
        Object ref = country;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            country = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COUNTRYREGION_FIELD_NUMBER = 9;
    Object countryRegion;

    @Override
    public boolean hasCountryRegion() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    @Override
    public String getCountryRegion() {
        Object ref = countryRegion;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                countryRegion = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCountryRegionBytes() {
        Object ref = countryRegion;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            countryRegion = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 10 uses bit 1 << 9 = 0x200; a mask that does not match across the parse case, the has
     * method and the write and size passes would make the field vanish or appear wrongly.
     */
    public static final int PHONE_FIELD_NUMBER = 10;
    Object phone;

    @Override
    public boolean hasPhone() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    @Override
    public String getPhone() {
        Object ref = phone;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                phone = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getPhoneBytes() {
        Object ref = phone;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            phone = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MAIL_FIELD_NUMBER = 11;
    Object mail;

    @Override
    public boolean hasMail() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }

    @Override
    public String getMail() {
        Object ref = mail;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mail = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getMailBytes() {
        Object ref = mail;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            mail = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Kept as text like the other string fields, so the value is whatever UTF-8 the sender wrote,
     * leading zeros included.
     */
    public static final int CUSTOMERNO_FIELD_NUMBER = 12;
    Object customerNo;

    @Override
    public boolean hasCustomerNo() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }

    @Override
    public String getCustomerNo() {
        Object ref = customerNo;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                customerNo = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCustomerNoBytes() {
        Object ref = customerNo;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            customerNo = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Stored as a plain int with 0 as its default, so hasIndustryId is the only way to tell an
     * explicit 0 from an absent field.
     */
    public static final int INDUSTRYID_FIELD_NUMBER = 13;
    int industryId;

    @Override
    public boolean hasIndustryId() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }

    @Override
    public int getIndustryId() {
        return industryId;
    }

    public static final int STATE_FIELD_NUMBER = 14;
    /**
     * As with industryId, a 0 from getState may mean the field was sent as 0 or was never sent.
     */
    int state;

    @Override
    public boolean hasState() {
        return ((bitField0 & 0x00002000) == 0x00002000);
    }

    @Override
    public int getState() {
        return state;
    }

    /**
     * Sets the values the getters return for absent fields. It leaves bitField0 alone, so these
     * defaults never count as present and writeTo does not emit them.
     */
    private void initFields() {
        name = "";
        firstName = "";
        company = "";
        street = "";
        address2 = "";
        postCode = "";
        city = "";
        country = "";
        countryRegion = "";
        phone = "";
        mail = "";
        customerNo = "";
        industryId = 0;
        state = 0;
    }

    /**
     * -1 means not yet checked, 1 means initialized, and 0 would mean not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so the size is memoized before any output. The size pass also leaves each
        // present text field in ByteString form for the writes below.
        getSerializedSize();
        // Fields go out in field-number order, each only if its bit is set, so an unset field adds
        // no bytes even though its getter returns a default.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getFirstNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getCompanyBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getStreetBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getAddress2Bytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getPostCodeBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getCityBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getCountryBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getCountryRegionBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getPhoneBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getMailBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getCustomerNoBytes());
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            // Int fields are written as varints; a negative value is sign-extended and takes ten
            // bytes.
            output.writeInt32(13, industryId);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.writeInt32(14, state);
        }
        // Unknown bytes go last and verbatim, with no tag added, so tags this class does not
        // recognise are written back unchanged.
        output.writeRawBytes(unknownFields);
    }

    /**
     * -1 until the first getSerializedSize call; after that the stored size is returned without
     * being recounted.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present text field adds a tag, a length and its payload. For example, a name of
        // "Bob" adds 1 tag byte + 1 length byte + 3 = 5.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getFirstNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getCompanyBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getStreetBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getAddress2Bytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getPostCodeBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getCityBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getCountryBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getCountryRegionBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getPhoneBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeBytesSize(11, getMailBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(12, getCustomerNoBytes());
        }
        // The int fields add a tag and a varint. For example, an industryId of 300 adds 1 tag byte
        // + 2 varint bytes = 3, and any negative value adds 1 + 10 = 11.
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeInt32Size(13, industryId);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeInt32Size(14, state);
        }
        // unknownFields is counted at its raw length, matching writeTo, which emits it without a
        // tag or a length prefix.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Pairs with writeReplace below, which hands Java serialization to GeneratedMessageLite's
     * replacement object instead of these fields.
     */
    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload passes its input straight to PARSER; the overloads that take an
     * ExtensionRegistryLite pass it along unchanged.
     */
    public static UpLogin$Customer parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$Customer parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$Customer parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLogin$Customer parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLogin$Customer parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$Customer parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can follow one another in one stream.
     */
    public static UpLogin$Customer parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UpLogin$Customer parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UpLogin$Customer parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UpLogin$Customer parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders come from UpLogin$Customer$Builder.create().
     */
    public static UpLogin$Customer$Builder newBuilder() {
        return UpLogin$Customer$Builder.create();
    }

    @Override
    public UpLogin$Customer$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's values into it with mergeFrom;
     * toBuilder uses this with the current message.
     */
    public static UpLogin$Customer$Builder newBuilder(UpLogin$Customer prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpLogin$Customer$Builder toBuilder() {
        return newBuilder(this);
    }
}
