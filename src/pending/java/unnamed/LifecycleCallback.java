/*
 * A lifecycle observer that disables its CallbackRegistry entry on the first lifecycle event it
 * receives, whatever the event is.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleCallback implements LifecycleEventObserver {

   public final CallbackRegistry.Entry callback;

   public LifecycleCallback(CallbackRegistry.Entry callback) {
      this.callback = callback;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      this.callback.setEnabled(false);
   }
}
