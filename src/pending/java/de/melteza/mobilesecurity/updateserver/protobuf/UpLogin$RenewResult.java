/*
 * Protobuf-lite message holding an optional int32 error (field 1) and an optional expiration-date
 * string (field 2). Instances come from the parsing constructor, from a builder, or are the shared
 * default instance. bitField0_ records which fields were actually present, so the has-methods,
 * getSerializedSize and writeTo skip absent ones. The date is stored as either a String or a
 * ByteString and converted lazily in whichever direction is asked for, caching the result.
 * Unrecognized fields read during parsing are kept and written back unchanged after the known
 * ones.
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

public final class UpLogin$RenewResult
    extends GeneratedMessageLite
    implements UpLogin$RenewResultOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared parser used by every static parseFrom and parseDelimitedFrom overload below and by
   * getParserForType.
   */
  public static Parser<UpLogin$RenewResult> PARSER = new RenewResultParser();
  /**
   * Built without a builder; its fields are set only by the static block below, which runs after
   * this initializer.
   */
  private static final UpLogin$RenewResult defaultInstance = new UpLogin$RenewResult(true);
  /**
   * -1 means not yet computed; isInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize replaces it with the byte count.
   */
  private int memoizedSerializedSize = -1;
  // presence bits: 1 = error, 2 = expirationDate
  int bitField0_;
  public static final int ERROR_FIELD_NUMBER = 1;
  int error_;
  public static final int EXPIRATIONDATE_FIELD_NUMBER = 2;
  // holds either a String or a ByteString
  Object expirationDate_;
  /**
   * Raw bytes of fields this class does not recognize, kept so that re-serializing reproduces
   * them.
   */
  final ByteString unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  /**
   * Copies the builder's collected unknown fields into this message.
   */
  private UpLogin$RenewResult(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used here only for the default instance: the flag is ignored, nothing is parsed and every
   * presence bit stays clear.
   */
  private UpLogin$RenewResult(boolean paramBoolean)
  {
    this.unknownFields = ByteString.EMPTY;
  }

  // Reads the fields tag by tag; unrecognized fields are kept in unknownFields.
  private UpLogin$RenewResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Starts from 0 and an empty string, so fields absent from the input never read as null.
    initFields();
    ByteString.Output unknownFieldsOutput = ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
    try
    {
      boolean done = false;
      while (!done)
      {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
        // varint, 18 is field 2 length-delimited.
        switch (tag)
        {
          case 0:
            done = true;
            break;
          case 8:
            // If the field appears more than once, the last value read wins.
            this.bitField0_ |= 1;
            this.error_ = input.readInt32();
            break;
          case 18:
          {
            // Kept as raw bytes; conversion to String waits until getExpirationDate, so invalid
            // UTF-8 does not fail the parse.
            ByteString bytes = input.readBytes();
            this.bitField0_ |= 2;
            this.expirationDate_ = bytes;
            break;
          }
          default:
            // Unrecognized tags are copied into the unknown-field buffer; a false return, such as
            // for an end-group tag, stops parsing.
            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag))
              done = true;
            break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message so callers can inspect what was read before the error.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are rethrown as a protocol exception that carries the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      try
      {
        unknownFieldsCodedOutput.flush();
      }
      catch (IOException e)
      {
        // ignored
      }
      finally
      {
        // Runs even after a failure, so the partial message also keeps the unknown fields read so
        // far.
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }

  public static UpLogin$RenewResult getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.error_ = 0;
    this.expirationDate_ = "";
  }

  /**
   * Each static parse overload delegates to PARSER; the delimited forms first read a varint length
   * prefix and then exactly that many bytes.
   */
  public static UpLogin$RenewResult parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static UpLogin$RenewResult parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static UpLogin$RenewResult parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static UpLogin$RenewResult parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static UpLogin$RenewResult parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static UpLogin$RenewResult parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static UpLogin$RenewResult parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static UpLogin$RenewResult parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static UpLogin$RenewResult parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static UpLogin$RenewResult parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  @Override
  public UpLogin$RenewResult getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public int getError()
  {
    return this.error_;
  }

  @Override
  public String getExpirationDate()
  {
    Object localObject = this.expirationDate_;
    // A ByteString here means the value came from parsing and has not yet been decoded.
    if (!(localObject instanceof String))
    {
      ByteString localByteString = (ByteString)localObject;
      String str = localByteString.toStringUtf8();
      // Only valid UTF-8 is cached as a String; otherwise the original bytes stay stored, so
      // serialization writes them back unchanged while the caller gets the decoded text with
      // replacement characters.
      if (localByteString.isValidUtf8())
        this.expirationDate_ = str;
      localObject = str;
    }
    return (String)localObject;
  }

  @Override
  public ByteString getExpirationDateBytes()
  {
    Object localObject = this.expirationDate_;
    if ((localObject instanceof String))
    {
      // The encoded bytes replace the String, so later size computations and writes reuse them.
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.expirationDate_ = localObject;
    }
    return (ByteString)localObject;
  }

  @Override
  public Parser<UpLogin$RenewResult> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    int j;
    if (i != -1)
    {
      j = i;
      return j;
    }
    j = 0;
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeInt32Size(1, this.error_);
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeBytesSize(2, getExpirationDateBytes());
    // Unknown fields count at their raw size because writeTo emits them verbatim.
    int k = j + this.unknownFields.size();
    this.memoizedSerializedSize = k;
    j = k;
    return j;
  }

  @Override
  public boolean hasError()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public boolean hasExpirationDate()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public final boolean isInitialized()
  {
    byte b1 = this.memoizedIsInitialized;
    if (b1 == 1)
      return true;
    if (b1 == 0)
      return false;
    // No field is checked, so the first call records 1 and returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public static UpLogin$RenewResult$Builder newBuilder()
  {
    return UpLogin$RenewResult$Builder.create();
  }

  @Override
  public UpLogin$RenewResult$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static UpLogin$RenewResult$Builder newBuilder(UpLogin$RenewResult prototype)
  {
    // Starts an empty builder and merges the prototype's values into it.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public UpLogin$RenewResult$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Called to compute and memoize the size before any bytes are written.
    getSerializedSize();
    // Only fields with their presence bit set are written, in field-number order, matching the
    // size computed above.
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeInt32(1, this.error_);
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeBytes(2, getExpirationDateBytes());
    // Unknown fields go last, byte for byte as they were read.
    paramCodedOutputStream.writeRawBytes(this.unknownFields);
  }
}
