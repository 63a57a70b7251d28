/*
 * Runnable that, unless the shared cancelled flag is already set, runs the supplier once and
 * passes its value to the callback's onResult, or passes any Throwable to onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackTask implements Runnable {
   public final int kind;
   public final AtomicBoolean cancelled;
   public final ResultListener callback;
   public final ChannelSource supplier;

   public CallbackTask(AtomicBoolean cancelled, ResultListener callback, ChannelSource supplier, int kind) {
      this.kind = kind;
      this.cancelled = cancelled;
      this.callback = callback;
      this.supplier = supplier;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      ChannelSource supplier = this.supplier;
      ResultListener callback = this.callback;
      AtomicBoolean cancelled = this.cancelled;
      // Both branches do the same work, so kind has no effect on the outcome.
      switch(kind) {
      case 0:
         // Read once, before the supplier runs; a cancelled task calls neither callback.
         if (!cancelled.get()) {
            try {
               // onResult sits inside the try, so a Throwable it throws is also passed to onError.
               callback.onResult(supplier.invoke());
               return;
            } catch (Throwable error) {
               callback.onError(error);
               return;
            }
         }
         break;
      default:
         if (!cancelled.get()) {
            try {
               callback.onResult(supplier.invoke());
               return;
            } catch (Throwable error) {
               callback.onError(error);
            }
         }
      }

   }
}
