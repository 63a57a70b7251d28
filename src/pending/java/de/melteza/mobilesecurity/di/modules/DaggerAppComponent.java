package de.melteza.mobilesecurity.di.modules;

import android.app.Application;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.WatcherService_MembersInjector;
import de.melteza.mobilesecurity.launcher.tracking.TrackingInteractor;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.mdm.worker.MdmWorkerStarter;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker_MembersInjector;
import de.melteza.mobilesecurity.scan.ScanInteractor;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.ScanReportHandler;
import de.melteza.mobilesecurity.scan.signatures.SchedulerPeriodicSignaturesUpdate;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment_MembersInjector;
import de.melteza.mobilesecurity.util.AndroidPackageManager;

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

  /**
   * Subcomponent that injects one WatcherService. It keeps only the parent component, and
   * inject(...) receives the target again.
   */
  private static final class WatcherServiceSubcomponentImpl implements ServiceModule_BindWatcherService$WatcherServiceSubcomponent {
    private final WatcherServiceSubcomponentImpl watcherServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WatcherServiceSubcomponentImpl(AppComponentImpl appComponentImpl, WatcherService instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new instance is created on every call. scanInteractor() therefore gets its own
     * ScanPreferences, separate from any other consumer.
     */
    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    AndroidPackageManager androidPackageManager() {
      return new AndroidPackageManager(appComponentImpl.packageManager());
    }

    ScanReportHandler scanReportHandler() {
      // The Application, core preferences and package manager wrapper are passed positionally, so
      // this order must match the ScanReportHandler constructor.
      return new ScanReportHandler(appComponentImpl.application, appComponentImpl.corePreferences(), androidPackageManager());
    }

    ScanInteractor scanInteractor() {
      // Every call builds a full new chain (preferences, report handler, package manager wrapper),
      // while the infections repository comes from the parent component.
      return new ScanInteractor(scanPreferences(), scanReportHandler(), appComponentImpl.infectionsRepository());
    }

    @Override
    public void inject(WatcherService instance) {
      injectWatcherService(instance);
    }

    /**
     * The instance is returned only for internal chaining; the public inject(...) discards it.
     */
    private WatcherService injectWatcherService(WatcherService instance) {
      WatcherService_MembersInjector.injectScanInteractor(instance, scanInteractor());
      return instance;
    }
  }

  /**
   * Creates one WatcherService subcomponent per service instance, all sharing the same parent
   * AppComponentImpl.
   */
  private static final class WatcherServiceSubcomponentFactory implements ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatcherServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindWatcherService$WatcherServiceSubcomponent create(WatcherService instance) {
      // A null service is rejected with NullPointerException even though the subcomponent does not
      // keep the instance.
      Preconditions.checkNotNull(instance);
      return new WatcherServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent that injects one WatchDogWorker, sharing the parent's remote repository and
   * secure preferences.
   */
  private static final class WatchDogWorkerSubcomponentImpl implements WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent {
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

  private static final class WatchDogWorkerSubcomponentFactory implements WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatchDogWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent create(WatchDogWorker instance) {
      // Null workers fail here with NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new WatchDogWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the signature update settings screen. It wires the scheduler, tracking and
   * MDM worker starter, each of which is freshly created per injection.
   */
  private static final class SubSettingsSignatureUpdateFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent {
    private final SubSettingsSignatureUpdateFragmentSubcomponentImpl subSettingsSignatureUpdateFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsSignatureUpdateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsSignatureUpdateFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This is unscoped, so each call creates a new ScanPreferences; nothing is cached in this
     * subcomponent.
     */
    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    /**
     * The scheduler receives its own ScanPreferences together with the parent's WorkManager.
     */
    SchedulerPeriodicSignaturesUpdate schedulerPeriodicSignaturesUpdate() {
      return new SchedulerPeriodicSignaturesUpdate(scanPreferences(), appComponentImpl.workManager());
    }

    /**
     * Built from the Application and the parent's secure preferences; a new instance is created
     * per injection.
     */
    TrackingInteractor trackingInteractor() {
      return new TrackingInteractor(appComponentImpl.application, appComponentImpl.securePreferences());
    }

    MdmWorkerStarter mdmWorkerStarter() {
      return new MdmWorkerStarter(appComponentImpl.application);
    }

    @Override
    public void inject(SubSettingsSignatureUpdateFragment instance) {
      injectSubSettingsSignatureUpdateFragment(instance);
    }

    private SubSettingsSignatureUpdateFragment injectSubSettingsSignatureUpdateFragment(
        SubSettingsSignatureUpdateFragment instance) {
      // The DaggerFragment base member is injected before the subclass's own members. This mirrors
      // the superclass-first order used by every fragment injector in this file.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // scanPreferences() is called again inside schedulerPeriodicSignaturesUpdate(), so this
      // fragment receives two separate ScanPreferences objects: one here and one held by the
      // scheduler. Both are built from the same Application.
      SubSettingsSignatureUpdateFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      SubSettingsSignatureUpdateFragment_MembersInjector.injectUpdateScheduler(instance, schedulerPeriodicSignaturesUpdate());
      SubSettingsSignatureUpdateFragment_MembersInjector.injectTrackingInteractor(instance, trackingInteractor());
      SubSettingsSignatureUpdateFragment_MembersInjector.injectMdmWorkerStarter(instance, mdmWorkerStarter());
      return instance;
    }
  }

  private static final class SubSettingsSignatureUpdateFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsSignatureUpdateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent create(
        SubSettingsSignatureUpdateFragment instance) {
      // Null fragments are rejected with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SubSettingsSignatureUpdateFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This screen gets only the base Android injector and no members of its own.
   */
  private static final class SubSettingsScanTypeFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent {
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

    private SubSettingsScanTypeFragment injectSubSettingsScanTypeFragment(
        SubSettingsScanTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class SubSettingsScanTypeFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsScanTypeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent create(
        SubSettingsScanTypeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubSettingsScanTypeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the periodic scan settings screen: scan preferences plus a permission
   * handler.
   */
  private static final class SubSettingsPeriodicScanFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent {
    private final SubSettingsPeriodicScanFragmentSubcomponentImpl subSettingsPeriodicScanFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SubSettingsPeriodicScanFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubSettingsPeriodicScanFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    @Override
    public void inject(SubSettingsPeriodicScanFragment instance) {
      injectSubSettingsPeriodicScanFragment(instance);
    }

    private SubSettingsPeriodicScanFragment injectSubSettingsPeriodicScanFragment(
        SubSettingsPeriodicScanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsPeriodicScanFragment_MembersInjector.injectScanPreferences(instance, scanPreferences());
      // The permission handler is obtained from the PermissionModule instance created once in
      // build(), so every injection goes through that same module object.
      SubSettingsPeriodicScanFragment_MembersInjector.injectPermissionHandler(instance, PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(appComponentImpl.permissionModule));
      return instance;
    }
  }

  private static final class SubSettingsPeriodicScanFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsPeriodicScanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent create(
        SubSettingsPeriodicScanFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubSettingsPeriodicScanFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This screen and the recovery email and PIN screens each receive only the base injector plus
   * the parent's secure preferences.
   */
  private static final class SubSettingsAppControlSecurityQuestionFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent {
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

    private SubSettingsAppControlSecurityQuestionFragment injectSubSettingsAppControlSecurityQuestionFragment(
        SubSettingsAppControlSecurityQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsAppControlSecurityQuestionFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  private static final class SubSettingsAppControlSecurityQuestionFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsAppControlSecurityQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent create(
        SubSettingsAppControlSecurityQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubSettingsAppControlSecurityQuestionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SubSettingsAppControlRecoveryEmailFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent {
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

    private SubSettingsAppControlRecoveryEmailFragment injectSubSettingsAppControlRecoveryEmailFragment(
        SubSettingsAppControlRecoveryEmailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsAppControlRecoveryEmailFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  private static final class SubSettingsAppControlRecoveryEmailFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsAppControlRecoveryEmailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent create(
        SubSettingsAppControlRecoveryEmailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubSettingsAppControlRecoveryEmailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SubSettingsAppControlPINFragmentSubcomponentImpl implements FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent {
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

    private SubSettingsAppControlPINFragment injectSubSettingsAppControlPINFragment(
        SubSettingsAppControlPINFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SubSettingsAppControlPINFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  private static final class SubSettingsAppControlPINFragmentSubcomponentFactory implements FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubSettingsAppControlPINFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent create(
        SubSettingsAppControlPINFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubSettingsAppControlPINFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
