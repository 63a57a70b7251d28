/*
 * Builds the app's dependency graph for dagger-android. A Builder takes the Application, and
 * AppComponentImpl keeps the modules and the accessors that make or fetch each shared dependency.
 * For each injectable activity, fragment, dialog, service, receiver and worker there is a factory
 * and subcomponent pair that fills that target's fields. Injection goes from a class-keyed map of
 * providers, through a fresh factory, to a fresh subcomponent whose inject() calls the
 * MembersInjector setters. No accessor stores its result, so whether targets share an object is
 * decided by getInstance calls, module methods or static fields. The constructor must run both
 * initializers before any lookup, because the map reads the provider fields they assign.
 */
package de.melteza.mobilesecurity.di.modules;
import android.app.Application;
import android.net.ConnectivityManager;
import androidx.preference.PreferenceManager;
import androidx.work.WorkManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.melteza.AppControlPreferences;
import de.melteza.antitheft.preferences.AntiTheftPreferences;
import de.melteza.ikaruswrapper.IkarusWrapperPreferences;
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.App_MembersInjector;
import de.melteza.mobilesecurity.base.CorePreferences;
import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity_MembersInjector;
import de.melteza.mobilesecurity.license.LicenseCheckWorker;
import de.melteza.mobilesecurity.license.LicenseCheckWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.PolicyHandler;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker;
import de.melteza.mobilesecurity.mdm.permissionchecker.RemotePermissionGroupChecker;
import de.melteza.mobilesecurity.mdm.worker.PhishingPageBlockedWorker;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.PhishingPageBlockedWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker;
import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker_MembersInjector;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.navigation.RootActivity_MembersInjector;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker_MembersInjector;
import de.melteza.mobilesecurity.util.MSAVersionProvider;
import de.melteza.mobilesecurity.util.connectivity.NetworkManager;
import de.melteza.protection.database.b2b.ManagedAppControlDatabase;
import de.melteza.webprotection.WebProtectionPreferences;
import java.util.Collections;
import java.util.Map;
import retrofit2.Retrofit;
import unnamed.AccountLoginHandler;
import unnamed.ApiEndpoints;
import unnamed.AppInfo;
import unnamed.AssetReader;
import unnamed.AuthClientHolder;
import unnamed.BasicInfoTracker;
import unnamed.DeviceIdProvider;
import unnamed.EndpointHolder;
import unnamed.EventPayload;
import unnamed.ExternalAccountApi;
import unnamed.InAppUpdateHandler;
import unnamed.LegalAgreementPresenter;
import de.melteza.mobilesecurity.customlogin.CustomIntentUriInterpreter;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity_MembersInjector;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.PermissionGroupMapper;
import unnamed.ProfileSettingsSaver;
import unnamed.ScanSettings;
import unnamed.SettingsLoader;
import unnamed.SimCardProtection;

