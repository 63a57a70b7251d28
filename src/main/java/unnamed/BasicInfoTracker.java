/*
 * Decides once, at construction, whether the app runs in debug mode, and later reports the app's
 * download to a Matomo tracker and dispatches queued events. The constructor's package lookup
 * fixes debugMode for the object's lifetime. trackBasicInformation reads that flag together with
 * the repository's tracking consent to build the tracker wrapper. Any throwable raised while
 * tracking is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.DownloadTracker;

public final class BasicInfoTracker {
   public final Context context;
   public final boolean debugMode;
   public final SecurePreferences repository;

   public BasicInfoTracker(Context context, SecurePreferences repository) {
      // Throws NullPointerException at once when context is null.
      context.getClass();
      this.context = context;
      this.repository = repository;
      PackageManager packageManager = context.getPackageManager();
      packageManager.getClass();
      new ResourceProvider();
      boolean debugMode = false;

      // Debug mode is switched on by having the separate debug mode package installed
      try {
         // The API 33 branch uses the PackageInfoFlags overload and older releases take int flags.
         // A missing package throws, and the empty catch then leaves debugMode false.
         if ((Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo("de.melteza.setdebugmode", PackageManager.PackageInfoFlags.of(0))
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
         // Consent is read from the repository on every call, so a change takes effect at the next
         // tracking run.
         MatomoTrackerWrapper trackerWrapper = new MatomoTrackerWrapper(this.context, debugMode, this.repository.isTrackingAllowed());
         AppLog.logDebug(LogCategory.LOGGING, MatomoTrackerWrapper.class, "Tracked basic information. Debug on: " + debugMode);
         // Without a tracker no download event is sent and nothing is dispatched, though the debug
         // log line above is still written.
         if (trackerWrapper.tracker != null) {
            // The download is reported only once per version ("29.5.0.").
            DownloadTracker installTracker = new DownloadTracker(trackerWrapper.tracker);
            installTracker.setVersion("29.5.0.");
            installTracker.trackOnce(new TrackMe());

            Tracker configuredTracker = trackerWrapper.tracker;
            // The interval is set before dispatching.
            configuredTracker.setDispatchInterval(10L);
            // An opted-out tracker is never told to dispatch here.
            if (!configuredTracker.isOptOut()) {
               configuredTracker.dispatch();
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
