/*
 * Binds filter groups to list rows for the filter list fragment. setData refills both the adapter
 * and the fragment's static allFilterGroups list, and getView reads each row's group from that
 * static list by position, not from the adapter's own items. Each row shows the group's direction,
 * SMS, location, anonymous and list-type markers, contact names, time span and weekdays. The
 * selection and activation checkboxes and the row click listener appear only for groups the
 * fragment reports as no-business. Clicks go to the select, row and activate listener objects,
 * which receive this adapter.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.List;

public class FilterListFragment$FilterGroupListAdapter extends ArrayAdapter<FilterGroup> {

	int defaultFlags = 65519;
	/**
	 * Back-reference used for string resources, the no-business test, the shared activeCheckBox
	 * field and the activity context.
	 */
	final FilterListFragment fragment;
	private final LayoutInflater inflater;

	public FilterListFragment$FilterGroupListAdapter(FilterListFragment fragment, Context context) {
		super(context, android.R.layout.simple_list_item_2);
		this.fragment = fragment;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;

	}

	/**
	 * Clears the adapter and replaces the static list with a new one, then adds each group to
	 * both, so positions line up between them. Null data leaves both empty.
	 */
	public void setData(List<FilterGroup> data) {
		clear();
		FilterListFragment.allFilterGroups = new ArrayList<FilterGroup>();
		if (data != null) {
			for (FilterGroup appEntry : data) {
				add(appEntry);
				FilterListFragment.allFilterGroups.add(appEntry);
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflates a row only when no recycled view is passed in, which is why most visibilities
		// below are set for both states.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.row_callfilter_fragment_list, parent, false);
		}

		final RelativeLayout row = (RelativeLayout) convertView.findViewById(R.id.callfilter_list_row_groupLayout);

		// Positions beyond the static list return the view without binding any group.
		if (position < FilterListFragment.allFilterGroups.size()) {
			final FilterGroup group = FilterListFragment.allFilterGroups.get(position);

			// define which elements should be shown
			final CheckBox selectedCb = ((CheckBox) convertView.findViewById(R.id.checkBox_callFilter_list_selection));
			selectedCb.setVisibility(fragment.isNoBusinessFilter(group) ? View.VISIBLE : View.GONE);
			selectedCb.setEnabled(true);
			selectedCb.setFocusable(false);
			selectedCb.setClickable(false);
			// The checked state comes from the static selection list, using FilterGroup.equals
			// through contains.
			selectedCb.setChecked(FilterListFragment.selectedFilterGroups.contains(group));
			selectedCb.setOnClickListener(new FilterGroupSelectClickListener(this, position, selectedCb, group));

			if(fragment.isNoBusinessFilter(group)){
				// Rows of business groups get no row listener.
				row.setOnClickListener(new FilterGroupRowClickListener(this, group));
			} else {
				row.setOnClickListener(null);
			}
			
			TextView incomingTv = ((TextView) convertView.findViewById(R.id.callfilter_incoming));
			TextView outgoingTv = ((TextView) convertView.findViewById(R.id.callfilter_outgoing));
			TextView smsTv = ((TextView) convertView.findViewById(R.id.callfilter_sms));
			TextView list = ((TextView) convertView.findViewById(R.id.callfilter_whitelist));
			TextView acTv = ((TextView) convertView.findViewById(2131624368));
			TextView locTv = ((TextView) convertView.findViewById(R.id.callfilter_location));
			TextView anonymousTv = ((TextView) convertView.findViewById(R.id.callfilter_anonymous));
			TextView includesTB = ((TextView) convertView.findViewById(R.id.textView_includesTB));
			TextView contactsTv = ((TextView) convertView.findViewById(R.id.callfilter_list_numbers));

			incomingTv.setVisibility(group.getIsIncoming() ? View.VISIBLE : View.GONE);
			locTv.setVisibility(group.getLocationId() > 0 ? View.VISIBLE : View.GONE);
			outgoingTv.setVisibility(group.getIsOutgoing() ? View.VISIBLE : View.GONE);
			smsTv.setVisibility(group.getIsSms() ? View.VISIBLE : View.GONE);
			anonymousTv.setVisibility(group.isAllowAnonymousCalls() ? View.VISIBLE : View.GONE);
			// Groups that include TB also give the contacts text 2 px of left padding and 8 px on
			// the other sides.
			if (group.getIncludesTB()) {
				includesTB.setVisibility(View.VISIBLE);
				contactsTv.setPadding(2, 8, 8, 8);
			} else
				includesTB.setVisibility(View.GONE);

			// define checkbox for the selected group, which will determine if
			// the group is active now
			fragment.activeCheckBox = (CheckBox) convertView.findViewById(R.id.checkBox_callFilter_list_activated);
			// The fragment's shared field set just above is overwritten on every bind, so after a
			// pass it refers to the checkbox of the last row bound.
			fragment.activeCheckBox.setEnabled(fragment.isNoBusinessFilter(group));
			fragment.activeCheckBox.setVisibility(fragment.isNoBusinessFilter(group) ? View.VISIBLE : View.GONE);
			
			// isActive only controls this label text, while the checkbox reflects getIsActivated.
			if (group.isActive()) {
				acTv.setText(fragment.getString(de.melteza.mobilesecurity.R.string.label_activeGroup));
			} else {
				acTv.setText("");
			}

			fragment.activeCheckBox.setOnClickListener(new FilterGroupActivateClickListener(this, group));

			fragment.activeCheckBox.setChecked(group.getIsActivated());

			((TextView) convertView.findViewById(R.id.callfilter_list_filtername)).setText(group.getName());

			if (group.getName().equals("")) {
				convertView.findViewById(R.id.spacer6).setVisibility(View.GONE);
			}

			String contactNames = "";
			// A null or empty list yields only the all-numbers
			// label. For example, names A and B give "A, B".
			if (group.getContacts() == null || group.getContacts().size() <= 0)
				contactNames = fragment.getString(R.string.label_allNumbers_colon);
			int i = 0;
			// A null contact list is replaced by an empty one, so the loop and its size check run
			// only when the list exists. The separator goes after every name except the last.
			for (FilterGroupContact con : group.getContacts() == null ? new ArrayList<FilterGroupContact>() : group.getContacts()) {
				i++;
				contactNames += con.getName();
				if (i < group.getContacts().size()) {
					contactNames += ", ";
				}
			}
			contactsTv.setText(contactNames);

			// The list-type icon is drawn to the right of the text, in the third drawable slot.
			if (group.getIsBlacklist()) {
				list.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fb_blacklist_sign, 0);
				list.setText(fragment.getString(de.melteza.mobilesecurity.R.string.label_callfilter_list_nameTitleBlackList));
			} else {
				list.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fb_whitelist_sign, 0);
				list.setText(fragment.getString(de.melteza.mobilesecurity.R.string.label_callfilter_list_nameTitleWhiteList));
			}

			((TextView) convertView.findViewById(R.id.callfilter_list_from)).setText(group.getStringStartTime());
			((TextView) convertView.findViewById(R.id.callfilter_list_till)).setText(group.getStringEndTime());

			fragment.activeCheckBox.setChecked(group.getIsActivated());

			((TextView) convertView.findViewById(R.id.callfilter_list_weekdaysText)).setText(MyUtil.getWeekdaysAsString(fragment.getActivity(), group.getSchedule()));
			// Preferences are read for each bound row to apply the chosen app font to every view
			// in it.
			BasePreferences preferences = new BasePreferences(fragment.getActivity());
			MyUtil.setAppFont(convertView, TypeFaces.getTypeFace(fragment.getActivity().getApplicationContext(), preferences.getApplicationFont()));
			// hide the time period when the filter covers the full day
			if (group.isFullDay()) {
				((LinearLayout) convertView.findViewById(R.id.callfilter_list_periodLayout)).setVisibility(View.GONE);
			} else {
				((LinearLayout) convertView.findViewById(R.id.callfilter_list_periodLayout)).setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}
}
