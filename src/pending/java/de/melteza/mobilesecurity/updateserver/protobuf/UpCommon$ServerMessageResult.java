/*
 * Holds an optional int32 error plus three optional strings, message, message2 and options, at
 * fields 1 to 4, and converts them to and from protobuf wire bytes. Parsing stores each string as
 * its raw ByteString; the getters decode it to a String on demand, and the bytes getters encode it
 * back, with each form cached in the same Object field. getSerializedSize and writeTo both use the
 * bytes getters and check the same presence bits, so their totals match. Unknown fields are kept
 * as raw bytes and written last. The static parse methods go through PARSER, and builders come
 * from newBuilder and toBuilder.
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

public final class UpCommon$ServerMessageResult extends GeneratedMessageLite implements UpCommon$ServerMessageResultOrBuilder {
   /**
    * Wire size memo, -1 until first computed; it is valid because the fields behind it are not
    * reassigned after construction apart from switching between String and ByteString forms, which
    * encode to the same bytes.
    */
   private int memoizedSerializedSize = -1;
   private static final UpCommon$ServerMessageResult DEFAULT_INSTANCE;
   private final ByteString unknownFields;
   public static final int ERROR_FIELD_NUMBER = 1;
   private int error_;
   public static final int MESSAGE_FIELD_NUMBER = 2;
   /**
    * Holds either the ByteString read from the wire or a decoded String; getMessage and
    * getMessageBytes swap between the two and keep whichever form they produced.
    */
   private Object message_;
   public static final int MESSAGE2_FIELD_NUMBER = 3;
   private Object message2_;
   public static final int OPTIONS_FIELD_NUMBER = 4;
   private Object options_;
   private byte memoizedIsInitialized = -1;
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits: 1 for error, 2 for message, 4 for message2, 8 for options. A value of 5 means
    * only error and message2 were read.
    */
   private int bitField0_;
   public static Parser<UpCommon$ServerMessageResult> PARSER = new ServerMessageResultParser();

   private UpCommon$ServerMessageResult(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   private UpCommon$ServerMessageResult(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
   }

   public static UpCommon$ServerMessageResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public UpCommon$ServerMessageResult getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Reads tags until readTag returns 0 or an unknown-field handler signals a stop; a field seen
    * twice keeps its last value.
    */
   private UpCommon$ServerMessageResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;

      try {
         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.bitField0_ |= 1;
               this.error_ = input.readInt32();
               break;
            // Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2 (length-delimited): (2 <<
            // 3) | 2 = 18, (3 << 3) | 2 = 26, (4 << 3) | 2 = 34.
            case 18:
               // Keeps the bytes undecoded, so invalid UTF-8 does not make parsing fail; decoding
               // waits until getMessage is called.
               ByteString messageBytes = input.readBytes();
               this.bitField0_ |= 2;
               this.message_ = messageBytes;
               break;
            case 26:
               ByteString message2Bytes = input.readBytes();
               this.bitField0_ |= 4;
               this.message2_ = message2Bytes;
               break;
            case 34:
               ByteString optionsBytes = input.readBytes();
               this.bitField0_ |= 8;
               this.options_ = optionsBytes;
               break;
            default:
               // Any other field is copied raw into unknownFieldsCodedOutput; a false result, as
               // for an end-group tag, ends the loop.
               if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Hands back the partly built message inside the exception so its already-read fields can
         // be inspected.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         try {
            unknownFieldsCodedOutput.flush();
         } catch (IOException ignored) {
            ;
         } finally {
            // Assigned in a finally block so the final field is set on success, on a parse error,
            // and when the flush fails.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

         this.makeExtensionsImmutable();
      }
   }

   @Override
   public Parser<UpCommon$ServerMessageResult> getParserForType() {
      return PARSER;
   }

   @Override
   public boolean hasError() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public int getError() {
      return this.error_;
   }

   @Override
   public boolean hasMessage() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public String getMessage() {
      Object ref = this.message_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         // Decodes the stored bytes and caches the String only when they are valid UTF-8. For a
         // lone 0xFF byte the returned String holds a replacement character, and message_ stays a
         // ByteString so getMessageBytes still returns the original byte.
         ByteString bytes = (ByteString)ref;
         String value = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.message_ = value;
         }

         return value;
      }
   }

   @Override
   public ByteString getMessageBytes() {
      Object ref = this.message_;
      if (ref instanceof String) {
         // Encodes the String as UTF-8 and caches the ByteString, so later size and write calls
         // reuse it instead of encoding again.
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.message_ = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public boolean hasMessage2() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public String getMessage2() {
      // Same lazy decoding as getMessage, applied to field 3.
      Object ref = this.message2_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String value = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.message2_ = value;
         }

         return value;
      }
   }

   @Override
   public ByteString getMessage2Bytes() {
      Object ref = this.message2_;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.message2_ = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public boolean hasOptions() {
      return (this.bitField0_ & 8) == 8;
   }

   @Override
   public String getOptions() {
      // Same lazy decoding as getMessage, applied to field 4.
      Object ref = this.options_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String value = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.options_ = value;
         }

         return value;
      }
   }

   @Override
   public ByteString getOptionsBytes() {
      Object ref = this.options_;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.options_ = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Defaults that getters return when a field was absent; the has methods tell an absent field
    * from one set to its default.
    */
   private void initFields() {
      this.error_ = 0;
      this.message_ = "";
      this.message2_ = "";
      this.options_ = "";
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache first; fields are then written in field-number order, followed by the
      // unknown bytes.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeInt32(1, this.error_);
      }

      if ((this.bitField0_ & 2) == 2) {
         // Goes through getMessageBytes so a decoded String is written back as UTF-8 bytes.
         output.writeBytes(2, this.getMessageBytes());
      }

      if ((this.bitField0_ & 4) == 4) {
         output.writeBytes(3, this.getMessage2Bytes());
      }

      if ((this.bitField0_ & 8) == 8) {
         output.writeBytes(4, this.getOptionsBytes());
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.error_);
         }

         if ((this.bitField0_ & 2) == 2) {
            // One tag byte, the length varint and the bytes: a 5-byte message gives 1 + 1 + 5 = 7,
            // and a 200-byte one gives 1 + 2 + 200 = 203.
            size += CodedOutputStream.computeBytesSize(2, this.getMessageBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getMessage2Bytes());
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getOptionsBytes());
         }

         // Unknown bytes count at their raw length, since writeTo copies them out unchanged.
         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static UpCommon$ServerMessageResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpCommon$ServerMessageResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpCommon$ServerMessageResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpCommon$ServerMessageResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpCommon$ServerMessageResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpCommon$ServerMessageResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpCommon$ServerMessageResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpCommon$ServerMessageResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpCommon$ServerMessageResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpCommon$ServerMessageResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpCommon$ServerMessageResult$Builder newBuilder() {
      return UpCommon$ServerMessageResult$Builder.create();
   }

   @Override
   public UpCommon$ServerMessageResult$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Creates an empty builder and merges the prototype into it.
    */
   public static UpCommon$ServerMessageResult$Builder newBuilder(UpCommon$ServerMessageResult prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public UpCommon$ServerMessageResult$Builder toBuilder() {
      return newBuilder(this);
   }

   static {
      DEFAULT_INSTANCE = new UpCommon$ServerMessageResult(true);
      DEFAULT_INSTANCE.initFields();
   }
}
