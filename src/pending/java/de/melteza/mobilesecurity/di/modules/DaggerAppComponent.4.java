package de.melteza.mobilesecurity.di.modules;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import de.melteza.mobilesecurity.customlogin.CustomIntentUriInterpreter;
import de.melteza.mobilesecurity.customlogin.CustomPostLoginInteractor;
import de.melteza.mobilesecurity.di.custom.DaggerPreferenceFragmentCompat_MembersInjector;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.information.InformationPreferences;
import de.melteza.mobilesecurity.information.main.view.InformationFragment;
import de.melteza.mobilesecurity.information.main.view.InformationFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.UpdateManagerId;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$Presenter;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$View;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.launcher.login.view.LoginContract$Presenter;
import de.melteza.mobilesecurity.launcher.login.view.LoginContract$View;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog_MembersInjector;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionContract$Presenter;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionContract$View;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment_MembersInjector;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity_MembersInjector;
import de.melteza.mobilesecurity.launcher.registration.RegistrationInteractor;
import de.melteza.mobilesecurity.launcher.tracking.TrackingInteractor;
import de.melteza.mobilesecurity.license.LicenseCheckWorker;
import de.melteza.mobilesecurity.license.LicenseCheckWorker_MembersInjector;
import de.melteza.mobilesecurity.notification.NotificationActionService;
import de.melteza.mobilesecurity.notification.NotificationActionService_MembersInjector;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mobilesecurity.scan.signatures.ClientIdentifier;
import de.melteza.mobilesecurity.util.BuildUtilities;

import java.util.Collections;

/**
 * Holds the factories and subcomponents that inject members into the login, login type selection,
 * legal agreement, launcher and information screens, the notification action service and the
 * license check worker. No accessor below caches its result. Every call builds a new object, so
 * each injected instance gets its own preferences, interactors and presenter.
 */
public final class DaggerAppComponent {
  private static final class NotificationActionServiceSubcomponentFactory implements ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationActionServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent create(NotificationActionService instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException. A null instance therefore
      // fails here, before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new NotificationActionServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NotificationActionServiceSubcomponentImpl implements ServiceModule_BindNotificationActionService$NotificationActionServiceSubcomponent {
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

    private NotificationActionService injectNotificationActionService(
        NotificationActionService instance) {
      // The only dependency set on the service is the app component's work manager.
      NotificationActionService_MembersInjector.injectWorkManager(instance, appComponentImpl.workManager());
      return instance;
    }
  }

