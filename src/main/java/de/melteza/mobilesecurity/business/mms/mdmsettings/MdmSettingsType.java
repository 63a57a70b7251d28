/*
 * Names the kinds of MDM settings as bit-style codes: POLICY, PROFILE, APP and ANTI_THEFT use the
 * single bits 1, 2, 4 and 8, and ALL_NO_PROFILE (61) is ALL (63) with the PROFILE bit 2 cleared.
 * Companion.ofTypeValue needs an exact match with one code, so a combined value such as 3 returns
 * null.
 */
package de.melteza.mobilesecurity.business.mms.mdmsettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MdmSettingsType {
    POLICY(1),
    PROFILE(2),
    APP(4),
    ANTI_THEFT(8),
    ALL_NO_PROFILE(61),
    ALL(63);

    public static final Companion Companion = new Companion(null);
    private final int type;

    private MdmSettingsType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public final MdmSettingsType ofTypeValue(int type) {
            MdmSettingsType[] types = MdmSettingsType.values();

            int length = types.length;

            for (int i = 0; i < length; ++i) {
                MdmSettingsType mdmSetting = types[i];
                int typeVal = mdmSetting.getType();

                if (typeVal == type) {
                    return mdmSetting;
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
