/*
 * Rebuilds a zay object from a Parcel written as tagged fields. The object header gives the end
 * position, then each field header is read and dispatched on its id: 1 version code, 2 binder, 3
 * nested ConnectionResult, 4 and 5 booleans. Fields missing from the parcel keep their defaults of
 * 0, null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed zay array of the requested size, with all slots null.
        return new zay[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        ConnectionResult connectionResult = null;
        boolean booleanField4 = false;
        boolean booleanField5 = false;
        int versionCode = 0;
        // Loops until the reader reaches the end recorded from the object header; each read moves
        // dataPosition forward.
        while (parcel.dataPosition() < endPosition) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                binder = ParcelReader.readBinder(parcel, header);
            } else if (fieldId == 3) {
                connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId == 4) {
                booleanField4 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                // Unknown ids are skipped using the size in their header, so parcels carrying
                // extra fields still parse.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                booleanField5 = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Checks that reading stopped exactly at endPosition before the object is built.
        ParcelReader.ensureAtEnd(parcel, endPosition);
        return new zay(versionCode, binder, connectionResult, booleanField4, booleanField5);
    }
}
