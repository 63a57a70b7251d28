/*
 * Builds the registration presenter from the view, a RegistrationInteractor, a
 * FeatureToggleInteractor and SecurePreferences. Each is fetched from its provider whenever get()
 * runs and handed to LauncherModule.provideRegistrationPresenter. A null result becomes a
 * NullPointerException.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.featuretoggle.FeatureToggleInteractor;
import de.melteza.mobilesecurity.launcher.registration.RegistrationContract$Presenter;
import de.melteza.mobilesecurity.launcher.registration.RegistrationContract$View;
import de.melteza.mobilesecurity.launcher.registration.RegistrationInteractor;

public final class LauncherModule_ProvideRegistrationPresenterFactory implements Provider<RegistrationContract$Presenter> {
  private final LauncherModule module;

  /**
   * LauncherModule_ProvideRegistrationViewFactory in this package yields this view type from a
   * RegistrationDialog.
   */
  private final Provider<RegistrationContract$View> viewProvider;

  private final Provider<RegistrationInteractor> interactorProvider;

  private final Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public LauncherModule_ProvideRegistrationPresenterFactory(LauncherModule module,
      Provider<RegistrationContract$View> viewProvider,
      Provider<RegistrationInteractor> interactorProvider,
      Provider<FeatureToggleInteractor> featureToggleInteractorProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public RegistrationContract$Presenter get() {
    // Java evaluates the arguments left to right, so the view is resolved first and
    // SecurePreferences last; if one provider throws, the later ones are not asked.
    return provideRegistrationPresenter(module, viewProvider.get(), interactorProvider.get(), featureToggleInteractorProvider.get(), securePreferencesProvider.get());
  }

  /**
   * The parameter order here follows the module method, with the view first and SecurePreferences
   * last; callers holding all four values can use this form without a factory.
   */
  public static RegistrationContract$Presenter provideRegistrationPresenter(LauncherModule instance,
      RegistrationContract$View view, RegistrationInteractor interactor,
      FeatureToggleInteractor featureToggleInteractor,
      SecurePreferences securePreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationPresenter(view, interactor, featureToggleInteractor, securePreferences));
  }
}
