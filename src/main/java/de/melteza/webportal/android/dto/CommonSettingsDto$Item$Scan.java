/*
 * Immutable scan settings for a profile item: one numeric value, four on/off switches, an interval
 * and a scan type. Jackson fills them all through the @JsonCreator constructor from JSON
 * properties of the same names.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

public final class CommonSettingsDto$Item$Scan {
    /**
     * The value is stored as given, and nothing in this class checks its range or meaning; the
     * same holds for scanInterval and scanType.
     */
    public final long value;
    public final boolean autoScan;
    public final boolean periodicScan;
    public final boolean scanOnLowBattery;
    public final boolean scanOnCharging;
    public final long scanInterval;
    public final long scanType;

    @JsonCreator
    public CommonSettingsDto$Item$Scan(@JsonProperty("value") final long value,
                @JsonProperty("autoScan") final boolean autoScan,
                @JsonProperty("periodicScan") final boolean periodicScan,
                @JsonProperty("scanOnLowBattery") final boolean scanOnLowBattery,
                @JsonProperty("scanOnCharging") final boolean scanOnCharging,
                @JsonProperty("scanInterval") final long scanInterval,
                @JsonProperty("scanType") final long scanType) {
        this.value = value;
        this.autoScan = autoScan;
        this.periodicScan = periodicScan;
        this.scanOnLowBattery = scanOnLowBattery;
        this.scanOnCharging = scanOnCharging;
        this.scanInterval = scanInterval;
        this.scanType = scanType;
    }
}
