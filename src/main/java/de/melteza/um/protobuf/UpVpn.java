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

public final class UpVpn {
    private UpVpn() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface VpnCreateLoginResultOrBuilder extends
            MessageLiteOrBuilder {
        int getError();

        boolean hasError();

        int getPrivateWifiStatusCode();

        boolean hasPrivateWifiStatusCode();

        String getUserName();

        ByteString getUserNameBytes();

        boolean hasUserName();

        String getPassword();

        ByteString getPasswordBytes();

        boolean hasPassword();

        String getCreationDate();

        ByteString getCreationDateBytes();

        boolean hasCreationDate();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class VpnCreateLoginResult extends
            GeneratedMessageLite<VpnCreateLoginResult, VpnCreateLoginResult.Builder> implements
            VpnCreateLoginResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        public static final int PRIVATEWIFISTATUSCODE_FIELD_NUMBER = 2;
        public static final int USERNAME_FIELD_NUMBER = 3;
        public static final int PASSWORD_FIELD_NUMBER = 4;
        public static final int CREATIONDATE_FIELD_NUMBER = 5;
        private static final VpnCreateLoginResult DEFAULT_INSTANCE;
        private static volatile Parser<VpnCreateLoginResult> PARSER;
        private int bitField0_;
        private int error_;
        private int privateWifiStatusCode_;
        private String userName_;
        private String password_;
        private String creationDate_;

        static {
            DEFAULT_INSTANCE = new UpVpn.VpnCreateLoginResult();
            GeneratedMessageLite.registerDefaultInstance(VpnCreateLoginResult.class, DEFAULT_INSTANCE);
        }

        private VpnCreateLoginResult() {
            this.userName_ = "";
            this.password_ = "";
            this.creationDate_ = "";
        }

        public static VpnCreateLoginResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void resetCreationDate(UpVpn.VpnCreateLoginResult vpnCreateLoginResult) {
            vpnCreateLoginResult.clearCreationDate();
        }

        public static void resetError(UpVpn.VpnCreateLoginResult vpnCreateLoginResult) {
            vpnCreateLoginResult.clearError();
        }

        public static void resetPassword(UpVpn.VpnCreateLoginResult vpnCreateLoginResult) {
            vpnCreateLoginResult.clearPassword();
        }

        private void clearCreationDate() {
            this.bitField0_ &= -17;
            this.creationDate_ = getDefaultInstance().getCreationDate();
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        private void clearPassword() {
            this.bitField0_ &= -9;
            this.password_ = getDefaultInstance().getPassword();
        }

        private void clearPrivateWifiStatusCode() {
            this.bitField0_ &= -3;
            this.privateWifiStatusCode_ = 0;
        }

        private void clearUserName() {
            this.bitField0_ &= -5;
            this.userName_ = getDefaultInstance().getUserName();
        }

        public static void resetPrivateWifiStatusCode(UpVpn.VpnCreateLoginResult vpnCreateLoginResult) {
            vpnCreateLoginResult.clearPrivateWifiStatusCode();
        }

        public static void resetUserName(UpVpn.VpnCreateLoginResult vpnCreateLoginResult) {
            vpnCreateLoginResult.clearUserName();
        }

        public static void assignCreationDate(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, String str) {
            vpnCreateLoginResult.setCreationDate(str);
        }

        public static void assignCreationDateBytes(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, ByteString byteString) {
            vpnCreateLoginResult.setCreationDateBytes(byteString);
        }

        public static void assignError(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, int i) {
            vpnCreateLoginResult.setError(i);
        }

        public static void assignPassword(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, String str) {
            vpnCreateLoginResult.setPassword(str);
        }

        public static void assignPasswordBytes(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, ByteString byteString) {
            vpnCreateLoginResult.setPasswordBytes(byteString);
        }

        public static void assignPrivateWifiStatusCode(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, int i) {
            vpnCreateLoginResult.setPrivateWifiStatusCode(i);
        }

        public static void assignUserName(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, String str) {
            vpnCreateLoginResult.setUserName(str);
        }

        public static void assignUserNameBytes(UpVpn.VpnCreateLoginResult vpnCreateLoginResult, ByteString byteString) {
            vpnCreateLoginResult.setUserNameBytes(byteString);
        }

        public static UpVpn.VpnCreateLoginResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VpnCreateLoginResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(UpVpn.VpnCreateLoginResult vpnCreateLoginResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(vpnCreateLoginResult);
        }

        public static UpVpn.VpnCreateLoginResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static UpVpn.VpnCreateLoginResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UpVpn.VpnCreateLoginResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        private void setCreationDate(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 16;
            this.creationDate_ = str;
        }

        private void setCreationDateBytes(ByteString byteString) {
            this.creationDate_ = byteString.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private void setError(int i) {
            this.bitField0_ |= 1;
            this.error_ = i;
        }

        private void setPassword(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 8;
            this.password_ = str;
        }

        private void setPasswordBytes(ByteString byteString) {
            this.password_ = byteString.toStringUtf8();
            this.bitField0_ |= 8;
        }

        private void setPrivateWifiStatusCode(int i) {
            this.bitField0_ |= 2;
            this.privateWifiStatusCode_ = i;
        }

        private void setUserName(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.userName_ = str;
        }

        private void setUserNameBytes(ByteString byteString) {
            this.userName_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpVpn.VpnCreateLoginResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "error_", "privateWifiStatusCode_", "userName_", "password_", "creationDate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<VpnCreateLoginResult> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (UpVpn.VpnCreateLoginResult.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<VpnCreateLoginResult>(DEFAULT_INSTANCE);
                        }
                        parser = PARSER;
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public String getCreationDate() {
            return this.creationDate_;
        }

        @Override
        public ByteString getCreationDateBytes() {
            return ByteString.copyFromUtf8(this.creationDate_);
        }

        @Override
        public boolean hasCreationDate() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public int getError() {
            return this.error_;
        }

        @Override
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getPassword() {
            return this.password_;
        }

        @Override
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(this.password_);
        }

        @Override
        public boolean hasPassword() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public int getPrivateWifiStatusCode() {
            return this.privateWifiStatusCode_;
        }

        @Override
        public boolean hasPrivateWifiStatusCode() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getUserName() {
            return this.userName_;
        }

        @Override
        public ByteString getUserNameBytes() {
            return ByteString.copyFromUtf8(this.userName_);
        }

        @Override
        public boolean hasUserName() {
            return (this.bitField0_ & 4) != 0;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UpVpn.VpnCreateLoginResult, Builder> implements
                VpnCreateLoginResultOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(UpVpn.VpnCreateLoginResult.defaultInstance());
            }

            @Override
            public String getCreationDate() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getCreationDate();
            }

            @Override
            public ByteString getCreationDateBytes() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getCreationDateBytes();
            }

