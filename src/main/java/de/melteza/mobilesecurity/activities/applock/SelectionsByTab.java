package de.melteza.mobilesecurity.activities.applock;

import java.util.ArrayList;
import java.util.Vector;

/**
 * SelectBlockedFragment's selection per tab: one list of selected identifiers for each of SelectorFragment's
 * tabs (at most three), indexed by the current tab.
 */
class SelectionsByTab extends ArrayList<Vector<String>> {
    private static final int TABS = 3;

    SelectionsByTab() {
        super(TABS);
        for (int i = 0; i < TABS; i++)
            add(new Vector<String>());
    }
}
