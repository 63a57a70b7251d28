package de.melteza.um.protobuf;
import java.util.Objects;
import unnamed.iy2;
import unnamed.iz;
import unnamed.ly2;
import unnamed.ul1;
import unnamed.zh3;

public final class UpLogin {

    public static interface RenewOrBuilder extends ly2 {
        boolean hasUsername();

        java.lang.String getUsername();

        iz getUsernameBytes();

        boolean hasPassword();

        java.lang.String getPassword();

        iz getPasswordBytes();

        boolean hasLanguage();

        java.lang.String getLanguage();

        iz getLanguageBytes();

        boolean hasLicenseCount();

        int getLicenseCount();

        boolean hasOnlyOneYear();

        boolean getOnlyOneYear();

        boolean hasCustomer();

        Customer getCustomer();

        boolean hasDealer();

        Dealer getDealer();

        boolean hasGoogleInApp();

        GoogleInApp getGoogleInApp();

        boolean hasSamsungInApp();

        SamsungInApp getSamsungInApp();

        boolean hasRegisterWithAbo();

        boolean getRegisterWithAbo();

        boolean hasAppleInApp();

        AppleInApp getAppleInApp();

        @java.lang.Override
        iy2 getDefaultInstanceForType();

        @java.lang.Override
        boolean isInitialized();
    }

