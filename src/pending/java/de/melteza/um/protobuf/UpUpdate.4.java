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

    public static final class UpgradeLink extends GeneratedMessageLite<UpgradeLink, UpgradeLink.Builder> implements UpgradeLinkOrBuilder {
        public static final int LINKNAME_FIELD_NUMBER = 1;
        public static final int LINKVALUE_FIELD_NUMBER = 2;
        private static volatile Parser<UpgradeLink> PARSER;
        public static final int TEXTNAME_FIELD_NUMBER = 3;
        public static final int TEXTVALUE_FIELD_NUMBER = 4;
        private static final UpgradeLink DEFAULT_INSTANCE = new UpgradeLink();
        private int bitField0_;
        private String linkName_ = "";
        private String linkValue_ = "";
        private String textName_ = "";
        private String textValue_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(UpgradeLink.class, DEFAULT_INSTANCE);
        }

        private UpgradeLink() {
        }

        public static Builder newBuilder(UpgradeLink prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpgradeLink parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        private void clearLinkName() {
            this.bitField0_ &= -2;
            this.linkName_ = getDefaultInstance().getLinkName();
        }

        private void clearLinkValue() {
            this.bitField0_ &= -3;
            this.linkValue_ = getDefaultInstance().getLinkValue();
        }

        private void clearTextName() {
            this.bitField0_ &= -5;
            this.textName_ = getDefaultInstance().getTextName();
        }

        private void clearTextValue() {
            this.bitField0_ &= -9;
            this.textValue_ = getDefaultInstance().getTextValue();
        }

        public static UpgradeLink getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpgradeLink parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeLink parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpgradeLink parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeLink parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeLink parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeLink parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Parser<UpgradeLink> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UpgradeLink defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpgradeLink parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UpgradeLink parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeLink parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static UpgradeLink parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeLink parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static void assignLinkName(UpgradeLink link, String value) {
            link.setLinkName(value);
        }

        public static void resetLinkName(UpgradeLink link) {
            link.clearLinkName();
        }

        public static void assignLinkValue(UpgradeLink link, String value) {
            link.setLinkValue(value);
        }

        public static void resetLinkValue(UpgradeLink link) {
            link.clearLinkValue();
        }

        public static void assignTextName(UpgradeLink link, String value) {
            link.setTextName(value);
        }

        public static void assignTextNameBytes(UpgradeLink link, ByteString value) {
            link.setTextNameBytes(value);
        }

        public static void resetTextName(UpgradeLink link) {
            link.clearTextName();
        }

        public static void assignTextValue(UpgradeLink link, String value) {
            link.setTextValue(value);
        }

        public static void assignTextValueBytes(UpgradeLink link, ByteString value) {
            link.setTextValueBytes(value);
        }

        public static void resetTextValue(UpgradeLink link) {
            link.clearTextValue();
        }

        public static void assignLinkNameBytes(UpgradeLink link, ByteString value) {
            link.setLinkNameBytes(value);
        }

        public static void assignLinkValueBytes(UpgradeLink link, ByteString value) {
            link.setLinkValueBytes(value);
        }

        @Override
        public boolean hasLinkName() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getLinkName() {
            return this.linkName_;
        }

        @Override
        public ByteString getLinkNameBytes() {
            return ByteString.copyFromUtf8(this.linkName_);
        }

        private void setLinkName(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.linkName_ = value;
        }

        private void setLinkNameBytes(ByteString value) {
            this.linkName_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override
        public boolean hasLinkValue() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getLinkValue() {
            return this.linkValue_;
        }

        @Override
        public ByteString getLinkValueBytes() {
            return ByteString.copyFromUtf8(this.linkValue_);
        }

        private void setLinkValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.linkValue_ = value;
        }

        private void setLinkValueBytes(ByteString value) {
            this.linkValue_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public boolean hasTextName() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public String getTextName() {
            return this.textName_;
        }

        @Override
        public ByteString getTextNameBytes() {
            return ByteString.copyFromUtf8(this.textName_);
        }

        private void setTextName(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.textName_ = value;
        }

        private void setTextNameBytes(ByteString value) {
            this.textName_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        public boolean hasTextValue() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public String getTextValue() {
            return this.textValue_;
        }

        @Override
        public ByteString getTextValueBytes() {
            return ByteString.copyFromUtf8(this.textValue_);
        }

        private void setTextValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 8;
            this.textValue_ = value;
        }

        private void setTextValueBytes(ByteString value) {
            this.textValue_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpgradeLink();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    // Field names in the order the encoded message info refers to them
                    Object[] fieldNames = new Object[]{"bitField0_", "linkName_", "linkValue_", "textName_", "textValue_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", fieldNames);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpgradeLink> localParser = PARSER;
                    if (localParser == null) {
                        synchronized (UpgradeLink.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                PARSER = localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return localParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpgradeLink, Builder> implements UpgradeLinkOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(UpgradeLink.defaultInstance());
            }

            //UpgradeLinkOrBuilder
            @Override
            public boolean hasLinkName() {
                return ((UpgradeLink) this.instance).hasLinkName();
            }

            @Override
            public String getLinkName() {
                return ((UpgradeLink) this.instance).getLinkName();
            }

            @Override
            public ByteString getLinkNameBytes() {
                return ((UpgradeLink) this.instance).getLinkNameBytes();
            }

            public Builder setLinkName(String value) {
                copyOnWrite();
                UpgradeLink.assignLinkName((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearLinkName() {
                copyOnWrite();
                UpgradeLink.resetLinkName((UpgradeLink) this.instance);
                return this;
            }

            @Override
            public boolean hasLinkValue() {
                return ((UpgradeLink) this.instance).hasLinkValue();
            }

            @Override
            public String getLinkValue() {
                return ((UpgradeLink) this.instance).getLinkValue();
            }

            @Override
            public ByteString getLinkValueBytes() {
                return ((UpgradeLink) this.instance).getLinkValueBytes();
            }

            public Builder setLinkValue(String value) {
                copyOnWrite();
                UpgradeLink.assignLinkValue((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearLinkValue() {
                copyOnWrite();
                UpgradeLink.resetLinkValue((UpgradeLink) this.instance);
                return this;
            }

            @Override
            public boolean hasTextName() {
                return ((UpgradeLink) this.instance).hasTextName();
            }

            @Override
            public String getTextName() {
                return ((UpgradeLink) this.instance).getTextName();
            }

            @Override
            public ByteString getTextNameBytes() {
                return ((UpgradeLink) this.instance).getTextNameBytes();
            }

            public Builder setTextName(String value) {
                copyOnWrite();
                UpgradeLink.assignTextName((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder setTextNameBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignTextNameBytes((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearTextName() {
                copyOnWrite();
                UpgradeLink.resetTextName((UpgradeLink) this.instance);
                return this;
            }

            @Override
            public boolean hasTextValue() {
                return ((UpgradeLink) this.instance).hasTextValue();
            }

            @Override
            public String getTextValue() {
                return ((UpgradeLink) this.instance).getTextValue();
            }

            @Override
            public ByteString getTextValueBytes() {
                return ((UpgradeLink) this.instance).getTextValueBytes();
            }

            public Builder setTextValue(String value) {
                copyOnWrite();
                UpgradeLink.assignTextValue((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder setTextValueBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignTextValueBytes((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder clearTextValue() {
                copyOnWrite();
                UpgradeLink.resetTextValue((UpgradeLink) this.instance);
                return this;
            }

            public Builder setLinkNameBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignLinkNameBytes((UpgradeLink) this.instance, value);
                return this;
            }

            public Builder setLinkValueBytes(ByteString value) {
                copyOnWrite();
                UpgradeLink.assignLinkValueBytes((UpgradeLink) this.instance, value);
                return this;
            }
        }
    }

    public interface UpgradeLinkOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasLinkName();

        String getLinkName();

        ByteString getLinkNameBytes();

        boolean hasLinkValue();

        String getLinkValue();

        ByteString getLinkValueBytes();

        boolean hasTextName();

        String getTextName();

        ByteString getTextNameBytes();

        boolean hasTextValue();

        String getTextValue();

        ByteString getTextValueBytes();

        @Override
        boolean isInitialized();
    }

    public static final class UpdateVersionResult extends GeneratedMessageLite<UpdateVersionResult, UpdateVersionResult.Builder> implements UpdateVersionResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        private static volatile Parser<UpdateVersionResult> PARSER;
        public static final int VERSION_FIELD_NUMBER = 2;
        private static final UpdateVersionResult DEFAULT_INSTANCE = new UpdateVersionResult();
        private int bitField0_;
        private int error_;
        private String version_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(UpdateVersionResult.class, DEFAULT_INSTANCE);
        }

        private UpdateVersionResult() {
        }

        public static Builder newBuilder(UpdateVersionResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpdateVersionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        private void clearVersion() {
            this.bitField0_ &= -3;
            this.version_ = getDefaultInstance().getVersion();
        }

        public static UpdateVersionResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpdateVersionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateVersionResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdateVersionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateVersionResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateVersionResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateVersionResult parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Parser<UpdateVersionResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UpdateVersionResult parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UpdateVersionResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpdateVersionResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateVersionResult parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static UpdateVersionResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateVersionResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static void assignError(UpdateVersionResult result, int value) {
            result.setError(value);
        }

        public static void resetError(UpdateVersionResult result) {
            result.clearError();
        }

        public static void assignVersion(UpdateVersionResult result, String value) {
            result.setVersion(value);
        }

        public static void assignVersionBytes(UpdateVersionResult result, ByteString value) {
            result.setVersionBytes(value);
        }

        public static void resetVersion(UpdateVersionResult result) {
            result.clearVersion();
        }

        @Override
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getError() {
            return this.error_;
        }

        private void setError(int value) {
            this.bitField0_ |= 1;
            this.error_ = value;
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getVersion() {
            return this.version_;
        }

        @Override
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        private void setVersion(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.version_ = value;
        }

        private void setVersionBytes(ByteString value) {
            this.version_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateVersionResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    // Field names in the order the encoded message info refers to them
                    Object[] fieldNames = new Object[]{"bitField0_", "error_", "version_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", fieldNames);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpdateVersionResult> localParser = PARSER;
                    if (localParser == null) {
                        synchronized (UpdateVersionResult.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                PARSER = localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return localParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateVersionResult, Builder> implements UpdateVersionResultOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(UpdateVersionResult.defaultInstance());
            }

            @Override
            public boolean hasError() {
                return ((UpdateVersionResult) this.instance).hasError();
            }

            @Override
            public int getError() {
                return ((UpdateVersionResult) this.instance).getError();
            }

            public Builder setError(int value) {
                copyOnWrite();
                UpdateVersionResult.assignError((UpdateVersionResult) this.instance, value);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                UpdateVersionResult.resetError((UpdateVersionResult) this.instance);
                return this;
            }

            @Override
            public boolean hasVersion() {
                return ((UpdateVersionResult) this.instance).hasVersion();
            }

            @Override
            public String getVersion() {
                return ((UpdateVersionResult) this.instance).getVersion();
            }

            @Override
            public ByteString getVersionBytes() {
                return ((UpdateVersionResult) this.instance).getVersionBytes();
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                UpdateVersionResult.assignVersion((UpdateVersionResult) this.instance, value);
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                UpdateVersionResult.assignVersionBytes((UpdateVersionResult) this.instance, value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                UpdateVersionResult.resetVersion((UpdateVersionResult) this.instance);
                return this;
            }
        }
    }

    public interface UpdateVersionResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasError();

        int getError();

        boolean hasVersion();

        String getVersion();

        ByteString getVersionBytes();

        @Override
        boolean isInitialized();
    }
}
