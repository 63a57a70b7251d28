package de.melteza.mobilesecurity.di.modules;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.debugmode.DebugModeInteractor;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment_MembersInjector;
import de.melteza.mobilesecurity.debugmode.view.DebugModeContract$Presenter;
import de.melteza.mobilesecurity.debugmode.view.DebugModeContract$View;
import de.melteza.mobilesecurity.debugmode.view.DebugModeFragment;
import de.melteza.mobilesecurity.debugmode.view.DebugModeFragment_MembersInjector;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.firebase.CustomPushNotificationHandler;
import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler;
import de.melteza.mobilesecurity.firebase.FireBaseService;
import de.melteza.mobilesecurity.firebase.FireBaseService_MembersInjector;
import de.melteza.mobilesecurity.firebase.PushNotificationInteractor;
import de.melteza.mobilesecurity.information.dependencies.json.Report;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment_MembersInjector;
import de.melteza.mobilesecurity.mdm.PolicyHandler;
import de.melteza.mobilesecurity.mdm.ProfileSettingsHandler;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.mdm.worker.MdmWorkerStarter;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.remote.RemoteInfectionHandler;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment_MembersInjector;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment_MembersInjector;

/*
 * Subcomponent implementations and factories for fragments, dialogs and services,
 * which inject their dependencies from the shared AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Factory for the InfectionListFragment subcomponent. It holds only the shared app component, so
   * a single factory can serve any number of fragment instances.
   */
  private static final class InfectionListFragmentSubcomponentFactory implements FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InfectionListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent create(
        InfectionListFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      // The fragment is checked but not kept.
      Preconditions.checkNotNull(instance);
      return new InfectionListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IgnoreListFragmentSubcomponentFactory implements FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IgnoreListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent create(
        IgnoreListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IgnoreListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DeleteAccountFragmentSubcomponentFactory implements FragmentModule_BindDeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeleteAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDeleteAccountFragment$DeleteAccountFragmentSubcomponent create(
        DeleteAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DeleteAccountFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DebugOverviewFragmentSubcomponentFactory implements FragmentModule_BindDebugOverviewFragment$DebugOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebugOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDebugOverviewFragment$DebugOverviewFragmentSubcomponent create(
        DebugOverviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DebugOverviewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DebugModeFragmentSubcomponentFactory implements FragmentModule_BindDebugModeFragment$DebugModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebugModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDebugModeFragment$DebugModeFragmentSubcomponent create(
        DebugModeFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new DebugModeModule is made on every create call, so two DebugModeFragment instances
      // never share module state.
      return new DebugModeFragmentSubcomponentImpl(appComponentImpl, new DebugModeModule(), instance);
    }
  }

  private static final class DependencyLicenseFragmentSubcomponentFactory implements FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DependencyLicenseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent create(
        DependencyLicenseFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new DependencyModule is made on every create call, so each DependencyLicenseFragment
      // subcomponent has its own module.
      return new DependencyLicenseFragmentSubcomponentImpl(appComponentImpl, new DependencyModule(), instance);
    }
  }

  /**
   * Subcomponent for one InfectionListFragment. The constructor discards the fragment, so
   * injection works only on the object passed to inject().
   */
  private static final class InfectionListFragmentSubcomponentImpl implements FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InfectionListFragmentSubcomponentImpl infectionListFragmentSubcomponentImpl = this;

    InfectionListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InfectionListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This is not cached. Every call wraps the application in a new ScanPreferences, so each
     * injection receives its own instance.
     */
    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    @Override
    public void inject(InfectionListFragment instance) {
      injectInfectionListFragment(instance);
    }

    /**
     * This returns the same fragment it was given. inject() ignores the return value, so the
     * fragment is changed in place.
     */
    private InfectionListFragment injectInfectionListFragment(InfectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      InfectionListFragment_MembersInjector.injectAppRoomDatabase(instance, appComponentImpl.appRoomDatabase());
      InfectionListFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      return instance;
    }
  }

  private static final class IgnoreListFragmentSubcomponentImpl implements FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IgnoreListFragmentSubcomponentImpl ignoreListFragmentSubcomponentImpl = this;

    IgnoreListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IgnoreListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    @Override
    public void inject(IgnoreListFragment instance) {
      injectIgnoreListFragment(instance);
    }

    private IgnoreListFragment injectIgnoreListFragment(IgnoreListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      IgnoreListFragment_MembersInjector.injectAppRoomDatabase(instance, appComponentImpl.appRoomDatabase());
      IgnoreListFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      return instance;
    }
  }

  private static final class DeleteAccountFragmentSubcomponentImpl implements FragmentModule_BindDeleteAccountFragment$DeleteAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    DeleteAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeleteAccountFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new FeatureTogglePreferences is created on every call, never shared between injections.
     */
    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    @Override
    public void inject(DeleteAccountFragment instance) {
      injectDeleteAccountFragment(instance);
    }

    /**
     * Update manager and secure preferences come from the app component. Only the feature toggle
     * preferences are created by this subcomponent.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DeleteAccountFragment_MembersInjector.injectUpdateManagerService(instance, appComponentImpl.updateManagerService());
      DeleteAccountFragment_MembersInjector.injectFeatureTogglePreferences(instance, featureTogglePreferences());
      DeleteAccountFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  private static final class DebugOverviewFragmentSubcomponentImpl implements FragmentModule_BindDebugOverviewFragment$DebugOverviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DebugOverviewFragmentSubcomponentImpl debugOverviewFragmentSubcomponentImpl = this;

    DebugOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DebugOverviewFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DebugOverviewFragment instance) {
      injectDebugOverviewFragment(instance);
    }

    /**
     * Only the AndroidInjector and secure preferences are set. No object is created locally for
     * this fragment.
     */
    private DebugOverviewFragment injectDebugOverviewFragment(DebugOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DebugOverviewFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  /**
   * Unlike the other fragment subcomponents, this one keeps the fragment it was created for
   * (instance2), because the presenter's view is built from that object.
   */
  private static final class DebugModeFragmentSubcomponentImpl implements FragmentModule_BindDebugModeFragment$DebugModeFragmentSubcomponent {
    private final DebugModeModule debugModeModule;

    private final AppComponentImpl appComponentImpl;

    private final DebugModeFragmentSubcomponentImpl debugModeFragmentSubcomponentImpl = this;

    private final DebugModeFragment instance2;

    DebugModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DebugModeModule debugModeModuleParam, DebugModeFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.debugModeModule = debugModeModuleParam;
      this.instance2 = instanceParam;
    }

    DebugModeContract$View view() {
      // The view comes from the fragment handed to the factory, not from the argument of inject().
      // The two line up only when the same fragment is passed to both.
      return DebugModeModule_ProvideDebugModeContractViewFactory.provideDebugModeContractView(debugModeModule, instance2);
    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    RemotePreferences remotePreferences() {
      return new RemotePreferences(appComponentImpl.application);
    }

    DebugModeInteractor debugModeInteractor() {
      // This builds its own ScanPreferences and RemotePreferences. The direct injections below ask
      // for them again, so one injection of DebugModeFragment creates two of each as separate
      // objects.
      return DebugModeModule_ProvideDebugModeInteractorFactory.provideDebugModeInteractor(debugModeModule, appComponentImpl.application, scanPreferences(), appComponentImpl.securePreferences(), remotePreferences(), appComponentImpl.ikarusWrapperPreferences());
    }

    DebugModeContract$Presenter presenter() {
      // Nothing is cached. Each call builds a new view, a new interactor and a new presenter, so
      // calling presenter() twice yields two unrelated presenters.
      return DebugModeModule_ProvideDebugModeContractPresenterFactory.provideDebugModeContractPresenter(debugModeModule, view(), debugModeInteractor());
    }

    /**
     * A new MdmWorkerStarter is created on every call over the shared application.
     */
    MdmWorkerStarter mdmWorkerStarter() {
      return new MdmWorkerStarter(appComponentImpl.application);
    }

    @Override
    public void inject(DebugModeFragment instance) {
      injectDebugModeFragment(instance);
    }

    private DebugModeFragment injectDebugModeFragment(DebugModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // presenter() is called once per injection, so the fragment holds exactly the presenter
      // whose view was built from instance2.
      DebugModeFragment_MembersInjector.injectPresenter(instance, presenter());
      DebugModeFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      DebugModeFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      DebugModeFragment_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      DebugModeFragment_MembersInjector.injectRemotePreferences(instance, remotePreferences());
      DebugModeFragment_MembersInjector.injectAntiTheftPreferences(instance, appComponentImpl.antiTheftPreferences());
      DebugModeFragment_MembersInjector.injectMdmWorkerStarter(instance, mdmWorkerStarter());
      return instance;
    }
  }

  private static final class DependencyLicenseFragmentSubcomponentImpl implements FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent {
    private final DependencyModule dependencyModule;

    private final AppComponentImpl appComponentImpl;

    private final DependencyLicenseFragmentSubcomponentImpl dependencyLicenseFragmentSubcomponentImpl = this;

    DependencyLicenseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DependencyModule dependencyModuleParam, DependencyLicenseFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.dependencyModule = dependencyModuleParam;
    }

    Report report() {
      // The report is requested anew on every call, with a Gson taken from the app component's
      // assetsModule. Each injection therefore goes through provideReport again.
      return DependencyModule_ProvideReportFactory.provideReport(dependencyModule, appComponentImpl.assetFileReader(), AssetsModule_ProvideGsonFactory.provideGson(appComponentImpl.assetsModule));
    }

    @Override
    public void inject(DependencyLicenseFragment instance) {
      injectDependencyLicenseFragment(instance);
    }

    private DependencyLicenseFragment injectDependencyLicenseFragment(
        DependencyLicenseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DependencyLicenseFragment_MembersInjector.injectDependencyReport(instance, report());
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

  /**
   * Factory for the FireBaseService subcomponent. A null service is rejected before a subcomponent
   * exists, and the service itself is not stored.
   */
  private static final class FireBaseServiceSubcomponentFactory implements ServiceModule_BindFireBaseService$FireBaseServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FireBaseServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindFireBaseService$FireBaseServiceSubcomponent create(
        FireBaseService instance) {
      Preconditions.checkNotNull(instance);
      return new FireBaseServiceSubcomponentImpl(appComponentImpl, instance);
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
   * Subcomponent for FireBaseService. Each injection builds the whole push-handling graph from
   * scratch, and nothing here is kept between injections.
   */
  private static final class FireBaseServiceSubcomponentImpl implements ServiceModule_BindFireBaseService$FireBaseServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FireBaseServiceSubcomponentImpl fireBaseServiceSubcomponentImpl = this;

    FireBaseServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        FireBaseService instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    RemoteServiceHandler remoteServiceHandler() {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    /**
     * This is not cached. Every caller, including profileSettingsHandler(), receives a separate
     * ScanPreferences.
     */
    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    PolicyHandler policyHandler() {
      // A new PolicyHandler is created on every call, built from the application and the app
      // component's remote preferences.
      return new PolicyHandler(appComponentImpl.application,appComponentImpl.remotePreferences());
    }

    ProfileSettingsHandler profileSettingsHandler() {
      // Every call builds its own ScanPreferences and PolicyHandler. Two calls produce two
      // handlers that share no objects created at this level.
      return new ProfileSettingsHandler(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences(), appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
    }

    RemoteInfectionHandler remoteInfectionHandler() {
      return new RemoteInfectionHandler(appComponentImpl.application);
    }

    DefaultPushNotificationHandler defaultPushNotificationHandler() {
      // Worked count: one call creates one RemoteServiceHandler, one ProfileSettingsHandler with
      // its own ScanPreferences and PolicyHandler, and one RemoteInfectionHandler. It also asks
      // appModule for the flavor once.
      return new DefaultPushNotificationHandler(appComponentImpl.application, appComponentImpl.locationManager(), appComponentImpl.securePreferences(), remoteServiceHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.antiTheftDataBase(), PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule), appComponentImpl.devicePolicyManager(), profileSettingsHandler(), remoteInfectionHandler(), AppModule_ProvideFlavorFactory.provideFlavor(appComponentImpl.appModule));
    }

    CustomPushNotificationHandler customPushNotificationHandler() {
      return new CustomPushNotificationHandler(appComponentImpl.application);
    }

    PushNotificationInteractor pushNotificationInteractor() {
      // The flavor is requested here a second time, separately from the request inside
      // defaultPushNotificationHandler(). Both requests go to the same appModule.
      return new PushNotificationInteractor(defaultPushNotificationHandler(), customPushNotificationHandler(), AppModule_ProvideFlavorFactory.provideFlavor(appComponentImpl.appModule));
    }

    @Override
    public void inject(FireBaseService instance) {
      injectFireBaseService(instance);
    }

    /**
     * Only the four members below are set. Unlike the fragments and the dialog, no AndroidInjector
     * is passed to this service.
     */
    private FireBaseService injectFireBaseService(FireBaseService instance) {
      FireBaseService_MembersInjector.injectPushNotificationInteractor(instance, pushNotificationInteractor());
      FireBaseService_MembersInjector.injectAntiTheftPreferences(instance, appComponentImpl.antiTheftPreferences());
      FireBaseService_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      FireBaseService_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }
}
