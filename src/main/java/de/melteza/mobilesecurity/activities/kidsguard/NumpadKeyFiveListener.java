package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 5 key. */
final class NumpadKeyFiveListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("5");
	}
}
