/*
 * Builds the debug mode presenter from a DebugModeContract$View and a DebugModeInteractor. Each is
 * fetched from its own provider when get() runs, and both are handed to
 * DebugModeModule.providesDebugModePresenter.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.debugmode.DebugModeInteractor;
import de.melteza.mobilesecurity.debugmode.view.DebugModeContract$Presenter;
import de.melteza.mobilesecurity.debugmode.view.DebugModeContract$View;

public final class DebugModeModule_ProvidesDebugModePresenterFactory implements Provider<DebugModeContract$Presenter> {
  private final DebugModeModule module;

  private final Provider<DebugModeContract$View> viewProvider;

  private final Provider<DebugModeInteractor> interactorProvider;

  public DebugModeModule_ProvidesDebugModePresenterFactory(DebugModeModule module,
      Provider<DebugModeContract$View> viewProvider,
      Provider<DebugModeInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DebugModeContract$Presenter get() {
    // Arguments are evaluated left to right, so the view is obtained before the interactor; if
    // either provider throws, the module method is never reached.
    return providesDebugModePresenter(module, viewProvider.get(), interactorProvider.get());
  }

  /**
   * The result is checked for null before it is returned, the same rule the other factories here
   * follow.
   */
  public static DebugModeContract$Presenter providesDebugModePresenter(DebugModeModule instance,
      DebugModeContract$View view, DebugModeInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesDebugModePresenter(view, interactor));
  }
}
