/*
 * Fills the dependency fields of one kind of fragment, worker or receiver, chosen by injectorId,
 * using services from an AppModule. inject casts its argument to the type that belongs to the id
 * and assigns each field either from a module getter or from an object built on the spot. An
 * injector must therefore only be given instances of its one type; any other object throws
 * ClassCastException at the cast. Ids 0 to 7 have their own cases, and every other value, negative
 * ones included, falls to the signature-update fragment case.
 */
package unnamed;

import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment;
import de.melteza.mobilesecurity.license.LicenseCheckWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;
import de.melteza.mobilesecurity.receiver.RestartServiceReceiver;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker;

public final class ComponentInjector implements InfectionListener {
    /**
     * Selects the switch case in inject and stays fixed for the injector's lifetime.
     */
    public final int injectorId;
    public final AppModule component;

    /**
     * The intrinsics argument is not stored; this form always yields an injector for case 1, the
     * dependency-license fragment.
     */
    public ComponentInjector(AppModule module, CoroutineIntrinsics intrinsics) {
        this.injectorId = 1;
        this.component = module;
    }

    public ComponentInjector(AppModule component, int injectorId) {
        this.injectorId = injectorId;
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        AppModule control = this.component;
        switch (this.injectorId) {
            case 0: {
                DebugAuthenticationFragment tracker =
                        (DebugAuthenticationFragment) obj;
                tracker.viewModelFactory = control.viewModelFactory();
                tracker.settings = control.commonPreferences();
                return;
            }
            case 1: {
                DependencyLicenseFragment dependencyLicenseFragment =
                        (DependencyLicenseFragment) obj;
                dependencyLicenseFragment.viewModelFactory = control.viewModelFactory();
                // The license list is read through the module's AssetReader and parsed on every
                // injection, so the fragment receives a ready DependencyReport instead of loading
                // it itself.
                AssetReader assetReader = control.assetReader();
                JsonMapper jsonMapper = new JsonMapper();
                String json = assetReader.readText("open_source_licenses.json");
                DependencyReport report = new DependencyReport();
                // The JSON text must be a top-level array matching DependencyEntry[], which is
                // then turned into the report's list.
                DependencyEntry[] entries = jsonMapper.fromJson(json, DependencyEntry[].class);
                report.dependencies = ArrayUtils.toList(entries);
                dependencyLicenseFragment.dependencyReport = report;
                return;
            }
            case 2: {
                InAppUpdateWorker inAppUpdateWorker = (InAppUpdateWorker) obj;
                App context = control.app;
                // Both the location provider and the channel setup are created new on each call,
                // bound to the App instance held by the module.
                LocationProvider locationProvider = new LocationProvider(context);
                NotificationChannelSetup channelSetup =
                        new NotificationChannelSetup(context);
                inAppUpdateWorker.notificationHandler = new UpdateNotifier(channelSetup, locationProvider);
                inAppUpdateWorker.inAppUpdateHandler =
                        new InAppUpdateHandler(control.appUpdateManager());
                return;
            }
            case 3: {
                LicenseCheckWorker w =
                        (LicenseCheckWorker) obj;
                // A new DeviceIdSource over the module's content resolver is built for each
                // worker.
                w.licenseService =
                        new DeviceIdSource(control.contentResolver(),
                                new CoroutineIntrinsics(15));
                // The API client creates an implementation from LicenseApi.class; it is returned
                // as Object and cast before assignment.
                Object licenseApi = control.apiClient().create(LicenseApi.class);
                w.licenseStore = (LicenseApi) licenseApi;
                w.licenseClient = control.licenseClient();
                w.commonPreferences = control.commonPreferences();
                return;
            }
            case 4: {
                PackageModifiedBroadcastReceiver broadcastReceiver =
                        (PackageModifiedBroadcastReceiver) obj;
                // The scan interactor is assembled in full here from new scan settings, a
                // ValueQuad of the app, the scan store, the device manager and a package-info
                // source, plus the module's scan scheduler.
                broadcastReceiver.scanInteractor =
                        new ScanReportScheduler(
                                new ScanSettings(control.app),
                                new ValueQuad(control.app,
                                                control.scanStore(),
                                                control.deviceManager(),
                                                new PackageInfoSource(control.appPackageManager())),
                                control.scanScheduler());
                return;
            }
            case 5: {
                RestartServiceReceiver serviceReceiver =
                        (RestartServiceReceiver) obj;
                serviceReceiver.commonPreferences = control.commonPreferences();
                control.scanStore();
                control.workScheduler();
                return;
            }
            case 6: {
                SendSettingsWorker sendSettingsWorker =
                        (SendSettingsWorker) obj;
                control.mdmSettings();
                control.commonPreferences();
                App context = control.app;
                // Builds the saver from ten collaborators; the ScanSettings and the
                // WifiSuggestionManager are created new, and the rest come from module getters.
                sendSettingsWorker.profileSettingsSaver =
                        new ProfileSettingsSaver(context,
                                control.mdmSettings(),
                                new ScanSettings(context),
                                control.profileStore(),
                                new WifiSuggestionManager(context, control.mdmSettings()),
                                control.deviceManager(),
                                control.commonPreferences(),
                                control.appControlPreferences(),
                                control.managedAppControlDatabase(),
                                control.reportSettings());
                // The report handler pairs the module's MDM client with the common preferences.
                sendSettingsWorker.mdmReportHandler =
                        new MdmReportHandler(control.mdmClient(),
                                control.commonPreferences());
                return;
            }
            case 7: {
                SubSettingsAppControlRecoveryEmailFragment emailFragment =
                        (SubSettingsAppControlRecoveryEmailFragment) obj;
                // All three fields come straight from module getters; nothing is built for this
                // fragment.
                emailFragment.viewModelFactory = control.viewModelFactory();
                emailFragment.commonPreferences = control.commonPreferences();
                emailFragment.appControlPreferences = control.appControlPreferences();
                return;
            }
            default: {
                // scanPreferences and the ScanSettings inside the update scheduler are two
                // separate instances over the same App.
                SubSettingsSignatureUpdateFragment signFrag =
                        (SubSettingsSignatureUpdateFragment) obj;
                signFrag.viewModelFactory = control.viewModelFactory();
                signFrag.scanPreferences =
                        new ScanSettings(control.app);
                signFrag.updateSettings =
                        new SignaturesUpdateScheduler(new ScanSettings(control.app),
                                control.workScheduler());
                App context = control.app;
                // The launcher and the starter are both built on the module's App instance.
                signFrag.settingsLauncher = new
                        SettingsLauncher(context, control.commonPreferences());
                signFrag.mdmWorkerStarter = new
                        EmulatorChecker(context);
                return;
            }
        }
    }
}
