package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.AbstractMessageLite;
import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.Internal;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpLogin {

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
}
