package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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

public final class UpUpdate {

    public interface UpgradeLinkOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getLinkName();

        ByteString getLinkNameBytes();

        String getLinkValue();

        ByteString getLinkValueBytes();

        String getTextName();

        ByteString getTextNameBytes();

        String getTextValue();

        ByteString getTextValueBytes();

        boolean hasLinkName();

        boolean hasLinkValue();

        boolean hasTextName();

        boolean hasTextValue();

        @Override
        boolean isInitialized();
    }

    public interface UpgradeLinksResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getError();

        UpgradeLink getUpgradeLinks(int i10);

        int getUpgradeLinksCount();

        List<UpgradeLink> getUpgradeLinksList();

        boolean hasError();

        @Override
        boolean isInitialized();
    }

    public static final class UpgradeLinksResult extends GeneratedMessageLite<UpgradeLinksResult, UpgradeLinksResult.Builder> implements UpgradeLinksResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        private static volatile Parser<UpgradeLinksResult> PARSER;
        public static final int UPGRADELINKS_FIELD_NUMBER = 2;
        private static final UpgradeLinksResult DEFAULT_INSTANCE = new UpgradeLinksResult();
        private int bitField0_;
        private int error_;
        private Internal.ProtobufList<UpgradeLink> upgradeLinks_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<UpgradeLinksResult, Builder> implements UpgradeLinksResultOrBuilder {
            public Builder(int i10) {
                this();
            }

            private Builder() {
                super(UpgradeLinksResult.defaultInstanceForBuilder());
            }

            public Builder addAllUpgradeLinks(Iterable<? extends UpgradeLink> iterable) {
                copyOnWrite();
                UpgradeLinksResult.addAllUpgradeLinksTo((UpgradeLinksResult) this.instance, iterable);
                return this;
            }

            public Builder addUpgradeLinks(int i10, UpgradeLink.Builder builder) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, (UpgradeLink) builder.build());
                return this;
            }

            public Builder addUpgradeLinks(int i10, UpgradeLink upgradeLink) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, upgradeLink);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                UpgradeLinksResult.resetError((UpgradeLinksResult) this.instance);
                return this;
            }

            public Builder clearUpgradeLinks() {
                copyOnWrite();
                UpgradeLinksResult.resetUpgradeLinks((UpgradeLinksResult) this.instance);
                return this;
            }

            @Override
            public int getError() {
                return ((UpgradeLinksResult) this.instance).getError();
            }

            @Override
            public UpgradeLink getUpgradeLinks(int i10) {
                return ((UpgradeLinksResult) this.instance).getUpgradeLinks(i10);
            }

            @Override
            public int getUpgradeLinksCount() {
                return ((UpgradeLinksResult) this.instance).getUpgradeLinksCount();
            }

            @Override
            public List<UpgradeLink> getUpgradeLinksList() {
                return Collections.unmodifiableList(((UpgradeLinksResult) this.instance).getUpgradeLinksList());
            }

            @Override
            public boolean hasError() {
                return ((UpgradeLinksResult) this.instance).hasError();
            }

            public Builder removeUpgradeLinks(int i10) {
                copyOnWrite();
                UpgradeLinksResult.removeUpgradeLinkAt((UpgradeLinksResult) this.instance, i10);
                return this;
            }

            public Builder setError(int i10) {
                copyOnWrite();
                UpgradeLinksResult.setErrorValue((UpgradeLinksResult) this.instance, i10);
                return this;
            }

            public Builder setUpgradeLinks(int i10, UpgradeLink.Builder builder) {
                copyOnWrite();
                UpgradeLinksResult.setUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, (UpgradeLink) builder.build());
                return this;
            }

            public Builder addUpgradeLinks(UpgradeLink.Builder builder) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkTo((UpgradeLinksResult) this.instance, (UpgradeLink) builder.build());
                return this;
            }

            public Builder setUpgradeLinks(int i10, UpgradeLink upgradeLink) {
                copyOnWrite();
                UpgradeLinksResult.setUpgradeLinkAt((UpgradeLinksResult) this.instance, i10, upgradeLink);
                return this;
            }

            public Builder addUpgradeLinks(UpgradeLink upgradeLink) {
                copyOnWrite();
                UpgradeLinksResult.addUpgradeLinkTo((UpgradeLinksResult) this.instance, upgradeLink);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UpgradeLinksResult.class, DEFAULT_INSTANCE);
        }

        private UpgradeLinksResult() {
        }

        private void addUpgradeLinks(int i10, UpgradeLink upgradeLink) {
            Objects.requireNonNull(upgradeLink);
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.add(i10, upgradeLink);
        }

        public static void addAllUpgradeLinksTo(UpgradeLinksResult upgradeLinksResult, Iterable iterable) {
            upgradeLinksResult.addAllUpgradeLinks(iterable);
        }

        private void addAllUpgradeLinks(Iterable<? extends UpgradeLink> iterable) {
            ensureUpgradeLinksIsMutable();
            AbstractMessageLite.addAll(iterable, this.upgradeLinks_);
        }

        private void addUpgradeLinks(UpgradeLink upgradeLink) {
            Objects.requireNonNull(upgradeLink);
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.add(upgradeLink);
        }

        public static void addUpgradeLinkAt(UpgradeLinksResult upgradeLinksResult, int index, UpgradeLink upgradeLink) {
            upgradeLinksResult.addUpgradeLinks(index, upgradeLink);
        }

        public static void addUpgradeLinkTo(UpgradeLinksResult upgradeLinksResult, UpgradeLink upgradeLink) {
            upgradeLinksResult.addUpgradeLinks(upgradeLink);
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        private void clearUpgradeLinks() {
            this.upgradeLinks_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static UpgradeLinksResult defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void ensureUpgradeLinksIsMutable() {
            Internal.ProtobufList<UpgradeLink> protobufList = this.upgradeLinks_;
            if (!protobufList.isMutable()) {
                this.upgradeLinks_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static UpgradeLinksResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpgradeLinksResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinksResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UpgradeLinksResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeUpgradeLinks(int i10) {
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.remove(i10);
        }

        public static void removeUpgradeLinkAt(UpgradeLinksResult upgradeLinksResult, int index) {
            upgradeLinksResult.removeUpgradeLinks(index);
        }

        public static void resetError(UpgradeLinksResult upgradeLinksResult) {
            upgradeLinksResult.clearError();
        }

        public static void resetUpgradeLinks(UpgradeLinksResult upgradeLinksResult) {
            upgradeLinksResult.clearUpgradeLinks();
        }

        private void setError(int error) {
            this.bitField0_ |= 1;
            this.error_ = error;
        }

        public static void setErrorValue(UpgradeLinksResult upgradeLinksResult, int i10) {
            upgradeLinksResult.setError(i10);
        }

        private void setUpgradeLinks(int i10, UpgradeLink upgradeLink) {
            Objects.requireNonNull(upgradeLink);
            ensureUpgradeLinksIsMutable();
            this.upgradeLinks_.set(i10, upgradeLink);
        }

        public static void setUpgradeLinkAt(UpgradeLinksResult upgradeLinksResult, int index, UpgradeLink upgradeLink) {
            upgradeLinksResult.setUpgradeLinks(index, upgradeLink);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpgradeLinksResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b", new Object[]{"bitField0_", "error_", "upgradeLinks_", UpgradeLink.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpgradeLinksResult> messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (UpgradeLinksResult.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public int getError() {
            return this.error_;
        }

        @Override
        public UpgradeLink getUpgradeLinks(int i10) {
            return this.upgradeLinks_.get(i10);
        }

        @Override
        public int getUpgradeLinksCount() {
            return this.upgradeLinks_.size();
        }

        @Override
        public List<UpgradeLink> getUpgradeLinksList() {
            return this.upgradeLinks_;
        }

        public UpgradeLinkOrBuilder getUpgradeLinksOrBuilder(int i10) {
            return this.upgradeLinks_.get(i10);
        }

        public List<? extends UpgradeLinkOrBuilder> getUpgradeLinksOrBuilderList() {
            return this.upgradeLinks_;
        }

        @Override
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(UpgradeLinksResult upgradeLinksResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(upgradeLinksResult);
        }

        public static UpgradeLinksResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UpgradeLinksResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UpgradeLinksResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinksResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinksResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UpgradeLinksResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public interface UpgradeLinksOrBuilder extends MessageLiteOrBuilder {
        String getComponent();

        ByteString getComponentBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getLanguage();

        ByteString getLanguageBytes();

        boolean hasComponent();

        boolean hasLanguage();

        @Override
        boolean isInitialized();
    }

    public static final class UpgradeLinks extends GeneratedMessageLite<UpgradeLinks, UpgradeLinks.Builder> implements UpgradeLinksOrBuilder {
        public static final int COMPONENT_FIELD_NUMBER = 1;
        public static final int LANGUAGE_FIELD_NUMBER = 2;
        private static volatile Parser<UpgradeLinks> PARSER;
        private static final UpgradeLinks DEFAULT_INSTANCE = new UpgradeLinks();
        private int bitField0_;
        private String component_ = "";
        private String language_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<UpgradeLinks, Builder> implements UpgradeLinksOrBuilder {
            public Builder(int i10) {
                this();
            }

            private Builder() {
                super(UpgradeLinks.defaultInstanceForBuilder());
            }

            public Builder clearComponent() {
                copyOnWrite();
                UpgradeLinks.resetComponent((UpgradeLinks) this.instance);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                UpgradeLinks.resetLanguage((UpgradeLinks) this.instance);
                return this;
            }

            @Override
            public String getComponent() {
                return ((UpgradeLinks) this.instance).getComponent();
            }

            @Override
            public ByteString getComponentBytes() {
                return ((UpgradeLinks) this.instance).getComponentBytes();
            }

            @Override
            public String getLanguage() {
                return ((UpgradeLinks) this.instance).getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return ((UpgradeLinks) this.instance).getLanguageBytes();
            }

            @Override
            public boolean hasComponent() {
                return ((UpgradeLinks) this.instance).hasComponent();
            }

            @Override
            public boolean hasLanguage() {
                return ((UpgradeLinks) this.instance).hasLanguage();
            }

            public Builder setComponent(String str) {
                copyOnWrite();
                UpgradeLinks.assignComponent((UpgradeLinks) this.instance, str);
                return this;
            }

            public Builder setComponentBytes(ByteString byteString) {
                copyOnWrite();
                UpgradeLinks.assignComponentBytes((UpgradeLinks) this.instance, byteString);
                return this;
            }

            public Builder setLanguage(String str) {
                copyOnWrite();
                UpgradeLinks.assignLanguage((UpgradeLinks) this.instance, str);
                return this;
            }

            public Builder setLanguageBytes(ByteString byteString) {
                copyOnWrite();
                UpgradeLinks.assignLanguageBytes((UpgradeLinks) this.instance, byteString);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UpgradeLinks.class, DEFAULT_INSTANCE);
        }

        private UpgradeLinks() {
        }

        public static void assignComponent(UpgradeLinks upgradeLinks, String str) {
            upgradeLinks.setComponent(str);
        }

        public static void assignComponentBytes(UpgradeLinks upgradeLinks, ByteString byteString) {
            upgradeLinks.setComponentBytes(byteString);
        }

        public static void assignLanguage(UpgradeLinks upgradeLinks, String str) {
            upgradeLinks.setLanguage(str);
        }

        public static void assignLanguageBytes(UpgradeLinks upgradeLinks, ByteString byteString) {
            upgradeLinks.setLanguageBytes(byteString);
        }

        private void clearComponent() {
            this.bitField0_ &= -2;
            this.component_ = getDefaultInstance().getComponent();
        }

        private void clearLanguage() {
            this.bitField0_ &= -3;
            this.language_ = getDefaultInstance().getLanguage();
        }

        public static UpgradeLinks defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static UpgradeLinks getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpgradeLinks parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinks parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UpgradeLinks> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void resetComponent(UpgradeLinks upgradeLinks) {
            upgradeLinks.clearComponent();
        }

        public static void resetLanguage(UpgradeLinks upgradeLinks) {
            upgradeLinks.clearLanguage();
        }

        private void setComponent(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.component_ = str;
        }

        private void setComponentBytes(ByteString byteString) {
            this.component_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setLanguage(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.language_ = str;
        }

        private void setLanguageBytes(ByteString byteString) {
            this.language_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpgradeLinks();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"bitField0_", "component_", "language_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpgradeLinks> messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (UpgradeLinks.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public String getComponent() {
            return this.component_;
        }

        @Override
        public ByteString getComponentBytes() {
            return ByteString.copyFromUtf8(this.component_);
        }

        @Override
        public String getLanguage() {
            return this.language_;
        }

        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(this.language_);
        }

        @Override
        public boolean hasComponent() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasLanguage() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(UpgradeLinks upgradeLinks) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(upgradeLinks);
        }

        public static UpgradeLinks parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UpgradeLinks parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UpgradeLinks parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpgradeLinks parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpgradeLinks parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UpgradeLinks parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

}
