package unnamed

import androidx.lifecycle.LiveData
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.FileInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection

/**
 * Room access to the stored infections (tables app_infection and file_infection, keyed by path),
 * as AppRoomDatabase.dao() gives it; InfectionDao_Impl is the implementation. Other files name it
 * InfectionStore.
 */
interface InfectionDao {
    val allAppInfections: List<AppInfection>
    val allFileInfections: List<FileInfection>
    val appInfectionsFlow: LiveData<List<AppInfection>>
    val fileInfectionsFlow: LiveData<List<FileInfection>>

    fun insertAppInfection(infection: AppInfection)
    fun insertFileInfection(infection: FileInfection)
    fun updateAppInfection(infection: AppInfection)
    fun updateFileInfection(infection: FileInfection)
    fun deleteAppInfection(infection: AppInfection)
    fun deleteFileInfection(infection: FileInfection)

    /** App and file infections together; observers get the list again after every change. */
    fun getAllInfections(): LiveData<List<Infection>>

    /** The ignored app and file infections; observers get the list again after every change. */
    fun getIgnoredInfections(): LiveData<List<Infection>>
}

/** Removes every stored app and file infection. */
fun InfectionDao.deleteAllInfectionsCoroutine() {
    allAppInfections.forEach { deleteAppInfection(it) }
    allFileInfections.forEach { deleteFileInfection(it) }
}
