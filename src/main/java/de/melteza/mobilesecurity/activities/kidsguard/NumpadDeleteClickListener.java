package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's delete key: the last digit goes. */
final class NumpadDeleteClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.vibrate(v);
		CharSequence input = NumpadHelper.inputDisplay.getText();
		if (input.length() > 0) {
			NumpadHelper.inputDisplay.setText(input.subSequence(0, input.length() - 1));
		}
		NumpadHelper.setDots();
	}
}
