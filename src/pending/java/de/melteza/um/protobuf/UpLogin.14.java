package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.a71;
import unnamed.iy2;
import unnamed.iz;
import unnamed.j62;
import unnamed.ly2;
import unnamed.ul1;
import unnamed.w70;
import unnamed.zh3;

public final class UpLogin {
    
    public static final class LoginInfoResult extends
            ul1<LoginInfoResult, LoginInfoResult.Builder> implements
            LoginInfoResultOrBuilder {
        private int bitField0_;
        public static final int ERROR_FIELD_NUMBER = 1;
        private int error_;
        /**
         * <code>optional int32 error = 1;</code>
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int32 error = 1;</code>
         * @return The error.
         */
        @Override
        public int getError() {
            return error_;
        }
        /**
         * <code>optional int32 error = 1;</code>
         * @param value The error to set.
         */
        private void setError(int value) {
            bitField0_ |= 0x00000001;
            this.error_ = value;
        }
        /**
         * <code>optional int32 error = 1;</code>
         */
        private void clearError() {
            bitField0_ = (bitField0_ & ~0x00000001);
            error_ = 0;
        }

        public static final int PRODUCTID_FIELD_NUMBER = 2;
        private int productId_;
        /**
         * <code>optional int32 productId = 2;</code>
         * @return Whether the productId field is set.
         */
        @Override
        public boolean hasProductId() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional int32 productId = 2;</code>
         * @return The productId.
         */
        @Override
        public int getProductId() {
            return productId_;
        }
        /**
         * <code>optional int32 productId = 2;</code>
         * @param value The productId to set.
         */
        private void setProductId(int value) {
            bitField0_ |= 0x00000002;
            this.productId_ = value;
        }
        /**
         * <code>optional int32 productId = 2;</code>
         */
        private void clearProductId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            productId_ = 0;
        }

