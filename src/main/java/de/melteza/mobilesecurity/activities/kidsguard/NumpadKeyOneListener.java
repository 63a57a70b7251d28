package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 1 key. */
final class NumpadKeyOneListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("1");
	}
}
