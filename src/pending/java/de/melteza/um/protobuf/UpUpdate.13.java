package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpUpdate {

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
}
