/*
 * Implements the plain field writes and compare-and-set operations for a waiter list, a value and
 * a listener list. Each compare-and-set locks on the owning object and swaps the field only if it
 * still holds the expected reference.
 */
package unnamed;

public final class QueuedSynchronizer extends AbstractConverter {
   public QueuedSynchronizer(int variant) {
      super(variant);
   }

   @Override
   public final void setNext(WaiterNode waiter, WaiterNode next) {
      waiter.next = next;
   }

   @Override
   public final void setThread(WaiterNode waiter, Thread thread) {
      waiter.thread = thread;
   }

   @Override
   public final boolean compareAndSetWaiters(NewBuilder owner, WaiterNode expected, WaiterNode update) {
      // Comparison is by reference, not equals: an equal but distinct object counts as a mismatch
      // and leaves the field unchanged.
      synchronized (owner) {
         if (owner.waiters != expected) {
            return false;
         }
         owner.waiters = update;
      }
      return true;
   }

   @Override
   public final boolean compareAndSetValue(NewBuilder owner, Object expected, Object update) {
      // Returns false without writing when another thread has already changed the value.
      synchronized (owner) {
         if (owner.value != expected) {
            return false;
         }
         owner.value = update;
      }
      return true;
   }

   @Override
   public final boolean compareAndSetListeners(NewBuilder owner, ListenerNode expected, ListenerNode update) {
      synchronized (owner) {
         if (owner.listeners != expected) {
            return false;
         }
         owner.listeners = update;
      }
      return true;
   }
}
