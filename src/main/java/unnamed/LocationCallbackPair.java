/*
 * Holds a success callback taking a Location and an error callback with no argument, compared and
 * hashed by both functions.
 */
package unnamed;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationCallbackPair {
   public final Function0<Unit> onError;
   public final Function1<Location, Unit> onSuccess;

   public LocationCallbackPair(Function0<Unit> onError, Function1<Location, Unit> onSuccess) {
      this.onSuccess = onSuccess;
      this.onError = onError;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationCallbackPair)) {
         return false;
      } else {
         LocationCallbackPair pair = (LocationCallbackPair)other;
         // Equality relies on each function object's own equals, so two pairs match only when
         // their callbacks compare equal one by one.
         return this.onSuccess.equals(pair.onSuccess) && this.onError.equals(pair.onError);
      }
   }

   @Override
   public int hashCode() {
      // onError is the low term here: hash = onError + 31 × onSuccess, the reverse of the order
      // that equals and toString use.
      return this.onError.hashCode() + this.onSuccess.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder("LocationCallbackPair(onSuccess=");
      text.append(this.onSuccess);
      text.append(", onError=");
      text.append(this.onError);
      text.append(')');
      return text.toString();
   }
}
