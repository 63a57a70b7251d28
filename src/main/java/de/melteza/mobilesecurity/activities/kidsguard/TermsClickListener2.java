package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * SelectTimeDialog's OK button: the app gets the chosen minutes (the dialog's minute picker) as its
 * new time left, and the grid is told to refresh.
 */
final class TermsClickListener2 implements DialogInterface.OnClickListener {
	private final SelectTimeDialog dialog;
	private final View dialogLayout;
	private final MobileSecurityPreferences prefs;
	private final Context context;

	TermsClickListener2(SelectTimeDialog dialog, View dialogLayout, MobileSecurityPreferences prefs, Context context) {
		this.dialog = dialog;
		this.dialogLayout = dialogLayout;
		this.prefs = prefs;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		NumberPicker minutesPicker = (NumberPicker) dialogLayout.findViewById(R.id.select_time_minutes);
		if (minutesPicker != null) {
			// the time used so far becomes the limit less the chosen minutes, which leaves those minutes
			WatcherService.extendTimeForApp(context, dialog.appIdentifier, minutesPicker.getValue() * 60000L);
		}
		context.sendBroadcast(new Intent(GridFragment.ACTION_REFRESH_GRID));
		d.dismiss();
	}
}
