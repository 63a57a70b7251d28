package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's cancel key: the input is dropped. */
final class NumpadCancelListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.vibrate(v);
		NumpadHelper.inputDisplay.setText("");
		NumpadHelper.setDots();
	}
}
