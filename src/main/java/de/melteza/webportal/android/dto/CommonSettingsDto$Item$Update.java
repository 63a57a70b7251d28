/*
 * Immutable update settings for a profile item, created by Jackson through the annotated
 * constructor. They hold a numeric value, an interval, whether updates run automatically and
 * whether they are limited to WLAN.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

public final class CommonSettingsDto$Item$Update {
    public final long value;
    public final long interval;
    public final boolean autoUpdate;
    public final boolean autoUpdateOnlyWlan;

    @JsonCreator
    public CommonSettingsDto$Item$Update(@JsonProperty("value") final long value,
                  @JsonProperty("interval") final long interval,
                  @JsonProperty("autoUpdate") final boolean autoUpdate,
                  @JsonProperty("autoUpdateOnlyWlan") final boolean autoUpdateOnlyWlan) {
        this.value = value;
        this.interval = interval;
        this.autoUpdate = autoUpdate;
        this.autoUpdateOnlyWlan = autoUpdateOnlyWlan;
    }
}
