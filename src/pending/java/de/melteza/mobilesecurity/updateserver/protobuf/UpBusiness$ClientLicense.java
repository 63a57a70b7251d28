/*
 * Holds one license entry as a lite protocol buffer message with two optional int32 fields: type
 * (field 1) and count (field 2). The parsing constructor fills the fields from a coded stream and
 * marks presence bits in bitField0, which the has-methods read. writeTo and getSerializedSize emit
 * only fields whose bit is set, followed by any unrecognised bytes kept from parsing. Changes go
 * through the builder returned by toBuilder or newBuilder.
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

public final class UpBusiness$ClientLicense extends GeneratedMessageLite implements UpBusiness$ClientLicenseOrBuilder {
	public static final int COUNT_FIELD_NUMBER = 2;
	public static final int TYPE_FIELD_NUMBER = 1;
	private static final long serialVersionUID = 0;
	public static Parser<UpBusiness$ClientLicense> PARSER = new ClientLicenseParser();
	/**
	 * Shared empty instance. Both presence bits are clear, so hasType and hasCount report false
	 * and the getters return 0.
	 */
	private static final UpBusiness$ClientLicense defaultInstance = new UpBusiness$ClientLicense(true);
	/**
	 * Cache for isInitialized: -1 means not yet computed and 1 means checked true. This class only
	 * ever stores -1 or 1 here.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Cache for getSerializedSize, where -1 means not yet computed. The first call stores the
	 * total, and later calls return it directly.
	 */
	private int memoizedSerializedSize;
	/**
	 * Presence bits: 1 marks type as read, 2 marks count.
	 */
	int bitField0;
	int type;
	final ByteString unknownFields;
	int count;

	static {
		UpBusiness$ClientLicense.defaultInstance.initFields();
	}

	private UpBusiness$ClientLicense(GeneratedMessageLite.Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	private UpBusiness$ClientLicense(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ByteString.EMPTY;
	}

	public static UpBusiness$ClientLicense getDefaultInstance() {
		return UpBusiness$ClientLicense.defaultInstance;
	}

	@Override
	public UpBusiness$ClientLicense getDefaultInstanceForType() {
		return UpBusiness$ClientLicense.defaultInstance;
	}

	/**
	 * Reads tag/value pairs until the stream ends. A repeated field number overwrites the earlier
	 * value, so the last occurrence wins.
	 */
	private UpBusiness$ClientLicense(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.initFields();
		ByteString.Output unknownFieldsOutput = ByteString.newOutput();
		CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						// end of input
						done = true;
						break;
					}
					// Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 below is field 2
					// (2 << 3 | 0).
					case 8: {
						this.bitField0 |= 1;
						this.type = input.readInt32();
						break;
					}
					case 16: {
						this.bitField0 |= 2;
						this.count = input.readInt32();
						break;
					}
					// Any other tag is copied into the unknown-field buffer. parseUnknownField
					// returns false on an end-group tag, which stops the loop.
					default: {
						if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message to the exception, so a caller can see what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike, so unknownFields is assigned even if parsing
			// threw.
			try {
				unknownFieldsCodedOutput.flush();
			} catch (IOException e) {
			} finally {
				this.unknownFields = unknownFieldsOutput.toByteString();
			}
			this.makeExtensionsImmutable();
		}
	}

	@Override
	public Parser<UpBusiness$ClientLicense> getParserForType() {
		return PARSER;
	}

	@Override
	public boolean hasType() {
		return (this.bitField0 & 1) == 1;
	}

	@Override
	public int getType() {
		return this.type;
	}

	@Override
	public boolean hasCount() {
		return (this.bitField0 & 2) == 2;
	}

	@Override
	public int getCount() {
		return this.count;
	}

	private void initFields() {
		this.type = 0;
		this.count = 0;
	}

	/**
	 * Every field is optional, so there is nothing to check. The cache moves from -1 to 1 on the
	 * first call and the answer is true.
	 */
	@Override
	public final boolean isInitialized() {
		int isInitialized = this.memoizedIsInitialized;
		if (isInitialized != 1) {
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
		}

		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches the size first; the value is discarded here, but later calls reuse
		// the cached total.
		this.getSerializedSize();
		if((this.bitField0 & 1) == 1) {
			output.writeInt32(1, this.type);
		}

		if((this.bitField0 & 2) == 2) {
			output.writeInt32(2, this.count);
		}

		// Unknown fields from parsing are written back unchanged after the known ones, so
		// unrecognised data survives a parse and re-serialise round trip.
		output.writeRawBytes(this.unknownFields);
	}

	@Override
	public int getSerializedSize() {
		// Example: type = 2 and count = 3 take 2 bytes each (one tag byte and one varint byte),
		// giving 4 plus any unknown bytes. A negative int32 takes a 10-byte varint.
		int size = this.memoizedSerializedSize;
		if(size == -1) {
			size = 0;
			if((this.bitField0 & 1) == 1) {
				size += CodedOutputStream.computeInt32Size(1, this.type);
			}

			if((this.bitField0 & 2) == 2) {
				size += CodedOutputStream.computeInt32Size(2, this.count);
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
	public static UpBusiness$ClientLicense parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(data);
	}

	public static UpBusiness$ClientLicense parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(data, extensionRegistry);
	}

	public static UpBusiness$ClientLicense parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(data);
	}

	public static UpBusiness$ClientLicense parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(data, extensionRegistry);
	}

	public static UpBusiness$ClientLicense parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(input);
	}

	public static UpBusiness$ClientLicense parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first, then exactly that many bytes as the message, so several
	 * messages can share one stream.
	 */
	public static UpBusiness$ClientLicense parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseDelimitedFrom(input);
	}

	public static UpBusiness$ClientLicense parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static UpBusiness$ClientLicense parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(input);
	}

	public static UpBusiness$ClientLicense parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return UpBusiness$ClientLicense.PARSER.parseFrom(input, extensionRegistry);
	}

	public static UpBusiness$ClientLicense$Builder newBuilder() {
		return UpBusiness$ClientLicense$Builder.create();
	}

	@Override
	public UpBusiness$ClientLicense$Builder newBuilderForType() {
		return UpBusiness$ClientLicense.newBuilder();
	}

	/**
	 * Starts from an empty builder and merges the prototype's fields into it.
	 */
	public static UpBusiness$ClientLicense$Builder newBuilder(UpBusiness$ClientLicense prototype) {
		return UpBusiness$ClientLicense.newBuilder().mergeFrom(prototype);
	}

	@Override
	public UpBusiness$ClientLicense$Builder toBuilder() {
		return UpBusiness$ClientLicense.newBuilder(this);
	}
}
