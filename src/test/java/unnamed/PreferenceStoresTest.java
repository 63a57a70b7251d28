package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import de.melteza.mobile.encryptedpreferences.AccountState;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.base.CorePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startMigrationMovesOnlyTheAccountKeysAndKeepsNewerAccountValues() {
        SharedPreferences legacy = new LegacyPreferences(context).sharedPreferences();
        legacy.edit()
                .putString("USERNAME", "user")
                .putBoolean("TRACKING_ALLOWED", true)
                .putString("TRIAL_ID", "old-device")
                .putString("DEVICE_MANAGEMENT_URL", "https://mdm.example")
                .commit();
        SecurePreferences account = new SecurePreferences(context);
        account.sharedPreferences().edit().putString("TRIAL_ID", "new-device").commit();

        // As App.onCreate runs it.
        new PreferenceMigrator(legacy, account.sharedPreferences()).migrate(ProtectedPreferenceKeys.keys);

        assertEquals("user", account.getUsername());
        assertTrue(account.isTrackingAllowed());
        assertEquals("new-device", account.getDeviceId());
        assertFalse(legacy.contains("USERNAME") || legacy.contains("TRACKING_ALLOWED") || legacy.contains("TRIAL_ID"));
        assertEquals("https://mdm.example", legacy.getString("DEVICE_MANAGEMENT_URL", null));
        assertFalse(account.sharedPreferences().contains("DEVICE_MANAGEMENT_URL"));
    }

    @Test
    public void storedAccountStateIsReadBackAndUnknownStatesCountAsUnregistered() {
        assertEquals(AccountState.UNREGISTERED, new SecurePreferences(context).accountState());

        new SecurePreferences(context).setAccountState(AccountState.EXPIRED);
        AccountState state = new SecurePreferences(context).getLifecycleState();
        assertEquals(AccountState.EXPIRED, state);
        assertFalse(state.isPremiumActive());

        new SecurePreferences(context).sharedPreferences().edit().putString("ACCOUNT_STATE", "LIFETIME").commit();
        assertEquals(AccountState.UNREGISTERED, new SecurePreferences(context).getAccountState());
    }

    @Test
    public void onboardingIsPendingUntilDoneAndTheRootScreenReadsTheSameKey() {
        CorePreferences core = new CorePreferences(context);
        String launcherKey = core.context.getString(R.string.preference_is_onboarding_done);
        assertTrue(core.sharedPreferences().getBoolean(launcherKey, true));

        core.sharedPreferences().edit().putBoolean(launcherKey, false).apply();

        String rootKey = core.context.getString(R.string.key_on_boarding_done);
        assertFalse(new CorePreferences(context).getPrefs().getBoolean(rootKey, true));
    }

    @Test
    public void managedDeviceFollowsTheFlagWrittenUnderThePinnedId() {
        // As App.onCreate writes it.
        CorePreferences management = new ManagementPreferencesProvider(context).getPreferences();
        String key = management.context.getString(2132018083);
        management.getSharedPreferences().edit().putBoolean(key, false).apply();
        assertFalse(new CorePreferences(context).isManagedDevice());

        management.getSharedPreferences().edit().putBoolean(key, true).apply();
        assertTrue(new CorePreferences(context).isManagedDevice());
    }
}
