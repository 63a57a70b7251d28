package de.melteza.mobilesecurity.scan.remote

import android.app.Application
import de.melteza.mobilesecurity.App
import unnamed.AppHolder

/**
 * What the push actions DELETE_FILE and UNINSTALL_APP work with (PushActionHandler): the app, and
 * the AppHolder its notifications are built on, made at first use. In the first commit it is the
 * kind 0 of the merged unnamed.TypedHolder (primary the app, secondary the lazy AppHolder of
 * TaskDispatcher2's case 0); the graph builds it from the application.
 */
class RemoteInfectionHandler(@JvmField val app: Application) {
    @JvmField
    val appHolderLazy: Lazy<AppHolder> = lazy { AppHolder(app as App) }
}
