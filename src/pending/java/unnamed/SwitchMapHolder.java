/*
 * Static tables indexed by enum ordinal that map KeyEntry.MaterialType and PrefixType constants to
 * case numbers starting at 1; e.g. PrefixType.RAW maps to 3, and any ordinal not listed stays 0.
 */
package unnamed;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$KeyEntry$MaterialType = new int[KeyEntry.MaterialType.values().length];
    public static final int[] $SwitchMap$unnamed$PrefixType;

    static {
        // Each assignment is guarded, so a constant absent at runtime raises NoSuchFieldError,
        // which is ignored; its slot stays 0 and class loading goes on.
        try {
            $SwitchMap$unnamed$KeyEntry$MaterialType[KeyEntry.MaterialType.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$KeyEntry$MaterialType[KeyEntry.MaterialType.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PrefixType = new int[PrefixType.values().length];
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PrefixType[PrefixType.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
