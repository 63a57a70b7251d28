package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 3 key. */
final class NumpadKeyThreeListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("3");
	}
}
