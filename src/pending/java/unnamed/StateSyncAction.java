/*
 * Applied to one observer-map entry, it steps that observer's state, held in the entry value's
 * field a, toward registry.i one lifecycle event at a time. A direction of 0 moves it down while
 * its state is above registry.i; any other value moves it up while below. Each step stops once
 * registry.g is set or the key is no longer in registry.c.entries. The function returns Unit.a
 * when finished and null when no event exists for the current state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Map;

public final class StateSyncAction implements Function1 {
    public final int direction;
    public final LifecycleRegistry registry;
    public final LifecycleHost observer;

    public StateSyncAction(LifecycleRegistry observerRegistry, LifecycleHost host, int i) {
        this.direction = i;
        this.registry = observerRegistry;
        this.observer = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.direction;
        LifecycleHost observer = this.observer;
        LifecycleRegistry registry = this.registry;
        switch (i) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // getClass is called only to throw NullPointerException for a null entry before
                // any work is done.
                entry.getClass();
                StateObserver observerWithState = (StateObserver) entry.getKey();
                LifecycleRegistry.ObserverWithState statefulObserver = (LifecycleRegistry.ObserverWithState) entry.getValue();
                while (statefulObserver.a.compareTo(registry.i) > 0 && !registry.g) {
                    ObserverMap observerMap = registry.c;
                    observerMap.getClass();
                    observerWithState.getClass();
                    // Checked before every step, so an observer that leaves the map receives no
                    // further events from this pass.
                    if (observerMap.entries.contains(observerWithState)) {
                        ArrayList parentStates = registry.h_2;
                        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
                        Lifecycle.State state = statefulObserver.a;
                        companion.getClass();
                        Lifecycle.Event event = companion.a(state);
                        if (event == null) {
                            IndexMessages.fail("no event down from ", statefulObserver.a);
                            return null;
                        }
                        // The event's target state sits on registry.h_2 only while a(observer,
                        // event) runs and is removed right after.
                        parentStates.add(event.getTargetState());
                        statefulObserver.a(observer, event);
                        CollectionHelpers.removeLast(parentStates);
                    } else {
                        break;
                    }
                }
                return Unit.a;
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                StateObserver observerWithState2 = (StateObserver) entry2.getKey();
                LifecycleRegistry.ObserverWithState statefulObserver2 = (LifecycleRegistry.ObserverWithState) entry2.getValue();
                while (statefulObserver2.a.compareTo(registry.i) < 0 && !registry.g) {
                    ObserverMap observerMap2 = registry.c;
                    observerMap2.getClass();
                    observerWithState2.getClass();
                    if (observerMap2.entries.contains(observerWithState2)) {
                        // Going up, the state before the event is pushed instead of its target,
                        // and it is removed after dispatch just as when going down.
                        registry.h_2.add(statefulObserver2.a);
                        Lifecycle.Event.Companion companion2 = Lifecycle.Event.Companion;
                        Lifecycle.State state2 = statefulObserver2.a;
                        companion2.getClass();
                        Lifecycle.Event event2 = companion2.b(state2);
                        // A null result from companion.b ends the pass through IndexMessages.fail
                        // with the current state and returns null instead of Unit.a.
                        if (event2 == null) {
                            IndexMessages.fail("no event up from ", statefulObserver2.a);
                            return null;
                        }
                        statefulObserver2.a(observer, event2);
                        CollectionHelpers.removeLast(registry.h_2);
                    } else {
                        break;
                    }
                }
                return Unit.a;
        }
    }
}
