/*
 * Provider whose kind, fixed at construction, decides how primary and secondary are cast and what
 * get builds. Each call to get builds or submits something new, with no caching.
 */
package unnamed;

import android.content.Context;

public final class MultiFactoryProvider implements Provider2 {
   public final int kind;
   public final Object primary;
   public final Object secondary;

   public MultiFactoryProvider(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object get() {
      Object result;
      switch(this.kind) {
      // Kind 0 submits a new ProviderCall to the registry's executor on every call. The result is
      // whatever submit returns.
      case 0:
         ModuleConfig config = (ModuleConfig)this.primary;
         ServiceRegistry registry = (ServiceRegistry)this.secondary;
         result = registry.executor.submit(new ProviderCall(registry, config));
         break;
      // Kind 1 creates a fresh NamedStorage for the context and name.
      case 1:
         Context context = (Context)this.primary;
         String name = (String)this.secondary;
         result = new NamedStorage(context, name);
         break;
      // Any other kind builds a SessionManager. It uses the container's key and its ManagerApi
      // component.
      default:
         ComponentContainer container = (ComponentContainer)this.primary;
         Context appContext = (Context)this.secondary;
         result = new SessionManager(appContext, container.key(), container.components.get(ManagerApi.class));
      }

      return result;
   }
}
