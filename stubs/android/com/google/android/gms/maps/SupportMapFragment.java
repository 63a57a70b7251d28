// Stand-in for Google Play services' maps library (play-services-maps, older getMap() API), which
// the registry does not serve: a fragment that hands out one in-memory GoogleMap.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public final GoogleMap getMap() {
        return map;
    }
}
