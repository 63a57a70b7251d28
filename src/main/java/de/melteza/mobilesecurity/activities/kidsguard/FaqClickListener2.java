package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** SelectTimeDialog's cancel button: the app gets no extra time. */
final class FaqClickListener2 implements DialogInterface.OnClickListener {
	private final SelectTimeDialog dialog;

	FaqClickListener2(SelectTimeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		d.dismiss();
	}
}
