package de.melteza.mobilesecurity.scan.signatures

import org.robolectric.RuntimeEnvironment
import android.content.Context
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusEngineWrapper
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.signatures.SignatureServer
import unnamed.BackendApiClient
import unnamed.EngineConfig
import unnamed.FileDownloader
import unnamed.SignatureServers
import unnamed.SignatureUpdater

@RunWith(RobolectricTestRunner::class)
class UpdaterProbeTest {
    @Test
    fun probe() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        SignatureServer.start()
        SignatureServer.accept("user", "pw")
        val config = EngineConfig(File(context.filesDir, "android.vdb").path)
        IkarusEngine.initConfig = config
        println("init " + IkarusEngineWrapper.instance.init(config))
        val updater = SignatureUpdater(context, FileDownloader(BackendApiClient(SignatureServers.resolveSignatureServerUrl(true))), IkarusWrapperPreferences(context), true)
        val r = updater.downloadSignatures("user", "pw", true)
        println("full: $r")
        SignatureServer.publish(2)
        val r2 = updater.updateSignatures("user", "pw")
        println("diff: $r2")
        println(File(config.vdb).readText())
    }
}
