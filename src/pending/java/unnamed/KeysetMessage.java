/*
 * A message class with two fields, an int version and a byte-string key value, built around a
 * shared default instance that tl1 registers. Building, parsing and metadata requests go through
 * tl1, which calls back into j with a method selector to create instances and builders, describe
 * the fields, or return the lazily created parser.
 */
package unnamed;

public final class KeysetMessage extends tl1<KeysetMessage, KeysetMessage.Builder> implements ky2 {
    private static final KeysetMessage DEFAULT_INSTANCE = new KeysetMessage();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile yh3<KeysetMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as hz.EMPTY rather than null, and setKeyValue refuses null.
     */
    private hz keyValue_ = hz.EMPTY;
    private int version_;

    public static final class Builder extends tl1.a<KeysetMessage, Builder> implements ky2 {
        public Builder() {
            super(KeysetMessage.getDefaultInstance());
        }

        @Override
        public final tl1 buildPartial() {
            return d();
        }

        @Override
        public final tl1 getDefaultInstanceForType() {
            return c_3;
        }
    }

    static {
        // Registers the default instance with tl1 when the class loads, before any parseFrom or
        // newBuilder call uses it.
        tl1.u(KeysetMessage.class, DEFAULT_INSTANCE);
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public static KeysetMessage getDefaultInstance() {
        return KeysetMessage.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder comes from the default instance's i(), and the cast requires it to be this
        // Builder type.
        return (Builder) KeysetMessage.DEFAULT_INSTANCE.i();
    }

    public static KeysetMessage parseFrom(hz data, z61 extensionRegistry) throws i62 {
        return (KeysetMessage) tl1.s(KeysetMessage.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void setKeyValue(hz value) {
        // getClass() serves as the null check: a null value throws NullPointerException before the
        // field changes.
        value.getClass();
        this.keyValue_ = value;
    }

    @Override
    public final tl1 getDefaultInstanceForType() {
        return l();
    }

    @Override
    public final Object j(tl1.f method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeysetMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[2];
                objArr[0] = "version_";
                objArr[1] = "keyValue_";
                // The field info lists the member names in field order, version_ then keyValue_.
                return new ux3(KeysetMessage.DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return KeysetMessage.DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile PARSER is read once without a lock. Only when it is null is it
                // checked again inside the class lock and created, so at most one parser is ever
                // stored.
                yh3<KeysetMessage> parser = KeysetMessage.PARSER;
                if (parser == null) {
                    yh3 localParser;
                    synchronized (KeysetMessage.class) {
                        localParser = KeysetMessage.PARSER;
                        if (localParser == null) {
                            localParser = new tl1.b<>();
                            KeysetMessage.PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as 1, and requests to store it are ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other selector goes to Unreachable.fail; if that returns, j returns null.
                Unreachable.fail();
                break;
        }
        return null;
    }

    @Override
    public final tl1.a newBuilderForType() {
        return q();
    }

    public hz getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }
}
