package de.melteza.mobilesecurity.updateserverconnection.structs;

import android.os.Parcel;
import android.os.Parcelable;

/** RedStruct's CREATOR: reads a server offer back from its parcel. */
final class RedStructCreator implements Parcelable.Creator<RedStruct> {

    @Override
    public RedStruct createFromParcel(Parcel in) {
        return new RedStruct(in);
    }

    @Override
    public RedStruct[] newArray(int size) {
        return new RedStruct[size];
    }
}
