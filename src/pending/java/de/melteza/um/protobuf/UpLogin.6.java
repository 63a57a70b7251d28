package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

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
    }
}
