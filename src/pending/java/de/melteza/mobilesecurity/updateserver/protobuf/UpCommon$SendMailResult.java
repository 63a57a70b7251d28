/*
 * Holds an immutable message with one optional int32 at field 1 and moves it to and from the
 * protobuf wire format. Bytes come in through the static parseFrom methods, which hand off to
 * PARSER, or through the private stream constructor, which reads tags until the input ends. Bytes
 * go out through writeTo, which relies on getSerializedSize and its cached total. Fields this
 * class does not know are kept as raw bytes and written back after field 1, so a round trip keeps
 * them.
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

public final class UpCommon$SendMailResult extends GeneratedMessageLite implements UpCommon$SendMailResultOrBuilder {
   /**
    * Cached wire size of this message; -1 means not yet computed, and getSerializedSize fills it
    * on its first call.
    */
   private int memoizedSerializedSize = -1;
   private static final UpCommon$SendMailResult DEFAULT_INSTANCE;
   /**
    * Raw bytes of fields whose tags this class does not handle, kept in wire form and appended by
    * writeTo.
    */
   private final ByteString unknownFields;
   public static final int ERROR_FIELD_NUMBER = 1;
   private int error_;
   private byte memoizedIsInitialized = -1;
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits: value 1 means field 1 was read, so hasError can tell an explicit 0 from an
    * absent field.
    */
   private int bitField0_;
   public static Parser<UpCommon$SendMailResult> PARSER = new SendMailResultParser();

   private UpCommon$SendMailResult(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only by the static initializer to make DEFAULT_INSTANCE; it sets no field, so initFields
    * is called right after.
    */
   private UpCommon$SendMailResult(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
   }

   public static UpCommon$SendMailResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public UpCommon$SendMailResult getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Reads tag after tag until readTag returns 0 at the end of input or the unknown-field handler
    * asks to stop; a repeated field 1 overwrites the earlier value, so the last one wins.
    */
   private UpCommon$SendMailResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            // Tag 8 is field number 1 shifted left three bits with wire type 0 (varint): (1 << 3)
            // | 0 = 8.
            case 8:
               this.bitField0_ |= 1;
               this.error_ = input.readInt32();
               break;
            default:
               // Copies any other field into unknownFieldsCodedOutput; a false return, as for an
               // end-group tag, ends the loop.
               if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message to the exception so a caller can see what was read
         // before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         try {
            unknownFieldsCodedOutput.flush();
         } catch (IOException ignored) {
            ;
         } finally {
            // Runs on both normal exit and failure, so the final unknownFields field is assigned
            // before the constructor leaves.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

         this.makeExtensionsImmutable();
      }
   }

   @Override
   public Parser<UpCommon$SendMailResult> getParserForType() {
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

   private void initFields() {
      this.error_ = 0;
   }

   /**
    * No field is required, so the first call records 1 and every call returns true.
    */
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
      // Fills the size cache before any bytes are written.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeInt32(1, this.error_);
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
            // Field 1 costs one tag byte plus the varint of the value: error 150 gives 1 + 2 = 3
            // bytes, while a negative value takes 10 varint bytes, 11 in all.
            size += CodedOutputStream.computeInt32Size(1, this.error_);
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static UpCommon$SendMailResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpCommon$SendMailResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpCommon$SendMailResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpCommon$SendMailResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpCommon$SendMailResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpCommon$SendMailResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpCommon$SendMailResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpCommon$SendMailResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpCommon$SendMailResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpCommon$SendMailResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpCommon$SendMailResult$Builder newBuilder() {
      return UpCommon$SendMailResult$Builder.create();
   }

   @Override
   public UpCommon$SendMailResult$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts a fresh builder and merges the prototype's fields into it.
    */
   public static UpCommon$SendMailResult$Builder newBuilder(UpCommon$SendMailResult prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public UpCommon$SendMailResult$Builder toBuilder() {
      return newBuilder(this);
   }

   static {
      DEFAULT_INSTANCE = new UpCommon$SendMailResult(true);
      DEFAULT_INSTANCE.initFields();
   }
}
