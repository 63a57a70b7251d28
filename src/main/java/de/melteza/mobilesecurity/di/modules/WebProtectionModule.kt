/*
 * Dagger module binding web protection preferences, built from the injected Context, and an
 * argument-free accessibility checker; both are unscoped, so each injection creates a new
 * instance.
 */
package de.melteza.mobilesecurity.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import de.melteza.webprotection.AccessibilityChecker
import de.melteza.webprotection.WebProtectionPreferences

@Module
class WebProtectionModule {
    @Provides
    fun provideWebProtectionPreferences(context: Context): WebProtectionPreferences {
        return WebProtectionPreferences(context)
    }

    @Provides
    fun provideAccessibilityChecker(): AccessibilityChecker {
        return AccessibilityChecker()
    }
}
