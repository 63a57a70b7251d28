package de.melteza.mobilesecurity.activities.panicbutton;

import android.os.Parcel;
import android.os.Parcelable;

/** PanicAction's CREATOR: reads an action back from its parcel. */
final class ConnectClickListener implements Parcelable.Creator<PanicAction> {

	@Override
	public PanicAction createFromParcel(Parcel in) {
		return new PanicAction(in);
	}

	@Override
	public PanicAction[] newArray(int size) {
		return new PanicAction[size];
	}
}
