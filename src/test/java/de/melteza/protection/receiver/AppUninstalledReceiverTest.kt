package de.melteza.protection.receiver

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import de.melteza.lockscreen.AppControlFixture
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Uninstalling a protected app takes it out of app control. */
@RunWith(RobolectricTestRunner::class)
class AppUninstalledReceiverTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app

    @Before
    fun setUp() = fixture.setUp()

    @After
    fun tearDown() = fixture.tearDown()

    @Test
    fun fullyRemovedPackageLeavesTheDatabase() {
        fixture.protect("com.example.bank")
        fixture.protect("com.example.mail")
        // Registered as WatcherService registers it.
        app.registerReceiver(AppUninstalledReceiver(), IntentFilter(Intent.ACTION_PACKAGE_FULLY_REMOVED).apply { addDataScheme("package") })

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.bank")))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(fixture.entry("com.example.bank"))
        assertNotNull(fixture.entry("com.example.mail"))
    }
}
