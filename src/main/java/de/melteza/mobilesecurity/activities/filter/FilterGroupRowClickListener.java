package de.melteza.mobilesecurity.activities.filter;

import android.content.Intent;
import android.view.View;

/** A row of the filter list: its group opens in the filter editor, as a new entry does. */
final class FilterGroupRowClickListener implements View.OnClickListener {
	private final FilterListFragment$FilterGroupListAdapter adapter;
	private final FilterGroup group;

	FilterGroupRowClickListener(FilterListFragment$FilterGroupListAdapter adapter, FilterGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		try {
			adapter.fragment.saveAllIntoDb();
		} catch (Exception ex) {
		}
		Intent intent = new Intent();
		intent.setClass(adapter.getContext().getApplicationContext(), NewFilterActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("filterGroup", group);
		adapter.getContext().getApplicationContext().startActivity(intent);
	}
}
