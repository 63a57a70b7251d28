package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/**
 * The teenager switch once the parents' protection is set up: switching on first shows the mode's
 * notice (its OK button turns the mode on); switching off needs the parents' password, so the
 * switch stays on and the password dialog opens.
 */
final class TeenagerToggleClickListener2 implements View.OnClickListener {
	private final KidsGuardFragment fragment;

	TeenagerToggleClickListener2(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.teenagerToggle.isChecked()) {
			fragment.teenagerToggle.setChecked(false);
			fragment.showDialog(2);
		} else {
			fragment.teenagerToggle.setChecked(true);
			fragment.showDialog(1);
		}
	}
}
