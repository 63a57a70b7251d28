package de.melteza.mobilesecurity.di.modules;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import de.melteza.mobilesecurity.customlogin.CustomPostLoginInteractor;
import de.melteza.mobilesecurity.di.custom.DaggerPreferenceFragmentCompat_MembersInjector;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.launcher.UpdateManagerId;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.launcher.setup.SetupInteractor;
import de.melteza.mobilesecurity.launcher.setup.view.SetupContract$Presenter;
import de.melteza.mobilesecurity.launcher.setup.view.SetupContract$View;
import de.melteza.mobilesecurity.launcher.setup.view.SetupFragment;
import de.melteza.mobilesecurity.launcher.setup.view.SetupFragment_MembersInjector;
import de.melteza.mobilesecurity.license.LicenseInteractor;
import de.melteza.mobilesecurity.mdm.PolicyHandler;
import de.melteza.mobilesecurity.mdm.ProfileSettingsHandler;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker_MembersInjector;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker_MembersInjector;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.navigation.RootActivity_MembersInjector;
import de.melteza.mobilesecurity.purchase.AccountSubscriptionInteractor;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.periodic.SchedulerPeriodicScan;
import de.melteza.mobilesecurity.scan.signatures.ClientIdentifier;
import de.melteza.mobilesecurity.scan.signatures.SchedulerPeriodicSignaturesUpdate;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker_MembersInjector;
import de.melteza.mobilesecurity.settings.account.view.AccountSettingsContract$Presenter;
import de.melteza.mobilesecurity.settings.account.view.AccountSettingsContract$View;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment_MembersInjector;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment_MembersInjector;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateHandler;
import de.melteza.mobilesecurity.util.BuildUtilities;
import de.melteza.mobilesecurity.util.connectivity.NetworkManager;

import java.util.Collections;

/**
 * Each nested Impl builds the object graph for one injected type, and each Factory creates one
 * Impl per injected instance. No accessor below caches its result, so every call builds a fresh
 * object. Objects taken from appComponentImpl follow whatever lifetime that component gives them.
 */
public final class DaggerAppComponent {

    private static final class SubSettingsAccountFragmentSubcomponentImpl
            implements FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent {
        private final SubSettingsAccountFragmentSubcomponentImpl subSettingsAccountFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsModule settingsModule;

        private final SubSettingsAccountFragment instance2;

        SubSettingsAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SettingsModule settingsModuleParam, SubSettingsAccountFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
            this.settingsModule = settingsModuleParam;
            this.instance2 = instanceParam;
        }

        AccountSettingsContract$View view() {
            return SettingsModule_ProvideAccountSettingsContractViewFactory.provideAccountSettingsContractView(settingsModule,
                    instance2);
        }

        ScanPreferences scanPreferences() {
            return new ScanPreferences(appComponentImpl.application);
        }

        CustomPostLoginInteractor customPostLoginInteractor() {
            return new CustomPostLoginInteractor(scanPreferences());
        }

        ClientIdentifier clientIdentifier() {
            // Both arguments are Strings, so swapping namedString() and namedString2() would still
            // compile but hand ClientIdentifier its two values in the wrong order. Keep them
            // matched to the constructor's parameter order.
            return new ClientIdentifier(appComponentImpl.namedString(), appComponentImpl.namedString2());
        }

        UpdateManagerId updateManagerId() {
            return new UpdateManagerId(appComponentImpl.contentResolver(), new BuildUtilities());
        }

        LoginInteractor loginInteractor() {
            return new LoginInteractor(customPostLoginInteractor(), clientIdentifier(), updateManagerId(),
                    appComponentImpl.securePreferences(), appComponentImpl.updateManagerService());
        }

        LicenseInteractor licenseInteractor() {
            return new LicenseInteractor(appComponentImpl.securePreferences());
        }

        AccountSubscriptionInteractor accountSubscriptionInteractor() {
            return SettingsModule_ProvideAccountSubscriptionInteractorFactory.provideAccountSubscriptionInteractor(settingsModule,
                    appComponentImpl.application);
        }