import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.WatcherService_MembersInjector;
import de.melteza.mobilesecurity.notification.NotificationActionService;
import de.melteza.mobilesecurity.notification.NotificationActionService_MembersInjector;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver_MembersInjector;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver_MembersInjector;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker_MembersInjector;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment_MembersInjector;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment_MembersInjector;
import de.melteza.mobilesecurity.information.main.view.InformationFragment;
import de.melteza.mobilesecurity.information.main.view.InformationFragment_MembersInjector;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment_MembersInjector;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment_MembersInjector;
import de.melteza.mobilesecurity.customlogin.view.CustomLoginFragment;
import unnamed.WatcherSettingsFragment;
import unnamed.WatcherSettingsFragment_MembersInjector;
import de.melteza.mobilesecurity.migration.MigrationFragment;
import de.melteza.mobilesecurity.changelog.view.ChangelogDialog;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog_MembersInjector;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog_MembersInjector;
import de.melteza.mobilesecurity.crashreporting.CrashReportActivity;
import unnamed.SignaturesUpdateScheduler;
import unnamed.PreferencesHolder;
import unnamed.RegistrationData;
import unnamed.RegistrationPresenter;
import de.melteza.mobilesecurity.launcher.login.view.LoginPresenter;
import unnamed.InfectionNotifier;
import unnamed.ScanInteractor;
import unnamed.InfectionsRepository;
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase;
import de.melteza.mobilesecurity.information.dependencies.json.Report;
import unnamed.NotificationChannelSetup;
import unnamed.NotificationPoster;
import unnamed.NotificationEnvironment;
import unnamed.WatcherSettingsPresenter;
import unnamed.SettingsPresenter;
import unnamed.ScanScheduler;
import de.melteza.mobilesecurity.di.custom.DaggerPreferenceFragmentCompat_MembersInjector;
import androidx.fragment.app.Fragment;
import android.app.admin.DevicePolicyManager;
import android.location.LocationManager;
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase;
import de.melteza.mobilesecurity.firebase.CustomPushNotificationHandler;
import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler;
import de.melteza.mobilesecurity.firebase.FireBaseService;
import de.melteza.mobilesecurity.firebase.FireBaseService_MembersInjector;
import de.melteza.mobilesecurity.purchase.PurchaseInteractor;
import de.melteza.mobilesecurity.purchase.PurchasePricingCalculator;
import de.melteza.mobilesecurity.purchase.billing.InAppBilling;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansContract;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment_MembersInjector;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment_MembersInjector;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansPresenter;
import de.melteza.mobilesecurity.purchase.view.PurchaseContract;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment_MembersInjector;
import de.melteza.mobilesecurity.purchase.view.PurchasePresenter;
import de.melteza.mobilesecurity.scan.remote.RemoteInfectionHandler;
import unnamed.PushActionHandler;
import de.melteza.mobilesecurity.changelog.AppUpdateInteractor;
import de.melteza.mobilesecurity.changelog.ChangelogReader;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment_MembersInjector;
import unnamed.DashboardPresenter;
import unnamed.MdmSyncScheduler;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment_MembersInjector;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment_MembersInjector;
import de.melteza.mobilesecurity.debugmode.business.FlavorDebugFragment;
import de.melteza.mobilesecurity.debugmode.business.FlavorDebugFragment_MembersInjector;
import de.melteza.mobilesecurity.mdm.data.ProfileDetector;
import unnamed.DebugModeFragment;
import unnamed.DebugModeFragment_MembersInjector;
import unnamed.WorkQueryFragment;
import unnamed.WorkQueryFragment_MembersInjector;
import android.os.UserManager;
/*
 * Subcomponent implementations and factories for fragments, dialogs and services,
 * which inject their dependencies from the shared AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Entry point for making the component. Each call returns a new Builder with no Application set,
   * so application() must be called on it before build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one runtime input, the Application. Every module is created inside build(), so
   * callers cannot pass in their own module instances.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Throws NullPointerException on null at once. A missing Application is then reported at the
      // call that passed it, not later in build(). Returning this lets the call chain straight
      // into build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application() was never called. The
      // field starts as null and only application() sets it, so this is the one guard against a
      // component without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each module comes from its no-argument constructor, one new instance per build() call. The
      // arguments are positional and follow AppComponentImpl's constructor. Every module has a
      // distinct type, so reordering them fails to compile instead of miswiring, and the
      // Application must stay last.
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
          new NetworkModule(),
          application);
    }
  }

    /**
     * Injects RootActivity with secure and core preferences, a profile settings saver and an
     * in-app update handler. The activity passed to the constructor is not kept. All four values
     * come from appComponentImpl or are built here while inject runs.
     */
    private static final class RootActivitySubcomponentImpl implements ActivityModule_BindRootActivity.RootActivitySubcomponent {
        private final RootActivitySubcomponentImpl rootActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Takes the activity only to match the factory's call and drops it. inject() later
         * receives the instance to fill.
         */
        RootActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, RootActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new ScanSettings over the application on each call. Nothing stores it, so
         * profileSettingsHandler() gets its own copy.
         */
        ScanSettings scanPreferences() {
            return new ScanSettings(appComponentImpl.application);
        }

        /**
         * Pairs the application with remotePreferences(), which makes a new RemotePreferences on
         * each call. This PolicyHandler therefore does not share its RemotePreferences object with
         * the one the saver gets directly.
         */
        PolicyHandler policyHandler() {
            return new PolicyHandler(appComponentImpl.application, appComponentImpl.remotePreferences());
        }

        /**
         * Builds the saver from ten positional arguments in its constructor's order. One call
         * makes two RemotePreferences (one passed directly, one inside the PolicyHandler), a new
         * ScanSettings and a new PolicyHandler. The rest come from module-backed accessors on
         * appComponentImpl.
         */
        ProfileSettingsSaver profileSettingsHandler() {
            return new ProfileSettingsSaver(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences()
                    , appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
        }

        /**
         * Wraps the AppUpdateManager that AndroidModule provides for the application. Each call
         * gives a new handler, used only for this activity's field.
         */
        InAppUpdateHandler inAppUpdateHandler() {
            return new InAppUpdateHandler(appComponentImpl.appUpdateManager());
        }

        @Override
        public void inject(RootActivity instance) {
            injectRootActivity(instance);
        }

        /**
         * Sets the four fields in a fixed order and returns the same instance. The saver and
         * update handler are built during this call, so injecting the activity twice gives it new
         * objects the second time.
         */
        private RootActivity injectRootActivity(RootActivity instance) {
            RootActivity_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
            RootActivity_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
            RootActivity_MembersInjector.injectProfileSettingsHandler(instance, profileSettingsHandler());
            RootActivity_MembersInjector.injectInAppUpdateHandler(instance, inAppUpdateHandler());
            return instance;
        }
    }

  /**
   * Hands out RootActivity subcomponents. It holds only the parent component, so one factory can
   * serve any number of activities.
   */
  private static final class RootActivitySubcomponentFactory implements ActivityModule_BindRootActivity.RootActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RootActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityModule_BindRootActivity.RootActivitySubcomponent create(
        RootActivity instance) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // Each call returns a new subcomponent that is not shared. The activity is passed along, but
      // the subcomponent's constructor discards it.
      return new DaggerAppComponent.RootActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects OnboardingActivity with core preferences alone. This subcomponent sets no Android
   * injector on the activity, unlike LauncherActivity's.
   */
  private static final class OnboardingActivitySubcomponentImpl implements
      ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent {
    private final DaggerAppComponent.OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    /**
     * The activity parameter is ignored; only the parent component is kept.
     */
    OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity onboardingActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets one field and returns the activity. corePreferences() makes a new CorePreferences on
     * each call, so injecting again replaces it with a new object.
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

  /**
   * Factory for onboarding subcomponents. Its provider in initialize2 makes a new one on every
   * lookup.
   */
  private static final class OnboardingActivitySubcomponentFactory implements ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity instance) {
      // Rejects a null activity with NullPointerException; otherwise a new subcomponent follows.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for LegalAgreementFragment subcomponents. Unlike most factories here, it also supplies
   * a LauncherModule to what it builds.
   */
  private static final class LegalAgreementFragmentSubcomponentFactory implements FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LegalAgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent create(
        LegalAgreementFragment instance) {
      // Fails fast with NullPointerException on a null fragment, before a module or subcomponent
      // is made.
      Preconditions.checkNotNull(instance);
      // Each subcomponent gets its own new LauncherModule and keeps the fragment, which the
      // presenter later takes as its view.
      return new LegalAgreementFragmentSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  /**
   * Injects LegalAgreementFragment with the dispatching Android injector and a presenter bound to
   * the fragment captured at creation.
   */
  private static final class LegalAgreementFragmentSubcomponentImpl implements FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent {
    private final LegalAgreementFragmentSubcomponentImpl legalAgreementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LauncherModule launcherModule;

    /**
     * The fragment given to the factory, handed by presenter() to LegalAgreementPresenter. On the
     * DispatchingAndroidInjector path, create and inject get the same object, so the presenter
     * drives the fragment being injected.
     */
    private final LegalAgreementFragment fragment;

    LegalAgreementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, LegalAgreementFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.fragment = instanceParam;
    }

    /**
     * Each call makes new FeatureTogglePreferences over the application. Within this subcomponent
     * only presenter() uses it.
     */
    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    /**
     * Builds the presenter from the captured fragment, secure preferences, a new account login
     * handler, new feature toggle preferences and a new CustomIntentUriInterpreter. The login
     * handler reads the version name and creates its own AuthClientHolder.
     */
    LegalAgreementPresenter presenter() {
      return new LegalAgreementPresenter(fragment, appComponentImpl.securePreferences(), appComponentImpl.accountLoginHandler(), featureTogglePreferences(), new CustomIntentUriInterpreter());
    }

    @Override
    public void inject(LegalAgreementFragment instance) {
      injectLegalAgreementFragment(instance);
    }

    /**
     * Sets the Android injector before the presenter. Each call builds a new dispatching injector,
     * with its map, and a new presenter, so nothing carries over between injections.
     */
    private LegalAgreementFragment injectLegalAgreementFragment(LegalAgreementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LegalAgreementFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for LauncherActivity subcomponents. It keeps only the parent component.
   */
  private static final class LauncherActivitySubcomponentFactory implements ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LauncherActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent create(
        LauncherActivity instance) {
      // Null check first; the new subcomponent does not retain the activity.
      Preconditions.checkNotNull(instance);
      return new LauncherActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LauncherActivity and also gives it the Android injector, so the fragments it hosts
   * look up their factories in the same class-keyed map.
   */
  private static final class LauncherActivitySubcomponentImpl implements ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent {
    private final LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is dropped; the subcomponent stores only the parent.
     */
    LauncherActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Delegates to appComponentImpl.accountLoginHandler(). That builds a new handler on each call
     * from the package name, the version name, a device ID provider, secure preferences and a new
     * AuthClientHolder.
     */
    AccountLoginHandler loginInteractor() {
      return appComponentImpl.accountLoginHandler();
    }

    @Override
    public void inject(LauncherActivity instance) {
      injectLauncherActivity(instance);
    }

    /**
     * Sets five fields in order, with the Android injector first, and returns the activity it was
     * given.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LauncherActivity_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      LauncherActivity_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      // The core and secure preferences and the feature toggle interactor come straight from the
      // app component. The login handler is built anew for every injected activity.
      LauncherActivity_MembersInjector.injectLoginInteractor(instance, loginInteractor());
      LauncherActivity_MembersInjector.injectFeatureToggleInteractor(instance, appComponentImpl.featureToggleInteractor());
      return instance;
    }
  }

  /**
   * Factory for the licence agreement dialog's subcomponents.
   */
  private static final class EndUserLicenseAgreementDialogSubcomponentFactory implements DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EndUserLicenseAgreementDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent create(
        EndUserLicenseAgreementDialog instance) {
      // Throws NullPointerException for a null dialog.
      Preconditions.checkNotNull(instance);
      // The subcomponent discards the dialog; only inject() sees it.
      return new EndUserLicenseAgreementDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects EndUserLicenseAgreementDialog with the dispatching Android injector and nothing else.
   */
  private static final class EndUserLicenseAgreementDialogSubcomponentImpl implements DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent {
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

    /**
     * Only the Android injector is set. The dialog gets no presenter or preferences from this
     * subcomponent.
     */
    private EndUserLicenseAgreementDialog injectEndUserLicenseAgreementDialog(
        EndUserLicenseAgreementDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects WatchDogWorker with a remote service handler built for that worker.
   */
  private static final class WatchDogWorkerSubcomponentImpl implements WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent {
    private final WatchDogWorkerSubcomponentImpl watchDogWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The worker parameter is ignored; the subcomponent keeps only the parent.
     */
    WatchDogWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, WatchDogWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a RemoteServiceHandler on secure preferences and on a new RemoteRepository,
     * which RemoteApiModule makes from a new RemotePreferences. Several worker subcomponents,
     * FireBaseService's subcomponent and DeleteAccountFragment's inject repeat this construction.
     * A change to the handler's constructor must be applied to each of them.
     */
    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    @Override
    public void inject(WatchDogWorker instance) {
      injectWatchDogWorker(instance);
    }

    /**
     * Sets the worker's remote service helper field to a handler built just now and returns the
     * worker.
     */
    private WatchDogWorker injectWatchDogWorker(WatchDogWorker instance) {
      WatchDogWorker_MembersInjector.injectRemoteServiceHelper(instance, remoteServiceHandler());
      return instance;
    }
  }

  /**
   * Factory for WatchDogWorker subcomponents.
   */
  private static final class WatchDogWorkerSubcomponentFactory implements WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatchDogWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent create(WatchDogWorker instance) {
      // Null workers are rejected with NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      // Returns a new subcomponent on every call; nothing is pooled.
      return new WatchDogWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }


    /**
     * Injects SendDeviceInfoWorker with secure preferences, the wrapper preferences from
     * PreferencesModule and a new remote service handler.
     */
    private static final class SendDeviceInfoWorkerSubcomponentImpl implements WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent {
        private final SendDeviceInfoWorkerSubcomponentImpl sendDeviceInfoWorkerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        SendDeviceInfoWorkerSubcomponentImpl(
                AppComponentImpl appComponentImpl, SendDeviceInfoWorker instance) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new handler per call, in the same way as the other worker subcomponents.
         */
        RemoteServiceHandler remoteServiceHandler() {
            return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
        }

        @Override
        public void inject(SendDeviceInfoWorker instance) {
            injectSendDeviceInfoWorker(instance);
        }

        /**
         * Sets the three fields in order. The remote service handler is the one object this
         * subcomponent builds itself; the preferences come from appComponentImpl.
         */
        private SendDeviceInfoWorker injectSendDeviceInfoWorker(SendDeviceInfoWorker instance) {
            SendDeviceInfoWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
            SendDeviceInfoWorker_MembersInjector.injectIkarusWrapperPreferences(instance,
                    appComponentImpl.ikarusWrapperPreferences());
            SendDeviceInfoWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
            return instance;
        }
    }


    /**
     * Factory for SendDeviceInfoWorker subcomponents.
     */
    private static final class SendDeviceInfoWorkerSubcomponentFactory implements WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SendDeviceInfoWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent create(SendDeviceInfoWorker instance) {
            // A null worker throws NullPointerException here.
            Preconditions.checkNotNull(instance);
            // A new subcomponent per call, holding only the parent reference.
            return new SendDeviceInfoWorkerSubcomponentImpl(appComponentImpl, instance);
        }
    }


  /**
   * Injects LicenseCheckWorker with four values, all obtained from the parent component.
   */
  private static final class LicenseCheckWorkerSubcomponentImpl implements WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent {
    private final LicenseCheckWorkerSubcomponentImpl licenseCheckWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The worker argument is not stored.
     */
    LicenseCheckWorkerSubcomponentImpl(AppComponentImpl appComponentImpl,
        LicenseCheckWorker instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LicenseCheckWorker instance) {
      injectLicenseCheckWorker(instance);
    }

    /**
     * The setters take their values by parameter type: injectLicenseService gets the
     * DeviceIdProvider, injectLicenseStore the ExternalAccountApi made with Retrofit, and
     * injectLicenseClient the ApiEndpoints. Secure preferences come last. Keep these pairings when
     * editing.
     */
    private LicenseCheckWorker injectLicenseCheckWorker(LicenseCheckWorker instance) {
      LicenseCheckWorker_MembersInjector.injectLicenseService(instance, appComponentImpl.deviceIdProvider());
      LicenseCheckWorker_MembersInjector.injectLicenseStore(instance, appComponentImpl.updateManagerApi());
      LicenseCheckWorker_MembersInjector.injectLicenseClient(instance, appComponentImpl.urlFactory());
      LicenseCheckWorker_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }


  /**
   * Factory for LicenseCheckWorker subcomponents.
   */
  private static final class LicenseCheckWorkerSubcomponentFactory implements WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LicenseCheckWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent create(
        LicenseCheckWorker instance) {
      // Null is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each call makes a separate subcomponent for the given worker.
      return new LicenseCheckWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }


    /**
     * Injects SignaturesUpdateWorker with core and secure preferences, a network manager and a
     * tracking interactor.
     */
    private static final class SignaturesUpdateWorkerSubcomponentImpl implements WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent {
        private final SignaturesUpdateWorkerSubcomponentImpl signaturesUpdateWorkerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        SignaturesUpdateWorkerSubcomponentImpl(
                AppComponentImpl appComponentImpl, SignaturesUpdateWorker instance) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Wraps the ConnectivityManager that ContextServiceModule provides for the application.
         * The wrapper is new on each call.
         */
        NetworkManager networkManager() {
            return new NetworkManager(appComponentImpl.connectivityManager());
        }

        @Override
        public void inject(SignaturesUpdateWorker instance) {
            injectSignaturesUpdateWorker(instance);
        }

        /**
         * Sets the fields in order. The BasicInfoTracker is built inline from the application and
         * secure preferences, which is how the trackingInteractor() methods of other subcomponents
         * build it too.
         */
        private SignaturesUpdateWorker injectSignaturesUpdateWorker(SignaturesUpdateWorker instance) {
            SignaturesUpdateWorker_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
            SignaturesUpdateWorker_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
            SignaturesUpdateWorker_MembersInjector.injectNetworkManager(instance, networkManager());
            SignaturesUpdateWorker_MembersInjector.injectTrackingInteractor(instance, new BasicInfoTracker(appComponentImpl.application, appComponentImpl.securePreferences()));
            return instance;
        }
    }


    /**
     * Factory for SignaturesUpdateWorker subcomponents.
     */
    private static final class SignaturesUpdateWorkerSubcomponentFactory implements WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SignaturesUpdateWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent create(SignaturesUpdateWorker instance) {
            // Throws NullPointerException for a null worker.
            Preconditions.checkNotNull(instance);
            // A new subcomponent each time; the worker is passed along but not kept.
            return new SignaturesUpdateWorkerSubcomponentImpl(appComponentImpl, instance);
        }
    }


  /** The ScanReportWorker subcomponent: the management service handler from the parent component. */
  private static final class ScanReportWorkerSubcomponentImpl implements WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The worker argument is dropped; inject() receives the instance to fill.
     */
    ScanReportWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, ScanReportWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds its own RemoteRepository and RemotePreferences, so two injected
     * ScanReportWorkers share neither.
     */
    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    /**
     * Sets the single field here, with no separate injectX helper, and returns nothing.
     */
    @Override
    public void inject(ScanReportWorker instance) {
      ScanReportWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
    }
  }

  /**
   * Factory for ScanReportWorker subcomponents.
   */
  private static final class ScanReportWorkerSubcomponentFactory implements WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScanReportWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent create(ScanReportWorker instance) {
      // A null worker throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // Returns a new subcomponent per request.
      return new ScanReportWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /** The PhishingPageBlockedWorker subcomponent: the management service handler from the parent component. */
  private static final class PhishingPageBlockedWorkerSubcomponentImpl implements WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The worker argument is not kept.
     */
    PhishingPageBlockedWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, PhishingPageBlockedWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new handler and repository per call, as ScanReportWorker's subcomponent does.
     */
    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    /**
     * Sets the one field inline; the worker is not returned.
     */
    @Override
    public void inject(PhishingPageBlockedWorker instance) {
      PhishingPageBlockedWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
    }
  }

  /**
   * Factory for PhishingPageBlockedWorker subcomponents.
   */
  private static final class PhishingPageBlockedWorkerSubcomponentFactory implements WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhishingPageBlockedWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent create(PhishingPageBlockedWorker instance) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent for every worker handed in.
      return new PhishingPageBlockedWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LoginTypeSelectionFragment with the Android injector, an EventPayload and feature
   * toggle preferences. It keeps its LauncherModule and the fragment from creation.
   */
  private static final class LoginTypeSelectionFragmentSubcomponentImpl implements FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent {
    private final LoginTypeSelectionFragmentSubcomponentImpl loginTypeSelectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LauncherModule launcherModule;

    /**
     * Captured at creation. EventPayload wraps this fragment, not the one passed to inject, so the
     * two must be the same object. DispatchingAndroidInjector ensures this by calling create and
     * inject with one instance.
     */
    private final LoginTypeSelectionFragment fragment;

    LoginTypeSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, LoginTypeSelectionFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.fragment = instanceParam;
    }

    /**
     * Each call makes new FeatureTogglePreferences over the application.
     */
    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    @Override
    public void inject(LoginTypeSelectionFragment instance) {
      injectLoginTypeSelectionFragment(instance);
    }

    /**
     * Sets the Android injector first, then the helper and the preferences. Each injection creates
     * a new EventPayload and a new FeatureTogglePreferences.
     */
    private LoginTypeSelectionFragment injectLoginTypeSelectionFragment(
        LoginTypeSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoginTypeSelectionFragment_MembersInjector.injectHelper(instance, new EventPayload(fragment));
      LoginTypeSelectionFragment_MembersInjector.injectFeatureTogglePreferences(instance, featureTogglePreferences());
      return instance;
    }
  }


  /**
   * Factory for LoginTypeSelectionFragment subcomponents.
   */
  private static final class LoginTypeSelectionFragmentSubcomponentFactory implements FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginTypeSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent create(LoginTypeSelectionFragment instance) {
      // A null fragment fails with NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each subcomponent gets its own new LauncherModule along with the fragment.
      return new LoginTypeSelectionFragmentSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  /**
   * Injects WatcherService with a single settings store.
   */
  private static final class WatcherServiceSubcomponentImpl implements ServiceModule_BindWatcherService.WatcherServiceSubcomponent {
    private final WatcherServiceSubcomponentImpl watcherServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service argument is ignored.
     */
    WatcherServiceSubcomponentImpl(AppComponentImpl appComponentImpl, WatcherService instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WatcherService instance) {
      injectWatcherService(instance);
    }

    /**
     * The store is a RemotePreferences that appComponentImpl builds new on each call. This service
     * gets no Android injector.
     */
    private WatcherService injectWatcherService(WatcherService instance) {
      WatcherService_MembersInjector.injectSettingsStore(instance, appComponentImpl.remotePreferences());
      return instance;
    }
  }

  /**
   * Factory for WatcherService subcomponents.
   */
  private static final class WatcherServiceSubcomponentFactory implements ServiceModule_BindWatcherService.WatcherServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatcherServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindWatcherService.WatcherServiceSubcomponent create(WatcherService instance) {
      // Throws NullPointerException for a null service.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call, holding just the parent.
      return new WatcherServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects SubSettingsScanTypeFragment with the Android injector and nothing more.
   */
  private static final class SubSettingsScanTypeFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsScanTypeFragment.SubSettingsScanTypeFragmentSubcomponent {
    private final SubSettingsScanTypeFragmentSubcomponentImpl subSettingsScanTypeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsScanTypeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsScanTypeFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubSettingsScanTypeFragment instance) {
      injectSubSettingsScanTypeFragment(instance);
    }

    /**
     * The only field set is the dispatching injector, which is built new, map included, for this
     * one field.
     */
    private SubSettingsScanTypeFragment injectSubSettingsScanTypeFragment(
        SubSettingsScanTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for scan-type settings subcomponents.
   */
  private static final class SubSettingsScanTypeFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsScanTypeFragment.SubSettingsScanTypeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsScanTypeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsScanTypeFragment.SubSettingsScanTypeFragmentSubcomponent create(
        SubSettingsScanTypeFragment instance) {
      // Null fragments are rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each call returns a new subcomponent that discards the fragment.
      return new SubSettingsScanTypeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects SubSettingsPeriodicScanFragment with the Android injector, scan settings and a
   * permission handler.
   */
  private static final class SubSettingsPeriodicScanFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsPeriodicScanFragment.SubSettingsPeriodicScanFragmentSubcomponent {
    private final SubSettingsPeriodicScanFragmentSubcomponentImpl subSettingsPeriodicScanFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsPeriodicScanFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsPeriodicScanFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new ScanSettings over the application on each call.
     */
    ScanSettings scanPreferences() {
      return new ScanSettings(appComponentImpl.application);
    }

    @Override
    public void inject(SubSettingsPeriodicScanFragment instance) {
      injectSubSettingsPeriodicScanFragment(instance);
    }

    /**
     * Sets three fields in order. The permission handler comes straight from PermissionModule's
     * provider method on the component's single module instance, and this class does not cache it.
     */
    private SubSettingsPeriodicScanFragment injectSubSettingsPeriodicScanFragment(
        SubSettingsPeriodicScanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsPeriodicScanFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      SubSettingsPeriodicScanFragment_MembersInjector.injectPermissionHandler(instance, PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule));
      return instance;
    }
  }

  /**
   * Factory for periodic-scan settings subcomponents.
   */
  private static final class SubSettingsPeriodicScanFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsPeriodicScanFragment.SubSettingsPeriodicScanFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsPeriodicScanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsPeriodicScanFragment.SubSettingsPeriodicScanFragmentSubcomponent create(
        SubSettingsPeriodicScanFragment instance) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      // A new subcomponent for each fragment.
      return new SubSettingsPeriodicScanFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects SubSettingsAppControlSecurityQuestionFragment with the Android injector and secure
   * preferences.
   */
  private static final class SubSettingsAppControlSecurityQuestionFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment.SubSettingsAppControlSecurityQuestionFragmentSubcomponent {
    private final SubSettingsAppControlSecurityQuestionFragmentSubcomponentImpl subSettingsAppControlSecurityQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsAppControlSecurityQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsAppControlSecurityQuestionFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubSettingsAppControlSecurityQuestionFragment instance) {
      injectSubSettingsAppControlSecurityQuestionFragment(instance);
    }

    /**
     * Secure preferences come from SecurePreferences.getInstance with the application, so whether
     * fragments share one object depends on that method.
     */
    private SubSettingsAppControlSecurityQuestionFragment injectSubSettingsAppControlSecurityQuestionFragment(
        SubSettingsAppControlSecurityQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsAppControlSecurityQuestionFragment_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  /**
   * Factory for security-question settings subcomponents.
   */
  private static final class SubSettingsAppControlSecurityQuestionFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment.SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsAppControlSecurityQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment.SubSettingsAppControlSecurityQuestionFragmentSubcomponent create(
        SubSettingsAppControlSecurityQuestionFragment instance) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // Returns a new, separate subcomponent on every call.
      return new SubSettingsAppControlSecurityQuestionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects SubSettingsAppControlRecoveryEmailFragment with the Android injector and secure
   * preferences.
   */
  private static final class SubSettingsAppControlRecoveryEmailFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment.SubSettingsAppControlRecoveryEmailFragmentSubcomponent {
    private final SubSettingsAppControlRecoveryEmailFragmentSubcomponentImpl subSettingsAppControlRecoveryEmailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsAppControlRecoveryEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsAppControlRecoveryEmailFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubSettingsAppControlRecoveryEmailFragment instance) {
      injectSubSettingsAppControlRecoveryEmailFragment(instance);
    }

    /**
     * Same two fields as the security-question fragment, set in the same order.
     */
    private SubSettingsAppControlRecoveryEmailFragment injectSubSettingsAppControlRecoveryEmailFragment(
        SubSettingsAppControlRecoveryEmailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsAppControlRecoveryEmailFragment_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  /**
   * Factory for recovery-email settings subcomponents.
   */
  private static final class SubSettingsAppControlRecoveryEmailFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment.SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsAppControlRecoveryEmailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment.SubSettingsAppControlRecoveryEmailFragmentSubcomponent create(
        SubSettingsAppControlRecoveryEmailFragment instance) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call.
      return new SubSettingsAppControlRecoveryEmailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects SubSettingsAppControlPINFragment with the Android injector only.
   */
  private static final class SubSettingsAppControlPINFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsAppControlPINFragment.SubSettingsAppControlPINFragmentSubcomponent {
    private final SubSettingsAppControlPINFragmentSubcomponentImpl subSettingsAppControlPINFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsAppControlPINFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsAppControlPINFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubSettingsAppControlPINFragment instance) {
      injectSubSettingsAppControlPINFragment(instance);
    }

    /**
     * Sets no field but the dispatching injector, built new for this call.
     */
    private SubSettingsAppControlPINFragment injectSubSettingsAppControlPINFragment(
        SubSettingsAppControlPINFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for PIN settings subcomponents.
   */
  private static final class SubSettingsAppControlPINFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsAppControlPINFragment.SubSettingsAppControlPINFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsAppControlPINFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsAppControlPINFragment.SubSettingsAppControlPINFragmentSubcomponent create(
        SubSettingsAppControlPINFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // Each call builds a separate subcomponent.
      return new SubSettingsAppControlPINFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

    /**
     * Injects SettingsFragment, a preference fragment, with a child fragment injector, scan
     * settings and a permission handler.
     */
    private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SettingsFragment instance) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a Fragment-typed dispatching injector from the same class-keyed map the app uses
         * and an empty string-keyed map. A child fragment whose class is not in the map makes
         * inject throw IllegalArgumentException.
         */
        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    this.appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        /**
         * A new ScanSettings over the application on each call.
         */
        ScanSettings scanPreferences() {
            return new ScanSettings(this.appComponentImpl.application);
        }

        @Override
        public void inject(SettingsFragment instance) {
            injectSettingsFragment(instance);
        }

        /**
         * Uses the preference-fragment setter for the child injector, not the DaggerFragment one,
         * because this fragment takes a DispatchingAndroidInjector of Fragment, not of Object.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            DaggerPreferenceFragmentCompat_MembersInjector.injectChildFragmentInjector(
                    instance,
                    dispatchingAndroidInjectorOfFragment());
            SettingsFragment_MembersInjector.injectScanPreferences(instance,
                    scanPreferences());
            SettingsFragment_MembersInjector.injectPermissionHandler(instance,
                    PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(
                            this.appComponentImpl.permissionModule));
            return instance;
        }
    }

    /**
     * Factory for SettingsFragment subcomponents.
     */
    private static final class SettingsFragmentSubcomponentFactory implements FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
            // A null fragment fails with NullPointerException.
            Preconditions.checkNotNull(instance);
            // A new subcomponent for every fragment passed in.
            return new SettingsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects SendSettingsWorker with a profile settings saver and a remote service handler.
     */
    private static final class SendSettingsWorkerSubcomponentImpl implements WorkerModule_BindSendSettingsWorker.SendSettingsWorkerSubcomponent {
        private final SendSettingsWorkerSubcomponentImpl sendSettingsWorkerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The worker parameter is dropped here.
         */
        SendSettingsWorkerSubcomponentImpl(
                AppComponentImpl appComponentImpl, SendSettingsWorker instance) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A new ScanSettings per call, used only inside profileSettingsHandler().
         */
        ScanSettings scanPreferences() {
            return new ScanSettings(appComponentImpl.application);
        }

        /**
         * The application plus a new RemotePreferences; each call yields a new PolicyHandler.
         */
        PolicyHandler policyHandler() {
            return new PolicyHandler(appComponentImpl.application, appComponentImpl.remotePreferences());
        }

        /**
         * Each call makes a new ScanSettings, a new PolicyHandler and two RemotePreferences, one
         * passed directly and one inside the PolicyHandler.
         */
        ProfileSettingsSaver profileSettingsHandler() {
            // The argument list is positional and must follow ProfileSettingsSaver's constructor
            // exactly. The same list appears in RootActivitySubcomponentImpl, and both must change
            // together when the constructor changes.
            return new ProfileSettingsSaver(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences(), appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
        }

        /**
         * A new handler on a new RemoteRepository and secure preferences.
         */
        RemoteServiceHandler remoteServiceHandler() {
            return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
        }

        @Override
        public void inject(SendSettingsWorker instance) {
            injectSendSettingsWorker(instance);
        }

        private SendSettingsWorker injectSendSettingsWorker(SendSettingsWorker instance) {
            // The worker gets RemotePreferences directly and again through ProfileSettingsSaver
            // and PolicyHandler. Whether those are one object depends on how appComponentImpl
            // provides remotePreferences().
            SendSettingsWorker_MembersInjector.injectProfileSettingsHandler(instance, profileSettingsHandler());
            // The handler goes in after the saver. Both are built during this call, and the
            // subcomponent keeps neither.
            SendSettingsWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
            return instance;
        }
    }

    /**
     * Factory for SendSettingsWorker subcomponents.
     */
    private static final class SendSettingsWorkerSubcomponentFactory implements WorkerModule_BindSendSettingsWorker.SendSettingsWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SendSettingsWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSendSettingsWorker.SendSettingsWorkerSubcomponent create(SendSettingsWorker instance) {
            // Throws NullPointerException for a null worker.
            Preconditions.checkNotNull(instance);
            // A new subcomponent per worker.
            return new SendSettingsWorkerSubcomponentImpl(appComponentImpl, instance);
        }
    }

  /**
   * Injects RequestSettingsWorker with a profile settings saver and a remote service handler, the
   * same pair SendSettingsWorker gets.
   */
  private static final class RequestSettingsWorkerSubcomponentImpl implements
      WorkerModule_BindRequestSettingsWorker.RequestSettingsWorkerSubcomponent {
    private final DaggerAppComponent.RequestSettingsWorkerSubcomponentImpl requestSettingsWorkerSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    /**
     * The worker argument is dropped; inject() receives the instance to fill.
     */
    RequestSettingsWorkerSubcomponentImpl(AppComponentImpl appComponentImpl,
        RequestSettingsWorker requestSettingsWorkerParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new ScanSettings per call, feeding only the saver.
     */
    ScanSettings scanPreferences(
        ) {
      return new ScanSettings(appComponentImpl.application);
    }

    /**
     * Makes a new PolicyHandler with its own RemotePreferences on every call.
     */
    PolicyHandler policyHandler(
        ) {
      return new PolicyHandler(appComponentImpl.application, appComponentImpl.remotePreferences());
    }

    /**
     * The handler gets its own ScanSettings and PolicyHandler, built anew on each call and not
     * shared with anything else this subcomponent makes.
     */
    ProfileSettingsSaver profileSettingsHandler(
        ) {
      return new ProfileSettingsSaver(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences(), appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
    }

    /**
     * Builds a new handler over a new RemoteRepository and secure preferences.
     */
    RemoteServiceHandler remoteServiceHandler(
        ) {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    /**
     * Each injection builds a new ProfileSettingsSaver and
     * RemoteServiceHandler, so two injected workers never share these. The appComponentImpl calls
     * return whatever that component provides.
     */
    private RequestSettingsWorker injectRequestSettingsWorker(RequestSettingsWorker instance) {
      RequestSettingsWorker_MembersInjector.injectProfileSettingsHandler(instance, profileSettingsHandler());
      RequestSettingsWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
      return instance;
    }

    /**
     * Delegates to the private helper and discards the worker it returns.
     */
    @Override
    public void inject(RequestSettingsWorker requestSettingsWorker) {
      injectRequestSettingsWorker(requestSettingsWorker);
    }
  }

  /**
   * Factory for RequestSettingsWorker subcomponents.
   */
  private static final class RequestSettingsWorkerSubcomponentFactory implements WorkerModule_BindRequestSettingsWorker.RequestSettingsWorkerSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RequestSettingsWorkerSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public WorkerModule_BindRequestSettingsWorker.RequestSettingsWorkerSubcomponent create(
        RequestSettingsWorker instance) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent each call.
      return new DaggerAppComponent.RequestSettingsWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects RegistrationDialog with the Android injector and a presenter bound to the dialog
   * captured at creation.
   */
  private static final class RegistrationDialogSubcomponentImpl implements
      DialogModule_BindRegistrationDialog.RegistrationDialogSubcomponent {
    private final DaggerAppComponent.RegistrationDialogSubcomponentImpl registrationDialogSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    /**
     * A LauncherModule supplied by the factory; each subcomponent gets its own new one.
     */
    private final LauncherModule launcherModule;
    private final RegistrationDialog registrationDialog;

    /**
     * Unlike most subcomponents here, this one keeps its module and the dialog. presenter()
     * needs the dialog long after construction.
     */
    RegistrationDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, RegistrationDialog registrationDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.registrationDialog = registrationDialogParam;
    }

    /**
     * Combines secure preferences with a new DeviceIdProvider over the application's content
     * resolver.
     */
    RegistrationData registrationData() {
      return new RegistrationData(appComponentImpl.securePreferences(), appComponentImpl.deviceIdProvider());
    }

    /**
     * Building the presenter also builds a new registration record. Calling this twice gives
     * two independent presenters.
     */
    RegistrationPresenter presenter(
        ) {
      return new RegistrationPresenter(registrationDialog, registrationData(), appComponentImpl.featureToggleInteractor(), appComponentImpl.securePreferences());
    }

    /**
     * The presenter wraps the dialog handed to the factory, not this instance argument. The presenter
     * only talks to the dialog being injected when inject() gets that same dialog.
     */
    private RegistrationDialog injectRegistrationDialog(RegistrationDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationDialog_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Forwards to the private helper; the returned dialog is dropped.
     */
    @Override
    public void inject(RegistrationDialog registrationDialog) {
      injectRegistrationDialog(registrationDialog);
    }
  }

  /**
   * Factory for RegistrationDialog subcomponents.
   */
  private static final class RegistrationDialogSubcomponentFactory implements DialogModule_BindRegistrationDialog.RegistrationDialogSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RegistrationDialogSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public DialogModule_BindRegistrationDialog.RegistrationDialogSubcomponent create(
        RegistrationDialog instance) {
      // A null dialog throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each subcomponent gets a new LauncherModule and keeps the dialog for its presenter.
      return new DaggerAppComponent.RegistrationDialogSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  /**
   * Injects PackageModifiedBroadcastReceiver with a scan interactor. No Android injector is set.
   */
  private static final class PackageModifiedBroadcastReceiverSubcomponentImpl implements
      ReceiverModule_BindPackageModifiedBroadcastReceiver.PackageModifiedBroadcastReceiverSubcomponent {
    private final DaggerAppComponent.PackageModifiedBroadcastReceiverSubcomponentImpl packageModifiedBroadcastReceiverSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not kept.
     */
    PackageModifiedBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        PackageModifiedBroadcastReceiver packageModifiedBroadcastReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new ScanSettings per call.
     */
    ScanSettings scanPreferences(
        ) {
      return new ScanSettings(appComponentImpl.application);
    }

    /**
     * Builds a ScanInteractor from new scan settings, a new InfectionsRepository over the DAO from
     * AppRoomDatabase.getDatabase, and a new InfectionNotifier. Each injected receiver gets its
     * own interactor.
     */
    ScanInteractor scanInteractor(
        ) {
      return new ScanInteractor(scanPreferences(), appComponentImpl.infectionsRepository(), new InfectionNotifier(appComponentImpl.application));
    }

    /**
     * Sets the single field and returns the receiver.
     */
    private PackageModifiedBroadcastReceiver injectPackageModifiedBroadcastReceiver(
        PackageModifiedBroadcastReceiver instance) {
      PackageModifiedBroadcastReceiver_MembersInjector.injectScanInteractor(instance, scanInteractor());
      return instance;
    }

    @Override
    public void inject(PackageModifiedBroadcastReceiver packageModifiedBroadcastReceiver) {
      injectPackageModifiedBroadcastReceiver(packageModifiedBroadcastReceiver);
    }
  }

  /**
   * Factory for PackageModifiedBroadcastReceiver subcomponents.
   */
  private static final class PackageModifiedBroadcastReceiverSubcomponentFactory implements ReceiverModule_BindPackageModifiedBroadcastReceiver.PackageModifiedBroadcastReceiverSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private PackageModifiedBroadcastReceiverSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ReceiverModule_BindPackageModifiedBroadcastReceiver.PackageModifiedBroadcastReceiverSubcomponent create(
        PackageModifiedBroadcastReceiver instance) {
      // Throws NullPointerException for a null receiver.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per receiver.
      return new DaggerAppComponent.PackageModifiedBroadcastReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects NotificationActionService with the WorkManager.
   */
  private static final class NotificationActionServiceSubcomponentImpl implements ServiceModule_BindNotificationActionService.NotificationActionServiceSubcomponent {
    private final NotificationActionServiceSubcomponentImpl notificationActionServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NotificationActionServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationActionService instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(NotificationActionService instance) {
      injectNotificationActionService(instance);
    }

    /**
     * WorkManager.getInstance(application) returns the process-wide WorkManager, so this service
     * schedules on the same instance as the App and the other targets.
     */
    private NotificationActionService injectNotificationActionService(
        NotificationActionService instance) {
      NotificationActionService_MembersInjector.injectWorkManager(instance, appComponentImpl.workManager());
      return instance;
    }
  }

  /**
   * Factory for NotificationActionService subcomponents.
   */
  private static final class NotificationActionServiceSubcomponentFactory implements ServiceModule_BindNotificationActionService.NotificationActionServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationActionServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindNotificationActionService.NotificationActionServiceSubcomponent create(NotificationActionService instance) {
      // A null service is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent each call.
      return new NotificationActionServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LoginDialog with the Android injector and a presenter bound to the dialog captured at
   * creation.
   */
  private static final class LoginDialogSubcomponentImpl implements DialogModule_BindLoginDialog.LoginDialogSubcomponent {
    private final LoginDialogSubcomponentImpl loginDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LauncherModule launcherModule;

    /**
     * The dialog given to the factory, used as the presenter's view. On the
     * DispatchingAndroidInjector path, one object is passed to both create and inject, so this is
     * the injected dialog.
     */
    private final LoginDialog dialog;

    LoginDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, LoginDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.dialog = instanceParam;
    }

    /**
     * A new tracker over the application and secure preferences on each call.
     */
    BasicInfoTracker trackingInteractor() {
      return new BasicInfoTracker(appComponentImpl.application, appComponentImpl.securePreferences());
    }

    /**
     * Builds the presenter on the captured dialog with a new account login handler, a new feature
     * toggle loader and a new tracker.
     */
    LoginPresenter presenter() {
      // Each call creates a second tracking interactor. presenter() is called only once per
      // injectLoginDialog, so the dialog ends up with exactly one.
      return new LoginPresenter(dialog, appComponentImpl.accountLoginHandler(), appComponentImpl.featureToggleInteractor(), trackingInteractor());
    }

    @Override
    public void inject(LoginDialog instance) {
      injectLoginDialog(instance);
    }

    /**
     * Sets the Android injector first, then the presenter, and returns the argument.
     */
    private LoginDialog injectLoginDialog(LoginDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Evaluated once per injection.
      LoginDialog_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for LoginDialog subcomponents.
   */
  private static final class LoginDialogSubcomponentFactory implements DialogModule_BindLoginDialog.LoginDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogModule_BindLoginDialog.LoginDialogSubcomponent create(LoginDialog instance) {
      // Throws NullPointerException for a null dialog.
      Preconditions.checkNotNull(instance);
      // Each subcomponent gets a new LauncherModule along with the dialog.
      return new LoginDialogSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  /**
   * Injects InformationFragment, a preference fragment, with a child injector, information
   * preferences, secure preferences and the endpoint set.
   */
  private static final class InformationFragmentSubcomponentImpl implements FragmentModule_BindInformationFragment.InformationFragmentSubcomponent {
    private final InformationFragmentSubcomponentImpl informationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    InformationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InformationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A Fragment-typed dispatching injector over the same map and an empty string map. It is
     * rebuilt on each call.
     */
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new PreferencesHolder over the application per call. DashboardFragment's
     * AppUpdateInteractor builds the same type the same way.
     */
    PreferencesHolder informationPreferences() {
      return new PreferencesHolder(appComponentImpl.application);
    }

    @Override
    public void inject(InformationFragment instance) {
      injectInformationFragment(instance);
    }

    /**
     * Sets four fields in order. The update-manager service setter takes the ApiEndpoints from
     * urlFactory(), matched by parameter type.
     */
    private InformationFragment injectInformationFragment(InformationFragment instance) {
      DaggerPreferenceFragmentCompat_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      InformationFragment_MembersInjector.injectInformationPreferences(instance, informationPreferences());
      InformationFragment_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      InformationFragment_MembersInjector.injectUpdateManagerService(instance, appComponentImpl.urlFactory());
      return instance;
    }
  }

  /**
   * Factory for InformationFragment subcomponents.
   */
  private static final class InformationFragmentSubcomponentFactory implements FragmentModule_BindInformationFragment.InformationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InformationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindInformationFragment.InformationFragmentSubcomponent create(
        InformationFragment instance) {
      // A null fragment fails with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent for each fragment.
      return new InformationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects InfectionListFragment with the Android injector, the app's Room database and scan
   * settings.
   */
  private static final class InfectionListFragmentSubcomponentImpl implements FragmentModule_BindInfectionListFragment.InfectionListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InfectionListFragmentSubcomponentImpl infectionListFragmentSubcomponentImpl = this;

    InfectionListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InfectionListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This is not cached. Every call wraps the application in a new ScanSettings, so each
     * injection receives its own instance.
     */
    ScanSettings scanPreferences() {
      return new ScanSettings(appComponentImpl.application);
    }

    @Override
    public void inject(InfectionListFragment instance) {
      injectInfectionListFragment(instance);
    }

    /**
     * The database comes from AppRoomDatabase.getDatabase with the application. Scan settings are
     * new for each injection.
     */
    private InfectionListFragment injectInfectionListFragment(InfectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      InfectionListFragment_MembersInjector.injectAppRoomDatabase(instance, appComponentImpl.appRoomDatabase());
      InfectionListFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      return instance;
    }
  }

  /**
   * Factory for InfectionListFragment subcomponents.
   */
  private static final class InfectionListFragmentSubcomponentFactory implements FragmentModule_BindInfectionListFragment.InfectionListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InfectionListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindInfectionListFragment.InfectionListFragmentSubcomponent create(
        InfectionListFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call.
      return new InfectionListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects IgnoreListFragment with the Android injector and the Room database. Unlike
   * InfectionListFragment, it gets no scan settings.
   */
  private static final class IgnoreListFragmentSubcomponentImpl implements FragmentModule_BindIgnoreListFragment.IgnoreListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IgnoreListFragmentSubcomponentImpl ignoreListFragmentSubcomponentImpl = this;

    IgnoreListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IgnoreListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IgnoreListFragment instance) {
      injectIgnoreListFragment(instance);
    }

    /**
     * Two fields; the database comes from AppRoomDatabase.getDatabase, as the infection list's
     * does.
     */
    private IgnoreListFragment injectIgnoreListFragment(IgnoreListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      IgnoreListFragment_MembersInjector.injectAppRoomDatabase(instance, appComponentImpl.appRoomDatabase());
      return instance;
    }
  }

  /**
   * Factory for IgnoreListFragment subcomponents.
   */
  private static final class IgnoreListFragmentSubcomponentFactory implements FragmentModule_BindIgnoreListFragment.IgnoreListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IgnoreListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindIgnoreListFragment.IgnoreListFragmentSubcomponent create(
        IgnoreListFragment instance) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent each call.
      return new IgnoreListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DependencyLicenseFragment with the Android injector and a dependency report.
   */
  private static final class DependencyLicenseFragmentSubcomponentImpl implements FragmentModule_BindDependencyLicenseFragment.DependencyLicenseFragmentSubcomponent {
    /**
     * Supplied by the factory; report() passes it to DependencyModule's provider.
     */
    private final DependencyModule dependencyModule;

    private final AppComponentImpl appComponentImpl;

    private final DependencyLicenseFragmentSubcomponentImpl dependencyLicenseFragmentSubcomponentImpl = this;

    /**
     * Keeps the module, but the fragment argument is dropped.
     */
    DependencyLicenseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DependencyModule dependencyModuleParam, DependencyLicenseFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.dependencyModule = dependencyModuleParam;
    }

    Report report() {
      // The report is requested anew on every call, with a new Gson. Each injection therefore goes
      // through provideReport again.
      return DependencyModule_ProvideReportFactory.provideReport(dependencyModule, appComponentImpl.assetFileReader(), new Gson());
    }

    @Override
    public void inject(DependencyLicenseFragment instance) {
      injectDependencyLicenseFragment(instance);
    }

    /**
     * Sets the Android injector first, then the report, and returns the fragment.
     */
    private DependencyLicenseFragment injectDependencyLicenseFragment(
        DependencyLicenseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DependencyLicenseFragment_MembersInjector.injectDependencyReport(instance, report());
      return instance;
    }
  }

  /**
   * Factory for DependencyLicenseFragment subcomponents.
   */
  private static final class DependencyLicenseFragmentSubcomponentFactory implements FragmentModule_BindDependencyLicenseFragment.DependencyLicenseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DependencyLicenseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDependencyLicenseFragment.DependencyLicenseFragmentSubcomponent create(
        DependencyLicenseFragment instance) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each create makes a new DependencyModule for the subcomponent it builds.
      return new DependencyLicenseFragmentSubcomponentImpl(appComponentImpl, new DependencyModule(), instance);
    }
  }

  /**
   * Injects DebugAuthenticationFragment with the Android injector and secure preferences as its
   * settings.
   */
  private static final class DebugAuthenticationFragmentSubcomponentImpl implements FragmentModule_BindDebugAuthenticationFragment.DebugAuthenticationFragmentSubcomponent {
    private final DebugAuthenticationFragmentSubcomponentImpl debugAuthenticationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DebugAuthenticationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DebugAuthenticationFragment debugAuthenticationFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DebugAuthenticationFragment fragment) {
      injectDebugAuthenticationFragment(fragment);
    }

    /**
     * The settings setter takes the SecurePreferences, matched by parameter type.
     */
    private DebugAuthenticationFragment injectDebugAuthenticationFragment(
        DebugAuthenticationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DebugAuthenticationFragment_MembersInjector.injectSettings(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  /**
   * Factory for DebugAuthenticationFragment subcomponents.
   */
  private static final class DebugAuthenticationFragmentSubcomponentFactory implements FragmentModule_BindDebugAuthenticationFragment.DebugAuthenticationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebugAuthenticationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDebugAuthenticationFragment.DebugAuthenticationFragmentSubcomponent create(
        DebugAuthenticationFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per fragment.
      return new DebugAuthenticationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects CustomLoginFragment with the Android injector only.
   */
  private static final class CustomLoginFragmentSubcomponentImpl implements FragmentModule_BindCustomLoginFragment.CustomLoginFragmentSubcomponent {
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

    /**
     * One field, the dispatching injector, built new for this call.
     */
    private CustomLoginFragment injectCustomLoginFragment(CustomLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for CustomLoginFragment subcomponents.
   */
  private static final class CustomLoginFragmentSubcomponentFactory implements FragmentModule_BindCustomLoginFragment.CustomLoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CustomLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindCustomLoginFragment.CustomLoginFragmentSubcomponent create(
        CustomLoginFragment instance) {
      // A null fragment fails with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent every call.
      return new CustomLoginFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Gives CrashReportActivity an entry in the injector map. Lookups for it succeed, but its inject
   * sets no fields.
   */
  private static final class CrashReportActivitySubcomponentImpl implements ActivityModule_BindCrashReportActivity.CrashReportActivitySubcomponent {
    private final CrashReportActivitySubcomponentImpl crashReportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CrashReportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CrashReportActivity crashReportActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Does nothing with the activity. A call through DispatchingAndroidInjector succeeds without
     * throwing and leaves every field as it was.
     */
    @Override
    public void inject(CrashReportActivity activity) {
    }
  }

  /**
   * Factory for CrashReportActivity subcomponents.
   */
  private static final class CrashReportActivitySubcomponentFactory implements ActivityModule_BindCrashReportActivity.CrashReportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CrashReportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCrashReportActivity.CrashReportActivitySubcomponent create(
        CrashReportActivity instance) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call.
      return new CrashReportActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects ChangelogDialog with the Android injector only.
   */
  private static final class ChangelogDialogSubcomponentImpl implements DialogModule_BindChangelogDialog.ChangelogDialogSubcomponent {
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

    /**
     * Sets just the dispatching injector and returns the dialog.
     */
    private ChangelogDialog injectChangelogDialog(ChangelogDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for ChangelogDialog subcomponents.
   */
  private static final class ChangelogDialogSubcomponentFactory implements DialogModule_BindChangelogDialog.ChangelogDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangelogDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogModule_BindChangelogDialog.ChangelogDialogSubcomponent create(
        ChangelogDialog instance) {
      // A null dialog throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent each call.
      return new ChangelogDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects AppUpdateReceiver with a tracker, anti-theft and remote preferences, and a signature
   * update scheduler.
   */
  private static final class AppUpdateReceiverSubcomponentImpl implements ReceiverModule_BindAppUpdateReceiver.AppUpdateReceiverSubcomponent {
    private final AppUpdateReceiverSubcomponentImpl appUpdateReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AppUpdateReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUpdateReceiver appUpdateReceiverParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A new tracker over the application and secure preferences on each call.
     */
    BasicInfoTracker trackingInteractor() {
      return new BasicInfoTracker(appComponentImpl.application, appComponentImpl.securePreferences());
    }

    /**
     * A new ScanSettings per call; within this subcomponent only the scheduler uses it.
     */
    ScanSettings scanPreferences() {
      return new ScanSettings(appComponentImpl.application);
    }

    /**
     * Wraps a new ScanSettings and appComponentImpl's WorkManager. Periodic signature updates
     * are therefore scheduled through the same WorkManager accessor that is also injected straight
     * into the receiver.
     */
    SignaturesUpdateScheduler schedulerPeriodicSignaturesUpdate() {
      return new SignaturesUpdateScheduler(scanPreferences(), appComponentImpl.workManager());
    }

    /**
     * Delegates to injectAppUpdateReceiver and drops its return value.
     */
    @Override
    public void inject(AppUpdateReceiver receiver) {
      injectAppUpdateReceiver(receiver);
    }

    /**
     * The receiver gets no Android injector, only the four fields below. The tracking interactor
     * and the signature update scheduler are built anew on each inject.
     */
    private AppUpdateReceiver injectAppUpdateReceiver(AppUpdateReceiver instance) {
      AppUpdateReceiver_MembersInjector.injectTrackInteractor(instance, trackingInteractor());
      AppUpdateReceiver_MembersInjector.injectAntiTheftPreferences(instance, appComponentImpl.antiTheftPreferences());
      AppUpdateReceiver_MembersInjector.injectRemotePreferences(instance, appComponentImpl.remotePreferences());
      AppUpdateReceiver_MembersInjector.injectSchedulerPeriodicSignaturesUpdate(instance, schedulerPeriodicSignaturesUpdate());
      return instance;
    }
  }

  /**
   * Factory for AppUpdateReceiver subcomponents.
   */
  private static final class AppUpdateReceiverSubcomponentFactory implements ReceiverModule_BindAppUpdateReceiver.AppUpdateReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUpdateReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ReceiverModule_BindAppUpdateReceiver.AppUpdateReceiverSubcomponent create(
        AppUpdateReceiver instance) {
      // Throws NullPointerException for a null receiver.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per receiver.
      return new AppUpdateReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /** The InAppUpdateWorker subcomponent: Play's update manager and the app's notifications. */
  private static final class InAppUpdateWorkerSubcomponentImpl implements WorkerModule_BindInAppUpdateWorker.InAppUpdateWorkerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The worker argument is ignored.
     */
    InAppUpdateWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, InAppUpdateWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets two fields inline: an update handler on AndroidModule's AppUpdateManager, and a
     * notification handler built from a NotificationPoster and a NotificationEnvironment over the
     * application. Both are new for each injection.
     */
    @Override
    public void inject(InAppUpdateWorker instance) {
      InAppUpdateWorker_MembersInjector.injectInAppUpdateHandler(instance, new InAppUpdateHandler(appComponentImpl.appUpdateManager()));
      InAppUpdateWorker_MembersInjector.injectNotificationHandler(instance, new NotificationChannelSetup(new NotificationPoster(appComponentImpl.application), new NotificationEnvironment(appComponentImpl.application)));
    }
  }

  /**
   * Factory for InAppUpdateWorker subcomponents.
   */
  private static final class InAppUpdateWorkerSubcomponentFactory implements WorkerModule_BindInAppUpdateWorker.InAppUpdateWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InAppUpdateWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindInAppUpdateWorker.InAppUpdateWorkerSubcomponent create(InAppUpdateWorker instance) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent each call.
      return new InAppUpdateWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The WatcherSettingsFragment subcomponent (onboarding's last slide): its presenter saves the
   * scan settings and schedules the periodic scan and the signature update from them.
   */
  private static final class WatcherSettingsFragmentSubcomponentImpl implements FragmentModule_BindWatcherSettingsFragment.WatcherSettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Captured at creation and handed to WatcherSettingsPresenter as its view. On the
     * DispatchingAndroidInjector path it is the same fragment inject receives.
     */
    private final WatcherSettingsFragment fragment;

    WatcherSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WatcherSettingsFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = instance;
    }

    /**
     * Builds three separate ScanSettings, one for the presenter and one for each scheduler. Both
     * schedulers use the WorkManager returned by WorkManager.getInstance.
     */
    SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(new ScanSettings(appComponentImpl.application), new ScanScheduler(new ScanSettings(appComponentImpl.application), appComponentImpl.workManager()), new SignaturesUpdateScheduler(new ScanSettings(appComponentImpl.application), appComponentImpl.workManager()));
    }

    @Override
    public void inject(WatcherSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter wraps the captured fragment and a new SettingsPresenter, so each injection
      // builds the whole chain again.
      WatcherSettingsFragment_MembersInjector.injectPresenter(instance, new WatcherSettingsPresenter(fragment, settingsPresenter()));
    }
  }

  /**
   * Factory for WatcherSettingsFragment subcomponents.
   */
  private static final class WatcherSettingsFragmentSubcomponentFactory implements FragmentModule_BindWatcherSettingsFragment.WatcherSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatcherSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindWatcherSettingsFragment.WatcherSettingsFragmentSubcomponent create(WatcherSettingsFragment instance) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each subcomponent keeps the fragment for its presenter.
      return new WatcherSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /** The MigrationFragment subcomponent: the base Android injector only. */
  private static final class MigrationFragmentSubcomponentImpl implements FragmentModule_BindMigrationFragment.MigrationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not kept.
     */
    MigrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MigrationFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets only the Android injector and returns nothing.
     */
    @Override
    public void inject(MigrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for MigrationFragment subcomponents.
   */
  private static final class MigrationFragmentSubcomponentFactory implements FragmentModule_BindMigrationFragment.MigrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MigrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindMigrationFragment.MigrationFragmentSubcomponent create(MigrationFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call.
      return new MigrationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for FireBaseService subcomponents.
   */
  private static final class FireBaseServiceSubcomponentFactory implements ServiceModule_BindFireBaseService.FireBaseServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FireBaseServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindFireBaseService.FireBaseServiceSubcomponent create(
        FireBaseService instance) {
      // A null service is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per service; the service itself is not stored.
      return new FireBaseServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FireBaseService with a push action handler and three preference objects. The push
   * handler is built from the handlers defined below.
   */
  private static final class FireBaseServiceSubcomponentImpl implements ServiceModule_BindFireBaseService.FireBaseServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FireBaseServiceSubcomponentImpl fireBaseServiceSubcomponentImpl = this;

    FireBaseServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        FireBaseService instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new handler on a new RemoteRepository and secure preferences, used only by the default
     * push handler.
     */
    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    /**
     * A new ScanSettings per call for the saver.
     */
    ScanSettings scanPreferences() {
      return new ScanSettings(appComponentImpl.application);
    }

    /**
     * A new PolicyHandler with its own RemotePreferences on each call.
     */
    PolicyHandler policyHandler() {
      return new PolicyHandler(appComponentImpl.application,appComponentImpl.remotePreferences());
    }

    /**
     * Builds the saver with the same ten positional arguments as the other subcomponents. The
     * result goes only into the default push handler.
     */
    ProfileSettingsSaver profileSettingsHandler() {
      return new ProfileSettingsSaver(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences(), appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
    }

    /**
     * A new RemoteInfectionHandler over the application on each call.
     */
    RemoteInfectionHandler remoteInfectionHandler() {
      return new RemoteInfectionHandler(appComponentImpl.application);
    }

    /**
     * Builds the default push handler from eleven positional arguments. Its own remote service
     * handler, profile settings saver, permission handler, device policy manager and flavor are
     * built or fetched during this call.
     */
    DefaultPushNotificationHandler defaultPushNotificationHandler() {
      return new DefaultPushNotificationHandler(appComponentImpl.application, appComponentImpl.locationManager(), appComponentImpl.securePreferences(), remoteServiceHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.antiTheftDataBase(), PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule), appComponentImpl.devicePolicyManager(), profileSettingsHandler(), remoteInfectionHandler(), AppModule_ProvideFlavorFactory.provideFlavor(appComponentImpl.appModule));
    }

    /**
     * A new custom push handler over the application.
     */
    CustomPushNotificationHandler customPushNotificationHandler() {
      return new CustomPushNotificationHandler(appComponentImpl.application);
    }

    /**
     * The flavor is fetched here and again inside defaultPushNotificationHandler(), both times
     * from AppModule's provider on the same module instance.
     */
    PushActionHandler pushNotificationInteractor() {
      return new PushActionHandler(defaultPushNotificationHandler(), customPushNotificationHandler(), AppModule_ProvideFlavorFactory.provideFlavor(appComponentImpl.appModule));
    }

    @Override
    public void inject(FireBaseService instance) {
      injectFireBaseService(instance);
    }

    /**
     * Builds the push handler first, then sets the preferences, four fields in all, in this order.
     */
    private FireBaseService injectFireBaseService(FireBaseService instance) {
      FireBaseService_MembersInjector.injectPushNotificationInteractor(instance, pushNotificationInteractor());
      FireBaseService_MembersInjector.injectAntiTheftPreferences(instance, appComponentImpl.antiTheftPreferences());
      FireBaseService_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      FireBaseService_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  /**
   * Factory for PurchasePlansFragment subcomponents.
   */
  private static final class PurchasePlansFragmentSubcomponentFactory implements FragmentModule_BindPurchasePlansFragment.PurchasePlansFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PurchasePlansFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindPurchasePlansFragment.PurchasePlansFragmentSubcomponent create(
        PurchasePlansFragment arg0) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(arg0);
      // Each subcomponent keeps the fragment as its presenter's view.
      return new PurchasePlansFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * The plans screen: its presenter on the billing of the account store (as PurchaseModule's
   * presenter provider builds it) and NetworkModule's connection check.
   */
  private static final class PurchasePlansFragmentSubcomponentImpl implements FragmentModule_BindPurchasePlansFragment.PurchasePlansFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment from the factory; purchasePlansPresenter() uses it as the view.
     */
    private final PurchasePlansFragment arg0;

    PurchasePlansFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchasePlansFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
    }

    /**
     * Chains a new InAppBilling (application plus secure preferences) into a new
     * PurchaseInteractor, then builds a presenter with a new PurchasePricingCalculator.
     */
    PurchasePlansContract.Presenter purchasePlansPresenter() {
      return new PurchasePlansPresenter(arg0, new PurchaseInteractor(new InAppBilling(appComponentImpl.application, appComponentImpl.securePreferences())), new PurchasePricingCalculator());
    }

    /**
     * Forwards to the private helper; the fragment it returns is dropped.
     */
    @Override
    public void inject(PurchasePlansFragment arg0) {
      injectPurchasePlansFragment(arg0);
    }

    /**
     * This fragment gets no Android injector, unlike PurchaseFragment. The presenter is set first,
     * then the network manager.
     */
    private PurchasePlansFragment injectPurchasePlansFragment(PurchasePlansFragment instance) {
      PurchasePlansFragment_MembersInjector.injectPresenter(instance, purchasePlansPresenter());
      PurchasePlansFragment_MembersInjector.injectNetworkManager(instance, NetworkModule_ProvideInternetConnectionFactory.provideInternetConnection(appComponentImpl.networkModule));
      return instance;
    }
  }

  /**
   * Factory for PurchaseFragment subcomponents.
   */
  private static final class PurchaseFragmentSubcomponentFactory implements FragmentModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PurchaseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindPurchaseFragment.PurchaseFragmentSubcomponent create(
        PurchaseFragment instance) {
      // A null fragment fails with NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each subcomponent keeps the fragment for its presenter.
      return new PurchaseFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The older plans screen: its presenter keeps the fragment given at construction as its view.
   */
  private static final class PurchaseFragmentSubcomponentImpl implements FragmentModule_BindPurchaseFragment.PurchaseFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment from the factory; presenter() passes it to PurchasePresenter as the only
     * argument.
     */
    private final PurchaseFragment purchaseFragment;

    PurchaseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseFragment purchaseFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseFragment = purchaseFragmentParam;
    }

    /**
     * A new presenter on each call, holding only the captured fragment.
     */
    PurchaseContract.Presenter presenter() {
      return new PurchasePresenter(purchaseFragment);
    }

    @Override
    public void inject(PurchaseFragment instance) {
      injectPurchaseFragment(instance);
    }

    /**
     * Sets the Android injector first, then a presenter built new for this injection.
     */
    private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PurchaseFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Injects SubSettingsSignatureUpdateFragment with scan settings, a signature update scheduler, a
   * tracker and a sync scheduler.
   */
  private static final class SubSettingsSignatureUpdateFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsSignatureUpdateFragment.SubSettingsSignatureUpdateFragmentSubcomponent {
    private final SubSettingsSignatureUpdateFragmentSubcomponentImpl subSettingsSignatureUpdateFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsSignatureUpdateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsSignatureUpdateFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new ScanSettings over the application per call.
     */
    ScanSettings scanPreferences() {
      return new ScanSettings(appComponentImpl.application);
    }

    /**
     * The scheduler gets its own new ScanSettings, separate from the one injected into the
     * fragment, plus the WorkManager from WorkManager.getInstance.
     */
    SignaturesUpdateScheduler schedulerPeriodicSignaturesUpdate() {
      return new SignaturesUpdateScheduler(scanPreferences(), appComponentImpl.workManager());
    }

    /**
     * A new tracker over the application and secure preferences.
     */
    BasicInfoTracker trackingInteractor() {
      return new BasicInfoTracker(appComponentImpl.application, appComponentImpl.securePreferences());
    }

    /**
     * A new MdmSyncScheduler over the application on each call.
     */
    MdmSyncScheduler mdmWorkerStarter() {
      return new MdmSyncScheduler(appComponentImpl.application);
    }

    @Override
    public void inject(SubSettingsSignatureUpdateFragment instance) {
      injectSubSettingsSignatureUpdateFragment(instance);
    }

    /**
     * Setters take values by parameter type: the settings-launcher setter gets the
     * BasicInfoTracker and the update-settings setter gets the scheduler. The fragment therefore
     * ends up holding two ScanSettings objects over the same application.
     */
    private SubSettingsSignatureUpdateFragment injectSubSettingsSignatureUpdateFragment(
        SubSettingsSignatureUpdateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsSignatureUpdateFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      SubSettingsSignatureUpdateFragment_MembersInjector.injectUpdateSettings(instance, schedulerPeriodicSignaturesUpdate());
      SubSettingsSignatureUpdateFragment_MembersInjector.injectSettingsLauncher(instance, trackingInteractor());
      SubSettingsSignatureUpdateFragment_MembersInjector.injectMdmWorkerStarter(instance, mdmWorkerStarter());
      return instance;
    }
  }

  /**
   * Factory for DeleteAccountFragment subcomponents.
   */
  private static final class DeleteAccountFragmentSubcomponentFactory implements FragmentModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeleteAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent create(
        DeleteAccountFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per fragment.
      return new DeleteAccountFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DeleteAccountFragment with the Android injector, an AuthClientHolder, secure
   * preferences, a remote service handler and a permission handler.
   */
  private static final class DeleteAccountFragmentSubcomponentImpl implements FragmentModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is dropped.
     */
    DeleteAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeleteAccountFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /** The update-manager service, made as the login's (accountLoginHandler) is. */
    AuthClientHolder updateManagerService() {
      return new AuthClientHolder();
    }

    /**
     * Delegates to the private helper and ignores its result.
     */
    @Override
    public void inject(DeleteAccountFragment instance) {
      injectDeleteAccountFragment(instance);
    }

    /**
     * Secure preferences, the device management client and the permission handler come from the
     * app component; the update-manager service is created by this subcomponent.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DeleteAccountFragment_MembersInjector.injectUpdateManagerService(instance, updateManagerService());
      DeleteAccountFragment_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      // Builds the handler inline instead of through a helper method, from the same
      // RemoteRepository and secure-preferences pair the worker subcomponents use.
      DeleteAccountFragment_MembersInjector.injectRemoteServiceHandler(instance, new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences()));
      DeleteAccountFragment_MembersInjector.injectPermissionHandler(instance, PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule));
      return instance;
    }
  }

  /**
   * Factory for signature-update settings subcomponents.
   */
  private static final class SubSettingsSignatureUpdateFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsSignatureUpdateFragment.SubSettingsSignatureUpdateFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsSignatureUpdateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsSignatureUpdateFragment.SubSettingsSignatureUpdateFragmentSubcomponent create(
        SubSettingsSignatureUpdateFragment instance) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent each call.
      return new SubSettingsSignatureUpdateFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DashboardFragment with a presenter bound to the captured fragment, two preference
   * objects, a permission handler and a network manager.
   */
  private static final class DashboardFragmentSubcomponentImpl implements FragmentModule_BindDashboardFragment.DashboardFragmentSubcomponent {
    private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment given to the factory, used as the presenter's view. On the
     * DispatchingAndroidInjector path it is the same fragment inject receives.
     */
    private final DashboardFragment instance2;

    DashboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardFragment dashboardFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = dashboardFragmentParam;
    }

    /**
     * A new ChangelogReader over a new AssetReader on each call.
     */
    ChangelogReader changelogReader() {
      return new ChangelogReader(appComponentImpl.assetFileReader());
    }

    /**
     * Combines the changelog reader with a new PreferencesHolder over the application.
     */
    AppUpdateInteractor appUpdateInteractor() {
      return new AppUpdateInteractor(changelogReader(), new PreferencesHolder(appComponentImpl.application));
    }

    /**
     * Each call builds the whole chain anew: presenter, interactor, reader and preferences holder.
     */
    DashboardPresenter dashboardPresenter() {
      return new DashboardPresenter(instance2, appUpdateInteractor());
    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }

    /**
     * Sets six fields. The network manager is built inline on ContextServiceModule's
     * ConnectivityManager, not through NetworkModule as PurchasePlansFragment's is.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DashboardFragment_MembersInjector.injectDashboardPresenter(instance, dashboardPresenter());
      DashboardFragment_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      DashboardFragment_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      DashboardFragment_MembersInjector.injectPermissionHandler(instance, PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule));
      DashboardFragment_MembersInjector.injectNetworkManager(instance, new NetworkManager(appComponentImpl.connectivityManager()));
      return instance;
    }
  }

  /**
   * Factory for DashboardFragment subcomponents.
   */
  private static final class DashboardFragmentSubcomponentFactory implements FragmentModule_BindDashboardFragment.DashboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // Each subcomponent keeps the fragment for its presenter.
      return new DashboardFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for DebugOverviewFragment subcomponents.
   */
  private static final class DebugOverviewFragmentSubcomponentFactory implements FragmentModule_BindDebugOverviewFragment.DebugOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebugOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDebugOverviewFragment.DebugOverviewFragmentSubcomponent create(DebugOverviewFragment instance) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call.
      return new DebugOverviewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
  /**
   * Injects DebugOverviewFragment with the Android injector and secure preferences.
   */
  private static final class DebugOverviewFragmentSubcomponentImpl implements FragmentModule_BindDebugOverviewFragment.DebugOverviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    DebugOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DebugOverviewFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DebugOverviewFragment instance) {
      injectDebugOverviewFragment(instance);
    }

    /**
     * Two fields in order; the fragment is returned unchanged otherwise.
     */
    private DebugOverviewFragment injectDebugOverviewFragment(DebugOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DebugOverviewFragment_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }
  /**
   * Factory for DebugModeFragment subcomponents.
   */
  private static final class DebugModeFragmentSubcomponentFactory implements FragmentModule_BindDebugModeFragment.DebugModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebugModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDebugModeFragment.DebugModeFragmentSubcomponent create(DebugModeFragment instance) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per fragment.
      return new DebugModeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
  /**
   * Injects DebugModeFragment with the Android injector and secure, scan and core preferences.
   */
  private static final class DebugModeFragmentSubcomponentImpl implements FragmentModule_BindDebugModeFragment.DebugModeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    DebugModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DebugModeFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DebugModeFragment instance) {
      injectDebugModeFragment(instance);
    }

    /**
     * ScanSettings and CorePreferences are both built new for this injection; secure preferences
     * come through SecurePreferences.getInstance.
     */
    private DebugModeFragment injectDebugModeFragment(DebugModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DebugModeFragment_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      DebugModeFragment_MembersInjector.injectScanPreferences(instance, new ScanSettings(appComponentImpl.application));
      DebugModeFragment_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      return instance;
    }
  }
  /**
   * Factory for WorkQueryFragment subcomponents.
   */
  private static final class WorkQueryFragmentSubcomponentFactory implements FragmentModule_BindWorkQueryFragment.WorkQueryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WorkQueryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindWorkQueryFragment.WorkQueryFragmentSubcomponent create(WorkQueryFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // A new subcomponent each call.
      return new WorkQueryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
  /**
   * Injects WorkQueryFragment with the Android injector and the WorkManager.
   */
  private static final class WorkQueryFragmentSubcomponentImpl implements FragmentModule_BindWorkQueryFragment.WorkQueryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    WorkQueryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WorkQueryFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WorkQueryFragment instance) {
      injectWorkQueryFragment(instance);
    }

    /**
     * The WorkManager is the process-wide instance, so the fragment sees the same work that the
     * workers and schedulers here enqueue.
     */
    private WorkQueryFragment injectWorkQueryFragment(WorkQueryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      WorkQueryFragment_MembersInjector.injectWorkManager(instance, appComponentImpl.workManager());
      return instance;
    }
  }
  /**
   * Factory for FlavorDebugFragment subcomponents.
   */
  private static final class FlavorDebugFragmentSubcomponentFactory implements FragmentModule_BindFlavorDebugFragment.FlavorDebugFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlavorDebugFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindFlavorDebugFragment.FlavorDebugFragmentSubcomponent create(FlavorDebugFragment instance) {
      // A null fragment fails with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per call.
      return new FlavorDebugFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
  /**
   * Injects FlavorDebugFragment with the Android injector, the remote repository, secure
   * preferences and a profile detector.
   */
  private static final class FlavorDebugFragmentSubcomponentImpl implements FragmentModule_BindFlavorDebugFragment.FlavorDebugFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    FlavorDebugFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FlavorDebugFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FlavorDebugFragment instance) {
      injectFlavorDebugFragment(instance);
    }

    /**
     * The repository comes from RemoteApiModule with a new RemotePreferences, the same as for the
     * workers.
     */
    private FlavorDebugFragment injectFlavorDebugFragment(FlavorDebugFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FlavorDebugFragment_MembersInjector.injectRemoteRepository(instance, appComponentImpl.remoteRepository());
      FlavorDebugFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      // Builds the ProfileDetector inline from the device policy manager and a UserManager fetched
      // from the application by class on each injection, as profileDetector() in the permission
      // check worker's subcomponent does.
      FlavorDebugFragment_MembersInjector.injectProfileDetector(instance, new ProfileDetector(appComponentImpl.devicePolicyManager(), (UserManager) appComponentImpl.application.getSystemService(UserManager.class)));
      return instance;
    }
  }
  /**
   * Factory for SubSettingsAccountFragment subcomponents.
   */
  private static final class SubSettingsAccountFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsAccountFragment.SubSettingsAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsAccountFragment.SubSettingsAccountFragmentSubcomponent create(SubSettingsAccountFragment instance) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per fragment.
      return new SubSettingsAccountFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
  /**
   * Injects SubSettingsAccountFragment with the Android injector and secure preferences.
   */
  private static final class SubSettingsAccountFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsAccountFragment.SubSettingsAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    SubSettingsAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SubSettingsAccountFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubSettingsAccountFragment instance) {
      injectSubSettingsAccountFragment(instance);
    }

    /**
     * Two fields in order; secure preferences come through SecurePreferences.getInstance.
     */
    private SubSettingsAccountFragment injectSubSettingsAccountFragment(SubSettingsAccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsAccountFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }
  /**
   * The RemotePermissionCheckWorker subcomponent: the mapper and the group checker are built new for
   * each injection; the preferences and repository come from the parent component.
   */
  private static final class RemotePermissionCheckWorkerSubcomponentImpl implements WorkerModule_BindRemotePermissionCheckWorker.RemotePermissionCheckWorkerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    RemotePermissionCheckWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, RemotePermissionCheckWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Pairs the device policy manager with the UserManager looked up from the application on each
     * call.
     */
    ProfileDetector profileDetector() {
      return new ProfileDetector(appComponentImpl.devicePolicyManager(), (UserManager) appComponentImpl.application.getSystemService(UserManager.class));
    }

    /**
     * Combines a new ProfileDetector with the flavor from AppModule's provider.
     */
    PermissionGroupMapper permissionGroupMapper() {
      return new PermissionGroupMapper(profileDetector(), AppModule_ProvideFlavorFactory.provideFlavor(appComponentImpl.appModule));
    }

    /**
     * Builds the group checker from the application, a new BatteryOptimisationChecker and a new
     * AppProvider, all three over the application.
     */
    RemotePermissionGroupChecker remotePermissionGroupChecker() {
      return new RemotePermissionGroupChecker(appComponentImpl.application, new BatteryOptimisationChecker(appComponentImpl.application), new RemotePermissionGroupChecker.AppProvider(appComponentImpl.application));
    }

    /**
     * Sets four fields inline, without an injectX helper: the repository, the mapper, the checker
     * and secure preferences.
     */
    @Override
    public void inject(RemotePermissionCheckWorker instance) {
      RemotePermissionCheckWorker_MembersInjector.injectRemoteRepository(instance, appComponentImpl.remoteRepository());
      RemotePermissionCheckWorker_MembersInjector.injectPermissionGroupMapper(instance, permissionGroupMapper());
      RemotePermissionCheckWorker_MembersInjector.injectRemotePermissionGroupChecker(instance, remotePermissionGroupChecker());
      RemotePermissionCheckWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
    }
  }

  /**
   * Factory for RemotePermissionCheckWorker subcomponents.
   */
  private static final class RemotePermissionCheckWorkerSubcomponentFactory implements WorkerModule_BindRemotePermissionCheckWorker.RemotePermissionCheckWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RemotePermissionCheckWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindRemotePermissionCheckWorker.RemotePermissionCheckWorkerSubcomponent create(RemotePermissionCheckWorker instance) {
      // A null worker is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent for each worker.
      return new RemotePermissionCheckWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }
  /**
   * The root component. It holds the modules and the Application, assigns a provider per
   * injectable class, and exposes the accessors every subcomponent calls to get shared
   * dependencies.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference read by the anonymous providers in initialize and initialize2, which pass it
     * to every subcomponent factory they create.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final PreferencesModule preferencesModule;

    private final RemoteApiModule remoteApiModule;

    private final AndroidModule androidModule;

    private final AppControlModule appControlModule;

    private final AntiTheftModule antiTheftModule;

    private final PermissionModule permissionModule;

    private final WebProtectionModule webProtectionModule;

    /**
     * The Application from the builder. Every accessor that needs a Context, a content resolver,
     * assets or a system service uses it.
     */
    private final Application application;

    private final ContextServiceModule contextServiceModule;

    private final DatabaseModule databaseModule;

    private final CrashReportModule crashReportModule;

    private final AppModule appModule;

    private final AssetsModule assetsModule;

    private final UpdateManagerModule updateManagerModule;

    private final NetworkModule networkModule;

    /**
     * Assigns every module field and the application before running the two initializers. Between
     * them, those initializers fill every provider field that the injector map reads.
     */
    AppComponentImpl(AppControlModule appControlModuleParam, AppModule appModuleParam,
        ContextServiceModule contextServiceModuleParam, AndroidModule androidModuleParam,
        DatabaseModule databaseModuleParam, AssetsModule assetsModuleParam,
        CrashReportModule crashReportModuleParam, UpdateManagerModule updateManagerModuleParam,
        PreferencesModule preferencesModuleParam, RemoteApiModule remoteApiModuleParam,
        AntiTheftModule antiTheftModuleParam, WebProtectionModule webProtectionModuleParam,
        PermissionModule permissionModuleParam, NetworkModule networkModuleParam,
        Application applicationParam) {
      this.appControlModule = appControlModuleParam;
      this.appModule = appModuleParam;
      this.contextServiceModule = contextServiceModuleParam;
      this.androidModule = androidModuleParam;
      this.databaseModule = databaseModuleParam;
      this.assetsModule = assetsModuleParam;
      this.crashReportModule = crashReportModuleParam;
      this.updateManagerModule = updateManagerModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.remoteApiModule = remoteApiModuleParam;
      this.antiTheftModule = antiTheftModuleParam;
      this.webProtectionModule = webProtectionModuleParam;
      this.permissionModule = permissionModuleParam;
      this.networkModule = networkModuleParam;
      this.application = applicationParam;
      // Receives every module except networkModule. It sets just the legal-agreement and
      // licence-dialog providers.
      initialize(appControlModuleParam, appModuleParam, contextServiceModuleParam, androidModuleParam, databaseModuleParam, assetsModuleParam, crashReportModuleParam, updateManagerModuleParam, preferencesModuleParam, remoteApiModuleParam, antiTheftModuleParam, webProtectionModuleParam, permissionModuleParam, applicationParam);
      // Sets every remaining provider field. Skipping it would leave those fields null when the
      // injector map reads them.
      initialize2(appControlModuleParam, appModuleParam, contextServiceModuleParam, androidModuleParam, databaseModuleParam, assetsModuleParam, crashReportModuleParam, updateManagerModuleParam, preferencesModuleParam, remoteApiModuleParam, antiTheftModuleParam, webProtectionModuleParam, permissionModuleParam, applicationParam);
    }

    /**
     * Provider fields, each assigned once during construction and never reassigned in this class.
     * They are the values of the injector map, and each get() builds a new factory.
     */
    Provider<WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent.Factory> scanReportWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent.Factory> phishingPageBlockedWorkerSubcomponentFactoryProvider;

    Provider<FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent.Factory> loginTypeSelectionFragmentSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent.Factory> signaturesUpdateWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent.Factory> licenseCheckWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent.Factory> sendDeviceInfoWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent.Factory> watchDogWorkerSubcomponentFactoryProvider;

    Provider<FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent.Factory> legalAgreementFragmentSubcomponentFactoryProvider;

    Provider<DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent.Factory> endUserLicenseAgreementDialogSubcomponentFactoryProvider;

    Provider<ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindRootActivity.RootActivitySubcomponent.Factory> rootActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindCrashReportActivity.CrashReportActivitySubcomponent.Factory> crashReportActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_BindInfectionListFragment.InfectionListFragmentSubcomponent.Factory> infectionListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindIgnoreListFragment.IgnoreListFragmentSubcomponent.Factory> ignoreListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsPeriodicScanFragment.SubSettingsPeriodicScanFragmentSubcomponent.Factory> subSettingsPeriodicScanFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsScanTypeFragment.SubSettingsScanTypeFragmentSubcomponent.Factory> subSettingsScanTypeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlPINFragment.SubSettingsAppControlPINFragmentSubcomponent.Factory> subSettingsAppControlPINFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment.SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory> subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment.SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory> subSettingsAppControlSecurityQuestionFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindInformationFragment.InformationFragmentSubcomponent.Factory> informationFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDependencyLicenseFragment.DependencyLicenseFragmentSubcomponent.Factory> dependencyLicenseFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugAuthenticationFragment.DebugAuthenticationFragmentSubcomponent.Factory> debugAuthenticationFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindCustomLoginFragment.CustomLoginFragmentSubcomponent.Factory> customLoginFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindWatcherSettingsFragment.WatcherSettingsFragmentSubcomponent.Factory> watcherSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindMigrationFragment.MigrationFragmentSubcomponent.Factory> migrationFragmentSubcomponentFactoryProvider;

    Provider<DialogModule_BindChangelogDialog.ChangelogDialogSubcomponent.Factory> changelogDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindLoginDialog.LoginDialogSubcomponent.Factory> loginDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindRegistrationDialog.RegistrationDialogSubcomponent.Factory> registrationDialogSubcomponentFactoryProvider;

    Provider<ServiceModule_BindWatcherService.WatcherServiceSubcomponent.Factory> watcherServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_BindNotificationActionService.NotificationActionServiceSubcomponent.Factory> notificationActionServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_BindFireBaseService.FireBaseServiceSubcomponent.Factory> fireBaseServiceSubcomponentFactoryProvider;

    Provider<FragmentModule_BindPurchasePlansFragment.PurchasePlansFragmentSubcomponent.Factory> purchasePlansFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory> purchaseFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsSignatureUpdateFragment.SubSettingsSignatureUpdateFragmentSubcomponent.Factory> subSettingsSignatureUpdateFragmentSubcomponentFactoryProvider;
    Provider<FragmentModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugOverviewFragment.DebugOverviewFragmentSubcomponent.Factory> debugOverviewFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugModeFragment.DebugModeFragmentSubcomponent.Factory> debugModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindWorkQueryFragment.WorkQueryFragmentSubcomponent.Factory> workQueryFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindFlavorDebugFragment.FlavorDebugFragmentSubcomponent.Factory> flavorDebugFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAccountFragment.SubSettingsAccountFragmentSubcomponent.Factory> subSettingsAccountFragmentSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindPackageModifiedBroadcastReceiver.PackageModifiedBroadcastReceiverSubcomponent.Factory> packageModifiedBroadcastReceiverSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindAppUpdateReceiver.AppUpdateReceiverSubcomponent.Factory> appUpdateReceiverSubcomponentFactoryProvider;

    Provider<WorkerModule_BindInAppUpdateWorker.InAppUpdateWorkerSubcomponent.Factory> inAppUpdateWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindRequestSettingsWorker.RequestSettingsWorkerSubcomponent.Factory> requestSettingsWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSendSettingsWorker.SendSettingsWorkerSubcomponent.Factory> sendSettingsWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindRemotePermissionCheckWorker.RemotePermissionCheckWorkerSubcomponent.Factory> remotePermissionCheckWorkerSubcomponentFactoryProvider;

    // Sets up the providers that hand out the fragment and dialog subcomponent factories.
    private void initialize(final AppControlModule appControlModuleParam,
        final AppModule appModuleParam, final ContextServiceModule contextServiceModuleParam,
        final AndroidModule androidModuleParam, final DatabaseModule databaseModuleParam,
        final AssetsModule assetsModuleParam, final CrashReportModule crashReportModuleParam,
        final UpdateManagerModule updateManagerModuleParam,
        final PreferencesModule preferencesModuleParam, final RemoteApiModule remoteApiModuleParam,
        final AntiTheftModule antiTheftModuleParam, final WebProtectionModule webProtectionModuleParam,
        final PermissionModule permissionModuleParam, final Application applicationParam) {
      // Each get() returns a new factory bound to this component. Nothing is cached, so two
      // lookups for the same class receive different factory objects.
      this.legalAgreementFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent.Factory get(
            ) {
          return new LegalAgreementFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.endUserLicenseAgreementDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent.Factory get(
            ) {
          return new EndUserLicenseAgreementDialogSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Same pattern as initialize for every other target class. Each provider is an anonymous class
     * whose get() makes a new factory from appComponentImpl.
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
      // Anonymous provider: looking up ScanReportWorker in the map calls this get(), which returns
      // a new factory.
      this.scanReportWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent.Factory get() {
          return new ScanReportWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.phishingPageBlockedWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent.Factory get() {
          return new PhishingPageBlockedWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.loginTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent.Factory get(
            ) {
          return new LoginTypeSelectionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.signaturesUpdateWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent.Factory get(
            ) {
          return new SignaturesUpdateWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.licenseCheckWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent.Factory get() {
          return new LicenseCheckWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.sendDeviceInfoWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent.Factory get(
            ) {
          return new SendDeviceInfoWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.watchDogWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent.Factory get() {
          return new WatchDogWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      // LauncherActivity's factory comes from here. Without this assignment the map would hold
      // null for that class.
      this.launcherActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory get() {
          return new LauncherActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.rootActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRootActivity.RootActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindRootActivity.RootActivitySubcomponent.Factory get() {
          return new RootActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.crashReportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCrashReportActivity.CrashReportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCrashReportActivity.CrashReportActivitySubcomponent.Factory get() {
          return new CrashReportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.infectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindInfectionListFragment.InfectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindInfectionListFragment.InfectionListFragmentSubcomponent.Factory get() {
          return new InfectionListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.ignoreListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindIgnoreListFragment.IgnoreListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindIgnoreListFragment.IgnoreListFragmentSubcomponent.Factory get() {
          return new IgnoreListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsPeriodicScanFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsPeriodicScanFragment.SubSettingsPeriodicScanFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsPeriodicScanFragment.SubSettingsPeriodicScanFragmentSubcomponent.Factory get() {
          return new SubSettingsPeriodicScanFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsScanTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsScanTypeFragment.SubSettingsScanTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsScanTypeFragment.SubSettingsScanTypeFragmentSubcomponent.Factory get() {
          return new SubSettingsScanTypeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlPINFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlPINFragment.SubSettingsAppControlPINFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlPINFragment.SubSettingsAppControlPINFragmentSubcomponent.Factory get() {
          return new SubSettingsAppControlPINFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment.SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment.SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory get() {
          return new SubSettingsAppControlRecoveryEmailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlSecurityQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment.SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment.SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory get() {
          return new SubSettingsAppControlSecurityQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.informationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindInformationFragment.InformationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindInformationFragment.InformationFragmentSubcomponent.Factory get() {
          return new InformationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dependencyLicenseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDependencyLicenseFragment.DependencyLicenseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDependencyLicenseFragment.DependencyLicenseFragmentSubcomponent.Factory get() {
          return new DependencyLicenseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.debugAuthenticationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDebugAuthenticationFragment.DebugAuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDebugAuthenticationFragment.DebugAuthenticationFragmentSubcomponent.Factory get() {
          return new DebugAuthenticationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.customLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCustomLoginFragment.CustomLoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindCustomLoginFragment.CustomLoginFragmentSubcomponent.Factory get() {
          return new CustomLoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.watcherSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindWatcherSettingsFragment.WatcherSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindWatcherSettingsFragment.WatcherSettingsFragmentSubcomponent.Factory get() {
          return new WatcherSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.migrationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindMigrationFragment.MigrationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindMigrationFragment.MigrationFragmentSubcomponent.Factory get() {
          return new MigrationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.changelogDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindChangelogDialog.ChangelogDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindChangelogDialog.ChangelogDialogSubcomponent.Factory get() {
          return new ChangelogDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.loginDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLoginDialog.LoginDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindLoginDialog.LoginDialogSubcomponent.Factory get() {
          return new LoginDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindRegistrationDialog.RegistrationDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindRegistrationDialog.RegistrationDialogSubcomponent.Factory get() {
          return new RegistrationDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.watcherServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindWatcherService.WatcherServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindWatcherService.WatcherServiceSubcomponent.Factory get() {
          return new WatcherServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationActionServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindNotificationActionService.NotificationActionServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindNotificationActionService.NotificationActionServiceSubcomponent.Factory get() {
          return new NotificationActionServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.fireBaseServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindFireBaseService.FireBaseServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindFireBaseService.FireBaseServiceSubcomponent.Factory get() {
          return new FireBaseServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.purchasePlansFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPurchasePlansFragment.PurchasePlansFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindPurchasePlansFragment.PurchasePlansFragmentSubcomponent.Factory get() {
          return new PurchasePlansFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.purchaseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory get() {
          return new PurchaseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDashboardFragment.DashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDashboardFragment.DashboardFragmentSubcomponent.Factory get() {
          return new DashboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsSignatureUpdateFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsSignatureUpdateFragment.SubSettingsSignatureUpdateFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsSignatureUpdateFragment.SubSettingsSignatureUpdateFragmentSubcomponent.Factory get() {
          return new SubSettingsSignatureUpdateFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get() {
          return new DeleteAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.debugOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDebugOverviewFragment.DebugOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDebugOverviewFragment.DebugOverviewFragmentSubcomponent.Factory get() {
          return new DebugOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.debugModeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDebugModeFragment.DebugModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDebugModeFragment.DebugModeFragmentSubcomponent.Factory get() {
          return new DebugModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.workQueryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindWorkQueryFragment.WorkQueryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindWorkQueryFragment.WorkQueryFragmentSubcomponent.Factory get() {
          return new WorkQueryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.flavorDebugFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindFlavorDebugFragment.FlavorDebugFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindFlavorDebugFragment.FlavorDebugFragmentSubcomponent.Factory get() {
          return new FlavorDebugFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAccountFragment.SubSettingsAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAccountFragment.SubSettingsAccountFragmentSubcomponent.Factory get() {
          return new SubSettingsAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.packageModifiedBroadcastReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindPackageModifiedBroadcastReceiver.PackageModifiedBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindPackageModifiedBroadcastReceiver.PackageModifiedBroadcastReceiverSubcomponent.Factory get() {
          return new PackageModifiedBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.appUpdateReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindAppUpdateReceiver.AppUpdateReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindAppUpdateReceiver.AppUpdateReceiverSubcomponent.Factory get() {
          return new AppUpdateReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.inAppUpdateWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindInAppUpdateWorker.InAppUpdateWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindInAppUpdateWorker.InAppUpdateWorkerSubcomponent.Factory get() {
          return new InAppUpdateWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.requestSettingsWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindRequestSettingsWorker.RequestSettingsWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindRequestSettingsWorker.RequestSettingsWorkerSubcomponent.Factory get() {
          return new RequestSettingsWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.sendSettingsWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindSendSettingsWorker.SendSettingsWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindSendSettingsWorker.SendSettingsWorkerSubcomponent.Factory get() {
          return new SendSettingsWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.remotePermissionCheckWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindRemotePermissionCheckWorker.RemotePermissionCheckWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindRemotePermissionCheckWorker.RemotePermissionCheckWorkerSubcomponent.Factory get() {
          return new RemotePermissionCheckWorkerSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /** The injector map: one subcomponent factory per class that is injected through dagger-android. */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a new map on every call, keyed by the exact class each factory serves.
      // DispatchingAndroidInjector looks a target up by its runtime class, so a subclass of a
      // listed class finds no factory in this map. Only providers go in; factories and
      // subcomponents are made at lookup time.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
          .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(RootActivity.class, (Provider) rootActivitySubcomponentFactoryProvider)
          .put(LegalAgreementFragment.class, (Provider) legalAgreementFragmentSubcomponentFactoryProvider)
          .put(LoginTypeSelectionFragment.class, (Provider) loginTypeSelectionFragmentSubcomponentFactoryProvider)
          .put(EndUserLicenseAgreementDialog.class, (Provider) endUserLicenseAgreementDialogSubcomponentFactoryProvider)
          .put(WatchDogWorker.class, (Provider) watchDogWorkerSubcomponentFactoryProvider)
          .put(SendDeviceInfoWorker.class, (Provider) sendDeviceInfoWorkerSubcomponentFactoryProvider)
          .put(ScanReportWorker.class, (Provider) scanReportWorkerSubcomponentFactoryProvider)
          .put(PhishingPageBlockedWorker.class, (Provider) phishingPageBlockedWorkerSubcomponentFactoryProvider)
          .put(LicenseCheckWorker.class, (Provider) licenseCheckWorkerSubcomponentFactoryProvider)
          .put(SignaturesUpdateWorker.class, (Provider) signaturesUpdateWorkerSubcomponentFactoryProvider)
          .put(CrashReportActivity.class, (Provider) crashReportActivitySubcomponentFactoryProvider)
          .put(InfectionListFragment.class, (Provider) infectionListFragmentSubcomponentFactoryProvider)
          .put(IgnoreListFragment.class, (Provider) ignoreListFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(SubSettingsPeriodicScanFragment.class, (Provider) subSettingsPeriodicScanFragmentSubcomponentFactoryProvider)
          .put(SubSettingsScanTypeFragment.class, (Provider) subSettingsScanTypeFragmentSubcomponentFactoryProvider)
          .put(SubSettingsAppControlPINFragment.class, (Provider) subSettingsAppControlPINFragmentSubcomponentFactoryProvider)
          .put(SubSettingsAppControlRecoveryEmailFragment.class, (Provider) subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider)
          .put(SubSettingsAppControlSecurityQuestionFragment.class, (Provider) subSettingsAppControlSecurityQuestionFragmentSubcomponentFactoryProvider)
          .put(InformationFragment.class, (Provider) informationFragmentSubcomponentFactoryProvider)
          .put(DependencyLicenseFragment.class, (Provider) dependencyLicenseFragmentSubcomponentFactoryProvider)
          .put(DebugAuthenticationFragment.class, (Provider) debugAuthenticationFragmentSubcomponentFactoryProvider)
          .put(CustomLoginFragment.class, (Provider) customLoginFragmentSubcomponentFactoryProvider)
          .put(WatcherSettingsFragment.class, (Provider) watcherSettingsFragmentSubcomponentFactoryProvider)
          .put(MigrationFragment.class, (Provider) migrationFragmentSubcomponentFactoryProvider)
          .put(ChangelogDialog.class, (Provider) changelogDialogSubcomponentFactoryProvider)
          .put(LoginDialog.class, (Provider) loginDialogSubcomponentFactoryProvider)
          .put(RegistrationDialog.class, (Provider) registrationDialogSubcomponentFactoryProvider)
          .put(WatcherService.class, (Provider) watcherServiceSubcomponentFactoryProvider)
          .put(NotificationActionService.class, (Provider) notificationActionServiceSubcomponentFactoryProvider)
          .put(PackageModifiedBroadcastReceiver.class, (Provider) packageModifiedBroadcastReceiverSubcomponentFactoryProvider)
          .put(AppUpdateReceiver.class, (Provider) appUpdateReceiverSubcomponentFactoryProvider)
          .put(InAppUpdateWorker.class, (Provider) inAppUpdateWorkerSubcomponentFactoryProvider)
          .put(RequestSettingsWorker.class, (Provider) requestSettingsWorkerSubcomponentFactoryProvider)
          .put(SendSettingsWorker.class, (Provider) sendSettingsWorkerSubcomponentFactoryProvider)
          .put(FireBaseService.class, (Provider) fireBaseServiceSubcomponentFactoryProvider)
          .put(PurchasePlansFragment.class, (Provider) purchasePlansFragmentSubcomponentFactoryProvider)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentFactoryProvider)
          .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider)
          .put(SubSettingsSignatureUpdateFragment.class, (Provider) subSettingsSignatureUpdateFragmentSubcomponentFactoryProvider)
          .put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider)
          .put(DebugOverviewFragment.class, (Provider) debugOverviewFragmentSubcomponentFactoryProvider)
          .put(DebugModeFragment.class, (Provider) debugModeFragmentSubcomponentFactoryProvider)
          .put(WorkQueryFragment.class, (Provider) workQueryFragmentSubcomponentFactoryProvider)
          .put(FlavorDebugFragment.class, (Provider) flavorDebugFragmentSubcomponentFactoryProvider)
          .put(SubSettingsAccountFragment.class, (Provider) subSettingsAccountFragmentSubcomponentFactoryProvider)
          .put(RemotePermissionCheckWorker.class, (Provider) remotePermissionCheckWorkerSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call rebuilds the map and wraps it, together with an empty map of string keys, in a new
     * DispatchingAndroidInjector. Injecting a class that has no entry throws
     * IllegalArgumentException.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Returns the process-wide WorkManager; WorkManager.getInstance throws IllegalStateException
     * if WorkManager has not been initialized.
     */
    WorkManager workManager() {
      return WorkManager.getInstance(application);
    }

    /**
     * A new CorePreferences on every call, so the App, activities, fragments and workers each hold
     * their own object over the same application.
     */
    CorePreferences corePreferences() {
      return new CorePreferences(application);
    }

    /**
     * Delegates to SecurePreferences.getInstance; whether callers share one object is decided
     * there.
     */
    SecurePreferences securePreferences() {
      return SecurePreferences.getInstance(application);
    }

    /**
     * A new RemotePreferences on each call. remoteRepository() and every PolicyHandler and saver
     * build call it too, so one injection can hold several.
     */
    RemotePreferences remotePreferences() {
      return new RemotePreferences(application);
    }

    /**
     * Passes the RemoteApiModule instance and a new RemotePreferences to the module's provider on
     * every call. Nothing here keeps the result.
     */
    RemoteRepository remoteRepository() {
      return RemoteApiModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(remoteApiModule, remotePreferences());
    }

    /**
     * Defers to PreferencesModule's provider with the application on each call.
     */
    IkarusWrapperPreferences ikarusWrapperPreferences() {
      return PreferencesModule_ProvideIkarusWrapperPreferencesFactory.provideIkarusWrapperPreferences(preferencesModule, application);
    }

    /**
     * Fetched through ContextServiceModule for the application. The NetworkManagers built for
     * SignaturesUpdateWorker and DashboardFragment wrap it.
     */
    ConnectivityManager connectivityManager() {
      return ContextServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(contextServiceModule, application);
    }

    /**
     * A new DeviceIdProvider over the application's content resolver on each call. Licence checks,
     * registration and account login use it.
     */
    DeviceIdProvider deviceIdProvider() {
      return new DeviceIdProvider(application.getContentResolver());
    }

    /** The account service's licence API, on Retrofit with Gson like the login's (AuthClientHolder). */
    ExternalAccountApi updateManagerApi() {
      // Builds a new Retrofit client with a Gson converter and a fixed base URL on every call,
      // then creates the ExternalAccountApi proxy from it. The client is not kept, so callers
      // share nothing.
      return new Retrofit.Builder().baseUrl("https://localhost/").addConverterFactory(GsonConverterFactory.create()).build().create(ExternalAccountApi.class);
    }

    /**
     * Returns the static EndpointHolder.endpoints field as it stands at call time. Callers get
     * that reference itself, not a copy.
     */
    ApiEndpoints urlFactory() {
      return EndpointHolder.endpoints;
    }

    /**
     * Delegates to WebProtectionModule's provider with the application on each call.
     */
    WebProtectionPreferences webProtectionPreferences() {
      return WebProtectionModule_ProvideWebProtectionPreferencesFactory.provideWebProtectionPreferences(webProtectionModule, application);
    }

    /**
     * Delegates to AntiTheftModule's provider. AppUpdateReceiver, FireBaseService and every saver
     * receive its result.
     */
    AntiTheftPreferences antiTheftPreferences() {
      return AntiTheftModule_ProvideAntiTheftPreferencesFactory.provideAntiTheftPreferences(antiTheftModule, application);
    }

    /**
     * Delegates to AppControlModule's provider with the application on each call.
     */
    AppControlPreferences appControlPreferences() {
      return AppControlModule_ProvideAppControlPreferencesFactory.provideAppControlPreferences(appControlModule, application);
    }

    /**
     * Comes from AppControlModule on each call; every ProfileSettingsSaver built here is given it.
     */
    ManagedAppControlDatabase managedAppControlDatabase() {
      return AppControlModule_ProvideManagedAppControlDatabaseFactory.provideManagedAppControlDatabase(appControlModule, application);
    }

    /**
     * Delegates to AntiTheftModule's provider; the result goes to ProfileSettingsSaver.
     */
    SimCardProtection simCardHandler() {
      return AntiTheftModule_ProvideSimCardHandlerFactory.provideSimCardHandler(antiTheftModule, application);
    }

    /**
     * Delegates to ContextServiceModule; only the default push handler uses it.
     */
    LocationManager locationManager() {
      return ContextServiceModule_ProvideLocationManagerFactory.provideLocationManager(contextServiceModule, application);
    }

    /**
     * Fetched through ContextServiceModule on each call. The profile detectors and the default
     * push handler use it.
     */
    DevicePolicyManager devicePolicyManager() {
      return ContextServiceModule_ProvideDevicePolicyManagerFactory.provideDevicePolicyManager(contextServiceModule, application);
    }

    /**
     * Delegates to AntiTheftModule's provider on each call.
     */
    AntiTheftDataBase antiTheftDataBase() {
      return AntiTheftModule_ProvideAntiTheftDataBaseFactory.provideAntiTheftDataBase(antiTheftModule, application);
    }

    /**
     * Delegates to AndroidModule's provider for the application. Every InAppUpdateHandler in this
     * file wraps it.
     */
    AppUpdateManager appUpdateManager() {
      return AndroidModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(androidModule, application);
    }

    /**
     * Delegates to AppRoomDatabase.getDatabase with the application. The infection and ignore
     * lists and infectionsRepository() all go through it.
     */
    AppRoomDatabase appRoomDatabase() {
      return AppRoomDatabase.getDatabase(application);
    }

    /**
     * A new repository on each call, over the application and the database's DAO.
     */
    InfectionsRepository infectionsRepository() {
      return new InfectionsRepository(application, appRoomDatabase().dao());
    }

    /**
     * A new AssetReader over the application's AssetManager on each call.
     */
    AssetReader assetFileReader() {
      return new AssetReader(application.getAssets());
    }

    /**
     * Builds a new SettingsLoader from its own AssetReader, a new Gson and the application's
     * default SharedPreferences. The App, LauncherActivity, LoginDialog and RegistrationDialog
     * each receive a separate loader.
     */
    SettingsLoader featureToggleInteractor() {
      return new SettingsLoader(new AssetReader(application.getAssets()), new Gson(), PreferenceManager.getDefaultSharedPreferences(application));
    }

    /** The account login of the launcher; the client name sent to the server is the version name. */
    AccountLoginHandler accountLoginHandler() {
      // The version name is read once and passed twice to AppInfo, so those two fields carry the
      // same value on every call.
      String versionName = new MSAVersionProvider(application).getMSAVersionName();
      // Each call builds a new handler with a new DeviceIdProvider and a new AuthClientHolder.
      // LegalAgreement, LauncherActivity and LoginDialog each get their own.
      return new AccountLoginHandler(new AppInfo(application.getPackageName(), versionName, versionName), deviceIdProvider(), securePreferences(), new AuthClientHolder());
    }

    /**
     * Entry point for the App itself. Unlike the other targets, it is injected directly rather
     * than through the map.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Sets the Android injector first, then the feature toggle loader, core preferences, the
     * crash-report interactor from CrashReportModule and the WorkManager. The App's injector is
     * what dispatches later activity, service and receiver injection.
     */
    private App injectApp(App instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectFeatureToggleInteractor(instance, featureToggleInteractor());
      App_MembersInjector.injectCorePreferences(instance, corePreferences());
      App_MembersInjector.injectSentryInteractor(instance, CrashReportModule_ProvidesSentryInteractorFactory.providesSentryInteractor(crashReportModule));
      App_MembersInjector.injectWorkManager(instance, workManager());
      return instance;
    }
  }
}
