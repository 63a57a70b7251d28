/*
 * Static helpers that assign each dependency to the matching field of an App instance, one field
 * per method. They do no checks, so the fields stay unset until every helper has been called.
 */
package de.melteza.mobilesecurity;

import androidx.work.WorkManager;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.base.CorePreferences;
import de.melteza.mobilesecurity.crashreporting.SentryInteractor;
import de.melteza.mobilesecurity.featuretoggle.FeatureToggleInteractor;

public final class App_MembersInjector {
  public static void injectFeatureToggleInteractor(App instance,
      FeatureToggleInteractor featureToggleInteractor) {
    // Overwrites any earlier value; the field must be visible from this package.
    instance.featureToggleInteractor = featureToggleInteractor;
  }

  public static void injectCorePreferences(App instance, CorePreferences corePreferences) {
    instance.corePreferences = corePreferences;
  }

  public static void injectSentryInteractor(App instance, SentryInteractor sentryInteractor) {
    instance.sentryInteractor = sentryInteractor;
  }

  public static void injectSecurePreferences(App instance, SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  public static void injectWorkManager(App instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
