/*
 * Holds one immutable update-info message and converts it to and from the protobuf wire format.
 * The static parseFrom and parseDelimitedFrom methods all delegate to PARSER. The private stream
 * constructor reads tagged fields into six value fields, records each field it sees as a bit in
 * bitField0, and keeps unrecognised fields as raw bytes. The accessors read those values,
 * switching text between String and ByteString on demand and caching the result in the same field.
 * getSerializedSize computes and memoizes the encoded length, and writeTo emits only the fields
 * whose presence bits are set, followed by the kept unknown bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString.Output;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UpUpdate$UpdateInfo extends GeneratedMessageLite implements UpUpdate$UpdateInfoOrBuilder {
        /**
         * Every static parse method below delegates to whatever this field holds and casts the
         * result.
         */
        public static Parser<UpUpdate$UpdateInfo> PARSER = new UpdateInfoParser();
      /**
       * Shared empty message built without reading any input. Its value fields stay null until the
       * static block below calls initFields, and bitField0 stays 0, so every has-method on it
       * returns false.
       */
      private static final UpUpdate$UpdateInfo defaultInstance = new UpUpdate$UpdateInfo(true);
      /**
       * These are the field numbers used on the wire. A tag is the field number shifted left by
       * three and ORed with the wire type, which gives the case labels in the parsing constructor.
       */
      public static final int USERNAME_FIELD_NUMBER = 1;
      public static final int PASSWORD_FIELD_NUMBER = 2;
      public static final int COMPONENT_FIELD_NUMBER = 3;
      public static final int LANGUAGE_FIELD_NUMBER = 4;
      public static final int COMPUTERID_FIELD_NUMBER = 5;
      public static final int CURRENTVERSION_FIELD_NUMBER = 6;
      private static final long serialVersionUID = 0L;
      /**
       * Cached result of isInitialized: -1 means not yet computed and 1 means true.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Stays -1 until getSerializedSize first runs, and after that it holds the total.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Raw bytes of the fields the parser did not recognise; they are counted in the size and
       * written back unchanged at the end of writeTo.
       */
      final ByteString unknownFields;
      /**
       * Presence bits: 1 username, 2 password, 4 component, 8 language, 16 computerId, 32
       * currentVersion.
       */
      int bitField0;
      /**
       * Each text field holds either a String or a ByteString, and the getters below switch it
       * between the two forms.
       */
      Object username;
      Object password;
      Object component;
      Object language;
      int computerId;
      Object currentVersion;

      static {
            // Gives the default instance empty strings and zero, so its getters return those
            // instead of null.
            defaultInstance.initFields();
      }

               /**
                * Used when building from a builder; the message takes over the builder's unknown
                * fields.
                */
               private UpUpdate$UpdateInfo(GeneratedMessageLite.Builder builder) {
                  super(builder);
                  this.unknownFields = builder.getUnknownFields();
      }

            /**
             * Used only for the default instance; the flag is never read, and the value fields are
             * filled later by the static block.
             */
            private UpUpdate$UpdateInfo(boolean noInit) {
                  this.unknownFields = ByteString.EMPTY;
      }
      public static UpUpdate$UpdateInfo getDefaultInstance() {
                  return defaultInstance;
      }
            public UpUpdate$UpdateInfo getDefaultInstanceForType() {
                  return defaultInstance;
      }
                  /**
                   * Reads fields until readTag returns 0 at end of input, or until an end-group
                   * tag appears. For example, tag 10 is field 1 with wire type 2
                   * (length-delimited) and goes into username, while tag 40 is field 5 with wire
                   * type 0 (varint). If a field appears twice, the later value overwrites the
                   * earlier one.
                   */
                  private UpUpdate$UpdateInfo(CodedInputStream
                  input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  // Defaults are set first, so fields absent from the input read as empty strings
                  // or zero.
                  this.initFields();
                  int done = 0;
                  Output unknownFieldsOutput = ByteString.newOutput();
                  CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

                  try {
                        while(done == 0) {
                           int tag = input.readTag();
                           ByteString bytes;
                           switch(tag) {
                           case 0:
                              done = 1;
                              break;
                           case 10:
                              // Stored as undecoded bytes; getUsername decodes them on first use.
                              bytes = input.readBytes();
                              this.bitField0 |= 1;
                              this.username = bytes;
                              break;
                           case 18:
                              bytes = input.readBytes();
                              this.bitField0 |= 2;
                              this.password = bytes;
                              break;
                           case 26:
                              bytes = input.readBytes();
                              this.bitField0 |= 4;
                              this.component = bytes;
                              break;
                           case 34:
                              bytes = input.readBytes();
                              this.bitField0 |= 8;
                              this.language = bytes;
                              break;
                           case 40:
                              this.bitField0 |= 16;
                              // Read as a varint and kept as an int, with no text conversion.
                              this.computerId = input.readInt32();
                              break;
                           case 50:
                              bytes = input.readBytes();
                              this.bitField0 |= 32;
                              this.currentVersion = bytes;
                              break;
                           default:
                              // unknown fields are kept; an end-group tag ends the message
                              if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                 done = 1;
                              }
                              break;
                           }
                        }
                     } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message to the exception so the caller can
                        // see what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                     } catch (IOException e) {
                        // Any other read error is rethrown as a protocol error carrying the
                        // partial message.
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               } finally {
                              try {
                                 unknownFieldsCodedOutput.flush();
                        } catch (IOException e) {
                              // writing to an in-memory output does not fail
                   } finally {
                                 // This runs even when parsing fails, so unknownFields is always
                                 // assigned before the constructor exits, and the extension step
                                 // below follows in either case.
                                 this.unknownFields = unknownFieldsOutput.toByteString();
                   }

                         this.makeExtensionsImmutable();
               }
            }
            public Parser<UpUpdate$UpdateInfo> getParserForType() {
                  return PARSER;
      }

            /**
             * The getter alone cannot tell an absent username from an empty one, because both
             * return an empty string; this bit test can.
             */
            public boolean hasUsername() {
                  return (this.bitField0 & 1) == 1;
      }
                  /**
                   * Returns the cached String if there is one. Otherwise it decodes the bytes as
                   * UTF-8 and replaces the field with the String only when the bytes are valid
                   * UTF-8, so invalid input keeps its original bytes for getUsernameBytes and
                   * writeTo.
                   */
                  public String getUsername() {
                  Object ref = this.username;
                  if(ref instanceof String) {
                     return (String)ref;
         } else {
                     ByteString bytes = (ByteString)ref;
                     String s = bytes.toStringUtf8();
                     if(bytes.isValidUtf8()) {
                        this.username = s;
               }

                     return s;
               }
            }
            /**
             * Encodes a String value to UTF-8 once and stores the ByteString in its place, so
             * later calls and serialization reuse it instead of encoding again.
             */
            public ByteString getUsernameBytes() {
                  Object ref = this.username;
         ByteString bytes;
                  if(ref instanceof String) {
                     bytes = ByteString.copyFromUtf8((String)ref);
                     this.username = bytes;
                     return bytes;
         } else {
                     return (ByteString)ref;
               }
            }

            /**
             * Presence of password is bit 2, set only by parsing.
             */
            public boolean hasPassword() {
       return (this.bitField0 & 2) == 2;
            }
                  /**
                   * Uses the same String/ByteString caching as getUsername, including keeping
                   * bytes that are not valid UTF-8.
                   */
                  public String getPassword() {
                  Object ref = this.password;
                  if(ref instanceof String) {
                     return (String)ref;
         } else {
                     ByteString bytes = (ByteString)ref;
                     String s = bytes.toStringUtf8();
                     if(bytes.isValidUtf8()) {
                        this.password = s;
               }

                     return s;
               }
            }
            public ByteString getPasswordBytes() {
                  Object ref = this.password;
         ByteString bytes;
                  if(ref instanceof String) {
                     bytes = ByteString.copyFromUtf8((String)ref);
                     this.password = bytes;
                     return bytes;
         } else {
                     return (ByteString)ref;
               }
            }

                /**
                 * Presence of component is bit 4.
                 */
                public boolean hasComponent() {
       return (this.bitField0 & 4) == 4;
            }
                  public String getComponent() {
                  Object ref = this.component;
                  if(ref instanceof String) {
                     return (String)ref;
         } else {
                     ByteString bytes = (ByteString)ref;
                     String s = bytes.toStringUtf8();
                     if(bytes.isValidUtf8()) {
                        this.component = s;
               }

                     return s;
               }
            }
            public ByteString getComponentBytes() {
                  Object ref = this.component;
         ByteString bytes;
                  if(ref instanceof String) {
                     bytes = ByteString.copyFromUtf8((String)ref);
                     this.component = bytes;
                     return bytes;
         } else {
                     return (ByteString)ref;
               }
            }

                /**
                 * Presence of language is bit 8.
                 */
                public boolean hasLanguage() {
       return (this.bitField0 & 8) == 8;
            }
                  public String getLanguage() {
                  Object ref = this.language;
                  if(ref instanceof String) {
                     return (String)ref;
         } else {
                     ByteString bytes = (ByteString)ref;
                     String s = bytes.toStringUtf8();
                     if(bytes.isValidUtf8()) {
                        this.language = s;
               }

                     return s;
               }
            }
            public ByteString getLanguageBytes() {
                  Object ref = this.language;
         ByteString bytes;
                  if(ref instanceof String) {
                     bytes = ByteString.copyFromUtf8((String)ref);
                     this.language = bytes;
                     return bytes;
         } else {
                     return (ByteString)ref;
               }
            }

                /**
                 * Presence of computerId is bit 16; when the bit is clear, getComputerId returns 0
                 * from initFields.
                 */
                public boolean hasComputerId() {
       return (this.bitField0 & 16) == 16;
            }
                  public int getComputerId() {
                  return this.computerId;
            }

                /**
                 * Presence of currentVersion is bit 32.
                 */
                public boolean hasCurrentVersion() {
       return (this.bitField0 & 32) == 32;
            }
                  /**
                   * Uses the same decode-and-cache pattern as the other text getters.
                   */
                  public String getCurrentVersion() {
                  Object ref = this.currentVersion;
                  if(ref instanceof String) {
                     return (String)ref;
         } else {
                     ByteString bytes = (ByteString)ref;
                     String s = bytes.toStringUtf8();
                     if(bytes.isValidUtf8()) {
                        this.currentVersion = s;
               }

                     return s;
               }
            }
            public ByteString getCurrentVersionBytes() {
                  Object ref = this.currentVersion;
         ByteString bytes;
                  if(ref instanceof String) {
                     bytes = ByteString.copyFromUtf8((String)ref);
                     this.currentVersion = bytes;
                     return bytes;
         } else {
                     return (ByteString)ref;
               }
            }
            /**
             * Sets the defaults returned for absent fields; it leaves bitField0 alone, so the
             * has-methods are not affected.
             */
            private void initFields() {
               this.username = "";
               this.password = "";
               this.component = "";
               this.language = "";
               this.computerId = 0;
               this.currentVersion = "";
            }
            /**
             * No field is required, so the first call stores 1 and later calls return true from
             * the cache.
             */
            public final boolean isInitialized() {
                  byte isInitialized = this.memoizedIsInitialized;
                  if(isInitialized != 1) {
                     if(isInitialized == 0) {
                        return false;
            } else {
                        this.memoizedIsInitialized = 1;
                        return true;
               }
         } else {
                     return true;
         }
            }
            public void writeTo(CodedOutputStream
                  output) throws IOException {
                  // Called first for its side effects: it memoizes the size and runs the byte
                  // getters, which cache each text field as a ByteString that the writes below
                  // then reuse.
                  this.getSerializedSize();
               // Only fields whose presence bit is set are written, in field-number order, so
               // defaults set by initFields never reach the output.
               if((this.bitField0 & 1) == 1) {
                     output.writeBytes(1, this.getUsernameBytes());
         }

               if((this.bitField0 & 2) == 2) {
                     output.writeBytes(2, this.getPasswordBytes());
         }

               if((this.bitField0 & 4) == 4) {
                     output.writeBytes(3, this.getComponentBytes());
         }

               if((this.bitField0 & 8) == 8) {
                     output.writeBytes(4, this.getLanguageBytes());
         }

               if((this.bitField0 & 16) == 16) {
                    // A negative value is written as a ten-byte varint.
                    output.writeInt32(5, this.computerId);
         }

               if((this.bitField0 & 32) == 32) {
                     output.writeBytes(6, this.getCurrentVersionBytes());
         }

                    // Unknown fields go last, exactly as they were received.
                    output.writeRawBytes(this.unknownFields);
            }
            /**
             * Adds up tag, length and payload for each present field. For example, username "bob"
             * and computerId 300 give (1+1+3) + (1+2) = 8 bytes, plus any unknown bytes. The total
             * is stored in memoizedSerializedSize and returned directly on later calls.
             */
            public int getSerializedSize() {
                  int size = this.memoizedSerializedSize;
                  if(size != -1) {
                     return size;
         } else {
                     size = 0;
                     if((this.bitField0 & 1) == 1) {
                        size += CodedOutputStream.computeBytesSize(1, this.getUsernameBytes());
            }

                     if((this.bitField0 & 2) == 2) {
                        size += CodedOutputStream.computeBytesSize(2, this.getPasswordBytes());
            }

                     if((this.bitField0 & 4) == 4) {
                      size += CodedOutputStream.computeBytesSize(3, this.getComponentBytes());
            }

                     if((this.bitField0 & 8) == 8) {
                        size += CodedOutputStream.computeBytesSize(4, this.getLanguageBytes());
            }

                     if((this.bitField0 & 16) == 16) {
                       // A negative id counts as ten bytes plus the tag, which matches what
                       // writeTo emits.
                       size += CodedOutputStream.computeInt32Size(5, this.computerId);
            }

                     if((this.bitField0 & 32) == 32) {
                        size += CodedOutputStream.computeBytesSize(6, this.getCurrentVersionBytes());
            }

                     size += this.unknownFields.size();
                     this.memoizedSerializedSize = size;
                    return size;
         }
            }
            /**
             * Hands Java serialization to GeneratedMessageLite.
             */
            protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
      }
            public static UpUpdate$UpdateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(data);
      }
            public static UpUpdate$UpdateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(data, extensionRegistry);
      }
            public static UpUpdate$UpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(data);
      }
            public static UpUpdate$UpdateInfo parseFrom(byte[] data,
         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(data, extensionRegistry);
      }
            public static UpUpdate$UpdateInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(input);
      }
            public static UpUpdate$UpdateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(input, extensionRegistry);
      }
            /**
             * Reads a varint length prefix first, then reads that many bytes as one message, so
             * several messages can share one stream.
             */
            public static UpUpdate$UpdateInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseDelimitedFrom(input);
      }
            public static UpUpdate$UpdateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
                  public static UpUpdate$UpdateInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(input);
      }
                  public static UpUpdate$UpdateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return (UpUpdate$UpdateInfo)PARSER.parseFrom(input, extensionRegistry);
      }
                  /**
                   * Starts from an empty builder.
                   */
                  public static UpUpdate$UpdateInfo$Builder newBuilder() {
                  return UpUpdate$UpdateInfo$Builder.create();
            }
                  public UpUpdate$UpdateInfo$Builder newBuilderForType() {
                  return newBuilder();
      }

                  /**
                   * Creates an empty builder and merges the prototype's set fields into it.
                   */
                  public static UpUpdate$UpdateInfo$Builder newBuilder(UpUpdate$UpdateInfo
            prototype) {
                  return newBuilder().mergeFrom(prototype);
            }
            /**
             * Returns a builder seeded with this message's values, for making a changed copy.
             */
            public UpUpdate$UpdateInfo$Builder toBuilder() {
                  return newBuilder(this);
            }

}
