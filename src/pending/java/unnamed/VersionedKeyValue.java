/*
 * Protocol-buffer-style message with an int version (field 1) and a ByteString keyValue (field 3),
 * built on the BaseMessage runtime. One default instance is created and registered at class load,
 * and builders, parsing and default lookups all start from it. The runtime drives the class
 * through dispatch, which answers its requests for initialization state, field layout, new
 * instances, builders and a parser that is created lazily and then shared.
 */
package unnamed;

public final class VersionedKeyValue extends BaseMessage<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile Parser<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private ByteString keyValue_;
    private int version_;

    public static final class Builder extends BaseMessage.BaseBuilder<VersionedKeyValue, Builder> implements MessageOrBuilder {
        @Override
        public final BaseMessage buildPartial() {
            return buildPartialMessage();
        }

        @Override
        public final BaseMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }

    static {
        // Created and registered once, during class initialization; DEFAULT_INSTANCE is assigned
        // before registration, so every lookup gets this same object.
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        BaseMessage.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    public VersionedKeyValue() {
        // keyValue_ starts as ByteString.EMPTY rather than null, and version_ as 0, so an unset
        // message reports an empty key value and version 0.
        this.keyValue_ = ByteString.EMPTY;
    }

    /**
     * Parsing begins from DEFAULT_INSTANCE, and malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyValue) BaseMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKeyValue(ByteString byteString) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // the field changes.
        byteString.getClass();
        this.keyValue_ = byteString;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return defaultInstanceForType();
    }

    @Override
    public final Object dispatch(BaseMessage.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, and the request to store that state
                // is ignored by returning null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // The listed names must match the private fields exactly, in the order version_
                // then keyValue_, because they are passed as strings rather than as field
                // references.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: once the parser is set, the
                // unsynchronized read is enough, and the second check under the lock keeps two
                // racing threads from each creating and publishing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new BaseMessage.ParserImpl<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other request is treated as impossible; null is returned only if
                // Checks.unreachable returns normally.
                Checks.unreachable();
                return null;
        }
    }

    @Override
    public final BaseMessage.BaseBuilder newBuilderForType() {
        return newBuilderInstance();
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
