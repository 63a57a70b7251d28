package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.a71;
import unnamed.c52;
import unnamed.iy2;
import unnamed.iz;
import unnamed.j62;
import unnamed.ly2;
import unnamed.ul1;
import unnamed.w70;
import unnamed.zh3;

public final class UpLogin
{

    public static final class FtpLogin extends ul1<FtpLogin, FtpLogin.Builder> implements FtpLoginOrBuilder
    {

        public static final int HOST_FIELD_NUMBER = 3;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        public static final int USERNAME_FIELD_NUMBER = 1;

        private FtpLogin()
        {
        }

        public static void resetHost(FtpLogin login)
        {
            login.clearHost();
        }

        public static void resetPassword(FtpLogin login)
        {
            login.clearPassword();
        }

        public static void resetUsername(FtpLogin login)
        {
            login.clearUsername();
        }

        public static void assignHost(FtpLogin login, String value)
        {
            login.setHost(value);
        }

        public static void assignHostBytes(FtpLogin login, iz value)
        {
            login.setHostBytes(value);
        }

        public static void assignPassword(FtpLogin login, String value)
        {
            login.setPassword(value);
        }

        public static void assignPasswordBytes(FtpLogin login, iz value)
        {
            login.setPasswordBytes(value);
        }

        public static void assignUsername(FtpLogin login, String value)
        {
            login.setUsername(value);
        }

        public static void assignUsernameBytes(FtpLogin login, iz value)
        {
            login.setUsernameBytes(value);
        }

