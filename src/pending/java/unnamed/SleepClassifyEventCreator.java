package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSize(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        int seventh = 0;
        boolean eighth = false;
        int ninth = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    first = ParcelReader.readIntValue(parcel, header);
                    break;
                case '\u0002':
                    second = ParcelReader.readIntValue(parcel, header);
                    break;
                case '\u0003':
                    third = ParcelReader.readIntValue(parcel, header);
                    break;
                case '\u0004':
                    fourth = ParcelReader.readIntValue(parcel, header);
                    break;
                case '\u0005':
                    fifth = ParcelReader.readIntValue(parcel, header);
                    break;
                case '\u0006':
                    sixth = ParcelReader.readIntValue(parcel, header);
                    break;
                case '\u0007':
                    seventh = ParcelReader.readIntValue(parcel, header);
                    break;
                case '\b':
                    eighth = ParcelReader.readBooleanValue(parcel, header);
                    break;
                case '\t':
                    ninth = ParcelReader.readIntValue(parcel, header);
                    break;
                default:
                    ParcelReader.skipValue(parcel, header);
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new SleepClassifyEvent(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SleepClassifyEvent[size];
    }
}
