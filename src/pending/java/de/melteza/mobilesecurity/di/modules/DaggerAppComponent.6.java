package de.melteza.mobilesecurity.di.modules;

import android.app.Application;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.melteza.mobilesecurity.changelog.AppUpdateInteractor;
import de.melteza.mobilesecurity.changelog.ChangelogFilter;
import de.melteza.mobilesecurity.changelog.ChangelogPreferences;
import de.melteza.mobilesecurity.changelog.ChangelogReader;
import de.melteza.mobilesecurity.changelog.migration.PreferenceMigrator;
import de.melteza.mobilesecurity.changelog.view.ChangelogDialog;
import de.melteza.mobilesecurity.crashreporting.CrashReportActivity;
import de.melteza.mobilesecurity.customlogin.view.CustomLoginFragment;
import de.melteza.mobilesecurity.dashboard.DashboardInteractor;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment_MembersInjector;
import de.melteza.mobilesecurity.dashboard.view.IDashboardPresenter;
import de.melteza.mobilesecurity.dashboard.view.IDashboardView;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.tracking.TrackingInteractor;
import de.melteza.mobilesecurity.mdm.worker.MdmWorkerStarter;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver_MembersInjector;
import de.melteza.mobilesecurity.scan.ScanInteractor;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.ScanReportHandler;
import de.melteza.mobilesecurity.scan.signatures.SchedulerPeriodicSignaturesUpdate;
import de.melteza.mobilesecurity.util.AndroidPackageManager;
import de.melteza.mobilesecurity.util.connectivity.NetworkManager;

/**
 * Holds the dependency graph for the app. Each Android class bound here has a pair of types: a
 * factory that checks the instance for null and creates a subcomponent over the shared
 * AppComponentImpl, and that subcomponent, which fills the instance's fields.
 */
public final class DaggerAppComponent {


  private static final class DebugAuthenticationFragmentSubcomponentImpl implements FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent {
    private final DebugAuthenticationFragmentSubcomponentImpl debugAuthenticationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DebugAuthenticationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DebugAuthenticationFragment debugAuthenticationFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Entry point used by the Android injector. All fields are filled by the method below.
     */
    @Override
    public void inject(DebugAuthenticationFragment fragment) {
      injectDebugAuthenticationFragment(fragment);
    }

