/*
 * Implements StateRegistry by forwarding every call unchanged to the DefaultStateRegistry given at
 * construction, so registering providers, save checks, restoring and saving all behave exactly as
 * the delegate does; the StoreHandle passed alongside is kept in a public field.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingStore implements StateRegistry {
   public final DefaultStateRegistry delegate;
   public final StoreHandle extra;

   public DelegatingStore(DefaultStateRegistry delegate, StoreHandle extra) {
      this.delegate = delegate;
      this.extra = extra;
   }

   @Override
   public final StateRegistry.Entry registerProvider(String key, ChannelSource<?> dataSource) {
      return this.delegate.registerProvider(key, dataSource);
   }

   @Override
   public final boolean canBeSaved(Object entity) {
      return this.delegate.canBeSaved(entity);
   }

   @Override
   public final Object consumeRestored(String uuid) {
      return this.delegate.consumeRestored(uuid);
   }

   @Override
   public final Map<String, List<Object>> performSave() {
      return this.delegate.performSave();
   }
}
