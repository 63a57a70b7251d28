/*
 * Packs many small deferred actions into one ChannelSource: a constructor stores an integer mode
 * and three untyped objects, and invoke casts those objects to the types that mode expects and
 * runs the matching branch. Side-effect branches return Unit.INSTANCE, while others return a
 * computed value such as a certificate list, a translated rectangle, a list item provider or a day
 * info result. The stored objects must fit the mode's casts, or invoke throws ClassCastException.
 * The constructor that takes a navigator always selects mode 6.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.work.impl.WorkDatabase;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class LambdaTask implements ChannelSource {
    /**
     * Selects the branch in invoke: 0 to 12 each have their own case, and any other value runs the
     * unique work update branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fills the slots in the order mode 6 reads them: entry, fragment, tracker.
     */
    public LambdaTask(FragmentNavigator navigator, BackStackEntry backStackEntry, Fragment fragment, NavigatorHost.Tracker tracker) {
        this.mode = 6;
        this.first = backStackEntry;
        this.second = fragment;
        this.third = tracker;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                KeyedViewModel viewModel = (KeyedViewModel) this.first;
                KeyedItem item = (KeyedItem) this.second;
                boolean enabled = (Boolean) ((ValueState) this.third).getValue();
                String key = item.key;
                // An enabled state applies the key at once; otherwise the same key goes to a
                // KeyTask launched in the view model's scope on the background dispatcher.
                if (enabled) {
                    viewModel.applyKey(key);
                } else {
                    ScopeHandle scope = ViewModelScopes.scopeOf(viewModel);
                    DispatcherBase dispatcher = DispatcherRegistry.primary;
                    CoroutineLaunch.launch(scope, BackgroundDispatcher.INSTANCE, null, new KeyTask(viewModel, key, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PackedCounter.Handle handle = (PackedCounter.Handle) this.first;
                PackedCounter counter = (PackedCounter) this.second;
                IntRef expectedTag = (IntRef) this.third;
                // The handle is released before the counter changes, whatever the tag comparison
                // gives.
                handle.release();
                AtomicInteger state = counter.state;
                int tag = expectedTag.element;
                int current;
                // Decrement only while the 4-bit tag stored at bit 27 still matches.
                do {
                    current = state.get();
                } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 2: {
                BringIntoViewNode node = (BringIntoViewNode) this.first;
                FloatRect rect = BringIntoViewNode.localRect(node, (NodeCoordinator) this.second, (RectProvider) this.third);
                Object result = null;
                // A null local rectangle is returned as null without touching the container.
                if (rect != null) {
                    ScrollContainerNode container = node.container;
                    // The message reported while the viewport size still equals -1L states that
                    // the requester was used before its parents were placed.
                    if (PackedSize.equalsPacked(container.viewportSize, -1L)) {
                        Checks.reportIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed offset, which
                    // negates both components when the halves hold floats, so the rectangle moves
                    // opposite to the computed offset.
                    result = rect.translate(container.computeOffset(rect, container.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 3: {
                PinChecker checker = (PinChecker) this.first;
                List certificates = (List) this.second;
                String hostname = (String) this.third;
                ChainCleaner cleaner = checker.chainCleaner;
                // Without a cleaner the given list is used unchanged.
                if (cleaner != null) {
                    certificates = cleaner.clean(hostname, certificates);
                }
                // Initial capacity comes from collectionSizeOrDefault with a default of 10; each
                // entry is cast, so any certificate that isn't X509 throws ClassCastException.
                ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(certificates, 10));
                for (Certificate certificate : (List<Certificate>) certificates) {
                    list.add((X509Certificate) certificate);
                }
                return list;
            }
            case 4: {
                PinChecker checker = (PinChecker) this.first;
                PeerHandshake handshake = (PeerHandshake) this.second;
                ConnectionAddress address = (ConnectionAddress) this.third;
                ChainCleaner cleaner = checker.chainCleaner;
                // Unlike case 3 there is no null check, so this branch needs chainCleaner set; the
                // peer chain is cleaned against the host of the connection's URL.
                List<Certificate> certificates = handshake.peerCertificates();
                return cleaner.clean(address.url.host, certificates);
            }
            case 5:
                return ScrollContainerNode$Pending$Task.run((ScrollContainerNode) this.first, (RequestTarget) this.second, (ColorSpec) this.third);
            case 6: {
                BackStackEntry backStackEntry = (BackStackEntry) this.first;
                Fragment fragment = (Fragment) this.second;
                NavigatorHost.Tracker tracker = (NavigatorHost.Tracker) this.third;
                if (FragmentNavigator.n()) {
                    Log.v("FragmentNavigator", "Marking transition complete for entry " + backStackEntry + " due to fragment " + fragment + " viewmodel being cleared");
                }
                // As the log text says, this runs once the fragment's view model is cleared, and
                // it marks the entry's transition complete on the tracker.
                tracker.markTransitionComplete(backStackEntry);
                return Unit.INSTANCE;
            }
            case 7: {
                BooleanRef callbackRegistered = (BooleanRef) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) this.third;
                // The flag keeps a callback that was never registered away from
                // ConnectivityManager, which rejects unknown callbacks with
                // IllegalArgumentException.
                if (callbackRegistered.element) {
                    WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContentState contentState = (ContentState) this.first;
                StateHolder2 state = (StateHolder2) this.second;
                ItemScope itemScope = (ItemScope) this.third;
                // The provider is rebuilt on each invoke from the current content value and
                // nearest range, so it reflects whatever those states hold at that moment.
                LazyListScopeImpl listScope = (LazyListScopeImpl) contentState.getValue();
                androidx.compose.foundation.lazy.layout.d keyIndexMap = new androidx.compose.foundation.lazy.layout.d(
                        (PageRange) ((MutableValueState) state.positionState.nearestRangeState).getValue(), listScope);
                return new ListItemProvider(state, listScope, itemScope, keyIndexMap);
            }
            case 9: {
                SlotAction action = (SlotAction) this.first;
                ObjectRef nodeRef = (ObjectRef) this.second;
                SlotKey slotKey = (SlotKey) this.third;
                androidx.compose.ui.node.g node = (androidx.compose.ui.node.g) nodeRef.element;
                SlotMap slots = node.y;
                // The slot map is created on first use, and an entry is created the first time a
                // key is looked up; later calls with the same key reuse that entry before action
                // runs.
                if (slots == null) {
                    long[] emptyGroups = MapConstants.EMPTY_GROUPS;
                    slots = new SlotMap<>();
                    node.y = slots;
                }
                Object slot = slots.get(slotKey);
                if (slot == null) {
                    slot = node.new a();
                    slots.set(slotKey, slot);
                }
                androidx.compose.ui.node.g.a entry = (androidx.compose.ui.node.g.a) slot;
                entry.c = false;
                action.invoke(entry, slotKey);
                return Unit.INSTANCE;
            }
            case 10: {
                LayerBlock block = (LayerBlock) this.first;
                NodeCoordinator coordinator = (NodeCoordinator) this.second;
                BooleanRef changed = (BooleanRef) this.third;
                FloatRect rectangle = FloatRect.EMPTY;
                LayerScope scope = NodeCoordinator.l0;
                // The block runs against the shared scope first, so the comparisons below see the
                // values it leaves there.
                block.invoke(scope);
                // Recompute the outline and only push changes when shape, clip or outline differ.
                boolean shapeUnchanged = Equality.areEqual(coordinator.X, scope.shape);
                boolean clipChanged = coordinator.a0 != scope.clip;
                ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                scope.outline = outline;
                boolean outlineUnchanged = Equality.areEqual(coordinator.Z, outline != null ? outline.bounds() : null);
                // True only when the outline bounds changed; a shape or clip change alone leaves
                // it false.
                changed.element = !outlineUnchanged;
                if (!shapeUnchanged || clipChanged || !outlineUnchanged) {
                    coordinator.X = scope.shape;
                    coordinator.a0 = scope.clip;
                    ShapeOutline currentOutline = scope.outline;
                    FloatRect bounds;
                    // A missing outline, or one without bounds, falls back to FloatRect.EMPTY.
                    if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                        bounds = rectangle;
                    }
                    coordinator.Z = bounds;
                    ShapeOutline roundedOutline = scope.outline;
                    if (roundedOutline != null) {
                        FloatRect outlineBounds = roundedOutline.bounds();
                        if (outlineBounds != null) {
                            // This rectangle takes the outline bounds after
                            // SharedHelpers.roundOut, turned back into floats; without outline
                            // bounds it stays EMPTY.
                            IntBounds rectInt = SharedHelpers.roundOut(outlineBounds);
                            rectangle = new FloatRect(rectInt.left, rectInt.top, rectInt.right, rectInt.bottom);
                        }
                    }
                    coordinator.Y = rectangle;
                    if (coordinator.b0 && (clipChanged || coordinator.a0 && !shapeUnchanged)) {
                        coordinator.G.W();
                    }
                }
                coordinator.b0 = true;
                return Unit.INSTANCE;
            }
            case 11: {
                TimeKey locTimeMs = (TimeKey) this.first;
                SlotTimeline slotToLocTimeMap = (SlotTimeline) this.second;
                LocationSource loc = (LocationSource) this.third;
                if (locTimeMs != null) {
                    // Scrolls by the gap between the key's position and the current one, e.g.
                    // positionOf 12 with position 5 scrolls by 7; a null key keeps the position.
                    slotToLocTimeMap.scrollBy(slotToLocTimeMap.positionOf(locTimeMs) - slotToLocTimeMap.position);
                }
                // Loading starts at the possibly moved position, and the first loaded item's slot
                // selects which location entries are fetched.
                List loadedData = EntryLoader.load(slotToLocTimeMap, null, slotToLocTimeMap.position, null);
                DayInfo firstLoaded = (DayInfo) CollectionsKt.firstItemOrNull(loadedData);
                Integer slot = null;
                if (firstLoaded != null) {
                    slot = firstLoaded.slot;
                }
                List remaining = loc.entriesFor(slot);
                // With a slot and at least one location entry, the last entry is swapped for a
                // copy carrying that slot, keeping its day and info; the other entries are
                // unchanged.
                if (slot != null && !remaining.isEmpty()) {
                    DayInfo lastRemaining = (DayInfo) CollectionsKt.last(remaining);
                    List head = CollectionsKt.dropLast(remaining);
                    remaining = CollectionsKt.plus(head, Storage.listOf(new DayInfo(lastRemaining.day, lastRemaining.info, slot)));
                }
                // Location entries come before the loaded ones in the combined list.
                return new DayInfoResult(CollectionsKt.plus(remaining, loadedData), loc.metadata());
            }
            case 12: {
                View view = (HostView) this.first;
                AttachListener attachListener = (AttachListener) this.second;
                HashCombiner onViewAttachListener = (HashCombiner) this.third;
                // Detaches both parts: the attach state listener from the view and the combiner
                // from the view's tagged listener items.
                view.removeOnAttachStateChangeListener(attachListener);
                ViewTags.listenersOf(view).items.remove(onViewAttachListener);
                return Unit.INSTANCE;
            }
            default: {
                PolicyManager this$03 = (PolicyManager) this.first;
                String name = (String) this.second;
                BaseWorkRequest enqueueNew = (PeriodicRequest) this.third;
                WorkDatabase workDatabase = this$03.workDatabase;
                WorkSpecStore workSpecDao = workDatabase.y();
                List<WorkSpecEntry.IdAndState> lastWork = workSpecDao.getIdAndStatesForName(name);
                Object result = null;
                // Applies the UPDATE policy to named periodic work; more than one existing item
                // under the name forms a chain and is rejected.
                if (lastWork.size() > 1) {
                    CoroutineStateErrors.unsupported("Can't apply UPDATE policy to the chains of work.");
                } else {
                    WorkSpecEntry.IdAndState lastWork2 = (WorkSpecEntry.IdAndState) CollectionsKt.firstOrNull(lastWork);
                    // With no existing work under the name, the request is enqueued as a fresh
                    // unique chain with KEEP.
                    if (lastWork2 == null) {
                        List con$2 = Storage.listOf(enqueueNew);
                        EnqueueRunner.run(new WorkChain(this$03, name, ExistingWorkPolicy.KEEP, con$2));
                        Unit unit$5 = Unit.INSTANCE;
                        result = Unit.INSTANCE;
                    } else {
                        String newId = lastWork2.id;
                        WorkSpecEntry oldWork4 = workSpecDao.getWorkSpec(newId);
                        if (oldWork4 == null) {
                            CoroutineStateErrors.illegalState(ErrorLog.concat5("WorkSpec with ", newId, ", that matches a name \"", name, "\", wasn't found"));
                        } else if (!oldWork4.isPeriodic()) {
                            CoroutineStateErrors.unsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                        } else if (lastWork2.state == WorkStatus.State.CANCELLED) {
                            workSpecDao.delete(newId);
                            List con$22 = Storage.listOf(enqueueNew);
                            EnqueueRunner.run(new WorkChain(this$03, name, ExistingWorkPolicy.KEEP, con$22));
                            Unit unit3 = Unit.INSTANCE;
                            result = Unit.INSTANCE;
                        } else {
                            // The new spec is copied onto the existing work's id, so newId2 below
                            // names that same record and the update replaces it.
                            WorkSpecEntry newWorkSpec2 = WorkSpecEntry.copyOf(enqueueNew.workSpec, lastWork2.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                            WorkProcessor operation = this$03.processor;
                            operation.getClass();
                            workDatabase.getClass();
                            androidx.work.a configuration = this$03.configuration;
                            configuration.getClass();
                            List<TaskScheduler> schedulers = this$03.schedulers;
                            schedulers.getClass();
                            Set<String> tags = enqueueNew.tags;
                            String str2 = "OneTime";
                            String newId2 = newWorkSpec2.id;
                            WorkSpecEntry oldWorkSpec = workDatabase.y().getWorkSpec(newId2);
                            if (oldWorkSpec == null) {
                                Failures.illegalArgument(ErrorLog.concat3("Worker with ", newId2, " doesn't exist"));
                            } else {
                                // Finished work is left unchanged, and none of the update steps
                                // run for it.
                                if (oldWorkSpec.state.isFinished()) {
                                    WorkScheduler.UpdateResult updateResult = WorkScheduler.UpdateResult.NOT_APPLIED;
                                } else if (oldWorkSpec.isPeriodic() ^ newWorkSpec2.isPeriodic()) {
                                    StringBuilder append = new StringBuilder("Can't update ").append(oldWorkSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to ");
                                    if (newWorkSpec2.isPeriodic()) {
                                        str2 = "Periodic";
                                    }
                                    throw new UnsupportedOperationException(CoroutineStateErrors.appendAndBuild(append, str2, " Worker. Update operation must preserve worker's type."));
                                } else {
                                    boolean isRunning;
                                    // Whether the work is running is read under the processor's
                                    // lock, so it matches the processor's state at that instant.
                                    synchronized (operation.lock) {
                                        isRunning = operation.findWork(newId2) != null;
                                    }
                                    // Running work is left to its schedulers; otherwise cancel and reschedule.
                                    if (!isRunning) {
                                        Iterator<TaskScheduler> it = schedulers.iterator();
                                        while (it.hasNext()) {
                                            it.next().cancel(newId2);
                                        }
                                    }
                                    // The update record carries isRunning and is handed to the
                                    // database wrapped in an IndexedRunnable.
                                    WorkSpecUpdate update = new WorkSpecUpdate(workDatabase, oldWorkSpec, newWorkSpec2, schedulers, newId2, tags, isRunning);
                                    workDatabase.p(new IndexedRunnable(4, update));
                                    if (!isRunning) {
                                        // Only work that wasn't running, and so was cancelled
                                        // above, is scheduled again here.
                                        ScheduleHelper.schedule(configuration, workDatabase, schedulers);
                                    }
                                    WorkScheduler.UpdateResult updateResult2 = WorkScheduler.UpdateResult.NOT_APPLIED;
                                }
                                result = Unit.INSTANCE;
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}
