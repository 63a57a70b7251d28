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
import de.melteza.mobilesecurity.mdm.worker.PhishingPageBlockedWorker;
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
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity_MembersInjector;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ProfileSettingsSaver;
import unnamed.ScanSettings;
import unnamed.SettingsLoader;
import unnamed.SimCardProtection;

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

    private static final class RootActivitySubcomponentImpl implements ActivityModule_BindRootActivity.RootActivitySubcomponent {
        private final RootActivitySubcomponentImpl rootActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        RootActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, RootActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        ScanSettings scanPreferences() {
            return new ScanSettings(appComponentImpl.application);
        }

        PolicyHandler policyHandler() {
            return new PolicyHandler(appComponentImpl.application, appComponentImpl.remotePreferences());
        }

        ProfileSettingsSaver profileSettingsHandler() {
            // Same positional argument list as SendSettingsWorkerSubcomponentImpl. Keep the two in
            // step with the constructor.
            return new ProfileSettingsSaver(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences()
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
            RootActivity_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
            RootActivity_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
            RootActivity_MembersInjector.injectProfileSettingsHandler(instance, profileSettingsHandler());
            RootActivity_MembersInjector.injectInAppUpdateHandler(instance, inAppUpdateHandler());
            return instance;
        }
    }

  private static final class RootActivitySubcomponentFactory implements ActivityModule_BindRootActivity.RootActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RootActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityModule_BindRootActivity.RootActivitySubcomponent create(
        RootActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.RootActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingActivitySubcomponentImpl implements
      ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent {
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

  private static final class OnboardingActivitySubcomponentFactory implements ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityModule_BindOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity instance) {
      // A null activity throws NullPointerException here, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LegalAgreementFragmentSubcomponentFactory implements FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LegalAgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent create(
        LegalAgreementFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LegalAgreementFragmentSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  private static final class LegalAgreementFragmentSubcomponentImpl implements FragmentModule_BindLegalAgreementFragment.LegalAgreementFragmentSubcomponent {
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

    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    LegalAgreementPresenter presenter() {
      return new LegalAgreementPresenter(fragment, appComponentImpl.securePreferences(), appComponentImpl.accountLoginHandler(), featureTogglePreferences());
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

  private static final class LauncherActivitySubcomponentFactory implements ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LauncherActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent create(
        LauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LauncherActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LauncherActivitySubcomponentImpl implements ActivityModule_BindLauncherActivity.LauncherActivitySubcomponent {
    private final LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LauncherActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    AccountLoginHandler loginInteractor() {
      return appComponentImpl.accountLoginHandler();
    }

    @Override
    public void inject(LauncherActivity instance) {
      injectLauncherActivity(instance);
    }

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
   * Factory for the EndUserLicenseAgreementDialog subcomponent. A null dialog is rejected before a
   * subcomponent exists.
   */
  private static final class EndUserLicenseAgreementDialogSubcomponentFactory implements DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EndUserLicenseAgreementDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogModule_BindEndUserLicenseAgreementDialog.EndUserLicenseAgreementDialogSubcomponent create(
        EndUserLicenseAgreementDialog instance) {
      Preconditions.checkNotNull(instance);
      return new EndUserLicenseAgreementDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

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
   * Subcomponent that injects one WatchDogWorker, sharing the parent's remote repository and
   * secure preferences.
   */
  private static final class WatchDogWorkerSubcomponentImpl implements WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent {
    private final WatchDogWorkerSubcomponentImpl watchDogWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WatchDogWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, WatchDogWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new handler is created per injection, but both of its dependencies come from the parent
     * component.
     */
    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    @Override
    public void inject(WatchDogWorker instance) {
      injectWatchDogWorker(instance);
    }

    private WatchDogWorker injectWatchDogWorker(WatchDogWorker instance) {
      // The member is named injectRemoteServiceHelper but receives a RemoteServiceHandler; the two
      // names must stay paired through the worker's injector.
      WatchDogWorker_MembersInjector.injectRemoteServiceHelper(instance, remoteServiceHandler());
      return instance;
    }
  }

  /**
   * Same shape as the WatcherService factory, for WatchDogWorker instances: one subcomponent per
   * worker object.
   */
  private static final class WatchDogWorkerSubcomponentFactory implements WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatchDogWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindWatchDogWorker.WatchDogWorkerSubcomponent create(WatchDogWorker instance) {
      // Fails fast on a null worker instead of letting a null reach injection inside the
      // subcomponent.
      Preconditions.checkNotNull(instance);
      return new WatchDogWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }


    private static final class SendDeviceInfoWorkerSubcomponentImpl implements WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent {
        private final SendDeviceInfoWorkerSubcomponentImpl sendDeviceInfoWorkerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        SendDeviceInfoWorkerSubcomponentImpl(
                AppComponentImpl appComponentImpl, SendDeviceInfoWorker instance) {
            this.appComponentImpl = appComponentImpl;
        }

        RemoteServiceHandler remoteServiceHandler() {
            return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
        }

        @Override
        public void inject(SendDeviceInfoWorker instance) {
            injectSendDeviceInfoWorker(instance);
        }

        private SendDeviceInfoWorker injectSendDeviceInfoWorker(SendDeviceInfoWorker instance) {
            SendDeviceInfoWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
            // Supplies the worker with the app-wide Ikarus wrapper preferences alongside the
            // secure preferences. Both come from appComponentImpl, not from anything built here.
            SendDeviceInfoWorker_MembersInjector.injectIkarusWrapperPreferences(instance,
                    appComponentImpl.ikarusWrapperPreferences());
            SendDeviceInfoWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
            return instance;
        }
    }


    private static final class SendDeviceInfoWorkerSubcomponentFactory implements WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SendDeviceInfoWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSendDeviceInfoWorker.SendDeviceInfoWorkerSubcomponent create(SendDeviceInfoWorker instance) {
            Preconditions.checkNotNull(instance);
            return new SendDeviceInfoWorkerSubcomponentImpl(appComponentImpl, instance);
        }
    }


  private static final class LicenseCheckWorkerSubcomponentImpl implements WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent {
    private final LicenseCheckWorkerSubcomponentImpl licenseCheckWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LicenseCheckWorkerSubcomponentImpl(AppComponentImpl appComponentImpl,
        LicenseCheckWorker instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LicenseCheckWorker instance) {
      injectLicenseCheckWorker(instance);
    }

    private LicenseCheckWorker injectLicenseCheckWorker(LicenseCheckWorker instance) {
      // The worker gets all four dependencies by member injection after it exists, not through its
      // constructor. A field added to the worker stays unset unless a matching call is added here.
      LicenseCheckWorker_MembersInjector.injectLicenseService(instance, appComponentImpl.deviceIdProvider());
      LicenseCheckWorker_MembersInjector.injectLicenseStore(instance, appComponentImpl.updateManagerApi());
      LicenseCheckWorker_MembersInjector.injectLicenseClient(instance, appComponentImpl.urlFactory());
      LicenseCheckWorker_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }


  private static final class LicenseCheckWorkerSubcomponentFactory implements WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LicenseCheckWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindLicenseCheckWorker.LicenseCheckWorkerSubcomponent create(
        LicenseCheckWorker instance) {
      Preconditions.checkNotNull(instance);
      return new LicenseCheckWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }


    private static final class SignaturesUpdateWorkerSubcomponentImpl implements WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent {
        private final SignaturesUpdateWorkerSubcomponentImpl signaturesUpdateWorkerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Nothing provided here depends on the worker itself, so the instance is not stored. Each
         * dependency is built or fetched when inject() runs.
         */
        SignaturesUpdateWorkerSubcomponentImpl(
                AppComponentImpl appComponentImpl, SignaturesUpdateWorker instance) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Wraps the app-wide ConnectivityManager in a new NetworkManager for each injected worker.
         */
        NetworkManager networkManager() {
            return new NetworkManager(appComponentImpl.connectivityManager());
        }

        @Override
        public void inject(SignaturesUpdateWorker instance) {
            injectSignaturesUpdateWorker(instance);
        }

        private SignaturesUpdateWorker injectSignaturesUpdateWorker(SignaturesUpdateWorker instance) {
            SignaturesUpdateWorker_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
            SignaturesUpdateWorker_MembersInjector.injectCommonPreferences(instance, appComponentImpl.securePreferences());
            SignaturesUpdateWorker_MembersInjector.injectNetworkManager(instance, networkManager());
            SignaturesUpdateWorker_MembersInjector.injectTrackingInteractor(instance, new BasicInfoTracker(appComponentImpl.application, appComponentImpl.securePreferences()));
            return instance;
        }
    }


    private static final class SignaturesUpdateWorkerSubcomponentFactory implements WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Holds only the parent component. Each worker instance gets its own subcomponent from
         * create().
         */
        private SignaturesUpdateWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSignaturesUpdateWorker.SignaturesUpdateWorkerSubcomponent create(SignaturesUpdateWorker instance) {
            Preconditions.checkNotNull(instance);
            return new SignaturesUpdateWorkerSubcomponentImpl(appComponentImpl, instance);
        }
    }


  /** The ScanReportWorker subcomponent: the management service handler from the parent component. */
  private static final class ScanReportWorkerSubcomponentImpl implements WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    ScanReportWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, ScanReportWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    @Override
    public void inject(ScanReportWorker instance) {
      ScanReportWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
    }
  }

  private static final class ScanReportWorkerSubcomponentFactory implements WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScanReportWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindScanReportWorker.ScanReportWorkerSubcomponent create(ScanReportWorker instance) {
      Preconditions.checkNotNull(instance);
      return new ScanReportWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /** The PhishingPageBlockedWorker subcomponent: the management service handler from the parent component. */
  private static final class PhishingPageBlockedWorkerSubcomponentImpl implements WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    PhishingPageBlockedWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, PhishingPageBlockedWorker instance) {
      this.appComponentImpl = appComponentImpl;
    }

    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    @Override
    public void inject(PhishingPageBlockedWorker instance) {
      PhishingPageBlockedWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
    }
  }

  private static final class PhishingPageBlockedWorkerSubcomponentFactory implements WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhishingPageBlockedWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindPhishingPageBlockedWorker.PhishingPageBlockedWorkerSubcomponent create(PhishingPageBlockedWorker instance) {
      Preconditions.checkNotNull(instance);
      return new PhishingPageBlockedWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LoginTypeSelectionFragmentSubcomponentImpl implements FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent {
    private final LoginTypeSelectionFragmentSubcomponentImpl loginTypeSelectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LauncherModule launcherModule;

    private final LoginTypeSelectionFragment fragment;

    LoginTypeSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, LoginTypeSelectionFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.fragment = instanceParam;
    }

    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    @Override
    public void inject(LoginTypeSelectionFragment instance) {
      injectLoginTypeSelectionFragment(instance);
    }

    private LoginTypeSelectionFragment injectLoginTypeSelectionFragment(
        LoginTypeSelectionFragment instance) {
      // Base-class injector first, then the fragment's own fields, matching Dagger's
      // supertype-first order.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoginTypeSelectionFragment_MembersInjector.injectHelper(instance, new EventPayload(fragment));
      LoginTypeSelectionFragment_MembersInjector.injectFeatureTogglePreferences(instance, featureTogglePreferences());
      return instance;
    }
  }


  private static final class LoginTypeSelectionFragmentSubcomponentFactory implements FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginTypeSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLoginTypeSelectionFragment.LoginTypeSelectionFragmentSubcomponent create(LoginTypeSelectionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each subcomponent gets its own LauncherModule instance, so no module object is shared
      // between two fragments.
      return new LoginTypeSelectionFragmentSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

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

    private final AppModule appModule;

    private final AssetsModule assetsModule;

    private final UpdateManagerModule updateManagerModule;

    AppComponentImpl(AppControlModule appControlModuleParam, AppModule appModuleParam,
        ContextServiceModule contextServiceModuleParam, AndroidModule androidModuleParam,
        DatabaseModule databaseModuleParam, AssetsModule assetsModuleParam,
        CrashReportModule crashReportModuleParam, UpdateManagerModule updateManagerModuleParam,
        PreferencesModule preferencesModuleParam, RemoteApiModule remoteApiModuleParam,
        AntiTheftModule antiTheftModuleParam, WebProtectionModule webProtectionModuleParam,
        PermissionModule permissionModuleParam, Application applicationParam) {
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
      this.application = applicationParam;
      initialize(appControlModuleParam, appModuleParam, contextServiceModuleParam, androidModuleParam, databaseModuleParam, assetsModuleParam, crashReportModuleParam, updateManagerModuleParam, preferencesModuleParam, remoteApiModuleParam, antiTheftModuleParam, webProtectionModuleParam, permissionModuleParam, applicationParam);
      initialize2(appControlModuleParam, appModuleParam, contextServiceModuleParam, androidModuleParam, databaseModuleParam, assetsModuleParam, crashReportModuleParam, updateManagerModuleParam, preferencesModuleParam, remoteApiModuleParam, antiTheftModuleParam, webProtectionModuleParam, permissionModuleParam, applicationParam);
    }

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

    // Sets up the providers that hand out the fragment and dialog subcomponent factories.
    private void initialize(final AppControlModule appControlModuleParam,
        final AppModule appModuleParam, final ContextServiceModule contextServiceModuleParam,
        final AndroidModule androidModuleParam, final DatabaseModule databaseModuleParam,
        final AssetsModule assetsModuleParam, final CrashReportModule crashReportModuleParam,
        final UpdateManagerModule updateManagerModuleParam,
        final PreferencesModule preferencesModuleParam, final RemoteApiModule remoteApiModuleParam,
        final AntiTheftModule antiTheftModuleParam, final WebProtectionModule webProtectionModuleParam,
        final PermissionModule permissionModuleParam, final Application applicationParam) {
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
    }

    /** The injector map: one subcomponent factory per class that is injected through dagger-android. */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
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
          .build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    WorkManager workManager() {
      return WorkManager.getInstance(application);
    }

    CorePreferences corePreferences() {
      return new CorePreferences(application);
    }

    SecurePreferences securePreferences() {
      return SecurePreferences.getInstance(application);
    }

    RemotePreferences remotePreferences() {
      return new RemotePreferences(application);
    }

    RemoteRepository remoteRepository() {
      return RemoteApiModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(remoteApiModule, remotePreferences());
    }

    IkarusWrapperPreferences ikarusWrapperPreferences() {
      return PreferencesModule_ProvideIkarusWrapperPreferencesFactory.provideIkarusWrapperPreferences(preferencesModule, application);
    }

    ConnectivityManager connectivityManager() {
      return ContextServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(contextServiceModule, application);
    }

    DeviceIdProvider deviceIdProvider() {
      return new DeviceIdProvider(application.getContentResolver());
    }

    /** The account service's licence API, on Retrofit with Gson like the login's (AuthClientHolder). */
    ExternalAccountApi updateManagerApi() {
      return new Retrofit.Builder().baseUrl("https://localhost/").addConverterFactory(GsonConverterFactory.create()).build().create(ExternalAccountApi.class);
    }

    ApiEndpoints urlFactory() {
      return EndpointHolder.endpoints;
    }

    WebProtectionPreferences webProtectionPreferences() {
      return WebProtectionModule_ProvideWebProtectionPreferencesFactory.provideWebProtectionPreferences(webProtectionModule, application);
    }

    AntiTheftPreferences antiTheftPreferences() {
      return AntiTheftModule_ProvideAntiTheftPreferencesFactory.provideAntiTheftPreferences(antiTheftModule, application);
    }

    AppControlPreferences appControlPreferences() {
      return AppControlModule_ProvideAppControlPreferencesFactory.provideAppControlPreferences(appControlModule, application);
    }

    ManagedAppControlDatabase managedAppControlDatabase() {
      return AppControlModule_ProvideManagedAppControlDatabaseFactory.provideManagedAppControlDatabase(appControlModule, application);
    }

    SimCardProtection simCardHandler() {
      return AntiTheftModule_ProvideSimCardHandlerFactory.provideSimCardHandler(antiTheftModule, application);
    }

    AppUpdateManager appUpdateManager() {
      return AndroidModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(androidModule, application);
    }

    SettingsLoader featureToggleInteractor() {
      return new SettingsLoader(new AssetReader(application.getAssets()), new Gson(), PreferenceManager.getDefaultSharedPreferences(application));
    }

    /** The account login of the launcher; the client name sent to the server is the version name. */
    AccountLoginHandler accountLoginHandler() {
      String versionName = new MSAVersionProvider(application).getMSAVersionName();
      return new AccountLoginHandler(new AppInfo(application.getPackageName(), versionName, versionName), deviceIdProvider(), securePreferences(), new AuthClientHolder());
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
      App_MembersInjector.injectSentryInteractor(instance, CrashReportModule_ProvidesSentryInteractorFactory.providesSentryInteractor(crashReportModule));
      // WorkManager is injected last. Moving it earlier does not change which values are set, only
      // the order in which the helper methods run.
      App_MembersInjector.injectWorkManager(instance, workManager());
      return instance;
    }
  }
}
