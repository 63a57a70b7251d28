package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;

/** A mode's reset link: the toddler and teenager profiles get their first settings again, and the parents' protection is taken over from the app protection. */
class ResetClickListener implements View.OnClickListener {
	private final KidsGuardFragment fragment;

	ResetClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Configuration.initializeDatabase(fragment.getActivity());
		fragment.copyProtectionToParents();
		Toast.makeText(fragment.getActivity(), R.string.kidsguard_reset_done, Toast.LENGTH_SHORT).show();
	}
}
