/*
 * Builds the app's object graph by hand. The constructor creates one provider per injectable
 * screen, service, worker and receiver, each holding this module and a kind number, plus a cached
 * session-id provider over the configuration module. provideInjectorFactoryMap keys those
 * providers by target class, and injectApp, reached through d, fills the App's fields from that
 * map and from the other provide methods. Most provide methods build a new object per call.
 * AppRoomDatabase, LicenseStore and ManagedAppControlDatabase are kept in static instance fields
 * and reused, while buildApiClient assembles a fresh client every time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.changelog.view.ChangelogDialog;
import de.melteza.mobilesecurity.crashreporting.CrashReportActivity;
import de.melteza.mobilesecurity.customlogin.view.CustomLoginFragment;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment;
import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment;
import de.melteza.mobilesecurity.firebase.FireBaseService;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment;
import de.melteza.mobilesecurity.information.main.view.InformationFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity;
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;
import de.melteza.mobilesecurity.license.LicenseCheckWorker;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment;
import de.melteza.mobilesecurity.mdm.worker.PhishingPageBlockedWorker;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker;
import de.melteza.mobilesecurity.migration.MigrationFragment;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.notification.NotificationActionService;
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver;
import de.melteza.mobilesecurity.receiver.RestartServiceReceiver;
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker;
import de.melteza.protection.database.b2b.ManagedAppControlDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Every provider field is final and set once in the constructor, so each map built by
 * provideInjectorFactoryMap holds the same provider objects.
 */
public final class AppModule implements la {
  public final AppModule self = this;
  public final App app;
  public final InjectorProvider changelogDialogInjector;
  public final InjectorProvider registrationDialogInjector;
  public final SecondaryInjectorProvider loginDialogInjector;
  public final SecondaryInjectorProvider eulaDialogInjector;
  public final SecondaryInjectorProvider dashboardFragmentInjector;
  public final SecondaryInjectorProvider statusFragmentInjector;
  public final SecondaryInjectorProvider settingsFragmentInjector;
  public final SecondaryInjectorProvider signatureUpdateInjector;
  public final SecondaryInjectorProvider appControlPinInjector;
  public final InjectorProvider appControlSecurityQuestionInjector;
  public final InjectorProvider appControlRecoveryEmailInjector;
  public final InjectorProvider scanTypeInjector;
  public final InjectorProvider periodicScanInjector;
  public final InjectorProvider accountFragmentInjector;
  public final InjectorProvider legalAgreementInjector;
  public final InjectorProvider loginTypeSelectionInjector;
  public final InjectorProvider dependencyLicenseInjector;
  public final InjectorProvider informationInjector;
  public final InjectorProvider permissionsFragmentInjector;
  public final InjectorProvider purchaseInjector;
  public final InjectorProvider customLoginInjector;
  public final InjectorProvider deleteAccountInjector;
  public final InjectorProvider infectionListInjector;
  public final InjectorProvider ignoreListInjector;
  public final InjectorProvider debugOverviewInjector;
  public final InjectorProvider debugAuthenticationInjector;
  public final InjectorProvider debugSettingsInjector;
  public final InjectorProvider migrationInjector;
  public final InjectorProvider launcherInjector;
  public final InjectorProvider onboardingInjector;
  public final InjectorProvider rootInjector;
  public final ArgProvider crashReportInjector;
  public final InjectorProvider purchasePlansInjector;
  public final InjectorProvider watcherServiceInjector;
  public final InjectorProvider fireBaseServiceInjector;
  public final InjectorProvider notificationActionInjector;
  public final InjectorProvider licenseCheckWorkerInjector;
  public final InjectorProvider watchDogWorkerInjector;
  public final SecondaryInjectorProvider sendSettingsWorkerInjector;
  public final SecondaryInjectorProvider sendDeviceInfoWorkerInjector;
  public final SecondaryInjectorProvider requestSettingsWorkerInjector;
  public final SecondaryInjectorProvider signaturesUpdateWorkerInjector;
  public final SecondaryInjectorProvider remotePermissionCheckWorkerInjector;
  public final SecondaryInjectorProvider inAppUpdateWorkerInjector;
  public final SecondaryInjectorProvider phishingPageBlockedWorkerInjector;
  public final SecondaryInjectorProvider scanReportWorkerInjector;
  public final SecondaryInjectorProvider packageModifiedReceiverInjector;
  public final SecondaryInjectorProvider restartServiceReceiverInjector;
  public final SecondaryInjectorProvider appUpdateReceiverInjector;
  /**
   * Read in provideEndpointClient. Because the constructor stores one cached holder here, every
   * EndpointClient built by this module gets its session id through that same holder.
   */
  public final ev3<String> sessionIdProvider;

