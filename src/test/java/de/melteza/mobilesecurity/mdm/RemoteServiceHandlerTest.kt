package de.melteza.mobilesecurity.mdm

import de.melteza.kmpLib_mobileRemoteServices.repository.NotRegistered
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.mms.ManagementServiceStandIn

/** Settings and unregistering through RemoteServiceHandler, against the management service stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteServiceHandlerTest {
    private lateinit var service: ManagementServiceStandIn
    private lateinit var handler: RemoteServiceHandler

    @Before
    fun register() {
        val app = RuntimeEnvironment.getApplication()
        service = ManagementServiceStandIn.start()
        service.addAccessKey("key-2")
        val securePreferences = SecurePreferences(app)
        securePreferences.getPreferences().edit().putString("APP_KEY", "key-2").commit()
        handler = RemoteServiceHandler(RemoteRepository(RemotePreferences(app).getMdmServerUrl()), securePreferences)
    }

    @Test
    fun settingsHeldByTheServiceArriveDecoded() {
        service.setSettings(
            """{"bundle":{"scan":{"shouldScanPeriodically":true,"scanIntervalInHours":48},""" +
                """"wifiSuggestion":{"ssid":"Office","password":"secret","encryption":"WPA_2"}},""" +
                """"appsAgentOptions":{"allowedApps":["com.example.mail"],"enabled":true}}"""
        )

        val result = runBlocking { handler.requestSettings() }

        assertEquals(HttpStatusCode.OK, result.status)
        val settings = result.value!!
        assertEquals(48, settings.bundle.scan!!.scanIntervalInHours)
        assertEquals(true, settings.bundle.scan!!.shouldScanPeriodically)
        assertEquals("Office", settings.bundle.wifiSuggestion!!.ssid)
        assertNull(settings.bundle.security)
        assertEquals(listOf("com.example.mail"), settings.appsAgentOptions.allowedApps)
    }

    @Test
    fun rejectedOrUnregisteredSettingsRequestGivesItsStatusAndNoSettings() {
        service.setSettings("""{"bundle":{},"appsAgentOptions":{"allowedApps":[],"enabled":false}}""")
        service.reject("/client/settings", 403)

        val rejected = runBlocking { handler.requestSettings() }
        assertEquals(HttpStatusCode.Forbidden, rejected.status)
        assertNull(rejected.value)

        handler.settings.getPreferences().edit().remove("APP_KEY").commit()
        val unregistered = runBlocking { handler.requestSettings() }
        assertEquals(HttpStatusCode.NotRegistered, unregistered.status)
        assertTrue(service.requests().size == 1)
    }

    @Test
    fun unregisterReportsWhetherTheServiceTookIt() {
        val done = CompletableFuture<Boolean>()
        handler.unregisterClient(Dispatchers.Unconfined) { done.complete(it) }
        assertTrue(done.get(10, TimeUnit.SECONDS))
        assertFalse(service.isRegistered("key-2"))

        val again = CompletableFuture<Boolean>()
        handler.unregisterClient(Dispatchers.Unconfined) { again.complete(it) }
        // The key is gone, so the service answers 401 and the caller learns it failed.
        assertFalse(again.get(10, TimeUnit.SECONDS))
    }
}
