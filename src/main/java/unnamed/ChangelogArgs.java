package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import de.melteza.mobilesecurity.changelog.ChangelogPojo;

/**
 * ChangelogDialog's navigation arguments (the class safe-args makes for the dialog's destination):
 * the changelogs to show, as DashboardFragment.showChangelog puts them in the bundle ("changelog").
 */
public final class ChangelogArgs implements NavArgs {

    private final ChangelogPojo[] changelog;

    private ChangelogArgs(ChangelogPojo[] changelog) {
        this.changelog = changelog;
    }

    /** Found by navArgs() through reflection. The argument is required, as the graph declares it. */
    public static ChangelogArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChangelogArgs.class.getClassLoader());
        if (!bundle.containsKey("changelog")) {
            throw new IllegalArgumentException("Required argument \"changelog\" is missing and does not have an android:defaultValue");
        }
        Parcelable[] parcelables = bundle.getParcelableArray("changelog");
        if (parcelables == null) {
            throw new IllegalArgumentException("Argument \"changelog\" is marked as non-null but was passed a null value.");
        }
        ChangelogPojo[] changelog = new ChangelogPojo[parcelables.length];
        System.arraycopy(parcelables, 0, changelog, 0, parcelables.length);
        return new ChangelogArgs(changelog);
    }

    public ChangelogPojo[] getChangelog() {
        return changelog;
    }
}