  public AppModule(ApplicationModule applicationModule, SystemServiceModule systemServiceModule,
      DatabaseModule databaseModule, NetworkModule networkModule, WorkerModule workerModule,
      PreferencesModule preferencesModule, AnalyticsModule analyticsModule, LicenseModule licenseModule,
      ScanModule scanModule, ConfigurationModule configurationModule, UpdateModule updateModule,
      PurchaseModule purchaseModule, NetworkModule additionalNetworkModule, App appParam) {
    this.app = appParam;
    // The number is a kind selector that is unique only within its provider type. InjectorProvider
    // uses each kind from 0 to 29 exactly once, and SecondaryInjectorProvider uses each kind from
    // 0 to 17 exactly once, so for example both types have a kind 1 and a kind 12.
    this.changelogDialogInjector = new InjectorProvider(this, 10);
    this.registrationDialogInjector = new InjectorProvider(this, 21);
    this.loginDialogInjector = new SecondaryInjectorProvider(this, 1);
    this.eulaDialogInjector = new SecondaryInjectorProvider(this, 12);
    this.dashboardFragmentInjector = new SecondaryInjectorProvider(this, 13);
    this.statusFragmentInjector = new SecondaryInjectorProvider(this, 14);
    this.settingsFragmentInjector = new SecondaryInjectorProvider(this, 15);
    this.signatureUpdateInjector = new SecondaryInjectorProvider(this, 16);
    this.appControlPinInjector = new SecondaryInjectorProvider(this, 17);
    this.appControlSecurityQuestionInjector = new InjectorProvider(this, 0);
    this.appControlRecoveryEmailInjector = new InjectorProvider(this, 1);
    this.scanTypeInjector = new InjectorProvider(this, 2);
    this.periodicScanInjector = new InjectorProvider(this, 3);
    this.accountFragmentInjector = new InjectorProvider(this, 4);
    this.legalAgreementInjector = new InjectorProvider(this, 5);
    this.loginTypeSelectionInjector = new InjectorProvider(this, 6);
    this.dependencyLicenseInjector = new InjectorProvider(this, 7);
    this.informationInjector = new InjectorProvider(this, 8);
    this.permissionsFragmentInjector = new InjectorProvider(this, 9);
    this.purchaseInjector = new InjectorProvider(this, 11);
    this.customLoginInjector = new InjectorProvider(this, 12);
    this.deleteAccountInjector = new InjectorProvider(this, 13);
    this.infectionListInjector = new InjectorProvider(this, 14);
    this.ignoreListInjector = new InjectorProvider(this, 15);
    this.debugOverviewInjector = new InjectorProvider(this, 16);
    this.debugAuthenticationInjector = new InjectorProvider(this, 17);
    this.debugSettingsInjector = new InjectorProvider(this, 18);
    this.migrationInjector = new InjectorProvider(this, 19);
    this.launcherInjector = new InjectorProvider(this, 20);
    this.onboardingInjector = new InjectorProvider(this, 22);
    this.rootInjector = new InjectorProvider(this, 23);
    // ArgProvider takes its kind first. Kind 0 here carries this module, while the kind 1 instance
    // built at the end of the constructor carries the configuration module instead.
    this.crashReportInjector = new ArgProvider(0, this);
    this.purchasePlansInjector = new InjectorProvider(this, 24);
    this.watcherServiceInjector = new InjectorProvider(this, 25);
    this.fireBaseServiceInjector = new InjectorProvider(this, 26);
    this.notificationActionInjector = new InjectorProvider(this, 27);
    this.licenseCheckWorkerInjector = new InjectorProvider(this, 28);
    this.watchDogWorkerInjector = new InjectorProvider(this, 29);
    this.sendSettingsWorkerInjector = new SecondaryInjectorProvider(this, 0);
    this.sendDeviceInfoWorkerInjector = new SecondaryInjectorProvider(this, 2);
    this.requestSettingsWorkerInjector = new SecondaryInjectorProvider(this, 3);
    this.signaturesUpdateWorkerInjector = new SecondaryInjectorProvider(this, 4);
    this.remotePermissionCheckWorkerInjector = new SecondaryInjectorProvider(this, 5);
    this.inAppUpdateWorkerInjector = new SecondaryInjectorProvider(this, 6);
    this.phishingPageBlockedWorkerInjector = new SecondaryInjectorProvider(this, 7);
    this.scanReportWorkerInjector = new SecondaryInjectorProvider(this, 8);
    this.packageModifiedReceiverInjector = new SecondaryInjectorProvider(this, 9);
    this.restartServiceReceiverInjector = new SecondaryInjectorProvider(this, 10);
    this.appUpdateReceiverInjector = new SecondaryInjectorProvider(this, 11);
    // This provider is the source of the session id and is reached only through the cached holder
    // built next, never directly.
    ArgProvider argProvider = new ArgProvider(1, configurationModule);
    // Caches the value of the wrapped provider after the first call
    fx0 cachedProvider = new fx0<>();
    cachedProvider.b = fx0.c;
    cachedProvider.a = argProvider;
    this.sessionIdProvider = cachedProvider;
  }

