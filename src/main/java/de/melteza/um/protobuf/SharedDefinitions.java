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

public final class SharedDefinitions {
    private SharedDefinitions() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class ClientIdentifier extends
            GeneratedMessageLite<
                    ClientIdentifier, ClientIdentifier.Builder> implements
            ClientIdentifierOrBuilder {
        private ClientIdentifier() {
            clientId_ = "";
            computerName_ = "";
            operatingSystem_ = "";
            operatingSystemVersion_ = "";
            productName_ = "";
            productVersion_ = "";
            isoLanguageCode_ = "";
        }

        private int bitField0_;
        public static final int CLIENTID_FIELD_NUMBER = 1;
        private java.lang.String clientId_;

        @java.lang.Override
        public boolean hasClientId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @java.lang.Override
        public java.lang.String getClientId() {
            return clientId_;
        }

        @java.lang.Override
        public ByteString
        getClientIdBytes() {
            return ByteString.copyFromUtf8(clientId_);
        }

        private void setClientId(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            clientId_ = value;
        }

        private void clearClientId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            clientId_ = getDefaultInstance().getClientId();
        }

        private void setClientIdBytes(
                ByteString value) {
            clientId_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int COMPUTERNAME_FIELD_NUMBER = 2;
        private java.lang.String computerName_;

        @java.lang.Override
        public boolean hasComputerName() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @java.lang.Override
        public java.lang.String getComputerName() {
            return computerName_;
        }

        @java.lang.Override
        public ByteString
        getComputerNameBytes() {
            return ByteString.copyFromUtf8(computerName_);
        }

        private void setComputerName(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            computerName_ = value;
        }

        private void clearComputerName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            computerName_ = getDefaultInstance().getComputerName();
        }

