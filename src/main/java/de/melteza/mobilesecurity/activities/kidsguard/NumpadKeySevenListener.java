package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 7 key. */
final class NumpadKeySevenListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("7");
	}
}
