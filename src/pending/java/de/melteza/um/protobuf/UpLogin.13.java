package de.melteza.um.protobuf;
import java.util.Objects;
import unnamed.ByteSequence;
import unnamed.LiteMessage;
import unnamed.MessageBase;
import unnamed.MessageOrBuilderBase;
import unnamed.MessageParser;

public final class UpLogin {

    public static final class Register extends
            LiteMessage<Register, Register.Builder> implements
            RegisterOrBuilder {
        private int bitField0_;
        private String regNo_ = "";
        public boolean hasRegNo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        public String getRegNo() {
            return regNo_;
        }
        public ByteSequence
        getRegNoBytes() {
            return ByteSequence.copyFromUtf8(regNo_);
        }
        private void setRegNo(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            regNo_ = value;
        }
        private void setRegNoBytes(
                ByteSequence value) {
            regNo_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private String language_ = "";
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        public String getLanguage() {
            return language_;
        }
        public ByteSequence
        getLanguageBytes() {
            return ByteSequence.copyFromUtf8(language_);
        }
        private void setLanguage(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            language_ = value;
        }
        private void setLanguageBytes(
                ByteSequence value) {
            language_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private int licenseCount_;
        public boolean hasLicenseCount() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        public int getLicenseCount() {
            return licenseCount_;
        }
        private void setLicenseCount(int value) {
            bitField0_ |= 0x00000004;
            licenseCount_ = value;
        }

        private int generation_;
        public boolean hasGeneration() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        public int getGeneration() {
            return generation_;
        }
        private void setGeneration(int value) {
            bitField0_ |= 0x00000008;
            generation_ = value;
        }

        private String username_ = "";
        public boolean hasUsername() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        public String getUsername() {
            return username_;
        }
        public ByteSequence
        getUsernameBytes() {
            return ByteSequence.copyFromUtf8(username_);
        }
        private void setUsername(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000010;
            username_ = value;
        }
        private void setUsernameBytes(
                ByteSequence value) {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        private String password_ = "";
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        public String getPassword() {
            return password_;
        }
        public ByteSequence
        getPasswordBytes() {
            return ByteSequence.copyFromUtf8(password_);
        }
        private void setPassword(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            password_ = value;
        }
        private void setPasswordBytes(
                ByteSequence value) {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        private String component_ = "";
        public boolean hasComponent() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        public String getComponent() {
            return component_;
        }
        public ByteSequence
        getComponentBytes() {
            return ByteSequence.copyFromUtf8(component_);
        }
        private void setComponent(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000040;
            component_ = value;
        }
        private void setComponentBytes(
                ByteSequence value) {
            component_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        private int trialGeneration_;
        public boolean hasTrialGeneration() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        public int getTrialGeneration() {
            return trialGeneration_;
        }
        private void setTrialGeneration(int value) {
            bitField0_ |= 0x00000080;
            trialGeneration_ = value;
        }

        private String trialComputerId_ = "";
        public boolean hasTrialComputerId() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        public String getTrialComputerId() {
            return trialComputerId_;
        }
        public ByteSequence
        getTrialComputerIdBytes() {
            return ByteSequence.copyFromUtf8(trialComputerId_);
        }
        private void setTrialComputerId(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000100;
            trialComputerId_ = value;
        }
        private void setTrialComputerIdBytes(
                ByteSequence value) {
            trialComputerId_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }

        private Customer customer_;
        public boolean hasCustomer() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        public Customer getCustomer() {
            return customer_ == null ? Customer.getDefaultInstance() : customer_;
        }
        private void setCustomer(Customer value) {
            Objects.requireNonNull(value);
            customer_ = value;
            bitField0_ |= 0x00000200;
        }

        private Dealer dealer_;
        public boolean hasDealer() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        public Dealer getDealer() {
            return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
        }
        private void setDealer(Dealer value) {
            Objects.requireNonNull(value);
            dealer_ = value;
            bitField0_ |= 0x00000400;
        }

        private GoogleInApp googleInApp_;
        public boolean hasGoogleInApp() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        public GoogleInApp getGoogleInApp() {
            return googleInApp_ == null ? GoogleInApp.getDefaultInstance() : googleInApp_;
        }
        private void setGoogleInApp(GoogleInApp value) {
            Objects.requireNonNull(value);
            googleInApp_ = value;
            bitField0_ |= 0x00000800;
        }

        private boolean advertisementOptIn_;
        public boolean hasAdvertisementOptIn() {
            return ((bitField0_ & 0x00001000) != 0);
        }
        public boolean getAdvertisementOptIn() {
            return advertisementOptIn_;
        }
        private void setAdvertisementOptIn(boolean value) {
            bitField0_ |= 0x00001000;
            advertisementOptIn_ = value;
        }

        private boolean privacyPolicyOptIn_;
        public boolean hasPrivacyPolicyOptIn() {
            return ((bitField0_ & 0x00002000) != 0);
        }
        public boolean getPrivacyPolicyOptIn() {
            return privacyPolicyOptIn_;
        }
        private void setPrivacyPolicyOptIn(boolean value) {
            bitField0_ |= 0x00002000;
            privacyPolicyOptIn_ = value;
        }

        public static MessageParser<Register> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points through which the Builder reaches the private mutators.
        public static void accessMergeGoogleInApp(Register register, GoogleInApp app) {
            register.mergeGoogleInApp(app);
        }

        public static void accessSetAdvertisementOptIn(Register register, boolean value) {
            register.setAdvertisementOptIn(value);
        }

        public static void accessSetComponent(Register register, String value) {
            register.setComponent(value);
        }

        public static void accessSetComponentBytes(Register register, ByteSequence bytes) {
            register.setComponentBytes(bytes);
        }

        public static void accessSetCustomer(Register register, Customer customer) {
            register.setCustomer(customer);
        }

        public static void accessSetDealer(Register register, Dealer dealer) {
            register.setDealer(dealer);
        }

        public static void accessSetGeneration(Register register, int value) {
            register.setGeneration(value);
        }

        public static void accessSetGoogleInApp(Register register, GoogleInApp app) {
            register.setGoogleInApp(app);
        }

        public static void accessSetLanguage(Register register, String value) {
            register.setLanguage(value);
        }

        public static void accessSetLanguageBytes(Register register, ByteSequence bytes) {
            register.setLanguageBytes(bytes);
        }

        public static final class Builder extends
                LiteMessage.LiteBuilder<
                        Register, Builder> implements
                RegisterOrBuilder {
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(Register.accessDefaultInstance());
            }
            public boolean hasRegNo() {
                return instance.hasRegNo();
            }
            public String getRegNo() {
                return instance.getRegNo();
            }
            public ByteSequence
            getRegNoBytes() {
                return instance.getRegNoBytes();
            }
            public Builder setRegNo(
                    String value) {
                copyOnWrite();
                Register.accessSetRegNo(instance, value);
                return this;
            }
            public Builder setRegNoBytes(
                    ByteSequence value) {
                copyOnWrite();
                Register.accessSetRegNoBytes(instance, value);
                return this;
            }
            public Builder clearRegNo() {
                copyOnWrite();
                Register.accessClearRegNo(instance);
                return this;
            }

            public boolean hasLanguage() {
                return instance.hasLanguage();
            }
            public String getLanguage() {
                return instance.getLanguage();
            }
            public ByteSequence
            getLanguageBytes() {
                return instance.getLanguageBytes();
            }
            public Builder setLanguage(
                    String value) {
                copyOnWrite();
                Register.accessSetLanguage(instance, value);
                return this;
            }
            public Builder setLanguageBytes(
                    ByteSequence value) {
                copyOnWrite();
                Register.accessSetLanguageBytes(instance, value);
                return this;
            }
            public Builder clearLanguage() {
                copyOnWrite();
                Register.accessClearLanguage(instance);
                return this;
            }

            public boolean hasLicenseCount() {
                return instance.hasLicenseCount();
            }
            public int getLicenseCount() {
                return instance.getLicenseCount();
            }
            public Builder setLicenseCount(int value) {
                copyOnWrite();
                Register.accessSetLicenseCount(instance, value);
                return this;
            }
            public Builder clearLicenseCount() {
                copyOnWrite();
                Register.accessClearLicenseCount(instance);
                return this;
            }

            public boolean hasGeneration() {
                return instance.hasGeneration();
            }
            public int getGeneration() {
                return instance.getGeneration();
            }
            public Builder setGeneration(int value) {
                copyOnWrite();
                Register.accessSetGeneration(instance, value);
                return this;
            }
            public Builder clearGeneration() {
                copyOnWrite();
                Register.accessClearGeneration(instance);
                return this;
            }

            public boolean hasUsername() {
                return instance.hasUsername();
            }
            public String getUsername() {
                return instance.getUsername();
            }
            public ByteSequence
            getUsernameBytes() {
                return instance.getUsernameBytes();
            }
            public Builder setUsername(
                    String value) {
                copyOnWrite();
                Register.accessSetUsername(instance, value);
                return this;
            }
            public Builder setUsernameBytes(
                    ByteSequence value) {
                copyOnWrite();
                Register.accessSetUsernameBytes(instance, value);
                return this;
            }
            public Builder clearUsername() {
                copyOnWrite();
                Register.accessClearUsername(instance);
                return this;
            }

            public boolean hasPassword() {
                return instance.hasPassword();
            }
            public String getPassword() {
                return instance.getPassword();
            }
            public ByteSequence
            getPasswordBytes() {
                return instance.getPasswordBytes();
            }
            public Builder setPassword(
                    String value) {
                copyOnWrite();
                Register.accessSetPassword(instance, value);
                return this;
            }
            public Builder setPasswordBytes(
                    ByteSequence value) {
                copyOnWrite();
                Register.accessSetPasswordBytes(instance, value);
                return this;
            }
            public Builder clearPassword() {
                copyOnWrite();
                Register.accessClearPassword(instance);
                return this;
            }

            public boolean hasComponent() {
                return instance.hasComponent();
            }
            public String getComponent() {
                return instance.getComponent();
            }
            public ByteSequence
            getComponentBytes() {
                return instance.getComponentBytes();
            }
            public Builder setComponent(
                    String value) {
                copyOnWrite();
                Register.accessSetComponent(instance, value);
                return this;
            }
            public Builder setComponentBytes(
                    ByteSequence value) {
                copyOnWrite();
                Register.accessSetComponentBytes(instance, value);
                return this;
            }
            public Builder clearComponent() {
                copyOnWrite();
                Register.accessClearComponent(instance);
                return this;
            }

            public boolean hasTrialGeneration() {
                return instance.hasTrialGeneration();
            }
            public int getTrialGeneration() {
                return instance.getTrialGeneration();
            }
            public Builder setTrialGeneration(int value) {
                copyOnWrite();
                Register.accessSetTrialGeneration(instance, value);
                return this;
            }
            public Builder clearTrialGeneration() {
                copyOnWrite();
                Register.accessClearTrialGeneration(instance);
                return this;
            }

            public boolean hasTrialComputerId() {
                return instance.hasTrialComputerId();
            }
            public String getTrialComputerId() {
                return instance.getTrialComputerId();
            }
            public ByteSequence
            getTrialComputerIdBytes() {
                return instance.getTrialComputerIdBytes();
            }
            public Builder setTrialComputerId(
                    String value) {
                copyOnWrite();
                Register.accessSetTrialComputerId(instance, value);
                return this;
            }
            public Builder setTrialComputerIdBytes(
                    ByteSequence value) {
                copyOnWrite();
                Register.accessSetTrialComputerIdBytes(instance, value);
                return this;
            }
            public Builder clearTrialComputerId() {
                copyOnWrite();
                Register.accessClearTrialComputerId(instance);
                return this;
            }

            public boolean hasCustomer() {
                return instance.hasCustomer();
            }
            public Customer getCustomer() {
                return instance.getCustomer();
            }
            public Builder setCustomer(Customer value) {
                copyOnWrite();
                Register.accessSetCustomer(instance, value);
                return this;
            }
            public Builder setCustomer(
                    Customer.Builder builderForValue) {
                copyOnWrite();
                Register.accessSetCustomer(instance, builderForValue.build());
                return this;
            }
            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                Register.accessMergeCustomer(instance, value);
                return this;
            }
            public Builder clearCustomer() {
                copyOnWrite();
                Register.accessClearCustomer(instance);
                return this;
            }

            public boolean hasDealer() {
                return instance.hasDealer();
            }
            public Dealer getDealer() {
                return instance.getDealer();
            }
            public Builder setDealer(Dealer value) {
                copyOnWrite();
                Register.accessSetDealer(instance, value);
                return this;
            }
            public Builder setDealer(
                    Dealer.Builder builderForValue) {
                copyOnWrite();
                Register.accessSetDealer(instance, builderForValue.build());
                return this;
            }
            public Builder mergeDealer(Dealer value) {
                copyOnWrite();
                Register.accessMergeDealer(instance, value);
                return this;
            }
            public Builder clearDealer() {
                copyOnWrite();
                Register.accessClearDealer(instance);
                return this;
            }

            public boolean hasGoogleInApp() {
                return instance.hasGoogleInApp();
            }
            public GoogleInApp getGoogleInApp() {
                return instance.getGoogleInApp();
            }
            public Builder setGoogleInApp(GoogleInApp value) {
                copyOnWrite();
                Register.accessSetGoogleInApp(instance, value);
                return this;
            }
            public Builder setGoogleInApp(
                    GoogleInApp.Builder builderForValue) {
                copyOnWrite();
                Register.accessSetGoogleInApp(instance, builderForValue.build());
                return this;
            }
            public Builder mergeGoogleInApp(GoogleInApp value) {
                copyOnWrite();
                Register.accessMergeGoogleInApp(instance, value);
                return this;
            }
            public Builder clearGoogleInApp() {
                copyOnWrite();
                Register.accessClearGoogleInApp(instance);
                return this;
            }

            public boolean hasAdvertisementOptIn() {
                return instance.hasAdvertisementOptIn();
            }
            public boolean getAdvertisementOptIn() {
                return instance.getAdvertisementOptIn();
            }
            public Builder setAdvertisementOptIn(boolean value) {
                copyOnWrite();
                Register.accessSetAdvertisementOptIn(instance, value);
                return this;
            }
            public Builder clearAdvertisementOptIn() {
                copyOnWrite();
                Register.accessClearAdvertisementOptIn(instance);
                return this;
            }

            public boolean hasPrivacyPolicyOptIn() {
                return instance.hasPrivacyPolicyOptIn();
            }
            public boolean getPrivacyPolicyOptIn() {
                return instance.getPrivacyPolicyOptIn();
            }
            public Builder setPrivacyPolicyOptIn(boolean value) {
                copyOnWrite();
                Register.accessSetPrivacyPolicyOptIn(instance, value);
                return this;
            }
            public Builder clearPrivacyPolicyOptIn() {
                copyOnWrite();
                Register.accessClearPrivacyPolicyOptIn(instance);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                LiteMessage.Operation method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }

                case NEW_MUTABLE_INSTANCE: {
                    return new Register();
                }
                case NEW_BUILDER: {
                    return new Builder(0);
                }
                case BUILD_MESSAGE_INFO: {

                    Object[] objects = new Object[]{
                            "bitField0_",
                            "regNo_",
                            "language_",
                            "licenseCount_",
                            "generation_",
                            "username_",
                            "password_",
                            "component_",
                            "trialGeneration_",
                            "trialComputerId_",
                            "customer_",
                            "dealer_",
                            "googleInApp_",
                            "advertisementOptIn_",
                            "privacyPolicyOptIn_",
                    };
                    String info =
                            "\u0001\u000e\0\u0001\u0001\u000e\u000e"
                            + "\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1004"
                            + "\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008"
                            + "\u0006\b\u1004\u0007\t\u1008\b\n\u1009\t\u000b\u1009"
                            + "\n\f\u1009\u000b\r\u1007\f\u000e\u1007\r";
                    return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    MessageParser<Register> p = PARSER;
                    if (p == null) {
                        synchronized (Register.class) {
                            p = PARSER;
                            if (p == null) {
                                p = PARSER =
                                        new LiteMessage.DefaultParser<Register>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return p;
                }
            }
            throw null;
        }


        private static final Register DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Register();
        }

        private static volatile MessageParser<Register> PARSER;
    }
    public interface RegisterOrBuilder extends
            MessageOrBuilderBase {

        boolean hasRegNo();
        String getRegNo();
        ByteSequence
        getRegNoBytes();

        boolean hasLanguage();
        String getLanguage();
        ByteSequence
        getLanguageBytes();

        boolean hasLicenseCount();
        int getLicenseCount();

        boolean hasGeneration();
        int getGeneration();

        boolean hasUsername();
        String getUsername();
        ByteSequence
        getUsernameBytes();

        boolean hasPassword();
        String getPassword();
        ByteSequence
        getPasswordBytes();

        boolean hasComponent();
        String getComponent();
        ByteSequence
        getComponentBytes();

        boolean hasTrialGeneration();
        int getTrialGeneration();

        boolean hasTrialComputerId();
        String getTrialComputerId();
        ByteSequence
        getTrialComputerIdBytes();

        boolean hasCustomer();
        Register.Customer getCustomer();

        boolean hasDealer();
        Register.Dealer getDealer();

        boolean hasGoogleInApp();
        Register.GoogleInApp getGoogleInApp();

        boolean hasAdvertisementOptIn();
        boolean getAdvertisementOptIn();

        boolean hasPrivacyPolicyOptIn();
        boolean getPrivacyPolicyOptIn();

        @Override
        MessageBase getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
