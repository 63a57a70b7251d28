package unnamed;

public final class SecurityModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SecurityMode;

    // Maps each constant to its case label; constants missing at runtime are skipped
    static {
        // Slots are indexed by ordinal, and labels start at 1. Slots left unset stay 0, which
        // matches no case label.
        int[] is = new int[SecurityMode.values().length];
        try {
            is[SecurityMode.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecurityMode.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecurityMode.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SecurityMode = is;
    }
}
