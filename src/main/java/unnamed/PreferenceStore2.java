/*
 * Pairs a SharedPreferences with a key set; getClass on preferences throws NullPointerException
 * when it is null, while the set is stored unchecked.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore2 {
    public final Set<String> keys;

    public final SharedPreferences preferences;

    public PreferenceStore2(SharedPreferences preferences, Set<String> set) {
        preferences.getClass();
        this.preferences = preferences;
        this.keys = set;
    }

}
