package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

/**
 * contains messages related to the login
 */
public final class UpLogin {
    public interface SetupUrlOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>optional string username = 1;</code>
         *
         * @return Whether the username field is set.
         */
        boolean hasUsername();

        /**
         * <code>optional string username = 1;</code>
         *
         * @return The username.
         */
        String getUsername();

        /**
         * <code>optional string username = 1;</code>
         *
         * @return The bytes for username.
         */
        ByteString getUsernameBytes();

        /**
         * <code>optional string password = 2;</code>
         *
         * @return Whether the password field is set.
         */
        boolean hasPassword();

        /**
         * <code>optional string password = 2;</code>
         *
         * @return The password.
         */
        String getPassword();

        /**
         * <code>optional string password = 2;</code>
         *
         * @return The bytes for password.
         */
        ByteString getPasswordBytes();

        @Override
        boolean isInitialized();
    }

    public static final class SetupUrl extends GeneratedMessageLite<SetupUrl, SetupUrl.Builder> implements
            SetupUrlOrBuilder {
        private SetupUrl() {
            username_ = "";
            password_ = "";
        }

        private int bitField0_;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private String username_;

        /**
         * <code>optional string username = 1;</code>
         *
         * @return Whether the username field is set.
         */
        @Override
        public boolean hasUsername() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional string username = 1;</code>
         *
         * @return The username.
         */
        @Override
        public String getUsername() {
            return username_;
        }

        /**
         * <code>optional string username = 1;</code>
         *
         * @return The bytes for username.
         */
        @Override
        public ByteString getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }

        /**
         * <code>optional string username = 1;</code>
         *
         * @param value The username to set.
         */
        private void setUsername(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            username_ = value;
        }

        /**
         * <code>optional string username = 1;</code>
         */
        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000001);
            username_ = getDefaultValue()
                    .getUsername();
        }

        /**
         * <code>optional string username = 1;</code>
         *
         * @param value The bytes for username to set.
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
         *
         * @return Whether the password field is set.
         */
        @Override
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string password = 2;</code>
         *
         * @return The password.
         */
        @Override
        public String getPassword() {
            return password_;
        }

        /**
         * <code>optional string password = 2;</code>
         *
         * @return The bytes for password.
         */
        @Override
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(password_);
        }

        /**
         * <code>optional string password = 2;</code>
         *
         * @param value The password to set.
         */
        private void setPassword(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            password_ = value;
        }

        /**
         * <code>optional string password = 2;</code>
         */
        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000002);
            password_ = getDefaultValue()
                    .getPassword();
        }

        /**
         * <code>optional string password = 2;</code>
         *
         * @param value The bytes for password to set.
         */
        private void setPasswordBytes(
                ByteString value) {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static SetupUrl parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetupUrl parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetupUrl parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetupUrl parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetupUrl parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetupUrl parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetupUrl parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SetupUrl parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetupUrl parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetupUrl parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetupUrl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetupUrl parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * @param instance The SetupUrl to modify.
         * @param value    The username to set.
         */
        public static void setUsernameOf(
                SetupUrl instance, String value) {
            instance.setUsername(value);
        }

        /**
         * @param instance The SetupUrl to modify.
         */
        public static void clearUsernameOf(
                SetupUrl instance) {
            instance.clearUsername();
        }

        /**
         * @param instance The SetupUrl to modify.
         * @param value    The bytes for username to set.
         */
        public static void setUsernameBytesOf(
                SetupUrl instance, ByteString value) {
            instance.setUsernameBytes(value);
        }

        /**
         * @param instance The SetupUrl to modify.
         * @param value    The password to set.
         */
        public static void setPasswordOf(
                SetupUrl instance, String value) {
            instance.setPassword(value);
        }

        /**
         * @param instance The SetupUrl to modify.
         */
        public static void clearPasswordOf(
                SetupUrl instance) {
            instance.clearPassword();
        }

        /**
         * @param instance The SetupUrl to modify.
         * @param value    The bytes for password to set.
         */
        public static void setPasswordBytesOf(
                SetupUrl instance, ByteString value) {
            instance.setPasswordBytes(value);
        }

        public static SetupUrl getDefaultValue() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(SetupUrl prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SetupUrl, Builder> implements
                SetupUrlOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string username = 1;</code>
             *
             * @return Whether the username field is set.
             */
            @Override
            public boolean hasUsername() {
                return instance.hasUsername();
            }

            /**
             * <code>optional string username = 1;</code>
             *
             * @return The username.
             */
            @Override
            public String getUsername() {
                return instance.getUsername();
            }

            /**
             * <code>optional string username = 1;</code>
             *
             * @return The bytes for username.
             */
            @Override
            public ByteString
            getUsernameBytes() {
                return instance.getUsernameBytes();
            }

            /**
             * <code>optional string username = 1;</code>
             *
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
             *
             * @return This builder for chaining.
             */
            public Builder clearUsername() {
                copyOnWrite();
                instance.clearUsername();
                return this;
            }

            /**
             * <code>optional string username = 1;</code>
             *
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
             *
             * @return Whether the password field is set.
             */
            @Override
            public boolean hasPassword() {
                return instance.hasPassword();
            }

            /**
             * <code>optional string password = 2;</code>
             *
             * @return The password.
             */
            @Override
            public String getPassword() {
                return instance.getPassword();
            }

            /**
             * <code>optional string password = 2;</code>
             *
             * @return The bytes for password.
             */
            @Override
            public ByteString
            getPasswordBytes() {
                return instance.getPasswordBytes();
            }

            /**
             * <code>optional string password = 2;</code>
             *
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
             *
             * @return This builder for chaining.
             */
            public Builder clearPassword() {
                copyOnWrite();
                instance.clearPassword();
                return this;
            }

            /**
             * <code>optional string password = 2;</code>
             *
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
                    return new SetupUrl();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "username_",
                            "password_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
                                    "\u0002\u1008\u0001";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SetupUrl> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetupUrl.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                default: {
                    throw null;
                }
            }
        }

        private static final SetupUrl DEFAULT_INSTANCE = new SetupUrl();

        static {
            GeneratedMessageLite.registerDefaultInstance(SetupUrl.class, DEFAULT_INSTANCE);
        }

        public static SetupUrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetupUrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<SetupUrl> PARSER;
    }

    public interface SetupUrlResultOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>optional int32 error = 1;</code>
         *
         * @return Whether the error field is set.
         */
        boolean hasError();

        /**
         * <code>optional int32 error = 1;</code>
         *
         * @return The error.
         */
        int getError();

        /**
         * <code>optional string url = 2;</code>
         *
         * @return Whether the url field is set.
         */
        boolean hasUrl();

        /**
         * <code>optional string url = 2;</code>
         *
         * @return The url.
         */
        String getUrl();

        /**
         * <code>optional string url = 2;</code>
         *
         * @return The bytes for url.
         */
        ByteString getUrlBytes();

        @Override
        boolean isInitialized();
    }

    public static final class SetupUrlResult extends GeneratedMessageLite<SetupUrlResult, SetupUrlResult.Builder> implements
            SetupUrlResultOrBuilder {
        private SetupUrlResult() {
            url_ = "";
        }

        private int bitField0_;
        public static final int ERROR_FIELD_NUMBER = 1;
        private int error_;

        /**
         * <code>optional int32 error = 1;</code>
         *
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional int32 error = 1;</code>
         *
         * @return The error.
         */
        @Override
        public int getError() {
            return error_;
        }

        /**
         * <code>optional int32 error = 1;</code>
         *
         * @param value The error to set.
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
        private String url_;

        /**
         * <code>optional string url = 2;</code>
         *
         * @return Whether the url field is set.
         */
        @Override
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string url = 2;</code>
         *
         * @return The url.
         */
        @Override
        public String getUrl() {
            return url_;
        }

        /**
         * <code>optional string url = 2;</code>
         *
         * @return The bytes for url.
         */
        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        /**
         * <code>optional string url = 2;</code>
         *
         * @param value The url to set.
         */
        private void setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            url_ = value;
        }

        /**
         * <code>optional string url = 2;</code>
         */
        private void clearUrl() {
            bitField0_ = (bitField0_ & ~0x00000002);
            url_ = getDefaultValue()
                    .getUrl();
        }

        /**
         * <code>optional string url = 2;</code>
         *
         * @param value The bytes for url to set.
         */
        private void setUrlBytes(
                ByteString value) {
            url_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static SetupUrlResult parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetupUrlResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetupUrlResult parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetupUrlResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetupUrlResult parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetupUrlResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetupUrlResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SetupUrlResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetupUrlResult parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetupUrlResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetupUrlResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetupUrlResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * @param instance The SetupUrlResult to modify.
         * @param value    The error to set.
         */
        public static void setErrorOf(
                SetupUrlResult instance, int value) {
            instance.setError(value);
        }

        /**
         * @param instance The SetupUrlResult to modify.
         */
        public static void clearErrorOf(
                SetupUrlResult instance) {
            instance.clearError();
        }

        /**
         * @param instance The SetupUrlResult to modify.
         * @param value    The url to set.
         */
        public static void setUrlOf(
                SetupUrlResult instance, String value) {
            instance.setUrl(value);
        }

        /**
         * @param instance The SetupUrlResult to modify.
         */
        public static void clearUrlOf(
                SetupUrlResult instance) {
            instance.clearUrl();
        }

        /**
         * @param instance The SetupUrlResult to modify.
         * @param value    The bytes for url to set.
         */
        public static void setUrlBytesOf(
                SetupUrlResult instance, ByteString value) {
            instance.setUrlBytes(value);
        }

        public static SetupUrlResult getDefaultValue() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(SetupUrlResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SetupUrlResult, Builder> implements
                SetupUrlResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int32 error = 1;</code>
             *
             * @return Whether the error field is set.
             */
            @Override
            public boolean hasError() {
                return instance.hasError();
            }

            /**
             * <code>optional int32 error = 1;</code>
             *
             * @return The error.
             */
            @Override
            public int getError() {
                return instance.getError();
            }

            /**
             * <code>optional int32 error = 1;</code>
             *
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
             *
             * @return This builder for chaining.
             */
            public Builder clearError() {
                copyOnWrite();
                instance.clearError();
                return this;
            }

            /**
             * <code>optional string url = 2;</code>
             *
             * @return Whether the url field is set.
             */
            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            /**
             * <code>optional string url = 2;</code>
             *
             * @return The url.
             */
            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            /**
             * <code>optional string url = 2;</code>
             *
             * @return The bytes for url.
             */
            @Override
            public ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }

            /**
             * <code>optional string url = 2;</code>
             *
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
             *
             * @return This builder for chaining.
             */
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            /**
             * <code>optional string url = 2;</code>
             *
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
                    return new SetupUrlResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "error_",
                            "url_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                                    "\u0002\u1008\u0001";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SetupUrlResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetupUrlResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                default: {
                    throw null;
                }
            }
        }

        private static final SetupUrlResult DEFAULT_INSTANCE = new SetupUrlResult();

        static {
            GeneratedMessageLite.registerDefaultInstance(SetupUrlResult.class, DEFAULT_INSTANCE);
        }

        public static SetupUrlResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetupUrlResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<SetupUrlResult> PARSER;
    }

}
