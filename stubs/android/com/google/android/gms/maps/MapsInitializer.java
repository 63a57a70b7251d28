// Stand-in for Google Play services' maps library (play-services-maps, older getMap() API), which
// the registry does not serve: the members the older anti-theft settings and location picker call.
// There is no map service here: nothing is fetched or drawn, the map keeps its state in memory.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0 (success), as the library does once its classes are ready. */
    public static int initialize(Context context) {
        return 0;
    }
}
