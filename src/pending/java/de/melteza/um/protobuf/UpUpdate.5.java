package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class UpUpdate {
  public interface UpdateVersionOrBuilder extends
      unnamed.MessageLiteOrBuilder {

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
    unnamed.ByteString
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
    unnamed.ByteString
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
    unnamed.ByteString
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
    unnamed.ByteString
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
    unnamed.ByteString
        getCurrentVersionBytes();

    @Override
    unnamed.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class UpdateVersion extends
      unnamed.GeneratedMessageLite<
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
    public unnamed.ByteString
        getUsernameBytes() {
      return unnamed.ByteString.copyFromUtf8(username_);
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
        unnamed.ByteString value) {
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
    public unnamed.ByteString
        getPasswordBytes() {
      return unnamed.ByteString.copyFromUtf8(password_);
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
        unnamed.ByteString value) {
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
    public unnamed.ByteString
        getComponentBytes() {
      return unnamed.ByteString.copyFromUtf8(component_);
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
        unnamed.ByteString value) {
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
    public unnamed.ByteString
        getLanguageBytes() {
      return unnamed.ByteString.copyFromUtf8(language_);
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
        unnamed.ByteString value) {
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
    public unnamed.ByteString
        getCurrentVersionBytes() {
      return unnamed.ByteString.copyFromUtf8(currentVersion_);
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
        unnamed.ByteString value) {
      currentVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static UpdateVersion parseFrom(
        ByteBuffer data)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateVersion parseFrom(
        ByteBuffer data,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateVersion parseFrom(
        unnamed.ByteString data)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateVersion parseFrom(
        unnamed.ByteString data,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateVersion parseFrom(byte[] data)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateVersion parseFrom(
        byte[] data,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateVersion parseFrom(
        InputStream input)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateVersion parseFrom(
        InputStream input,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateVersion parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateVersion parseDelimitedFrom(
        InputStream input,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateVersion parseFrom(
        unnamed.CodedInputStream input)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateVersion parseFrom(
        unnamed.CodedInputStream input,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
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
          unnamed.Parser<UpdateVersion> parser = PARSER;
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
        unnamed.GeneratedMessageLite.Builder<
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
      public unnamed.ByteString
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
          unnamed.ByteString value) {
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
      public unnamed.ByteString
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
          unnamed.ByteString value) {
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
      public unnamed.ByteString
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
          unnamed.ByteString value) {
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
      public unnamed.ByteString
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
          unnamed.ByteString value) {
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
      public unnamed.ByteString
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
          unnamed.ByteString value) {
        copyOnWrite();
        instance.setCurrentVersionBytes(value);
        return this;
      }
    }

    private static final UpdateVersion DEFAULT_INSTANCE;
    static {
      UpdateVersion defaultInstance = new UpdateVersion();
      DEFAULT_INSTANCE = defaultInstance;
      unnamed.GeneratedMessageLite.registerDefaultInstance(
        UpdateVersion.class, defaultInstance);
    }

    public static UpdateVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile unnamed.Parser<UpdateVersion> PARSER;

    public static unnamed.Parser<UpdateVersion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class UpdateInfoResult extends
      unnamed.GeneratedMessageLite<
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
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(
        unnamed.ByteString data)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateInfoResult parseFrom(
        unnamed.ByteString data,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(byte[] data)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateInfoResult parseFrom(
        byte[] data,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws unnamed.InvalidProtocolBufferException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(
        InputStream input)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateInfoResult parseFrom(
        InputStream input,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateInfoResult parseDelimitedFrom(
        InputStream input,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateInfoResult parseFrom(
        unnamed.CodedInputStream input)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateInfoResult parseFrom(
        unnamed.CodedInputStream input,
        unnamed.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return unnamed.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(UpdateInfoResult result) {
      return DEFAULT_INSTANCE.createBuilder(result);
    }

    private static final UpdateInfoResult DEFAULT_INSTANCE;
    static {
      UpdateInfoResult defaultInstance = new UpdateInfoResult();
      DEFAULT_INSTANCE = defaultInstance;
      unnamed.GeneratedMessageLite.registerDefaultInstance(
        UpdateInfoResult.class, defaultInstance);
    }

    private static volatile unnamed.Parser<UpdateInfoResult> PARSER;
  }
}
