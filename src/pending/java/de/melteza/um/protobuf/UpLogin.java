package de.melteza.um.protobuf;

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

public final class UpLogin {
    private UpLogin() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface DeactivateDeviceOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * <code>optional string username = 1;</code>
         */
        boolean hasUsername();
        /**
         * <code>optional string username = 1;</code>
         */
        java.lang.String getUsername();
        /**
         * <code>optional string username = 1;</code>
         */
        ByteString
        getUsernameBytes();

        /**
         * <code>optional string password = 2;</code>
         */
        boolean hasPassword();
        /**
         * <code>optional string password = 2;</code>
         */
        java.lang.String getPassword();
        /**
         * <code>optional string password = 2;</code>
         */
        ByteString
        getPasswordBytes();

        /**
         * <code>optional string clientId = 3;</code>
         */
        boolean hasClientId();
        /**
         * <code>optional string clientId = 3;</code>
         */
        java.lang.String getClientId();
        /**
         * <code>optional string clientId = 3;</code>
         */
        ByteString
        getClientIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DeactivateDevice extends
            GeneratedMessageLite<DeactivateDevice, DeactivateDevice.Builder> implements
            DeactivateDeviceOrBuilder {
        private DeactivateDevice() {
            username_ = "";
            password_ = "";
            clientId_ = "";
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
        public java.lang.String getUsername() {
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
                java.lang.String value) {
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
        public java.lang.String getPassword() {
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
                java.lang.String value) {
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

        public static final int CLIENTID_FIELD_NUMBER = 3;
        private String clientId_;
        /**
         * <code>optional string clientId = 3;</code>
         */
        @Override
        public boolean hasClientId() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional string clientId = 3;</code>
         */
        @Override
        public java.lang.String getClientId() {
            return clientId_;
        }
        /**
         * <code>optional string clientId = 3;</code>
         */
        @Override
        public ByteString
        getClientIdBytes() {
            return ByteString.copyFromUtf8(clientId_);
        }
        /**
         * <code>optional string clientId = 3;</code>
         */
        private void setClientId(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            clientId_ = value;
        }
        /**
         * <code>optional string clientId = 3;</code>
         */
        private void clearClientId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            clientId_ = getDefaultInstance().getClientId();
        }
        /**
         * <code>optional string clientId = 3;</code>
         */
        private void setClientIdBytes(
                ByteString value) {
            clientId_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(de.melteza.um.protobuf.UpLogin.DeactivateDevice prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        de.melteza.um.protobuf.UpLogin.DeactivateDevice, Builder> implements
                de.melteza.um.protobuf.UpLogin.DeactivateDeviceOrBuilder {
            // Construct using DeactivateDevice.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string username = 1;</code>
             */
            @Override
            public boolean hasUsername() {
                return instance.hasUsername();
            }
            /**
             * <code>optional string username = 1;</code>
             */
            @Override
            public java.lang.String getUsername() {
                return instance.getUsername();
            }
            /**
             * <code>optional string username = 1;</code>
             */
            @Override
            public ByteString
            getUsernameBytes() {
                return instance.getUsernameBytes();
            }
            /**
             * <code>optional string username = 1;</code>
             */
            public Builder setUsername(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }
            /**
             * <code>optional string username = 1;</code>
             */
            public Builder clearUsername() {
                copyOnWrite();
                instance.clearUsername();
                return this;
            }
            /**
             * <code>optional string username = 1;</code>
             */
            public Builder setUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUsernameBytes(value);
                return this;
            }

            /**
             * <code>optional string password = 2;</code>
             */
            @Override
            public boolean hasPassword() {
                return instance.hasPassword();
            }
            /**
             * <code>optional string password = 2;</code>
             */
            @Override
            public java.lang.String getPassword() {
                return instance.getPassword();
            }
            /**
             * <code>optional string password = 2;</code>
             */
            @Override
            public ByteString
            getPasswordBytes() {
                return instance.getPasswordBytes();
            }
            /**
             * <code>optional string password = 2;</code>
             */
            public Builder setPassword(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPassword(value);
                return this;
            }
            /**
             * <code>optional string password = 2;</code>
             */
            public Builder clearPassword() {
                copyOnWrite();
                instance.clearPassword();
                return this;
            }
            /**
             * <code>optional string password = 2;</code>
             */
            public Builder setPasswordBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPasswordBytes(value);
                return this;
            }

            /**
             * <code>optional string clientId = 3;</code>
             */
            @Override
            public boolean hasClientId() {
                return instance.hasClientId();
            }
            /**
             * <code>optional string clientId = 3;</code>
             */
            @Override
            public java.lang.String getClientId() {
                return instance.getClientId();
            }
            /**
             * <code>optional string clientId = 3;</code>
             */
            @Override
            public ByteString
            getClientIdBytes() {
                return instance.getClientIdBytes();
            }
            /**
             * <code>optional string clientId = 3;</code>
             */
            public Builder setClientId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setClientId(value);
                return this;
            }
            /**
             * <code>optional string clientId = 3;</code>
             */
            public Builder clearClientId() {
                copyOnWrite();
                instance.clearClientId();
                return this;
            }
            /**
             * <code>optional string clientId = 3;</code>
             */
            public Builder setClientIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClientIdBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new de.melteza.um.protobuf.UpLogin.DeactivateDevice();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "username_",
                        "password_",
                        "clientId_",
                    };
                    String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                            "\u1008\u0001\u0003\u1008\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<de.melteza.um.protobuf.UpLogin.DeactivateDevice> parser = PARSER;
                    if (parser == null) {
                        synchronized (de.melteza.um.protobuf.UpLogin.DeactivateDevice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                            de.melteza.um.protobuf.UpLogin.DeactivateDevice>(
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
                    throw new NullPointerException();
            }
        }


        private static final de.melteza.um.protobuf.UpLogin.DeactivateDevice DEFAULT_INSTANCE;
        static {
            DeactivateDevice defaultInstance = new DeactivateDevice();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                DeactivateDevice.class, defaultInstance);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<de.melteza.um.protobuf.UpLogin.DeactivateDevice> PARSER;

        public static Parser<de.melteza.um.protobuf.UpLogin.DeactivateDevice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DeactivateDeviceResultOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * <code>optional bool isDeactivated = 1;</code>
         */
        boolean hasIsDeactivated();
        /**
         * <code>optional bool isDeactivated = 1;</code>
         */
        boolean getIsDeactivated();

        /**
         * <code>optional string errorMessage = 2;</code>
         */
        boolean hasErrorMessage();
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        java.lang.String getErrorMessage();
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        ByteString
        getErrorMessageBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DeactivateDeviceResult extends
            GeneratedMessageLite<DeactivateDeviceResult, DeactivateDeviceResult.Builder> implements
            DeactivateDeviceResultOrBuilder {
        private DeactivateDeviceResult() {
            errorMessage_ = "";
        }
        private int bitField0_;
        public static final int ISDEACTIVATED_FIELD_NUMBER = 1;
        private boolean isDeactivated_;
        /**
         * <code>optional bool isDeactivated = 1;</code>
         */
        @Override
        public boolean hasIsDeactivated() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional bool isDeactivated = 1;</code>
         */
        @Override
        public boolean getIsDeactivated() {
            return isDeactivated_;
        }
        /**
         * <code>optional bool isDeactivated = 1;</code>
         */
        private void setIsDeactivated(boolean value) {
            bitField0_ |= 0x00000001;
            isDeactivated_ = value;
        }
        /**
         * <code>optional bool isDeactivated = 1;</code>
         */
        private void clearIsDeactivated() {
            bitField0_ = (bitField0_ & ~0x00000001);
            isDeactivated_ = false;
        }

        public static final int ERRORMESSAGE_FIELD_NUMBER = 2;
        private String errorMessage_;
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        @Override
        public boolean hasErrorMessage() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        @Override
        public java.lang.String getErrorMessage() {
            return errorMessage_;
        }
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        @Override
        public ByteString
        getErrorMessageBytes() {
            return ByteString.copyFromUtf8(errorMessage_);
        }
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        private void setErrorMessage(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            errorMessage_ = value;
        }
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        private void clearErrorMessage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            errorMessage_ = getDefaultInstance().getErrorMessage();
        }
        /**
         * <code>optional string errorMessage = 2;</code>
         */
        private void setErrorMessageBytes(
                ByteString value) {
            errorMessage_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult, Builder> implements
                de.melteza.um.protobuf.UpLogin.DeactivateDeviceResultOrBuilder {
            // Construct using DeactivateDeviceResult.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional bool isDeactivated = 1;</code>
             */
            @Override
            public boolean hasIsDeactivated() {
                return instance.hasIsDeactivated();
            }
            /**
             * <code>optional bool isDeactivated = 1;</code>
             */
            @Override
            public boolean getIsDeactivated() {
                return instance.getIsDeactivated();
            }
            /**
             * <code>optional bool isDeactivated = 1;</code>
             */
            public Builder setIsDeactivated(boolean value) {
                copyOnWrite();
                instance.setIsDeactivated(value);
                return this;
            }
            /**
             * <code>optional bool isDeactivated = 1;</code>
             */
            public Builder clearIsDeactivated() {
                copyOnWrite();
                instance.clearIsDeactivated();
                return this;
            }

            /**
             * <code>optional string errorMessage = 2;</code>
             */
            @Override
            public boolean hasErrorMessage() {
                return instance.hasErrorMessage();
            }
            /**
             * <code>optional string errorMessage = 2;</code>
             */
            @Override
            public java.lang.String getErrorMessage() {
                return instance.getErrorMessage();
            }
            /**
             * <code>optional string errorMessage = 2;</code>
             */
            @Override
            public ByteString
            getErrorMessageBytes() {
                return instance.getErrorMessageBytes();
            }
            /**
             * <code>optional string errorMessage = 2;</code>
             */
            public Builder setErrorMessage(
                    java.lang.String value) {
                copyOnWrite();
                instance.setErrorMessage(value);
                return this;
            }
            /**
             * <code>optional string errorMessage = 2;</code>
             */
            public Builder clearErrorMessage() {
                copyOnWrite();
                instance.clearErrorMessage();
                return this;
            }
            /**
             * <code>optional string errorMessage = 2;</code>
             */
            public Builder setErrorMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrorMessageBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "isDeactivated_",
                        "errorMessage_",
                    };
                    String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002" +
                            "\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                            de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult>(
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
                    throw new NullPointerException();
            }
        }


        private static final de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult DEFAULT_INSTANCE;
        static {
            DeactivateDeviceResult defaultInstance = new DeactivateDeviceResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                DeactivateDeviceResult.class, defaultInstance);
        }

        public static de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult> PARSER;

        public static Parser<de.melteza.um.protobuf.UpLogin.DeactivateDeviceResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
