package de.melteza.mobilesecurity.activities.antiphishing;

import android.app.AlertDialog;
import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The tappable line under the web shield text on smaller screens: shows the part of the text that
 * larger screens show in full (which browsers the shield covers).
 */
class OpenLinkListener implements View.OnClickListener {
    private final PhishingFragment fragment;

    OpenLinkListener(PhishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(R.string.information)
                .setMessage(MyUtil.getStringAppNameReplaced(fragment.getActivity(), R.string.antiphishingFeatureBrowserText))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
