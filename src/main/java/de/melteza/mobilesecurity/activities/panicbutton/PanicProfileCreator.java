package de.melteza.mobilesecurity.activities.panicbutton;

import android.os.Parcel;
import android.os.Parcelable;

/** PanicProfile's CREATOR: reads a profile back from its parcel. */
final class PanicProfileCreator implements Parcelable.Creator<PanicProfile> {

	@Override
	public PanicProfile createFromParcel(Parcel in) {
		return new PanicProfile(in);
	}

	@Override
	public PanicProfile[] newArray(int size) {
		return new PanicProfile[size];
	}
}
