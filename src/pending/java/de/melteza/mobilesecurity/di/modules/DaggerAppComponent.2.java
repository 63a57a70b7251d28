/*
 * Wires fragments, a broadcast receiver and the application-wide object graph together for
 * dependency injection with Dagger. AppComponentImpl keeps one Provider field per injectable
 * Android type, and each Provider hands out a small factory whose create method builds a
 * subcomponent bound to one target instance. The subcomponent assembles that target's
 * collaborators from its own provision methods and from AppComponentImpl's, then passes them to
 * the target's MembersInjector setters. Provision methods that call a constructor directly build a
 * new object on every call, so a single injection can create several separate instances of one
 * type. The Provider fields stay null until initialize and initialize2 have run, so both must run
 * before any lookup.
 */
package de.melteza.mobilesecurity.di.modules;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.UserManager;
import androidx.fragment.app.Fragment;
import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.melteza.AppControlPreferences;
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase;
import de.melteza.antitheft.preferences.AntiTheftPreferences;
import de.melteza.antitheft.systemprotection.simcardprotection.SimCardHandler;
import de.melteza.ikaruswrapper.IkarusWrapperPreferences;
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository;
import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker;
import de.melteza.mobile.alib_permissions.controller.helper.OverdrawPermissionChecker;
import de.melteza.mobile.encryptedpreferences.PreferencesMigrator;
import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.App_MembersInjector;
import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.WatcherService_MembersInjector;
import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.changelog.AppUpdateInteractor;
import de.melteza.mobilesecurity.changelog.ChangelogFilter;
import de.melteza.mobilesecurity.changelog.ChangelogPreferences;
import de.melteza.mobilesecurity.changelog.ChangelogReader;
import de.melteza.mobilesecurity.changelog.migration.PreferenceMigrator;
import de.melteza.mobilesecurity.changelog.view.ChangelogDialog;
import de.melteza.mobilesecurity.crashreporting.CrashReportActivity;
import de.melteza.mobilesecurity.customlogin.CustomIntentUriInterpreter;
import de.melteza.mobilesecurity.customlogin.CustomPostLoginInteractor;
import de.melteza.mobilesecurity.customlogin.view.CustomLoginFragment;
import de.melteza.mobilesecurity.dashboard.DashboardInteractor;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment_MembersInjector;
import de.melteza.mobilesecurity.dashboard.view.IDashboardPresenter;
import de.melteza.mobilesecurity.dashboard.view.IDashboardView;
import de.melteza.mobilesecurity.debugmode.DebugModeInteractor;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment_MembersInjector;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment_MembersInjector;
import de.melteza.mobilesecurity.debugmode.view.DebugModeContract$Presenter;
import de.melteza.mobilesecurity.debugmode.view.DebugModeContract$View;
import de.melteza.mobilesecurity.debugmode.view.DebugModeFragment;
import de.melteza.mobilesecurity.debugmode.view.DebugModeFragment_MembersInjector;
import de.melteza.mobilesecurity.di.custom.DaggerPreferenceFragmentCompat_MembersInjector;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.firebase.CustomPushNotificationHandler;
import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler;
import de.melteza.mobilesecurity.firebase.PushNotificationInteractor;
import de.melteza.mobilesecurity.information.InformationPreferences;
import de.melteza.mobilesecurity.information.dependencies.json.Report;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment_MembersInjector;
import de.melteza.mobilesecurity.information.main.view.InformationFragment;
import de.melteza.mobilesecurity.information.main.view.InformationFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.UpdateManagerId;
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$Presenter;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$View;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.launcher.login.view.LoginContract$Presenter;
import de.melteza.mobilesecurity.launcher.login.view.LoginContract$View;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog_MembersInjector;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionContract$Presenter;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionContract$View;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity_MembersInjector;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity_MembersInjector;
import de.melteza.mobilesecurity.launcher.registration.RegistrationContract$Presenter;
import de.melteza.mobilesecurity.launcher.registration.RegistrationContract$View;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog_MembersInjector;
import de.melteza.mobilesecurity.launcher.registration.RegistrationInteractor;
import de.melteza.mobilesecurity.launcher.setup.SetupInteractor;
import de.melteza.mobilesecurity.launcher.setup.view.SetupContract$Presenter;
import de.melteza.mobilesecurity.launcher.setup.view.SetupContract$View;
import de.melteza.mobilesecurity.launcher.setup.view.SetupFragment;
import de.melteza.mobilesecurity.launcher.setup.view.SetupFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.tracking.TrackingInteractor;
import de.melteza.mobilesecurity.license.LicenseCheckWorker;
import de.melteza.mobilesecurity.license.LicenseCheckWorker_MembersInjector;
import de.melteza.mobilesecurity.license.LicenseInteractor;
import de.melteza.mobilesecurity.mdm.MdmSyncInteractor;
import de.melteza.mobilesecurity.mdm.PolicyHandler;
import de.melteza.mobilesecurity.mdm.ProfileSettingsHandler;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.mdm.worker.MdmWorkerStarter;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker_MembersInjector;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.navigation.RootActivity_MembersInjector;
import de.melteza.mobilesecurity.notification.NotificationActionService;
import de.melteza.mobilesecurity.notification.NotificationActionService_MembersInjector;
import de.melteza.mobilesecurity.persistence.repositories.InfectionsRepository;
import de.melteza.mobilesecurity.purchase.AccountSubscriptionInteractor;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver_MembersInjector;
import de.melteza.mobilesecurity.receiver.RestartServiceReceiver;
import de.melteza.mobilesecurity.receiver.RestartServiceReceiver_MembersInjector;
import de.melteza.mobilesecurity.scan.ScanInteractor;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.ScanReportHandler;
import de.melteza.mobilesecurity.scan.periodic.SchedulerPeriodicScan;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver_MembersInjector;
import de.melteza.mobilesecurity.scan.remote.RemoteInfectionHandler;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment_MembersInjector;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment_MembersInjector;
import de.melteza.mobilesecurity.scan.signatures.ClientIdentifier;
import de.melteza.mobilesecurity.scan.signatures.SchedulerPeriodicSignaturesUpdate;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker_MembersInjector;
import de.melteza.mobilesecurity.settings.account.view.AccountSettingsContract$Presenter;
import de.melteza.mobilesecurity.settings.account.view.AccountSettingsContract$View;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment_MembersInjector;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateHandler;
import de.melteza.mobilesecurity.util.AndroidPackageManager;
import de.melteza.mobilesecurity.util.BuildUtilities;
import de.melteza.mobilesecurity.util.connectivity.NetworkManager;
import de.melteza.packagemanager.AppItemMapper;
import de.melteza.packagemanager.PackageInteractor;
import de.melteza.protection.database.b2b.ManagedAppControlDatabase;
import de.melteza.webprotection.WebProtectionPreferences;
import java.util.Collections;


