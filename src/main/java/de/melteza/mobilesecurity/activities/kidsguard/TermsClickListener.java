package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** GridFragment's REFRESH_GRID receiver: the cells show again which apps have time left. */
final class TermsClickListener extends BroadcastReceiver {
	private final GridFragment fragment;

	TermsClickListener(GridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.updateViews(context);
	}
}
