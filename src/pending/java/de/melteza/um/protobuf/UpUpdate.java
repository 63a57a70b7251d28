package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.AbstractMessageLite;
import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.Internal;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpUpdate {
  private UpUpdate() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite unnamed) {
  }
  public interface ClientUrlResultOrBuilder extends
          MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * @return The error.
     */
    int getError();

    /**
     * <code>repeated string url = 2;</code>
     * @return A list containing the url.
     */
    List<String>
    getUrlList();
    /**
     * <code>repeated string url = 2;</code>
     * @return The count of url.
     */
    int getUrlCount();
    /**
     * <code>repeated string url = 2;</code>
     * @param index The index of the element to return.
     * @return The url at the given index.
     */
    String getUrl(int index);
    /**
     * <code>repeated string url = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the url at the given index.
     */
    ByteString
    getUrlBytes(int index);

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code ClientUrlResult}
   */
  public static final class ClientUrlResult extends
          GeneratedMessageLite<
                  ClientUrlResult, ClientUrlResult.Builder> implements
          ClientUrlResultOrBuilder {
    private ClientUrlResult() {
      url_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    /**
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The error.
     */
    @Override
    public int getError() {
      return error_;
    }
    /**
     * @param value The error to set.
     */
    private void setError(int value) {
      bitField0_ |= 0x00000001;
      error_ = value;
    }
    private void clearError() {
      bitField0_ = (bitField0_ & ~0x00000001);
      error_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> url_;
    /**
     * <code>repeated string url = 2;</code>
     * @return A list containing the url.
     */
    @Override
    public List<String>
    getUrlList() {
      return url_;
    }
    /**
     * <code>repeated string url = 2;</code>
     * @return The count of url.
     */
    @Override
    public int getUrlCount() {
      return url_.size();
    }
    /**
     * <code>repeated string url = 2;</code>
     * @param index The index of the element to return.
     * @return The url at the given index.
     */
    @Override
    public String getUrl(int index) {
      return url_.get(index);
    }
    /**
     * <code>repeated string url = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the url at the given index.
     */
    @Override
    public ByteString
    getUrlBytes(int index) {
      return ByteString.copyFromUtf8(
              url_.get(index));
    }
    private void ensureUrlIsMutable() {
      Internal.ProtobufList<String> tmp = url_;
      if (!tmp.isModifiable()) {
        url_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated string url = 2;</code>
     * @param value The url to set.
     */
    private void setUrl(
            int index, String value) {
      value.getClass();
      ensureUrlIsMutable();
      url_.set(index, value);
    }
    /**
     * <code>repeated string url = 2;</code>
     * @param value The url to add.
     */
    private void addUrl(
            String value) {
      value.getClass();
      ensureUrlIsMutable();
      url_.add(value);
    }
    /**
     * <code>repeated string url = 2;</code>
     * @param values The url to add.
     */
    private void addAllUrl(
            Iterable<String> values) {
      ensureUrlIsMutable();
      AbstractMessageLite.addAll(
              values, url_);
    }
    /**
     * <code>repeated string url = 2;</code>
     */
    private void clearUrl() {
      url_ = emptyProtobufList();
    }
    /**
     * <code>repeated string url = 2;</code>
     * @param value The bytes of the url to add.
     */
    private void addUrlBytes(
            ByteString value) {
      ensureUrlIsMutable();
      url_.add(value.toStringUtf8());
    }

    // Static entry points through which the builder changes the message.
    public static void accessAddAllUrl(ClientUrlResult result, Iterable values) {
      result.addAllUrl(values);
    }

    public static void accessAddUrl(ClientUrlResult result, String value) {
      result.addUrl(value);
    }

    public static void accessAddUrlBytes(ClientUrlResult result, ByteString value) {
      result.addUrlBytes(value);
    }

    public static void accessClearError(ClientUrlResult result) {
      result.clearError();
    }

    public static void accessClearUrl(ClientUrlResult result) {
      result.clearUrl();
    }

    public static void accessSetError(ClientUrlResult result, int value) {
      result.setError(value);
    }

    public static void accessSetUrl(ClientUrlResult result, int index, String value) {
      result.setUrl(index, value);
    }

    public static ClientUrlResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClientUrlResult parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite unnamed)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, unnamed);
    }
    public static ClientUrlResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClientUrlResult parseFrom(
            ByteString data,
            ExtensionRegistryLite unnamed)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, unnamed);
    }
    public static ClientUrlResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClientUrlResult parseFrom(
            byte[] data,
            ExtensionRegistryLite unnamed)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, unnamed);
    }
    public static ClientUrlResult parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ClientUrlResult parseFrom(
            InputStream input,
            ExtensionRegistryLite unnamed)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, unnamed);
    }
    public static ClientUrlResult parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ClientUrlResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite unnamed)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, unnamed);
    }
    public static ClientUrlResult parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ClientUrlResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite unnamed)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, unnamed);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ClientUrlResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ClientUrlResult}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClientUrlResult, Builder> implements
    ClientUrlResultOrBuilder {
      // Used by the message when it creates a new builder.
      public Builder(int unused) {
        this();
      }
      private Builder() {
        super(ClientUrlResult.getDefaultInstanceForBuilder());
      }
      /**
       * @return Whether the error field is set.
       */
      @Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * @return The error.
       */
      @Override
      public int getError() {
        return instance.getError();
      }
      /**
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(int value) {
        copyOnWrite();
        ClientUrlResult.accessSetError(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        ClientUrlResult.accessClearError(instance);
        return this;
      }

      /**
       * <code>repeated string url = 2;</code>
       * @return A list containing the url.
       */
      @Override
      public List<String>
      getUrlList() {
        return Collections.unmodifiableList(
                instance.getUrlList());
      }
      /**
       * <code>repeated string url = 2;</code>
       * @return The count of url.
       */
      @Override
      public int getUrlCount() {
        return instance.getUrlCount();
      }
      /**
       * <code>repeated string url = 2;</code>
       * @param index The index of the element to return.
       * @return The url at the given index.
       */
      @Override
      public String getUrl(int index) {
        return instance.getUrl(index);
      }
      /**
       * <code>repeated string url = 2;</code>
       * @param index The index of the value to return.
       * @return The bytes of the url at the given index.
       */
      @Override
      public ByteString
      getUrlBytes(int index) {
        return instance.getUrlBytes(index);
      }
      /**
       * <code>repeated string url = 2;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
              int index, String value) {
        copyOnWrite();
        ClientUrlResult.accessSetUrl(instance, index, value);
        return this;
      }
      /**
       * <code>repeated string url = 2;</code>
       * @param value The url to add.
       * @return This builder for chaining.
       */
      public Builder addUrl(
              String value) {
        copyOnWrite();
        ClientUrlResult.accessAddUrl(instance, value);
        return this;
      }
      /**
       * <code>repeated string url = 2;</code>
       * @param values The url to add.
       * @return This builder for chaining.
       */
      public Builder addAllUrl(
              Iterable<String> values) {
        copyOnWrite();
        ClientUrlResult.accessAddAllUrl(instance, values);
        return this;
      }
      /**
       * <code>repeated string url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        ClientUrlResult.accessClearUrl(instance);
        return this;
      }
      /**
       * <code>repeated string url = 2;</code>
       * @param value The bytes of the url to add.
       * @return This builder for chaining.
       */
      public Builder addUrlBytes(
              ByteString value) {
        copyOnWrite();
        ClientUrlResult.accessAddUrlBytes(instance, value);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ClientUrlResult();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "bitField0_",
                  "error_",
                  "url_",
          };
          String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000" +
                          "\u0002\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ClientUrlResult> parser = PARSER;
          if (parser == null) {
            synchronized (ClientUrlResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<
                                ClientUrlResult>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
      }
      throw null;
    }

    /**
     * Returns the default instance.
     * @return the {@link ClientUrlResult} default instance
     */
    public static ClientUrlResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final ClientUrlResult DEFAULT_INSTANCE;

    static {
      ClientUrlResult defaultInstance = new ClientUrlResult();
      GeneratedMessageLite.registerDefaultInstance(
              ClientUrlResult.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    /**
     * Returns the default instance.
     * @return the {@link ClientUrlResult} default instance
     */
    public static ClientUrlResult getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ClientUrlResult> PARSER;

    /**
     * Returns the parser.
     * @return a parser for {@link ClientUrlResult}
     */
    public static Parser<ClientUrlResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