        public static final int ISVALID_FIELD_NUMBER = 3;
        private boolean isValid_;
        /**
         * <code>optional bool isValid = 3;</code>
         * @return Whether the isValid field is set.
         */
        @Override
        public boolean hasIsValid() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional bool isValid = 3;</code>
         * @return The isValid.
         */
        @Override
        public boolean getIsValid() {
            return isValid_;
        }
        /**
         * <code>optional bool isValid = 3;</code>
         * @param value The isValid to set.
         */
        private void setIsValid(boolean value) {
            bitField0_ |= 0x00000004;
            isValid_ = value;
        }
        /**
         * <code>optional bool isValid = 3;</code>
         */
        private void clearIsValid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isValid_ = false;
        }

        public static final int EXPIRATIONDATE_FIELD_NUMBER = 4;
        private String expirationDate_ = "";
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return Whether the expirationDate field is set.
         */
        @Override
        public boolean hasExpirationDate() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The expirationDate.
         */
        @Override
        public String getExpirationDate() {
            return expirationDate_;
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The bytes for expirationDate.
         */
        @Override
        public iz
            getExpirationDateBytes() {
            return iz.copyFromUtf8(expirationDate_);
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @param value The expirationDate to set.
         */
        private void setExpirationDate(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000008;
            expirationDate_ = value;
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         */
        private void clearExpirationDate() {
            bitField0_ = (bitField0_ & ~0x00000008);
            expirationDate_ = getDefaultInstance().getExpirationDate();
        }
        /**
         * <code>optional string expirationDate = 4;</code>
         * @param value The bytes for expirationDate to set.
         */
        private void setExpirationDateBytes(
                iz value) {
            expirationDate_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static final int LICENSECOUNT_FIELD_NUMBER = 5;
        private int licenseCount_;
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return Whether the licenseCount field is set.
         */
        @Override
        public boolean hasLicenseCount() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return The licenseCount.
         */
        @Override
        public int getLicenseCount() {
            return licenseCount_;
        }
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @param value The licenseCount to set.
         */
        private void setLicenseCount(int value) {
            bitField0_ |= 0x00000010;
            licenseCount_ = value;
        }
        /**
         * <code>optional int32 licenseCount = 5;</code>
         */
        private void clearLicenseCount() {
            bitField0_ = (bitField0_ & ~0x00000010);
            licenseCount_ = 0;
        }

        public static final int CUSTOMER_FIELD_NUMBER = 6;
        private Customer customer_;
        /**
         * <code>optional Customer customer = 6;</code>
         */
        @Override
        public boolean hasCustomer() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        @Override
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        private void setCustomer(Customer value) {
            Objects.requireNonNull(value);
          customer_ = value;
            bitField0_ |= 0x00000020;
            }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        private void mergeCustomer(Customer value) {
            Objects.requireNonNull(value);
            if (customer_ != null &&
                customer_ != Customer.getDefaultInstance()) {
            customer_ =
                    Customer.newBuilder(customer_).mergeFrom(value).buildPartial();
            } else {
            customer_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        /**
         * <code>optional Customer customer = 6;</code>
         */
        private void clearCustomer() {  customer_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        public static final int DEALER_FIELD_NUMBER = 7;
        private Dealer dealer_;
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        @Override
        public boolean hasDealer() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        @Override
        public Dealer getDealer() {
            return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
        }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        private void setDealer(Dealer value) {
            Objects.requireNonNull(value);
          dealer_ = value;
            bitField0_ |= 0x00000040;
            }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        private void mergeDealer(Dealer value) {
            Objects.requireNonNull(value);
            if (dealer_ != null &&
                dealer_ != Dealer.getDefaultInstance()) {
            dealer_ =
                    Dealer.newBuilder(dealer_).mergeFrom(value).buildPartial();
            } else {
            dealer_ = value;
            }
            bitField0_ |= 0x00000040;
        }
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        private void clearDealer() {  dealer_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        public static LoginInfoResult parseFrom(
                ByteBuffer data)
                throws j62 {
            return ul1.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LoginInfoResult parseFrom(
                ByteBuffer data,
                a71 extensionRegistry)
                throws j62 {
            return ul1.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(iz data)
                throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LoginInfoResult parseFrom(
                iz data,
                a71 extensionRegistry)
                throws j62 {
            return ul1.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(byte[] data)
                throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LoginInfoResult parseFrom(
                byte[] data,
                a71 extensionRegistry)
                throws j62 {
            return ul1.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(InputStream input)
                throws IOException {
            return ul1.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LoginInfoResult parseFrom(
                InputStream input,
                a71 extensionRegistry)
                throws IOException {
            return ul1.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LoginInfoResult parseFrom(w70 input)
                throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LoginInfoResult parseFrom(
                w70 input,
                a71 extensionRegistry)
                throws IOException {
            return ul1.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LoginInfoResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return ul1.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LoginInfoResult parseDelimitedFrom(
                InputStream input,
                a71 extensionRegistry)
                throws IOException {
            return ul1.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LoginInfoResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private LoginInfoResult() {}

        public static final class Builder extends
                ul1.a<
                    LoginInfoResult, Builder> implements
                LoginInfoResultOrBuilder {
            // Construct using de.melteza.um.protobuf.UpLogin.LoginInfoResult.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int32 error = 1;</code>
             * @return Whether the error field is set.
             */
            @Override
            public boolean hasError() {
                return instance.hasError();
            }
            /**
             * <code>optional int32 error = 1;</code>
             * @return The error.
             */
            @Override
            public int getError() {
                return instance.getError();
            }
            /**
             * <code>optional int32 error = 1;</code>
             * @param value The error to set.
             * @return This builder for chaining.
             */
            public Builder setError(int value) {
                copyOnWrite();
                instance.setError(value);
                return this;
            }
            /**
             * <code>optional int32 error = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearError() {
                copyOnWrite();
                instance.clearError();
                return this;
            }

            /**
             * <code>optional int32 productId = 2;</code>
             * @return Whether the productId field is set.
             */
            @Override
            public boolean hasProductId() {
                return instance.hasProductId();
            }
            /**
             * <code>optional int32 productId = 2;</code>
             * @return The productId.
             */
            @Override
            public int getProductId() {
                return instance.getProductId();
            }
            /**
             * <code>optional int32 productId = 2;</code>
             * @param value The productId to set.
             * @return This builder for chaining.
             */
            public Builder setProductId(int value) {
                copyOnWrite();
                instance.setProductId(value);
                return this;
            }
            /**
             * <code>optional int32 productId = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearProductId() {
                copyOnWrite();
                instance.clearProductId();
                return this;
            }

            /**
             * <code>optional bool isValid = 3;</code>
             * @return Whether the isValid field is set.
             */
            @Override
            public boolean hasIsValid() {
                return instance.hasIsValid();
            }
            /**
             * <code>optional bool isValid = 3;</code>
             * @return The isValid.
             */
            @Override
            public boolean getIsValid() {
                return instance.getIsValid();
            }
            /**
             * <code>optional bool isValid = 3;</code>
             * @param value The isValid to set.
             * @return This builder for chaining.
             */
            public Builder setIsValid(boolean value) {
                copyOnWrite();
                instance.setIsValid(value);
                return this;
            }
            /**
             * <code>optional bool isValid = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsValid() {
                copyOnWrite();
                instance.clearIsValid();
                return this;
            }

            /**
             * <code>optional string expirationDate = 4;</code>
             * @return Whether the expirationDate field is set.
             */
            @Override
            public boolean hasExpirationDate() {
                return instance.hasExpirationDate();
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @return The expirationDate.
             */
            @Override
            public String getExpirationDate() {
                return instance.getExpirationDate();
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @return The bytes for expirationDate.
             */
            @Override
            public iz
                getExpirationDateBytes() {
                return instance.getExpirationDateBytes();
            }
            /**
             * <code>optional string expirationDate = 4;</code>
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
             * <code>optional string expirationDate = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpirationDate() {
                copyOnWrite();
                instance.clearExpirationDate();
                return this;
            }
            /**
             * <code>optional string expirationDate = 4;</code>
             * @param value The bytes for expirationDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpirationDateBytes(
                    iz value) {
                copyOnWrite();
                instance.setExpirationDateBytes(value);
                return this;
            }

            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @return Whether the licenseCount field is set.
             */
            @Override
            public boolean hasLicenseCount() {
                return instance.hasLicenseCount();
            }
            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @return The licenseCount.
             */
            @Override
            public int getLicenseCount() {
                return instance.getLicenseCount();
            }
            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @param value The licenseCount to set.
             * @return This builder for chaining.
             */
            public Builder setLicenseCount(int value) {
                copyOnWrite();
                instance.setLicenseCount(value);
                return this;
            }
            /**
             * <code>optional int32 licenseCount = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearLicenseCount() {
                copyOnWrite();
                instance.clearLicenseCount();
                return this;
            }

            /**
             * <code>optional Customer customer = 6;</code>
             */
            @Override
            public boolean hasCustomer() {
                return instance.hasCustomer();
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            @Override
            public Customer getCustomer() {
                return instance.getCustomer();
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder setCustomer(Customer value) {
                copyOnWrite();
                instance.setCustomer(value);
                return this;
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder setCustomer(
                    Customer.Builder builderForValue) {
                copyOnWrite();
                instance.setCustomer(builderForValue.build());
                return this;
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                instance.mergeCustomer(value);
                return this;
            }
            /**
             * <code>optional Customer customer = 6;</code>
             */
            public Builder clearCustomer() {
                copyOnWrite();
                instance.clearCustomer();
                return this;
            }

            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            @Override
            public boolean hasDealer() {
                return instance.hasDealer();
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            @Override
            public Dealer getDealer() {
                return instance.getDealer();
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder setDealer(Dealer value) {
                copyOnWrite();
                instance.setDealer(value);
                return this;
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder setDealer(
                    Dealer.Builder builderForValue) {
                copyOnWrite();
                instance.setDealer(builderForValue.build());
                return this;
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder mergeDealer(Dealer value) {
                copyOnWrite();
                instance.mergeDealer(value);
                return this;
            }
            /**
             * <code>optional Dealer dealer = 7;</code>
             */
            public Builder clearDealer() {
                copyOnWrite();
                instance.clearDealer();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                ul1.f method,
                Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginInfoResult();
                }
            case NEW_BUILDER: {
                return new Builder();
                }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "error_",
                    "productId_",
                    "isValid_",
                    "expirationDate_",
                    "licenseCount_",
                    "customer_",
                    "dealer_",
                };
                String info =
                    "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000" +
                    "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1008\u0003" +
                    "\u0005\u1004\u0004\u0006\u1009\u0005\u0007\u1009\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
                }
            case GET_PARSER: {
                zh3<LoginInfoResult> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginInfoResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                           parser  =
                                    new ul1.b<LoginInfoResult>(DEFAULT_INSTANCE);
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

        private static final LoginInfoResult
                DEFAULT_INSTANCE;

        static {
            LoginInfoResult defaultInstance = new LoginInfoResult();
            DEFAULT_INSTANCE = defaultInstance;
            ul1.registerDefaultInstance(
                    LoginInfoResult.class, defaultInstance);
        }

        public static LoginInfoResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile zh3<LoginInfoResult> PARSER;

        public static zh3<LoginInfoResult>
                parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface LoginInfoResultOrBuilder extends ly2 {

        /**
         * <code>optional int32 error = 1;</code>
         * @return Whether the error field is set.
         */
        boolean hasError();
        /**
         * <code>optional int32 error = 1;</code>
         * @return The error.
         */
        int getError();

        /**
         * <code>optional int32 productId = 2;</code>
         * @return Whether the productId field is set.
         */
        boolean hasProductId();
        /**
         * <code>optional int32 productId = 2;</code>
         * @return The productId.
         */
        int getProductId();

        /**
         * <code>optional bool isValid = 3;</code>
         * @return Whether the isValid field is set.
         */
        boolean hasIsValid();
        /**
         * <code>optional bool isValid = 3;</code>
         * @return The isValid.
         */
        boolean getIsValid();

        /**
         * <code>optional string expirationDate = 4;</code>
         * @return Whether the expirationDate field is set.
         */
        boolean hasExpirationDate();
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The expirationDate.
         */
        String getExpirationDate();
        /**
         * <code>optional string expirationDate = 4;</code>
         * @return The bytes for expirationDate.
         */
        iz
            getExpirationDateBytes();

        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return Whether the licenseCount field is set.
         */
        boolean hasLicenseCount();
        /**
         * <code>optional int32 licenseCount = 5;</code>
         * @return The licenseCount.
         */
        int getLicenseCount();

        /**
         * <code>optional Customer customer = 6;</code>
         */
        boolean hasCustomer();
        /**
         * <code>optional Customer customer = 6;</code>
         */
        Customer getCustomer();

        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        boolean hasDealer();
        /**
         * <code>optional Dealer dealer = 7;</code>
         */
        Dealer getDealer();

        @Override
        iy2 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
