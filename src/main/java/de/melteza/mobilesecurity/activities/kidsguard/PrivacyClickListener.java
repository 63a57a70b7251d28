package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

import de.melteza.mobilesecurity.R;

/** A grid cell of an app with time left: the app starts. */
final class PrivacyClickListener implements View.OnClickListener {
	private final GridFragment fragment;

	PrivacyClickListener(GridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onGridItemClick((Integer) v.getTag(R.id.item_position_tag));
	}
}
