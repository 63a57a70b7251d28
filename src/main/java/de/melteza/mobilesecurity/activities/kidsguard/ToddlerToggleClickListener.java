package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;
import android.widget.ToggleButton;

import de.melteza.mobilesecurity.util.MyUtil;

/** A mode switch before the parents' protection is set up: it stays off and the parents' settings open. */
final class ToddlerToggleClickListener implements View.OnClickListener {
	private final KidsGuardFragment fragment;

	ToddlerToggleClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((ToggleButton) v).setChecked(false);
		MyUtil.startActivity(fragment.getActivity(), ParentsPreferences.class);
	}
}
