package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The local "reloadAdapter" broadcast: the action list is read again from the database. */
final class ReloadAdapterReceiver extends BroadcastReceiver {
	private final WidgetConfigFragment fragment;

	ReloadAdapterReceiver(WidgetConfigFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (fragment.actionAdapter != null) {
			fragment.actionAdapter.notifyDataSetChanged();
		}
	}
}
