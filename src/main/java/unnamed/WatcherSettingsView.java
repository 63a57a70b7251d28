package unnamed;

/**
 * The onboarding's watcher settings slide (WatcherSettingsFragment) as its presenter and
 * OnboardingActivity drive it.
 */
public interface WatcherSettingsView {
    /** Shows the battery optimisation exemption on the main switch. */
    void syncMainSwitch();

    /** Shows the stored on-install and periodic scan settings on their switches. */
    void showState(SetupFeatureSettings setupFeatureSettings);

    /** Starts the WatcherService unless it runs, and schedules the periodic licence check. */
    void startWatcherAndUpdate();

    /** Saves the switches once the file access asked for is granted (API 30 and later). */
    void markPendingCheck();
}
