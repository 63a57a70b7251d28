/*
 * Holds a context together with its default SharedPreferences, which are looked up once through
 * the androidx PreferenceManager when the holder is constructed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {

    public final Context context;
    public final SharedPreferences preferences;

    public PreferencesHolder(Context context) {
        this.context = context;
        this.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