  private static final class LoginTypeSelectionFragmentSubcomponentFactory implements FragmentModule_BindLoginTypeSelectionFragment$LoginTypeSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginTypeSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLoginTypeSelectionFragment$LoginTypeSelectionFragmentSubcomponent create(LoginTypeSelectionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each subcomponent gets its own LauncherModule instance, so no module object is shared
      // between two fragments.
      return new LoginTypeSelectionFragmentSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  private static final class LoginTypeSelectionFragmentSubcomponentImpl implements FragmentModule_BindLoginTypeSelectionFragment$LoginTypeSelectionFragmentSubcomponent {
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

    LoginTypeSelectionContract$View view() {
      // Wraps the fragment held by this subcomponent. Calling view() twice creates two view
      // objects for the same fragment.
      return LauncherModule_ProvideLoginTypeSelectionContractViewFactory.provideLoginTypeSelectionContractView(launcherModule, fragment);
    }

    LoginTypeSelectionContract$Presenter presenter() {
      // The presenter is built around a view wrapping the one fragment passed to the factory. It
      // is never wrapped around another fragment.
      return LauncherModule_ProvideLoginTypeSelectionContractPresenterFactory.provideLoginTypeSelectionContractPresenter(launcherModule, view());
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
      LoginTypeSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      LoginTypeSelectionFragment_MembersInjector.injectFeatureTogglePreferences(instance, featureTogglePreferences());
      return instance;
    }
  }

  private static final class LoginDialogSubcomponentFactory implements DialogModule_BindLoginDialog$LoginDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogModule_BindLoginDialog$LoginDialogSubcomponent create(LoginDialog instance) {
      Preconditions.checkNotNull(instance);
      return new LoginDialogSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  private static final class LoginDialogSubcomponentImpl implements DialogModule_BindLoginDialog$LoginDialogSubcomponent {
    private final LoginDialogSubcomponentImpl loginDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LauncherModule launcherModule;

    private final LoginDialog dialog;

    LoginDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherModule launcherModuleParam, LoginDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.launcherModule = launcherModuleParam;
      this.dialog = instanceParam;
    }

    LoginContract$View view() {
      // Wraps the dialog held by this subcomponent. Each call creates a new view object.
      return LauncherModule_ProvideLoginContractViewFactory.provideLoginContractView(launcherModule, dialog);
    }

    ScanPreferences scanPreferences() {
      return new ScanPreferences(appComponentImpl.application);
    }

    CustomPostLoginInteractor customPostLoginInteractor() {
      return new CustomPostLoginInteractor(scanPreferences());
    }

    ClientIdentifier clientIdentifier() {
      // The first named string goes to ClientIdentifier's first parameter and the second to its
      // second. Swapping the calls swaps the values.
      return new ClientIdentifier(appComponentImpl.namedString(), appComponentImpl.namedString2());
    }

    UpdateManagerId updateManagerId() {
      // Rebuilt on every call with its own BuildUtilities. The dialog, worker, legal agreement and
      // launcher subcomponents each carry an identical copy of this wiring, so a change to how
      // UpdateManagerId is built must be made in all four.
      return new UpdateManagerId(appComponentImpl.contentResolver(), new BuildUtilities());
    }

    LoginInteractor loginInteractor() {
      // A new LoginInteractor per call, made of a new CustomPostLoginInteractor, ClientIdentifier
      // and UpdateManagerId plus the app component's secure preferences and update manager
      // service. The dialog, the legal agreement fragment and the launcher activity never hold the
      // same LoginInteractor object.
      return new LoginInteractor(customPostLoginInteractor(), clientIdentifier(), updateManagerId(), appComponentImpl.securePreferences(), appComponentImpl.updateManagerService());
    }

    TrackingInteractor trackingInteractor() {
      return new TrackingInteractor(appComponentImpl.application, appComponentImpl.securePreferences());
    }

    LoginContract$Presenter presenter() {
      // Each call creates a second view, login interactor and tracking interactor. presenter() is
      // called only once per injectLoginDialog, so the dialog ends up with exactly one of each.
      return LauncherModule_ProvideLoginContractPresenterFactory.provideLoginContractPresenter(launcherModule, view(), loginInteractor(), appComponentImpl.featureToggleInteractor(), trackingInteractor());
    }

    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    @Override
    public void inject(LoginDialog instance) {
      injectLoginDialog(instance);
    }

    private LoginDialog injectLoginDialog(LoginDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Evaluated once per injection. Calling presenter() again here would give the dialog a
      // presenter that is not wired to the same view and interactors.
      LoginDialog_MembersInjector.injectPresenter(instance, presenter());
      // A new FeatureTogglePreferences per injection. The presenter receives the app component's
      // featureToggleInteractor instead, not this object.
      LoginDialog_MembersInjector.injectFeatureTogglePreferences(instance, featureTogglePreferences());
      return instance;
    }
  }

  private static final class LicenseCheckWorkerSubcomponentFactory implements WorkerModule_BindLicenseCheckWorker$LicenseCheckWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LicenseCheckWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WorkerModule_BindLicenseCheckWorker$LicenseCheckWorkerSubcomponent create(
        LicenseCheckWorker instance) {
      Preconditions.checkNotNull(instance);
      return new LicenseCheckWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LicenseCheckWorkerSubcomponentImpl implements WorkerModule_BindLicenseCheckWorker$LicenseCheckWorkerSubcomponent {
    private final LicenseCheckWorkerSubcomponentImpl licenseCheckWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LicenseCheckWorkerSubcomponentImpl(AppComponentImpl appComponentImpl,
        LicenseCheckWorker instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    UpdateManagerId updateManagerId() {
      return new UpdateManagerId(appComponentImpl.contentResolver(), new BuildUtilities());
    }

    @Override
    public void inject(LicenseCheckWorker instance) {
      injectLicenseCheckWorker(instance);
    }

    private LicenseCheckWorker injectLicenseCheckWorker(LicenseCheckWorker instance) {
      // The worker gets all four dependencies by member injection after it exists, not through its
      // constructor. A field added to the worker stays unset unless a matching call is added here.
      LicenseCheckWorker_MembersInjector.injectUpdateManagerId(instance, updateManagerId());
      LicenseCheckWorker_MembersInjector.injectUpdateManagerApi(instance, appComponentImpl.updateManagerApi());
      LicenseCheckWorker_MembersInjector.injectUrlFactory(instance, appComponentImpl.urlFactory());
      LicenseCheckWorker_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      return instance;
    }
  }

  private static final class LegalAgreementFragmentSubcomponentFactory implements FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LegalAgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent create(
        LegalAgreementFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LegalAgreementFragmentSubcomponentImpl(appComponentImpl, new LauncherModule(), instance);
    }
  }

  private static final class LegalAgreementFragmentSubcomponentImpl implements FragmentModule_BindLegalAgreementFragment$LegalAgreementFragmentSubcomponent {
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

  private static final class LauncherActivitySubcomponentFactory implements ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LauncherActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent create(
        LauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LauncherActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LauncherActivitySubcomponentImpl implements ActivityModule_BindLauncherActivity$LauncherActivitySubcomponent {
    private final LauncherActivitySubcomponentImpl launcherActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LauncherActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LauncherActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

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

    @Override
    public void inject(LauncherActivity instance) {
      injectLauncherActivity(instance);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LauncherActivity_MembersInjector.injectCorePreferences(instance, appComponentImpl.corePreferences());
      LauncherActivity_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      // The core and secure preferences and the feature toggle interactor come straight from the
      // app component. The LoginInteractor is built anew for every injected activity.
      LauncherActivity_MembersInjector.injectLoginInteractor(instance, loginInteractor());
      LauncherActivity_MembersInjector.injectFeatureToggleInteractor(instance, appComponentImpl.featureToggleInteractor());
      return instance;
    }
  }

  private static final class InformationFragmentSubcomponentFactory implements FragmentModule_BindInformationFragment$InformationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InformationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindInformationFragment$InformationFragmentSubcomponent create(
        InformationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InformationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class InformationFragmentSubcomponentImpl implements FragmentModule_BindInformationFragment$InformationFragmentSubcomponent {
    private final InformationFragmentSubcomponentImpl informationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    InformationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InformationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // Builds a fresh child injector for every InformationFragment that is injected. It
      // dispatches only through the app component's class-keyed factory map. The string-keyed map
      // is empty, so no factory is ever found by class name.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    InformationPreferences informationPreferences() {
      return new InformationPreferences(appComponentImpl.application);
    }

    FeatureTogglePreferences featureTogglePreferences() {
      return new FeatureTogglePreferences(appComponentImpl.application);
    }

    @Override
    public void inject(InformationFragment instance) {
      injectInformationFragment(instance);
    }

    private InformationFragment injectInformationFragment(InformationFragment instance) {
      // The child fragment injector is a base-class member. Dagger injects supertype members
      // before the subclass's own fields, so this is set first.
      DaggerPreferenceFragmentCompat_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      InformationFragment_MembersInjector.injectInformationPreferences(instance, informationPreferences());
      InformationFragment_MembersInjector.injectSecurePreferences(instance, appComponentImpl.securePreferences());
      InformationFragment_MembersInjector.injectFeatureTogglePreferences(instance, featureTogglePreferences());
      InformationFragment_MembersInjector.injectUpdateManagerService(instance, appComponentImpl.updateManagerService());
      return instance;
    }
  }
}
