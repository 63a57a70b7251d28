package de.melteza.ikaruswrapper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The scan engine's own settings and signature data, in the private preferences file
 * "ikarusWrapperPreferences". Other files name this class unnamed.AppPreferences.
 */
public final class IkarusWrapperPreferences {

    public final SharedPreferences preferences;

    public IkarusWrapperPreferences(Context context) {
        this.preferences = context.getSharedPreferences("ikarusWrapperPreferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public final SharedPreferences sharedPreferences() {
        return preferences;
    }

    /** The signature set's internal version; 0 while no set was installed. */
    public final long getInternalVersion() {
        return preferences.getLong("IKARUS_INTERNAL_VERSION", 0L);
    }

    public final void setInternalVersion(long version) {
        preferences.edit().putLong("IKARUS_INTERNAL_VERSION", version).apply();
    }

    /** When the signature set was built; the epoch while none was installed. */
    public final Date getSignatureCreationDate() {
        return new Date(preferences.getLong("IKARUS_UNIX_CREATION_TIME", 0L));
    }

    public final void setSignatureCreationDate(Date date) {
        preferences.edit().putLong("IKARUS_UNIX_CREATION_TIME", date.getTime()).apply();
    }
}
