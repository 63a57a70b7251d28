package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered by WatcherService for the screen going off: every protected app the user unlocked is
 * locked again, so after the screen was off each asks for the PIN anew.
 */
class ScreenOffReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_SCREEN_OFF) return
        val dao = AppControlDatabase.getInstance(context).getAppControlDao()
        // No package is named "", so none is left out.
        CoroutineScope(Dispatchers.IO).launch { dao.lockAllExcept("") }
    }
}
