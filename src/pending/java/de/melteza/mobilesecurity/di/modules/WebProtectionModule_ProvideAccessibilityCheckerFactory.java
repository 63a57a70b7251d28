/*
 * Dagger provider that gets an AccessibilityChecker from WebProtectionModule on each get call,
 * with no extra inputs.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.webprotection.AccessibilityChecker;

public final class WebProtectionModule_ProvideAccessibilityCheckerFactory implements Provider<AccessibilityChecker> {
  private final WebProtectionModule module;

  public WebProtectionModule_ProvideAccessibilityCheckerFactory(WebProtectionModule module) {
    this.module = module;
  }

  @Override
  public AccessibilityChecker get() {
    // This delegates to the static method, so component code and this provider share one creation
    // path.
    return provideAccessibilityChecker(module);
  }

  public static AccessibilityChecker provideAccessibilityChecker(WebProtectionModule instance) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityChecker());
  }
}
