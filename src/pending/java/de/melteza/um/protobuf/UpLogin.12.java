package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.a71;
import unnamed.iy2;
import unnamed.iz;
import unnamed.j62;
import unnamed.ly2;
import unnamed.ul1;
import unnamed.w70;
import unnamed.zh3;

public final class UpLogin {

    public interface RegisterMultiTrialOrBuilder extends ly2 {
        boolean hasUsername();

        String getUsername();

        iz getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        iz getPasswordBytes();

        boolean hasLanguage();

        String getLanguage();

        iz getLanguageBytes();

        boolean hasCustomer();

        Customer getCustomer();

        @Override
        iy2 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class RegisterMultiTrial
            extends ul1<RegisterMultiTrial, RegisterMultiTrial.Builder>
            implements RegisterMultiTrialOrBuilder {

        public static final int USERNAME_FIELD_NUMBER = 1;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        public static final int LANGUAGE_FIELD_NUMBER = 3;
        public static final int CUSTOMER_FIELD_NUMBER = 4;

        private static final RegisterMultiTrial DEFAULT_INSTANCE = new RegisterMultiTrial();
        private static volatile zh3<RegisterMultiTrial> PARSER;

        private int bitField0_;

        private String username_ = "";

        private String password_ = "";

        private String language_ = "";

        private Customer customer_;

        static {
            ul1.registerDefaultInstance(RegisterMultiTrial.class, DEFAULT_INSTANCE);
        }

        private RegisterMultiTrial() {
        }

        @Override
        public boolean hasUsername() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getUsername() {
            return username_;
        }

        @Override
        public iz getUsernameBytes() {
            return iz.copyFromUtf8(username_);
        }


        public static void clearUsernameOf(RegisterMultiTrial init) {
            init.clearUsername();
        }

        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000001);
            username_ = getDefaultInstance().getUsername();
        }


        public static void setUsernameOf(
                RegisterMultiTrial init,
                String value) {
            init.setUsername(value);
        }

        private void setUsername(
                String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            this.username_ = value;
        }


        public static void setUsernameBytesOf(
                RegisterMultiTrial init,
                iz value) {
            init.setUsernameBytes(value);
        }

