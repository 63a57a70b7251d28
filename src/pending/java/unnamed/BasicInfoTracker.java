package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Sends basic app information to the Matomo tracker, built with the tracking URL from the
 * repository.
 */
public final class BasicInfoTracker {
   public final Context context;
   public final boolean debugMode;
   public final AppControlRepository repository;

   public BasicInfoTracker(Context context, AppControlRepository repository) {
      context.getClass();
      this.context = context;
      this.repository = repository;
      PackageManager packageManager = context.getPackageManager();
      packageManager.getClass();
      new ResourceProvider();
      // Debug mode is decided once here and kept for the whole life of this object.
      boolean debugMode = false;

      // Debug mode is switched on by having the separate debug mode package installed
      try {
         if ((Build.VERSION.SDK_INT >= 33 ? PackageFlags.getPackageInfo(packageManager, PackageFlags.packageInfoFlags())
               : packageManager.getPackageInfo("de.melteza.setdebugmode", 0)) != null) {
            debugMode = true;
         }
      } catch (Exception e) {
      }

      this.debugMode = debugMode;
   }

   public final void trackBasicInformation() {
      try {
         boolean debugMode = this.debugMode;
         // If building the wrapper leaves tracker null, nothing is tracked or dispatched.
         MatomoTrackerWrapper trackerWrapper = new MatomoTrackerWrapper(this.context, debugMode, this.repository.getTrackingUrl());
         AppLog.logDebug(LogCategory.LOGGING, MatomoTrackerWrapper.class, "Tracked basic information. Debug on: " + debugMode);
         if (trackerWrapper.tracker != null) {
            EventPayloadBuilder payloadBuilder = new EventPayloadBuilder();
            RetryPolicy retryPolicy = new RetryPolicy(trackerWrapper);
            MatomoTracker tracker = trackerWrapper.tracker;
            InstallSourceTracker installTracker = new InstallSourceTracker(tracker);
            installTracker.installerPackage = "29.5.0.";
            EventPayload payload = payloadBuilder.payload;
            // The key is "downloaded:<packageName>:29.5.0.", because installerPackage is set just
            // above and so is never null.
            StringBuilder builder = new StringBuilder("downloaded:").append(installTracker.packageInfo.packageName).append(":");
            String installerPackage = installTracker.installerPackage;
            String key = builder.append(installerPackage == null ? Integer.toString(installTracker.packageInfo.versionCode) : installerPackage).toString();
            // The download is reported only once per key
            synchronized (installTracker.lock) {
               // The check and the flag write share one lock, so concurrent calls send at most
               // once per key. The flag is written before sending.
               if (!installTracker.preferences.getBoolean(key, false)) {
                  installTracker.preferences.edit().putBoolean(key, true).apply();
                  installTracker.sendDeferred(payload, retryPolicy);
               }
            }

            MatomoTracker configuredTracker = trackerWrapper.tracker;
            if (configuredTracker != null) {
               EventDispatcher dispatcher = configuredTracker.dispatcher;
               // The interval is set before launch. A value of -1 would skip this launch.
               dispatcher.dispatchInterval = 10L;
               if (dispatcher.dispatchInterval != -1L) {
                  dispatcher.launch();
               }
            }

            MatomoTracker dispatchingTracker = trackerWrapper.tracker;
            if (dispatchingTracker != null && !dispatchingTracker.localDispatch) {
               EventDispatcher dispatcher = dispatchingTracker.dispatcher;
               // When launch returns false, runState is reset to 0 and a semaphore permit is
               // released before returning.
               if (!dispatcher.launch()) {
                  dispatcher.runState = 0;
                  dispatcher.semaphore.release();
                  return;
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
