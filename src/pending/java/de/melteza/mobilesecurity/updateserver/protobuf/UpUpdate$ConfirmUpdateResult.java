/*
 * Carries one optional int32, error, as protobuf field 1, converting it to and from the wire
 * format. Decoding happens in the private CodedInputStream constructor, while the static parse
 * overloads pass their input to PARSER and builders finish through the builder constructor. The
 * bit in bitField0 marks whether error was present, and writeTo and getSerializedSize skip the
 * field when it is clear. Unrecognised fields are held as raw bytes in unknownFields and
 * re-emitted after the known field, with the encoded size memoized on first use.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString$Output;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UpUpdate$ConfirmUpdateResult extends GeneratedMessageLite implements UpUpdate$ConfirmUpdateResultOrBuilder {

   public static final int ERROR_FIELD_NUMBER = 1;
   /**
    * Shared empty instance; the static block gives it its defaults and the default-instance
    * accessors return it.
    */
   private static final UpUpdate$ConfirmUpdateResult defaultInstance = new UpUpdate$ConfirmUpdateResult(true);
   private static final long serialVersionUID = 0L;
   public static Parser<UpUpdate$ConfirmUpdateResult> PARSER = new ConfirmUpdateResultParser();
   /**
    * Bit 0x1 marks that error came from the input, separating an explicit 0 from an absent field.
    */
   int bitField0;
   int error;
   private byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first runs, then the cached byte count.
    */
   private int memoizedSerializedSize;
   final ByteString unknownFields;


   static {
      defaultInstance.initFields();
   }

   /**
    * Builds from a finished builder, inheriting its unknown fields; both memos start at -1.
    */
   private UpUpdate$ConfirmUpdateResult(GeneratedMessageLite$Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Only used for defaultInstance; the boolean is ignored.
    */
   private UpUpdate$ConfirmUpdateResult(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   public static UpUpdate$ConfirmUpdateResult getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public UpUpdate$ConfirmUpdateResult getDefaultInstanceForType() {
      return defaultInstance;
   }

   private UpUpdate$ConfirmUpdateResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults are applied before reading, so a missing error reads as 0.
      this.initFields();
      ByteString$Output unknownFields = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFields);

      boolean done = false;
      while(!done) {
         try {
            try {
               // A tag of 0 means the input is exhausted.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 as a varint (1 << 3 | 0); if it appears twice the later value
               // replaces the earlier one.
               case 8:
                  this.bitField0 |= 1;
                  this.error = input.readInt32();
                  break;
               default:
                  // Unknown tags are re-encoded into the side buffer; a false return, as on an
                  // end-group tag, ends parsing.
                  if(!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException ex) {
               // Errors carry the partly decoded message, and other I/O errors are wrapped into
               // the same exception type.
               throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
               throw (new InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
            }
         } catch (Throwable failure) {
            // Stores the unknown fields collected so far even when parsing fails, then rethrows
            // the original failure.
            try {
               unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
               // flush failures are ignored
            } finally {
               this.unknownFields = unknownFields.toByteString();
            }

            this.makeExtensionsImmutable();
            throw failure;
         }
      }

      try {
         unknownFieldsCodedOutput.flush();
      } catch (IOException ignored) {
         // flush failures are ignored
      } finally {
         this.unknownFields = unknownFields.toByteString();
      }

      this.makeExtensionsImmutable();
   }

   @Override
   public Parser<UpUpdate$ConfirmUpdateResult> getParserForType() {
      return PARSER;
   }

   /**
    * Reads only the presence bit; for parsed messages getError cannot distinguish absent from 0.
    */
   @Override
   public boolean hasError() {
      return (this.bitField0 & 1) == 1;
   }

   @Override
   public int getError() {
      return this.error;
   }

   private void initFields() {
      this.error = 0;
   }

   /**
    * Nothing is required, so this records 1 in the memo and returns true.
    */
   @Override
   public final boolean isInitialized() {
      boolean isInitialized = true;
      byte memoized = this.memoizedIsInitialized;
      if(memoized != 1) {
         if(memoized == 0) {
            isInitialized = false;
         } else {
            this.memoizedIsInitialized = 1;
         }
      }

      return isInitialized;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect of caching the size before writing.
      this.getSerializedSize();
      if((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.error);
      }

      output.writeRawBytes(this.unknownFields);
   }

   /**
    * Example: error = 300 takes one tag byte and a two-byte varint, total 3; any negative error
    * takes 1 + 10 = 11. Unknown-field bytes are added and the sum cached.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int total = 0;
         if((this.bitField0 & 1) == 1) {
            total = total + CodedOutputStream.computeInt32Size(1, this.error);
         }

         total += this.unknownFields.size();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   /**
    * Every static parse overload forwards to PARSER and throws InvalidProtocolBufferException on
    * malformed data.
    */
   public static UpUpdate$ConfirmUpdateResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$ConfirmUpdateResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdateResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$ConfirmUpdateResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdateResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$ConfirmUpdateResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, so messages can be read one after another from a stream.
    */
   public static UpUpdate$ConfirmUpdateResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpUpdate$ConfirmUpdateResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdateResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$ConfirmUpdateResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdateResult$Builder newBuilder() {
      return UpUpdate$ConfirmUpdateResult$Builder.create();
   }

   @Override
   public UpUpdate$ConfirmUpdateResult$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts an empty builder and merges prototype into it; toBuilder passes the current message.
    */
   public static UpUpdate$ConfirmUpdateResult$Builder newBuilder(UpUpdate$ConfirmUpdateResult prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public UpUpdate$ConfirmUpdateResult$Builder toBuilder() {
      return newBuilder(this);
   }
}
