/*
 * Message type with two fields, version as field 1 and params as field 2, built on the tl1 base
 * type. A shared default instance is registered with tl1 when the class loads. Its builder, parser
 * and parseFrom start from that default instance, and j answers each kind of request from the base
 * type.
 */
package unnamed;

public final class ScanConfig2 extends tl1<ScanConfig2, ScanConfig2.Builder> implements ky2 {
    private static final ScanConfig2 DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * volatile so the double-checked creation in j publishes a fully built parser to other
     * threads.
     */
    private static volatile yh3<ScanConfig2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ScanConfig2Params params_;
    private int version_;

    public static final class Builder extends tl1.a<ScanConfig2, Builder> implements ky2 {
        public Builder() {
            super(ScanConfig2.getDefaultInstance());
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
        // Registration happens once at class load, before any parse or builder call can use the
        // default instance.
        ScanConfig2 config = new ScanConfig2();
        DEFAULT_INSTANCE = config;
        tl1.u(ScanConfig2.class, config);
    }

    public static ScanConfig2 parseFrom(hz data, z61 extensionRegistry) throws i62 {
        return tl1.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScanConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    public final void setParams(ScanConfig2Params params) {
        // A null params throws NullPointerException instead of being stored.
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final tl1 getDefaultInstanceForType() {
        return l();
    }

    @Override
    public final Object j(tl1.f method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScanConfig2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, version_ then params_.
                return new ux3(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is read once without the lock and again inside it, so only
                // one parser is ever created, even under concurrent first calls.
                yh3<ScanConfig2> parser = PARSER;
                if (parser == null) {
                    synchronized (ScanConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tl1.b<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the matching set request does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind goes to Errors.x.
                Errors.x();
                return null;
        }
    }

    @Override
    public final tl1.a newBuilderForType() {
        return q();
    }

    public final ScanConfig2Params getParams() {
        ScanConfig2Params params = this.params_;
        // Never returns null: an unset params yields the shared default instance.
        return params == null ? ScanConfig2Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