        /**
         * Every call builds a whole new chain: a new view wrapper, LoginInteractor,
         * LicenseInteractor and AccountSubscriptionInteractor. Two calls never share those
         * objects.
         */
        AccountSettingsContract$Presenter presenter() {
            return SettingsModule_ProvideAccountSettingsContractPresenterFactory.provideAccountSettingsContractPresenter(settingsModule,
                    view(), loginInteractor(), licenseInteractor(), appComponentImpl.securePreferences(),
                    accountSubscriptionInteractor());
        }

        RemoteServiceHandler remoteServiceHandler() {
            return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
        }

        FeatureTogglePreferences featureTogglePreferences() {
            return new FeatureTogglePreferences(appComponentImpl.application);
        }

        @Override
        public void inject(SubSettingsAccountFragment instance) {
            injectSubSettingsAccountFragment(instance);
        }

        /**
         * Returns the same instance it was given. inject() ignores the result.
         */
        private SubSettingsAccountFragment injectSubSettingsAccountFragment(SubSettingsAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The presenter gets the fragment as its view here, before the fragment has its
            // preferences, RemoteServiceHandler or FeatureTogglePreferences. Anything the
            // presenter does to the view while it is being built sees those fields still unset.
            SubSettingsAccountFragment_MembersInjector.injectPresenter(instance, presenter());
            SubSettingsAccountFragment_MembersInjector.injectSecurePreferences(instance,
                    appComponentImpl.securePreferences());
            SubSettingsAccountFragment_MembersInjector.injectCorePreferences(instance,
                    appComponentImpl.corePreferences());
            SubSettingsAccountFragment_MembersInjector.injectAntiTheftPreferences(instance,
                    appComponentImpl.antiTheftPreferences());
            // This RemoteServiceHandler is built separately from anything inside the presenter
            // chain. The fragment and the presenter do not share it.
            SubSettingsAccountFragment_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
            SubSettingsAccountFragment_MembersInjector.injectFeatureTogglePreferences(instance,
                    featureTogglePreferences());
            return instance;
        }
    }

    private static final class SubSettingsAccountFragmentSubcomponentFactory
            implements FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Holds only the parent component. Each create() call builds an independent subcomponent.
         */
        private SubSettingsAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_BindSubSettingsAccountFragment$SubSettingsAccountFragmentSubcomponent create(
                SubSettingsAccountFragment instance) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment,
            // so a subcomponent is never built around null.
            Preconditions.checkNotNull(instance);
            // A new SettingsModule per fragment means no module state carries over between two
            // SubSettingsAccountFragment instances.
            return new SubSettingsAccountFragmentSubcomponentImpl(appComponentImpl, new SettingsModule(), instance);
        }
    }

    private static final class SignaturesUpdateWorkerSubcomponentImpl implements WorkerModule_BindSignaturesUpdateWorker$SignaturesUpdateWorkerSubcomponent {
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
            SignaturesUpdateWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
            SignaturesUpdateWorker_MembersInjector.injectNetworkManager(instance, networkManager());
            return instance;
        }
    }

    private static final class SignaturesUpdateWorkerSubcomponentFactory implements WorkerModule_BindSignaturesUpdateWorker$SignaturesUpdateWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Holds only the parent component. Each worker instance gets its own subcomponent from
         * create().
         */
        private SignaturesUpdateWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSignaturesUpdateWorker$SignaturesUpdateWorkerSubcomponent create(SignaturesUpdateWorker instance) {
            Preconditions.checkNotNull(instance);
            return new SignaturesUpdateWorkerSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class SetupFragmentSubcomponentImpl
            implements FragmentModule_BindSetupFragment$SetupFragmentSubcomponent {
        private final SetupFragmentSubcomponentImpl setupFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SetupModule setupModule;

        private final SetupFragment instance2;

        SetupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SetupModule setupModuleParam,
                SetupFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
            this.setupModule = setupModuleParam;
            this.instance2 = instanceParam;
        }

        SetupContract$View view() {
            return SetupModule_ProvideSetupContractViewFactory.provideSetupContractView(setupModule, instance2);
        }

        /**
         * schedulerPeriodicScan(), schedulerPeriodicSignaturesUpdate() and setupInteractor() each
         * call this, so one presenter() call creates three separate ScanPreferences objects over
         * the same application.
         */
        ScanPreferences scanPreferences() {
            return new ScanPreferences(appComponentImpl.application);
        }

        /**
         * Both schedulers get the WorkManager from appComponentImpl. Only the ScanPreferences
         * wrapper is per call.
         */
        SchedulerPeriodicScan schedulerPeriodicScan() {
            return new SchedulerPeriodicScan(scanPreferences(), appComponentImpl.workManager());
        }

        SchedulerPeriodicSignaturesUpdate schedulerPeriodicSignaturesUpdate() {
            return new SchedulerPeriodicSignaturesUpdate(scanPreferences(), appComponentImpl.workManager());
        }

        SetupInteractor setupInteractor() {
            return new SetupInteractor(scanPreferences(), schedulerPeriodicScan(), schedulerPeriodicSignaturesUpdate());
        }

        SetupContract$Presenter presenter() {
            // As with the account screen, the fragment is passed in as the view while its own
            // fields are still being injected.
            return SetupModule_ProvideSetupContractPresenterFactory.provideSetupContractPresenter(setupModule, view(),
                    setupInteractor());
        }

        @Override
        public void inject(SetupFragment instance) {
            injectSetupFragment(instance);
        }

        private SetupFragment injectSetupFragment(SetupFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            SetupFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    private static final class SetupFragmentSubcomponentFactory implements FragmentModule_BindSetupFragment$SetupFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SetupFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_BindSetupFragment$SetupFragmentSubcomponent create(SetupFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new SetupModule per fragment keeps provider state from leaking between
            // SetupFragment instances.
            return new SetupFragmentSubcomponentImpl(appComponentImpl, new SetupModule(), instance);
        }
    }

    private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsModule settingsModule;

        /**
         * The fragment instance is not kept because no provider in this subcomponent needs it.
         */
        SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SettingsModule settingsModule, SettingsFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.settingsModule = settingsModule;
        }

        /**
         * Child fragments of SettingsFragment are injected through this. Only the class-keyed
         * injector factories from appComponentImpl are available. The string-keyed map is always
         * empty, so a child fragment must be registered by class to be injected. A new injector is
         * built on every call.
         */
        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    this.appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        ScanPreferences scanPreferences() {
            return new ScanPreferences(this.appComponentImpl.application);
        }

        /**
         * Built from the per-fragment SettingsModule with the application context. It is a
         * different object from any AccountSubscriptionInteractor built for
         * SubSettingsAccountFragment.
         */
        AccountSubscriptionInteractor accountSubscriptionInteractor() {
            return SettingsModule_ProvideAccountSubscriptionInteractorFactory.provideAccountSubscriptionInteractor(
                    this.settingsModule, this.appComponentImpl.application);
        }

        @Override
        public void inject(SettingsFragment instance) {
            injectSettingsFragment(instance);
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            // SettingsFragment is a preference fragment, so it receives its child injector through
            // DaggerPreferenceFragmentCompat rather than DaggerFragment. It has no separate
            // AndroidInjector field to fill.
            DaggerPreferenceFragmentCompat_MembersInjector.injectChildFragmentInjector(
                    instance,
                    dispatchingAndroidInjectorOfFragment());
            SettingsFragment_MembersInjector.injectScanPreferences(instance,
                    scanPreferences());
            // The PermissionHandler comes from the app-level permissionModule, not from the
            // per-fragment SettingsModule. Its provider takes no fragment-specific input.
            SettingsFragment_MembersInjector.injectPermissionHandler(instance,
                    PermissionModule_ProvidePermissionHandlerFactory.providePermissionHandler(
                            this.appComponentImpl.permissionModule));
            SettingsFragment_MembersInjector.injectSubscriptionInteractor(instance,
                    accountSubscriptionInteractor());
            return instance;
        }
    }

    private static final class SettingsFragmentSubcomponentFactory implements FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_BindSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SettingsFragmentSubcomponentImpl(appComponentImpl, new SettingsModule(), instance);
        }
    }

    private static final class SendSettingsWorkerSubcomponentImpl implements WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent {
        private final SendSettingsWorkerSubcomponentImpl sendSettingsWorkerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        SendSettingsWorkerSubcomponentImpl(
                AppComponentImpl appComponentImpl, SendSettingsWorker instance) {
            this.appComponentImpl = appComponentImpl;
        }

        ScanPreferences scanPreferences() {
            return new ScanPreferences(appComponentImpl.application);
        }

        /**
         * A new PolicyHandler per call. The one given to profileSettingsHandler() is built only
         * for that handler.
         */
        PolicyHandler policyHandler() {
            return new PolicyHandler(appComponentImpl.application, appComponentImpl.remotePreferences());
        }

        ProfileSettingsHandler profileSettingsHandler() {
            // The argument list is positional and must follow ProfileSettingsHandler's constructor
            // exactly. The same list appears in RootActivitySubcomponentImpl, and both must change
            // together when the constructor changes.
            return new ProfileSettingsHandler(appComponentImpl.application, appComponentImpl.remotePreferences(), scanPreferences(), appComponentImpl.webProtectionPreferences(), policyHandler(), appComponentImpl.antiTheftPreferences(), appComponentImpl.securePreferences(), appComponentImpl.appControlPreferences(), appComponentImpl.managedAppControlDatabase(), appComponentImpl.simCardHandler());
        }

        /**
         * The RemoteServiceHandler construction is repeated in the account fragment and
         * device-info worker subcomponents. Changing its constructor means updating all three
         * places.
         */
        RemoteServiceHandler remoteServiceHandler() {
            return new RemoteServiceHandler(appComponentImpl.remoteRepository(), appComponentImpl.securePreferences());
        }

        @Override
        public void inject(SendSettingsWorker instance) {
            injectSendSettingsWorker(instance);
        }

        private SendSettingsWorker injectSendSettingsWorker(SendSettingsWorker instance) {
            // The worker gets RemotePreferences directly and again through ProfileSettingsHandler
            // and PolicyHandler. Whether those are one object depends on how appComponentImpl
            // provides remotePreferences().
            SendSettingsWorker_MembersInjector.injectRemotePreferences(instance, appComponentImpl.remotePreferences());
            SendSettingsWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
            SendSettingsWorker_MembersInjector.injectProfileSettingsHandler(instance, profileSettingsHandler());
            SendSettingsWorker_MembersInjector.injectRemoteServiceHandler(instance, remoteServiceHandler());
            return instance;
        }
    }

    private static final class SendSettingsWorkerSubcomponentFactory implements WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Same pattern as the other worker factories: one subcomponent per worker, with null
         * rejected before it is built.
         */
        private SendSettingsWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSendSettingsWorker$SendSettingsWorkerSubcomponent create(SendSettingsWorker instance) {
            Preconditions.checkNotNull(instance);
            return new SendSettingsWorkerSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class SendDeviceInfoWorkerSubcomponentImpl implements WorkerModule_BindSendDeviceInfoWorker$SendDeviceInfoWorkerSubcomponent {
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

    private static final class SendDeviceInfoWorkerSubcomponentFactory implements WorkerModule_BindSendDeviceInfoWorker$SendDeviceInfoWorkerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SendDeviceInfoWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WorkerModule_BindSendDeviceInfoWorker$SendDeviceInfoWorkerSubcomponent create(SendDeviceInfoWorker instance) {
            Preconditions.checkNotNull(instance);
            return new SendDeviceInfoWorkerSubcomponentImpl(appComponentImpl, instance);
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
}
