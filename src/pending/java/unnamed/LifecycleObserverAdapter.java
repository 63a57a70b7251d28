/*
 * Keeps one provider in a ProviderRegistry only while a lifecycle is at or above a target state.
 * On the event that reaches that state it adds the provider and runs the registry's invalidate
 * callback. On the event that leaves it, it removes the provider and invalidates again. On destroy
 * it hands removal to removeProvider.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverAdapter implements androidx.lifecycle.l {
   public final ProviderRegistry store;
   public final Lifecycle.State targetState;
   public final RegisteredProvider observer;

   public LifecycleObserverAdapter(ProviderRegistry store, Lifecycle.State targetState, RegisteredProvider observer) {
      this.store = store;
      this.targetState = targetState;
      this.observer = observer;
   }

   @Override
   public final void p(LifecycleOwner owner, Lifecycle.Event event) {
      ProviderRegistry registry = this.store;
      Runnable invalidateCallback = registry.invalidateCallback;
      CopyOnWriteArrayList providers = registry.providers;
      Lifecycle.State state = this.targetState;
      Lifecycle.Event upEvent = Lifecycle.Event.upTo(state);
      RegisteredProvider provider = this.observer;
      if (event == upEvent) {
         providers.add(provider);
         invalidateCallback.run();
      } else if (event == Lifecycle.Event.ON_DESTROY) {
         registry.removeProvider(provider);
      } else if (event == Lifecycle.Event.downFrom(state)) {
         providers.remove(provider);
         invalidateCallback.run();
      }

   }
}
