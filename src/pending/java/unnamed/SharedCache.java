/*
 * One shared instance holding a single CacheMap for the whole process.
 */
package unnamed;

public final class SharedCache {
   public static final SharedCache INSTANCE = new SharedCache();
   public final CacheMap cache = new CacheMap<>();
}
