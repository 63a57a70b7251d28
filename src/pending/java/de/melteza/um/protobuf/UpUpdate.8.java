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

            public unnamed.ByteString
            getUsernameBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getUsernameBytes();
            }

            public Builder setUsernameBytes(
                    unnamed.ByteString value) {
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

            public unnamed.ByteString
            getPasswordBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getPasswordBytes();
            }

            public Builder setPasswordBytes(
                    unnamed.ByteString value) {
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

            public unnamed.ByteString
            getComponentBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getComponentBytes();
            }

            public Builder setComponentBytes(
                    unnamed.ByteString value) {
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

            public unnamed.ByteString
            getLanguageBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getLanguageBytes();
            }

            public Builder setLanguageBytes(
                    unnamed.ByteString value) {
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

            public unnamed.ByteString
            getCurrentVersionBytes() {
                return ((de.melteza.um.protobuf.UpUpdate.UpdateInfo) instance).getCurrentVersionBytes();
            }

            public Builder setCurrentVersionBytes(
                    unnamed.ByteString value) {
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

        public unnamed.ByteString
        getUsernameBytes() {
            return unnamed.ByteString.copyFromUtf8(username_);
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
                unnamed.ByteString value) {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public String getPassword() {
            return password_;
        }

        public unnamed.ByteString
        getPasswordBytes() {
            return unnamed.ByteString.copyFromUtf8(password_);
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
                unnamed.ByteString value) {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public boolean hasComponent() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public String getComponent() {
            return component_;
        }

        public unnamed.ByteString
        getComponentBytes() {
            return unnamed.ByteString.copyFromUtf8(component_);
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
                unnamed.ByteString value) {
            component_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public String getLanguage() {
            return language_;
        }

        public unnamed.ByteString
        getLanguageBytes() {
            return unnamed.ByteString.copyFromUtf8(language_);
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
                unnamed.ByteString value) {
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

        public unnamed.ByteString
        getCurrentVersionBytes() {
            return unnamed.ByteString.copyFromUtf8(currentVersion_);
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
                unnamed.ByteString value) {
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

        public static void assignUsernameBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, unnamed.ByteString value) {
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

        public static void assignPasswordBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, unnamed.ByteString value) {
            instance.setPasswordBytes(value);
        }


        public static void assignComponent(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, String value) {
            instance.setComponent(value);
        }


        public static void resetComponent(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearComponent();
        }

        public static void assignComponentBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, unnamed.ByteString value) {
            instance.setComponentBytes(value);
        }


        public static void assignLanguage(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, String value) {
            instance.setLanguage(value);
        }


        public static void resetLanguage(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance) {
            instance.clearLanguage();
        }

        public static void assignLanguageBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, unnamed.ByteString value) {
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

        public static void assignCurrentVersionBytes(de.melteza.um.protobuf.UpUpdate.UpdateInfo instance, unnamed.ByteString value) {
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
            extends unnamed.MessageLiteOrBuilder {

        boolean hasUsername();

        String getUsername();

        unnamed.ByteString
        getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        unnamed.ByteString
        getPasswordBytes();

        boolean hasComponent();

        String getComponent();

        unnamed.ByteString
        getComponentBytes();

        boolean hasLanguage();

        String getLanguage();

        unnamed.ByteString
        getLanguageBytes();

        boolean hasComputerId();

        int getComputerId();

        boolean hasCurrentVersion();

        String getCurrentVersion();

        unnamed.ByteString
        getCurrentVersionBytes();

        boolean hasClientIdentifier();

        de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier getClientIdentifier();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

}
