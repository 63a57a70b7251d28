package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 2 key. */
final class NumpadKeyTwoListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("2");
	}
}
