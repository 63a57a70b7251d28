package de.melteza.antitheft

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.mms.ManagementServiceStandIn

/** A registered account whose anti-theft is connected to the management service stand-in. */
object AntiTheftTestSetup {
    const val ACCESS_KEY = "anti-theft-key-1"

    fun connect(app: Application): ManagementServiceStandIn {
        val service = ManagementServiceStandIn.start()
        service.addAccessKey(ACCESS_KEY)
        val securePreferences = SecurePreferences(app)
        SecurePreferences.instance = securePreferences
        securePreferences.setAccountState(AccountState.REGISTERED)
        securePreferences.setAppKey(ACCESS_KEY)
        val preferences = AntiTheftPreferences(app)
        preferences.setConnected(true)
        preferences.setAccessKey(ACCESS_KEY)
        return service
    }

    /** Location allowed, gps on, and a fix there. */
    fun locatable(app: Application, latitude: Double, longitude: Double): Location {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 12f
            time = System.currentTimeMillis()
        }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        return location
    }

    /** The request the stand-in got on path, waiting for the app's background send. */
    fun awaitRequest(service: ManagementServiceStandIn, path: String): ManagementServiceStandIn.Request {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            service.last(path)?.let { return it }
            Thread.sleep(100)
        }
        fail("No request to $path")
        throw IllegalStateException()
    }
}
