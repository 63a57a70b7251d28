package de.melteza.mobilesecurity.scan.signatures

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusEngineWrapper
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.signatures.SignatureServer
import unnamed.DatabaseUpdate
import unnamed.EngineConfig
import unnamed.NoUpdateAvailable
import unnamed.PreferenceKey
import unnamed.ScanConfig
import unnamed.Status
import unnamed.UpdateFailed
import unnamed.UpdateResult
import unnamed.UpdateSkipped

/**
 * Signature updates as the app runs them: SignaturesUpdateWorker, started by WorkManager's test
 * builder, against the signature server stand-in, with the native engine stand-in scanning.
 */
@RunWith(RobolectricTestRunner::class)
class SignaturesUpdateWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = File(context.filesDir, "android.vdb")

    @Before
    fun setUp() = runBlocking {
        SignatureServer.start()
        SignatureServer.accept("user", "secret")
        // The device is online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The account as the login stored it, and the debug switch to the development server.
        SecurePreferences.getInstance(context).sharedPreferences().edit()
            .putString(PreferenceKey.USERNAME.key, "user")
            .putString(PreferenceKey.PASSWORD.key, "secret")
            .commit()
        SecurePreferences.getInstance(context).setAccountState(AccountState.REGISTERED)
        CorePreferences(context).sharedPreferences().edit()
            .putBoolean(context.getString(R.string.preference_key_core_enabled), true)
            .commit()
        // The engine started on its database file, which does not exist yet.
        val config = EngineConfig(database.path)
        IkarusEngine.initConfig = config
        IkarusEngineWrapper.instance.init(config)
        Unit
    }

    private fun runWorker(): UpdateResult = runBlocking {
        TestListenableWorkerBuilder.from(context, SignaturesUpdateWorker::class.java).build().doWork()
        SignaturesUpdateWorker.updateEventsFlow.replayCache.last()
    }

    private fun found(text: String): Status? = runBlocking {
        val file = File(context.cacheDir, "sample.bin").apply { writeText("head $text tail") }
        IkarusEngineWrapper.instance.scan(ScanConfig(ScanConfig.Options(), ScanConfig.Input(file.path, 0)))!!.verdict!!.status
    }

    private fun installedVersion() = IkarusWrapperPreferences(context).internalVersion

    @Test
    fun fullUpdateInstallsTheServersDatabaseWhenThereIsNone() {
        val result = runWorker()

        assertEquals(false, (result as DatabaseUpdate).diffUpdate)
        assertEquals(SignatureServer.database(1), database.readText())
        assertEquals(Status.INFECTED, found("STANDIN-ENGINE-TEST-SIGNATURE-ALPHA"))
        assertEquals(1L, installedVersion())
        assertEquals(listOf("user"), SignatureServer.logins())
    }

    @Test
    fun installedUpdateEndsTheWorkWithSuccess() = runBlocking {
        val worker = TestListenableWorkerBuilder.from(context, SignaturesUpdateWorker::class.java).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
    }

    @Test
    fun diffUpdateBringsTheNextVersionsSignature() {
        runWorker()
        SignatureServer.publish(2)
        assertEquals(Status.CLEAN, found("STANDIN-ENGINE-TEST-SIGNATURE-GAMMA"))

        val result = runWorker()

        assertEquals(true, (result as DatabaseUpdate).diffUpdate)
        assertEquals(Status.INFECTED, found("STANDIN-ENGINE-TEST-SIGNATURE-GAMMA"))
        assertEquals(2L, installedVersion())
    }

    @Test
    fun currentDatabaseIsReportedAsNoUpdateAndCountsAsSuccess() {
        runWorker()
        val key = context.getString(R.string.last_successful_signatures_update)
        val defaults = CorePreferences(context).sharedPreferences()
        defaults.edit().remove(key).commit()

        assertEquals(NoUpdateAvailable, runWorker())
        assertTrue(defaults.contains(key))
    }

    @Test
    fun downloadsWithWrongChecksumsAreReportedAndTheDatabaseIsKept() {
        runWorker()
        SignatureServer.publish(2)
        SignatureServer.corrupt("patch-1-2.vdu")
        SignatureServer.corrupt("android.zip")

        assertEquals(UpdateFailed, runWorker())
        assertEquals(SignatureServer.database(1), database.readText())
        assertEquals(1L, installedVersion())
    }

    @Test
    fun databaseTheEngineRejectsIsRolledBackFromTheBackup() {
        runWorker()
        SignatureServer.publish(2)
        SignatureServer.corrupt("patch-1-2.vdu")
        SignatureServer.breakDatabases()

        assertEquals(UpdateSkipped, runWorker())
        assertEquals(SignatureServer.database(1), database.readText())
        assertFalse(File(database.path + ".bak").exists())
        assertEquals(Status.INFECTED, found("STANDIN-ENGINE-TEST-SIGNATURE-ALPHA"))
        assertEquals(1L, installedVersion())
    }

    @Test
    fun expiredAccountUpdatesWithTheDefaultCredentials() {
        val core = CorePreferences(context)
        SignatureServer.accept(core.defaultKey(), core.defaultSecret())
        SecurePreferences.getInstance(context).setAccountState(AccountState.EXPIRED)

        assertEquals(false, (runWorker() as DatabaseUpdate).diffUpdate)
        assertEquals(listOf(core.defaultKey()), SignatureServer.logins())
    }
}
