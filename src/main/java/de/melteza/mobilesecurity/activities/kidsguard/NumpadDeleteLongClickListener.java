package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** A long press on the numpad's delete key clears the whole input. */
final class NumpadDeleteLongClickListener implements View.OnLongClickListener {

	@Override
	public boolean onLongClick(View v) {
		NumpadHelper.vibrate(v);
		NumpadHelper.inputDisplay.setText("");
		NumpadHelper.setDots();
		return true;
	}
}
