/*
 * Packs many two-argument callbacks into one BiAction. The kind chosen at construction selects a
 * branch of invoke, and capture holds the single object that branch works on, cast to the type
 * that branch expects. Each kind must be paired with the matching capture and argument types, or
 * the casts throw ClassCastException. Branches cover composable content calls, rect and bounds
 * tests, retry delays, bundle results from fragments, flow context checks and notices of changed
 * state sets. Some of those notices scan open-addressed hash tables under a lock. Most branches
 * return UnitValue.INSTANCE; the rest return a computed value or null.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.ComposeView;
import androidx.preference.TwoStatePreference;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.melteza.mobilesecurity.information.main.view.InformationFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LambdaDispatcher implements BiAction {
    /**
     * Each branch casts this to its own type, so its runtime type must match kind.
     */
    public final Object capture;
    public final int kind;

    /**
     * The marker is ignored and kind is fixed at 12.
     */
    public LambdaDispatcher(ComposableMarker marker, Object capture) {
        this.kind = 12;
        this.capture = capture;
    }

    /**
     * The first argument is ignored; only kind and capture are kept.
     */
    public LambdaDispatcher(int unused, int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    public LambdaDispatcher(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // These locals are shared across branches: index serves kind 18, retryAfterMillis kind 13
        // and signal kind 24. result is the null default return value, and also works as a found
        // flag.
        int index = 0;
        Long retryAfterMillis = null;
        PendingSignal signal = null;
        Object result = null;
        // Kinds 0 to 28 each have their own branch; any other value, negatives included, falls to
        // default, which expects a RemoteAction.
        switch (kind) {
            case 0: {
                ContentHostView view = (ContentHostView) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                // The content is called when z returns true for bit 0 of changed and for whether
                // its low two bits differ from 2; otherwise s is called. For example, changed 2
                // passes 0 and false, while changed 3 passes 1 and true.
                if (composer.z(changed & 1, (changed & 3) != 2)) {
                    view.content(composer, 0);
                } else {
                    composer.s();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                FloatGestureNode node = (FloatGestureNode) this.capture;
                float floatValue = (Float) first;
                float floatValue2 = (Float) second;
                // The two floats go to a GestureDeltaTask launched in the node's coroutine scope,
                // and TRUE is returned at once without waiting for the task.
                CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new GestureDeltaTask(node, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                StateValue state = (MutableStateValue) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                // This uses the same flag test as kind 0.
                if (composer.z(changed & 1, (changed & 3) != 2)) {
                    ModifierNodes.Companion modifier = ModifierNodes.Companion.INSTANCE;
                    Object remembered = composer.e();
                    // A new IndexedLambda(8) is created and passed to B only when e returns the
                    // a_2.a sentinel; otherwise the value from e is reused, so later calls share
                    // one lambda.
                    if (remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new IndexedLambda(8);
                        composer.B(remembered);
                    }
                    ComposableBox.render(ModifierBuilders.decorate(modifier, (UnaryAction) remembered), (BiAction) state.getValue(), composer, 0);
                } else {
                    composer.s();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                RectRelation relation = (RectRelation) this.capture;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                // Both RectF arguments are converted by RectUtils.fromRectF before the relation
                // tests them, the first as its left operand.
                return relation.test(RectUtils.fromRectF(rectF), RectUtils.fromRectF(rectF2));
            }
            case 4: {
                WindowBounds bounds = (WindowBounds) this.capture;
                Long value = (Long) second;
                // The Long is returned unchanged when WindowLimits.contains accepts it for these
                // bounds, and null otherwise; the first argument is ignored.
                return WindowLimits.contains(bounds, value.longValue()) ? value : result;
            }
            case 5: {
                ModifierNodes modifier = (ModifierNodes) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                // The captured content is called with ChangedFlags.update(1) as its flags; kinds
                // 6, 9, 11, 14 and 20 have the same shape.
                ModifierLayouts.layout(modifier, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeView view = (ComposeView) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int x = ComposeView.x;
                view.a(composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) this.capture;
                ModifierNodes modifierNodes = (ModifierNodes) first;
                ModifierNodes element = (ModifierNodes.Element) second;
                // An IconContentModifier is replaced by what its three-argument content lambda
                // builds from the Companion modifier, materialized with the captured composer. Any
                // other element is chained as it is. checkArity guards the cast of contentLambda.
                if (element instanceof IconContentModifier) {
                    TriAction<ModifierNodes, androidx.compose.runtime.a, Integer, ModifierNodes> contentLambda = ((IconContentModifier) element).contentLambda;
                    TypeCastChecks.checkArity(3, contentLambda);
                    element = ModifierMaterializer.materialize(contentLambda.invoke(ModifierNodes.Companion.INSTANCE, composer, 0), composer);
                }
                return modifierNodes.then(element);
            }
            case 8: {
                NodeCollector collector = (NodeCollector) this.capture;
                // A value may match more than one of the three checks below, and each check that
                // applies handles it.
                if (second instanceof ReleasableNode) {
                    ReleasableNode releasableNode = (ReleasableNode) second;
                    SynchronousList pendingNodes = (SynchronousList) collector.pendingNodes;
                    // The pending set is created on first use and stored back, so later calls add
                    // to the same set.
                    if (pendingNodes == null) {
                        pendingNodes = ScatterSets.create();
                        collector.pendingNodes = pendingNodes;
                    }
                    pendingNodes.add(releasableNode);
                    ((ReleaseQueue) collector.releaseQueue).enqueue(releasableNode);
                }
                if (second instanceof StateHolder) {
                    collector.register((StateHolder) second);
                }
                if (second instanceof androidx.compose.runtime.e) {
                    ((androidx.compose.runtime.e) second).c();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                ContentSpec spec = (ContentSpec) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                ContentRenderer.render(spec, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 10: {
                LabeledItem item = (LabeledItem) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                // H with a fixed key is always followed by A before the label is returned; kinds
                // 28 and default do the same with their own keys.
                composer.H(666084174);
                String label = item.label;
                composer.A();
                return label;
            }
            case 11: {
                ContentBlock block = (ContentBlock) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                block.content(composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                if (composer.z(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.s();
                return UnitValue.INSTANCE;
            }
            case 13: {
                DelayFunction baseDelay = (DelayFunction) this.capture;
                RetryContext context = (RetryContext) first;
                Integer attempt = (Integer) second;
                // The delay for the next retry is the larger of the base delay for this attempt
                // and the Retry-After header in milliseconds. Base 2000 with Retry-After "5" gives
                // max(2000, 5000) = 5000. A missing response or header, or a non-numeric value,
                // leaves result null and gives just the base delay.
                HttpResponseInfo response = context.response;
                if (response != null) {
                    HeaderMap headers = response.headers();
                    if (headers != null) {
                        String retryAfter = headers.get("Retry-After");
                        if (retryAfter != null) {
                            Long seconds = NumberParsing.toLongOrNull(retryAfter);
                            if (seconds != null) {
                                // Retry-After is given in seconds
                                retryAfterMillis = seconds * 1000L;
                                result = retryAfterMillis;
                            }
                        }
                    }
                }
                // result is non-null only after retryAfterMillis was set, so unboxing
                // retryAfterMillis here cannot hit null.
                return Math.max(((Number) baseDelay.invoke(context, attempt)).longValue(), result != null ? retryAfterMillis.longValue() : 0L);
            }
            case 14: {
                ContentPanel panel = (ContentPanel) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                panel.content(composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 15: {
                InformationFragment fragment = (InformationFragment) this.capture;
                Bundle bundle = (Bundle) second;
                // A bundle without this key yields false from getBoolean, which turns tracking
                // off.
                boolean enabled = bundle.getBoolean("TRACKING_DIALOG_ENABLED");
                TwoStatePreference preference = fragment.trackingPreference;
                // The preference is updated only while it exists; the stored setting is written
                // either way.
                if (preference != null) {
                    preference.J(enabled);
                }
                fragment.getCommonPreferences().setTrackingEnabled(enabled);
                return UnitValue.INSTANCE;
            }
            case 16: {
                LegalAgreementFragment fragment = (LegalAgreementFragment) this.capture;
                Bundle bundle = (Bundle) second;
                boolean enabled = bundle.getBoolean("TRACKING_DIALOG_ENABLED");
                LegalAgreementBinding binding = fragment.binding;
                // The checkbox is updated only while the binding exists, and a missing
                // commonPreferences throws before anything is stored.
                if (binding != null) {
                    ((MaterialCheckBox) binding.trackingCheckBox).setChecked(enabled);
                }
                CommonPreferences preferences = fragment.commonPreferences;
                if (preferences == null) {
                    LateinitErrors.throwUninitialized("commonPreferences");
                    throw null;
                }
                preferences.setTrackingEnabled(enabled);
                return UnitValue.INSTANCE;
            }
            case 17: {
                NodeVisitor visitor = (NodeVisitor) this.capture;
                // Only the node of the second argument is visited; the first argument is ignored.
                visitor.visit(((NodeHolder) second).node);
                return UnitValue.INSTANCE;
            }
            case 18: {
                // Under registry.lock, each element of the observers table is passed to a
                // DispatchLambda built from the changed set, the registry and holder. After the
                // scan, every PendingSignal in any list found in holder.element is completed,
                // still inside the lock.
                ObserverRegistry registry = (ObserverRegistry) this.capture;
                Set set = (Set) first;
                Holder holder = new Holder<>();
                synchronized (registry.lock) {
                    HashSlots observers = registry.observers;
                    DispatchLambda callback = new DispatchLambda(set, registry, holder, 9);
                    TypeCastChecks.checkArity(1, callback);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // With fewer than two metadata words, lastGroup is negative and nothing is
                    // scanned.
                    int lastGroup = metadata.length - 2;
                    // Walk the occupied slots; a control byte below 0x80 marks a full slot
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The mask test skips a group whose eight control bytes all have the
                            // top bit set and the lowest bit clear, since none of those bytes can
                            // mark a full slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for each group before lastGroup and 7 for lastGroup
                                // itself. With lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, and
                                // group 2 gives ~0 >>> 31 = 1.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // Slot s of group g maps to elements[g * 8 + s], so group
                                        // 2, slot 3 is element 19.
                                        callback.invoke(elements[(group << 3) + slot]);
                                    }
                                    // Shifting by 8 brings the next control byte into the low byte
                                    // tested above.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so the scan ends
                                // after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    List list = (List) holder.element;
                    if (list != null) {
                        int size = list.size();
                        for (; index < size; index++) {
                            ((PendingSignal) list.get(index)).complete(UnitValue.INSTANCE);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                UnaryAction callback = (UnaryAction) this.capture;
                Bundle bundle = (Bundle) second;
                // A missing type gives null and a missing success flag gives false; the callback
                // receives both in one ActionResult.
                String type = bundle.getString("FRAGMENT_CALLBACK_TYPE");
                boolean success = bundle.getBoolean("FRAGMENT_CALLBACK_SUCCESS");
                callback.invoke(new ActionResult(type, success));
                return UnitValue.INSTANCE;
            }
            case 20: {
                ContentSection section = (ContentSection) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                section.content(composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 21:
                return ObservedStateTrackers.onChanged((ObservedStateTracker) this.capture, (Set) first, (StateSnapshot) second);
            case 22: {
                // Folds one context element into a running count. A match with the collector's
                // context adds one, and a mismatch gives Integer.MIN_VALUE. For the job key, only
                // an emission whose job is the collecting job, or reaches it through ScopedJob
                // parents, passes.
                SafeFlowCollector collector = (SafeFlowCollector) this.capture;
                int count = (Integer) first;
                ContextMap.Element element = (ContextMap.Element) second;
                ContextMap.Key key = element.getKey();
                ContextMap.Element collectElement = collector.collectContext.get(key);
                if (key == JobHandle.JobKey.INSTANCE) {
                    JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle emissionJob = (JobHandle) element;
                    // Climb the emitting job's parents until the collecting job or a non-scoped job is reached
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            result = emissionJob;
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob) emissionJob;
                        // The parent handle is read as a volatile field through Unsafe at
                        // PARENT_HANDLE_OFFSET; when there is no link the walk ends, and result
                        // keeps whatever it held before.
                        ParentLink parentLink = (ParentLink) UnsafeAccess.UNSAFE.getObjectVolatile(scopedJob, JobState.PARENT_HANDLE_OFFSET);
                        if (parentLink != null) {
                            emissionJob = parentLink.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // A scoped job whose parent is collectJob resolves to collectJob and passes,
                    // while an unrelated non-scoped job resolves to itself and throws. When
                    // collectJob is null, a walk that runs out of parent links also passes.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The job element counts only when the collecting context has a job; a null
                    // job on both sides leaves count unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Once count is Integer.MIN_VALUE, further increments in later calls still
                    // leave it negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 23:
                return NodeAttachments.handle((LongValue) this.capture, (VisitorScope) first, (NodeHolder) second);
            case 24: {
                // Under waiter.lock, decides whether the changed set touches anything watched.
                // Without a watchedSet it tests for overlap with watchedItems; otherwise it scans
                // the watchedSet table with the same slot layout as kind 18. The waiter's signal
                // is read inside the lock but completed after the lock is released.
                SnapshotWaiter waiter = (SnapshotWaiter) this.capture;
                Set set = (Set) first;
                synchronized (waiter.lock) {
                    MutableHashSlots watchedSet = waiter.watchedSet;
                    if (watchedSet == null) {
                        if (CollectionUtils2.intersects((Iterable) set, waiter.watchedItems)) {
                            signal = waiter.signal;
                            result = signal;
                        }
                    } else {
                        Object[] elements = watchedSet.elements;
                        long[] metadata = watchedSet.metadata;
                        int lastGroup = metadata.length - 2;
                        // Walk the occupied slots; a control byte below 0x80 marks a full slot
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan: while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A slot counts only when it is full and its element is in
                                        // the changed set.
                                        if ((word & 0xffL) < 128L && set.contains(elements[(group << 3) + slot])) {
                                            signal = waiter.signal;
                                            result = signal;
                                            // Breaking out of scan leaves both loops at the first
                                            // hit, so the remaining slots are not checked.
                                            break scan;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    UnitValue unit = UnitValue.INSTANCE;
                }
                // result works as a found flag here, since signal is assigned only together with
                // it.
                if (result != null) {
                    signal.complete(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                // Merges the changed set into observer.pendingChanges without a lock. A null
                // becomes the set itself, a single pending Set becomes a list of both sets, and a
                // pending List is combined with the new set. Any other value is reported as
                // unexpected and null is returned.
                StateObserver observer = (StateObserver) this.capture;
                Set set = (Set) first;
                AtomicReference<Object> pendingChanges = observer.pendingChanges;
                retry: while (true) {
                    Object current = pendingChanges.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) set;
                    } else if (current instanceof Set) {
                        updated = ListBuilders.listOfAll(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            androidx.compose.runtime.b.b("Unexpected notification");
                            ErrorLog.unreachable();
                            return result;
                        }
                        Collection previous = (Collection) current;
                        updated = CollectionUtils2.concat(ListBuilders.listOfOne(set), previous);
                    }
                    // The compare-and-set is retried while the reference still holds current. Once
                    // another thread has replaced it, the merge restarts from the new value, so no
                    // change is dropped.
                    while (!pendingChanges.compareAndSet(current, updated)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // A TaskDispatcher2 for the observer goes to the executor only when
                    // drainChanges returns true.
                    if (observer.drainChanges()) {
                        observer.executor.invoke(new TaskDispatcher2(19, observer));
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            }
            case 26: {
                KeyedListSink sink = (KeyedListSink) this.capture;
                String name = (String) first;
                List list = (List) second;
                sink.putAll(name, list);
                return UnitValue.INSTANCE;
            }
            case 27: {
                char[] chars = (char[]) this.capture;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // A non-negative index from StringSearch.indexOfAny becomes a pair of that index
                // and length 1; a negative one yields null.
                int found = StringSearch.indexOfAny(charSequence, chars, startIndex, false);
                if (found >= 0) {
                    Integer position = found;
                    Integer length = 1;
                    result = new Tuple2<>(position, length);
                }
                return result;
            }
            case 28: {
                TextClassification classification = (TextClassification) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                composer.H(950061013);
                String label = String.valueOf(classification.getLabel());
                composer.A();
                return label;
            }
            default: {
                // Every kind outside 0 to 28 lands here and needs a RemoteAction capture.
                RemoteAction action = (RemoteAction) this.capture;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                composer.H(-1376593684);
                String title = action.getTitle().toString();
                composer.A();
                return title;
            }
        }
    }
}