  /**
   * zr5.f receives the App itself rather than its application context. injectApp calls this as its
   * last step.
   */
  public final zr5 provideWorkManager() {
    zr5 workManager = zr5.f(this.app);
    return workManager;
  }

  public final DeviceStateChecker provideDeviceStateChecker() {
    return new DeviceStateChecker(app);
  }

  public final NotificationHelper provideNotificationHelper() {
    return new NotificationHelper(app);
  }

  /**
   * Returns the static AppRoomDatabase.instance when it is set. On the first call it builds the
   * database named msa_database from the application context, with AppRoomDatabase.migrations
   * registered on the builder, then stores and returns it.
   */
  public final AppRoomDatabase provideAppRoomDatabase() {
    AppRoomDatabase instance = AppRoomDatabase.instance;
    if (instance == null) {
      Context applicationContext = this.app.getApplicationContext();
      w74.a builder = r74.a(applicationContext, AppRoomDatabase.class, "msa_database");
      builder.a(AppRoomDatabase.migrations);
      AppRoomDatabase database = (AppRoomDatabase) builder.b();
      System.out.println();
      // The instance is stored before returning, so later calls and provideScanResultRepository
      // reuse this same database object.
      AppRoomDatabase.instance = database;
      return database;
    }
    return instance;
  }

  /**
   * The cast means any argument that is not an App throws ClassCastException before injection
   * starts.
   */
  @Override
  public final void d(Object instance) {
    injectApp((App) instance);
  }

  public final xk provideAppUpdateManager() {
    Context context = this.app;
    e73 holder;
    // Lazily creates the shared holder once per process
    synchronized (m06.class) {
      holder = m06.b;
      if (holder == null) {
        Context applicationContext;
        // Falls back to the App itself when getApplicationContext returns null. Because the check
        // and the store both happen inside the lock, m06.b is set at most once.
        e73 contextHolder = new e73((applicationContext = context.getApplicationContext()) != null ? applicationContext : context);
        holder = m06.b = new e73(contextHolder);
      }
    }
    // The holder is read after the synchronized block, where it is already non-null. A new update
    // manager is obtained from it on each call.
    xk appUpdateManager = (xk) ((gz5) holder.c).b();
    return appUpdateManager;
  }

  public final AssetReader provideAssetReader() {
    // requireNonNull throws NullPointerException if the App returns no AssetManager, so no
    // AssetReader is ever built without assets.
    return new AssetReader(0, Objects.requireNonNull(app.getAssets()));
  }

  public final LicenseStore provideLicenseStore() {
    // Follows the same pattern as the database: it reuses LicenseStore.instance or creates it from
    // the App and stores it. provideLicenseId and injectApp both go through here.
    LicenseStore instance = LicenseStore.instance;
    if (instance == null) {
      instance = new LicenseStore(app);
      LicenseStore.instance = instance;
    }
    return instance;
  }

  public final ConnectivityManager provideConnectivityManager() {
    // The string is the value of Context.CONNECTIVITY_SERVICE. The cast relies on the system
    // returning a ConnectivityManager for that name.
    Object systemService = this.app.getSystemService("connectivity");
    return (ConnectivityManager) systemService;
  }

