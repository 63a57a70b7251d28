/*
 * Immutable protobuf-lite login message with two optional strings: username as field 1 and
 * password as field 2. Instances come from the parsing constructor through PARSER, from a builder,
 * or as the shared default instance. Each string field holds either a String or a ByteString, and
 * the getters convert between the two on demand and cache the result. bitField0_ records which
 * fields were present, and getSerializedSize and writeTo emit only those fields, followed by any
 * unrecognized bytes kept from parsing.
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

public final class UpAuth$AuthLogin extends GeneratedMessageLite
  implements UpAuth$AuthLoginOrBuilder
{
  public static final int PASSWORD_FIELD_NUMBER = 2;
  public static final int USERNAME_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Every static parseFrom and parseDelimitedFrom method below delegates to this parser.
   */
  public static Parser<UpAuth$AuthLogin> PARSER = new AuthLoginParser();
  /**
   * Built with the constructor that skips initFields, so the static block below must fill in its
   * empty strings before it is used.
   */
  private static final UpAuth$AuthLogin defaultInstance = new UpAuth$AuthLogin(true);
  /**
   * -1 means not yet checked; isInitialized stores 1 here on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first computes the size; later calls return the cached value.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 0x1 for username and 0x2 for password.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString; getUsername and getUsernameBytes swap it for whichever
   * form they produce.
   */
  Object username;
  /**
   * Raw bytes of fields this message does not recognize, appended unchanged by writeTo.
   */
  final ByteString unknownFields;
  Object password;

  static
  {
    defaultInstance.initFields();
  }

  private UpAuth$AuthLogin(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    // Runs first so that a field missing from the input reads back as "" rather than null.
    initFields();
    ByteString.Output localOutput = ByteString.newOutput();
    CodedOutputStream localCodedOutputStream = CodedOutputStream.newInstance(localOutput);
    try
    {
      boolean z = false;
      // Tag 10 is field 1 with wire type 2, since (1<<3)|2 = 10, and tag 18 is field 2 with wire
      // type 2, since (2<<3)|2 = 18. Tag 0 means end of input. Any other tag is copied to the
      // unknown-field stream, and the loop also stops when parseUnknownField returns false.
      while (!z)
      {
        int i = paramCodedInputStream.readTag();
        switch (i)
        {
        case 0:
          z = true;
          break;
        case 10:
          // Stored as raw bytes; UTF-8 decoding is left to getUsername.
          ByteString localByteString2 = paramCodedInputStream.readBytes();
          this.bitField0_ |= 1;
          this.username = localByteString2;
          break;
        case 18:
          ByteString localByteString1 = paramCodedInputStream.readBytes();
          this.bitField0_ |= 2;
          this.password = localByteString1;
          break;
        default:
          if (!parseUnknownField(paramCodedInputStream, localCodedOutputStream, paramExtensionRegistryLite, i))
            z = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // The partly filled message is attached to the exception so a caller can see what was read
      // before the failure.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure, so the final unknownFields is assigned on every path; a
      // flush error is swallowed so the assignment still happens.
      try
      {
        localCodedOutputStream.flush();
      }
      catch (IOException localIOException1)
      {
      }
      finally
      {
        this.unknownFields = localOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }

  private UpAuth$AuthLogin(GeneratedMessageLite.Builder paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * Used only for defaultInstance; it leaves username and password null until initFields runs.
   */
  private UpAuth$AuthLogin(boolean paramBoolean)
  {
    this.unknownFields = ByteString.EMPTY;
  }

  public static UpAuth$AuthLogin getDefaultInstance()
  {
    return defaultInstance;
  }

  public static UpAuth$AuthLogin$Builder newBuilder()
  {
    return UpAuth$AuthLogin$Builder.create();
  }

  public static UpAuth$AuthLogin$Builder newBuilder(UpAuth$AuthLogin paramAuthLogin)
  {
    // Copies every field of the given message into a fresh builder.
    return newBuilder().mergeFrom(paramAuthLogin);
  }

  public static UpAuth$AuthLogin parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    // Reads a varint length prefix, then exactly that many bytes as one message.
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static UpAuth$AuthLogin parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static UpAuth$AuthLogin parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static UpAuth$AuthLogin parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static UpAuth$AuthLogin parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static UpAuth$AuthLogin parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static UpAuth$AuthLogin parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static UpAuth$AuthLogin parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static UpAuth$AuthLogin parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static UpAuth$AuthLogin parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  private void initFields()
  {
    this.username = "";
    this.password = "";
  }

  @Override
  public UpAuth$AuthLogin getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getPassword()
  {
    // Decodes stored bytes on demand. The decoded String replaces them only if the bytes are valid
    // UTF-8, so invalid bytes are kept exactly for writing and are decoded again on each call.
    Object localObject = this.password;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.password = str;
    return str;
  }

  @Override
  public ByteString getPasswordBytes()
  {
    Object localObject = this.password;
    if ((localObject instanceof String))
    {
      // Encodes the String and caches the bytes, so later size and write calls reuse them.
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.password = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public Parser<UpAuth$AuthLogin> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    // Example: username "bob" and password "pw" give (1 tag + 1 length + 3) + (1 + 1 + 2) = 9
    // bytes, plus the size of unknownFields.
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getUsernameBytes());
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    int k = j + this.unknownFields.size();
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public String getUsername()
  {
    Object localObject = this.username;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.username = str;
    return str;
  }

  @Override
  public ByteString getUsernameBytes()
  {
    Object localObject = this.username;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.username = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public boolean hasPassword()
  {
    // Tells an absent password from an empty one, since getPassword returns "" in both cases.
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasUsername()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    // Nothing in this class stores 0, so once the first call sets 1, later calls return true.
    if (b != 1)
    {
      if (b == 0)
        return false;
      this.memoizedIsInitialized = 1;
    }
    return true;
  }

  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public UpAuth$AuthLogin$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public UpAuth$AuthLogin$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Called first so the memoized size is filled in before any bytes are written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeBytes(1, getUsernameBytes());
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeBytes(2, getPasswordBytes());
    // Unrecognized bytes are written after the known fields, exactly as they were read.
    paramCodedOutputStream.writeRawBytes(this.unknownFields);
  }
}
