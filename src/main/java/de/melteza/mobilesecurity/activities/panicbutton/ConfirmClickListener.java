package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/**
 * Serves two screens. On WidgetConfigFragment it is the bar's save button: the location email is
 * filled in and the widget's profile saved. On PanicActionWizardOne it is the location button: the
 * action becomes a location action and the wizard goes on.
 */
final class ConfirmClickListener implements View.OnClickListener {
	private final WidgetConfigFragment fragment;
	private final PanicActionWizardOne wizard;

	ConfirmClickListener(WidgetConfigFragment fragment) {
		this.fragment = fragment;
		this.wizard = null;
	}

	ConfirmClickListener(PanicActionWizardOne wizard) {
		this.fragment = null;
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		if (fragment != null) {
			fragment.ensureEmailForLocation();
			fragment.saveWidgetConfig();
		} else {
			wizard.panicAction.setTitle(wizard, wizard.getResources().getStringArray(2131492875)[PanicAction.TYPE_LOCATION]);
			wizard.saveSenderAndNext();
		}
	}
}