        private void setComputerNameBytes(
                ByteString value) {
            computerName_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int OPERATINGSYSTEM_FIELD_NUMBER = 3;
        private java.lang.String operatingSystem_;

        @java.lang.Override
        public boolean hasOperatingSystem() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @java.lang.Override
        public java.lang.String getOperatingSystem() {
            return operatingSystem_;
        }

        @java.lang.Override
        public ByteString
        getOperatingSystemBytes() {
            return ByteString.copyFromUtf8(operatingSystem_);
        }

        private void setOperatingSystem(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            operatingSystem_ = value;
        }

        private void clearOperatingSystem() {
            bitField0_ = (bitField0_ & ~0x00000004);
            operatingSystem_ = getDefaultInstance().getOperatingSystem();
        }

        private void setOperatingSystemBytes(
                ByteString value) {
            operatingSystem_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int OPERATINGSYSTEMVERSION_FIELD_NUMBER = 4;
        private java.lang.String operatingSystemVersion_;

        @java.lang.Override
        public boolean hasOperatingSystemVersion() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @java.lang.Override
        public java.lang.String getOperatingSystemVersion() {
            return operatingSystemVersion_;
        }

        @java.lang.Override
        public ByteString
        getOperatingSystemVersionBytes() {
            return ByteString.copyFromUtf8(operatingSystemVersion_);
        }

        private void setOperatingSystemVersion(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000008;
            operatingSystemVersion_ = value;
        }

        private void clearOperatingSystemVersion() {
            bitField0_ = (bitField0_ & ~0x00000008);
            operatingSystemVersion_ = getDefaultInstance().getOperatingSystemVersion();
        }

        private void setOperatingSystemVersionBytes(
                ByteString value) {
            operatingSystemVersion_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static final int PRODUCTNAME_FIELD_NUMBER = 5;
        private java.lang.String productName_;

        @java.lang.Override
        public boolean hasProductName() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @java.lang.Override
        public java.lang.String getProductName() {
            return productName_;
        }

        @java.lang.Override
        public ByteString
        getProductNameBytes() {
            return ByteString.copyFromUtf8(productName_);
        }

        private void setProductName(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000010;
            productName_ = value;
        }

        private void clearProductName() {
            bitField0_ = (bitField0_ & ~0x00000010);
            productName_ = getDefaultInstance().getProductName();
        }

        private void setProductNameBytes(
                ByteString value) {
            productName_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        public static final int PRODUCTVERSION_FIELD_NUMBER = 6;
        private java.lang.String productVersion_;

        @java.lang.Override
        public boolean hasProductVersion() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @java.lang.Override
        public java.lang.String getProductVersion() {
            return productVersion_;
        }

        @java.lang.Override
        public ByteString
        getProductVersionBytes() {
            return ByteString.copyFromUtf8(productVersion_);
        }

        private void setProductVersion(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            productVersion_ = value;
        }

        private void clearProductVersion() {
            bitField0_ = (bitField0_ & ~0x00000020);
            productVersion_ = getDefaultInstance().getProductVersion();
        }

        private void setProductVersionBytes(
                ByteString value) {
            productVersion_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int ISOLANGUAGECODE_FIELD_NUMBER = 7;
        private java.lang.String isoLanguageCode_;

        @java.lang.Override
        public boolean hasIsoLanguageCode() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        @java.lang.Override
        public java.lang.String getIsoLanguageCode() {
            return isoLanguageCode_;
        }

        @java.lang.Override
        public ByteString
        getIsoLanguageCodeBytes() {
            return ByteString.copyFromUtf8(isoLanguageCode_);
        }

        private void setIsoLanguageCode(
                java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000040;
            isoLanguageCode_ = value;
        }

        private void clearIsoLanguageCode() {
            bitField0_ = (bitField0_ & ~0x00000040);
            isoLanguageCode_ = getDefaultInstance().getIsoLanguageCode();
        }

        private void setIsoLanguageCodeBytes(
                ByteString value) {
            isoLanguageCode_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        public static ClientIdentifier parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ClientIdentifier parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientIdentifier parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ClientIdentifier parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientIdentifier parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ClientIdentifier parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClientIdentifier parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientIdentifier parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClientIdentifier parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ClientIdentifier parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClientIdentifier parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ClientIdentifier parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ClientIdentifier> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClientIdentifier prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientIdentifier, Builder> implements
                ClientIdentifierOrBuilder {
            // Construct using de.melteza.um.protobuf.SharedDefinitions.ClientIdentifier.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean hasClientId() {
                return instance.hasClientId();
            }

            @java.lang.Override
            public java.lang.String getClientId() {
                return instance.getClientId();
            }

            @java.lang.Override
            public ByteString
            getClientIdBytes() {
                return instance.getClientIdBytes();
            }

            public Builder setClientId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setClientId(value);
                return this;
            }

            public Builder clearClientId() {
                copyOnWrite();
                instance.clearClientId();
                return this;
            }

            public Builder setClientIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClientIdBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasComputerName() {
                return instance.hasComputerName();
            }

            @java.lang.Override
            public java.lang.String getComputerName() {
                return instance.getComputerName();
            }

            @java.lang.Override
            public ByteString
            getComputerNameBytes() {
                return instance.getComputerNameBytes();
            }

            public Builder setComputerName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setComputerName(value);
                return this;
            }

            public Builder clearComputerName() {
                copyOnWrite();
                instance.clearComputerName();
                return this;
            }

            public Builder setComputerNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setComputerNameBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasOperatingSystem() {
                return instance.hasOperatingSystem();
            }

            @java.lang.Override
            public java.lang.String getOperatingSystem() {
                return instance.getOperatingSystem();
            }

            @java.lang.Override
            public ByteString
            getOperatingSystemBytes() {
                return instance.getOperatingSystemBytes();
            }

            public Builder setOperatingSystem(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOperatingSystem(value);
                return this;
            }

            public Builder clearOperatingSystem() {
                copyOnWrite();
                instance.clearOperatingSystem();
                return this;
            }

            public Builder setOperatingSystemBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOperatingSystemBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasOperatingSystemVersion() {
                return instance.hasOperatingSystemVersion();
            }

            @java.lang.Override
            public java.lang.String getOperatingSystemVersion() {
                return instance.getOperatingSystemVersion();
            }

            @java.lang.Override
            public ByteString
            getOperatingSystemVersionBytes() {
                return instance.getOperatingSystemVersionBytes();
            }

            public Builder setOperatingSystemVersion(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOperatingSystemVersion(value);
                return this;
            }

            public Builder clearOperatingSystemVersion() {
                copyOnWrite();
                instance.clearOperatingSystemVersion();
                return this;
            }

            public Builder setOperatingSystemVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOperatingSystemVersionBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasProductName() {
                return instance.hasProductName();
            }

            @java.lang.Override
            public java.lang.String getProductName() {
                return instance.getProductName();
            }

            @java.lang.Override
            public ByteString
            getProductNameBytes() {
                return instance.getProductNameBytes();
            }

            public Builder setProductName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setProductName(value);
                return this;
            }

            public Builder clearProductName() {
                copyOnWrite();
                instance.clearProductName();
                return this;
            }

            public Builder setProductNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProductNameBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasProductVersion() {
                return instance.hasProductVersion();
            }

            @java.lang.Override
            public java.lang.String getProductVersion() {
                return instance.getProductVersion();
            }

            @java.lang.Override
            public ByteString
            getProductVersionBytes() {
                return instance.getProductVersionBytes();
            }

            public Builder setProductVersion(
                    java.lang.String value) {
                copyOnWrite();
                instance.setProductVersion(value);
                return this;
            }

            public Builder clearProductVersion() {
                copyOnWrite();
                instance.clearProductVersion();
                return this;
            }

            public Builder setProductVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProductVersionBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasIsoLanguageCode() {
                return instance.hasIsoLanguageCode();
            }

            @java.lang.Override
            public java.lang.String getIsoLanguageCode() {
                return instance.getIsoLanguageCode();
            }

            @java.lang.Override
            public ByteString
            getIsoLanguageCodeBytes() {
                return instance.getIsoLanguageCodeBytes();
            }

            public Builder setIsoLanguageCode(
                    java.lang.String value) {
                copyOnWrite();
                instance.setIsoLanguageCode(value);
                return this;
            }

            public Builder clearIsoLanguageCode() {
                copyOnWrite();
                instance.clearIsoLanguageCode();
                return this;
            }

            public Builder setIsoLanguageCodeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIsoLanguageCodeBytes(value);
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientIdentifier();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "clientId_",
                            "computerName_",
                            "operatingSystem_",
                            "operatingSystemVersion_",
                            "productName_",
                            "productVersion_",
                            "isoLanguageCode_",
                    };
                    // Field layout for the lite runtime's message schema
                    java.lang.String info =
                            "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000" +
                                    "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005" +
                                    "\u0007\u1008\u0006";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ClientIdentifier> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientIdentifier.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<ClientIdentifier>(DEFAULT_INSTANCE);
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

        private static final ClientIdentifier DEFAULT_INSTANCE;

        private static volatile Parser<ClientIdentifier> PARSER;

        static {
            DEFAULT_INSTANCE = new ClientIdentifier();
            GeneratedMessageLite.registerDefaultInstance(
                    ClientIdentifier.class, DEFAULT_INSTANCE);
        }

        public static ClientIdentifier getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ClientIdentifierOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasClientId();

        java.lang.String getClientId();

        ByteString
        getClientIdBytes();

        boolean hasComputerName();

        java.lang.String getComputerName();

        ByteString
        getComputerNameBytes();

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        boolean hasOperatingSystem();

        java.lang.String getOperatingSystem();

        ByteString
        getOperatingSystemBytes();

        boolean hasOperatingSystemVersion();

        java.lang.String getOperatingSystemVersion();

        ByteString
        getOperatingSystemVersionBytes();

        boolean hasProductName();

        java.lang.String getProductName();

        ByteString
        getProductNameBytes();

        boolean hasProductVersion();

        java.lang.String getProductVersion();

        ByteString
        getProductVersionBytes();

        boolean hasIsoLanguageCode();

        java.lang.String getIsoLanguageCode();

        ByteString
        getIsoLanguageCodeBytes();

        @java.lang.Override
        boolean isInitialized();
    }
}
