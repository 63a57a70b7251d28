package de.melteza.mobile.encryptedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PreferenceKey;

/**
 * The account store: login, device ids and the licence state, in the private preferences file
 * "commonPreferences" under the PreferenceKey keys. Other files name this class
 * AppControlRepository, PreferenceHolder and ProtectedPreferences. A state is only ever what was
 * stored; nothing here derives one.
 */
public final class SecurePreferences {

    /** The process-wide instance; callers create it on first use. */
    public static SecurePreferences instance;

    public final Context context;

    private SharedPreferences preferences;

    public SecurePreferences(Context context) {
        this.context = context;
    }

    public static synchronized SecurePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SecurePreferences(context);
        }
        return instance;
    }

    public final synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("commonPreferences", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public final SharedPreferences sharedPreferences() {
        return getPreferences();
    }

    /** A missing value reads as "". */
    @NotNull
    private String readString(PreferenceKey key) {
        String value = getPreferences().getString(key.getKey(), "");
        return value == null ? "" : value;
    }

    @NotNull
    public final String getUsername() {
        return readString(PreferenceKey.USERNAME);
    }

    @NotNull
    public final String getPassword() {
        return readString(PreferenceKey.PASSWORD);
    }

    /** The account's login name, stored once a login or registration went through. */
    public final void saveUsername(String username) {
        getPreferences().edit().putString(PreferenceKey.USERNAME.getKey(), username).apply();
    }

    public final void savePassword(String password) {
        getPreferences().edit().putString(PreferenceKey.PASSWORD.getKey(), password).apply();
    }

    /** The e-mail address the account was registered with. */
    public final void saveEmail(String email) {
        getPreferences().edit().putString(PreferenceKey.EMAIL.getKey(), email).apply();
    }

    /** The account's id: its login name, which a login or registration stores. */
    @NotNull
    public final String getAccountId() {
        return readString(PreferenceKey.USERNAME);
    }

    /** This device's id (DeviceIdProvider's), which a login or registration stores as the trial id. */
    @NotNull
    public final String getDeviceId() {
        return readString(PreferenceKey.TRIAL_ID);
    }

    @NotNull
    public final String getTrialId() {
        return readString(PreferenceKey.TRIAL_ID);
    }

    @NotNull
    public final String getFirebaseToken() {
        return readString(PreferenceKey.FIREBASE_TOKEN);
    }

    /** The access key the management service gave at registration; "" while not registered. */
    @NotNull
    public final String getAppKey() {
        return readString(PreferenceKey.APP_KEY);
    }

    /** The id anti-theft connected this device to the management service under; "" before that. */
    @NotNull
    public final String getClientId() {
        return readString(PreferenceKey.CLIENT_ID);
    }

    public final void setClientId(String clientId) {
        getPreferences().edit().putString(PreferenceKey.CLIENT_ID.getKey(), clientId).apply();
    }

    /**
     * SIM card protection's serials, one per SIM slot in slot order ("" for an empty slot); empty
     * while none are saved.
     */
    @NotNull
    public final List<String> getSavedSerials() {
        List<String> serials = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getPreferences().getString(PreferenceKey.SIM_SERIALS.getKey(), "[]"));
            for (int i = 0; i < array.length(); i++) {
                serials.add(array.getString(i));
            }
        } catch (JSONException e) {
            serials.clear();
        }
        return serials;
    }

    public final void setSavedSerials(@NotNull List<String> serials) {
        getPreferences().edit().putString(PreferenceKey.SIM_SERIALS.getKey(), new JSONArray(serials).toString()).apply();
    }

    /** Kept when anti-theft connects to the management service; "" clears it. */
    public final void setAppKey(String appKey) {
        getPreferences().edit().putString(PreferenceKey.APP_KEY.getKey(), appKey).apply();
    }

    @NotNull
    public final String recoveryEmail() {
        return readString(PreferenceKey.RECOVERY_EMAIL);
    }

    public final void setRecoveryEmail(String email) {
        getPreferences().edit().putString(PreferenceKey.RECOVERY_EMAIL.getKey(), email).apply();
    }

    /** Null while no GUID is stored. */
    @Nullable
    public final String getCalculatedGuid() {
        return getPreferences().getString(PreferenceKey.GUID.getKey(), null);
    }

    /** An account with no stored state, or one this version does not know, is unregistered. */
    @NotNull
    public final AccountState getAccountState() {
        String name = getPreferences().getString(PreferenceKey.ACCOUNT_STATE.getKey(), null);
        if (name != null) {
            for (AccountState state : AccountState.values()) {
                if (state.name().equals(name)) {
                    return state;
                }
            }
        }
        return AccountState.UNREGISTERED;
    }

    @NotNull
    public final AccountState accountState() {
        return getAccountState();
    }

    @NotNull
    public final AccountState getLifecycleState() {
        return getAccountState();
    }

    public final void setAccountState(@NotNull AccountState state) {
        getPreferences().edit().putString(PreferenceKey.ACCOUNT_STATE.getKey(), state.name()).apply();
    }

    /** The licence's end as stored (milliseconds), or null while none is stored. */
    @Nullable
    public final Date expiryDate() {
        SharedPreferences prefs = getPreferences();
        String key = PreferenceKey.EXPIRY_DATE.getKey();
        return prefs.contains(key) ? new Date(prefs.getLong(key, 0L)) : null;
    }

    /** Stores the licence's end, or removes it (no limit) for null. Other files call it the login limit. */
    public final void setLoginLimit(@Nullable Date date) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (date == null) {
            editor.remove(PreferenceKey.EXPIRY_DATE.getKey());
        } else {
            editor.putLong(PreferenceKey.EXPIRY_DATE.getKey(), date.getTime());
        }
        editor.apply();
    }

    /** Whether the account may open the app store's subscription page; off until a licence answer allows it. */
    public final void setAppStoreAllowed(boolean allowed) {
        getPreferences().edit().putBoolean(PreferenceKey.APP_STORE_ALLOWED.getKey(), allowed).apply();
    }

    @NotNull
    public final String getFirstName() {
        return readString(PreferenceKey.FIRST_NAME);
    }

    @NotNull
    public final String getLastName() {
        return readString(PreferenceKey.LAST_NAME);
    }

    /** Tracking stays off until the user allows it. */
    public final boolean isTrackingAllowed() {
        return getPreferences().getBoolean(PreferenceKey.TRACKING_ALLOWED.getKey(), false);
    }

    /** The user's answer to the tracking question (the legal agreement's tracking dialog). */
    public final void setTrackingAllowed(boolean allowed) {
        getPreferences().edit().putBoolean(PreferenceKey.TRACKING_ALLOWED.getKey(), allowed).apply();
    }
}
