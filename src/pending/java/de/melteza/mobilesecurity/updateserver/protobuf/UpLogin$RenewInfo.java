/*
 * Protobuf lite message with four optional string fields, numbered 1 to 4, that it reads from and
 * writes to the wire format. The parsing constructor reads tags until the input ends. It stores
 * each known field as raw bytes, sets that field's bit in bitField0, and copies any other field
 * into unknownFields. Getters convert each field between ByteString and String on demand and cache
 * the result in the same field. getSerializedSize and writeTo emit only fields whose bit is set,
 * followed by the unknown bytes.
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

public final class UpLogin$RenewInfo
  extends GeneratedMessageLite
  implements UpLogin$RenewInfoOrBuilder
{
  /**
   * Wire field numbers; each is shifted left three bits and combined with wire type 2 to give the
   * tag the parser matches, e.g. 3 << 3 | 2 = 26.
   */
  public static final int COMPONENT_FIELD_NUMBER = 3;
  public static final int LANGUAGE_FIELD_NUMBER = 4;
  public static final int PASSWORD_FIELD_NUMBER = 2;
  public static final int USERNAME_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Shared parser behind every static parseFrom and parseDelimitedFrom method.
   */
  public static Parser<UpLogin$RenewInfo> PARSER = new RenewInfoParser();
  /**
   * Single empty instance built in the static block and returned by both default-instance getters.
   */
  private static final UpLogin$RenewInfo defaultInstance;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize caches the byte count here for later calls and
   * writeTo.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 0x1 username, 0x2 password, 0x4 component, 0x8 language.
   */
  int bitField0;
  /**
   * Each string field holds either a String or a ByteString; the getters swap one form for the
   * other and cache it.
   */
  Object username;
  /**
   * Bytes of unrecognized fields, kept so writeTo can emit them unchanged after the known fields.
   */
  final ByteString unknownFields;
  Object password;
  Object component;
  Object language;
  
  private UpLogin$RenewInfo(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only by the static block for the default instance; the flag is not read, and the fields
   * stay null until initFields runs.
   */
  private UpLogin$RenewInfo(boolean noInit)
  {
    this.unknownFields = ByteString.EMPTY;
  }
  
  public static UpLogin$RenewInfo getDefaultInstance()
  {
    return defaultInstance;
  }
  
  @Override
  public UpLogin$RenewInfo getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  private UpLogin$RenewInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Set every string to empty first, so a field absent from the input reads as "" with its bit
    // clear.
    initFields();
    ByteString.Output unknownFieldsOutput = ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
    try
    {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        ByteString bytes;
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); the value stays raw
        // bytes until a String getter decodes it. A repeated tag overwrites the earlier value.
        case 10: 
          bytes = input.readBytes();
          this.bitField0 |= 0x1;
          this.username = bytes;
          break;
        case 18: 
          bytes = input.readBytes();
          this.bitField0 |= 0x2;
          this.password = bytes;
          break;
        case 26: 
          bytes = input.readBytes();
          this.bitField0 |= 0x4;
          this.component = bytes;
          break;
        case 34: 
          bytes = input.readBytes();
          this.bitField0 |= 0x8;
          this.language = bytes;
          break;
        default: 
          // parseUnknownField returns false for an end-group tag, which also ends this message.
          if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attach the partly filled message so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      try
      {
        unknownFieldsCodedOutput.flush();
      }
      catch (IOException ignored) {}finally
      {
        // Runs even after an exception, so the unfinished message attached above also carries the
        // unknown fields read so far.
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }
  
  @Override
  public Parser<UpLogin$RenewInfo> getParserForType()
  {
    return PARSER;
  }
  
  @Override
  public boolean hasUsername()
  {
    // Only bit 0x1 decides; e.g. bitField0 = 5 gives 5 & 1 = 1, so the result is true.
    return (this.bitField0 & 0x1) == 1;
  }
  
  @Override
  public String getUsername()
  {
    Object localObject = this.username;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    // Cache the String only for valid UTF-8, so re-encoding it in getUsernameBytes gives back
    // exactly the original bytes; invalid input stays a ByteString and is decoded again on each
    // call.
    if (localByteString.isValidUtf8()) {
      this.username = str;
    }
    return str;
  }
  
  @Override
  public ByteString getUsernameBytes()
  {
    Object localObject = this.username;
    if ((localObject instanceof String))
    {
      // Cache the encoded bytes so serialization reuses them; the next getUsername call decodes
      // them again.
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.username = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  @Override
  public boolean hasPassword()
  {
    // Same check as hasUsername on bit 0x2; the other three fields repeat the username getter
    // logic.
    return (this.bitField0 & 0x2) == 2;
  }
  
  @Override
  public String getPassword()
  {
    Object localObject = this.password;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8()) {
      this.password = str;
    }
    return str;
  }
  
  @Override
  public ByteString getPasswordBytes()
  {
    Object localObject = this.password;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.password = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  @Override
  public boolean hasComponent()
  {
    return (this.bitField0 & 0x4) == 4;
  }
  
  @Override
  public String getComponent()
  {
    Object localObject = this.component;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8()) {
      this.component = str;
    }
    return str;
  }
  
  @Override
  public ByteString getComponentBytes()
  {
    Object localObject = this.component;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.component = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  @Override
  public boolean hasLanguage()
  {
    return (this.bitField0 & 0x8) == 8;
  }
  
  @Override
  public String getLanguage()
  {
    Object localObject = this.language;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8()) {
      this.language = str;
    }
    return str;
  }
  
  @Override
  public ByteString getLanguageBytes()
  {
    Object localObject = this.language;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.language = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Resets only the values, not bitField0.
   */
  private void initFields()
  {
    this.username = "";
    this.password = "";
    this.component = "";
    this.language = "";
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Starting from -1, the first call stores 1 and returns true; no field is checked.
    byte b = this.memoizedIsInitialized;
    if (b != 1)
    {
      if (b == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
    }
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size first; the returned value is not used here.
    getSerializedSize();
    // Fields go out in number order and only when their bit is set, so an unset field writes no
    // bytes even if it holds a value.
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBytes(1, getUsernameBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeBytes(2, getPasswordBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeBytes(3, getComponentBytes());
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.writeBytes(4, getLanguageBytes());
    }
    output.writeRawBytes(this.unknownFields);
  }
  
  @Override
  public int getSerializedSize()
  {
    int k = this.memoizedSerializedSize;
    // Computed once; the getters' conversions keep the encoded bytes the same, so the cached size
    // stays valid.
    if (k != -1) {
      return k;
    }
    k = 0;
    if ((this.bitField0 & 0x1) == 1) {
      // Tag byte, then length varint, then data: a 3-byte username adds 1 + 1 + 3 = 5.
      k += CodedOutputStream.computeBytesSize(1, getUsernameBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      k += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      k += CodedOutputStream.computeBytesSize(3, getComponentBytes());
    }
    if ((this.bitField0 & 0x8) == 8) {
      k += CodedOutputStream.computeBytesSize(4, getLanguageBytes());
    }
    k += this.unknownFields.size();
    this.memoizedSerializedSize = k;
    return k;
  }
  
  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public static UpLogin$RenewInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static UpLogin$RenewInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static UpLogin$RenewInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static UpLogin$RenewInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static UpLogin$RenewInfo parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static UpLogin$RenewInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static UpLogin$RenewInfo parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    // Reads a varint length prefix first, then parses that many bytes as one message.
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static UpLogin$RenewInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static UpLogin$RenewInfo parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static UpLogin$RenewInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static UpLogin$RenewInfo$Builder newBuilder()
  {
    return UpLogin$RenewInfo$Builder.create();
  }
  
  @Override
  public UpLogin$RenewInfo$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static UpLogin$RenewInfo$Builder newBuilder(UpLogin$RenewInfo prototype)
  {
    // Starts from an empty builder and merges the prototype into it; toBuilder calls this with the
    // current message.
    return newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public UpLogin$RenewInfo$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  static
  {
    // bitField0 stays 0, so every has method returns false and every getter returns "".
    defaultInstance = new UpLogin$RenewInfo(true);
    defaultInstance.initFields();
  }
}
