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

public final class UpUpdate {

    public static final class Action extends GeneratedMessageLite<Action, Action.Builder> implements ActionOrBuilder {

        public static final class Builder extends GeneratedMessageLite.Builder<Action, Builder> implements ActionOrBuilder {
            public Builder(int i1) {
                this();
            }

            private Builder() {
                super(Action.getDefaultInstanceForBuilder());
            }

            @Override
            public int getId() {
                return ((Action) instance).getId();
            }

            public Builder clearId() {
                copyOnWrite();
                Action.clearIdOf((Action) instance);
                return this;
            }

            @Override
            public boolean hasId() {
                return ((Action) instance).hasId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                Action.setIdOf((Action) instance, value);
                return this;
            }
        }

        private static final Action DEFAULT_INSTANCE = new Action();

        static {
            GeneratedMessageLite.registerDefaultInstance(Action.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Action prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Action parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static Action parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<Action> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        private Action() {
        }

        @Override
        public boolean hasId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public int getId() {
            return id_;
        }

        private void setId(int value) {
            bitField0_ |= 0x00000001;
            id_ = value;
        }

        // Lets the builder set the id on its wrapped message.
        public static void setIdOf(Action instance, int value) {
            instance.setId(value);
        }

        private void clearId() {
            bitField0_ &= ~0x00000001;
            id_ = 0;
        }

        // Lets the builder clear the id on its wrapped message.
        public static void clearIdOf(Action instance) {
            instance.clearId();
        }

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Action getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Action();
                case NEW_BUILDER: return new Builder(0);
                case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                    };
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    // Parser is created lazily with double-checked locking.
                    Parser<Action> parser = PARSER;
                    if (parser == null) {
                        synchronized (Action.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Action
                                        >(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return (byte) 1;
                }
            }
            throw new NullPointerException();
        }

        private static volatile Parser<Action> PARSER;
    }

    public interface ActionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasId();

        int getId();

        @Override
        boolean isInitialized();
    }

    public static final class ActionFile extends GeneratedMessageLite<ActionFile, ActionFile.Builder> implements ActionFileOrBuilder {

        public static final class Builder extends GeneratedMessageLite.Builder<ActionFile, Builder> implements ActionFileOrBuilder {
            public Builder(int i1) {
                this();
            }

            private Builder() {
                super(ActionFile.getDefaultInstanceForBuilder());
            }

            @Override
            public String getFile() {
                return ((ActionFile) instance).getFile();
            }

            @Override
            public ByteString getFileBytes() {
                return ((ActionFile) instance).getFileBytes();
            }

            public Builder clearFile() {
                copyOnWrite();
                ActionFile.clearFileOf((ActionFile) instance);
                return this;
            }

