/*
 * Immutable protocol buffer lite message holding an int32 error code plus username, password and
 * expirationDate strings, parsed from and written to the protobuf wire format. The stream
 * constructor reads tag by tag, storing each value and setting its bit in bitField0_; has methods,
 * writeTo and getSerializedSize all test the same bits, so only fields marked present are emitted.
 * String fields hold either a String or a ByteString and switch form lazily on access.
 * Unrecognized fields are kept as raw bytes and appended after the known ones on output.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class UpLogin$RegisterMultiTrialResult extends GeneratedMessageLite
    implements UpLogin$RegisterMultiTrialResultOrBuilder {
  // Use newBuilder() to construct.
  private UpLogin$RegisterMultiTrialResult(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static block to build the default instance before initFields runs.
   */
  private UpLogin$RegisterMultiTrialResult(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
  
  private static final UpLogin$RegisterMultiTrialResult defaultInstance;
  public static UpLogin$RegisterMultiTrialResult getDefaultInstance() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public UpLogin$RegisterMultiTrialResult getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Bytes of unrecognized fields from parsing, written back verbatim by writeTo and counted by
   * getSerializedSize.
   */
  final ByteString unknownFields;
  // Reads fields until the end tag; unrecognized fields are kept in unknownFields.
  private UpLogin$RegisterMultiTrialResult(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets error to 0 and strings to empty first, so fields missing from the input read as
    // defaults rather than null.
    initFields();
    ByteString.Output unknownFieldsOutput =
        ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.newInstance(unknownFieldsOutput);
    try {
      boolean done = false;
      while (!done) {
        // A result of 0 means end of input; any other value encodes (field number << 3) | wire
        // type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized fields are copied to the unknown-field stream; false comes back on an
            // end-group tag and stops the loop.
            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint read as int32; a repeated
          // occurrence overwrites the earlier value.
          case 8: {
            bitField0_ |= 0x00000001;
            error_ = input.readInt32();
            break;
          }
          // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited bytes, stored raw and
          // decoded only when a String getter runs.
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            username_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            password_ = bs;
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            expirationDate_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message so the caller can see the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped so callers only need to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      try {
        // Executed on success and failure alike, so unknownFields is assigned on every path; a
        // flush error is swallowed.
        unknownFieldsCodedOutput.flush();
      } catch (java.io.IOException e) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }
  
  public static Parser<UpLogin$RegisterMultiTrialResult> PARSER = new RegisterMultiTrialResultParser();

  @java.lang.Override
  public Parser<UpLogin$RegisterMultiTrialResult> getParserForType() {
    return PARSER;
  }
  
  /**
   * Presence bits: 0x1 error, 0x2 username, 0x4 password, 0x8 expirationDate; only error and
   * expirationDate present gives 0x09.
   */
  int bitField0_;
  public static final int ERROR_FIELD_NUMBER = 1;
  int error_;
  @java.lang.Override
  public boolean hasError() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns 0 both when error is absent and when it was sent as 0; hasError tells the two apart.
   */
  @java.lang.Override
  public int getError() {
    return error_;
  }
  
  public static final int USERNAME_FIELD_NUMBER = 2;
  Object username_;
  @java.lang.Override
  public boolean hasUsername() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid, keeping
   * malformed bytes intact for output.
   */
  @java.lang.Override
  public String getUsername() {
    Object ref = username_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        username_ = s;
      }
      return s;
    }
  }
  /**
   * Turns a cached String into UTF-8 bytes and keeps those, so later writes reuse them.
   */
  @java.lang.Override
  public ByteString
      getUsernameBytes() {
    Object ref = username_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      username_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int PASSWORD_FIELD_NUMBER = 3;
  Object password_;
  @java.lang.Override
  public boolean hasPassword() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * Same lazy String and ByteString conversion as getUsername, for password_.
   */
  @java.lang.Override
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        password_ = s;
      }
      return s;
    }
  }
  @java.lang.Override
  public ByteString
      getPasswordBytes() {
    Object ref = password_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      password_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int EXPIRATIONDATE_FIELD_NUMBER = 4;
  Object expirationDate_;
  @java.lang.Override
  public boolean hasExpirationDate() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * Same lazy String and ByteString conversion as getUsername, for expirationDate_.
   */
  @java.lang.Override
  public String getExpirationDate() {
    Object ref = expirationDate_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        expirationDate_ = s;
      }
      return s;
    }
  }
  @java.lang.Override
  public ByteString
      getExpirationDateBytes() {
    Object ref = expirationDate_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      expirationDate_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  private void initFields() {
    error_ = 0;
    username_ = "";
    password_ = "";
    expirationDate_ = "";
  }
  /**
   * No required fields exist, so the first call stores 1 and every later call returns true from
   * the cache.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before writing, matching the byte count getSerializedSize reports.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A present error of 0 is still written, as 2 bytes, since the presence bit rather than the
      // value decides.
      output.writeInt32(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getUsernameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getPasswordBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getExpirationDateBytes());
    }
    // Unknown fields come after the known ones, so unrecognized data is passed through unchanged.
    output.writeRawBytes(unknownFields);
  }
  
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // A negative error is sign-extended to a 10-byte varint: error -1 costs 1 + 10 = 11 bytes,
    // while error 5 costs 2.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt32Size(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getUsernameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getPasswordBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getExpirationDateBytes());
    }
    size += unknownFields.size();
    // The cached size stays valid because the encoded bytes do not change after construction.
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    // Java serialization is handed to the base class's replacement object.
    return super.writeReplace();
  }
  
  /**
   * These static overloads all delegate to PARSER; parseDelimitedFrom expects a varint length
   * prefix before the message.
   */
  public static UpLogin$RegisterMultiTrialResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpLogin$RegisterMultiTrialResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrialResult parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpLogin$RegisterMultiTrialResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrialResult parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static UpLogin$RegisterMultiTrialResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrialResult parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static UpLogin$RegisterMultiTrialResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrialResult parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static UpLogin$RegisterMultiTrialResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static UpLogin$RegisterMultiTrialResult$Builder newBuilder() { return UpLogin$RegisterMultiTrialResult$Builder.create(); }
  @java.lang.Override
  public UpLogin$RegisterMultiTrialResult$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Creates an empty builder and merges the prototype's present fields; toBuilder passes this
   * message as the prototype.
   */
  public static UpLogin$RegisterMultiTrialResult$Builder newBuilder(de.melteza.mobilesecurity.updateserver.protobuf.UpLogin$RegisterMultiTrialResult prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public UpLogin$RegisterMultiTrialResult$Builder toBuilder() { return newBuilder(this); }
  
  static {
    // initFields gives the default instance zero and empty strings, and bitField0_ stays 0, so
    // every has method on it returns false.
    defaultInstance = new UpLogin$RegisterMultiTrialResult(true);
    defaultInstance.initFields();
  }
}