  public final ContentResolver provideContentResolver() {
    ContentResolver contentResolver = this.app.getContentResolver();
    return contentResolver;
  }

  public final ClientInfo provideClientInfo() {
    return new ClientInfo(app);
  }

  public final cw0<Object> provideAndroidInjector() {
    // The whole injector map is rebuilt on every call, so each call gives a new wrapper around a
    // new unmodifiable map.
    Map map = provideInjectorFactoryMap();
    Map emptyMap = Collections.EMPTY_MAP;
    return new cw0<>(map);
  }

  public final ConfigRepository provideConfigRepository() {
    // Each call creates its own AssetReader and jo1. requireNonNull makes a null from ar3.a throw
    // NullPointerException here instead of inside the repository.
    return new ConfigRepository(provideAssetReader(), new jo1(), Objects.requireNonNull(ar3.a(app.getApplicationContext())));
  }

  public final ScanResultRepository provideScanResultRepository() {
    // The DAO comes from the shared database, so every repository built here reads the same
    // tables.
    ScanResultDao dao = provideAppRoomDatabase().scanResultDao();
    if (dao != null) {
      return new ScanResultRepository(app, dao);
    }
    // This path runs only when scanResultDao returns null. It hands the message to wg0.n instead
    // of building a repository.
    wg0.n("Cannot return null from a non-@Nullable @Provides method");
    return null;
  }

  /**
   * Field order matters for readers of App. The injector, config repository, client info and time
   * provider are set first, then LicenseStore.instance is ensured, and the work manager is set
   * last.
   */
  public final void injectApp(App target) {
    target.androidInjector = provideAndroidInjector();
    target.configRepository = provideConfigRepository();
    target.clientInfo = provideClientInfo();
    target.timeProvider = new TimeProvider();
    // The result is discarded. The call only makes sure LicenseStore.instance is set before the
    // work manager is obtained.
    provideLicenseStore();
    target.workManager = provideWorkManager();
  }

  /**
   * Uses double-checked initialisation of the static instance. The database is named
   * managed-app-control-db and, unlike AppRoomDatabase, gets no migrations on its builder.
   */
  public final ManagedAppControlDatabase provideManagedAppControlDatabase() {
    Context context = this.app;
    if (ManagedAppControlDatabase.instance == null) {
      // The field is checked again inside the lock. A thread that waited on the lock therefore
      // does not build a second database once another thread has already set the field.
      synchronized (y04.a(ManagedAppControlDatabase.class)) {
        if (ManagedAppControlDatabase.instance == null) {
          Context applicationContext = context.getApplicationContext();
          ManagedAppControlDatabase.instance = (ManagedAppControlDatabase) r74.a(applicationContext,
              ManagedAppControlDatabase.class, "managed-app-control-db").b();
        }
        lg5 unit = lg5.a;
      }
    }
    ManagedAppControlDatabase instance = ManagedAppControlDatabase.instance;
    return instance;
  }

