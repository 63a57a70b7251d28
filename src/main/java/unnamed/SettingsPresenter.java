package unnamed;

/**
 * What the watcher settings slide saves: the on-install scan and the periodic scan in the scan
 * settings, then the periodic scan and the signature update scheduled from them. The watcher case
 * of the R8-merged TripleHolder (its kind 6) that TypedHolder builds for WatcherSettingsFragment.
 */
public final class SettingsPresenter {
    public final ScanSettings preferences;
    public final ScanScheduler scanScheduler;
    public final SignaturesUpdateScheduler signaturesUpdateScheduler;

    public SettingsPresenter(ScanSettings preferences, ScanScheduler scanScheduler,
            SignaturesUpdateScheduler signaturesUpdateScheduler) {
        this.preferences = preferences;
        this.scanScheduler = scanScheduler;
        this.signaturesUpdateScheduler = signaturesUpdateScheduler;
    }

    /**
     * The scan scheduler reads the stored switch: a periodic scan switched off cancels the
     * scheduled one. The signature update is scheduled either way.
     */
    public final void saveSettings(SetupFeatureSettings settings) {
        preferences.setShouldScanInstallationsAndUpdates(settings.enableOnInstallScan);
        preferences.setEnabled(settings.enablePeriodicScan);
        scanScheduler.schedule();
        signaturesUpdateScheduler.schedule();
    }
}
