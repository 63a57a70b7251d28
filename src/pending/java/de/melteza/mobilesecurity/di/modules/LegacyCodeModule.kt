/*
 * Creates a new EnginePreferences for the given context on each call.
 */
package de.melteza.mobilesecurity.di.modules

import android.content.Context
import de.melteza.androidscan.EnginePreferences

class LegacyCodeModule {
    fun provideEnginePreferences(context: Context): EnginePreferences {
        return EnginePreferences(context)
    }
}
