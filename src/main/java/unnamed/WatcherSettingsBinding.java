package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The views of the watcher settings slide (layout fragment_watcher_settings): the view-holder case
 * of the R8-merged InfectionTracker, whose field names WatcherSettingsFragment and
 * OnboardingActivity use. latch is the battery optimisation switch, infections the on-install scan,
 * appInfections the periodic scan, listFragmentHolder an optional fourth switch (absent from this
 * layout), currentInfection the explanation text.
 */
public final class WatcherSettingsBinding {
    public final ConstraintLayout callback;
    public final SwitchMaterial latch;
    public final SwitchMaterial infections;
    public final SwitchMaterial appInfections;
    public final SwitchMaterial listFragmentHolder;
    public final TextView currentInfection;

    public WatcherSettingsBinding(ConstraintLayout root, SwitchMaterial latch, SwitchMaterial infections,
            SwitchMaterial appInfections, SwitchMaterial listFragmentHolder, TextView currentInfection) {
        this.callback = root;
        this.latch = latch;
        this.infections = infections;
        this.appInfections = appInfections;
        this.listFragmentHolder = listFragmentHolder;
        this.currentInfection = currentInfection;
    }
}
