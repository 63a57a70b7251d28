package de.melteza.mobilesecurity.di.modules;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import de.melteza.mobilesecurity.launcher.UpdateManagerId;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity_MembersInjector;
import de.melteza.mobilesecurity.launcher.registration.RegistrationContract$Presenter;
import de.melteza.mobilesecurity.launcher.registration.RegistrationContract$View;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog_MembersInjector;
import de.melteza.mobilesecurity.launcher.registration.RegistrationInteractor;
import de.melteza.mobilesecurity.mdm.MdmSyncInteractor;
import de.melteza.mobilesecurity.mdm.PolicyHandler;
import de.melteza.mobilesecurity.mdm.ProfileSettingsHandler;
import de.melteza.mobilesecurity.mdm.data.ProfileDetector;
import de.melteza.mobilesecurity.mdm.permissionchecker.PermissionGroupMapper;
import de.melteza.mobilesecurity.mdm.permissionchecker.RemotePermissionGroupChecker;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker_MembersInjector;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.notification.NotificationActionService;
import de.melteza.mobilesecurity.notification.NotificationActionService_MembersInjector;
import de.melteza.mobilesecurity.purchase.view.PurchaseContract$Presenter;
import de.melteza.mobilesecurity.purchase.view.PurchaseContract$View;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment_MembersInjector;
import de.melteza.mobilesecurity.receiver.RestartServiceReceiver;
import de.melteza.mobilesecurity.receiver.RestartServiceReceiver_MembersInjector;
import de.melteza.mobilesecurity.scan.ScanInteractor;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.ScanReportHandler;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver_MembersInjector;
import de.melteza.mobilesecurity.util.AndroidPackageManager;
import de.melteza.mobilesecurity.util.BuildUtilities;

/**
 * Wiring for the app's Android entry points. Each nested Factory checks its argument and builds a
 * subcomponent tied to the shared AppComponentImpl. Each subcomponent then sets the fields of one
 * entry point type through that type's MembersInjector.
 */
public final class DaggerAppComponent {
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

  private static final class RestartServiceReceiverSubcomponentImpl implements
      ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent {
    private final DaggerAppComponent.RestartServiceReceiverSubcomponentImpl restartServiceReceiverSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not stored. inject() gets the instance to fill in.
     */
    RestartServiceReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        RestartServiceReceiver restartServiceReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * All four fields come straight from the application component. This subcomponent builds no
     * objects of its own for the receiver.
     */
    private RestartServiceReceiver injectRestartServiceReceiver(RestartServiceReceiver instance) {
      RestartServiceReceiver_MembersInjector.injectPreferencesMigrator(instance, appComponentImpl.preferencesMigrator());
      RestartServiceReceiver_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      RestartServiceReceiver_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      RestartServiceReceiver_MembersInjector.injectWorkManager(instance, appComponentImpl.workManager());
      return instance;
    }

    /**
     * inject() discards the returned instance. Callers keep their own reference.
     */
    @Override
    public void inject(RestartServiceReceiver restartServiceReceiver) {
      injectRestartServiceReceiver(restartServiceReceiver);
    }
  }

