package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ExtensionRegistryLite;
import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpLogin {

  public static final class RegisterMultiTrialResult extends GeneratedMessageLite<RegisterMultiTrialResult, RegisterMultiTrialResult.Builder> implements RegisterMultiTrialResultOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 1;
    public static final int EXPIRATIONDATE_FIELD_NUMBER = 4;
    public static final int PASSWORD_FIELD_NUMBER = 3;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private int bitField0_;
    private int error_;
    private static final RegisterMultiTrialResult DEFAULT_INSTANCE = new RegisterMultiTrialResult();
    private static volatile Parser<RegisterMultiTrialResult> PARSER = null;
    private String username_ = "";
    private String password_ = "";
    private String expirationDate_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(RegisterMultiTrialResult.class, DEFAULT_INSTANCE);
    }

    private RegisterMultiTrialResult() {
    }

    // Static accessors through which the Builder reaches the private mutators.
    public static void clearErrorOn(RegisterMultiTrialResult message) {
      message.clearError();
    }

    public static void clearExpirationDateOn(RegisterMultiTrialResult message) {
      message.clearExpirationDate();
    }

    public static void clearPasswordOn(RegisterMultiTrialResult message) {
      message.clearPassword();
    }

    public static void clearUsernameOn(RegisterMultiTrialResult message) {
      message.clearUsername();
    }

    public static void setErrorOn(RegisterMultiTrialResult message, int i) {
      message.setError(i);
    }

    public static void setExpirationDateOn(RegisterMultiTrialResult message, String str) {
      message.setExpirationDate(str);
    }

    public static void setExpirationDateBytesOn(RegisterMultiTrialResult message, ByteString byteString) {
      message.setExpirationDateBytes(byteString);
    }

    public static void setPasswordOn(RegisterMultiTrialResult message, String str) {
      message.setPassword(str);
    }

    public static void setPasswordBytesOn(RegisterMultiTrialResult message, ByteString byteString) {
      message.setPasswordBytes(byteString);
    }

    public static void setUsernameOn(RegisterMultiTrialResult message, String str) {
      message.setUsername(str);
    }

    public static void setUsernameBytesOn(RegisterMultiTrialResult message, ByteString byteString) {
      message.setUsernameBytes(byteString);
    }

    public static RegisterMultiTrialResult defaultInstanceForBuilder() {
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

    private void setError(int i) {
      this.bitField0_ |= 1;
      this.error_ = i;
    }

    private void clearError() {
      this.bitField0_ &= -2;
      this.error_ = 0;
    }

    @Override
    public boolean hasUsername() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getUsername() {
      return this.username_;
    }

    @Override
    public ByteString getUsernameBytes() {
      return ByteString.copyFromUtf8(this.username_);
    }

    private void setUsername(String str) {
      str.getClass();
      this.bitField0_ |= 2;
      this.username_ = str;
    }

    private void clearUsername() {
      this.bitField0_ &= -3;
      this.username_ = getDefaultInstance().getUsername();
    }

    private void setUsernameBytes(ByteString byteString) {
      this.username_ = byteString.toStringUtf8();
      this.bitField0_ |= 2;
    }

    @Override
    public boolean hasPassword() {
      return (this.bitField0_ & 4) != 0;
    }

    @Override
    public String getPassword() {
      return this.password_;
    }

    @Override
    public ByteString getPasswordBytes() {
      return ByteString.copyFromUtf8(this.password_);
    }

    private void setPassword(String str) {
      str.getClass();
      this.bitField0_ |= 4;
      this.password_ = str;
    }

    private void clearPassword() {
      this.bitField0_ &= -5;
      this.password_ = getDefaultInstance().getPassword();
    }

    private void setPasswordBytes(ByteString byteString) {
      this.password_ = byteString.toStringUtf8();
      this.bitField0_ |= 4;
    }

    @Override
    public boolean hasExpirationDate() {
      return (this.bitField0_ & 8) != 0;
    }

    @Override
    public String getExpirationDate() {
      return this.expirationDate_;
    }

    @Override
    public ByteString getExpirationDateBytes() {
      return ByteString.copyFromUtf8(this.expirationDate_);
    }

    private void setExpirationDate(String str) {
      str.getClass();
      this.bitField0_ |= 8;
      this.expirationDate_ = str;
    }

    private void clearExpirationDate() {
      this.bitField0_ &= -9;
      this.expirationDate_ = getDefaultInstance().getExpirationDate();
    }

    private void setExpirationDateBytes(ByteString byteString) {
      this.expirationDate_ = byteString.toStringUtf8();
      this.bitField0_ |= 8;
    }

    public static RegisterMultiTrialResult parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static RegisterMultiTrialResult parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static RegisterMultiTrialResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterMultiTrialResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterMultiTrialResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterMultiTrialResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterMultiTrialResult parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static RegisterMultiTrialResult parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static RegisterMultiTrialResult parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static RegisterMultiTrialResult parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static RegisterMultiTrialResult parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterMultiTrialResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterMultiTrialResult result) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(result);
    }

    public static RegisterMultiTrialResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<RegisterMultiTrialResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegisterMultiTrialResult, Builder> implements RegisterMultiTrialResultOrBuilder {
      // Used by dynamicMethod when asked for a new builder.
      public Builder(int unused) {
        this();
      }

      private Builder() {
        super(RegisterMultiTrialResult.defaultInstanceForBuilder());
      }

      @Override
      public boolean hasError() {
        return ((RegisterMultiTrialResult) this.instance).hasError();
      }

      @Override
      public int getError() {
        return ((RegisterMultiTrialResult) this.instance).getError();
      }

      public Builder setError(int i) {
        copyOnWrite();
        RegisterMultiTrialResult.setErrorOn((RegisterMultiTrialResult) this.instance, i);
        return this;
      }

      public Builder clearError() {
        copyOnWrite();
        RegisterMultiTrialResult.clearErrorOn((RegisterMultiTrialResult) this.instance);
        return this;
      }

      @Override
      public boolean hasUsername() {
        return ((RegisterMultiTrialResult) this.instance).hasUsername();
      }

      @Override
      public String getUsername() {
        return ((RegisterMultiTrialResult) this.instance).getUsername();
      }

      @Override
      public ByteString getUsernameBytes() {
        return ((RegisterMultiTrialResult) this.instance).getUsernameBytes();
      }

      public Builder setUsername(String str) {
        copyOnWrite();
        RegisterMultiTrialResult.setUsernameOn((RegisterMultiTrialResult) this.instance, str);
        return this;
      }

      public Builder clearUsername() {
        copyOnWrite();
        RegisterMultiTrialResult.clearUsernameOn((RegisterMultiTrialResult) this.instance);
        return this;
      }

      public Builder setUsernameBytes(ByteString byteString) {
        copyOnWrite();
        RegisterMultiTrialResult.setUsernameBytesOn((RegisterMultiTrialResult) this.instance, byteString);
        return this;
      }

      @Override
      public boolean hasPassword() {
        return ((RegisterMultiTrialResult) this.instance).hasPassword();
      }

      @Override
      public String getPassword() {
        return ((RegisterMultiTrialResult) this.instance).getPassword();
      }

      @Override
      public ByteString getPasswordBytes() {
        return ((RegisterMultiTrialResult) this.instance).getPasswordBytes();
      }

      public Builder setPassword(String str) {
        copyOnWrite();
        RegisterMultiTrialResult.setPasswordOn((RegisterMultiTrialResult) this.instance, str);
        return this;
      }

      public Builder clearPassword() {
        copyOnWrite();
        RegisterMultiTrialResult.clearPasswordOn((RegisterMultiTrialResult) this.instance);
        return this;
      }

      public Builder setPasswordBytes(ByteString byteString) {
        copyOnWrite();
        RegisterMultiTrialResult.setPasswordBytesOn((RegisterMultiTrialResult) this.instance, byteString);
        return this;
      }

      @Override
      public boolean hasExpirationDate() {
        return ((RegisterMultiTrialResult) this.instance).hasExpirationDate();
      }

      @Override
      public String getExpirationDate() {
        return ((RegisterMultiTrialResult) this.instance).getExpirationDate();
      }

      @Override
      public ByteString getExpirationDateBytes() {
        return ((RegisterMultiTrialResult) this.instance).getExpirationDateBytes();
      }

      public Builder setExpirationDate(String str) {
        copyOnWrite();
        RegisterMultiTrialResult.setExpirationDateOn((RegisterMultiTrialResult) this.instance, str);
        return this;
      }

      public Builder clearExpirationDate() {
        copyOnWrite();
        RegisterMultiTrialResult.clearExpirationDateOn((RegisterMultiTrialResult) this.instance);
        return this;
      }

      public Builder setExpirationDateBytes(ByteString byteString) {
        copyOnWrite();
        RegisterMultiTrialResult.setExpirationDateBytesOn((RegisterMultiTrialResult) this.instance, byteString);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new RegisterMultiTrialResult();
        case NEW_BUILDER:
          return new Builder(0);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "error_", "username_", "password_", "expirationDate_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<RegisterMultiTrialResult> parser = PARSER;
          if (parser == null) {
            synchronized (RegisterMultiTrialResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        default:
          throw null;
      }
    }
  }

  public interface RegisterMultiTrialResultOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getError();

    String getExpirationDate();

    ByteString getExpirationDateBytes();

    String getPassword();

    ByteString getPasswordBytes();

    String getUsername();

    ByteString getUsernameBytes();

    boolean hasError();

    boolean hasExpirationDate();

    boolean hasPassword();

    boolean hasUsername();

    @Override
    boolean isInitialized();
  }
}
