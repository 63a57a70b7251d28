package de.melteza.mobilesecurity.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import de.melteza.mobilesecurity.R;

/**
 * The app's core settings: the default SharedPreferences, opened on first use. Callers read most
 * keys themselves through context.getString(R.string...). Other files name this class
 * PreferenceStore3, ProtectionSettings2 and unnamed.CorePreferences.
 */
public final class CorePreferences {

    public final Context context;

    private SharedPreferences preferences;

    public CorePreferences(Context context) {
        this.context = context;
    }

    public final synchronized SharedPreferences getSharedPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences;
    }

    // The same store under the names the callers use for it.
    public final SharedPreferences sharedPreferences() {
        return getSharedPreferences();
    }

    public final SharedPreferences getPreferences() {
        return getSharedPreferences();
    }

    public final SharedPreferences getPrefs() {
        return getSharedPreferences();
    }

    /**
     * App.onCreate stores FlavorFeatures.isDeviceManagementEnabled() under this key on every start,
     * so a missing key (before the first start) reads as unmanaged.
     */
    public final boolean isManagedDevice() {
        String key = context.getString(R.string.preference_key_device_management_enabled);
        return getSharedPreferences().getBoolean(key, false);
    }

    /**
     * The debug screen's core switch (DebugModeFragment): signature updates then go to the
     * development server and its download location (SignaturesUpdateWorker). Off unless set.
     */
    public final boolean isCoreEnabled() {
        String key = context.getString(R.string.preference_key_core_enabled);
        return getSharedPreferences().getBoolean(key, false);
    }

    /** The signature server login used when the account has none of its own or has expired. */
    public final String defaultKey() {
        return context.getString(R.string.signature_default_key);
    }

    public final String defaultSecret() {
        return context.getString(R.string.signature_default_secret);
    }
}
