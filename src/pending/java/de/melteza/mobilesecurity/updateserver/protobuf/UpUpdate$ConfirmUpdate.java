/*
 * Holds two optional protobuf string fields, component (field 1) and version (field 2), and
 * converts them to and from the wire format. The private CodedInputStream constructor decodes
 * input, the static parse overloads delegate to PARSER, and bitField0 records which fields were
 * present so writeTo and getSerializedSize emit only those. Each string field holds either a
 * String or a ByteString and switches form on demand: text getters cache decoded text, byte
 * getters cache encoded bytes. Unrecognised input is kept in unknownFields and appended on output.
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

public final class UpUpdate$ConfirmUpdate extends GeneratedMessageLite implements UpUpdate$ConfirmUpdateOrBuilder {

   public static final int COMPONENT_FIELD_NUMBER = 1;
   /**
    * Shared empty instance, created without parsing; it relies on the static block below to
    * replace its null field references with empty strings.
    */
   private static final UpUpdate$ConfirmUpdate defaultInstance = new UpUpdate$ConfirmUpdate(true);
   public static final int VERSION_FIELD_NUMBER = 2;
   private static final long serialVersionUID = 0L;
   public static Parser<UpUpdate$ConfirmUpdate> PARSER = new ConfirmUpdateParser();
   /**
    * Either a String or a ByteString; the two component getters swap it to whichever form was last
    * requested, subject to the UTF-8 check in getComponent.
    */
   Object component;
   /**
    * Presence bits: 0x1 for component, 0x2 for version.
    */
   int bitField0;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   final ByteString unknownFields;
   /**
    * Same dual String/ByteString storage as component, handled by getVersion and getVersionBytes.
    */
   Object version;


   static {
      // Must run before any getter touches defaultInstance: without it both fields stay null and
      // the getters would throw a NullPointerException.
      defaultInstance.initFields();
   }

   /**
    * Finishes a build, taking unknown fields from the builder and starting both memos at -1.
    */
   private UpUpdate$ConfirmUpdate(GeneratedMessageLite$Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private UpUpdate$ConfirmUpdate(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   public static UpUpdate$ConfirmUpdate getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public UpUpdate$ConfirmUpdate getDefaultInstanceForType() {
      return defaultInstance;
   }

   private UpUpdate$ConfirmUpdate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Both fields start as empty strings, so one absent from the input reads as "".
      this.initFields();
      ByteString$Output unknownFields = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFields);

      boolean done = false;
      while(!done) {
         try {
            try {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); the bytes are
               // stored undecoded, and a repeat overwrites the earlier value.
               case 10:
                  ByteString componentBytes = input.readBytes();
                  this.bitField0 |= 1;
                  this.component = componentBytes;
                  break;
               // Tag 18 is field 2, also length-delimited (2 << 3 | 2), handled the same way for
               // version.
               case 18:
                  ByteString versionBytes = input.readBytes();
                  this.bitField0 |= 2;
                  this.version = versionBytes;
                  break;
               default:
                  // Other tags go to the unknown-field buffer; a false return, as for an end-group
                  // tag, stops the loop.
                  if(!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException ex) {
               // The partial message travels with the exception, and plain I/O errors are
               // converted to the same exception type below.
               throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
               throw (new InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
            }
         } catch (Throwable failure) {
            // Whatever the failure, unknown fields read so far are stored before the rethrow, as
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
   public Parser<UpUpdate$ConfirmUpdate> getParserForType() {
      return PARSER;
   }

   @Override
   public boolean hasComponent() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * Decodes stored bytes as UTF-8 and caches the String only when they are valid UTF-8; invalid
    * bytes stay a ByteString so writing reproduces them exactly, while each call decodes again
    * with replacement characters.
    */
   @Override
   public String getComponent() {
      Object ref = this.component;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.component = s;
         }

         return s;
      }
   }

   /**
    * Encodes a cached String to UTF-8 and stores the ByteString in its place, so later writes and
    * size checks do not re-encode.
    */
   @Override
   public ByteString getComponentBytes() {
      Object ref = this.component;
      ByteString b;
      if(ref instanceof String) {
         b = ByteString.copyFromUtf8((String)ref);
         this.component = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public boolean hasVersion() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * Same caching rule as getComponent, applied to version.
    */
   @Override
   public String getVersion() {
      Object ref = this.version;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.version = s;
         }

         return s;
      }
   }

   @Override
   public ByteString getVersionBytes() {
      Object ref = this.version;
      ByteString b;
      if(ref instanceof String) {
         b = ByteString.copyFromUtf8((String)ref);
         this.version = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   private void initFields() {
      this.component = "";
      this.version = "";
   }

   /**
    * With no field checked, the first call stores 1 in the memo and the result is true.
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
      this.getSerializedSize();
      // Fields are written in field-number order, each as tag, length and bytes taken from the
      // byte getters, so a cached String is encoded once.
      if((this.bitField0 & 1) == 1) {
         output.writeBytes(1, this.getComponentBytes());
      }

      if((this.bitField0 & 2) == 2) {
         output.writeBytes(2, this.getVersionBytes());
      }

      output.writeRawBytes(this.unknownFields);
   }

   /**
    * Example: component "app" and version "1.2" each cost one tag byte, one length byte and three
    * data bytes, so 5 + 5 = 10, plus any unknown-field bytes; the total is then cached.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int total = 0;
         if((this.bitField0 & 1) == 1) {
            total = total + CodedOutputStream.computeBytesSize(1, this.getComponentBytes());
         }

         if((this.bitField0 & 2) == 2) {
            total += CodedOutputStream.computeBytesSize(2, this.getVersionBytes());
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
    * All static parse overloads hand their input to PARSER; malformed data ends in
    * InvalidProtocolBufferException.
    */
   public static UpUpdate$ConfirmUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$ConfirmUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$ConfirmUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$ConfirmUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdate parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpUpdate$ConfirmUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$ConfirmUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$ConfirmUpdate$Builder newBuilder() {
      return UpUpdate$ConfirmUpdate$Builder.create();
   }

   @Override
   public UpUpdate$ConfirmUpdate$Builder newBuilderForType() {
      return newBuilder();
   }

   public static UpUpdate$ConfirmUpdate$Builder newBuilder(UpUpdate$ConfirmUpdate prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public UpUpdate$ConfirmUpdate$Builder toBuilder() {
      return newBuilder(this);
   }
}
