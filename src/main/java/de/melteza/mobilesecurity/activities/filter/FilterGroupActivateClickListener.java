package de.melteza.mobilesecurity.activities.filter;

import android.view.View;
import android.widget.CheckBox;

/** A row's activation box: the group is switched on or off, stored, and the row shows whether it is active now. */
final class FilterGroupActivateClickListener implements View.OnClickListener {
	private final FilterListFragment$FilterGroupListAdapter adapter;
	private final FilterGroup group;

	FilterGroupActivateClickListener(FilterListFragment$FilterGroupListAdapter adapter, FilterGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		group.setActivated(((CheckBox) v).isChecked());
		group.updateInDB(adapter.getContext());
		adapter.notifyDataSetChanged();
	}
}
