package de.melteza.mobilesecurity.activities.antiphishing;

import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/** The partner's product link under the web shield text: opens it in a browser. */
class OpenCompassLinkListener implements View.OnClickListener {
    private final PhishingFragment fragment;

    OpenCompassLinkListener(PhishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), fragment.getString(R.string.productUrl));
    }
}
