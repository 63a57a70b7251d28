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

        public interface CommonUpdateInfoResultOrBuilder
                extends MessageLiteOrBuilder {

            boolean hasError();

            int getError();

            boolean hasVersion();

            String getVersion();

            ByteString
            getVersionBytes();

            boolean hasConfigFile();

            String getConfigFile();

            ByteString
            getConfigFileBytes();

            boolean hasDownloadUri();

            String getDownloadUri();

            ByteString
            getDownloadUriBytes();

            boolean hasShaDataDownloadUri();

            String getShaDataDownloadUri();

            ByteString
            getShaDataDownloadUriBytes();

            boolean hasShaConfigFile();

            String getShaConfigFile();

            ByteString
            getShaConfigFileBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public static final class CommonUpdateInfoResult extends
                GeneratedMessageLite<
                        CommonUpdateInfoResult, CommonUpdateInfoResult.Builder> implements
                CommonUpdateInfoResultOrBuilder {
            private CommonUpdateInfoResult() {
                version_ = "";
                configFile_ = "";
                downloadUri_ = "";
                shaDataDownloadUri_ = "";
                shaConfigFile_ = "";
            }

            private int bitField0_;
            public static final int ERROR_FIELD_NUMBER = 1;
            private int error_;

            @Override
            public boolean hasError() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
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

            public static final int VERSION_FIELD_NUMBER = 2;
            private String version_;

            @Override
            public boolean hasVersion() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getVersion() {
                return version_;
            }

            @Override
            public ByteString
            getVersionBytes() {
                return ByteString.copyFromUtf8(version_);
            }

            private void setVersion(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                version_ = value;
            }

            private void clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = getDefaultInstance().getVersion();
            }

            private void setVersionBytes(
                    ByteString value) {
                version_ = value.toStringUtf8();
                bitField0_ |= 0x00000002;
            }

            public static final int CONFIGFILE_FIELD_NUMBER = 3;
            private String configFile_;

            @Override
            public boolean hasConfigFile() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getConfigFile() {
                return configFile_;
            }

            @Override
            public ByteString
            getConfigFileBytes() {
                return ByteString.copyFromUtf8(configFile_);
            }

            private void setConfigFile(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                configFile_ = value;
            }

            private void clearConfigFile() {
                bitField0_ = (bitField0_ & ~0x00000004);
                configFile_ = getDefaultInstance().getConfigFile();
            }

            private void setConfigFileBytes(
                    ByteString value) {
                configFile_ = value.toStringUtf8();
                bitField0_ |= 0x00000004;
            }

            public static final int DOWNLOADURI_FIELD_NUMBER = 4;
            private String downloadUri_;

            @Override
            public boolean hasDownloadUri() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public String getDownloadUri() {
                return downloadUri_;
            }

            @Override
            public ByteString
            getDownloadUriBytes() {
                return ByteString.copyFromUtf8(downloadUri_);
            }

            private void setDownloadUri(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                downloadUri_ = value;
            }

            private void clearDownloadUri() {
                bitField0_ = (bitField0_ & ~0x00000008);
                downloadUri_ = getDefaultInstance().getDownloadUri();
            }

            private void setDownloadUriBytes(
                    ByteString value) {
                downloadUri_ = value.toStringUtf8();
                bitField0_ |= 0x00000008;
            }

            public static final int SHADATADOWNLOADURI_FIELD_NUMBER = 5;
            private String shaDataDownloadUri_;

            @Override
            public boolean hasShaDataDownloadUri() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getShaDataDownloadUri() {
                return shaDataDownloadUri_;
            }

            @Override
            public ByteString
            getShaDataDownloadUriBytes() {
                return ByteString.copyFromUtf8(shaDataDownloadUri_);
            }

            private void setShaDataDownloadUri(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000010;
                shaDataDownloadUri_ = value;
            }

            private void clearShaDataDownloadUri() {
                bitField0_ = (bitField0_ & ~0x00000010);
                shaDataDownloadUri_ = getDefaultInstance().getShaDataDownloadUri();
            }

            private void setShaDataDownloadUriBytes(
                    ByteString value) {
                shaDataDownloadUri_ = value.toStringUtf8();
                bitField0_ |= 0x00000010;
            }

            public static final int SHACONFIGFILE_FIELD_NUMBER = 6;
            private String shaConfigFile_;

            @Override
            public boolean hasShaConfigFile() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getShaConfigFile() {
                return shaConfigFile_;
            }

            @Override
            public ByteString
            getShaConfigFileBytes() {
                return ByteString.copyFromUtf8(shaConfigFile_);
            }

            private void setShaConfigFile(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000020;
                shaConfigFile_ = value;
            }

            private void clearShaConfigFile() {
                bitField0_ = (bitField0_ & ~0x00000020);
                shaConfigFile_ = getDefaultInstance().getShaConfigFile();
            }

            private void setShaConfigFileBytes(
                    ByteString value) {
                shaConfigFile_ = value.toStringUtf8();
                bitField0_ |= 0x00000020;
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static CommonUpdateInfoResult parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static CommonUpdateInfoResult parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static CommonUpdateInfoResult parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static CommonUpdateInfoResult parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CommonUpdateInfoResult parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static CommonUpdateInfoResult parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(CommonUpdateInfoResult prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            CommonUpdateInfoResult, Builder> implements
                    CommonUpdateInfoResultOrBuilder {
                // Construct using de.melteza.um.protobuf.UpUpdate.CommonUpdateInfoResult.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                @Override
                public boolean hasError() {
                    return instance.hasError();
                }

                @Override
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

                @Override
                public boolean hasVersion() {
                    return instance.hasVersion();
                }

                @Override
                public String getVersion() {
                    return instance.getVersion();
                }

                @Override
                public ByteString
                getVersionBytes() {
                    return instance.getVersionBytes();
                }

                public Builder setVersion(
                        String value) {
                    copyOnWrite();
                    instance.setVersion(value);
                    return this;
                }

                public Builder clearVersion() {
                    copyOnWrite();
                    instance.clearVersion();
                    return this;
                }

                public Builder setVersionBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setVersionBytes(value);
                    return this;
                }

                @Override
                public boolean hasConfigFile() {
                    return instance.hasConfigFile();
                }

                @Override
                public String getConfigFile() {
                    return instance.getConfigFile();
                }

                @Override
                public ByteString
                getConfigFileBytes() {
                    return instance.getConfigFileBytes();
                }

                public Builder setConfigFile(
                        String value) {
                    copyOnWrite();
                    instance.setConfigFile(value);
                    return this;
                }

                public Builder clearConfigFile() {
                    copyOnWrite();
                    instance.clearConfigFile();
                    return this;
                }

                public Builder setConfigFileBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setConfigFileBytes(value);
                    return this;
                }

                @Override
                public boolean hasDownloadUri() {
                    return instance.hasDownloadUri();
                }

                @Override
                public String getDownloadUri() {
                    return instance.getDownloadUri();
                }

                @Override
                public ByteString
                getDownloadUriBytes() {
                    return instance.getDownloadUriBytes();
                }

                public Builder setDownloadUri(
                        String value) {
                    copyOnWrite();
                    instance.setDownloadUri(value);
                    return this;
                }

                public Builder clearDownloadUri() {
                    copyOnWrite();
                    instance.clearDownloadUri();
                    return this;
                }

                public Builder setDownloadUriBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setDownloadUriBytes(value);
                    return this;
                }

                @Override
                public boolean hasShaDataDownloadUri() {
                    return instance.hasShaDataDownloadUri();
                }

                @Override
                public String getShaDataDownloadUri() {
                    return instance.getShaDataDownloadUri();
                }

                @Override
                public ByteString
                getShaDataDownloadUriBytes() {
                    return instance.getShaDataDownloadUriBytes();
                }

                public Builder setShaDataDownloadUri(
                        String value) {
                    copyOnWrite();
                    instance.setShaDataDownloadUri(value);
                    return this;
                }

                public Builder clearShaDataDownloadUri() {
                    copyOnWrite();
                    instance.clearShaDataDownloadUri();
                    return this;
                }

                public Builder setShaDataDownloadUriBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setShaDataDownloadUriBytes(value);
                    return this;
                }

                @Override
                public boolean hasShaConfigFile() {
                    return instance.hasShaConfigFile();
                }

                @Override
                public String getShaConfigFile() {
                    return instance.getShaConfigFile();
                }

                @Override
                public ByteString
                getShaConfigFileBytes() {
                    return instance.getShaConfigFileBytes();
                }

                public Builder setShaConfigFile(
                        String value) {
                    copyOnWrite();
                    instance.setShaConfigFile(value);
                    return this;
                }

                public Builder clearShaConfigFile() {
                    copyOnWrite();
                    instance.clearShaConfigFile();
                    return this;
                }

                public Builder setShaConfigFileBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setShaConfigFileBytes(value);
                    return this;
                }
            }

            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            public final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new CommonUpdateInfoResult();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{
                                "bitField0_",
                                "error_",
                                "version_",
                                "configFile_",
                                "downloadUri_",
                                "shaDataDownloadUri_",
                                "shaConfigFile_",
                        };
                        String info =
                                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008" +
                                        "\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<CommonUpdateInfoResult> parser = PARSER;
                        if (parser == null) {
                            synchronized (CommonUpdateInfoResult.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<CommonUpdateInfoResult>(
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

            private static final CommonUpdateInfoResult DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new CommonUpdateInfoResult();
                GeneratedMessageLite.registerDefaultInstance(
                        CommonUpdateInfoResult.class, DEFAULT_INSTANCE);
            }

            public static CommonUpdateInfoResult getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<CommonUpdateInfoResult> PARSER;

            public static Parser<CommonUpdateInfoResult> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
    }
