package de.melteza.mobilesecurity.di.modules;

import android.app.Application;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.App_MembersInjector;
import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker;

/**
 * Holds the root component implementation and the factories that build a subcomponent per Android
 * service and worker instance.
 */
public final class DaggerAppComponent {
  /**
   * Creates one WatcherService subcomponent per service instance. It keeps the root component so
   * each subcomponent can reach the app-wide bindings.
   */
  private static final class WatcherServiceSubcomponentFactory implements ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatcherServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindWatcherService$WatcherServiceSubcomponent create(WatcherService instance) {
      // Throws NullPointerException on a null service, so a subcomponent is never built around a
      // missing instance.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is returned on every call; none is cached or reused between service
      // instances.
      return new WatcherServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same shape as the WatcherService factory, for WatchDogWorker instances: one subcomponent per
   * worker object.
   */
  private static final class WatchDogWorkerSubcomponentFactory implements WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WatchDogWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent create(WatchDogWorker instance) {
      // Fails fast on a null worker instead of letting a null reach injection inside the
      // subcomponent.
      Preconditions.checkNotNull(instance);
      return new WatchDogWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Root component. The factory providers below give Android framework objects (activities,
   * fragments, services, workers, receivers) their own subcomponent factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final CrashReportModule crashReportModule;

    /**
     * The anonymous providers in initialize2 capture this field rather than the outer instance.
     * The field initializer runs before any constructor body or method, so it is never null when
     * those providers read it.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These provider fields are not final and stay null until initialize2 assigns them. Reading
     * one before that call fails with a NullPointerException.
     */
    Provider<FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory> debugAuthenticationFragmentSubcomponentFactoryProvider;

    Provider<ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindRootActivity$RootActivitySubcomponent.Factory> rootActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory> crashReportActivitySubcomponentFactoryProvider;

    Provider<ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory> watcherServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_BindFireBaseService$FireBaseServiceSubcomponent.Factory> fireBaseServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory> notificationActionServiceSubcomponentFactoryProvider;

    Provider<WorkerModule_BindLicenseCheckWorker$LicenseCheckWorkerSubcomponent.Factory> licenseCheckWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent.Factory> watchDogWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory> sendSettingsWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSendDeviceInfoWorker$SendDeviceInfoWorkerSubcomponent.Factory> sendDeviceInfoWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory> requestSettingsWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindSignaturesUpdateWorker$SignaturesUpdateWorkerSubcomponent.Factory> signaturesUpdateWorkerSubcomponentFactoryProvider;

    Provider<WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent.Factory> remotePermissionCheckWorkerSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory> packageModifiedBroadcastReceiverSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory> restartServiceReceiverSubcomponentFactoryProvider;

    Provider<ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory> appUpdateReceiverSubcomponentFactoryProvider;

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
      // Each get() builds a fresh factory rather than returning a shared one. This costs nothing
      // lasting, because a factory holds only the root component reference.
      this.debugAuthenticationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDebugAuthenticationFragment$DebugAuthenticationFragmentSubcomponent.Factory get() {
          return new DebugAuthenticationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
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
      this.crashReportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCrashReportActivity$CrashReportActivitySubcomponent.Factory get() {
          return new CrashReportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.watcherServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindWatcherService$WatcherServiceSubcomponent.Factory get() {
          return new WatcherServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.fireBaseServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindFireBaseService$FireBaseServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindFireBaseService$FireBaseServiceSubcomponent.Factory get() {
          return new FireBaseServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationActionServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory get() {
          return new NotificationActionServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.licenseCheckWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindLicenseCheckWorker$LicenseCheckWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindLicenseCheckWorker$LicenseCheckWorkerSubcomponent.Factory get() {
          return new LicenseCheckWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      // The WatchDogWorker factory defined above is reached only through this provider. Removing
      // it leaves that worker type with no way to obtain its subcomponent.
      this.watchDogWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindWatchDogWorker$WatchDogWorkerSubcomponent.Factory get() {
          return new WatchDogWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.sendSettingsWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory get() {
          return new SendSettingsWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.sendDeviceInfoWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindSendDeviceInfoWorker$SendDeviceInfoWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindSendDeviceInfoWorker$SendDeviceInfoWorkerSubcomponent.Factory get(
            ) {
          return new SendDeviceInfoWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.requestSettingsWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindRequestSettingsWorker$RequestSettingsWorkerSubcomponent.Factory get(
            ) {
          return new RequestSettingsWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.signaturesUpdateWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindSignaturesUpdateWorker$SignaturesUpdateWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindSignaturesUpdateWorker$SignaturesUpdateWorkerSubcomponent.Factory get(
            ) {
          return new SignaturesUpdateWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.remotePermissionCheckWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent.Factory get(
            ) {
          return new RemotePermissionCheckWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      this.packageModifiedBroadcastReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindPackageModifiedBroadcastReceiver$PackageModifiedBroadcastReceiverSubcomponent.Factory get(
            ) {
          return new PackageModifiedBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.restartServiceReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindRestartServiceReceiver$RestartServiceReceiverSubcomponent.Factory get(
            ) {
          return new RestartServiceReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.appUpdateReceiverSubcomponentFactoryProvider = new Provider<ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverModule_BindAppUpdateReceiver$AppUpdateReceiverSubcomponent.Factory get(
            ) {
          return new AppUpdateReceiverSubcomponentFactory(appComponentImpl);
        }
      };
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
