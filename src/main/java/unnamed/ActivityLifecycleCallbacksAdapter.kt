/*
 * Gives every activity lifecycle callback an empty body. A subclass can then override only the
 * events it handles and still be registered as a full Application.ActivityLifecycleCallbacks.
 * Callbacks it leaves alone do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Class that implements [Application.ActivityLifecycleCallbacks] providing simple implementation
 * of every method.
 */
open class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * A null savedInstanceState means the activity is starting fresh rather than being recreated
     * from saved state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
