/*
 * Stand-in for the Play Store's side of in-app updates (the store service that Play's app-update
 * library asks whether a newer version of the app is out): there is no store here. It hands out
 * the app-update library's own FakeAppUpdateManager, which answers "no update available" until a
 * test says otherwise (setUpdateAvailable, downloadCompletes …). The Dagger graph provides this
 * manager where the app would call AppUpdateManagerFactory.create(context).
 */
package stubs

import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

object PlayStoreUpdates {
    private var manager: FakeAppUpdateManager? = null

    /** The one store for the process; a test reaches the same instance to set what it answers. */
    @JvmStatic
    @Synchronized
    fun appUpdateManager(context: Context): FakeAppUpdateManager =
        manager ?: FakeAppUpdateManager(context.applicationContext).also { manager = it }

    /** A new store for the next test (Robolectric starts a new application for each test). */
    @JvmStatic
    @Synchronized
    fun reset() {
        manager = null
    }
}
