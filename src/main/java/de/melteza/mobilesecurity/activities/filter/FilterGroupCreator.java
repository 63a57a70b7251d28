package de.melteza.mobilesecurity.activities.filter;

import android.os.Parcel;
import android.os.Parcelable;

/** FilterGroup's CREATOR: reads a filter group (without its contacts) back from its parcel. */
final class FilterGroupCreator implements Parcelable.Creator<FilterGroup> {

	@Override
	public FilterGroup createFromParcel(Parcel in) {
		return new FilterGroup(in);
	}

	@Override
	public FilterGroup[] newArray(int size) {
		return new FilterGroup[size];
	}
}
