package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** An action row: opens the action dialog on it for editing. */
final class ActionItemClickListener implements View.OnClickListener {
	private final WidgetConfigFragment$PanicActionListAdapter adapter;
	private final int position;

	ActionItemClickListener(WidgetConfigFragment$PanicActionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PanicAction action = adapter.getItem(position);
		adapter.fragment.selectedAction = action;
		adapter.fragment.showActionDialog(action);
	}
}
