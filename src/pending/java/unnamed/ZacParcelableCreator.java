/*
 * Rebuilds a zac from tagged parcel fields. For each field, the low 16 bits of its header int pick
 * the field: id 1 and id 3 are ints and id 2 is a string. Other ids are skipped, and absent fields
 * keep 0 or null. The values go to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

public final class ZacParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    i2 = ParcelReader.readInt(parcel, readInt);
                }
            } else {
                str = ParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that reading ended exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zac(i, str, i2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
