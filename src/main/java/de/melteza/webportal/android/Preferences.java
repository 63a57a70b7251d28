/*
 * Reads and writes the web portal settings in the default SharedPreferences, taking every key from
 * a string resource. Setters use apply(), which updates memory at once and writes to disk in the
 * background. RegisterFragment stores the credentials and access key here and resets the last sync
 * time.
 */
package de.melteza.webportal.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.melteza.mobilesecurity.R;

/**
 * Manages the web portal preferences of the application.
 */
public class Preferences {
  Context context;
  SharedPreferences prefs;

  public Preferences(Context context) {
    this.context = context;
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  // #####################################################################################
  // WEB PORTAL
  // -------------------------------------------------------------------------------------
  // ------------- WEBPORTAL_SERVER_ADDRESS ------------------------------------------------
  public String getWebPortalAddress() {
    // Falls back to the WEBPORTAL_SERVER_ADDRESS_DEFAULT resource when no address has been saved.
    return prefs.getString(context.getString(R.string.WEBPORTAL_SERVER_ADDRESS),
        context.getString(R.string.WEBPORTAL_SERVER_ADDRESS_DEFAULT));
  }

  public void setWebPortalAddress(String server_address) {
    prefs.edit().putString(context.getString(R.string.WEBPORTAL_SERVER_ADDRESS), server_address)
        .apply();
  }

  // ------------- WEBPORTAL_USERNAME ----------------------------------------------------
  public String getWebPortalUsername() {
    // Username, password and access key all read as empty strings when unset.
    return prefs.getString(context.getString(R.string.WEBPORTAL_USERNAME),
            "");
  }

  public void setWebPortalUsername(String username) {
    prefs.edit().putString(context.getString(R.string.WEBPORTAL_USERNAME),
            username).apply();
  }

  // ------------- Password ----------------------------------------------------
  public String getWebPortalPassword() {
    return prefs.getString(context.getString(R.string.WEBPORTAL_PASSWORD),
            "");
  }

  public void setWebPortalPassword(String password) {
    prefs.edit().putString(context.getString(R.string.WEBPORTAL_PASSWORD),
            password).apply();
  }

  // ------------- WEBPORTAL_ACCESSKEY -----------------------------------------------
  public void setWebPortalAccesskey(String accesskey) {
    prefs.edit().putString(context.getString(R.string.WEBPORTAL_ACCESSKEY), accesskey)
        .apply();
  }

  public String getWebPortalAccessKey() {
    return prefs.getString(context.getString(R.string.WEBPORTAL_ACCESSKEY),
            "");
  }

  // ------------- WEBPORTAL_ENABLED ---------------------------------------------
  public boolean isWebPortalEnabled() {
    return prefs.getBoolean(context.getString(R.string.WEBPORTAL_ENABLED), false);
  }

  public void setWebPortalEnabled(boolean enabled) {
    prefs.edit().putBoolean(context.getString(R.string.WEBPORTAL_ENABLED), enabled).apply();
  }

  // ------------- WEBPORTAL_LAST_SYNC ------------------------------------------
  public long getLastWebPortalSync() {
    // 0 means no sync has been recorded. RegisterFragment writes 0 after a successful
    // registration, just before starting the first sync.
    return prefs.getLong(context.getString(R.string.WEBPORTAL_LAST_SYNC), 0);
  }

  public void setWebPortalLastSync(long millis) {
    prefs.edit().putLong(context.getString(R.string.WEBPORTAL_LAST_SYNC), millis).apply();
  }

  // ------------- WEBPORTAL_SYNC_INTERVAL ---------------------------------------
  public long getWebPortalSyncInterval() {
    // The interval is stored as a string and parsed here, with "15" when unset. A stored value
    // that is not a decimal number makes Long.parseLong throw NumberFormatException.
    return Long.parseLong(prefs.getString(context.getString(R.string.WEBPORTAL_SYNC_INTERVAL),
        "15"));
  }
}