  /**
   * Registers 49 entries, one for each provider field set in the constructor. Each entry pairs a
   * target class with the provider that injects it.
   */
  public final Map provideInjectorFactoryMap() {
    px4 builder = new px4(13);
    builder.n(ChangelogDialog.class, changelogDialogInjector);
    builder.n(RegistrationDialog.class, registrationDialogInjector);
    builder.n(LoginDialog.class, loginDialogInjector);
    builder.n(EndUserLicenseAgreementDialog.class, eulaDialogInjector);
    builder.n(DashboardFragment.class, dashboardFragmentInjector);
    builder.n(StatusFragment.class, statusFragmentInjector);
    builder.n(SettingsFragment.class, settingsFragmentInjector);
    builder.n(SubSettingsSignatureUpdateFragment.class, signatureUpdateInjector);
    builder.n(SubSettingsAppControlPINFragment.class, appControlPinInjector);
    builder.n(SubSettingsAppControlSecurityQuestionFragment.class, appControlSecurityQuestionInjector);
    builder.n(SubSettingsAppControlRecoveryEmailFragment.class, appControlRecoveryEmailInjector);
    builder.n(SubSettingsScanTypeFragment.class, scanTypeInjector);
    builder.n(SubSettingsPeriodicScanFragment.class, periodicScanInjector);
    builder.n(SubSettingsAccountFragment.class, accountFragmentInjector);
    builder.n(LegalAgreementFragment.class, legalAgreementInjector);
    builder.n(LoginTypeSelectionFragment.class, loginTypeSelectionInjector);
    builder.n(DependencyLicenseFragment.class, dependencyLicenseInjector);
    builder.n(InformationFragment.class, informationInjector);
    builder.n(PermissionsFragment.class, permissionsFragmentInjector);
    builder.n(PurchaseFragment.class, purchaseInjector);
    builder.n(CustomLoginFragment.class, customLoginInjector);
    builder.n(DeleteAccountFragment.class, deleteAccountInjector);
    builder.n(InfectionListFragment.class, infectionListInjector);
    builder.n(IgnoreListFragment.class, ignoreListInjector);
    builder.n(DebugOverviewFragment.class, debugOverviewInjector);
    builder.n(DebugAuthenticationFragment.class, debugAuthenticationInjector);
    builder.n(DebugSettingsFragment.class, debugSettingsInjector);
    builder.n(MigrationFragment.class, migrationInjector);
    builder.n(LauncherActivity.class, launcherInjector);
    builder.n(OnboardingActivity.class, onboardingInjector);
    builder.n(RootActivity.class, rootInjector);
    builder.n(CrashReportActivity.class, crashReportInjector);
    builder.n(PurchasePlansFragment.class, purchasePlansInjector);
    builder.n(WatcherService.class, watcherServiceInjector);
    builder.n(FireBaseService.class, fireBaseServiceInjector);
    builder.n(NotificationActionService.class, notificationActionInjector);
    builder.n(LicenseCheckWorker.class, licenseCheckWorkerInjector);
    builder.n(WatchDogWorker.class, watchDogWorkerInjector);
    builder.n(SendSettingsWorker.class, sendSettingsWorkerInjector);
    builder.n(SendDeviceInfoWorker.class, sendDeviceInfoWorkerInjector);
    builder.n(RequestSettingsWorker.class, requestSettingsWorkerInjector);
    builder.n(SignaturesUpdateWorker.class, signaturesUpdateWorkerInjector);
    builder.n(RemotePermissionCheckWorker.class, remotePermissionCheckWorkerInjector);
    builder.n(InAppUpdateWorker.class, inAppUpdateWorkerInjector);
    builder.n(PhishingPageBlockedWorker.class, phishingPageBlockedWorkerInjector);
    builder.n(ScanReportWorker.class, scanReportWorkerInjector);
    builder.n(PackageModifiedBroadcastReceiver.class, packageModifiedReceiverInjector);
    builder.n(RestartServiceReceiver.class, restartServiceReceiverInjector);
    builder.n(AppUpdateReceiver.class, appUpdateReceiverInjector);
    // The builder keeps its entries in a LinkedHashMap, so registration order is preserved. The
    // map returned below is an unmodifiable view, so callers cannot add or replace injectors
    // through it.
    Map injectorFactories = (LinkedHashMap) builder.n;
    // Empty input maps to the shared empty map rather than wrapping an empty LinkedHashMap.
    if (injectorFactories.isEmpty()) {
      return Collections.EMPTY_MAP;
    }
    return Collections.unmodifiableMap(injectorFactories);
  }

