package de.melteza.mobilesecurity.activities.antiphishing;

import android.os.Build;
import android.widget.CompoundButton;

import de.melteza.mobilesecurity.activities.applock.AccessibilityInfoDialog;
import de.melteza.mobilesecurity.services.GdAccessibilityService;

/**
 * The web shield switch: from Android 6 on the shield works through the accessibility service, so
 * switching it on while the service is off first asks the user to enable it (the answer comes back
 * to PhishingFragment.onActivityResult under 42).
 */
class WebshieldToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final PhishingFragment fragment;

    WebshieldToggleListener(PhishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && Build.VERSION.SDK_INT >= 23 && !GdAccessibilityService.isEnabled(fragment.getActivity())) {
            AccessibilityInfoDialog.newInstance(fragment, 42,
                    AccessibilityInfoDialog.DialogType.ENABLE_ACCESSIBILITY_SERVICE_FOR_WEB_PROTECTION)
                    .show(fragment.getParentFragmentManager(), AccessibilityInfoDialog.TAG);
            return;
        }
        fragment.preferences.setWebshieldActivated(isChecked);
    }
}
