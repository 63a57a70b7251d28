/*
 * Runs a delayed transition on a scene root. beginTransition marks the root as pending, pauses the
 * transitions already running on it and captures start values. It then registers a
 * SceneRootAttachListener for both pre-draw and attach-state events. On the next pre-draw, the
 * listener captures end values, pairs start and end values per view, cancels conflicting animators
 * in the same window and plays the transition. If the root detaches first, the transition is ended
 * instead. PENDING_SCENE_ROOTS is one static list shared across threads, while the running
 * transitions are kept in a map per thread.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Starts delayed transitions on scene roots and keeps, per thread,
 * the transitions running on each scene root.
 */
public final class ViewGroupTransitionRunner {

    //transition used when none is given
    public static final TransitionSet DEFAULT_TRANSITION;

    /**
     * Each thread holds only a weak reference to its map from scene root to running transitions,
     * so getRunningTransitions may find it cleared and start a new one.
     */
    public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> RUNNING_TRANSITIONS_BY_SCENE = new ThreadLocal<>();
    //scene roots whose transition waits for the next pre-draw
    public static final ArrayList<ViewGroup> PENDING_SCENE_ROOTS = new ArrayList<>();

    static {
        //a special object that contains transition objects
        final TransitionSet tr = new TransitionSet();
        //play the transitions one after another
        tr.playTogether = false;
        // Because playTogether is false, FadeTransition(2) runs first, then BoundsTransition, then
        // FadeTransition(1).
        tr.addTransition(new FadeTransition(2));
        tr.addTransition(new BoundsTransition());
        tr.addTransition(new FadeTransition(1));
        DEFAULT_TRANSITION = tr;
    }
    /**
     * Must be called before the scene root's views are changed: start values are captured here and
     * end values on the next pre-draw. Whatever changes in between is what gets animated. Only one
     * transition per root can be pending at a time.
     */
    public static void beginTransition(final ViewGroup sceneRoot, Transition transition) {
        //if container is already registered in pending scenes or the container is not laid out yet
        if(PENDING_SCENE_ROOTS.contains(sceneRoot) || !sceneRoot.isLaidOut()) return;
        //add the scene to pending scene roots
        PENDING_SCENE_ROOTS.add(sceneRoot);
        // Captures and listeners below go onto the object returned by clone(), not onto the
        // argument or DEFAULT_TRANSITION.
        if(transition == null) transition = DEFAULT_TRANSITION;
        transition = transition.clone();
        // getRunningTransitions always returns a map, so null here only means this root has no
        // entry yet.
        final ArrayList<Transition> runningTransitions = getRunningTransitions().get(sceneRoot);
        //in case there are some transitions, let's first pause to run this one here
        if(runningTransitions != null && runningTransitions.size() > 0) {
            for(final Transition each : runningTransitions) {
                each.pause(sceneRoot);
            }
        }
        // The true argument captures start values now, before the caller changes the hierarchy.
        transition.captureValues(sceneRoot, true);
        final TransitionTag tag = (TransitionTag) sceneRoot.getTag(R.id.transition_current_scene);
        if(tag != null) {
            //scene root already carries a current scene: let it exit first
            tag.exit();
        }
        //clear the current scene tag
        sceneRoot.setTag(R.id.transition_current_scene, null);
        final ViewGroup finalSceneRoot = sceneRoot;
        final Transition finalTransition = transition;
        // One listener object serves both registrations. Whichever of onPreDraw or
        // onViewDetachedFromWindow fires first removes both, so the other never runs for this
        // transition.
        final SceneRootAttachListener listener = new SceneRootAttachListener();
        listener.transition = finalTransition;
        listener.sceneRoot = finalSceneRoot;
        finalSceneRoot.addOnAttachStateChangeListener(listener);
        finalSceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    /**
     * Listener whose transition and sceneRoot fields are filled by beginTransition before it is
     * registered. It does nothing on attach.
     */
    public static final class SceneRootAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public Transition transition;
        public ViewGroup sceneRoot;

        @Override
        public boolean onPreDraw() {
            final Transition transitionClone = transition;
            final ViewGroup finalSceneRoot = sceneRoot;

            // Both registrations are removed first, so this method runs at most once per
            // beginTransition.
            finalSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            finalSceneRoot.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, nothing starts. Returning true lets the frame draw
            // normally.
            if(!PENDING_SCENE_ROOTS.remove(finalSceneRoot)) {
                return true;
            }
            final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = getRunningTransitions();
            ArrayList<Transition> currentTransitions = runningTransitions.get(finalSceneRoot);
            ArrayList<Transition> previousRunningTransitions = null;
            //in case there were some transitions previously
            if(currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(finalSceneRoot, currentTransitions);
            } else if(currentTransitions.size() > 0) {
                // The copy is taken before the new transition is added, so the resume loop below
                // touches only the transitions that beginTransition paused.
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transitionClone);
            // When the transition ends, it is removed from its root's list in the captured map and
            // the listener unregisters itself. The list therefore holds only unfinished
            // transitions.
            transitionClone.addListener(new TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ViewGroup sceneRoot = SceneRootAttachListener.this.sceneRoot;
                    ArrayList<Transition> previousRunningTransitions = runningTransitions.get(sceneRoot);
                    previousRunningTransitions.remove(transition);
                    transition.removeListener(this);
                }
            });
            // End values are captured now, after the caller's layout changes and before the frame
            // is drawn.
            transitionClone.captureValues(finalSceneRoot, false);
            //resume paused transitions
            if(previousRunningTransitions != null) {
                for(Transition previousTransition : previousRunningTransitions) {
                     previousTransition.resume(finalSceneRoot);
                }
            }
            // The two lists are parallel: position k holds the start and end values of one view
            // pair. A side with no counterpart holds null.
            transitionClone.startValuesList = new ArrayList<TransitionValues>();
            transitionClone.endValuesList = new ArrayList<TransitionValues>();
            LayoutBinding startValues = transitionClone.startValues;
            LayoutBinding endValues = transitionClone.endValues;
            // These copies of the view-keyed maps shrink as views are matched, so the captured
            // startValues and endValues stay intact.
            final SimpleArrayMap unmatchedStartValues
                    = new ArrayMap<>((ArrayMap) startValues.first);
            final SimpleArrayMap unmatchedEndValues
                    = new ArrayMap<>((ArrayMap) endValues.first);
            // Strategies are applied in matchOrder sequence, and each one sees only views left
            // unmatched by the earlier ones. Codes other than 1 to 4 are ignored. For example,
            // with matchOrder {2, 1}, a view paired by name is no longer a candidate for identity
            // matching.
            for(int i = 0; i < transitionClone.matchOrder.length; i++) {
                switch (transitionClone.matchOrder[i]) {
                    // Iterating from the end means removeAt(j) only shifts entries that have
                    // already been visited.
                    case 1:
                        //match by their identity
                        for (int j = unmatchedStartValues.size - 1; j >= 0; j--) {
                            final View startView = (View) unmatchedStartValues.keyAt(j);
                            if (startView != null && transitionClone.isValidTarget(startView)) {
                                final TransitionValues endValue = (TransitionValues) unmatchedEndValues.remove(startView);
                                if (endValue != null && transitionClone.isValidTarget(endValue.view)) {
                                    final TransitionValues startValue = (TransitionValues) unmatchedStartValues.removeAt(j);
                                    transitionClone.startValuesList.add(startValue);
                                    transitionClone.endValuesList.add(endValue);
                                }
                            }
                        }
                        break;
                    // The name map (fourth) is read from both sides, and the end view is looked up
                    // under the same name key. A pair is added only if both views still have
                    // unmatched values, and both are then removed.
                    case 2: {
                        //match by name
                        final SimpleArrayMap startNames = (ArrayMap) startValues.fourth;
                        final SimpleArrayMap endNames = (ArrayMap) endValues.fourth;
                        final int count = startNames.size;
                        for (int j = 0; j < count; j++) {
                            final View startView = (View) startNames.valueAt(j);
                            if (startView == null || !transitionClone.isValidTarget(startView)) continue;
                            final View endView = (View) endNames.get(startNames.keyAt(j));
                            if (endView == null || !transitionClone.isValidTarget(endView)) continue;
                            final TransitionValues startValuesForView = (TransitionValues) unmatchedStartValues.get(startView);
                            final TransitionValues endValuesForView = (TransitionValues) unmatchedEndValues.get(endView);
                            if (startValuesForView != null && endValuesForView != null) {
                                transitionClone.startValuesList.add(startValuesForView);
                                transitionClone.endValuesList.add(endValuesForView);
                                unmatchedStartValues.remove(startView);
                                unmatchedEndValues.remove(endView);
                            }
                        }
                        break;
                    }
                    // Same pairing rule, with views keyed by int id in the SparseArray held in
                    // second.
                    case 3: {
                        //match by the id of the components
                        final SparseArray startItemIds = (SparseArray) startValues.second;
                        final SparseArray endItemIds = (SparseArray) endValues.second;
                        final int count = startItemIds.size();
                        for (int j = 0; j < count; j++) {
                            final View startView = (View) startItemIds.valueAt(j);
                            if (startView == null || !transitionClone.isValidTarget(startView)) continue;
                            final View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                            if (endView == null || !transitionClone.isValidTarget(endView)) continue;
                            final TransitionValues startValuesForView = (TransitionValues) unmatchedStartValues.get(startView);
                            final TransitionValues endValuesForView = (TransitionValues) unmatchedEndValues.get(endView);
                            if (startValuesForView != null && endValuesForView != null) {
                                transitionClone.startValuesList.add(startValuesForView);
                                transitionClone.endValuesList.add(endValuesForView);
                                unmatchedStartValues.remove(startView);
                                unmatchedEndValues.remove(endView);
                            }
                        }
                        break;
                    }
                    // Same pairing rule, with views keyed by long item id in the LongIdMap held in
                    // third.
                    case 4: {
                        //match by item id
                        final LongIdMap startValuesItemIds = (LongIdMap) startValues.third;
                        final LongIdMap endValuesItemIds = (LongIdMap) endValues.third;
                        final int count = startValuesItemIds.size();
                        for (int j = 0; j < count; j++) {
                            final View startView = (View) startValuesItemIds.valueAt(j);
                            if (startView == null || !transitionClone.isValidTarget(startView)) continue;
                            final View endView = (View) endValuesItemIds.get(startValuesItemIds.keyAt(j));
                            if (endView == null || !transitionClone.isValidTarget(endView)) continue;
                            final TransitionValues startValuesForView = (TransitionValues) unmatchedStartValues.get(startView);
                            final TransitionValues endValuesForView = (TransitionValues) unmatchedEndValues.get(endView);
                            if (startValuesForView != null && endValuesForView != null) {
                                transitionClone.startValuesList.add(startValuesForView);
                                transitionClone.endValuesList.add(endValuesForView);
                                unmatchedStartValues.remove(startView);
                                unmatchedEndValues.remove(endView);
                            }
                        }
                        break;
                    }
                }
            }
            // Leftovers present only at the start get null as their end. Invalid targets are
            // dropped from both lists.
            for(int i = 0; i < unmatchedStartValues.size; i++) {
                final TransitionValues startValuesForView = (TransitionValues) unmatchedStartValues.valueAt(i);
                if (!transitionClone.isValidTarget(startValuesForView.view)) continue;
                transitionClone.startValuesList.add(startValuesForView);
                transitionClone.endValuesList.add(null);
            }
            // Leftovers present only at the end get null as their start, keeping the two lists the
            // same length.
            for(int i = 0; i < unmatchedEndValues.size; i++) {
                final TransitionValues endValuesForView = (TransitionValues) unmatchedEndValues.valueAt(i);
                if (!transitionClone.isValidTarget(endValuesForView.view)) continue;
                transitionClone.endValuesList.add(endValuesForView);
                transitionClone.startValuesList.add(null);
            }

