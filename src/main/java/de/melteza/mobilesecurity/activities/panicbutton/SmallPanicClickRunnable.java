package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Context;

/**
 * Runs a widget press off the main thread: waits out WidgetDialogActivity's countdown and, unless
 * its stop button was pressed, carries out the profile actions of the widget that WidgetDialogActivity counts down for
 * (WIDGET_ID). WIDGET_THREAD_IS_RUNNING keeps a second press
 * from starting another run meanwhile.
 */
final class SmallPanicClickRunnable implements Runnable {
	private final PanicButtonProviderSmall provider;
	private final Context context;

	SmallPanicClickRunnable(PanicButtonProviderSmall provider, Context context) {
		this.provider = provider;
		this.context = context;
	}

	@Override
	public void run() {
		WidgetDialogActivity.WIDGET_THREAD_IS_RUNNING = true;
		try {
			for (int i = 0; i < WidgetDialogActivity.DURATION && !WidgetDialogActivity.IS_STOPPED; i++) {
				Thread.sleep(WidgetDialogActivity.A_SECOND_IN_MS);
			}
			if (!WidgetDialogActivity.IS_STOPPED) {
				provider.executeProfileActions(context, WidgetDialogActivity.WIDGET_ID);
			}
		} catch (InterruptedException e) {
			// an interrupted wait sends nothing
		} finally {
			WidgetDialogActivity.WIDGET_THREAD_IS_RUNNING = false;
		}
	}
}
