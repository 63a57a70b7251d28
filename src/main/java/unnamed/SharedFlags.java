/*
 * Holds two process-wide AtomicBoolean flags, both false at class load, that any thread can read
 * and set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class SharedFlags {
   public static final AtomicBoolean sharedFlag = new AtomicBoolean(false);
   @Deprecated
   public static final AtomicBoolean deprecatedFlag = new AtomicBoolean(false);
}