/*
 * Rest of DaggerAppComponent: the subcomponents and providers of the parts that are still pending.
 * Each moves back into DaggerAppComponent.java when its part comes into the build.
 */
final class DaggerAppComponent {





























    /**
     * Injects one SubSettingsAccountFragment. The object graph lives only as long as this
     * subcomponent, and nothing here is cached. Every provision method rebuilds its result from
     * scratch, combining values from the shared AppComponentImpl with the fragment-specific
     * SettingsModule.
     */
    private static final class SubSettingsAccountFragmentSubcomponentImpl
            implements FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent {
        private final SubSettingsAccountFragmentSubcomponentImpl subSettingsAccountFragmentSubcomponentImpl = this;

        /**
         * Parent graph that supplies the application, preferences, repositories and the
         * dispatching injector. The subcomponent never rebuilds these itself and asks the parent
         * for them each time it needs one.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Module holding the account-settings bindings. The factory creates a fresh one for every
         * subcomponent, so no module state carries over between fragment instances.
         */
        private final SettingsModule settingsModule;

        /**
         * Fragment being injected. It is kept so that view() can expose it to the presenter as the
         * contract's view.
         */
        private final SubSettingsAccountFragment instance2;

        /**
         * Stores the three collaborators and does nothing else. All construction is deferred until
         * inject runs, which keeps subcomponent creation cheap.
         */
        SubSettingsAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SettingsModule settingsModuleParam, SubSettingsAccountFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
            this.settingsModule = settingsModuleParam;
            this.instance2 = instanceParam;
        }

        /**
         * Lets the settings module adapt the fragment into the AccountSettingsContract view. The
         * presenter is therefore wired to the same fragment that is being injected.
         */
        AccountSettingsContract$View view() {
            return SettingsModule_ProvideAccountSettingsContractViewFactory.provideAccountSettingsContractView(settingsModule,
                    instance2);
        }

