package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

import de.melteza.mobilesecurity.R;

/** A grid cell of an app with time left (after its time was extended): the app starts. */
final class AboutClickListener implements View.OnClickListener {
	private final GridFragment fragment;

	AboutClickListener(GridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onGridItemClick((Integer) v.getTag(R.id.item_position_tag));
	}
}
