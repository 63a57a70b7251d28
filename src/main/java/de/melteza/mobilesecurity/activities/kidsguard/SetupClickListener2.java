package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** A mode's set-up link (before the parents' protection is set up): opens the parents' settings. */
final class SetupClickListener2 implements View.OnClickListener {
	private final KidsGuardFragment fragment;

	SetupClickListener2(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MyUtil.startActivity(fragment.getActivity(), ParentsPreferences.class);
	}
}
