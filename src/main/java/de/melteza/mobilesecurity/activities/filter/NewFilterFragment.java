package de.melteza.mobilesecurity.activities.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * NewFilterActivity's page: the filter group handed over as "filterGroup" (a new whole-day,
 * every-day black list of the current call filter configuration without one) gets its name, the
 * directions it covers (incoming, outgoing calls, SMS) and its list mode. Leaving the page stores a
 * named group.
 */
public class NewFilterFragment extends Fragment {

	FilterGroup filterGroup;
	EditText nameEdit;
	CheckBox incomingBox;
	CheckBox outgoingBox;
	CheckBox smsBox;
	CheckBox blacklistBox;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_new_filter, container, false);
		filterGroup = getActivity().getIntent().getParcelableExtra("filterGroup");
		if (filterGroup == null) {
			filterGroup = new FilterGroup("", new MobileSecurityPreferences(getActivity()).getCallfilterConfig(), 0L,
					FilterGroup.A_FULL_DAY_IN_MS, FilterGroup.A_FULL_WEEK, true, true);
		}
		nameEdit = (EditText) view.findViewById(R.id.new_filter_name);
		incomingBox = (CheckBox) view.findViewById(R.id.new_filter_incoming);
		outgoingBox = (CheckBox) view.findViewById(R.id.new_filter_outgoing);
		smsBox = (CheckBox) view.findViewById(R.id.new_filter_sms);
		blacklistBox = (CheckBox) view.findViewById(R.id.new_filter_blacklist);
		nameEdit.setText(filterGroup.getName());
		incomingBox.setChecked(filterGroup.getIsIncoming());
		outgoingBox.setChecked(filterGroup.getIsOutgoing());
		smsBox.setChecked(filterGroup.getIsSms());
		blacklistBox.setChecked(filterGroup.getIsBlacklist());
		return view;
	}

	/**
	 * Stores the group when it has a name: a group opened from the list replaces its row and keeps
	 * its contacts (a parcel carries none), a new one is inserted. Returns false: the back press is
	 * not used up, so the activity closes.
	 */
	public boolean onBackPressed() {
		String name = nameEdit.getText().toString().trim();
		if (!"".equals(name)) {
			filterGroup.setName(name);
			filterGroup.setIsIncoming(incomingBox.isChecked());
			filterGroup.setIsOutgoing(outgoingBox.isChecked());
			filterGroup.setIsSms(smsBox.isChecked());
			filterGroup.setIsBlacklist(blacklistBox.isChecked());
			filterGroup.loadContactsFromDB(getActivity());
			filterGroup.updateInDB(getActivity());
		}
		return false;
	}
}
