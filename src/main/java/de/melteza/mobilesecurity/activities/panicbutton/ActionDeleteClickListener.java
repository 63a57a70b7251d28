package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** An action row's delete icon: the action is removed from the database and the list reloads. */
final class ActionDeleteClickListener implements View.OnClickListener {
	private final WidgetConfigFragment$PanicActionListAdapter adapter;
	private final int position;

	ActionDeleteClickListener(WidgetConfigFragment$PanicActionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PanicAction action = adapter.getItem(position);
		if (action != null) {
			adapter.fragment.profilesDb.deletePanicAction(action);
			adapter.fragment.sendReloadBroadcast();
		}
	}
}
