/*
 * Parcelable creator that rebuilds a zzd from the strong binder read out of a parcel, and
 * allocates zzd arrays of the requested length.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new zzd(binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}
