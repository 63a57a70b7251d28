package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Context;

/**
 * Runs a widget press off the main thread: waits out WidgetDialogActivity's countdown and, unless
 * its stop button was pressed, carries out the pressed widget's profile
 * actions. WIDGET_THREAD_IS_RUNNING keeps a second press
 * from starting another run meanwhile.
 */
final class LostDataClickListener implements Runnable {
	private final PanicButtonProvider provider;
	private final Context context;
	private final int widgetId;

	LostDataClickListener(PanicButtonProvider provider, Context context, int widgetId) {
		this.provider = provider;
		this.context = context;
		this.widgetId = widgetId;
	}

	@Override
	public void run() {
		WidgetDialogActivity.WIDGET_THREAD_IS_RUNNING = true;
		try {
			for (int i = 0; i < WidgetDialogActivity.DURATION && !WidgetDialogActivity.IS_STOPPED; i++) {
				Thread.sleep(WidgetDialogActivity.A_SECOND_IN_MS);
			}
			if (!WidgetDialogActivity.IS_STOPPED) {
				provider.sendPanicActions(context, widgetId);
			}
		} catch (InterruptedException e) {
			// an interrupted wait sends nothing
		} finally {
			WidgetDialogActivity.WIDGET_THREAD_IS_RUNNING = false;
		}
	}
}
