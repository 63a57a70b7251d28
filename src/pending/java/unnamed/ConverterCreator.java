/*
 * Rebuilds a zaa from a parcel by reading tagged fields, in any order, until the end position
 * returned by ta4.r. Field 1 supplies version and field 2 a StringToIntConverter through its
 * CREATOR; any other id goes to ta4.q. Absent fields keep the defaults 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ta4.r(parcel);
        StringToIntConverter stringToIntConverter = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    version = ta4.n(parcel, header);
                    break;
                case 2:
                    stringToIntConverter = ta4.e(parcel, header, StringToIntConverter.CREATOR);
                    break;
                default:
                    ta4.q(parcel, header);
                    break;
            }
        }
        ta4.j(parcel, end);
        return new zaa(version, stringToIntConverter);
    }
}
