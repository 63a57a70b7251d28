/*
 * Holds one optional int32, error, encoded as protobuf field 1, and converts it to and from the
 * wire format. The private CodedInputStream constructor does the decoding, while the static
 * parseFrom and parseDelimitedFrom overloads hand their input to PARSER. bitField0 records
 * presence and is read by hasError, writeTo and getSerializedSize, so an absent error is left out
 * of the output rather than written as 0. Unrecognised tags are kept as raw bytes in unknownFields
 * and written back after the known field, and the encoded size is memoized.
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

public final class UpUpdate$ComputerIdResult extends GeneratedMessageLite implements UpUpdate$ComputerIdResultOrBuilder {

   public static final int ERROR_FIELD_NUMBER = 1;
   /**
    * Shared empty instance; the static block below sets its defaults, and both default-instance
    * accessors return it.
    */
   private static final UpUpdate$ComputerIdResult defaultInstance = new UpUpdate$ComputerIdResult(true);
   private static final long serialVersionUID = 0L;
   public static Parser<UpUpdate$ComputerIdResult> PARSER = new ComputerIdResultParser();
   /**
    * Presence bits: 0x1 is set when error was read from input, which lets hasError tell an
    * explicit 0 from a missing field.
    */
   int bitField0;
   int error;
   private byte memoizedIsInitialized;
   /**
    * -1 means not yet computed; getSerializedSize fills it in once and returns the stored value
    * afterwards.
    */
   private int memoizedSerializedSize;
   /**
    * Raw encoded bytes of fields this class does not recognise, written back unchanged by writeTo.
    */
   final ByteString unknownFields;


   static {
      defaultInstance.initFields();
   }

   /**
    * Finishes a build: unknown fields come from the builder, and both memos start at -1.
    */
   private UpUpdate$ComputerIdResult(GeneratedMessageLite$Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for defaultInstance; the flag is ignored and no unknown fields are held.
    */
   private UpUpdate$ComputerIdResult(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   public static UpUpdate$ComputerIdResult getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public UpUpdate$ComputerIdResult getDefaultInstanceForType() {
      return defaultInstance;
   }

   private UpUpdate$ComputerIdResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults come first so a field missing from the input reads as 0.
      this.initFields();
      ByteString$Output unknownFields = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFields);

      boolean done = false;
      while(!done) {
         try {
            try {
               // readTag returns 0 at end of input, which ends the loop.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated field 1
               // overwrites error, so the last value wins.
               case 8:
                  this.bitField0 |= 1;
                  this.error = input.readInt32();
                  break;
               default:
                  // Any other tag is copied to the unknown-field buffer; a false return, as for an
                  // end-group tag, stops parsing.
                  if(!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException ex) {
               // The partly filled message is attached so callers can see what was decoded before
               // the error.
               throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
               throw (new InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
            }
         } catch (Throwable failure) {
            // On any failure the unknown fields gathered so far are stored before rethrowing, as
            // on the normal path.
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
   public Parser<UpUpdate$ComputerIdResult> getParserForType() {
      return PARSER;
   }

   /**
    * Only the presence bit decides this; for a parsed message getError returns 0 both when field 1
    * was absent and when it held 0.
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
    * No field is checked, so the first call stores 1 in the memo and every call returns true.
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
      // Computes and stores memoizedSerializedSize before any bytes are written.
      this.getSerializedSize();
      if((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.error);
      }

      // Unknown fields go after the known field, in the order they were read.
      output.writeRawBytes(this.unknownFields);
   }

   /**
    * Example: error = 5 costs one tag byte plus one varint byte, so 2; error = -1 is sign-extended
    * to a ten-byte varint, giving 11. Unknown-field bytes are added and the total cached.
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
    * Each static parse overload passes its input straight to PARSER; malformed data raises
    * InvalidProtocolBufferException.
    */
   public static UpUpdate$ComputerIdResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$ComputerIdResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$ComputerIdResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$ComputerIdResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$ComputerIdResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$ComputerIdResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$ComputerIdResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpUpdate$ComputerIdResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpUpdate$ComputerIdResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$ComputerIdResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$ComputerIdResult$Builder newBuilder() {
      return UpUpdate$ComputerIdResult$Builder.create();
   }

   @Override
   public UpUpdate$ComputerIdResult$Builder newBuilderForType() {
      return newBuilder();
   }

   public static UpUpdate$ComputerIdResult$Builder newBuilder(UpUpdate$ComputerIdResult prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public UpUpdate$ComputerIdResult$Builder toBuilder() {
      return newBuilder(this);
   }
}