  private static final class RestartServiceReceiverSubcomponentFactory implements ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RestartServiceReceiverSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent create(
        RestartServiceReceiver instance) {
      // A null receiver throws NullPointerException here, so the subcomponent is never built for
      // it.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.RestartServiceReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RequestSettingsWorkerSubcomponentImpl implements
      WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent {
    private final DaggerAppComponent.RequestSettingsWorkerSubcomponentImpl requestSettingsWorkerSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    /**
     * The worker argument is not stored. Everything it needs is rebuilt when inject() runs.
     */
    RequestSettingsWorkerSubcomponentImpl(AppComponentImpl appComponentImpl,
        RequestSettingsWorker requestSettingsWorkerParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built from the application on every call. This instance is separate from the one the package
     * receiver subcomponent makes.
     */
    ScanPreferences scanPreferences(
        ) {
      return new ScanPreferences(appComponentImpl.application);
    }

    PolicyHandler policyHandler(
        ) {
      return new PolicyHandler(appComponentImpl.application, appComponentImpl.remotePreferences());
    }

    /**
     * The handler gets its own ScanPreferences and PolicyHandler, built anew on each call and not
     * shared with anything else this subcomponent makes.
     */
    ProfileSettingsHandler profileSettingsHandler(
        ) {
      return new ProfileSettingsHandler(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences(), appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
    }

    MdmSyncInteractor mdmSyncInteractor(
        ) {
      return new MdmSyncInteractor(appComponentImpl.packageInteractor());
    }

    RemoteServiceHandler remoteServiceHandler(
        ) {
      return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
    }

    /**
     * Each injection builds a new ProfileSettingsHandler, MdmSyncInteractor and
     * RemoteServiceHandler, so two injected workers never share these. The appComponentImpl calls
     * return whatever that component provides.
     */
    private RequestSettingsWorker injectRequestSettingsWorker(RequestSettingsWorker instance) {
      RequestSettingsWorker_MembersInjector.injectRemotePreferences(instance, appComponentImpl.remotePreferences());
      RequestSettingsWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      RequestSettingsWorker_MembersInjector.injectIkarusWrapperPreferences(instance, appComponentImpl.ikarusWrapperPreferences());
      RequestSettingsWorker_MembersInjector.injectProfileSettingsHandler(instance, profileSettingsHandler());
      RequestSettingsWorker_MembersInjector.injectMdmSyncInteractor(instance, mdmSyncInteractor());
      RequestSettingsWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
      return instance;
    }

    @Override
    public void inject(RequestSettingsWorker requestSettingsWorker) {
      injectRequestSettingsWorker(requestSettingsWorker);
    }
  }

  private static final class RequestSettingsWorkerSubcomponentFactory implements WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RequestSettingsWorkerSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent create(
        RequestSettingsWorker instance) {
      // A null worker throws NullPointerException here, before any dependencies are built.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.RequestSettingsWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RemotePermissionCheckWorkerSubcomponentImpl implements
      WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent {
    private final DaggerAppComponent.RemotePermissionCheckWorkerSubcomponentImpl remotePermissionCheckWorkerSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    /**
     * The worker argument is not stored. Everything it needs is rebuilt when inject() runs.
     */
    RemotePermissionCheckWorkerSubcomponentImpl(AppComponentImpl appComponentImpl,
        RemotePermissionCheckWorker remotePermissionCheckWorkerParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new detector per call. Each permissionGroupMapper() call gets its own.
     */
    ProfileDetector profileDetector(
        ) {
      return new ProfileDetector(appComponentImpl.devicePolicyManager(), appComponentImpl.userManager());
    }

    PermissionGroupMapper permissionGroupMapper(
        ) {
      // The build-version accessor and the flavor come from static module factories, which run
      // again on every mapper built.
      return new PermissionGroupMapper(profileDetector(), AppModule_ProvideDefaultBuildVersionAccessorFactory.provideDefaultBuildVersionAccessor(appComponentImpl.appModule), AppModule_ProvideFlavorFactory.provideFlavor(appComponentImpl.appModule));
    }

    RemotePermissionGroupChecker remotePermissionGroupChecker(
        ) {
      // Three checkers come from the permission module and the accessibility checker from the
      // web-protection module. The overdraw and battery checkers and the application come from the
      // application component.
      return new RemotePermissionGroupChecker(PermissionModule_ProvidePermissionCheckerFactory.providePermissionChecker(appComponentImpl.permissionModule), PermissionModule_ProvideUsageStatsPermissionCheckerFactory.provideUsageStatsPermissionChecker(appComponentImpl.permissionModule), PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule), appComponentImpl.overdrawPermissionChecker(), WebProtectionModule_ProvideAccessibilityCheckerFactory.provideAccessibilityChecker(appComponentImpl.webProtectionModule), appComponentImpl.batteryOptimisationChecker(), appComponentImpl.application);
    }

    /**
     * The mapper and the group checker are built new for each injection. The preferences and
     * repository come from the application component.
     */
    private RemotePermissionCheckWorker injectRemotePermissionCheckWorker(
        RemotePermissionCheckWorker instance) {
      RemotePermissionCheckWorker_MembersInjector.injectRemotePreferences(instance, appComponentImpl.remotePreferences());
      RemotePermissionCheckWorker_MembersInjector.injectRemoteRepository(instance, appComponentImpl.remoteRepository());
      RemotePermissionCheckWorker_MembersInjector.injectPermissionGroupMapper(instance, permissionGroupMapper());
      RemotePermissionCheckWorker_MembersInjector.injectRemotePermissionGroupChecker(instance, remotePermissionGroupChecker());
      RemotePermissionCheckWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }

    @Override
    public void inject(RemotePermissionCheckWorker remotePermissionCheckWorker) {
      injectRemotePermissionCheckWorker(remotePermissionCheckWorker);
    }
  }

  private static final class RemotePermissionCheckWorkerSubcomponentFactory implements WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RemotePermissionCheckWorkerSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent create(
        RemotePermissionCheckWorker instance) {
      // A null worker throws NullPointerException here, before any dependencies are built.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.RemotePermissionCheckWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RegistrationDialogSubcomponentImpl implements
      DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent {
    private final DaggerAppComponent.RegistrationDialogSubcomponentImpl registrationDialogSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final LauncherModule launcherModule;
    private final RegistrationDialog registrationDialog;

    /**
     * Unlike most subcomponents here, this one keeps its module and the dialog. view() and
     * presenter() need both long after construction.
     */
    RegistrationDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, RegistrationDialog registrationDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.registrationDialog = registrationDialogParam;
    }

    RegistrationContract$View view(
        ) {
      return LauncherModule_ProvideRegistrationContractViewFactory.provideRegistrationContractView(launcherModule, registrationDialog);
    }

    UpdateManagerId updateManagerId(
        ) {
      // A new BuildUtilities goes into every UpdateManagerId. The registration interactor below
      // gets its own pair on each call.
      return new UpdateManagerId(appComponentImpl.contentResolver(), new BuildUtilities());
    }

    RegistrationInteractor registrationInteractor(
        ) {
      return new RegistrationInteractor(appComponentImpl.corePreferences(), updateManagerId(), appComponentImpl.securePreferences());
    }

    /**
     * Building the presenter also builds a new view and a new interactor. Calling this twice gives
     * two independent presenters.
     */
    RegistrationContract$Presenter presenter(
        ) {
      return LauncherModule_ProvideRegistrationContractPresenterFactory.provideRegistrationContractPresenter(launcherModule, view(), registrationInteractor(), appComponentImpl.featureToggleInteractor(), appComponentImpl.securePreferences());
    }

    /**
     * view() wraps the dialog handed to the factory, not this instance argument. The presenter
     * only talks to the dialog being injected when inject() gets that same dialog.
     */
    private RegistrationDialog injectRegistrationDialog(RegistrationDialog instance) {
      // The Android injector is set before the presenter, so it is in place before presenter()
      // runs.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationDialog_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    @Override
    public void inject(RegistrationDialog registrationDialog) {
      injectRegistrationDialog(registrationDialog);
    }
  }

  private static final class RegistrationDialogSubcomponentFactory implements DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private RegistrationDialogSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent create(
        RegistrationDialog instance) {
      // A null dialog throws NullPointerException here, before the module and subcomponent are
      // made.
      Preconditions.checkNotNull(instance);
      // A new LauncherModule is made for every dialog, so no module state carries over from one
      // dialog to the next.
      return new DaggerAppComponent.RegistrationDialogSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  private static final class PurchaseFragmentSubcomponentImpl implements
      FragmentModule_BindPurchaseFragment$PurchaseFragmentSubcomponent {
    private final DaggerAppComponent.PurchaseFragmentSubcomponentImpl purchaseFragmentSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final PurchaseModule purchaseModule;
    private final PurchaseFragment purchaseFragment;

    /**
     * Keeps the module and the fragment for the same reason as the registration dialog: view()
     * passes the fragment to the module each time a presenter is built.
     */
    PurchaseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseModule purchaseModuleParam, PurchaseFragment purchaseFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseModule = purchaseModuleParam;
      this.purchaseFragment = purchaseFragmentParam;
    }

    PurchaseContract$View view(
        ) {
      return PurchaseModule_ProvidePurchaseContractViewFactory.providePurchaseContractView(purchaseModule, purchaseFragment);
    }

    PurchaseContract$Presenter presenter(
        ) {
      // Every call yields a new presenter, wrapping a new view and a new login encryptor. Nothing
      // is cached in this subcomponent.
      return PurchaseModule_ProvidePurchaseContractPresenterFactory.providePurchaseContractPresenter(purchaseModule, view(), PurchaseModule_ProvideLoginEncryptorFactory.provideLoginEncryptor(purchaseModule));
    }

    /**
     * The presenter's view is the fragment given at construction, not this instance argument. The
     * two match only when inject() gets the fragment the factory was given.
     */
    private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
      // The Android injector is set first, then the presenter, then the preferences.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PurchaseFragment_MembersInjector.injectPresenter(instance, presenter());
      PurchaseFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }

    @Override
    public void inject(PurchaseFragment purchaseFragment) {
      injectPurchaseFragment(purchaseFragment);
    }
  }

  private static final class PurchaseFragmentSubcomponentFactory implements FragmentModule_BindPurchaseFragment$PurchaseFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private PurchaseFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentModule_BindPurchaseFragment$PurchaseFragmentSubcomponent create(
        PurchaseFragment instance) {
      // A null fragment throws NullPointerException here, before the module and subcomponent are
      // made.
      Preconditions.checkNotNull(instance);
      // A new PurchaseModule is made for every fragment and lives as long as this subcomponent.
      return new DaggerAppComponent.PurchaseFragmentSubcomponentImpl(appComponentImpl, new PurchaseModule(), instance);
    }
  }

  private static final class PackageModifiedBroadcastReceiverSubcomponentImpl implements
      ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent {
    private final DaggerAppComponent.PackageModifiedBroadcastReceiverSubcomponentImpl packageModifiedBroadcastReceiverSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    PackageModifiedBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        PackageModifiedBroadcastReceiver packageModifiedBroadcastReceiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built from the application on every call. It is separate from the one the settings worker
     * subcomponent makes.
     */
    ScanPreferences scanPreferences(
        ) {
      return new ScanPreferences(appComponentImpl.application);
    }

    AndroidPackageManager androidPackageManager(
        ) {
      return new AndroidPackageManager(appComponentImpl.packageManager());
    }

    ScanReportHandler scanReportHandler(
        ) {
      return new ScanReportHandler(appComponentImpl.application, appComponentImpl.corePreferences(), androidPackageManager());
    }

    /**
     * Builds the scan chain bottom-up: preferences, package manager wrapper, report handler, then
     * the interactor. Each injection gets a fresh chain apart from the infections repository,
     * which comes from the application component.
     */
    ScanInteractor scanInteractor(
        ) {
      return new ScanInteractor(scanPreferences(), scanReportHandler(), appComponentImpl.infectionsRepository());
    }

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

  private static final class PackageModifiedBroadcastReceiverSubcomponentFactory implements ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private PackageModifiedBroadcastReceiverSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent create(
        PackageModifiedBroadcastReceiver instance) {
      // A null receiver throws NullPointerException here, before any scan objects are built.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.PackageModifiedBroadcastReceiverSubcomponentImpl(appComponentImpl, instance);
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

  private static final class NotificationActionServiceSubcomponentImpl implements
      ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent {
    private final DaggerAppComponent.NotificationActionServiceSubcomponentImpl notificationActionServiceSubcomponentImpl =
        this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    NotificationActionServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationActionService notificationActionServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private NotificationActionService injectNotificationActionService(
        NotificationActionService instance) {
      // The service receives only the work manager from the application component.
      NotificationActionService_MembersInjector.injectWorkManager(instance, appComponentImpl.workManager());
      return instance;
    }

    @Override
    public void inject(NotificationActionService notificationActionService) {
      injectNotificationActionService(notificationActionService);
    }
  }
}
