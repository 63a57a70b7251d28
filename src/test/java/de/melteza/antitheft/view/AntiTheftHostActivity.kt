package de.melteza.antitheft.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import de.melteza.kmpLib_mobileRemoteServices.data.AppsAgentOptions
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsBundle
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import de.melteza.mobilesecurity.R
import unnamed.ProfileSettings
import unnamed.ProfileSettingsHost

/**
 * Hosts the anti-theft screen as the drawer's activity does: it hands the screen the device's
 * profile (a fixed client id and empty settings).
 */
class AntiTheftHostActivity : AppCompatActivity(), ProfileSettingsHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Launcher)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    override fun createProfileSettings(): ProfileSettings = object : ProfileSettings {
        override fun getClientId(): String = CLIENT_ID

        override fun getDeviceState(): ProfileSettingsData =
            ProfileSettingsData(ProfileSettingsBundle(), AppsAgentOptions(emptyList(), false))
    }

    companion object {
        const val CONTAINER = 0x0100_0001
        const val CLIENT_ID = "client-1"
    }
}
