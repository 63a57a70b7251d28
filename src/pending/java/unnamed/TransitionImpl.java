/*
 * Adapts the untyped TransitionBase operations to Transition and TransitionSet objects, casting
 * each Object argument. Methods that take a TransitionSet recurse through its children, so target
 * changes reach every leaf transition. Merging, wrapping and copying build new TransitionSet
 * objects, while target replacement and update clear and refill a set's own target list before
 * visiting its children. Listener methods attach TargetVisibilityListener, TransitionCallbacks or
 * CancellationListener, and the epicenter methods install the two empty epicenter callbacks.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionImpl extends TransitionBase {
    @Override // unnamed.TransitionBase
    public final void addTarget(View view, Object o) {
        ((Transition) o).addTarget(view);
    }

    @Override // unnamed.TransitionBase
    public final void addTargets(Object o, ArrayList<View> views) {
        Transition transition = (Transition) o;
        // A null argument fails this instanceof check, so a null child passed in from the loop
        // below is skipped.
        boolean z = transition instanceof Transition;
        if (z) {
            if (!(transition instanceof TransitionSet)) {
                // Views are added to a leaf only when isNotEmpty holds for both its targetIds and
                // its targets; otherwise the leaf is left as is.
                if (isNotEmpty(transition.targetIds) && isNotEmpty(transition.targets)) {
                    int size = views.size();
                    for (int i = 0; i < size; i++) {
                        transition.addTarget(views.get(i));
                    }
                    return;
                }
                return;
            }
            TransitionSet transitionSet = (TransitionSet) transition;
            int size2 = transitionSet.transitions.size();
            for (int i2 = 0; i2 < size2; i2++) {
                // An out-of-range index yields null, which the recursive call ignores.
                if (i2 < 0 || i2 >= transitionSet.transitions.size()) {
                    transition = null;
                } else {
                    transition = (Transition) transitionSet.transitions.get(i2);
                }
                addTargets(transition, views);
            }
        }
    }

    @Override // unnamed.TransitionBase
    public final void beginDelayedTransition(ViewGroup scene, Object o) {
        TransitionManager.beginDelayedTransition(scene, (Transition) o);
    }

    @Override // unnamed.TransitionBase
    public final boolean isTransition(Object o) {
        return o instanceof Transition;
    }

    @Override // unnamed.TransitionBase
    public final Object cloneTransition(Object o) {
        Transition transition;
        if (o != null) {
            transition = (Transition) o;
        } else {
            transition = null;
        }
        if (transition != null) {
            // Null gives null; otherwise the transition's own clone is returned.
            return transition.clone();
        }
        return null;
    }

    @Override // unnamed.TransitionBase
    public final Object mergeTransitions(Object o, Object o2, Object o3) {
        Transition transition;
        Transition transition2 = (Transition) o;
        Transition transition3 = (Transition) o2;
        Transition transition4 = (Transition) o3;
        // When the first and second transitions are both present they are joined in a new set with
        // mPlayTogether false; otherwise whichever is non-null is used.
        if (transition2 != null && transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(transition2);
            transitionSet.addTransition(transition3);
            transitionSet.mPlayTogether = false;
            transition = transitionSet;
        } else if (transition2 != null) {
            transition = transition2;
        } else if (transition3 != null) {
            transition = transition3;
        } else {
            transition = null;
        }
        // A third transition goes into a further set after the merged result; e.g. (a, null, c)
        // gives a set holding a then c, and three nulls give null.
        if (transition4 != null) {
            TransitionSet transitionSet2 = new TransitionSet();
            if (transition != null) {
                transitionSet2.addTransition(transition);
            }
            transitionSet2.addTransition(transition4);
            return transitionSet2;
        }
        return transition;
    }

    @Override // unnamed.TransitionBase
    public final Object wrapTogether(Object o, Object o2) {
        TransitionSet transitionSet = new TransitionSet();
        // The first transition is optional; the second is always added.
        if (o != null) {
            transitionSet.addTransition((Transition) o);
        }
        transitionSet.addTransition((Transition) o2);
        return transitionSet;
    }

    @Override // unnamed.TransitionBase
    public final void addListenerForTargets(Object o, View view, ArrayList<View> views) {
        ((Transition) o).addListener(new TargetVisibilityListener(view, views));
    }

    @Override // unnamed.TransitionBase
    public final void addListenerForTransition(Object newLeaf, Object wrappedEnterTransition, ArrayList hiddenFragmentViews, Object lastInFromReversed, ArrayList unhiddenFragmentViews) {
        ((Transition) newLeaf).addListener(new TransitionCallbacks(this, wrappedEnterTransition, hiddenFragmentViews, lastInFromReversed, unhiddenFragmentViews));
    }

    @Override // unnamed.TransitionBase
    public final void setEpicenter(View anchor, Object o) {
        // Nothing changes when anchor is null.
        if (anchor != null) {
            Transition transition = (Transition) o;
            TransitionBase.getBoundsOnScreen(new Rect(), anchor);
            transition.setEpicenterCallback(new EmptyEpicenterListener());
        }
    }

    @Override // unnamed.TransitionBase
    public final void setEpicenterRect(Object o, Rect rect) {
        ((Transition) o).setEpicenterCallback(new EmptyTransitionListener());
    }

    @Override // unnamed.TransitionBase
    public final void setCancellationListener(Object transition, CancellationSignal cancellationSignal, DispatchRunnable cancelAction) {
        Transition transition2 = (Transition) transition;
        // Cancelling the signal runs a SwitchingDelegate holding the transition and cancelAction;
        // the CancellationListener added below also gets cancelAction.
        cancellationSignal.setOnCancelListener(
                new SwitchingDelegate(
                        transition2, 4, cancelAction));
        transition2.addListener(new CancellationListener(cancelAction));
    }

    @Override // unnamed.TransitionBase
    public final void replaceTargets(Object o, View lastGuestView, ArrayList<View> views) {
        TransitionSet transitionSet = (TransitionSet) o;
        ArrayList<View> arrayList = transitionSet.targets;
        // The set's own targets are rebuilt from views, with duplicates skipped through
        // addUniqueView, before lastGuestView is appended.
        arrayList.clear();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            TransitionBase.addUniqueView(arrayList, views.get(i));
        }
        arrayList.add(lastGuestView);
        // The caller's views list is changed as well: lastGuestView is appended, so addTargets
        // pushes it to every leaf.
        views.add(lastGuestView);
        addTargets(transitionSet, views);
    }

    @Override // unnamed.TransitionBase
    public final void updateTargets(Object o, ArrayList<View> oldViews, ArrayList<View> arrayList) {
        if (o != null) {
            TransitionSet transitionSet = (TransitionSet) o;
            ArrayList<View> arrayList2 = transitionSet.targets;
            // The set's targets become exactly the new views, then collectTargets swaps old views
            // for new ones in the leaves.
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            collectTargets(transitionSet, oldViews, arrayList);
        }
    }

    @Override // unnamed.TransitionBase
    public final Object copyTransition(Object o) {
        // Null gives null; otherwise the transition is wrapped in a new one-child set.
        if (o == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) o);
        return transitionSet;
    }

    public final void collectTargets(Object obj, ArrayList<View> views, ArrayList<View> arrayList) {
        Transition transition;
        Transition transition2 = (Transition) obj;
        boolean z = transition2 instanceof TransitionSet;
        int i = 0;
        if (!z) {
            if (isNotEmpty(transition2.targetIds)) {
                ArrayList<View> targets = transition2.targets;
                // A leaf is changed only if it has targetIds and its targets match views in size
                // and membership; new views are added before the old ones are removed.
                if (targets.size() == views.size() && targets.containsAll(views)) {
                    // A null list of new views counts as empty, so only removal happens.
                    int size = arrayList == null ? 0 : arrayList.size();
                    while (i < size) {
                        transition2.addTarget(arrayList.get(i));
                        i++;
                    }
                    int size2 = views.size() - 1;
                    while (size2 >= 0) {
                        transition2.removeTarget(views.get(size2));
                        size2--;
                    }
                    return;
                }
                return;
            }
            return;
        }
        TransitionSet transitionSet = (TransitionSet) transition2;
        int size3 = transitionSet.transitions.size();
        while (i < size3) {
            if (i >= 0 && i < transitionSet.transitions.size()) {
                transition = (Transition) transitionSet.transitions.get(i);
            } else {
                transition = null;
            }
            collectTargets(transition, views, arrayList);
            i++;
        }
    }
}
