package unnamed

import android.content.Context
import android.content.SharedPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * WatcherService's task icon job: updates the icon at once and again whenever the scan's figures
 * (the default preferences) or the account's state (SecurePreferences) change, until the service's
 * lifecycle scope ends.
 */
class TaskIconUpdateJob(private val updater: TaskIconUpdater, private val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callbackFlow {
            val stores = listOf(ScanSettings(context).preferences, SecurePreferences.getInstance(context).getPreferences())
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
            stores.forEach { it.registerOnSharedPreferenceChangeListener(listener) }
            awaitClose { stores.forEach { it.unregisterOnSharedPreferenceChangeListener(listener) } }
        }.onStart { emit(Unit) }.collect { updater.update() }
    }
}
