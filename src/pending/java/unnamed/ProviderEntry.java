/*
 * Pairs a ScopeKey with a factory that builds a CloseableViewModel subtype from CreationArgs.
 */
package unnamed;

public final class ProviderEntry<T extends CloseableViewModel> {
   public final ScopeKey scope;
   public final Function1<CreationArgs, T> factory;

   public ProviderEntry(ScopeKey scope, Function1 factory) {
      this.scope = scope;
      this.factory = factory;
   }
}
