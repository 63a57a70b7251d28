package de.melteza.mobilesecurity.activities.applock;

import java.text.Collator;
import java.util.Comparator;

/** SelectionFragment's order (the select lists use it too): by the apps' names. */
class AlphaComparator implements Comparator<LockedApp> {
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(LockedApp a, LockedApp b) {
        return collator.compare(String.valueOf(a.getName()), String.valueOf(b.getName()));
    }
}
