package de.melteza.mobilesecurity.activities.panicbutton;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows the seconds left of WidgetDialogActivity's countdown; the task posts one message a second. */
final class CountdownHandler extends Handler {
	private final WidgetDialogActivity activity;

	CountdownHandler(WidgetDialogActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.durationText != null) {
			activity.durationText.setText(String.valueOf(WidgetDialogActivity.DURATION - activity.elapsedSeconds));
		}
	}
}
