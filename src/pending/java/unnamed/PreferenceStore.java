/*
 * Supplies settings from the app's SharedPreferences and from other stores. getSetting sends four
 * special keys to the AppControlRepository or to ProductSettings, and reads every other key from
 * preferences. The test-server flag and the device management URL are kept in the same
 * preferences, and the app code comes from ProductSettings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore implements SettingsSource {

    public final SharedPreferences preferences;
    public final Context context;

    public PreferenceStore(Context context) {
        preferences = PreferencesProvider.getPreferences(context);
        this.context = context;
    }

    @Override
    public final String getSetting(String key) {
        String value;

        // The shared repository is created on the first call whatever the key is, and it is stored
        // in the static instance field.
        AppControlRepository appControl = AppControlRepository.instance;
        if (appControl == null) {
            appControl = new AppControlRepository(context);
            AppControlRepository.instance = appControl;
        }
        if ("USERNAME".equals(key)) {
            value = appControl.getUsername();
        } else if ("AV_FREE_USER".equals(key)) {
            // A ProductSettings is constructed with the context before its static getter is read,
            // and the same happens for the password and the app code.
            new ProductSettings(context);
            value = ProductSettings.getFreeUserName();
        } else if ("AV_FREE_PASSWORD".equals(key)) {
            new ProductSettings(context);
            value = ProductSettings.getFreeUserPassword();
        } else if ("DEVICE_ID".equals(key)) {
            value = appControl.getDeviceId();
        } else {
            // An unknown or absent key returns an empty string rather than null.
            value = preferences.getString(key, "");
        }

        return value;
    }

    @Override
    public final boolean isUmTestServer() {
        // Defaults to false when the flag was never written.
        return preferences.getBoolean("USE_UM_TEST_SERVER", false);
    }

    @Override
    public final int getAppCode() {
        new ProductSettings(context);
        return ProductSettings.getProductCode();
    }

    @Override
    public final void setDeviceManagementUrl(String url) {
        // apply() saves the URL asynchronously, and it replaces any earlier value.
        preferences.edit()
                .putString("DEVICE_MANAGEMENT_URL", url)
                .apply();
    }
}
