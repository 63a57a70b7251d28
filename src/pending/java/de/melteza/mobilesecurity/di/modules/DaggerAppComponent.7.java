package de.melteza.mobilesecurity.di.modules;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.UserManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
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
import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.persistence.repositories.InfectionsRepository;
import de.melteza.packagemanager.AppItemMapper;
import de.melteza.packagemanager.PackageInteractor;
import de.melteza.protection.database.b2b.ManagedAppControlDatabase;
import de.melteza.webprotection.WebProtectionPreferences;

/**
 * Holds the component implementation that wires the app's modules together and hands out
 * subcomponent factories for fragments and dialogs.
 */
public final class DaggerAppComponent {

  /**
   * Keeps the module instances and the Application it is built with, and builds each dependency on
   * request from them. None of the accessor methods below store their result. Whether two calls
   * return the same object is therefore up to the module or factory method each one calls.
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

    /**
     * The provider fields are not final and start out null. They are filled only by initialize, so
     * initialize must run before any fragment or dialog injection reads them.
     */
    Provider<FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory> customLoginFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugModeFragment$DebugModeFragmentSubcomponent.Factory> debugModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDebugOverviewFragment$DebugOverviewFragmentSubcomponent.Factory> debugOverviewFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory> dependencyLicenseFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory> ignoreListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory> infectionListFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory> informationFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory> legalAgreementFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindLoginTypeSelectionFragment$LoginTypeSelectionFragmentSubcomponent.Factory> loginTypeSelectionFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindPurchaseFragment$PurchaseFragmentSubcomponent.Factory> purchaseFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory> setupFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory> subSettingsAccountFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory> subSettingsAppControlPINFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory> subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory> subSettingsAppControlSecurityQuestionFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent.Factory> subSettingsPeriodicScanFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent.Factory> subSettingsScanTypeFragmentSubcomponentFactoryProvider;

    Provider<DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory> changelogDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory> registrationDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory> loginDialogSubcomponentFactoryProvider;

    Provider<DialogModule_BindEndUserLicenseAgreementDialog$EndUserLicenseAgreementDialogSubcomponent.Factory> endUserLicenseAgreementDialogSubcomponentFactoryProvider;

    // Sets up the providers that hand out the fragment and dialog subcomponent factories.
    private void initialize(final AppControlModule appControlModuleParam,
        final AppModule appModuleParam, final ContextServiceModule contextServiceModuleParam,
        final AndroidModule androidModuleParam, final DatabaseModule databaseModuleParam,
        final AssetsModule assetsModuleParam, final CrashReportModule crashReportModuleParam,
        final UpdateManagerModule updateManagerModuleParam,
        final PreferencesModule preferencesModuleParam, final RemoteApiModule remoteApiModuleParam,
        final AntiTheftModule antiTheftModuleParam, final WebProtectionModule webProtectionModuleParam,
        final PermissionModule permissionModuleParam, final Application applicationParam) {
      // Each get() creates a new subcomponent factory; nothing is cached between calls. The same
      // pattern repeats for every provider below, so each injection request gets its own factory
      // bound to this component.
      this.customLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindCustomLoginFragment$CustomLoginFragmentSubcomponent.Factory get(
            ) {
          return new CustomLoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDashboardFragment$DashboardFragmentSubcomponent.Factory get(
            ) {
          return new DashboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.debugModeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDebugModeFragment$DebugModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDebugModeFragment$DebugModeFragmentSubcomponent.Factory get(
            ) {
          return new DebugModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.debugOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDebugOverviewFragment$DebugOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDebugOverviewFragment$DebugOverviewFragmentSubcomponent.Factory get(
            ) {
          return new DebugOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory get(
            ) {
          return new DeleteAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dependencyLicenseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindDependencyLicenseFragment$DependencyLicenseFragmentSubcomponent.Factory get(
            ) {
          return new DependencyLicenseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.ignoreListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindIgnoreListFragment$IgnoreListFragmentSubcomponent.Factory get(
            ) {
          return new IgnoreListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.infectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindInfectionListFragment$InfectionListFragmentSubcomponent.Factory get(
            ) {
          return new InfectionListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.informationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory get(
            ) {
          return new InformationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.legalAgreementFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory get(
            ) {
          return new LegalAgreementFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.loginTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLoginTypeSelectionFragment$LoginTypeSelectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindLoginTypeSelectionFragment$LoginTypeSelectionFragmentSubcomponent.Factory get(
            ) {
          return new LoginTypeSelectionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.purchaseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPurchaseFragment$PurchaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindPurchaseFragment$PurchaseFragmentSubcomponent.Factory get() {
          return new PurchaseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setupFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory get() {
          return new SetupFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlPINFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlPINFragment$SubSettingsAppControlPINFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAppControlPINFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlRecoveryEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlRecoveryEmailFragment$SubSettingsAppControlRecoveryEmailFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAppControlRecoveryEmailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsAppControlSecurityQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsAppControlSecurityQuestionFragment$SubSettingsAppControlSecurityQuestionFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsAppControlSecurityQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsPeriodicScanFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsPeriodicScanFragment$SubSettingsPeriodicScanFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsPeriodicScanFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsScanTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsScanTypeFragment$SubSettingsScanTypeFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsScanTypeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subSettingsSignatureUpdateFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindSubSettingsSignatureUpdateFragment$SubSettingsSignatureUpdateFragmentSubcomponent.Factory get(
            ) {
          return new SubSettingsSignatureUpdateFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Dialog factories follow the same rule as the fragment ones: a fresh factory per get(),
      // each holding a reference to this component.
      this.changelogDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindChangelogDialog$ChangelogDialogSubcomponent.Factory get() {
          return new ChangelogDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.loginDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory get() {
          return new LoginDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindRegistrationDialog$RegistrationDialogSubcomponent.Factory get(
            ) {
          return new RegistrationDialogSubcomponentFactory(appComponentImpl);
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
  }
}
