/*
 * Maps stored integer codes to app control modes, with BLACKLIST as 0 and WHITELIST as 1.
 * Companion.ofValue scans values() in declaration order and returns the first mode whose code
 * equals the given Integer, so 1 yields WHITELIST, while null or an unknown code such as 2 yields
 * null.
 */
package de.melteza.mobilesecurity.business.mms.mdmsettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ManagedAppControlMode {
    BLACKLIST(0),
    WHITELIST(1);

    public static final Companion Companion = new Companion(null);
    private final int value;

    private ManagedAppControlMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public final ManagedAppControlMode ofValue(Integer value) {
            ManagedAppControlMode[] modes = ManagedAppControlMode.values();

            int length = modes.length;

            for(int i = 0; i < length; ++i) {
                ManagedAppControlMode mode = modes[i];
                int currentValue = mode.getValue();
                // The null check comes first so that comparing with the int never unboxes a null
                // Integer.
                if (value != null && currentValue == value) {
                    return mode;
                }
            }

            return null;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
