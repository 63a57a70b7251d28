/*
 * Holds one decoded update-info result as a protocol buffers lite message with fourteen optional
 * fields: int32 values, and strings kept as either String or raw UTF-8 ByteString. The static
 * parse methods hand input to PARSER. The stream constructor reads tags one by one, sets a
 * presence bit per field and keeps unrecognised fields as raw bytes. Getters decode strings lazily
 * and store the converted form back into the same field. getSerializedSize and writeTo walk the
 * presence bits in field-number order to measure and emit the same encoding, with the unknown
 * bytes appended last.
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

public final class UpUpdate$UpdateInfoResult extends GeneratedMessageLite implements UpUpdate$UpdateInfoResultOrBuilder {
   private static final UpUpdate$UpdateInfoResult defaultInstance;
   /**
    * Field numbers as used on the wire; shifted left by three and combined with a wire type they
    * give the tags matched in the parsing switch, e.g. DOWNLOADURI 11 with type 2 gives (11 << 3)
    * | 2 = 90.
    */
   public static final int DOWNLOADURI_FIELD_NUMBER = 11;
   public static final int ERROR_FIELD_NUMBER = 1;
   public static final int EXPIRATIONDATE_FIELD_NUMBER = 4;
   public static final int GUINEWSCOUNTER_FIELD_NUMBER = 14;
   public static final int LICENSECOUNT_FIELD_NUMBER = 7;
   public static final int LOGINFLAGS_FIELD_NUMBER = 9;
   /**
    * Shared parser behind every static parseFrom and parseDelimitedFrom overload, also returned by
    * getParserForType.
    */
   public static Parser<UpUpdate$UpdateInfoResult> PARSER = new UpdateInfoResultParser();
   public static final int PRODUCTID_FIELD_NUMBER = 3;
   public static final int SHACONFIGFILE_FIELD_NUMBER = 13;
   public static final int SHADATADOWNLOADURI_FIELD_NUMBER = 12;
   public static final int SRVMESSTEXTID_FIELD_NUMBER = 6;
   public static final int TOKEN_FIELD_NUMBER = 2;
   public static final int UPDATEACTIONCONTENTID_FIELD_NUMBER = 8;
   public static final int UPGRADESETUPURL_FIELD_NUMBER = 5;
   public static final int VERSION_FIELD_NUMBER = 10;
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits: field number n uses bit 1 << (n - 1), so error (field 1) is 1 and
    * guiNewsCounter (field 14) is 8192. A field is serialised, and reported by its has method,
    * only when its bit is set.
    */
   int bitField0;
   /**
    * String-valued fields hold either a String or a ByteString; each getter pair converts between
    * the two on demand and stores the result back here.
    */
   Object downloadUri;
   int error;
   Object expirationDate;
   int guiNewsCounter;
   int licenseCount;
   int loginFlags;
   /**
    * -1 means not yet computed; isInitialized stores 1 on its first call.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 means not yet computed; getSerializedSize fills it on its first call, and later calls
    * return it as stored.
    */
   private int memoizedSerializedSize;
   int productId;
   Object shaConfigFile;
   Object shaDataDownloadUri;
   int srvMessTextId;
   Object token;
   /**
    * Encoded bytes of fields whose tags this class does not recognise, kept so writeTo can emit
    * them again.
    */
   final ByteString unknownFields;
   int updateActionContentId;
   Object upgradeSetupUrl;
   Object version;

   static {
      // The default instance is built with the noInit constructor and then given its defaults;
      // bitField0 stays 0, so all of its has methods return false.
      UpUpdate$UpdateInfoResult instance = new UpUpdate$UpdateInfoResult(true);
      defaultInstance = instance;
      instance.initFields();
   }

   /**
    * Builds from a builder, taking the builder's unknown fields; both memo values start at -1.
    */
   private UpUpdate$UpdateInfoResult(GeneratedMessageLite$Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Decodes a message from a coded stream. initFields runs first, so any field absent from the
    * input keeps its default. A field that appears twice overwrites the earlier value, since each
    * case simply assigns.
    */
   private UpUpdate$UpdateInfoResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try {
         this.initFields();
         ByteString$Output unknownFieldsOutput = ByteString.newOutput();
         CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput);
         boolean done = false;
         try {
            while (!done) {
               // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
               // length-delimited, and so on up to 112 for field 14 as a varint. readTag returns 0
               // at the end of input, which ends the loop.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0 |= 1;
                     this.error = input.readInt32();
                     break;
                  case 18: {
                     // String fields keep the raw bytes; UTF-8 decoding waits until the String
                     // getter is called, so invalid text does not fail parsing.
                     ByteString bytes = input.readBytes();
                     this.bitField0 |= 2;
                     this.token = bytes;
                     break;
                  }
                  case 24:
                     this.bitField0 |= 4;
                     this.productId = input.readInt32();
                     break;
                  case 34: {
                     ByteString bytes = input.readBytes();
                     this.bitField0 |= 8;
                     this.expirationDate = bytes;
                     break;
                  }
                  case 42: {
                     ByteString bytes = input.readBytes();
                     this.bitField0 |= 16;
                     this.upgradeSetupUrl = bytes;
                     break;
                  }
                  case 48:
                     this.bitField0 |= 32;
                     this.srvMessTextId = input.readInt32();
                     break;
                  case 56:
                     this.bitField0 |= 64;
                     this.licenseCount = input.readInt32();
                     break;
                  case 64:
                     this.bitField0 |= 128;
                     this.updateActionContentId = input.readInt32();
                     break;
                  case 72:
                     this.bitField0 |= 256;
                     this.loginFlags = input.readInt32();
                     break;
                  case 82: {
                     ByteString bytes = input.readBytes();
                     this.bitField0 |= 512;
                     this.version = bytes;
                     break;
                  }
                  case 90: {
                     ByteString bytes = input.readBytes();
                     this.bitField0 |= 1024;
                     this.downloadUri = bytes;
                     break;
                  }
                  case 98: {
                     ByteString bytes = input.readBytes();
                     this.bitField0 |= 2048;
                     this.shaDataDownloadUri = bytes;
                     break;
                  }
                  case 106: {
                     ByteString bytes = input.readBytes();
                     this.bitField0 |= 4096;
                     this.shaConfigFile = bytes;
                     break;
                  }
                  case 112:
                     this.bitField0 |= 8192;
                     this.guiNewsCounter = input.readInt32();
                     break;
                  default:
                     // Unmatched tags are handed to parseUnknownField, which copies them to
                     // unknownFieldsStream; a false result stops the loop.
                     if (!this.parseUnknownField(input, unknownFieldsStream, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can inspect what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O errors are wrapped so callers see one exception type, which also carries
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs after both success and failure, so unknownFields holds whatever unknown bytes
            // were collected either way. A flush error is dropped, and the bytes already in the
            // buffer are kept.
            try {
               unknownFieldsStream.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteString();
            }
            this.makeExtensionsImmutable();
         }
      } catch (Throwable thrown) {
         // The constructor declares no checked exceptions, so sneakyThrow passes the original
         // throwable on without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Serves the default instance; the argument only selects this overload, and field defaults are
    * set afterwards by initFields.
    */
   private UpUpdate$UpdateInfoResult(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   /**
    * Shared instance with every field at its default and none marked present.
    */
   public static UpUpdate$UpdateInfoResult getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Sets protocol defaults: 0 for ints and empty strings for text. bitField0 is not touched, so
    * these values do not count as present.
    */
   private void initFields() {
      this.error = 0;
      this.token = "";
      this.productId = 0;
      this.expirationDate = "";
      this.upgradeSetupUrl = "";
      this.srvMessTextId = 0;
      this.licenseCount = 0;
      this.updateActionContentId = 0;
      this.loginFlags = 0;
      this.version = "";
      this.downloadUri = "";
      this.shaDataDownloadUri = "";
      this.shaConfigFile = "";
      this.guiNewsCounter = 0;
   }

   public static UpUpdate$UpdateInfoResult$Builder newBuilder() {
      return UpUpdate$UpdateInfoResult$Builder.create();
   }

   /**
    * Starts a fresh builder and merges the prototype into it; toBuilder goes through here.
    */
   public static UpUpdate$UpdateInfoResult$Builder newBuilder(UpUpdate$UpdateInfoResult prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Delimited input is a varint length prefix followed by that many message bytes, so several
    * messages can follow one another on one stream.
    */
   public static UpUpdate$UpdateInfoResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpUpdate$UpdateInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$UpdateInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   @Override
   public UpUpdate$UpdateInfoResult getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Returns a cached String directly. Otherwise it decodes the bytes and caches the String only
    * when they are valid UTF-8. Malformed bytes therefore stay a ByteString, each call decodes
    * them again, and getDownloadUriBytes still returns the exact received bytes.
    */
   @Override
   public String getDownloadUri() {
      Object ref = this.downloadUri;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String str = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.downloadUri = str;
         }

         return str;
      }
   }

   @Override
   public ByteString getDownloadUriBytes() {
      Object ref = this.downloadUri;
      if(ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.downloadUri = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Int getters return the stored value directly; they return 0 both when the field is unset and
    * when 0 was received, so hasError is needed to tell the two apart.
    */
   @Override
   public int getError() {
      return this.error;
   }

   @Override
   public String getExpirationDate() {
      Object ref = this.expirationDate;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String str = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.expirationDate = str;
         }

         return str;
      }
   }

   @Override
   public ByteString getExpirationDateBytes() {
      Object ref = this.expirationDate;
      if(ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.expirationDate = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getGuiNewsCounter() {
      return this.guiNewsCounter;
   }

   @Override
   public int getLicenseCount() {
      return this.licenseCount;
   }

   @Override
   public int getLoginFlags() {
      return this.loginFlags;
   }

   @Override
   public int getProductId() {
      return this.productId;
   }

   /**
    * Lets generic protobuf code parse this type through the message instance.
    */
   @Override
   public Parser<UpUpdate$UpdateInfoResult> getParserForType() {
      return PARSER;
   }

   /**
    * For each set field, adds the tag size plus the payload size. error = 5 costs
    * computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2, while a negative int32 takes 10
    * varint bytes, so error = -1 costs 11. A 20-byte UTF-8 token costs 1 tag + 1 length + 20 = 22.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int total = 0;
         if((1 & this.bitField0) == 1) {
            // Field 1 is the first term, so the total starts from 0 here; every later field adds
            // to the running total.
            total = 0 + CodedOutputStream.computeInt32Size(1, this.error);
         }

         if((2 & this.bitField0) == 2) {
            // The Bytes getter measures the exact UTF-8 length, and it also leaves the encoded
            // bytes cached in the field for writeTo.
            total += CodedOutputStream.computeBytesSize(2, this.getTokenBytes());
         }

         if((4 & this.bitField0) == 4) {
            total += CodedOutputStream.computeInt32Size(3, this.productId);
         }

         if((8 & this.bitField0) == 8) {
            total += CodedOutputStream.computeBytesSize(4, this.getExpirationDateBytes());
         }

         if((16 & this.bitField0) == 16) {
            total += CodedOutputStream.computeBytesSize(5, this.getUpgradeSetupUrlBytes());
         }

         if((32 & this.bitField0) == 32) {
            total += CodedOutputStream.computeInt32Size(6, this.srvMessTextId);
         }

         if((64 & this.bitField0) == 64) {
            total += CodedOutputStream.computeInt32Size(7, this.licenseCount);
         }

         if((128 & this.bitField0) == 128) {
            total += CodedOutputStream.computeInt32Size(8, this.updateActionContentId);
         }

         if((256 & this.bitField0) == 256) {
            total += CodedOutputStream.computeInt32Size(9, this.loginFlags);
         }

         if((512 & this.bitField0) == 512) {
            total += CodedOutputStream.computeBytesSize(10, this.getVersionBytes());
         }

         if((1024 & this.bitField0) == 1024) {
            total += CodedOutputStream.computeBytesSize(11, this.getDownloadUriBytes());
         }

         if((2048 & this.bitField0) == 2048) {
            total += CodedOutputStream.computeBytesSize(12, this.getShaDataDownloadUriBytes());
         }

         if((4096 & this.bitField0) == 4096) {
            total += CodedOutputStream.computeBytesSize(13, this.getShaConfigFileBytes());
         }

         if((8192 & this.bitField0) == 8192) {
            total += CodedOutputStream.computeInt32Size(14, this.guiNewsCounter);
         }

         // Unknown fields are kept as already-encoded bytes, so their size is just their length.
         int unknownFieldsSize = this.unknownFields.size();
         total += unknownFieldsSize;
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   public String getShaConfigFile() {
      Object ref = this.shaConfigFile;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String str = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.shaConfigFile = str;
         }

         return str;
      }
   }

   @Override
   public ByteString getShaConfigFileBytes() {
      Object ref = this.shaConfigFile;
      if(ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.shaConfigFile = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public String getShaDataDownloadUri() {
      Object ref = this.shaDataDownloadUri;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String str = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.shaDataDownloadUri = str;
         }

         return str;
      }
   }

   @Override
   public ByteString getShaDataDownloadUriBytes() {
      Object ref = this.shaDataDownloadUri;
      if(ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.shaDataDownloadUri = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getSrvMessTextId() {
      return this.srvMessTextId;
   }

   @Override
   public String getToken() {
      Object ref = this.token;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String str = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.token = str;
         }

         return str;
      }
   }

   @Override
   public ByteString getTokenBytes() {
      Object ref = this.token;
      if(ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.token = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getUpdateActionContentId() {
      return this.updateActionContentId;
   }

   @Override
   public String getUpgradeSetupUrl() {
      Object ref = this.upgradeSetupUrl;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String str = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.upgradeSetupUrl = str;
         }

         return str;
      }
   }

   @Override
   public ByteString getUpgradeSetupUrlBytes() {
      Object ref = this.upgradeSetupUrl;
      if(ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.upgradeSetupUrl = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public String getVersion() {
      Object ref = this.version;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String str = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.version = str;
         }

         return str;
      }
   }

   @Override
   public ByteString getVersionBytes() {
      Object ref = this.version;
      if(ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.version = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Each has method tests a single presence bit; downloadUri is field 11, so its bit is 1 << 10 =
    * 1024.
    */
   @Override
   public boolean hasDownloadUri() {
      boolean present;
      if((this.bitField0 & 1024) == 1024) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasError() {
      boolean present;
      if((this.bitField0 & 1) == 1) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasExpirationDate() {
      boolean present;
      if((this.bitField0 & 8) == 8) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasGuiNewsCounter() {
      boolean present;
      if((this.bitField0 & 8192) == 8192) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasLicenseCount() {
      boolean present;
      if((this.bitField0 & 64) == 64) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasLoginFlags() {
      boolean present;
      if((this.bitField0 & 256) == 256) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasProductId() {
      boolean present;
      if((this.bitField0 & 4) == 4) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasShaConfigFile() {
      boolean present;
      if((this.bitField0 & 4096) == 4096) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasShaDataDownloadUri() {
      boolean present;
      if((this.bitField0 & 2048) == 2048) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasSrvMessTextId() {
      boolean present;
      if((this.bitField0 & 32) == 32) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasToken() {
      boolean present;
      if((this.bitField0 & 2) == 2) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasUpdateActionContentId() {
      boolean present;
      if((this.bitField0 & 128) == 128) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasUpgradeSetupUrl() {
      boolean present;
      if((this.bitField0 & 16) == 16) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasVersion() {
      boolean present;
      if((this.bitField0 & 512) == 512) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   /**
    * There are no required fields to check, so the unset state -1 becomes 1, returning true on the
    * first call; later calls return the memo.
    */
   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if(memoized == 1) {
         return true;
      } else if(memoized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Returns an empty builder, not one seeded with this message; toBuilder does the seeding.
    */
   @Override
   public UpUpdate$UpdateInfoResult$Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   public UpUpdate$UpdateInfoResult$Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Defers to the superclass for Java serialisation of this message.
    */
   @Override
   protected Object writeReplace() {
      return super.writeReplace();
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effects: it fills memoizedSerializedSize and turns set string fields
      // into cached ByteStrings before any bytes are written.
      this.getSerializedSize();
      // Fields are written in ascending field-number order, the same order getSerializedSize
      // counts them, and only when their presence bit is set.
      if((1 & this.bitField0) == 1) {
         output.writeInt32(1, this.error);
      }

      if((2 & this.bitField0) == 2) {
         output.writeBytes(2, this.getTokenBytes());
      }

      if((4 & this.bitField0) == 4) {
         output.writeInt32(3, this.productId);
      }

      if((8 & this.bitField0) == 8) {
         output.writeBytes(4, this.getExpirationDateBytes());
      }

      if((16 & this.bitField0) == 16) {
         output.writeBytes(5, this.getUpgradeSetupUrlBytes());
      }

      if((32 & this.bitField0) == 32) {
         output.writeInt32(6, this.srvMessTextId);
      }

      if((64 & this.bitField0) == 64) {
         output.writeInt32(7, this.licenseCount);
      }

      if((128 & this.bitField0) == 128) {
         output.writeInt32(8, this.updateActionContentId);
      }

      if((256 & this.bitField0) == 256) {
         output.writeInt32(9, this.loginFlags);
      }

      if((512 & this.bitField0) == 512) {
         output.writeBytes(10, this.getVersionBytes());
      }

      if((1024 & this.bitField0) == 1024) {
         output.writeBytes(11, this.getDownloadUriBytes());
      }

      if((2048 & this.bitField0) == 2048) {
         output.writeBytes(12, this.getShaDataDownloadUriBytes());
      }

      if((4096 & this.bitField0) == 4096) {
         output.writeBytes(13, this.getShaConfigFileBytes());
      }

      if((8192 & this.bitField0) == 8192) {
         output.writeInt32(14, this.guiNewsCounter);
      }

      // Unknown fields go last as raw bytes, so data under tags this class does not know survives
      // a parse-and-write round trip.
      output.writeRawBytes(this.unknownFields);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is unchecked, so the original throwable propagates as is;
      // the RuntimeException return type lets callers write throw sneakyThrow(...) and still
      // satisfy Java's definite-return rules.
      throw (T) thrown;
   }
}
