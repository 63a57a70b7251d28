package unnamed;

import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;
import de.melteza.mobilesecurity.mdm.worker.PhishingPageBlockedWorker;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker;
import de.melteza.mobilesecurity.migration.MigrationFragment;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Each kind casts the target to one fixed type, so passing a target of another type throws
 * ClassCastException. Any kind outside 0 to 8 falls to the default branch and is treated as a
 * WatchDogWorker.
 */
public final class MembersInjector implements InfectionListener {
    public final int kind;
    public final AppModule target;

    public MembersInjector(AppModule target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always selects kind 7, the SettingsFragment branch. The second argument is not stored.
     */
    public MembersInjector(AppModule target, RectUtils unused) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public final void inject(Object target2) {
        int i = this.kind;
        AppModule appModule = this.target;
        switch (i) {
            case 0:
                AppUpdateReceiver appUpdateReceiver = (AppUpdateReceiver) target2;
                appModule.provideCommonPreferences();
                appUpdateReceiver.trackInteractor = new BasicInfoTracker(appModule.app, appModule.provideCommonPreferences());
                appUpdateReceiver.antiTheftPreferences = appModule.provideAntiTheftPreferences();
                appUpdateReceiver.remotePreferences = appModule.provideRemotePreferences();
                appModule.provideRemoteServiceHandler();
                // ScanSettings is built here rather than taken from the module, so each receiver
                // gets its own instance.
                appUpdateReceiver.schedulerPeriodicSignaturesUpdate = new SignaturesUpdateScheduler(new ScanSettings(appModule.app), appModule.provideRemoteServiceHandler());
                return;
            case 1:
                DebugOverviewFragment debugOverviewFragment = (DebugOverviewFragment) target2;
                debugOverviewFragment.mapFactory = appModule.provideMapFactory();
                debugOverviewFragment.commonPreferences = appModule.provideCommonPreferences();
                return;
            case 2:
                ((EndUserLicenseAgreementDialog) target2).mapFactory = appModule.provideMapFactory();
                return;
            case 3:
                InfectionListFragment infectionListFragment = (InfectionListFragment) target2;
                infectionListFragment.mapFactory = appModule.provideMapFactory();
                infectionListFragment.appRoomDatabase = appModule.provideAppRoomDatabase();
                infectionListFragment.scanPreferences = new ScanSettings(appModule.app);
                return;
            case 4:
                MigrationFragment migrationFragment = (MigrationFragment) target2;
                migrationFragment.mapFactory = appModule.provideMapFactory();
                appModule.provideCommonPreferences();
                return;
            case 5:
                ((PhishingPageBlockedWorker) target2).remoteServiceHandler = new MdmReportHandler(appModule.providePortalReporterFactory(), appModule.provideCommonPreferences());
                return;
            case 6:
                RootActivity rootActivity = (RootActivity) target2;
                rootActivity.commonPreferences = appModule.provideCommonPreferences();
                rootActivity.corePreferences = appModule.provideCorePreferences();
                App app = appModule.app;
                // ProfileSettingsSaver takes its arguments by position, so keep this order. Remote
                // preferences are requested twice: once for the saver and once for the
                // WifiSuggestionManager.
                rootActivity.profileSettingsHandler = new ProfileSettingsSaver(app, appModule.provideRemotePreferences(), new ScanSettings(app), appModule.providePeriodicScanPreferences(), new WifiSuggestionManager(app, appModule.provideRemotePreferences()), appModule.provideAntiTheftPreferences(), appModule.provideCommonPreferences(), appModule.provideUi(), appModule.provideManagedAppControlDatabase(), appModule.provideSecurityQuestionFactory());
                rootActivity.inAppUpdateHandler = new InAppUpdateHandler(appModule.provideAppUpdate());
                return;
            case 7:
                SettingsFragment settingsFragment = (SettingsFragment) target2;
                // Builds a copy of the injector map keyed by Class.getName() instead of by Class,
                // and wraps it as unmodifiable. If the injector map is empty, map stays the shared
                // empty map.
                Map createInjectorMap = appModule.createInjectorMap();
                App app2 = appModule.app;
                Map map = Collections.EMPTY_MAP;
                if (!createInjectorMap.isEmpty()) {
                    int size = createInjectorMap.size();
                    // The base map is empty at this point, so the capacity equals the injector map
                    // size. For example, 5 entries give a capacity of 0 + 5 = 5.
                    Map createMap = MapCompat.createMap(map.size() + size);
                    createMap.putAll(map);
                    for (Map.Entry entry : (Set<Map.Entry>) createInjectorMap.entrySet()) {
                        createMap.put(((Class) entry.getKey()).getName(), entry.getValue());
                    }
                    map = Collections.unmodifiableMap(createMap);
                }
                settingsFragment.scanPreferences = new ScanSettings(app2);
                settingsFragment.permissionHandler = new PermissionHelper(0);
                settingsFragment.resultHandler = new BillingStoreOpener(app2);
                return;
            case 8:
                SubSettingsAppControlSecurityQuestionFragment subSettingsAppControlSecurityQuestionFragment = (SubSettingsAppControlSecurityQuestionFragment) target2;
                subSettingsAppControlSecurityQuestionFragment.mapFactory = appModule.provideMapFactory();
                subSettingsAppControlSecurityQuestionFragment.commonPreferences = appModule.provideCommonPreferences();
                subSettingsAppControlSecurityQuestionFragment.appControlPreferences = appModule.provideUi();
                return;
            default:
                ((WatchDogWorker) target2).reportHandler = new MdmReportHandler(appModule.providePortalReporterFactory(), appModule.provideCommonPreferences());
                return;
        }
    }
}
