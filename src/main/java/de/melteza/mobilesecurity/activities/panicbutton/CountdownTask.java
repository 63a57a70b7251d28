package de.melteza.mobilesecurity.activities.panicbutton;

import android.os.AsyncTask;

/**
 * Counts WidgetDialogActivity.DURATION seconds while the widget's click runnable waits; the dialog
 * closes when the time is up, unless the stop button has ended it first.
 */
final class CountdownTask extends AsyncTask<Void, Void, Void> {
	private final WidgetDialogActivity activity;

	CountdownTask(WidgetDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		while (activity.elapsedSeconds < WidgetDialogActivity.DURATION && !WidgetDialogActivity.IS_STOPPED) {
			try {
				Thread.sleep(WidgetDialogActivity.A_SECOND_IN_MS);
			} catch (InterruptedException e) {
				break;
			}
			activity.elapsedSeconds++;
			activity.countdownHandler.sendEmptyMessage(0);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.finish();
	}
}
