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
import de.melteza.mobilesecurity.firebase.FireBaseService;
import de.melteza.mobilesecurity.firebase.FireBaseService_MembersInjector;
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
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment_MembersInjector;
import de.melteza.mobilesecurity.mdm.MdmSyncInteractor;
import de.melteza.mobilesecurity.mdm.PolicyHandler;
import de.melteza.mobilesecurity.mdm.ProfileSettingsHandler;
import de.melteza.mobilesecurity.mdm.data.ProfileDetector;
import de.melteza.mobilesecurity.mdm.permissionchecker.PermissionGroupMapper;
import de.melteza.mobilesecurity.mdm.permissionchecker.RemotePermissionGroupChecker;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.mdm.worker.MdmWorkerStarter;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker_MembersInjector;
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
import de.melteza.mobilesecurity.purchase.view.PurchaseContract$Presenter;
import de.melteza.mobilesecurity.purchase.view.PurchaseContract$View;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment_MembersInjector;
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

/**
 * Each nested Impl builds the object graph for one injected type, and each Factory creates one
 * Impl per injected instance. No accessor below caches its result, so every call builds a fresh
 * object. Objects taken from appComponentImpl follow whatever lifetime that component gives them.
 */
/**
 * Wiring for the app's Android entry points. Each nested Factory checks its argument and builds a
 * subcomponent tied to the shared AppComponentImpl. Each subcomponent then sets the fields of one
 * entry point type through that type's MembersInjector.
 */
/**
 * Holds the factories and subcomponents that inject members into the login, login type selection,
 * legal agreement, launcher and information screens, the notification action service and the
 * license check worker. No accessor below caches its result. Every call builds a new object, so
 * each injected instance gets its own preferences, interactors and presenter.
 */
/*
 * Subcomponent implementations and factories for fragments, dialogs and services,
 * which inject their dependencies from the shared AppComponentImpl.
 */
/**
 * Holds the dependency graph for the app. Each Android class bound here has a pair of types: a
 * factory that checks the instance for null and creates a subcomponent over the shared
 * AppComponentImpl, and that subcomponent, which fills the instance's fields.
 */
/**
 * Holds the component implementation that wires the app's modules together and hands out
 * subcomponent factories for fragments and dialogs.
 */
/**
 * Holds the root component implementation and the factories that build a subcomponent per Android
 * service and worker instance.
 */
public final class DaggerAppComponent {

