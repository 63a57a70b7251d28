/*
 * Holds an update-info reply message in protobuf lite form: an int error code and five text
 * fields, each tracked by one bit in bitField0 that records whether it was set. The private stream
 * constructor decodes wire bytes tag by tag. writeTo and getSerializedSize encode the set fields
 * back in field-number order, then append any bytes that were not recognised. Text fields are
 * stored as a String or a ByteString and switched lazily by their getters. Instances come from
 * parseFrom through PARSER, from builders, or from the shared default instance.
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

public final class UpUpdate$CommonUpdateInfoResult extends GeneratedMessageLite
	implements UpUpdate$CommonUpdateInfoResultOrBuilder
{
	/**
	 * Builder-based constructor; it takes over the builder's unknown-field bytes so that writeTo
	 * emits them again.
	 */
	private UpUpdate$CommonUpdateInfoResult(GeneratedMessageLite$Builder builder)
	{
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * The only caller is the static block; the flag is ignored there and initFields runs right
	 * afterwards.
	 */
	private UpUpdate$CommonUpdateInfoResult(boolean noInit)
	{
		this.unknownFields = ByteString.EMPTY;
	}

	/**
	 * Shared instance with every field at its default and no presence bits set.
	 */
	public static UpUpdate$CommonUpdateInfoResult getDefaultInstance()
	{
		return defaultInstance;
	}

	@Override
	public UpUpdate$CommonUpdateInfoResult getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	// Reads tagged fields until end of input; unrecognised fields are kept in unknownFields.
	private UpUpdate$CommonUpdateInfoResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		// Defaults go in first, so a field missing from the input still reads as 0 or as an empty
		// string.
		this.initFields();
		boolean done = false;
		// Unrecognised fields are re-encoded into this in-memory buffer instead of being dropped.
		ByteString$Output unknownFieldsOutput = ByteString.newOutput();
		CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

		try
		{
			while (!done)
			{
				// A tag is the field number shifted left by three, OR'd with the wire type;
				// readTag returns 0 at the end of input.
				int tag = input.readTag();

				switch (tag)
				{
					case 0:
						done = true;
						break;
					// Tag 8 is field 1 (1 << 3 | 0), a varint int32. If a field occurs twice, the
					// later value overwrites the earlier one.
					case 8:
						this.bitField0 |= 1;
						this.error = input.readInt32();
						break;
					// Tag 18 is field 2 (2 << 3 | 2), length-delimited. The bytes are kept raw and
					// decoded as UTF-8 only when getVersion is called. Tags 26, 34, 42 and 50 are
					// fields 3 to 6 in the same way.
					case 18:
						ByteString bytes = input.readBytes();
						this.bitField0 |= 2;
						this.version = bytes;
						break;
					case 26:
						bytes = input.readBytes();
						this.bitField0 |= 4;
						this.configFile = bytes;
						break;
					case 34:
						bytes = input.readBytes();
						this.bitField0 |= 8;
						this.downloadUri = bytes;
						break;
					case 42:
						bytes = input.readBytes();
						this.bitField0 |= 16;
						this.shaDataDownloadUri = bytes;
						break;
					case 50:
						bytes = input.readBytes();
						this.bitField0 |= 32;
						this.shaConfigFile = bytes;
						break;
					default:
						// parseUnknownField copies the field into the unknown-field buffer; a
						// false result ends the loop as if the input were over.
						if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag))
						{
							done = true;
						}
						break;
				}
			}
		}
		catch (InvalidProtocolBufferException e)
		{
			// Attaches the partly filled message to the exception so that a caller can see what
			// was read before the error.
			throw e.setUnfinishedMessage(this);
		}
		catch (IOException e)
		{
			// Other I/O errors are wrapped, so a caller only ever sees
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		}
		finally
		{
			// Runs on success and on failure, so unknownFields is set even for a partial message.
			// Flush errors are ignored because the target is an in-memory buffer.
			try
			{
				unknownFieldsCodedOutput.flush();
			}
			catch (IOException ignored)
			{
				;
			}
			finally
			{
				this.unknownFields = unknownFieldsOutput.toByteString();
			}

			this.makeExtensionsImmutable();
		}
	}

	@Override
	public Parser<UpUpdate$CommonUpdateInfoResult> getParserForType()
	{
		return PARSER;
	}

	@Override
	public boolean hasError()
	{
		// Bit value 1 marks error as set; getError still returns 0 when the bit is clear, because
		// of initFields.
		return (this.bitField0 & 1) == 1;
	}

	@Override
	public int getError()
	{
		return this.error;
	}

	@Override
	public boolean hasVersion()
	{
		return (this.bitField0 & 2) == 2;
	}

	/**
	 * Returns the cached String if there is one. Otherwise it decodes the bytes and caches the
	 * String only when they are valid UTF-8, so invalid input keeps its original bytes for
	 * getVersionBytes and for serialization.
	 */
	@Override
	public String getVersion()
	{
		Object ref = this.version;

		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bytes = (ByteString)ref;
			String s = bytes.toStringUtf8();

			if (bytes.isValidUtf8())
			{
				this.version = s;
			}

			return s;
		}
	}

	/**
	 * Inverse of getVersion: a String is encoded as UTF-8 once and the ByteString is cached, so
	 * size and write calls reuse it.
	 */
	@Override
	public ByteString getVersionBytes()
	{
		Object ref = this.version;

		if (ref instanceof String)
		{
			ByteString bytes = ByteString.copyFromUtf8((String)ref);
			this.version = bytes;
			return bytes;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	/**
	 * Bit value 4; the configFile accessors use the same String/ByteString caching as the version
	 * accessors.
	 */
	@Override
	public boolean hasConfigFile()
	{
		return (this.bitField0 & 4) == 4;
	}

	@Override
	public String getConfigFile()
	{
		Object ref = this.configFile;

		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bytes = (ByteString)ref;
			String s = bytes.toStringUtf8();

			if (bytes.isValidUtf8())
			{
				this.configFile = s;
			}

			return s;
		}
	}

	@Override
	public ByteString getConfigFileBytes()
	{
		Object ref = this.configFile;

		if (ref instanceof String)
		{
			ByteString bytes = ByteString.copyFromUtf8((String)ref);
			this.configFile = bytes;
			return bytes;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	/**
	 * Bit value 8; the downloadUri accessors follow the same caching pattern.
	 */
	@Override
	public boolean hasDownloadUri()
	{
		return (this.bitField0 & 8) == 8;
	}

	@Override
	public String getDownloadUri()
	{
		Object ref = this.downloadUri;

		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bytes = (ByteString)ref;
			String s = bytes.toStringUtf8();

			if (bytes.isValidUtf8())
			{
				this.downloadUri = s;
			}

			return s;
		}
	}

	@Override
	public ByteString getDownloadUriBytes()
	{
		Object ref = this.downloadUri;

		if (ref instanceof String)
		{
			ByteString bytes = ByteString.copyFromUtf8((String)ref);
			this.downloadUri = bytes;
			return bytes;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	/**
	 * Bit value 16; the shaDataDownloadUri accessors follow the same caching pattern.
	 */
	@Override
	public boolean hasShaDataDownloadUri()
	{
		return (this.bitField0 & 16) == 16;
	}

	@Override
	public String getShaDataDownloadUri()
	{
		Object ref = this.shaDataDownloadUri;

		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bytes = (ByteString)ref;
			String s = bytes.toStringUtf8();

			if (bytes.isValidUtf8())
			{
				this.shaDataDownloadUri = s;
			}

			return s;
		}
	}

	@Override
	public ByteString getShaDataDownloadUriBytes()
	{
		Object ref = this.shaDataDownloadUri;

		if (ref instanceof String)
		{
			ByteString bytes = ByteString.copyFromUtf8((String)ref);
			this.shaDataDownloadUri = bytes;
			return bytes;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	/**
	 * Bit value 32; the shaConfigFile accessors follow the same caching pattern.
	 */
	@Override
	public boolean hasShaConfigFile()
	{
		return (this.bitField0 & 32) == 32;
	}

	@Override
	public String getShaConfigFile()
	{
		Object ref = this.shaConfigFile;

		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			ByteString bytes = (ByteString)ref;
			String s = bytes.toStringUtf8();

			if (bytes.isValidUtf8())
			{
				this.shaConfigFile = s;
			}

			return s;
		}
	}

	@Override
	public ByteString getShaConfigFileBytes()
	{
		Object ref = this.shaConfigFile;

		if (ref instanceof String)
		{
			ByteString bytes = ByteString.copyFromUtf8((String)ref);
			this.shaConfigFile = bytes;
			return bytes;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	/**
	 * Sets the field defaults but leaves bitField0 alone, so presence flags are not changed.
	 */
	private void initFields()
	{
		this.error = 0;
		this.version = "";
		this.configFile = "";
		this.downloadUri = "";
		this.shaDataDownloadUri = "";
		this.shaConfigFile = "";
	}

	/**
	 * A cached 0 reports false. Any other value that is not 1, including the starting -1, is
	 * replaced by 1 and reports true.
	 */
	@Override
	public final boolean isInitialized()
	{
		byte isInitialized = this.memoizedIsInitialized;

		if (isInitialized != 1)
		{
			if (isInitialized == 0)
			{
				return false;
			}
			else
			{
				this.memoizedIsInitialized = 1;
				return true;
			}
		}
		else
		{
			return true;
		}
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException
	{
		// Computing the size first fills memoizedSerializedSize and caches each text field's
		// ByteString form before the writes.
		this.getSerializedSize();

		// A field is written only if its presence bit is set, in ascending field-number order, so
		// an unset field adds no bytes.
		if ((this.bitField0 & 1) == 1)
		{
			output.writeInt32(1, this.error);
		}

		if ((this.bitField0 & 2) == 2)
		{
			output.writeBytes(2, this.getVersionBytes());
		}

		if ((this.bitField0 & 4) == 4)
		{
			output.writeBytes(3, this.getConfigFileBytes());
		}

		if ((this.bitField0 & 8) == 8)
		{
			output.writeBytes(4, this.getDownloadUriBytes());
		}

		if ((this.bitField0 & 16) == 16)
		{
			output.writeBytes(5, this.getShaDataDownloadUriBytes());
		}

		if ((this.bitField0 & 32) == 32)
		{
			output.writeBytes(6, this.getShaConfigFileBytes());
		}

		// Unknown fields from parsing are appended unchanged, so re-serializing keeps them.
		output.writeRawBytes(this.unknownFields);
	}

	/**
	 * The size is cached after the first call, with -1 meaning not yet computed. Example: error =
	 * 5 and version "1.0" give 2 bytes (tag plus one varint byte) and 5 bytes (tag, length byte, 3
	 * characters), for 7 in total plus any unknown bytes. A negative error encodes as a 10-byte
	 * varint.
	 */
	@Override
	public int getSerializedSize()
	{
		int size = this.memoizedSerializedSize;

		if (size != -1)
		{
			return size;
		}
		else
		{
			size = 0;
			if ((this.bitField0 & 1) == 1)
			{
				// error is the first field checked, so the sum starts from zero here.
				size = 0 + CodedOutputStream.computeInt32Size(1, this.error);
			}

			if ((this.bitField0 & 2) == 2)
			{
				size += CodedOutputStream.computeBytesSize(2, this.getVersionBytes());
			}

			if ((this.bitField0 & 4) == 4)
			{
				size += CodedOutputStream.computeBytesSize(3, this.getConfigFileBytes());
			}

			if ((this.bitField0 & 8) == 8)
			{
				size += CodedOutputStream.computeBytesSize(4, this.getDownloadUriBytes());
			}

			if ((this.bitField0 & 16) == 16)
			{
				size += CodedOutputStream.computeBytesSize(5, this.getShaDataDownloadUriBytes());
			}

			if ((this.bitField0 & 32) == 32)
			{
				size += CodedOutputStream.computeBytesSize(6, this.getShaConfigFileBytes());
			}

			size += this.unknownFields.size();
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	/**
	 * Java serialization hook that defers to the superclass's replacement object.
	 */
	@Override
	protected Object writeReplace()
	{
		return super.writeReplace();
	}

	/**
	 * Every parse overload delegates to PARSER; the overloads that take a registry pass the
	 * extension registry through.
	 */
	public static UpUpdate$CommonUpdateInfoResult parseFrom(ByteString data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static UpUpdate$CommonUpdateInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static UpUpdate$CommonUpdateInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static UpUpdate$CommonUpdateInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static UpUpdate$CommonUpdateInfoResult parseFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}

	public static UpUpdate$CommonUpdateInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * The delimited variants read a varint length prefix first, then exactly that many message
	 * bytes.
	 */
	public static UpUpdate$CommonUpdateInfoResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input);
	}

	public static UpUpdate$CommonUpdateInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static UpUpdate$CommonUpdateInfoResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}

	public static UpUpdate$CommonUpdateInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static UpUpdate$CommonUpdateInfoResult$Builder newBuilder()
	{
		return UpUpdate$CommonUpdateInfoResult$Builder.create();
	}

	@Override
	public UpUpdate$CommonUpdateInfoResult$Builder newBuilderForType()
	{
		return newBuilder();
	}

	/**
	 * Copy starting point: an empty builder merged with the fields of the prototype; toBuilder
	 * calls this with the message itself.
	 */
	public static UpUpdate$CommonUpdateInfoResult$Builder newBuilder(UpUpdate$CommonUpdateInfoResult prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public UpUpdate$CommonUpdateInfoResult$Builder toBuilder()
	{
		return newBuilder(this);
	}

	/**
	 * These numbers match the parser's tags, since tag = number << 3 | wire type; for example 6 <<
	 * 3 | 2 = 50 for shaConfigFile.
	 */
	public static final int ERROR_FIELD_NUMBER = 1;
	public static final int VERSION_FIELD_NUMBER = 2;
	public static final int CONFIGFILE_FIELD_NUMBER = 3;
	public static final int DOWNLOADURI_FIELD_NUMBER = 4;
	public static final int SHADATADOWNLOADURI_FIELD_NUMBER = 5;
	public static final int SHACONFIGFILE_FIELD_NUMBER = 6;
	/**
	 * Shared parser returned by getParserForType and used by every parseFrom method.
	 */
	public static Parser<UpUpdate$CommonUpdateInfoResult> PARSER = new CommonUpdateInfoResultParser();
	// Each set bit marks a field that is present in the message.
	int bitField0;
	int error;
	/**
	 * Each text field holds either a String or a ByteString, depending on which getter ran last.
	 */
	Object version;
	Object configFile;
	Object downloadUri;
	Object shaDataDownloadUri;
	Object shaConfigFile;
	/**
	 * Raw encoded fields that this class does not know, kept for writing out again.
	 */
	final ByteString unknownFields;
	private static final long serialVersionUID = 0L;
	/**
	 * Built once in the static block below.
	 */
	private static final UpUpdate$CommonUpdateInfoResult defaultInstance;
	/**
	 * -1 means not yet checked, 1 means initialized, 0 means not initialized.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed.
	 */
	private int memoizedSerializedSize = -1;

	static
	{
		// With bitField0 left at 0, every has* method returns false on the default instance.
		defaultInstance = new UpUpdate$CommonUpdateInfoResult(true);
		defaultInstance.initFields();
	}
}
