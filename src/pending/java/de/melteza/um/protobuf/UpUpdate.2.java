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

    public static final class ClientUrl extends GeneratedMessageLite<ClientUrl, ClientUrl.Builder> implements ClientUrlOrBuilder {
        public static final int COMPONENT_FIELD_NUMBER = 5;
        public static final int LANGUAGE_FIELD_NUMBER = 4;
        public static final int PASSWORD_FIELD_NUMBER = 3;
        public static final int URLNAME_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientUrl();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    // Field layout: bit-tracked optional strings 1..5
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "urlName_", "userName_", "password_", "language_", "component_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ClientUrl> parser = PARSER;
                    if (parser == null) {
                        Parser<ClientUrl> localParser;
                        synchronized (ClientUrl.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = localParser;
                            }
                        }
                        return localParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        private ClientUrl() {

        }

        // Static accessors through which the Builder mutates its wrapped message
        public static void accessClearComponent(ClientUrl url) {
            url.clearComponent();
        }

        public static void accessClearLanguage(ClientUrl url) {
            url.clearLanguage();
        }

        public static void accessClearPassword(ClientUrl url) {
            url.clearPassword();
        }

        public static void accessClearUrlName(ClientUrl url) {
            url.clearUrlName();
        }

        public static void accessClearUserName(ClientUrl url) {
            url.clearUserName();
        }

        public static void accessSetComponent(ClientUrl url, String str) {
            url.setComponent(str);
        }

        public static void accessSetComponentBytes(ClientUrl url, ByteString bytes) {
            url.setComponentBytes(bytes);
        }

        public static void accessSetLanguage(ClientUrl url, String str) {
            url.setLanguage(str);
        }

        public static void accessSetLanguageBytes(ClientUrl url, ByteString bytes) {
            url.setLanguageBytes(bytes);
        }

        public static void accessSetPassword(ClientUrl url, String str) {
            url.setPassword(str);
        }

        public static void accessSetPasswordBytes(ClientUrl url, ByteString bytes) {
            url.setPasswordBytes(bytes);
        }

        public static void accessSetUrlName(ClientUrl url, String str) {
            url.setUrlName(str);
        }

        public static void accessSetUrlNameBytes(ClientUrl url, ByteString bytes) {
            url.setUrlNameBytes(bytes);
        }

        public static void accessSetUserName(ClientUrl url, String str) {
            url.setUserName(str);
        }

        public static void accessSetUserNameBytes(ClientUrl url, ByteString bytes) {
            url.setUserNameBytes(bytes);
        }

        @Override
        public final boolean hasUrlName()   {
            if ((this.bitField0_ & 1) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getUrlName() {
            return this.urlName_;
        }

        @Override
        public ByteString getUrlNameBytes() {
            return ByteString.copyFromUtf8(this.urlName_);
        }

        private void setUrlName(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.urlName_ = str;
        }

        private void clearUrlName() {
            this.bitField0_ &= -2;
            this.urlName_ = getDefaultInstance().getUrlName();
        }

        private void setUrlNameBytes(ByteString bytes) {
            this.urlName_ = bytes.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override
        public final boolean hasUserName() {
            if ((this.bitField0_ & 2) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getUserName()  {
            return this.userName_;
        }

        @Override
        public ByteString getUserNameBytes()  {
            return ByteString.copyFromUtf8(this.userName_);
        }

        private void setUserName(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.userName_ = str;
        }

        private void clearUserName()  {
            this.bitField0_ &= -3;
            this.userName_ = getDefaultInstance().getUserName();
        }

        private void setUserNameBytes(ByteString bytes)  {
            this.userName_ = bytes.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public final boolean hasPassword()  {
            if ((this.bitField0_ & 4) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getPassword()  {
            return this.password_;
        }

        @Override
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(this.password_);
        }

        private void setPassword(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.password_ = str;
        }

        private void clearPassword()  {
            this.bitField0_ &= -5;
            this.password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(ByteString bytes)  {
            this.password_ = bytes.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        public final boolean hasLanguage() {
            if ((this.bitField0_ & 8) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getLanguage()  {
            return this.language_;
        }

        @Override
        public ByteString getLanguageBytes()  {
            return ByteString.copyFromUtf8(this.language_);
        }

        private void setLanguage(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 8;
            this.language_ = str;
        }

        private void clearLanguage()  {
            this.bitField0_ &= -9;
            this.language_ = getDefaultInstance().getLanguage();
        }

        private void setLanguageBytes(ByteString bytes)  {
            this.language_ = bytes.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override
        public final boolean hasComponent()  {
            if ((this.bitField0_ & 16) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public String getComponent()  {
            return this.component_;
        }

        @Override
        public ByteString getComponentBytes()  {
            return ByteString.copyFromUtf8(this.component_);
        }

        private void setComponent(String str)  {
            Objects.requireNonNull(str);
            this.bitField0_ |= 16;
            this.component_ = str;
        }

        private void clearComponent() {
            this.bitField0_ &= -17;
            this.component_ = getDefaultInstance().getComponent();
        }

        private void setComponentBytes(ByteString bytes) {
            this.component_ = bytes.toStringUtf8();
            this.bitField0_ |= 16;
        }

        public static ClientUrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ClientUrl sharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClientUrl prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ClientUrl parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ClientUrl parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static ClientUrl parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ClientUrl parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static ClientUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientUrl parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientUrl parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ClientUrl parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ClientUrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ClientUrl parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientUrl parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        static {
            ClientUrl defaultInstance = new ClientUrl();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ClientUrl.class, defaultInstance);
        }

        private int bitField0_;
        private static final ClientUrl DEFAULT_INSTANCE;
        private static volatile Parser<ClientUrl> PARSER;
        private String urlName_ = "";
        private String userName_ = "";
        private String password_ = "";
        private String language_ = "";
        private String component_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ClientUrl, Builder> implements ClientUrlOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(ClientUrl.sharedDefaultInstance());
            }

            public Builder clearComponent() {
                copyOnWrite();
                ClientUrl.accessClearComponent((ClientUrl) instance);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                ClientUrl.accessClearLanguage((ClientUrl) instance);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                ClientUrl.accessClearPassword((ClientUrl) instance);
                return this;
            }

            public Builder clearUrlName() {
                copyOnWrite();
                ClientUrl.accessClearUrlName((ClientUrl) instance);
                return this;
            }

            public Builder clearUserName() {
                copyOnWrite();
                ClientUrl.accessClearUserName((ClientUrl) instance);
                return this;
            }

            @Override
            public boolean hasUrlName() {
                return ((ClientUrl) instance).hasUrlName();
            }

            @Override
            public String getUrlName() {
                return ((ClientUrl) instance).getUrlName();
            }

            @Override
            public ByteString getUrlNameBytes() {
                return ((ClientUrl) instance).getUrlNameBytes();
            }

            @Override
            public boolean hasUserName() {
                return ((ClientUrl) instance).hasUserName();
            }

            @Override
            public String getUserName() {
                return ((ClientUrl) instance).getUserName();
            }

            @Override
            public ByteString getUserNameBytes() {
                return ((ClientUrl) instance).getUserNameBytes();
            }

            @Override
            public boolean hasPassword() {
                return ((ClientUrl) instance).hasPassword();
            }

            @Override
            public String getPassword() {
                return ((ClientUrl) instance).getPassword();
            }

            @Override
            public ByteString getPasswordBytes() {
                return ((ClientUrl) instance).getPasswordBytes();
            }

            @Override
            public boolean hasLanguage() {
                return ((ClientUrl) instance).hasLanguage();
            }

            @Override
            public String getLanguage() {
                return ((ClientUrl) instance).getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return ((ClientUrl) instance).getLanguageBytes();
            }

            @Override
            public boolean hasComponent() {
                return ((ClientUrl) instance).hasComponent();
            }

            @Override
            public String getComponent() {
                return ((ClientUrl) instance).getComponent();
            }

            @Override
            public ByteString getComponentBytes() {
                return ((ClientUrl) instance).getComponentBytes();
            }

            public Builder setComponent(String str) {
                copyOnWrite();
                ClientUrl.accessSetComponent((ClientUrl) instance, str);
                return this;
            }

            public Builder setComponentBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetComponentBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setLanguage(String str) {
                copyOnWrite();
                ClientUrl.accessSetLanguage((ClientUrl) instance, str);
                return this;
            }

            public Builder setLanguageBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetLanguageBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setPassword(String str) {
                copyOnWrite();
                ClientUrl.accessSetPassword((ClientUrl) instance, str);
                return this;
            }

            public Builder setPasswordBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetPasswordBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setUrlName(String str) {
                copyOnWrite();
                ClientUrl.accessSetUrlName((ClientUrl) instance, str);
                return this;
            }

            public Builder setUrlNameBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetUrlNameBytes((ClientUrl) instance, bytes);
                return this;
            }

            public Builder setUserName(String str) {
                copyOnWrite();
                ClientUrl.accessSetUserName((ClientUrl) instance, str);
                return this;
            }

            public Builder setUserNameBytes(ByteString bytes) {
                copyOnWrite();
                ClientUrl.accessSetUserNameBytes((ClientUrl) instance, bytes);
                return this;
            }
        }
    }

    public interface ClientUrlOrBuilder extends MessageLiteOrBuilder {
        String getComponent();

        ByteString getComponentBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getLanguage();

        ByteString getLanguageBytes();

        String getPassword();

        ByteString getPasswordBytes();

        String getUrlName();

        ByteString getUrlNameBytes();

        String getUserName();

        ByteString getUserNameBytes();

        boolean hasComponent();

        boolean hasLanguage();

        boolean hasPassword();

        boolean hasUrlName();

        boolean hasUserName();

        @Override
        boolean isInitialized();
    }

}