  /**
   * Entry point for creating the application graph; application(...) must be called before
   * build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call to builder() yields a separate Builder, so every build() produces an independent
   * graph with its own module instances.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here with a NullPointerException, at the call site rather than
      // later inside build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application(...) was never called, this throws IllegalStateException, so no component
      // exists without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The arguments are passed by position, so their order must match the AppComponentImpl
      // constructor's parameters. Every module is created fresh with its no-argument constructor,
      // and the caller supplies only the Application.
      return new AppComponentImpl(
          new AppControlModule(),
          new AppModule(),
          new ContextServiceModule(),
          new AndroidModule(),
          new DatabaseModule(),
          new AssetsModule(),
          new CrashReportModule(),
          new UpdateManagerModule(),
          new PreferencesModule(),
          new RemoteApiModule(),
          new AntiTheftModule(),
          new WebProtectionModule(),
          new PermissionModule(),
          application);
    }
  }

    private static final class RootActivitySubcomponentImpl implements ActivityModule_BindRootActivity$RootActivitySubcomponent {
        private final RootActivitySubcomponentImpl rootActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        RootActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, RootActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        ScanPreferences scanPreferences() {
            return new ScanPreferences(appComponentImpl.application);
        }

        PolicyHandler policyHandler() {
            return new PolicyHandler(appComponentImpl.application, appComponentImpl.remotePreferences());
        }

        ProfileSettingsHandler profileSettingsHandler() {
            // Same positional argument list as SendSettingsWorkerSubcomponentImpl. Keep the two in
            // step with the constructor.
            return new ProfileSettingsHandler(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences()
                    , appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
        }

        InAppUpdateHandler inAppUpdateHandler() {
            // Wraps the app-wide AppUpdateManager. Each injected RootActivity gets its own
            // InAppUpdateHandler.
            return new InAppUpdateHandler(appComponentImpl.appUpdateManager());
        }

        @Override
        public void inject(RootActivity instance) {
            injectRootActivity(instance);
        }

        /**
         * RootActivity receives no AndroidInjector here. Fragments under it are injected through
         * their own subcomponent factories.
         */
        private RootActivity injectRootActivity(RootActivity instance) {
            RootActivity_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
            RootActivity_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
            RootActivity_MembersInjector.injectProfileSettingsHandler(instance, profileSettingsHandler());
            RootActivity_MembersInjector.injectInAppUpdateHandler(instance, inAppUpdateHandler());
            return instance;
        }
    }

  private static final class RootActivitySubcomponentFactory implements ActivityModule_BindRootActivity$RootActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RootActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityModule_BindRootActivity$RootActivitySubcomponent create(
        RootActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.RootActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingActivitySubcomponentImpl implements
      ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent {
    private final DaggerAppComponent.OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity onboardingActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The activity receives only the core preferences from the application component.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }
  }

  private static final class OnboardingActivitySubcomponentFactory implements ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent create(
        OnboardingActivity instance) {
      // A null activity throws NullPointerException here, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LegalAgreementFragmentSubcomponentFactory implements FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LegalAgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent create(
        LegalAgreementFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LegalAgreementFragmentSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  private static final class LegalAgreementFragmentSubcomponentImpl implements FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent {
    private final LegalAgreementFragmentSubcomponentImpl legalAgreementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LauncherModule launcherModule;

    private final LegalAgreementFragment fragment;

    LegalAgreementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, LegalAgreementFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.fragment = instanceParam;
    }

    LegalAgreementContract$View view() {
      return LauncherModule_ProvideLegalAgreementContractViewFactory.provideLegalAgreementContractView(launcherModule, fragment);
    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    CustomPostLoginInteractor customPostLoginInteractor() {
      return new CustomPostLoginInteractor(scanPreferences());
    }

    ClientIdentifier clientIdentifier() {
      return new ClientIdentifier(appComponentImpl.namedString(), appComponentImpl.namedString2());
    }

    UpdateManagerId updateManagerId() {
      return new UpdateManagerId(appComponentImpl.contentResolver(), new BuildUtilities());
    }

    LoginInteractor loginInteractor() {
      return new LoginInteractor(customPostLoginInteractor(), clientIdentifier(), updateManagerId(), appComponentImpl.securePreferences(), appComponentImpl.updateManagerService());
    }

    RegistrationInteractor registrationInteractor() {
      // Core and secure preferences come from the app component, while UpdateManagerId is built
      // fresh for this interactor.
      return new RegistrationInteractor(appComponentImpl.corePreferences(), updateManagerId(), appComponentImpl.securePreferences());
    }

    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    LegalAgreementContract$Presenter presenter() {
      // loginInteractor() and registrationInteractor() each call updateManagerId(), so the
      // presenter receives two separate UpdateManagerId objects, one inside each interactor.
      // CustomIntentUriInterpreter is created inline and is new on every call.
      return LauncherModule_ProvideLegalAgreementContractPresenterFactory.provideLegalAgreementContractPresenter(launcherModule, view(), appComponentImpl.securePreferences(), loginInteractor(), registrationInteractor(), new CustomIntentUriInterpreter(), featureTogglePreferences(), appComponentImpl.featureToggleInteractor());
    }

    @Override
    public void inject(LegalAgreementFragment instance) {
      injectLegalAgreementFragment(instance);
    }

    private LegalAgreementFragment injectLegalAgreementFragment(LegalAgreementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Only the presenter is injected here. Unlike the other launcher fragments, this fragment
      // gets no FeatureTogglePreferences field; the presenter receives its own copy instead.
      LegalAgreementFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class LauncherActivitySubcomponentFactory implements ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LauncherActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent create(
        LauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LauncherActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LauncherActivitySubcomponentImpl implements ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent {
    private final LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LauncherActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    CustomPostLoginInteractor customPostLoginInteractor() {
      return new CustomPostLoginInteractor(scanPreferences());
    }

    ClientIdentifier clientIdentifier() {
      return new ClientIdentifier(appComponentImpl.namedString(), appComponentImpl.namedString2());
    }

    UpdateManagerId updateManagerId() {
      return new UpdateManagerId(appComponentImpl.contentResolver(), new BuildUtilities());
    }

    LoginInteractor loginInteractor() {
      return new LoginInteractor(customPostLoginInteractor(), clientIdentifier(), updateManagerId(), appComponentImpl.securePreferences(), appComponentImpl.updateManagerService());
    }

    @Override
    public void inject(LauncherActivity instance) {
      injectLauncherActivity(instance);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LauncherActivity_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      LauncherActivity_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      // The core and secure preferences and the feature toggle interactor come straight from the
      // app component. The LoginInteractor is built anew for every injected activity.
      LauncherActivity_MembersInjector.injectLoginInteractor(instance, loginInteractor());
      LauncherActivity_MembersInjector.injectFeatureToggleInteractor(instance, appComponentImpl.featureToggleInteractor());
      return instance;
    }
  }

  /**
   * Factory for the EndUserLicenseAgreementDialog subcomponent. A null dialog is rejected before a
   * subcomponent exists.
   */
  private static final class EndUserLicenseAgreementDialogSubcomponentFactory implements DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EndUserLicenseAgreementDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent create(
        EndUserLicenseAgreementDialog instance) {
      Preconditions.checkNotNull(instance);
      return new EndUserLicenseAgreementDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EndUserLicenseAgreementDialogSubcomponentImpl implements DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EndUserLicenseAgreementDialogSubcomponentImpl endUserLicenseAgreementDialogSubcomponentImpl = this;

    EndUserLicenseAgreementDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        EndUserLicenseAgreementDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EndUserLicenseAgreementDialog instance) {
      injectEndUserLicenseAgreementDialog(instance);
    }

    private EndUserLicenseAgreementDialog injectEndUserLicenseAgreementDialog(
        EndUserLicenseAgreementDialog instance) {
      // The dialog gets its AndroidInjector through the AppCompat dialog fragment injector, and
      // nothing else is injected into it.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Application-wide component. Each Provider field supplies the factory for one fragment, dialog,
   * activity, service, receiver or worker type. The factories above receive this instance, so all
   * subcomponents read the same application, modules and shared bindings from it.
   */
  /**
   * Keeps the module instances and the Application it is built with, and builds each dependency on
   * request from them. None of the accessor methods below store their result. Whether two calls
   * return the same object is therefore up to the module or factory method each one calls.
   */
  /**
   * Root component. The factory providers below give Android framework objects (activities,
   * fragments, services, workers, receivers) their own subcomponent factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Anonymous Provider classes below cannot use a bare "this" for the component, because inside
     * them it means the Provider itself. This field lets them hand the enclosing component to each
     * subcomponent factory.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final PreferencesModule preferencesModule;

    private final RemoteApiModule remoteApiModule;

    private final AndroidModule androidModule;

    private final AppControlModule appControlModule;

    private final AntiTheftModule antiTheftModule;

    private final PermissionModule permissionModule;

    private final WebProtectionModule webProtectionModule;

    private final Application application;

    private final ContextServiceModule contextServiceModule;

    private final DatabaseModule databaseModule;

    private final CrashReportModule crashReportModule;

    Provider<FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory> legalAgreementFragmentSubcomponentFactoryProvider;

    Provider<DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent.Factory> endUserLicenseAgreementDialogSubcomponentFactoryProvider;

    Provider<ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindRootActivity$RootActivitySubcomponent.Factory> rootActivitySubcomponentFactoryProvider;

    // Sets up the providers that hand out the fragment and dialog subcomponent factories.
    private void initialize(final AppControlModule appControlModuleParam,
        final AppModule appModuleParam, final ContextServiceModule contextServiceModuleParam,
        final AndroidModule androidModuleParam, final DatabaseModule databaseModuleParam,
        final AssetsModule assetsModuleParam, final CrashReportModule crashReportModuleParam,
        final UpdateManagerModule updateManagerModuleParam,
        final PreferencesModule preferencesModuleParam, final RemoteApiModule remoteApiModuleParam,
        final AntiTheftModule antiTheftModuleParam, final WebProtectionModule webProtectionModuleParam,
        final PermissionModule permissionModuleParam, final Application applicationParam) {
      this.legalAgreementFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory get(
            ) {
          return new LegalAgreementFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.endUserLicenseAgreementDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent.Factory get(
            ) {
          return new EndUserLicenseAgreementDialogSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Assigns every subcomponent factory provider. Only applicationParam's siblings are listed for
     * signature compatibility; the body reads none of the parameters and depends only on
     * appComponentImpl.
     */
    private void initialize2(final AppControlModule appControlModuleParam,
        final AppModule appModuleParam, final ContextServiceModule contextServiceModuleParam,
        final AndroidModule androidModuleParam, final DatabaseModule databaseModuleParam,
        final AssetsModule assetsModuleParam, final CrashReportModule crashReportModuleParam,
        final UpdateManagerModule updateManagerModuleParam,
        final PreferencesModule preferencesModuleParam, final RemoteApiModule remoteApiModuleParam,
        final AntiTheftModule antiTheftModuleParam,
        final WebProtectionModule webProtectionModuleParam,
        final PermissionModule permissionModuleParam, final Application applicationParam) {
      this.launcherActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent.Factory get() {
          return new LauncherActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.rootActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRootActivity$RootActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindRootActivity$RootActivitySubcomponent.Factory get() {
          return new RootActivitySubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Every call goes back to the module with the Application; no instance is kept here.
     */
    ConnectivityManager connectivityManager() {
      return ContextServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(contextServiceModule, application);
    }

    IkarusWrapperPreferences ikarusWrapperPreferences() {
      return PreferencesModule_ProvideIkarusWrapperPreferencesFactory.provideIkarusWrapperPreferences(preferencesModule, application);
    }

    AntiTheftPreferences antiTheftPreferences() {
      return AntiTheftModule_ProvideAntiTheftPreferencesFactory.provideAntiTheftPreferences(antiTheftModule, application);
    }

    /**
     * Built directly with "new" rather than through a module, so every call returns a separate
     * RemotePreferences instance.
     */
    RemotePreferences remotePreferences() {
      return new RemotePreferences(application);
    }

    /**
     * Calls remotePreferences() each time, so every RemoteRepository produced here is handed its
     * own newly built RemotePreferences.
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
     * The migrator receives both preference sources together, so both accessors are evaluated on
     * every call before the module method runs.
     */
    PreferencesMigrator preferencesMigrator() {
      return PreferencesModule_ProvidePreferencesMigratorFactory.providePreferencesMigrator(preferencesModule, sharedPreferences(), securePreferences());
    }

    /**
     * The DAO is fetched anew on each call and passed with the Application, so the repository
     * depends on whatever infectionDao() returns at that moment.
     */
    InfectionsRepository infectionsRepository() {
      return DatabaseModule_ProvideInfectionsRepositoryFactory.provideInfectionsRepository(databaseModule, application, infectionDao());
    }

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
     * Unlike the neighbouring accessors, this calls the module method directly instead of going
     * through a static factory method. Any checks the factory path adds are therefore not applied
     * to the database returned here.
     */
    AntiTheftDataBase antiTheftDataBase() {
      return antiTheftModule.provideAntiTheftDataBase(application);
    }

    DevicePolicyManager devicePolicyManager() {
      return ContextServiceModule_ProvideDevicePolicyManagerFactory.provideDevicePolicyManager(contextServiceModule, application);
    }

    /**
     * Assembles four inputs on every call: an application info provider from the permission
     * module, a fresh AppItemMapper, the Application, and a fresh AndroidPackageManager. The
     * argument order must match the factory method's parameter order. Nothing here is reused
     * between calls.
     */
    PackageInteractor packageInteractor() {
      return AppControlModule_ProvidePackageInteractorFactory.providePackageInteractor(appControlModule, PermissionModule_ProvideApplicationInfoProviderFactory.provideApplicationInfoProvider(permissionModule), appItemMapper(), application, androidPackageManager());
    }

    /**
     * Written with its full package name because only this type is meant here. It wraps the result
     * of packageManager() through the permission module.
     */
    de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor.AndroidPackageManager androidPackageManager() {
      return PermissionModule_ProvideAndroidPackageManagerFactory.provideAndroidPackageManager(permissionModule, packageManager());
    }

    /**
     * The permission group extractor is requested from the permission module on every call and
     * passed straight into the mapper. Each mapper therefore gets its own extractor unless the
     * module returns a shared one.
     */
    AppItemMapper appItemMapper() {
      return AppControlModule_ProvideAppItemMapperFactory.provideAppItemMapper(appControlModule, PermissionModule_ProvidePermissionGroupExtractorFactory.providePermissionGroupExtractor(permissionModule));
    }

    UserManager userManager() {
      return ContextServiceModule_ProvideUserManagerFactory.provideUserManager(contextServiceModule, application);
    }

    /**
     * Built from the permission module and the Application on each call; no result is stored in
     * this component.
     */
    OverdrawPermissionChecker overdrawPermissionChecker() {
      return PermissionModule_ProvideOverdrawPermissionCheckerFactory.provideOverdrawPermissionChecker(permissionModule, application);
    }

    /**
     * Same as the overdraw checker: the module is asked again on every call, with the Application
     * as the only input.
     */
    BatteryOptimisationChecker batteryOptimisationChecker() {
      return PermissionModule_ProvideBatteryOptimisationCheckerFactory.provideBatteryOptimisationChecker(permissionModule, application);
    }

    /**
     * Public entry point for the application object; the injected instance returned by injectApp
     * is discarded here.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Field injection on an existing App; the App is not constructed here. The Android injector is
     * set first, so the dispatcher exists even if a later injector call throws.
     */
    private App injectApp(App instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectFeatureToggleInteractor(instance, featureToggleInteractor());
      App_MembersInjector.injectCorePreferences(instance, corePreferences());
      // The crash-report interactor comes straight from crashReportModule on every injection
      // rather than through a stored provider. Calling injectApp twice asks the module again.
      App_MembersInjector.injectSentryInteractor(instance, CrashReportModule_ProvideSentryInteractorFactory.provideSentryInteractor(crashReportModule));
      App_MembersInjector.injectSecurePreferences(instance, securePreferences());
      // WorkManager is injected last. Moving it earlier does not change which values are set, only
      // the order in which the helper methods run.
      App_MembersInjector.injectWorkManager(instance, workManager());
      return instance;
    }
  }
}
