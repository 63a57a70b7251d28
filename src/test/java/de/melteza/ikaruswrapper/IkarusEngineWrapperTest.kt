package de.melteza.ikaruswrapper

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EngineConfig
import unnamed.ScanConfig
import unnamed.Status

/** The scan engine through IkarusEngineWrapper, on the stand-in's initial signature database. */
@RunWith(RobolectricTestRunner::class)
class IkarusEngineWrapperTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val engine = IkarusEngineWrapper.instance
    private lateinit var vdb: File

    @Before
    fun initEngine() = runBlocking {
        vdb = File("stubs/signatures/android.vdb").copyTo(File(folder.root, "android.vdb"))
        assertEquals(0L, engine.init(EngineConfig(vdb.path)))
    }

    private fun file(name: String, text: String) = File(folder.root, name).apply { writeText(text) }

    private fun hex(text: String) = text.toByteArray().joinToString("") { "%02x".format(it) }

    private suspend fun scan(file: File) =
        engine.scan(ScanConfig(ScanConfig.Options(), ScanConfig.Input(file.path, 0)))!!.verdict!!

    @Test
    fun cleanFileIsCleanAndFileWithSignatureIsInfected() = runBlocking {
        assertEquals(Status.CLEAN, scan(file("clean.txt", "nothing to find here")).status)
        val verdict = scan(file("infected.bin", "head STANDIN-ENGINE-TEST-SIGNATURE-ALPHA tail"))
        assertEquals(Status.INFECTED, verdict.status)
        assertEquals("Test.StandIn.Alpha", verdict.sigName)
    }

    @Test
    fun patchAppliedAndReloadedChangesWhatIsFound() = runBlocking {
        val old = file("old.bin", "STANDIN-ENGINE-TEST-SIGNATURE-ALPHA")
        val new = file("new.bin", "xx NEW-TEST-PATTERN yy")
        val patch = file(
            "2.vdu",
            "PATCH 1 2\n-1 Test.StandIn.Alpha ${hex("STANDIN-ENGINE-TEST-SIGNATURE-ALPHA")}\n" +
                "+3 Test.StandIn.Gamma ${hex("NEW-TEST-PATTERN")}\n",
        )
        val patched = File(folder.root, "android.vdb.new")
        assertEquals(0L, engine.applyPatch(vdb.path, patched.path, patch.path))
        assertEquals(Status.CLEAN, scan(new).status)

        patched.copyTo(vdb, overwrite = true)
        assertEquals(0L, engine.reloadVdb())
        assertEquals("Test.StandIn.Gamma", scan(new).sigName)
        assertEquals(Status.CLEAN, scan(old).status)
    }

    @Test
    fun missingFileIsReportedWithTheEngineErrors() = runBlocking {
        val verdict = scan(File(folder.root, "gone.apk"))
        assertNull(verdict.status)
        assertEquals(2, verdict.errorCode)
        assertTrue(verdict.errors.single().startsWith("cannot read"))
    }
}
