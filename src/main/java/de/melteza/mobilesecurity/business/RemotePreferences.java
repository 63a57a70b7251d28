/*
 * Reads and writes the app's remote-management settings in the default SharedPreferences, with
 * each key taken from a string resource. The server address depends on DeviceAuth.isSupported()
 * and on the use-production-server flag, which defaults to true. The Wi-Fi SSID and password pass
 * through PreferenceCipher on both write and read. The encryption type is stored as its value
 * string and matched back against the WifiEncryptionType entries. Every setter writes with
 * apply(), so the in-memory value changes at once and the disk write happens asynchronously.
 */
package de.melteza.mobilesecurity.business;

import de.melteza.mobilesecurity.R;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DeviceAuth;
import unnamed.PreferenceCipher;
import unnamed.WifiEncryptionType;

public final class RemotePreferences {
    public static RemotePreferences instance;
    public final Context context;
    /**
     * Default SharedPreferences for the given context; every getter and setter below uses this one
     * store.
     */
    public final SharedPreferences preferences;

    public RemotePreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The management service address: the production or staging resource, or in debug builds the custom server preference. */
    public final String getMdmServerUrl() {
        String url;
        // Example: supported with the flag false and an empty custom URL gives the debug fallback
        // resource; with a custom URL set it gives that URL; unsupported with the flag false gives
        // staging.
        if (DeviceAuth.isSupported()) {
            if (isEnabledByDefault()) {
                return this.context.getString(R.string.mdm_server_url_debug_default);
            }
            String key = this.context.getString(R.string.preference_key_mdm_custom_server_url);
            String customUrl = this.preferences.getString(key, "");
            // A missing key and a null value both count as empty, so an unset custom URL falls
            // back to the resource instead of returning an empty string.
            if ((customUrl == null ? "" : customUrl).length() == 0) {
                return this.context.getString(R.string.mdm_server_url_debug_fallback);
            }
            String storedUrl = this.preferences.getString(this.context.getString(R.string.preference_key_mdm_custom_server_url), "");
            url = storedUrl != null ? storedUrl : "";
        } else {
            if (isEnabledByDefault()) {
                return this.context.getString(R.string.mdm_server_url_production);
            }
            url = this.context.getString(R.string.mdm_server_url_staging);
        }
        return url;
    }

    public final int getMinPasswordLength() {
        // Reads the integer stored under the sync-interval key and returns 24 when it is unset.
        String key = this.context.getString(R.string.preference_key_mdm_sync_interval);
        return this.preferences.getInt(key, 24);
    }

    public final int getMaxPasswordLength() {
        // Reads the integer under the Wi-Fi sync-interval key and returns 24 when it is unset.
        String key = this.context.getString(R.string.preference_key_mdm_sync_interval_wifi);
        return this.preferences.getInt(key, 24);
    }

    public final WifiEncryptionType getEncryptionType() {
        String key = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_encryption);
        String storedValue = this.preferences.getString(key, "");
        // Linear scan for the entry whose value equals the stored string; an unset key (empty
        // string) or an unrecognised value leaves found null, which yields NO_ENCRYPTION.
        Iterator<WifiEncryptionType> it = WifiEncryptionType.getEntries().iterator();
        WifiEncryptionType found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(found.getValue(), storedValue)) {
                break;
            }
        }
        return found == null ? WifiEncryptionType.NO_ENCRYPTION : found;
    }

    public final String getWifiSsid() {
        String key = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_ssid);
        // An unset key passes the empty string to decryptPreference; if that returns null, the
        // next line throws NullPointerException.
        String decrypted = PreferenceCipher.decryptPreference(this.preferences.getString(key, ""));
        Objects.requireNonNull(decrypted);
        return decrypted;
    }

    public final String getWifiPassword() {
        String key = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_password);
        String decrypted = PreferenceCipher.decryptPreference(this.preferences.getString(key, ""));
        Objects.requireNonNull(decrypted);
        return decrypted;
    }

    public final boolean isPinEnabled() {
        // Boolean under the mobile-data sync key; false when unset.
        String key = this.context.getString(R.string.preference_key_mdm_sync_mobile_data);
        return this.preferences.getBoolean(key, false);
    }

    public final boolean isBiometricEnabled() {
        // Boolean under the Wi-Fi sync key; false when unset.
        String key = this.context.getString(R.string.preference_key_mdm_sync_wifi);
        return this.preferences.getBoolean(key, false);
    }

    public final boolean isEnabledByDefault() {
        String key = this.context.getString(R.string.preference_key_mdm_use_production_server);
        // Defaults to true, so with nothing stored getMdmServerUrl returns the debug default or
        // the production address.
        return this.preferences.getBoolean(key, true);
    }

    public final void setEncryptionType(WifiEncryptionType wifiEncryptionType) {
        String key = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_encryption);
        SharedPreferences.Editor edit = this.preferences.edit();
        // Stores the enum's value string, the same form that getEncryptionType compares against.
        edit.putString(key, wifiEncryptionType.getValue());
        edit.apply();
    }

    public final void setWifiSsid(String ssid) {
        String key = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_ssid);
        // Encrypted before storage so that getWifiSsid can reverse it with decryptPreference.
        String encrypted = PreferenceCipher.encryptPreference(ssid);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, encrypted);
        edit.apply();
    }

    public final void setWifiPassword(String password) {
        String key = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_password);
        String encrypted = PreferenceCipher.encryptPreference(password);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, encrypted);
        edit.apply();
    }
}
