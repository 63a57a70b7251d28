/*
 * Groups unrelated one-argument callbacks behind one Function1, choosing the behaviour by the
 * caseId given at construction and casting the argument to the type that case expects. Several
 * cases configure shared objects in place, such as JSON type registrations, lenient JSON options
 * or HTTP client interceptors, and return Unit. Others are lookups that return a related object or
 * null, such as stepping from a Context to its base context or Activity, from a View to its parent
 * View, or from a scope to its matching parent. Case 11 creates an instance with caseId 12, which
 * filters results by a non-empty value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiCaseFunction2 implements Function1 {

    /**
     * Any value outside 0 to 28 falls to the default branch, which runs a queued thunk.
     */
    public final int caseId;

    public MultiCaseFunction2(int i) {
        this.caseId = i;
    }

    /**
     * Both arguments are ignored; the instance always takes case 5, which accepts a
     * StreamController.Tag and returns Unit.
     */
    public MultiCaseFunction2(int i, StreamOwner owner) {
        this.caseId = 5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                JsonTypeRegistry jsonTypeRegistry = (JsonTypeRegistry) obj;
                // Registers five JSON type names, each with its own provider; DefaultProvider ids
                // 28 and 29 and JsonValueFactory ids 0 to 2 choose the instance each name gets.
                DefaultProvider defaultProvider = new DefaultProvider(28);
                JsonTypeRegistry.register(jsonTypeRegistry, "JsonPrimitive", new ProviderFunction(defaultProvider));
                DefaultProvider defaultProvider2 = new DefaultProvider(29);
                JsonTypeRegistry.register(jsonTypeRegistry, "JsonNull", new ProviderFunction(defaultProvider2));
                JsonTypeRegistry.register(jsonTypeRegistry, "JsonLiteral", new ProviderFunction(new JsonValueFactory(0)));
                JsonTypeRegistry.register(jsonTypeRegistry, "JsonObject", new ProviderFunction(new JsonValueFactory(1)));
                JsonTypeRegistry.register(jsonTypeRegistry, "JsonArray", new ProviderFunction(new JsonValueFactory(2)));
                return Unit.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                String str = (String) entry.getKey();
                BaseJsonValue baseJsonValue = (BaseJsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Only the key is escaped; the value is appended through its toString, so key a
                // with value 1 becomes the escaped form of a, a colon, then 1.
                JsonEscaper.appendEscaped(sb, str);
                sb.append(':');
                sb.append(baseJsonValue);
                return sb.toString();
            case 2:
                JsonOptions jsonOptions = (JsonOptions) obj;
                // Turns on every lenient parsing flag and switches strict mode off, the opposite
                // of the strict setting in ActionCaseFunction case 28.
                jsonOptions.allowNumbersAsClassNames = true;
                jsonOptions.allowUnquotedValues = true;
                jsonOptions.allowUnquotedKeys = true;
                jsonOptions.allowUnquotedEnums = true;
                jsonOptions.strict = false;
                return Unit.INSTANCE;
            case 3:
                PlaceableNode.PlacementScope placementScope = (PlaceableNode.PlacementScope) obj;
                return Unit.INSTANCE;
            case 4:
                List list = (List) obj;
                // Needs a list of at least two Numbers; intValue truncates fractions, so [3.7, 2]
                // gives 3 and 2.
                return new StateHolder2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 5:
                StreamController.Tag tag = (StreamController.Tag) obj;
                return Unit.INSTANCE;
            case 6:
                ThrottleState throttleState = (ThrottleState) obj;
                return Unit.INSTANCE;
            case 7:
                List list2 = (List) obj;
                return Unit.INSTANCE;
            case 8:
                ConfigHolder configHolder = (ConfigHolder) obj;
                return Unit.INSTANCE;
            case 9:
                ChainedBinding chainedBinding = (ChainedBinding) obj;
                // Returns the next link only when it is itself a ChainedBinding, so repeated calls
                // walk a chain and stop with null at the first other converter or at a null link.
                AbstractConverter abstractConverter = chainedBinding.next;
                Object unwrapped;
                if (abstractConverter instanceof ChainedBinding) {
                    unwrapped = abstractConverter;
                } else {
                    unwrapped = null;
                }
                return unwrapped;
            case 10:
                ChainedBinding chainedBinding2 = (ChainedBinding) obj;
                // Example: key a and value 1 give a=1.
                return chainedBinding2.key + "=" + chainedBinding2.value;
            case 11:
                Registrar registrar = (Registrar) obj;
                ClientSettings clientSettings = (ClientSettings) registrar.config;
                // A null logger is replaced with a new DispatchingHandler, so the interceptors
                // below always receive a logger.
                StringConsumer logger = clientSettings.logger;
                if (logger == null) {
                    int defaultLevel = Defaults.LEVEL;
                    logger = new DispatchingHandler(12, (byte) 0);
                }
                RequestBody body = clientSettings.body;
                ArrayList interceptors = clientSettings.interceptors;
                ArrayList networkInterceptors = clientSettings.networkInterceptors;
                // The engine type decides both how the four interceptors below behave and whether
                // the response observer is added at the end.
                boolean isOkHttp = clientSettings.engine == ClientType.OkHttp;
                ConvenienceCollector collector = clientSettings.collector;
                // All four handlers are registered before the early returns, so OkHttp clients and
                // clients with body logging off still get them.
                registrar.addHandler(ClientEvent.INSTANCE, new ClientInterceptor(isOkHttp, logger, interceptors, networkInterceptors, body, registrar, collector, null));
                registrar.addHandler(RequestEvent.INSTANCE, new RequestInterceptor(isOkHttp, logger, networkInterceptors, body, collector, null));
                registrar.addHandler(BodyEvent.INSTANCE, new BodyInterceptor(isOkHttp, body, networkInterceptors, null));
                registrar.addHandler(ResponseEvent.INSTANCE, new ResponseInterceptor(isOkHttp, body, logger, null));
                if (isOkHttp) {
                    return Unit.INSTANCE;
                }
                // Only a non-OkHttp engine whose body reports true goes on to install the observer
                // plugin.
                if (!body.getBody()) {
                    return Unit.INSTANCE;
                }
                // Installs the response observer plugin so that response bodies get logged too.
                ObserverPlugin observer = ObserverRegistry.INSTANCE;
                ResponseObserverConfig responseObserverConfig = (ResponseObserverConfig) ((Producer) observer.factory).invoke();
                // Results are observed only when case 12 finds a non-empty value, and responses go
                // to a FallbackInterceptor built over the same body.
                responseObserverConfig.observer = new MultiCaseFunction2(12);
                responseObserverConfig.responseHandler = new FallbackInterceptor(body, null);
                Unit unit = Unit.INSTANCE;
                AttributeKey attributeKey = (AttributeKey) observer.key;
                Function1 function1 = (Function1) observer.block;
                PipelineBuilder pipelineBuilder = registrar.pipeline;
                // The plugin block runs against its own Registrar that shares this pipeline; only
                // after it returns are the handlers it collected installed into that pipeline, in
                // the order they were added.
                Registrar registrar2 = new Registrar<>(attributeKey, pipelineBuilder, responseObserverConfig);
                function1.invoke(registrar2);
                for (LazyResult lazyResult : (ArrayList<LazyResult>) registrar2.handlers) {
                    lazyResult.source.install(pipelineBuilder, lazyResult.dispatcher);
                }
                return Unit.INSTANCE;
            case 12:
                Result result = (Result) obj;
                // An empty value gives false and any other value gives true.
                return Boolean.valueOf(!StringUtils.isEmpty(result.value()));
            case 13:
                LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) obj;
                if (layoutNodeHolder.T()) {
                    // Nothing changes unless T() holds and node.A is false.
                    androidx.compose.ui.node.g node = layoutNodeHolder.node;
                    if (!node.A) {
                        Function1<PlacementCallback, Unit> placementBlock = layoutNodeHolder.source.placementBlock();
                        // A non-null layer block takes precedence, and O0 runs with t, u and s
                        // left as they are. With neither block, t, u and s are cleared before O0
                        // runs. With only a placement block, t and u are cleared, p0 runs, and s
                        // is assigned last.
                        if (layoutNodeHolder.source.layerBlock() != null) {
                            node.O0();
                        } else if (placementBlock == null) {
                            node.t = null;
                            node.u = null;
                            node.s = null;
                            node.O0();
                        } else {
                            node.t = null;
                            node.u = null;
                            node.p0(layoutNodeHolder, 9223372034707292159L, 0L);
                            node.s = placementBlock;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                LayoutNodeHolder layoutNodeHolder2 = (LayoutNodeHolder) obj;
                if (layoutNodeHolder2.T()) {
                    PlacementTarget target = layoutNodeHolder2.target;
                    if (target != null) {
                        androidx.compose.ui.node.g node2 = layoutNodeHolder2.node;
                        // A missing map, or a target with no stored list, leaves nothing to
                        // remove.
                        TargetMap targetMap = node2.D;
                        ValueList valueList;
                        if (targetMap == null) {
                            valueList = null;
                        } else {
                            valueList = (ValueList) targetMap.remove(target);
                        }
                        if (valueList != null) {
                            PlacementTracker tracker = node2.C;
                            // The tracker, if there is one, is told of the removal before the list
                            // is passed to C0; release runs last, after C0 has received the list.
                            if (tracker != null) {
                                tracker.onRemoved(target);
                            }
                            node2.C0(valueList);
                            valueList.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 15:
                return FrameCallbacks.ignoreFrameTime((Long) obj);
            case 16:
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                // Collects the packageName column of every row into AppEntry objects; the
                // statement is closed in finally even when reading fails.
                SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM ManagedProtectedApps");
                try {
                    int columnIndexOrThrow = SuspendUtils.getColumnIndexOrThrow(prepare, "packageName");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        arrayList.add(new AppEntry(prepare.getText(columnIndexOrThrow)));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 17:
                ItemList itemList = (ItemList) obj;
                return IndexMessages.join(itemList.items, itemList.count, "[", ", ", ")");
            case 18:
                Provider provider = (Provider) obj;
                return new SuspendHolder(androidx.lifecycle.v.a(provider));
            case 19:
                Context context = (Context) obj;
                // Cases 19 and 23 return the base context of a ContextWrapper and null for any
                // other Context, so repeated calls unwrap one layer at a time; case 24 picks out
                // an Activity along the way.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 20:
                NodeHolderScope nodeHolderScope = (NodeHolderScope) obj;
                ViewHolder viewHolder = nodeHolderScope.parent;
                // Cases 20 and 21 keep the parent only when its graph's startId equals this
                // scope's id and return null otherwise; case 25 returns the parent without that
                // check.
                if (viewHolder == null || viewHolder.graphDetails.startId != nodeHolderScope.details.id) {
                    viewHolder = null;
                }
                return viewHolder;
            case 21:
                NodeHolderScope nodeHolderScope2 = (NodeHolderScope) obj;
                ViewHolder viewHolder2 = nodeHolderScope2.parent;
                if (viewHolder2 == null || viewHolder2.graphDetails.startId != nodeHolderScope2.details.id) {
                    viewHolder2 = null;
                }
                return viewHolder2;
            case 22:
                NodeHolderScope nodeHolderScope3 = (NodeHolderScope) obj;
                return nodeHolderScope3.details.id;
            case 23:
                Context context2 = (Context) obj;
                ContextWrapper contextWrapper;
                if (context2 instanceof ContextWrapper) {
                    contextWrapper = (ContextWrapper) context2;
                } else {
                    contextWrapper = null;
                }
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 24:
                Context context5 = (Context) obj;
                if (context5 instanceof Activity) {
                    return (Activity) context5;
                }
                return null;
            case 25:
                NodeHolderScope nodeHolderScope4 = (NodeHolderScope) obj;
                return nodeHolderScope4.parent;
            case 26:
                NodeHolderScope nodeHolderScope5 = (NodeHolderScope) obj;
                if (nodeHolderScope5 instanceof ViewHolder) {
                    ViewHolder viewHolder3 = (ViewHolder) nodeHolderScope5;
                    // Only a ViewHolder can answer, by looking up the node for its own graph's
                    // startId.
                    return viewHolder3.findNode(viewHolder3.graphDetails.startId);
                }
                return null;
            case 27:
                View view2 = (View) obj;
                ViewParent parent = view2.getParent();
                // No parent, or a parent that is a ViewParent but not a View, gives null, which
                // ends an upward walk.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 28:
                View view3 = (View) obj;
                // The tag may hold the provider directly or through a WeakReference; a cleared
                // reference returns null, and so does a tag of any other type.
                Object tag2 = view3.getTag(R.id.consumer_frame_view_tag);
                if (tag2 instanceof WeakReference) {
                    return (ItemProvider) ((WeakReference) tag2).get();
                }
                if (tag2 instanceof ItemProvider) {
                    return (ItemProvider) tag2;
                }
                return null;
            default:
                ThunkQueue.Thunk thunk = (ThunkQueue.Thunk) obj;
                SwitchThunk switchThunk = thunk.thunk;
                // A thunk with no attached SwitchThunk is skipped.
                if (switchThunk != null) {
                    switchThunk.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
