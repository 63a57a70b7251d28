package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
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

/**
 * contains messages related to the login
 */
/*
 * Holder of the UpLogin protobuf messages, among them the remote support URL messages:
 * the result that carries an error code and a URL, and the request that carries
 * a username and password, with their builders and read-only interfaces.
 */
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

    public interface WelcomePageOrBuilder extends MessageLiteOrBuilder {
      /**
       * @return whether the username field is set
       */
      boolean hasUsername();

      /**
       * @return the username.
       */
      String getUsername();

      /**
       * @return the bytes for username.
       */
      ByteString
          getUsernameBytes();

      /**
       * @return whether the password field is set
       */
      boolean hasPassword();

      /**
       * @return the password.
       */
      String getPassword();

      /**
       * @return the bytes for password.
       */
      ByteString
          getPasswordBytes();

      /**
       * @return whether the programVersion field is set
       */
      boolean hasProgramVersion();

      /**
       * @return the programVersion.
       */
      String getProgramVersion();

      /**
       * @return the bytes for programVersion.
       */
      ByteString
          getProgramVersionBytes();

      /**
       * @return whether the computerId field is set
       */
      boolean hasComputerId();

      /**
       * @return the computerId.
       */
      int getComputerId();

      /**
       * @return whether the iso2Lan field is set
       */
      boolean hasIso2Lan();

      /**
       * @return the iso2Lan.
       */
      String getIso2Lan();

      /**
       * @return the bytes for iso2Lan.
       */
      ByteString
          getIso2LanBytes();

      /**
       * @return whether the isTrial field is set
       */
      boolean hasIsTrial();

      /**
       * @return the isTrial.
       */
      boolean getIsTrial();

      /**
       * @return whether the clientIdentifier field is set
       */
      boolean hasClientIdentifier();

      /**
       * @return the clientIdentifier.
       */
      SharedDefinitions.ClientIdentifier getClientIdentifier();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }

    public static final class WelcomePage extends
            GeneratedMessageLite<
            WelcomePage, WelcomePage.Builder>
            implements WelcomePageOrBuilder {
      private WelcomePage() {
        username_ = "";
        password_ = "";
        programVersion_ = "";
        iso2Lan_ = "";
      }

      private int bitField0_;
      public static final int USERNAME_FIELD_NUMBER = 1;
      private String username_;
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @return whether the username field is set
       */
      @Override
      public boolean hasUsername() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @return the username.
       */
      @Override
      public String getUsername() {
        return username_;
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @return the bytes for username.
       */
      @Override
      public ByteString
          getUsernameBytes() {
        return ByteString.copyFromUtf8(username_);
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @param value The username to set.
       */
      private void setUsername(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        username_ = value;
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       */
      private void clearUsername() {
        bitField0_ = (bitField0_ & ~0x00000001);
          username_ = getDefaultInstance().getUsername();
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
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
       * <pre>
       * Passwort
       * </pre>
       *
       * @return whether the password field is set
       */
      @Override
      public boolean hasPassword() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @return the password.
       */
      @Override
      public String getPassword() {
        return password_;
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @return the bytes for password.
       */
      @Override
      public ByteString
          getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @param value The password to set.
       */
      private void setPassword(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        password_ = value;
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       */
      private void clearPassword() {
        bitField0_ = (bitField0_ & ~0x00000002);
          password_ = getDefaultInstance().getPassword();
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @param value The bytes for password to set.
       */
      private void setPasswordBytes(
          ByteString value) {
        password_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static final int PROGRAMVERSION_FIELD_NUMBER = 3;
      private String programVersion_;
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @return whether the programVersion field is set
       */
      @Override
      public boolean hasProgramVersion() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @return the programVersion.
       */
      @Override
      public String getProgramVersion() {
        return programVersion_;
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @return the bytes for programVersion.
       */
      @Override
      public ByteString
          getProgramVersionBytes() {
        return ByteString.copyFromUtf8(programVersion_);
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @param value The programVersion to set.
       */
      private void setProgramVersion(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        programVersion_ = value;
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       */
      private void clearProgramVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
          programVersion_ = getDefaultInstance().getProgramVersion();
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @param value The bytes for programVersion to set.
       */
      private void setProgramVersionBytes(
          ByteString value) {
        programVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int COMPUTERID_FIELD_NUMBER = 4;
      private int computerId_;
      /**
       * <pre>
       * Computer Id
       * </pre>
       *
       * @return whether the computerId field is set
       */
      @Override
      public boolean hasComputerId() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <pre>
       * Computer Id
       * </pre>
       *
       * @return the computerId.
       */
      @Override
      public int getComputerId() {
        return computerId_;
      }
      /**
       * <pre>
       * Computer Id
       * </pre>
       *
       * @param value The computerId to set.
       */
      private void setComputerId(int value) {
        bitField0_ |= 0x00000008;
        computerId_ = value;
      }
      /**
       * <pre>
       * Computer Id
       * </pre>
       */
      private void clearComputerId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        computerId_ = 0;
      }

      public static final int ISO2LAN_FIELD_NUMBER = 5;
      private String iso2Lan_;
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @return whether the iso2Lan field is set
       */
      @Override
      public boolean hasIso2Lan() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @return the iso2Lan.
       */
      @Override
      public String getIso2Lan() {
        return iso2Lan_;
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @return the bytes for iso2Lan.
       */
      @Override
      public ByteString
          getIso2LanBytes() {
        return ByteString.copyFromUtf8(iso2Lan_);
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @param value The iso2Lan to set.
       */
      private void setIso2Lan(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000010;
        iso2Lan_ = value;
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       */
      private void clearIso2Lan() {
        bitField0_ = (bitField0_ & ~0x00000010);
          iso2Lan_ = getDefaultInstance().getIso2Lan();
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @param value The bytes for iso2Lan to set.
       */
      private void setIso2LanBytes(
          ByteString value) {
        iso2Lan_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
      }

      public static final int ISTRIAL_FIELD_NUMBER = 6;
      private boolean isTrial_;
      /**
       * <pre>
       * Trial
       * </pre>
       *
       * @return whether the isTrial field is set
       */
      @Override
      public boolean hasIsTrial() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <pre>
       * Trial
       * </pre>
       *
       * @return the isTrial.
       */
      @Override
      public boolean getIsTrial() {
        return isTrial_;
      }
      /**
       * <pre>
       * Trial
       * </pre>
       *
       * @param value The isTrial to set.
       */
      private void setIsTrial(boolean value) {
        bitField0_ |= 0x00000020;
        isTrial_ = value;
      }
      /**
       * <pre>
       * Trial
       * </pre>
       */
      private void clearIsTrial() {
        bitField0_ = (bitField0_ & ~0x00000020);
        isTrial_ = false;
      }

      public static final int CLIENTIDENTIFIER_FIELD_NUMBER = 7;
      private SharedDefinitions.ClientIdentifier clientIdentifier_;
      /**
       * @return whether the clientIdentifier field is set
       */
      @Override
      public boolean hasClientIdentifier() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * @return the clientIdentifier.
       */
      @Override
      public SharedDefinitions.ClientIdentifier getClientIdentifier() {
        return clientIdentifier_ == null ? SharedDefinitions.ClientIdentifier.getDefaultInstance() : clientIdentifier_;
      }
      private void setClientIdentifier(SharedDefinitions.ClientIdentifier value) {
        Objects.requireNonNull(value);
        clientIdentifier_ = value;
        bitField0_ |= 0x00000040;
      }

      private void mergeClientIdentifier(SharedDefinitions.ClientIdentifier value) {
        Objects.requireNonNull(value);
        if (clientIdentifier_ != null &&
            clientIdentifier_ != SharedDefinitions.ClientIdentifier.getDefaultInstance()) {
          clientIdentifier_ =
            SharedDefinitions.ClientIdentifier.newBuilder(clientIdentifier_).mergeFrom(value).buildPartial();
        } else {
          clientIdentifier_ = value;
        }
        bitField0_ |= 0x00000040;
      }

      private void clearClientIdentifier() {  clientIdentifier_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
      }

      public static WelcomePage parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static WelcomePage parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static WelcomePage parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static WelcomePage parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static WelcomePage parseFrom(InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static WelcomePage parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static WelcomePage parseDelimitedFrom(InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static WelcomePage parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static WelcomePage parseFrom(
              CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static WelcomePage parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WelcomePage parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static WelcomePage parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(WelcomePage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
              WelcomePage, Builder>
              implements WelcomePageOrBuilder {
        public Builder(int unused) {
          this();
        }

        // Construct using WelcomePage.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return whether the username field is set
         */
        @Override
        public boolean hasUsername() {
          return instance.hasUsername();
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return the username.
         */
        @Override
        public String getUsername() {
          return instance.getUsername();
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return the bytes for username.
         */
        @Override
        public ByteString
            getUsernameBytes() {
          return instance.getUsernameBytes();
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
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
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearUsername() {  copyOnWrite();
          instance.clearUsername();
          return this;
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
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
         * <pre>
         * Passwort
         * </pre>
         *
         * @return whether the password field is set
         */
        @Override
        public boolean hasPassword() {
          return instance.hasPassword();
        }
        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @return the password.
         */
        @Override
        public String getPassword() {
          return instance.getPassword();
        }
        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @return the bytes for password.
         */
        @Override
        public ByteString
            getPasswordBytes() {
          return instance.getPasswordBytes();
        }
        /**
         * <pre>
         * Passwort
         * </pre>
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
         * <pre>
         * Passwort
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearPassword() {  copyOnWrite();
          instance.clearPassword();
          return this;
        }
        /**
         * <pre>
         * Passwort
         * </pre>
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

        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return whether the programVersion field is set
         */
        @Override
        public boolean hasProgramVersion() {
          return instance.hasProgramVersion();
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return the programVersion.
         */
        @Override
        public String getProgramVersion() {
          return instance.getProgramVersion();
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return the bytes for programVersion.
         */
        @Override
        public ByteString
            getProgramVersionBytes() {
          return instance.getProgramVersionBytes();
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @param value The programVersion to set.
         * @return This builder for chaining.
         */
        public Builder setProgramVersion(
            String value) {
          copyOnWrite();
          instance.setProgramVersion(value);
          return this;
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearProgramVersion() {  copyOnWrite();
          instance.clearProgramVersion();
          return this;
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @param value The bytes for programVersion to set.
         * @return This builder for chaining.
         */
        public Builder setProgramVersionBytes(
            ByteString value) {
          copyOnWrite();
          instance.setProgramVersionBytes(value);
          return this;
        }

        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @return whether the computerId field is set
         */
        @Override
        public boolean hasComputerId() {
          return instance.hasComputerId();
        }
        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @return the computerId.
         */
        @Override
        public int getComputerId() {
          return instance.getComputerId();
        }
        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @param value The computerId to set.
         * @return This builder for chaining.
         */
        public Builder setComputerId(int value) {
          copyOnWrite();
          instance.setComputerId(value);
          return this;
        }
        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearComputerId() {  copyOnWrite();
          instance.clearComputerId();
          return this;
        }

        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return whether the iso2Lan field is set
         */
        @Override
        public boolean hasIso2Lan() {
          return instance.hasIso2Lan();
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return the iso2Lan.
         */
        @Override
        public String getIso2Lan() {
          return instance.getIso2Lan();
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return the bytes for iso2Lan.
         */
        @Override
        public ByteString
            getIso2LanBytes() {
          return instance.getIso2LanBytes();
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @param value The iso2Lan to set.
         * @return This builder for chaining.
         */
        public Builder setIso2Lan(
            String value) {
          copyOnWrite();
          instance.setIso2Lan(value);
          return this;
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearIso2Lan() {  copyOnWrite();
          instance.clearIso2Lan();
          return this;
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @param value The bytes for iso2Lan to set.
         * @return This builder for chaining.
         */
        public Builder setIso2LanBytes(
            ByteString value) {
          copyOnWrite();
          instance.setIso2LanBytes(value);
          return this;
        }

        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @return whether the isTrial field is set
         */
        @Override
        public boolean hasIsTrial() {
          return instance.hasIsTrial();
        }
        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @return the isTrial.
         */
        @Override
        public boolean getIsTrial() {
          return instance.getIsTrial();
        }
        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @param value The isTrial to set.
         * @return This builder for chaining.
         */
        public Builder setIsTrial(boolean value) {
          copyOnWrite();
          instance.setIsTrial(value);
          return this;
        }
        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsTrial() {  copyOnWrite();
          instance.clearIsTrial();
          return this;
        }

        /**
         * @return whether the clientIdentifier field is set
         */
        @Override
        public boolean hasClientIdentifier() {
          return instance.hasClientIdentifier();
        }
        /**
         * @return the clientIdentifier.
         */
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
          instance.setClientIdentifier((SharedDefinitions.ClientIdentifier) builderForValue.build());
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
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
              GeneratedMessageLite.MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new WelcomePage();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "username_",
                "password_",
                "programVersion_",
                "computerId_",
                "iso2Lan_",
                "isTrial_",
                "clientIdentifier_",
              };
              String info =
                  "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                  "\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1007\u0005" +
                  "\u0007\u1009\u0006";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<WelcomePage> parser = PARSER;
            if (parser == null) {
              synchronized (WelcomePage.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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

      /**
       * Returns the default instance.
       */
      public static WelcomePage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final WelcomePage DEFAULT_INSTANCE;
      static {
        WelcomePage defaultInstance = new WelcomePage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
            registerDefaultInstance(WelcomePage.class, defaultInstance);
      }

      public static void setUsernameOf(
          WelcomePage x,
          String y) {
          x.setUsername(y);
      }

      public static void clearUsernameOf(
          WelcomePage x) {
          x.clearUsername();
    }

    public static void setUsernameBytesOf(
        WelcomePage x,
  ByteString y) {
        x.setUsernameBytes(y);
  }

      public static void setPasswordOf(
          WelcomePage x,
          String y) {
          x.setPassword(y);
      }

      public static void clearPasswordOf(
          WelcomePage x) {
          x.clearPassword();
    }

    public static void setPasswordBytesOf(
        WelcomePage x,
  ByteString y) {
        x.setPasswordBytes(y);
  }

      public static void setProgramVersionOf(
          WelcomePage x,
          String y) {
          x.setProgramVersion(y);
      }

      public static void clearProgramVersionOf(
          WelcomePage x) {
          x.clearProgramVersion();
    }

    public static void setProgramVersionBytesOf(
        WelcomePage x,
  ByteString y) {
        x.setProgramVersionBytes(y);
  }

      public static void setComputerIdOf(
          WelcomePage x,
          int y) {
          x.setComputerId(y);
      }

      public static void clearComputerIdOf(
          WelcomePage x) {
          x.clearComputerId();
    }

    public static void setIso2LanOf(
        WelcomePage x,
        String y) {
        x.setIso2Lan(y);
    }

    public static void clearIso2LanOf(
        WelcomePage x) {
        x.clearIso2Lan();
    }

    public static void setIso2LanBytesOf(
        WelcomePage x,
        ByteString y) {
        x.setIso2LanBytes(y);
    }

      public static void setIsTrialOf(
          WelcomePage x,
          boolean y) {
          x.setIsTrial(y);
      }

      public static void clearIsTrialOf(
          WelcomePage x) {
          x.clearIsTrial();
    }

    public static void setClientIdentifierOf(
        WelcomePage x,
        SharedDefinitions.ClientIdentifier y) {
        x.setClientIdentifier(y);
    }

    public static void mergeClientIdentifierOf(
        WelcomePage x,
        SharedDefinitions.ClientIdentifier y) {
        x.mergeClientIdentifier(y);
    }

    public static void clearClientIdentifierOf(
        WelcomePage x) {
        x.clearClientIdentifier();
  }

  
          /**
     * Returns the default instance.
     */
    public static WelcomePage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

        private static volatile Parser<
                WelcomePage> PARSER;
      public static Parser<WelcomePage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface UpdateLoginConstraintsOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class UpdateLoginConstraints
            extends GeneratedMessageLite<UpdateLoginConstraints, UpdateLoginConstraints.Builder>
            implements UpdateLoginConstraintsOrBuilder {
        private static final UpdateLoginConstraints DEFAULT_INSTANCE;
        private static volatile Parser<UpdateLoginConstraints> PARSER;

        static {
            DEFAULT_INSTANCE = new UpdateLoginConstraints();
            GeneratedMessageLite.registerDefaultInstance(UpdateLoginConstraints.class, DEFAULT_INSTANCE);
        }

        private UpdateLoginConstraints() {
        }

        public static Builder newBuilder(UpdateLoginConstraints prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpdateLoginConstraints getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static UpdateLoginConstraints getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdateLoginConstraints parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateLoginConstraints parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateLoginConstraints parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateLoginConstraints parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateLoginConstraints parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateLoginConstraints parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateLoginConstraints parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateLoginConstraints parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateLoginConstraints parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateLoginConstraints parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateLoginConstraints parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateLoginConstraints parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<UpdateLoginConstraints> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateLoginConstraints();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    String info =
                            "\u0001\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, null);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<UpdateLoginConstraints> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpdateLoginConstraints.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<UpdateLoginConstraints>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
            }
            throw null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateLoginConstraints, Builder>
                implements UpdateLoginConstraintsOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        public enum Constraints implements Internal.EnumLite {
            Username(35),
            Password(50);
            /**
             * <code>Username = 35;</code>
             */
            public static final int Username_VALUE = 35;
            /**
             * <code>Password = 50;</code>
             */
            public static final int Password_VALUE = 50;
            private static final Internal.EnumLiteMap<Constraints> internalValueMap =
                    new Internal.EnumLiteMap<Constraints>() {
                        @Override
                        public Constraints findValueByNumber(int number) {
                            return Constraints.forNumber(number);
                        }
                    };
            private final int value;

            Constraints(int value) {
                this.value = value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Constraints valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Constraints forNumber(int value) {
                switch (value) {
                    case 35:
                        return Username;
                    case 50:
                        return Password;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Constraints>
            internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return ConstraintsVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static final class ConstraintsVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new ConstraintsVerifier();

                private ConstraintsVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Constraints.forNumber(number) != null;
                }
            }
        }
    }

    public interface SamsungInAppOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * @return Whether the purchaseData field is set.
         */
        boolean hasPurchaseData();

        /**
         * @return The purchaseData.
         */
        String getPurchaseData();

        /**
         * @return The bytes for purchaseData.
         */
        ByteString
        getPurchaseDataBytes();

        @Override
        boolean isInitialized();
    }

    public static final class SamsungInApp extends GeneratedMessageLite<SamsungInApp, SamsungInApp.Builder>
            implements SamsungInAppOrBuilder {
        public static final int PURCHASEDATA_FIELD_NUMBER = 1;
        private static final SamsungInApp DEFAULT_INSTANCE;
        private static volatile Parser<SamsungInApp> PARSER;

        static {
            DEFAULT_INSTANCE = new SamsungInApp();
            GeneratedMessageLite.registerDefaultInstance(SamsungInApp.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private String purchaseData_;

        private SamsungInApp() {
            purchaseData_ = "";
        }

        // Static accessors for the private mutators.
        public static void accessClearPurchaseData(SamsungInApp app) {
            app.clearPurchaseData();
        }

        public static void accessSetPurchaseData(SamsungInApp app, String value) {
            app.setPurchaseData(value);
        }

        public static void accessSetPurchaseDataBytes(SamsungInApp app, ByteString value) {
            app.setPurchaseDataBytes(value);
        }

        public static SamsungInApp getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static SamsungInApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SamsungInApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * @return Whether the purchaseData field is set.
         */
        public boolean hasPurchaseData() {
            return ((this.bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The purchaseData.
         */
        public String getPurchaseData() {
            return this.purchaseData_;
        }

        /**
         * @return The bytes for purchaseData.
         */
        public ByteString
        getPurchaseDataBytes() {
            return ByteString.copyFromUtf8(this.purchaseData_);
        }

        /**
         * @param value The purchaseData to set.
         */
        private void setPurchaseData(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            this.purchaseData_ = value;
        }

        private void clearPurchaseData() {
            this.bitField0_ = (bitField0_ & ~0x00000001);
            this.purchaseData_ = getDefaultInstance().getPurchaseData();
        }

        /**
         * @param value The bytes for purchaseData to set.
         */
        private void setPurchaseDataBytes(
                ByteString value) {
            this.purchaseData_ = value.toStringUtf8();
            bitField0_ = (bitField0_ | 0x00000001);
        }

        public static SamsungInApp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SamsungInApp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SamsungInApp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SamsungInApp, Builder> implements
                SamsungInAppOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return Whether the purchaseData field is set.
             */
            @Override
            public boolean hasPurchaseData() {
                return instance.hasPurchaseData();
            }

            /**
             * @return The purchaseData.
             */
            @Override
            public String getPurchaseData() {
                return instance.getPurchaseData();
            }

            /**
             * @return The bytes for purchaseData.
             */
            @Override
            public ByteString
            getPurchaseDataBytes() {
                return instance.getPurchaseDataBytes();
            }

            /**
             * @param value The purchaseData to set.
             * @return This builder for chaining.
             */
            public Builder setPurchaseData(
                    String value) {
                copyOnWrite();
                instance.setPurchaseData(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearPurchaseData() {
                copyOnWrite();
                instance.clearPurchaseData();
                return this;
            }

            /**
             * @param value The bytes for purchaseData to set.
             * @return This builder for chaining.
             */
            public Builder setPurchaseDataBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPurchaseDataBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SamsungInApp();
                }
                case NEW_BUILDER: {
                    return new Builder(0);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "purchaseData_",
                    };
                    String info =
                            "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SamsungInApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (SamsungInApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SamsungInApp>(DEFAULT_INSTANCE);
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SamsungInApp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }



        public static SamsungInApp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SamsungInApp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SamsungInApp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SamsungInApp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SamsungInApp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SamsungInApp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SamsungInApp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SamsungInApp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SamsungInApp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface RenewResultOrBuilder extends MessageLiteOrBuilder {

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
         * @return Whether the expirationDate field is set.
         */
        boolean hasExpirationDate();

        /**
         * @return The expirationDate.
         */
        String getExpirationDate();

        /**
         * @return The bytes for expirationDate.
         */
        ByteString
        getExpirationDateBytes();

        @Override
        boolean isInitialized();
    }

    public static final class RenewResult extends GeneratedMessageLite<RenewResult, RenewResult.Builder>
            implements RenewResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        public static final int EXPIRATIONDATE_FIELD_NUMBER = 2;
        private static final RenewResult DEFAULT_INSTANCE;
        private static volatile Parser<RenewResult> PARSER;

        static {
            DEFAULT_INSTANCE = new RenewResult();
            GeneratedMessageLite.registerDefaultInstance(RenewResult.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private int error_;
        private String expirationDate_;

        private RenewResult() {
            expirationDate_ = "";
        }

        // Static accessors for the private mutators.
        public static void accessClearError(RenewResult result) {
            result.clearError();
        }

        public static void accessClearExpirationDate(RenewResult result) {
            result.clearExpirationDate();
        }

        public static void accessSetError(RenewResult result, int value) {
            result.setError(value);
        }

        public static void accessSetExpirationDate(RenewResult result, String value) {
            result.setExpirationDate(value);
        }

        public static void accessSetExpirationDateBytes(RenewResult result, ByteString value) {
            result.setExpirationDateBytes(value);
        }

        public static RenewResult getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static RenewResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RenewResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * @return Whether the error field is set.
         */
        public boolean hasError() {
            return ((this.bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The error.
         */
        public int getError() {
            return this.error_;
        }

        /**
         * @param value The error to set.
         */
        private void setError(int value) {
            this.bitField0_ |= 0x00000001;
            this.error_ = value;
        }

        private void clearError() {
            this.bitField0_ = (bitField0_ & ~0x00000001);
            this.error_ = 0;
        }

        /**
         * @return Whether the expirationDate field is set.
         */
        public boolean hasExpirationDate() {
            return ((this.bitField0_ & 0x00000002) != 0);
        }

        /**
         * @return The expirationDate.
         */
        public String getExpirationDate() {
            return this.expirationDate_;
        }

        /**
         * @return The bytes for expirationDate.
         */
        public ByteString
        getExpirationDateBytes() {
            return ByteString.copyFromUtf8(this.expirationDate_);
        }

        /**
         * @param value The expirationDate to set.
         */
        private void setExpirationDate(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            this.expirationDate_ = value;
        }

        private void clearExpirationDate() {
            this.bitField0_ = (bitField0_ & ~0x00000002);
            this.expirationDate_ = getDefaultInstance().getExpirationDate();
        }

        /**
         * @param value The bytes for expirationDate to set.
         */
        private void setExpirationDateBytes(
                ByteString value) {
            this.expirationDate_ = value.toStringUtf8();
            bitField0_ = (bitField0_ | 0x00000002);
        }

        public static RenewResult parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RenewResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RenewResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RenewResult, Builder> implements
                RenewResultOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(DEFAULT_INSTANCE);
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
             * @return Whether the expirationDate field is set.
             */
            @Override
            public boolean hasExpirationDate() {
                return instance.hasExpirationDate();
            }

            /**
             * @return The expirationDate.
             */
            @Override
            public String getExpirationDate() {
                return instance.getExpirationDate();
            }

            /**
             * @return The bytes for expirationDate.
             */
            @Override
            public ByteString
            getExpirationDateBytes() {
                return instance.getExpirationDateBytes();
            }

            /**
             * @param value The expirationDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpirationDate(
                    String value) {
                copyOnWrite();
                instance.setExpirationDate(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearExpirationDate() {
                copyOnWrite();
                instance.clearExpirationDate();
                return this;
            }

            /**
             * @param value The bytes for expirationDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpirationDateBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExpirationDateBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RenewResult();
                }
                case NEW_BUILDER: {
                    return new Builder(0);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "error_",
                            "expirationDate_",
                    };
                    String info =
                            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RenewResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (RenewResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RenewResult>(DEFAULT_INSTANCE);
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RenewResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }



        public static RenewResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RenewResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RenewResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RenewResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RenewResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RenewResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RenewResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RenewResult parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RenewResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /**
     * Fields of RenewInfoResult are read through RenewInfoResultOrBuilder and written only through
     * Builder, whose mutators all delegate to static helpers on RenewInfoResult.
     */
    public static final class RenewInfoResult extends GeneratedMessageLite<RenewInfoResult, RenewInfoResult.Builder>
            implements RenewInfoResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        public static final int QUERY_FIELD_NUMBER = 2;
        public static final int SUCCESS_FIELD_NUMBER = 3;
        public static final int MESSAGE_FIELD_NUMBER = 4;
        public static final int DEFAULTBUTTON_FIELD_NUMBER = 5;
        public static final int OPTIONS_FIELD_NUMBER = 6;
        public static final int EXTENDEDOPTIONS_FIELD_NUMBER = 7;
        public static final int LICENSECOUNT_FIELD_NUMBER = 8;
        public static final int CUSTOMER_FIELD_NUMBER = 9;
        public static final int DEALER_FIELD_NUMBER = 10;
        public static final int PRICE_FIELD_NUMBER = 11;
        public static final int CURRENCY_FIELD_NUMBER = 12;
        public static final int INAPPURL_FIELD_NUMBER = 13;

        private static final RenewInfoResult DEFAULT_INSTANCE;
        private static volatile Parser<RenewInfoResult> PARSER;

        static {
            DEFAULT_INSTANCE = new RenewInfoResult();
            GeneratedMessageLite.registerDefaultInstance(RenewInfoResult.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private int error_;
        private String query_ = "";
        private String success_ = "";
        private String message_ = "";
        private String defaultButton_ = "";
        private String options_ = "";
        private String extendedOptions_ = "";
        private int licenseCount_;
        private Customer customer_;
        private Dealer dealer_;
        private String price_ = "";
        private String currency_ = "";
        private String inAppUrl_ = "";

        public static Builder newBuilder(RenewInfoResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RenewInfoResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RenewInfoResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

    private RenewInfoResult() {
      query_ = "";
      success_ = "";
      message_ = "";
      defaultButton_ = "";
      options_ = "";
      extendedOptions_ = "";
      price_ = "";
      currency_ = "";
      inAppUrl_ = "";
    }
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
    @Override
    public boolean hasQuery() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getQuery() {
      return query_;
    }
    @Override
    public ByteString
        getQueryBytes() {
      return ByteString.copyFromUtf8(query_);
    }
    private void setQuery(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      query_ = value;
    }
    private void clearQuery() {
      bitField0_ = (bitField0_ & ~0x00000002);
      query_ = getDefaultInstance().getQuery();
    }
    private void setQueryBytes(
        ByteString value) {
      query_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    @Override
    public boolean hasSuccess() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getSuccess() {
      return success_;
    }
    @Override
    public ByteString
        getSuccessBytes() {
      return ByteString.copyFromUtf8(success_);
    }
    private void setSuccess(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      success_ = value;
    }
    private void clearSuccess() {
      bitField0_ = (bitField0_ & ~0x00000004);
      success_ = getDefaultInstance().getSuccess();
    }
    private void setSuccessBytes(
        ByteString value) {
      success_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }
    @Override
    public boolean hasMessage() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public String getMessage() {
      return message_;
    }
    @Override
    public ByteString
        getMessageBytes() {
      return ByteString.copyFromUtf8(message_);
    }
    private void setMessage(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000008;
      message_ = value;
    }
    private void clearMessage() {
      bitField0_ = (bitField0_ & ~0x00000008);
      message_ = getDefaultInstance().getMessage();
    }
    private void setMessageBytes(
        ByteString value) {
      message_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }
    @Override
    public boolean hasDefaultButton() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getDefaultButton() {
      return defaultButton_;
    }
    @Override
    public ByteString
        getDefaultButtonBytes() {
      return ByteString.copyFromUtf8(defaultButton_);
    }
    private void setDefaultButton(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000010;
      defaultButton_ = value;
    }
    private void clearDefaultButton() {
      bitField0_ = (bitField0_ & ~0x00000010);
      defaultButton_ = getDefaultInstance().getDefaultButton();
    }
    private void setDefaultButtonBytes(
        ByteString value) {
      defaultButton_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }
    @Override
    public boolean hasOptions() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public String getOptions() {
      return options_;
    }
    @Override
    public ByteString
        getOptionsBytes() {
      return ByteString.copyFromUtf8(options_);
    }
    private void setOptions(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000020;
      options_ = value;
    }
    private void clearOptions() {
      bitField0_ = (bitField0_ & ~0x00000020);
      options_ = getDefaultInstance().getOptions();
    }
    private void setOptionsBytes(
        ByteString value) {
      options_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    @Override
    public boolean hasExtendedOptions() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public String getExtendedOptions() {
      return extendedOptions_;
    }
    @Override
    public ByteString
        getExtendedOptionsBytes() {
      return ByteString.copyFromUtf8(extendedOptions_);
    }
    private void setExtendedOptions(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000040;
      extendedOptions_ = value;
    }
    private void clearExtendedOptions() {
      bitField0_ = (bitField0_ & ~0x00000040);
      extendedOptions_ = getDefaultInstance().getExtendedOptions();
    }
    private void setExtendedOptionsBytes(
        ByteString value) {
      extendedOptions_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }
    @Override
    public boolean hasLicenseCount() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public int getLicenseCount() {
      return licenseCount_;
    }
    private void setLicenseCount(int value) {
      bitField0_ |= 0x00000080;
      licenseCount_ = value;
    }
    private void clearLicenseCount() {
      bitField0_ = (bitField0_ & ~0x00000080);
      licenseCount_ = 0;
    }
    @Override
    public boolean hasCustomer() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public Customer getCustomer() {
      return customer_ == null ? Customer.getDefaultInstance() : customer_;
    }
    private void setCustomer(Customer value) {
      Objects.requireNonNull(value);
      customer_ = value;
      bitField0_ |= 0x00000100;
      }
    private void mergeCustomer(Customer value) {
      Objects.requireNonNull(value);
      if (customer_ != null &&
          customer_ != Customer.getDefaultInstance()) {
        customer_ =
          Customer.newBuilder(customer_).mergeFrom(value).buildPartial();
      } else {
        customer_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearCustomer() {  customer_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }
    @Override
    public boolean hasDealer() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public Dealer getDealer() {
      return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
    }
    private void setDealer(Dealer value) {
      Objects.requireNonNull(value);
      dealer_ = value;
      bitField0_ |= 0x00000200;
      }
    private void mergeDealer(Dealer value) {
      Objects.requireNonNull(value);
      if (dealer_ != null &&
          dealer_ != Dealer.getDefaultInstance()) {
        dealer_ =
          Dealer.newBuilder(dealer_).mergeFrom(value).buildPartial();
      } else {
        dealer_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearDealer() {  dealer_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }
    @Override
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public String getPrice() {
      return price_;
    }
    @Override
    public ByteString
        getPriceBytes() {
      return ByteString.copyFromUtf8(price_);
    }
    private void setPrice(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000400;
      price_ = value;
    }
    private void clearPrice() {
      bitField0_ = (bitField0_ & ~0x00000400);
      price_ = getDefaultInstance().getPrice();
    }
    private void setPriceBytes(
        ByteString value) {
      price_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }
    @Override
    public boolean hasCurrency() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public String getCurrency() {
      return currency_;
    }
    @Override
    public ByteString
        getCurrencyBytes() {
      return ByteString.copyFromUtf8(currency_);
    }
    private void setCurrency(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000800;
      currency_ = value;
    }
    private void clearCurrency() {
      bitField0_ = (bitField0_ & ~0x00000800);
      currency_ = getDefaultInstance().getCurrency();
    }
    private void setCurrencyBytes(
        ByteString value) {
      currency_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }
    @Override
    public boolean hasInAppUrl() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @Override
    public String getInAppUrl() {
      return inAppUrl_;
    }
    @Override
    public ByteString
        getInAppUrlBytes() {
      return ByteString.copyFromUtf8(inAppUrl_);
    }
    private void setInAppUrl(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00001000;
      inAppUrl_ = value;
    }
    private void clearInAppUrl() {
      bitField0_ = (bitField0_ & ~0x00001000);
      inAppUrl_ = getDefaultInstance().getInAppUrl();
    }
    private void setInAppUrlBytes(
        ByteString value) {
      inAppUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }

    public static RenewInfoResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RenewInfoResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RenewInfoResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RenewInfoResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RenewInfoResult parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RenewInfoResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RenewInfoResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RenewInfoResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RenewInfoResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RenewInfoResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static RenewInfoResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static RenewInfoResult defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<RenewInfoResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static helpers that forward to the private mutators of an instance.
    public static void setCurrency(RenewInfoResult instance,
        java.lang.String value) {
      instance.setCurrency(value);
    }
    public static void clearCurrency(RenewInfoResult instance) {
      instance.clearCurrency();
    }
    public static void setCurrencyBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setCurrencyBytes(value);
    }

    public static void setDefaultButton(RenewInfoResult instance,
        java.lang.String value) {
      instance.setDefaultButton(value);
    }
    public static void clearDefaultButton(RenewInfoResult instance) {
      instance.clearDefaultButton();
    }
    public static void setDefaultButtonBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setDefaultButtonBytes(value);
    }

    public static void setError(RenewInfoResult instance,
        int value) {
      instance.setError(value);
    }
    public static void clearError(RenewInfoResult instance) {
      instance.clearError();
    }

    public static void setExtendedOptions(RenewInfoResult instance,
        java.lang.String value) {
      instance.setExtendedOptions(value);
    }
    public static void clearExtendedOptions(RenewInfoResult instance) {
      instance.clearExtendedOptions();
    }
    public static void setExtendedOptionsBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setExtendedOptionsBytes(value);
    }

    public static void setInAppUrl(RenewInfoResult instance,
        java.lang.String value) {
      instance.setInAppUrl(value);
    }
    public static void clearInAppUrl(RenewInfoResult instance) {
      instance.clearInAppUrl();
    }
    public static void setInAppUrlBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setInAppUrlBytes(value);
    }

    public static void setLicenseCount(RenewInfoResult instance,
        int value) {
      instance.setLicenseCount(value);
    }
    public static void clearLicenseCount(RenewInfoResult instance) {
      instance.clearLicenseCount();
    }

    public static void setMessage(RenewInfoResult instance,
        java.lang.String value) {
      instance.setMessage(value);
    }
    public static void clearMessage(RenewInfoResult instance) {
      instance.clearMessage();
    }
    public static void setMessageBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setMessageBytes(value);
    }

    public static void setOptions(RenewInfoResult instance,
        java.lang.String value) {
      instance.setOptions(value);
    }
    public static void clearOptions(RenewInfoResult instance) {
      instance.clearOptions();
    }
    public static void setOptionsBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setOptionsBytes(value);
    }

    public static void setPrice(RenewInfoResult instance,
        java.lang.String value) {
      instance.setPrice(value);
    }
    public static void clearPrice(RenewInfoResult instance) {
      instance.clearPrice();
    }
    public static void setPriceBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setPriceBytes(value);
    }

    public static void setQuery(RenewInfoResult instance,
        java.lang.String value) {
      instance.setQuery(value);
    }
    public static void clearQuery(RenewInfoResult instance) {
      instance.clearQuery();
    }
    public static void setQueryBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setQueryBytes(value);
    }

    public static void setSuccess(RenewInfoResult instance,
        java.lang.String value) {
      instance.setSuccess(value);
    }
    public static void clearSuccess(RenewInfoResult instance) {
      instance.clearSuccess();
    }
    public static void setSuccessBytes(RenewInfoResult instance,
        ByteString value) {
      instance.setSuccessBytes(value);
    }

    public static void setCustomer(RenewInfoResult instance,
        Customer value) {
      instance.setCustomer(value);
    }
    public static void mergeCustomer(RenewInfoResult instance,
        Customer value) {
      instance.mergeCustomer(value);
    }
    public static void clearCustomer(RenewInfoResult instance) {
      instance.clearCustomer();
    }

    public static void setDealer(RenewInfoResult instance,
        Dealer value) {
      instance.setDealer(value);
    }
    public static void mergeDealer(RenewInfoResult instance,
        Dealer value) {
      instance.mergeDealer(value);
    }
    public static void clearDealer(RenewInfoResult instance) {
      instance.clearDealer();
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RenewInfoResult();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in the order of the encoded field layout below.
            Object[] objects = new Object[] {
              "bitField0_",
              "error_",
              "query_",
              "success_",
              "message_",
              "defaultButton_",
              "options_",
              "extendedOptions_",
              "licenseCount_",
              "customer_",
              "dealer_",
              "price_",
              "currency_",
              "inAppUrl_",
            };
            String info =
                "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001" +
                "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006" +
                "\b\u1004\u0007\t\u1009\b\n\u1009\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RenewInfoResult> parser = PARSER;
          if (parser == null) {
            synchronized (RenewInfoResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        /**
         * Builder wraps one RenewInfoResult held in this.instance. Every getter and has-method
         * reads that instance directly, so a value set on the builder is visible through the
         * builder's own getters before anything is built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RenewInfoResult, Builder> implements RenewInfoResultOrBuilder {
            // Public entry to the private constructor; the argument is ignored.
            public Builder(int ignored) {
                this();
            }

            /**
             * A fresh builder starts from RenewInfoResult.defaultInstance(), so until a setter
             * runs it reports the same values as the default message.
             */
            private Builder() {
                super(RenewInfoResult.defaultInstance());
            }

            /**
             * What gets stored is the value returned by builderForValue.build() at this call, not
             * the builder itself. To pick up later edits to that builder, call setCustomer again.
             */
            public Builder setCustomer(Customer.Builder builderForValue) {
                // copyOnWrite() comes first in every mutator, ahead of the write through
                // this.instance. Any new mutator should keep that same order.
                copyOnWrite();
                RenewInfoResult.setCustomer((RenewInfoResult) this.instance, (Customer) builderForValue.build());
                return this;
            }

            /**
             * This works like setCustomer(Customer.Builder): the Dealer is built once, at call
             * time, and that result is what is passed on.
             */
            public Builder setDealer(Dealer.Builder builderForValue) {
                copyOnWrite();
                RenewInfoResult.setDealer((RenewInfoResult) this.instance, (Dealer) builderForValue.build());
                return this;
            }

            /**
             * Each clear method resets a single field through its own static helper and returns
             * this so calls can be chained. Clearing one field leaves every other field as it was.
             */
            public Builder clearCurrency() {
                copyOnWrite();
                RenewInfoResult.clearCurrency((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearCustomer() {
                copyOnWrite();
                RenewInfoResult.clearCustomer((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearDealer() {
                copyOnWrite();
                RenewInfoResult.clearDealer((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearDefaultButton() {
                copyOnWrite();
                RenewInfoResult.clearDefaultButton((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                RenewInfoResult.clearError((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearExtendedOptions() {
                copyOnWrite();
                RenewInfoResult.clearExtendedOptions((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearInAppUrl() {
                copyOnWrite();
                RenewInfoResult.clearInAppUrl((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearLicenseCount() {
                copyOnWrite();
                RenewInfoResult.clearLicenseCount((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                RenewInfoResult.clearMessage((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearOptions() {
                copyOnWrite();
                RenewInfoResult.clearOptions((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearPrice() {
                copyOnWrite();
                RenewInfoResult.clearPrice((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearQuery() {
                copyOnWrite();
                RenewInfoResult.clearQuery((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                RenewInfoResult.clearSuccess((RenewInfoResult) this.instance);
                return this;
            }

            /**
             * Getters and has-methods only forward to this.instance and never call copyOnWrite(),
             * since they do not write.
             */
            @Override
            public String getCurrency() {
                return ((RenewInfoResult) this.instance).getCurrency();
            }

            @Override
            public ByteString getCurrencyBytes() {
                return ((RenewInfoResult) this.instance).getCurrencyBytes();
            }

            @Override
            public Customer getCustomer() {
                return ((RenewInfoResult) this.instance).getCustomer();
            }

            @Override
            public Dealer getDealer() {
                return ((RenewInfoResult) this.instance).getDealer();
            }

            @Override
            public String getDefaultButton() {
                return ((RenewInfoResult) this.instance).getDefaultButton();
            }

            @Override
            public ByteString getDefaultButtonBytes() {
                return ((RenewInfoResult) this.instance).getDefaultButtonBytes();
            }

            @Override
            public int getError() {
                return ((RenewInfoResult) this.instance).getError();
            }

            @Override
            public String getExtendedOptions() {
                return ((RenewInfoResult) this.instance).getExtendedOptions();
            }

            @Override
            public ByteString getExtendedOptionsBytes() {
                return ((RenewInfoResult) this.instance).getExtendedOptionsBytes();
            }

            @Override
            public String getInAppUrl() {
                return ((RenewInfoResult) this.instance).getInAppUrl();
            }

            @Override
            public ByteString getInAppUrlBytes() {
                return ((RenewInfoResult) this.instance).getInAppUrlBytes();
            }

            @Override
            public int getLicenseCount() {
                return ((RenewInfoResult) this.instance).getLicenseCount();
            }

            @Override
            public String getMessage() {
                return ((RenewInfoResult) this.instance).getMessage();
            }

            @Override
            public ByteString getMessageBytes() {
                return ((RenewInfoResult) this.instance).getMessageBytes();
            }

            @Override
            public String getOptions() {
                return ((RenewInfoResult) this.instance).getOptions();
            }

            @Override
            public ByteString getOptionsBytes() {
                return ((RenewInfoResult) this.instance).getOptionsBytes();
            }

            @Override
            public String getPrice() {
                return ((RenewInfoResult) this.instance).getPrice();
            }

            @Override
            public ByteString getPriceBytes() {
                return ((RenewInfoResult) this.instance).getPriceBytes();
            }

            @Override
            public String getQuery() {
                return ((RenewInfoResult) this.instance).getQuery();
            }

            @Override
            public ByteString getQueryBytes() {
                return ((RenewInfoResult) this.instance).getQueryBytes();
            }

            @Override
            public String getSuccess() {
                return ((RenewInfoResult) this.instance).getSuccess();
            }

            @Override
            public ByteString getSuccessBytes() {
                return ((RenewInfoResult) this.instance).getSuccessBytes();
            }

            /**
             * The has-methods report presence per field. The matching getters are a separate call
             * and are not consulted here.
             */
            @Override
            public boolean hasCurrency() {
                return ((RenewInfoResult) this.instance).hasCurrency();
            }

            @Override
            public boolean hasCustomer() {
                return ((RenewInfoResult) this.instance).hasCustomer();
            }

            @Override
            public boolean hasDealer() {
                return ((RenewInfoResult) this.instance).hasDealer();
            }

            @Override
            public boolean hasDefaultButton() {
                return ((RenewInfoResult) this.instance).hasDefaultButton();
            }

            @Override
            public boolean hasError() {
                return ((RenewInfoResult) this.instance).hasError();
            }

            @Override
            public boolean hasExtendedOptions() {
                return ((RenewInfoResult) this.instance).hasExtendedOptions();
            }

            @Override
            public boolean hasInAppUrl() {
                return ((RenewInfoResult) this.instance).hasInAppUrl();
            }

            @Override
            public boolean hasLicenseCount() {
                return ((RenewInfoResult) this.instance).hasLicenseCount();
            }

            @Override
            public boolean hasMessage() {
                return ((RenewInfoResult) this.instance).hasMessage();
            }

            @Override
            public boolean hasOptions() {
                return ((RenewInfoResult) this.instance).hasOptions();
            }

            @Override
            public boolean hasPrice() {
                return ((RenewInfoResult) this.instance).hasPrice();
            }

            @Override
            public boolean hasQuery() {
                return ((RenewInfoResult) this.instance).hasQuery();
            }

            @Override
            public boolean hasSuccess() {
                return ((RenewInfoResult) this.instance).hasSuccess();
            }

            /**
             * mergeCustomer takes an already built Customer, not a builder, and passes it to
             * RenewInfoResult.mergeCustomer rather than to setCustomer. Keep the two paths
             * distinct when editing.
             */
            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                RenewInfoResult.mergeCustomer((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * mergeDealer follows the same pattern as mergeCustomer: the given Dealer goes to
             * RenewInfoResult.mergeDealer, not setDealer.
             */
            public Builder mergeDealer(Dealer value) {
                copyOnWrite();
                RenewInfoResult.mergeDealer((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * Each string field has two setters, a String form and a *Bytes form taking ByteString. Each
             * setter calls its own static helper, so both must be kept when a field is added or
             * renamed.
             */
            public Builder setCurrency(String value) {
                copyOnWrite();
                RenewInfoResult.setCurrency((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setCurrencyBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setCurrencyBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * This overload stores the given Customer as passed. No build() call takes place here,
             * unlike the Customer.Builder overload.
             */
            public Builder setCustomer(Customer value) {
                copyOnWrite();
                RenewInfoResult.setCustomer((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setDealer(Dealer value) {
                copyOnWrite();
                RenewInfoResult.setDealer((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setDefaultButton(String value) {
                copyOnWrite();
                RenewInfoResult.setDefaultButton((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setDefaultButtonBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setDefaultButtonBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * The value is passed on exactly as given. The builder performs no range or sign check
             * of its own.
             */
            public Builder setError(int value) {
                copyOnWrite();
                RenewInfoResult.setError((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setExtendedOptions(String value) {
                copyOnWrite();
                RenewInfoResult.setExtendedOptions((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setExtendedOptionsBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setExtendedOptionsBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setInAppUrl(String value) {
                copyOnWrite();
                RenewInfoResult.setInAppUrl((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setInAppUrlBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setInAppUrlBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * The license count is likewise forwarded unchecked, so zero or negative values reach
             * RenewInfoResult.setLicenseCount unchanged.
             */
            public Builder setLicenseCount(int value) {
                copyOnWrite();
                RenewInfoResult.setLicenseCount((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setMessage(String value) {
                copyOnWrite();
                RenewInfoResult.setMessage((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setMessageBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setOptions(String value) {
                copyOnWrite();
                RenewInfoResult.setOptions((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setOptionsBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setOptionsBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setPrice(String value) {
                copyOnWrite();
                RenewInfoResult.setPrice((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setPriceBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setPriceBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setQuery(String value) {
                copyOnWrite();
                RenewInfoResult.setQuery((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setQueryBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setQueryBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setSuccess(String value) {
                copyOnWrite();
                RenewInfoResult.setSuccess((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setSuccessBytes(ByteString value) {
                copyOnWrite();
                RenewInfoResult.setSuccessBytes((RenewInfoResult) this.instance, value);
                return this;
            }
        }
    }

    /**
     * Both RenewInfoResult and its Builder implement this interface, so code that only reads
     * fields can accept either one without knowing which it holds.
     */
    public interface RenewInfoResultOrBuilder extends MessageLiteOrBuilder {
        String getCurrency();

        ByteString getCurrencyBytes();

        Customer getCustomer();

        Dealer getDealer();

        String getDefaultButton();

        ByteString getDefaultButtonBytes();

        /**
         * Redeclared from MessageLiteOrBuilder with MessageLite as the return type.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        int getError();

        String getExtendedOptions();

        ByteString getExtendedOptionsBytes();

        String getInAppUrl();

        ByteString getInAppUrlBytes();

        int getLicenseCount();

        String getMessage();

        ByteString getMessageBytes();

        String getOptions();

        ByteString getOptionsBytes();

        String getPrice();

        ByteString getPriceBytes();

        String getQuery();

        ByteString getQueryBytes();

        String getSuccess();

        ByteString getSuccessBytes();

        boolean hasCurrency();

        boolean hasCustomer();

        boolean hasDealer();

        boolean hasDefaultButton();

        boolean hasError();

        boolean hasExtendedOptions();

        boolean hasInAppUrl();

        boolean hasLicenseCount();

        boolean hasMessage();

        boolean hasOptions();

        boolean hasPrice();

        boolean hasQuery();

        boolean hasSuccess();

        /**
         * Redeclared from MessageLiteOrBuilder. Builder does not override it in this class.
         */
        @Override
        boolean isInitialized();
    }

    public static interface RenewOrBuilder extends MessageLiteOrBuilder {
        boolean hasUsername();

        java.lang.String getUsername();

        ByteString getUsernameBytes();

        boolean hasPassword();

        java.lang.String getPassword();

        ByteString getPasswordBytes();

        boolean hasLanguage();

        java.lang.String getLanguage();

        ByteString getLanguageBytes();

        boolean hasLicenseCount();

        int getLicenseCount();

        boolean hasOnlyOneYear();

        boolean getOnlyOneYear();

        boolean hasCustomer();

        Customer getCustomer();

        boolean hasDealer();

        Dealer getDealer();

        boolean hasGoogleInApp();

        GoogleInApp getGoogleInApp();

        boolean hasSamsungInApp();

        SamsungInApp getSamsungInApp();

        boolean hasRegisterWithAbo();

        boolean getRegisterWithAbo();

        boolean hasAppleInApp();

        AppleInApp getAppleInApp();

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        @java.lang.Override
        boolean isInitialized();
    }

    public static final class Renew extends
            GeneratedMessageLite<
                    Renew, Renew.Builder> implements
            RenewOrBuilder {
        // One presence bit per field, in field order.
        private int bitField0_;

        private java.lang.String username_ = "";
        @java.lang.Override
        public boolean hasUsername() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @java.lang.Override
        public java.lang.String getUsername() {
            return username_;
        }
        @java.lang.Override
        public ByteString
        getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }

        private void setUsername(java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            username_ = value;
        }

        private void setUsernameBytes(ByteString bytes) {
            username_ = bytes.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private java.lang.String password_ = "";
        @java.lang.Override
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @java.lang.Override
        public java.lang.String getPassword() {
            return password_;
        }
        @java.lang.Override
        public ByteString
        getPasswordBytes() {
            return ByteString.copyFromUtf8(password_);
        }

        private void setPassword(java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            password_ = value;
        }

        private void setPasswordBytes(ByteString bytes) {
            password_ = bytes.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static void setPasswordIn(Renew renew, java.lang.String value) {
            renew.setPassword(value);
        }

        public static void setPasswordBytesIn(Renew renew, ByteString bytes) {
            renew.setPasswordBytes(bytes);
        }

        private java.lang.String language_ = "";
        @java.lang.Override
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @java.lang.Override
        public java.lang.String getLanguage() {
            return language_;
        }
        @java.lang.Override
        public ByteString
        getLanguageBytes() {
            return ByteString.copyFromUtf8(language_);
        }

        private void setLanguage(java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            language_ = value;
        }

        private void setLanguageBytes(ByteString bytes) {
            language_ = bytes.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static void setLanguageIn(Renew renew, java.lang.String value) {
            renew.setLanguage(value);
        }

        public static void setLanguageBytesIn(Renew renew, ByteString bytes) {
            renew.setLanguageBytes(bytes);
        }

        private int licenseCount_;
        @java.lang.Override
        public boolean hasLicenseCount() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @java.lang.Override
        public int getLicenseCount() {
            return licenseCount_;
        }

        private void setLicenseCount(int value) {
            bitField0_ |= 0x00000008;
            licenseCount_ = value;
        }

        public static void setLicenseCountIn(Renew renew, int value) {
            renew.setLicenseCount(value);
        }

        private boolean onlyOneYear_;
        @java.lang.Override
        public boolean hasOnlyOneYear() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @java.lang.Override
        public boolean getOnlyOneYear() {
            return onlyOneYear_;
        }

        private void setOnlyOneYear(boolean value) {
            bitField0_ |= 0x00000010;
            onlyOneYear_ = value;
        }

        public static void setOnlyOneYearIn(Renew renew, boolean value) {
            renew.setOnlyOneYear(value);
        }

        private Customer customer_;
        @java.lang.Override
        public boolean hasCustomer() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @java.lang.Override
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }

        private void setCustomer(Customer value) {
            Objects.requireNonNull(value);
            customer_ = value;
            bitField0_ |= 0x00000020;
        }

        public static void setCustomerIn(Renew renew, Customer customer) {
            renew.setCustomer(customer);
        }

        private Dealer dealer_;
        @java.lang.Override
        public boolean hasDealer() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @java.lang.Override
        public Dealer getDealer() {
            return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
        }

        private void setDealer(Dealer value) {
            Objects.requireNonNull(value);
            dealer_ = value;
            bitField0_ |= 0x00000040;
        }

        public static void setDealerIn(Renew renew, Dealer dealer) {
            renew.setDealer(dealer);
        }

        private GoogleInApp googleInApp_;
        @java.lang.Override
        public boolean hasGoogleInApp() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        @java.lang.Override
        public GoogleInApp getGoogleInApp() {
            return googleInApp_ == null ? GoogleInApp.getDefaultInstance() : googleInApp_;
        }

        private void setGoogleInApp(GoogleInApp value) {
            Objects.requireNonNull(value);
            googleInApp_ = value;
            bitField0_ |= 0x00000080;
        }

        public static void setGoogleInAppIn(Renew renew, GoogleInApp app) {
            renew.setGoogleInApp(app);
        }

        private SamsungInApp samsungInApp_;
        @java.lang.Override
        public boolean hasSamsungInApp() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        @java.lang.Override
        public SamsungInApp getSamsungInApp() {
            return samsungInApp_ == null ? SamsungInApp.getDefaultInstance() : samsungInApp_;
        }

        private void setSamsungInApp(SamsungInApp value) {
            Objects.requireNonNull(value);
            samsungInApp_ = value;
            bitField0_ |= 0x00000100;
        }

        private boolean registerWithAbo_;
        @java.lang.Override
        public boolean hasRegisterWithAbo() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        @java.lang.Override
        public boolean getRegisterWithAbo() {
            return registerWithAbo_;
        }

        private void setRegisterWithAbo(boolean value) {
            bitField0_ |= 0x00000200;
            registerWithAbo_ = value;
        }

        private AppleInApp appleInApp_;
        @java.lang.Override
        public boolean hasAppleInApp() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        @java.lang.Override
        public AppleInApp getAppleInApp() {
            return appleInApp_ == null ? AppleInApp.getDefaultInstance() : appleInApp_;
        }

        private void setAppleInApp(AppleInApp value) {
            Objects.requireNonNull(value);
            appleInApp_ = value;
            bitField0_ |= 0x00000400;
        }

        public static void setAppleInAppIn(Renew renew, AppleInApp app) {
            renew.setAppleInApp(app);
        }

        // The clear and merge mutators, and the static entry points through which the Builder
        // reaches the private mutators.
        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000001);
            username_ = getDefaultInstance().getUsername();
        }

        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000002);
            password_ = getDefaultInstance().getPassword();
        }

        private void clearLanguage() {
            bitField0_ = (bitField0_ & ~0x00000004);
            language_ = getDefaultInstance().getLanguage();
        }

        private void clearLicenseCount() {
            bitField0_ = (bitField0_ & ~0x00000008);
            licenseCount_ = 0;
        }

        private void clearOnlyOneYear() {
            bitField0_ = (bitField0_ & ~0x00000010);
            onlyOneYear_ = false;
        }

        private void mergeCustomer(Customer value) {
            Objects.requireNonNull(value);
            if (customer_ != null && customer_ != Customer.getDefaultInstance()) {
                customer_ = Customer.newBuilder(customer_).mergeFrom(value).buildPartial();
            } else {
                customer_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        private void clearCustomer() {
            customer_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        private void mergeDealer(Dealer value) {
            Objects.requireNonNull(value);
            if (dealer_ != null && dealer_ != Dealer.getDefaultInstance()) {
                dealer_ = Dealer.newBuilder(dealer_).mergeFrom(value).buildPartial();
            } else {
                dealer_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        private void clearDealer() {
            dealer_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        private void mergeGoogleInApp(GoogleInApp value) {
            Objects.requireNonNull(value);
            if (googleInApp_ != null && googleInApp_ != GoogleInApp.getDefaultInstance()) {
                googleInApp_ = GoogleInApp.newBuilder(googleInApp_).mergeFrom(value).buildPartial();
            } else {
                googleInApp_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        private void clearGoogleInApp() {
            googleInApp_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }

        private void mergeSamsungInApp(SamsungInApp value) {
            Objects.requireNonNull(value);
            if (samsungInApp_ != null && samsungInApp_ != SamsungInApp.getDefaultInstance()) {
                samsungInApp_ = SamsungInApp.newBuilder(samsungInApp_).mergeFrom(value).buildPartial();
            } else {
                samsungInApp_ = value;
            }
            bitField0_ |= 0x00000100;
        }

        private void clearSamsungInApp() {
            samsungInApp_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }

        private void clearRegisterWithAbo() {
            bitField0_ = (bitField0_ & ~0x00000200);
            registerWithAbo_ = false;
        }

        private void mergeAppleInApp(AppleInApp value) {
            Objects.requireNonNull(value);
            if (appleInApp_ != null && appleInApp_ != AppleInApp.getDefaultInstance()) {
                appleInApp_ = AppleInApp.newBuilder(appleInApp_).mergeFrom(value).buildPartial();
            } else {
                appleInApp_ = value;
            }
            bitField0_ |= 0x00000400;
        }

        private void clearAppleInApp() {
            appleInApp_ = null;
            bitField0_ = (bitField0_ & ~0x00000400);
        }

        public static void setUsernameIn(Renew renew, java.lang.String value) {
            renew.setUsername(value);
        }

        public static void setUsernameBytesIn(Renew renew, ByteString bytes) {
            renew.setUsernameBytes(bytes);
        }

        public static void clearUsernameIn(Renew renew) {
            renew.clearUsername();
        }

        public static void clearPasswordIn(Renew renew) {
            renew.clearPassword();
        }

        public static void clearLanguageIn(Renew renew) {
            renew.clearLanguage();
        }

        public static void clearLicenseCountIn(Renew renew) {
            renew.clearLicenseCount();
        }

        public static void clearOnlyOneYearIn(Renew renew) {
            renew.clearOnlyOneYear();
        }

        public static void mergeCustomerIn(Renew renew, Customer customer) {
            renew.mergeCustomer(customer);
        }

        public static void clearCustomerIn(Renew renew) {
            renew.clearCustomer();
        }

        public static void mergeDealerIn(Renew renew, Dealer dealer) {
            renew.mergeDealer(dealer);
        }

        public static void clearDealerIn(Renew renew) {
            renew.clearDealer();
        }

        public static void mergeGoogleInAppIn(Renew renew, GoogleInApp app) {
            renew.mergeGoogleInApp(app);
        }

        public static void clearGoogleInAppIn(Renew renew) {
            renew.clearGoogleInApp();
        }

        public static void setSamsungInAppIn(Renew renew, SamsungInApp app) {
            renew.setSamsungInApp(app);
        }

        public static void mergeSamsungInAppIn(Renew renew, SamsungInApp app) {
            renew.mergeSamsungInApp(app);
        }

        public static void clearSamsungInAppIn(Renew renew) {
            renew.clearSamsungInApp();
        }

        public static void setRegisterWithAboIn(Renew renew, boolean value) {
            renew.setRegisterWithAbo(value);
        }

        public static void clearRegisterWithAboIn(Renew renew) {
            renew.clearRegisterWithAbo();
        }

        public static void mergeAppleInAppIn(Renew renew, AppleInApp app) {
            renew.mergeAppleInApp(app);
        }

        public static void clearAppleInAppIn(Renew renew) {
            renew.clearAppleInApp();
        }

        public static Renew parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Renew parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Renew prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Renew defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Renew getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Renew> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Renew, Builder> implements
                RenewOrBuilder {
            private Builder() {
                super(Renew.defaultInstance());
            }

            // The argument is not used; this constructor only lets Renew create a builder.
            public Builder(int ignored) {
                this();
            }

            @java.lang.Override
            public boolean hasUsername() {
                return ((Renew) instance).hasUsername();
            }

            @java.lang.Override
            public java.lang.String getUsername() {
                return ((Renew) instance).getUsername();
            }

            @java.lang.Override
            public ByteString getUsernameBytes() {
                return ((Renew) instance).getUsernameBytes();
            }

            public Builder setUsername(java.lang.String value) {
                copyOnWrite();
                Renew.setUsernameIn((Renew) instance, value);
                return this;
            }

            public Builder setUsernameBytes(ByteString bytes) {
                copyOnWrite();
                Renew.setUsernameBytesIn((Renew) instance, bytes);
                return this;
            }

            public Builder clearUsername() {
                copyOnWrite();
                Renew.clearUsernameIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasPassword() {
                return ((Renew) instance).hasPassword();
            }

            @java.lang.Override
            public java.lang.String getPassword() {
                return ((Renew) instance).getPassword();
            }

            @java.lang.Override
            public ByteString getPasswordBytes() {
                return ((Renew) instance).getPasswordBytes();
            }

            public Builder setPassword(java.lang.String value) {
                copyOnWrite();
                Renew.setPasswordIn((Renew) instance, value);
                return this;
            }

            public Builder setPasswordBytes(ByteString bytes) {
                copyOnWrite();
                Renew.setPasswordBytesIn((Renew) instance, bytes);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                Renew.clearPasswordIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasLanguage() {
                return ((Renew) instance).hasLanguage();
            }

            @java.lang.Override
            public java.lang.String getLanguage() {
                return ((Renew) instance).getLanguage();
            }

            @java.lang.Override
            public ByteString getLanguageBytes() {
                return ((Renew) instance).getLanguageBytes();
            }

            public Builder setLanguage(java.lang.String value) {
                copyOnWrite();
                Renew.setLanguageIn((Renew) instance, value);
                return this;
            }

            public Builder setLanguageBytes(ByteString bytes) {
                copyOnWrite();
                Renew.setLanguageBytesIn((Renew) instance, bytes);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                Renew.clearLanguageIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasLicenseCount() {
                return ((Renew) instance).hasLicenseCount();
            }

            @java.lang.Override
            public int getLicenseCount() {
                return ((Renew) instance).getLicenseCount();
            }

            public Builder setLicenseCount(int value) {
                copyOnWrite();
                Renew.setLicenseCountIn((Renew) instance, value);
                return this;
            }

            public Builder clearLicenseCount() {
                copyOnWrite();
                Renew.clearLicenseCountIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasOnlyOneYear() {
                return ((Renew) instance).hasOnlyOneYear();
            }

            @java.lang.Override
            public boolean getOnlyOneYear() {
                return ((Renew) instance).getOnlyOneYear();
            }

            public Builder setOnlyOneYear(boolean value) {
                copyOnWrite();
                Renew.setOnlyOneYearIn((Renew) instance, value);
                return this;
            }

            public Builder clearOnlyOneYear() {
                copyOnWrite();
                Renew.clearOnlyOneYearIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasCustomer() {
                return ((Renew) instance).hasCustomer();
            }

            @java.lang.Override
            public Customer getCustomer() {
                return ((Renew) instance).getCustomer();
            }

            public Builder setCustomer(Customer customer) {
                copyOnWrite();
                Renew.setCustomerIn((Renew) instance, customer);
                return this;
            }

            public Builder setCustomer(Customer.Builder builder) {
                copyOnWrite();
                Renew.setCustomerIn((Renew) instance, (Customer) builder.build());
                return this;
            }

            public Builder mergeCustomer(Customer customer) {
                copyOnWrite();
                Renew.mergeCustomerIn((Renew) instance, customer);
                return this;
            }

            public Builder clearCustomer() {
                copyOnWrite();
                Renew.clearCustomerIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasDealer() {
                return ((Renew) instance).hasDealer();
            }

            @java.lang.Override
            public Dealer getDealer() {
                return ((Renew) instance).getDealer();
            }

            public Builder setDealer(Dealer dealer) {
                copyOnWrite();
                Renew.setDealerIn((Renew) instance, dealer);
                return this;
            }

            public Builder setDealer(Dealer.Builder builder) {
                copyOnWrite();
                Renew.setDealerIn((Renew) instance, (Dealer) builder.build());
                return this;
            }

            public Builder mergeDealer(Dealer dealer) {
                copyOnWrite();
                Renew.mergeDealerIn((Renew) instance, dealer);
                return this;
            }

            public Builder clearDealer() {
                copyOnWrite();
                Renew.clearDealerIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasGoogleInApp() {
                return ((Renew) instance).hasGoogleInApp();
            }

            @java.lang.Override
            public GoogleInApp getGoogleInApp() {
                return ((Renew) instance).getGoogleInApp();
            }

            public Builder setGoogleInApp(GoogleInApp app) {
                copyOnWrite();
                Renew.setGoogleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder setGoogleInApp(GoogleInApp.Builder builder) {
                copyOnWrite();
                Renew.setGoogleInAppIn((Renew) instance, (GoogleInApp) builder.build());
                return this;
            }

            public Builder mergeGoogleInApp(GoogleInApp app) {
                copyOnWrite();
                Renew.mergeGoogleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder clearGoogleInApp() {
                copyOnWrite();
                Renew.clearGoogleInAppIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasSamsungInApp() {
                return ((Renew) instance).hasSamsungInApp();
            }

            @java.lang.Override
            public SamsungInApp getSamsungInApp() {
                return ((Renew) instance).getSamsungInApp();
            }

            public Builder setSamsungInApp(SamsungInApp app) {
                copyOnWrite();
                Renew.setSamsungInAppIn((Renew) instance, app);
                return this;
            }

            public Builder setSamsungInApp(SamsungInApp.Builder builder) {
                copyOnWrite();
                Renew.setSamsungInAppIn((Renew) instance, (SamsungInApp) builder.build());
                return this;
            }

            public Builder mergeSamsungInApp(SamsungInApp app) {
                copyOnWrite();
                Renew.mergeSamsungInAppIn((Renew) instance, app);
                return this;
            }

            public Builder clearSamsungInApp() {
                copyOnWrite();
                Renew.clearSamsungInAppIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasRegisterWithAbo() {
                return ((Renew) instance).hasRegisterWithAbo();
            }

            @java.lang.Override
            public boolean getRegisterWithAbo() {
                return ((Renew) instance).getRegisterWithAbo();
            }

            public Builder setRegisterWithAbo(boolean value) {
                copyOnWrite();
                Renew.setRegisterWithAboIn((Renew) instance, value);
                return this;
            }

            public Builder clearRegisterWithAbo() {
                copyOnWrite();
                Renew.clearRegisterWithAboIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasAppleInApp() {
                return ((Renew) instance).hasAppleInApp();
            }

            @java.lang.Override
            public AppleInApp getAppleInApp() {
                return ((Renew) instance).getAppleInApp();
            }

            public Builder setAppleInApp(AppleInApp app) {
                copyOnWrite();
                Renew.setAppleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder setAppleInApp(AppleInApp.Builder builder) {
                copyOnWrite();
                Renew.setAppleInAppIn((Renew) instance, (AppleInApp) builder.build());
                return this;
            }

            public Builder mergeAppleInApp(AppleInApp app) {
                copyOnWrite();
                Renew.mergeAppleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder clearAppleInApp() {
                copyOnWrite();
                Renew.clearAppleInAppIn((Renew) instance);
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
                    return new Renew();
                }
                case NEW_BUILDER: {
                    return new Builder(0);
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order the encoded schema below refers to them.
                    java.lang.Object[] objects = {"bitField0_", "username_", "password_", "language_", "licenseCount_",
                            "onlyOneYear_", "customer_", "dealer_", "googleInApp_", "samsungInApp_",
                            "registerWithAbo_", "appleInApp_"};
                    java.lang.String info =
                            "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                                    "\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1009\u0005\u0007" +
                                    "\u1009\u0006\u0008\u1009\u0007\u0009\u1009\u0008\n\u1007\t\u000b\u1009\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Renew> parser = PARSER;
                    if (parser == null) {
                        // Needs to synchronize on the class so that check on PARSER happens atomically.
                        synchronized (Renew.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        private static final Renew DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Renew();
            GeneratedMessageLite.registerDefaultInstance(Renew.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<Renew> PARSER = null;
    }

    public interface FtpLoginOrBuilder extends MessageLiteOrBuilder {

        boolean hasUsername();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        ByteString getPasswordBytes();

        boolean hasHost();

        String getHost();

        ByteString getHostBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class RegisterResult extends GeneratedMessageLite<RegisterResult, RegisterResult.Builder> implements RegisterResultOrBuilder {

        private RegisterResult() {}

        private int bitField0_;

        public static final int ERROR_FIELD_NUMBER = 1;

        private int error_;

        public boolean hasError() {
            return ((bitField0_ & 0x00000001) != 0);
        }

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

        public static final int USERNAME_FIELD_NUMBER = 2;

        private String username_ = "";

        public boolean hasUsername() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public String getUsername() {
            return username_;
        }

        public ByteString getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }

        private void setUsername(String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            username_ = value;
        }

        private void setUsernameBytes(ByteString value) {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000002);
            username_ = getDefaultInstance().getUsername();
        }

        public static final int PASSWORD_FIELD_NUMBER = 3;

        private String password_ = "";

        public boolean hasPassword() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public String getPassword() {
            return password_;
        }

        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(password_);
        }

        private void setPassword(String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            password_ = value;
        }

        private void setPasswordBytes(ByteString value) {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000004);
            password_ = getDefaultInstance().getPassword();
        }

        public static final int FTPLOGIN_FIELD_NUMBER = 4;

        private Internal.ProtobufList<FtpLogin> ftpLogin_ = emptyProtobufList();

        public List<FtpLogin> getFtpLoginList() {
            return ftpLogin_;
        }

        public List<? extends FtpLoginOrBuilder> getFtpLoginOrBuilderList() {
            return ftpLogin_;
        }

        public int getFtpLoginCount() {
            return ftpLogin_.size();
        }

        public FtpLogin getFtpLogin(int index) {
            return ftpLogin_.get(index);
        }

        public FtpLoginOrBuilder getFtpLoginOrBuilder(int index) {
            return ftpLogin_.get(index);
        }

        private void ensureFtpLoginIsMutable() {
            Internal.ProtobufList<FtpLogin> tmp = ftpLogin_;
            if (!tmp.isModifiable()) {
                ftpLogin_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setFtpLogin(int index, FtpLogin value) {
            java.util.Objects.requireNonNull(value);
            ensureFtpLoginIsMutable();
            ftpLogin_.set(index, value);
        }

        private void addFtpLogin(FtpLogin value) {
            java.util.Objects.requireNonNull(value);
            ensureFtpLoginIsMutable();
            ftpLogin_.add(value);
        }

        private void addFtpLogin(int index, FtpLogin value) {
            java.util.Objects.requireNonNull(value);
            ensureFtpLoginIsMutable();
            ftpLogin_.add(index, value);
        }

        private void addAllFtpLogin(Iterable<? extends FtpLogin> values) {
            ensureFtpLoginIsMutable();
            AbstractMessageLite.addAll(values, ftpLogin_);
        }

        private void removeFtpLogin(int index) {
            ensureFtpLoginIsMutable();
            ftpLogin_.remove(index);
        }

        private void clearFtpLogin() {
            ftpLogin_ = emptyProtobufList();
        }

        public static final int EXPIRATIONDATE_FIELD_NUMBER = 5;

        private String expirationDate_ = "";

        public boolean hasExpirationDate() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public String getExpirationDate() {
            return expirationDate_;
        }

        public ByteString getExpirationDateBytes() {
            return ByteString.copyFromUtf8(expirationDate_);
        }

        private void setExpirationDate(String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000008;
            expirationDate_ = value;
        }

        private void setExpirationDateBytes(ByteString value) {
            expirationDate_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        private void clearExpirationDate() {
            bitField0_ = (bitField0_ & ~0x00000008);
            expirationDate_ = getDefaultInstance().getExpirationDate();
        }

        public static final int ABOPRICE_FIELD_NUMBER = 6;

        private String aboPrice_ = "";

        public boolean hasAboPrice() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public String getAboPrice() {
            return aboPrice_;
        }

        public ByteString getAboPriceBytes() {
            return ByteString.copyFromUtf8(aboPrice_);
        }

        private void setAboPrice(String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000010;
            aboPrice_ = value;
        }

        private void setAboPriceBytes(ByteString value) {
            aboPrice_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        private void clearAboPrice() {
            bitField0_ = (bitField0_ & ~0x00000010);
            aboPrice_ = getDefaultInstance().getAboPrice();
        }

        public static final int ABOTEXT_FIELD_NUMBER = 7;

        private String aboText_ = "";

        public boolean hasAboText() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        public String getAboText() {
            return aboText_;
        }

        public ByteString getAboTextBytes() {
            return ByteString.copyFromUtf8(aboText_);
        }

        private void setAboText(String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            aboText_ = value;
        }

        private void setAboTextBytes(ByteString value) {
            aboText_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        private void clearAboText() {
            bitField0_ = (bitField0_ & ~0x00000020);
            aboText_ = getDefaultInstance().getAboText();
        }

        public static RegisterResult parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RegisterResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RegisterResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RegisterResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RegisterResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RegisterResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RegisterResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RegisterResult parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RegisterResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RegisterResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RegisterResult, Builder> implements
                RegisterResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasError() {
                return instance.hasError();
            }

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

            public boolean hasUsername() {
                return instance.hasUsername();
            }

            public String getUsername() {
                return instance.getUsername();
            }

            public ByteString getUsernameBytes() {
                return instance.getUsernameBytes();
            }

            public Builder setUsername(
                    String value) {
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }

            public Builder setUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUsernameBytes(value);
                return this;
            }

            public Builder clearUsername() {
                copyOnWrite();
                instance.clearUsername();
                return this;
            }

            public boolean hasPassword() {
                return instance.hasPassword();
            }

            public String getPassword() {
                return instance.getPassword();
            }

            public ByteString getPasswordBytes() {
                return instance.getPasswordBytes();
            }

            public Builder setPassword(
                    String value) {
                copyOnWrite();
                instance.setPassword(value);
                return this;
            }

            public Builder setPasswordBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPasswordBytes(value);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                instance.clearPassword();
                return this;
            }

            public List<FtpLogin> getFtpLoginList() {
                return java.util.Collections.unmodifiableList(
                        instance.getFtpLoginList());
            }

            public int getFtpLoginCount() {
                return instance.getFtpLoginCount();
            }
            public FtpLogin getFtpLogin(int index) {
                return instance.getFtpLogin(index);
            }

            public Builder setFtpLogin(
                    int index, FtpLogin value) {
                copyOnWrite();
                instance.setFtpLogin(index, value);
                return this;
            }

            public Builder setFtpLogin(
                    int index, FtpLogin.Builder builderForValue) {
                copyOnWrite();
                instance.setFtpLogin(index,
                        builderForValue.build());
                return this;
            }

            public Builder addFtpLogin(FtpLogin value) {
                copyOnWrite();
                instance.addFtpLogin(value);
                return this;
            }

            public Builder addFtpLogin(
                    int index, FtpLogin value) {
                copyOnWrite();
                instance.addFtpLogin(index, value);
                return this;
            }

            public Builder addFtpLogin(
                    FtpLogin.Builder builderForValue) {
                copyOnWrite();
                instance.addFtpLogin(builderForValue.build());
                return this;
            }

            public Builder addFtpLogin(
                    int index, FtpLogin.Builder builderForValue) {
                copyOnWrite();
                instance.addFtpLogin(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllFtpLogin(
                    Iterable<? extends FtpLogin> values) {
                copyOnWrite();
                instance.addAllFtpLogin(values);
                return this;
            }

            public Builder removeFtpLogin(int index) {
                copyOnWrite();
                instance.removeFtpLogin(index);
                return this;
            }

            public Builder clearFtpLogin() {
                copyOnWrite();
                instance.clearFtpLogin();
                return this;
            }

            public boolean hasExpirationDate() {
                return instance.hasExpirationDate();
            }

            public String getExpirationDate() {
                return instance.getExpirationDate();
            }

            public ByteString getExpirationDateBytes() {
                return instance.getExpirationDateBytes();
            }

            public Builder setExpirationDate(
                    String value) {
                copyOnWrite();
                instance.setExpirationDate(value);
                return this;
            }

            public Builder setExpirationDateBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExpirationDateBytes(value);
                return this;
            }

            public Builder clearExpirationDate() {
                copyOnWrite();
                instance.clearExpirationDate();
                return this;
            }

            public boolean hasAboPrice() {
                return instance.hasAboPrice();
            }

            public String getAboPrice() {
                return instance.getAboPrice();
            }

            public ByteString getAboPriceBytes() {
                return instance.getAboPriceBytes();
            }

            public Builder setAboPrice(
                    String value) {
                copyOnWrite();
                instance.setAboPrice(value);
                return this;
            }

            public Builder setAboPriceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAboPriceBytes(value);
                return this;
            }

            public Builder clearAboPrice() {
                copyOnWrite();
                instance.clearAboPrice();
                return this;
            }

            public boolean hasAboText() {
                return instance.hasAboText();
            }

            public String getAboText() {
                return instance.getAboText();
            }

            public ByteString getAboTextBytes() {
                return instance.getAboTextBytes();
            }

            public Builder setAboText(
                    String value) {
                copyOnWrite();
                instance.setAboText(value);
                return this;
            }

            public Builder setAboTextBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAboTextBytes(value);
                return this;
            }

            public Builder clearAboText() {
                copyOnWrite();
                instance.clearAboText();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                        return new RegisterResult();
                    }
                case NEW_BUILDER: {
                        return new Builder();
                    }
                case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                            "bitField0_",
                            "error_",
                            "username_",
                            "password_",
                            "ftpLogin_",
                            FtpLogin.class,
                            "expirationDate_",
                            "aboPrice_",
                            "aboText_",
                        };
                        String info =
                            "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1004\u0000" +
                            "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u1008\u0003\u0006\u1008" +
                            "\u0004\u0007\u1008\u0005";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                case GET_PARSER: {
                        Parser<RegisterResult> parser = PARSER;
                        if (parser == null) {
                            synchronized (RegisterResult.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<RegisterResult>(DEFAULT_INSTANCE);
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

        private static final RegisterResult DEFAULT_INSTANCE;
        static {
            RegisterResult defaultInstance = new RegisterResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RegisterResult.class, defaultInstance);
        }

        public static RegisterResult getDefaultInstance(
          ) {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RegisterResult> PARSER;

        public static Parser<RegisterResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RegisterResultOrBuilder extends MessageLiteOrBuilder {

        boolean hasError();

        int getError();

        boolean hasUsername();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        ByteString getPasswordBytes();

        List<FtpLogin>
                getFtpLoginList();
        FtpLogin getFtpLogin(int index);

        int getFtpLoginCount();

        boolean hasExpirationDate();

        String getExpirationDate();

        ByteString getExpirationDateBytes();

        boolean hasAboPrice();

        String getAboPrice();

        ByteString getAboPriceBytes();

        boolean hasAboText();

        String getAboText();

        ByteString getAboTextBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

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

    public interface RegisterMultiTrialOrBuilder extends MessageLiteOrBuilder {
        boolean hasUsername();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        ByteString getPasswordBytes();

        boolean hasLanguage();

        String getLanguage();

        ByteString getLanguageBytes();

        boolean hasCustomer();

        Customer getCustomer();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class RegisterMultiTrial
            extends GeneratedMessageLite<RegisterMultiTrial, RegisterMultiTrial.Builder>
            implements RegisterMultiTrialOrBuilder {

        public static final int USERNAME_FIELD_NUMBER = 1;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        public static final int LANGUAGE_FIELD_NUMBER = 3;
        public static final int CUSTOMER_FIELD_NUMBER = 4;

        private static final RegisterMultiTrial DEFAULT_INSTANCE = new RegisterMultiTrial();
        private static volatile Parser<RegisterMultiTrial> PARSER;

        private int bitField0_;

        private String username_ = "";

        private String password_ = "";

        private String language_ = "";

        private Customer customer_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RegisterMultiTrial.class, DEFAULT_INSTANCE);
        }

        private RegisterMultiTrial() {
        }

        @Override
        public boolean hasUsername() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getUsername() {
            return username_;
        }

        @Override
        public ByteString getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }


        public static void clearUsernameOf(RegisterMultiTrial init) {
            init.clearUsername();
        }

        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000001);
            username_ = getDefaultInstance().getUsername();
        }


        public static void setUsernameOf(
                RegisterMultiTrial init,
                String value) {
            init.setUsername(value);
        }

        private void setUsername(
                String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            this.username_ = value;
        }


        public static void setUsernameBytesOf(
                RegisterMultiTrial init,
                ByteString value) {
            init.setUsernameBytes(value);
        }

        private void setUsernameBytes(
                ByteString value) {
            this.username_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        @Override
        public boolean hasPassword() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getPassword() {
            return password_;
        }

        @Override
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(password_);
        }


        public static void clearPasswordOf(RegisterMultiTrial init) {
            init.clearPassword();
        }

        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000002);
            password_ = getDefaultInstance().getPassword();
        }


        public static void setPasswordOf(
                RegisterMultiTrial init,
                String value) {
            init.setPassword(value);
        }

        private void setPassword(
                String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            this.password_ = value;
        }


        public static void setPasswordBytesOf(
                RegisterMultiTrial init,
                ByteString value) {
            init.setPasswordBytes(value);
        }

        private void setPasswordBytes(
                ByteString value) {
            this.password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        @Override
        public boolean hasLanguage() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getLanguage() {
            return language_;
        }

        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(language_);
        }


        public static void clearLanguageOf(RegisterMultiTrial init) {
            init.clearLanguage();
        }

        private void clearLanguage() {
            bitField0_ = (bitField0_ & ~0x00000004);
            language_ = getDefaultInstance().getLanguage();
        }


        public static void setLanguageOf(
                RegisterMultiTrial init,
                String value) {
            init.setLanguage(value);
        }

        private void setLanguage(
                String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            this.language_ = value;
        }


        public static void setLanguageBytesOf(
                RegisterMultiTrial init,
                ByteString value) {
            init.setLanguageBytes(value);
        }

        private void setLanguageBytes(
                ByteString value) {
            this.language_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        @Override
        public boolean hasCustomer() {
            return (bitField0_ & 0x00000008) != 0;
        }

        @Override
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }


        public static void setCustomerOf(
                RegisterMultiTrial init,
                Customer value) {
            init.setCustomer(value);
        }

        private void setCustomer(
                Customer value) {
            java.util.Objects.requireNonNull(value);
            this.customer_ = value;
            bitField0_ |= 0x00000008;
        }


        public static void mergeCustomerOf(
                RegisterMultiTrial init,
                Customer value) {
            init.mergeCustomer(value);
        }

        private void mergeCustomer(
                Customer value) {
            java.util.Objects.requireNonNull(value);
            this.customer_ = customer_ != null
                    && customer_ != Customer.getDefaultInstance()
                    ? (Customer) ((Customer.Builder) Customer.newBuilder(customer_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000008;
        }


        public static void clearCustomerOf(RegisterMultiTrial init) {
            init.clearCustomer();
        }

        private void clearCustomer() {
            customer_ = null;
            bitField0_ = bitField0_ & ~0x00000008;
        }


        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RegisterMultiTrial();

                case NEW_BUILDER:
                    return new Builder();

                case BUILD_MESSAGE_INFO: {
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003";
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "username_",
                            "password_",
                            "language_",
                            "customer_",
                    };
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER:
                    Parser<RegisterMultiTrial> parser = PARSER;
                    if (parser == null) {
                        synchronized (RegisterMultiTrial.class) {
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

        public static RegisterMultiTrial defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RegisterMultiTrial getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RegisterMultiTrial prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RegisterMultiTrial, Builder>
                implements RegisterMultiTrialOrBuilder {
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(RegisterMultiTrial.defaultInstance());
            }

            @Override
            public boolean hasUsername() {
                return ((RegisterMultiTrial) instance).hasUsername();
            }

            @Override
            public String getUsername() {
                return ((RegisterMultiTrial) instance).getUsername();
            }

            @Override
            public ByteString getUsernameBytes() {
                return ((RegisterMultiTrial) instance).getUsernameBytes();
            }

            public Builder clearUsername() {
                copyOnWrite();
                RegisterMultiTrial.clearUsernameOf((RegisterMultiTrial) instance);
                return this;
            }

            public Builder setUsername(String value) {
                copyOnWrite();
                RegisterMultiTrial.setUsernameOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                copyOnWrite();
                RegisterMultiTrial.setUsernameBytesOf((RegisterMultiTrial) instance, value);
                return this;
            }

            @Override
            public boolean hasPassword() {
                return ((RegisterMultiTrial) instance).hasPassword();
            }

            @Override
            public String getPassword() {
                return ((RegisterMultiTrial) instance).getPassword();
            }

            @Override
            public ByteString getPasswordBytes() {
                return ((RegisterMultiTrial) instance).getPasswordBytes();
            }

            public Builder clearPassword() {
                copyOnWrite();
                RegisterMultiTrial.clearPasswordOf((RegisterMultiTrial) instance);
                return this;
            }

            public Builder setPassword(String value) {
                copyOnWrite();
                RegisterMultiTrial.setPasswordOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setPasswordBytes(ByteString value) {
                copyOnWrite();
                RegisterMultiTrial.setPasswordBytesOf((RegisterMultiTrial) instance, value);
                return this;
            }

            @Override
            public boolean hasLanguage() {
                return ((RegisterMultiTrial) instance).hasLanguage();
            }

            @Override
            public String getLanguage() {
                return ((RegisterMultiTrial) instance).getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return ((RegisterMultiTrial) instance).getLanguageBytes();
            }

            public Builder clearLanguage() {
                copyOnWrite();
                RegisterMultiTrial.clearLanguageOf((RegisterMultiTrial) instance);
                return this;
            }

            public Builder setLanguage(String value) {
                copyOnWrite();
                RegisterMultiTrial.setLanguageOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setLanguageBytes(ByteString value) {
                copyOnWrite();
                RegisterMultiTrial.setLanguageBytesOf((RegisterMultiTrial) instance, value);
                return this;
            }

            @Override
            public boolean hasCustomer() {
                return ((RegisterMultiTrial) instance).hasCustomer();
            }

            @Override
            public Customer getCustomer() {
                return ((RegisterMultiTrial) instance).getCustomer();
            }

            public Builder setCustomer(Customer value) {
                copyOnWrite();
                RegisterMultiTrial.setCustomerOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setCustomer(Customer.Builder value) {
                copyOnWrite();
                RegisterMultiTrial.setCustomerOf((RegisterMultiTrial) instance, (Customer) value.build());
                return this;
            }

            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                RegisterMultiTrial.mergeCustomerOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder clearCustomer() {
                copyOnWrite();
                RegisterMultiTrial.clearCustomerOf((RegisterMultiTrial) instance);
                return this;
            }

        }

        public static RegisterMultiTrial parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterMultiTrial parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterMultiTrial parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RegisterMultiTrial parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RegisterMultiTrial parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterMultiTrial parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterMultiTrial parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RegisterMultiTrial parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<RegisterMultiTrial> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Register
            extends GeneratedMessageLite<Register, Register.Builder>
            implements RegisterOrBuilder {

        public static final int REGNO_FIELD_NUMBER = 1;
        public static final int LANGUAGE_FIELD_NUMBER = 2;
        public static final int LICENSECOUNT_FIELD_NUMBER = 3;
        public static final int GENERATION_FIELD_NUMBER = 4;
        public static final int USERNAME_FIELD_NUMBER = 5;
        public static final int PASSWORD_FIELD_NUMBER = 6;
        public static final int COMPONENT_FIELD_NUMBER = 7;
        public static final int TRIALGENERATION_FIELD_NUMBER = 8;
        public static final int TRIALCOMPUTERID_FIELD_NUMBER = 9;
        public static final int CUSTOMER_FIELD_NUMBER = 10;
        public static final int DEALER_FIELD_NUMBER = 11;
        public static final int GOOGLEINAPP_FIELD_NUMBER = 12;
        public static final int ADVERTISEMENTOPTIN_FIELD_NUMBER = 13;
        public static final int PRIVACYPOLICYOPTIN_FIELD_NUMBER = 14;

        private static final Register DEFAULT_INSTANCE = new Register();
        private static volatile Parser<Register> PARSER;

        private int bitField0_;

        private String regNo_ = "";

        private String language_ = "";

        private int licenseCount_;

        private int generation_;

        private String username_ = "";

        private String password_ = "";

        private String component_ = "";

        private int trialGeneration_;

        private String trialComputerId_ = "";

        private Customer customer_;

        private Dealer dealer_;

        private GoogleInApp googleInApp_;

        private boolean advertisementOptIn_;

        private boolean privacyPolicyOptIn_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Register.class, DEFAULT_INSTANCE);
        }

        private Register() {
        }


        public static void accessClearRegNo(Register init) {
            init.clearRegNo();
        }

        private void clearRegNo() {
            bitField0_ = (bitField0_ & ~0x00000001);
            regNo_ = getDefaultInstance().getRegNo();
        }


        public static void accessSetRegNo(
                Register init,
                String value) {
            init.setRegNo(value);
        }


        public static void accessSetRegNoBytes(
                Register init,
                ByteString value) {
            init.setRegNoBytes(value);
        }


        public static void accessClearLanguage(Register init) {
            init.clearLanguage();
        }

        private void clearLanguage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            language_ = getDefaultInstance().getLanguage();
        }


        public static void accessSetLicenseCount(
                Register init,
                int value) {
            init.setLicenseCount(value);
        }


        public static void accessClearLicenseCount(Register init) {
            init.clearLicenseCount();
        }

        private void clearLicenseCount() {
            bitField0_ = (bitField0_ & ~0x00000004);
            licenseCount_ = 0;
        }


        public static void accessClearGeneration(Register init) {
            init.clearGeneration();
        }

        private void clearGeneration() {
            bitField0_ = (bitField0_ & ~0x00000008);
            generation_ = 0;
        }


        public static void accessClearUsername(Register init) {
            init.clearUsername();
        }

        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000010);
            username_ = getDefaultInstance().getUsername();
        }


        public static void accessSetUsername(
                Register init,
                String value) {
            init.setUsername(value);
        }


        public static void accessSetUsernameBytes(
                Register init,
                ByteString value) {
            init.setUsernameBytes(value);
        }


        public static void accessClearPassword(Register init) {
            init.clearPassword();
        }

        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000020);
            password_ = getDefaultInstance().getPassword();
        }


        public static void accessSetPassword(
                Register init,
                String value) {
            init.setPassword(value);
        }


        public static void accessSetPasswordBytes(
                Register init,
                ByteString value) {
            init.setPasswordBytes(value);
        }


        public static void accessClearComponent(Register init) {
            init.clearComponent();
        }

        private void clearComponent() {
            bitField0_ = (bitField0_ & ~0x00000040);
            component_ = getDefaultInstance().getComponent();
        }


        public static void accessSetTrialGeneration(
                Register init,
                int value) {
            init.setTrialGeneration(value);
        }


        public static void accessClearTrialGeneration(Register init) {
            init.clearTrialGeneration();
        }

        private void clearTrialGeneration() {
            bitField0_ = (bitField0_ & ~0x00000080);
            trialGeneration_ = 0;
        }


        public static void accessClearTrialComputerId(Register init) {
            init.clearTrialComputerId();
        }

        private void clearTrialComputerId() {
            bitField0_ = (bitField0_ & ~0x00000100);
            trialComputerId_ = getDefaultInstance().getTrialComputerId();
        }


        public static void accessSetTrialComputerId(
                Register init,
                String value) {
            init.setTrialComputerId(value);
        }


        public static void accessSetTrialComputerIdBytes(
                Register init,
                ByteString value) {
            init.setTrialComputerIdBytes(value);
        }


        public static void accessClearCustomer(Register init) {
            init.clearCustomer();
        }

        private void clearCustomer() {
            customer_ = null;
            bitField0_ = bitField0_ & ~0x00000200;
        }


        public static void accessMergeCustomer(
                Register init,
                Customer value) {
            init.mergeCustomer(value);
        }

        private void mergeCustomer(
                Customer value) {
            java.util.Objects.requireNonNull(value);
            this.customer_ = customer_ != null
                    && customer_ != Customer.getDefaultInstance()
                    ? (Customer) ((Customer.Builder) Customer.newBuilder(customer_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000200;
        }


        public static void accessClearDealer(Register init) {
            init.clearDealer();
        }

        private void clearDealer() {
            dealer_ = null;
            bitField0_ = bitField0_ & ~0x00000400;
        }


        public static void accessMergeDealer(
                Register init,
                Dealer value) {
            init.mergeDealer(value);
        }

        private void mergeDealer(
                Dealer value) {
            java.util.Objects.requireNonNull(value);
            this.dealer_ = dealer_ != null
                    && dealer_ != Dealer.getDefaultInstance()
                    ? (Dealer) ((Dealer.Builder) Dealer.newBuilder(dealer_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000400;
        }


        public static void accessClearGoogleInApp(Register init) {
            init.clearGoogleInApp();
        }

        private void clearGoogleInApp() {
            googleInApp_ = null;
            bitField0_ = bitField0_ & ~0x00000800;
        }

        private void mergeGoogleInApp(
                GoogleInApp value) {
            java.util.Objects.requireNonNull(value);
            this.googleInApp_ = googleInApp_ != null
                    && googleInApp_ != GoogleInApp.getDefaultInstance()
                    ? (GoogleInApp) ((GoogleInApp.Builder) GoogleInApp.newBuilder(googleInApp_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000800;
        }


        public static void accessClearAdvertisementOptIn(Register init) {
            init.clearAdvertisementOptIn();
        }

        private void clearAdvertisementOptIn() {
            bitField0_ = (bitField0_ & ~0x00001000);
            advertisementOptIn_ = false;
        }


        public static void accessSetPrivacyPolicyOptIn(
                Register init,
                boolean value) {
            init.setPrivacyPolicyOptIn(value);
        }


        public static void accessClearPrivacyPolicyOptIn(Register init) {
            init.clearPrivacyPolicyOptIn();
        }

        private void clearPrivacyPolicyOptIn() {
            bitField0_ = (bitField0_ & ~0x00002000);
            privacyPolicyOptIn_ = false;
        }

        public static Register accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Register getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Register prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Register parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Register parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Register parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public boolean hasRegNo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        public String getRegNo() {
            return regNo_;
        }
        public ByteString
        getRegNoBytes() {
            return ByteString.copyFromUtf8(regNo_);
        }
        private void setRegNo(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            regNo_ = value;
        }
        private void setRegNoBytes(
                ByteString value) {
            regNo_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000002) != 0);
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
            bitField0_ |= 0x00000002;
            language_ = value;
        }
        private void setLanguageBytes(
                ByteString value) {
            language_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }
        public boolean hasLicenseCount() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        public int getLicenseCount() {
            return licenseCount_;
        }
        private void setLicenseCount(int value) {
            bitField0_ |= 0x00000004;
            licenseCount_ = value;
        }
        public boolean hasGeneration() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        public int getGeneration() {
            return generation_;
        }
        private void setGeneration(int value) {
            bitField0_ |= 0x00000008;
            generation_ = value;
        }
        public boolean hasUsername() {
            return ((bitField0_ & 0x00000010) != 0);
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
            bitField0_ |= 0x00000010;
            username_ = value;
        }
        private void setUsernameBytes(
                ByteString value) {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000020) != 0);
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
            bitField0_ |= 0x00000020;
            password_ = value;
        }
        private void setPasswordBytes(
                ByteString value) {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }
        public boolean hasComponent() {
            return ((bitField0_ & 0x00000040) != 0);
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
            bitField0_ |= 0x00000040;
            component_ = value;
        }
        private void setComponentBytes(
                ByteString value) {
            component_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }
        public boolean hasTrialGeneration() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        public int getTrialGeneration() {
            return trialGeneration_;
        }
        private void setTrialGeneration(int value) {
            bitField0_ |= 0x00000080;
            trialGeneration_ = value;
        }
        public boolean hasTrialComputerId() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        public String getTrialComputerId() {
            return trialComputerId_;
        }
        public ByteString
        getTrialComputerIdBytes() {
            return ByteString.copyFromUtf8(trialComputerId_);
        }
        private void setTrialComputerId(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000100;
            trialComputerId_ = value;
        }
        private void setTrialComputerIdBytes(
                ByteString value) {
            trialComputerId_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }
        public boolean hasCustomer() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }
        private void setCustomer(Customer value) {
            Objects.requireNonNull(value);
            customer_ = value;
            bitField0_ |= 0x00000200;
        }
        public boolean hasDealer() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        public Dealer getDealer() {
            return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
        }
        private void setDealer(Dealer value) {
            Objects.requireNonNull(value);
            dealer_ = value;
            bitField0_ |= 0x00000400;
        }
        public boolean hasGoogleInApp() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        public GoogleInApp getGoogleInApp() {
            return googleInApp_ == null ? GoogleInApp.getDefaultInstance() : googleInApp_;
        }
        private void setGoogleInApp(GoogleInApp value) {
            Objects.requireNonNull(value);
            googleInApp_ = value;
            bitField0_ |= 0x00000800;
        }
        public boolean hasAdvertisementOptIn() {
            return ((bitField0_ & 0x00001000) != 0);
        }
        public boolean getAdvertisementOptIn() {
            return advertisementOptIn_;
        }
        private void setAdvertisementOptIn(boolean value) {
            bitField0_ |= 0x00001000;
            advertisementOptIn_ = value;
        }
        public boolean hasPrivacyPolicyOptIn() {
            return ((bitField0_ & 0x00002000) != 0);
        }
        public boolean getPrivacyPolicyOptIn() {
            return privacyPolicyOptIn_;
        }
        private void setPrivacyPolicyOptIn(boolean value) {
            bitField0_ |= 0x00002000;
            privacyPolicyOptIn_ = value;
        }

        public static Parser<Register> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points through which the Builder reaches the private mutators.
        public static void accessMergeGoogleInApp(Register register, GoogleInApp app) {
            register.mergeGoogleInApp(app);
        }

        public static void accessSetAdvertisementOptIn(Register register, boolean value) {
            register.setAdvertisementOptIn(value);
        }

        public static void accessSetComponent(Register register, String value) {
            register.setComponent(value);
        }

        public static void accessSetComponentBytes(Register register, ByteString bytes) {
            register.setComponentBytes(bytes);
        }

        public static void accessSetCustomer(Register register, Customer customer) {
            register.setCustomer(customer);
        }

        public static void accessSetDealer(Register register, Dealer dealer) {
            register.setDealer(dealer);
        }

        public static void accessSetGeneration(Register register, int value) {
            register.setGeneration(value);
        }

        public static void accessSetGoogleInApp(Register register, GoogleInApp app) {
            register.setGoogleInApp(app);
        }

        public static void accessSetLanguage(Register register, String value) {
            register.setLanguage(value);
        }

        public static void accessSetLanguageBytes(Register register, ByteString bytes) {
            register.setLanguageBytes(bytes);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Register, Builder> implements
                RegisterOrBuilder {
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(Register.accessDefaultInstance());
            }
            public boolean hasRegNo() {
                return instance.hasRegNo();
            }
            public String getRegNo() {
                return instance.getRegNo();
            }
            public ByteString
            getRegNoBytes() {
                return instance.getRegNoBytes();
            }
            public Builder setRegNo(
                    String value) {
                copyOnWrite();
                Register.accessSetRegNo(instance, value);
                return this;
            }
            public Builder setRegNoBytes(
                    ByteString value) {
                copyOnWrite();
                Register.accessSetRegNoBytes(instance, value);
                return this;
            }
            public Builder clearRegNo() {
                copyOnWrite();
                Register.accessClearRegNo(instance);
                return this;
            }

            public boolean hasLanguage() {
                return instance.hasLanguage();
            }
            public String getLanguage() {
                return instance.getLanguage();
            }
            public ByteString
            getLanguageBytes() {
                return instance.getLanguageBytes();
            }
            public Builder setLanguage(
                    String value) {
                copyOnWrite();
                Register.accessSetLanguage(instance, value);
                return this;
            }
            public Builder setLanguageBytes(
                    ByteString value) {
                copyOnWrite();
                Register.accessSetLanguageBytes(instance, value);
                return this;
            }
            public Builder clearLanguage() {
                copyOnWrite();
                Register.accessClearLanguage(instance);
                return this;
            }

            public boolean hasLicenseCount() {
                return instance.hasLicenseCount();
            }
            public int getLicenseCount() {
                return instance.getLicenseCount();
            }
            public Builder setLicenseCount(int value) {
                copyOnWrite();
                Register.accessSetLicenseCount(instance, value);
                return this;
            }
            public Builder clearLicenseCount() {
                copyOnWrite();
                Register.accessClearLicenseCount(instance);
                return this;
            }

            public boolean hasGeneration() {
                return instance.hasGeneration();
            }
            public int getGeneration() {
                return instance.getGeneration();
            }
            public Builder setGeneration(int value) {
                copyOnWrite();
                Register.accessSetGeneration(instance, value);
                return this;
            }
            public Builder clearGeneration() {
                copyOnWrite();
                Register.accessClearGeneration(instance);
                return this;
            }

            public boolean hasUsername() {
                return instance.hasUsername();
            }
            public String getUsername() {
                return instance.getUsername();
            }
            public ByteString
            getUsernameBytes() {
                return instance.getUsernameBytes();
            }
            public Builder setUsername(
                    String value) {
                copyOnWrite();
                Register.accessSetUsername(instance, value);
                return this;
            }
            public Builder setUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                Register.accessSetUsernameBytes(instance, value);
                return this;
            }
            public Builder clearUsername() {
                copyOnWrite();
                Register.accessClearUsername(instance);
                return this;
            }

            public boolean hasPassword() {
                return instance.hasPassword();
            }
            public String getPassword() {
                return instance.getPassword();
            }
            public ByteString
            getPasswordBytes() {
                return instance.getPasswordBytes();
            }
            public Builder setPassword(
                    String value) {
                copyOnWrite();
                Register.accessSetPassword(instance, value);
                return this;
            }
            public Builder setPasswordBytes(
                    ByteString value) {
                copyOnWrite();
                Register.accessSetPasswordBytes(instance, value);
                return this;
            }
            public Builder clearPassword() {
                copyOnWrite();
                Register.accessClearPassword(instance);
                return this;
            }

            public boolean hasComponent() {
                return instance.hasComponent();
            }
            public String getComponent() {
                return instance.getComponent();
            }
            public ByteString
            getComponentBytes() {
                return instance.getComponentBytes();
            }
            public Builder setComponent(
                    String value) {
                copyOnWrite();
                Register.accessSetComponent(instance, value);
                return this;
            }
            public Builder setComponentBytes(
                    ByteString value) {
                copyOnWrite();
                Register.accessSetComponentBytes(instance, value);
                return this;
            }
            public Builder clearComponent() {
                copyOnWrite();
                Register.accessClearComponent(instance);
                return this;
            }

            public boolean hasTrialGeneration() {
                return instance.hasTrialGeneration();
            }
            public int getTrialGeneration() {
                return instance.getTrialGeneration();
            }
            public Builder setTrialGeneration(int value) {
                copyOnWrite();
                Register.accessSetTrialGeneration(instance, value);
                return this;
            }
            public Builder clearTrialGeneration() {
                copyOnWrite();
                Register.accessClearTrialGeneration(instance);
                return this;
            }

            public boolean hasTrialComputerId() {
                return instance.hasTrialComputerId();
            }
            public String getTrialComputerId() {
                return instance.getTrialComputerId();
            }
            public ByteString
            getTrialComputerIdBytes() {
                return instance.getTrialComputerIdBytes();
            }
            public Builder setTrialComputerId(
                    String value) {
                copyOnWrite();
                Register.accessSetTrialComputerId(instance, value);
                return this;
            }
            public Builder setTrialComputerIdBytes(
                    ByteString value) {
                copyOnWrite();
                Register.accessSetTrialComputerIdBytes(instance, value);
                return this;
            }
            public Builder clearTrialComputerId() {
                copyOnWrite();
                Register.accessClearTrialComputerId(instance);
                return this;
            }

            public boolean hasCustomer() {
                return instance.hasCustomer();
            }
            public Customer getCustomer() {
                return instance.getCustomer();
            }
            public Builder setCustomer(Customer value) {
                copyOnWrite();
                Register.accessSetCustomer(instance, value);
                return this;
            }
            public Builder setCustomer(
                    Customer.Builder builderForValue) {
                copyOnWrite();
                Register.accessSetCustomer(instance, builderForValue.build());
                return this;
            }
            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                Register.accessMergeCustomer(instance, value);
                return this;
            }
            public Builder clearCustomer() {
                copyOnWrite();
                Register.accessClearCustomer(instance);
                return this;
            }

            public boolean hasDealer() {
                return instance.hasDealer();
            }
            public Dealer getDealer() {
                return instance.getDealer();
            }
            public Builder setDealer(Dealer value) {
                copyOnWrite();
                Register.accessSetDealer(instance, value);
                return this;
            }
            public Builder setDealer(
                    Dealer.Builder builderForValue) {
                copyOnWrite();
                Register.accessSetDealer(instance, builderForValue.build());
                return this;
            }
            public Builder mergeDealer(Dealer value) {
                copyOnWrite();
                Register.accessMergeDealer(instance, value);
                return this;
            }
            public Builder clearDealer() {
                copyOnWrite();
                Register.accessClearDealer(instance);
                return this;
            }

            public boolean hasGoogleInApp() {
                return instance.hasGoogleInApp();
            }
            public GoogleInApp getGoogleInApp() {
                return instance.getGoogleInApp();
            }
            public Builder setGoogleInApp(GoogleInApp value) {
                copyOnWrite();
                Register.accessSetGoogleInApp(instance, value);
                return this;
            }
            public Builder setGoogleInApp(
                    GoogleInApp.Builder builderForValue) {
                copyOnWrite();
                Register.accessSetGoogleInApp(instance, builderForValue.build());
                return this;
            }
            public Builder mergeGoogleInApp(GoogleInApp value) {
                copyOnWrite();
                Register.accessMergeGoogleInApp(instance, value);
                return this;
            }
            public Builder clearGoogleInApp() {
                copyOnWrite();
                Register.accessClearGoogleInApp(instance);
                return this;
            }

            public boolean hasAdvertisementOptIn() {
                return instance.hasAdvertisementOptIn();
            }
            public boolean getAdvertisementOptIn() {
                return instance.getAdvertisementOptIn();
            }
            public Builder setAdvertisementOptIn(boolean value) {
                copyOnWrite();
                Register.accessSetAdvertisementOptIn(instance, value);
                return this;
            }
            public Builder clearAdvertisementOptIn() {
                copyOnWrite();
                Register.accessClearAdvertisementOptIn(instance);
                return this;
            }

            public boolean hasPrivacyPolicyOptIn() {
                return instance.hasPrivacyPolicyOptIn();
            }
            public boolean getPrivacyPolicyOptIn() {
                return instance.getPrivacyPolicyOptIn();
            }
            public Builder setPrivacyPolicyOptIn(boolean value) {
                copyOnWrite();
                Register.accessSetPrivacyPolicyOptIn(instance, value);
                return this;
            }
            public Builder clearPrivacyPolicyOptIn() {
                copyOnWrite();
                Register.accessClearPrivacyPolicyOptIn(instance);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }

                case NEW_MUTABLE_INSTANCE: {
                    return new Register();
                }
                case NEW_BUILDER: {
                    return new Builder(0);
                }
                case BUILD_MESSAGE_INFO: {

                    Object[] objects = new Object[]{
                            "bitField0_",
                            "regNo_",
                            "language_",
                            "licenseCount_",
                            "generation_",
                            "username_",
                            "password_",
                            "component_",
                            "trialGeneration_",
                            "trialComputerId_",
                            "customer_",
                            "dealer_",
                            "googleInApp_",
                            "advertisementOptIn_",
                            "privacyPolicyOptIn_",
                    };
                    String info =
                            "\u0001\u000e\0\u0001\u0001\u000e\u000e"
                            + "\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1004"
                            + "\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008"
                            + "\u0006\b\u1004\u0007\t\u1008\b\n\u1009\t\u000b\u1009"
                            + "\n\f\u1009\u000b\r\u1007\f\u000e\u1007\r";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Register> p = PARSER;
                    if (p == null) {
                        synchronized (Register.class) {
                            p = PARSER;
                            if (p == null) {
                                p = PARSER =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<Register>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return p;
                }
            }
            throw null;
        }
    }

    public interface RegisterOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasRegNo();
        String getRegNo();
        ByteString
        getRegNoBytes();

        boolean hasLanguage();
        String getLanguage();
        ByteString
        getLanguageBytes();

        boolean hasLicenseCount();
        int getLicenseCount();

        boolean hasGeneration();
        int getGeneration();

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

        boolean hasTrialGeneration();
        int getTrialGeneration();

        boolean hasTrialComputerId();
        String getTrialComputerId();
        ByteString
        getTrialComputerIdBytes();

        boolean hasCustomer();
        Customer getCustomer();

        boolean hasDealer();
        Dealer getDealer();

        boolean hasGoogleInApp();
        GoogleInApp getGoogleInApp();

        boolean hasAdvertisementOptIn();
        boolean getAdvertisementOptIn();

        boolean hasPrivacyPolicyOptIn();
        boolean getPrivacyPolicyOptIn();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    
    public static final class LoginInfoResult extends
            GeneratedMessageLite<LoginInfoResult, LoginInfoResult.Builder> implements
            LoginInfoResultOrBuilder {
        private int bitField0_;
        public static final int ERROR_FIELD_NUMBER = 1;
        private int error_;
        /**
         * <code>optional int32 error = 1;</code>
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return ((bitField0_ & 0x00000001) != 0);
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
            bitField0_ |= 0x00000001;
            this.error_ = value;
        }
        /**
         * <code>optional int32 error = 1;</code>
         */
        private void clearError() {
            bitField0_ = (bitField0_ & ~0x00000001);
            error_ = 0;
        }

        public static final int PRODUCTID_FIELD_NUMBER = 2;
        private int productId_;
        /**
         * <code>optional int32 productId = 2;</code>
         * @return Whether the productId field is set.
         */
        @Override
        public boolean hasProductId() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional int32 productId = 2;</code>
         * @return The productId.
         */
        @Override
        public int getProductId() {
            return productId_;
        }
        /**
         * <code>optional int32 productId = 2;</code>
         * @param value The productId to set.
         */
        private void setProductId(int value) {
            bitField0_ |= 0x00000002;
            this.productId_ = value;
        }
        /**
         * <code>optional int32 productId = 2;</code>
         */
        private void clearProductId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            productId_ = 0;
        }

        public static final int ISVALID_FIELD_NUMBER = 3;
        private boolean isValid_;
        /**
         * <code>optional bool isValid = 3;</code>
         * @return Whether the isValid field is set.
         */
        @Override
        public boolean hasIsValid() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional bool isValid = 3;</code>
         * @return The isValid.
         */
        @Override
        public boolean getIsValid() {
            return isValid_;
        }
        /**
         * <code>optional bool isValid = 3;</code>
         * @param value The isValid to set.
         */
        private void setIsValid(boolean value) {
            bitField0_ |= 0x00000004;
            isValid_ = value;
        }
        /**
         * <code>optional bool isValid = 3;</code>
         */
        private void clearIsValid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isValid_ = false;
        }

        public static final int EXPIRATIONDATE_FIELD_NUMBER = 4;
        private String expirationDate_ = "";
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return Whether the expirationDate field is set.
         */
        @Override
        public boolean hasExpirationDate() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The expirationDate.
         */
        @Override
        public String getExpirationDate() {
            return expirationDate_;
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The bytes for expirationDate.
         */
        @Override
        public ByteString
            getExpirationDateBytes() {
            return ByteString.copyFromUtf8(expirationDate_);
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @param value The expirationDate to set.
         */
        private void setExpirationDate(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000008;
            expirationDate_ = value;
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         */
        private void clearExpirationDate() {
            bitField0_ = (bitField0_ & ~0x00000008);
            expirationDate_ = getDefaultInstance().getExpirationDate();
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @param value The bytes for expirationDate to set.
         */
        private void setExpirationDateBytes(
                ByteString value) {
            expirationDate_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static final int LICENSECOUNT_FIELD_NUMBER = 5;
        private int licenseCount_;
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return Whether the licenseCount field is set.
         */
        @Override
        public boolean hasLicenseCount() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return The licenseCount.
         */
        @Override
        public int getLicenseCount() {
            return licenseCount_;
        }
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @param value The licenseCount to set.
         */
        private void setLicenseCount(int value) {
            bitField0_ |= 0x00000010;
            licenseCount_ = value;
        }
        /**
         * <code>optional int32 licenseCount = 5;</code>
         */
        private void clearLicenseCount() {
            bitField0_ = (bitField0_ & ~0x00000010);
            licenseCount_ = 0;
        }

        public static final int CUSTOMER_FIELD_NUMBER = 6;
        private Customer customer_;
        /**
         * <code>optional Customer customer = 6;</code>
         */
        @Override
        public boolean hasCustomer() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        @Override
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        private void setCustomer(Customer value) {
            Objects.requireNonNull(value);
          customer_ = value;
            bitField0_ |= 0x00000020;
            }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        private void mergeCustomer(Customer value) {
            Objects.requireNonNull(value);
            if (customer_ != null &&
                customer_ != Customer.getDefaultInstance()) {
            customer_ =
                    Customer.newBuilder(customer_).mergeFrom(value).buildPartial();
            } else {
            customer_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        private void clearCustomer() {  customer_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        public static final int DEALER_FIELD_NUMBER = 7;
        private Dealer dealer_;
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        @Override
        public boolean hasDealer() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        @Override
        public Dealer getDealer() {
            return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
        }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        private void setDealer(Dealer value) {
            Objects.requireNonNull(value);
          dealer_ = value;
            bitField0_ |= 0x00000040;
            }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        private void mergeDealer(Dealer value) {
            Objects.requireNonNull(value);
            if (dealer_ != null &&
                dealer_ != Dealer.getDefaultInstance()) {
            dealer_ =
                    Dealer.newBuilder(dealer_).mergeFrom(value).buildPartial();
            } else {
            dealer_ = value;
            }
            bitField0_ |= 0x00000040;
        }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        private void clearDealer() {  dealer_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        public static LoginInfoResult parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LoginInfoResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LoginInfoResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LoginInfoResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LoginInfoResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LoginInfoResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LoginInfoResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LoginInfoResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LoginInfoResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private LoginInfoResult() {}

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    LoginInfoResult, Builder> implements
                LoginInfoResultOrBuilder {
            // Construct using de.melteza.um.protobuf.UpLogin.LoginInfoResult.newBuilder()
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
             * <code>optional int32 productId = 2;</code>
             * @return Whether the productId field is set.
             */
            @Override
            public boolean hasProductId() {
                return instance.hasProductId();
            }
            /**
             * <code>optional int32 productId = 2;</code>
             * @return The productId.
             */
            @Override
            public int getProductId() {
                return instance.getProductId();
            }
            /**
             * <code>optional int32 productId = 2;</code>
             * @param value The productId to set.
             * @return This builder for chaining.
             */
            public Builder setProductId(int value) {
                copyOnWrite();
                instance.setProductId(value);
                return this;
            }
            /**
             * <code>optional int32 productId = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearProductId() {
                copyOnWrite();
                instance.clearProductId();
                return this;
            }

            /**
             * <code>optional bool isValid = 3;</code>
             * @return Whether the isValid field is set.
             */
            @Override
            public boolean hasIsValid() {
                return instance.hasIsValid();
            }
            /**
             * <code>optional bool isValid = 3;</code>
             * @return The isValid.
             */
            @Override
            public boolean getIsValid() {
                return instance.getIsValid();
            }
            /**
             * <code>optional bool isValid = 3;</code>
             * @param value The isValid to set.
             * @return This builder for chaining.
             */
            public Builder setIsValid(boolean value) {
                copyOnWrite();
                instance.setIsValid(value);
                return this;
            }
            /**
             * <code>optional bool isValid = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsValid() {
                copyOnWrite();
                instance.clearIsValid();
                return this;
            }

            /**
             * <code>optional string expirationDate = 4;</code>
             * @return Whether the expirationDate field is set.
             */
            @Override
            public boolean hasExpirationDate() {
                return instance.hasExpirationDate();
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @return The expirationDate.
             */
            @Override
            public String getExpirationDate() {
                return instance.getExpirationDate();
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @return The bytes for expirationDate.
             */
            @Override
            public ByteString
                getExpirationDateBytes() {
                return instance.getExpirationDateBytes();
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @param value The expirationDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpirationDate(
                    String value) {
                copyOnWrite();
                instance.setExpirationDate(value);
                return this;
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpirationDate() {
                copyOnWrite();
                instance.clearExpirationDate();
                return this;
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @param value The bytes for expirationDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpirationDateBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExpirationDateBytes(value);
                return this;
            }

            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @return Whether the licenseCount field is set.
             */
            @Override
            public boolean hasLicenseCount() {
                return instance.hasLicenseCount();
            }
            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @return The licenseCount.
             */
            @Override
            public int getLicenseCount() {
                return instance.getLicenseCount();
            }
            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @param value The licenseCount to set.
             * @return This builder for chaining.
             */
            public Builder setLicenseCount(int value) {
                copyOnWrite();
                instance.setLicenseCount(value);
                return this;
            }
            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearLicenseCount() {
                copyOnWrite();
                instance.clearLicenseCount();
                return this;
            }

            /**
             * <code>optional Customer customer = 6;</code>
             */
            @Override
            public boolean hasCustomer() {
                return instance.hasCustomer();
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            @Override
            public Customer getCustomer() {
                return instance.getCustomer();
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder setCustomer(Customer value) {
                copyOnWrite();
                instance.setCustomer(value);
                return this;
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder setCustomer(
                    Customer.Builder builderForValue) {
                copyOnWrite();
                instance.setCustomer(builderForValue.build());
                return this;
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                instance.mergeCustomer(value);
                return this;
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder clearCustomer() {
                copyOnWrite();
                instance.clearCustomer();
                return this;
            }

            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            @Override
            public boolean hasDealer() {
                return instance.hasDealer();
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            @Override
            public Dealer getDealer() {
                return instance.getDealer();
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder setDealer(Dealer value) {
                copyOnWrite();
                instance.setDealer(value);
                return this;
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder setDealer(
                    Dealer.Builder builderForValue) {
                copyOnWrite();
                instance.setDealer(builderForValue.build());
                return this;
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder mergeDealer(Dealer value) {
                copyOnWrite();
                instance.mergeDealer(value);
                return this;
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder clearDealer() {
                copyOnWrite();
                instance.clearDealer();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginInfoResult();
                }
            case NEW_BUILDER: {
                return new Builder();
                }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "error_",
                    "productId_",
                    "isValid_",
                    "expirationDate_",
                    "licenseCount_",
                    "customer_",
                    "dealer_",
                };
                String info =
                    "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000" +
                    "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1008\u0003" +
                    "\u0005\u1004\u0004\u0006\u1009\u0005\u0007\u1009\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
                }
            case GET_PARSER: {
                Parser<LoginInfoResult> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginInfoResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                           parser  =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<LoginInfoResult>(DEFAULT_INSTANCE);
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

        private static final LoginInfoResult
                DEFAULT_INSTANCE;

        static {
            LoginInfoResult defaultInstance = new LoginInfoResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LoginInfoResult.class, defaultInstance);
        }

        public static LoginInfoResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LoginInfoResult> PARSER;

        public static Parser<LoginInfoResult>
                parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface LoginInfoResultOrBuilder extends MessageLiteOrBuilder {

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
         * <code>optional int32 productId = 2;</code>
         * @return Whether the productId field is set.
         */
        boolean hasProductId();
        /**
         * <code>optional int32 productId = 2;</code>
         * @return The productId.
         */
        int getProductId();

        /**
         * <code>optional bool isValid = 3;</code>
         * @return Whether the isValid field is set.
         */
        boolean hasIsValid();
        /**
         * <code>optional bool isValid = 3;</code>
         * @return The isValid.
         */
        boolean getIsValid();

        /**
         * <code>optional string expirationDate = 4;</code>
         * @return Whether the expirationDate field is set.
         */
        boolean hasExpirationDate();
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The expirationDate.
         */
        String getExpirationDate();
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The bytes for expirationDate.
         */
        ByteString
            getExpirationDateBytes();

        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return Whether the licenseCount field is set.
         */
        boolean hasLicenseCount();
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return The licenseCount.
         */
        int getLicenseCount();

        /**
         * <code>optional Customer customer = 6;</code>
         */
        boolean hasCustomer();
        /**
         * <code>optional Customer customer = 6;</code>
         */
        Customer getCustomer();

        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        boolean hasDealer();
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        Dealer getDealer();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

  public static final class AppleInApp extends
      GeneratedMessageLite<AppleInApp, AppleInApp.Builder> implements
      AppleInAppOrBuilder {
    private AppleInApp() {
      receiptBase64_ = "";
      privateWifiSku_ = "";
    }
    private int bitField0_;
    public static final int RECEIPTBASE64_FIELD_NUMBER = 1;
    private java.lang.String receiptBase64_;
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    @java.lang.Override
    public boolean hasReceiptBase64() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getReceiptBase64() {
      return receiptBase64_;
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getReceiptBase64Bytes() {
      return ByteString.copyFromUtf8(receiptBase64_);
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    private void setReceiptBase64(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000001;
      receiptBase64_ = value;
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    private void clearReceiptBase64() {
      bitField0_ = (bitField0_ & ~0x00000001);
      receiptBase64_ = getDefaultInstance().getReceiptBase64();
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    private void setReceiptBase64Bytes(
        ByteString value) {
      receiptBase64_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ISVPN_FIELD_NUMBER = 2;
    private boolean isVpn_;
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    @java.lang.Override
    public boolean hasIsVpn() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    @java.lang.Override
    public boolean getIsVpn() {
      return isVpn_;
    }
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    private void setIsVpn(boolean value) {
      bitField0_ |= 0x00000002;
      isVpn_ = value;
    }
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    private void clearIsVpn() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isVpn_ = false;
    }

    public static final int PRIVATEWIFISKU_FIELD_NUMBER = 3;
    private java.lang.String privateWifiSku_;
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    @java.lang.Override
    public boolean hasPrivateWifiSku() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getPrivateWifiSku() {
      return privateWifiSku_;
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getPrivateWifiSkuBytes() {
      return ByteString.copyFromUtf8(privateWifiSku_);
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    private void setPrivateWifiSku(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000004;
      privateWifiSku_ = value;
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    private void clearPrivateWifiSku() {
      bitField0_ = (bitField0_ & ~0x00000004);
      privateWifiSku_ = getDefaultInstance().getPrivateWifiSku();
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    private void setPrivateWifiSkuBytes(
        ByteString value) {
      privateWifiSku_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static UpLogin.AppleInApp parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    @java.lang.Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UpLogin.AppleInApp();
        }
        case NEW_BUILDER: {
          return new UpLogin.AppleInApp.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects=new Object[] {
            "bitField0_",
            "receiptBase64_",
            "isVpn_",
            "privateWifiSku_",
          };
          String info=
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1008"
              + "\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UpLogin.AppleInApp> parser = PARSER;
          if (parser == null) {
            synchronized (UpLogin.AppleInApp.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new DefaultInstanceBasedParser<UpLogin.AppleInApp>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UpLogin.AppleInApp, Builder> implements
        AppleInAppOrBuilder {
        // Construct using UpLogin.AppleInApp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      @java.lang.Override
      public boolean hasReceiptBase64() {
        return instance.hasReceiptBase64();
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getReceiptBase64() {
        return instance.getReceiptBase64();
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      @java.lang.Override
      public ByteString
          getReceiptBase64Bytes() {
        return instance.getReceiptBase64Bytes();
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      public Builder setReceiptBase64(
          java.lang.String value) {
        copyOnWrite();
        instance.setReceiptBase64(value);
        return this;
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      public Builder clearReceiptBase64() {
        copyOnWrite();
        instance.clearReceiptBase64();
        return this;
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      public Builder setReceiptBase64Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setReceiptBase64Bytes(value);
        return this;
      }

      /**
       * <code>optional bool isVpn = 2;</code>
       */
      @java.lang.Override
      public boolean hasIsVpn() {
        return instance.hasIsVpn();
      }
      /**
       * <code>optional bool isVpn = 2;</code>
       */
      @java.lang.Override
      public boolean getIsVpn() {
        return instance.getIsVpn();
      }
      /**
       * <code>optional bool isVpn = 2;</code>
       */
      public Builder setIsVpn(boolean value) {
        copyOnWrite();
        instance.setIsVpn(value);
        return this;
      }
      /**
       * <code>optional bool isVpn = 2;</code>
       */
      public Builder clearIsVpn() {
        copyOnWrite();
        instance.clearIsVpn();
        return this;
      }

      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      @java.lang.Override
      public boolean hasPrivateWifiSku() {
        return instance.hasPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getPrivateWifiSku() {
        return instance.getPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      @java.lang.Override
      public ByteString
          getPrivateWifiSkuBytes() {
        return instance.getPrivateWifiSkuBytes();
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      public Builder setPrivateWifiSku(
          java.lang.String value) {
        copyOnWrite();
        instance.setPrivateWifiSku(value);
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      public Builder clearPrivateWifiSku() {
        copyOnWrite();
        instance.clearPrivateWifiSku();
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      public Builder setPrivateWifiSkuBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPrivateWifiSkuBytes(value);
        return this;
      }
    }

    public static UpLogin.AppleInApp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static UpLogin.AppleInApp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.AppleInApp parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.AppleInApp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.AppleInApp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.AppleInApp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.AppleInApp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UpLogin.AppleInApp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final UpLogin.AppleInApp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UpLogin.AppleInApp();
      GeneratedMessageLite.registerDefaultInstance(UpLogin.AppleInApp.class, DEFAULT_INSTANCE);
    }

    public static UpLogin.AppleInApp defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpLogin.AppleInApp> PARSER;

    public static Parser<UpLogin.AppleInApp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppleInAppOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    boolean hasReceiptBase64();
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    java.lang.String getReceiptBase64();
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    ByteString
        getReceiptBase64Bytes();

    /**
     * <code>optional bool isVpn = 2;</code>
     */
    boolean hasIsVpn();
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    boolean getIsVpn();

    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    boolean hasPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    java.lang.String getPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    ByteString
        getPrivateWifiSkuBytes();

    @java.lang.Override
    boolean isInitialized();
  }

  public static final class GoogleInApp extends
      GeneratedMessageLite<GoogleInApp, GoogleInApp.Builder> implements
      GoogleInAppOrBuilder {
    private GoogleInApp() {
      purchaseData_ = "";
      signature_ = "";
      privateWifiSku_ = "";
    }
    private int bitField0_;
    public static final int PURCHASEDATA_FIELD_NUMBER = 1;
    private java.lang.String purchaseData_;
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    @java.lang.Override
    public boolean hasPurchaseData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getPurchaseData() {
      return purchaseData_;
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getPurchaseDataBytes() {
      return ByteString.copyFromUtf8(purchaseData_);
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    private void setPurchaseData(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000001;
      purchaseData_ = value;
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    private void clearPurchaseData() {
      bitField0_ = (bitField0_ & ~0x00000001);
      purchaseData_ = getDefaultInstance().getPurchaseData();
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    private void setPurchaseDataBytes(
        ByteString value) {
      purchaseData_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 2;
    private java.lang.String signature_;
    /**
     * <code>optional string signature = 2;</code>
     */
    @java.lang.Override
    public boolean hasSignature() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSignature() {
      return signature_;
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getSignatureBytes() {
      return ByteString.copyFromUtf8(signature_);
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    private void setSignature(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000002;
      signature_ = value;
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    private void clearSignature() {
      bitField0_ = (bitField0_ & ~0x00000002);
      signature_ = getDefaultInstance().getSignature();
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    private void setSignatureBytes(
        ByteString value) {
      signature_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ISVPN_FIELD_NUMBER = 3;
    private boolean isVpn_;
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    @java.lang.Override
    public boolean hasIsVpn() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    @java.lang.Override
    public boolean getIsVpn() {
      return isVpn_;
    }
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    private void setIsVpn(boolean value) {
      bitField0_ |= 0x00000004;
      isVpn_ = value;
    }
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    private void clearIsVpn() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isVpn_ = false;
    }

    public static final int PRIVATEWIFISKU_FIELD_NUMBER = 4;
    private java.lang.String privateWifiSku_;
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    @java.lang.Override
    public boolean hasPrivateWifiSku() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getPrivateWifiSku() {
      return privateWifiSku_;
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getPrivateWifiSkuBytes() {
      return ByteString.copyFromUtf8(privateWifiSku_);
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    private void setPrivateWifiSku(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000008;
      privateWifiSku_ = value;
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    private void clearPrivateWifiSku() {
      bitField0_ = (bitField0_ & ~0x00000008);
      privateWifiSku_ = getDefaultInstance().getPrivateWifiSku();
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    private void setPrivateWifiSkuBytes(
        ByteString value) {
      privateWifiSku_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static UpLogin.GoogleInApp parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    @java.lang.Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UpLogin.GoogleInApp();
        }
        case NEW_BUILDER: {
          return new UpLogin.GoogleInApp.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects=new Object[] {
            "bitField0_",
            "purchaseData_",
            "signature_",
            "isVpn_",
            "privateWifiSku_",
          };
          String info=
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007"
              + "\u0002\u0004\u1008\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UpLogin.GoogleInApp> parser = PARSER;
          if (parser == null) {
            synchronized (UpLogin.GoogleInApp.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new DefaultInstanceBasedParser<UpLogin.GoogleInApp>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UpLogin.GoogleInApp, Builder> implements
        GoogleInAppOrBuilder {
        // Construct using UpLogin.GoogleInApp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string purchaseData = 1;</code>
       */
      @java.lang.Override
      public boolean hasPurchaseData() {
        return instance.hasPurchaseData();
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getPurchaseData() {
        return instance.getPurchaseData();
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      @java.lang.Override
      public ByteString
          getPurchaseDataBytes() {
        return instance.getPurchaseDataBytes();
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      public Builder setPurchaseData(
          java.lang.String value) {
        copyOnWrite();
        instance.setPurchaseData(value);
        return this;
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      public Builder clearPurchaseData() {
        copyOnWrite();
        instance.clearPurchaseData();
        return this;
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      public Builder setPurchaseDataBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPurchaseDataBytes(value);
        return this;
      }

      /**
       * <code>optional string signature = 2;</code>
       */
      @java.lang.Override
      public boolean hasSignature() {
        return instance.hasSignature();
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getSignature() {
        return instance.getSignature();
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      @java.lang.Override
      public ByteString
          getSignatureBytes() {
        return instance.getSignatureBytes();
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      public Builder setSignature(
          java.lang.String value) {
        copyOnWrite();
        instance.setSignature(value);
        return this;
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      public Builder setSignatureBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSignatureBytes(value);
        return this;
      }

      /**
       * <code>optional bool isVpn = 3;</code>
       */
      @java.lang.Override
      public boolean hasIsVpn() {
        return instance.hasIsVpn();
      }
      /**
       * <code>optional bool isVpn = 3;</code>
       */
      @java.lang.Override
      public boolean getIsVpn() {
        return instance.getIsVpn();
      }
      /**
       * <code>optional bool isVpn = 3;</code>
       */
      public Builder setIsVpn(boolean value) {
        copyOnWrite();
        instance.setIsVpn(value);
        return this;
      }
      /**
       * <code>optional bool isVpn = 3;</code>
       */
      public Builder clearIsVpn() {
        copyOnWrite();
        instance.clearIsVpn();
        return this;
      }

      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      @java.lang.Override
      public boolean hasPrivateWifiSku() {
        return instance.hasPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getPrivateWifiSku() {
        return instance.getPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      @java.lang.Override
      public ByteString
          getPrivateWifiSkuBytes() {
        return instance.getPrivateWifiSkuBytes();
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      public Builder setPrivateWifiSku(
          java.lang.String value) {
        copyOnWrite();
        instance.setPrivateWifiSku(value);
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      public Builder clearPrivateWifiSku() {
        copyOnWrite();
        instance.clearPrivateWifiSku();
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      public Builder setPrivateWifiSkuBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPrivateWifiSkuBytes(value);
        return this;
      }
    }

    public static UpLogin.GoogleInApp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static UpLogin.GoogleInApp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.GoogleInApp parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.GoogleInApp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.GoogleInApp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.GoogleInApp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.GoogleInApp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UpLogin.GoogleInApp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final UpLogin.GoogleInApp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UpLogin.GoogleInApp();
      GeneratedMessageLite.registerDefaultInstance(UpLogin.GoogleInApp.class, DEFAULT_INSTANCE);
    }

    public static UpLogin.GoogleInApp defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpLogin.GoogleInApp> PARSER;

    public static Parser<UpLogin.GoogleInApp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GoogleInAppOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional string purchaseData = 1;</code>
     */
    boolean hasPurchaseData();
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    java.lang.String getPurchaseData();
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    ByteString
        getPurchaseDataBytes();

    /**
     * <code>optional string signature = 2;</code>
     */
    boolean hasSignature();
    /**
     * <code>optional string signature = 2;</code>
     */
    java.lang.String getSignature();
    /**
     * <code>optional string signature = 2;</code>
     */
    ByteString
        getSignatureBytes();

    /**
     * <code>optional bool isVpn = 3;</code>
     */
    boolean hasIsVpn();
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    boolean getIsVpn();

    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    boolean hasPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    java.lang.String getPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    ByteString
        getPrivateWifiSkuBytes();

    @java.lang.Override
    boolean isInitialized();
  }

    public static final class FtpLogin extends GeneratedMessageLite<FtpLogin, FtpLogin.Builder> implements FtpLoginOrBuilder
    {

        public static final int HOST_FIELD_NUMBER = 3;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        public static final int USERNAME_FIELD_NUMBER = 1;

        private FtpLogin()
        {
        }

        public static void resetHost(FtpLogin login)
        {
            login.clearHost();
        }

        public static void resetPassword(FtpLogin login)
        {
            login.clearPassword();
        }

        public static void resetUsername(FtpLogin login)
        {
            login.clearUsername();
        }

        public static void assignHost(FtpLogin login, String value)
        {
            login.setHost(value);
        }

        public static void assignHostBytes(FtpLogin login, ByteString value)
        {
            login.setHostBytes(value);
        }

        public static void assignPassword(FtpLogin login, String value)
        {
            login.setPassword(value);
        }

        public static void assignPasswordBytes(FtpLogin login, ByteString value)
        {
            login.setPasswordBytes(value);
        }

        public static void assignUsername(FtpLogin login, String value)
        {
            login.setUsername(value);
        }

        public static void assignUsernameBytes(FtpLogin login, ByteString value)
        {
            login.setUsernameBytes(value);
        }

        public static FtpLogin defaultInstanceForBuilder()
        {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder()
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FtpLogin prototype)
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
        {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FtpLogin();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = new Object[] {
                            "bitField0_",
                            "username_",
                            "password_",
                            "host_",
                    };
                    final String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001"
                                    + "\u0003\u1008\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FtpLogin> parser = PARSER;
                    if (parser == null) {
                        synchronized (FtpLogin.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
            }
            throw null;
        }

        private int bitField0_;

        @Override
        public boolean hasUsername()
        {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getUsername()
        {
            return username_;
        }

        @Override
        public ByteString getUsernameBytes()
        {
            return ByteString.copyFromUtf8(username_);
        }

        private void setUsername(String value)
        {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            username_ = value;
        }

        private void clearUsername()
        {
            bitField0_ &= ~0x00000001;
            username_ = getDefaultInstance().getUsername();
        }

        private void setUsernameBytes(ByteString value)
        {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private String username_ = "";

        @Override
        public boolean hasPassword()
        {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getPassword()
        {
            return password_;
        }

        @Override
        public ByteString getPasswordBytes()
        {
            return ByteString.copyFromUtf8(password_);
        }

        private void setPassword(String value)
        {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            password_ = value;
        }

        private void clearPassword()
        {
            bitField0_ &= ~0x00000002;
            password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(ByteString value)
        {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private String password_ = "";

        @Override
        public boolean hasHost()
        {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getHost()
        {
            return host_;
        }

        @Override
        public ByteString getHostBytes()
        {
            return ByteString.copyFromUtf8(host_);
        }

        private void setHost(String value)
        {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            host_ = value;
        }

        private void clearHost()
        {
            bitField0_ &= ~0x00000004;
            host_ = getDefaultInstance().getHost();
        }

        private void setHostBytes(ByteString value)
        {
            host_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        private String host_ = "";

        public static FtpLogin parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLogin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLogin parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLogin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLogin parseFrom(InputStream input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLogin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLogin parseDelimitedFrom(InputStream input) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLogin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLogin parseFrom(CodedInputStream input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLogin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLogin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLogin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLogin getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FtpLogin> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code UpLogin.FtpLogin}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FtpLogin, Builder>
                implements FtpLoginOrBuilder
        {

            // Public entry point; the argument is ignored.
            public Builder(int unused)
            {
                this();
            }

            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            public Builder setUsername(String value)
            {
                copyOnWrite();
                assignUsername(instance, value);
                return this;
            }

            public Builder clearUsername()
            {
                copyOnWrite();
                resetUsername(instance);
                return this;
            }

            @Override
            public boolean hasUsername()
            {
                return instance.hasUsername();
            }

            @Override
            public String getUsername()
            {
                return instance.getUsername();
            }

            @Override
            public ByteString getUsernameBytes()
            {
                return instance.getUsernameBytes();
            }

            public Builder setUsernameBytes(ByteString value)
            {
                copyOnWrite();
                assignUsernameBytes(instance, value);
                return this;
            }

            public Builder setPassword(String value)
            {
                copyOnWrite();
                assignPassword(instance, value);
                return this;
            }

            public Builder clearPassword()
            {
                copyOnWrite();
                resetPassword(instance);
                return this;
            }

            @Override
            public boolean hasPassword()
            {
                return instance.hasPassword();
            }

            @Override
            public String getPassword()
            {
                return instance.getPassword();
            }

            @Override
            public ByteString getPasswordBytes()
            {
                return instance.getPasswordBytes();
            }

            public Builder setPasswordBytes(ByteString value)
            {
                copyOnWrite();
                assignPasswordBytes(instance, value);
                return this;
            }

            public Builder setHost(String value)
            {
                copyOnWrite();
                assignHost(instance, value);
                return this;
            }

            public Builder clearHost()
            {
                copyOnWrite();
                resetHost(instance);
                return this;
            }

            @Override
            public boolean hasHost()
            {
                return instance.hasHost();
            }

            @Override
            public String getHost()
            {
                return instance.getHost();
            }

            @Override
            public ByteString getHostBytes()
            {
                return instance.getHostBytes();
            }

            public Builder setHostBytes(ByteString value)
            {
                copyOnWrite();
                assignHostBytes(instance, value);
                return this;
            }
        }

        private static final FtpLogin DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FtpLogin();
            GeneratedMessageLite.registerDefaultInstance(FtpLogin.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<FtpLogin> PARSER;

    }

    /**
     * Protobuf type {@code UpLogin.FtpLoginConstraints}
     */
    public static final class FtpLoginConstraints
            extends GeneratedMessageLite<FtpLoginConstraints, FtpLoginConstraints.Builder> implements
            FtpLoginConstraintsOrBuilder
    {

        private FtpLoginConstraints()
        {
        }

        public static FtpLoginConstraints defaultInstanceForBuilder()
        {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder()
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FtpLoginConstraints prototype)
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
        {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FtpLoginConstraints();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = null;
                    final String info = "\u0001\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FtpLoginConstraints> parser = PARSER;
                    if (parser == null) {
                        synchronized (FtpLoginConstraints.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
            }
            throw null;
        }

        /**
         * Protobuf enum {@code UpLogin.FtpLoginConstraints.Constraints}
         */
        public enum Constraints implements Internal.EnumLite
        {
            /**
             * <code>Username = 30;</code>
             */
            Username (30),
            ;

            /**
             * <code>Password = 30;</code>
             */
            public static final Constraints Password = Username;

            /**
             * <code>Username = 30;</code>
             */
            public static final int Username_VALUE = 30;
            /**
             * <code>Password = 30;</code>
             */
            public static final int Password_VALUE = 30;

            @Override
            public final int getNumber()
            {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Constraints valueOf(int value)
            {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Constraints forNumber(int value)
            {
                switch (value) {
                    case 30:
                        return Username;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Constraints> internalGetValueMap()
            {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<Constraints> internalValueMap =
                    new Internal.EnumLiteMap<Constraints>()
                    {
                        public Constraints findValueByNumber(int number)
                        {
                            return Constraints.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier internalGetVerifier()
            {
                return ConstraintsVerifier.INSTANCE;
            }

            public static final class ConstraintsVerifier implements Internal.EnumVerifier
            {

                private ConstraintsVerifier()
                {
                }

                public boolean isInRange(int number)
                {
                    return Constraints.forNumber(number) != null;
                }

                static final Internal.EnumVerifier INSTANCE = new ConstraintsVerifier();
            }

            private final int value;

            private Constraints(int value)
            {
                this.value = value;
            }
        }

        public static FtpLoginConstraints parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLoginConstraints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLoginConstraints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(InputStream input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLoginConstraints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLoginConstraints parseDelimitedFrom(InputStream input) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLoginConstraints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(CodedInputStream input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLoginConstraints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLoginConstraints parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLoginConstraints getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FtpLoginConstraints> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code UpLogin.FtpLoginConstraints}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FtpLoginConstraints, Builder>
                implements
                FtpLoginConstraintsOrBuilder
        {

            // Public entry point; the argument is ignored.
            public Builder(int unused)
            {
                this();
            }

            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final FtpLoginConstraints DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FtpLoginConstraints();
            GeneratedMessageLite.registerDefaultInstance(FtpLoginConstraints.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<FtpLoginConstraints> PARSER;
    }

    public interface FtpLoginConstraintsOrBuilder extends MessageLiteOrBuilder
    {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

	 public static final class Dealer extends GeneratedMessageLite<Dealer, Dealer.Builder> implements
	                DealerOrBuilder
	 {
		 private Dealer()
		        {
		        	
		        }
		 public static final int NAME_FIELD_NUMBER = 1; 
		 
		 public static final int POSTCODE_FIELD_NUMBER = 2;
	
		 public static final int CITY_FIELD_NUMBER = 3;
		 
		 public static final int DEALERNO_FIELD_NUMBER = 4;
		 
		 public static final int MAIL_FIELD_NUMBER = 5;
		 private static volatile Parser<Dealer> PARSER;
		 private static final Dealer DEFAULT_INSTANCE = new Dealer();
		 private int bitField0_;
			private String name_ = "";
			private String postCode_ = "";
			private String city_ = "";
			private String dealerNo_ = "";
			private String mail_ = "";

			static {
				GeneratedMessageLite.registerDefaultInstance(Dealer.class, DEFAULT_INSTANCE);
			}

			public static Dealer getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}
			@Override
			public boolean hasName() {
				return ((this.bitField0_ & 0x1) != 0);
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
				this.bitField0_ |= 0x1;
				this.name_ = value;
			}
			private void clearName() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.name_ = getDefaultInstance().getName();
			}
			private void setNameBytes(ByteString value) {
				this.name_ = value.toStringUtf8();
				this.bitField0_ |= 0x1;
			}
			@Override
			public boolean hasPostCode() {
				return ((this.bitField0_ & 0x2) != 0);
			}
			@Override
			public String getPostCode() {
				return this.postCode_;
			}
			@Override
			public ByteString getPostCodeBytes() {
				return ByteString.copyFromUtf8(this.postCode_);
			}
			private void setPostCode(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x2;
				this.postCode_ = value;
			}
			private void clearPostCode() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.postCode_ = getDefaultInstance().getPostCode();
			}
			private void setPostCodeBytes(ByteString value) {
				this.postCode_ = value.toStringUtf8();
				this.bitField0_ |= 0x2;
			}
			@Override
			public boolean hasCity() {
				return ((this.bitField0_ & 0x4) != 0);
			}
			@Override
			public String getCity() {
				return this.city_;
			}
			@Override
			public ByteString getCityBytes() {
				return ByteString.copyFromUtf8(this.city_);
			}
			private void setCity(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x4;
				this.city_ = value;
			}
			private void clearCity() {
				this.bitField0_ &= 0xFFFFFFFB;
				this.city_ = getDefaultInstance().getCity();
			}
			private void setCityBytes(ByteString value) {
				this.city_ = value.toStringUtf8();
				this.bitField0_ |= 0x4;
			}
			@Override
			public boolean hasDealerNo() {
				return ((this.bitField0_ & 0x8) != 0);
			}
			@Override
			public String getDealerNo() {
				return this.dealerNo_;
			}
			@Override
			public ByteString getDealerNoBytes() {
				return ByteString.copyFromUtf8(this.dealerNo_);
			}
			private void setDealerNo(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x8;
				this.dealerNo_ = value;
			}
			private void clearDealerNo() {
				this.bitField0_ &= 0xFFFFFFF7;
				this.dealerNo_ = getDefaultInstance().getDealerNo();
			}
			private void setDealerNoBytes(ByteString value) {
				this.dealerNo_ = value.toStringUtf8();
				this.bitField0_ |= 0x8;
			}
			@Override
			public boolean hasMail() {
				return ((this.bitField0_ & 0x10) != 0);
			}
			@Override
			public String getMail() {
				return this.mail_;
			}
			@Override
			public ByteString getMailBytes() {
				return ByteString.copyFromUtf8(this.mail_);
			}
			private void setMail(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x10;
				this.mail_ = value;
			}
			private void clearMail() {
				this.bitField0_ &= 0xFFFFFFEF;
				this.mail_ = getDefaultInstance().getMail();
			}
			private void setMailBytes(ByteString value) {
				this.mail_ = value.toStringUtf8();
				this.bitField0_ |= 0x10;
			}

			// Static accessors through which the builder mutates its instance.
			public static void clearCityOf(Dealer dealer) {
				dealer.clearCity();
			}
			public static void clearDealerNoOf(Dealer dealer) {
				dealer.clearDealerNo();
			}
			public static void clearMailOf(Dealer dealer) {
				dealer.clearMail();
			}
			public static void clearNameOf(Dealer dealer) {
				dealer.clearName();
			}
			public static void clearPostCodeOf(Dealer dealer) {
				dealer.clearPostCode();
			}
			public static void setCityOf(Dealer dealer, String value) {
				dealer.setCity(value);
			}
			public static void setCityBytesOf(Dealer dealer, ByteString value) {
				dealer.setCityBytes(value);
			}
			public static void setDealerNoOf(Dealer dealer, String value) {
				dealer.setDealerNo(value);
			}
			public static void setDealerNoBytesOf(Dealer dealer, ByteString value) {
				dealer.setDealerNoBytes(value);
			}
			public static void setMailOf(Dealer dealer, String value) {
				dealer.setMail(value);
			}
			public static void setMailBytesOf(Dealer dealer, ByteString value) {
				dealer.setMailBytes(value);
			}
			public static void setNameOf(Dealer dealer, String value) {
				dealer.setName(value);
			}
			public static void setNameBytesOf(Dealer dealer, ByteString value) {
				dealer.setNameBytes(value);
			}
			public static void setPostCodeOf(Dealer dealer, String value) {
				dealer.setPostCode(value);
			}
			public static void setPostCodeBytesOf(Dealer dealer, ByteString value) {
				dealer.setPostCodeBytes(value);
			}
			public static Dealer getDefaultDealer() {
				return DEFAULT_INSTANCE;
			}
		    
		 
		 
	        public static Dealer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Dealer parseFrom(ByteString data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Dealer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Dealer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Dealer parseFrom(byte[] data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Dealer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Dealer parseFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Dealer parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Dealer parseFrom(CodedInputStream input) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	        }
	        public static Dealer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	        }
	        public static Dealer parseDelimitedFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Dealer parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Parser<Dealer> parser() {
	                return DEFAULT_INSTANCE.getParserForType();
	        }
	        public static Builder newBuilder()
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder();
	        }
	        public static Builder newBuilder(Dealer prototype)
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
	        }
	    	 @Override
				public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
					switch (method) {
					case NEW_MUTABLE_INSTANCE:
						return new Dealer();
					case NEW_BUILDER:
						return new Builder(0);
					case BUILD_MESSAGE_INFO:
						Object[] objects = {
								"bitField0_",
								"name_",
								"postCode_",
								"city_",
								"dealerNo_",
								"mail_"
						};
						String info =
								"\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
						return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
					case GET_DEFAULT_INSTANCE:
						return DEFAULT_INSTANCE;
					case GET_PARSER:
						// Lazily create the shared parser with double-checked locking.
						Parser<Dealer> parser = PARSER;
						if (parser == null) {
							synchronized (Dealer.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					case GET_MEMOIZED_IS_INITIALIZED:
						return (byte)1;
					}
					throw null;
				}
	    	 public static final class Builder extends GeneratedMessageLite.Builder<Dealer, Builder> implements UpLogin.DealerOrBuilder
		        {
					public Builder(int marker)
					{
						this();
					}
					private Builder()
			        {
			                super(getDefaultDealer());
			        }
					
					
					
			        public Builder setName(String value)
			        {
			        	 copyOnWrite();
			                 setNameOf(instance, value);
			                 return this;
			        }
			        public Builder setNameBytes(ByteString value)
			        {
			        	copyOnWrite();
			                setNameBytesOf(instance, value);
			                return this;
			        }
			        @Override
			        public boolean hasName(){
						return instance.hasName();
					}
			        @Override
			        public String getName() {
						return instance.getName();					
			        }
			        @Override
			        public ByteString getNameBytes() {
						return instance.getNameBytes();			
					}
			        public Builder clearName(){ 
						copyOnWrite();
						clearNameOf(instance);
						return this;
					}
			        @Override
			        public boolean hasPostCode(){
						return instance.hasPostCode();
					}
			        @Override
			        public String getPostCode() {
						return instance.getPostCode();					
					}
			        @Override
			        public ByteString getPostCodeBytes() {
						return instance.getPostCodeBytes();			
				    }
			        public Builder setPostCode(String value){
						copyOnWrite();
						setPostCodeOf(instance, value);
						return this;
					}
			        public Builder setPostCodeBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setPostCodeBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearPostCode(){ 
						copyOnWrite();
						clearPostCodeOf(instance);
						return this;
					}
			        @Override
			        public boolean hasCity(){
						return instance.hasCity();
					}
			        @Override
			        public String getCity() {
						return instance.getCity();					
					}
			        @Override
			        public ByteString getCityBytes() {
						return instance.getCityBytes();			
					}
			        public Builder setCity(String value)
				        {
				        	 copyOnWrite();
				                 setCityOf(instance, value);
				                 return this;
				        }
			        public Builder setCityBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setCityBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearCity(){
						copyOnWrite();
						clearCityOf(instance);
						return this;
					}
			        @Override
			        public boolean hasDealerNo(){
						return instance.hasDealerNo();
					}
			        @Override
			        public String getDealerNo() {
						return instance.getDealerNo();					
					}
			        @Override
			        public ByteString getDealerNoBytes() {
						return instance.getDealerNoBytes();			
					}
			        public Builder setDealerNo(String value){ 
						copyOnWrite();
						setDealerNoOf(instance, value);
						return this;
					}
			        public Builder setDealerNoBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setDealerNoBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearDealerNo(){
						copyOnWrite();
						clearDealerNoOf(instance);
						return this;
					}
			        @Override
			        public boolean hasMail(){
						return instance.hasMail();
					}
			        @Override
			        public String getMail() {
						return instance.getMail();					
					}
			        @Override
			        public ByteString getMailBytes() {
						return instance.getMailBytes();			
					}
			        public Builder setMail(String value){ 
						copyOnWrite();
						setMailOf(instance, value);
						return this;
					}
			        public Builder setMailBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setMailBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearMail(){
						copyOnWrite();
						clearMailOf(instance);
						return this;
					}
		        	
		        }
		        
		   
	 }
	 public interface DealerOrBuilder extends MessageLiteOrBuilder
	    {
	        boolean hasName();
	        String getName();
	        ByteString getNameBytes();
	        boolean hasPostCode();
	        String getPostCode();
	        ByteString getPostCodeBytes();
	        boolean hasCity();
	        String getCity();
	        ByteString getCityBytes();
	        boolean hasDealerNo();
	        String getDealerNo();
	        ByteString getDealerNoBytes();
	        boolean hasMail();
	        String getMail();
	        ByteString getMailBytes();
	        @Override
	        MessageLite getDefaultInstanceForType();
	        @Override
	        boolean isInitialized();
	        
	    }
	
	  public static final class Customer extends GeneratedMessageLite<Customer, Customer.Builder> implements
	                CustomerOrBuilder
	 { 
		  public static final int NAME_FIELD_NUMBER = 1; 
		  public static final int FIRSTNAME_FIELD_NUMBER = 2; 
		  public static final int COMPANY_FIELD_NUMBER = 3; 
		  public static final int STREET_FIELD_NUMBER = 4; 
		  public static final int ADDRESS2_FIELD_NUMBER = 5; 
		  public static final int POSTCODE_FIELD_NUMBER = 6; 
		  public static final int CITY_FIELD_NUMBER = 7;
		  public static final int COUNTRY_FIELD_NUMBER = 8; 
		  public static final int COUNTRYREGION_FIELD_NUMBER = 9; 
		  public static final int PHONE_FIELD_NUMBER = 10; 
		  public static final int MAIL_FIELD_NUMBER = 11; 
		  public static final int CUSTOMERNO_FIELD_NUMBER = 12; 
		  public static final int INDUSTRYID_FIELD_NUMBER = 13; 
		  public static final int STATE_FIELD_NUMBER = 14; 
		  private static volatile Parser<Customer> PARSER;
		  private static final Customer DEFAULT_INSTANCE = new Customer();
		  private int bitField0_;
		  private String name_ = "";
		  private String firstName_ = "";
		  private String company_ = "";
		  private String street_ = "";
		  private String address2_ = "";
		  private String postCode_ = "";
		  private String city_ = "";
		  private String country_ = "";
		  private String countryRegion_ = "";
		  private String phone_ = "";
		  private String mail_ = "";
		  private String customerNo_ = "";
		  private int industryId_;
		  private int state_;

		  static {
			  GeneratedMessageLite.registerDefaultInstance(Customer.class, DEFAULT_INSTANCE);
		  }

		  public static Customer getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}
			private void clearName() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.name_ = getDefaultInstance().getName();
			}
			private void clearFirstName() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.firstName_ = getDefaultInstance().getFirstName();
			}
			private void setCompany(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x4;
				this.company_ = value;
			}
			private void clearCompany() {
				this.bitField0_ &= 0xFFFFFFFB;
				this.company_ = getDefaultInstance().getCompany();
			}
			private void clearStreet() {
				this.bitField0_ &= 0xFFFFFFF7;
				this.street_ = getDefaultInstance().getStreet();
			}
			private void setAddress2(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x10;
				this.address2_ = value;
			}
			private void clearAddress2() {
				this.bitField0_ &= 0xFFFFFFEF;
				this.address2_ = getDefaultInstance().getAddress2();
			}
			private void setAddress2Bytes(ByteString value) {
				this.address2_ = value.toStringUtf8();
				this.bitField0_ |= 0x10;
			}
			private void clearPostCode() {
				this.bitField0_ &= 0xFFFFFFDF;
				this.postCode_ = getDefaultInstance().getPostCode();
			}
			private void setCity(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x40;
				this.city_ = value;
			}
			private void clearCity() {
				this.bitField0_ &= 0xFFFFFFBF;
				this.city_ = getDefaultInstance().getCity();
			}
			private void setCityBytes(ByteString value) {
				this.city_ = value.toStringUtf8();
				this.bitField0_ |= 0x40;
			}
			private void clearCountry() {
				this.bitField0_ &= 0xFFFFFF7F;
				this.country_ = getDefaultInstance().getCountry();
			}
			private void clearCountryRegion() {
				this.bitField0_ &= 0xFFFFFEFF;
				this.countryRegion_ = getDefaultInstance().getCountryRegion();
			}
			private void clearPhone() {
				this.bitField0_ &= 0xFFFFFDFF;
				this.phone_ = getDefaultInstance().getPhone();
			}
			private void clearMail() {
				this.bitField0_ &= 0xFFFFFBFF;
				this.mail_ = getDefaultInstance().getMail();
			}
			private void clearCustomerNo() {
				this.bitField0_ &= 0xFFFFF7FF;
				this.customerNo_ = getDefaultInstance().getCustomerNo();
			}
			private void clearIndustryId() {
				this.bitField0_ &= 0xFFFFEFFF;
				this.industryId_ = 0;
			}
			private void clearState() {
				this.bitField0_ &= 0xFFFFDFFF;
				this.state_ = 0;
			}

			// Static accessors through which the builder mutates its instance.
			public static void setFirstNameOf(Customer customer, String value) {
				customer.setFirstName(value);
			}
			public static void setFirstNameBytesOf(Customer customer, ByteString value) {
				customer.setFirstNameBytes(value);
			}
			public static void setIndustryIdOf(Customer customer, int value) {
				customer.setIndustryId(value);
			}
			public static void setMailOf(Customer customer, String value) {
				customer.setMail(value);
			}
			public static void setMailBytesOf(Customer customer, ByteString value) {
				customer.setMailBytes(value);
			}
			public static void setNameOf(Customer customer, String value) {
				customer.setName(value);
			}
			public static void setNameBytesOf(Customer customer, ByteString value) {
				customer.setNameBytes(value);
			}
			public static void setPhoneOf(Customer customer, String value) {
				customer.setPhone(value);
			}
			public static void setPhoneBytesOf(Customer customer, ByteString value) {
				customer.setPhoneBytes(value);
			}
			public static void setPostCodeOf(Customer customer, String value) {
				customer.setPostCode(value);
			}
			public static void setPostCodeBytesOf(Customer customer, ByteString value) {
				customer.setPostCodeBytes(value);
			}
			public static void setStateOf(Customer customer, int value) {
				customer.setState(value);
			}
			public static void setStreetOf(Customer customer, String value) {
				customer.setStreet(value);
			}
			public static void setStreetBytesOf(Customer customer, ByteString value) {
				customer.setStreetBytes(value);
			}
			public static void clearAddress2Of(Customer customer) {
				customer.clearAddress2();
			}
			public static void clearCityOf(Customer customer) {
				customer.clearCity();
			}
			public static void clearCompanyOf(Customer customer) {
				customer.clearCompany();
			}
			public static void clearCountryOf(Customer customer) {
				customer.clearCountry();
			}
			public static void clearCountryRegionOf(Customer customer) {
				customer.clearCountryRegion();
			}
			public static void clearCustomerNoOf(Customer customer) {
				customer.clearCustomerNo();
			}
			public static void clearFirstNameOf(Customer customer) {
				customer.clearFirstName();
			}
			public static void clearIndustryIdOf(Customer customer) {
				customer.clearIndustryId();
			}
			public static void clearMailOf(Customer customer) {
				customer.clearMail();
			}
			public static void clearNameOf(Customer customer) {
				customer.clearName();
			}
			public static void clearPhoneOf(Customer customer) {
				customer.clearPhone();
			}
			public static void clearPostCodeOf(Customer customer) {
				customer.clearPostCode();
			}
			public static void clearStateOf(Customer customer) {
				customer.clearState();
			}
			public static void clearStreetOf(Customer customer) {
				customer.clearStreet();
			}
			public static void setAddress2Of(Customer customer, String value) {
				customer.setAddress2(value);
			}
			public static void setAddress2BytesOf(Customer customer, ByteString value) {
				customer.setAddress2Bytes(value);
			}
			public static void setCityOf(Customer customer, String value) {
				customer.setCity(value);
			}
			public static void setCityBytesOf(Customer customer, ByteString value) {
				customer.setCityBytes(value);
			}
			public static void setCompanyOf(Customer customer, String value) {
				customer.setCompany(value);
			}
			
			public static Customer getDefaultCustomer()
			{
					return DEFAULT_INSTANCE;
			}
	        public static Customer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Customer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Customer parseFrom(ByteString data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Customer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Customer parseFrom(byte[] data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Customer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Customer parseFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Customer parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Customer parseFrom(CodedInputStream input) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	        }
	        public static Customer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	        }
	        public static Customer parseDelimitedFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Customer parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Parser<Customer> parser() {
	                return DEFAULT_INSTANCE.getParserForType();
	        }
	        private Customer()
	        {
	        	
	        }
	        
	        
	        public static Builder newBuilder()
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder();
	        }
	 
	        public static Builder newBuilder(Customer prototype)
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
	        }

    /**
     * <code>optional string name = 1;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    private void setNameBytes(
        ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional string firstName = 2;</code>
     */
    public boolean hasFirstName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string firstName = 2;</code>
     */
    public String getFirstName() {
      return firstName_;
    }
    /**
     * <code>optional string firstName = 2;</code>
     */
    public ByteString
        getFirstNameBytes() {
      return ByteString.copyFromUtf8(firstName_);
    }
    private void setFirstName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      firstName_ = value;
    }
    private void setFirstNameBytes(
        ByteString value) {
      firstName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional string company = 3;</code>
     */
    public boolean hasCompany() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string company = 3;</code>
     */
    public String getCompany() {
      return company_;
    }
    /**
     * <code>optional string company = 3;</code>
     */
    public ByteString
        getCompanyBytes() {
      return ByteString.copyFromUtf8(company_);
    }
    private void setCompanyBytes(
        ByteString value) {
      company_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }
    public static void setCompanyBytesOf(Customer customer, ByteString bytes) { customer.setCompanyBytes(bytes); }
    /**
     * <code>optional string street = 4;</code>
     */
    public boolean hasStreet() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string street = 4;</code>
     */
    public String getStreet() {
      return street_;
    }
    /**
     * <code>optional string street = 4;</code>
     */
    public ByteString
        getStreetBytes() {
      return ByteString.copyFromUtf8(street_);
    }
    private void setStreet(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      street_ = value;
    }
    private void setStreetBytes(
        ByteString value) {
      street_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional string address2 = 5;</code>
     */
    public boolean hasAddress2() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string address2 = 5;</code>
     */
    public String getAddress2() {
      return address2_;
    }
    /**
     * <code>optional string address2 = 5;</code>
     */
    public ByteString
        getAddress2Bytes() {
      return ByteString.copyFromUtf8(address2_);
    }
    /**
     * <code>optional string postCode = 6;</code>
     */
    public boolean hasPostCode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string postCode = 6;</code>
     */
    public String getPostCode() {
      return postCode_;
    }
    /**
     * <code>optional string postCode = 6;</code>
     */
    public ByteString
        getPostCodeBytes() {
      return ByteString.copyFromUtf8(postCode_);
    }
    private void setPostCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      postCode_ = value;
    }
    private void setPostCodeBytes(
        ByteString value) {
      postCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional string city = 7;</code>
     */
    public boolean hasCity() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string city = 7;</code>
     */
    public String getCity() {
      return city_;
    }
    /**
     * <code>optional string city = 7;</code>
     */
    public ByteString
        getCityBytes() {
      return ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>optional string country = 8;</code>
     */
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string country = 8;</code>
     */
    public String getCountry() {
      return country_;
    }
    /**
     * <code>optional string country = 8;</code>
     */
    public ByteString
        getCountryBytes() {
      return ByteString.copyFromUtf8(country_);
    }
    private void setCountry(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      country_ = value;
    }
    private void setCountryBytes(
        ByteString value) {
      country_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }
    public static void setCountryOf(Customer customer, String value) {
      customer.setCountry(value);
    }
    public static void setCountryBytesOf(Customer customer, ByteString bytes) { customer.setCountryBytes(bytes); }
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    public boolean hasCountryRegion() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    public String getCountryRegion() {
      return countryRegion_;
    }
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    public ByteString
        getCountryRegionBytes() {
      return ByteString.copyFromUtf8(countryRegion_);
    }
    private void setCountryRegion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      countryRegion_ = value;
    }
    private void setCountryRegionBytes(
        ByteString value) {
      countryRegion_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }
    public static void setCountryRegionOf(Customer customer, String value) {
      customer.setCountryRegion(value);
    }
    public static void setCountryRegionBytesOf(Customer customer, ByteString bytes) { customer.setCountryRegionBytes(bytes); }
    /**
     * <code>optional string phone = 10;</code>
     */
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string phone = 10;</code>
     */
    public String getPhone() {
      return phone_;
    }
    /**
     * <code>optional string phone = 10;</code>
     */
    public ByteString
        getPhoneBytes() {
      return ByteString.copyFromUtf8(phone_);
    }
    private void setPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
      phone_ = value;
    }
    private void setPhoneBytes(
        ByteString value) {
      phone_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }
    /**
     * <code>optional string mail = 11;</code>
     */
    public boolean hasMail() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string mail = 11;</code>
     */
    public String getMail() {
      return mail_;
    }
    /**
     * <code>optional string mail = 11;</code>
     */
    public ByteString
        getMailBytes() {
      return ByteString.copyFromUtf8(mail_);
    }
    private void setMail(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      mail_ = value;
    }
    private void setMailBytes(
        ByteString value) {
      mail_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }
    /**
     * <code>optional string customerNo = 12;</code>
     */
    public boolean hasCustomerNo() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string customerNo = 12;</code>
     */
    public String getCustomerNo() {
      return customerNo_;
    }
    /**
     * <code>optional string customerNo = 12;</code>
     */
    public ByteString
        getCustomerNoBytes() {
      return ByteString.copyFromUtf8(customerNo_);
    }
    private void setCustomerNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
      customerNo_ = value;
    }
    private void setCustomerNoBytes(
        ByteString value) {
      customerNo_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }
    public static void setCustomerNoOf(Customer customer, String value) {
      customer.setCustomerNo(value);
    }
    public static void setCustomerNoBytesOf(Customer customer, ByteString bytes) { customer.setCustomerNoBytes(bytes); }
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    public boolean hasIndustryId() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    public int getIndustryId() {
      return industryId_;
    }
    private void setIndustryId(int value) {
      bitField0_ |= 0x00001000;
      industryId_ = value;
    }
    /**
     * <code>optional int32 state = 14;</code>
     */
    public boolean hasState() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 state = 14;</code>
     */
    public int getState() {
      return state_;
    }
    private void setState(int value) {
      bitField0_ |= 0x00002000;
      state_ = value;
    }
    
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Customer();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "name_",
              "firstName_",
              "company_",
              "street_",
              "address2_",
              "postCode_",
              "city_",
              "country_",
              "countryRegion_",
              "phone_",
              "mail_",
              "customerNo_",
              "industryId_",
              "state_",
            };
            String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006" +
                "\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008" +
                "\n\f\u1008\u000b\r\u1004\f\u000e\u1004\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Customer> parser = PARSER;
          if (parser == null) {
            synchronized (Customer.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Customer>(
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
    
    /**
     * Protobuf type {@code Customer}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Customer, Builder> implements
        CustomerOrBuilder {
      // Used by NEW_BUILDER; the argument is ignored.
      public Builder(int ignored) {
        this();
      }

      private Builder() {
        super(Customer.getDefaultCustomer());
      }
      
  
      /**
       * <code>optional string name = 1;</code>
       */
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        setNameOf(instance, value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        setNameBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        clearNameOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string firstName = 2;</code>
       */
      public boolean hasFirstName() {
        return instance.hasFirstName();
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public String getFirstName() {
        return instance.getFirstName();
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public ByteString
          getFirstNameBytes() {
        return instance.getFirstNameBytes();
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public Builder setFirstName(
          String value) {
        copyOnWrite();
        setFirstNameOf(instance, value);
        return this;
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public Builder setFirstNameBytes(
          ByteString value) {
        copyOnWrite();
        setFirstNameBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public Builder clearFirstName() {
        copyOnWrite();
        clearFirstNameOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string company = 3;</code>
       */
      public boolean hasCompany() {
        return instance.hasCompany();
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public String getCompany() {
        return instance.getCompany();
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public ByteString
          getCompanyBytes() {
        return instance.getCompanyBytes();
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public Builder setCompany(
          String value) {
        copyOnWrite();
        setCompanyOf(instance, value);
        return this;
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public Builder setCompanyBytes(
          ByteString value) {
        copyOnWrite();
        setCompanyBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public Builder clearCompany() {
        copyOnWrite();
        clearCompanyOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string street = 4;</code>
       */
      public boolean hasStreet() {
        return instance.hasStreet();
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public String getStreet() {
        return instance.getStreet();
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public ByteString
          getStreetBytes() {
        return instance.getStreetBytes();
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public Builder setStreet(
          String value) {
        copyOnWrite();
        setStreetOf(instance, value);
        return this;
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public Builder setStreetBytes(
          ByteString value) {
        copyOnWrite();
        setStreetBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public Builder clearStreet() {
        copyOnWrite();
        clearStreetOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string address2 = 5;</code>
       */
      public boolean hasAddress2() {
        return instance.hasAddress2();
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public String getAddress2() {
        return instance.getAddress2();
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public ByteString
          getAddress2Bytes() {
        return instance.getAddress2Bytes();
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public Builder setAddress2(
          String value) {
        copyOnWrite();
        setAddress2Of(instance, value);
        return this;
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public Builder setAddress2Bytes(
          ByteString value) {
        copyOnWrite();
        setAddress2BytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public Builder clearAddress2() {
        copyOnWrite();
        clearAddress2Of(instance);
        return this;
      }
  
  
      /**
       * <code>optional string postCode = 6;</code>
       */
      public boolean hasPostCode() {
        return instance.hasPostCode();
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public String getPostCode() {
        return instance.getPostCode();
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public ByteString
          getPostCodeBytes() {
        return instance.getPostCodeBytes();
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public Builder setPostCode(
          String value) {
        copyOnWrite();
        setPostCodeOf(instance, value);
        return this;
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public Builder setPostCodeBytes(
          ByteString value) {
        copyOnWrite();
        setPostCodeBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public Builder clearPostCode() {
        copyOnWrite();
        clearPostCodeOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string city = 7;</code>
       */
      public boolean hasCity() {
        return instance.hasCity();
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public String getCity() {
        return instance.getCity();
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public Builder setCity(
          String value) {
        copyOnWrite();
        setCityOf(instance, value);
        return this;
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public Builder setCityBytes(
          ByteString value) {
        copyOnWrite();
        setCityBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public Builder clearCity() {
        copyOnWrite();
        clearCityOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string country = 8;</code>
       */
      public boolean hasCountry() {
        return instance.hasCountry();
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public String getCountry() {
        return instance.getCountry();
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public Builder setCountry(
          String value) {
        copyOnWrite();
        setCountryOf(instance, value);
        return this;
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public Builder setCountryBytes(
          ByteString value) {
        copyOnWrite();
        setCountryBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public Builder clearCountry() {
        copyOnWrite();
        clearCountryOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public boolean hasCountryRegion() {
        return instance.hasCountryRegion();
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public String getCountryRegion() {
        return instance.getCountryRegion();
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public ByteString
          getCountryRegionBytes() {
        return instance.getCountryRegionBytes();
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public Builder setCountryRegion(
          String value) {
        copyOnWrite();
        setCountryRegionOf(instance, value);
        return this;
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public Builder setCountryRegionBytes(
          ByteString value) {
        copyOnWrite();
        setCountryRegionBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public Builder clearCountryRegion() {
        copyOnWrite();
        clearCountryRegionOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string phone = 10;</code>
       */
      public boolean hasPhone() {
        return instance.hasPhone();
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public String getPhone() {
        return instance.getPhone();
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public ByteString
          getPhoneBytes() {
        return instance.getPhoneBytes();
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public Builder setPhone(
          String value) {
        copyOnWrite();
        setPhoneOf(instance, value);
        return this;
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public Builder setPhoneBytes(
          ByteString value) {
        copyOnWrite();
        setPhoneBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public Builder clearPhone() {
        copyOnWrite();
        clearPhoneOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string mail = 11;</code>
       */
      public boolean hasMail() {
        return instance.hasMail();
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public String getMail() {
        return instance.getMail();
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public ByteString
          getMailBytes() {
        return instance.getMailBytes();
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public Builder setMail(
          String value) {
        copyOnWrite();
        setMailOf(instance, value);
        return this;
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public Builder setMailBytes(
          ByteString value) {
        copyOnWrite();
        setMailBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public Builder clearMail() {
        copyOnWrite();
        clearMailOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public boolean hasCustomerNo() {
        return instance.hasCustomerNo();
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public String getCustomerNo() {
        return instance.getCustomerNo();
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public ByteString
          getCustomerNoBytes() {
        return instance.getCustomerNoBytes();
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public Builder setCustomerNo(
          String value) {
        copyOnWrite();
        setCustomerNoOf(instance, value);
        return this;
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public Builder setCustomerNoBytes(
          ByteString value) {
        copyOnWrite();
        setCustomerNoBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public Builder clearCustomerNo() {
        copyOnWrite();
        clearCustomerNoOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public boolean hasIndustryId() {
        return instance.hasIndustryId();
      }
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public int getIndustryId() {
        return instance.getIndustryId();
      }
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public Builder setIndustryId(int value) {
        copyOnWrite();
        setIndustryIdOf(instance, value);
        return this;
      }
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public Builder clearIndustryId() {
        copyOnWrite();
        clearIndustryIdOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional int32 state = 14;</code>
       */
      public boolean hasState() {
        return instance.hasState();
      }
      /**
       * <code>optional int32 state = 14;</code>
       */
      public int getState() {
        return instance.getState();
      }
      /**
       * <code>optional int32 state = 14;</code>
       */
      public Builder setState(int value) {
        copyOnWrite();
        setStateOf(instance, value);
        return this;
      }
      /**
       * <code>optional int32 state = 14;</code>
       */
      public Builder clearState() {
        copyOnWrite();
        clearStateOf(instance);
        return this;
      }
    }
	    }

  
  public interface CustomerOrBuilder extends
      MessageLiteOrBuilder {
    
    /**
     * <code>optional string name = 1;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     */
    String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    ByteString
        getNameBytes();
    
    /**
     * <code>optional string firstName = 2;</code>
     */
    boolean hasFirstName();
    /**
     * <code>optional string firstName = 2;</code>
     */
    String getFirstName();
    /**
     * <code>optional string firstName = 2;</code>
     */
    ByteString
        getFirstNameBytes();
    
    /**
     * <code>optional string company = 3;</code>
     */
    boolean hasCompany();
    /**
     * <code>optional string company = 3;</code>
     */
    String getCompany();
    /**
     * <code>optional string company = 3;</code>
     */
    ByteString
        getCompanyBytes();
    
    /**
     * <code>optional string street = 4;</code>
     */
    boolean hasStreet();
    /**
     * <code>optional string street = 4;</code>
     */
    String getStreet();
    /**
     * <code>optional string street = 4;</code>
     */
    ByteString
        getStreetBytes();
    
    /**
     * <code>optional string address2 = 5;</code>
     */
    boolean hasAddress2();
    /**
     * <code>optional string address2 = 5;</code>
     */
    String getAddress2();
    /**
     * <code>optional string address2 = 5;</code>
     */
    ByteString
        getAddress2Bytes();
    
    /**
     * <code>optional string postCode = 6;</code>
     */
    boolean hasPostCode();
    /**
     * <code>optional string postCode = 6;</code>
     */
    String getPostCode();
    /**
     * <code>optional string postCode = 6;</code>
     */
    ByteString
        getPostCodeBytes();
    
    /**
     * <code>optional string city = 7;</code>
     */
    boolean hasCity();
    /**
     * <code>optional string city = 7;</code>
     */
    String getCity();
    /**
     * <code>optional string city = 7;</code>
     */
    ByteString
        getCityBytes();
    
    /**
     * <code>optional string country = 8;</code>
     */
    boolean hasCountry();
    /**
     * <code>optional string country = 8;</code>
     */
    String getCountry();
    /**
     * <code>optional string country = 8;</code>
     */
    ByteString
        getCountryBytes();
    
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    boolean hasCountryRegion();
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    String getCountryRegion();
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    ByteString
        getCountryRegionBytes();
    
    /**
     * <code>optional string phone = 10;</code>
     */
    boolean hasPhone();
    /**
     * <code>optional string phone = 10;</code>
     */
    String getPhone();
    /**
     * <code>optional string phone = 10;</code>
     */
    ByteString
        getPhoneBytes();
    
    /**
     * <code>optional string mail = 11;</code>
     */
    boolean hasMail();
    /**
     * <code>optional string mail = 11;</code>
     */
    String getMail();
    /**
     * <code>optional string mail = 11;</code>
     */
    ByteString
        getMailBytes();
    
    /**
     * <code>optional string customerNo = 12;</code>
     */
    boolean hasCustomerNo();
    /**
     * <code>optional string customerNo = 12;</code>
     */
    String getCustomerNo();
    /**
     * <code>optional string customerNo = 12;</code>
     */
    ByteString
        getCustomerNoBytes();
    
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    boolean hasIndustryId();
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    int getIndustryId();
    
    /**
     * <code>optional int32 state = 14;</code>
     */
    boolean hasState();
    /**
     * <code>optional int32 state = 14;</code>
     */
    int getState();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

    public interface RenewInfoOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional string username = 1;</code>
         */
        boolean hasUsername();
        String getUsername();
        ByteString getUsernameBytes();
        /**
         * <code>optional string password = 2;</code>
         */
        boolean hasPassword();
        String getPassword();
        ByteString getPasswordBytes();
        /**
         * <code>optional string component = 3;</code>
         */
        boolean hasComponent();
        String getComponent();
        ByteString getComponentBytes();
        /**
         * <code>optional string language = 4;</code>
         */
        boolean hasLanguage();
        String getLanguage();
        ByteString getLanguageBytes();
    }

    /**
     * Asks for the renewal information (RenewInfoResult) of the given account and component, in the given language.
     */
    public static final class RenewInfo extends GeneratedMessageLite<RenewInfo, RenewInfo.Builder>
            implements RenewInfoOrBuilder {
        private RenewInfo() {
            username_ = "";
            password_ = "";
            component_ = "";
            language_ = "";
        }

        private int bitField0_;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private String username_;

        @Override
        public boolean hasUsername() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getUsername() {
            return username_;
        }

        @Override
        public ByteString getUsernameBytes() {
            return ByteString.copyFromUtf8(username_);
        }

        private void setUsername(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            username_ = value;
        }

        public static final int PASSWORD_FIELD_NUMBER = 2;
        private String password_;

        @Override
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getPassword() {
            return password_;
        }

        @Override
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(password_);
        }

        private void setPassword(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            password_ = value;
        }

        public static final int COMPONENT_FIELD_NUMBER = 3;
        private String component_;

        @Override
        public boolean hasComponent() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getComponent() {
            return component_;
        }

        @Override
        public ByteString getComponentBytes() {
            return ByteString.copyFromUtf8(component_);
        }

        private void setComponent(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            component_ = value;
        }

        public static final int LANGUAGE_FIELD_NUMBER = 4;
        private String language_;

        @Override
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public String getLanguage() {
            return language_;
        }

        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(language_);
        }

        private void setLanguage(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000008;
            language_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RenewInfo, Builder>
                implements RenewInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUsername() {
                return instance.hasUsername();
            }

            @Override
            public String getUsername() {
                return instance.getUsername();
            }

            @Override
            public ByteString getUsernameBytes() {
                return instance.getUsernameBytes();
            }

            public Builder setUsername(String value) {
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }

            @Override
            public boolean hasPassword() {
                return instance.hasPassword();
            }

            @Override
            public String getPassword() {
                return instance.getPassword();
            }

            @Override
            public ByteString getPasswordBytes() {
                return instance.getPasswordBytes();
            }

            public Builder setPassword(String value) {
                copyOnWrite();
                instance.setPassword(value);
                return this;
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
            public ByteString getComponentBytes() {
                return instance.getComponentBytes();
            }

            public Builder setComponent(String value) {
                copyOnWrite();
                instance.setComponent(value);
                return this;
            }

            @Override
            public boolean hasLanguage() {
                return instance.hasLanguage();
            }

            @Override
            public String getLanguage() {
                return instance.getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return instance.getLanguageBytes();
            }

            public Builder setLanguage(String value) {
                copyOnWrite();
                instance.setLanguage(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RenewInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "username_", "password_", "component_", "language_"};
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RenewInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (RenewInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<RenewInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final RenewInfo DEFAULT_INSTANCE;
        static {
            RenewInfo defaultInstance = new RenewInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RenewInfo.class, defaultInstance);
        }

        public static RenewInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RenewInfo> PARSER;

        public static Parser<RenewInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
