/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel. It reads tagged fields until the
 * object's recorded end offset, then passes the six collected values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The end offset is read before the loop and bounds it, so reading stops at this object's
      // data.
      int end = ParcelReader.readObjectEnd(parcel);
      RootTelemetryConfiguration rootTelemetryConfiguration = null;
      boolean firstFlag = false;
      boolean secondFlag = false;
      int[] firstArray = null;
      int number = 0;
      int[] secondArray = null;
      while (parcel.dataPosition() < end) {
         final int header = parcel.readInt();
         // The cast to char keeps the low 16 bits of each header as the field id. Ids 1 to 6 fill
         // the constructor arguments in order. Any other id is skipped, so an unknown field does
         // not break parsing. Fields never seen keep null, false or 0.
         switch ((char) header) {
            case 1: {
               rootTelemetryConfiguration = ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
               continue;
            }
            case 2: {
               firstFlag = ParcelReader.readBoolean(parcel, header);
               continue;
            }
            case 3: {
               secondFlag = ParcelReader.readBoolean(parcel, header);
               continue;
            }
            case 4: {
               firstArray = ParcelReader.readIntArray(parcel, header);
               continue;
            }
            case 5: {
               number = ParcelReader.readInt(parcel, header);
               continue;
            }
            case 6: {
               secondArray = ParcelReader.readIntArray(parcel, header);
               continue;
            }
            default: {
               ParcelReader.skipField(parcel, header);
               continue;
            }
         }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstArray, number, secondArray);
   }

   @Override
   public final Object[] newArray(int n) {
      // Sized array for Parcelable arrays of this type.
      return new ConnectionTelemetryConfiguration[n];
   }
}
