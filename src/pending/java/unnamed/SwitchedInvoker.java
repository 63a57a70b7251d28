/*
 * Runs one of thirty unrelated parameterless actions chosen by caseId, casting target and payload
 * to the types that branch needs and returning Unit.INSTANCE or a computed value from invoke().
 * The branches handle HTTP/2 stream and settings events, build a JSON alternate-name map, merge
 * Compose semantics configurations, refresh accessibility bounds, toggle view-model state, locate
 * a value in a composition's slot table and forward values to callbacks. Cases 0 to 28 each have a
 * branch; any other caseId falls through to the billing-result code after the switch. Case 23
 * creates a case-24 instance that shares a Holder, so the merged settings reach the listener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class SwitchedInvoker implements ChannelSource {
    /**
     * Fixed at construction; a target or payload of the wrong type for the chosen branch throws
     * ClassCastException.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;

    public SwitchedInvoker(Object target, int caseId, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public Object invoke() {
        switch (caseId) {
            case 22: {
                // Hands a new stream to the connection's listener; an IOException is logged and
                // passed with PROTOCOL_ERROR to the stream's e method, whose own IOException is
                // ignored, so no IOException escapes this branch.
                Http2Connection http2Connection = (Http2Connection) this.target;
                Http2Stream http2Stream = (Http2Stream) this.payload;
                try {
                    http2Connection.c.b(http2Stream);
                } catch (IOException e2) {
                    okhttp3.internal.platform.c.a_4.k(4, "Http2Connection.Listener failure for " + http2Connection.o, e2);
                    try {
                        http2Stream.e(ErrorCode.PROTOCOL_ERROR, e2);
                    } catch (IOException iOException) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Stays null unless the a() delta is nonzero and streams exist; it then holds a
                // snapshot of the streams, which are adjusted after the locks are released.
                Http2Stream[] http2StreamArr = null;
                Http2Connection.c c2 = (Http2Connection.c) this.target;
                Settings settings = (Settings) this.payload;
                Holder holder = new Holder();
                Http2Connection http2Connection = c2.this$0;
                long l3;
                synchronized (http2Connection.I) {
                    synchronized (http2Connection) {
                        Settings settings2 = http2Connection.D;
                        // Merge the current settings with the received ones.
                        Settings settings3 = new Settings();
                        // Settings keep a presence bitmask a and values b in slots 0 to 9. Current
                        // values are copied first, then received ones overwrite them: current bits
                        // 1 and 4 with received bits 4 and 7 give bits 1, 4 and 7, with slot 4
                        // taken from the received settings.
                        for (int n2 = 0; n2 < 10; n2++) {
                            if ((1 << n2 & settings2.a) != 0) {
                                settings3.b(n2, settings2.b[n2]);
                            }
                        }
                        for (int n2 = 0; n2 < 10; n2++) {
                            if ((1 << n2 & settings.a) != 0) {
                                settings3.b(n2, settings.b[n2]);
                            }
                        }
                        holder.element = settings3;
                        // Difference of a() between merged and old settings, widened to long
                        // before subtracting; each snapshotted stream's q is shifted by it.
                        l3 = (long) settings3.a() - settings2.a();
                        if (l3 != 0L && !http2Connection.n.isEmpty()) {
                            http2StreamArr = (Http2Stream[]) http2Connection.n.values().toArray(new Http2Stream[0]);
                        }
                        Settings settings4 = (Settings) holder.element;
                        http2Connection.D = settings4;
                        // Hands a case-24 action to e25.c with the connection's v and a name
                        // ending in " onSettings"; that action reads the merged settings from the
                        // shared holder.
                        e25.c(http2Connection.v, http2Connection.o + " onSettings", new SwitchedInvoker(http2Connection, 24, holder));
                    }
                    try {
                        // A failure here is reported to the connection's b with PROTOCOL_ERROR as
                        // both codes.
                        http2Connection.I.b((Settings) holder.element);
                    } catch (IOException e2) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.b(errorCode, errorCode, e2);
                    }
                }
                // Streams are adjusted after both connection locks are released, each under its
                // own monitor; notifyAll wakes waiters on a stream only when its q grows.
                if (http2StreamArr != null) {
                    for (Http2Stream http2Stream : http2StreamArr) {
                        synchronized (http2Stream) {
                            http2Stream.q += l3;
                            if (l3 > 0L) {
                                http2Stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Http2Connection http2Connection = (Http2Connection) this.target;
                Holder holder = (Holder) this.payload;
                // Gives the merged settings from the shared holder to the listener's a, together
                // with the connection.
                http2Connection.c.a(http2Connection, (Settings) holder.element);
                return Unit.INSTANCE;
            }
            case 25: {
                ElementDescriptor elementDescriptor = (ElementDescriptor) this.target;
                a82 json = (a82) this.payload;
                // Maps each alternate name to its element index, keeping insertion order.
                Map map = new LinkedHashMap();
                s92.d(json, elementDescriptor);
                int n3 = elementDescriptor.getElementCount();
                for (int i2 = 0; i2 < n3; ++i2) {
                    Iterable iterable = elementDescriptor.getElementAnnotations(i2);
                    ArrayList list = new ArrayList();
                    for (Object e2 : iterable) {
                        if (!(e2 instanceof r92)) continue;
                        list.add(e2);
                    }
                    // An element's names count only when it carries exactly one r92 annotation;
                    // none or several skip the element, as does a null names array.
                    r92 jsonNames = (r92) (list.size() == 1 ? list.get(0) : null);
                    String[] names;
                    if (jsonNames == null || (names = jsonNames.names()) == null) continue;
                    for (String string : names) {
                        // Wording for the error: "enum value" when the descriptor kind equals
                        // ElementKind.b.a, "property" otherwise.
                        String string2 = Comparisons.a(elementDescriptor.getKind(), ElementKind.b.a) ? "enum value" : "property";
                        // A name already taken, by another element or earlier in the same list,
                        // throws r82. For example, element 0 with names id and key followed by
                        // element 2 with key fails on key, naming elements 0 and 2.
                        if (map.containsKey(string)) {
                            String string3 = "The suggested name '" + string + "' for " + string2 + " " + elementDescriptor.getElementName(i2) + " is already one of the names for " + string2 + " " + elementDescriptor.getElementName(((Number) ev2.Y(string, map)).intValue()) + " in " + elementDescriptor;
                            throw new r82(u8.s(-1, string3, null, null, null), string3, -1, null, null, null);
                        }
                        map.put(string, i2);
                    }
                }
                // With no names at all, the shared empty map is returned instead of the empty
                // LinkedHashMap.
                return map.isEmpty() ? EmptyReadOnlyMap.INSTANCE : map;
            }
            case 26: {
                androidx.compose.ui.node.e layoutNode = (androidx.compose.ui.node.e) this.target;
                Holder holder = (Holder) this.payload;
                // Apply every semantics node of the layout node to the configuration.
                if ((layoutNode.Q.f.p & 8) != 0) {
                    for (a03.c node = layoutNode.Q.e; node != null; node = node.q) {
                        if ((node.o & 8) == 0) continue;
                        a03.c current = node;
                        d43<a03.c> stack = null;
                        // Depth-first walk of delegates without recursion: current holds the next
                        // node, and the stack, created only when needed, holds the pending ones.
                        while (current != null) {
                            if (current instanceof hi4) {
                                hi4 semanticsNode = (hi4) current;
                                // When r0() is true, the configuration built so far is replaced by
                                // a fresh one with p set, dropping earlier nodes' contributions;
                                // otherwise the holder must already hold a configuration for z1 to
                                // merge into.
                                if (semanticsNode.r0()) {
                                    holder.element = new SemanticsConfiguration();
                                    ((SemanticsConfiguration) holder.element).p = true;
                                }
                                if (semanticsNode.B1()) {
                                    ((SemanticsConfiguration) holder.element).o = true;
                                }
                                semanticsNode.z1((si4) holder.element);
                            } else if ((current.o & 8) != 0 && current instanceof ls0) {
                                ls0 delegatingNode = (ls0) current;
                                int n4 = 0;
                                // The first matching child is followed directly; at a second one,
                                // current and every later match are pushed onto a stack backed by
                                // a 16-element array.
                                for (a03.c child = delegatingNode.B; child != null; child = child.r) {
                                    if ((child.o & 8) == 0) continue;
                                    if (++n4 == 1) {
                                        current = child;
                                        continue;
                                    }
                                    if (stack == null) {
                                        stack = new d43<>(new a03.c[16]);
                                    }
                                    if (current != null) {
                                        stack.b(current);
                                        current = null;
                                    }
                                    stack.b(child);
                                }
                                // With exactly one matching child the walk descends without
                                // popping; with zero or several it takes the next node from
                                // fs0.c(stack).
                                if (n4 == 1) continue;
                            }
                            current = fs0.c(stack);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                db4 owner = (db4) this.target;
                cb4 options = (cb4) this.payload;
                // Builds mj2 from the owner and options, with an empty map as the middle argument.
                return new mj2(owner, Objects.requireNonNull(EmptyReadOnlyMap.INSTANCE), options);
            }
            case 28: {
                c83 counterHolder = (c83) this.target;
                sz3 action = (sz3) this.payload;
                // The action runs only while the counter reads zero; otherwise the branch does
                // nothing.
                if (counterHolder.a.get() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                KeyEvent keyEvent = (KeyEvent) this.payload;
                return AndroidComposeView.H(androidComposeView, keyEvent);
            }
            case 1: {
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                MotionEvent motionEvent = (MotionEvent) this.payload;
                // J takes the event before the view, the reverse of H in case 0.
                return AndroidComposeView.J(motionEvent, androidComposeView);
            }
            case 2: {
                TreeNode seekerTreeNode = (TreeNode) this.target;
                OwnerView ownerView = (OwnerView) this.payload;
                BoundProvider boundProvider = seekerTreeNode.leftChild;
                BoundProvider boundProvider2 = seekerTreeNode.rightChild;
                Float f2 = seekerTreeNode.leftBound;
                Float f3 = seekerTreeNode.rightBound;
                // Change of each side since the last call: the provider's value minus the stored
                // bound, or 0 when either is missing. A stored left bound of 10 with the provider
                // now at 14 gives 4; while no bound is stored, nothing is refreshed and only the
                // bounds are recorded.
                float f4 = boundProvider != null && f2 != null ? ((Number) boundProvider.provider.invoke()).floatValue() - f2.floatValue() : 0.0f;
                float f5 = boundProvider2 != null && f3 != null ? ((Number) boundProvider2.provider.invoke()).floatValue() - f3.floatValue() : 0.0f;
                if (f4 != 0.0f || f5 != 0.0f) {
                    // Node id derived from this node's depth; it finds the node's info below and
                    // keys both provider caches.
                    int n5 = ownerView.idOf(seekerTreeNode.depth);
                    NodeInfo leftNodeInfo = (NodeInfo) ownerView.getSemanticsTree().get(ownerView.leftAnchorId);
                    // Each anchor's screen bounds are refreshed only when its info and bridge both
                    // exist; an IllegalStateException there is ignored, so the other side and the
                    // invalidate still run.
                    if (leftNodeInfo != null) {
                        try {
                            BridgeHolder bridgeHolder = ownerView.leftBridge;
                            if (bridgeHolder != null) {
                                Rect rect = ownerView.boundsOf(leftNodeInfo);
                                bridgeHolder.nodeInfo.setBoundsInScreen(rect);
                            }
                        }
                        catch (IllegalStateException illegalStateException) {
                        }
                    }
                    NodeInfo rightNodeInfo = (NodeInfo) ownerView.getSemanticsTree().get(ownerView.rightAnchorId);
                    if (rightNodeInfo != null) {
                        try {
                            BridgeHolder bridgeHolder = ownerView.rightBridge;
                            if (bridgeHolder != null) {
                                Rect rect = ownerView.boundsOf(rightNodeInfo);
                                bridgeHolder.nodeInfo.setBoundsInScreen(rect);
                            }
                        }
                        catch (IllegalStateException illegalStateException) {
                        }
                    }
                    ownerView.androidView.invalidate();
                    NodeInfo nodeInfo = (NodeInfo) ownerView.getSemanticsTree().get(n5);
                    if (nodeInfo != null) {
                        SemanticsEntry semantics = nodeInfo.semantics;
                        if (semantics != null) {
                            androidx.compose.ui.node.e layoutNode = semantics.layoutNode;
                            // Providers are cached and an update scheduled only when the node's
                            // semantics entry has a layout node.
                            if (layoutNode != null) {
                                if (boundProvider != null) {
                                    ownerView.leftCache.put(n5, boundProvider);
                                }
                                if (boundProvider2 != null) {
                                    ownerView.rightCache.put(n5, boundProvider2);
                                }
                                ownerView.scheduleUpdate(layoutNode);
                            }
                        }
                    }
                }
                // Bounds are recorded on every call, changed or not, by invoking each provider
                // again.
                if (boundProvider != null) {
                    seekerTreeNode.leftBound = (Float) boundProvider.provider.invoke();
                }
                if (boundProvider2 != null) {
                    seekerTreeNode.rightBound = (Float) boundProvider2.provider.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Holder holder = (Holder) this.target;
                ChannelSource source = (ChannelSource) this.payload;
                // Runs the inner source and stores its result in the holder for whoever owns it.
                holder.element = source.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                r30 channel = (r30) this.target;
                Object object = this.payload;
                // Passes the untyped payload to the channel's q.
                channel.q(object);
                return Unit.INSTANCE;
            }
            case 5: {
                AppListOverviewViewModel appListOverviewViewModel = (AppListOverviewViewModel) this.target;
                AppItem appItem = (AppItem) this.payload;
                String packageName = appItem.packageName;
                // When the setting is off the branch does nothing; otherwise it hands a RefreshJob
                // for the item's package to bx.c with the model's scope and eq0.o.
                if (appListOverviewViewModel.settings.isEnabled()) {
                    k70 scope = ViewModelScopes.viewModelScope(appListOverviewViewModel);
                    RefreshJob refreshJob = new RefreshJob(appListOverviewViewModel, packageName, null);
                    bx.c(scope, eq0.o, null, refreshJob, 2);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AppListOverviewViewModel appListOverviewViewModel = (AppListOverviewViewModel) this.target;
                PermissionGroup permissionGroup = (PermissionGroup) this.payload;
                yu4 mutableStateFlow = appListOverviewViewModel.uiState;
                Object obj;
                Object newValue;
                // Compare-and-set loop: reread the state and retry while j(expected, new) returns
                // false, so concurrent changes are not lost. A state that is not Loaded is written
                // back unchanged.
                do {
                    newValue = obj = mutableStateFlow.getValue();
                    UiState uiState = (UiState) obj;
                    if (!(uiState instanceof UiState.Loaded)) continue;
                    UiState.Loaded groups = (UiState.Loaded) uiState;
                    // Edits a copy so the old state's list stays untouched; the group is removed
                    // if present and added otherwise.
                    List selectedGroups = CollectionUtils2.toMutableList(groups.selectedGroups);
                    if (selectedGroups.contains(permissionGroup)) {
                        selectedGroups.remove(permissionGroup);
                    } else {
                        selectedGroups.add(permissionGroup);
                    }
                    // Mask 119 leaves only bit 3 clear, so the copy takes only its fourth
                    // argument, the new list, and keeps every other field of groups.
                    newValue = UiState.Loaded.copy$default(groups, null, null, false, selectedGroups, null, false, false, 119);
                } while (!mutableStateFlow.j(obj, newValue));
                return Unit.INSTANCE;
            }
            case 7: {
                Measurer measurer = (Measurer) this.target;
                EventPayload eventPayload = (EventPayload) this.payload;
                // Stores in measurer.result what the inner measurer returns for the event source's
                // s(), the layout direction and the event.
                measurer.result = measurer.measurer.measure(eventPayload.source.s(), eventPayload.getLayoutDirection(), eventPayload);
                return Unit.INSTANCE;
            }
            case 8: {
                return InstanceFactory.createInstance((InstanceHolder) this.target, (InstanceFactory.Options) this.payload);
            }
            case 9: {
                ColorState colorState = (ColorState) this.target;
                z33 mutableState = (z33) this.payload;
                // Writes only when b differs by w65.b or c differs, so an equal color causes no
                // state write.
                if (!w65.b(colorState.b, ((ColorState) mutableState.getValue()).b) || !Comparisons.a(colorState.c, ((ColorState) mutableState.getValue()).c)) {
                    mutableState.setValue(colorState);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ChannelSource rectSource = (ChannelSource) this.target;
                NodeCoordinator coordinator = (NodeCoordinator) this.payload;
                // A non-null rectangle from the source wins. Otherwise the result is built by
                // g04.b from 0L and the coordinator's o, or is null when v1().z is false.
                if (rectSource != null) {
                    FloatRect rectF = (FloatRect) rectSource.invoke();
                    if (rectF != null) {
                        return rectF;
                    }
                }
                if (!coordinator.v1().z) {
                    coordinator = null;
                }
                return coordinator != null ? g04.b(0L, yl0.B(coordinator.o)) : null;
            }
            case 11: {
                EventListenerHolder listenerHolder = (EventListenerHolder) this.target;
                ListenerEvent event = (ListenerEvent) this.payload;
                listenerHolder.listener.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                PolicyManager policyManager = (PolicyManager) this.target;
                UUID id = (UUID) this.payload;
                TaskDispatcher2 unmanagedDeviceWorker = policyManager.c;
                // Queues a case-2 SwitchedTask for the id, wrapped in a Shape with 4, on worker c,
                // then calls ae4.b with the manager's b, c and e.
                SwitchedTask task = new SwitchedTask(policyManager, 2, id);
                unmanagedDeviceWorker.p(new Shape(4, task));
                ae4.b(policyManager.b, policyManager.c, policyManager.e);
                return Unit.INSTANCE;
            }
            case 13: {
                CompositionErrorContext compositionErrorContext = (CompositionErrorContext) this.target;
                Object value = this.payload;
                androidx.compose.runtime.c composition = compositionErrorContext.composition;
                InsertTable insertTable = composition.c_3;
                br4 reader = insertTable.R1();
                IndexPair location = null;
                // Find the group or the slot that holds the value.
                try {
                    // Scans groups in order and stops at the first match, checking the group's own
                    // object before its slots; a match is by identity or by the spec of a
                    // JvmStaticErrorContext wrapper.
                    search:
                    for (int group = 0; group < insertTable.s; group++) {
                        if (reader.l(group)) {
                            Object groupObject = reader.n(group);
                            JvmStaticErrorContext wrapper = groupObject instanceof JvmStaticErrorContext ? (JvmStaticErrorContext) groupObject : null;
                            if (groupObject == value || (wrapper != null ? wrapper.getSpec() : null) == value) {
                                location = new IndexPair(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b_4;
                        int slotStart = er4.e(groups, group);
                        int next = group + 1;
                        // Group records are five ints, so groups[next*5+4] is where the next
                        // group's slots begin, and the last group ends at reader.e. Slots starting
                        // at 12 with the next group's at 15 give three slots.
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotObject = reader.h(group, slot);
                            JvmStaticErrorContext wrapper = slotObject instanceof JvmStaticErrorContext ? (JvmStaticErrorContext) slotObject : null;
                            if (slotObject == value || (wrapper != null ? wrapper.getSpec() : null) == value) {
                                location = new IndexPair(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the scan throws; the path is built with a
                    // second reader, which is also closed in finally.
                    reader.c();
                }
                List list;
                if (location != null) {
                    int groupIndex = (Integer) location.a;
                    Integer slotIndex = (Integer) location.b;
                    br4 pathReader = insertTable.R1();
                    ArrayList path;
                    try {
                        path = cc0.c(pathReader, groupIndex, slotIndex);
                    } finally {
                        pathReader.c();
                    }
                    // The composition's own path from h0() comes first, then the path to the found
                    // group or slot; with no match the list is empty.
                    list = CollectionUtils2.plus(composition.h0(), path);
                } else {
                    list = EmptyAnnotations.INSTANCE;
                }
                return new ac0(list, composition.C);
            }
            case 14: {
                z25 owner = (z25) this.target;
                Session session = (Session) ((ChannelSource) this.payload).invoke();
                // Invokes the session source, converts owner.A(session) to a long with NodeUtils.z
                // and wraps it in i42.
                long l6 = NodeUtils.z(owner.A(session));
                return new i42(l6);
            }
            case 15: {
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                CallbackArgument argument = (CallbackArgument) this.payload;
                callbackHolder.callback.invoke(argument);
                return Unit.INSTANCE;
            }
            case 16: {
                LicenseSelectionHandler handler = (LicenseSelectionHandler) this.target;
                LicenseInfo licenseInfo = (LicenseInfo) this.payload;
                q function1 = handler.onLicenseTypeSelected;
                // The license identifier is mapped to a LicenseType before the callback receives
                // it.
                LicenseType licenseType = LicenseType.getLicenseTypeByIdentifier(licenseInfo.license);
                function1.invoke(licenseType);
                return Unit.INSTANCE;
            }
            case 17: {
                w41 enumSet = (w41) this.target;
                String string = (String) this.payload;
                jo3 serialDescriptor = enumSet.b;
                // Reuses descriptor b when set; otherwise builds one named by the payload, with
                // one element per enum constant in declaration order, each added with false.
                if (serialDescriptor == null) {
                    Enum[] values = enumSet.a;
                    s41 enumDescriptor = new s41(string, values.length);
                    for (Enum enumR : values) {
                        enumDescriptor.k(enumR.name(), false);
                    }
                    serialDescriptor = enumDescriptor;
                }
                return serialDescriptor;
            }
            case 18: {
                Holder holder = (Holder) this.target;
                mf1 flow = (mf1) this.payload;
                holder.element = flow.Z1();
                return Unit.INSTANCE;
            }
            case 19: {
                Holder holder = (Holder) this.target;
                sf1 flow = (sf1) this.payload;
                holder.element = ed0.a(flow, em3.a);
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.c composition = (androidx.compose.runtime.c) this.target;
                p13 entry = (p13) this.payload;
                // Passes the entry's fields in the order a, g, b.
                composition.f0(entry.a, entry.g, entry.b);
                return Unit.INSTANCE;
            }
            case 21: {
                vq1 nodeOwner = (vq1) this.target;
                a03.c node = (a03.c) this.payload;
                nodeOwner.d(node);
                return Unit.INSTANCE;
            }
        }
        // Any caseId outside 0 to 28 ends here.
        PurchasePlansFragment purchasePlansFragment = (PurchasePlansFragment) this.target;
        Bundle bundle = (Bundle) this.payload;
        // Bundle.getInt returns 0 when the key is absent, so a missing type is mapped as code 0.
        int n = bundle.getInt("BILLING_DIALOG_TYPE");
        purchasePlansFragment.showBillingResult(BillingResponseCode.Companion.fromBillingResponseCode(n));
        return Unit.INSTANCE;
    }
}
