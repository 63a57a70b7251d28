package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import de.melteza.mobilesecurity.business.FileInfectionDialogActivity
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The buttons of FileInfectionDialogActivity for the infected file it names (INFECTION_FILE_PATH):
 * kind 0 deletes the file and its stored infection, kind 1 ignores the stored infection. Either
 * way the file's infection notification is removed and the dialog's activity closes.
 */
class FileInfectionClickListener(
    private val activity: FileInfectionDialogActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val path = activity.infectionFilePath
        val context = activity.applicationContext
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = AppRoomDatabase.getDatabase(context).dao()
                val stored = dao.allFileInfections.firstOrNull { it.path == path }
                if (kind == 0) {
                    if (!File(path).delete() && File(path).exists()) {
                        logError(LogCategory.SCAN, FileInfectionDialogActivity::class.java, "Could not delete $path")
                    }
                    stored?.let { dao.deleteFileInfection(it) }
                } else if (stored != null) {
                    stored.isIgnored = true
                    dao.updateFileInfection(stored)
                }
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(path, NotificationId.DEVICE_INFECTED.id)
            activity.finish()
        }
    }
}
