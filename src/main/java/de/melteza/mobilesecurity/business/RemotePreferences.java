package de.melteza.mobilesecurity.business;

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
                String string2 = this.context.getString(2132017776);
                return string2;
            }
            Context context = this.context;
            string = context.getString(2132018048);
            String string3 = this.preferences.getString(string, "");
            if ((string3 == null ? "" : string3).length() == 0) {
                String string4 = this.context.getString(2132017777);
                return string4;
            }
            String string5 = this.context.getString(2132018048);
            String string6 = this.preferences.getString(string5, "");
            string = string6 != null ? string6 : "";
        } else {
            if (isEnabledByDefault()) {
                String string7 = this.context.getString(2132017801);
                return string7;
            }
            string = this.context.getString(2132017802);
        }
        return string;
    }

    public final int getMinPasswordLength() {
        String string = this.context.getString(2132018079);
        return this.preferences.getInt(string, 24);
    }

    public final int getMaxPasswordLength() {
        String string = this.context.getString(2132018080);
        return this.preferences.getInt(string, 24);
    }

    public final WifiEncryptionType getEncryptionType() {
        String string = this.context.getString(2132018098);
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
        String string = this.context.getString(2132018099);
        String decrypted = PreferenceCipher.decryptPreference(this.preferences.getString(string, ""));
        Objects.requireNonNull(decrypted);
        return decrypted;
    }

    public final String getWifiPassword() {
        String string = this.context.getString(2132018100);
        String decrypted = PreferenceCipher.decryptPreference(this.preferences.getString(string, ""));
        Objects.requireNonNull(decrypted);
        return decrypted;
    }

    public final boolean isPinEnabled() {
        String string = this.context.getString(2132018076);
        return this.preferences.getBoolean(string, false);
    }

    public final boolean isBiometricEnabled() {
        String string = this.context.getString(2132018078);
        return this.preferences.getBoolean(string, false);
    }

    public final boolean isEnabledByDefault() {
        String string = this.context.getString(2132018063);
        return this.preferences.getBoolean(string, true);
    }

    public final void setEncryptionType(WifiEncryptionType wifiEncryptionType) {
        String string = this.context.getString(2132018098);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(string, wifiEncryptionType.getValue());
        edit.apply();
    }

    public final void setWifiSsid(String str) {
        String string = this.context.getString(2132018099);
        String encrypted = PreferenceCipher.encryptPreference(str);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(string, encrypted);
        edit.apply();
    }

    public final void setWifiPassword(String str) {
        String string = this.context.getString(2132018100);
        String encrypted = PreferenceCipher.encryptPreference(str);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(string, encrypted);
        edit.apply();
    }
}
