/*
 * Listener entry that is keyed by one fixed singleton key.
 */
package unnamed;

import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity$FalseSupplier;

public final class LauncherKeyAdapter implements Listeners.Entry, KeyProvider {
   @Override
   public final ProviderKey<?> getKey() {
      return LauncherActivity$FalseSupplier.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality depends only on key identity, so any entry of both types whose key is that
      // singleton counts as equal; hashCode uses the same key to stay consistent.
      if (other instanceof Listeners.Entry && other instanceof KeyProvider) {
         ProviderKey<?> key = ((KeyProvider)other).getKey();
         return LauncherActivity$FalseSupplier.INSTANCE == key;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return LauncherActivity$FalseSupplier.INSTANCE.hashCode();
   }
}
