package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Intent;
import android.view.View;

/** A profile row: opens its widget's configuration in edit mode (the widget id as "widgetId"). */
final class PanicProfileClickListener implements View.OnClickListener {
	private final PanicProfilesFragment$PanicProfileAdapter adapter;
	private final PanicProfile profile;

	PanicProfileClickListener(PanicProfilesFragment$PanicProfileAdapter adapter, PanicProfile profile) {
		this.adapter = adapter;
		this.profile = profile;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.getContext(), WidgetConfigActivity.class);
		intent.putExtra("widgetId", profile.getWidgetId());
		adapter.fragment.startActivity(intent);
	}
}
