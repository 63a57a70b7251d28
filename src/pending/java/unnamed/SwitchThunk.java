/*
 * Packs many unrelated no-argument callbacks into one class: the constructor stores an integer
 * kind and a target object, and invoke casts the target to the type that kind expects and runs
 * that body. A caller must pair each kind with a target of the matching type, or invoke fails with
 * ClassCastException. The results vary by kind: newly built objects such as an open helper, an
 * input connection, a nav controller or serial descriptors, system services, a boolean, or Unit
 * for kinds that run only for their side effects. Kinds 0 to 28 have their own cases, and every
 * other value runs the positioned-dispatch default.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase;
import de.melteza.antitheft.mobilesecuritycenter.history.view.HistoryFragment;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;
import de.melteza.mobilesecurity.scan.periodic.PeriodicScanWorker;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker;
import de.melteza.protection.database.b2b.ManagedAppControlDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

// Switch-dispatched thunk: kind selects the inlined logic.
public final class SwitchThunk implements ChannelSource {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same body.
     */
    public final int kind;
    /**
     * The one input the selected branch works on; its runtime type must match the cast in that
     * branch.
     */
    public final Object target;

    public SwitchThunk(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RoomConfig self = (RoomConfig) target;
                Context ctx = self.context;
                SQLiteOpenHelper helper;
                String name = self.name;
                // Only a named database with noBackup set is opened by absolute path under the
                // no-backup files directory; a null name or noBackup false passes the name through
                // unchanged.
                if (name != null && self.noBackup) {
                    // requireNonNull makes a missing no-backup directory fail here rather than
                    // inside the helper.
                    File dbPath = new File(Objects.requireNonNull(ctx.getNoBackupFilesDir()), name);
                    helper = new RoomConfig.OpenHelper(ctx, dbPath.getAbsolutePath(), new RoomConfig.OpenCallback(), self.versionHandler, self.migrationFlag);
                } else {
                    helper = new RoomConfig.OpenHelper(ctx, self.name, new RoomConfig.OpenCallback(), self.versionHandler, self.migrationFlag);
                }
                // The write-ahead logging setting is applied to the helper before it is returned,
                // so callers receive it already configured.
                helper.setWriteAheadLoggingEnabled(self.writeAheadLogging);
                return helper;
            }
            case 1: {
                Context context = ((HistoryFragment) target).requireContext();
                context.getClass();
                return ((AntiTheftDataBase.DatabaseProvider) null).getInstance(context);
            }
            case 2: {
                Http2Connection connection = (Http2Connection) target;
                connection.getClass();
                try {
                    // The ping is written through the connection's writer; an IOException here
                    // fails the whole connection with PROTOCOL_ERROR for both codes, and invoke
                    // still returns Unit.
                    connection.writer.ping(2, false, 0);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((InAppUpdateWorker) target).showUpdateNotification();
                return Unit.INSTANCE;
            case 4:
                return ScopeTasks.start((CoroutineScope) target);
            case 5: {
                Context context2 = ((View) ((LocationProvider) target).source).getContext();
                // Calling getClass on the returned service turns a null service into a
                // NullPointerException before the cast.
                Object systemService = context2.getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 6: {
                Context context3 = ((TextInputHost) target).view.getContext();
                // Same lookup as kind 5, but the view comes from a text input host.
                Object systemService2 = context3.getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            }
            case 7: {
                RoomDatabase database = ((InvalidationTracker) target).database;
                // Returns true when the database is closed or inside a transaction, and false only
                // when it is open and outside one.
                return !database.isOpen() || database.inTransaction();
            }
            case 8:
                return ((DeclarationHolder) target).descriptor.findJavaDeclaration();
            case 9: {
                androidx.compose.ui.node.e layoutNode = (androidx.compose.ui.node.e) target;
                androidx.compose.ui.node.f delegate = layoutNode.R;
                delegate.p.M = true;
                androidx.compose.ui.node.h passDelegate = delegate.q;
                // q may be null, so only its flag is guarded while p's flag is always set.
                if (passDelegate != null) {
                    passDelegate.G = true;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ActivationController.Session session = (ActivationController.Session) target;
                // The handle is deactivated only when the session is no longer active and a handle
                // exists; otherwise nothing changes.
                if (!session.active.getValue().booleanValue()) {
                    ActivationHandle handle = session.handle;
                    if (handle != null) {
                        handle.deactivate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                TaskScope scope = ((ResultHolder) target).scope;
                // A null scope means there is nothing to cancel, and the call still returns Unit.
                if (scope != null) {
                    Scopes.cancel(scope);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                InputConnectionHost inputHost = (InputConnectionHost) target;
                // Builds a plain input connection for the host's view with fullEditor false.
                return new BaseInputConnection(inputHost.view, false);
            }
            case 13: {
                ManagedValuesStore store = (ManagedValuesStore) ((androidx.compose.ui.platform.b.b_2) target).a.n;
                // A released store is skipped entirely, so entering twice is checked only for live
                // stores.
                if (!store.released) {
                    if (store.entered) {
                        ExceptionHelper.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    // entered is set only after enter returns, so a throwing enter leaves the
                    // store marked as not entered.
                    store.enter();
                    store.entered = true;
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((LoginDialog) target).submitCredentials();
                return Unit.INSTANCE;
            case 15: {
                ManagedAppControlDatabase_Impl appControlDatabase = (ManagedAppControlDatabase_Impl) target;
                return new ManagedAppControlDao(appControlDatabase);
            }
            case 16: {
                ModifierLocalUpdates updates = (ModifierLocalUpdates) target;
                // updatePending is cleared before draining, so an update queued while the queues
                // are drained can set it again.
                updates.updatePending = false;
                // Collects nodes to notify across both queues; as a set it holds each node once,
                // however many keys reach it.
                HashSet pendingNodes = new HashSet<>();
                ObjectVector layoutNodes = updates.layoutNodes;
                if (layoutNodes != null) {
                    Object[] nodes = layoutNodes.content;
                    int count = layoutNodes.size;
                    int index = 0;
                    while (index < count) {
                        androidx.compose.ui.node.e layoutNode = (androidx.compose.ui.node.e) nodes[index];
                        // The key vector is created empty when absent; keys.get(index) then relies
                        // on it holding at least as many entries as there are queued nodes.
                        ObjectVector keys = updates.layoutNodeKeys;
                        if (keys == null) {
                            keys = new ObjectVector<>(null);
                            updates.layoutNodeKeys = keys;
                        }
                        LocalKey key = (LocalKey) keys.get(index);
                        Modifiers.Node head = layoutNode.Q.f;
                        // Only attached nodes pass their key on; a detached node is dropped from
                        // the queue without notifying anyone.
                        if (head.attached) {
                            ModifierLocalUpdates.notifyConsumers(head, key, pendingNodes);
                        }
                        index++;
                    }
                    // Nodes and keys are cleared together after the loop, so the same updates are
                    // not delivered twice and the two vectors stay aligned by index.
                    layoutNodes.clear();
                    ObjectVector layoutNodeKeys = updates.layoutNodeKeys;
                    if (layoutNodeKeys != null) {
                        layoutNodeKeys.clear();
                    }
                }
                // Modifier nodes are drained the same way as layout nodes, pairing each node with
                // the key at the same index.
                ObjectVector modifierNodes = updates.modifierNodes;
                if (modifierNodes != null) {
                    Object[] nodes = modifierNodes.content;
                    int count = modifierNodes.size;
                    int index = 0;
                    while (index < count) {
                        Modifiers.Node node = (androidx.compose.ui.node.a) nodes[index];
                        ObjectVector keys = updates.modifierNodeKeys;
                        if (keys == null) {
                            keys = new ObjectVector<>(null);
                            updates.modifierNodeKeys = keys;
                        }
                        LocalKey key = (LocalKey) keys.get(index);
                        if (node.attached) {
                            ModifierLocalUpdates.notifyConsumers(node, key, pendingNodes);
                        }
                        index++;
                    }
                    modifierNodes.clear();
                    ObjectVector modifierNodeKeys = updates.modifierNodeKeys;
                    if (modifierNodeKeys != null) {
                        modifierNodeKeys.clear();
                    }
                }
                // Collected nodes are called only after both queues are drained, each exactly
                // once.
                for (androidx.compose.ui.node.a node : (HashSet<androidx.compose.ui.node.a>) pendingNodes) {
                    node.Z1();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                BackStackEntry entry = (BackStackEntry) target;
                // Three checks run in order: the entry must be on a back stack, its lifecycle not
                // destroyed, and the view-model class must have a qualified name; each failure
                // goes to an error helper, and the final return null is reached only if that
                // helper returns.
                if (entry.added) {
                    if (entry.lifecycleRegistry.state != androidx.lifecycle.h.b.DESTROYED) {
                        androidx.lifecycle.z.b factory = (androidx.lifecycle.z.b) entry.defaultFactory.getValue();
                        ViewModelExtras extras = androidx.lifecycle.a0.a(entry);
                        factory.getClass();
                        extras.getClass();
                        ModelStore modelStore = entry.getViewModelStore();
                        modelStore.getClass();
                        ModelProvider provider = new ModelProvider(modelStore, factory, extras);
                        // A named class reference is required because the provider key is built
                        // from the qualified name.
                        TypeRef modelClass = ClassReference.of(SavedStateHandleHolder.class);
                        String canonicalName = modelClass.getQualifiedName();
                        if (canonicalName != null) {
                            // The key is the default-key prefix joined to the class's qualified
                            // name, so the same entry always gets the same holder back from its
                            // store.
                            SavedStateHandleHolder vm = (SavedStateHandleHolder) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                            return vm.handle;
                        }
                        ArgumentErrors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    } else {
                        CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return null;
            }
            case 18: {
                String route = (String) target;
                return new RouteEntry(route, null, null);
            }
            case 19: {
                NavHostFragment hostFragment = (NavHostFragment) target;
                Context hostContext = hostFragment.getContext();
                // Building the controller needs the fragment's context, so an unattached fragment
                // is rejected.
                if (hostContext == null) {
                    CoroutineErrors.illegalState("NavController cannot be created before the fragment is attached");
                    return null;
                }
                HostNavController navController = new HostNavController(hostContext);
                NavControllerCore core = navController.controller;
                EntryLifecycleObserver observer = core.lifecycleObserver;
                NavigatorRegistry navigators = core.navigators;
                // When the owner changes, the lifecycle observer is moved from the old owner to
                // this fragment, so events come from one lifecycle only.
                if (!hostFragment.equals(core.lifecycleOwner)) {
                    LifecycleSource previousOwner = core.lifecycleOwner;
                    if (previousOwner != null) {
                        androidx.lifecycle.h previousLifecycle = previousOwner.getLifecycle();
                        if (previousLifecycle != null) {
                            previousLifecycle.c(observer);
                        }
                    }
                    core.lifecycleOwner = hostFragment;
                    androidx.lifecycle.h fragmentLifecycle = hostFragment.getLifecycle();
                    fragmentLifecycle.a(observer);
                }
                ModelStore parentStore = hostFragment.getViewModelStore();
                parentStore.getClass();
                // The store holder is set only once, and only while the back queue is empty; a
                // non-empty queue means a graph was already set, which is an error.
                if (core.storeHolder == null) {
                    if (!core.backQueue.isEmpty()) {
                        CoroutineErrors.illegalState("ViewModelStore should be set before setGraph call");
                        return null;
                    }
                    core.storeHolder = new ValueHolder3(14, new StoreOwner(parentStore));
                }
                // Dialog and fragment navigators both use the child fragment manager, so the
                // destinations they show belong to this host.
                navigators.add(new DialogNavigator(Objects.requireNonNull(hostFragment.requireContext()), Objects.requireNonNull(hostFragment.getChildFragmentManager())));
                int viewId;
                // The fragment navigator's container is the host's id, or a fixed resource id when
                // the host id is 0 or -1.
                navigators.add(new androidx.navigation.fragment.a(Objects.requireNonNull(hostFragment.requireContext()),
                        Objects.requireNonNull(hostFragment.getChildFragmentManager()),
                        (viewId = hostFragment.getId()) == 0 || viewId == -1 ? 2131362517 : viewId));
                // Restores controller state saved under the fragment's key; when nothing was
                // saved, the whole restore block is skipped.
                Bundle savedState = hostFragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                if (savedState != null) {
                    savedState.setClassLoader(hostContext.getClassLoader());
                    LinkedHashMap savedBackStacks = core.savedBackStacks;
                    Bundle navigatorState;
                    // A present key with a null bundle is reported as a missing key, not treated
                    // as absent.
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            BundleErrors.missingKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    core.navigatorState = navigatorState;
                    // The back stack is rebuilt from the saved parcelable list, or left null when
                    // the key is absent.
                    core.backStack = savedState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) ComposeKeyProvider.getParcelableList("android-support-nav:controller:backStack", savedState).toArray(new Bundle[0])
                            : null;
                    // Saved back stacks are cleared first, so a restore replaces earlier contents
                    // instead of merging with them.
                    savedBackStacks.clear();
                    // Ids are restored only when both arrays are present; either one alone is
                    // ignored.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] ids = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (ids == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List<String> idStrings = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (idStrings == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // Destination ids and string ids are walked in parallel by position, which
                        // requires the string list to be at least as long as the id array.
                        int index = 0;
                        int length = ids.length;
                        int i = 0;
                        while (i < length) {
                            int destId = ids[i];
                            int next = index + 1;
                            String savedId = idStrings.get(index);
                            // An empty saved string restores as null; for example, ids [5, 9] with
                            // strings ["a", ""] map 5 to "a" and 9 to null.
                            core.backStackIds.put(destId, !Comparisons.areEqual(savedId, "") ? savedId : null);
                            i++;
                            index = next;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        List<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        Iterator<String> stateIdIterator = stateIds.iterator();
                        while (stateIdIterator.hasNext()) {
                            String id = stateIdIterator.next();
                            // Each listed id has its own key made of the prefix plus the id, and
                            // ids without that key are skipped.
                            if (savedState.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                List<Bundle> list = ComposeKeyProvider.getParcelableList("android-support-nav:controller:backStackStates:" + id, savedState);
                                // Entries are appended in saved order, so each restored deque
                                // keeps its original sequence.
                                EntryDeque backStackStates = new EntryDeque(list.size());
                                Iterator bundles = list.iterator();
                                while (bundles.hasNext()) {
                                    Bundle bundle = (Bundle) bundles.next();
                                    backStackStates.addLast(new SavedEntryState(bundle));
                                }
                                savedBackStacks.put(id, backStackStates);
                            }
                        }
                    }
                    // For a missing key the first read gives false and the second gives true,
                    // which makes the value null and then false; only a stored true sets
                    // deepLinkHandled.
                    boolean handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    // null when the key is absent from the saved state
                    Boolean handledState = handled || !savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true) ? handled : null;
                    navController.deepLinkHandled = handledState != null ? handledState.booleanValue() : false;
                }
                // The state provider is registered under the same key it was read from, so the
                // controller's state is saved back where it is restored from.
                hostFragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState", new StateProviderThunk(4, navController));
                // A graph id in saved state overwrites the fragment's o field before the graph is
                // chosen.
                BaseBundle graphIdState = hostFragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                if (graphIdState != null) {
                    hostFragment.o = graphIdState.getInt("android-support-nav:fragment:graphId");
                }
                hostFragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId", new StateProviderThunk(5, hostFragment));
                int graphId = hostFragment.o;
                LazyValue inflaterHolder = navController.graphInflater;
                // A graph id from the field wins and is set with no start arguments; otherwise the
                // id and start arguments come from the fragment's arguments, and when both are 0
                // no graph is set.
                if (graphId != 0) {
                    GraphInflater inflater = (GraphInflater) inflaterHolder.getValue();
                    core.setGraph(inflater.inflate(graphId), null);
                } else {
                    // With no arguments bundle, both the graph id and the start arguments fall
                    // back to 0 and null.
                    Bundle arguments = hostFragment.getArguments();
                    int argGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (argGraphId != 0) {
                        GraphInflater argInflater = (GraphInflater) inflaterHolder.getValue();
                        core.setGraph(argInflater.inflate(argGraphId), startArgs);
                    }
                }
                return navController;
            }
            case 20:
                return ((DestinationHolder) target).value;
            case 21:
                return ((ParentLookup) target).findParent();
            case 22: {
                UnitSerializer unitSerializer = (UnitSerializer) target;
                // The Unit descriptor is an object kind with an empty type-parameter array, with
                // the serializer captured in the builder.
                DescriptorBuilderThunk unitBuilder = new DescriptorBuilderThunk(20, unitSerializer);
                return SerialDescriptors.build("kotlin.Unit", SerialKinds.ObjectKind.INSTANCE, new DescriptorType[0], unitBuilder);
            }
            case 23: {
                PendingLookup lookup = (PendingLookup) target;
                return lookup.source.find(lookup.key);
            }
            case 24: {
                PeriodicScanWorker worker = (PeriodicScanWorker) target;
                return new ScanSettings(worker.appContext);
            }
            case 25: {
                WifiSuggestionManager wifiSuggestions = (WifiSuggestionManager) target;
                Context context4 = wifiSuggestions.context;
                // The wifi service is taken from the application context rather than the stored
                // context.
                Context applicationContext = context4.getApplicationContext();
                Object systemService3 = applicationContext.getSystemService("wifi");
                systemService3.getClass();
                return (WifiManager) systemService3;
            }
            case 26: {
                OpenPolymorphicSerializer serializer = (OpenPolymorphicSerializer) target;
                DescriptorBuilderThunk descriptorBuilder = new DescriptorBuilderThunk(24, serializer);
                BuiltDescriptor descriptor = SerialDescriptors.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.Open.INSTANCE, new DescriptorType[0], descriptorBuilder);
                // Calling getClass on the base class throws if it is null before the descriptor is
                // bound to it.
                ClassKey baseClass = serializer.baseClass;
                baseClass.getClass();
                return new BoundDescriptor(descriptor, baseClass);
            }
            case 27:
                return DeferredTask.run((DeferredTask) target);
            case 28:
                ((PurchasePlansFragment) target).showNoPlanDialog();
                return Unit.INSTANCE;
            default: {
                PositionedDispatcher dispatcher = (PositionedDispatcher) target;
                // pendingRequest is cleared before dispatching, so a request set during dispatch
                // is kept rather than wiped afterwards.
                dispatcher.pendingRequest = null;
                Trace.beginSection("OnPositionedDispatch");
                // The finally block closes the trace section even when dispatch throws, keeping
                // begin and end calls paired.
                try {
                    dispatcher.dispatch();
                    Unit unit = Unit.INSTANCE;
                    return Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
