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
    public final SharedPreferences preferences;

    public RemotePreferences(Context context) {
        this.context = context;
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = defaultPreferences;
    }

    /** The management service address: the production or staging resource, or in debug builds the custom server preference. */
    public final String getMdmServerUrl() {
        String string;
        if (DeviceAuth.isSupported()) {
            if (isEnabledByDefault()) {
                String string2 = this.context.getString(R.string.mdm_server_url_debug_default);
                return string2;
            }
            Context context = this.context;
            string = context.getString(R.string.preference_key_mdm_custom_server_url);
            String string3 = this.preferences.getString(string, "");
            if ((string3 == null ? "" : string3).length() == 0) {
                String string4 = this.context.getString(R.string.mdm_server_url_debug_fallback);
                return string4;
            }
            String string5 = this.context.getString(R.string.preference_key_mdm_custom_server_url);
            String string6 = this.preferences.getString(string5, "");
            string = string6 != null ? string6 : "";
        } else {
            if (isEnabledByDefault()) {
                String string7 = this.context.getString(R.string.mdm_server_url_production);
                return string7;
            }
            string = this.context.getString(R.string.mdm_server_url_staging);
        }
        return string;
    }

    public final int getMinPasswordLength() {
        String string = this.context.getString(R.string.preference_key_mdm_sync_interval);
        return this.preferences.getInt(string, 24);
    }

    public final int getMaxPasswordLength() {
        String string = this.context.getString(R.string.preference_key_mdm_sync_interval_wifi);
        return this.preferences.getInt(string, 24);
    }

    public final WifiEncryptionType getEncryptionType() {
        String string = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_encryption);
        String string2 = this.preferences.getString(string, "");
        Iterator<WifiEncryptionType> it = WifiEncryptionType.getEntries().iterator();
        WifiEncryptionType found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(found.getValue(), string2)) {
                break;
            }
        }
        return found == null ? WifiEncryptionType.NO_ENCRYPTION : found;
    }

    public final String getWifiSsid() {
        String string = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_ssid);
        String decrypted = PreferenceCipher.decryptPreference(this.preferences.getString(string, ""));
        Objects.requireNonNull(decrypted);
        return decrypted;
    }

    public final String getWifiPassword() {
        String string = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_password);
        String decrypted = PreferenceCipher.decryptPreference(this.preferences.getString(string, ""));
        Objects.requireNonNull(decrypted);
        return decrypted;
    }

    public final boolean isPinEnabled() {
        String string = this.context.getString(R.string.preference_key_mdm_sync_mobile_data);
        return this.preferences.getBoolean(string, false);
    }

    public final boolean isBiometricEnabled() {
        String string = this.context.getString(R.string.preference_key_mdm_sync_wifi);
        return this.preferences.getBoolean(string, false);
    }

    public final boolean isEnabledByDefault() {
        String string = this.context.getString(R.string.preference_key_mdm_use_production_server);
        return this.preferences.getBoolean(string, true);
    }

    public final void setEncryptionType(WifiEncryptionType wifiEncryptionType) {
        String string = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_encryption);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(string, wifiEncryptionType.getValue());
        edit.apply();
    }

    public final void setWifiSsid(String str) {
        String string = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_ssid);
        String encrypted = PreferenceCipher.encryptPreference(str);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(string, encrypted);
        edit.apply();
    }

    public final void setWifiPassword(String str) {
        String string = this.context.getString(R.string.preference_key_mdm_wifi_suggestion_password);
        String encrypted = PreferenceCipher.encryptPreference(str);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(string, encrypted);
        edit.apply();
    }
}