  public final u64 buildApiClient() {
    // Each call builds a new ApiConfig just to read the base URL.
    String baseUrl = provideApiConfig().getBaseUrl();
    u64.b builder = new u64.b();
    qc3 defaultClient = new qc3();
    // Starts from a copy of the default client's configuration
    qc3.a clientBuilder = new qc3.a();
    clientBuilder.a = defaultClient.a;
    clientBuilder.b = defaultClient.D;
    ArrayList interceptors = clientBuilder.c;
    // interceptors and networkInterceptors are the builder's own lists c and d. Later additions to
    // these local variables therefore change the builder directly.
    r80.X(defaultClient.b, interceptors);
    ArrayList networkInterceptors = clientBuilder.d;
    r80.X(defaultClient.c, networkInterceptors);
    clientBuilder.e = defaultClient.d;
    clientBuilder.f = defaultClient.e;
    clientBuilder.g = defaultClient.f;
    clientBuilder.h = defaultClient.g;
    clientBuilder.i = defaultClient.h;
    clientBuilder.j = defaultClient.i;
    clientBuilder.k = defaultClient.j;
    clientBuilder.l = defaultClient.k;
    clientBuilder.m = defaultClient.l;
    clientBuilder.n = defaultClient.m;
    clientBuilder.o = defaultClient.n;
    clientBuilder.p = defaultClient.o;
    clientBuilder.q = defaultClient.p;
    clientBuilder.r = defaultClient.q;
    clientBuilder.s = defaultClient.r;
    clientBuilder.t = defaultClient.s;
    clientBuilder.u = defaultClient.t;
    clientBuilder.v = defaultClient.u;
    clientBuilder.w = defaultClient.v;
    clientBuilder.x = defaultClient.w;
    clientBuilder.y = defaultClient.x;
    clientBuilder.z = defaultClient.y;
    clientBuilder.A = defaultClient.z;
    clientBuilder.B = defaultClient.A;
    clientBuilder.C = defaultClient.B;
    clientBuilder.D = defaultClient.C;
    av5.b();
    // x and y were copied from the default client above and are overwritten here with 10000 each.
    // Every other setting keeps the default client's value.
    clientBuilder.x = 10000;
    av5.b();
    clientBuilder.y = 10000;
    // The logging interceptor is set to level BASIC and appended to clientBuilder.c through the
    // interceptors alias, so the client built next includes it.
    pt1 loggingInterceptor = new pt1();
    pt1.a level = pt1.a.BASIC;
    loggingInterceptor.d = level;
    interceptors.add(loggingInterceptor);
    // The client is created only after all builder changes are made. Changes made after this line
    // would not reach it.
    builder.a = new qc3(clientBuilder);
    builder.a(baseUrl);
    jo1 gson = new jo1();
    lo1 converterFactory = new lo1(gson);
    // The converter factory wraps a new jo1 instance and is appended to the API builder's list c,
    // not the HTTP client's.
    builder.c.add(converterFactory);
    return builder.b();
  }

  public final String provideLicenseId() {
    // Goes through the shared LicenseStore, so this creates it on first use if injectApp has not
    // run yet.
    return provideLicenseStore().getLicenseId();
  }

  public final String provideDeviceId() {
    // A new DeviceIdStore is created on each call, and nothing is cached in this module.
    String deviceId = new DeviceIdStore(this.app).read("");
    return deviceId;
  }

  public final PackageManager providePackageManager() {
    PackageManager packageManager = this.app.getPackageManager();
    return packageManager;
  }

  public final EndpointConfig provideEndpointConfig() {
    return new EndpointConfig(app);
  }

  public final EndpointClient provideEndpointClient() {
    EndpointConfig endpointConfig = provideEndpointConfig();
    String sessionId = sessionIdProvider.get();
    // The endpoint comes from a fresh EndpointConfig and the session id from the shared cached
    // holder. The listener is a RequestListener of kind 0 wrapped in a ListenerAdapter.
    return new EndpointClient(endpointConfig.getEndpoint(), sessionId, new ListenerAdapter(new RequestListener(0)));
  }

  public final StorageHelper provideStorageHelper() {
    return new StorageHelper(app);
  }

  public final AuthRepository provideAuthRepository() {
    // buildApiClient runs once for AuthApi and again for AccountApi, so the two services use two
    // separately built clients. A third ApiConfig is also created for the data source.
    Object authService = buildApiClient().b(AuthApi.class);
    AuthApi authApi = (AuthApi) authService;
    Object accountService = buildApiClient().b(AccountApi.class);
    AccountApi accountApi = (AccountApi) accountService;
    ApiConfig apiConfig = provideApiConfig();
    AuthDataSource dataSource = new AuthDataSource(authApi, accountApi, apiConfig);
    return new AuthRepository(dataSource);
  }

  public final ApiConfig provideApiConfig() {
    HeaderFactory headerFactory = new HeaderFactory();
    Resources resources = this.app.getResources();
    // Takes the first entry of the resources' LocaleList, which is the highest-priority locale in
    // the current configuration.
    Locale locale = resources.getConfiguration().getLocales().get(0);
    ClientInfo clientInfo = provideClientInfo();
    return new ApiConfig(headerFactory, locale, new e73(clientInfo));
  }

  public final UsageStatsHelper provideUsageStatsHelper() {
    return new UsageStatsHelper(app);
  }
}