        /**
         * Builds a new ScanPreferences from the application on every call. Each caller gets its
         * own instance, and no shared object is handed out.
         */
        ScanPreferences scanPreferences() {
            return new ScanPreferences(appComponentImpl.application);
        }

        /**
         * Wraps a freshly built ScanPreferences, so each CustomPostLoginInteractor owns a separate
         * preferences object.
         */
        CustomPostLoginInteractor customPostLoginInteractor() {
            return new CustomPostLoginInteractor(scanPreferences());
        }

        /**
         * Both arguments are plain Strings taken from the app component's two named bindings. The
         * compiler would accept them in swapped order, so their order must stay exactly as
         * written.
         */
        ClientIdentifier clientIdentifier() {
            return new ClientIdentifier(appComponentImpl.namedString(), appComponentImpl.namedString2());
        }

        /**
         * Pairs the app component's content resolver with a new BuildUtilities. Each call builds
         * both objects anew.
         */
        UpdateManagerId updateManagerId() {
            return new UpdateManagerId(appComponentImpl.contentResolver(), new BuildUtilities());
        }

        /**
         * One call builds a whole chain. It creates a ScanPreferences inside a
         * CustomPostLoginInteractor, then a ClientIdentifier, then an UpdateManagerId with its own
         * BuildUtilities, and finally adds the secure preferences and the update manager service
         * from the parent graph.
         */
        LoginInteractor loginInteractor() {
            return new LoginInteractor(customPostLoginInteractor(), clientIdentifier(), updateManagerId(),
                    appComponentImpl.securePreferences(), appComponentImpl.updateManagerService());
        }

        /**
         * Builds a LicenseInteractor on the parent's secure preferences. It is built separately
         * from the copy of those preferences that loginInteractor receives.
         */
        LicenseInteractor licenseInteractor() {
            return new LicenseInteractor(appComponentImpl.securePreferences());
        }

        /**
         * Routed through the settings module, not a constructor, so the module decides how the
         * subscription interactor is built from the application.
         */
        AccountSubscriptionInteractor accountSubscriptionInteractor() {
            return SettingsModule_ProvideAccountSubscriptionInteractorFactory.provideAccountSubscriptionInteractor(settingsModule,
                    appComponentImpl.application);
        }

        /**
         * Calling this once builds the view, the full login chain, a license interactor and a
         * subscription interactor. It then passes them and the secure preferences to the module's
         * presenter binding, so each call yields a brand-new presenter graph.
         */
        AccountSettingsContract$Presenter presenter() {
            return SettingsModule_ProvideAccountSettingsContractPresenterFactory.provideAccountSettingsContractPresenter(settingsModule,
                    view(), loginInteractor(), licenseInteractor(), appComponentImpl.securePreferences(),
                    accountSubscriptionInteractor());
        }

        /**
         * Combines the remote repository and the secure preferences from the parent graph. The
         * repository in turn builds its own RemotePreferences on each call.
         */
        RemoteServiceHandler remoteServiceHandler() {
            return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
        }

        /**
         * Builds feature-toggle preferences from the application with a plain constructor call.
         */
        FeatureTogglePreferences featureTogglePreferences() {
            return new FeatureTogglePreferences(appComponentImpl.application);
        }

        /**
         * Satisfies the subcomponent interface. The fragment returned by the helper is discarded
         * because injection only mutates the passed instance.
         */
        @Override
        public void inject(SubSettingsAccountFragment instance) {
            injectSubSettingsAccountFragment(instance);
        }

