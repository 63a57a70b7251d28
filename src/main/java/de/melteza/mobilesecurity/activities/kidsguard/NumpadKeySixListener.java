package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 6 key. */
final class NumpadKeySixListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("6");
	}
}
