package de.melteza.webprotection

import android.content.Context

/**
 * Web protection's settings; provided by WebProtectionModule to the profile settings handler.
 */
class WebProtectionPreferences(val context: Context)
