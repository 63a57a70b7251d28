package de.melteza.um.protobuf;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpLogin {
  public interface WelcomePageResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * @return The error.
     */
    int getError();

    /**
     * @return Whether the installUrl field is set.
     */
    boolean hasInstallUrl();
    /**
     * @return The installUrl.
     */
    java.lang.String getInstallUrl();
    /**
     * @return The bytes for installUrl.
     */
    ByteString
        getInstallUrlBytes();

    /**
     * @return Whether the uninstallUrl field is set.
     */
    boolean hasUninstallUrl();
    /**
     * @return The uninstallUrl.
     */
    java.lang.String getUninstallUrl();
    /**
     * @return The bytes for uninstallUrl.
     */
    ByteString
        getUninstallUrlBytes();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class WelcomePageResult extends
      GeneratedMessageLite<
          WelcomePageResult, WelcomePageResult.Builder> implements
      WelcomePageResultOrBuilder {
    private WelcomePageResult() {
      installUrl_ = "";
      uninstallUrl_ = "";
    }
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    /**
     * @return Whether the error field is set.
     */
    @java.lang.Override
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The error.
     */
    @java.lang.Override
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

    public static final int INSTALLURL_FIELD_NUMBER = 2;
    private java.lang.String installUrl_;
    /**
     * @return Whether the installUrl field is set.
     */
    @java.lang.Override
    public boolean hasInstallUrl() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The installUrl.
     */
    @java.lang.Override
    public java.lang.String getInstallUrl() {
      return installUrl_;
    }
    /**
     * @return The bytes for installUrl.
     */
    @java.lang.Override
    public ByteString
        getInstallUrlBytes() {
      return ByteString.copyFromUtf8(installUrl_);
    }
    /**
     * @param value The installUrl to set.
     */
    private void setInstallUrl(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      installUrl_ = value;
    }
    private void clearInstallUrl() {
      bitField0_ = (bitField0_ & ~0x00000002);
      installUrl_ = getDefaultInstance().getInstallUrl();
    }
    /**
     * @param value The bytes for installUrl to set.
     */
    private void setInstallUrlBytes(
        ByteString value) {
      installUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int UNINSTALLURL_FIELD_NUMBER = 3;
    private java.lang.String uninstallUrl_;
    /**
     * @return Whether the uninstallUrl field is set.
     */
    @java.lang.Override
    public boolean hasUninstallUrl() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The uninstallUrl.
     */
    @java.lang.Override
    public java.lang.String getUninstallUrl() {
      return uninstallUrl_;
    }
    /**
     * @return The bytes for uninstallUrl.
     */
    @java.lang.Override
    public ByteString
        getUninstallUrlBytes() {
      return ByteString.copyFromUtf8(uninstallUrl_);
    }
    /**
     * @param value The uninstallUrl to set.
     */
    private void setUninstallUrl(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      uninstallUrl_ = value;
    }
    private void clearUninstallUrl() {
      bitField0_ = (bitField0_ & ~0x00000004);
      uninstallUrl_ = getDefaultInstance().getUninstallUrl();
    }
    /**
     * @param value The bytes for uninstallUrl to set.
     */
    private void setUninstallUrlBytes(
        ByteString value) {
      uninstallUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static WelcomePageResult parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static WelcomePageResult parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WelcomePageResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static WelcomePageResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WelcomePageResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static WelcomePageResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WelcomePageResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static WelcomePageResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WelcomePageResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WelcomePageResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WelcomePageResult parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static WelcomePageResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WelcomePageResult prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WelcomePageResult, Builder> implements
        WelcomePageResultOrBuilder {
      // Construct using WelcomePageResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the error field is set.
       */
      @java.lang.Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * @return The error.
       */
      @java.lang.Override
      public int getError() {
        return instance.getError();
      }
      /**
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(int value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

      /**
       * @return Whether the installUrl field is set.
       */
      @java.lang.Override
      public boolean hasInstallUrl() {
        return instance.hasInstallUrl();
      }
      /**
       * @return The installUrl.
       */
      @java.lang.Override
      public java.lang.String getInstallUrl() {
        return instance.getInstallUrl();
      }
      /**
       * @return The bytes for installUrl.
       */
      @java.lang.Override
      public ByteString
          getInstallUrlBytes() {
        return instance.getInstallUrlBytes();
      }
      /**
       * @param value The installUrl to set.
       * @return This builder for chaining.
       */
      public Builder setInstallUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setInstallUrl(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearInstallUrl() {
        copyOnWrite();
        instance.clearInstallUrl();
        return this;
      }
      /**
       * @param value The bytes for installUrl to set.
       * @return This builder for chaining.
       */
      public Builder setInstallUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setInstallUrlBytes(value);
        return this;
      }

      /**
       * @return Whether the uninstallUrl field is set.
       */
      @java.lang.Override
      public boolean hasUninstallUrl() {
        return instance.hasUninstallUrl();
      }
      /**
       * @return The uninstallUrl.
       */
      @java.lang.Override
      public java.lang.String getUninstallUrl() {
        return instance.getUninstallUrl();
      }
      /**
       * @return The bytes for uninstallUrl.
       */
      @java.lang.Override
      public ByteString
          getUninstallUrlBytes() {
        return instance.getUninstallUrlBytes();
      }
      /**
       * @param value The uninstallUrl to set.
       * @return This builder for chaining.
       */
      public Builder setUninstallUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUninstallUrl(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUninstallUrl() {
        copyOnWrite();
        instance.clearUninstallUrl();
        return this;
      }
      /**
       * @param value The bytes for uninstallUrl to set.
       * @return This builder for chaining.
       */
      public Builder setUninstallUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUninstallUrlBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.melteza.um.protobuf.UpLogin.WelcomePageResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "error_",
              "installUrl_",
              "uninstallUrl_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<de.melteza.um.protobuf.UpLogin.WelcomePageResult> parser = PARSER;
          if (parser == null) {
            synchronized (de.melteza.um.protobuf.UpLogin.WelcomePageResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.melteza.um.protobuf.UpLogin.WelcomePageResult>(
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


    private static final de.melteza.um.protobuf.UpLogin.WelcomePageResult DEFAULT_INSTANCE;
    static {
      WelcomePageResult defaultInstance = new WelcomePageResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WelcomePageResult.class, defaultInstance);
    }

    public static de.melteza.um.protobuf.UpLogin.WelcomePageResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WelcomePageResult> PARSER;

    public static Parser<WelcomePageResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