            public Builder setFile(String value) {
                copyOnWrite();
                ActionFile.setFileOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasFile() {
                return ((ActionFile) instance).hasFile();
            }

            public Builder setFileBytes(ByteString value) {
                copyOnWrite();
                ActionFile.setFileBytesOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public String getPath() {
                return ((ActionFile) instance).getPath();
            }

            @Override
            public ByteString getPathBytes() {
                return ((ActionFile) instance).getPathBytes();
            }

            public Builder clearPath() {
                copyOnWrite();
                ActionFile.clearPathOf((ActionFile) instance);
                return this;
            }

            public Builder setPath(String value) {
                copyOnWrite();
                ActionFile.setPathOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasPath() {
                return ((ActionFile) instance).hasPath();
            }

            public Builder setPathBytes(ByteString value) {
                copyOnWrite();
                ActionFile.setPathBytesOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public String getInstallArgument() {
                return ((ActionFile) instance).getInstallArgument();
            }

            @Override
            public ByteString getInstallArgumentBytes() {
                return ((ActionFile) instance).getInstallArgumentBytes();
            }

            public Builder clearInstallArgument() {
                copyOnWrite();
                ActionFile.clearInstallArgumentOf((ActionFile) instance);
                return this;
            }

            public Builder setInstallArgument(String value) {
                copyOnWrite();
                ActionFile.setInstallArgumentOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasInstallArgument() {
                return ((ActionFile) instance).hasInstallArgument();
            }

            public Builder setInstallArgumentBytes(ByteString value) {
                copyOnWrite();
                ActionFile.setInstallArgumentBytesOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public int getCondition() {
                return ((ActionFile) instance).getCondition();
            }

            public Builder clearCondition() {
                copyOnWrite();
                ActionFile.clearConditionOf((ActionFile) instance);
                return this;
            }

            public Builder setCondition(int value) {
                copyOnWrite();
                ActionFile.setConditionOf((ActionFile) instance, value);
                return this;
            }

            @Override
            public boolean hasCondition() {
                return ((ActionFile) instance).hasCondition();
            }
        }

        private static final ActionFile DEFAULT_INSTANCE = new ActionFile();

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionFile.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ActionFile prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ActionFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionFile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionFile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionFile parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionFile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActionFile parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionFile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActionFile parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static ActionFile parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static ActionFile parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionFile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ActionFile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private int bitField0_;
        public static final int FILE_FIELD_NUMBER = 1;
        private String file_;
        public static final int PATH_FIELD_NUMBER = 2;
        private String path_;
        public static final int INSTALLARGUMENT_FIELD_NUMBER = 3;
        private String installArgument_;
        public static final int CONDITION_FIELD_NUMBER = 4;
        private int condition_;

        private ActionFile() {
            file_ = "";
            path_ = "";
            installArgument_ = "";
        }

        @Override
        public boolean hasFile() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getFile() {
            return file_;
        }

        @Override
        public ByteString getFileBytes() {
            return ByteString.copyFromUtf8(file_);
        }

        private void setFile(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            file_ = value;
        }

        // Static accessors below let the builder mutate its wrapped message.
        public static void setFileOf(ActionFile instance, String value) {
            instance.setFile(value);
        }

        private void setFileBytes(ByteString value) {
            file_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static void setFileBytesOf(ActionFile instance, ByteString value) {
            instance.setFileBytes(value);
        }

        private void clearFile() {
            bitField0_ &= ~0x00000001;
            file_ = getDefaultInstance().getFile();
        }

        public static void clearFileOf(ActionFile instance) {
            instance.clearFile();
        }

        @Override
        public boolean hasPath() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getPath() {
            return path_;
        }

        @Override
        public ByteString getPathBytes() {
            return ByteString.copyFromUtf8(path_);
        }

        private void setPath(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            path_ = value;
        }

        public static void setPathOf(ActionFile instance, String value) {
            instance.setPath(value);
        }

        private void setPathBytes(ByteString value) {
            path_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static void setPathBytesOf(ActionFile instance, ByteString value) {
            instance.setPathBytes(value);
        }

        private void clearPath() {
            bitField0_ &= ~0x00000002;
            path_ = getDefaultInstance().getPath();
        }

        public static void clearPathOf(ActionFile instance) {
            instance.clearPath();
        }

        @Override
        public boolean hasInstallArgument() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getInstallArgument() {
            return installArgument_;
        }

        @Override
        public ByteString getInstallArgumentBytes() {
            return ByteString.copyFromUtf8(installArgument_);
        }

        private void setInstallArgument(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            installArgument_ = value;
        }

        public static void setInstallArgumentOf(ActionFile instance, String value) {
            instance.setInstallArgument(value);
        }

        private void setInstallArgumentBytes(ByteString value) {
            installArgument_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static void setInstallArgumentBytesOf(ActionFile instance, ByteString value) {
            instance.setInstallArgumentBytes(value);
        }

        private void clearInstallArgument() {
            bitField0_ &= ~0x00000004;
            installArgument_ = getDefaultInstance().getInstallArgument();
        }

        public static void clearInstallArgumentOf(ActionFile instance) {
            instance.clearInstallArgument();
        }

        @Override
        public boolean hasCondition() {
            return (bitField0_ & 0x00000008) != 0;
        }

        @Override
        public int getCondition() {
            return condition_;
        }

        private void setCondition(int value) {
            bitField0_ |= 0x00000008;
            condition_ = value;
        }

        public static void setConditionOf(ActionFile instance, int value) {
            instance.setCondition(value);
        }

        private void clearCondition() {
            bitField0_ &= ~0x00000008;
            condition_ = 0;
        }

        public static void clearConditionOf(ActionFile instance) {
            instance.clearCondition();
        }

        public static ActionFile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ActionFile getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new ActionFile();
                case NEW_BUILDER: return new Builder(0);
                case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "file_",
                        "path_",
                        "installArgument_",
                        "condition_",
                    };
                    String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000"
                        + "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    // Parser is created lazily with double-checked locking.
                    Parser<ActionFile> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionFile.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ActionFile
                                        >(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return (byte) 1;
                }
            }
            throw new NullPointerException();
        }

        private static volatile Parser<ActionFile> PARSER;
    }

    public interface ActionFileOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getFile();

        boolean hasFile();

        ByteString getFileBytes();

        String getPath();

        boolean hasPath();

        ByteString getPathBytes();

        String getInstallArgument();

        boolean hasInstallArgument();

        ByteString getInstallArgumentBytes();

        boolean hasCondition();

        int getCondition();

        @Override
        boolean isInitialized();
    }

    public enum LoginFeatureFlags implements Internal.EnumLite {
        NetworkMonitoring(1),
        LinuxEmailGateway(2),
        LinuxWebGateway(4),
        PrivateWifiVpn(8),
        PrivateWifiVpnOnly(16),
        ;

        public static final int NetworkMonitoring_VALUE = 1;
        public static final int LinuxEmailGateway_VALUE = 2;
        public static final int LinuxWebGateway_VALUE = 4;
        public static final int PrivateWifiVpn_VALUE = 8;
        public static final int PrivateWifiVpnOnly_VALUE = 16;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LoginFeatureFlags valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value, or null if there is none.
         */
        public static LoginFeatureFlags forNumber(int value) {
            switch (value) {
                case 1: return NetworkMonitoring;
                case 2: return LinuxEmailGateway;
                case 4: return LinuxWebGateway;
                case 8: return PrivateWifiVpn;
                case 16: return PrivateWifiVpnOnly;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<LoginFeatureFlags>
            internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            LoginFeatureFlags> internalValueMap =
                new Internal.EnumLiteMap<LoginFeatureFlags>() {
                    @Override
                    public LoginFeatureFlags findValueByNumber(int number) {
                        return LoginFeatureFlags.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return LoginFeatureFlagsVerifier.INSTANCE;
        }

        public static final class LoginFeatureFlagsVerifier implements
                 Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                new LoginFeatureFlagsVerifier();

            private LoginFeatureFlagsVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return LoginFeatureFlags.forNumber(number) != null;
            }
        }

        private final int value;

        private LoginFeatureFlags(int value) {
            this.value = value;
        }
    }
}
