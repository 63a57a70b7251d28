package de.melteza.mobilesecurity.activities.filter;

import android.content.DialogInterface;

/** The SecureChat warning's deactivate button: every filter group of the call filter is switched off and the list reloads. */
final class WarningDialogNegativeListener implements DialogInterface.OnClickListener {
	private final FilterListFragment fragment;

	WarningDialogNegativeListener(FilterListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (fragment.getActivity() == null)
			return;
		for (FilterGroup group : FilterGroup.loadFilterGroups(fragment.getActivity())) {
			group.setActivated(false);
			group.updateInDB(fragment.getActivity());
		}
		if (fragment.isAdded())
			fragment.getLoaderManager().restartLoader(0, null, fragment);
	}
}
