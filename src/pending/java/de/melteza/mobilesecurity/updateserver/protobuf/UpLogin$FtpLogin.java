/*
 * Immutable protobuf-lite message with three optional string fields, produced by its parsing
 * constructor, by a builder, or as the shared empty default. Parsing records each field that
 * appears as a bit in bitField and stores its raw bytes, while tags it does not know are copied
 * into unknownFields. The String and ByteString accessors convert lazily and keep the converted
 * form. getSerializedSize and writeTo include only the fields whose bit is set, followed by the
 * unknown bytes.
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

public final class UpLogin$FtpLogin extends GeneratedMessageLite
  implements UpLogin$FtpLoginOrBuilder
{
  /**
   * The wire tag for these strings is field number*8+2: USERNAME 1 gives 10, PASSWORD 2 gives 18,
   * HOST 3 gives 26.
   */
  public static final int HOST_FIELD_NUMBER = 3;
  public static final int PASSWORD_FIELD_NUMBER = 2;
  public static final int USERNAME_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Every static parse overload delegates to this parser.
   */
  public static Parser<UpLogin$FtpLogin> PARSER = new FtpLoginParser();
  /**
   * Created before the static block runs, so its fields are null until initFields fills them
   * there.
   */
  private static final UpLogin$FtpLogin defaultInstance = new UpLogin$FtpLogin(true);
  // -1 means not yet computed
  private byte memoizedIsInitialized = -1;
  /**
   * Byte count cached by getSerializedSize and reused by writeTo.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 1 username, 2 password, 4 host.
   */
  int bitField;
  // each string field holds either a String or a ByteString
  Object username;
  /**
   * Raw bytes of unrecognized fields, written back after the known ones.
   */
  final ByteString unknownFields;
  Object password;
  Object host;

  // Parses the fields from the stream, keeping unrecognized ones as unknown fields.
  private UpLogin$FtpLogin(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Absent fields then read as the empty string.
    initFields();
    ByteString.Output unknownOutput = ByteString.newOutput();
    CodedOutputStream unknownCodedOutput = CodedOutputStream.newInstance(unknownOutput);
    boolean done = false;
    try
    {
      while (!done)
      {
        // A tag of 0 signals end of input.
        int tag = input.readTag();
        ByteString bytes;
        switch (tag)
        {
        default:
          // A true result means the field was copied into the unknown buffer; false ends parsing.
          if (parseUnknownField(input, unknownCodedOutput, extensionRegistry, tag))
            continue;
          done = true;
          break;
        case 0:
          done = true;
          break;
        // Field 1 with wire type 2 gives 1*8+2 = 10; the bytes stay undecoded until a getter needs
        // a String.
        case 10:
          bytes = input.readBytes();
          this.bitField |= 1;
          this.username = bytes;
          break;
        case 18:
          bytes = input.readBytes();
          this.bitField |= 2;
          this.password = bytes;
          break;
        case 26:
          bytes = input.readBytes();
          this.bitField |= 4;
          this.host = bytes;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException invalidProtocolBufferException)
    {
      // The partial message travels with the exception.
      throw invalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException ioException)
    {
      // Plain I/O failures are reported as InvalidProtocolBufferException too.
      throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // The nested finally keeps the final unknownFields assigned on every exit path, including a
      // failed flush and a thrown parse error.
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
   * Builder path: the unknown bytes are taken from the builder.
   */
  private UpLogin$FtpLogin(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Reserved for defaultInstance; its field values come from the static block.
   */
  private UpLogin$FtpLogin(boolean noInit)
  {
    this.unknownFields = ByteString.EMPTY;
  }

  public static UpLogin$FtpLogin getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.username = "";
    this.password = "";
    this.host = "";
  }

  public static UpLogin$FtpLogin parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static UpLogin$FtpLogin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static UpLogin$FtpLogin parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static UpLogin$FtpLogin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UpLogin$FtpLogin parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static UpLogin$FtpLogin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static UpLogin$FtpLogin parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static UpLogin$FtpLogin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static UpLogin$FtpLogin parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static UpLogin$FtpLogin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public UpLogin$FtpLogin getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getHost()
  {
    // A stored String is returned as is. Bytes are decoded, and the String is kept only if the
    // bytes are valid UTF-8, so otherwise getHostBytes still yields the exact original bytes.
    Object ref = this.host;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.host = str;
    return str;
  }

  @Override
  public ByteString getHostBytes()
  {
    // A String is encoded once, and the ByteString replaces it for later writes.
    Object ref = this.host;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.host = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public Parser<UpLogin$FtpLogin> getParserForType()
  {
    return PARSER;
  }

  @Override
  public String getPassword()
  {
    // Same lazy decode and caching as getHost.
    Object ref = this.password;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.password = str;
    return str;
  }

  @Override
  public ByteString getPasswordBytes()
  {
    // Same encode-once caching as getHostBytes.
    Object ref = this.password;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.password = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public int getSerializedSize()
  {
    // Cached after the first call. Each present field costs tag + length varint + payload; for
    // example, a 10-byte host gives 1+1+10 = 12.
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((0x1 & this.bitField) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getUsernameBytes());
    if ((0x2 & this.bitField) == 2)
      j += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    if ((0x4 & this.bitField) == 4)
      j += CodedOutputStream.computeBytesSize(3, getHostBytes());
    // Unknown bytes add their raw size.
    int k = j + this.unknownFields.size();
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public String getUsername()
  {
    // Same lazy decode and caching as getHost.
    Object ref = this.username;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.username = str;
    return str;
  }

  @Override
  public ByteString getUsernameBytes()
  {
    // Same encode-once caching as getHostBytes.
    Object ref = this.username;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.username = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public boolean hasHost()
  {
    return (0x4 & this.bitField) == 4;
  }

  @Override
  public boolean hasPassword()
  {
    return (0x2 & this.bitField) == 2;
  }

  @Override
  public boolean hasUsername()
  {
    return (0x1 & this.bitField) == 1;
  }

  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    // With no required fields, the first call caches 1 and returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public static UpLogin$FtpLogin$Builder newBuilder()
  {
    return UpLogin$FtpLogin$Builder.create();
  }

  @Override
  public UpLogin$FtpLogin$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static UpLogin$FtpLogin$Builder newBuilder(UpLogin$FtpLogin login)
  {
    // Returns a new builder seeded with the given message by mergeFrom; toBuilder passes this
    // message.
    return newBuilder().mergeFrom(login);
  }

  @Override
  public UpLogin$FtpLogin$Builder toBuilder()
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
    // Makes sure the size is memoized before writing.
    getSerializedSize();
    // Fields go out in number order, then the unknown bytes verbatim.
    if ((0x1 & this.bitField) == 1)
      output.writeBytes(1, getUsernameBytes());
    if ((0x2 & this.bitField) == 2)
      output.writeBytes(2, getPasswordBytes());
    if ((0x4 & this.bitField) == 4)
      output.writeBytes(3, getHostBytes());
    output.writeRawBytes(this.unknownFields);
  }

  static
  {
    // Gives the default instance empty-string fields, matching a parsed message with nothing set.
    defaultInstance.initFields();
  }
}
