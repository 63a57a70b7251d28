/*
 * Rebuilds a RemoteMessage from a parcel by reading field headers until the size-delimited end.
 * The low 16 bits of each header give the field id; only id 2 is kept, as the bundle, and checkEnd
 * verifies the final position.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSize(parcel);
        Bundle bundle = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 2) {
                ParcelReader.skipValue(parcel, header);
            } else {
                bundle = ParcelReader.readBundleValue(parcel, header);
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new RemoteMessage(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
