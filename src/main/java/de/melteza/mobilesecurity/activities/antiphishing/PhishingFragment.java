/*
 * Builds the anti-phishing screen: it applies the configured font, shows or hides an OEM logo and
 * wires the web-shield checkbox to WebshieldToggleListener. The checkbox is enabled only when the
 * stored antiphishing permissions have bit 0x01 set. On screens smaller than extra-large, a
 * link-styled line is appended to the feature text and opens through OpenLinkListener, plus a
 * product link for one OEM variant. From API 23 on, onResume and onActivityResult keep the
 * checkbox and the stored web-shield flag in step with whether GdAccessibilityService is enabled.
 */
package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

public class PhishingFragment extends Fragment {

    /**
     * Created in onCreateView and created again in onResume; onActivityResult uses whichever
     * instance is current.
     */
    MobileSecurityPreferences preferences;
    private CheckBox webshieldCheckBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_phishing, container, false);

        preferences = new MobileSecurityPreferences(getActivity().getApplicationContext());

        Typeface currentTypeFace = TypeFaces.getTypeFace(getActivity().getApplicationContext(), preferences.getApplicationFont());
        MyUtil.setAppFont(layout, currentTypeFace);

        if (preferences.isOrangeOemVersion()) {
            View view = layout.findViewById(R.id.orange_logo);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View view = layout.findViewById(R.id.orange_logo);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }


        webshieldCheckBox = (CheckBox) layout.findViewById(R.id.antiPhishingActivationCheckBox);
        // Only bit 0x01 of the permission mask matters here; when it is clear, the user cannot
        // toggle the web shield.
        if (!((preferences.getAntiphishingPermissions() & 0x01) != 0)) {
            webshieldCheckBox.setEnabled(false);

        } else {
            webshieldCheckBox.setEnabled(true);
        }


        // Attached before onResume calls setChecked, so that programmatic change also reaches the
        // listener whenever it flips the state.
        webshieldCheckBox.setOnCheckedChangeListener(new WebshieldToggleListener(this));

        // The mask isolates the size class; classes run in order from small to xlarge, so this
        // branch is taken only for extra-large screens.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            TextView webShieldText = (TextView) layout.findViewById(R.id.antiPhishingWebShield);
            webShieldText.setText(getString(R.string.antiphishingFeatureText) + " " + getString(R.string.antiphishingFeatureBrowserText));
        } else {
            TextView webShieldText = (TextView) layout.findViewById(R.id.antiPhishingWebShield);
            String webShieldBaseText = webShieldText.getText().toString();
            String addToWebShieldText = "\n" + getString(R.string.antiphishingBlockFeatureText);

            // Only the appended part is styled: a base text of 20 characters and an added part of
            // 15, newline included, style characters 20 to 35.
            CharSequence designedText = MyUtil.getStringDesignedAsLink(webShieldBaseText + addToWebShieldText, webShieldBaseText.length(),
                    webShieldBaseText.length() + addToWebShieldText.length());
            webShieldText.setText(designedText);
            webShieldText.setOnClickListener(new OpenLinkListener(this));

            if (preferences.isCompassOemVersion()) {
                String text = getString(R.string.productUrl);
                SpannableStringBuilder designedText2 = MyUtil.getStringDesignedAsLink(text, 0, text.length());
                TextView compassLink = (TextView) layout.findViewById(R.id.compassLink);
                compassLink.setVisibility(View.VISIBLE);
                compassLink.setText(designedText2);
                compassLink.setOnClickListener(new OpenCompassLinkListener(this));
            }

        }

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        preferences = new MobileSecurityPreferences(getActivity());
        // From API 23 on, the web shield counts as active only while GdAccessibilityService is
        // enabled; if the service is off, the stored flag is cleared before the checkbox is
        // refreshed.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!GdAccessibilityService.isEnabled(getActivity())) {
                preferences.setWebshieldActivated(false);
            }
        }
        webshieldCheckBox.setChecked(preferences.isWebshieldActivated());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 42 are handled; the box then stays checked only if it was
        // checked and the accessibility service is now enabled, and the stored flag follows it.
        if (requestCode == 42) {
            if (Build.VERSION.SDK_INT >= 23) {
                boolean active = GdAccessibilityService.isEnabled(getActivity()) && webshieldCheckBox.isChecked();
                webshieldCheckBox.setChecked(active);
                preferences.setWebshieldActivated(active);
            }
        }
    }
}
