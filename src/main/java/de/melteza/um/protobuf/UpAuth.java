package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpAuth {
    private UpAuth() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AuthLoginOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getPassword();

        ByteString getPasswordBytes();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasPassword();

        boolean hasUsername();

        @Override
        boolean isInitialized();
    }

    public interface AuthLoginResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getError();

        String getToken();

        ByteString getTokenBytes();

        boolean hasError();

        boolean hasToken();

        @Override
        boolean isInitialized();
    }

    public static final class AuthLoginResult extends GeneratedMessageLite<AuthLoginResult, AuthLoginResult.Builder> implements AuthLoginResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        private static final AuthLoginResult DEFAULT_INSTANCE = new AuthLoginResult();
        private static volatile Parser<AuthLoginResult> PARSER = null;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private int bitField0_;
        private int error_;
        private String token_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(AuthLoginResult.class, DEFAULT_INSTANCE);
        }

        private AuthLoginResult() {
        }

        @Override
        public final boolean hasToken() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public final String getToken() {
            return this.token_;
        }

        private void setToken(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.token_ = value;
        }

        public static void assignToken(AuthLoginResult instance, String value) {
            instance.setToken(value);
        }

        private void clearToken() {
            this.bitField0_ &= -3;
            this.token_ = getDefaultInstance().getToken();
        }

        public static void resetToken(AuthLoginResult instance) {
            instance.clearToken();
        }

        @Override
        public final ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        private void setTokenBytes(ByteString value) {
            this.token_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static void assignTokenBytes(AuthLoginResult instance, ByteString value) {
            instance.setTokenBytes(value);
        }

        @Override
        public final boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public final int getError() {
            return this.error_;
        }

        private void setError(int value) {
            this.bitField0_ |= 1;
            this.error_ = value;
        }

        public static void assignError(AuthLoginResult instance, int value) {
            instance.setError(value);
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        public static void resetError(AuthLoginResult instance) {
            instance.clearError();
        }

        public static AuthLoginResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuthLoginResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuthLoginResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthLoginResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthLoginResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthLoginResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthLoginResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthLoginResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthLoginResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthLoginResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthLoginResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthLoginResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthLoginResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthLoginResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AuthLoginResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<AuthLoginResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // unnamed.ul1
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthLoginResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "error_", "token_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AuthLoginResult> p = PARSER;
                    if (p == null) {
                        synchronized (AuthLoginResult.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AuthLoginResult, Builder> implements AuthLoginResultOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(AuthLoginResult.defaultInstance());
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginResultOrBuilder
            public final boolean hasToken() {
                return ((AuthLoginResult) this.instance).hasToken();
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginResultOrBuilder
            public final String getToken() {
                return ((AuthLoginResult) this.instance).getToken();
            }

            public final Builder setToken(String value) {
                copyOnWrite();
                AuthLoginResult.assignToken((AuthLoginResult) this.instance, value);
                return this;
            }

            public final Builder clearToken() {
                copyOnWrite();
                AuthLoginResult.resetToken((AuthLoginResult) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginResultOrBuilder
            public final ByteString getTokenBytes() {
                return ((AuthLoginResult) this.instance).getTokenBytes();
            }

            public final Builder setTokenBytes(ByteString value) {
                copyOnWrite();
                AuthLoginResult.assignTokenBytes((AuthLoginResult) this.instance, value);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginResultOrBuilder
            public final boolean hasError() {
                return ((AuthLoginResult) this.instance).hasError();
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginResultOrBuilder
            public final int getError() {
                return ((AuthLoginResult) this.instance).getError();
            }

            public final Builder setError(int value) {
                copyOnWrite();
                AuthLoginResult.assignError((AuthLoginResult) this.instance, value);
                return this;
            }

            public final Builder clearError() {
                copyOnWrite();
                AuthLoginResult.resetError((AuthLoginResult) this.instance);
                return this;
            }
        }
    }

    public static final class AuthLogin extends GeneratedMessageLite<AuthLogin, AuthLogin.Builder> implements AuthLoginOrBuilder {
        private static final AuthLogin DEFAULT_INSTANCE = new AuthLogin();
        private static volatile Parser<AuthLogin> PARSER = null;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private int bitField0_;
        private String password_ = "";
        private String username_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(AuthLogin.class, DEFAULT_INSTANCE);
        }

        private AuthLogin() {
        }

        @Override
        public final boolean hasUsername() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
        public final String getUsername() {
            return this.username_;
        }

        private void setUsername(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.username_ = value;
        }

        public static void assignUsername(AuthLogin instance, String value) {
            instance.setUsername(value);
        }

        private void clearUsername() {
            this.bitField0_ &= -2;
            this.username_ = getDefaultInstance().getUsername();
        }

        public static void resetUsername(AuthLogin instance) {
            instance.clearUsername();
        }

        @Override
        public final ByteString getUsernameBytes() {
            return ByteString.copyFromUtf8(this.username_);
        }

        private void setUsernameBytes(ByteString value) {
            this.username_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public static void assignUsernameBytes(AuthLogin instance, ByteString value) {
            instance.setUsernameBytes(value);
        }

        @Override
        public final boolean hasPassword() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
        public final String getPassword() {
            return this.password_;
        }

        private void setPassword(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.password_ = value;
        }

        public static void assignPassword(AuthLogin instance, String value) {
            instance.setPassword(value);
        }

        private void clearPassword() {
            this.bitField0_ &= -3;
            this.password_ = getDefaultInstance().getPassword();
        }

        public static void resetPassword(AuthLogin instance) {
            instance.clearPassword();
        }

        @Override
        public final ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(this.password_);
        }

        private void setPasswordBytes(ByteString value) {
            this.password_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static void assignPasswordBytes(AuthLogin instance, ByteString value) {
            instance.setPasswordBytes(value);
        }

        public static AuthLogin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuthLogin defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuthLogin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthLogin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthLogin parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthLogin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthLogin parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthLogin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthLogin parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthLogin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthLogin parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthLogin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthLogin parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthLogin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AuthLogin prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<AuthLogin> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // unnamed.ul1
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthLogin();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "username_", "password_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AuthLogin> p = PARSER;
                    if (p == null) {
                        synchronized (AuthLogin.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AuthLogin, Builder> implements AuthLoginOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(AuthLogin.defaultInstance());
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
            public final boolean hasUsername() {
                return ((AuthLogin) this.instance).hasUsername();
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
            public final String getUsername() {
                return ((AuthLogin) this.instance).getUsername();
            }

            public final Builder setUsername(String value) {
                copyOnWrite();
                AuthLogin.assignUsername((AuthLogin) this.instance, value);
                return this;
            }

            public final Builder clearUsername() {
                copyOnWrite();
                AuthLogin.resetUsername((AuthLogin) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
            public final ByteString getUsernameBytes() {
                return ((AuthLogin) this.instance).getUsernameBytes();
            }

            public final Builder setUsernameBytes(ByteString value) {
                copyOnWrite();
                AuthLogin.assignUsernameBytes((AuthLogin) this.instance, value);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
            public final boolean hasPassword() {
                return ((AuthLogin) this.instance).hasPassword();
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
            public final String getPassword() {
                return ((AuthLogin) this.instance).getPassword();
            }

            public final Builder setPassword(String value) {
                copyOnWrite();
                AuthLogin.assignPassword((AuthLogin) this.instance, value);
                return this;
            }

            public final Builder clearPassword() {
                copyOnWrite();
                AuthLogin.resetPassword((AuthLogin) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpAuth.AuthLoginOrBuilder
            public final ByteString getPasswordBytes() {
                return ((AuthLogin) this.instance).getPasswordBytes();
            }

            public final Builder setPasswordBytes(ByteString value) {
                copyOnWrite();
                AuthLogin.assignPasswordBytes((AuthLogin) this.instance, value);
                return this;
            }
        }
    }
}