            @Override
            public boolean hasCreationDate() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).hasCreationDate();
            }

            public Builder setCreationDate(String str) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignCreationDate((VpnCreateLoginResult) this.instance, str);
                return this;
            }

            public Builder setCreationDateBytes(ByteString byteString) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignCreationDateBytes((VpnCreateLoginResult) this.instance, byteString);
                return this;
            }

            public Builder clearCreationDate() {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.resetCreationDate((VpnCreateLoginResult) this.instance);
                return this;
            }

            @Override
            public int getError() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getError();
            }

            @Override
            public boolean hasError() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).hasError();
            }

            public Builder setError(int i) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignError((VpnCreateLoginResult) this.instance, i);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.resetError((VpnCreateLoginResult) this.instance);
                return this;
            }

            @Override
            public String getPassword() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getPassword();
            }

            @Override
            public ByteString getPasswordBytes() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getPasswordBytes();
            }

            @Override
            public boolean hasPassword() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).hasPassword();
            }

            public Builder setPassword(String str) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignPassword((VpnCreateLoginResult) this.instance, str);
                return this;
            }

            public Builder setPasswordBytes(ByteString byteString) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignPasswordBytes((VpnCreateLoginResult) this.instance, byteString);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.resetPassword((VpnCreateLoginResult) this.instance);
                return this;
            }

            @Override
            public int getPrivateWifiStatusCode() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getPrivateWifiStatusCode();
            }

            @Override
            public boolean hasPrivateWifiStatusCode() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).hasPrivateWifiStatusCode();
            }

            public Builder setPrivateWifiStatusCode(int i) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignPrivateWifiStatusCode((VpnCreateLoginResult) this.instance, i);
                return this;
            }

            public Builder clearPrivateWifiStatusCode() {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.resetPrivateWifiStatusCode((VpnCreateLoginResult) this.instance);
                return this;
            }

            @Override
            public String getUserName() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getUserName();
            }

            @Override
            public ByteString getUserNameBytes() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).getUserNameBytes();
            }

            @Override
            public boolean hasUserName() {
                return ((UpVpn.VpnCreateLoginResult) this.instance).hasUserName();
            }

            public Builder setUserName(String str) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignUserName((VpnCreateLoginResult) this.instance, str);
                return this;
            }

            public Builder setUserNameBytes(ByteString byteString) {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.assignUserNameBytes((VpnCreateLoginResult) this.instance, byteString);
                return this;
            }

            public Builder clearUserName() {
                copyOnWrite();
                UpVpn.VpnCreateLoginResult.resetUserName((VpnCreateLoginResult) this.instance);
                return this;
            }
        }
    }
}
