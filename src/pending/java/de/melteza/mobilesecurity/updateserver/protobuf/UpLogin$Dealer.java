/*
 * Immutable protobuf-lite message holding five optional string fields, created by its parsing
 * constructor, by a builder, or as the shared empty default instance. The parsing constructor
 * decodes length-delimited fields by wire tag, records in bitField which ones appeared, and keeps
 * any other fields as raw bytes in unknownFields. Accessors convert each stored value lazily
 * between String and ByteString and cache the converted form in the same field. getSerializedSize
 * and writeTo both consult bitField, so only fields that were present are counted and written,
 * with the unknown bytes appended after them.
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

public final class UpLogin$Dealer extends GeneratedMessageLite
  implements UpLogin$DealerOrBuilder
{
  /**
   * Protobuf field numbers; a string field's wire tag is number*8+2, so CITY (3) arrives as tag 26
   * and NAME (1) as tag 10.
   */
  public static final int CITY_FIELD_NUMBER = 3;
  public static final int DEALERNO_FIELD_NUMBER = 4;
  public static final int MAIL_FIELD_NUMBER = 5;
  public static final int NAME_FIELD_NUMBER = 1;
  public static final int POSTCODE_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * All static parseFrom and parseDelimitedFrom overloads delegate to this parser.
   */
  public static Parser<UpLogin$Dealer> PARSER = new DealerParser();
  /**
   * Built with the no-init constructor, so its string fields stay null until the static block at
   * the end of the class calls initFields.
   */
  private static final UpLogin$Dealer defaultInstance = new UpLogin$Dealer(true);
  // -1 means not yet computed
  private byte memoizedIsInitialized = -1;
  /**
   * Byte count cached by getSerializedSize and reused when writeTo calls it.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 1 name, 2 postCode, 4 city, 8 dealerNo, 16 mail; the parser sets a bit when it
   * reads that field.
   */
  int bitField;
  // each string field holds either a String or a ByteString
  Object name;
  /**
   * Bytes of fields with unrecognized tags, written back verbatim after the known fields so they
   * survive a parse-and-write round trip.
   */
  final ByteString unknownFields;
  Object postCode;
  Object city;
  Object dealerNo;
  Object mail;

  // Parses the fields from the stream, keeping unrecognized ones as unknown fields.
  private UpLogin$Dealer(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Every field starts as the empty string, so an absent field reads as "" rather than null.
    initFields();
    // Unrecognized fields are re-encoded into this buffer as they are met.
    ByteString.Output unknownOutput = ByteString.newOutput();
    CodedOutputStream unknownCodedOutput = CodedOutputStream.newInstance(unknownOutput);
    boolean done = false;
    try
    {
      while (!done)
      {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        ByteString bytes;
        switch (tag)
        {
        // parseUnknownField copies the field into the unknown buffer and returns true; a false
        // result stops parsing.
        default:
          if (parseUnknownField(input, unknownCodedOutput, extensionRegistry, tag))
            continue;
          done = true;
          break;
        case 0:
          done = true;
          break;
        // Tag 10 is field 1 with wire type 2 (1*8+2); the raw bytes are stored and decoded only
        // when getName asks for a String.
        case 10:
          bytes = input.readBytes();
          this.bitField |= 1;
          this.name = bytes;
          break;
        // Tags 18, 26, 34 and 42 follow the same rule for fields 2 to 5.
        case 18:
          bytes = input.readBytes();
          this.bitField |= 2;
          this.postCode = bytes;
          break;
        case 26:
          bytes = input.readBytes();
          this.bitField |= 4;
          this.city = bytes;
          break;
        case 34:
          bytes = input.readBytes();
          this.bitField |= 8;
          this.dealerNo = bytes;
          break;
        case 42:
          bytes = input.readBytes();
          this.bitField |= 16;
          this.mail = bytes;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException invalidProtocolBufferException)
    {
      // The partly filled message is attached so callers can see what was read before the error.
      throw invalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException ioException)
    {
      // Other I/O errors are wrapped, so the constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // unknownFields is final, so it is assigned in a nested finally to be set on every exit
      // path, even when flush fails or parsing threw.
      try
      {
        unknownCodedOutput.flush();
      }
      catch (IOException ignored)
      {
      }
      finally
      {
        this.unknownFields = unknownOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }

  /**
   * Builder path: the unknown bytes come from the builder instead of a stream.
   */
  private UpLogin$Dealer(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Only for defaultInstance; the string fields are left for the static block to fill.
   */
  private UpLogin$Dealer(boolean noInit)
  {
    this.unknownFields = ByteString.EMPTY;
  }

  public static UpLogin$Dealer getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.name = "";
    this.postCode = "";
    this.city = "";
    this.dealerNo = "";
    this.mail = "";
  }

  public static UpLogin$Dealer parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static UpLogin$Dealer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static UpLogin$Dealer parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static UpLogin$Dealer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UpLogin$Dealer parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static UpLogin$Dealer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static UpLogin$Dealer parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static UpLogin$Dealer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static UpLogin$Dealer parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static UpLogin$Dealer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public UpLogin$Dealer getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getCity()
  {
    // A cached String is returned directly. Otherwise the UTF-8 bytes are decoded, and the String
    // replaces the stored ByteString only when the bytes are valid UTF-8, so getCityBytes still
    // returns malformed input unchanged.
    Object ref = this.city;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.city = str;
    return str;
  }

  @Override
  public ByteString getCityBytes()
  {
    // A stored String is encoded once and the ByteString takes its place, so serialization reuses
    // it; a stored ByteString is returned as is.
    Object ref = this.city;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.city = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public String getDealerNo()
  {
    // Same lazy decode and caching as getCity.
    Object ref = this.dealerNo;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.dealerNo = str;
    return str;
  }

  @Override
  public ByteString getDealerNoBytes()
  {
    // Same encode-once caching as getCityBytes.
    Object ref = this.dealerNo;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.dealerNo = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public String getMail()
  {
    // Same lazy decode and caching as getCity.
    Object ref = this.mail;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.mail = str;
    return str;
  }

  @Override
  public ByteString getMailBytes()
  {
    // Same encode-once caching as getCityBytes.
    Object ref = this.mail;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.mail = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public String getName()
  {
    // Same lazy decode and caching as getCity.
    Object ref = this.name;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.name = str;
    return str;
  }

  @Override
  public ByteString getNameBytes()
  {
    // Same encode-once caching as getCityBytes.
    Object ref = this.name;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.name = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public Parser<UpLogin$Dealer> getParserForType()
  {
    return PARSER;
  }

  @Override
  public String getPostCode()
  {
    // Same lazy decode and caching as getCity.
    Object ref = this.postCode;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.postCode = str;
    return str;
  }

  @Override
  public ByteString getPostCodeBytes()
  {
    // Same encode-once caching as getCityBytes.
    Object ref = this.postCode;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.postCode = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public int getSerializedSize()
  {
    // The cached value is returned when set. Otherwise each present field adds its tag, a length
    // varint and the payload; for example, a 5-byte name costs 1+1+5 = 7 bytes.
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((0x1 & this.bitField) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
    if ((0x2 & this.bitField) == 2)
      j += CodedOutputStream.computeBytesSize(2, getPostCodeBytes());
    if ((0x4 & this.bitField) == 4)
      j += CodedOutputStream.computeBytesSize(3, getCityBytes());
    if ((0x8 & this.bitField) == 8)
      j += CodedOutputStream.computeBytesSize(4, getDealerNoBytes());
    if ((0x10 & this.bitField) == 16)
      j += CodedOutputStream.computeBytesSize(5, getMailBytes());
    // Unknown fields count at their raw length, since they are written without re-encoding.
    int k = j + this.unknownFields.size();
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public boolean hasCity()
  {
    return (0x4 & this.bitField) == 4;
  }

  @Override
  public boolean hasDealerNo()
  {
    return (0x8 & this.bitField) == 8;
  }

  @Override
  public boolean hasMail()
  {
    return (0x10 & this.bitField) == 16;
  }

  @Override
  public boolean hasName()
  {
    return (0x1 & this.bitField) == 1;
  }

  @Override
  public boolean hasPostCode()
  {
    return (0x2 & this.bitField) == 2;
  }

  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    // With no required fields to check, the first call records 1 and returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public static UpLogin$Dealer$Builder newBuilder()
  {
    return UpLogin$Dealer$Builder.create();
  }

  @Override
  public UpLogin$Dealer$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static UpLogin$Dealer$Builder newBuilder(UpLogin$Dealer dealer)
  {
    // Returns a new builder preloaded with the given message through mergeFrom; toBuilder passes
    // this message to copy it.
    return newBuilder().mergeFrom(dealer);
  }

  @Override
  public UpLogin$Dealer$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called first so the memoized size is in place before any field is written.
    getSerializedSize();
    // Present fields are written in field-number order, and the unknown bytes are appended
    // unchanged.
    if ((0x1 & this.bitField) == 1)
      output.writeBytes(1, getNameBytes());
    if ((0x2 & this.bitField) == 2)
      output.writeBytes(2, getPostCodeBytes());
    if ((0x4 & this.bitField) == 4)
      output.writeBytes(3, getCityBytes());
    if ((0x8 & this.bitField) == 8)
      output.writeBytes(4, getDealerNoBytes());
    if ((0x10 & this.bitField) == 16)
      output.writeBytes(5, getMailBytes());
    output.writeRawBytes(this.unknownFields);
  }

  static
  {
    // Runs after defaultInstance is created and gives it empty-string fields, like a parsed
    // message with nothing set.
    defaultInstance.initFields();
  }
}
