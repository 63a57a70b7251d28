package de.melteza.mobilesecurity.activities.applock;

import java.text.Collator;
import java.util.Comparator;

/** DenialFragment's order: by the apps' names, as the user's language sorts them. */
class AlphaLockedAppComparator implements Comparator<LockedApp> {
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(LockedApp a, LockedApp b) {
        return collator.compare(String.valueOf(a.getName()), String.valueOf(b.getName()));
    }
}
