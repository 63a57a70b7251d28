/*
 * Pairs a LifecycleObserver with an index and returns that observer as its spec.
 */
package unnamed;

public class IndexedWrapper implements SpecProvider {
   public final LifecycleObserver value;
   public final int index;

   public IndexedWrapper(LifecycleObserver value, int index) {
      this.value = value;
      this.index = index;
   }

   @Override
   public final LifecycleObserver getSpec() {
      return this.value;
   }
}
