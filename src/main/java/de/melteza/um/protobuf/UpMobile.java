package de.melteza.um.protobuf;

import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holder of the UpMobile protobuf messages that the older update client sends for a mobile
 * subscription: the query of its status and its termination, each with the result the server
 * answers (an error code and the subscription status, as UpMobile$SubscriptionStatus numbers it).
 * Written from their callers (updateserver/requests/mobile, TaskSubscriptionData); the 2.6-lite
 * copies have no builders or parsers on this runtime.
 */
public final class UpMobile {
    private UpMobile() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface QuerySubscriptionStatusOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional string component = 1;</code>
         */
        boolean hasComponent();
        String getComponent();
        ByteString getComponentBytes();
    }

    /**
     * Asks for the status of the subscription of the given component.
     */
    public static final class QuerySubscriptionStatus extends GeneratedMessageLite<QuerySubscriptionStatus, QuerySubscriptionStatus.Builder>
            implements QuerySubscriptionStatusOrBuilder {
        private QuerySubscriptionStatus() {
            component_ = "";
        }

        private int bitField0_;
        public static final int COMPONENT_FIELD_NUMBER = 1;
        private String component_;

        @Override
        public boolean hasComponent() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getComponent() {
            return component_;
        }

        @Override
        public ByteString getComponentBytes() {
            return ByteString.copyFromUtf8(component_);
        }

        private void setComponent(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            component_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuerySubscriptionStatus, Builder>
                implements QuerySubscriptionStatusOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasComponent() {
                return instance.hasComponent();
            }

            @Override
            public String getComponent() {
                return instance.getComponent();
            }

            @Override
            public ByteString getComponentBytes() {
                return instance.getComponentBytes();
            }

            public Builder setComponent(String value) {
                copyOnWrite();
                instance.setComponent(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuerySubscriptionStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "component_"};
                    String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<QuerySubscriptionStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuerySubscriptionStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<QuerySubscriptionStatus>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final QuerySubscriptionStatus DEFAULT_INSTANCE;
        static {
            QuerySubscriptionStatus defaultInstance = new QuerySubscriptionStatus();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(QuerySubscriptionStatus.class, defaultInstance);
        }

        public static QuerySubscriptionStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<QuerySubscriptionStatus> PARSER;

        public static Parser<QuerySubscriptionStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface QuerySubscriptionStatusResultOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional int32 error = 1;</code>
         */
        boolean hasError();
        int getError();
        /**
         * <code>optional int32 status = 2;</code>
         */
        boolean hasStatus();
        int getStatus();
    }

    /**
     * The server error (0: none) and the status of the subscription.
     */
    public static final class QuerySubscriptionStatusResult extends GeneratedMessageLite<QuerySubscriptionStatusResult, QuerySubscriptionStatusResult.Builder>
            implements QuerySubscriptionStatusResultOrBuilder {
        private QuerySubscriptionStatusResult() {
        }

        private int bitField0_;
        public static final int ERROR_FIELD_NUMBER = 1;
        private int error_;

        @Override
        public boolean hasError() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getError() {
            return error_;
        }

        private void setError(int value) {
            bitField0_ |= 0x00000001;
            error_ = value;
        }

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;

        @Override
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {
            bitField0_ |= 0x00000002;
            status_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuerySubscriptionStatusResult, Builder>
                implements QuerySubscriptionStatusResultOrBuilder {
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

            @Override
            public boolean hasStatus() {
                return instance.hasStatus();
            }

            @Override
            public int getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuerySubscriptionStatusResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "error_", "status_"};
                    String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<QuerySubscriptionStatusResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuerySubscriptionStatusResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<QuerySubscriptionStatusResult>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final QuerySubscriptionStatusResult DEFAULT_INSTANCE;
        static {
            QuerySubscriptionStatusResult defaultInstance = new QuerySubscriptionStatusResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(QuerySubscriptionStatusResult.class, defaultInstance);
        }

        public static QuerySubscriptionStatusResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<QuerySubscriptionStatusResult> PARSER;

        public static Parser<QuerySubscriptionStatusResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TerminateSubscriptionOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional string component = 1;</code>
         */
        boolean hasComponent();
        String getComponent();
        ByteString getComponentBytes();
    }

    /**
     * Ends the subscription of the given component.
     */
    public static final class TerminateSubscription extends GeneratedMessageLite<TerminateSubscription, TerminateSubscription.Builder>
            implements TerminateSubscriptionOrBuilder {
        private TerminateSubscription() {
            component_ = "";
        }

        private int bitField0_;
        public static final int COMPONENT_FIELD_NUMBER = 1;
        private String component_;

        @Override
        public boolean hasComponent() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getComponent() {
            return component_;
        }

        @Override
        public ByteString getComponentBytes() {
            return ByteString.copyFromUtf8(component_);
        }

        private void setComponent(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            component_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TerminateSubscription, Builder>
                implements TerminateSubscriptionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasComponent() {
                return instance.hasComponent();
            }

            @Override
            public String getComponent() {
                return instance.getComponent();
            }

            @Override
            public ByteString getComponentBytes() {
                return instance.getComponentBytes();
            }

            public Builder setComponent(String value) {
                copyOnWrite();
                instance.setComponent(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TerminateSubscription();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "component_"};
                    String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<TerminateSubscription> parser = PARSER;
                    if (parser == null) {
                        synchronized (TerminateSubscription.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<TerminateSubscription>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final TerminateSubscription DEFAULT_INSTANCE;
        static {
            TerminateSubscription defaultInstance = new TerminateSubscription();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(TerminateSubscription.class, defaultInstance);
        }

        public static TerminateSubscription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TerminateSubscription> PARSER;

        public static Parser<TerminateSubscription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TerminateSubscriptionResultOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional int32 error = 1;</code>
         */
        boolean hasError();
        int getError();
        /**
         * <code>optional int32 status = 2;</code>
         */
        boolean hasStatus();
        int getStatus();
    }

    /**
     * The server error (0: none) and the status of the subscription after the request.
     */
    public static final class TerminateSubscriptionResult extends GeneratedMessageLite<TerminateSubscriptionResult, TerminateSubscriptionResult.Builder>
            implements TerminateSubscriptionResultOrBuilder {
        private TerminateSubscriptionResult() {
        }

        private int bitField0_;
        public static final int ERROR_FIELD_NUMBER = 1;
        private int error_;

        @Override
        public boolean hasError() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getError() {
            return error_;
        }

        private void setError(int value) {
            bitField0_ |= 0x00000001;
            error_ = value;
        }

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;

        @Override
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {
            bitField0_ |= 0x00000002;
            status_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TerminateSubscriptionResult, Builder>
                implements TerminateSubscriptionResultOrBuilder {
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

            @Override
            public boolean hasStatus() {
                return instance.hasStatus();
            }

            @Override
            public int getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TerminateSubscriptionResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "error_", "status_"};
                    String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<TerminateSubscriptionResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TerminateSubscriptionResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<TerminateSubscriptionResult>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final TerminateSubscriptionResult DEFAULT_INSTANCE;
        static {
            TerminateSubscriptionResult defaultInstance = new TerminateSubscriptionResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(TerminateSubscriptionResult.class, defaultInstance);
        }

        public static TerminateSubscriptionResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TerminateSubscriptionResult> PARSER;

        public static Parser<TerminateSubscriptionResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
