/*
 * Immutable protocol buffer lite message carrying a username, password, language and a nested
 * Customer, parsed from and written back to the protobuf wire format. Parsing runs through the
 * stream constructor, which fills fields and sets one presence bit per field in bitField0_; the
 * has methods, writeTo and getSerializedSize all read those same bits. The three string fields are
 * stored as either a String or a ByteString and switch form lazily on access. Unrecognized fields
 * are captured while parsing and written back after the known ones. Instances come from the static
 * parse methods, the builders, or the shared default instance created in the static block.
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

public final class UpLogin$RegisterMultiTrial extends GeneratedMessageLite
    implements UpLogin$RegisterMultiTrialOrBuilder {
  // Use newBuilder() to construct.
  private UpLogin$RegisterMultiTrial(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static block for the default instance; it leaves fields unassigned so
   * initFields can be called afterwards.
   */
  private UpLogin$RegisterMultiTrial(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
  
  private static final UpLogin$RegisterMultiTrial defaultInstance;
  public static UpLogin$RegisterMultiTrial getDefaultInstance() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public UpLogin$RegisterMultiTrial getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Raw bytes of every field this class does not recognize, kept so writeTo can re-emit them
   * unchanged; empty for the default instance.
   */
  final ByteString unknownFields;
  // Reads fields until the end tag; unrecognized fields are kept in unknownFields.
  private UpLogin$RegisterMultiTrial(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so fields absent from the input read as empty strings and the
    // default Customer rather than null.
    initFields();
    ByteString.Output unknownFieldsOutput =
        ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.newInstance(unknownFieldsOutput);
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type; readTag returns 0 at the end of input, which
        // ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField copies an unrecognized field into the unknown-field stream and
            // returns false on an end-group tag, which stops parsing.
            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited value; the raw
          // bytes are stored and decoded to a String only when first read.
          case 10: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            username_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            password_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            language_ = bs;
            break;
          }
          case 34: {
            UpLogin$Customer$Builder subBuilder = null;
            // If field 4 already appeared earlier in the same input, the new occurrence is merged
            // into the earlier one instead of replacing it, as protobuf requires for a singular
            // message field seen twice.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = customer_.toBuilder();
            }
            customer_ = input.readMessage(UpLogin$Customer.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(customer_);
              customer_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so a caller can inspect what was
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      try {
        // Runs even when parsing fails, so unknownFields always receives the bytes captured so
        // far; a flush error is ignored here.
        unknownFieldsCodedOutput.flush();
      } catch (java.io.IOException e) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }
  
  public static Parser<UpLogin$RegisterMultiTrial> PARSER = new RegisterMultiTrialParser();

  @java.lang.Override
  public Parser<UpLogin$RegisterMultiTrial> getParserForType() {
    return PARSER;
  }
  
  /**
   * One presence bit per field: 0x1 username, 0x2 password, 0x4 language, 0x8 customer; a message
   * with only password and customer has bitField0_ = 0x0A.
   */
  int bitField0_;
  public static final int USERNAME_FIELD_NUMBER = 1;
  Object username_;
  @java.lang.Override
  public boolean hasUsername() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the cached String, or decodes the stored bytes as UTF-8; the String replaces the bytes
   * only when they are valid UTF-8, so invalid input keeps its exact bytes for re-serialization
   * and is decoded again on every call.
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
   * Encodes a cached String to UTF-8 once and keeps the bytes instead, so repeated serialization
   * does not re-encode.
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
  
  public static final int PASSWORD_FIELD_NUMBER = 2;
  Object password_;
  @java.lang.Override
  public boolean hasPassword() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Same lazy String and ByteString swap as getUsername, applied to password_.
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
  
  public static final int LANGUAGE_FIELD_NUMBER = 3;
  Object language_;
  @java.lang.Override
  public boolean hasLanguage() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * Same lazy String and ByteString swap as getUsername, applied to language_.
   */
  @java.lang.Override
  public String getLanguage() {
    Object ref = language_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        language_ = s;
      }
      return s;
    }
  }
  @java.lang.Override
  public ByteString
      getLanguageBytes() {
    Object ref = language_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      language_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int CUSTOMER_FIELD_NUMBER = 4;
  UpLogin$Customer customer_;
  @java.lang.Override
  public boolean hasCustomer() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * When field 4 was absent from parsed input this is the default Customer assigned by initFields,
   * not null.
   */
  @java.lang.Override
  public UpLogin$Customer getCustomer() {
    return customer_;
  }
  
  private void initFields() {
    username_ = "";
    password_ = "";
    language_ = "";
    customer_ = UpLogin$Customer.getDefaultInstance();
  }
  /**
   * Cached validation result, -1 meaning not yet checked; with no required fields the check always
   * succeeds and stores 1 on the first call.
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
    // Computes and caches sizes first, including the nested Customer's, which writeMessage needs
    // for its length prefix.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getUsernameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getPasswordBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getLanguageBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, customer_);
    }
    // Unknown fields go last, so fields this class does not recognize survive a parse-and-write
    // round trip.
    output.writeRawBytes(unknownFields);
  }
  
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Each string field costs a tag byte, a varint length and its bytes: username "ab" adds 1 + 1
    // + 2 = 4. The total is cached in memoizedSerializedSize, which holds because the encoded
    // content does not change after construction.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getUsernameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getPasswordBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getLanguageBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, customer_);
    }
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    // Delegates Java serialization to the replacement object supplied by GeneratedMessageLite.
    return super.writeReplace();
  }
  
  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to PARSER; the delimited forms first
   * read a varint length prefix.
   */
  public static UpLogin$RegisterMultiTrial parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpLogin$RegisterMultiTrial parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrial parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpLogin$RegisterMultiTrial parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrial parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static UpLogin$RegisterMultiTrial parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrial parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static UpLogin$RegisterMultiTrial parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static UpLogin$RegisterMultiTrial parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static UpLogin$RegisterMultiTrial parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static UpLogin$RegisterMultiTrial$Builder newBuilder() { return UpLogin$RegisterMultiTrial$Builder.create(); }
  @java.lang.Override
  public UpLogin$RegisterMultiTrial$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a fresh builder and merges the prototype's present fields into it; toBuilder uses this
   * to copy the current message.
   */
  public static UpLogin$RegisterMultiTrial$Builder newBuilder(de.melteza.mobilesecurity.updateserver.protobuf.UpLogin$RegisterMultiTrial prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public UpLogin$RegisterMultiTrial$Builder toBuilder() { return newBuilder(this); }
  
  static {
    // The default instance bypasses the parsing constructor; initFields then gives it empty
    // strings and the default Customer, while bitField0_ stays 0 so each has method returns false.
    defaultInstance = new UpLogin$RegisterMultiTrial(true);
    defaultInstance.initFields();
  }
}
