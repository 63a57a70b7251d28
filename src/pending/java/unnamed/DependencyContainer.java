/*
 * Store of instances addressed by typed AttributeKey, with set, get, remove, key listing, a
 * membership test and get-or-provide.
 */
package unnamed;

import java.util.List;

public interface DependencyContainer {
   <T> void setInstance(AttributeKey<T> key, T value);

   List<AttributeKey<?>> getKeys();

   boolean containsKey(AttributeKey<?> key);

   <T> T getInstance(AttributeKey<T> key);

   <T> void removeInstance(AttributeKey<T> key);

   default <T> T requireInstance(AttributeKey<T> key) {
      Object instance = this.getInstance(key);
      // A null instance counts as missing: ArrayUtils.fail gets the message and key, and null is
      // returned only if fail comes back.
      if (instance != null) {
         return (T)instance;
      } else {
         ArrayUtils.fail("No instance for key ", key);
         return null;
      }
   }

   <T> T getOrProvide(AttributeKey<T> key, ChannelSource<? extends T> provider);
}
