package de.melteza.mobilesecurity.activities.filter;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A row's selection box: the group joins or leaves the selection. The first selected group starts
 * the selection mode, the last one leaving ends it; in between its title shows the new count.
 */
final class FilterGroupSelectClickListener implements View.OnClickListener {
	private final FilterListFragment$FilterGroupListAdapter adapter;
	private final int position;
	private final CheckBox selectedCb;
	private final FilterGroup group;

	FilterGroupSelectClickListener(FilterListFragment$FilterGroupListAdapter adapter, int position, CheckBox selectedCb, FilterGroup group) {
		this.adapter = adapter;
		this.position = position;
		this.selectedCb = selectedCb;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		if (selectedCb.isChecked()) {
			if (!FilterListFragment.selectedFilterGroups.contains(group))
				FilterListFragment.selectedFilterGroups.add(group);
		} else {
			FilterListFragment.selectedFilterGroups.remove(group);
		}

		if (FilterListFragment.selectedFilterGroups.isEmpty()) {
			if (FilterListFragment.actionMode != null)
				FilterListFragment.actionMode.finish();
		} else if (FilterListFragment.actionMode == null) {
			FilterListFragment.actionMode = ((AppCompatActivity) adapter.fragment.getActivity())
					.startSupportActionMode(new FilterSelectionActionModeCallback(adapter.fragment.getActivity(), adapter));
		} else {
			FilterListFragment.actionMode.invalidate();
		}
		adapter.notifyDataSetChanged();
	}
}
