package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** SelectTimeDialog's back key or outside tap: the app gets no extra time. */
final class ContactClickListener2 implements DialogInterface.OnCancelListener {
	private final SelectTimeDialog dialog;

	ContactClickListener2(SelectTimeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface d) {
		d.dismiss();
	}
}
