package de.melteza.mobilesecurity.di.modules;
import android.app.Application;
import androidx.work.WorkManager;
import androidx.preference.PreferenceManager;
import com.google.gson.Gson;
import de.melteza.mobilesecurity.util.MSAVersionProvider;
import unnamed.AccountLoginHandler;
import unnamed.AppInfo;
import unnamed.AssetReader;
import unnamed.AuthClientHolder;
import unnamed.DeviceIdProvider;
import unnamed.SettingsLoader;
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
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.App_MembersInjector;
import de.melteza.mobilesecurity.base.CorePreferences;
import de.melteza.mobilesecurity.customlogin.CustomIntentUriInterpreter;
import de.melteza.mobilesecurity.customlogin.CustomPostLoginInteractor;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.launcher.UpdateManagerId;
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$Presenter;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$View;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity_MembersInjector;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity_MembersInjector;
import de.melteza.mobilesecurity.launcher.registration.RegistrationInteractor;
import de.melteza.mobilesecurity.mdm.PolicyHandler;
import de.melteza.mobilesecurity.mdm.ProfileSettingsHandler;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.navigation.RootActivity_MembersInjector;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.signatures.ClientIdentifier;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateHandler;
import de.melteza.mobilesecurity.util.BuildUtilities;
import java.util.Collections;
import java.util.Map;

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
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
          .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(RootActivity.class, (Provider) rootActivitySubcomponentFactoryProvider)
          .put(LegalAgreementFragment.class, (Provider) legalAgreementFragmentSubcomponentFactoryProvider)
          .put(EndUserLicenseAgreementDialog.class, (Provider) endUserLicenseAgreementDialogSubcomponentFactoryProvider)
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

    SettingsLoader featureToggleInteractor() {
      return new SettingsLoader(new AssetReader(application.getAssets()), new Gson(), PreferenceManager.getDefaultSharedPreferences(application));
    }

    /** The account login of the launcher; the client name sent to the server is the version name. */
    AccountLoginHandler accountLoginHandler() {
      String versionName = new MSAVersionProvider(application).getMSAVersionName();
      return new AccountLoginHandler(new AppInfo(application.getPackageName(), versionName, versionName), new DeviceIdProvider(application.getContentResolver()), securePreferences(), new AuthClientHolder());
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
