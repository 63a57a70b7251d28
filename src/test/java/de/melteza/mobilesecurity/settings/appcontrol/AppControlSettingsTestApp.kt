package de.melteza.mobilesecurity.settings.appcontrol

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import de.melteza.mobile.encryptedpreferences.SecurePreferences

/**
 * The application the settings screens are injected from in these tests, while the app's Dagger
 * graph is not in the build: it hands them the account store, as the graph's subcomponents do.
 */
class AppControlSettingsTestApp : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
        when (target) {
            is SubSettingsAppControlRecoveryEmailFragment -> target.commonPreferences = SecurePreferences.getInstance(this)
            is SubSettingsAppControlSecurityQuestionFragment -> target.commonPreferences = SecurePreferences.getInstance(this)
        }
    }
}
