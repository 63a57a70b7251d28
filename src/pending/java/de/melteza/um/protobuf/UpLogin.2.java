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

/*
 * Holder of the UpLogin protobuf messages, among them the remote support URL messages:
 * the result that carries an error code and a URL, and the request that carries
 * a username and password, with their builders and read-only interfaces.
 */
public final class UpLogin {


    public static final class RemoteSupportUrlResult extends
            GeneratedMessageLite<RemoteSupportUrlResult, RemoteSupportUrlResult.Builder> implements
            RemoteSupportUrlResultOrBuilder {
        private RemoteSupportUrlResult() {
        }

        private int bitField0_;
        public static final int ERROR_FIELD_NUMBER = 1;
        private int error_;
        /**
         * <code>optional int32 error = 1;</code>
         */
        @Override
        public boolean hasError() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int32 error = 1;</code>
         */
        @Override
        public int getError() {
            return error_;
        }
        /**
         * <code>optional int32 error = 1;</code>
         */
        private void setError(int value) {
            bitField0_ |= 0x00000001;
            error_ = value;
        }
        /**
         * <code>optional int32 error = 1;</code>
         */
        private void clearError() {
            bitField0_ = (bitField0_ & ~0x00000001);
            error_ = 0;
        }

        public static final int URL_FIELD_NUMBER = 2;
        private String url_ = "";
        /**
         * <code>optional string url = 2;</code>
         */
        @Override
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string url = 2;</code>
         */
        @Override
        public String getUrl() {
            return url_;
        }
        /**
         * <code>optional string url = 2;</code>
         */
        @Override
        public ByteString
        getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        /**
         * <code>optional string url = 2;</code>
         */
        private void setUrl(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            url_ = value;
        }
        /**
         * <code>optional string url = 2;</code>
         */
        private void clearUrl() {
            bitField0_ = (bitField0_ & ~0x00000002);
            url_ = getDefaultInstance().getUrl();
        }
        /**
         * <code>optional string url = 2;</code>
         */
        private void setUrlBytes(
                ByteString value) {
            url_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static RemoteSupportUrlResult parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RemoteSupportUrlResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RemoteSupportUrlResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RemoteSupportUrlResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RemoteSupportUrlResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RemoteSupportUrlResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RemoteSupportUrlResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RemoteSupportUrlResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RemoteSupportUrlResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RemoteSupportUrlResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RemoteSupportUrlResult parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RemoteSupportUrlResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RemoteSupportUrlResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RemoteSupportUrlResult, Builder>
                implements
                RemoteSupportUrlResultOrBuilder {
            // Construct using de.melteza.um.protobuf.UpLogin.RemoteSupportUrlResult.newBuilder()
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

            /**
             * <code>optional string url = 2;</code>
             * @return Whether the url field is set.
             */
            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }
            /**
             * <code>optional string url = 2;</code>
             * @return The url.
             */
            @Override
            public String getUrl() {
                return instance.getUrl();
            }
            /**
             * <code>optional string url = 2;</code>
             * @return The bytes for url.
             */
            @Override
            public ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }
            /**
             * <code>optional string url = 2;</code>
             * @param value The url to set.
             * @return This builder for chaining.
             */
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }
            /**
             * <code>optional string url = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }
            /**
             * <code>optional string url = 2;</code>
             * @param value The bytes for url to set.
             * @return This builder for chaining.
             */
            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RemoteSupportUrlResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "error_",
                            "url_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004" +
                                    "\u0000\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RemoteSupportUrlResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteSupportUrlResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<RemoteSupportUrlResult>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                default: {
                    throw null;
                }
            }
        }

        private static final RemoteSupportUrlResult DEFAULT_INSTANCE;
        static {
            RemoteSupportUrlResult defaultInstance = new RemoteSupportUrlResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RemoteSupportUrlResult.class, DEFAULT_INSTANCE);
        }
        public static RemoteSupportUrlResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RemoteSupportUrlResult> PARSER;

        public static Parser<RemoteSupportUrlResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface RemoteSupportUrlResultOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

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

        /**
         * <code>optional string url = 2;</code>
         * @return Whether the url field is set.
         */
        boolean hasUrl();
        /**
         * <code>optional string url = 2;</code>
         * @return The url.
         */
        String getUrl();
        /**
         * <code>optional string url = 2;</code>
         * @return The bytes for url.
         */
        ByteString
        getUrlBytes();

        @Override
        boolean isInitialized();
    }
    public  static final class RemoteSupportUrl extends
            GeneratedMessageLite<
                    RemoteSupportUrl, RemoteSupportUrl.Builder> implements
            RemoteSupportUrlOrBuilder {
        private RemoteSupportUrl() {
            username_ = "";
            password_ = "";
        }

        private int bitField0_;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private String username_;
        /**
         * <code>optional string username = 1;</code>
         */
        @Override
        public boolean hasUsername() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string username = 1;</code>
         */
        @Override
        public String getUsername() {
            return username_;
        }
        /**
         * <code>optional string username = 1;</code>
         */
        @Override
        public ByteString
        getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }
        /**
         * <code>optional string username = 1;</code>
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
         */
        private void setUsernameBytes(
                ByteString value) {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int PASSWORD_FIELD_NUMBER = 2;
        private String password_;
        /**
         * <code>optional string password = 2;</code>
         */
        @Override
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string password = 2;</code>
         */
        @Override
        public String getPassword() {
            return password_;
        }
        /**
         * <code>optional string password = 2;</code>
         */
        @Override
        public ByteString
        getPasswordBytes() {
            return ByteString.copyFromUtf8(password_);
        }
        /**
         * <code>optional string password = 2;</code>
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
         */
        private void setPasswordBytes(
                ByteString value) {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static RemoteSupportUrl parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RemoteSupportUrl parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RemoteSupportUrl parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RemoteSupportUrl parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RemoteSupportUrl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RemoteSupportUrl parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RemoteSupportUrl parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RemoteSupportUrl parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RemoteSupportUrl parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RemoteSupportUrl parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RemoteSupportUrl parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RemoteSupportUrl parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RemoteSupportUrl prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RemoteSupportUrl, Builder>
                implements
                RemoteSupportUrlOrBuilder {
            // Construct using de.melteza.um.protobuf.UpLogin.RemoteSupportUrl.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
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
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RemoteSupportUrl();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "username_",
                            "password_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008" +
                                    "\u0000\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RemoteSupportUrl> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteSupportUrl.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<RemoteSupportUrl>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                default: {
                    throw null;
                }
            }
        }


        private static final RemoteSupportUrl DEFAULT_INSTANCE;
        static {
            RemoteSupportUrl defaultInstance = new RemoteSupportUrl();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RemoteSupportUrl.class, DEFAULT_INSTANCE);
        }
        public static RemoteSupportUrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RemoteSupportUrl> PARSER;

        public static Parser<RemoteSupportUrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface RemoteSupportUrlOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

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

        @Override
        boolean isInitialized();
    }
}
