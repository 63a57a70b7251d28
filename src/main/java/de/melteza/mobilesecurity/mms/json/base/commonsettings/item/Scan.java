/*
 * Groups scan settings: four Boolean switches for automatic, periodic, low-battery and charging
 * scans, plus an Integer interval and an Integer scan type code. Each field has a getter, a void
 * setter and a with-method that returns this, so several settings can be set in one chained
 * expression. Nothing here ties the fields together. For example, PeriodicScan can be false while
 * ScanInterval is set, and no range is enforced on the interval.
 */
package de.melteza.mobilesecurity.mms.json.base.commonsettings.item;

public class Scan
{
    /**
     * Codes for ScanType: NONE is 0, INSTALLED is 1 and COMPLETE is 2. They are consecutive
     * values, unlike the bit-shifted action codes in AntiTheft.
     */
    public static class ScanTypes
    {
        public static final Integer NONE = 0;
        public static final Integer INSTALLED = 1;
        public static final Integer COMPLETE = 2;
    }

    private Boolean AutoScan;
    private Boolean PeriodicScan;
    private Boolean ScanOnLowBattery;
    private Boolean ScanOnCharging;
    /**
     * Stored as given, with no unit conversion or bounds. Zero, negative values and null are all
     * accepted.
     */
    private Integer ScanInterval;
    private Integer ScanType;

    public void setAutoScan(final Boolean _AutoScan)
    {
        AutoScan = _AutoScan;
    }

    public Boolean getAutoScan()
    {
        return AutoScan;
    }

    public Scan withAutoScan(final Boolean _AutoScan)
    {
        AutoScan = _AutoScan;

        return this;
    }

    public void setPeriodicScan(final Boolean _PeriodicScan)
    {
        PeriodicScan = _PeriodicScan;
    }

    public Boolean getPeriodicScan()
    {
        return PeriodicScan;
    }

    public Scan withPeriodicScan(final Boolean _PeriodicScan)
    {
        PeriodicScan = _PeriodicScan;

        return this;
    }

    public void setScanOnLowBattery(final Boolean _ScanOnLowBattery)
    {
        ScanOnLowBattery = _ScanOnLowBattery;
    }

    public Boolean getScanOnLowBattery()
    {
        return ScanOnLowBattery;
    }

    public Scan withScanOnLowBattery(final Boolean _ScanOnLowBattery)
    {
        ScanOnLowBattery = _ScanOnLowBattery;

        return this;
    }

    public void setScanOnCharging(final Boolean _ScanOnCharging)
    {
        ScanOnCharging = _ScanOnCharging;
    }

    public Boolean getScanOnCharging()
    {
        return ScanOnCharging;
    }

    public Scan withScanOnCharging(final Boolean _ScanOnCharging)
    {
        ScanOnCharging = _ScanOnCharging;

        return this;
    }

    public void setScanInterval(final Integer _ScanInterval)
    {
        ScanInterval = _ScanInterval;
    }

    public Integer getScanInterval()
    {
        return ScanInterval;
    }

    public Scan withScanInterval(final Integer _ScanInterval)
    {
        ScanInterval = _ScanInterval;

        return this;
    }

    public void setScanType(final Integer _ScanType)
    {
        ScanType = _ScanType;
    }

    public Integer getScanType()
    {
        return ScanType;
    }

    public Scan withScanType(final Integer _ScanType)
    {
        ScanType = _ScanType;

        return this;
    }
}
