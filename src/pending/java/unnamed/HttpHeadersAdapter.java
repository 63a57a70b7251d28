/*
 * Adapts a Headers delegate to the HeaderMap interface. Reads unwrap the delegate into a
 * HeaderStore. Writes URL-encode the name with the flag false and each value with the flag true
 * before handing them to the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HttpHeadersAdapter implements HeaderMap {

   public final Headers delegate;

   public HttpHeadersAdapter(Headers delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Set<Map.Entry<String, List<String>>> entries() {
      return ((HeaderStore) HeaderMap2.unwrap(this.delegate)).entries();
   }

   @Override
   public final void appendAll(String name, List values) {
      name.getClass();
      values.getClass();
      String encodedName = UrlEncoder.encode(name, false);
      // The list is sized from Beam.sizeOrDefault(values, 10) so it needs no regrowing while the
      // values are added.
      ArrayList encodedValues = new ArrayList<>(Beam.sizeOrDefault(values, 10));
      for (String value : (List<String>) values) {
         // A null value throws NullPointerException before anything is appended, so a failed call
         // leaves the delegate unchanged.
         value.getClass();
         encodedValues.add(UrlEncoder.encode(value, true));
      }
      this.delegate.appendAll(encodedName, encodedValues);
   }
}
