package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The numpad's 8 key. */
final class NumpadKeyEightListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		NumpadHelper.appendDigit("8");
	}
}
