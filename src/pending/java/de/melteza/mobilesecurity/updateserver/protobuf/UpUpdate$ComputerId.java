/*
 * Holds a small protobuf lite message with an int value and a text component, each flagged in
 * bitField0 when set. The stream constructor decodes tags 8 and 18 and keeps the bytes of any
 * other field in unknownFields. writeTo and getSerializedSize write those bytes back after the
 * known fields. The component is held as a String or a ByteString and converted lazily by its two
 * getters. Instances come from parseFrom through PARSER, from builders, or from the shared default
 * instance.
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

public final class UpUpdate$ComputerId extends GeneratedMessageLite
	implements UpUpdate$ComputerIdOrBuilder
{
	/**
	 * Builder-based constructor; it keeps the builder's unknown-field bytes so that writeTo emits
	 * them again.
	 */
	private UpUpdate$ComputerId(GeneratedMessageLite$Builder builder)
	{
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * The only caller is the static block; the flag is ignored and initFields runs afterwards.
	 */
	private UpUpdate$ComputerId(boolean noInit)
	{
		this.unknownFields = ByteString.EMPTY;
	}

	public static UpUpdate$ComputerId getDefaultInstance()
	{
		return defaultInstance;
	}

	@Override
	public UpUpdate$ComputerId getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	// Reads tagged fields until end of input; unrecognised fields are kept in unknownFields.
	private UpUpdate$ComputerId(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		// Defaults first, so a missing value reads as 0 and a missing component as an empty
		// string.
		this.initFields();
		boolean done = false;
		ByteString$Output unknownFieldsOutput = ByteString.newOutput();
		CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

		try
		{
			while (!done)
			{
				// readTag returns 0 once the input is exhausted, which ends the loop.
				int tag = input.readTag();

				switch (tag)
				{
					case 0:
						done = true;
						break;
					// Tag 8 is field 1 (1 << 3 | 0), a varint; a repeated occurrence overwrites
					// the earlier value.
					case 8:
						this.bitField0 |= 1;
						this.value = input.readInt32();
						break;
					// Tag 18 is field 2 (2 << 3 | 2), length-delimited; the bytes stay raw until
					// getComponent decodes them.
					case 18:
						ByteString bytes = input.readBytes();
						this.bitField0 |= 2;
						this.component = bytes;
						break;
					default:
						// Any other tag is copied into the unknown-field buffer; a false result
						// stops parsing.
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
			// The partly read message travels with the exception.
			throw e.setUnfinishedMessage(this);
		}
		catch (IOException e)
		{
			// Plain I/O failures are wrapped so callers only see InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		}
		finally
		{
			// Runs on every exit, so unknownFields is filled even when parsing fails; flush errors
			// on the in-memory buffer are ignored.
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
	public Parser<UpUpdate$ComputerId> getParserForType()
	{
		return PARSER;
	}

	@Override
	public boolean hasValue()
	{
		// Bit value 1 marks value as set; getValue returns 0 when the bit is clear.
		return (this.bitField0 & 1) == 1;
	}

	@Override
	public int getValue()
	{
		return this.value;
	}

	@Override
	public boolean hasComponent()
	{
		return (this.bitField0 & 2) == 2;
	}

	/**
	 * Returns a cached String, or decodes the bytes and caches the result only when they are valid
	 * UTF-8, so malformed bytes survive unchanged for getComponentBytes.
	 */
	@Override
	public String getComponent()
	{
		Object ref = this.component;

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
				this.component = s;
			}

			return s;
		}
	}

	/**
	 * Encodes a cached String to UTF-8 once and keeps the ByteString for later size and write
	 * calls.
	 */
	@Override
	public ByteString getComponentBytes()
	{
		Object ref = this.component;

		if (ref instanceof String)
		{
			ByteString bytes = ByteString.copyFromUtf8((String)ref);
			this.component = bytes;
			return bytes;
		}
		else
		{
			return (ByteString)ref;
		}
	}

	/**
	 * Only field values are reset; the bits in bitField0 are not touched.
	 */
	private void initFields()
	{
		this.value = 0;
		this.component = "";
	}

	/**
	 * A cached 0 gives false. Otherwise the cache is set to 1 and the result is true.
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
		// Fills the size cache and, through getComponentBytes, caches the byte form before
		// writing.
		this.getSerializedSize();

		// Only fields whose bit is set are written, field 1 before field 2.
		if ((this.bitField0 & 1) == 1)
		{
			output.writeInt32(1, this.value);
		}

		if ((this.bitField0 & 2) == 2)
		{
			output.writeBytes(2, this.getComponentBytes());
		}

		// Unknown bytes from parsing go out unchanged after the known fields.
		output.writeRawBytes(this.unknownFields);
	}

	/**
	 * Cached after the first call. Example: value = 300 needs a 2-byte varint plus a 1-byte tag,
	 * giving 3; component "ab" adds tag, length and 2 bytes, giving 4, for 7 in total.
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
				// value is the first field checked, so the sum starts from zero.
				size = 0 + CodedOutputStream.computeInt32Size(1, this.value);
			}

			if ((this.bitField0 & 2) == 2)
			{
				size += CodedOutputStream.computeBytesSize(2, this.getComponentBytes());
			}

			size += this.unknownFields.size();
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	/**
	 * Java serialization hook; defers to the superclass.
	 */
	@Override
	protected Object writeReplace()
	{
		return super.writeReplace();
	}

	/**
	 * Each parse overload hands its input to PARSER, passing a registry where one is given.
	 */
	public static UpUpdate$ComputerId parseFrom(ByteString data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static UpUpdate$ComputerId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static UpUpdate$ComputerId parseFrom(byte[] data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static UpUpdate$ComputerId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static UpUpdate$ComputerId parseFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}

	public static UpUpdate$ComputerId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix and then that many bytes as one message.
	 */
	public static UpUpdate$ComputerId parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input);
	}

	public static UpUpdate$ComputerId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static UpUpdate$ComputerId parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}

	public static UpUpdate$ComputerId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static UpUpdate$ComputerId$Builder newBuilder()
	{
		return UpUpdate$ComputerId$Builder.create();
	}

	@Override
	public UpUpdate$ComputerId$Builder newBuilderForType()
	{
		return newBuilder();
	}

	/**
	 * Empty builder merged with the fields of the prototype; toBuilder passes the message itself.
	 */
	public static UpUpdate$ComputerId$Builder newBuilder(UpUpdate$ComputerId prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public UpUpdate$ComputerId$Builder toBuilder()
	{
		return newBuilder(this);
	}

	/**
	 * Field numbers line up with the parser's tags: 1 << 3 = 8 and 2 << 3 | 2 = 18.
	 */
	public static final int VALUE_FIELD_NUMBER = 1;
	public static final int COMPONENT_FIELD_NUMBER = 2;
	/**
	 * Shared parser behind getParserForType and every parseFrom method.
	 */
	public static Parser<UpUpdate$ComputerId> PARSER = new ComputerIdParser();
	// Each set bit marks a field that is present in the message.
	int bitField0;
	int value;
	/**
	 * Holds a String or a ByteString, whichever form the last getter cached.
	 */
	Object component;
	final ByteString unknownFields;
	private static final long serialVersionUID = 0L;
	private static final UpUpdate$ComputerId defaultInstance;
	/**
	 * -1 means not yet checked, 1 means initialized, 0 means not initialized.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;

	static
	{
		// bitField0 stays 0, so hasValue and hasComponent both return false on the default
		// instance.
		defaultInstance = new UpUpdate$ComputerId(true);
		defaultInstance.initFields();
	}
}
