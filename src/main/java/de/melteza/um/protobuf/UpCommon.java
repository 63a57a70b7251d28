package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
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

public final class UpCommon {
    private UpCommon() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface MiiReportOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        KeyValue getKeyValueList(int index);

        int getKeyValueListCount();

        List<KeyValue> getKeyValueListList();

        int getType();

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();

        boolean hasKey();

        boolean hasValue();

        @Override
        boolean isInitialized();
    }

    public interface ErrorResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getError();

        String getMessage();

        ByteString getMessageBytes();

        boolean hasError();

        boolean hasMessage();

        @Override
        boolean isInitialized();
    }

    public interface LocationResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        String getCountryName();

        ByteString getCountryNameBytes();

        String getRemoteAddress();

        ByteString getRemoteAddressBytes();

        boolean hasCountryCode();

        boolean hasCountryName();

        boolean hasRemoteAddress();

        @Override
        boolean isInitialized();
    }

    public interface SendMailOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getBody();

        ByteString getBodyBytes();

        String getRecipient();

        ByteString getRecipientBytes();

        String getSubject();

        ByteString getSubjectBytes();

        boolean hasBody();

        boolean hasRecipient();

        boolean hasSubject();

        @Override
        boolean isInitialized();
    }

    public interface SendMailResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getError();

        boolean hasError();

        @Override
        boolean isInitialized();
    }

    public interface ServerMessageOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getId();

        boolean hasId();

        @Override
        boolean isInitialized();
    }

    public interface ServerMessageResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getError();

        String getMessage();

        String getMessage2();

        ByteString getMessage2Bytes();

        ByteString getMessageBytes();

        String getOptions();

        ByteString getOptionsBytes();

        boolean hasError();

        boolean hasMessage();

        boolean hasMessage2();

        boolean hasOptions();

        @Override
        boolean isInitialized();
    }

    public enum MiiReportType implements Internal.EnumLite {
        Undefined(0),
        BehaviourBlocker(1);

        public static final int BehaviourBlocker_VALUE = 1;
        public static final int Undefined_VALUE = 0;

        private static final Internal.EnumLiteMap<MiiReportType> internalValueMap = new Internal.EnumLiteMap<MiiReportType>() {
            @Override
            public MiiReportType findValueByNumber(int number) {
                return forNumber(number);
            }
        };
        private final int value;

        public static final class MiiReportTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new MiiReportTypeVerifier();

            private MiiReportTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return MiiReportType.forNumber(number) != null;
            }
        }

        MiiReportType(int value) {
            this.value = value;
        }

        @Deprecated
        public static MiiReportType valueOf(int value) {
            return forNumber(value);
        }

        public static MiiReportType forNumber(int value) {
            if (value == 0) {
                return Undefined;
            }
            if (value != 1) {
                return null;
            }
            return BehaviourBlocker;
        }

        public static Internal.EnumLiteMap<MiiReportType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MiiReportTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public static final class MiiReport extends GeneratedMessageLite<MiiReport, MiiReport.Builder> implements MiiReportOrBuilder {
        public static final int KEYVALUELIST_FIELD_NUMBER = 2;
        private static final MiiReport DEFAULT_INSTANCE = new MiiReport();
        private static volatile Parser<MiiReport> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int bitField0_;
        private Internal.ProtobufList<KeyValue> keyValueList_ = GeneratedMessageLite.emptyProtobufList();
        private int type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(MiiReport.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MiiReport, Builder> implements MiiReportOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(MiiReport.defaultInstance());
            }

            public Builder addAllKeyValueList(Iterable<? extends KeyValue> values) {
                copyOnWrite();
                MiiReport.addAllKeyValueListOf((MiiReport) this.instance, values);
                return this;
            }

            public Builder addKeyValueList(int index, KeyValue value) {
                copyOnWrite();
                MiiReport.addKeyValueListAt((MiiReport) this.instance, index, value);
                return this;
            }

            public Builder addKeyValueList(KeyValue value) {
                copyOnWrite();
                MiiReport.addKeyValueListOf((MiiReport) this.instance, value);
                return this;
            }

            public Builder addKeyValueList(int index, KeyValue.Builder builderForValue) {
                copyOnWrite();
                MiiReport.addKeyValueListAt((MiiReport) this.instance, index, builderForValue.build());
                return this;
            }

            public Builder addKeyValueList(KeyValue.Builder builderForValue) {
                copyOnWrite();
                MiiReport.addKeyValueListOf((MiiReport) this.instance, builderForValue.build());
                return this;
            }

            public Builder clearKeyValueList() {
                copyOnWrite();
                MiiReport.clearKeyValueListOf((MiiReport) this.instance);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                MiiReport.clearTypeOf((MiiReport) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
            public KeyValue getKeyValueList(int index) {
                return ((MiiReport) this.instance).getKeyValueList(index);
            }

            @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
            public int getKeyValueListCount() {
                return ((MiiReport) this.instance).getKeyValueListCount();
            }

            @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
            public List<KeyValue> getKeyValueListList() {
                return Collections.unmodifiableList(((MiiReport) this.instance).getKeyValueListList());
            }

            @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
            public int getType() {
                return ((MiiReport) this.instance).getType();
            }

            @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
            public boolean hasType() {
                return ((MiiReport) this.instance).hasType();
            }

            public Builder removeKeyValueList(int index) {
                copyOnWrite();
                MiiReport.removeKeyValueListAt((MiiReport) this.instance, index);
                return this;
            }

            public Builder setKeyValueList(int index, KeyValue value) {
                copyOnWrite();
                MiiReport.setKeyValueListAt((MiiReport) this.instance, index, value);
                return this;
            }

            public Builder setKeyValueList(int index, KeyValue.Builder builderForValue) {
                copyOnWrite();
                MiiReport.setKeyValueListAt((MiiReport) this.instance, index, builderForValue.build());
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                MiiReport.setTypeOf((MiiReport) this.instance, value);
                return this;
            }
        }

        private MiiReport() {
        }

        public static void addAllKeyValueListOf(MiiReport miiReport, Iterable iterable) {
            miiReport.addAllKeyValueList(iterable);
        }

        private void addAllKeyValueList(Iterable<? extends KeyValue> values) {
            ensureKeyValueListIsMutable();
            AbstractMessageLite.addAll(values, this.keyValueList_);
        }

        private void addKeyValueList(int index, KeyValue value) {
            Objects.requireNonNull(value);
            ensureKeyValueListIsMutable();
            this.keyValueList_.add(index, value);
        }

        public static void addKeyValueListAt(MiiReport miiReport, int index, KeyValue keyValue) {
            miiReport.addKeyValueList(index, keyValue);
        }

        private void addKeyValueList(KeyValue value) {
            Objects.requireNonNull(value);
            ensureKeyValueListIsMutable();
            this.keyValueList_.add(value);
        }

        public static void addKeyValueListOf(MiiReport miiReport, KeyValue keyValue) {
            miiReport.addKeyValueList(keyValue);
        }

        private void clearKeyValueList() {
            this.keyValueList_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void clearKeyValueListOf(MiiReport miiReport) {
            miiReport.clearKeyValueList();
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        public static void clearTypeOf(MiiReport miiReport) {
            miiReport.clearType();
        }

        private void ensureKeyValueListIsMutable() {
            Internal.ProtobufList<KeyValue> keyValueList = this.keyValueList_;
            if (!keyValueList.isModifiable()) {
                this.keyValueList_ = GeneratedMessageLite.mutableCopy(keyValueList);
            }
        }

        public static MiiReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MiiReport defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void removeKeyValueList(int index) {
            ensureKeyValueListIsMutable();
            this.keyValueList_.remove(index);
        }

        public static void removeKeyValueListAt(MiiReport miiReport, int index) {
            miiReport.removeKeyValueList(index);
        }

        private void setKeyValueList(int index, KeyValue value) {
            Objects.requireNonNull(value);
            ensureKeyValueListIsMutable();
            this.keyValueList_.set(index, value);
        }

        public static void setKeyValueListAt(MiiReport miiReport, int index, KeyValue keyValue) {
            miiReport.setKeyValueList(index, keyValue);
        }

        private void setType(int value) {
            this.bitField0_ |= 1;
            this.type_ = value;
        }

        public static void setTypeOf(MiiReport miiReport, int value) {
            miiReport.setType(value);
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MiiReport();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b", new Object[]{"bitField0_", "type_", "keyValueList_", KeyValue.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MiiReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (MiiReport.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
        public KeyValue getKeyValueList(int index) {
            return this.keyValueList_.get(index);
        }

        @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
        public int getKeyValueListCount() {
            return this.keyValueList_.size();
        }

        @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
        public List<KeyValue> getKeyValueListList() {
            return this.keyValueList_;
        }

        public KeyValueOrBuilder getKeyValueListOrBuilder(int index) {
            return this.keyValueList_.get(index);
        }

        public List<? extends KeyValueOrBuilder> getKeyValueListOrBuilderList() {
            return this.keyValueList_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
        public int getType() {
            return this.type_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.MiiReportOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MiiReport prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MiiReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MiiReport parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static MiiReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static MiiReport parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static MiiReport parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MiiReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<MiiReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MiiReport parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static MiiReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MiiReport parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MiiReport parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static MiiReport parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MiiReport parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }

    public static final class KeyValue extends GeneratedMessageLite<KeyValue, KeyValue.Builder> implements KeyValueOrBuilder {
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        public static final int KEY_FIELD_NUMBER = 1;
        private static volatile Parser<KeyValue> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 2;
        private int bitField0_;
        private String key_ = "";
        private String value_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(KeyValue.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KeyValue, Builder> implements KeyValueOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(KeyValue.defaultInstance());
            }

            public Builder clearKey() {
                copyOnWrite();
                KeyValue.clearKeyOf((KeyValue) this.instance);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                KeyValue.clearValueOf((KeyValue) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
            public String getKey() {
                return ((KeyValue) this.instance).getKey();
            }

            @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
            public ByteString getKeyBytes() {
                return ((KeyValue) this.instance).getKeyBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
            public String getValue() {
                return ((KeyValue) this.instance).getValue();
            }

            @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
            public ByteString getValueBytes() {
                return ((KeyValue) this.instance).getValueBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
            public boolean hasKey() {
                return ((KeyValue) this.instance).hasKey();
            }

            @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
            public boolean hasValue() {
                return ((KeyValue) this.instance).hasValue();
            }

            public Builder setKey(String value) {
                copyOnWrite();
                KeyValue.setKeyOf((KeyValue) this.instance, value);
                return this;
            }

            public Builder setKeyBytes(ByteString value) {
                copyOnWrite();
                KeyValue.setKeyBytesOf((KeyValue) this.instance, value);
                return this;
            }

            public Builder setValue(String value) {
                copyOnWrite();
                KeyValue.setValueOf((KeyValue) this.instance, value);
                return this;
            }

            public Builder setValueBytes(ByteString value) {
                copyOnWrite();
                KeyValue.setValueBytesOf((KeyValue) this.instance, value);
                return this;
            }
        }

        private KeyValue() {
        }

        public static void clearKeyOf(KeyValue keyValue) {
            keyValue.clearKey();
        }

        private void clearKey() {
            this.bitField0_ &= -2;
            this.key_ = getDefaultInstance().getKey();
        }

        public static void clearValueOf(KeyValue keyValue) {
            keyValue.clearValue();
        }

        private void clearValue() {
            this.bitField0_ &= -3;
            this.value_ = getDefaultInstance().getValue();
        }

        public static KeyValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static KeyValue defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setKeyOf(KeyValue keyValue, String str) {
            keyValue.setKey(str);
        }

        private void setKey(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.key_ = value;
        }

        public static void setKeyBytesOf(KeyValue keyValue, ByteString byteString) {
            keyValue.setKeyBytes(byteString);
        }

        private void setKeyBytes(ByteString value) {
            this.key_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public static void setValueOf(KeyValue keyValue, String str) {
            keyValue.setValue(str);
        }

        private void setValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.value_ = value;
        }

        public static void setValueBytesOf(KeyValue keyValue, ByteString byteString) {
            keyValue.setValueBytes(byteString);
        }

        private void setValueBytes(ByteString value) {
            this.value_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KeyValue();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "key_", "value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<KeyValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (KeyValue.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
        public String getKey() {
            return this.key_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(this.key_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
        public String getValue() {
            return this.value_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
        public boolean hasKey() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.KeyValueOrBuilder
        public boolean hasValue() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KeyValue prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static KeyValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KeyValue parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static KeyValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static KeyValue parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static KeyValue parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyValue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<KeyValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static KeyValue parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KeyValue parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyValue parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static KeyValue parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyValue parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }

    public static final class ErrorResult extends GeneratedMessageLite<ErrorResult, ErrorResult.Builder> implements ErrorResultOrBuilder {
        private static final ErrorResult DEFAULT_INSTANCE = new ErrorResult();
        public static final int ERROR_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static volatile Parser<ErrorResult> PARSER = null;
        private int bitField0_;
        private int error_;
        private String message_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ErrorResult.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ErrorResult, Builder> implements ErrorResultOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(ErrorResult.defaultInstance());
            }

            public Builder clearError() {
                copyOnWrite();
                ErrorResult.clearErrorOf((ErrorResult) this.instance);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ErrorResult.clearMessageOf((ErrorResult) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
            public int getError() {
                return ((ErrorResult) this.instance).getError();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
            public String getMessage() {
                return ((ErrorResult) this.instance).getMessage();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
            public ByteString getMessageBytes() {
                return ((ErrorResult) this.instance).getMessageBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
            public boolean hasError() {
                return ((ErrorResult) this.instance).hasError();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
            public boolean hasMessage() {
                return ((ErrorResult) this.instance).hasMessage();
            }

            public Builder setError(int value) {
                copyOnWrite();
                ErrorResult.setErrorOf((ErrorResult) this.instance, value);
                return this;
            }

            public Builder setMessage(String value) {
                copyOnWrite();
                ErrorResult.setMessageOf((ErrorResult) this.instance, value);
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ErrorResult.setMessageBytesOf((ErrorResult) this.instance, value);
                return this;
            }
        }

        private ErrorResult() {
        }

        public static void clearErrorOf(ErrorResult errorResult) {
            errorResult.clearError();
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        public static void clearMessageOf(ErrorResult errorResult) {
            errorResult.clearMessage();
        }

        private void clearMessage() {
            this.bitField0_ &= -3;
            this.message_ = getDefaultInstance().getMessage();
        }

        public static ErrorResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ErrorResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setErrorOf(ErrorResult errorResult, int value) {
            errorResult.setError(value);
        }

        private void setError(int value) {
            this.bitField0_ |= 1;
            this.error_ = value;
        }

        public static void setMessageOf(ErrorResult errorResult, String str) {
            errorResult.setMessage(str);
        }

        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.message_ = value;
        }

        public static void setMessageBytesOf(ErrorResult errorResult, ByteString byteString) {
            errorResult.setMessageBytes(byteString);
        }

        private void setMessageBytes(ByteString value) {
            this.message_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ErrorResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "error_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ErrorResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (ErrorResult.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
        public int getError() {
            return this.error_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
        public String getMessage() {
            return this.message_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ErrorResultOrBuilder
        public boolean hasMessage() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ErrorResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ErrorResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ErrorResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static ErrorResult parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ErrorResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ErrorResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ErrorResult parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ErrorResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static ErrorResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorResult parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }

    public static final class LocationResult extends GeneratedMessageLite<LocationResult, LocationResult.Builder> implements LocationResultOrBuilder {
        public static final int COUNTRYCODE_FIELD_NUMBER = 2;
        public static final int COUNTRYNAME_FIELD_NUMBER = 3;
        private static final LocationResult DEFAULT_INSTANCE = new LocationResult();
        private static volatile Parser<LocationResult> PARSER = null;
        public static final int REMOTEADDRESS_FIELD_NUMBER = 1;
        private int bitField0_;
        private String countryCode_ = "";
        private String countryName_ = "";
        private String remoteAddress_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(LocationResult.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LocationResult, Builder> implements LocationResultOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(LocationResult.defaultInstance());
            }

            public Builder clearCountryCode() {
                copyOnWrite();
                LocationResult.clearCountryCodeOf((LocationResult) this.instance);
                return this;
            }

            public Builder clearCountryName() {
                copyOnWrite();
                LocationResult.clearCountryNameOf((LocationResult) this.instance);
                return this;
            }

            public Builder clearRemoteAddress() {
                copyOnWrite();
                LocationResult.clearRemoteAddressOf((LocationResult) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public String getCountryCode() {
                return ((LocationResult) this.instance).getCountryCode();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public ByteString getCountryCodeBytes() {
                return ((LocationResult) this.instance).getCountryCodeBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public String getCountryName() {
                return ((LocationResult) this.instance).getCountryName();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public ByteString getCountryNameBytes() {
                return ((LocationResult) this.instance).getCountryNameBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public String getRemoteAddress() {
                return ((LocationResult) this.instance).getRemoteAddress();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public ByteString getRemoteAddressBytes() {
                return ((LocationResult) this.instance).getRemoteAddressBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public boolean hasCountryCode() {
                return ((LocationResult) this.instance).hasCountryCode();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public boolean hasCountryName() {
                return ((LocationResult) this.instance).hasCountryName();
            }

            @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
            public boolean hasRemoteAddress() {
                return ((LocationResult) this.instance).hasRemoteAddress();
            }

            public Builder setCountryCode(String value) {
                copyOnWrite();
                LocationResult.setCountryCodeOf((LocationResult) this.instance, value);
                return this;
            }

            public Builder setCountryCodeBytes(ByteString value) {
                copyOnWrite();
                LocationResult.setCountryCodeBytesOf((LocationResult) this.instance, value);
                return this;
            }

            public Builder setCountryName(String value) {
                copyOnWrite();
                LocationResult.setCountryNameOf((LocationResult) this.instance, value);
                return this;
            }

            public Builder setCountryNameBytes(ByteString value) {
                copyOnWrite();
                LocationResult.setCountryNameBytesOf((LocationResult) this.instance, value);
                return this;
            }

            public Builder setRemoteAddress(String value) {
                copyOnWrite();
                LocationResult.setRemoteAddressOf((LocationResult) this.instance, value);
                return this;
            }

            public Builder setRemoteAddressBytes(ByteString value) {
                copyOnWrite();
                LocationResult.setRemoteAddressBytesOf((LocationResult) this.instance, value);
                return this;
            }
        }

        private LocationResult() {
        }

        public static void clearCountryCodeOf(LocationResult locationResult) {
            locationResult.clearCountryCode();
        }

        private void clearCountryCode() {
            this.bitField0_ &= -3;
            this.countryCode_ = getDefaultInstance().getCountryCode();
        }

        public static void clearCountryNameOf(LocationResult locationResult) {
            locationResult.clearCountryName();
        }

        private void clearCountryName() {
            this.bitField0_ &= -5;
            this.countryName_ = getDefaultInstance().getCountryName();
        }

        public static void clearRemoteAddressOf(LocationResult locationResult) {
            locationResult.clearRemoteAddress();
        }

        private void clearRemoteAddress() {
            this.bitField0_ &= -2;
            this.remoteAddress_ = getDefaultInstance().getRemoteAddress();
        }

        public static LocationResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LocationResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setCountryCodeOf(LocationResult locationResult, String str) {
            locationResult.setCountryCode(str);
        }

        private void setCountryCode(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.countryCode_ = value;
        }

        public static void setCountryCodeBytesOf(LocationResult locationResult, ByteString byteString) {
            locationResult.setCountryCodeBytes(byteString);
        }

        private void setCountryCodeBytes(ByteString value) {
            this.countryCode_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static void setCountryNameOf(LocationResult locationResult, String str) {
            locationResult.setCountryName(str);
        }

        private void setCountryName(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.countryName_ = value;
        }

        public static void setCountryNameBytesOf(LocationResult locationResult, ByteString byteString) {
            locationResult.setCountryNameBytes(byteString);
        }

        private void setCountryNameBytes(ByteString value) {
            this.countryName_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        public static void setRemoteAddressOf(LocationResult locationResult, String str) {
            locationResult.setRemoteAddress(str);
        }

        private void setRemoteAddress(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.remoteAddress_ = value;
        }

        public static void setRemoteAddressBytesOf(LocationResult locationResult, ByteString byteString) {
            locationResult.setRemoteAddressBytes(byteString);
        }

        private void setRemoteAddressBytes(ByteString value) {
            this.remoteAddress_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocationResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "remoteAddress_", "countryCode_", "countryName_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LocationResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (LocationResult.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public String getCountryCode() {
            return this.countryCode_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public ByteString getCountryCodeBytes() {
            return ByteString.copyFromUtf8(this.countryCode_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public String getCountryName() {
            return this.countryName_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public ByteString getCountryNameBytes() {
            return ByteString.copyFromUtf8(this.countryName_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public String getRemoteAddress() {
            return this.remoteAddress_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public ByteString getRemoteAddressBytes() {
            return ByteString.copyFromUtf8(this.remoteAddress_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public boolean hasCountryCode() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public boolean hasCountryName() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.LocationResultOrBuilder
        public boolean hasRemoteAddress() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LocationResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LocationResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static LocationResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static LocationResult parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static LocationResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<LocationResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static LocationResult parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static LocationResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static LocationResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationResult parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }

    public static final class SendMail extends GeneratedMessageLite<SendMail, SendMail.Builder> implements SendMailOrBuilder {
        public static final int BODY_FIELD_NUMBER = 3;
        private static final SendMail DEFAULT_INSTANCE = new SendMail();
        private static volatile Parser<SendMail> PARSER = null;
        public static final int RECIPIENT_FIELD_NUMBER = 1;
        public static final int SUBJECT_FIELD_NUMBER = 2;
        private int bitField0_;
        private String body_ = "";
        private String recipient_ = "";
        private String subject_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(SendMail.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SendMail, Builder> implements SendMailOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(SendMail.defaultInstance());
            }

            public Builder clearBody() {
                copyOnWrite();
                SendMail.clearBodyOf((SendMail) this.instance);
                return this;
            }

            public Builder clearRecipient() {
                copyOnWrite();
                SendMail.clearRecipientOf((SendMail) this.instance);
                return this;
            }

            public Builder clearSubject() {
                copyOnWrite();
                SendMail.clearSubjectOf((SendMail) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public String getBody() {
                return ((SendMail) this.instance).getBody();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public ByteString getBodyBytes() {
                return ((SendMail) this.instance).getBodyBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public String getRecipient() {
                return ((SendMail) this.instance).getRecipient();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public ByteString getRecipientBytes() {
                return ((SendMail) this.instance).getRecipientBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public String getSubject() {
                return ((SendMail) this.instance).getSubject();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public ByteString getSubjectBytes() {
                return ((SendMail) this.instance).getSubjectBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public boolean hasBody() {
                return ((SendMail) this.instance).hasBody();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public boolean hasRecipient() {
                return ((SendMail) this.instance).hasRecipient();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
            public boolean hasSubject() {
                return ((SendMail) this.instance).hasSubject();
            }

            public Builder setBody(String value) {
                copyOnWrite();
                SendMail.setBodyOf((SendMail) this.instance, value);
                return this;
            }

            public Builder setBodyBytes(ByteString value) {
                copyOnWrite();
                SendMail.setBodyBytesOf((SendMail) this.instance, value);
                return this;
            }

            public Builder setRecipient(String value) {
                copyOnWrite();
                SendMail.setRecipientOf((SendMail) this.instance, value);
                return this;
            }

            public Builder setRecipientBytes(ByteString value) {
                copyOnWrite();
                SendMail.setRecipientBytesOf((SendMail) this.instance, value);
                return this;
            }

            public Builder setSubject(String value) {
                copyOnWrite();
                SendMail.setSubjectOf((SendMail) this.instance, value);
                return this;
            }

            public Builder setSubjectBytes(ByteString value) {
                copyOnWrite();
                SendMail.setSubjectBytesOf((SendMail) this.instance, value);
                return this;
            }
        }

        private SendMail() {
        }

        public static void clearBodyOf(SendMail sendMail) {
            sendMail.clearBody();
        }

        private void clearBody() {
            this.bitField0_ &= -5;
            this.body_ = getDefaultInstance().getBody();
        }

        public static void clearRecipientOf(SendMail sendMail) {
            sendMail.clearRecipient();
        }

        private void clearRecipient() {
            this.bitField0_ &= -2;
            this.recipient_ = getDefaultInstance().getRecipient();
        }

        public static void clearSubjectOf(SendMail sendMail) {
            sendMail.clearSubject();
        }

        private void clearSubject() {
            this.bitField0_ &= -3;
            this.subject_ = getDefaultInstance().getSubject();
        }

        public static SendMail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SendMail defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setBodyOf(SendMail sendMail, String str) {
            sendMail.setBody(str);
        }

        private void setBody(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.body_ = value;
        }

        public static void setBodyBytesOf(SendMail sendMail, ByteString byteString) {
            sendMail.setBodyBytes(byteString);
        }

        private void setBodyBytes(ByteString value) {
            this.body_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        public static void setRecipientOf(SendMail sendMail, String str) {
            sendMail.setRecipient(str);
        }

        private void setRecipient(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.recipient_ = value;
        }

        public static void setRecipientBytesOf(SendMail sendMail, ByteString byteString) {
            sendMail.setRecipientBytes(byteString);
        }

        private void setRecipientBytes(ByteString value) {
            this.recipient_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public static void setSubjectOf(SendMail sendMail, String str) {
            sendMail.setSubject(str);
        }

        private void setSubject(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.subject_ = value;
        }

        public static void setSubjectBytesOf(SendMail sendMail, ByteString byteString) {
            sendMail.setSubjectBytes(byteString);
        }

        private void setSubjectBytes(ByteString value) {
            this.subject_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SendMail();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "recipient_", "subject_", "body_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SendMail> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendMail.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public String getBody() {
            return this.body_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public ByteString getBodyBytes() {
            return ByteString.copyFromUtf8(this.body_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public String getRecipient() {
            return this.recipient_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public ByteString getRecipientBytes() {
            return ByteString.copyFromUtf8(this.recipient_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public String getSubject() {
            return this.subject_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public ByteString getSubjectBytes() {
            return ByteString.copyFromUtf8(this.subject_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public boolean hasBody() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public boolean hasRecipient() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailOrBuilder
        public boolean hasSubject() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendMail prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SendMail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendMail parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static SendMail parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static SendMail parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static SendMail parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SendMail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<SendMail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SendMail parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static SendMail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendMail parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SendMail parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static SendMail parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SendMail parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }

    public static final class SendMailResult extends GeneratedMessageLite<SendMailResult, SendMailResult.Builder> implements SendMailResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        private static final SendMailResult DEFAULT_INSTANCE = new SendMailResult();
        private static volatile Parser<SendMailResult> PARSER = null;
        private int bitField0_;
        private int error_;

        static {
            GeneratedMessageLite.registerDefaultInstance(SendMailResult.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SendMailResult, Builder> implements SendMailResultOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(SendMailResult.defaultInstance());
            }

            public Builder clearError() {
                copyOnWrite();
                SendMailResult.clearErrorOf((SendMailResult) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailResultOrBuilder
            public int getError() {
                return ((SendMailResult) this.instance).getError();
            }

            @Override // de.melteza.um.protobuf.UpCommon.SendMailResultOrBuilder
            public boolean hasError() {
                return ((SendMailResult) this.instance).hasError();
            }

            public Builder setError(int value) {
                copyOnWrite();
                SendMailResult.setErrorOf((SendMailResult) this.instance, value);
                return this;
            }
        }

        private SendMailResult() {
        }

        public static void clearErrorOf(SendMailResult sendMailResult) {
            sendMailResult.clearError();
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        public static SendMailResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SendMailResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setErrorOf(SendMailResult sendMailResult, int value) {
            sendMailResult.setError(value);
        }

        private void setError(int value) {
            this.bitField0_ |= 1;
            this.error_ = value;
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SendMailResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SendMailResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendMailResult.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.SendMailResultOrBuilder
        public int getError() {
            return this.error_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.SendMailResultOrBuilder
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendMailResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SendMailResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendMailResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static SendMailResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static SendMailResult parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static SendMailResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SendMailResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<SendMailResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SendMailResult parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static SendMailResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendMailResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SendMailResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static SendMailResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SendMailResult parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }

    public static final class ServerMessage extends GeneratedMessageLite<ServerMessage, ServerMessage.Builder> implements ServerMessageOrBuilder {
        private static final ServerMessage DEFAULT_INSTANCE = new ServerMessage();
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<ServerMessage> PARSER;
        private int bitField0_;
        private int id_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ServerMessage.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ServerMessage, Builder> implements ServerMessageOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(ServerMessage.defaultInstance());
            }

            public Builder clearId() {
                copyOnWrite();
                ServerMessage.clearIdOf((ServerMessage) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageOrBuilder
            public int getId() {
                return ((ServerMessage) this.instance).getId();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageOrBuilder
            public boolean hasId() {
                return ((ServerMessage) this.instance).hasId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                ServerMessage.setIdOf((ServerMessage) this.instance, value);
                return this;
            }
        }

        private ServerMessage() {
        }

        public static void clearIdOf(ServerMessage serverMessage) {
            serverMessage.clearId();
        }

        private void clearId() {
            this.bitField0_ &= -2;
            this.id_ = 0;
        }

        public static ServerMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ServerMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setIdOf(ServerMessage serverMessage, int value) {
            serverMessage.setId(value);
        }

        private void setId(int value) {
            this.bitField0_ |= 1;
            this.id_ = value;
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ServerMessage();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "id_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ServerMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServerMessage.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageOrBuilder
        public int getId() {
            return this.id_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageOrBuilder
        public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ServerMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ServerMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ServerMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ServerMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static ServerMessage parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ServerMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ServerMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ServerMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ServerMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ServerMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ServerMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ServerMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static ServerMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ServerMessage parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }

    public static final class ServerMessageResult extends GeneratedMessageLite<ServerMessageResult, ServerMessageResult.Builder> implements ServerMessageResultOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 1;
        public static final int MESSAGE2_FIELD_NUMBER = 3;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        public static final int OPTIONS_FIELD_NUMBER = 4;
        private static final ServerMessageResult DEFAULT_INSTANCE = new ServerMessageResult();
        private static volatile Parser<ServerMessageResult> PARSER;
        private int bitField0_;
        private int error_;
        private String message_ = "";
        private String message2_ = "";
        private String options_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ServerMessageResult.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ServerMessageResult, Builder> implements ServerMessageResultOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(ServerMessageResult.defaultInstance());
            }

            public Builder clearError() {
                copyOnWrite();
                ServerMessageResult.clearErrorOf((ServerMessageResult) this.instance);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ServerMessageResult.clearMessageOf((ServerMessageResult) this.instance);
                return this;
            }

            public Builder clearMessage2() {
                copyOnWrite();
                ServerMessageResult.clearMessage2Of((ServerMessageResult) this.instance);
                return this;
            }

            public Builder clearOptions() {
                copyOnWrite();
                ServerMessageResult.clearOptionsOf((ServerMessageResult) this.instance);
                return this;
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public int getError() {
                return ((ServerMessageResult) this.instance).getError();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public String getMessage() {
                return ((ServerMessageResult) this.instance).getMessage();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public String getMessage2() {
                return ((ServerMessageResult) this.instance).getMessage2();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public ByteString getMessage2Bytes() {
                return ((ServerMessageResult) this.instance).getMessage2Bytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public ByteString getMessageBytes() {
                return ((ServerMessageResult) this.instance).getMessageBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public String getOptions() {
                return ((ServerMessageResult) this.instance).getOptions();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public ByteString getOptionsBytes() {
                return ((ServerMessageResult) this.instance).getOptionsBytes();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public boolean hasError() {
                return ((ServerMessageResult) this.instance).hasError();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public boolean hasMessage() {
                return ((ServerMessageResult) this.instance).hasMessage();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public boolean hasMessage2() {
                return ((ServerMessageResult) this.instance).hasMessage2();
            }

            @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
            public boolean hasOptions() {
                return ((ServerMessageResult) this.instance).hasOptions();
            }

            public Builder setError(int value) {
                copyOnWrite();
                ServerMessageResult.setErrorOf((ServerMessageResult) this.instance, value);
                return this;
            }

            public Builder setMessage(String value) {
                copyOnWrite();
                ServerMessageResult.setMessageOf((ServerMessageResult) this.instance, value);
                return this;
            }

            public Builder setMessage2(String value) {
                copyOnWrite();
                ServerMessageResult.setMessage2Of((ServerMessageResult) this.instance, value);
                return this;
            }

            public Builder setMessage2Bytes(ByteString value) {
                copyOnWrite();
                ServerMessageResult.setMessage2BytesOf((ServerMessageResult) this.instance, value);
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ServerMessageResult.setMessageBytesOf((ServerMessageResult) this.instance, value);
                return this;
            }

            public Builder setOptions(String value) {
                copyOnWrite();
                ServerMessageResult.setOptionsOf((ServerMessageResult) this.instance, value);
                return this;
            }

            public Builder setOptionsBytes(ByteString value) {
                copyOnWrite();
                ServerMessageResult.setOptionsBytesOf((ServerMessageResult) this.instance, value);
                return this;
            }
        }

        private ServerMessageResult() {
        }

        public static void clearErrorOf(ServerMessageResult serverMessageResult) {
            serverMessageResult.clearError();
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        public static void clearMessage2Of(ServerMessageResult serverMessageResult) {
            serverMessageResult.clearMessage2();
        }

        private void clearMessage2() {
            this.bitField0_ &= -5;
            this.message2_ = getDefaultInstance().getMessage2();
        }

        public static void clearMessageOf(ServerMessageResult serverMessageResult) {
            serverMessageResult.clearMessage();
        }

        private void clearMessage() {
            this.bitField0_ &= -3;
            this.message_ = getDefaultInstance().getMessage();
        }

        public static void clearOptionsOf(ServerMessageResult serverMessageResult) {
            serverMessageResult.clearOptions();
        }

        private void clearOptions() {
            this.bitField0_ &= -9;
            this.options_ = getDefaultInstance().getOptions();
        }

        public static ServerMessageResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ServerMessageResult defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setErrorOf(ServerMessageResult serverMessageResult, int value) {
            serverMessageResult.setError(value);
        }

        private void setError(int value) {
            this.bitField0_ |= 1;
            this.error_ = value;
        }

        public static void setMessage2BytesOf(ServerMessageResult serverMessageResult, ByteString byteString) {
            serverMessageResult.setMessage2Bytes(byteString);
        }

        public static void setMessage2Of(ServerMessageResult serverMessageResult, String str) {
            serverMessageResult.setMessage2(str);
        }

        private void setMessage2(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.message2_ = value;
        }

        public static void setMessageBytesOf(ServerMessageResult serverMessageResult, ByteString byteString) {
            serverMessageResult.setMessageBytes(byteString);
        }

        public static void setMessageOf(ServerMessageResult serverMessageResult, String str) {
            serverMessageResult.setMessage(str);
        }

        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.message_ = value;
        }

        public static void setOptionsBytesOf(ServerMessageResult serverMessageResult, ByteString byteString) {
            serverMessageResult.setOptionsBytes(byteString);
        }

        public static void setOptionsOf(ServerMessageResult serverMessageResult, String str) {
            serverMessageResult.setOptions(str);
        }

        private void setOptions(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 8;
            this.options_ = value;
        }

        private void setMessage2Bytes(ByteString value) {
            this.message2_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        private void setMessageBytes(ByteString value) {
            this.message_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setOptionsBytes(ByteString value) {
            this.options_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override // GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ServerMessageResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "error_", "message_", "message2_", "options_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ServerMessageResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServerMessageResult.class) {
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

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public int getError() {
            return this.error_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public String getMessage() {
            return this.message_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public String getMessage2() {
            return this.message2_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public ByteString getMessage2Bytes() {
            return ByteString.copyFromUtf8(this.message2_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public String getOptions() {
            return this.options_;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public ByteString getOptionsBytes() {
            return ByteString.copyFromUtf8(this.options_);
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public boolean hasMessage() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public boolean hasMessage2() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // de.melteza.um.protobuf.UpCommon.ServerMessageResultOrBuilder
        public boolean hasOptions() {
            return (this.bitField0_ & 8) != 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ServerMessageResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ServerMessageResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ServerMessageResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ServerMessageResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static ServerMessageResult parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ServerMessageResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ServerMessageResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ServerMessageResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ServerMessageResult parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static ServerMessageResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ServerMessageResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ServerMessageResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static ServerMessageResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ServerMessageResult parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }
    }
}
