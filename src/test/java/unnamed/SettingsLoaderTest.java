package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feature toggles shipped in assets/feature_toggles reach the preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLoaderTest {

    @Test
    public void featureTogglesAreApplied() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        SettingsLoader loader = new SettingsLoader(new AssetReader(app.getAssets()), new Gson(), preferences);

        loader.applyInitialSettings(SettingsLoader.SettingsFile.FEATURE_TOGGLES);

        assertTrue(preferences.getBoolean("feature_toggle_login_type_first", false));
        assertTrue(preferences.getBoolean("feature_toggle_login_type_second", false));
        assertTrue(preferences.getBoolean("feature_toggle_login_type_third", false));
    }
}
