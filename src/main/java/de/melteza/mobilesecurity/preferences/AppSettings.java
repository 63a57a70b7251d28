package de.melteza.mobilesecurity.preferences;

import android.content.Context;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;

import unnamed.PreferenceKey;

/**
 * The older screens' app settings, kept in the account store: whether the debug mode was unlocked
 * (the debug authentication that the debug overview also reads).
 */
public class AppSettings {

    private final SecurePreferences preferences;

    public AppSettings(Context context) {
        this.preferences = SecurePreferences.getInstance(context);
    }

    public boolean isDebugModeEnabled() {
        return preferences.getPreferences().getBoolean(PreferenceKey.DEBUG_AUTHENTICATED.getKey(), false);
    }

    public void setDebugModeEnabled(Boolean enabled) {
        preferences.getPreferences().edit().putBoolean(PreferenceKey.DEBUG_AUTHENTICATED.getKey(), enabled).apply();
    }
}