    public static final class Renew extends
            ul1<
                    Renew, Renew.Builder> implements
            RenewOrBuilder {
        // One presence bit per field, in field order.
        private int bitField0_;

        private java.lang.String username_ = "";
        @java.lang.Override
        public boolean hasUsername() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @java.lang.Override
        public java.lang.String getUsername() {
            return username_;
        }
        @java.lang.Override
        public iz
        getUsernameBytes() {
            return iz.copyFromUtf8(username_);
        }

        private void setUsername(java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            username_ = value;
        }

        private void setUsernameBytes(iz bytes) {
            username_ = bytes.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private java.lang.String password_ = "";
        @java.lang.Override
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @java.lang.Override
        public java.lang.String getPassword() {
            return password_;
        }
        @java.lang.Override
        public iz
        getPasswordBytes() {
            return iz.copyFromUtf8(password_);
        }

        private void setPassword(java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            password_ = value;
        }

        private void setPasswordBytes(iz bytes) {
            password_ = bytes.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static void setPasswordIn(Renew renew, java.lang.String value) {
            renew.setPassword(value);
        }

        public static void setPasswordBytesIn(Renew renew, iz bytes) {
            renew.setPasswordBytes(bytes);
        }

        private java.lang.String language_ = "";
        @java.lang.Override
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @java.lang.Override
        public java.lang.String getLanguage() {
            return language_;
        }
        @java.lang.Override
        public iz
        getLanguageBytes() {
            return iz.copyFromUtf8(language_);
        }

        private void setLanguage(java.lang.String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            language_ = value;
        }

        private void setLanguageBytes(iz bytes) {
            language_ = bytes.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static void setLanguageIn(Renew renew, java.lang.String value) {
            renew.setLanguage(value);
        }

        public static void setLanguageBytesIn(Renew renew, iz bytes) {
            renew.setLanguageBytes(bytes);
        }

        private int licenseCount_;
        @java.lang.Override
        public boolean hasLicenseCount() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @java.lang.Override
        public int getLicenseCount() {
            return licenseCount_;
        }

        private void setLicenseCount(int value) {
            bitField0_ |= 0x00000008;
            licenseCount_ = value;
        }

        public static void setLicenseCountIn(Renew renew, int value) {
            renew.setLicenseCount(value);
        }

        private boolean onlyOneYear_;
        @java.lang.Override
        public boolean hasOnlyOneYear() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @java.lang.Override
        public boolean getOnlyOneYear() {
            return onlyOneYear_;
        }

        private void setOnlyOneYear(boolean value) {
            bitField0_ |= 0x00000010;
            onlyOneYear_ = value;
        }

        public static void setOnlyOneYearIn(Renew renew, boolean value) {
            renew.setOnlyOneYear(value);
        }

        private Customer customer_;
        @java.lang.Override
        public boolean hasCustomer() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @java.lang.Override
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }

        private void setCustomer(Customer value) {
            Objects.requireNonNull(value);
            customer_ = value;
            bitField0_ |= 0x00000020;
        }

        public static void setCustomerIn(Renew renew, Customer customer) {
            renew.setCustomer(customer);
        }

        private Dealer dealer_;
        @java.lang.Override
        public boolean hasDealer() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @java.lang.Override
        public Dealer getDealer() {
            return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
        }

        private void setDealer(Dealer value) {
            Objects.requireNonNull(value);
            dealer_ = value;
            bitField0_ |= 0x00000040;
        }

        public static void setDealerIn(Renew renew, Dealer dealer) {
            renew.setDealer(dealer);
        }

        private GoogleInApp googleInApp_;
        @java.lang.Override
        public boolean hasGoogleInApp() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        @java.lang.Override
        public GoogleInApp getGoogleInApp() {
            return googleInApp_ == null ? GoogleInApp.getDefaultInstance() : googleInApp_;
        }

        private void setGoogleInApp(GoogleInApp value) {
            Objects.requireNonNull(value);
            googleInApp_ = value;
            bitField0_ |= 0x00000080;
        }

        public static void setGoogleInAppIn(Renew renew, GoogleInApp app) {
            renew.setGoogleInApp(app);
        }

        private SamsungInApp samsungInApp_;
        @java.lang.Override
        public boolean hasSamsungInApp() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        @java.lang.Override
        public SamsungInApp getSamsungInApp() {
            return samsungInApp_ == null ? SamsungInApp.getDefaultInstance() : samsungInApp_;
        }

        private void setSamsungInApp(SamsungInApp value) {
            Objects.requireNonNull(value);
            samsungInApp_ = value;
            bitField0_ |= 0x00000100;
        }

        private boolean registerWithAbo_;
        @java.lang.Override
        public boolean hasRegisterWithAbo() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        @java.lang.Override
        public boolean getRegisterWithAbo() {
            return registerWithAbo_;
        }

        private void setRegisterWithAbo(boolean value) {
            bitField0_ |= 0x00000200;
            registerWithAbo_ = value;
        }

        private AppleInApp appleInApp_;
        @java.lang.Override
        public boolean hasAppleInApp() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        @java.lang.Override
        public AppleInApp getAppleInApp() {
            return appleInApp_ == null ? AppleInApp.getDefaultInstance() : appleInApp_;
        }

        private void setAppleInApp(AppleInApp value) {
            Objects.requireNonNull(value);
            appleInApp_ = value;
            bitField0_ |= 0x00000400;
        }

        public static void setAppleInAppIn(Renew renew, AppleInApp app) {
            renew.setAppleInApp(app);
        }

        public static final class Builder extends
                ul1.a<
                        Renew, Builder> implements
                RenewOrBuilder {
            private Builder() {
                super(Renew.defaultInstance());
            }

            // The argument is not used; this constructor only lets Renew create a builder.
            public Builder(int ignored) {
                this();
            }

            @java.lang.Override
            public boolean hasUsername() {
                return ((Renew) instance).hasUsername();
            }

            @java.lang.Override
            public java.lang.String getUsername() {
                return ((Renew) instance).getUsername();
            }

            @java.lang.Override
            public iz getUsernameBytes() {
                return ((Renew) instance).getUsernameBytes();
            }

            public Builder setUsername(java.lang.String value) {
                copyOnWrite();
                Renew.setUsernameIn((Renew) instance, value);
                return this;
            }

            public Builder setUsernameBytes(iz bytes) {
                copyOnWrite();
                Renew.setUsernameBytesIn((Renew) instance, bytes);
                return this;
            }

            public Builder clearUsername() {
                copyOnWrite();
                Renew.clearUsernameIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasPassword() {
                return ((Renew) instance).hasPassword();
            }

            @java.lang.Override
            public java.lang.String getPassword() {
                return ((Renew) instance).getPassword();
            }

            @java.lang.Override
            public iz getPasswordBytes() {
                return ((Renew) instance).getPasswordBytes();
            }

            public Builder setPassword(java.lang.String value) {
                copyOnWrite();
                Renew.setPasswordIn((Renew) instance, value);
                return this;
            }

            public Builder setPasswordBytes(iz bytes) {
                copyOnWrite();
                Renew.setPasswordBytesIn((Renew) instance, bytes);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                Renew.clearPasswordIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasLanguage() {
                return ((Renew) instance).hasLanguage();
            }

            @java.lang.Override
            public java.lang.String getLanguage() {
                return ((Renew) instance).getLanguage();
            }

            @java.lang.Override
            public iz getLanguageBytes() {
                return ((Renew) instance).getLanguageBytes();
            }

            public Builder setLanguage(java.lang.String value) {
                copyOnWrite();
                Renew.setLanguageIn((Renew) instance, value);
                return this;
            }

            public Builder setLanguageBytes(iz bytes) {
                copyOnWrite();
                Renew.setLanguageBytesIn((Renew) instance, bytes);
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                Renew.clearLanguageIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasLicenseCount() {
                return ((Renew) instance).hasLicenseCount();
            }

            @java.lang.Override
            public int getLicenseCount() {
                return ((Renew) instance).getLicenseCount();
            }

            public Builder setLicenseCount(int value) {
                copyOnWrite();
                Renew.setLicenseCountIn((Renew) instance, value);
                return this;
            }

            public Builder clearLicenseCount() {
                copyOnWrite();
                Renew.clearLicenseCountIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasOnlyOneYear() {
                return ((Renew) instance).hasOnlyOneYear();
            }

            @java.lang.Override
            public boolean getOnlyOneYear() {
                return ((Renew) instance).getOnlyOneYear();
            }

            public Builder setOnlyOneYear(boolean value) {
                copyOnWrite();
                Renew.setOnlyOneYearIn((Renew) instance, value);
                return this;
            }

            public Builder clearOnlyOneYear() {
                copyOnWrite();
                Renew.clearOnlyOneYearIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasCustomer() {
                return ((Renew) instance).hasCustomer();
            }

            @java.lang.Override
            public Customer getCustomer() {
                return ((Renew) instance).getCustomer();
            }

            public Builder setCustomer(Customer customer) {
                copyOnWrite();
                Renew.setCustomerIn((Renew) instance, customer);
                return this;
            }

            public Builder setCustomer(Customer.Builder builder) {
                copyOnWrite();
                Renew.setCustomerIn((Renew) instance, (Customer) builder.build());
                return this;
            }

            public Builder mergeCustomer(Customer customer) {
                copyOnWrite();
                Renew.mergeCustomerIn((Renew) instance, customer);
                return this;
            }

            public Builder clearCustomer() {
                copyOnWrite();
                Renew.clearCustomerIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasDealer() {
                return ((Renew) instance).hasDealer();
            }

            @java.lang.Override
            public Dealer getDealer() {
                return ((Renew) instance).getDealer();
            }

            public Builder setDealer(Dealer dealer) {
                copyOnWrite();
                Renew.setDealerIn((Renew) instance, dealer);
                return this;
            }

            public Builder setDealer(Dealer.Builder builder) {
                copyOnWrite();
                Renew.setDealerIn((Renew) instance, (Dealer) builder.build());
                return this;
            }

            public Builder mergeDealer(Dealer dealer) {
                copyOnWrite();
                Renew.mergeDealerIn((Renew) instance, dealer);
                return this;
            }

            public Builder clearDealer() {
                copyOnWrite();
                Renew.clearDealerIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasGoogleInApp() {
                return ((Renew) instance).hasGoogleInApp();
            }

            @java.lang.Override
            public GoogleInApp getGoogleInApp() {
                return ((Renew) instance).getGoogleInApp();
            }

            public Builder setGoogleInApp(GoogleInApp app) {
                copyOnWrite();
                Renew.setGoogleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder setGoogleInApp(GoogleInApp.Builder builder) {
                copyOnWrite();
                Renew.setGoogleInAppIn((Renew) instance, (GoogleInApp) builder.build());
                return this;
            }

            public Builder mergeGoogleInApp(GoogleInApp app) {
                copyOnWrite();
                Renew.mergeGoogleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder clearGoogleInApp() {
                copyOnWrite();
                Renew.clearGoogleInAppIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasSamsungInApp() {
                return ((Renew) instance).hasSamsungInApp();
            }

            @java.lang.Override
            public SamsungInApp getSamsungInApp() {
                return ((Renew) instance).getSamsungInApp();
            }

            public Builder setSamsungInApp(SamsungInApp app) {
                copyOnWrite();
                Renew.setSamsungInAppIn((Renew) instance, app);
                return this;
            }

            public Builder setSamsungInApp(SamsungInApp.Builder builder) {
                copyOnWrite();
                Renew.setSamsungInAppIn((Renew) instance, (SamsungInApp) builder.build());
                return this;
            }

            public Builder mergeSamsungInApp(SamsungInApp app) {
                copyOnWrite();
                Renew.mergeSamsungInAppIn((Renew) instance, app);
                return this;
            }

            public Builder clearSamsungInApp() {
                copyOnWrite();
                Renew.clearSamsungInAppIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasRegisterWithAbo() {
                return ((Renew) instance).hasRegisterWithAbo();
            }

            @java.lang.Override
            public boolean getRegisterWithAbo() {
                return ((Renew) instance).getRegisterWithAbo();
            }

            public Builder setRegisterWithAbo(boolean value) {
                copyOnWrite();
                Renew.setRegisterWithAboIn((Renew) instance, value);
                return this;
            }

            public Builder clearRegisterWithAbo() {
                copyOnWrite();
                Renew.clearRegisterWithAboIn((Renew) instance);
                return this;
            }

            @java.lang.Override
            public boolean hasAppleInApp() {
                return ((Renew) instance).hasAppleInApp();
            }

            @java.lang.Override
            public AppleInApp getAppleInApp() {
                return ((Renew) instance).getAppleInApp();
            }

            public Builder setAppleInApp(AppleInApp app) {
                copyOnWrite();
                Renew.setAppleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder setAppleInApp(AppleInApp.Builder builder) {
                copyOnWrite();
                Renew.setAppleInAppIn((Renew) instance, (AppleInApp) builder.build());
                return this;
            }

            public Builder mergeAppleInApp(AppleInApp app) {
                copyOnWrite();
                Renew.mergeAppleInAppIn((Renew) instance, app);
                return this;
            }

            public Builder clearAppleInApp() {
                copyOnWrite();
                Renew.clearAppleInAppIn((Renew) instance);
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                ul1.f method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Renew();
                }
                case NEW_BUILDER: {
                    return new Builder(0);
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order the encoded schema below refers to them.
                    java.lang.Object[] objects = {"bitField0_", "username_", "password_", "language_", "licenseCount_",
                            "onlyOneYear_", "customer_", "dealer_", "googleInApp_", "samsungInApp_",
                            "registerWithAbo_", "appleInApp_"};
                    java.lang.String info =
                            "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                                    "\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1009\u0005\u0007" +
                                    "\u1009\u0006\u0008\u1009\u0007\u0009\u1009\u0008\n\u1007\t\u000b\u1009\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    zh3<Renew> parser = PARSER;
                    if (parser == null) {
                        // Needs to synchronize on the class so that check on PARSER happens atomically.
                        synchronized (Renew.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ul1.b<>(DEFAULT_INSTANCE);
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


        private static final Renew DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Renew();
        }

        private static volatile zh3<Renew> PARSER = null;
    }


}