        public static FtpLogin defaultInstanceForBuilder()
        {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder()
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FtpLogin prototype)
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(f method, Object arg0, Object arg1)
        {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FtpLogin();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = new Object[] {
                            "bitField0_",
                            "username_",
                            "password_",
                            "host_",
                    };
                    final String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001"
                                    + "\u0003\u1008\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    zh3<FtpLogin> parser = PARSER;
                    if (parser == null) {
                        synchronized (FtpLogin.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new b(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
            }
            throw null;
        }

        private int bitField0_;

        @Override
        public boolean hasUsername()
        {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getUsername()
        {
            return username_;
        }

        @Override
        public iz getUsernameBytes()
        {
            return iz.copyFromUtf8(username_);
        }

        private void setUsername(String value)
        {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            username_ = value;
        }

        private void clearUsername()
        {
            bitField0_ &= ~0x00000001;
            username_ = getDefaultInstance().getUsername();
        }

        private void setUsernameBytes(iz value)
        {
            username_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private String username_ = "";

        @Override
        public boolean hasPassword()
        {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getPassword()
        {
            return password_;
        }

        @Override
        public iz getPasswordBytes()
        {
            return iz.copyFromUtf8(password_);
        }

        private void setPassword(String value)
        {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            password_ = value;
        }

        private void clearPassword()
        {
            bitField0_ &= ~0x00000002;
            password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(iz value)
        {
            password_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private String password_ = "";

        @Override
        public boolean hasHost()
        {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getHost()
        {
            return host_;
        }

        @Override
        public iz getHostBytes()
        {
            return iz.copyFromUtf8(host_);
        }

        private void setHost(String value)
        {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            host_ = value;
        }

        private void clearHost()
        {
            bitField0_ &= ~0x00000004;
            host_ = getDefaultInstance().getHost();
        }

        private void setHostBytes(iz value)
        {
            host_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        private String host_ = "";

        public static FtpLogin parseFrom(iz data) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLogin parseFrom(iz data, a71 extensionRegistry) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLogin parseFrom(byte[] data) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLogin parseFrom(byte[] data, a71 extensionRegistry) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLogin parseFrom(InputStream input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLogin parseFrom(InputStream input, a71 extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLogin parseDelimitedFrom(InputStream input) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLogin parseDelimitedFrom(InputStream input, a71 extensionRegistry) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLogin parseFrom(w70 input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLogin parseFrom(w70 input, a71 extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLogin parseFrom(ByteBuffer data) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLogin parseFrom(ByteBuffer data, a71 extensionRegistry) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLogin getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static zh3<FtpLogin> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code UpLogin.FtpLogin}
         */
        public static final class Builder extends ul1.a<FtpLogin, Builder>
                implements FtpLoginOrBuilder
        {

            // Public entry point; the argument is ignored.
            public Builder(int unused)
            {
                this();
            }

            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            public Builder setUsername(String value)
            {
                copyOnWrite();
                assignUsername(instance, value);
                return this;
            }

            public Builder clearUsername()
            {
                copyOnWrite();
                resetUsername(instance);
                return this;
            }

            @Override
            public boolean hasUsername()
            {
                return instance.hasUsername();
            }

            @Override
            public String getUsername()
            {
                return instance.getUsername();
            }

            @Override
            public iz getUsernameBytes()
            {
                return instance.getUsernameBytes();
            }

            public Builder setUsernameBytes(iz value)
            {
                copyOnWrite();
                assignUsernameBytes(instance, value);
                return this;
            }

            public Builder setPassword(String value)
            {
                copyOnWrite();
                assignPassword(instance, value);
                return this;
            }

            public Builder clearPassword()
            {
                copyOnWrite();
                resetPassword(instance);
                return this;
            }

            @Override
            public boolean hasPassword()
            {
                return instance.hasPassword();
            }

            @Override
            public String getPassword()
            {
                return instance.getPassword();
            }

            @Override
            public iz getPasswordBytes()
            {
                return instance.getPasswordBytes();
            }

            public Builder setPasswordBytes(iz value)
            {
                copyOnWrite();
                assignPasswordBytes(instance, value);
                return this;
            }

            public Builder setHost(String value)
            {
                copyOnWrite();
                assignHost(instance, value);
                return this;
            }

            public Builder clearHost()
            {
                copyOnWrite();
                resetHost(instance);
                return this;
            }

            @Override
            public boolean hasHost()
            {
                return instance.hasHost();
            }

            @Override
            public String getHost()
            {
                return instance.getHost();
            }

            @Override
            public iz getHostBytes()
            {
                return instance.getHostBytes();
            }

            public Builder setHostBytes(iz value)
            {
                copyOnWrite();
                assignHostBytes(instance, value);
                return this;
            }
        }

        private static final FtpLogin DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FtpLogin();
            ul1.registerDefaultInstance(FtpLogin.class, DEFAULT_INSTANCE);
        }

        private static volatile zh3<FtpLogin> PARSER;

    }

    public interface FtpLoginOrBuilder extends ly2
    {
        @Override
        iy2 getDefaultInstanceForType();

        boolean hasUsername();

        String getUsername();

        iz
        getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        iz
        getPasswordBytes();

        boolean hasHost();

        String getHost();

        iz
        getHostBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code UpLogin.FtpLoginConstraints}
     */
    public static final class FtpLoginConstraints
            extends ul1<FtpLoginConstraints, FtpLoginConstraints.Builder> implements
            FtpLoginConstraintsOrBuilder
    {

        private FtpLoginConstraints()
        {
        }

        public static FtpLoginConstraints defaultInstanceForBuilder()
        {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder()
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FtpLoginConstraints prototype)
        {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(f method, Object arg0, Object arg1)
        {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FtpLoginConstraints();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = null;
                    final String info = "\u0001\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    zh3<FtpLoginConstraints> parser = PARSER;
                    if (parser == null) {
                        synchronized (FtpLoginConstraints.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new b(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
            }
            throw null;
        }

        /**
         * Protobuf enum {@code UpLogin.FtpLoginConstraints.Constraints}
         */
        public enum Constraints implements c52.c
        {
            /**
             * <code>Username = 30;</code>
             */
            Username (30),
            ;

            /**
             * <code>Password = 30;</code>
             */
            public static final Constraints Password = Username;

            /**
             * <code>Username = 30;</code>
             */
            public static final int Username_VALUE = 30;
            /**
             * <code>Password = 30;</code>
             */
            public static final int Password_VALUE = 30;

            @Override
            public final int getNumber()
            {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Constraints valueOf(int value)
            {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Constraints forNumber(int value)
            {
                switch (value) {
                    case 30:
                        return Username;
                    default:
                        return null;
                }
            }

            public static c52.d<Constraints> internalGetValueMap()
            {
                return internalValueMap;
            }

            private static final c52.d<Constraints> internalValueMap =
                    new c52.d<Constraints>()
                    {
                        public Constraints findValueByNumber(int number)
                        {
                            return Constraints.forNumber(number);
                        }
                    };

            public static c52.e internalGetVerifier()
            {
                return ConstraintsVerifier.INSTANCE;
            }

            public static final class ConstraintsVerifier implements c52.e
            {

                private ConstraintsVerifier()
                {
                }

                public boolean isInRange(int number)
                {
                    return Constraints.forNumber(number) != null;
                }

                static final c52.e INSTANCE = new ConstraintsVerifier();
            }

            private final int value;

            private Constraints(int value)
            {
                this.value = value;
            }
        }

        public static FtpLoginConstraints parseFrom(iz data) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLoginConstraints parseFrom(iz data, a71 extensionRegistry) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(byte[] data) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLoginConstraints parseFrom(byte[] data, a71 extensionRegistry) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(InputStream input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLoginConstraints parseFrom(InputStream input, a71 extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLoginConstraints parseDelimitedFrom(InputStream input) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLoginConstraints parseDelimitedFrom(InputStream input, a71 extensionRegistry) throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(w70 input) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FtpLoginConstraints parseFrom(w70 input, a71 extensionRegistry) throws IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FtpLoginConstraints parseFrom(ByteBuffer data) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FtpLoginConstraints parseFrom(ByteBuffer data, a71 extensionRegistry) throws j62
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FtpLoginConstraints getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static zh3<FtpLoginConstraints> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code UpLogin.FtpLoginConstraints}
         */
        public static final class Builder extends ul1.a<FtpLoginConstraints, Builder>
                implements
                FtpLoginConstraintsOrBuilder
        {

            // Public entry point; the argument is ignored.
            public Builder(int unused)
            {
                this();
            }

            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final FtpLoginConstraints DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FtpLoginConstraints();
            ul1.registerDefaultInstance(FtpLoginConstraints.class, DEFAULT_INSTANCE);
        }

        private static volatile zh3<FtpLoginConstraints> PARSER;
    }

    public interface FtpLoginConstraintsOrBuilder extends ly2
    {
        @Override
        iy2 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

}
