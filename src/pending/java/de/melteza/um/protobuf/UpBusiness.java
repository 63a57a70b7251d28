/*
 * Defines immutable protobuf-lite messages for two exchanges, plus two enums that map small
 * numbers to named constants. One exchange is a report that carries a GUID string, a version
 * string and a list of detail entries, each with two ints and three strings. The other is a
 * license list that carries a server id, a version string and a list of type/count entries. Each
 * exchange also has a result message that holds one int error code. Every message reads itself
 * through its static PARSER, writes itself with writeTo, and is changed only through its nested
 * Builder, whose buildPartial copies values and presence bits into a new instance.
 */
package de.melteza.um.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer holder for the nested enums, messages, builders and OrBuilder interfaces. The private
 * constructor below means nothing ever creates an UpBusiness instance.
 */
public final class UpBusiness {
  private UpBusiness() {}
  /**
   * The body is empty, so the given registry comes back unchanged. No message here registers an
   * extension for the parsers to pick up.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Wraps the numbers 0, 1 and 2 as constants. Each message stores its type as a plain int rather
   * than as this enum, so a caller converts between the two with valueOf and getNumber.
   */
  public enum AnonymousMmsReportType
      implements Internal.EnumLite {
    ClientOsVersion(0, 0),
    MmsOsVersion(1, 1),
    SubnetServerOsVersion(2, 2),
    ;

    /**
     * These int constants repeat the wire numbers of the enum constants above. Switch statements
     * and int fields can use them without going through the enum.
     */
    public static final int ClientOsVersion_VALUE = 0;
    public static final int MmsOsVersion_VALUE = 1;
    public static final int SubnetServerOsVersion_VALUE = 2;


    /**
     * Returns the second constructor argument, which is the number used on the wire. For each
     * constant here it equals the declaration position, so ClientOsVersion gives 0.
     */
    public final int getNumber() { return value; }

    /**
     * Looks up a constant from a raw number. For example, valueOf(1) returns MmsOsVersion, while
     * valueOf(3) or valueOf(-1) falls to the default branch and returns null, so callers must
     * check the result for null.
     */
    public static AnonymousMmsReportType valueOf(int value) {
      switch (value) {
        case 0: return ClientOsVersion;
        case 1: return MmsOsVersion;
        case 2: return SubnetServerOsVersion;
        default: return null;
      }
    }

    /**
     * Exposes the lookup map that protobuf-lite helpers use to turn numbers into constants. Its
     * result is the same as calling valueOf directly.
     */
    public static Internal.EnumLiteMap<AnonymousMmsReportType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous map whose findValueByNumber simply delegates to valueOf. Numbers with no matching
     * constant therefore map to null here as well.
     */
    private static Internal.EnumLiteMap<AnonymousMmsReportType>
        internalValueMap =
          new Internal.EnumLiteMap<AnonymousMmsReportType>() {
            public AnonymousMmsReportType findValueByNumber(int number) {
              return AnonymousMmsReportType.valueOf(number);
            }
          };

    /**
     * Wire number stored by the constructor and returned unchanged by getNumber.
     */
    private final int value;

    private AnonymousMmsReportType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Wraps the numbers 0 through 3 as constants, in the same pattern as AnonymousMmsReportType. The
   * license messages store their type as a raw int, not as this enum.
   */
  public enum ClientLicenseType
      implements Internal.EnumLite {
    DesktopClient(0, 0),
    MobileClient(1, 1),
    ExchangeClient(2, 2),
    NetMonMetric(3, 3),
    ;

    public static final int DesktopClient_VALUE = 0;
    public static final int MobileClient_VALUE = 1;
    public static final int ExchangeClient_VALUE = 2;
    public static final int NetMonMetric_VALUE = 3;


    public final int getNumber() { return value; }

    /**
     * Maps 0 to 3 onto the four constants. Any other number, such as 4, reaches the default branch
     * and yields null.
     */
    public static ClientLicenseType valueOf(int value) {
      switch (value) {
        case 0: return DesktopClient;
        case 1: return MobileClient;
        case 2: return ExchangeClient;
        case 3: return NetMonMetric;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ClientLicenseType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup map that delegates to valueOf. An unknown number therefore gives null instead of an
     * exception.
     */
    private static Internal.EnumLiteMap<ClientLicenseType>
        internalValueMap =
          new Internal.EnumLiteMap<ClientLicenseType>() {
            public ClientLicenseType findValueByNumber(int number) {
              return ClientLicenseType.valueOf(number);
            }
          };

    /**
     * Number passed as the second constructor argument. It is returned by getNumber and is unique
     * among the four constants.
     */
    private final int value;

    private ClientLicenseType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Result message with one optional int32 error at field 1. It is produced either by parsing
   * through PARSER or by Builder.build, and it keeps any unrecognized wire data as raw bytes so
   * that writeTo can emit it again.
   */
  public static final class AnonymousMmsReportResult extends
      GeneratedMessageLite implements
      AnonymousMmsReportResultOrBuilder {
    // Use AnonymousMmsReportResult.newBuilder() to construct.
    private AnonymousMmsReportResult(GeneratedMessageLite.Builder builder) {
      // The builder's unknown bytes are copied over after super(builder). This way, fields merged
      // into the builder from unrecognized tags are written out again by the built message.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance. It starts with no unknown
     * bytes, and initFields then fills in the field defaults.
     */
    private AnonymousMmsReportResult(boolean noInit) {
      this.unknownFields =
          ByteString.EMPTY;
    }

    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance created in the static block at the end of the class. Its bitField0_ is
     * 0, so hasError is false and getError returns 0.
     */
    private static final AnonymousMmsReportResult defaultInstance;
    public static AnonymousMmsReportResult getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Returns the same shared default instance as getDefaultInstance. This is the form required by
     * the OrBuilder interface.
     */
    public AnonymousMmsReportResult getDefaultInstanceForType_2() {
      return defaultInstance;
    }

    /**
     * Raw bytes of every tag the parse loop did not recognize, kept in input order. writeTo
     * appends them after the known fields.
     */
    private final ByteString unknownFields;

    // Reads tags until the end of input; unknown tags are kept in unknownFields.
    private AnonymousMmsReportResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set before the loop, so a field missing from the input reads as 0 while its
      // presence bit stays clear.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      // Unknown tags are re-encoded into this stream. It is flushed into unknownFields in the
      // finally block, even when parsing fails.
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Tags with no case below are copied into unknownFields. When parseUnknownField
              // returns false, for example on an end-group tag, the loop stops.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 shifted left by three bits with wire type 0 (varint). The presence
            // bit is set even when the value read is 0, so an explicit zero and a missing field
            // can be told apart.
            case 8: {
              bitField0_ |= 0x00000001;
              error_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception. mergeFrom_10 can then keep the
        // fields that were read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are rewrapped as InvalidProtocolBufferException, so every caller of
        // the parser sees one exception type that carries the unfinished message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // A flush failure is ignored. The inner finally still turns whatever bytes were
          // collected into unknownFields.
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser that the parseFrom overloads and Builder.mergeFrom_10 all use. Its
     * parsePartialFrom builds a new message straight from the stream. The parseFrom methods of
     * AbstractParser also check isInitialized, which always passes here.
     */
    public static Parser<AnonymousMmsReportResult> PARSER =
        new AbstractParser<AnonymousMmsReportResult>() {
      public AnonymousMmsReportResult parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AnonymousMmsReportResult(input, extensionRegistry);
      }
    };

    public Parser<AnonymousMmsReportResult> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask for this message. Bit 0x1 means that error was read from the input or copied
     * over from a builder.
     */
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    /**
     * Tests presence, not value. A message that was parsed with error 0 on the wire returns true,
     * while the default instance returns false.
     */
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getError() {
      return error_;
    }

    /**
     * Resets error to 0. The parsing constructor and the static block both call it; it leaves the
     * presence bits alone.
     */
    private void initFields() {
      error_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. The shown code never
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so after the first call this always returns true, and it
     * returns the cached 1 on later calls.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized size before any bytes are written. The value returned is not needed
      // here.
      getSerializedSize();
      // Only a present field is written. A message with error unset writes just its unknown bytes,
      // which may be nothing at all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, error_);
      }
      // Unknown data is written last, exactly as it was read, so a parse-then-write round trip
      // keeps fields this code does not know.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached byte count: -1 means not computed yet. Because the message is immutable, the first
     * result is reused on every later call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds the tag and varint size of each present field to the length of the unknown bytes. For
     * example, with error = 5 the result is 1 tag byte + 1 value byte = 2. A negative error is
     * encoded as a 10-byte varint, giving 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, error_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER. Malformed data throws
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static AnonymousMmsReportResult parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportResult parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReportResult parseFrom(byte[] input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportResult parseFrom(
        byte[] input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReportResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. Following the protobuf-lite
     * AbstractParser contract, it returns null when the stream is already at its end.
     */
    public static AnonymousMmsReportResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AnonymousMmsReportResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReportResult parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, empty builder with every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder filled from an existing message. If the prototype is the default instance,
     * mergeFrom returns at once and the builder stays empty.
     */
    public static Builder newBuilder(AnonymousMmsReportResult prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a new builder that holds this message's values. Later setters on it never change
     * this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the message. It has its own bitField0_ and error fields, which
     * buildPartial copies into a new immutable result.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        AnonymousMmsReportResultOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both the value and its presence bit after super.clear(). After this call, build
       * gives a message equal in content to the default instance.
       */
      public Builder clear() {
        super.clear();
        error_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public MessageLite.Builder clear_2() {
        return clear();
      }

      /**
       * Copies this builder by building a partial snapshot and merging it into a new builder.
       * Changes to the copy afterwards do not reach this builder.
       */
      public Builder clone_3() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * The clone methods below all return the result of clone_3, each typed for a different
       * superclass signature.
       */
      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      public MessageLite.Builder clone_2() {
        return clone_3();
      }

      public GeneratedMessageLite.Builder clone_4() {
        return clone_3();
      }

      /**
       * Returns the message type's shared default instance, which is the source of the defaults
       * used by the clear methods.
       */
      public AnonymousMmsReportResult getDefaultInstanceForType() {
        return AnonymousMmsReportResult.getDefaultInstance();
      }

      public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      /**
       * Because isInitialized always returns true here, the exception branch is never taken, and
       * build gives the same result as buildPartial.
       */
      public AnonymousMmsReportResult build() {
        AnonymousMmsReportResult result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the value whether or not it is set. The presence bit is carried separately through
       * to_bitField0_, so an unset field still reads as 0 in the result.
       */
      public AnonymousMmsReportResult buildPartial() {
        AnonymousMmsReportResult result = new AnonymousMmsReportResult(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.error_ = error_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public final boolean isInitialized() {
        return true;
      }

      public MessageLite.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return mergeFrom_10(input, extensionRegistry);
      }

      /**
       * Parses one message from the stream and merges it in. If parsing fails, the partly read
       * message from the exception is merged first and the exception is then rethrown, so fields
       * read before the error stay in this builder.
       */
      public Builder mergeFrom_10(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        AnonymousMmsReportResult parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AnonymousMmsReportResult) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Generic entry point that casts to this type. Passing a different message class throws
       * ClassCastException.
       */
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((AnonymousMmsReportResult) other);
      }
      /**
       * Builder presence mask. Bit 0x1 means setError or a merge has supplied a value for error.
       */
      private int bitField0_;

      private int error_ ;
      public boolean hasError() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getError() {
        return error_;
      }
      /**
       * Any int, including 0, marks the field as present, so the built message will write it.
       */
      public Builder setError(int value) {
        bitField0_ |= 0x00000001;
        error_ = value;
        return this;
      }
      /**
       * Clears the presence bit and sets the value back to 0, so the field is left out of the next
       * build's output.
       */
      public Builder clearError() {
        bitField0_ = (bitField0_ & ~0x00000001);
        error_ = 0;
        return this;
      }

      /**
       * Overwrites only fields that are present in other and leaves this builder's other values
       * alone. The default instance is detected by identity and skipped. Unknown bytes are
       * appended after the builder's own bytes rather than replacing them.
       */
      public Builder mergeFrom(AnonymousMmsReportResult other) {
        if (other == AnonymousMmsReportResult.getDefaultInstance()) return this;
        if (other.hasError()) {
          setError(other.getError());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
    }

    static {
      // Runs once when the class loads. It creates the shared instance through the noInit
      // constructor and then sets field defaults with initFields.
      defaultInstance = new AnonymousMmsReportResult(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by the message and its builder, so code can inspect either one through
   * the same methods.
   */
  public interface AnonymousMmsReportResultOrBuilder
      extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType_2();

    boolean hasError();
    int getError();

    boolean isInitialized();
  }

  /**
   * Report message with a GUID string at field 1, a repeated list of AnonymousMmsReportDetail at
   * field 2 and a version string at field 3. The two strings may be held as String or ByteString,
   * and the list is unmodifiable once the message exists.
   */
  public static final class AnonymousMmsReport extends
      GeneratedMessageLite implements
      AnonymousMmsReportOrBuilder {
    // Use AnonymousMmsReport.newBuilder() to construct.
    private AnonymousMmsReport(GeneratedMessageLite.Builder builder) {
      // Takes over the builder's unknown bytes. buildPartial then assigns the field values
      // directly onto the new instance.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the shared default instance with no unknown bytes. initFields is called right
     * afterwards from the static block.
     */
    private AnonymousMmsReport(boolean noInit) {
      this.unknownFields =
          ByteString.EMPTY;
    }

    private static final long serialVersionUID = 0;
    /**
     * Default instance: empty strings, an empty list and no presence bits. clearAnonymousMmsGuid
     * and clearMmsVersion read their reset values from it.
     */
    private static final AnonymousMmsReport defaultInstance;
    public static AnonymousMmsReport getDefaultInstance() {
      return defaultInstance;
    }

    public AnonymousMmsReport getDefaultInstanceForType_2() {
      return defaultInstance;
    }

    private final ByteString unknownFields;

    // Reads tags until the end of input; unknown tags are kept in unknownFields.
    private AnonymousMmsReport(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets the strings to "" and the list to the shared empty list, so a report with no entries
      // never allocates an ArrayList.
      initFields();
      // Tracks only local parse state. Bit 0x2 records whether reports_ has been replaced by a new
      // ArrayList during this parse. This bit is unrelated to bit 0x2 of bitField0_, which marks
      // mmsVersion as present.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited). The bytes are stored as they
            // are, and UTF-8 decoding waits until getAnonymousMmsGuid is called.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              anonymousMmsGuid_ = bs;
              break;
            }
            // Tag 18 is field 2, length-delimited. Each occurrence appends one entry. The first
            // occurrence swaps the immutable empty list for an ArrayList, so input with three
            // tag-18 records yields a three-element list in input order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                reports_ = new java.util.ArrayList<AnonymousMmsReportDetail>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Parses the nested entry with its own PARSER, within the length given by its
              // prefix. A malformed entry throws, and the exception then carries this partly built
              // report.
              reports_.add(input.readMessage(AnonymousMmsReportDetail.PARSER, extensionRegistry));
              break;
            }
            // Tag 26 is field 3, length-delimited. In the message it sets bit 0x2, while the
            // builder uses bit 0x4 for the same field.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              mmsVersion_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only if this parse created one. When no entries arrived, reports_ stays
        // the shared empty list from initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          reports_ = java.util.Collections.unmodifiableList(reports_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          // Assigned in every case, including after a parse error, so the unfinished message
          // attached to the exception also carries the unknown bytes seen up to that point.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser shared by every parseFrom overload, by mergeFrom_10 and by the outer readMessage
     * calls. It builds the report directly from the stream.
     */
    public static Parser<AnonymousMmsReport> PARSER =
        new AbstractParser<AnonymousMmsReport>() {
      public AnonymousMmsReport parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AnonymousMmsReport(input, extensionRegistry);
      }
    };

    public Parser<AnonymousMmsReport> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence mask: 0x1 for anonymousMmsGuid and 0x2 for mmsVersion. The repeated reports
     * field has no bit; an empty list means absent.
     */
    private int bitField0_;
    public static final int ANONYMOUSMMSGUID_FIELD_NUMBER = 1;
    // Holds either a String or its bytes; converted lazily on access.
    private Object anonymousMmsGuid_;
    public boolean hasAnonymousMmsGuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes on demand. The String replaces the bytes only when bs.isValidUtf8() is true;
     * otherwise the bytes stay and each call decodes again.
     */
    public String getAnonymousMmsGuid() {
      Object ref = anonymousMmsGuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          anonymousMmsGuid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value to UTF-8 once and stores the bytes in its place. getAnonymousMmsGuid
     * then decodes them and switches the field back to a String, so the stored form can flip with
     * each kind of access.
     */
    public ByteString
        getAnonymousMmsGuidBytes() {
      Object ref = anonymousMmsGuid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        anonymousMmsGuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REPORTS_FIELD_NUMBER = 2;
    /**
     * List of entries in wire order. After parsing or building it is unmodifiable or the shared
     * empty list, so callers cannot change a message through it.
     */
    private java.util.List<AnonymousMmsReportDetail> reports_;
    /**
     * Returns the stored list itself, not a copy. Any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public java.util.List<AnonymousMmsReportDetail> getReportsList() {
      return reports_;
    }
    /**
     * Returns the same list as getReportsList, typed as a list of the OrBuilder interface.
     */
    public java.util.List<? extends AnonymousMmsReportDetailOrBuilder>
        getReportsOrBuilderList() {
      return reports_;
    }
    public int getReportsCount() {
      return reports_.size();
    }
    /**
     * Returns the entry at the given position in wire order. A position outside 0..count-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public AnonymousMmsReportDetail getReports(int index) {
      return reports_.get(index);
    }
    public AnonymousMmsReportDetailOrBuilder getReportsOrBuilder(
        int index) {
      return reports_.get(index);
    }

    public static final int MMSVERSION_FIELD_NUMBER = 3;
    /**
     * Holds either the raw bytes read for field 3 or a decoded String. The accessors below switch
     * between the two forms in the same way as for the GUID.
     */
    private Object mmsVersion_;
    public boolean hasMmsVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the bytes on first access. It keeps the decoded String only when the bytes are valid
     * UTF-8; otherwise each call decodes again.
     */
    public String getMmsVersion() {
      Object ref = mmsVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mmsVersion_ = s;
        }
        return s;
      }
    }
    /**
     * Returns UTF-8 bytes. When the field holds a String it is encoded once and the bytes are
     * stored in its place for later writes.
     */
    public ByteString
        getMmsVersionBytes() {
      Object ref = mmsVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        mmsVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for the parsing constructor and the default instance. Strings start as "", and the
     * list starts as the immutable empty list.
     */
    private void initFields() {
      anonymousMmsGuid_ = "";
      reports_ = java.util.Collections.emptyList();
      mmsVersion_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * The memoized flag is only ever set to 1, so this returns true every time, whatever fields
     * are present.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size first. That also caches the size of each nested
      // entry, which writeMessage then reuses for the length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAnonymousMmsGuidBytes());
      }
      // Writes every entry in list order, each with tag 18 and its own length prefix. An empty
      // list writes nothing for field 2.
      for (int i = 0; i < reports_.size(); i++) {
        output.writeMessage(2, reports_.get(i));
      }
      // Checks bit 0x2, the message-side presence bit for mmsVersion, not the builder's bit 0x4.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getMmsVersionBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the size of each present string, each nested entry and the unknown bytes. For example,
     * a GUID of "ab" gives 1 tag byte + 1 length byte + 2 data bytes = 4. One entry whose own size
     * is 5 adds 1 + 1 + 5 = 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getAnonymousMmsGuidBytes());
      }
      // Each entry adds its tag, its varint length and its own memoized size, which
      // computeMessageSize asks the entry for.
      for (int i = 0; i < reports_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, reports_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(3, getMmsVersionBytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom and parseDelimitedFrom overloads below all delegate to PARSER and follow the
     * same behaviour as those in the result message.
     */
    public static AnonymousMmsReport parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReport parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReport parseFrom(byte[] input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReport parseFrom(
        byte[] input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReport parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReport parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReport parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AnonymousMmsReport parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReport parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReport parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a report into a new builder. The builder shares the report's unmodifiable list until
     * a list-changing call forces a copy.
     */
    public static Builder newBuilder(AnonymousMmsReport prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder with its own bit layout: 0x1 for anonymousMmsGuid, 0x2 meaning reports_ is a private
     * mutable ArrayList, and 0x4 for mmsVersion. buildPartial translates this layout into the
     * message's two-bit layout.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        AnonymousMmsReportOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all three fields. Bit 0x2 is cleared together with swapping in the empty list, so
       * the next add copies into a new ArrayList instead of writing to the shared empty list.
       */
      public Builder clear() {
        super.clear();
        anonymousMmsGuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        reports_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        mmsVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public MessageLite.Builder clear_2() {
        return clear();
      }

      /**
       * Makes a copy through buildPartial and mergeFrom. As a side effect, buildPartial freezes
       * this builder's list, so both builders copy before their next list change and never see
       * each other's edits.
       */
      public Builder clone_3() {
        return create().mergeFrom(buildPartial());
      }

      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      public MessageLite.Builder clone_2() {
        return clone_3();
      }

      public GeneratedMessageLite.Builder clone_4() {
        return clone_3();
      }

      public AnonymousMmsReport getDefaultInstanceForType() {
        return AnonymousMmsReport.getDefaultInstance();
      }

      public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      public AnonymousMmsReport build() {
        AnonymousMmsReport result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds a message without the initialization check. Bits move as 0x1→0x1 and 0x4→0x2. For
       * example, a builder mask of 0x7 gives a result mask of 0x3, and the builder is left with
       * 0x5 after its list is frozen.
       */
      public AnonymousMmsReport buildPartial() {
        AnonymousMmsReport result = new AnonymousMmsReport(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.anonymousMmsGuid_ = anonymousMmsGuid_;
        // Freezes the list before handing it over and clears the mutable bit. A later add on this
        // builder then copies the list instead of changing the list the new message now holds.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          reports_ = java.util.Collections.unmodifiableList(reports_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        // The result holds the very same list object, which is safe to share from this point
        // because neither side can change it.
        result.reports_ = reports_;
        // The builder's mmsVersion bit, 0x4, becomes bit 0x2 in the message, since the message has
        // no list bit.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.mmsVersion_ = mmsVersion_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public final boolean isInitialized() {
        return true;
      }

      public MessageLite.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return mergeFrom_10(input, extensionRegistry);
      }

      /**
       * Merges one parsed report from the stream. If parsing fails partway, the entries and
       * strings read so far are still merged before the exception is rethrown.
       */
      public Builder mergeFrom_10(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        AnonymousMmsReport parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AnonymousMmsReport) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Casts to AnonymousMmsReport before merging. A different message type throws
       * ClassCastException.
       */
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((AnonymousMmsReport) other);
      }
      private int bitField0_;

      /**
       * Starts as "" and can later hold a String or a ByteString. The presence bit, not the
       * content, decides whether the field is written.
       */
      private Object anonymousMmsGuid_ = "";
      public boolean hasAnonymousMmsGuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes stored bytes on demand and keeps the String only when the bytes are valid UTF-8.
       * Invalid bytes stay stored and are decoded again on each call.
       */
      public String getAnonymousMmsGuid() {
        Object ref = anonymousMmsGuid_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            anonymousMmsGuid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String to UTF-8 once and keeps the bytes in its place, so repeated byte reads do
       * not encode again.
       */
      public ByteString
          getAnonymousMmsGuidBytes() {
        Object ref = anonymousMmsGuid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          anonymousMmsGuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException. An empty string is accepted and still marks the
       * field present, so it is written as a zero-length field.
       */
      public Builder setAnonymousMmsGuid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        anonymousMmsGuid_ = value;
        return this;
      }
      /**
       * Clears presence and restores the default instance's value, which is "".
       */
      public Builder clearAnonymousMmsGuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        anonymousMmsGuid_ = getDefaultInstance().getAnonymousMmsGuid();
        return this;
      }
      /**
       * Stores the bytes without checking them. Bytes that are not valid UTF-8 are kept as they
       * are and decoded again on each getAnonymousMmsGuid call.
       */
      public Builder setAnonymousMmsGuidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        anonymousMmsGuid_ = value;
        return this;
      }

      private java.util.List<AnonymousMmsReportDetail> reports_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: when bit 0x2 is clear, reports_ may be the shared empty list, a list
       * taken from another message, or a list frozen by buildPartial. A fresh ArrayList copy is
       * made before any change.
       */
      private void ensureReportsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          reports_ = new java.util.ArrayList<AnonymousMmsReportDetail>(reports_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Returns a read-only wrapper around the list held at the time of the call. Changes must go
       * through the builder's own methods.
       */
      public java.util.List<AnonymousMmsReportDetail> getReportsList() {
        return java.util.Collections.unmodifiableList(reports_);
      }
      public int getReportsCount() {
        return reports_.size();
      }
      public AnonymousMmsReportDetail getReports(int index) {
        return reports_.get(index);
      }
      /**
       * Replaces the entry at index, which must be between 0 and count-1. Null is rejected before
       * the list is copied.
       */
      public Builder setReports(
          int index, AnonymousMmsReportDetail value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureReportsIsMutable();
        reports_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder right away and stores that snapshot. Later changes to
       * builderForValue do not reach this list.
       */
      public Builder setReports(
          int index, AnonymousMmsReportDetail.Builder builderForValue) {
        ensureReportsIsMutable();
        reports_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Appends after the last entry, copying the list first if it is still shared. Null throws
       * before anything changes.
       */
      public Builder addReports(AnonymousMmsReportDetail value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureReportsIsMutable();
        reports_.add(value);
        return this;
      }
      /**
       * Inserts at index, which may range from 0 to count inclusive. Later entries shift up by one
       * position.
       */
      public Builder addReports(int index, AnonymousMmsReportDetail value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureReportsIsMutable();
        reports_.add(index, value);
        return this;
      }
      public Builder addReports(
          AnonymousMmsReportDetail.Builder builderForValue) {
        ensureReportsIsMutable();
        reports_.add(builderForValue.build());
        return this;
      }
      public Builder addReports(
          int index, AnonymousMmsReportDetail.Builder builderForValue) {
        ensureReportsIsMutable();
        reports_.add(index, builderForValue.build());
        return this;
      }
      /**
       * Makes the list private, then appends each value in iteration order using the protobuf-lite
       * addAll helper.
       */
      public Builder addAllReports(
          Iterable<? extends AnonymousMmsReportDetail> values) {
        ensureReportsIsMutable();
        AbstractMessageLite.Builder.addAll(values, reports_);
        return this;
      }
      /**
       * Swaps in the shared empty list and clears the mutable bit instead of clearing the old
       * list, which may still be referenced by a built message.
       */
      public Builder clearReports() {
        reports_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Removes by position after copying. Entries after the index shift down by one, and an index
       * out of range throws IndexOutOfBoundsException.
       */
      public Builder removeReports(int index) {
        ensureReportsIsMutable();
        reports_.remove(index);
        return this;
      }

      /**
       * Builder-side storage for field 3. Its presence uses bit 0x4 because bit 0x2 is taken by
       * the list's mutable flag.
       */
      private Object mmsVersion_ = "";
      public boolean hasMmsVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getMmsVersion() {
        Object ref = mmsVersion_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mmsVersion_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getMmsVersionBytes() {
        Object ref = mmsVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          mmsVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null. Any other string, including "", sets bit 0x4, and buildPartial turns that
       * into message bit 0x2.
       */
      public Builder setMmsVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        mmsVersion_ = value;
        return this;
      }
      /**
       * Clears bit 0x4 and restores "" from the default instance.
       */
      public Builder clearMmsVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        mmsVersion_ = getDefaultInstance().getMmsVersion();
        return this;
      }
      /**
       * Keeps the bytes without checking them. They are decoded only when getMmsVersion is called.
       */
      public Builder setMmsVersionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        mmsVersion_ = value;
        return this;
      }

      /**
       * Copies present string fields in whatever stored form they have, String or ByteString, with
       * no conversion. For example, merging other [b, c] into a builder list [a] gives [a, b, c];
       * merging into an empty builder list shares other's list instead.
       */
      public Builder mergeFrom(AnonymousMmsReport other) {
        if (other == AnonymousMmsReport.getDefaultInstance()) return this;
        if (other.hasAnonymousMmsGuid()) {
          bitField0_ |= 0x00000001;
          anonymousMmsGuid_ = other.anonymousMmsGuid_;
        }
        // Nothing happens for an empty other list, so merging never replaces entries already in
        // the builder with nothing.
        if (!other.reports_.isEmpty()) {
          if (reports_.isEmpty()) {
            // Takes other's unmodifiable list directly and marks it as not mutable, so the first
            // later change copies it and the other message is never altered.
            reports_ = other.reports_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureReportsIsMutable();
            reports_.addAll(other.reports_);
          }
        }
        if (other.hasMmsVersion()) {
          bitField0_ |= 0x00000004;
          mmsVersion_ = other.mmsVersion_;
        }
        // Unknown bytes from other are appended after the builder's own, so fields neither side
        // recognizes are all written again.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
    }

    static {
      // Builds the shared default report once, when the class loads.
      defaultInstance = new AnonymousMmsReport(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessor view implemented by both the report and its builder. Note that the builder's
   * getReportsList wraps its list, while the message returns its own list.
   */
  public interface AnonymousMmsReportOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasAnonymousMmsGuid();
    String getAnonymousMmsGuid();
    ByteString
        getAnonymousMmsGuidBytes();

    MessageLite getDefaultInstanceForType_2();

    java.util.List<AnonymousMmsReportDetail> getReportsList();
    AnonymousMmsReportDetail getReports(int index);
    int getReportsCount();

    boolean hasMmsVersion();
    String getMmsVersion();
    ByteString
        getMmsVersionBytes();

    boolean isInitialized();
  }

  /**
   * Detail entry with int32 type and count at fields 1 and 2 and three strings at fields 3 to 5.
   * It is parsed as a nested message from report tag 18, and type is stored as a raw int, not
   * mapped through an enum.
   */
  public static final class AnonymousMmsReportDetail extends
      GeneratedMessageLite implements
      AnonymousMmsReportDetailOrBuilder {
    // Use AnonymousMmsReportDetail.newBuilder() to construct.
    private AnonymousMmsReportDetail(GeneratedMessageLite.Builder builder) {
      // Keeps the builder's unknown bytes. Field values are assigned afterwards by buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance. That instance has empty strings, zero ints and no
     * presence bits.
     */
    private AnonymousMmsReportDetail(boolean noInit) {
      this.unknownFields =
          ByteString.EMPTY;
    }

    private static final long serialVersionUID = 0;
    private static final AnonymousMmsReportDetail defaultInstance;
    public static AnonymousMmsReportDetail getDefaultInstance() {
      return defaultInstance;
    }

    public AnonymousMmsReportDetail getDefaultInstanceForType_2() {
      return defaultInstance;
    }

    private final ByteString unknownFields;

    // Reads tags until the end of input; unknown tags are kept in unknownFields.
    private AnonymousMmsReportDetail(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All five fields get their defaults first, so any field not on the wire reads as 0 or "".
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint, stored under presence bit 0x1. A repeated tag
            // overwrites the earlier value, so the last one read wins.
            case 8: {
              bitField0_ |= 0x00000001;
              type_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 as a varint, shifted 2<<3 with wire type 0. It is stored in count
            // with bit 0x2.
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited. The bytes are kept as they are, and decoding
            // waits until getValue1 is called.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              value1_ = bs;
              break;
            }
            // Tag 34 is (4<<3)|2, field 4 length-delimited, with presence bit 0x8.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              value2_ = bs;
              break;
            }
            // Tag 42 is (5<<3)|2, field 5 length-delimited, with presence bit 0x10.
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              value3_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries this partly filled entry. An outer parse that was reading it
        // through readMessage passes the exception on.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser used by each parseFrom overload here and by the report parser for each nested entry.
     */
    public static Parser<AnonymousMmsReportDetail> PARSER =
        new AbstractParser<AnonymousMmsReportDetail>() {
      public AnonymousMmsReportDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AnonymousMmsReportDetail(input, extensionRegistry);
      }
    };

    public Parser<AnonymousMmsReportDetail> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 type, 0x2 count, 0x4 value1, 0x8 value2, 0x10 value3. The builder uses
     * the same bits, so buildPartial copies them one to one.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the raw int with no range check. ClientLicenseType.valueOf or
     * AnonymousMmsReportType.valueOf can map it but return null for numbers they do not know.
     */
    public int getType() {
      return type_;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0 both when count was absent and when 0 was sent. hasCount tells the two apart.
     */
    public int getCount() {
      return count_;
    }

    public static final int VALUE1_FIELD_NUMBER = 3;
    private Object value1_;
    public boolean hasValue1() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * The decoded String replaces the stored bytes only when bs.isValidUtf8() is true; the same applies to
     * value2 and value3.
     */
    public String getValue1() {
      Object ref = value1_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          value1_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value once and stores the bytes in its place; the getters for value2 and
     * value3 work the same way.
     */
    public ByteString
        getValue1Bytes() {
      Object ref = value1_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        value1_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int VALUE2_FIELD_NUMBER = 4;
    private Object value2_;
    public boolean hasValue2() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getValue2() {
      Object ref = value2_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          value2_ = s;
        }
        return s;
      }
    }
    public ByteString
        getValue2Bytes() {
      Object ref = value2_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        value2_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int VALUE3_FIELD_NUMBER = 5;
    private Object value3_;
    public boolean hasValue3() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getValue3() {
      Object ref = value3_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          value3_ = s;
        }
        return s;
      }
    }
    public ByteString
        getValue3Bytes() {
      Object ref = value3_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        value3_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults used by parsing and by the default instance: zeros for the ints and empty strings
     * for value1 to value3.
     */
    private void initFields() {
      type_ = 0;
      count_ = 0;
      value1_ = "";
      value2_ = "";
      value3_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so this always reports true and build never throws for a
     * detail entry.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in the order 1 to 5 and then the unknown bytes, calling
     * getSerializedSize first so the size is cached.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getValue1Bytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getValue2Bytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getValue3Bytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Worked example: type = 1 and count = 300 give (1 + 1) + (1 + 2) = 5 bytes, since 300 needs a
     * two-byte varint. Adding value1 = "x" brings the total to 5 + 3 = 8.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getValue1Bytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getValue2Bytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getValue3Bytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The static parse overloads below all delegate to PARSER, which applies the tag loop of the
     * constructor above.
     */
    public static AnonymousMmsReportDetail parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportDetail parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReportDetail parseFrom(byte[] input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportDetail parseFrom(
        byte[] input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReportDetail parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportDetail parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReportDetail parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AnonymousMmsReportDetail parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AnonymousMmsReportDetail parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static AnonymousMmsReportDetail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder filled from an existing entry. Present fields and unknown bytes are copied, while
     * absent ones keep their defaults.
     */
    public static Builder newBuilder(AnonymousMmsReportDetail prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for one detail entry. Its five presence bits match the message bits exactly, and
     * there is no list state.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        AnonymousMmsReportDetailOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each of the five fields and its bit in turn. The result is a builder whose build
       * output equals the default entry in content.
       */
      public Builder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        value1_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        value2_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        value3_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public MessageLite.Builder clear_2() {
        return clear();
      }

      /**
       * Builds a snapshot and merges it into a fresh builder, giving an independent copy with the
       * same presence bits and unknown bytes.
       */
      public Builder clone_3() {
        return create().mergeFrom(buildPartial());
      }

      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      public MessageLite.Builder clone_2() {
        return clone_3();
      }

      public GeneratedMessageLite.Builder clone_4() {
        return clone_3();
      }

      public AnonymousMmsReportDetail getDefaultInstanceForType() {
        return AnonymousMmsReportDetail.getDefaultInstance();
      }

      public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      /**
       * No required fields, so the check always passes and this returns the buildPartial result.
       */
      public AnonymousMmsReportDetail build() {
        AnonymousMmsReportDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all five values whether set or not. Each presence bit maps to the same bit in the
       * result, so a builder mask of 0x15 gives a result mask of 0x15.
       */
      public AnonymousMmsReportDetail buildPartial() {
        AnonymousMmsReportDetail result = new AnonymousMmsReportDetail(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.value1_ = value1_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.value2_ = value2_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.value3_ = value3_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public final boolean isInitialized() {
        return true;
      }

      public MessageLite.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return mergeFrom_10(input, extensionRegistry);
      }

      /**
       * Merges one entry parsed from the stream. A failing parse still merges the fields read
       * before the error, then rethrows.
       */
      public Builder mergeFrom_10(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        AnonymousMmsReportDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AnonymousMmsReportDetail) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Casts and merges. A message of another type throws ClassCastException.
       */
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((AnonymousMmsReportDetail) other);
      }
      private int bitField0_;

      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getType() {
        return type_;
      }
      /**
       * Any value, including 0 or a number with no matching enum constant, is stored and marked
       * present.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        return this;
      }
      /**
       * Clears presence and sets type back to 0.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        return this;
      }

      private int count_ ;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getCount() {
        return count_;
      }
      /**
       * Marks count present. Negative values are allowed and cost 10 varint bytes when written.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000002;
        count_ = value;
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        count_ = 0;
        return this;
      }

      private Object value1_ = "";
      public boolean hasValue1() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getValue1() {
        Object ref = value1_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            value1_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getValue1Bytes() {
        Object ref = value1_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          value1_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null. Other strings are stored as String and encoded only when the bytes are
       * needed.
       */
      public Builder setValue1(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        value1_ = value;
        return this;
      }
      /**
       * Clears bit 0x4 and restores "", taken from the default entry.
       */
      public Builder clearValue1() {
        bitField0_ = (bitField0_ & ~0x00000004);
        value1_ = getDefaultInstance().getValue1();
        return this;
      }
      /**
       * Stores raw bytes unchecked. If they are not valid UTF-8, getValue1 decodes them with
       * replacement on each call and keeps the bytes.
       */
      public Builder setValue1Bytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        value1_ = value;
        return this;
      }

      private Object value2_ = "";
      public boolean hasValue2() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getValue2() {
        Object ref = value2_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            value2_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getValue2Bytes() {
        Object ref = value2_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          value2_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same rules as setValue1, using bit 0x8 for value2.
       */
      public Builder setValue2(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        value2_ = value;
        return this;
      }
      public Builder clearValue2() {
        bitField0_ = (bitField0_ & ~0x00000008);
        value2_ = getDefaultInstance().getValue2();
        return this;
      }
      /**
       * Stores raw bytes for value2 under bit 0x8 without checking them.
       */
      public Builder setValue2Bytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        value2_ = value;
        return this;
      }

      private Object value3_ = "";
      public boolean hasValue3() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getValue3() {
        Object ref = value3_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            value3_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getValue3Bytes() {
        Object ref = value3_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          value3_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same rules as setValue1, using bit 0x10 for value3.
       */
      public Builder setValue3(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        value3_ = value;
        return this;
      }
      public Builder clearValue3() {
        bitField0_ = (bitField0_ & ~0x00000010);
        value3_ = getDefaultInstance().getValue3();
        return this;
      }
      /**
       * Stores raw bytes for value3 under bit 0x10 without checking them.
       */
      public Builder setValue3Bytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        value3_ = value;
        return this;
      }

      /**
       * Ints are copied through setType and setCount, while strings are copied in their stored
       * form, String or ByteString. Only fields present in other change, so merging an entry that
       * has only count leaves type as it was.
       */
      public Builder mergeFrom(AnonymousMmsReportDetail other) {
        if (other == AnonymousMmsReportDetail.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasValue1()) {
          bitField0_ |= 0x00000004;
          value1_ = other.value1_;
        }
        if (other.hasValue2()) {
          bitField0_ |= 0x00000008;
          value2_ = other.value2_;
        }
        if (other.hasValue3()) {
          bitField0_ |= 0x00000010;
          value3_ = other.value3_;
        }
        // Appends other's unknown bytes to the builder's own.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
    }

    static {
      // Creates the shared default entry once, when the class loads.
      defaultInstance = new AnonymousMmsReportDetail(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessor view implemented by both the detail message and its builder.
   */
  public interface AnonymousMmsReportDetailOrBuilder
      extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType_2();

    boolean hasType();
    int getType();

    boolean hasCount();
    int getCount();

    boolean hasValue1();
    String getValue1();
    ByteString
        getValue1Bytes();

    boolean hasValue2();
    String getValue2();
    ByteString
        getValue2Bytes();

    boolean hasValue3();
    String getValue3();
    ByteString
        getValue3Bytes();

    boolean isInitialized();
  }

  /**
   * Result message with one optional int32 error at field 1. Its parsing, writing and building
   * follow the same steps as AnonymousMmsReportResult.
   */
  public static final class ClientLicensesResult extends
      GeneratedMessageLite implements
      ClientLicensesResultOrBuilder {
    // Use ClientLicensesResult.newBuilder() to construct.
    private ClientLicensesResult(GeneratedMessageLite.Builder builder) {
      // Copies the builder's unknown bytes so that they are written again by writeTo.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ClientLicensesResult(boolean noInit) {
      this.unknownFields =
          ByteString.EMPTY;
    }

    private static final long serialVersionUID = 0;
    private static final ClientLicensesResult defaultInstance;
    public static ClientLicensesResult getDefaultInstance() {
      return defaultInstance;
    }

    public ClientLicensesResult getDefaultInstanceForType_2() {
      return defaultInstance;
    }

    private final ByteString unknownFields;

    // Reads tags until the end of input; unknown tags are kept in unknownFields.
    private ClientLicensesResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // error starts at 0 with its presence bit clear, so an empty input gives a message where
      // hasError is false.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint. The presence bit is set even for a zero value, and the
            // last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              error_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read result so that mergeFrom_10 can keep what was parsed.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser used by every static parse overload and by Builder.mergeFrom_10.
     */
    public static Parser<ClientLicensesResult> PARSER =
        new AbstractParser<ClientLicensesResult>() {
      public ClientLicensesResult parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientLicensesResult(input, extensionRegistry);
      }
    };

    public Parser<ClientLicensesResult> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 records whether error was present on the wire or set in a builder.
     */
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getError() {
      return error_;
    }

    private void initFields() {
      error_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always returns true after the first call, since the cached flag is only ever set to 1.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes error only when present, then the unknown bytes. getSerializedSize is called first to
     * fill the size cache.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, error_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, error = 300 gives 1 tag byte + 2 varint bytes = 3, plus the length of any
     * unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, error_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parse overloads below delegate to PARSER.
     */
    public static ClientLicensesResult parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicensesResult parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicensesResult parseFrom(byte[] input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicensesResult parseFrom(
        byte[] input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicensesResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicensesResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicensesResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ClientLicensesResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ClientLicensesResult parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicensesResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder from an existing result; the default instance leaves it empty.
     */
    public static Builder newBuilder(ClientLicensesResult prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder holding one int and its presence bit 0x1.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        ClientLicensesResultOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets error to 0 and clears its bit.
       */
      public Builder clear() {
        super.clear();
        error_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public MessageLite.Builder clear_2() {
        return clear();
      }

      public Builder clone_3() {
        return create().mergeFrom(buildPartial());
      }

      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      public MessageLite.Builder clone_2() {
        return clone_3();
      }

      public GeneratedMessageLite.Builder clone_4() {
        return clone_3();
      }

      public ClientLicensesResult getDefaultInstanceForType() {
        return ClientLicensesResult.getDefaultInstance();
      }

      public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      public ClientLicensesResult build() {
        ClientLicensesResult result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies error unconditionally and carries its presence over only when bit 0x1 is set.
       */
      public ClientLicensesResult buildPartial() {
        ClientLicensesResult result = new ClientLicensesResult(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.error_ = error_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public final boolean isInitialized() {
        return true;
      }

      public MessageLite.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return mergeFrom_10(input, extensionRegistry);
      }

      /**
       * Merges one parsed result. On failure the partly read result is merged, and the exception
       * is then rethrown.
       */
      public Builder mergeFrom_10(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ClientLicensesResult parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ClientLicensesResult) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ClientLicensesResult) other);
      }
      private int bitField0_;

      private int error_ ;
      public boolean hasError() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getError() {
        return error_;
      }
      /**
       * Any int marks error present, including 0.
       */
      public Builder setError(int value) {
        bitField0_ |= 0x00000001;
        error_ = value;
        return this;
      }
      public Builder clearError() {
        bitField0_ = (bitField0_ & ~0x00000001);
        error_ = 0;
        return this;
      }

      /**
       * Skips the default instance by identity and otherwise copies error only when other has it,
       * then appends other's unknown bytes.
       */
      public Builder mergeFrom(ClientLicensesResult other) {
        if (other == ClientLicensesResult.getDefaultInstance()) return this;
        if (other.hasError()) {
          setError(other.getError());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
    }

    static {
      // Creates the shared default result once, when the class loads.
      defaultInstance = new ClientLicensesResult(true);
      defaultInstance.initFields();
    }
  }

  public interface ClientLicensesResultOrBuilder
      extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType_2();

    boolean hasError();
    int getError();

    boolean isInitialized();
  }

  /**
   * License list message with a serverId string at field 1, a repeated ClientLicense list at field
   * 2 and an mmsVersion string at field 3. It uses the same presence bits, copy-on-write list
   * handling and lazy string forms as AnonymousMmsReport.
   */
  public static final class ClientLicenses extends
      GeneratedMessageLite implements
      ClientLicensesOrBuilder {
    // Use ClientLicenses.newBuilder() to construct.
    private ClientLicenses(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ClientLicenses(boolean noInit) {
      this.unknownFields =
          ByteString.EMPTY;
    }

    private static final long serialVersionUID = 0;
    private static final ClientLicenses defaultInstance;
    public static ClientLicenses getDefaultInstance() {
      return defaultInstance;
    }

    public ClientLicenses getDefaultInstanceForType_2() {
      return defaultInstance;
    }

    private final ByteString unknownFields;

    // Reads tags until the end of input; unknown tags are kept in unknownFields.
    private ClientLicenses(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first: empty strings and the shared empty licenses list.
      initFields();
      // Local flag, bit 0x2, recording whether licenses_ was replaced by a fresh ArrayList during
      // this parse. It is separate from bitField0_.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. The bytes are stored undecoded under presence
            // bit 0x1.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              serverId_ = bs;
              break;
            }
            // Tag 18 is field 2. The first license switches the list to an ArrayList, and each
            // later one is appended in input order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                licenses_ = new java.util.ArrayList<ClientLicense>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Each license is parsed by ClientLicense.PARSER within its length prefix.
              licenses_.add(input.readMessage(ClientLicense.PARSER, extensionRegistry));
              break;
            }
            // Tag 26 is field 3. In the message it sets bit 0x2; the builder uses 0x4 for the same
            // field.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              mmsVersion_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the list only when this parse created it, leaving the shared empty list in place
        // otherwise.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          licenses_ = java.util.Collections.unmodifiableList(licenses_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser shared by the parse overloads and Builder.mergeFrom_10.
     */
    public static Parser<ClientLicenses> PARSER =
        new AbstractParser<ClientLicenses>() {
      public ClientLicenses parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientLicenses(input, extensionRegistry);
      }
    };

    public Parser<ClientLicenses> getParserForType() {
      return PARSER;
    }

    /**
     * Message bits: 0x1 for serverId and 0x2 for mmsVersion. The licenses list has no bit, so an
     * empty list counts as absent.
     */
    private int bitField0_;
    public static final int SERVERID_FIELD_NUMBER = 1;
    // Holds either a String or its bytes; converted lazily on access.
    private Object serverId_;
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The decoded String replaces the stored bytes only when bs.isValidUtf8() is true.
     */
    public String getServerId() {
      Object ref = serverId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String to UTF-8 once and keeps the bytes in its place, so later writes reuse them.
     */
    public ByteString
        getServerIdBytes() {
      Object ref = serverId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        serverId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LICENSES_FIELD_NUMBER = 2;
    /**
     * Licenses in wire order. The list is unmodifiable or the shared empty list, so the message's
     * contents cannot change through it.
     */
    private java.util.List<ClientLicense> licenses_;
    /**
     * Returns the stored list itself. Calls that try to modify it throw
     * UnsupportedOperationException.
     */
    public java.util.List<ClientLicense> getLicensesList() {
      return licenses_;
    }
    public java.util.List<? extends ClientLicenseOrBuilder>
        getLicensesOrBuilderList() {
      return licenses_;
    }
    public int getLicensesCount() {
      return licenses_.size();
    }
    /**
     * Returns the license at that position. A position outside 0..count-1 throws
     * IndexOutOfBoundsException.
     */
    public ClientLicense getLicenses(int index) {
      return licenses_.get(index);
    }
    public ClientLicenseOrBuilder getLicensesOrBuilder(
        int index) {
      return licenses_.get(index);
    }

    public static final int MMSVERSION_FIELD_NUMBER = 3;
    private Object mmsVersion_;
    public boolean hasMmsVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the stored bytes and keeps the String only when they are valid UTF-8.
     */
    public String getMmsVersion() {
      Object ref = mmsVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mmsVersion_ = s;
        }
        return s;
      }
    }
    public ByteString
        getMmsVersionBytes() {
      Object ref = mmsVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        mmsVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      serverId_ = "";
      licenses_ = java.util.Collections.emptyList();
      mmsVersion_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so this always returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Caches this message's size and each license's size before writing, so the length prefixes
      // do not recompute them.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getServerIdBytes());
      }
      // Each license is written with tag 18 and a length prefix. An empty list writes nothing for
      // field 2.
      for (int i = 0; i < licenses_.size(); i++) {
        output.writeMessage(2, licenses_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getMmsVersionBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, serverId "s1" adds 1 + 1 + 2 = 4, and one license with type 1 and count 2 adds
     * 1 + 1 + 4 = 6, for 10 bytes before any mmsVersion or unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getServerIdBytes());
      }
      for (int i = 0; i < licenses_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, licenses_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(3, getMmsVersionBytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All static parse overloads delegate to PARSER.
     */
    public static ClientLicenses parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicenses parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicenses parseFrom(byte[] input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicenses parseFrom(
        byte[] input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicenses parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicenses parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicenses parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ClientLicenses parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ClientLicenses parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicenses parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a license list into a new builder, which shares the immutable list until a change
     * forces a copy.
     */
    public static Builder newBuilder(ClientLicenses prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder bits: 0x1 for serverId, 0x2 meaning licenses_ is a private ArrayList, and 0x4 for
     * mmsVersion.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        ClientLicensesOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field. The list goes back to the shared empty list with its mutable bit
       * cleared, so the next add copies it first.
       */
      public Builder clear() {
        super.clear();
        serverId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        licenses_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        mmsVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public MessageLite.Builder clear_2() {
        return clear();
      }

      /**
       * Copies via buildPartial and mergeFrom. The list is frozen during buildPartial, so both
       * builders copy it before their next change.
       */
      public Builder clone_3() {
        return create().mergeFrom(buildPartial());
      }

      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      public MessageLite.Builder clone_2() {
        return clone_3();
      }

      public GeneratedMessageLite.Builder clone_4() {
        return clone_3();
      }

      public ClientLicenses getDefaultInstanceForType() {
        return ClientLicenses.getDefaultInstance();
      }

      public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      public ClientLicenses build() {
        ClientLicenses result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Maps builder bits 0x1→0x1 and 0x4→0x2. For example, a builder mask of 0x6 gives a result
       * mask of 0x2, and the list is frozen and shared with the result.
       */
      public ClientLicenses buildPartial() {
        ClientLicenses result = new ClientLicenses(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.serverId_ = serverId_;
        // Freezes the list and clears the mutable bit, so further changes through this builder
        // copy first and leave the built message untouched.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          licenses_ = java.util.Collections.unmodifiableList(licenses_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.licenses_ = licenses_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.mmsVersion_ = mmsVersion_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public final boolean isInitialized() {
        return true;
      }

      public MessageLite.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return mergeFrom_10(input, extensionRegistry);
      }

      /**
       * Merges one parsed license list. On failure it merges what was read, including licenses
       * parsed before the error, and then rethrows.
       */
      public Builder mergeFrom_10(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ClientLicenses parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ClientLicenses) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ClientLicenses) other);
      }
      private int bitField0_;

      private Object serverId_ = "";
      public boolean hasServerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getServerId() {
        Object ref = serverId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serverId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getServerIdBytes() {
        Object ref = serverId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          serverId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null. Any other string, including "", marks serverId present.
       */
      public Builder setServerId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        serverId_ = value;
        return this;
      }
      /**
       * Clears bit 0x1 and restores "", taken from the default instance.
       */
      public Builder clearServerId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        serverId_ = getDefaultInstance().getServerId();
        return this;
      }
      /**
       * Stores the bytes unchecked; they are decoded only when getServerId is called.
       */
      public Builder setServerIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        serverId_ = value;
        return this;
      }

      private java.util.List<ClientLicense> licenses_ =
        java.util.Collections.emptyList();
      /**
       * Copies licenses_ into a new ArrayList when bit 0x2 is clear, so shared, frozen or empty
       * lists are never changed directly.
       */
      private void ensureLicensesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          licenses_ = new java.util.ArrayList<ClientLicense>(licenses_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Read-only wrapper around the list held at the time of the call.
       */
      public java.util.List<ClientLicense> getLicensesList() {
        return java.util.Collections.unmodifiableList(licenses_);
      }
      public int getLicensesCount() {
        return licenses_.size();
      }
      public ClientLicense getLicenses(int index) {
        return licenses_.get(index);
      }
      /**
       * Replaces an existing license at an index from 0 to count-1. Null is rejected before any
       * copying.
       */
      public Builder setLicenses(
          int index, ClientLicense value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLicensesIsMutable();
        licenses_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder now and stores the snapshot.
       */
      public Builder setLicenses(
          int index, ClientLicense.Builder builderForValue) {
        ensureLicensesIsMutable();
        licenses_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Appends one license after a null check and a copy-on-write step.
       */
      public Builder addLicenses(ClientLicense value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLicensesIsMutable();
        licenses_.add(value);
        return this;
      }
      /**
       * Inserts at an index from 0 to count inclusive, shifting later licenses up by one position.
       */
      public Builder addLicenses(int index, ClientLicense value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLicensesIsMutable();
        licenses_.add(index, value);
        return this;
      }
      public Builder addLicenses(
          ClientLicense.Builder builderForValue) {
        ensureLicensesIsMutable();
        licenses_.add(builderForValue.build());
        return this;
      }
      public Builder addLicenses(
          int index, ClientLicense.Builder builderForValue) {
        ensureLicensesIsMutable();
        licenses_.add(index, builderForValue.build());
        return this;
      }
      /**
       * Makes the list private, then appends every value in iteration order.
       */
      public Builder addAllLicenses(
          Iterable<? extends ClientLicense> values) {
        ensureLicensesIsMutable();
        AbstractMessageLite.Builder.addAll(values, licenses_);
        return this;
      }
      /**
       * Drops to the shared empty list instead of clearing the old one in place, which a built
       * message may still hold.
       */
      public Builder clearLicenses() {
        licenses_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Removes by position. Later licenses shift down by one, and an out-of-range index throws
       * IndexOutOfBoundsException.
       */
      public Builder removeLicenses(int index) {
        ensureLicensesIsMutable();
        licenses_.remove(index);
        return this;
      }

      private Object mmsVersion_ = "";
      public boolean hasMmsVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getMmsVersion() {
        Object ref = mmsVersion_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mmsVersion_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getMmsVersionBytes() {
        Object ref = mmsVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          mmsVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and sets builder bit 0x4, which buildPartial turns into message bit 0x2.
       */
      public Builder setMmsVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        mmsVersion_ = value;
        return this;
      }
      /**
       * Clears bit 0x4 and resets the value to "".
       */
      public Builder clearMmsVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        mmsVersion_ = getDefaultInstance().getMmsVersion();
        return this;
      }
      /**
       * Keeps the bytes as they are, under bit 0x4.
       */
      public Builder setMmsVersionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        mmsVersion_ = value;
        return this;
      }

      /**
       * Copies present strings in their stored form. Licenses are shared when this builder's list
       * is empty and appended otherwise, so [x] merged with [y] gives [x, y]. Unknown bytes are
       * concatenated.
       */
      public Builder mergeFrom(ClientLicenses other) {
        if (other == ClientLicenses.getDefaultInstance()) return this;
        if (other.hasServerId()) {
          bitField0_ |= 0x00000001;
          serverId_ = other.serverId_;
        }
        if (!other.licenses_.isEmpty()) {
          if (licenses_.isEmpty()) {
            // Takes other's immutable list and marks it as not mutable, so a later add copies it
            // first.
            licenses_ = other.licenses_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureLicensesIsMutable();
            licenses_.addAll(other.licenses_);
          }
        }
        if (other.hasMmsVersion()) {
          bitField0_ |= 0x00000004;
          mmsVersion_ = other.mmsVersion_;
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
    }

    static {
      // Creates the shared default license list once, when the class loads.
      defaultInstance = new ClientLicenses(true);
      defaultInstance.initFields();
    }
  }

  public interface ClientLicensesOrBuilder
      extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType_2();

    boolean hasServerId();
    String getServerId();
    ByteString
        getServerIdBytes();

    java.util.List<ClientLicense> getLicensesList();
    ClientLicense getLicenses(int index);
    int getLicensesCount();

    boolean hasMmsVersion();
    String getMmsVersion();
    ByteString
        getMmsVersionBytes();

    boolean isInitialized();
  }

  /**
   * Single license entry with int32 type at field 1 and int32 count at field 2, read as a nested
   * message from ClientLicenses tag 18.
   */
  public static final class ClientLicense extends
      GeneratedMessageLite implements
      ClientLicenseOrBuilder {
    // Use ClientLicense.newBuilder() to construct.
    private ClientLicense(GeneratedMessageLite.Builder builder) {
      // Keeps the builder's unknown bytes for the next write.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ClientLicense(boolean noInit) {
      this.unknownFields =
          ByteString.EMPTY;
    }

    private static final long serialVersionUID = 0;
    private static final ClientLicense defaultInstance;
    public static ClientLicense getDefaultInstance() {
      return defaultInstance;
    }

    public ClientLicense getDefaultInstanceForType_2() {
      return defaultInstance;
    }

    private final ByteString unknownFields;

    // Reads tags until the end of input; unknown tags are kept in unknownFields.
    private ClientLicense(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Both ints start at 0 with their presence bits clear.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint, under bit 0x1. The last occurrence on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              type_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 as a varint, under bit 0x2.
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Carries the partly read license out with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser used by the static overloads and by the license list parser for each entry.
     */
    public static Parser<ClientLicense> PARSER =
        new AbstractParser<ClientLicense>() {
      public ClientLicense parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientLicense(input, extensionRegistry);
      }
    };

    public Parser<ClientLicense> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x1 for type and 0x2 for count, the same in the builder.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the raw int with no mapping. ClientLicenseType.valueOf can convert it and returns
     * null for numbers it does not know.
     */
    public int getType() {
      return type_;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getCount() {
      return count_;
    }

    private void initFields() {
      type_ = 0;
      count_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always returns true, since no field is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present ints in field order, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, count_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, type = 3 and count = 0 with both present give 2 + 2 = 4 bytes. If count is not
     * present, the result is 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, count_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parse overloads below go through PARSER.
     */
    public static ClientLicense parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicense parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicense parseFrom(byte[] input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicense parseFrom(
        byte[] input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicense parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicense parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ClientLicense parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ClientLicense parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ClientLicense parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ClientLicense parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ClientLicense prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder holding type and count with presence bits that match the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        ClientLicenseOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Zeroes both ints and clears both presence bits.
       */
      public Builder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public MessageLite.Builder clear_2() {
        return clear();
      }

      /**
       * Independent copy made by building a snapshot and merging it into a fresh builder.
       */
      public Builder clone_3() {
        return create().mergeFrom(buildPartial());
      }

      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      public MessageLite.Builder clone_2() {
        return clone_3();
      }

      public GeneratedMessageLite.Builder clone_4() {
        return clone_3();
      }

      public ClientLicense getDefaultInstanceForType() {
        return ClientLicense.getDefaultInstance();
      }

      public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      public ClientLicense build() {
        ClientLicense result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and carries each presence bit over to the same position.
       */
      public ClientLicense buildPartial() {
        ClientLicense result = new ClientLicense(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.count_ = count_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public final boolean isInitialized() {
        return true;
      }

      public MessageLite.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return mergeFrom_10(input, extensionRegistry);
      }

      /**
       * Merges one parsed license and keeps the partial fields if parsing fails, before
       * rethrowing.
       */
      public Builder mergeFrom_10(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ClientLicense parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ClientLicense) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ClientLicense) other);
      }
      private int bitField0_;

      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getType() {
        return type_;
      }
      /**
       * Stores any int, including one with no ClientLicenseType constant, and marks it present.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        return this;
      }

      private int count_ ;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getCount() {
        return count_;
      }
      /**
       * Marks count present for any value. A negative count is written as a 10-byte varint.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000002;
        count_ = value;
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        count_ = 0;
        return this;
      }

      /**
       * Copies only the fields present in other and appends other's unknown bytes. The default
       * instance is skipped by identity.
       */
      public Builder mergeFrom(ClientLicense other) {
        if (other == ClientLicense.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
    }

    static {
      // Creates the shared default license once, when the class loads.
      defaultInstance = new ClientLicense(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessor view shared by ClientLicense and its builder.
   */
  public interface ClientLicenseOrBuilder
      extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType_2();

    boolean hasType();
    int getType();

    boolean hasCount();
    int getCount();

    boolean isInitialized();
  }
}
