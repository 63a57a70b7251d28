package unnamed

import android.os.Looper
import de.melteza.lockscreen.AppControlFixture
import de.melteza.lockscreen.LockScreenService
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App.checkIfMobileSecurityIsProtected on an unmanaged device: its own entry decides. */
@RunWith(RobolectricTestRunner::class)
class AppControlProtectionJobTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app

    @Before
    fun setUp() = fixture.setUp()

    @After
    fun tearDown() = fixture.tearDown()

    /** Reads the app's own entry and launches the job on Main, as App does. */
    private fun checkSelfProtection() {
        val entry = runBlocking { AppControlDatabase.getInstance(app).getAppControlDao().getByPackageName(app.packageName) }
        CoroutineScope(Dispatchers.Main).launch(block = AppControlProtectionJob(entry, app))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lockScreenComesOnlyWhenTheAppItselfIsProtectedAndLocked() {
        checkSelfProtection()
        assertNull(shadowOf(app).nextStartedService)

        fixture.protect(app.packageName, unlocked = true)
        checkSelfProtection()
        assertNull(shadowOf(app).nextStartedService)

        fixture.protect(app.packageName)
        checkSelfProtection()
        val started = shadowOf(app).nextStartedService
        assertEquals(LockScreenService::class.java.name, started.component!!.className)
        assertEquals(app.packageName, started.getStringExtra("PACKAGE_NAME"))
    }
}