            //cancel running animators of this window whose values changed
            final SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
            final int size = runningAnimators.size;
            final WindowId windowId = finalSceneRoot.getWindowId();
            // Iterating backwards keeps the loop valid when remove deletes the current entry.
            for (int i = size - 1; i >= 0; i--) {
                    Animator animator = (Animator) runningAnimators.keyAt(i);
                    if (animator == null) continue;
                    Transition.TransitionInfo info = (Transition.TransitionInfo) runningAnimators.get(animator);
                    if (info == null) continue;

                final Transition trans = info.transition;
                final View animatedView = info.view;
                final TransitionValues oldValues = info.values;
                final WindowId oldWindowId = info.windowId;

                // Only animators whose view lives in the same window as the scene root are
                // considered.
                if (animatedView != null && windowId.equals(oldWindowId)) {
                    TransitionValues start = transitionClone.getTransitionValues(animatedView, true);
                    TransitionValues end = transitionClone.getMatchedTransitionValues(animatedView, true);
                        // If the view has neither start nor matched end values, its raw captured
                        // end value is used for the check.
                        if(start == null && end == null) {
                            end = (TransitionValues) ((ArrayMap) transitionClone.endValues.first).get(animatedView);
                    }
                    final boolean cancel = (start != null || end != null)
                            && trans.isTransitionRequired(oldValues, end);

                    // An animator that is running or started is cancelled. One that has not
                    // started is just dropped from the running-animator map.
                    if (cancel) {
                        trans.getTransitionProperties();
                        if (animator.isRunning() || animator.isStarted()) {
                            animator.cancel();
                        } else {
                            runningAnimators.remove(animator);
                        }
                    }
                }
            }
            // The transition plays with the captured value maps and the paired lists, and then its
            // animators are started. Returning true lets this frame draw.
            transition.playTransition(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
            transition.runAnimators();
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        /**
         * Detaching before the pre-draw means the transition never plays. Both registrations are
         * removed, the root is released from PENDING_SCENE_ROOTS so a later beginTransition can
         * run, the transitions paused by beginTransition are resumed, and the new transition is
         * ended.
         */
        @Override
        public void onViewDetachedFromWindow(View v) {
            final ViewGroup finalSceneRoot = sceneRoot;
            finalSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            finalSceneRoot.removeOnAttachStateChangeListener(this);
            //removing reference to this view
           PENDING_SCENE_ROOTS.remove(finalSceneRoot);
            //resume the transitions running on this scene root
            final ArrayList<Transition> runningTransitions = getRunningTransitions().get(finalSceneRoot);
            if(runningTransitions != null && runningTransitions.size() > 0) {
                for(Transition each : runningTransitions) {
                    each.resume(finalSceneRoot);
                }
            }
            final Transition transitionClone = transition;
            transitionClone.end(true);
        }

    }

    /**
     * Returns the calling thread's map, creating and storing a new one when the reference is
     * absent or cleared.
     */
    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> threadLocal = RUNNING_TRANSITIONS_BY_SCENE;
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> ref = threadLocal.get();
        ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = null;
        if (ref != null) {
            runningTransitions = ref.get();
        }
        // The map stays alive only while something holds it strongly, such as an end listener
        // created in onPreDraw. Otherwise a later call may get a new, empty map.
        if(runningTransitions == null) {
            runningTransitions = new ArrayMap<>();
            threadLocal.set(new WeakReference<>(runningTransitions));
        }
        return runningTransitions;
    }
}
