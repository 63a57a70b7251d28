/*
 * Holds an upgrade-links result as a protobuf lite message: an optional int error code (field 1)
 * and a repeated list of upgrade-link messages (field 2). PARSER and every static parse method
 * reach the parsing constructor; the builder and the shared default instance are the other
 * sources. Field 1's presence lives in bit 0 of bitField0_, and the serialized size is cached
 * after its first use. Fields the parser does not recognize are kept as raw bytes and written back
 * after the known ones.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpUpdate$UpgradeLinksResult extends GeneratedMessageLite implements UpUpdate$UpgradeLinksResultOrBuilder {
   public static final int ERROR_FIELD_NUMBER = 1;
   public static final int UPGRADELINKS_FIELD_NUMBER = 2;
   public static Parser<UpUpdate$UpgradeLinksResult> PARSER = new UpgradeLinksResultParser();
   private static final UpUpdate$UpgradeLinksResult defaultInstance = new UpUpdate$UpgradeLinksResult(true);
   private static final long serialVersionUID = 0L;
   /**
    * Bit 0 is set when an error value was read; hasError, writeTo and getSerializedSize all test
    * it.
    */
   int bitField0_;
   int error;
   List<UpUpdate$UpgradeLink> upgradeLinks;
   final ByteString unknownFields;
   private byte memoizedIsInitialized;
   /**
    * -1 means not yet computed; getSerializedSize stores the byte count here and returns it on
    * later calls.
    */
   private int memoizedSerializedSize;

   private UpUpdate$UpgradeLinksResult(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * The flag is not read; unlike the parsing constructor this one skips initFields, so
    * upgradeLinks stays null until the static block runs.
    */
   private UpUpdate$UpgradeLinksResult(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   public static UpUpdate$UpgradeLinksResult getDefaultInstance() {
      return defaultInstance;
   }

   public static UpUpdate$UpgradeLinksResult$Builder newBuilder() {
      return UpUpdate$UpgradeLinksResult$Builder.create();
   }

   public static UpUpdate$UpgradeLinksResult$Builder newBuilder(UpUpdate$UpgradeLinksResult prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Each static parse method delegates to PARSER; the delimited forms first read a varint length
    * prefix and parse only that many bytes.
    */
   public static UpUpdate$UpgradeLinksResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static UpUpdate$UpgradeLinksResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UpUpdate$UpgradeLinksResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Called before parsing, so fields absent from the input read as 0 and an empty list.
    */
   private void initFields() {
      this.error = 0;
      this.upgradeLinks = Collections.emptyList();
   }

   public UpUpdate$UpgradeLinksResult$Builder newBuilderForType() {
      return newBuilder();
   }

   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public UpUpdate$UpgradeLinksResult$Builder toBuilder() {
      return newBuilder(this);
   }

   public UpUpdate$UpgradeLinksResult getDefaultInstanceForType() {
      return defaultInstance;
   }

   public int getError() {
      return this.error;
   }

   public UpUpdate$UpgradeLink getUpgradeLinks(int index) {
      return this.upgradeLinks.get(index);
   }

   public int getUpgradeLinksCount() {
      return this.upgradeLinks.size();
   }

   /**
    * Returns the stored list itself, which is immutable: either the empty list or the wrapper made
    * after parsing.
    */
   public List<UpUpdate$UpgradeLink> getUpgradeLinksList() {
      return this.upgradeLinks;
   }

   public UpUpdate$UpgradeLinkOrBuilder getUpgradeLinksOrBuilder(int index) {
      return this.upgradeLinks.get(index);
   }

   public List<? extends UpUpdate$UpgradeLinkOrBuilder> getUpgradeLinksOrBuilderList() {
      return this.upgradeLinks;
   }

   public boolean hasError() {
      boolean result;
      // Reads bit 0 only, so a parsed error of 0 still reports true while the default instance
      // reports false.
      if ((this.bitField0_ & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      boolean result = true;
      // The first call, seeing -1, stores 1 and returns true without checking any field; a stored
      // 0 would return false.
      if (isInitialized != 1) {
         if (isInitialized == 0) {
            result = false;
         } else {
            this.memoizedIsInitialized = 1;
         }
      }

      return result;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      // Field 1 is written only if its bit is set, then each link as field 2 in list order.
      if ((this.bitField0_ & 1) == 1) {
         output.writeInt32(1, this.error);
      }

      for(int i = 0; i < this.upgradeLinks.size(); ++i) {
         output.writeMessage(2, this.upgradeLinks.get(i));
      }

      output.writeRawBytes(this.unknownFields);
   }

   private UpUpdate$UpgradeLinksResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
      // bit 2 is set once upgradeLinks holds a list of its own that may be added to
      int mutableBits = 0;

      try {
         boolean done = false;
         while(!done) {
            // 8 is field 1 as a varint (1 << 3 | 0) and 18 is field 2 length-delimited (2 << 3 |
            // 2); readTag returns 0 at end of input.
            int tag = input.readTag();
            if (tag != 0) {
               if (tag != 8) {
                  if (tag != 18) {
                     // Other tags go to the unknown-field buffer; a false return, given for an
                     // end-group tag, stops parsing.
                     if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                     }
                  } else {
                     // The first link replaces the shared empty list with a new ArrayList; later
                     // links, duplicates included, are appended in wire order.
                     if ((mutableBits & 2) != 2) {
                        this.upgradeLinks = new ArrayList<>();
                        mutableBits |= 2;
                     }

                     this.upgradeLinks.add(input.readMessage(UpUpdate$UpgradeLink.PARSER, extensionRegistry));
                  }
               } else {
                  // A repeated field 1 overwrites error each time, so the last value wins.
                  this.bitField0_ |= 1;
                  this.error = input.readInt32();
               }
            } else {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message rides on the exception; other I/O errors are wrapped in
         // InvalidProtocolBufferException the same way.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs even on failure: only a list created by parsing is wrapped, since the empty list
         // from initFields is already immutable.
         if ((mutableBits & 2) == 2) {
            this.upgradeLinks = Collections.unmodifiableList(this.upgradeLinks);
         }

         try {
            unknownFieldsCodedOutput.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

         this.makeExtensionsImmutable();
      }

   }

   public Parser<UpUpdate$UpgradeLinksResult> getParserForType() {
      return PARSER;
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      int result = 0;
      // Example: error = 5 costs 2 bytes (tag 8 plus one varint byte); one link whose own size is
      // 10 costs 12 (tag, length byte, 10 bytes); with no unknown bytes the total is 14.
      if (size != -1) {
         return size;
      } else {
         if ((this.bitField0_ & 1) == 1) {
            result = 0 + CodedOutputStream.computeInt32Size(1, this.error);
         }

         for(int i = 0; i < this.upgradeLinks.size(); ++i) {
            result += CodedOutputStream.computeMessageSize(2, this.upgradeLinks.get(i));
         }

         result += this.unknownFields.size();
         this.memoizedSerializedSize = result;
         return result;
      }
   }

   static {
      // Runs after defaultInstance is built, setting its error to 0 and its list to empty.
      defaultInstance.initFields();
   }
}
