package de.melteza.mobilesecurity.activities.applock;

import android.content.Intent;
import android.view.View;

import de.melteza.mobilesecurity.services.GdAccessibilityService;

/**
 * The accessibility box and its instructions link: open the system's accessibility settings, where
 * the service is switched on or off. The box keeps showing the service's real state; onResume
 * refreshes it on return.
 */
final class AccessibilityClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    AccessibilityClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.accessibilityCheckBox.setChecked(GdAccessibilityService.isEnabled(fragment.getContext()));
        fragment.startActivity(new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
