/*
 * Time-zone provider that knows only the UTC zone.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements ZoneProvider {
   public static final Set<String> UTC_ZONE_IDS = Collections.singleton("UTC");

   @Override
   public final Set<String> getZoneIds() {
      return UTC_ZONE_IDS;
   }

   @Override
   public final ZoneOption findZone(String identifier) {
      // Matching ignores case, so utc also works; any other identifier, including null, yields
      // null.
      if ("UTC".equalsIgnoreCase(identifier)) {
         return ZoneOption.UTC;
      } else {
         return null;
      }
   }
}
