/*
 * Builds the login presenter from the view, a LoginInteractor, a FeatureToggleInteractor and a
 * TrackingInteractor. Each is read from its provider on every get() and passed to
 * LauncherModule.provideLoginPresenter. Nothing is cached, and a null presenter raises
 * NullPointerException.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.featuretoggle.FeatureToggleInteractor;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.launcher.login.view.LoginContract$Presenter;
import de.melteza.mobilesecurity.launcher.login.view.LoginContract$View;
import de.melteza.mobilesecurity.launcher.tracking.TrackingInteractor;

public final class LauncherModule_ProvideLoginPresenterFactory implements Provider<LoginContract$Presenter> {
  private final LauncherModule module;

  /**
   * LauncherModule_ProvideLoginViewFactory in this package yields this view type from a
   * LoginDialog.
   */
  private final Provider<LoginContract$View> viewProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public LauncherModule_ProvideLoginPresenterFactory(LauncherModule module,
      Provider<LoginContract$View> viewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<FeatureToggleInteractor> featureToggleInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public LoginContract$Presenter get() {
    // Providers are queried left to right, from the view to the TrackingInteractor; a throw from
    // one of them skips the rest and the module call.
    return provideLoginPresenter(module, viewProvider.get(), loginInteractorProvider.get(), featureToggleInteractorProvider.get(), trackingInteractorProvider.get());
  }

  /**
   * The static form takes dependencies that are already resolved and applies the same null check,
   * so callers do not need a factory instance.
   */
  public static LoginContract$Presenter provideLoginPresenter(LauncherModule instance,
      LoginContract$View view, LoginInteractor loginInteractor,
      FeatureToggleInteractor featureToggleInteractor,
      TrackingInteractor trackingInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(view, loginInteractor, featureToggleInteractor, trackingInteractor));
  }
}
