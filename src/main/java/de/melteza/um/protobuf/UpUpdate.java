package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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

    public static final class ClientUrl extends GeneratedMessageLite<ClientUrl, ClientUrl.Builder> implements ClientUrlOrBuilder {
        public static final int COMPONENT_FIELD_NUMBER = 5;
        public static final int LANGUAGE_FIELD_NUMBER = 4;
        public static final int PASSWORD_FIELD_NUMBER = 3;
        public static final int URLNAME_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientUrl();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    // Field layout: bit-tracked optional strings 1..5
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "urlName_", "userName_", "password_", "language_", "component_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ClientUrl> parser = PARSER;
                    if (parser == null) {
                        Parser<ClientUrl> localParser;
                        synchronized (ClientUrl.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = localParser;
                            }
                        }
                        return localParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        private ClientUrl() {

        }

        // Static accessors through which the Builder mutates its wrapped message
        public static void accessClearComponent(ClientUrl url) {
            url.clearComponent();
        }

        public static void accessClearLanguage(ClientUrl url) {
            url.clearLanguage();
        }

        public static void accessClearPassword(ClientUrl url) {
            url.clearPassword();
        }

        public static void accessClearUrlName(ClientUrl url) {
            url.clearUrlName();
        }

        public static void accessClearUserName(ClientUrl url) {
            url.clearUserName();
        }

        public static void accessSetComponent(ClientUrl url, String str) {
            url.setComponent(str);
        }

        public static void accessSetComponentBytes(ClientUrl url, ByteString bytes) {
            url.setComponentBytes(bytes);
        }

        public static void accessSetLanguage(ClientUrl url, String str) {
            url.setLanguage(str);
        }

        public static void accessSetLanguageBytes(ClientUrl url, ByteString bytes) {
            url.setLanguageBytes(bytes);
        }

        public static void accessSetPassword(ClientUrl url, String str) {
            url.setPassword(str);
        }

        public static void accessSetPasswordBytes(ClientUrl url, ByteString bytes) {
            url.setPasswordBytes(bytes);
        }

        public static void accessSetUrlName(ClientUrl url, String str) {
            url.setUrlName(str);
        }

        public static void accessSetUrlNameBytes(ClientUrl url, ByteString bytes) {
            url.setUrlNameBytes(bytes);
        }

        public static void accessSetUserName(ClientUrl url, String str) {
            url.setUserName(str);
        }

        public static void accessSetUserNameBytes(ClientUrl url, ByteString bytes) {
            url.setUserNameBytes(bytes);
        }

        @Override
        public final boolean hasUrlName()   {
            if ((this.bitField0_ & 1) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getUrlName() {
            return this.urlName_;
        }

        @Override
        public ByteString getUrlNameBytes() {
            return ByteString.copyFromUtf8(this.urlName_);
        }

        private void setUrlName(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.urlName_ = str;
        }

        private void clearUrlName() {
            this.bitField0_ &= -2;
            this.urlName_ = getDefaultInstance().getUrlName();
        }

        private void setUrlNameBytes(ByteString bytes) {
            this.urlName_ = bytes.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override
        public final boolean hasUserName() {
            if ((this.bitField0_ & 2) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getUserName()  {
            return this.userName_;
        }

        @Override
        public ByteString getUserNameBytes()  {
            return ByteString.copyFromUtf8(this.userName_);
        }

        private void setUserName(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.userName_ = str;
        }

        private void clearUserName()  {
            this.bitField0_ &= -3;
            this.userName_ = getDefaultInstance().getUserName();
        }

        private void setUserNameBytes(ByteString bytes)  {
            this.userName_ = bytes.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public final boolean hasPassword()  {
            if ((this.bitField0_ & 4) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getPassword()  {
            return this.password_;
        }

        @Override
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(this.password_);
        }

        private void setPassword(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.password_ = str;
        }

        private void clearPassword()  {
            this.bitField0_ &= -5;
            this.password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(ByteString bytes)  {
            this.password_ = bytes.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        public final boolean hasLanguage() {
            if ((this.bitField0_ & 8) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getLanguage()  {
            return this.language_;
        }

        @Override
        public ByteString getLanguageBytes()  {
            return ByteString.copyFromUtf8(this.language_);
        }

        private void setLanguage(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 8;
            this.language_ = str;
        }

        private void clearLanguage()  {
            this.bitField0_ &= -9;
            this.language_ = getDefaultInstance().getLanguage();
        }

        private void setLanguageBytes(ByteString bytes)  {
            this.language_ = bytes.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override
        public final boolean hasComponent()  {
            if ((this.bitField0_ & 16) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getComponent()  {
            return this.component_;
        }

        @Override
        public ByteString getComponentBytes()  {
            return ByteString.copyFromUtf8(this.component_);
        }

        private void setComponent(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 16;
            this.component_ = str;
        }

        private void clearComponent() {
            this.bitField0_ &= -17;
            this.component_ = getDefaultInstance().getComponent();
        }

        private void setComponentBytes(ByteString bytes) {
            this.component_ = bytes.toStringUtf8();
            this.bitField0_ |= 16;
        }

        public static ClientUrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ClientUrl sharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClientUrl prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ClientUrl parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ClientUrl parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static ClientUrl parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ClientUrl parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static ClientUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientUrl parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientUrl parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ClientUrl parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ClientUrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ClientUrl parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientUrl parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        static {
            ClientUrl defaultInstance = new ClientUrl();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ClientUrl.class, defaultInstance);
        }

        private int bitField0_;
        private static final ClientUrl DEFAULT_INSTANCE;
        private static volatile Parser<ClientUrl> PARSER;
        private String urlName_ = "";
        private String userName_ = "";
        private String password_ = "";
        private String language_ = "";
        private String component_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ClientUrl, Builder> implements ClientUrlOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(ClientUrl.sharedDefaultInstance());
            }

            public Builder clearComponent() {
                copyOnWrite();
                ClientUrl.accessClearComponent((ClientUrl) instance);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                ClientUrl.accessClearLanguage((ClientUrl) instance);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                ClientUrl.accessClearPassword((ClientUrl) instance);
                return this;
            }

            public Builder clearUrlName() {
                copyOnWrite();
                ClientUrl.accessClearUrlName((ClientUrl) instance);
                return this;
            }

            public Builder clearUserName() {
                copyOnWrite();
                ClientUrl.accessClearUserName((ClientUrl) instance);
                return this;
            }

            @Override
            public boolean hasUrlName() {
                return ((ClientUrl) instance).hasUrlName();
            }

            @Override
            public String getUrlName() {
                return ((ClientUrl) instance).getUrlName();
            }

            @Override
            public ByteString getUrlNameBytes() {
                return ((ClientUrl) instance).getUrlNameBytes();
            }

            @Override
            public boolean hasUserName() {
                return ((ClientUrl) instance).hasUserName();
            }

            @Override
            public String getUserName() {
                return ((ClientUrl) instance).getUserName();
            }

            @Override
            public ByteString getUserNameBytes() {
                return ((ClientUrl) instance).getUserNameBytes();
            }

            @Override
            public boolean hasPassword() {
                return ((ClientUrl) instance).hasPassword();
            }

            @Override
            public String getPassword() {
                return ((ClientUrl) instance).getPassword();
            }

            @Override
            public ByteString getPasswordBytes() {
                return ((ClientUrl) instance).getPasswordBytes();
            }

            @Override
            public boolean hasLanguage() {
                return ((ClientUrl) instance).hasLanguage();
            }

            @Override
            public String getLanguage() {
                return ((ClientUrl) instance).getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return ((ClientUrl) instance).getLanguageBytes();
            }

            @Override
            public boolean hasComponent() {
                return ((ClientUrl) instance).hasComponent();
            }

            @Override
            public String getComponent() {
                return ((ClientUrl) instance).getComponent();
            }

            @Override
            public ByteString getComponentBytes() {
                return ((ClientUrl) instance).getComponentBytes();
            }

            public Builder setComponent(String str) {
                copyOnWrite();
                ClientUrl.accessSetComponent((ClientUrl) instance, str);
                return this;
            }

            public Builder setComponentBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetComponentBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setLanguage(String str) {
                copyOnWrite();
                ClientUrl.accessSetLanguage((ClientUrl) instance, str);
                return this;
            }

            public Builder setLanguageBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetLanguageBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setPassword(String str) {
                copyOnWrite();
                ClientUrl.accessSetPassword((ClientUrl) instance, str);
                return this;
            }

            public Builder setPasswordBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetPasswordBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setUrlName(String str) {
                copyOnWrite();
                ClientUrl.accessSetUrlName((ClientUrl) instance, str);
                return this;
            }

            public Builder setUrlNameBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetUrlNameBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setUserName(String str) {
                copyOnWrite();
                ClientUrl.accessSetUserName((ClientUrl) instance, str);
                return this;
            }

            public Builder setUserNameBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetUserNameBytes((ClientUrl) instance, bytes);
                return this;
            }
        }
    }

    public interface ClientUrlOrBuilder extends MessageLiteOrBuilder {
        String getComponent();

        ByteString getComponentBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getLanguage();

        ByteString getLanguageBytes();

        String getPassword();

        ByteString getPasswordBytes();

        String getUrlName();

        ByteString getUrlNameBytes();

        String getUserName();

        ByteString getUserNameBytes();

        boolean hasComponent();

        boolean hasLanguage();

        boolean hasPassword();

        boolean hasUrlName();

        boolean hasUserName();

        @Override
        boolean isInitialized();
    }

    public interface UpgradeLinkOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getLinkName();

        ByteString getLinkNameBytes();

        String getLinkValue();

        ByteString getLinkValueBytes();

        String getTextName();

        ByteString getTextNameBytes();

        String getTextValue();

        ByteString getTextValueBytes();

        boolean hasLinkName();

        boolean hasLinkValue();

        boolean hasTextName();

        boolean hasTextValue();

        @Override
        boolean isInitialized();
    }

    public interface UpgradeLinksResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getError();

        UpgradeLink getUpgradeLinks(int i10);

        int getUpgradeLinksCount();

        List<UpgradeLink> getUpgradeLinksList();

        boolean hasError();

        @Override
        boolean isInitialized();
    }

    public static final class UpgradeLinksResult extends GeneratedMessageLite<UpgradeLinksResult, UpgradeLinksResult.Builder> implements UpgradeLinksResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        private static volatile Parser<UpgradeLinksResult> PARSER;
        public static final int UPGRADELINKS_FIELD_NUMBER = 2;
        private static final UpgradeLinksResult DEFAULT_INSTANCE = new UpgradeLinksResult();
        private int bitField0_;
        private int error_;
        private Internal.ProtobufList<UpgradeLink> upgradeLinks_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<UpgradeLinksResult, Builder> implements UpgradeLinksResultOrBuilder {
            public Builder(int i10) {
                this();
            }

            private Builder() {
                super(UpgradeLinksResult.defaultInstanceForBuilder());
            }

            public Builder addAllUpgradeLinks(Iterable<? extends UpgradeLink> iterable) {
                copyOnWrite();
                UpgradeLinksResult.addAllUpgradeLinksTo((UpgradeLinksResult) this.instance, iterable);
                return this;
            }

            public Builder addUpgradeLinks(int i10, UpgradeLink.Builder builder) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, (UpgradeLink) builder.build());
                return this;
            }

            public Builder addUpgradeLinks(int i10, UpgradeLink upgradeLink) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, upgradeLink);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                UpgradeLinksResult.resetError((UpgradeLinksResult) this.instance);
                return this;
            }

            public Builder clearUpgradeLinks() {
                copyOnWrite();
                UpgradeLinksResult.resetUpgradeLinks((UpgradeLinksResult) this.instance);
                return this;
            }

            @Override
            public int getError() {
                return ((UpgradeLinksResult) this.instance).getError();
            }

            @Override
            public UpgradeLink getUpgradeLinks(int i10) {
                return ((UpgradeLinksResult) this.instance).getUpgradeLinks(i10);
            }

            @Override
            public int getUpgradeLinksCount() {
                return ((UpgradeLinksResult) this.instance).getUpgradeLinksCount();
            }

            @Override
            public List<UpgradeLink> getUpgradeLinksList() {
                return Collections.unmodifiableList(((UpgradeLinksResult) this.instance).getUpgradeLinksList());
            }

            @Override
            public boolean hasError() {
                return ((UpgradeLinksResult) this.instance).hasError();
            }

            public Builder removeUpgradeLinks(int i10) {
                copyOnWrite();
                UpgradeLinksResult.removeUpgradeLinkAt((UpgradeLinksResult) this.instance, i10);
                return this;
            }

            public Builder setError(int i10) {
                copyOnWrite();
                UpgradeLinksResult.setErrorValue((UpgradeLinksResult) this.instance, i10);
                return this;
            }

            public Builder setUpgradeLinks(int i10, UpgradeLink.Builder builder) {
                copyOnWrite();
                UpgradeLinksResult.setUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, (UpgradeLink) builder.build());
                return this;
            }

            public Builder addUpgradeLinks(UpgradeLink.Builder builder) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkTo((UpgradeLinksResult) this.instance, (UpgradeLink) builder.build());
                return this;
            }

            public Builder setUpgradeLinks(int i10, UpgradeLink upgradeLink) {
                copyOnWrite();
                UpgradeLinksResult.setUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, upgradeLink);
                return this;
            }

            public Builder addUpgradeLinks(UpgradeLink upgradeLink) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkTo((UpgradeLinksResult) this.instance, upgradeLink);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UpgradeLinksResult.class, DEFAULT_INSTANCE);
        }

        private UpgradeLinksResult() {
        }

        private void addUpgradeLinks(int i10, UpgradeLink upgradeLink) {
            Objects.requireNonNull(upgradeLink);
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.add(i10, upgradeLink);
        }

        public static void addAllUpgradeLinksTo(UpgradeLinksResult upgradeLinksResult, Iterable iterable) {
            upgradeLinksResult.addAllUpgradeLinks(iterable);
        }

        private void addAllUpgradeLinks(Iterable<? extends UpgradeLink> iterable) {
            ensureUpgradeLinksIsMutable();
            AbstractMessageLite.addAll(iterable, this.upgradeLinks_);
        }

        private void addUpgradeLinks(UpgradeLink upgradeLink) {
            Objects.requireNonNull(upgradeLink);
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.add(upgradeLink);
        }

        public static void addUpgradeLinkAt(UpgradeLinksResult upgradeLinksResult, int index, UpgradeLink upgradeLink) {
            upgradeLinksResult.addUpgradeLinks(index, upgradeLink);
        }

        public static void addUpgradeLinkTo(UpgradeLinksResult upgradeLinksResult, UpgradeLink upgradeLink) {
            upgradeLinksResult.addUpgradeLinks(upgradeLink);
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        private void clearUpgradeLinks() {
            this.upgradeLinks_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static UpgradeLinksResult defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void ensureUpgradeLinksIsMutable() {
            Internal.ProtobufList<UpgradeLink> protobufList = this.upgradeLinks_;
            if (!protobufList.isModifiable()) {
                this.upgradeLinks_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static UpgradeLinksResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpgradeLinksResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinksResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UpgradeLinksResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeUpgradeLinks(int i10) {
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.remove(i10);
        }

        public static void removeUpgradeLinkAt(UpgradeLinksResult upgradeLinksResult, int index) {
            upgradeLinksResult.removeUpgradeLinks(index);
        }

        public static void resetError(UpgradeLinksResult upgradeLinksResult) {
            upgradeLinksResult.clearError();
        }

        public static void resetUpgradeLinks(UpgradeLinksResult upgradeLinksResult) {
            upgradeLinksResult.clearUpgradeLinks();
        }

        private void setError(int error) {
            this.bitField0_ |= 1;
            this.error_ = error;
        }

        public static void setErrorValue(UpgradeLinksResult upgradeLinksResult, int i10) {
            upgradeLinksResult.setError(i10);
        }

        private void setUpgradeLinks(int i10, UpgradeLink upgradeLink) {
            Objects.requireNonNull(upgradeLink);
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.set(i10, upgradeLink);
        }

        public static void setUpgradeLinkAt(UpgradeLinksResult upgradeLinksResult, int index, UpgradeLink upgradeLink) {
            upgradeLinksResult.setUpgradeLinks(index, upgradeLink);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpgradeLinksResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b", new Object[]{"bitField0_", "error_", "upgradeLinks_", UpgradeLink.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpgradeLinksResult> messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (UpgradeLinksResult.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public int getError() {
            return this.error_;
        }

        @Override
        public UpgradeLink getUpgradeLinks(int i10) {
            return this.upgradeLinks_.get(i10);
        }

        @Override
        public int getUpgradeLinksCount() {
            return this.upgradeLinks_.size();
        }

        @Override
        public List<UpgradeLink> getUpgradeLinksList() {
            return this.upgradeLinks_;
        }

        public UpgradeLinkOrBuilder getUpgradeLinksOrBuilder(int i10) {
            return this.upgradeLinks_.get(i10);
        }

        public List<? extends UpgradeLinkOrBuilder> getUpgradeLinksOrBuilderList() {
            return this.upgradeLinks_;
        }

        @Override
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(UpgradeLinksResult upgradeLinksResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(upgradeLinksResult);
        }

        public static UpgradeLinksResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UpgradeLinksResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UpgradeLinksResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinksResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UpgradeLinksResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public interface UpgradeLinksOrBuilder extends MessageLiteOrBuilder {
        String getComponent();

        ByteString getComponentBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getLanguage();

        ByteString getLanguageBytes();

        boolean hasComponent();

        boolean hasLanguage();

        @Override
        boolean isInitialized();
    }

    public static final class UpgradeLinks extends GeneratedMessageLite<UpgradeLinks, UpgradeLinks.Builder> implements UpgradeLinksOrBuilder {
        public static final int COMPONENT_FIELD_NUMBER = 1;
        public static final int LANGUAGE_FIELD_NUMBER = 2;
        private static volatile Parser<UpgradeLinks> PARSER;
        private static final UpgradeLinks DEFAULT_INSTANCE = new UpgradeLinks();
        private int bitField0_;
        private String component_ = "";
        private String language_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<UpgradeLinks, Builder> implements UpgradeLinksOrBuilder {
            public Builder(int i10) {
                this();
            }

            private Builder() {
                super(UpgradeLinks.defaultInstanceForBuilder());
            }

            public Builder clearComponent() {
                copyOnWrite();
                UpgradeLinks.resetComponent((UpgradeLinks) this.instance);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                UpgradeLinks.resetLanguage((UpgradeLinks) this.instance);
                return this;
            }

            @Override
            public String getComponent() {
                return ((UpgradeLinks) this.instance).getComponent();
            }

            @Override
            public ByteString getComponentBytes() {
                return ((UpgradeLinks) this.instance).getComponentBytes();
            }

            @Override
            public String getLanguage() {
                return ((UpgradeLinks) this.instance).getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return ((UpgradeLinks) this.instance).getLanguageBytes();
            }

            @Override
            public boolean hasComponent() {
                return ((UpgradeLinks) this.instance).hasComponent();
            }

            @Override
            public boolean hasLanguage() {
                return ((UpgradeLinks) this.instance).hasLanguage();
            }

            public Builder setComponent(String str) {
                copyOnWrite();
                UpgradeLinks.assignComponent((UpgradeLinks) this.instance, str);
                return this;
            }

            public Builder setComponentBytes(ByteString byteString) {
                copyOnWrite();
                UpgradeLinks.assignComponentBytes((UpgradeLinks) this.instance, byteString);
                return this;
            }

            public Builder setLanguage(String str) {
                copyOnWrite();
                UpgradeLinks.assignLanguage((UpgradeLinks) this.instance, str);
                return this;
            }

            public Builder setLanguageBytes(ByteString byteString) {
                copyOnWrite();
                UpgradeLinks.assignLanguageBytes((UpgradeLinks) this.instance, byteString);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UpgradeLinks.class, DEFAULT_INSTANCE);
        }

        private UpgradeLinks() {
        }

        public static void assignComponent(UpgradeLinks upgradeLinks, String str) {
            upgradeLinks.setComponent(str);
        }

        public static void assignComponentBytes(UpgradeLinks upgradeLinks, ByteString byteString) {
            upgradeLinks.setComponentBytes(byteString);
        }

        public static void assignLanguage(UpgradeLinks upgradeLinks, String str) {
            upgradeLinks.setLanguage(str);
        }

        public static void assignLanguageBytes(UpgradeLinks upgradeLinks, ByteString byteString) {
            upgradeLinks.setLanguageBytes(byteString);
        }

        private void clearComponent() {
            this.bitField0_ &= -2;
            this.component_ = getDefaultInstance().getComponent();
        }

        private void clearLanguage() {
            this.bitField0_ &= -3;
            this.language_ = getDefaultInstance().getLanguage();
        }

        public static UpgradeLinks defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static UpgradeLinks getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpgradeLinks parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinks parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UpgradeLinks> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void resetComponent(UpgradeLinks upgradeLinks) {
            upgradeLinks.clearComponent();
        }

        public static void resetLanguage(UpgradeLinks upgradeLinks) {
            upgradeLinks.clearLanguage();
        }

        private void setComponent(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.component_ = str;
        }

        private void setComponentBytes(ByteString byteString) {
            this.component_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setLanguage(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.language_ = str;
        }

        private void setLanguageBytes(ByteString byteString) {
            this.language_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpgradeLinks();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"bitField0_", "component_", "language_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpgradeLinks> messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (UpgradeLinks.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public String getComponent() {
            return this.component_;
        }

        @Override
        public ByteString getComponentBytes() {
            return ByteString.copyFromUtf8(this.component_);
        }

        @Override
        public String getLanguage() {
            return this.language_;
        }

        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(this.language_);
        }

        @Override
        public boolean hasComponent() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasLanguage() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(UpgradeLinks upgradeLinks) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(upgradeLinks);
        }

        public static UpgradeLinks parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UpgradeLinks parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UpgradeLinks parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinks parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UpgradeLinks parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class UpgradeLink extends GeneratedMessageLite<UpgradeLink, UpgradeLink.Builder> implements UpgradeLinkOrBuilder {
        public static final int LINKNAME_FIELD_NUMBER = 1;
        public static final int LINKVALUE_FIELD_NUMBER = 2;
        private static volatile Parser<UpgradeLink> PARSER;
        public static final int TEXTNAME_FIELD_NUMBER = 3;
        public static final int TEXTVALUE_FIELD_NUMBER = 4;
        private static final UpgradeLink DEFAULT_INSTANCE = new UpgradeLink();
        private int bitField0_;
        private String linkName_ = "";
        private String linkValue_ = "";
        private String textName_ = "";
        private String textValue_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(UpgradeLink.class, DEFAULT_INSTANCE);
        }

        private UpgradeLink() {
        }

        public static Builder newBuilder(UpgradeLink prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpgradeLink parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        private void clearLinkName() {
            this.bitField0_ &= -2;
            this.linkName_ = getDefaultInstance().getLinkName();
        }

        private void clearLinkValue() {
            this.bitField0_ &= -3;
            this.linkValue_ = getDefaultInstance().getLinkValue();
        }

        private void clearTextName() {
            this.bitField0_ &= -5;
            this.textName_ = getDefaultInstance().getTextName();
        }

        private void clearTextValue() {
            this.bitField0_ &= -9;
            this.textValue_ = getDefaultInstance().getTextValue();
        }

        public static UpgradeLink getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpgradeLink parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeLink parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpgradeLink parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeLink parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeLink parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeLink parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Parser<UpgradeLink> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UpgradeLink defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpgradeLink parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UpgradeLink parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeLink parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static UpgradeLink parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeLink parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static void assignLinkName(UpgradeLink link, String value) {
            link.setLinkName(value);
        }

        public static void resetLinkName(UpgradeLink link) {
            link.clearLinkName();
        }

        public static void assignLinkValue(UpgradeLink link, String value) {
            link.setLinkValue(value);
        }

        public static void resetLinkValue(UpgradeLink link) {
            link.clearLinkValue();
        }

        public static void assignTextName(UpgradeLink link, String value) {
            link.setTextName(value);
        }

        public static void assignTextNameBytes(UpgradeLink link, ByteString value) {
            link.setTextNameBytes(value);
        }

        public static void resetTextName(UpgradeLink link) {
            link.clearTextName();
        }

        public static void assignTextValue(UpgradeLink link, String value) {
            link.setTextValue(value);
        }

        public static void assignTextValueBytes(UpgradeLink link, ByteString value) {
            link.setTextValueBytes(value);
        }

        public static void resetTextValue(UpgradeLink link) {
            link.clearTextValue();
        }

        public static void assignLinkNameBytes(UpgradeLink link, ByteString value) {
            link.setLinkNameBytes(value);
        }

        public static void assignLinkValueBytes(UpgradeLink link, ByteString value) {
            link.setLinkValueBytes(value);
        }

        @Override
        public boolean hasLinkName() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getLinkName() {
            return this.linkName_;
        }

        @Override
        public ByteString getLinkNameBytes() {
            return ByteString.copyFromUtf8(this.linkName_);
        }

        private void setLinkName(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.linkName_ = value;
        }

        private void setLinkNameBytes(ByteString value) {
            this.linkName_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override
        public boolean hasLinkValue() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getLinkValue() {
            return this.linkValue_;
        }

        @Override
        public ByteString getLinkValueBytes() {
            return ByteString.copyFromUtf8(this.linkValue_);
        }

        private void setLinkValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.linkValue_ = value;
        }

        private void setLinkValueBytes(ByteString value) {
            this.linkValue_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public boolean hasTextName() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public String getTextName() {
            return this.textName_;
        }

        @Override
        public ByteString getTextNameBytes() {
            return ByteString.copyFromUtf8(this.textName_);
        }

        private void setTextName(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.textName_ = value;
        }

        private void setTextNameBytes(ByteString value) {
            this.textName_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        public boolean hasTextValue() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public String getTextValue() {
            return this.textValue_;
        }

        @Override
        public ByteString getTextValueBytes() {
            return ByteString.copyFromUtf8(this.textValue_);
        }

        private void setTextValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 8;
            this.textValue_ = value;
        }

        private void setTextValueBytes(ByteString value) {
            this.textValue_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpgradeLink();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    // Field names in the order the encoded message info refers to them
                    Object[] fieldNames = new Object[]{"bitField0_", "linkName_", "linkValue_", "textName_", "textValue_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", fieldNames);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpgradeLink> localParser = PARSER;
                    if (localParser == null) {
                        synchronized (UpgradeLink.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                PARSER = localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return localParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpgradeLink, Builder> implements UpgradeLinkOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(UpgradeLink.defaultInstance());
            }

            //UpgradeLinkOrBuilder
            @Override
            public boolean hasLinkName() {
                return ((UpgradeLink) this.instance).hasLinkName();
            }

            @Override
            public String getLinkName() {
                return ((UpgradeLink) this.instance).getLinkName();
            }

            @Override
            public ByteString getLinkNameBytes() {
                return ((UpgradeLink) this.instance).getLinkNameBytes();
            }

            public Builder setLinkName(String value) {
                copyOnWrite();
                UpgradeLink.assignLinkName((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearLinkName() {
                copyOnWrite();
                UpgradeLink.resetLinkName((UpgradeLink) this.instance);
                return this;
            }

            @Override
            public boolean hasLinkValue() {
                return ((UpgradeLink) this.instance).hasLinkValue();
            }

            @Override
            public String getLinkValue() {
                return ((UpgradeLink) this.instance).getLinkValue();
            }

            @Override
            public ByteString getLinkValueBytes() {
                return ((UpgradeLink) this.instance).getLinkValueBytes();
            }

            public Builder setLinkValue(String value) {
                copyOnWrite();
                UpgradeLink.assignLinkValue((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearLinkValue() {
                copyOnWrite();
                UpgradeLink.resetLinkValue((UpgradeLink) this.instance);
                return this;
            }

            @Override
            public boolean hasTextName() {
                return ((UpgradeLink) this.instance).hasTextName();
            }

            @Override
            public String getTextName() {
                return ((UpgradeLink) this.instance).getTextName();
            }

            @Override
            public ByteString getTextNameBytes() {
                return ((UpgradeLink) this.instance).getTextNameBytes();
            }

            public Builder setTextName(String value) {
                copyOnWrite();
                UpgradeLink.assignTextName((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder setTextNameBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignTextNameBytes((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearTextName() {
                copyOnWrite();
                UpgradeLink.resetTextName((UpgradeLink) this.instance);
                return this;
            }

            @Override
            public boolean hasTextValue() {
                return ((UpgradeLink) this.instance).hasTextValue();
            }

            @Override
            public String getTextValue() {
                return ((UpgradeLink) this.instance).getTextValue();
            }

            @Override
            public ByteString getTextValueBytes() {
                return ((UpgradeLink) this.instance).getTextValueBytes();
            }

            public Builder setTextValue(String value) {
                copyOnWrite();
                UpgradeLink.assignTextValue((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder setTextValueBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignTextValueBytes((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearTextValue() {
                copyOnWrite();
                UpgradeLink.resetTextValue((UpgradeLink) this.instance);
                return this;
            }

            public Builder setLinkNameBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignLinkNameBytes((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder setLinkValueBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignLinkValueBytes((UpgradeLink) this.instance, value);
                return this;
            }
        }
    }

    public static final class UpdateVersionResult extends GeneratedMessageLite<UpdateVersionResult, UpdateVersionResult.Builder> implements UpdateVersionResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        private static volatile Parser<UpdateVersionResult> PARSER;
        public static final int VERSION_FIELD_NUMBER = 2;
        private static final UpdateVersionResult DEFAULT_INSTANCE = new UpdateVersionResult();
        private int bitField0_;
        private int error_;
        private String version_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(UpdateVersionResult.class, DEFAULT_INSTANCE);
        }

        private UpdateVersionResult() {
        }

        public static Builder newBuilder(UpdateVersionResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpdateVersionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        private void clearVersion() {
            this.bitField0_ &= -3;
            this.version_ = getDefaultInstance().getVersion();
        }

        public static UpdateVersionResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpdateVersionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateVersionResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdateVersionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateVersionResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateVersionResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateVersionResult parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Parser<UpdateVersionResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UpdateVersionResult parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UpdateVersionResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpdateVersionResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateVersionResult parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static UpdateVersionResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateVersionResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static void assignError(UpdateVersionResult result, int value) {
            result.setError(value);
        }

        public static void resetError(UpdateVersionResult result) {
            result.clearError();
        }

        public static void assignVersion(UpdateVersionResult result, String value) {
            result.setVersion(value);
        }

        public static void assignVersionBytes(UpdateVersionResult result, ByteString value) {
            result.setVersionBytes(value);
        }

        public static void resetVersion(UpdateVersionResult result) {
            result.clearVersion();
        }

        @Override
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getError() {
            return this.error_;
        }

        private void setError(int value) {
            this.bitField0_ |= 1;
            this.error_ = value;
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getVersion() {
            return this.version_;
        }

        @Override
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        private void setVersion(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.version_ = value;
        }

        private void setVersionBytes(ByteString value) {
            this.version_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateVersionResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    // Field names in the order the encoded message info refers to them
                    Object[] fieldNames = new Object[]{"bitField0_", "error_", "version_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", fieldNames);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpdateVersionResult> localParser = PARSER;
                    if (localParser == null) {
                        synchronized (UpdateVersionResult.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                PARSER = localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return localParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateVersionResult, Builder> implements UpdateVersionResultOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(UpdateVersionResult.defaultInstance());
            }

            @Override
            public boolean hasError() {
                return ((UpdateVersionResult) this.instance).hasError();
            }

            @Override
            public int getError() {
                return ((UpdateVersionResult) this.instance).getError();
            }

            public Builder setError(int value) {
                copyOnWrite();
                UpdateVersionResult.assignError((UpdateVersionResult) this.instance, value);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                UpdateVersionResult.resetError((UpdateVersionResult) this.instance);
                return this;
            }

            @Override
            public boolean hasVersion() {
                return ((UpdateVersionResult) this.instance).hasVersion();
            }

            @Override
            public String getVersion() {
                return ((UpdateVersionResult) this.instance).getVersion();
            }

            @Override
            public ByteString getVersionBytes() {
                return ((UpdateVersionResult) this.instance).getVersionBytes();
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                UpdateVersionResult.assignVersion((UpdateVersionResult) this.instance, value);
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                UpdateVersionResult.assignVersionBytes((UpdateVersionResult) this.instance, value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                UpdateVersionResult.resetVersion((UpdateVersionResult) this.instance);
                return this;
            }
        }
    }

    public interface UpdateVersionResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasError();

        int getError();

        boolean hasVersion();

        String getVersion();

        ByteString getVersionBytes();

        @Override
        boolean isInitialized();
    }

  public interface UpdateVersionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string username = 1;</code>
     * @return Whether the username field is set.
     */
    boolean hasUsername();
    /**
     * <code>optional string username = 1;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>optional string username = 1;</code>
     * @return The bytes for username.
     */
    ByteString
        getUsernameBytes();

    /**
     * <code>optional string password = 2;</code>
     * @return Whether the password field is set.
     */
    boolean hasPassword();
    /**
     * <code>optional string password = 2;</code>
     * @return The password.
     */
    String getPassword();
    /**
     * <code>optional string password = 2;</code>
     * @return The bytes for password.
     */
    ByteString
        getPasswordBytes();

    /**
     * <code>optional string component = 3;</code>
     * @return Whether the component field is set.
     */
    boolean hasComponent();
    /**
     * <code>optional string component = 3;</code>
     * @return The component.
     */
    String getComponent();
    /**
     * <code>optional string component = 3;</code>
     * @return The bytes for component.
     */
    ByteString
        getComponentBytes();

    /**
     * <code>optional string language = 4;</code>
     * @return Whether the language field is set.
     */
    boolean hasLanguage();
    /**
     * <code>optional string language = 4;</code>
     * @return The language.
     */
    String getLanguage();
    /**
     * <code>optional string language = 4;</code>
     * @return The bytes for language.
     */
    ByteString
        getLanguageBytes();

    /**
     * <code>optional string currentVersion = 5;</code>
     * @return Whether the currentVersion field is set.
     */
    boolean hasCurrentVersion();
    /**
     * <code>optional string currentVersion = 5;</code>
     * @return The currentVersion.
     */
    String getCurrentVersion();
    /**
     * <code>optional string currentVersion = 5;</code>
     * @return The bytes for currentVersion.
     */
    ByteString
        getCurrentVersionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class UpdateVersion extends
      GeneratedMessageLite<
          UpdateVersion, UpdateVersion.Builder> implements
      UpdateVersionOrBuilder {

    private int bitField0_;
    public static final int USERNAME_FIELD_NUMBER = 1;
    private String username_;
    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_;
    public static final int COMPONENT_FIELD_NUMBER = 3;
    private String component_;
    public static final int LANGUAGE_FIELD_NUMBER = 4;
    private String language_;
    public static final int CURRENTVERSION_FIELD_NUMBER = 5;
    private String currentVersion_;

    private UpdateVersion() {
      username_ = "";
      password_ = "";
      component_ = "";
      language_ = "";
      currentVersion_ = "";
    }
    /**
     * <code>optional string username = 1;</code>
     * @return Whether the username field is set.
     */
    @Override
    public boolean hasUsername() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string username = 1;</code>
     * @return The username.
     */
    @Override
    public String getUsername() {
      return username_;
    }
    /**
     * <code>optional string username = 1;</code>
     * @return The bytes for username.
     */
    @Override
    public ByteString
        getUsernameBytes() {
      return ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>optional string username = 1;</code>
     * @param value The username to set.
     */
    private void setUsername(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      username_ = value;
    }
    /**
     * <code>optional string username = 1;</code>
     */
    private void clearUsername() {
      bitField0_ = (bitField0_ & ~0x00000001);
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>optional string username = 1;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
        ByteString value) {
      username_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    /**
     * <code>optional string password = 2;</code>
     * @return Whether the password field is set.
     */
    @Override
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string password = 2;</code>
     * @return The password.
     */
    @Override
    public String getPassword() {
      return password_;
    }
    /**
     * <code>optional string password = 2;</code>
     * @return The bytes for password.
     */
    @Override
    public ByteString
        getPasswordBytes() {
      return ByteString.copyFromUtf8(password_);
    }
    /**
     * <code>optional string password = 2;</code>
     * @param value The password to set.
     */
    private void setPassword(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      password_ = value;
    }
    /**
     * <code>optional string password = 2;</code>
     */
    private void clearPassword() {
      bitField0_ = (bitField0_ & ~0x00000002);
      password_ = getDefaultInstance().getPassword();
    }
    /**
     * <code>optional string password = 2;</code>
     * @param value The bytes for password to set.
     */
    private void setPasswordBytes(
        ByteString value) {
      password_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    /**
     * <code>optional string component = 3;</code>
     * @return Whether the component field is set.
     */
    @Override
    public boolean hasComponent() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string component = 3;</code>
     * @return The component.
     */
    @Override
    public String getComponent() {
      return component_;
    }
    /**
     * <code>optional string component = 3;</code>
     * @return The bytes for component.
     */
    @Override
    public ByteString
        getComponentBytes() {
      return ByteString.copyFromUtf8(component_);
    }
    /**
     * <code>optional string component = 3;</code>
     * @param value The component to set.
     */
    private void setComponent(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      component_ = value;
    }
    /**
     * <code>optional string component = 3;</code>
     */
    private void clearComponent() {
      bitField0_ = (bitField0_ & ~0x00000004);
      component_ = getDefaultInstance().getComponent();
    }
    /**
     * <code>optional string component = 3;</code>
     * @param value The bytes for component to set.
     */
    private void setComponentBytes(
        ByteString value) {
      component_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    /**
     * <code>optional string language = 4;</code>
     * @return Whether the language field is set.
     */
    @Override
    public boolean hasLanguage() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string language = 4;</code>
     * @return The language.
     */
    @Override
    public String getLanguage() {
      return language_;
    }
    /**
     * <code>optional string language = 4;</code>
     * @return The bytes for language.
     */
    @Override
    public ByteString
        getLanguageBytes() {
      return ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>optional string language = 4;</code>
     * @param value The language to set.
     */
    private void setLanguage(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000008;
      language_ = value;
    }
    /**
     * <code>optional string language = 4;</code>
     */
    private void clearLanguage() {
      bitField0_ = (bitField0_ & ~0x00000008);
      language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <code>optional string language = 4;</code>
     * @param value The bytes for language to set.
     */
    private void setLanguageBytes(
        ByteString value) {
      language_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    /**
     * <code>optional string currentVersion = 5;</code>
     * @return Whether the currentVersion field is set.
     */
    @Override
    public boolean hasCurrentVersion() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string currentVersion = 5;</code>
     * @return The currentVersion.
     */
    @Override
    public String getCurrentVersion() {
      return currentVersion_;
    }
    /**
     * <code>optional string currentVersion = 5;</code>
     * @return The bytes for currentVersion.
     */
    @Override
    public ByteString
        getCurrentVersionBytes() {
      return ByteString.copyFromUtf8(currentVersion_);
    }
    /**
     * <code>optional string currentVersion = 5;</code>
     * @param value The currentVersion to set.
     */
    private void setCurrentVersion(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000010;
      currentVersion_ = value;
    }
    /**
     * <code>optional string currentVersion = 5;</code>
     */
    private void clearCurrentVersion() {
      bitField0_ = (bitField0_ & ~0x00000010);
      currentVersion_ = getDefaultInstance().getCurrentVersion();
    }
    /**
     * <code>optional string currentVersion = 5;</code>
     * @param value The bytes for currentVersion to set.
     */
    private void setCurrentVersionBytes(
        ByteString value) {
      currentVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static UpdateVersion parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateVersion parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateVersion parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateVersion parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateVersion parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateVersion parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateVersion parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateVersion parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateVersion parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateVersion parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateVersion parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateVersion parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UpdateVersion version) {
      return DEFAULT_INSTANCE.createBuilder(version);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UpdateVersion();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "username_",
              "password_",
              "component_",
              "language_",
              "currentVersion_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UpdateVersion> parser = PARSER;
          if (parser == null) {
            synchronized (UpdateVersion.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
      // Any other operation is not supported.
      throw null;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UpdateVersion, Builder> implements
        UpdateVersionOrBuilder {
      private Builder() {
        super(getDefaultInstance());
      }


      /**
       * <code>optional string username = 1;</code>
       * @return Whether the username field is set.
       */
      @Override
      public boolean hasUsername() {
        return instance.hasUsername();
      }
      /**
       * <code>optional string username = 1;</code>
       * @return The username.
       */
      @Override
      public String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>optional string username = 1;</code>
       * @return The bytes for username.
       */
      @Override
      public ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>optional string username = 1;</code>
       * @param value The username to set.
       * @return This builder for chaining.
       */
      public Builder setUsername(
          String value) {
        copyOnWrite();
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>optional string username = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>optional string username = 1;</code>
       * @param value The bytes for username to set.
       * @return This builder for chaining.
       */
      public Builder setUsernameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }

      /**
       * <code>optional string password = 2;</code>
       * @return Whether the password field is set.
       */
      @Override
      public boolean hasPassword() {
        return instance.hasPassword();
      }
      /**
       * <code>optional string password = 2;</code>
       * @return The password.
       */
      @Override
      public String getPassword() {
        return instance.getPassword();
      }
      /**
       * <code>optional string password = 2;</code>
       * @return The bytes for password.
       */
      @Override
      public ByteString
          getPasswordBytes() {
        return instance.getPasswordBytes();
      }
      /**
       * <code>optional string password = 2;</code>
       * @param value The password to set.
       * @return This builder for chaining.
       */
      public Builder setPassword(
          String value) {
        copyOnWrite();
        instance.setPassword(value);
        return this;
      }
      /**
       * <code>optional string password = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPassword() {
        copyOnWrite();
        instance.clearPassword();
        return this;
      }
      /**
       * <code>optional string password = 2;</code>
       * @param value The bytes for password to set.
       * @return This builder for chaining.
       */
      public Builder setPasswordBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPasswordBytes(value);
        return this;
      }

      /**
       * <code>optional string component = 3;</code>
       * @return Whether the component field is set.
       */
      @Override
      public boolean hasComponent() {
        return instance.hasComponent();
      }
      /**
       * <code>optional string component = 3;</code>
       * @return The component.
       */
      @Override
      public String getComponent() {
        return instance.getComponent();
      }
      /**
       * <code>optional string component = 3;</code>
       * @return The bytes for component.
       */
      @Override
      public ByteString
          getComponentBytes() {
        return instance.getComponentBytes();
      }
      /**
       * <code>optional string component = 3;</code>
       * @param value The component to set.
       * @return This builder for chaining.
       */
      public Builder setComponent(
          String value) {
        copyOnWrite();
        instance.setComponent(value);
        return this;
      }
      /**
       * <code>optional string component = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearComponent() {
        copyOnWrite();
        instance.clearComponent();
        return this;
      }
      /**
       * <code>optional string component = 3;</code>
       * @param value The bytes for component to set.
       * @return This builder for chaining.
       */
      public Builder setComponentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setComponentBytes(value);
        return this;
      }

      /**
       * <code>optional string language = 4;</code>
       * @return Whether the language field is set.
       */
      @Override
      public boolean hasLanguage() {
        return instance.hasLanguage();
      }
      /**
       * <code>optional string language = 4;</code>
       * @return The language.
       */
      @Override
      public String getLanguage() {
        return instance.getLanguage();
      }
      /**
       * <code>optional string language = 4;</code>
       * @return The bytes for language.
       */
      @Override
      public ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      /**
       * <code>optional string language = 4;</code>
       * @param value The language to set.
       * @return This builder for chaining.
       */
      public Builder setLanguage(
          String value) {
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      /**
       * <code>optional string language = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLanguage() {
        copyOnWrite();
        instance.clearLanguage();
        return this;
      }
      /**
       * <code>optional string language = 4;</code>
       * @param value The bytes for language to set.
       * @return This builder for chaining.
       */
      public Builder setLanguageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }

      /**
       * <code>optional string currentVersion = 5;</code>
       * @return Whether the currentVersion field is set.
       */
      @Override
      public boolean hasCurrentVersion() {
        return instance.hasCurrentVersion();
      }
      /**
       * <code>optional string currentVersion = 5;</code>
       * @return The currentVersion.
       */
      @Override
      public String getCurrentVersion() {
        return instance.getCurrentVersion();
      }
      /**
       * <code>optional string currentVersion = 5;</code>
       * @return The bytes for currentVersion.
       */
      @Override
      public ByteString
          getCurrentVersionBytes() {
        return instance.getCurrentVersionBytes();
      }
      /**
       * <code>optional string currentVersion = 5;</code>
       * @param value The currentVersion to set.
       * @return This builder for chaining.
       */
      public Builder setCurrentVersion(
          String value) {
        copyOnWrite();
        instance.setCurrentVersion(value);
        return this;
      }
      /**
       * <code>optional string currentVersion = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrentVersion() {
        copyOnWrite();
        instance.clearCurrentVersion();
        return this;
      }
      /**
       * <code>optional string currentVersion = 5;</code>
       * @param value The bytes for currentVersion to set.
       * @return This builder for chaining.
       */
      public Builder setCurrentVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCurrentVersionBytes(value);
        return this;
      }
    }

    private static final UpdateVersion DEFAULT_INSTANCE;
    static {
      UpdateVersion defaultInstance = new UpdateVersion();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UpdateVersion.class, defaultInstance);
    }

    public static UpdateVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateVersion> PARSER;

    public static Parser<UpdateVersion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    /**
     * Immutable-side message type for an update-info result; the fields below are changed only
     * through its Builder, and the builder routes every write to a static helper on this class.
     */
  public static final class UpdateInfoResult extends
      GeneratedMessageLite<
          UpdateInfoResult, UpdateInfoResult.Builder> implements
      UpdateInfoResultOrBuilder {

    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private String token_;
    public static final int PRODUCTID_FIELD_NUMBER = 3;
    private int productId_;
    public static final int EXPIRATIONDATE_FIELD_NUMBER = 4;
    private String expirationDate_;
    public static final int UPGRADESETUPURL_FIELD_NUMBER = 5;
    private String upgradeSetupUrl_;
    public static final int SRVMESSTEXTID_FIELD_NUMBER = 6;
    private int srvMessTextId_;
    public static final int LICENSECOUNT_FIELD_NUMBER = 7;
    private int licenseCount_;
    public static final int UPDATEACTIONCONTENTID_FIELD_NUMBER = 8;
    private int updateActionContentId_;
    public static final int LOGINFLAGS_FIELD_NUMBER = 9;
    private int loginFlags_;
    public static final int VERSION_FIELD_NUMBER = 10;
    private String version_;
    public static final int DOWNLOADURI_FIELD_NUMBER = 11;
    private String downloadUri_;
    public static final int SHADATADOWNLOADURI_FIELD_NUMBER = 12;
    private String shaDataDownloadUri_;
    public static final int SHACONFIGFILE_FIELD_NUMBER = 13;
    private String shaConfigFile_;
    public static final int GUINEWSCOUNTER_FIELD_NUMBER = 14;
    private int guiNewsCounter_;
    public static final int FEATUREFLAGS_FIELD_NUMBER = 15;
    private int featureFlags_;
    public static final int NETMONMETRICSCOUNT_FIELD_NUMBER = 16;
    private int netMonMetricsCount_;
    public static final int LASTGUINEWSDATE_FIELD_NUMBER = 17;
    private String lastGuiNewsDate_;
    public static final int MANAGEDEVICESURL_FIELD_NUMBER = 18;
    private String manageDevicesUrl_;
    public static final int SHOWAPPSTORE_FIELD_NUMBER = 19;
    private boolean showAppStore_;
    public static final int ALLOWINAPPCHAT_FIELD_NUMBER = 21;
    private boolean allowInAppChat_;

    private UpdateInfoResult() {
      token_ = "";
      expirationDate_ = "";
      upgradeSetupUrl_ = "";
      version_ = "";
      downloadUri_ = "";
      shaDataDownloadUri_ = "";
      shaConfigFile_ = "";
      lastGuiNewsDate_ = "";
      manageDevicesUrl_ = "";
    }

    public static UpdateInfoResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateInfoResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateInfoResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateInfoResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateInfoResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateInfoResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(UpdateInfoResult result) {
      return DEFAULT_INSTANCE.createBuilder(result);
    }

    private static final UpdateInfoResult DEFAULT_INSTANCE;
    static {
      UpdateInfoResult defaultInstance = new UpdateInfoResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UpdateInfoResult.class, defaultInstance);
    }

    private static volatile Parser<UpdateInfoResult> PARSER;

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            MethodToInvoke methodToInvoke = method;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateInfoResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] fieldNames = {"bitField0_", "error_", "token_", "productId_", "expirationDate_",
                            "upgradeSetupUrl_", "srvMessTextId_", "licenseCount_", "updateActionContentId_",
                            "loginFlags_", "version_", "downloadUri_", "shaDataDownloadUri_", "shaConfigFile_",
                            "guiNewsCounter_", "featureFlags_", "netMonMetricsCount_", "lastGuiNewsDate_",
                            "manageDevicesUrl_", "showAppStore_", "allowInAppChat_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\0\u0001\u0001\u0015\u0014\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1008\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u1004\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1008\u0010\u0012\u1008\u0011\u0013\u1007\u0012\u0015\u1007\u0013", fieldNames);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<UpdateInfoResult> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (UpdateInfoResult.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public String getToken() {
            return this.token_;
        }

        @Override
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        @Override
        public boolean hasToken() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getExpirationDate() {
            return this.expirationDate_;
        }

        @Override
        public ByteString getExpirationDateBytes() {
            return ByteString.copyFromUtf8(this.expirationDate_);
        }

        @Override
        public boolean hasExpirationDate() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public String getUpgradeSetupUrl() {
            return this.upgradeSetupUrl_;
        }

        @Override
        public ByteString getUpgradeSetupUrlBytes() {
            return ByteString.copyFromUtf8(this.upgradeSetupUrl_);
        }

        @Override
        public boolean hasUpgradeSetupUrl() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public String getVersion() {
            return this.version_;
        }

        @Override
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public int getError() {
            return this.error_;
        }

        @Override
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getProductId() {
            return this.productId_;
        }

        @Override
        public boolean hasProductId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int getSrvMessTextId() {
            return this.srvMessTextId_;
        }

        @Override
        public boolean hasSrvMessTextId() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public int getLicenseCount() {
            return this.licenseCount_;
        }

        @Override
        public boolean hasLicenseCount() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public int getUpdateActionContentId() {
            return this.updateActionContentId_;
        }

        @Override
        public boolean hasUpdateActionContentId() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public int getLoginFlags() {
            return this.loginFlags_;
        }

        @Override
        public boolean hasLoginFlags() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public String getDownloadUri() {
            return this.downloadUri_;
        }

        @Override
        public ByteString getDownloadUriBytes() {
            return ByteString.copyFromUtf8(this.downloadUri_);
        }

        @Override
        public boolean hasDownloadUri() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public String getShaDataDownloadUri() {
            return this.shaDataDownloadUri_;
        }

        @Override
        public ByteString getShaDataDownloadUriBytes() {
            return ByteString.copyFromUtf8(this.shaDataDownloadUri_);
        }

        @Override
        public boolean hasShaDataDownloadUri() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public String getShaConfigFile() {
            return this.shaConfigFile_;
        }

        @Override
        public ByteString getShaConfigFileBytes() {
            return ByteString.copyFromUtf8(this.shaConfigFile_);
        }

        @Override
        public boolean hasShaConfigFile() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public int getGuiNewsCounter() {
            return this.guiNewsCounter_;
        }

        @Override
        public boolean hasGuiNewsCounter() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public int getFeatureFlags() {
            return this.featureFlags_;
        }

        @Override
        public boolean hasFeatureFlags() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override
        public int getNetMonMetricsCount() {
            return this.netMonMetricsCount_;
        }

        @Override
        public boolean hasNetMonMetricsCount() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override
        public String getLastGuiNewsDate() {
            return this.lastGuiNewsDate_;
        }

        @Override
        public ByteString getLastGuiNewsDateBytes() {
            return ByteString.copyFromUtf8(this.lastGuiNewsDate_);
        }

        @Override
        public boolean hasLastGuiNewsDate() {
            return (this.bitField0_ & 65536) != 0;
        }

        @Override
        public String getManageDevicesUrl() {
            return this.manageDevicesUrl_;
        }

        @Override
        public ByteString getManageDevicesUrlBytes() {
            return ByteString.copyFromUtf8(this.manageDevicesUrl_);
        }

        @Override
        public boolean hasManageDevicesUrl() {
            return (this.bitField0_ & 131072) != 0;
        }

        @Override
        public boolean getShowAppStore() {
            return this.showAppStore_;
        }

        @Override
        public boolean hasShowAppStore() {
            return (this.bitField0_ & 262144) != 0;
        }

        @Override
        public boolean getAllowInAppChat() {
            return this.allowInAppChat_;
        }

        @Override
        public boolean hasAllowInAppChat() {
            return (this.bitField0_ & 524288) != 0;
        }

        private void setToken(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.token_ = value;
                return;
            }
            throw null;
        }

        private void setTokenBytes(ByteString value) {
            this.token_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setExpirationDate(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.expirationDate_ = value;
                return;
            }
            throw null;
        }

        private void setExpirationDateBytes(ByteString value) {
            this.expirationDate_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        private void setUpgradeSetupUrl(String value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.upgradeSetupUrl_ = value;
                return;
            }
            throw null;
        }

        private void setUpgradeSetupUrlBytes(ByteString value) {
            this.upgradeSetupUrl_ = value.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private void setVersion(String value) {
            if (value != null) {
                this.bitField0_ |= 512;
                this.version_ = value;
                return;
            }
            throw null;
        }

        private void setVersionBytes(ByteString value) {
            this.version_ = value.toStringUtf8();
            this.bitField0_ |= 512;
        }

        private void setError(int value) {
            this.bitField0_ = 1 | this.bitField0_;
            this.error_ = value;
        }

        private void setProductId(int value) {
            this.bitField0_ |= 4;
            this.productId_ = value;
        }

        private void setSrvMessTextId(int value) {
            this.bitField0_ |= 32;
            this.srvMessTextId_ = value;
        }

        private void setLicenseCount(int value) {
            this.bitField0_ |= 64;
            this.licenseCount_ = value;
        }

        private void setUpdateActionContentId(int value) {
            this.bitField0_ |= 128;
            this.updateActionContentId_ = value;
        }

        private void setLoginFlags(int value) {
            this.bitField0_ |= 256;
            this.loginFlags_ = value;
        }

        private void setDownloadUri(String value) {
            if (value != null) {
                this.bitField0_ |= 1024;
                this.downloadUri_ = value;
                return;
            }
            throw null;
        }

        private void setDownloadUriBytes(ByteString value) {
            this.downloadUri_ = value.toStringUtf8();
            this.bitField0_ |= 1024;
        }

        private void setShaDataDownloadUri(String value) {
            if (value != null) {
                this.bitField0_ |= 2048;
                this.shaDataDownloadUri_ = value;
                return;
            }
            throw null;
        }

        private void setShaDataDownloadUriBytes(ByteString value) {
            this.shaDataDownloadUri_ = value.toStringUtf8();
            this.bitField0_ |= 2048;
        }

        private void setShaConfigFile(String value) {
            if (value != null) {
                this.bitField0_ |= 4096;
                this.shaConfigFile_ = value;
                return;
            }
            throw null;
        }

        private void setShaConfigFileBytes(ByteString value) {
            this.shaConfigFile_ = value.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        private void setGuiNewsCounter(int value) {
            this.bitField0_ |= 8192;
            this.guiNewsCounter_ = value;
        }

        private void setFeatureFlags(int value) {
            this.bitField0_ |= 16384;
            this.featureFlags_ = value;
        }

        private void setNetMonMetricsCount(int value) {
            this.bitField0_ |= 32768;
            this.netMonMetricsCount_ = value;
        }

        private void setLastGuiNewsDate(String value) {
            if (value != null) {
                this.bitField0_ |= 65536;
                this.lastGuiNewsDate_ = value;
                return;
            }
            throw null;
        }

        private void setLastGuiNewsDateBytes(ByteString value) {
            this.lastGuiNewsDate_ = value.toStringUtf8();
            this.bitField0_ |= 65536;
        }

        private void setManageDevicesUrl(String value) {
            if (value != null) {
                this.bitField0_ |= 131072;
                this.manageDevicesUrl_ = value;
                return;
            }
            throw null;
        }

        private void setManageDevicesUrlBytes(ByteString value) {
            this.manageDevicesUrl_ = value.toStringUtf8();
            this.bitField0_ |= 131072;
        }

        private void setShowAppStore(boolean value) {
            this.bitField0_ |= 262144;
            this.showAppStore_ = value;
        }

        private void setAllowInAppChat(boolean value) {
            this.bitField0_ |= 524288;
            this.allowInAppChat_ = value;
        }

        private void clearToken() {
            this.bitField0_ &= -3;
            this.token_ = getDefaultInstance().getToken();
        }

        private void clearExpirationDate() {
            this.bitField0_ &= -9;
            this.expirationDate_ = getDefaultInstance().getExpirationDate();
        }

        private void clearUpgradeSetupUrl() {
            this.bitField0_ &= -17;
            this.upgradeSetupUrl_ = getDefaultInstance().getUpgradeSetupUrl();
        }

        private void clearVersion() {
            this.bitField0_ &= -513;
            this.version_ = getDefaultInstance().getVersion();
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        private void clearProductId() {
            this.bitField0_ &= -5;
            this.productId_ = 0;
        }

        private void clearSrvMessTextId() {
            this.bitField0_ &= -33;
            this.srvMessTextId_ = 0;
        }

        private void clearLicenseCount() {
            this.bitField0_ &= -65;
            this.licenseCount_ = 0;
        }

        private void clearUpdateActionContentId() {
            this.bitField0_ &= -129;
            this.updateActionContentId_ = 0;
        }

        private void clearLoginFlags() {
            this.bitField0_ &= -257;
            this.loginFlags_ = 0;
        }

        private void clearDownloadUri() {
            this.bitField0_ &= -1025;
            this.downloadUri_ = getDefaultInstance().getDownloadUri();
        }

        private void clearShaDataDownloadUri() {
            this.bitField0_ &= -2049;
            this.shaDataDownloadUri_ = getDefaultInstance().getShaDataDownloadUri();
        }

        private void clearShaConfigFile() {
            this.bitField0_ &= -4097;
            this.shaConfigFile_ = getDefaultInstance().getShaConfigFile();
        }

        private void clearGuiNewsCounter() {
            this.bitField0_ &= -8193;
            this.guiNewsCounter_ = 0;
        }

        private void clearFeatureFlags() {
            this.bitField0_ &= -16385;
            this.featureFlags_ = 0;
        }

        private void clearNetMonMetricsCount() {
            this.bitField0_ &= -32769;
            this.netMonMetricsCount_ = 0;
        }

        private void clearLastGuiNewsDate() {
            this.bitField0_ &= -65537;
            this.lastGuiNewsDate_ = getDefaultInstance().getLastGuiNewsDate();
        }

        private void clearManageDevicesUrl() {
            this.bitField0_ &= -131073;
            this.manageDevicesUrl_ = getDefaultInstance().getManageDevicesUrl();
        }

        private void clearShowAppStore() {
            this.bitField0_ &= -262145;
            this.showAppStore_ = false;
        }

        private void clearAllowInAppChat() {
            this.bitField0_ &= -524289;
            this.allowInAppChat_ = false;
        }

        // Static accessors through which the builder changes the private state of a message.
        public static void resetExpirationDate(UpdateInfoResult result) {
            result.clearExpirationDate();
        }

        public static void resetFeatureFlags(UpdateInfoResult result) {
            result.clearFeatureFlags();
        }

        public static void resetGuiNewsCounter(UpdateInfoResult result) {
            result.clearGuiNewsCounter();
        }

        public static void resetLastGuiNewsDate(UpdateInfoResult result) {
            result.clearLastGuiNewsDate();
        }

        public static void resetLicenseCount(UpdateInfoResult result) {
            result.clearLicenseCount();
        }

        public static void resetLoginFlags(UpdateInfoResult result) {
            result.clearLoginFlags();
        }

        public static void resetManageDevicesUrl(UpdateInfoResult result) {
            result.clearManageDevicesUrl();
        }

        public static void resetNetMonMetricsCount(UpdateInfoResult result) {
            result.clearNetMonMetricsCount();
        }

        public static void resetProductId(UpdateInfoResult result) {
            result.clearProductId();
        }

        public static void resetShaConfigFile(UpdateInfoResult result) {
            result.clearShaConfigFile();
        }

        public static void resetShaDataDownloadUri(UpdateInfoResult result) {
            result.clearShaDataDownloadUri();
        }

        public static void resetShowAppStore(UpdateInfoResult result) {
            result.clearShowAppStore();
        }

        public static void resetSrvMessTextId(UpdateInfoResult result) {
            result.clearSrvMessTextId();
        }

        public static void resetToken(UpdateInfoResult result) {
            result.clearToken();
        }

        public static void resetUpdateActionContentId(UpdateInfoResult result) {
            result.clearUpdateActionContentId();
        }

        public static void resetUpgradeSetupUrl(UpdateInfoResult result) {
            result.clearUpgradeSetupUrl();
        }

        public static void resetVersion(UpdateInfoResult result) {
            result.clearVersion();
        }

        public static void applyAllowInAppChat(UpdateInfoResult result, boolean value) {
            result.setAllowInAppChat(value);
        }

        public static void applyDownloadUri(UpdateInfoResult result, String value) {
            result.setDownloadUri(value);
        }

        public static void applyDownloadUriBytes(UpdateInfoResult result, ByteString value) {
            result.setDownloadUriBytes(value);
        }

        public static void applyError(UpdateInfoResult result, int value) {
            result.setError(value);
        }

        public static void applyExpirationDate(UpdateInfoResult result, String value) {
            result.setExpirationDate(value);
        }

        public static void applyExpirationDateBytes(UpdateInfoResult result, ByteString value) {
            result.setExpirationDateBytes(value);
        }

        public static void clearAllowInAppChatOf(UpdateInfoResult result) {
            result.clearAllowInAppChat();
        }

        public static void clearDownloadUriOf(UpdateInfoResult result) {
            result.clearDownloadUri();
        }

        public static void clearErrorOf(UpdateInfoResult result) {
            result.clearError();
        }

        public static void setFeatureFlagsOf(UpdateInfoResult result, int value) {
            result.setFeatureFlags(value);
        }

        public static void setGuiNewsCounterOf(UpdateInfoResult result, int value) {
            result.setGuiNewsCounter(value);
        }

        public static void setLastGuiNewsDateOf(UpdateInfoResult result, String value) {
            result.setLastGuiNewsDate(value);
        }

        public static void setLastGuiNewsDateBytesOf(UpdateInfoResult result, ByteString value) {
            result.setLastGuiNewsDateBytes(value);
        }

        public static void setLicenseCountOf(UpdateInfoResult result, int value) {
            result.setLicenseCount(value);
        }

        public static void setLoginFlagsOf(UpdateInfoResult result, int value) {
            result.setLoginFlags(value);
        }

        public static void setManageDevicesUrlOf(UpdateInfoResult result, String value) {
            result.setManageDevicesUrl(value);
        }

        public static void setManageDevicesUrlBytesOf(UpdateInfoResult result, ByteString value) {
            result.setManageDevicesUrlBytes(value);
        }

        public static void setNetMonMetricsCountOf(UpdateInfoResult result, int value) {
            result.setNetMonMetricsCount(value);
        }

        public static void setProductIdOf(UpdateInfoResult result, int value) {
            result.setProductId(value);
        }

        public static void setShaConfigFileOf(UpdateInfoResult result, String value) {
            result.setShaConfigFile(value);
        }

        public static void setShaConfigFileBytesOf(UpdateInfoResult result, ByteString value) {
            result.setShaConfigFileBytes(value);
        }

        public static void setShaDataDownloadUriOf(UpdateInfoResult result, String value) {
            result.setShaDataDownloadUri(value);
        }

        public static void setShaDataDownloadUriBytesOf(UpdateInfoResult result, ByteString value) {
            result.setShaDataDownloadUriBytes(value);
        }

        public static void setShowAppStoreOf(UpdateInfoResult result, boolean value) {
            result.setShowAppStore(value);
        }

        public static void setSrvMessTextIdOf(UpdateInfoResult result, int value) {
            result.setSrvMessTextId(value);
        }

        public static void setTokenOf(UpdateInfoResult result, String value) {
            result.setToken(value);
        }

        public static void setTokenBytesOf(UpdateInfoResult result, ByteString value) {
            result.setTokenBytes(value);
        }

        public static void setUpdateActionContentIdOf(UpdateInfoResult result, int value) {
            result.setUpdateActionContentId(value);
        }

        public static void setUpgradeSetupUrlOf(UpdateInfoResult result, String value) {
            result.setUpgradeSetupUrl(value);
        }

        public static void setUpgradeSetupUrlBytesOf(UpdateInfoResult result, ByteString value) {
            result.setUpgradeSetupUrlBytes(value);
        }

        public static void setVersionOf(UpdateInfoResult result, String value) {
            result.setVersion(value);
        }

        public static void setVersionBytesOf(UpdateInfoResult result, ByteString value) {
            result.setVersionBytes(value);
        }

        public static UpdateInfoResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpdateInfoResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateInfoResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdateInfoResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateInfoResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // The Builder below reads, clears and sets the result's fields. It reaches the message
        // through these members:
        //   public static void clearAllowInAppChatOf(UpdateInfoResult result)
        //   public static void clearDownloadUriOf(UpdateInfoResult result)
        //   public static void clearErrorOf(UpdateInfoResult result)
        //   public static void resetExpirationDate(UpdateInfoResult result)
        //   public static void resetFeatureFlags(UpdateInfoResult result)
        //   public static void resetGuiNewsCounter(UpdateInfoResult result)
        //   public static void resetLastGuiNewsDate(UpdateInfoResult result)
        //   public static void resetLicenseCount(UpdateInfoResult result)
        //   public static void resetLoginFlags(UpdateInfoResult result)
        //   public static void resetManageDevicesUrl(UpdateInfoResult result)
        //   public static void resetNetMonMetricsCount(UpdateInfoResult result)
        //   public static void resetProductId(UpdateInfoResult result)
        //   public static void resetShaConfigFile(UpdateInfoResult result)
        //   public static void resetShaDataDownloadUri(UpdateInfoResult result)
        //   public static void resetShowAppStore(UpdateInfoResult result)
        //   public static void resetSrvMessTextId(UpdateInfoResult result)
        //   public static void resetToken(UpdateInfoResult result)
        //   public static void resetUpdateActionContentId(UpdateInfoResult result)
        //   public static void resetUpgradeSetupUrl(UpdateInfoResult result)
        //   public static void resetVersion(UpdateInfoResult result)
        //   public static void applyAllowInAppChat(UpdateInfoResult result, boolean value)
        //   public static void applyDownloadUri(UpdateInfoResult result, String value)
        //   public static void applyDownloadUriBytes(UpdateInfoResult result, ByteString valueBytes)
        //   public static void applyError(UpdateInfoResult result, int value)
        //   public static void applyExpirationDate(UpdateInfoResult result, String value)
        //   public static void applyExpirationDateBytes(UpdateInfoResult result, ByteString valueBytes)
        //   public static void setFeatureFlagsOf(UpdateInfoResult result, int value)
        //   public static void setGuiNewsCounterOf(UpdateInfoResult result, int value)
        //   public static void setLastGuiNewsDateOf(UpdateInfoResult result, String value)
        //   public static void setLastGuiNewsDateBytesOf(UpdateInfoResult result, ByteString valueBytes)
        //   public static void setLicenseCountOf(UpdateInfoResult result, int value)
        //   public static void setLoginFlagsOf(UpdateInfoResult result, int value)
        //   public static void setManageDevicesUrlOf(UpdateInfoResult result, String value)
        //   public static void setManageDevicesUrlBytesOf(UpdateInfoResult result, ByteString valueBytes)
        //   public static void setNetMonMetricsCountOf(UpdateInfoResult result, int value)
        //   public static void setProductIdOf(UpdateInfoResult result, int value)
        //   public static void setShaConfigFileOf(UpdateInfoResult result, String value)
        //   public static void setShaConfigFileBytesOf(UpdateInfoResult result, ByteString valueBytes)
        //   public static void setShaDataDownloadUriOf(UpdateInfoResult result, String value)
        //   public static void setShaDataDownloadUriBytesOf(UpdateInfoResult result, ByteString valueBytes)
        //   public static void setShowAppStoreOf(UpdateInfoResult result, boolean value)
        //   public static void setSrvMessTextIdOf(UpdateInfoResult result, int value)
        //   public static void setTokenOf(UpdateInfoResult result, String value)
        //   public static void setTokenBytesOf(UpdateInfoResult result, ByteString valueBytes)
        //   public static void setUpdateActionContentIdOf(UpdateInfoResult result, int value)
        //   public static void setUpgradeSetupUrlOf(UpdateInfoResult result, String value)
        //   public static void setUpgradeSetupUrlBytesOf(UpdateInfoResult result, ByteString valueBytes)
        //   public static void setVersionOf(UpdateInfoResult result, String value)
        //   public static void setVersionBytesOf(UpdateInfoResult result, ByteString valueBytes)
        //   public static UpdateInfoResult defaultInstance()
        //   public boolean getAllowInAppChat()
        //   public String getDownloadUri()
        //   public ByteString getDownloadUriBytes()
        //   public int getError()
        //   public String getExpirationDate()
        //   public ByteString getExpirationDateBytes()
        //   public int getFeatureFlags()
        //   public int getGuiNewsCounter()
        //   public String getLastGuiNewsDate()
        //   public ByteString getLastGuiNewsDateBytes()
        //   public int getLicenseCount()
        //   public int getLoginFlags()
        //   public String getManageDevicesUrl()
        //   public ByteString getManageDevicesUrlBytes()
        //   public int getNetMonMetricsCount()
        //   public int getProductId()
        //   public String getShaConfigFile()
        //   public ByteString getShaConfigFileBytes()
        //   public String getShaDataDownloadUri()
        //   public ByteString getShaDataDownloadUriBytes()
        //   public boolean getShowAppStore()
        //   public int getSrvMessTextId()
        //   public String getToken()
        //   public ByteString getTokenBytes()
        //   public int getUpdateActionContentId()
        //   public String getUpgradeSetupUrl()
        //   public ByteString getUpgradeSetupUrlBytes()
        //   public String getVersion()
        //   public ByteString getVersionBytes()
        //   public boolean hasAllowInAppChat()
        //   public boolean hasDownloadUri()
        //   public boolean hasError()
        //   public boolean hasExpirationDate()
        //   public boolean hasFeatureFlags()
        //   public boolean hasGuiNewsCounter()
        //   public boolean hasLastGuiNewsDate()
        //   public boolean hasLicenseCount()
        //   public boolean hasLoginFlags()
        //   public boolean hasManageDevicesUrl()
        //   public boolean hasNetMonMetricsCount()
        //   public boolean hasProductId()
        //   public boolean hasShaConfigFile()
        //   public boolean hasShaDataDownloadUri()
        //   public boolean hasShowAppStore()
        //   public boolean hasSrvMessTextId()
        //   public boolean hasToken()
        //   public boolean hasUpdateActionContentId()
        //   public boolean hasUpgradeSetupUrl()
        //   public boolean hasVersion()

        /**
         * Builder for UpdateInfoResult. All state lives in the inherited instance field: getters
         * read it directly and mutators write it through UpdateInfoResult's static helpers. Each
         * mutator returns this, so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UpdateInfoResult, Builder> implements UpdateInfoResultOrBuilder {
            /**
             * The int argument is never read; this constructor only delegates, so a builder made
             * this way starts from the same state as one made with the private constructor.
             */
            public Builder(int ignored) {
                this();
            }

            /**
             * Seeds the builder with UpdateInfoResult.defaultInstance(). This is the only
             * constructor that passes an instance up, so every cast of instance to
             * UpdateInfoResult below depends on it.
             */
            private Builder() {
                super(UpdateInfoResult.defaultInstance());
            }

            /**
             * Getters never call copyOnWrite(); they read whatever instance currently holds, so
             * reads have no effect on the builder's state.
             */
            @Override
            public boolean hasVersion() {
                return ((UpdateInfoResult) instance).hasVersion();
            }

            @Override
            public String getVersion() {
                return ((UpdateInfoResult) instance).getVersion();
            }

            @Override
            public ByteString getVersionBytes() {
                return ((UpdateInfoResult) instance).getVersionBytes();
            }

            /**
             * Every mutator follows the same three steps: copyOnWrite(), then the static helper
             * applied to instance, then return this.
             */
            public Builder setVersion(String value) {
                // Must stay ahead of the write. instance is read only after this call, so the
                // helper always writes to whatever instance copyOnWrite() leaves in place.
                copyOnWrite();
                // The value is passed through unchanged; this builder code does no null or format
                // check of its own.
                UpdateInfoResult.setVersionOf((UpdateInfoResult) instance, value);
                // Returning this is what lets callers chain calls, e.g. new
                // Builder(0).setVersion(v).setToken(t).
                return this;
            }

            /**
             * Clearing works on this one field only. The other fields in instance are not touched
             * by this method.
             */
            public Builder clearVersion() {
                copyOnWrite();
                UpdateInfoResult.resetVersion((UpdateInfoResult) instance);
                return this;
            }

            /**
             * Text fields have two setters, one taking a String and one taking an ByteString. Each goes
             * through its own helper (setVersionOf vs setVersionBytesOf), so a new text field
             * needs both helpers.
             */
            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.setVersionBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasToken() {
                return ((UpdateInfoResult) instance).hasToken();
            }

            @Override
            public String getToken() {
                return ((UpdateInfoResult) instance).getToken();
            }

            @Override
            public ByteString getTokenBytes() {
                return ((UpdateInfoResult) instance).getTokenBytes();
            }

            public Builder setToken(String value) {
                copyOnWrite();
                UpdateInfoResult.setTokenOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearToken() {
                copyOnWrite();
                UpdateInfoResult.resetToken((UpdateInfoResult) instance);
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.setTokenBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasDownloadUri() {
                return ((UpdateInfoResult) instance).hasDownloadUri();
            }

            @Override
            public String getDownloadUri() {
                return ((UpdateInfoResult) instance).getDownloadUri();
            }

            @Override
            public ByteString getDownloadUriBytes() {
                return ((UpdateInfoResult) instance).getDownloadUriBytes();
            }

            /**
             * Helper names vary from field to field. This one uses applyDownloadUri and
             * clearDownloadUriOf instead of the setXOf/resetX pattern, so check the exact helper
             * name when changing or copying a field's methods.
             */
            public Builder setDownloadUri(String value) {
                copyOnWrite();
                UpdateInfoResult.applyDownloadUri((UpdateInfoResult) instance, value);
                return this;
            }

            /**
             * Pairs with applyDownloadUri above. Clearing goes through clearDownloadUriOf rather
             * than a resetDownloadUri helper.
             */
            public Builder clearDownloadUri() {
                copyOnWrite();
                UpdateInfoResult.clearDownloadUriOf((UpdateInfoResult) instance);
                return this;
            }

            public Builder setDownloadUriBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.applyDownloadUriBytes((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasExpirationDate() {
                return ((UpdateInfoResult) instance).hasExpirationDate();
            }

            @Override
            public String getExpirationDate() {
                return ((UpdateInfoResult) instance).getExpirationDate();
            }

            @Override
            public ByteString getExpirationDateBytes() {
                return ((UpdateInfoResult) instance).getExpirationDateBytes();
            }

            /**
             * This setter uses the apply* helper, but clearing goes through resetExpirationDate.
             * Within a single field, the set and clear helpers need not share a naming pattern.
             */
            public Builder setExpirationDate(String value) {
                copyOnWrite();
                UpdateInfoResult.applyExpirationDate((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearExpirationDate() {
                copyOnWrite();
                UpdateInfoResult.resetExpirationDate((UpdateInfoResult) instance);
                return this;
            }

            /**
             * The byte-form setter follows the same naming as the String form here:
             * applyExpirationDateBytes.
             */
            public Builder setExpirationDateBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.applyExpirationDateBytes((UpdateInfoResult) instance, value);
                return this;
            }

            /**
             * Numeric fields have only a has/get/set/clear set. They have no byte-form accessor.
             */
            @Override
            public boolean hasSrvMessTextId() {
                return ((UpdateInfoResult) instance).hasSrvMessTextId();
            }

            @Override
            public int getSrvMessTextId() {
                return ((UpdateInfoResult) instance).getSrvMessTextId();
            }

            /**
             * The int is stored as given; this builder does no range check, so negative values and
             * zero pass straight to the helper.
             */
            public Builder setSrvMessTextId(int value) {
                copyOnWrite();
                UpdateInfoResult.setSrvMessTextIdOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearSrvMessTextId() {
                copyOnWrite();
                UpdateInfoResult.resetSrvMessTextId((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasLicenseCount() {
                return ((UpdateInfoResult) instance).hasLicenseCount();
            }

            @Override
            public int getLicenseCount() {
                return ((UpdateInfoResult) instance).getLicenseCount();
            }

            public Builder setLicenseCount(int value) {
                copyOnWrite();
                UpdateInfoResult.setLicenseCountOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearLicenseCount() {
                copyOnWrite();
                UpdateInfoResult.resetLicenseCount((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasShaConfigFile() {
                return ((UpdateInfoResult) instance).hasShaConfigFile();
            }

            @Override
            public String getShaConfigFile() {
                return ((UpdateInfoResult) instance).getShaConfigFile();
            }

            @Override
            public ByteString getShaConfigFileBytes() {
                return ((UpdateInfoResult) instance).getShaConfigFileBytes();
            }

            public Builder setShaConfigFile(String value) {
                copyOnWrite();
                UpdateInfoResult.setShaConfigFileOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearShaConfigFile() {
                copyOnWrite();
                UpdateInfoResult.resetShaConfigFile((UpdateInfoResult) instance);
                return this;
            }

            public Builder setShaConfigFileBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.setShaConfigFileBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasShaDataDownloadUri() {
                return ((UpdateInfoResult) instance).hasShaDataDownloadUri();
            }

            @Override
            public String getShaDataDownloadUri() {
                return ((UpdateInfoResult) instance).getShaDataDownloadUri();
            }

            @Override
            public ByteString getShaDataDownloadUriBytes() {
                return ((UpdateInfoResult) instance).getShaDataDownloadUriBytes();
            }

            public Builder setShaDataDownloadUri(String value) {
                copyOnWrite();
                UpdateInfoResult.setShaDataDownloadUriOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearShaDataDownloadUri() {
                copyOnWrite();
                UpdateInfoResult.resetShaDataDownloadUri((UpdateInfoResult) instance);
                return this;
            }

            public Builder setShaDataDownloadUriBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.setShaDataDownloadUriBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasProductId() {
                return ((UpdateInfoResult) instance).hasProductId();
            }

            @Override
            public int getProductId() {
                return ((UpdateInfoResult) instance).getProductId();
            }

            public Builder setProductId(int value) {
                copyOnWrite();
                UpdateInfoResult.setProductIdOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearProductId() {
                copyOnWrite();
                UpdateInfoResult.resetProductId((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasLoginFlags() {
                return ((UpdateInfoResult) instance).hasLoginFlags();
            }

            @Override
            public int getLoginFlags() {
                return ((UpdateInfoResult) instance).getLoginFlags();
            }

            public Builder setLoginFlags(int value) {
                copyOnWrite();
                UpdateInfoResult.setLoginFlagsOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearLoginFlags() {
                copyOnWrite();
                UpdateInfoResult.resetLoginFlags((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasShowAppStore() {
                return ((UpdateInfoResult) instance).hasShowAppStore();
            }

            @Override
            public boolean getShowAppStore() {
                return ((UpdateInfoResult) instance).getShowAppStore();
            }

            /**
             * Boolean fields follow the numeric pattern: has, get, set and clear, with no byte
             * form.
             */
            public Builder setShowAppStore(boolean value) {
                copyOnWrite();
                UpdateInfoResult.setShowAppStoreOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearShowAppStore() {
                copyOnWrite();
                UpdateInfoResult.resetShowAppStore((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasUpgradeSetupUrl() {
                return ((UpdateInfoResult) instance).hasUpgradeSetupUrl();
            }

            @Override
            public String getUpgradeSetupUrl() {
                return ((UpdateInfoResult) instance).getUpgradeSetupUrl();
            }

            @Override
            public ByteString getUpgradeSetupUrlBytes() {
                return ((UpdateInfoResult) instance).getUpgradeSetupUrlBytes();
            }

            public Builder setUpgradeSetupUrl(String value) {
                copyOnWrite();
                UpdateInfoResult.setUpgradeSetupUrlOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearUpgradeSetupUrl() {
                copyOnWrite();
                UpdateInfoResult.resetUpgradeSetupUrl((UpdateInfoResult) instance);
                return this;
            }

            public Builder setUpgradeSetupUrlBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.setUpgradeSetupUrlBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasUpdateActionContentId() {
                return ((UpdateInfoResult) instance).hasUpdateActionContentId();
            }

            @Override
            public int getUpdateActionContentId() {
                return ((UpdateInfoResult) instance).getUpdateActionContentId();
            }

            public Builder setUpdateActionContentId(int value) {
                copyOnWrite();
                UpdateInfoResult.setUpdateActionContentIdOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearUpdateActionContentId() {
                copyOnWrite();
                UpdateInfoResult.resetUpdateActionContentId((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasError() {
                return ((UpdateInfoResult) instance).hasError();
            }

            @Override
            public int getError() {
                return ((UpdateInfoResult) instance).getError();
            }

            /**
             * The error field uses applyError and clearErrorOf, not setErrorOf and resetError.
             */
            public Builder setError(int value) {
                copyOnWrite();
                // Same order as every other mutator: copyOnWrite() has already run before the
                // helper writes to instance.
                UpdateInfoResult.applyError((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                UpdateInfoResult.clearErrorOf((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasManageDevicesUrl() {
                return ((UpdateInfoResult) instance).hasManageDevicesUrl();
            }

            @Override
            public String getManageDevicesUrl() {
                return ((UpdateInfoResult) instance).getManageDevicesUrl();
            }

            @Override
            public ByteString getManageDevicesUrlBytes() {
                return ((UpdateInfoResult) instance).getManageDevicesUrlBytes();
            }

            public Builder setManageDevicesUrl(String value) {
                copyOnWrite();
                UpdateInfoResult.setManageDevicesUrlOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearManageDevicesUrl() {
                copyOnWrite();
                UpdateInfoResult.resetManageDevicesUrl((UpdateInfoResult) instance);
                return this;
            }

            public Builder setManageDevicesUrlBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.setManageDevicesUrlBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasGuiNewsCounter() {
                return ((UpdateInfoResult) instance).hasGuiNewsCounter();
            }

            @Override
            public int getGuiNewsCounter() {
                return ((UpdateInfoResult) instance).getGuiNewsCounter();
            }

            public Builder setGuiNewsCounter(int value) {
                copyOnWrite();
                UpdateInfoResult.setGuiNewsCounterOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearGuiNewsCounter() {
                copyOnWrite();
                UpdateInfoResult.resetGuiNewsCounter((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasLastGuiNewsDate() {
                return ((UpdateInfoResult) instance).hasLastGuiNewsDate();
            }

            @Override
            public String getLastGuiNewsDate() {
                return ((UpdateInfoResult) instance).getLastGuiNewsDate();
            }

            @Override
            public ByteString getLastGuiNewsDateBytes() {
                return ((UpdateInfoResult) instance).getLastGuiNewsDateBytes();
            }

            public Builder setLastGuiNewsDate(String value) {
                copyOnWrite();
                UpdateInfoResult.setLastGuiNewsDateOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearLastGuiNewsDate() {
                copyOnWrite();
                UpdateInfoResult.resetLastGuiNewsDate((UpdateInfoResult) instance);
                return this;
            }

            public Builder setLastGuiNewsDateBytes(ByteString value) {
                copyOnWrite();
                UpdateInfoResult.setLastGuiNewsDateBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasNetMonMetricsCount() {
                return ((UpdateInfoResult) instance).hasNetMonMetricsCount();
            }

            @Override
            public int getNetMonMetricsCount() {
                return ((UpdateInfoResult) instance).getNetMonMetricsCount();
            }

            public Builder setNetMonMetricsCount(int value) {
                copyOnWrite();
                UpdateInfoResult.setNetMonMetricsCountOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearNetMonMetricsCount() {
                copyOnWrite();
                UpdateInfoResult.resetNetMonMetricsCount((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasAllowInAppChat() {
                return ((UpdateInfoResult) instance).hasAllowInAppChat();
            }

            @Override
            public boolean getAllowInAppChat() {
                return ((UpdateInfoResult) instance).getAllowInAppChat();
            }

            /**
             * The allow-in-app-chat field uses applyAllowInAppChat and clearAllowInAppChatOf. Like
             * DownloadUri and Error, it departs from the setXOf/resetX helper names.
             */
            public Builder setAllowInAppChat(boolean value) {
                copyOnWrite();
                UpdateInfoResult.applyAllowInAppChat((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearAllowInAppChat() {
                copyOnWrite();
                UpdateInfoResult.clearAllowInAppChatOf((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasFeatureFlags() {
                return ((UpdateInfoResult) instance).hasFeatureFlags();
            }

            @Override
            public int getFeatureFlags() {
                return ((UpdateInfoResult) instance).getFeatureFlags();
            }

            /**
             * Flags are passed as a single int; this builder does not interpret or mask individual
             * bits.
             */
            public Builder setFeatureFlags(int value) {
                copyOnWrite();
                UpdateInfoResult.setFeatureFlagsOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearFeatureFlags() {
                copyOnWrite();
                UpdateInfoResult.resetFeatureFlags((UpdateInfoResult) instance);
                return this;
            }
        }
  }

    /**
     * Read-only view shared by UpdateInfoResult and its Builder, since both implement it. Code
     * that only reads fields can take either one through this interface.
     */
    public interface UpdateInfoResultOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each field has a has*() next to its get*(). The String fields also have a get*Bytes()
         * that returns the ByteString form of the same field.
         */
        boolean hasVersion();

        String getVersion();

        ByteString getVersionBytes();

        boolean hasToken();

        String getToken();

        ByteString getTokenBytes();

        boolean hasDownloadUri();

        String getDownloadUri();

        ByteString getDownloadUriBytes();

        boolean hasExpirationDate();

        String getExpirationDate();

        ByteString getExpirationDateBytes();

        boolean hasSrvMessTextId();

        int getSrvMessTextId();

        boolean hasLicenseCount();

        int getLicenseCount();

        boolean hasShaConfigFile();

        String getShaConfigFile();

        ByteString getShaConfigFileBytes();

        boolean hasShaDataDownloadUri();

        String getShaDataDownloadUri();

        ByteString getShaDataDownloadUriBytes();

        boolean hasProductId();

        int getProductId();

        boolean hasLoginFlags();

        int getLoginFlags();

        boolean hasShowAppStore();

        boolean getShowAppStore();

        boolean hasUpgradeSetupUrl();

        String getUpgradeSetupUrl();

        ByteString getUpgradeSetupUrlBytes();

        boolean hasUpdateActionContentId();

        int getUpdateActionContentId();

        boolean hasError();

        int getError();

        boolean hasManageDevicesUrl();

        String getManageDevicesUrl();

        ByteString getManageDevicesUrlBytes();

        boolean hasGuiNewsCounter();

        int getGuiNewsCounter();

        boolean hasLastGuiNewsDate();

        String getLastGuiNewsDate();

        ByteString getLastGuiNewsDateBytes();

        boolean hasNetMonMetricsCount();

        int getNetMonMetricsCount();

        boolean hasAllowInAppChat();

        boolean getAllowInAppChat();

        boolean hasFeatureFlags();

        int getFeatureFlags();

        /**
         * Redeclared from MessageLiteOrBuilder so it can be called on the shared view type; this interface adds no
         * logic of its own.
         */
        @Override
        boolean isInitialized();

        /**
         * Declared with return type MessageLite. It is redeclared here only so it can be reached through
         * UpdateInfoResultOrBuilder.
         */
        @Override
        MessageLite getDefaultInstanceForType();
    }

    public static final class UpdateInfo extends
            GeneratedMessageLite<UpdateInfo, de.melteza.um.protobuf.UpUpdate.UpdateInfo.Builder>
            implements de.melteza.um.protobuf.UpUpdate.UpdateInfoOrBuilder {
        private UpdateInfo() {
            username_ = "";
            password_ = "";
            component_ = "";
            language_ = "";
            currentVersion_ = "";
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<de.melteza.um.protobuf.UpUpdate.UpdateInfo, de.melteza.um.protobuf.UpUpdate.UpdateInfo.Builder> implements
                de.melteza.um.protobuf.UpUpdate.UpdateInfoOrBuilder {
            // The int argument is not used; it only gives the message class a public way to create a builder.
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(de.melteza.um.protobuf.UpUpdate.UpdateInfo.defaultInstanceForBuilder());
            }

            public boolean hasUsername() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .hasUsername();
            }

            public String getUsername() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .getUsername();
            }

            public Builder setUsername(
                    String value) {
                copyOnWrite();
                assignUsername((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance, value);
                return this;
            }

            public ByteString
            getUsernameBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getUsernameBytes();
            }

            public Builder setUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                assignUsernameBytes(
                        (de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance,
                        value);
                return this;
            }

            public Builder clearUsername() {
                copyOnWrite();
                resetUsername((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance);
                return this;
            }

            public boolean hasPassword() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .hasPassword();
            }

            public String getPassword() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .getPassword();
            }

            public Builder setPassword(
                    String value) {
                copyOnWrite();
                assignPassword((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance, value);
                return this;
            }

            public ByteString
            getPasswordBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getPasswordBytes();
            }

            public Builder setPasswordBytes(
                    ByteString value) {
                copyOnWrite();
                assignPasswordBytes(
                        (de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance,
                        value);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                resetPassword((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance);
                return this;
            }

            public boolean hasComponent() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .hasComponent();
            }

            public String getComponent() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .getComponent();
            }

            public Builder setComponent(
                    String value) {
                copyOnWrite();
                assignComponent((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance, value);
                return this;
            }

            public ByteString
            getComponentBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getComponentBytes();
            }

            public Builder setComponentBytes(
                    ByteString value) {
                copyOnWrite();
                assignComponentBytes(
                        (de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance,
                        value);
                return this;
            }

            public Builder clearComponent() {
                copyOnWrite();
                resetComponent((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance);
                return this;
            }

            public boolean hasLanguage() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .hasLanguage();
            }

            public String getLanguage() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .getLanguage();
            }

            public Builder setLanguage(
                    String value) {
                copyOnWrite();
                assignLanguage((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance, value);
                return this;
            }

            public ByteString
            getLanguageBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getLanguageBytes();
            }

            public Builder setLanguageBytes(
                    ByteString value) {
                copyOnWrite();
                assignLanguageBytes(
                        (de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance,
                        value);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                resetLanguage((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance);
                return this;
            }

            public boolean hasComputerId() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .hasComputerId();
            }

            public int getComputerId() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .getComputerId();
            }

            public Builder setComputerId(
                    int value) {
                copyOnWrite();
                assignComputerId((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance, value);
                return this;
            }

            public Builder clearComputerId() {
                copyOnWrite();
                resetComputerId((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance);
                return this;
            }

            public boolean hasCurrentVersion() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .hasCurrentVersion();
            }

            public String getCurrentVersion() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .getCurrentVersion();
            }

            public Builder setCurrentVersion(
                    String value) {
                copyOnWrite();
                assignCurrentVersion(
                        (de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance,
                        value);
                return this;
            }

            public ByteString
            getCurrentVersionBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getCurrentVersionBytes();
            }

            public Builder setCurrentVersionBytes(
                    ByteString value) {
                copyOnWrite();
                assignCurrentVersionBytes(
                        (de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance,
                        value);
                return this;
            }

            public Builder clearCurrentVersion() {
                copyOnWrite();
                resetCurrentVersion((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance);
                return this;
            }

            public boolean hasClientIdentifier() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .hasClientIdentifier();
            }

            public de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier getClientIdentifier() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance)
                        .getClientIdentifier();
            }

            public Builder setClientIdentifier(de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier value) {
                copyOnWrite();
                assignClientIdentifier((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance, value);
                return this;
            }

            public Builder setClientIdentifier(
                    de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier.Builder builderForValue) {
                copyOnWrite();
                assignClientIdentifier(
                        (de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance,
                        builderForValue.build());
                return this;
            }

            public Builder mergeClientIdentifier(de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier value) {
                copyOnWrite();
                mergeClientIdentifierInto((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance, value);
                return this;
            }

            public Builder clearClientIdentifier() {
                copyOnWrite();
                resetClientIdentifier((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance);
                return this;
            }
        }

        public boolean hasUsername() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getUsername() {
            return username_;
        }

        public ByteString
        getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }

        private void setUsername(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            username_ = value;
        }

        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000001);
            username_ = getDefaultInstance().getUsername();
        }

        private void setUsernameBytes(
                ByteString value) {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public String getPassword() {
            return password_;
        }

        public ByteString
        getPasswordBytes() {
            return ByteString.copyFromUtf8(password_);
        }

        private void setPassword(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            password_ = value;
        }

        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000002);
            password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(
                ByteString value) {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public boolean hasComponent() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public String getComponent() {
            return component_;
        }

        public ByteString
        getComponentBytes() {
            return ByteString.copyFromUtf8(component_);
        }

        private void setComponent(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            component_ = value;
        }

        private void clearComponent() {
            bitField0_ = (bitField0_ & ~0x00000004);
            component_ = getDefaultInstance().getComponent();
        }

        private void setComponentBytes(
                ByteString value) {
            component_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public String getLanguage() {
            return language_;
        }

        public ByteString
        getLanguageBytes() {
            return ByteString.copyFromUtf8(language_);
        }

        private void setLanguage(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000008;
            language_ = value;
        }

        private void clearLanguage() {
            bitField0_ = (bitField0_ & ~0x00000008);
            language_ = getDefaultInstance().getLanguage();
        }

        private void setLanguageBytes(
                ByteString value) {
            language_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public boolean hasComputerId() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public int getComputerId() {
            return computerId_;
        }

        private void setComputerId(
                int value) {
            bitField0_ |= 0x00000010;
            computerId_ = value;
        }

        private void clearComputerId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            computerId_ = 0;
        }

        public boolean hasCurrentVersion() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        public String getCurrentVersion() {
            return currentVersion_;
        }

        public ByteString
        getCurrentVersionBytes() {
            return ByteString.copyFromUtf8(currentVersion_);
        }

        private void setCurrentVersion(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            currentVersion_ = value;
        }

        private void clearCurrentVersion() {
            bitField0_ = (bitField0_ & ~0x00000020);
            currentVersion_ = getDefaultInstance().getCurrentVersion();
        }

        private void setCurrentVersionBytes(
                ByteString value) {
            currentVersion_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public boolean hasClientIdentifier() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        public de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier getClientIdentifier() {
            return clientIdentifier_ == null ? de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier
                    .getDefaultInstance()
                    : clientIdentifier_;
        }

        private void setClientIdentifier(de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier value) {
            clientIdentifier_ = Objects.requireNonNull(value);
            bitField0_ |= 0x00000040;
        }

        private void mergeClientIdentifier(de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier value) {
            Objects.requireNonNull(value);
            if (clientIdentifier_ != null &&
                    !(clientIdentifier_ == de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier.getDefaultInstance())) {
                clientIdentifier_ =
                        (de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier.newBuilder(clientIdentifier_).mergeFrom(value))
                                .buildPartial();
            } else {
                clientIdentifier_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        private void clearClientIdentifier() {
            clientIdentifier_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }


        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(de.melteza.um.protobuf.UpUpdate.UpdateInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new de.melteza.um.protobuf.UpUpdate.UpdateInfo();
                }
                case NEW_BUILDER: {
                    return new Builder(0);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "username_",
                            "password_",
                            "component_",
                            "language_",
                            "computerId_",
                            "currentVersion_",
                            "clientIdentifier_",
                    };
                    String info =
                            "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008" +
                                    "\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1008\u0005\u0007\u1009" +
                                    "\u0006";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<de.melteza.um.protobuf.UpUpdate.UpdateInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (de.melteza.um.protobuf.UpUpdate.UpdateInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                default:
                    throw null;
            }
        }

        private static final UpdateInfo DEFAULT_INSTANCE;

        static {
            final var instance = new UpdateInfo();

            registerDefaultInstance(UpdateInfo.class, instance);
            DEFAULT_INSTANCE = instance;

        }

        public static void assignUsernameBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, ByteString value) {
            instance.setUsernameBytes(value);
        }


        public static void assignUsername(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, String value) {
            instance.setUsername(value);
        }

        public static void resetUsername(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearUsername();
        }


        public static void assignPassword(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, String value) {
            instance.setPassword(value);
        }

        public static void resetPassword(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearPassword();
        }

        public static void assignPasswordBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, ByteString value) {
            instance.setPasswordBytes(value);
        }


        public static void assignComponent(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, String value) {
            instance.setComponent(value);
        }


        public static void resetComponent(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearComponent();
        }

        public static void assignComponentBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, ByteString value) {
            instance.setComponentBytes(value);
        }


        public static void assignLanguage(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, String value) {
            instance.setLanguage(value);
        }


        public static void resetLanguage(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearLanguage();
        }

        public static void assignLanguageBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, ByteString value) {
            instance.setLanguageBytes(value);
        }


        public static void assignComputerId(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, int value) {
            instance.setComputerId(value);
        }


        public static void resetComputerId(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearComputerId();
        }

        public static void assignCurrentVersion(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, String value) {
            instance.setCurrentVersion(value);
        }


        public static void resetCurrentVersion(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearCurrentVersion();
        }

        public static void assignCurrentVersionBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, ByteString value) {
            instance.setCurrentVersionBytes(value);
        }


        public static void assignClientIdentifier(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier value) {
            instance.setClientIdentifier(value);
        }


        public static void mergeClientIdentifierInto(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier value) {
            instance.mergeClientIdentifier(value);
        }

        public static void resetClientIdentifier(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearClientIdentifier();
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<de.melteza.um.protobuf.UpUpdate.UpdateInfo> PARSER;

        public static Parser<de.melteza.um.protobuf.UpUpdate.UpdateInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static de.melteza.um.protobuf.UpUpdate.UpdateInfo defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static final int USERNAME_FIELD_NUMBER = 1;
        private int bitField0_;
        private String username_;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        private String password_;
        public static final int COMPONENT_FIELD_NUMBER = 3;
        private String component_;
        public static final int LANGUAGE_FIELD_NUMBER = 4;
        private String language_;
        public static final int COMPUTERID_FIELD_NUMBER = 5;
        private int computerId_;
        public static final int CURRENTVERSION_FIELD_NUMBER = 6;
        private String currentVersion_;
        public static final int CLIENTIDENTIFIER_FIELD_NUMBER = 7;
        private de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier clientIdentifier_;

    }

    public interface UpdateInfoOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasUsername();

        String getUsername();

        ByteString
        getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        ByteString
        getPasswordBytes();

        boolean hasComponent();

        String getComponent();

        ByteString
        getComponentBytes();

        boolean hasLanguage();

        String getLanguage();

        ByteString
        getLanguageBytes();

        boolean hasComputerId();

        int getComputerId();

        boolean hasCurrentVersion();

        String getCurrentVersion();

        ByteString
        getCurrentVersionBytes();

        boolean hasClientIdentifier();

        de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier getClientIdentifier();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

   public static final class RegionResult extends GeneratedMessageLite<UpUpdate.RegionResult, UpUpdate.RegionResult.Builder> implements UpUpdate.RegionResultOrBuilder {
      private int bitField0_;
      public static final int ERROR_FIELD_NUMBER = 1;
      private int error_;
      public static final int NAME_FIELD_NUMBER = 2;
      private String name_;
      private static final UpUpdate.RegionResult DEFAULT_INSTANCE = new UpUpdate.RegionResult();
      private static volatile Parser<UpUpdate.RegionResult> PARSER;

      private RegionResult() {
         this.name_ = "";
      }

      public static void callClearError(UpUpdate.RegionResult result) {
         result.clearError();
      }

      public static void callClearName(UpUpdate.RegionResult result) {
         result.clearName();
      }

      public static void callSetError(UpUpdate.RegionResult result, int value) {
         result.setError(value);
      }

      public static void callSetName(UpUpdate.RegionResult result, String value) {
         result.setName(value);
      }

      public static void callSetNameBytes(UpUpdate.RegionResult result, ByteString value) {
         result.setNameBytes(value);
      }

      public static UpUpdate.RegionResult defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public boolean hasError() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public int getError() {
         return this.error_;
      }

      private void setError(int value) {
         this.bitField0_ |= 1;
         this.error_ = value;
      }

      private void clearError() {
         this.bitField0_ &= -2;
         this.error_ = 0;
      }

      @Override
      public boolean hasName() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public String getName() {
         return this.name_;
      }

      @Override
      public ByteString getNameBytes() {
         return ByteString.copyFromUtf8(this.name_);
      }

      private void setName(String value) {
         Objects.requireNonNull(value);
         this.bitField0_ |= 2;
         this.name_ = value;
      }

      private void clearName() {
         this.bitField0_ &= -3;
         this.name_ = getDefaultInstance().getName();
      }

      private void setNameBytes(ByteString value) {
         this.name_ = value.toStringUtf8();
         this.bitField0_ |= 2;
      }

      public static UpUpdate.RegionResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.RegionResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.RegionResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.RegionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.RegionResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.RegionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.RegionResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry
         );
      }

      public static UpUpdate.RegionResult.Builder newBuilder() {
         return (UpUpdate.RegionResult.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static UpUpdate.RegionResult.Builder newBuilder(UpUpdate.RegionResult prototype) {
         return (UpUpdate.RegionResult.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static UpUpdate.RegionResult getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UpUpdate.RegionResult> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new UpUpdate.RegionResult();
            case NEW_BUILDER:
               return new UpUpdate.RegionResult.Builder(0);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "error_", "name_"};
               String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_PARSER:
               Parser<UpUpdate.RegionResult> parser = PARSER;
               if (parser == null) {
                  synchronized (UpUpdate.RegionResult.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(
            UpUpdate.RegionResult.class, DEFAULT_INSTANCE
         );
      }

      public static final class Builder extends GeneratedMessageLite.Builder<UpUpdate.RegionResult, UpUpdate.RegionResult.Builder> implements UpUpdate.RegionResultOrBuilder {
         public Builder(int ignored) {
            this();
         }

         private Builder() {
            super(UpUpdate.RegionResult.defaultInstance());
         }

         @Override
         public boolean hasError() {
            return ((UpUpdate.RegionResult)this.instance).hasError();
         }

         @Override
         public int getError() {
            return ((UpUpdate.RegionResult)this.instance).getError();
         }

         public UpUpdate.RegionResult.Builder setError(int value) {
            this.copyOnWrite();
            UpUpdate.RegionResult.callSetError((UpUpdate.RegionResult)this.instance, value);
            return this;
         }

         public UpUpdate.RegionResult.Builder clearError() {
            this.copyOnWrite();
            UpUpdate.RegionResult.callClearError((UpUpdate.RegionResult)this.instance);
            return this;
         }

         @Override
         public boolean hasName() {
            return ((UpUpdate.RegionResult)this.instance).hasName();
         }

         @Override
         public String getName() {
            return ((UpUpdate.RegionResult)this.instance).getName();
         }

         @Override
         public ByteString getNameBytes() {
            return ((UpUpdate.RegionResult)this.instance).getNameBytes();
         }

         public UpUpdate.RegionResult.Builder setName(String value) {
            this.copyOnWrite();
            UpUpdate.RegionResult.callSetName((UpUpdate.RegionResult)this.instance, value);
            return this;
         }

         public UpUpdate.RegionResult.Builder clearName() {
            this.copyOnWrite();
            UpUpdate.RegionResult.callClearName((UpUpdate.RegionResult)this.instance);
            return this;
         }

         public UpUpdate.RegionResult.Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            UpUpdate.RegionResult.callSetNameBytes((UpUpdate.RegionResult)this.instance, value);
            return this;
         }
      }
   }

   public interface RegionResultOrBuilder extends MessageLiteOrBuilder {
      boolean hasError();

      int getError();

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class ProductInfoResult extends GeneratedMessageLite<UpUpdate.ProductInfoResult, UpUpdate.ProductInfoResult.Builder> implements UpUpdate.ProductInfoResultOrBuilder {
      private int bitField0_;
      public static final int ERROR_FIELD_NUMBER = 1;
      private int error_;
      public static final int ATTRIBUTES_FIELD_NUMBER = 2;
      private Internal.IntList attributes_ = emptyIntList();
      private static final UpUpdate.ProductInfoResult DEFAULT_INSTANCE = new UpUpdate.ProductInfoResult();
      private static volatile Parser<UpUpdate.ProductInfoResult> PARSER;

      private ProductInfoResult() {
      }

      public static void callAddAllAttributes(UpUpdate.ProductInfoResult result, Iterable values) {
         result.addAllAttributes(values);
      }

      public static void callAddAttributes(UpUpdate.ProductInfoResult result, int value) {
         result.addAttributes(value);
      }

      public static void callClearAttributes(UpUpdate.ProductInfoResult result) {
         result.clearAttributes();
      }

      public static void callClearError(UpUpdate.ProductInfoResult result) {
         result.clearError();
      }

      public static void callSetAttributes(UpUpdate.ProductInfoResult result, int index, int value) {
         result.setAttributes(index, value);
      }

      public static void callSetError(UpUpdate.ProductInfoResult result, int value) {
         result.setError(value);
      }

      public static UpUpdate.ProductInfoResult defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public boolean hasError() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public int getError() {
         return this.error_;
      }

      private void setError(int value) {
         this.bitField0_ |= 1;
         this.error_ = value;
      }

      private void clearError() {
         this.bitField0_ &= -2;
         this.error_ = 0;
      }

      @Override
      public List<Integer> getAttributesList() {
         return this.attributes_;
      }

      @Override
      public int getAttributesCount() {
         return this.attributes_.size();
      }

      @Override
      public int getAttributes(int index) {
         return this.attributes_.getInt(index);
      }

      private void ensureAttributesIsMutable() {
         Internal.IntList tmp = this.attributes_;
         if (!tmp.isModifiable()) {
            this.attributes_ = mutableCopy(tmp);
         }
      }

      private void setAttributes(int index, int value) {
         this.ensureAttributesIsMutable();
         this.attributes_.setInt(index, value);
      }

      private void addAttributes(int value) {
         this.ensureAttributesIsMutable();
         this.attributes_.addInt(value);
      }

      private void addAllAttributes(Iterable<? extends Integer> values) {
         this.ensureAttributesIsMutable();
         AbstractMessageLite.addAll(values, this.attributes_);
      }

      private void clearAttributes() {
         this.attributes_ = emptyIntList();
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry
         );
      }

      public static UpUpdate.ProductInfoResult.Builder newBuilder() {
         return (UpUpdate.ProductInfoResult.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static UpUpdate.ProductInfoResult.Builder newBuilder(UpUpdate.ProductInfoResult prototype) {
         return (UpUpdate.ProductInfoResult.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static UpUpdate.ProductInfoResult getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UpUpdate.ProductInfoResult> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new UpUpdate.ProductInfoResult();
            case NEW_BUILDER:
               return new UpUpdate.ProductInfoResult.Builder(0);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "error_", "attributes_"};
               String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u0016";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_PARSER:
               Parser<UpUpdate.ProductInfoResult> parser = PARSER;
               if (parser == null) {
                  synchronized (UpUpdate.ProductInfoResult.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(
            UpUpdate.ProductInfoResult.class, DEFAULT_INSTANCE
         );
      }

      public static final class Builder extends GeneratedMessageLite.Builder<UpUpdate.ProductInfoResult, UpUpdate.ProductInfoResult.Builder> implements UpUpdate.ProductInfoResultOrBuilder {
         public Builder(int ignored) {
            this();
         }

         private Builder() {
            super(UpUpdate.ProductInfoResult.defaultInstance());
         }

         @Override
         public boolean hasError() {
            return ((UpUpdate.ProductInfoResult)this.instance).hasError();
         }

         @Override
         public int getError() {
            return ((UpUpdate.ProductInfoResult)this.instance).getError();
         }

         public UpUpdate.ProductInfoResult.Builder setError(int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callSetError((UpUpdate.ProductInfoResult)this.instance, value);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder clearError() {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callClearError((UpUpdate.ProductInfoResult)this.instance);
            return this;
         }

         @Override
         public List<Integer> getAttributesList() {
            return Collections.unmodifiableList(((UpUpdate.ProductInfoResult)this.instance).getAttributesList());
         }

         @Override
         public int getAttributesCount() {
            return ((UpUpdate.ProductInfoResult)this.instance).getAttributesCount();
         }

         @Override
         public int getAttributes(int index) {
            return ((UpUpdate.ProductInfoResult)this.instance).getAttributes(index);
         }

         public UpUpdate.ProductInfoResult.Builder setAttributes(int index, int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callSetAttributes((UpUpdate.ProductInfoResult)this.instance, index, value);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder addAttributes(int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callAddAttributes((UpUpdate.ProductInfoResult)this.instance, value);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder addAllAttributes(Iterable<? extends Integer> values) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callAddAllAttributes((UpUpdate.ProductInfoResult)this.instance, values);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder clearAttributes() {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callClearAttributes((UpUpdate.ProductInfoResult)this.instance);
            return this;
         }
      }
   }

   public interface ProductInfoResultOrBuilder extends MessageLiteOrBuilder {
      boolean hasError();

      int getError();

      List<Integer> getAttributesList();

      int getAttributesCount();

      int getAttributes(int index);

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class ProductInfo extends GeneratedMessageLite<UpUpdate.ProductInfo, UpUpdate.ProductInfo.Builder> implements UpUpdate.ProductInfoOrBuilder {
      private int bitField0_;
      public static final int PRODUCTID_FIELD_NUMBER = 1;
      private int productId_;
      private static final UpUpdate.ProductInfo DEFAULT_INSTANCE = new UpUpdate.ProductInfo();
      private static volatile Parser<UpUpdate.ProductInfo> PARSER;

      private ProductInfo() {
      }

      public static void callClearProductId(UpUpdate.ProductInfo info) {
         info.clearProductId();
      }

      public static void callSetProductId(UpUpdate.ProductInfo info, int value) {
         info.setProductId(value);
      }

      public static UpUpdate.ProductInfo defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public boolean hasProductId() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public int getProductId() {
         return this.productId_;
      }

      private void setProductId(int value) {
         this.bitField0_ |= 1;
         this.productId_ = value;
      }

      private void clearProductId() {
         this.bitField0_ &= -2;
         this.productId_ = 0;
      }

      public static UpUpdate.ProductInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfo parseFrom(
         ByteBuffer data, ExtensionRegistryLite extensionRegistry
      ) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfo parseFrom(
         ByteString data, ExtensionRegistryLite extensionRegistry
      ) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfo parseFrom(
         byte[] data, ExtensionRegistryLite extensionRegistry
      ) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfo parseDelimitedFrom(
         InputStream input, ExtensionRegistryLite extensionRegistry
      ) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfo parseFrom(
         CodedInputStream input, ExtensionRegistryLite extensionRegistry
      ) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfo.Builder newBuilder() {
         return (UpUpdate.ProductInfo.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static UpUpdate.ProductInfo.Builder newBuilder(UpUpdate.ProductInfo prototype) {
         return (UpUpdate.ProductInfo.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static UpUpdate.ProductInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UpUpdate.ProductInfo> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new UpUpdate.ProductInfo();
            case NEW_BUILDER:
               return new UpUpdate.ProductInfo.Builder(0);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "productId_"};
               String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_PARSER:
               Parser<UpUpdate.ProductInfo> parser = PARSER;
               if (parser == null) {
                  synchronized (UpUpdate.ProductInfo.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(
            UpUpdate.ProductInfo.class, DEFAULT_INSTANCE
         );
      }

      public static final class Builder extends GeneratedMessageLite.Builder<UpUpdate.ProductInfo, UpUpdate.ProductInfo.Builder> implements UpUpdate.ProductInfoOrBuilder {
         public Builder(int ignored) {
            this();
         }

         private Builder() {
            super(UpUpdate.ProductInfo.defaultInstance());
         }

         @Override
         public boolean hasProductId() {
            return ((UpUpdate.ProductInfo)this.instance).hasProductId();
         }

         @Override
         public int getProductId() {
            return ((UpUpdate.ProductInfo)this.instance).getProductId();
         }

         public UpUpdate.ProductInfo.Builder setProductId(int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfo.callSetProductId((UpUpdate.ProductInfo)this.instance, value);
            return this;
         }

         public UpUpdate.ProductInfo.Builder clearProductId() {
            this.copyOnWrite();
            UpUpdate.ProductInfo.callClearProductId((UpUpdate.ProductInfo)this.instance);
            return this;
         }
      }
   }

   public interface ProductInfoOrBuilder extends MessageLiteOrBuilder {
      boolean hasProductId();

      int getProductId();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

	public interface ConfirmUpdateResultOrBuilder
	extends
	MessageLiteOrBuilder {

		@Override
		MessageLite getDefaultInstanceForType();

		boolean hasError();
		int getError();

		@Override
		boolean isInitialized();
	}
	public  static final class ConfirmUpdateResult extends
	GeneratedMessageLite<
	ConfirmUpdateResult, ConfirmUpdateResult.Builder> implements
	ConfirmUpdateResultOrBuilder {
		private ConfirmUpdateResult() {
		}
		// Bit 0 marks whether error_ has been set.
		private int bitField0_;
		public static final int ERROR_FIELD_NUMBER = 1;
		private int error_;
		@Override
		public boolean hasError() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		@Override
		public int getError() {
			return error_;
		}
		private void setError(int value) {
			bitField0_ |= 0x00000001;
			error_ = value;
		}
		private void clearError() {
			bitField0_ = (bitField0_ & ~0x00000001);
			error_ = 0;
		}

		public static ConfirmUpdateResult parseFrom(
				ByteBuffer data)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdateResult parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdateResult parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdateResult parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdateResult parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdateResult parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static ConfirmUpdateResult parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdateResult parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdateResult parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdateResult parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdateResult parseFrom(
				CodedInputStream input)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdateResult parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ConfirmUpdateResult prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
		GeneratedMessageLite.Builder<
		ConfirmUpdateResult, Builder> implements
		ConfirmUpdateResultOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			@Override
			public boolean hasError() {
				return instance.hasError();
			}
			@Override
			public int getError() {
				return instance.getError();
			}
			public Builder setError(int value) {
				copyOnWrite();
				instance.setError(value);
				return this;
			}
			public Builder clearError() {
				copyOnWrite();
				instance.clearError();
				return this;
			}

		}



		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ConfirmUpdateResult();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"bitField0_",
						"error_",
				};
				String info =
						"\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<ConfirmUpdateResult> parser = PARSER;
				if (parser == null) {
					synchronized (ConfirmUpdateResult.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER =
									parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<ConfirmUpdateResult>(
											DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			default:
				throw null;
			}
		}

		private static final ConfirmUpdateResult DEFAULT_INSTANCE;
		static {
			ConfirmUpdateResult defaultInstance = new ConfirmUpdateResult();

			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ConfirmUpdateResult.class, defaultInstance);
		}

		public static ConfirmUpdateResult getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<ConfirmUpdateResult> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private static volatile Parser<ConfirmUpdateResult> PARSER;
	}

	public interface ConfirmUpdateOrBuilder
	extends
	MessageLiteOrBuilder {

		boolean hasComponent();
		String getComponent();
		ByteString
		getComponentBytes();

		boolean hasVersion();
		String getVersion();
		ByteString
		getVersionBytes();

		boolean hasComputerID();
		int getComputerID();

		boolean hasClientIdentifier();
		SharedDefinitions.ClientIdentifier getClientIdentifier();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}
	public  static final class ConfirmUpdate extends
	GeneratedMessageLite<
	ConfirmUpdate, ConfirmUpdate.Builder> implements
	ConfirmUpdateOrBuilder {
		private ConfirmUpdate() {
			component_ = "";
			version_ = "";
		}
		// Has-bits: 1 component, 2 version, 4 computerID, 8 clientIdentifier.
		private int bitField0_;
		public static final int COMPONENT_FIELD_NUMBER = 1;
		private String component_;
		@Override
		public boolean hasComponent() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		@Override
		public String getComponent() {
			return component_;
		}
		@Override
		public ByteString
		getComponentBytes() {
			return ByteString.copyFromUtf8(component_);
		}
		private void setComponent(
				String value) {
			value.getClass();
			bitField0_ |= 0x00000001;
			component_ = value;
		}
		private void clearComponent() {
			bitField0_ = (bitField0_ & ~0x00000001);
			component_ = getDefaultInstance().getComponent();
		}
		private void setComponentBytes(
				ByteString value) {
			component_ = value.toStringUtf8();
			bitField0_ |= 0x00000001;
		}

		public static final int VERSION_FIELD_NUMBER = 2;
		private String version_;
		@Override
		public boolean hasVersion() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		@Override
		public String getVersion() {
			return version_;
		}
		@Override
		public ByteString
		getVersionBytes() {
			return ByteString.copyFromUtf8(version_);
		}
		private void setVersion(
				String value) {
			value.getClass();
			bitField0_ |= 0x00000002;
			version_ = value;
		}
		private void clearVersion() {
			bitField0_ = (bitField0_ & ~0x00000002);
			version_ = getDefaultInstance().getVersion();
		}
		private void setVersionBytes(
				ByteString value) {
			version_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}

		public static final int COMPUTERID_FIELD_NUMBER = 3;
		private int computerID_;
		@Override
		public boolean hasComputerID() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		@Override
		public int getComputerID() {
			return computerID_;
		}
		private void setComputerID(int value) {
			bitField0_ |= 0x00000004;
			computerID_ = value;
		}
		private void clearComputerID() {
			bitField0_ = (bitField0_ & ~0x00000004);
			computerID_ = 0;
		}

		public static final int CLIENTIDENTIFIER_FIELD_NUMBER = 4;
		private SharedDefinitions.ClientIdentifier clientIdentifier_;
		@Override
		public boolean hasClientIdentifier() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		@Override
		public SharedDefinitions.ClientIdentifier getClientIdentifier() {
			return clientIdentifier_ == null ? SharedDefinitions.ClientIdentifier.getDefaultInstance() : clientIdentifier_;
		}
		private void setClientIdentifier(SharedDefinitions.ClientIdentifier value) {
			value.getClass();
			clientIdentifier_ = value;
			bitField0_ |= 0x00000008;
		}
		@SuppressWarnings("unused")
		private void clearClientIdentifier() {
			clientIdentifier_ = null;
			bitField0_ = (bitField0_ & ~0x00000008);
		}
		@SuppressWarnings("unused")
		private void mergeClientIdentifier(SharedDefinitions.ClientIdentifier value) {
			value.getClass();
			if (clientIdentifier_ != null &&
					clientIdentifier_ != SharedDefinitions.ClientIdentifier.getDefaultInstance()) {
				clientIdentifier_ =
						SharedDefinitions.ClientIdentifier.newBuilder(clientIdentifier_).mergeFrom(value).buildPartial();
			} else {
				clientIdentifier_ = value;
			}
			bitField0_ |= 0x00000008;
		}

		public static ConfirmUpdate parseFrom(
				ByteBuffer data)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdate parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdate parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdate parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdate parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdate parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static ConfirmUpdate parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdate parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdate parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdate parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdate parseFrom(
				CodedInputStream input)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdate parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ConfirmUpdate prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
		GeneratedMessageLite.Builder<
		ConfirmUpdate, Builder> implements
		ConfirmUpdateOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			@Override
			public boolean hasComponent() {
				return instance.hasComponent();
			}
			@Override
			public String getComponent() {
				return instance.getComponent();
			}
			@Override
			public ByteString
			getComponentBytes() {
				return instance.getComponentBytes();
			}
			public Builder setComponent(
					String value) {
				copyOnWrite();
				instance.setComponent(value);
				return this;
			}
			public Builder clearComponent() {
				copyOnWrite();
				instance.clearComponent();
				return this;
			}
			public Builder setComponentBytes(
					ByteString value) {
				copyOnWrite();
				instance.setComponentBytes(value);
				return this;
			}

			@Override
			public boolean hasVersion() {
				return instance.hasVersion();
			}
			@Override
			public String getVersion() {
				return instance.getVersion();
			}
			@Override
			public ByteString
			getVersionBytes() {
				return instance.getVersionBytes();
			}
			public Builder setVersion(
					String value) {
				copyOnWrite();
				instance.setVersion(value);
				return this;
			}
			public Builder clearVersion() {
				copyOnWrite();
				instance.clearVersion();
				return this;
			}
			public Builder setVersionBytes(
					ByteString value) {
				copyOnWrite();
				instance.setVersionBytes(value);
				return this;
			}

			@Override
			public boolean hasComputerID() {
				return instance.hasComputerID();
			}
			@Override
			public int getComputerID() {
				return instance.getComputerID();
			}
			public Builder setComputerID(int value) {
				copyOnWrite();
				instance.setComputerID(value);
				return this;
			}
			public Builder clearComputerID() {
				copyOnWrite();
				instance.clearComputerID();
				return this;
			}

			@Override
			public boolean hasClientIdentifier() {
				return instance.hasClientIdentifier();
			}
			@Override
			public SharedDefinitions.ClientIdentifier getClientIdentifier() {
				return instance.getClientIdentifier();
			}
			public Builder setClientIdentifier(SharedDefinitions.ClientIdentifier value) {
				copyOnWrite();
				instance.setClientIdentifier(value);
				return this;
			}
			public Builder setClientIdentifier(
					SharedDefinitions.ClientIdentifier.Builder builderForValue) {
				copyOnWrite();
				instance.setClientIdentifier(builderForValue.build());
				return this;
			}
			public Builder mergeClientIdentifier(SharedDefinitions.ClientIdentifier value) {
				copyOnWrite();
				instance.mergeClientIdentifier(value);
				return this;
			}
			public Builder clearClientIdentifier() {  copyOnWrite();
			instance.clearClientIdentifier();
			return this;
			}

		}



		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ConfirmUpdate();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"bitField0_",
						"component_",
						"version_",
						"computerID_",
						"clientIdentifier_",
				};
				String info =
						"\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1009\u0003";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<ConfirmUpdate> parser = PARSER;
				if (parser == null) {
					synchronized (ConfirmUpdate.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER =
									parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<ConfirmUpdate>(
											DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			default:
				throw null;
			}
		}

		private static final ConfirmUpdate DEFAULT_INSTANCE;
		static {
			ConfirmUpdate defaultInstance = new ConfirmUpdate();

			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ConfirmUpdate.class, defaultInstance);
		}

		public static ConfirmUpdate getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<ConfirmUpdate> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private static volatile Parser<ConfirmUpdate> PARSER;
	}

  public static final class ComputerId
      extends GeneratedMessageLite<
          ComputerId, ComputerId.Builder> implements ComputerIdOrBuilder {
    private ComputerId() {
    }
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * <code>optional int32 value = 1;</code>
     * @return Whether the value field is set.
     */
    @Override
    public boolean hasValue() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional int32 value = 1;</code>
     * @return The value.
     */
    @Override
    public int getValue() {
      return value_;
    }
    /**
     * <code>optional int32 value = 1;</code>
     * @param value The value to set.
     */
    private void setValue(int value) {
      bitField0_ |= 1;
      value_ = value;
    }
    /**
     * <code>optional int32 value = 1;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~1);
      value_ = 0;
    }

    public static final int COMPONENT_FIELD_NUMBER = 2;
    private String component_ = "";
    /**
     * <code>optional string component = 2;</code>
     * @return Whether the component field is set.
     */
    @Override
    public boolean hasComponent() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>optional string component = 2;</code>
     * @return The component.
     */
    @Override
    public String getComponent() {
      return component_;
    }
    /**
     * <code>optional string component = 2;</code>
     * @return The bytes for component.
     */
    @Override
    public ByteString
        getComponentBytes() {
      return ByteString.copyFromUtf8(component_);
    }
    /**
     * <code>optional string component = 2;</code>
     * @param value The component to set.
     */
    private void setComponent(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 2;
      component_ = value;
    }
    /**
     * <code>optional string component = 2;</code>
     */
    private void clearComponent() {
      bitField0_ = (bitField0_ & ~2);
      component_ = getDefaultInstance().getComponent();
    }
    /**
     * <code>optional string component = 2;</code>
     * @param value The bytes for component to set.
     */
    private void setComponentBytes(
        ByteString value) {
      component_ = value.toStringUtf8();
      bitField0_ |= 2;
    }

    public static ComputerId parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerId parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerId parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerId parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerId parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerId parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerId parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerId parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerId parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerId parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerId parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerId parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ComputerId prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ComputerId, Builder> implements
        ComputerIdOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ComputerId.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 value = 1;</code>
       * @return Whether the value field is set.
       */
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * <code>optional int32 value = 1;</code>
       * @return The value.
       */
      @Override
      public int getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional int32 value = 1;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(int value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional int32 value = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      /**
       * <code>optional string component = 2;</code>
       * @return Whether the component field is set.
       */
      @Override
      public boolean hasComponent() {
        return instance.hasComponent();
      }
      /**
       * <code>optional string component = 2;</code>
       * @return The component.
       */
      @Override
      public String getComponent() {
        return instance.getComponent();
      }
      /**
       * <code>optional string component = 2;</code>
       * @return The bytes for component.
       */
      @Override
      public ByteString
          getComponentBytes() {
        return instance.getComponentBytes();
      }
      /**
       * <code>optional string component = 2;</code>
       * @param value The component to set.
       * @return This builder for chaining.
       */
      public Builder setComponent(
          String value) {
        copyOnWrite();
        instance.setComponent(value);
        return this;
      }
      /**
       * <code>optional string component = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearComponent() {
        copyOnWrite();
        instance.clearComponent();
        return this;
      }
      /**
       * <code>optional string component = 2;</code>
       * @param value The bytes for component to set.
       * @return This builder for chaining.
       */
      public Builder setComponentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setComponentBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComputerId();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "value_",
              "component_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ComputerId> parser = PARSER;
          if (parser == null) {
            synchronized (ComputerId.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ComputerId>(
                        DEFAULT_INSTANCE);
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

    private static final ComputerId DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ComputerId();
      GeneratedMessageLite.registerDefaultInstance(
        ComputerId.class, DEFAULT_INSTANCE);
    }

    public static ComputerId getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ComputerId> PARSER;

    public static Parser<ComputerId> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ComputerIdOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 value = 1;</code>
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * <code>optional int32 value = 1;</code>
     * @return The value.
     */
    int getValue();

    /**
     * <code>optional string component = 2;</code>
     * @return Whether the component field is set.
     */
    boolean hasComponent();
    /**
     * <code>optional string component = 2;</code>
     * @return The component.
     */
    String getComponent();
    /**
     * <code>optional string component = 2;</code>
     * @return The bytes for component.
     */
    ByteString
        getComponentBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class ComputerIdResult
      extends GeneratedMessageLite<
          ComputerIdResult, ComputerIdResult.Builder> implements ComputerIdResultOrBuilder {
    private ComputerIdResult() {
    }
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    /**
     * <code>optional int32 error = 1;</code>
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional int32 error = 1;</code>
     * @return The error.
     */
    @Override
    public int getError() {
      return error_;
    }
    /**
     * <code>optional int32 error = 1;</code>
     * @param value The error to set.
     */
    private void setError(int value) {
      bitField0_ |= 1;
      error_ = value;
    }
    /**
     * <code>optional int32 error = 1;</code>
     */
    private void clearError() {
      bitField0_ = (bitField0_ & ~1);
      error_ = 0;
    }

    public static ComputerIdResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerIdResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerIdResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerIdResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerIdResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerIdResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerIdResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerIdResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ComputerIdResult prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ComputerIdResult, Builder> implements
        ComputerIdResultOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ComputerIdResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 error = 1;</code>
       * @return Whether the error field is set.
       */
      @Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * <code>optional int32 error = 1;</code>
       * @return The error.
       */
      @Override
      public int getError() {
        return instance.getError();
      }
      /**
       * <code>optional int32 error = 1;</code>
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(int value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>optional int32 error = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComputerIdResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "error_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ComputerIdResult> parser = PARSER;
          if (parser == null) {
            synchronized (ComputerIdResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ComputerIdResult>(
                        DEFAULT_INSTANCE);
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

    private static final ComputerIdResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ComputerIdResult();
      GeneratedMessageLite.registerDefaultInstance(
        ComputerIdResult.class, DEFAULT_INSTANCE);
    }

    public static ComputerIdResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ComputerIdResult> PARSER;

    public static Parser<ComputerIdResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ComputerIdResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 error = 1;</code>
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <code>optional int32 error = 1;</code>
     * @return The error.
     */
    int getError();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

        public interface CommonUpdateInfoResultOrBuilder
                extends MessageLiteOrBuilder {

            boolean hasError();

            int getError();

            boolean hasVersion();

            String getVersion();

            ByteString
            getVersionBytes();

            boolean hasConfigFile();

            String getConfigFile();

            ByteString
            getConfigFileBytes();

            boolean hasDownloadUri();

            String getDownloadUri();

            ByteString
            getDownloadUriBytes();

            boolean hasShaDataDownloadUri();

            String getShaDataDownloadUri();

            ByteString
            getShaDataDownloadUriBytes();

            boolean hasShaConfigFile();

            String getShaConfigFile();

            ByteString
            getShaConfigFileBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public static final class CommonUpdateInfoResult extends
                GeneratedMessageLite<
                        CommonUpdateInfoResult, CommonUpdateInfoResult.Builder> implements
                CommonUpdateInfoResultOrBuilder {
            private CommonUpdateInfoResult() {
                version_ = "";
                configFile_ = "";
                downloadUri_ = "";
                shaDataDownloadUri_ = "";
                shaConfigFile_ = "";
            }

            private int bitField0_;
            public static final int ERROR_FIELD_NUMBER = 1;
            private int error_;

            @Override
            public boolean hasError() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getError() {
                return error_;
            }

            private void setError(int value) {
                bitField0_ |= 0x00000001;
                error_ = value;
            }

            private void clearError() {
                bitField0_ = (bitField0_ & ~0x00000001);
                error_ = 0;
            }

            public static final int VERSION_FIELD_NUMBER = 2;
            private String version_;

            @Override
            public boolean hasVersion() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getVersion() {
                return version_;
            }

            @Override
            public ByteString
            getVersionBytes() {
                return ByteString.copyFromUtf8(version_);
            }

            private void setVersion(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                version_ = value;
            }

            private void clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = getDefaultInstance().getVersion();
            }

            private void setVersionBytes(
                    ByteString value) {
                version_ = value.toStringUtf8();
                bitField0_ |= 0x00000002;
            }

            public static final int CONFIGFILE_FIELD_NUMBER = 3;
            private String configFile_;

            @Override
            public boolean hasConfigFile() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getConfigFile() {
                return configFile_;
            }

            @Override
            public ByteString
            getConfigFileBytes() {
                return ByteString.copyFromUtf8(configFile_);
            }

            private void setConfigFile(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                configFile_ = value;
            }

            private void clearConfigFile() {
                bitField0_ = (bitField0_ & ~0x00000004);
                configFile_ = getDefaultInstance().getConfigFile();
            }

            private void setConfigFileBytes(
                    ByteString value) {
                configFile_ = value.toStringUtf8();
                bitField0_ |= 0x00000004;
            }

            public static final int DOWNLOADURI_FIELD_NUMBER = 4;
            private String downloadUri_;

            @Override
            public boolean hasDownloadUri() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public String getDownloadUri() {
                return downloadUri_;
            }

            @Override
            public ByteString
            getDownloadUriBytes() {
                return ByteString.copyFromUtf8(downloadUri_);
            }

            private void setDownloadUri(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                downloadUri_ = value;
            }

            private void clearDownloadUri() {
                bitField0_ = (bitField0_ & ~0x00000008);
                downloadUri_ = getDefaultInstance().getDownloadUri();
            }

            private void setDownloadUriBytes(
                    ByteString value) {
                downloadUri_ = value.toStringUtf8();
                bitField0_ |= 0x00000008;
            }

            public static final int SHADATADOWNLOADURI_FIELD_NUMBER = 5;
            private String shaDataDownloadUri_;

            @Override
            public boolean hasShaDataDownloadUri() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getShaDataDownloadUri() {
                return shaDataDownloadUri_;
            }

            @Override
            public ByteString
            getShaDataDownloadUriBytes() {
                return ByteString.copyFromUtf8(shaDataDownloadUri_);
            }

            private void setShaDataDownloadUri(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000010;
                shaDataDownloadUri_ = value;
            }

            private void clearShaDataDownloadUri() {
                bitField0_ = (bitField0_ & ~0x00000010);
                shaDataDownloadUri_ = getDefaultInstance().getShaDataDownloadUri();
            }

            private void setShaDataDownloadUriBytes(
                    ByteString value) {
                shaDataDownloadUri_ = value.toStringUtf8();
                bitField0_ |= 0x00000010;
            }

            public static final int SHACONFIGFILE_FIELD_NUMBER = 6;
            private String shaConfigFile_;

            @Override
            public boolean hasShaConfigFile() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getShaConfigFile() {
                return shaConfigFile_;
            }

            @Override
            public ByteString
            getShaConfigFileBytes() {
                return ByteString.copyFromUtf8(shaConfigFile_);
            }

            private void setShaConfigFile(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000020;
                shaConfigFile_ = value;
            }

            private void clearShaConfigFile() {
                bitField0_ = (bitField0_ & ~0x00000020);
                shaConfigFile_ = getDefaultInstance().getShaConfigFile();
            }

            private void setShaConfigFileBytes(
                    ByteString value) {
                shaConfigFile_ = value.toStringUtf8();
                bitField0_ |= 0x00000020;
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static CommonUpdateInfoResult parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static CommonUpdateInfoResult parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static CommonUpdateInfoResult parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static CommonUpdateInfoResult parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(CommonUpdateInfoResult prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            CommonUpdateInfoResult, Builder> implements
                    CommonUpdateInfoResultOrBuilder {
                // Construct using de.melteza.um.protobuf.UpUpdate.CommonUpdateInfoResult.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                @Override
                public boolean hasError() {
                    return instance.hasError();
                }

                @Override
                public int getError() {
                    return instance.getError();
                }

                public Builder setError(int value) {
                    copyOnWrite();
                    instance.setError(value);
                    return this;
                }

                public Builder clearError() {
                    copyOnWrite();
                    instance.clearError();
                    return this;
                }

                @Override
                public boolean hasVersion() {
                    return instance.hasVersion();
                }

                @Override
                public String getVersion() {
                    return instance.getVersion();
                }

                @Override
                public ByteString
                getVersionBytes() {
                    return instance.getVersionBytes();
                }

                public Builder setVersion(
                        String value) {
                    copyOnWrite();
                    instance.setVersion(value);
                    return this;
                }

                public Builder clearVersion() {
                    copyOnWrite();
                    instance.clearVersion();
                    return this;
                }

                public Builder setVersionBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setVersionBytes(value);
                    return this;
                }

                @Override
                public boolean hasConfigFile() {
                    return instance.hasConfigFile();
                }

                @Override
                public String getConfigFile() {
                    return instance.getConfigFile();
                }

                @Override
                public ByteString
                getConfigFileBytes() {
                    return instance.getConfigFileBytes();
                }

                public Builder setConfigFile(
                        String value) {
                    copyOnWrite();
                    instance.setConfigFile(value);
                    return this;
                }

                public Builder clearConfigFile() {
                    copyOnWrite();
                    instance.clearConfigFile();
                    return this;
                }

                public Builder setConfigFileBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setConfigFileBytes(value);
                    return this;
                }

                @Override
                public boolean hasDownloadUri() {
                    return instance.hasDownloadUri();
                }

                @Override
                public String getDownloadUri() {
                    return instance.getDownloadUri();
                }

                @Override
                public ByteString
                getDownloadUriBytes() {
                    return instance.getDownloadUriBytes();
                }

                public Builder setDownloadUri(
                        String value) {
                    copyOnWrite();
                    instance.setDownloadUri(value);
                    return this;
                }

                public Builder clearDownloadUri() {
                    copyOnWrite();
                    instance.clearDownloadUri();
                    return this;
                }

                public Builder setDownloadUriBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setDownloadUriBytes(value);
                    return this;
                }

                @Override
                public boolean hasShaDataDownloadUri() {
                    return instance.hasShaDataDownloadUri();
                }

                @Override
                public String getShaDataDownloadUri() {
                    return instance.getShaDataDownloadUri();
                }

                @Override
                public ByteString
                getShaDataDownloadUriBytes() {
                    return instance.getShaDataDownloadUriBytes();
                }

                public Builder setShaDataDownloadUri(
                        String value) {
                    copyOnWrite();
                    instance.setShaDataDownloadUri(value);
                    return this;
                }

                public Builder clearShaDataDownloadUri() {
                    copyOnWrite();
                    instance.clearShaDataDownloadUri();
                    return this;
                }

                public Builder setShaDataDownloadUriBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setShaDataDownloadUriBytes(value);
                    return this;
                }

                @Override
                public boolean hasShaConfigFile() {
                    return instance.hasShaConfigFile();
                }

                @Override
                public String getShaConfigFile() {
                    return instance.getShaConfigFile();
                }

                @Override
                public ByteString
                getShaConfigFileBytes() {
                    return instance.getShaConfigFileBytes();
                }

                public Builder setShaConfigFile(
                        String value) {
                    copyOnWrite();
                    instance.setShaConfigFile(value);
                    return this;
                }

                public Builder clearShaConfigFile() {
                    copyOnWrite();
                    instance.clearShaConfigFile();
                    return this;
                }

                public Builder setShaConfigFileBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setShaConfigFileBytes(value);
                    return this;
                }
            }

            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            public final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new CommonUpdateInfoResult();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{
                                "bitField0_",
                                "error_",
                                "version_",
                                "configFile_",
                                "downloadUri_",
                                "shaDataDownloadUri_",
                                "shaConfigFile_",
                        };
                        String info =
                                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008" +
                                        "\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<CommonUpdateInfoResult> parser = PARSER;
                        if (parser == null) {
                            synchronized (CommonUpdateInfoResult.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<CommonUpdateInfoResult>(
                                                    DEFAULT_INSTANCE);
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
                throw new NullPointerException();
            }

            private static final CommonUpdateInfoResult DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new CommonUpdateInfoResult();
                GeneratedMessageLite.registerDefaultInstance(
                        CommonUpdateInfoResult.class, DEFAULT_INSTANCE);
            }

            public static CommonUpdateInfoResult getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<CommonUpdateInfoResult> PARSER;

            public static Parser<CommonUpdateInfoResult> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

  public static final class CommonUpdateInfo extends
      GeneratedMessageLite<
          CommonUpdateInfo, CommonUpdateInfo.Builder> implements
      CommonUpdateInfoOrBuilder {
    private CommonUpdateInfo() {
      component_ = "";
      currentVersion_ = "";
      username_ = "";
      password_ = "";
    }
    private int bitField0_;
    public static final int COMPONENT_FIELD_NUMBER = 1;
    private String component_;
    /**
     * <code>optional string component = 1;</code>
     */
    public boolean hasComponent() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string component = 1;</code>
     */
    public String getComponent() {
      return component_;
    }
    /**
     * <code>optional string component = 1;</code>
     */
    public ByteString
        getComponentBytes() {
      return ByteString.copyFromUtf8(component_);
    }
    /**
     * <code>optional string component = 1;</code>
     */
    private void setComponent(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      component_ = value;
    }
    /**
     * <code>optional string component = 1;</code>
     */
    private void clearComponent() {
      bitField0_ = (bitField0_ & ~0x00000001);
      component_ = getDefaultInstance().getComponent();
    }
    /**
     * <code>optional string component = 1;</code>
     */
    private void setComponentBytes(
        ByteString value) {
      component_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int CURRENTVERSION_FIELD_NUMBER = 2;
    private String currentVersion_;
    /**
     * <code>optional string currentVersion = 2;</code>
     */
    public boolean hasCurrentVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string currentVersion = 2;</code>
     */
    public String getCurrentVersion() {
      return currentVersion_;
    }
    /**
     * <code>optional string currentVersion = 2;</code>
     */
    public ByteString
        getCurrentVersionBytes() {
      return ByteString.copyFromUtf8(currentVersion_);
    }
    /**
     * <code>optional string currentVersion = 2;</code>
     */
    private void setCurrentVersion(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      currentVersion_ = value;
    }
    /**
     * <code>optional string currentVersion = 2;</code>
     */
    private void clearCurrentVersion() {
      bitField0_ = (bitField0_ & ~0x00000002);
      currentVersion_ = getDefaultInstance().getCurrentVersion();
    }
    /**
     * <code>optional string currentVersion = 2;</code>
     */
    private void setCurrentVersionBytes(
        ByteString value) {
      currentVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    private String username_;
    /**
     * <code>optional string username = 3;</code>
     */
    public boolean hasUsername() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string username = 3;</code>
     */
    public String getUsername() {
      return username_;
    }
    /**
     * <code>optional string username = 3;</code>
     */
    public ByteString
        getUsernameBytes() {
      return ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>optional string username = 3;</code>
     */
    private void setUsername(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      username_ = value;
    }
    /**
     * <code>optional string username = 3;</code>
     */
    private void clearUsername() {
      bitField0_ = (bitField0_ & ~0x00000004);
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>optional string username = 3;</code>
     */
    private void setUsernameBytes(
        ByteString value) {
      username_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PASSWORD_FIELD_NUMBER = 4;
    private String password_;
    /**
     * <code>optional string password = 4;</code>
     */
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string password = 4;</code>
     */
    public String getPassword() {
      return password_;
    }
    /**
     * <code>optional string password = 4;</code>
     */
    public ByteString
        getPasswordBytes() {
      return ByteString.copyFromUtf8(password_);
    }
    /**
     * <code>optional string password = 4;</code>
     */
    private void setPassword(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000008;
      password_ = value;
    }
    /**
     * <code>optional string password = 4;</code>
     */
    private void clearPassword() {
      bitField0_ = (bitField0_ & ~0x00000008);
      password_ = getDefaultInstance().getPassword();
    }
    /**
     * <code>optional string password = 4;</code>
     */
    private void setPasswordBytes(
        ByteString value) {
      password_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static CommonUpdateInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CommonUpdateInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonUpdateInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CommonUpdateInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonUpdateInfo parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CommonUpdateInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonUpdateInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommonUpdateInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonUpdateInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CommonUpdateInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommonUpdateInfo parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommonUpdateInfo parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CommonUpdateInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CommonUpdateInfo, Builder>
            implements
        CommonUpdateInfoOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.CommonUpdateInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string component = 1;</code>
       */
      public boolean hasComponent() {
        return instance.hasComponent();
      }
      /**
       * <code>optional string component = 1;</code>
       */
      public String getComponent() {
        return instance.getComponent();
      }
      /**
       * <code>optional string component = 1;</code>
       */
      public ByteString
          getComponentBytes() {
        return instance.getComponentBytes();
      }
      /**
       * <code>optional string component = 1;</code>
       */
      public Builder setComponent(
          String value) {
        copyOnWrite();
        instance.setComponent(value);
        return this;
      }
      /**
       * <code>optional string component = 1;</code>
       */
      public Builder clearComponent() {
        copyOnWrite();
        instance.clearComponent();
        return this;
      }
      /**
       * <code>optional string component = 1;</code>
       */
      public Builder setComponentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setComponentBytes(value);
        return this;
      }

      /**
       * <code>optional string currentVersion = 2;</code>
       */
      public boolean hasCurrentVersion() {
        return instance.hasCurrentVersion();
      }
      /**
       * <code>optional string currentVersion = 2;</code>
       */
      public String getCurrentVersion() {
        return instance.getCurrentVersion();
      }
      /**
       * <code>optional string currentVersion = 2;</code>
       */
      public ByteString
          getCurrentVersionBytes() {
        return instance.getCurrentVersionBytes();
      }
      /**
       * <code>optional string currentVersion = 2;</code>
       */
      public Builder setCurrentVersion(
          String value) {
        copyOnWrite();
        instance.setCurrentVersion(value);
        return this;
      }
      /**
       * <code>optional string currentVersion = 2;</code>
       */
      public Builder clearCurrentVersion() {
        copyOnWrite();
        instance.clearCurrentVersion();
        return this;
      }
      /**
       * <code>optional string currentVersion = 2;</code>
       */
      public Builder setCurrentVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCurrentVersionBytes(value);
        return this;
      }

      /**
       * <code>optional string username = 3;</code>
       */
      public boolean hasUsername() {
        return instance.hasUsername();
      }
      /**
       * <code>optional string username = 3;</code>
       */
      public String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>optional string username = 3;</code>
       */
      public ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>optional string username = 3;</code>
       */
      public Builder setUsername(
          String value) {
        copyOnWrite();
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>optional string username = 3;</code>
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>optional string username = 3;</code>
       */
      public Builder setUsernameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }

      /**
       * <code>optional string password = 4;</code>
       */
      public boolean hasPassword() {
        return instance.hasPassword();
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public String getPassword() {
        return instance.getPassword();
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public ByteString
          getPasswordBytes() {
        return instance.getPasswordBytes();
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public Builder setPassword(
          String value) {
        copyOnWrite();
        instance.setPassword(value);
        return this;
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public Builder clearPassword() {
        copyOnWrite();
        instance.clearPassword();
        return this;
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public Builder setPasswordBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPasswordBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommonUpdateInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "component_",
              "currentVersion_",
              "username_",
              "password_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                "\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CommonUpdateInfo> parser = PARSER;
          if (parser == null) {
            synchronized (CommonUpdateInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CommonUpdateInfo>(
                        DEFAULT_INSTANCE);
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


    private static final CommonUpdateInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonUpdateInfo();
      GeneratedMessageLite.registerDefaultInstance(
          CommonUpdateInfo.class, DEFAULT_INSTANCE);
    }

    public static CommonUpdateInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CommonUpdateInfo> PARSER;

    public static Parser<CommonUpdateInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CommonUpdateInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string component = 1;</code>
     * @return Whether the component field is set.
     */
    boolean hasComponent();
    /**
     * <code>optional string component = 1;</code>
     * @return The component.
     */
    String getComponent();
    /**
     * <code>optional string component = 1;</code>
     * @return The bytes for component.
     */
    ByteString
        getComponentBytes();

    /**
     * <code>optional string currentVersion = 2;</code>
     * @return Whether the currentVersion field is set.
     */
    boolean hasCurrentVersion();
    /**
     * <code>optional string currentVersion = 2;</code>
     * @return The currentVersion.
     */
    String getCurrentVersion();
    /**
     * <code>optional string currentVersion = 2;</code>
     * @return The bytes for currentVersion.
     */
    ByteString
        getCurrentVersionBytes();

    /**
     * <code>optional string username = 3;</code>
     * @return Whether the username field is set.
     */
    boolean hasUsername();
    /**
     * <code>optional string username = 3;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>optional string username = 3;</code>
     * @return The bytes for username.
     */
    ByteString
        getUsernameBytes();

    /**
     * <code>optional string password = 4;</code>
     * @return Whether the password field is set.
     */
    boolean hasPassword();
    /**
     * <code>optional string password = 4;</code>
     * @return The password.
     */
    String getPassword();
    /**
     * <code>optional string password = 4;</code>
     * @return The bytes for password.
     */
    ByteString
        getPasswordBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class ActionResult extends
      GeneratedMessageLite<
          ActionResult, ActionResult.Builder> implements
      ActionResultOrBuilder {
    private ActionResult() {
      action_ = "";
    }
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    /**
     * <code>error = 1;</code>
     */
    @java.lang.Override
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>error = 1;</code>
     */
    @java.lang.Override
    public int getError() {
      return error_;
    }
    /**
     * <code>error = 1;</code>
     */
    private void setError(int value) {
      bitField0_ |= 0x00000001;
      error_ = value;
    }
    /**
     * <code>error = 1;</code>
     */
    private void clearError() {
      bitField0_ = (bitField0_ & ~0x00000001);
      error_ = 0;
    }

    public static final int ACTIONFILE_FIELD_NUMBER = 2;
    private ActionFile actionFile_;
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    @java.lang.Override
    public boolean hasActionFile() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    @java.lang.Override
    public ActionFile getActionFile() {
      return actionFile_ == null ? ActionFile.getDefaultInstance() : actionFile_;
    }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    private void setActionFile(ActionFile value) {
      value.getClass();
  actionFile_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeActionFile(ActionFile value) {
      value.getClass();
  if (actionFile_ != null &&
        actionFile_ != ActionFile.getDefaultInstance()) {
      actionFile_ =
        ActionFile.newBuilder(actionFile_).mergeFrom(value).buildPartial();
    } else {
      actionFile_ = value;
    }
    bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    private void clearActionFile() {  actionFile_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ACTIONREGISTRY_FIELD_NUMBER = 3;
    private ActionRegistry actionRegistry_;
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    @java.lang.Override
    public boolean hasActionRegistry() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    @java.lang.Override
    public ActionRegistry getActionRegistry() {
      return actionRegistry_ == null ? ActionRegistry.getDefaultInstance() : actionRegistry_;
    }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    private void setActionRegistry(ActionRegistry value) {
      value.getClass();
  actionRegistry_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeActionRegistry(ActionRegistry value) {
      value.getClass();
  if (actionRegistry_ != null &&
        actionRegistry_ != ActionRegistry.getDefaultInstance()) {
      actionRegistry_ =
        ActionRegistry.newBuilder(actionRegistry_).mergeFrom(value).buildPartial();
    } else {
      actionRegistry_ = value;
    }
    bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    private void clearActionRegistry() {  actionRegistry_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int ACTION_FIELD_NUMBER = 4;
    private java.lang.String action_;
    /**
     * <code>optional string action = 4;</code>
     */
    @java.lang.Override
    public boolean hasAction() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string action = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getAction() {
      return action_;
    }
    /**
     * <code>optional string action = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getActionBytes() {
      return ByteString.copyFromUtf8(action_);
    }
    /**
     * <code>optional string action = 4;</code>
     */
    private void setAction(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      action_ = value;
    }
    /**
     * <code>optional string action = 4;</code>
     */
    private void clearAction() {
      bitField0_ = (bitField0_ & ~0x00000008);
      action_ = getDefaultInstance().getAction();
    }
    /**
     * <code>optional string action = 4;</code>
     */
    private void setActionBytes(
        ByteString value) {
      action_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.melteza.um.protobuf.UpUpdate.ActionResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code ActionResult}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          de.melteza.um.protobuf.UpUpdate.ActionResult, Builder> implements
        de.melteza.um.protobuf.UpUpdate.ActionResultOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ActionResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>error = 1;</code>
       */
      @java.lang.Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * <code>error = 1;</code>
       */
      @java.lang.Override
      public int getError() {
        return instance.getError();
      }
      /**
       * <code>error = 1;</code>
       */
      public Builder setError(int value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>error = 1;</code>
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      @java.lang.Override
      public boolean hasActionFile() {
        return instance.hasActionFile();
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      @java.lang.Override
      public ActionFile getActionFile() {
        return instance.getActionFile();
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder setActionFile(ActionFile value) {
        copyOnWrite();
        instance.setActionFile(value);
        return this;
        }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder setActionFile(
          ActionFile.Builder builderForValue) {
        copyOnWrite();
        instance.setActionFile(builderForValue.build());
        return this;
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder mergeActionFile(ActionFile value) {
        copyOnWrite();
        instance.mergeActionFile(value);
        return this;
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder clearActionFile() {  copyOnWrite();
        instance.clearActionFile();
        return this;
      }

      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      @java.lang.Override
      public boolean hasActionRegistry() {
        return instance.hasActionRegistry();
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      @java.lang.Override
      public ActionRegistry getActionRegistry() {
        return instance.getActionRegistry();
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder setActionRegistry(ActionRegistry value) {
        copyOnWrite();
        instance.setActionRegistry(value);
        return this;
        }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder setActionRegistry(
          ActionRegistry.Builder builderForValue) {
        copyOnWrite();
        instance.setActionRegistry(builderForValue.build());
        return this;
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder mergeActionRegistry(ActionRegistry value) {
        copyOnWrite();
        instance.mergeActionRegistry(value);
        return this;
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder clearActionRegistry() {  copyOnWrite();
        instance.clearActionRegistry();
        return this;
      }

      /**
       * <code>optional string action = 4;</code>
       */
      @java.lang.Override
      public boolean hasAction() {
        return instance.hasAction();
      }
      /**
       * <code>optional string action = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getAction() {
        return instance.getAction();
      }
      /**
       * <code>optional string action = 4;</code>
       */
      @java.lang.Override
      public ByteString
          getActionBytes() {
        return instance.getActionBytes();
      }
      /**
       * <code>optional string action = 4;</code>
       */
      public Builder setAction(
          java.lang.String value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <code>optional string action = 4;</code>
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }
      /**
       * <code>optional string action = 4;</code>
       */
      public Builder setActionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setActionBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.melteza.um.protobuf.UpUpdate.ActionResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "error_",
              "actionFile_",
              "actionRegistry_",
              "action_",
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003" +
                "\u1009\u0002\u0004\u1008\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<de.melteza.um.protobuf.UpUpdate.ActionResult> parser = PARSER;
          if (parser == null) {
            synchronized (de.melteza.um.protobuf.UpUpdate.ActionResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.melteza.um.protobuf.UpUpdate.ActionResult>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default:
        throw null;
      }
    }


    private static final de.melteza.um.protobuf.UpUpdate.ActionResult DEFAULT_INSTANCE;
    static {
      ActionResult defaultInstance = new ActionResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ActionResult.class, defaultInstance);
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<de.melteza.um.protobuf.UpUpdate.ActionResult> PARSER;

    public static Parser<de.melteza.um.protobuf.UpUpdate.ActionResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ActionResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>error = 1;</code>
     */
    boolean hasError();
    /**
     * <code>error = 1;</code>
     */
    int getError();

    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    boolean hasActionFile();
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    ActionFile getActionFile();

    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    boolean hasActionRegistry();
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    ActionRegistry getActionRegistry();

    /**
     * <code>optional string action = 4;</code>
     */
    boolean hasAction();
    /**
     * <code>optional string action = 4;</code>
     */
    java.lang.String getAction();
    /**
     * <code>optional string action = 4;</code>
     */
    ByteString
        getActionBytes();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }

  public static final class ActionRegistry extends GeneratedMessageLite<ActionRegistry, ActionRegistry.Builder> implements ActionRegistryOrBuilder {
    private ActionRegistry() {
      path_ = "";
      key_ = "";
      value_ = "";
    }

    private int bitField0_;
    public static final int PATH_FIELD_NUMBER = 1;
    private java.lang.String path_;
    /**
     * optional string path = 1;
     */
    @Override
    public boolean hasPath() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional string path = 1;
     */
    @Override
    public java.lang.String getPath() {
      return path_;
    }
    /**
     * optional string path = 1;
     */
    @Override
    public ByteString
        getPathBytes() {
      return ByteString.copyFromUtf8(path_);
    }
    /**
     * optional string path = 1;
     */
    private void setPath(
        java.lang.String value) {
      if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
      path_ = value;
    }
    /**
     * optional string path = 1;
     */
    private void clearPath() {
      bitField0_ = (bitField0_ & ~0x00000001);
      path_ = getDefaultInstance().getPath();
    }
    /**
     * optional string path = 1;
     */
    private void setPathBytes(
        ByteString value) {
      path_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int HKEY_FIELD_NUMBER = 2;
    private int hkey_;
    /**
     * optional int32 hkey = 2;
     */
    @Override
    public boolean hasHkey() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * optional int32 hkey = 2;
     */
    @Override
    public int getHkey() {
      return hkey_;
    }
    /**
     * optional int32 hkey = 2;
     */
    private void setHkey(int value) {
      bitField0_ |= 0x00000002;
      hkey_ = value;
    }
    /**
     * optional int32 hkey = 2;
     */
    private void clearHkey() {
      bitField0_ = (bitField0_ & ~0x00000002);
      hkey_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * optional int32 type = 3;
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * optional int32 type = 3;
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * optional int32 type = 3;
     */
    private void setType(int value) {
      bitField0_ |= 0x00000004;
      type_ = value;
    }
    /**
     * optional int32 type = 3;
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      type_ = 0;
    }

    public static final int KEY_FIELD_NUMBER = 4;
    private java.lang.String key_;
    /**
     * optional string key = 4;
     */
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * optional string key = 4;
     */
    @Override
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * optional string key = 4;
     */
    @Override
    public ByteString
        getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }
    /**
     * optional string key = 4;
     */
    private void setKey(
        java.lang.String value) {
      if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
      key_ = value;
    }
    /**
     * optional string key = 4;
     */
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000008);
      key_ = getDefaultInstance().getKey();
    }
    /**
     * optional string key = 4;
     */
    private void setKeyBytes(
        ByteString value) {
      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int VALUE_FIELD_NUMBER = 5;
    private java.lang.String value_;
    /**
     * optional string value = 5;
     */
    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * optional string value = 5;
     */
    @Override
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * optional string value = 5;
     */
    @Override
    public ByteString
        getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }
    /**
     * optional string value = 5;
     */
    private void setValue(
        java.lang.String value) {
      if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
      value_ = value;
    }
    /**
     * optional string value = 5;
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000010);
      value_ = getDefaultInstance().getValue();
    }
    /**
     * optional string value = 5;
     */
    private void setValueBytes(
        ByteString value) {
      value_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int CONDITION_FIELD_NUMBER = 6;
    private int condition_;
    /**
     * optional int32 condition = 6;
     */
    @Override
    public boolean hasCondition() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * optional int32 condition = 6;
     */
    @Override
    public int getCondition() {
      return condition_;
    }
    /**
     * optional int32 condition = 6;
     */
    private void setCondition(int value) {
      bitField0_ |= 0x00000020;
      condition_ = value;
    }
    /**
     * optional int32 condition = 6;
     */
    private void clearCondition() {
      bitField0_ = (bitField0_ & ~0x00000020);
      condition_ = 0;
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.melteza.um.protobuf.UpUpdate.ActionRegistry prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ActionRegistry}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          de.melteza.um.protobuf.UpUpdate.ActionRegistry, Builder> implements
        de.melteza.um.protobuf.UpUpdate.ActionRegistryOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ActionRegistry.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * optional string path = 1;
       */
      @Override
      public boolean hasPath() {
        return instance.hasPath();
      }
      /**
       * optional string path = 1;
       */
      @Override
      public java.lang.String getPath() {
        return instance.getPath();
      }
      /**
       * optional string path = 1;
       */
      @Override
      public ByteString
          getPathBytes() {
        return instance.getPathBytes();
      }
      /**
       * optional string path = 1;
       */
      public Builder setPath(
          java.lang.String value) {
        copyOnWrite();
        instance.setPath(value);
        return this;
      }
      /**
       * optional string path = 1;
       */
      public Builder clearPath() {
        copyOnWrite();
        instance.clearPath();
        return this;
      }
      /**
       * optional string path = 1;
       */
      public Builder setPathBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPathBytes(value);
        return this;
      }

      /**
       * optional int32 hkey = 2;
       */
      @Override
      public boolean hasHkey() {
        return instance.hasHkey();
      }
      /**
       * optional int32 hkey = 2;
       */
      @Override
      public int getHkey() {
        return instance.getHkey();
      }
      /**
       * optional int32 hkey = 2;
       */
      public Builder setHkey(int value) {
        copyOnWrite();
        instance.setHkey(value);
        return this;
      }
      /**
       * optional int32 hkey = 2;
       */
      public Builder clearHkey() {
        copyOnWrite();
        instance.clearHkey();
        return this;
      }

      /**
       * optional int32 type = 3;
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * optional int32 type = 3;
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * optional int32 type = 3;
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * optional int32 type = 3;
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * optional string key = 4;
       */
      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      /**
       * optional string key = 4;
       */
      @Override
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * optional string key = 4;
       */
      @Override
      public ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * optional string key = 4;
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * optional string key = 4;
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * optional string key = 4;
       */
      public Builder setKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * optional string value = 5;
       */
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * optional string value = 5;
       */
      @Override
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * optional string value = 5;
       */
      @Override
      public ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * optional string value = 5;
       */
      public Builder setValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * optional string value = 5;
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * optional string value = 5;
       */
      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      /**
       * optional int32 condition = 6;
       */
      @Override
      public boolean hasCondition() {
        return instance.hasCondition();
      }
      /**
       * optional int32 condition = 6;
       */
      @Override
      public int getCondition() {
        return instance.getCondition();
      }
      /**
       * optional int32 condition = 6;
       */
      public Builder setCondition(int value) {
        copyOnWrite();
        instance.setCondition(value);
        return this;
      }
      /**
       * optional int32 condition = 6;
       */
      public Builder clearCondition() {
        copyOnWrite();
        instance.clearCondition();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.melteza.um.protobuf.UpUpdate.ActionRegistry();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "path_",
              "hkey_",
              "type_",
              "key_",
              "value_",
              "condition_",
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006" +
                "\u1004\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<de.melteza.um.protobuf.UpUpdate.ActionRegistry> parser = PARSER;
          if (parser == null) {
            synchronized (de.melteza.um.protobuf.UpUpdate.ActionRegistry.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.melteza.um.protobuf.UpUpdate.ActionRegistry>(
                        DEFAULT_INSTANCE);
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
      throw new NullPointerException();
    }


    private static final de.melteza.um.protobuf.UpUpdate.ActionRegistry DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ActionRegistry();
      GeneratedMessageLite.registerDefaultInstance(
        ActionRegistry.class, DEFAULT_INSTANCE);
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ActionRegistry> PARSER;

    public static Parser<ActionRegistry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ActionRegistryOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * optional string path = 1;
     */
    boolean hasPath();
    /**
     * optional string path = 1;
     */
    java.lang.String getPath();
    /**
     * optional string path = 1;
     */
    ByteString
        getPathBytes();

    /**
     * optional int32 hkey = 2;
     */
    boolean hasHkey();
    /**
     * optional int32 hkey = 2;
     */
    int getHkey();

    /**
     * optional int32 type = 3;
     */
    boolean hasType();
    /**
     * optional int32 type = 3;
     */
    int getType();

    /**
     * optional string key = 4;
     */
    boolean hasKey();
    /**
     * optional string key = 4;
     */
    java.lang.String getKey();
    /**
     * optional string key = 4;
     */
    ByteString
        getKeyBytes();

    /**
     * optional string value = 5;
     */
    boolean hasValue();
    /**
     * optional string value = 5;
     */
    java.lang.String getValue();
    /**
     * optional string value = 5;
     */
    ByteString
        getValueBytes();

    /**
     * optional int32 condition = 6;
     */
    boolean hasCondition();
    /**
     * optional int32 condition = 6;
     */
    int getCondition();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

    public static final class Action extends GeneratedMessageLite<Action, Action.Builder> implements ActionOrBuilder {

        public static final class Builder extends GeneratedMessageLite.Builder<Action, Builder> implements ActionOrBuilder {
            public Builder(int i1) {
                this();
            }

            private Builder() {
                super(Action.getDefaultInstanceForBuilder());
            }

            @Override
            public int getId() {
                return ((Action) instance).getId();
            }

            public Builder clearId() {
                copyOnWrite();
                Action.clearIdOf((Action) instance);
                return this;
            }

            @Override
            public boolean hasId() {
                return ((Action) instance).hasId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                Action.setIdOf((Action) instance, value);
                return this;
            }
        }

        private static final Action DEFAULT_INSTANCE = new Action();

        static {
            GeneratedMessageLite.registerDefaultInstance(Action.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Action prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Action parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static Action parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<Action> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        private Action() {
        }

        @Override
        public boolean hasId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public int getId() {
            return id_;
        }

        private void setId(int value) {
            bitField0_ |= 0x00000001;
            id_ = value;
        }

        // Lets the builder set the id on its wrapped message.
        public static void setIdOf(Action instance, int value) {
            instance.setId(value);
        }

        private void clearId() {
            bitField0_ &= ~0x00000001;
            id_ = 0;
        }

        // Lets the builder clear the id on its wrapped message.
        public static void clearIdOf(Action instance) {
            instance.clearId();
        }

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Action getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Action();
                case NEW_BUILDER: return new Builder(0);
                case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                    };
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    // Parser is created lazily with double-checked locking.
                    Parser<Action> parser = PARSER;
                    if (parser == null) {
                        synchronized (Action.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Action
                                        >(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return (byte) 1;
                }
            }
            throw new NullPointerException();
        }

        private static volatile Parser<Action> PARSER;
    }

    public interface ActionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasId();

        int getId();

        @Override
        boolean isInitialized();
    }

    public static final class ActionFile extends GeneratedMessageLite<ActionFile, ActionFile.Builder> implements ActionFileOrBuilder {

        public static final class Builder extends GeneratedMessageLite.Builder<ActionFile, Builder> implements ActionFileOrBuilder {
            public Builder(int i1) {
                this();
            }

            private Builder() {
                super(ActionFile.getDefaultInstanceForBuilder());
            }

            @Override
            public String getFile() {
                return ((ActionFile) instance).getFile();
            }

            @Override
            public ByteString getFileBytes() {
                return ((ActionFile) instance).getFileBytes();
            }

            public Builder clearFile() {
                copyOnWrite();
                ActionFile.clearFileOf((ActionFile) instance);
                return this;
            }

            public Builder setFile(String value) {
                copyOnWrite();
                ActionFile.setFileOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasFile() {
                return ((ActionFile) instance).hasFile();
            }

            public Builder setFileBytes(ByteString value) {
                copyOnWrite();
                ActionFile.setFileBytesOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public String getPath() {
                return ((ActionFile) instance).getPath();
            }

            @Override
            public ByteString getPathBytes() {
                return ((ActionFile) instance).getPathBytes();
            }

            public Builder clearPath() {
                copyOnWrite();
                ActionFile.clearPathOf((ActionFile) instance);
                return this;
            }

            public Builder setPath(String value) {
                copyOnWrite();
                ActionFile.setPathOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasPath() {
                return ((ActionFile) instance).hasPath();
            }

            public Builder setPathBytes(ByteString value) {
                copyOnWrite();
                ActionFile.setPathBytesOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public String getInstallArgument() {
                return ((ActionFile) instance).getInstallArgument();
            }

            @Override
            public ByteString getInstallArgumentBytes() {
                return ((ActionFile) instance).getInstallArgumentBytes();
            }

            public Builder clearInstallArgument() {
                copyOnWrite();
                ActionFile.clearInstallArgumentOf((ActionFile) instance);
                return this;
            }

            public Builder setInstallArgument(String value) {
                copyOnWrite();
                ActionFile.setInstallArgumentOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasInstallArgument() {
                return ((ActionFile) instance).hasInstallArgument();
            }

            public Builder setInstallArgumentBytes(ByteString value) {
                copyOnWrite();
                ActionFile.setInstallArgumentBytesOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public int getCondition() {
                return ((ActionFile) instance).getCondition();
            }

            public Builder clearCondition() {
                copyOnWrite();
                ActionFile.clearConditionOf((ActionFile) instance);
                return this;
            }

            public Builder setCondition(int value) {
                copyOnWrite();
                ActionFile.setConditionOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasCondition() {
                return ((ActionFile) instance).hasCondition();
            }
        }

        private static final ActionFile DEFAULT_INSTANCE = new ActionFile();

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionFile.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ActionFile prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ActionFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionFile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionFile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionFile parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionFile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActionFile parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionFile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActionFile parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static ActionFile parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static ActionFile parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionFile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ActionFile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private int bitField0_;
        public static final int FILE_FIELD_NUMBER = 1;
        private String file_;
        public static final int PATH_FIELD_NUMBER = 2;
        private String path_;
        public static final int INSTALLARGUMENT_FIELD_NUMBER = 3;
        private String installArgument_;
        public static final int CONDITION_FIELD_NUMBER = 4;
        private int condition_;

        private ActionFile() {
            file_ = "";
            path_ = "";
            installArgument_ = "";
        }

        @Override
        public boolean hasFile() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getFile() {
            return file_;
        }

        @Override
        public ByteString getFileBytes() {
            return ByteString.copyFromUtf8(file_);
        }

        private void setFile(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            file_ = value;
        }

        // Static accessors below let the builder mutate its wrapped message.
        public static void setFileOf(ActionFile instance, String value) {
            instance.setFile(value);
        }

        private void setFileBytes(ByteString value) {
            file_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static void setFileBytesOf(ActionFile instance, ByteString value) {
            instance.setFileBytes(value);
        }

        private void clearFile() {
            bitField0_ &= ~0x00000001;
            file_ = getDefaultInstance().getFile();
        }

        public static void clearFileOf(ActionFile instance) {
            instance.clearFile();
        }

        @Override
        public boolean hasPath() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getPath() {
            return path_;
        }

        @Override
        public ByteString getPathBytes() {
            return ByteString.copyFromUtf8(path_);
        }

        private void setPath(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            path_ = value;
        }

        public static void setPathOf(ActionFile instance, String value) {
            instance.setPath(value);
        }

        private void setPathBytes(ByteString value) {
            path_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static void setPathBytesOf(ActionFile instance, ByteString value) {
            instance.setPathBytes(value);
        }

        private void clearPath() {
            bitField0_ &= ~0x00000002;
            path_ = getDefaultInstance().getPath();
        }

        public static void clearPathOf(ActionFile instance) {
            instance.clearPath();
        }

        @Override
        public boolean hasInstallArgument() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getInstallArgument() {
            return installArgument_;
        }

        @Override
        public ByteString getInstallArgumentBytes() {
            return ByteString.copyFromUtf8(installArgument_);
        }

        private void setInstallArgument(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            installArgument_ = value;
        }

        public static void setInstallArgumentOf(ActionFile instance, String value) {
            instance.setInstallArgument(value);
        }

        private void setInstallArgumentBytes(ByteString value) {
            installArgument_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static void setInstallArgumentBytesOf(ActionFile instance, ByteString value) {
            instance.setInstallArgumentBytes(value);
        }

        private void clearInstallArgument() {
            bitField0_ &= ~0x00000004;
            installArgument_ = getDefaultInstance().getInstallArgument();
        }

        public static void clearInstallArgumentOf(ActionFile instance) {
            instance.clearInstallArgument();
        }

        @Override
        public boolean hasCondition() {
            return (bitField0_ & 0x00000008) != 0;
        }

        @Override
        public int getCondition() {
            return condition_;
        }

        private void setCondition(int value) {
            bitField0_ |= 0x00000008;
            condition_ = value;
        }

        public static void setConditionOf(ActionFile instance, int value) {
            instance.setCondition(value);
        }

        private void clearCondition() {
            bitField0_ &= ~0x00000008;
            condition_ = 0;
        }

        public static void clearConditionOf(ActionFile instance) {
            instance.clearCondition();
        }

        public static ActionFile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ActionFile getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new ActionFile();
                case NEW_BUILDER: return new Builder(0);
                case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "file_",
                        "path_",
                        "installArgument_",
                        "condition_",
                    };
                    String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000"
                        + "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    // Parser is created lazily with double-checked locking.
                    Parser<ActionFile> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionFile.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ActionFile
                                        >(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return (byte) 1;
                }
            }
            throw new NullPointerException();
        }

        private static volatile Parser<ActionFile> PARSER;
    }

    public interface ActionFileOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getFile();

        boolean hasFile();

        ByteString getFileBytes();

        String getPath();

        boolean hasPath();

        ByteString getPathBytes();

        String getInstallArgument();

        boolean hasInstallArgument();

        ByteString getInstallArgumentBytes();

        boolean hasCondition();

        int getCondition();

        @Override
        boolean isInitialized();
    }

    public enum LoginFeatureFlags implements Internal.EnumLite {
        NetworkMonitoring(1),
        LinuxEmailGateway(2),
        LinuxWebGateway(4),
        PrivateWifiVpn(8),
        PrivateWifiVpnOnly(16),
        ;

        public static final int NetworkMonitoring_VALUE = 1;
        public static final int LinuxEmailGateway_VALUE = 2;
        public static final int LinuxWebGateway_VALUE = 4;
        public static final int PrivateWifiVpn_VALUE = 8;
        public static final int PrivateWifiVpnOnly_VALUE = 16;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LoginFeatureFlags valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value, or null if there is none.
         */
        public static LoginFeatureFlags forNumber(int value) {
            switch (value) {
                case 1: return NetworkMonitoring;
                case 2: return LinuxEmailGateway;
                case 4: return LinuxWebGateway;
                case 8: return PrivateWifiVpn;
                case 16: return PrivateWifiVpnOnly;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<LoginFeatureFlags>
            internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            LoginFeatureFlags> internalValueMap =
                new Internal.EnumLiteMap<LoginFeatureFlags>() {
                    @Override
                    public LoginFeatureFlags findValueByNumber(int number) {
                        return LoginFeatureFlags.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return LoginFeatureFlagsVerifier.INSTANCE;
        }

        public static final class LoginFeatureFlagsVerifier implements
                 Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                new LoginFeatureFlagsVerifier();

            private LoginFeatureFlagsVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return LoginFeatureFlags.forNumber(number) != null;
            }
        }

        private final int value;

        private LoginFeatureFlags(int value) {
            this.value = value;
        }
    }

    /**
     * Each enum below maps a fixed number to a constant through forNumber and
     * returns null for any number it does not list.
     */
    public enum LoginFlags implements Internal.EnumLite {
        /**
         * Every value is a distinct power of two from 1 to 65536, so each one occupies its own bit
         * of an int mask.
         */
        IsGoverment(1),
        IsNotForResale(2),
        AllowAutomatedLinceseReport(4),
        NeverDownloadFromAkamai(8),
        ForceDownloadFromAkamai(16),
        UseExpurgateAntiSpam(32),
        AntiSpamFlagValid(64),
        ServicePremium(128),
        ServicePremiumPlus(256),
        DunningLevelBit1(512),
        DunningLevelBit2(1024),
        IsEducation(2048),
        AllowRemoteMaintenance(4096),
        HostedManagedService(8192),
        ServicePremiumTrial(16384),
        OfferRemoteMaintenance(32768),
        ShowResellerInfo(65536);
        
        /**
         * These constants repeat the constructor arguments and the cases in forNumber. A new or
         * changed number must be edited in all three places, or lookup and getNumber() will
         * disagree.
         */
        public static final int AllowAutomatedLinceseReport_VALUE = 4;
        public static final int AllowRemoteMaintenance_VALUE = 4096;
        public static final int AntiSpamFlagValid_VALUE = 64;
        public static final int DunningLevelBit1_VALUE = 512;
        public static final int DunningLevelBit2_VALUE = 1024;
        public static final int ForceDownloadFromAkamai_VALUE = 16;
        public static final int HostedManagedService_VALUE = 8192;
        public static final int IsEducation_VALUE = 2048;
        public static final int IsGoverment_VALUE = 1;
        public static final int IsNotForResale_VALUE = 2;
        public static final int NeverDownloadFromAkamai_VALUE = 8;
        public static final int OfferRemoteMaintenance_VALUE = 32768;
        public static final int ServicePremiumPlus_VALUE = 256;
        public static final int ServicePremiumTrial_VALUE = 16384;
        public static final int ServicePremium_VALUE = 128;
        public static final int ShowResellerInfo_VALUE = 65536;
        public static final int UseExpurgateAntiSpam_VALUE = 32;
        /**
         * This delegates to forNumber, so an unknown number yields null here as well.
         */
        private static final Internal.EnumLiteMap<LoginFlags> internalValueMap = new Internal.EnumLiteMap<LoginFlags>() {

            @Override
            public LoginFlags findValueByNumber(int number) {
                return LoginFlags.forNumber(number);
            }
        };
        private final int value;

        /**
         * This int overload sits beside the built-in valueOf(String). It behaves exactly like
         * forNumber, including returning null for unknown numbers.
         */
        @Deprecated
        public static LoginFlags valueOf(int value2) {
            return forNumber(value2);
        }

        private LoginFlags(int value2) {
            this.value = value2;
        }

        /**
         * Only exact single-bit values map to a constant, and a combined mask returns null. For
         * example, IsGoverment|IsNotForResale = 3 and DunningLevelBit1|DunningLevelBit2 = 1536
         * both give null, so a mask has to be tested bit by bit against getNumber().
         */
        public static LoginFlags forNumber(int value2) {
            if (value2 == 1) {
                return IsGoverment;
            }
            if (value2 == 2) {
                return IsNotForResale;
            }
            switch (value2) {
                case 4:
                    return AllowAutomatedLinceseReport;
                case 8:
                    return NeverDownloadFromAkamai;
                case 16:
                    return ForceDownloadFromAkamai;
                case 32:
                    return UseExpurgateAntiSpam;
                case 64:
                    return AntiSpamFlagValid;
                case 128:
                    return ServicePremium;
                case 256:
                    return ServicePremiumPlus;
                case 512:
                    return DunningLevelBit1;
                case 1024:
                    return DunningLevelBit2;
                case 2048:
                    return IsEducation;
                case 4096:
                    return AllowRemoteMaintenance;
                case 8192:
                    return HostedManagedService;
                case 16384:
                    return ServicePremiumTrial;
                case 32768:
                    return OfferRemoteMaintenance;
                case 65536:
                    return ShowResellerInfo;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LoginFlags> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return LoginFlagsVerifier.INSTANCE;
        }

        /**
         * This returns the number given at construction, never the ordinal. For LoginFlags the two
         * differ: IsEducation has ordinal 11 but number 2048.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * This accepts exactly the numbers forNumber maps. Only the single shared INSTANCE exists,
         * because the constructor is private.
         */
        public static final class LoginFlagsVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new LoginFlagsVerifier();

            private LoginFlagsVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return LoginFlags.forNumber(number) != null;
            }
        }
    }

    /**
     * The numbers 0 to 2 are fixed in the constructor arguments and in forNumber. Reordering the
     * constants leaves them unchanged, but renumbering changes what getNumber() returns.
     */
    public enum ActionRegistryHiveType implements Internal.EnumLite {
        ClassesRoot(0),
        CurrentUser(1),
        LocalMachine(2);
        
        public static final int ClassesRoot_VALUE = 0;
        public static final int CurrentUser_VALUE = 1;
        public static final int LocalMachine_VALUE = 2;
        private static final Internal.EnumLiteMap<ActionRegistryHiveType> internalValueMap = new Internal.EnumLiteMap<ActionRegistryHiveType>() {

            @Override
            public ActionRegistryHiveType findValueByNumber(int number) {
                return ActionRegistryHiveType.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static ActionRegistryHiveType valueOf(int value2) {
            return forNumber(value2);
        }

        private ActionRegistryHiveType(int value2) {
            this.value = value2;
        }

        /**
         * Valid numbers run contiguously from 0 to 2. Any other number, including a negative one,
         * returns null instead of throwing.
         */
        public static ActionRegistryHiveType forNumber(int value2) {
            if (value2 == 0) {
                return ClassesRoot;
            }
            if (value2 != 1) {
                return value2 != 2 ? null : LocalMachine;
            }
            return CurrentUser;
        }

        public static Internal.EnumLiteMap<ActionRegistryHiveType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ActionRegistryHiveTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class ActionRegistryHiveTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ActionRegistryHiveTypeVerifier();

            private ActionRegistryHiveTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ActionRegistryHiveType.forNumber(number) != null;
            }
        }
    }

    public enum ActionRegistryDataType implements Internal.EnumLite {
        Dword(0),
        Qword(1),
        Binary(2),
        /**
         * Inside this enum a bare String used in an expression names this constant, not
         * java.lang.String, because a variable obscures a type of the same name. Write
         * java.lang.String in full there.
         */
        String(3),
        MultiString(4),
        ExpandString(5);
        
        public static final int Binary_VALUE = 2;
        public static final int Dword_VALUE = 0;
        public static final int ExpandString_VALUE = 5;
        public static final int MultiString_VALUE = 4;
        public static final int Qword_VALUE = 1;
        public static final int String_VALUE = 3;
        private static final Internal.EnumLiteMap<ActionRegistryDataType> internalValueMap = new Internal.EnumLiteMap<ActionRegistryDataType>() {

            @Override
            public ActionRegistryDataType findValueByNumber(int number) {
                return ActionRegistryDataType.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static ActionRegistryDataType valueOf(int value2) {
            return forNumber(value2);
        }

        private ActionRegistryDataType(int value2) {
            this.value = value2;
        }

        /**
         * Valid numbers run contiguously from 0 to 5. Any other number returns null instead of
         * throwing.
         */
        public static ActionRegistryDataType forNumber(int value2) {
            if (value2 == 0) {
                return Dword;
            }
            if (value2 == 1) {
                return Qword;
            }
            if (value2 == 2) {
                return Binary;
            }
            if (value2 == 3) {
                return String;
            }
            if (value2 == 4) {
                return MultiString;
            }
            if (value2 != 5) {
                return null;
            }
            return ExpandString;
        }

        public static Internal.EnumLiteMap<ActionRegistryDataType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ActionRegistryDataTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class ActionRegistryDataTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ActionRegistryDataTypeVerifier();

            private ActionRegistryDataTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ActionRegistryDataType.forNumber(number) != null;
            }
        }
    }

    /**
     * The values are sparse bits rather than a contiguous range, and None (0) holds no bit.
     */
    public enum ActionCondition implements Internal.EnumLite {
        None(0),
        Create(1),
        Delete(2),
        Reboot(32),
        Execute(64),
        DisableWow(8192);
        
        public static final int Create_VALUE = 1;
        public static final int Delete_VALUE = 2;
        public static final int DisableWow_VALUE = 8192;
        public static final int Execute_VALUE = 64;
        public static final int None_VALUE = 0;
        public static final int Reboot_VALUE = 32;
        private static final Internal.EnumLiteMap<ActionCondition> internalValueMap = new Internal.EnumLiteMap<ActionCondition>() {

            @Override
            public ActionCondition findValueByNumber(int number) {
                return ActionCondition.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static ActionCondition valueOf(int value2) {
            return forNumber(value2);
        }

        private ActionCondition(int value2) {
            this.value = value2;
        }

        /**
         * Only the exact listed numbers map to a constant. None is 0, and a combination such as
         * Create|Reboot = 1 + 32 = 33 returns null.
         */
        public static ActionCondition forNumber(int value2) {
            if (value2 == 0) {
                return None;
            }
            if (value2 == 1) {
                return Create;
            }
            if (value2 == 2) {
                return Delete;
            }
            if (value2 == 32) {
                return Reboot;
            }
            if (value2 == 64) {
                return Execute;
            }
            if (value2 != 8192) {
                return null;
            }
            return DisableWow;
        }

        public static Internal.EnumLiteMap<ActionCondition> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ActionConditionVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class ActionConditionVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ActionConditionVerifier();

            private ActionConditionVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ActionCondition.forNumber(number) != null;
            }
        }
    }
}
