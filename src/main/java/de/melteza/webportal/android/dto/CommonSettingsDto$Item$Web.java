/*
 * Immutable web guard settings for a profile item, filled by Jackson through the annotated
 * constructor. They hold a numeric value and flags for enabling the guard, either generally or
 * only on WLAN.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

public final class CommonSettingsDto$Item$Web {
    public final long value;
    public final boolean enableGuard;
    public final boolean enableGuardOnlyWlan;

    @JsonCreator
    public CommonSettingsDto$Item$Web(@JsonProperty("value") final long value,
               @JsonProperty("enableGuard") final boolean enableGuard,
               @JsonProperty("enableGuardOnlyWlan") final boolean enableGuardOnlyWlan) {
        this.value = value;
        this.enableGuard = enableGuard;
        this.enableGuardOnlyWlan = enableGuardOnlyWlan;
    }
}