    private DebugAuthenticationFragment injectDebugAuthenticationFragment(
        DebugAuthenticationFragment instance) {
      // The fragment receives the dispatching injector so that fragments nested inside it can be
      // injected from the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DebugAuthenticationFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  private static final class DebugAuthenticationFragmentSubcomponentFactory implements FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebugAuthenticationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent create(
        DebugAuthenticationFragment instance) {
      // Rejects null with NullPointerException, although this subcomponent keeps no reference to
      // the fragment.
      Preconditions.checkNotNull(instance);
      return new DebugAuthenticationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DashboardFragmentSubcomponentImpl implements FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent {
    private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final DashboardModule dashboardModule;

    private final DashboardFragment instance2;

    /**
     * The fragment given here, not the one passed to inject, becomes the dashboard view. Calling
     * inject on a different fragment would give that fragment a presenter wired to this one's
     * view, so inject only the fragment used to create the subcomponent.
     */
    DashboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardModule dashboardModuleParam, DashboardFragment dashboardFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardModule = dashboardModuleParam;
      this.instance2 = dashboardFragmentParam;

    }

    /**
     * Lets the module derive the view from the fragment captured at construction.
     */
    IDashboardView iDashboardView() {
      return DashboardModule_ProvideIDashboardViewFactory.provideIDashboardView(dashboardModule, instance2);
    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    AndroidPackageManager androidPackageManager() {
      return new AndroidPackageManager(appComponentImpl.packageManager());
    }

    /**
     * Combines the application-wide core preferences with a new AndroidPackageManager over the
     * component's package manager.
     */
    ScanReportHandler scanReportHandler() {
      return new ScanReportHandler(appComponentImpl.application, appComponentImpl.corePreferences(), androidPackageManager());
    }

    /**
     * The ScanPreferences and ScanReportHandler passed here are new objects, while the infections
     * repository comes from appComponentImpl.
     */
    ScanInteractor scanInteractor() {
      return new ScanInteractor(scanPreferences(), scanReportHandler(), appComponentImpl.infectionsRepository());
    }

    ChangelogReader changelogReader() {
      // Each reader gets a new ChangelogFilter, while the asset file reader comes from
      // appComponentImpl.
      return new ChangelogReader(new ChangelogFilter(), appComponentImpl.assetFileReader());
    }

    ChangelogPreferences changelogPreferences() {
      return new ChangelogPreferences(appComponentImpl.application);
    }

    PreferenceMigrator preferenceMigrator() {
      return new PreferenceMigrator(appComponentImpl.application);
    }

    AppUpdateInteractor appUpdateInteractor() {
      // Takes two migrators: a PreferenceMigrator built fresh for this subcomponent, and the
      // preferencesMigrator owned by appComponentImpl.
      return new AppUpdateInteractor(changelogReader(), changelogPreferences(), preferenceMigrator(), appComponentImpl.preferencesMigrator());
    }

    MdmWorkerStarter mdmWorkerStarter() {
      return new MdmWorkerStarter(appComponentImpl.application);
    }

    /**
     * Builds a new presenter on every call, together with a new view, scan interactor, dashboard
     * interactor, app update interactor and MDM worker starter. Nothing here is cached, so
     * injecting the same fragment twice replaces its presenter with a fresh graph.
     */
    IDashboardPresenter iDashboardPresenter() {
      return DashboardModule_ProvideIDashboardPresenterFactory.provideIDashboardPresenter(dashboardModule, iDashboardView(), scanInteractor(), new DashboardInteractor(), appUpdateInteractor(), mdmWorkerStarter());
    }

    NetworkManager networkManager() {
      return new NetworkManager(appComponentImpl.connectivityManager());
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    /**
     * Each field gets its own freshly built object unless it comes from appComponentImpl. The
     * ScanPreferences set on the fragment is a different instance from the one inside the
     * presenter's ScanInteractor, although both wrap the same Application.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DashboardFragment_MembersInjector.injectDashboardPresenter(instance, iDashboardPresenter());
      DashboardFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      DashboardFragment_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      DashboardFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      // Uses the single PermissionModule held by appComponentImpl, so every dashboard fragment
      // draws its permission handler from the same module instance.
      DashboardFragment_MembersInjector.injectPermissionHandler(instance, PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule));
      DashboardFragment_MembersInjector.injectNetworkManager(instance, networkManager());
      return instance;
    }
  }

  private static final class DashboardFragmentSubcomponentFactory implements FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent create(
        DashboardFragment instance) {
      // Rejects null with NullPointerException before any module or subcomponent is made.
      Preconditions.checkNotNull(instance);
      // A new DashboardModule is made for each fragment, so any state the module holds is never
      // shared between fragments.
      return new DashboardFragmentSubcomponentImpl(appComponentImpl, new DashboardModule(), instance);
    }
  }

  private static final class CustomLoginFragmentSubcomponentImpl implements FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent {
    private final CustomLoginFragmentSubcomponentImpl customLoginFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CustomLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CustomLoginFragment customLoginFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CustomLoginFragment fragment) {
      injectCustomLoginFragment(fragment);
    }

    private CustomLoginFragment injectCustomLoginFragment(CustomLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class CustomLoginFragmentSubcomponentFactory implements FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CustomLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent create(
        CustomLoginFragment instance) {
      // Rejects null with NullPointerException, although this subcomponent keeps no reference to
      // the fragment.
      Preconditions.checkNotNull(instance);
      return new CustomLoginFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CrashReportActivitySubcomponentImpl implements ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent {
    private final CrashReportActivitySubcomponentImpl crashReportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CrashReportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CrashReportActivity crashReportActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Injects no members, so the activity's fields are left exactly as they were.
     */
    @Override
    public void inject(CrashReportActivity activity) {
    }
  }

  private static final class CrashReportActivitySubcomponentFactory implements ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CrashReportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent create(
        CrashReportActivity instance) {
      // Rejects null with NullPointerException, although this subcomponent keeps no reference to
      // the activity.
      Preconditions.checkNotNull(instance);
      return new CrashReportActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChangelogDialogSubcomponentImpl implements DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent {
    private final ChangelogDialogSubcomponentImpl changelogDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChangelogDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangelogDialog changelogDialogParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChangelogDialog dialog) {
      injectChangelogDialog(dialog);
    }

    private ChangelogDialog injectChangelogDialog(ChangelogDialog instance) {
      // The dialog is injected through the AppCompat dialog fragment injector instead of the
      // DaggerFragment one, which matches the dialog's base type.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ChangelogDialogSubcomponentFactory implements DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangelogDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent create(
        ChangelogDialog instance) {
      // Rejects null with NullPointerException, although this subcomponent keeps no reference to
      // the dialog.
      Preconditions.checkNotNull(instance);
      return new ChangelogDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Needs exactly one input, the Application. Every module is created inside build() with its
   * no-argument constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here with NullPointerException, before build() is ever reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. A null application is
      // already rejected in application(...).
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every call makes new module instances and a new, independent AppComponentImpl. Objects
      // that appComponentImpl keeps are shared only within one built component, so an app that
      // builds twice gets two separate graphs.
      return new AppComponentImpl(new AppControlModule(), new AppModule(), new ContextServiceModule(), new AndroidModule(), new DatabaseModule(), new AssetsModule(), new CrashReportModule(), new UpdateManagerModule(), new PreferencesModule(), new RemoteApiModule(), new AntiTheftModule(), new WebProtectionModule(), new PermissionModule(), application);
    }
  }

  private static final class AppUpdateReceiverSubcomponentImpl implements ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent {
    private final AppUpdateReceiverSubcomponentImpl appUpdateReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AppUpdateReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUpdateReceiver appUpdateReceiverParam) {
      this.appComponentImpl = appComponentImpl;

    }

    TrackingInteractor trackingInteractor() {
      return new TrackingInteractor(appComponentImpl.application, appComponentImpl.securePreferences());
    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    /**
     * Wraps a new ScanPreferences and appComponentImpl's WorkManager. Periodic signature updates
     * are therefore scheduled through the same WorkManager accessor that is also injected straight
     * into the receiver.
     */
    SchedulerPeriodicSignaturesUpdate schedulerPeriodicSignaturesUpdate() {
      return new SchedulerPeriodicSignaturesUpdate(scanPreferences(), appComponentImpl.workManager());
    }

    @Override
    public void inject(AppUpdateReceiver receiver) {
      injectAppUpdateReceiver(receiver);
    }

    /**
     * The receiver gets no Android injector, only the six fields below. The tracking interactor
     * and the signature update scheduler are built anew on each inject.
     */
    private AppUpdateReceiver injectAppUpdateReceiver(AppUpdateReceiver instance) {
      AppUpdateReceiver_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      AppUpdateReceiver_MembersInjector.injectTrackInteractor(instance, trackingInteractor());
      AppUpdateReceiver_MembersInjector.injectAntiTheftPreferences(instance, appComponentImpl.antiTheftPreferences());
      AppUpdateReceiver_MembersInjector.injectRemotePreferences(instance, appComponentImpl.remotePreferences());
      AppUpdateReceiver_MembersInjector.injectWorkManager(instance, appComponentImpl.workManager());
      AppUpdateReceiver_MembersInjector.injectSchedulerPeriodicSignaturesUpdate(instance, schedulerPeriodicSignaturesUpdate());
      return instance;
    }
  }

  private static final class AppUpdateReceiverSubcomponentFactory implements ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpdateReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent create(
        AppUpdateReceiver instance) {
      // Rejects null with NullPointerException, although this subcomponent keeps no reference to
      // the receiver.
      Preconditions.checkNotNull(instance);
      return new AppUpdateReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Application-wide component. Each Provider field supplies the factory for one fragment, dialog,
   * activity, service, receiver or worker type. The factories above receive this instance, so all
   * subcomponents read the same application, modules and shared bindings from it.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugModeFragment$DebugModeFragmentSubcomponent.Factory> debugModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory> infectionListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory> debugAuthenticationFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory> informationFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory> dependencyLicenseFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory> legalAgreementFragmentSubcomponentFactoryProvider;

    Provider<DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory> registrationDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory> loginDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory> changelogDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent.Factory> endUserLicenseAgreementDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory> ignoreListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory> setupFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    Provider<ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindRootActivity$RootActivitySubcomponent.Factory> rootActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugOverviewFragment$DebugOverviewFragmentSubcomponent.Factory> debugOverviewFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    Provider<ServiceModule_BindFireBaseService$FireBaseServiceSubcomponent.Factory> fireBaseServiceSubcomponentFactoryProvider;

    Provider<ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory> crashReportActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory> subSettingsAppControlPINFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory> subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider;

    Provider<ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory> notificationActionServiceSubcomponentFactoryProvider;

    Provider<FragmentModule_BindLoginTypeSelectionFragment$LoginTypeSelectionFragmentSubcomponent.Factory> loginTypeSelectionFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory> customLoginFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory> subSettingsAccountFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindPurchaseFragment$PurchaseFragmentSubcomponent.Factory> purchaseFragmentSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory> packageModifiedBroadcastReceiverSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory> restartServiceReceiverSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory> appUpdateReceiverSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSignaturesUpdateWorker$SignaturesUpdateWorkerSubcomponent.Factory> signaturesUpdateWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindLicenseCheckWorker$LicenseCheckWorkerSubcomponent.Factory> licenseCheckWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent.Factory> remotePermissionCheckWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSendDeviceInfoWorker$SendDeviceInfoWorkerSubcomponent.Factory> sendDeviceInfoWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory> requestSettingsWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory> sendSettingsWorkerSubcomponentFactoryProvider;
  }
}
