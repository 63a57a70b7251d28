/*
 * Maps integer codes to WLAN encryption kinds, from NO_ENCRYPTION (0) to WPA_PRESHARED_KEY (3).
 * Companion.ofValue scans the constants in order and returns the one whose code equals the given
 * Integer. Unlike the other code lookups here, it never returns null: a null or unknown code falls
 * back to NO_ENCRYPTION.
 */
package de.melteza.mobilesecurity.business.mms.mdmsettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum WlanEncryption {
    NO_ENCRYPTION(0),
    WEP(1),
    WPA(2),
    WPA_PRESHARED_KEY(3);

    public static final Companion Companion = new Companion(null);
    private final int value;

    private WlanEncryption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public final WlanEncryption ofValue(Integer value) {
            WlanEncryption[] encryptions = WlanEncryption.values();

            int length = encryptions.length;

            for(int i = 0; i < length; ++i) {
                WlanEncryption encryption = encryptions[i];
                int currentValue = encryption.getValue();
                if (value != null && value == currentValue) {
                    return encryption;
                }
            }

            // Reached for null or any code outside 0 to 3; for example, 5 yields NO_ENCRYPTION.
            return WlanEncryption.NO_ENCRYPTION;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
