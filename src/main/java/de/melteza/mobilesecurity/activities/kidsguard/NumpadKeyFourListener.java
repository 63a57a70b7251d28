package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 4 key. */
final class NumpadKeyFourListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("4");
	}
}
