package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 0 key. */
final class NumpadKeyZeroListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("0");
	}
}
