/*
 * Carries one optional int32 id at field 1 and converts it between object and protobuf wire bytes.
 * The static parseFrom and parseDelimitedFrom methods delegate to PARSER, and the private stream
 * constructor fills id_ and the presence bit from the tags it reads. Serialization goes through
 * writeTo, which first computes the size that getSerializedSize then caches. Unrecognized fields
 * survive as raw bytes written after the id, and DEFAULT_INSTANCE stands for the message with
 * nothing set.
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

public final class UpCommon$ServerMessage extends GeneratedMessageLite implements UpCommon$ServerMessageOrBuilder {
   /**
    * Wire size memo; -1 until getSerializedSize has computed it once.
    */
   private int memoizedSerializedSize = -1;
   private static final UpCommon$ServerMessage DEFAULT_INSTANCE;
   /**
    * Wire-form bytes of every field other than field 1, replayed unchanged by writeTo.
    */
   private final ByteString unknownFields;
   public static final int ID_FIELD_NUMBER = 1;
   private int id_;
   private byte memoizedIsInitialized = -1;
   private static final long serialVersionUID = 0L;
   /**
    * Bit value 1 records that an id was present on the wire; without it, writeTo skips field 1
    * even if id_ holds a value.
    */
   private int bitField0_;
   public static Parser<UpCommon$ServerMessage> PARSER = new ServerMessageParser();

   private UpCommon$ServerMessage(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Builds the bare default instance; the static block then calls initFields on it.
    */
   private UpCommon$ServerMessage(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
   }

   public static UpCommon$ServerMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public UpCommon$ServerMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Loops over tags until readTag returns 0 at end of input or an unknown field signals a stop; a
    * second id on the wire replaces the first.
    */
   private UpCommon$ServerMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            // Tag 8 encodes field 1 with varint wire type: (1 << 3) | 0.
            case 8:
               this.bitField0_ |= 1;
               this.id_ = input.readInt32();
               break;
            default:
               // Unrecognized tags are copied as raw bytes; false comes back for an end-group tag
               // and stops parsing.
               if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Wraps the error with the message built so far, so the partial id and unknown bytes stay
         // reachable.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         try {
            unknownFieldsCodedOutput.flush();
         } catch (IOException ignored) {
            ;
         } finally {
            // Assigned in the inner finally so that unknownFields is set whether parsing
            // succeeded, failed, or the flush threw.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

         this.makeExtensionsImmutable();
      }
   }

   @Override
   public Parser<UpCommon$ServerMessage> getParserForType() {
      return PARSER;
   }

   @Override
   public boolean hasId() {
      // Presence is kept apart from the value, so an id of 0 read from the wire still reports
      // true.
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public int getId() {
      return this.id_;
   }

   private void initFields() {
      this.id_ = 0;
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
      // Computes and memoizes the size up front; the return value is not needed here.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeInt32(1, this.id_);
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
            // One tag byte plus the varint: id 1 gives 1 + 1 = 2 bytes, id 300 gives 1 + 2 = 3
            // bytes.
            size += CodedOutputStream.computeInt32Size(1, this.id_);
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

   public static UpCommon$ServerMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpCommon$ServerMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpCommon$ServerMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpCommon$ServerMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpCommon$ServerMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpCommon$ServerMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpCommon$ServerMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpCommon$ServerMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpCommon$ServerMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpCommon$ServerMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpCommon$ServerMessage$Builder newBuilder() {
      return UpCommon$ServerMessage$Builder.create();
   }

   @Override
   public UpCommon$ServerMessage$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Returns a new builder seeded by merging in the given message.
    */
   public static UpCommon$ServerMessage$Builder newBuilder(UpCommon$ServerMessage prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public UpCommon$ServerMessage$Builder toBuilder() {
      return newBuilder(this);
   }

   static {
      DEFAULT_INSTANCE = new UpCommon$ServerMessage(true);
      DEFAULT_INSTANCE.initFields();
   }
}
