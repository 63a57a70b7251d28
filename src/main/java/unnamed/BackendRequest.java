/*
 * Pairs a list of events with a byte array of extras under value equality: the list compares by
 * its own equals and the array by content, so requests holding distinct but equal arrays are equal
 * and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
   public final ArrayList events;
   public final byte[] extras;

   public BackendRequest(ArrayList events, byte[] extras) {
      this.events = events;
      this.extras = extras;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof BackendRequest) {
         BackendRequest request = (BackendRequest)other;
         other = null;
         byte[] ownExtras = extras;
         if (request instanceof BackendRequest) {
            other = request.extras;
         }

         return this.events.equals(request.events) && Arrays.equals(ownExtras, (byte[])other);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // A null extras array hashes as 0 and equals only another null array.
      return (this.events.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras);
   }

   @Override
   public String toString() {
      String extrasText = Arrays.toString(this.extras);
      return "BackendRequest{events=" + this.events + ", extras=" + extrasText + "}";
   }
}
