package de.melteza.mobilesecurity.activities.usagecontrol;

import android.os.Parcel;
import android.os.Parcelable;

/** LockedLocation's CREATOR: reads a locked location back from its parcel. */
final class LockedLocationCreator implements Parcelable.Creator<LockedLocation> {

	@Override
	public LockedLocation createFromParcel(Parcel in) {
		return new LockedLocation(in);
	}

	@Override
	public LockedLocation[] newArray(int size) {
		return new LockedLocation[size];
	}
}
