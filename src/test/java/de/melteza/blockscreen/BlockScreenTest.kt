package de.melteza.blockscreen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.room.Room
import de.melteza.lockscreen.AppControlFixture
import de.melteza.mobilesecurity.R
import de.melteza.protection.database.b2b.ManagedAppControlDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BlockScreenState

/** On a managed device with app control on, an app the administrator has not allowed is blocked. */
@RunWith(RobolectricTestRunner::class)
class BlockScreenTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app

    @Before
    fun setUp() {
        fixture.setUp()
        fixture.install(GAME)
        fixture.install(MAIL)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.preference_key_device_management_enabled), true)
            .putBoolean(app.getString(R.string.key_managed_app_control_enabled), true)
            .apply()
        val managed = Room.databaseBuilder(app, ManagedAppControlDatabase::class.java, "managed-app-control-db").build()
        managed.openHelper.writableDatabase.execSQL("INSERT INTO ManagedProtectedApps (packageName) VALUES (?)", arrayOf(MAIL))
        ManagedAppControlDatabase.instance = managed
    }

    @After
    fun tearDown() {
        fixture.tearDown()
        ManagedAppControlDatabase.instance?.close()
        ManagedAppControlDatabase.instance = null
    }

    @Test
    fun appOutsideTheAllowedAppsGetsTheBlockScreenUntilItIsClosed() {
        fixture.startWatch()
        fixture.bringToForeground(GAME)
        val started = fixture.awaitStartedService()!!
        assertEquals(BlockScreenService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(BlockScreenService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(BlockScreenState.serviceRunning.get())
        val title = app.getString(R.string.notification_main_title_2_lines, GAME, app.getString(R.string.app_name))
        assertEquals(title, service.view.findViewById<TextView>(R.id.text_App_name_bold).text.toString())
        assertEquals(BlockScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        service.view.findViewById<View>(R.id.closeButton).performClick()
        assertFalse(BlockScreenState.serviceRunning.get())
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun allowedAppIsNotBlocked() {
        fixture.startWatch()
        fixture.bringToForeground(MAIL)
        assertNull(fixture.awaitStartedService(1500))
    }

    companion object {
        const val GAME = "com.example.game"
        const val MAIL = "com.example.mail"
    }
}
