/*
 * Builds the legal agreement presenter from seven dependencies: the view, SecurePreferences, the
 * LoginInteractor and RegistrationInteractor, a CustomIntentUriInterpreter, and the
 * FeatureTogglePreferences and FeatureToggleInteractor. Each is pulled from its own provider when
 * get() runs, and all are passed in one call to LauncherModule.provideLegalAgreementPresenter. The
 * factory keeps only the module and the providers, so every get() repeats the whole set of
 * lookups. A null presenter from the module becomes a NullPointerException instead of being
 * returned.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.customlogin.CustomIntentUriInterpreter;
import de.melteza.mobilesecurity.featuretoggle.FeatureToggleInteractor;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$Presenter;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementContract$View;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.launcher.registration.RegistrationInteractor;

public final class LauncherModule_ProvideLegalAgreementPresenterFactory implements Provider<LegalAgreementContract$Presenter> {
  private final LauncherModule module;

  /**
   * The LauncherModule_ProvideLegalAgreementViewFactory class in this package produces this view
   * type from a LegalAgreementFragment.
   */
  private final Provider<LegalAgreementContract$View> viewProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<RegistrationInteractor> registrationInteractorProvider;

  /**
   * Supplies the CustomIntentUriInterpreter, which is passed as the fifth argument to the module
   * method.
   */
  private final Provider<CustomIntentUriInterpreter> customLoginUriInterpreterProvider;

  private final Provider<FeatureTogglePreferences> featureTogglePreferencesProvider;

  private final Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

  public LauncherModule_ProvideLegalAgreementPresenterFactory(LauncherModule module,
      Provider<LegalAgreementContract$View> viewProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RegistrationInteractor> registrationInteractorProvider,
      Provider<CustomIntentUriInterpreter> customLoginUriInterpreterProvider,
      Provider<FeatureTogglePreferences> featureTogglePreferencesProvider,
      Provider<FeatureToggleInteractor> featureToggleInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.registrationInteractorProvider = registrationInteractorProvider;
    this.customLoginUriInterpreterProvider = customLoginUriInterpreterProvider;
    this.featureTogglePreferencesProvider = featureTogglePreferencesProvider;
    this.featureToggleInteractorProvider = featureToggleInteractorProvider;
  }

  @Override
  public LegalAgreementContract$Presenter get() {
    // Arguments resolve left to right, from the view to the FeatureToggleInteractor; an exception
    // from any provider stops the call before the later providers are asked and before the module
    // method runs.
    return provideLegalAgreementPresenter(module, viewProvider.get(), securePreferencesProvider.get(), loginInteractorProvider.get(), registrationInteractorProvider.get(), customLoginUriInterpreterProvider.get(), featureTogglePreferencesProvider.get(), featureToggleInteractorProvider.get());
  }

  /**
   * The static form lets callers that hold all seven values build the presenter without a factory
   * instance; the parameter order must match the order the module method expects.
   */
  public static LegalAgreementContract$Presenter provideLegalAgreementPresenter(
      LauncherModule instance, LegalAgreementContract$View view,
      SecurePreferences securePreferences, LoginInteractor loginInteractor,
      RegistrationInteractor registrationInteractor,
      CustomIntentUriInterpreter customLoginUriInterpreter,
      FeatureTogglePreferences featureTogglePreferences,
      FeatureToggleInteractor featureToggleInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalAgreementPresenter(view, securePreferences, loginInteractor, registrationInteractor, customLoginUriInterpreter, featureTogglePreferences, featureToggleInteractor));
  }
}