        private void setUsernameBytes(
                iz value) {
            this.username_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        @Override
        public boolean hasPassword() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getPassword() {
            return password_;
        }

        @Override
        public iz getPasswordBytes() {
            return iz.copyFromUtf8(password_);
        }


        public static void clearPasswordOf(RegisterMultiTrial init) {
            init.clearPassword();
        }

        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000002);
            password_ = getDefaultInstance().getPassword();
        }


        public static void setPasswordOf(
                RegisterMultiTrial init,
                String value) {
            init.setPassword(value);
        }

        private void setPassword(
                String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            this.password_ = value;
        }


        public static void setPasswordBytesOf(
                RegisterMultiTrial init,
                iz value) {
            init.setPasswordBytes(value);
        }

        private void setPasswordBytes(
                iz value) {
            this.password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        @Override
        public boolean hasLanguage() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getLanguage() {
            return language_;
        }

        @Override
        public iz getLanguageBytes() {
            return iz.copyFromUtf8(language_);
        }


        public static void clearLanguageOf(RegisterMultiTrial init) {
            init.clearLanguage();
        }

        private void clearLanguage() {
            bitField0_ = (bitField0_ & ~0x00000004);
            language_ = getDefaultInstance().getLanguage();
        }


        public static void setLanguageOf(
                RegisterMultiTrial init,
                String value) {
            init.setLanguage(value);
        }

        private void setLanguage(
                String value) {
            java.util.Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            this.language_ = value;
        }


        public static void setLanguageBytesOf(
                RegisterMultiTrial init,
                iz value) {
            init.setLanguageBytes(value);
        }

        private void setLanguageBytes(
                iz value) {
            this.language_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        @Override
        public boolean hasCustomer() {
            return (bitField0_ & 0x00000008) != 0;
        }

        @Override
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }


        public static void setCustomerOf(
                RegisterMultiTrial init,
                Customer value) {
            init.setCustomer(value);
        }

        private void setCustomer(
                Customer value) {
            java.util.Objects.requireNonNull(value);
            this.customer_ = value;
            bitField0_ |= 0x00000008;
        }


        public static void mergeCustomerOf(
                RegisterMultiTrial init,
                Customer value) {
            init.mergeCustomer(value);
        }

        private void mergeCustomer(
                Customer value) {
            java.util.Objects.requireNonNull(value);
            this.customer_ = customer_ != null
                    && customer_ != Customer.getDefaultInstance()
                    ? (Customer) ((Customer.Builder) Customer.newBuilder(customer_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000008;
        }


        public static void clearCustomerOf(RegisterMultiTrial init) {
            init.clearCustomer();
        }

        private void clearCustomer() {
            customer_ = null;
            bitField0_ = bitField0_ & ~0x00000008;
        }


        @Override
        public final Object dynamicMethod(ul1.f method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RegisterMultiTrial();

                case NEW_BUILDER:
                    return new Builder();

                case BUILD_MESSAGE_INFO: {
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003";
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "username_",
                            "password_",
                            "language_",
                            "customer_",
                    };
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER:
                    zh3<RegisterMultiTrial> parser = PARSER;
                    if (parser == null) {
                        synchronized (RegisterMultiTrial.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ul1.b<>(DEFAULT_INSTANCE);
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

        public static RegisterMultiTrial defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RegisterMultiTrial getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RegisterMultiTrial prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends ul1.a<RegisterMultiTrial, Builder>
                implements RegisterMultiTrialOrBuilder {
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(RegisterMultiTrial.defaultInstance());
            }

            @Override
            public boolean hasUsername() {
                return ((RegisterMultiTrial) instance).hasUsername();
            }

            @Override
            public String getUsername() {
                return ((RegisterMultiTrial) instance).getUsername();
            }

            @Override
            public iz getUsernameBytes() {
                return ((RegisterMultiTrial) instance).getUsernameBytes();
            }

            public Builder clearUsername() {
                copyOnWrite();
                RegisterMultiTrial.clearUsernameOf((RegisterMultiTrial) instance);
                return this;
            }

            public Builder setUsername(String value) {
                copyOnWrite();
                RegisterMultiTrial.setUsernameOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setUsernameBytes(iz value) {
                copyOnWrite();
                RegisterMultiTrial.setUsernameBytesOf((RegisterMultiTrial) instance, value);
                return this;
            }

            @Override
            public boolean hasPassword() {
                return ((RegisterMultiTrial) instance).hasPassword();
            }

            @Override
            public String getPassword() {
                return ((RegisterMultiTrial) instance).getPassword();
            }

            @Override
            public iz getPasswordBytes() {
                return ((RegisterMultiTrial) instance).getPasswordBytes();
            }

            public Builder clearPassword() {
                copyOnWrite();
                RegisterMultiTrial.clearPasswordOf((RegisterMultiTrial) instance);
                return this;
            }

            public Builder setPassword(String value) {
                copyOnWrite();
                RegisterMultiTrial.setPasswordOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setPasswordBytes(iz value) {
                copyOnWrite();
                RegisterMultiTrial.setPasswordBytesOf((RegisterMultiTrial) instance, value);
                return this;
            }

            @Override
            public boolean hasLanguage() {
                return ((RegisterMultiTrial) instance).hasLanguage();
            }

            @Override
            public String getLanguage() {
                return ((RegisterMultiTrial) instance).getLanguage();
            }

            @Override
            public iz getLanguageBytes() {
                return ((RegisterMultiTrial) instance).getLanguageBytes();
            }

            public Builder clearLanguage() {
                copyOnWrite();
                RegisterMultiTrial.clearLanguageOf((RegisterMultiTrial) instance);
                return this;
            }

            public Builder setLanguage(String value) {
                copyOnWrite();
                RegisterMultiTrial.setLanguageOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setLanguageBytes(iz value) {
                copyOnWrite();
                RegisterMultiTrial.setLanguageBytesOf((RegisterMultiTrial) instance, value);
                return this;
            }

            @Override
            public boolean hasCustomer() {
                return ((RegisterMultiTrial) instance).hasCustomer();
            }

            @Override
            public Customer getCustomer() {
                return ((RegisterMultiTrial) instance).getCustomer();
            }

            public Builder setCustomer(Customer value) {
                copyOnWrite();
                RegisterMultiTrial.setCustomerOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder setCustomer(Customer.Builder value) {
                copyOnWrite();
                RegisterMultiTrial.setCustomerOf((RegisterMultiTrial) instance, (Customer) value.build());
                return this;
            }

            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                RegisterMultiTrial.mergeCustomerOf((RegisterMultiTrial) instance, value);
                return this;
            }

            public Builder clearCustomer() {
                copyOnWrite();
                RegisterMultiTrial.clearCustomerOf((RegisterMultiTrial) instance);
                return this;
            }

        }

        public static RegisterMultiTrial parseFrom(iz data) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterMultiTrial parseFrom(iz data, a71 extensionRegistry) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(byte[] data) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterMultiTrial parseFrom(byte[] data, a71 extensionRegistry) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(InputStream input) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RegisterMultiTrial parseFrom(InputStream input, a71 extensionRegistry) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(w70 input) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RegisterMultiTrial parseFrom(w70 input, a71 extensionRegistry) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RegisterMultiTrial parseFrom(ByteBuffer data) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterMultiTrial parseFrom(ByteBuffer data, a71 extensionRegistry) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterMultiTrial parseDelimitedFrom(InputStream input) throws IOException {
            return ul1.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RegisterMultiTrial parseDelimitedFrom(InputStream input, a71 extensionRegistry) throws IOException {
            return ul1.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static zh3<RegisterMultiTrial> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Register
            extends ul1<Register, Register.Builder>
            implements RegisterOrBuilder {

        public static final int REGNO_FIELD_NUMBER = 1;
        public static final int LANGUAGE_FIELD_NUMBER = 2;
        public static final int LICENSECOUNT_FIELD_NUMBER = 3;
        public static final int GENERATION_FIELD_NUMBER = 4;
        public static final int USERNAME_FIELD_NUMBER = 5;
        public static final int PASSWORD_FIELD_NUMBER = 6;
        public static final int COMPONENT_FIELD_NUMBER = 7;
        public static final int TRIALGENERATION_FIELD_NUMBER = 8;
        public static final int TRIALCOMPUTERID_FIELD_NUMBER = 9;
        public static final int CUSTOMER_FIELD_NUMBER = 10;
        public static final int DEALER_FIELD_NUMBER = 11;
        public static final int GOOGLEINAPP_FIELD_NUMBER = 12;
        public static final int ADVERTISEMENTOPTIN_FIELD_NUMBER = 13;
        public static final int PRIVACYPOLICYOPTIN_FIELD_NUMBER = 14;

        private static final Register DEFAULT_INSTANCE = new Register();
        private static volatile zh3<Register> PARSER;

        private int bitField0_;

        private String regNo_ = "";

        private String language_ = "";

        private int licenseCount_;

        private int generation_;

        private String username_ = "";

        private String password_ = "";

        private String component_ = "";

        private int trialGeneration_;

        private String trialComputerId_ = "";

        private Customer customer_;

        private Dealer dealer_;

        private GoogleInApp googleInApp_;

        private boolean advertisementOptIn_;

        private boolean privacyPolicyOptIn_;

        static {
            ul1.registerDefaultInstance(Register.class, DEFAULT_INSTANCE);
        }

        private Register() {
        }


        public static void clearRegNoOf(Register init) {
            init.clearRegNo();
        }

        private void clearRegNo() {
            bitField0_ = (bitField0_ & ~0x00000001);
            regNo_ = getDefaultInstance().getRegNo();
        }


        public static void setRegNoOf(
                Register init,
                String value) {
            init.setRegNo(value);
        }


        public static void setRegNoBytesOf(
                Register init,
                iz value) {
            init.setRegNoBytes(value);
        }


        public static void clearLanguageOf(Register init) {
            init.clearLanguage();
        }

        private void clearLanguage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            language_ = getDefaultInstance().getLanguage();
        }


        public static void setLicenseCountOf(
                Register init,
                int value) {
            init.setLicenseCount(value);
        }


        public static void clearLicenseCountOf(Register init) {
            init.clearLicenseCount();
        }

        private void clearLicenseCount() {
            bitField0_ = (bitField0_ & ~0x00000004);
            licenseCount_ = 0;
        }


        public static void clearGenerationOf(Register init) {
            init.clearGeneration();
        }

        private void clearGeneration() {
            bitField0_ = (bitField0_ & ~0x00000008);
            generation_ = 0;
        }


        public static void clearUsernameOf(Register init) {
            init.clearUsername();
        }

        private void clearUsername() {
            bitField0_ = (bitField0_ & ~0x00000010);
            username_ = getDefaultInstance().getUsername();
        }


        public static void setUsernameOf(
                Register init,
                String value) {
            init.setUsername(value);
        }


        public static void setUsernameBytesOf(
                Register init,
                iz value) {
            init.setUsernameBytes(value);
        }


        public static void clearPasswordOf(Register init) {
            init.clearPassword();
        }

        private void clearPassword() {
            bitField0_ = (bitField0_ & ~0x00000020);
            password_ = getDefaultInstance().getPassword();
        }


        public static void setPasswordOf(
                Register init,
                String value) {
            init.setPassword(value);
        }


        public static void setPasswordBytesOf(
                Register init,
                iz value) {
            init.setPasswordBytes(value);
        }


        public static void clearComponentOf(Register init) {
            init.clearComponent();
        }

        private void clearComponent() {
            bitField0_ = (bitField0_ & ~0x00000040);
            component_ = getDefaultInstance().getComponent();
        }


        public static void setTrialGenerationOf(
                Register init,
                int value) {
            init.setTrialGeneration(value);
        }


        public static void clearTrialGenerationOf(Register init) {
            init.clearTrialGeneration();
        }

        private void clearTrialGeneration() {
            bitField0_ = (bitField0_ & ~0x00000080);
            trialGeneration_ = 0;
        }


        public static void clearTrialComputerIdOf(Register init) {
            init.clearTrialComputerId();
        }

        private void clearTrialComputerId() {
            bitField0_ = (bitField0_ & ~0x00000100);
            trialComputerId_ = getDefaultInstance().getTrialComputerId();
        }


        public static void setTrialComputerIdOf(
                Register init,
                String value) {
            init.setTrialComputerId(value);
        }


        public static void setTrialComputerIdBytesOf(
                Register init,
                iz value) {
            init.setTrialComputerIdBytes(value);
        }


        public static void clearCustomerOf(Register init) {
            init.clearCustomer();
        }

        private void clearCustomer() {
            customer_ = null;
            bitField0_ = bitField0_ & ~0x00000200;
        }


        public static void mergeCustomerOf(
                Register init,
                Customer value) {
            init.mergeCustomer(value);
        }

        private void mergeCustomer(
                Customer value) {
            java.util.Objects.requireNonNull(value);
            this.customer_ = customer_ != null
                    && customer_ != Customer.getDefaultInstance()
                    ? (Customer) ((Customer.Builder) Customer.newBuilder(customer_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000200;
        }


        public static void clearDealerOf(Register init) {
            init.clearDealer();
        }

        private void clearDealer() {
            dealer_ = null;
            bitField0_ = bitField0_ & ~0x00000400;
        }


        public static void mergeDealerOf(
                Register init,
                Dealer value) {
            init.mergeDealer(value);
        }

        private void mergeDealer(
                Dealer value) {
            java.util.Objects.requireNonNull(value);
            this.dealer_ = dealer_ != null
                    && dealer_ != Dealer.getDefaultInstance()
                    ? (Dealer) ((Dealer.Builder) Dealer.newBuilder(dealer_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000400;
        }


        public static void clearGoogleInAppOf(Register init) {
            init.clearGoogleInApp();
        }

        private void clearGoogleInApp() {
            googleInApp_ = null;
            bitField0_ = bitField0_ & ~0x00000800;
        }

        private void mergeGoogleInApp(
                GoogleInApp value) {
            java.util.Objects.requireNonNull(value);
            this.googleInApp_ = googleInApp_ != null
                    && googleInApp_ != GoogleInApp.getDefaultInstance()
                    ? (GoogleInApp) ((GoogleInApp.Builder) GoogleInApp.newBuilder(googleInApp_).mergeFrom(value)).buildPartial()
                    : value;
            bitField0_ |= 0x00000800;
        }


        public static void clearAdvertisementOptInOf(Register init) {
            init.clearAdvertisementOptIn();
        }

        private void clearAdvertisementOptIn() {
            bitField0_ = (bitField0_ & ~0x00001000);
            advertisementOptIn_ = false;
        }


        public static void setPrivacyPolicyOptInOf(
                Register init,
                boolean value) {
            init.setPrivacyPolicyOptIn(value);
        }


        public static void clearPrivacyPolicyOptInOf(Register init) {
            init.clearPrivacyPolicyOptIn();
        }

        private void clearPrivacyPolicyOptIn() {
            bitField0_ = (bitField0_ & ~0x00002000);
            privacyPolicyOptIn_ = false;
        }

        public static Register defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Register getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Register prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Register parseFrom(iz data) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(iz data, a71 extensionRegistry) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseFrom(byte[] data) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(byte[] data, a71 extensionRegistry) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseFrom(InputStream input) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseFrom(InputStream input, a71 extensionRegistry) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Register parseFrom(w70 input) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseFrom(w70 input, a71 extensionRegistry) throws IOException {
            return ul1.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Register parseFrom(ByteBuffer data) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(ByteBuffer data, a71 extensionRegistry) throws j62 {
            return ul1.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseDelimitedFrom(InputStream input) throws IOException {
            return ul1.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseDelimitedFrom(InputStream input, a71 extensionRegistry) throws IOException {
            return ul1.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
