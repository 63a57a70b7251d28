/*
 * Protobuf-lite message holding one optional string, purchase data, as field 1. Parsing fills it
 * tag by tag, sets its presence bit, and stores any unrecognized fields so they are written back
 * after the known field. The string is held as either a String or a ByteString and converted
 * lazily in the direction requested, caching the result. The serialized size is computed once and
 * memoized, and writeTo emits exactly the parts it counted.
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

public final class UpLogin$SamsungInApp
    extends GeneratedMessageLite
    implements UpLogin$SamsungInAppOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared parser behind every static parse overload and getParserForType.
   */
  public static Parser<UpLogin$SamsungInApp> PARSER = new SamsungInAppParser();
  /**
   * Created without a builder; the static block below fills in its empty-string default
   * afterwards.
   */
  private static final UpLogin$SamsungInApp defaultInstance = new UpLogin$SamsungInApp(true);
  /**
   * -1 until isInitialized first runs and stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs and stores the byte count.
   */
  private int memoizedSerializedSize = -1;
  // presence bits: 1 = purchaseData
  int bitField0_;
  public static final int PURCHASEDATA_FIELD_NUMBER = 1;
  // holds either a String or a ByteString
  Object purchaseData_;
  /**
   * Bytes of unrecognized fields, re-emitted verbatim by writeTo.
   */
  final ByteString unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  /**
   * Takes over the builder's collected unknown fields.
   */
  private UpLogin$SamsungInApp(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used here only for the default instance; the flag is ignored and the presence bit stays clear.
   */
  private UpLogin$SamsungInApp(boolean paramBoolean)
  {
    this.unknownFields = ByteString.EMPTY;
  }

  // Reads the fields tag by tag; unrecognized fields are kept in unknownFields.
  private UpLogin$SamsungInApp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Sets the empty-string default so a message without field 1 returns "" rather than null.
    initFields();
    ByteString.Output unknownFieldsOutput = ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
    try
    {
      boolean done = false;
      while (!done)
      {
        // A 0 tag marks end of input and stops the loop.
        int tag = input.readTag();
        switch (tag)
        {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 (1 shifted left by 3) with wire type 2, length-delimited.
          case 10:
          {
            // Stored undecoded; a repeated field 1 overwrites the earlier value, and bad UTF-8
            // does not fail the parse.
            ByteString bytes = input.readBytes();
            this.bitField0_ |= 1;
            this.purchaseData_ = bytes;
            break;
          }
          default:
            // Anything else goes to the unknown-field buffer; a false return, such as for an
            // end-group tag, ends parsing.
            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag))
              done = true;
            break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The exception carries the partly parsed message.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O failures are rewrapped as a protocol exception with the partial message.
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
        // Assigned even when parsing failed, so the partial message keeps what was collected.
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }

  public static UpLogin$SamsungInApp getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.purchaseData_ = "";
  }

  /**
   * Every static parse overload delegates to PARSER; the delimited ones read a varint length first
   * and then that many bytes.
   */
  public static UpLogin$SamsungInApp parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static UpLogin$SamsungInApp parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static UpLogin$SamsungInApp parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static UpLogin$SamsungInApp parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static UpLogin$SamsungInApp parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static UpLogin$SamsungInApp parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static UpLogin$SamsungInApp parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static UpLogin$SamsungInApp parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static UpLogin$SamsungInApp parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static UpLogin$SamsungInApp parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  @Override
  public UpLogin$SamsungInApp getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getPurchaseData()
  {
    Object localObject = this.purchaseData_;
    // A ByteString means the value came from parsing and has not been decoded yet.
    if (!(localObject instanceof String))
    {
      ByteString localByteString = (ByteString)localObject;
      String str = localByteString.toStringUtf8();
      // Only valid UTF-8 replaces the stored bytes; invalid input keeps its original bytes for
      // re-serialization, while the returned text has replacement characters.
      if (localByteString.isValidUtf8())
        this.purchaseData_ = str;
      localObject = str;
    }
    return (String)localObject;
  }

  @Override
  public ByteString getPurchaseDataBytes()
  {
    Object localObject = this.purchaseData_;
    if ((localObject instanceof String))
    {
      // The encoded bytes replace the String, so size and write reuse them.
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.purchaseData_ = localObject;
    }
    return (ByteString)localObject;
  }

  @Override
  public Parser<UpLogin$SamsungInApp> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    int j;
    // Returns the memoized size once computed.
    if (i != -1)
    {
      j = i;
      return j;
    }
    j = 0;
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getPurchaseDataBytes());
    // Unknown fields add their raw length, since they are written unchanged.
    int k = j + this.unknownFields.size();
    this.memoizedSerializedSize = k;
    j = k;
    return j;
  }

  @Override
  public boolean hasPurchaseData()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    // No field is checked, so the first call stores 1 and returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public static UpLogin$SamsungInApp$Builder newBuilder()
  {
    return UpLogin$SamsungInApp$Builder.create();
  }

  @Override
  public UpLogin$SamsungInApp$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static UpLogin$SamsungInApp$Builder newBuilder(UpLogin$SamsungInApp prototype)
  {
    // Starts an empty builder and merges the prototype into it.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public UpLogin$SamsungInApp$Builder toBuilder()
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
    // Computes and memoizes the size before writing.
    getSerializedSize();
    // Field 1 is written only when its presence bit is set, matching the size count.
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeBytes(1, getPurchaseDataBytes());
    // Unknown fields follow, exactly as read.
    paramCodedOutputStream.writeRawBytes(this.unknownFields);
  }
}
