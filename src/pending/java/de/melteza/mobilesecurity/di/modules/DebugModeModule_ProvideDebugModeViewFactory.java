/*
 * Exposes a DebugModeFragment as DebugModeContract$View by routing it through
 * DebugModeModule.provideDebugModeView, with a null check on the result.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.debugmode.view.DebugModeContract$View;
import de.melteza.mobilesecurity.debugmode.view.DebugModeFragment;

public final class DebugModeModule_ProvideDebugModeViewFactory implements Provider<DebugModeContract$View> {
  private final DebugModeModule module;

  private final Provider<DebugModeFragment> debugModeFragmentProvider;

  public DebugModeModule_ProvideDebugModeViewFactory(DebugModeModule module,
      Provider<DebugModeFragment> debugModeFragmentProvider) {
    this.module = module;
    this.debugModeFragmentProvider = debugModeFragmentProvider;
  }

  @Override
  public DebugModeContract$View get() {
    // The fragment provider is read on each call, so the view that is handed out is whichever
    // fragment that provider supplies at that time.
    return provideDebugModeView(module, debugModeFragmentProvider.get());
  }

  /**
   * Callers that already hold the fragment can use this static form directly; it applies the same
   * NullPointerException check as get().
   */
  public static DebugModeContract$View provideDebugModeView(DebugModeModule instance,
      DebugModeFragment debugModeFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugModeView(debugModeFragment));
  }
}
