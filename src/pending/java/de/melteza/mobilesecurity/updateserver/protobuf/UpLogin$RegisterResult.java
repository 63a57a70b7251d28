/*
 * Holds a protobuf-lite message with seven fields (an int error code, five strings and a repeated
 * list of UpLogin$FtpLogin messages) and converts it to and from the wire format. The static
 * parseFrom overloads delegate to PARSER, while the private stream constructor reads tags until
 * input ends. That constructor records which singular fields appeared in bitField0 and keeps
 * unrecognised fields as raw bytes. writeTo first fills the memoized size, then emits the set
 * fields in field-number order, followed by those raw bytes. String fields are stored as either
 * String or ByteString, and their getters convert lazily between the two.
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

public final class UpLogin$RegisterResult extends GeneratedMessageLite implements UpLogin$RegisterResultOrBuilder
{
	/**
	 * Resets every field to its proto default: 0, empty strings and an immutable empty list. It
	 * does not touch bitField0, so the has-methods are unaffected.
	 */
	private void initFields()
	{
		this.error = 0;
		this.username = "";
		this.password = "";
		this.ftpLogins = Collections.emptyList();
		this.expirationDate = "";
		this.aboPrice = "";
		this.aboText = "";
	}
	
	/**
	 * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
	 */
	private byte memoizedIsInitialized = -1;
	
	@Override
	public final boolean isInitialized()
	{
		// There are no required fields to check, and nothing in this class stores 0, so the first
		// call caches 1 and returns true.
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;
		
		this.memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void writeTo(CodedOutputStream output) throws IOException
	{
		// Called first so that sizes are memoized before writing; the nested ftpLogins messages
		// are written length-prefixed, so each one's size must be known up front.
		getSerializedSize();
		
		// A singular field is written only when its presence bit is set: 0x1 error, 0x2 username,
		// 0x4 password, 0x8 expirationDate, 0x10 aboPrice and 0x20 aboText.
		if ((this.bitField0 & 0x1) == 1) output.writeInt32(1, this.error);
		
		if ((this.bitField0 & 0x2) == 2) output.writeBytes(2, getUsernameBytes());
		
		if ((this.bitField0 & 0x4) == 4) output.writeBytes(3, getPasswordBytes());
		
		// The repeated field has no presence bit; each element becomes its own field-4 record in
		// list order, and an empty list writes nothing.
		for (int i = 0; i < this.ftpLogins.size(); i++)
			output.writeMessage(4, this.ftpLogins.get(i));
		
		if ((this.bitField0 & 0x8) == 8) output.writeBytes(5, getExpirationDateBytes());
		
		if ((this.bitField0 & 0x10) == 16) output.writeBytes(6, getAboPriceBytes());
		
		if ((this.bitField0 & 0x20) == 32) output.writeBytes(7, getAboTextBytes());
		
		// Unrecognised fields kept from parsing are copied back verbatim, so a parse-and-write
		// round trip keeps them.
		output.writeRawBytes(this.unknownFields);
	}
	
	@Override
	public int getSerializedSize()
	{
		// -1 marks the size as not yet computed; after the first call the stored value is returned
		// without recounting.
		int size = this.memoizedSerializedSize;
		if (size != -1) return size;
		
		size = 0;
		// Example: error 5 costs one tag byte plus one varint byte, 2 in all; a negative error is
		// sign-extended to a 10-byte varint, 11 in all.
		if ((this.bitField0 & 0x1) == 1) size += CodedOutputStream.computeInt32Size(1, this.error);
		
		// A string field costs a tag, a length varint and its UTF-8 bytes, so username "ab" adds 1
		// + 1 + 2 = 4. getUsernameBytes also caches the encoded form that writeTo reuses.
		if ((this.bitField0 & 0x2) == 2) size += CodedOutputStream
				.computeBytesSize(2, getUsernameBytes());
		
		if ((this.bitField0 & 0x4) == 4) size += CodedOutputStream
				.computeBytesSize(3, getPasswordBytes());
		
		for (int i = 0; i < this.ftpLogins.size(); i++)
			size += CodedOutputStream.computeMessageSize(4, this.ftpLogins.get(i));
		
		if ((this.bitField0 & 0x8) == 8) size += CodedOutputStream
				.computeBytesSize(5, getExpirationDateBytes());
		
		if ((this.bitField0 & 0x10) == 16) size += CodedOutputStream.computeBytesSize(6,
				getAboPriceBytes());
		
		if ((this.bitField0 & 0x20) == 32) size += CodedOutputStream
				.computeBytesSize(7, getAboTextBytes());
		
		size += this.unknownFields.size();
		this.memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected Object writeReplace() throws ObjectStreamException
	{
		// Hands Java serialization the replacement object chosen by GeneratedMessageLite.
		return super.writeReplace();
	}
	
	/**
	 * Every parseFrom and parseDelimitedFrom overload passes its input and registry straight to
	 * PARSER; malformed input surfaces as InvalidProtocolBufferException.
	 */
	public static UpLogin$RegisterResult parseFrom(ByteString data)
			throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}
	
	public static UpLogin$RegisterResult parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static UpLogin$RegisterResult parseFrom(byte[] data)
			throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}
	
	public static UpLogin$RegisterResult parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static UpLogin$RegisterResult parseFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}
	
	public static UpLogin$RegisterResult parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}
	
	/**
	 * The delimited form expects a varint length prefix before the message bytes, so several
	 * messages can share one stream.
	 */
	public static UpLogin$RegisterResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input);
	}
	
	public static UpLogin$RegisterResult parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	
	public static UpLogin$RegisterResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}
	
	public static UpLogin$RegisterResult parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}
	
	public static UpLogin$RegisterResult$Builder newBuilder()
	{
		return UpLogin$RegisterResult$Builder.create();
	}
	
	@Override
	public UpLogin$RegisterResult$Builder newBuilderForType()
	{
		return newBuilder();
	}
	
	/**
	 * Starts from an empty builder and merges the prototype in; toBuilder uses this with the
	 * current message.
	 */
	public static UpLogin$RegisterResult$Builder newBuilder(UpLogin$RegisterResult prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	@Override
	public UpLogin$RegisterResult$Builder toBuilder()
	{
		return newBuilder(this);
	}
	
	private static final long serialVersionUID = 0L;
	/**
	 * PARSER is declared before defaultInstance, so it already exists when class initialization
	 * builds the default.
	 */
	public static Parser<UpLogin$RegisterResult> PARSER = new RegisterResultParser();
	private static final UpLogin$RegisterResult defaultInstance = new UpLogin$RegisterResult(true);
	
	/**
	 * Runs after defaultInstance is built, because static initializers run in textual order; this
	 * fills the defaults that the noInit constructor left unset.
	 */
	static
	{
		defaultInstance.initFields();
	}
	
	/**
	 * Raw bytes of fields with unrecognised tags, kept for re-serialization.
	 */
	final ByteString unknownFields;
	private int memoizedSerializedSize;
	/**
	 * Presence bits for the six singular fields, using the same masks as writeTo; ftpLogins has no
	 * bit.
	 */
	int bitField0;
	public static final int ERROR_FIELD_NUMBER = 1;
	int error;
	public static final int USERNAME_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString; the getters switch between the two forms and cache
	 * the result.
	 */
	Object username;
	public static final int PASSWORD_FIELD_NUMBER = 3;
	Object password;
	public static final int FTPLOGIN_FIELD_NUMBER = 4;
	List<UpLogin$FtpLogin> ftpLogins;
	public static final int EXPIRATIONDATE_FIELD_NUMBER = 5;
	Object expirationDate;
	public static final int ABOPRICE_FIELD_NUMBER = 6;
	Object aboPrice;
	public static final int ABOTEXT_FIELD_NUMBER = 7;
	Object aboText;
	
	@Override
	public boolean hasError()
	{
		return (this.bitField0 & 0x1) == 1;
	}
	
	@Override
	public int getError()
	{
		return this.error;
	}
	
	@Override
	public boolean hasUsername()
	{
		return (this.bitField0 & 0x2) == 2;
	}
	
	@Override
	public String getUsername()
	{
		// Parsed strings arrive as ByteString and are decoded on first use. The String is cached
		// only when the bytes are valid UTF-8; otherwise the raw bytes stay so writing reproduces
		// them exactly, and every call decodes again.
		Object ref = this.username;
		if ((ref instanceof String)) return ((String) ref);
		
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) this.username = s;
		return s;
	}
	
	@Override
	public ByteString getUsernameBytes()
	{
		// Encodes a String to UTF-8 once and stores the bytes for getSerializedSize and writeTo;
		// the next getUsername decodes them again. The other string fields follow the same
		// pattern.
		Object ref = this.username;
		if ((ref instanceof String))
		{
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.username = b;
			return b;
		}
		return ((ByteString) ref);
	}
	
	@Override
	public boolean hasPassword()
	{
		return (this.bitField0 & 0x4) == 4;
	}
	
	@Override
	public String getPassword()
	{
		Object ref = this.password;
		if ((ref instanceof String)) return ((String) ref);
		
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) this.password = s;
		return s;
	}
	
	@Override
	public ByteString getPasswordBytes()
	{
		Object ref = this.password;
		if ((ref instanceof String))
		{
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.password = b;
			return b;
		}
		return ((ByteString) ref);
	}
	
	@Override
	public List<UpLogin$FtpLogin> getFtpLoginList()
	{
		// Returns the stored list without copying; lists set by parsing or initFields cannot be
		// modified through it.
		return this.ftpLogins;
	}
	
	public List<? extends UpLogin$FtpLoginOrBuilder> getFtpLoginOrBuilderList()
	{
		return this.ftpLogins;
	}
	
	@Override
	public int getFtpLoginCount()
	{
		return this.ftpLogins.size();
	}
	
	@Override
	public UpLogin$FtpLogin getFtpLogin(int index)
	{
		// An index outside 0 to count-1 makes List.get throw IndexOutOfBoundsException.
		return this.ftpLogins.get(index);
	}
	
	public UpLogin$FtpLoginOrBuilder getFtpLoginOrBuilder(int index)
	{
		return this.ftpLogins.get(index);
	}
	
	@Override
	public boolean hasExpirationDate()
	{
		return (this.bitField0 & 0x8) == 8;
	}
	
	@Override
	public String getExpirationDate()
	{
		Object ref = this.expirationDate;
		if ((ref instanceof String)) return ((String) ref);
		
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) this.expirationDate = s;
		return s;
	}
	
	@Override
	public ByteString getExpirationDateBytes()
	{
		Object ref = this.expirationDate;
		if ((ref instanceof String))
		{
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.expirationDate = b;
			return b;
		}
		return ((ByteString) ref);
	}
	
	@Override
	public boolean hasAboPrice()
	{
		return (this.bitField0 & 0x10) == 16;
	}
	
	@Override
	public String getAboPrice()
	{
		Object ref = this.aboPrice;
		if ((ref instanceof String)) return ((String) ref);
		
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) this.aboPrice = s;
		return s;
	}
	
	@Override
	public ByteString getAboPriceBytes()
	{
		Object ref = this.aboPrice;
		if ((ref instanceof String))
		{
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.aboPrice = b;
			return b;
		}
		return ((ByteString) ref);
	}
	
	@Override
	public boolean hasAboText()
	{
		return (this.bitField0 & 0x20) == 32;
	}
	
	@Override
	public String getAboText()
	{
		Object ref = this.aboText;
		if ((ref instanceof String)) return ((String) ref);
		
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) this.aboText = s;
		return s;
	}
	
	@Override
	public ByteString getAboTextBytes()
	{
		Object ref = this.aboText;
		if ((ref instanceof String))
		{
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.aboText = b;
			return b;
		}
		return ((ByteString) ref);
	}
	
	private UpLogin$RegisterResult(GeneratedMessageLite.Builder builder)
	{
		// Takes its unknown fields from the builder; both memo caches start at -1, so they are
		// computed afresh.
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}
	
	private UpLogin$RegisterResult(boolean noInit)
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ByteString.EMPTY;
	}
	
	public static UpLogin$RegisterResult getDefaultInstance()
	{
		return defaultInstance;
	}
	
	@Override
	public UpLogin$RegisterResult getDefaultInstanceForType()
	{
		return defaultInstance;
	}
	
	private UpLogin$RegisterResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		// Defaults are set first, so fields absent from the input read as 0, "" or an empty list.
		initFields();
		// Local flag whose bit 0x8 records that ftpLogins was replaced by a fresh ArrayList; it is
		// unrelated to the 0x8 expirationDate bit in bitField0.
		int mutable_bitField0_ = 0;
		ByteString.Output unknownFieldsOutput = ByteString.newOutput();
		CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
		try
		{
			boolean done = false;
			while (!done)
			{
				// A tag is the field number shifted left 3 plus the wire type: 8 is field 1 as a
				// varint, 18 is (2<<3)|2, field 2 length-delimited, and so on up to 58 for field
				// 7. Tag 0 means end of input.
				int tag = input.readTag();
				switch (tag)
				{
					case 0:
						done = true;
						break;
					case 8:
						this.bitField0 |= 1;
						this.error = input.readInt32();
						break;
					case 18:
						// If a singular field appears more than once, the later value overwrites
						// the earlier one.
						ByteString bs = input.readBytes();
						this.bitField0 |= 2;
						this.username = bs;
						break;
					case 26:
						ByteString bs2 = input.readBytes();
						this.bitField0 |= 4;
						this.password = bs2;
						break;
					case 34:
						// The first field-4 record swaps the shared immutable empty list for a
						// growable one; later records append to it.
						if ((mutable_bitField0_ & 0x8) != 8)
						{
							this.ftpLogins = new ArrayList<>();
							mutable_bitField0_ |= 8;
						}
						this.ftpLogins.add(input.readMessage(UpLogin$FtpLogin.PARSER,
								extensionRegistry));
						break;
					case 42:
						ByteString bs3 = input.readBytes();
						this.bitField0 |= 8;
						this.expirationDate = bs3;
						break;
					case 50:
						ByteString bs4 = input.readBytes();
						this.bitField0 |= 16;
						this.aboPrice = bs4;
						break;
					case 58:
						ByteString bs5 = input.readBytes();
						this.bitField0 |= 32;
						this.aboText = bs5;
						break;
					default:
						// Any other tag is copied into unknownFieldsCodedOutput; a false return
						// ends the loop.
						if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry,
								tag)) done = true;
				}
			}
		}
		catch (InvalidProtocolBufferException e)
		{
			// Attaches the partly filled message so that callers can see what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		}
		catch (IOException e)
		{
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		}
		finally
		{
			// Runs even after an error: it freezes the list and sets unknownFields, so an
			// unfinished message is still complete enough to inspect.
			if ((mutable_bitField0_ & 0x8) == 8) this.ftpLogins = Collections
					.unmodifiableList(this.ftpLogins);
			try
			{
				unknownFieldsCodedOutput.flush();
			}
			catch (IOException e)
			{
			}
			finally
			{
				this.unknownFields = unknownFieldsOutput.toByteString();
			}
			makeExtensionsImmutable();
		}
	}
	
	@Override
	public Parser<UpLogin$RegisterResult> getParserForType()
	{
		return PARSER;
	}
}
