package unnamed;

import android.content.Context;

import androidx.preference.PreferenceManager;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;

/**
 * The update-manager library's settings as the app keeps them: the device id from the account
 * store, any other key (UPDATE_SERVER_REGION …) from the default preferences, and the product's
 * code. Each read goes to the application context App registers (ContextProviderRegistry); before
 * that, no setting is stored (""). The instance made first is the shared one.
 */
public final class J_Settings {
    public static J_Settings singleInstance;

    public J_Settings() {
        synchronized (J_Settings.class) {
            if (singleInstance == null) {
                singleInstance = this;
            }
        }
    }

    public String getSettingString(String key) {
        ContextProvider provider = ContextProviderRegistry.provider;
        if (provider == null) {
            return "";
        }
        Context context = provider.getContext();
        String value;
        if ("DEVICE_ID".equals(key)) {
            value = SecurePreferences.getInstance(context).getDeviceId();
        } else {
            value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        }
        return value == null ? "" : value;
    }

    public int getAppCode() {
        return ProductSettings.getProductCode();
    }
}
