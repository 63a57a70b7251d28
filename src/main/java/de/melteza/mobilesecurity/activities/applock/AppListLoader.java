package de.melteza.mobilesecurity.activities.applock;

import android.content.Context;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SelectionFragment's list: the apps of the current app lock configuration whose rows carry the
 * protection bit (UNLOCKED with protect-by-default, else LOCKED), loaded as LockedAppLoader loads
 * DenialFragment's. It also refreshes SelectionFragment.lockedIdentifiers.
 */
class AppListLoader extends LockedAppLoader {

    AppListLoader(Context context) {
        super(context);
    }

    @Override
    int listedBit(MobileSecurityPreferences preferences) {
        return preferences.isAppProtectedByDefault() ? LockedApp.UNLOCKED : LockedApp.LOCKED;
    }

    @Override
    void publish(ArrayList<String> identifiers, List<LockedApp> list) {
        SelectionFragment.lockedIdentifiers = identifiers;
        Collections.sort(list, SelectionFragment.ALPHA_COMPARATOR);
    }
}
