package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** The app list's order (SortComparator's case 8): by app name, lowercased. */
public final class InstalledAppNameComparator implements Comparator<InstalledApp> {
    @Override
    public int compare(InstalledApp first, InstalledApp second) {
        // Lowercasing uses the default locale, so the order can differ between device locales.
        return first.getAppName().toLowerCase(Locale.getDefault()).compareTo(second.getAppName().toLowerCase(Locale.getDefault()));
    }
}
