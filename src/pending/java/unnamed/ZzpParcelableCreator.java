/*
 * Parcelable.Creator that rebuilds a zzp from a parcel written as a series of tagged fields.
 * createFromParcel reads field headers until the end position returned by validateObjectHeader. It
 * keeps a string, an IBinder and five booleans by field number and skips every other field. Fields
 * missing from the parcel stay null or false in the zzp that is built.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzp;

public final class ZzpParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean field2 = false;
        boolean field3 = false;
        boolean field5 = false;
        boolean field6 = false;
        boolean field8 = false;
        String field1 = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits as the field number. For example,
            // header 0x00080005 selects case 5.
            switch ((char) header) {
                case 1:
                    field1 = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readBoolean(parcel, header);
                    break;
                // Unlisted numbers, 7 included, are skipped so the read position moves past them.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against end once the loop stops.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzp(field1, field2, field3, binder, field5, field6, field8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null entries.
        return new zzp[i];
    }
}
