package de.melteza.mobilesecurity.scan

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.os.UserHandle
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.ScanEvent

/**
 * What the scan tests share: the app with the engine's signature database in place (as the
 * signature update leaves it, from stubs/signatures/android.vdb), installed apps and storage files
 * made by the test, and a wait for the end of a scan.
 */
class ScanFixture {
    val app: Application = RuntimeEnvironment.getApplication()
    private val storage = File(app.cacheDir, "storage")

    init {
        // The engine and the database are process-wide; each test starts from its own files once
        // an earlier test's scan is through.
        runBlocking { IkarusEngine.job?.join() }
        IkarusEngine.initConfig = null
        AppRoomDatabase.instance?.close()
        AppRoomDatabase.instance = null
        File("stubs/signatures/android.vdb").copyTo(File(app.filesDir, "android.vdb"), overwrite = true)
        // A device with shared storage, whose all files access follows the permission.
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
    }

    fun installApp(packageName: String, content: String): File {
        val apk = File(app.cacheDir, "apps/$packageName/base.apk")
        apk.parentFile!!.mkdirs()
        apk.writeText(content)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                sourceDir = apk.path
                publicSourceDir = apk.path
            }
        })
        return apk
    }

    fun storageFile(name: String, content: String): File {
        if (!storage.exists()) {
            storage.mkdirs()
            val volume = StorageVolume(
                "primary", storage, storage, "Storage", true, false, true, false, false, 0L,
                UserHandle.getUserHandleForUid(Process.myUid()), null, null, "mounted",
            )
            shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        }
        return File(storage, name).apply { writeText(content) }
    }

    fun grantFileAccess() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /** Listens from now on for the next finished scan (its results stored). */
    fun nextFinishedScan(): Deferred<ScanEvent.ScanFinishedEvent> = nextEvent()

    /** Listens from now on for the engine's next event of the kind. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    inline fun <reified T : ScanEvent> nextEvent(): Deferred<T> =
        GlobalScope.async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(30_000) { IkarusEngine.events.filterIsInstance<T>().first() }
        }

    companion object {
        const val SIGNATURE = "STANDIN-ENGINE-TEST-SIGNATURE-ALPHA"
        const val ADWARE = "STANDIN-ENGINE-TEST-ADWARE-BETA"
    }
}
