package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

import de.melteza.mobilesecurity.R;

/** A long press on the grid cell of an app whose time is up: the parents may give it more time. */
final class FaqClickListener implements View.OnLongClickListener {
	private final GridFragment fragment;

	FaqClickListener(GridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onLongClick(View v) {
		return fragment.onGridLongItemClick((Integer) v.getTag(R.id.item_position_tag));
	}
}