        /**
         * The dispatching Android injector is set before anything else, so the fragment can inject
         * its own children. The presenter and the remaining collaborators follow. Calling inject
         * twice on the same fragment replaces every field with a newly built object.
         */
        private SubSettingsAccountFragment injectSubSettingsAccountFragment(SubSettingsAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // Building the presenter here triggers the whole chain described at presenter(),
            // including a fresh login interactor.
            SubSettingsAccountFragment_MembersInjector.injectPresenter(instance, presenter());
            SubSettingsAccountFragment_MembersInjector.injectSecurePreferences(instance,
                    appComponentImpl.securePreferences());
            SubSettingsAccountFragment_MembersInjector.injectCorePreferences(instance,
                    appComponentImpl.corePreferences());
            SubSettingsAccountFragment_MembersInjector.injectAntiTheftPreferences(instance,
                    appComponentImpl.antiTheftPreferences());
            // A new RemoteServiceHandler per injection, built from the parent's repository and
            // secure preferences.
            SubSettingsAccountFragment_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
            SubSettingsAccountFragment_MembersInjector.injectFeatureTogglePreferences(instance,
                    featureTogglePreferences());
            return instance;
        }
    }

    /**
     * Creates one SubSettingsAccountFragment subcomponent per fragment instance and holds only the
     * parent graph. It can therefore be shared and called repeatedly.
     */
    private static final class SubSettingsAccountFragmentSubcomponentFactory
            implements FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Private, so only code nested in DaggerAppComponent can create it. The provider set up in
         * initialize does this on every get().
         */
        private SubSettingsAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Rejects a null fragment with a NullPointerException from checkNotNull before anything is
         * built. Each accepted fragment then gets its own SettingsModule and subcomponent.
         */
        @Override
        public FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent create(
                SubSettingsAccountFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SubSettingsAccountFragmentSubcomponentImpl(appComponentImpl, new SettingsModule(), instance);
        }
    }

    /**
     * Injects one SetupFragment. Its presenter is fed by a setup interactor that combines scan
     * preferences with schedulers for periodic scans and signature updates.
     */
    private static final class SetupFragmentSubcomponentImpl
            implements FragmentModule_BindSetupFragment$SetupFragmentSubcomponent {
        private final SetupFragmentSubcomponentImpl setupFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Fresh module from the factory for each fragment. It supplies the view and presenter
         * bindings.
         */
        private final SetupModule setupModule;

        /**
         * Fragment passed to the module so that the presenter talks back to this same instance.
         */
        private final SetupFragment instance2;

        SetupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SetupModule setupModuleParam,
                SetupFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
            this.setupModule = setupModuleParam;
            this.instance2 = instanceParam;
        }

        /**
         * Adapts the injected fragment into the SetupContract view through the setup module.
         */
        SetupContract$View view() {
            return SetupModule_ProvideSetupContractViewFactory.provideSetupContractView(setupModule, instance2);
        }

        /**
         * Returns a new ScanPreferences on every call, as in the account subcomponent above.
         */
        ScanPreferences scanPreferences() {
            return new ScanPreferences(appComponentImpl.application);
        }

        /**
         * Each scheduler pairs its own ScanPreferences with the parent's work manager. Scheduling
         * state therefore lives in the preferences store and the work manager, not in this object.
         */
        SchedulerPeriodicScan schedulerPeriodicScan() {
            return new SchedulerPeriodicScan(scanPreferences(), appComponentImpl.workManager());
        }

        /**
         * Same construction as the periodic-scan scheduler, but for signature updates. It also
         * receives a separate ScanPreferences instance.
         */
        SchedulerPeriodicSignaturesUpdate schedulerPeriodicSignaturesUpdate() {
            return new SchedulerPeriodicSignaturesUpdate(scanPreferences(), appComponentImpl.workManager());
        }

        /**
         * For a single call, scanPreferences() runs three times: once directly, once inside
         * schedulerPeriodicScan() and once inside schedulerPeriodicSignaturesUpdate(). That gives
         * three distinct ScanPreferences objects under one interactor.
         */
        SetupInteractor setupInteractor() {
            return new SetupInteractor(scanPreferences(), schedulerPeriodicScan(), schedulerPeriodicSignaturesUpdate());
        }

        /**
         * Each call builds a new view adapter and a new setup interactor graph before the module
         * creates the presenter.
         */
        SetupContract$Presenter presenter() {
            return SetupModule_ProvideSetupContractPresenterFactory.provideSetupContractPresenter(setupModule, view(),
                    setupInteractor());
        }

        @Override
        public void inject(SetupFragment instance) {
            injectSetupFragment(instance);
        }

        /**
         * Sets the Android injector first and then the presenter. Only these two members are
         * filled on a SetupFragment.
         */
        private SetupFragment injectSetupFragment(SetupFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            SetupFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Factory reached through setupFragmentSubcomponentFactoryProvider. It keeps only the parent
     * graph.
     */
    private static final class SetupFragmentSubcomponentFactory implements FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SetupFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A null fragment fails in checkNotNull before any module or subcomponent is created.
         * Otherwise each call pairs the fragment with a new SetupModule.
         */
        @Override
        public FragmentModule_BindSetupFragment$SetupFragmentSubcomponent create(SetupFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SetupFragmentSubcomponentImpl(appComponentImpl, new SetupModule(), instance);
        }
    }









  /**
   * Injects a RestartServiceReceiver entirely from application-wide bindings and needs no module
   * of its own.
   */
  private static final class RestartServiceReceiverSubcomponentImpl implements
      ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent {
    private final DaggerAppComponent.RestartServiceReceiverSubcomponentImpl restartServiceReceiverSubcomponentImpl =
        this;
    /**
     * Parent graph from which every member of the receiver is drawn.
     */
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    RestartServiceReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        RestartServiceReceiver restartServiceReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The preferences migrator comes first and is built by the parent from the shared preferences
     * and the secure preferences. The secure preferences, core preferences and work manager are
     * then set on the receiver.
     */
    private RestartServiceReceiver injectRestartServiceReceiver(RestartServiceReceiver instance) {
      RestartServiceReceiver_MembersInjector.injectPreferencesMigrator(instance, appComponentImpl.preferencesMigrator());
      RestartServiceReceiver_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      RestartServiceReceiver_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      RestartServiceReceiver_MembersInjector.injectWorkManager(instance, appComponentImpl.workManager());
      return instance;
    }

    /**
     * Entry point used when the receiver asks for injection. It delegates and ignores the returned
     * instance.
     */
    @Override
    public void inject(RestartServiceReceiver restartServiceReceiver) {
      injectRestartServiceReceiver(restartServiceReceiver);
    }
  }

  /**
   * Produces receiver subcomponents and stores nothing but the parent graph.
   */
  private static final class RestartServiceReceiverSubcomponentFactory implements ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RestartServiceReceiverSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A null receiver throws a NullPointerException in checkNotNull. Otherwise a new subcomponent
     * is returned for that receiver.
     */
    @Override
    public ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent create(
        RestartServiceReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.RestartServiceReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }























































  /**
   * Application-wide graph. It exposes provision methods that the subcomponents call, plus one
   * Provider per injectable Android type, whose factories build the per-instance subcomponents.
   */
  private static final class AppComponentImpl {
    /**
     * Self-reference that lets the anonymous Provider classes in initialize and initialize2 pass
     * this component to the factories. Inside those classes `this` would mean the Provider, not
     * the component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Looks up the connectivity service through the context-service module on each call.
     */
    ConnectivityManager connectivityManager() {
      return ContextServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(contextServiceModule, application);
    }

    /**
     * Preferences for the scan-engine wrapper, obtained from the preferences module with the
     * application as context.
     */
    IkarusWrapperPreferences ikarusWrapperPreferences() {
      return PreferencesModule_ProvideIkarusWrapperPreferencesFactory.provideIkarusWrapperPreferences(preferencesModule, application);
    }

    AntiTheftPreferences antiTheftPreferences() {
      return AntiTheftModule_ProvideAntiTheftPreferencesFactory.provideAntiTheftPreferences(antiTheftModule, application);
    }

    /**
     * Builds a new RemotePreferences on each call. remoteRepository() relies on this, so every
     * repository gets its own preferences object.
     */
    RemotePreferences remotePreferences() {
      return new RemotePreferences(application);
    }

    /**
     * Each call first builds a new RemotePreferences and then asks the remote API module for a
     * repository on top of it.
     */
    RemoteRepository remoteRepository() {
      return RemoteApiModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(remoteApiModule, remotePreferences());
    }

    WebProtectionPreferences webProtectionPreferences() {
      return WebProtectionModule_ProvideWebProtectionPreferencesFactory.provideWebProtectionPreferences(webProtectionModule, application);
    }

    AppControlPreferences appControlPreferences() {
      return AppControlModule_ProvideAppControlPreferencesFactory.provideAppControlPreferences(appControlModule, application);
    }

    /**
     * Combines the plain shared preferences and the secure preferences so that the module can
     * supply a migrator between the two stores. RestartServiceReceiver receives it first during
     * injection.
     */
    PreferencesMigrator preferencesMigrator() {
      return PreferencesModule_ProvidePreferencesMigratorFactory.providePreferencesMigrator(preferencesModule, sharedPreferences(), securePreferences());
    }

    /**
     * Needs both the application and the infection DAO. The DAO is obtained from this component
     * before the database module builds the repository.
     */
    InfectionsRepository infectionsRepository() {
      return DatabaseModule_ProvideInfectionsRepositoryFactory.provideInfectionsRepository(databaseModule, application, infectionDao());
    }

    /**
     * Managed app-control database from the app-control module, keyed only on the application.
     */
    ManagedAppControlDatabase managedAppControlDatabase() {
      return AppControlModule_ProvideManagedAppControlDatabaseFactory.provideManagedAppControlDatabase(appControlModule, application);
    }

    SimCardHandler simCardHandler() {
      return AntiTheftModule_ProvideSimCardHandlerFactory.provideSimCardHandler(antiTheftModule, application);
    }

    AppUpdateManager appUpdateManager() {
      return AndroidModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(androidModule, application);
    }

    LocationManager locationManager() {
      return ContextServiceModule_ProvideLocationManagerFactory.provideLocationManager(contextServiceModule, application);
    }

    /**
     * Calls the anti-theft module's method directly, without a static factory wrapper. What it
     * returns therefore depends only on that module's implementation.
     */
    AntiTheftDataBase antiTheftDataBase() {
      return antiTheftModule.provideAntiTheftDataBase(application);
    }

    DevicePolicyManager devicePolicyManager() {
      return ContextServiceModule_ProvideDevicePolicyManagerFactory.provideDevicePolicyManager(contextServiceModule, application);
    }

    /**
     * Assembles a PackageInteractor from four inputs: an application-info provider from the
     * permission module, an AppItemMapper built by appItemMapper(), the application, and the
     * permissions-library package manager from androidPackageManager().
     */
    PackageInteractor packageInteractor() {
      return AppControlModule_ProvidePackageInteractorFactory.providePackageInteractor(appControlModule, PermissionModule_ProvideApplicationInfoProviderFactory.provideApplicationInfoProvider(permissionModule), appItemMapper(), application, androidPackageManager());
    }

    /**
     * Returns the permissions-library AndroidPackageManager, written with its full package name.
     * It is a different type from the util AndroidPackageManager imported above. It wraps the
     * component's packageManager().
     */
    de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor.AndroidPackageManager androidPackageManager() {
      return PermissionModule_ProvideAndroidPackageManagerFactory.provideAndroidPackageManager(permissionModule, packageManager());
    }

    /**
     * The mapper is built around a permission-group extractor from the permission module and then
     * handed to the app-control module.
     */
    AppItemMapper appItemMapper() {
      return AppControlModule_ProvideAppItemMapperFactory.provideAppItemMapper(appControlModule, PermissionModule_ProvidePermissionGroupExtractorFactory.providePermissionGroupExtractor(permissionModule));
    }

    /**
     * User manager system service, looked up through the context-service module with the
     * application.
     */
    UserManager userManager() {
      return ContextServiceModule_ProvideUserManagerFactory.provideUserManager(contextServiceModule, application);
    }

    /**
     * The overdraw and battery-optimisation checkers both come from the permission module and take
     * only the application as input.
     */
    OverdrawPermissionChecker overdrawPermissionChecker() {
      return PermissionModule_ProvideOverdrawPermissionCheckerFactory.provideOverdrawPermissionChecker(permissionModule, application);
    }

    BatteryOptimisationChecker batteryOptimisationChecker() {
      return PermissionModule_ProvideBatteryOptimisationCheckerFactory.provideBatteryOptimisationChecker(permissionModule, application);
    }


    /**
     * Each Provider field below holds a source of subcomponent factories for one fragment, dialog,
     * activity, service, worker or receiver type. All of them stay null until initialize or
     * initialize2 assigns them.
     */
    Provider<FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory> customLoginFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;


    Provider<FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory> dependencyLicenseFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory> ignoreListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory> infectionListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory> informationFragmentSubcomponentFactoryProvider;


    Provider<FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory> setupFragmentSubcomponentFactoryProvider;

    /**
     * Read to obtain the factory that builds SubSettingsAccountFragmentSubcomponentImpl. It is set
     * in initialize.
     */
    Provider<FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory> subSettingsAccountFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory> subSettingsAppControlPINFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory> subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory> subSettingsAppControlSecurityQuestionFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent.Factory> subSettingsPeriodicScanFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent.Factory> subSettingsScanTypeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent.Factory> subSettingsSignatureUpdateFragmentSubcomponentFactoryProvider;

    /**
     * The three dialog factories are assigned in initialize, together with the fragment factories.
     */
    Provider<DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory> changelogDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory> registrationDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory> loginDialogSubcomponentFactoryProvider;

    /**
     * This and all fields declared after it are assigned in initialize2, not initialize. A lookup
     * made between the two calls would find them null.
     */
    Provider<FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory> debugAuthenticationFragmentSubcomponentFactoryProvider;

    Provider<ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory> crashReportActivitySubcomponentFactoryProvider;

    /**
     * Service factories for the watcher and notification-action services. Both are set in
     * initialize2.
     */
    Provider<ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory> watcherServiceSubcomponentFactoryProvider;


    Provider<ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory> notificationActionServiceSubcomponentFactoryProvider;



    /**
     * Worker factories for sending and requesting settings. Both are set in initialize2.
     */
    Provider<WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory> sendSettingsWorkerSubcomponentFactoryProvider;


    Provider<WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory> requestSettingsWorkerSubcomponentFactoryProvider;


    /**
     * Receiver factories. restartServiceReceiverSubcomponentFactoryProvider is the one that leads
     * to RestartServiceReceiverSubcomponentImpl above.
     */
    Provider<ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory> packageModifiedBroadcastReceiverSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory> restartServiceReceiverSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory> appUpdateReceiverSubcomponentFactoryProvider;

    /**
     * Assigns the fragment and dialog providers. Every get() builds a new factory that holds only
     * appComponentImpl. This means the order of assignment does not matter and repeated get()
     * calls share no state besides the parent graph.
     */
    private void initialize() {
      this.customLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory get(
            ) {
          // A new factory per get(), so callers that cache the factory and callers that fetch it
          // again behave the same.
          return new CustomLoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory get(
            ) {
          return new DashboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dependencyLicenseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory get(
            ) {
          return new DependencyLicenseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.ignoreListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory get(
            ) {
          return new IgnoreListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.infectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory get(
            ) {
          return new InfectionListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.informationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory get(
            ) {
          return new InformationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Leads to SetupFragmentSubcomponentFactory, which requires a non-null SetupFragment in
      // create.
      this.setupFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory get() {
          return new SetupFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Leads to SubSettingsAccountFragmentSubcomponentFactory, which creates a fresh
      // SettingsModule for each fragment it is given.
      this.subSettingsAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlPINFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAppControlPINFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAppControlRecoveryEmailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlSecurityQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAppControlSecurityQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsPeriodicScanFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsPeriodicScanFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsScanTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsScanTypeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsSignatureUpdateFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsSignatureUpdateFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Dialog providers follow the same pattern as the fragment ones and capture only the parent
      // graph.
      this.changelogDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory get() {
          return new ChangelogDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // Login is assigned before registration, which differs from the field order. This is
      // harmless, since neither provider reads the other.
      this.loginDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory get() {
          return new LoginDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory get(
            ) {
          return new RegistrationDialogSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Assigns the remaining providers for the debug fragment, the crash-report activity, the
     * services, the workers and the receivers. These fields are null until this method has run,
     * even after initialize has completed.
     */
    private void initialize2() {
      this.debugAuthenticationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory get() {
          return new DebugAuthenticationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.crashReportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory get() {
          return new CrashReportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Both service providers return new factories that depend only on this component.
      this.watcherServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory get() {
          return new WatcherServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationActionServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory get() {
          return new NotificationActionServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Worker factories are created lazily on each get(), like all the others.
      this.sendSettingsWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory get() {
          return new SendSettingsWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.requestSettingsWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory get(
            ) {
          return new RequestSettingsWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.packageModifiedBroadcastReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory get(
            ) {
          return new PackageModifiedBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      // Supplies RestartServiceReceiverSubcomponentFactory, whose create rejects a null receiver
      // before building the subcomponent.
      this.restartServiceReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory get(
            ) {
          return new RestartServiceReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      // Last provider assigned. Once this line has run, every Provider field of this component is
      // non-null.
      this.appUpdateReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory get(
            ) {
          return new AppUpdateReceiverSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
