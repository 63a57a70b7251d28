package unnamed;

import android.content.Context;

import de.melteza.mobilesecurity.changelog.ChangelogPojo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Each kind casts its input to its own type. Any kind above 28 falls to the default branch, which
 * runs a database query.
 */
public final class CaseFunction implements Function1 {
    public final int kind;

    public CaseFunction(int i) {
        this.kind = i;
    }

    /**
     * Always kind 25. The holder is not stored.
     */
    public CaseFunction(ChangelogHolder changelogHolder) {
        this.kind = 25;
    }

    @Override
    public final Object invoke(Object o) {
        // Covers every branch, so any Throwable, checked or not, leaves invoke unchanged.
        try {
            int kind = this.kind;
            androidx.compose.ui.node.e layoutNode = null;
            Object result = null;
            switch (kind) {
                case 0: {
                    CharSequence sequence = (CharSequence) o;
                    return sequence.length();
                }
                case 1: {
                    androidx.compose.ui.node.a node = (androidx.compose.ui.node.a) o;
                    node.B = true;
                    NodeInvalidator.invalidate(node);
                    return Unit.INSTANCE;
                }
                case 2:
                    ((androidx.compose.ui.node.a) o).Z1();
                    return Unit.INSTANCE;
                case 3: {
                    DrawContext context = (DrawContext) o;
                    return Unit.INSTANCE;
                }
                case 4: {
                    Long value = (Long) o;
                    return value;
                }
                case 5: {
                    PluginBuilder builder = (PluginBuilder) o;
                    builder.on(RequestHook.INSTANCE, new RequestHookHandler(null));
                    builder.on(ResponseHook.INSTANCE, new ResponseHookHandler(null));
                    return Unit.INSTANCE;
                }
                case 6:
                    ((ModifierNode) o).refresh();
                    return Unit.INSTANCE;
                case 7: {
                    AbstractPlaceable.PlacementScope scope = (AbstractPlaceable.PlacementScope) o;
                    return Unit.INSTANCE;
                }
                case 8: {
                    AbstractPlaceable.PlacementScope scope = (AbstractPlaceable.PlacementScope) o;
                    return Unit.INSTANCE;
                }
                case 9: {
                    Object colors;
                    // Devices that report the Android TV leanback feature get ColorSpecs.DEFAULT;
                    // all others get the standard colors.
                    if (!((Context) ((CompositionScope) o).get(LocalContext.INSTANCE)).getPackageManager()
                            .hasSystemFeature("android.software.leanback")) {
                        colors = ColorSpec.Companion.standard;
                    } else {
                        colors = ColorSpecs.DEFAULT;
                    }
                    return colors;
                }
                case 10:
                    SemanticsSetter.set((SemanticsReceiver) o, 0);
                    return Unit.INSTANCE;
                case 11: {
                    TaskScope scope = (TaskScope) o;
                    return Unit.INSTANCE;
                }
                case 12: {
                    ChangelogPojo pojo = (ChangelogPojo) o;
                    // The flag starts true and is shared with the filter for every change.
                    // Stream.map is lazy, so the filter runs only when the returned stream is
                    // consumed.
                    BooleanRef flag = new BooleanRef();
                    flag.element = true;
                    Stream stream = (Stream) pojo.getChanges().stream().sequential();
                    ChangelogFilter filter = new ChangelogFilter(flag, 10, pojo);
                    return stream.map(new FunctionWrapper(1, filter));
                }
                case 13: {
                    TextBuffer buffer = (TextBuffer) o;
                    return buffer.text.length();
                }
                case 14:
                    SemanticsSetter.set((SemanticsReceiver) o, 1);
                    return Unit.INSTANCE;
                case 15: {
                    String text = (String) o;
                    return text;
                }
                case 16: {
                    Long value = (Long) o;
                    return Unit.INSTANCE;
                }
                case 17: {
                    NodeElement element = (NodeElement) o;
                    if (element instanceof androidx.compose.ui.node.e) {
                        layoutNode = (androidx.compose.ui.node.e) element;
                        result = layoutNode;
                    }
                    // result is non-null only for a layout node, so layoutNode is never null when
                    // dereferenced here.
                    if (result != null && layoutNode.Z) {
                        Checks.illegalState("Apply is called on deactivated node " + element);
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    // True for every element except a ComposedElement.
                    return !((ModifierChain.Element) o instanceof ComposedElement);
                case 19: {
                    PluginBuilder builder = (PluginBuilder) o;
                    ValidatorConfig config = (ValidatorConfig) builder.pluginConfig;
                    ArrayList validators = config.responseValidators;
                    Set handlers = config.exceptionHandlers;
                    ValidatorRequestHook requestHook = new ValidatorRequestHook(validators, handlers, builder, null);
                    builder.on(CallHooks.onRequest, requestHook);
                    ValidatorResponseHook responseHook = new ValidatorResponseHook(handlers, validators, builder, null);
                    builder.on(MapCompat.receiveHook, responseHook);
                    return Unit.INSTANCE;
                }
                case 20: {
                    ValidatorConfig.Entry entry = (ValidatorConfig.Entry) o;
                    return entry.key.toString();
                }
                case 21: {
                    AbstractPlaceable.PlacementScope scope = (AbstractPlaceable.PlacementScope) o;
                    return Unit.INSTANCE;
                }
                case 22: {
                    ContextMap.Element element = (ContextMap.Element) o;
                    // result is still null here, so any element that is not a dispatcher maps to
                    // null.
                    return element instanceof ContextDispatcher ? (ContextDispatcher) element : result;
                }
                case 23: {
                    Map.Entry entry = (Map.Entry) o;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder builder = new StringBuilder().append(key).append(" : ");
                    // Object arrays are expanded. For example, key "a" with value {1, 2} gives "a
                    // : [1, 2]". Nested arrays print their own toString.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    return builder.append(value).toString();
                }
                case 24: {
                    WorkItem item = (WorkItem) o;
                    WorkConstraints constraints = item.constraints;
                    StringBuilder builder = new StringBuilder(CollectionsHelper.joinToString(item.tags, null, null, null, null, 63)
                            .concat("\n\n"));
                    WorkItem.Periodicity periodicity = item.periodicity;
                    Object interval;
                    // Non-periodic items show the text "null" in place of the interval.
                    if (periodicity != null) {
                        long intervalMillis = periodicity.intervalMillis;
                        interval = TimeDuration.toUnits(TimeDurations.of(intervalMillis, TimeUnitKind.MILLISECONDS), TimeUnitKind.HOURS);
                    } else {
                        interval = "null";
                    }
                    return builder.append("Interval: " + interval + " h\n").append("state: " + item.state + "\n\n")
                            .append("Requires charging: " + constraints.requiresCharging + "\n")
                            .append("Requires not low battery: " + constraints.requiresBatteryNotLow + "\n")
                            .append("Requires not low storage: " + constraints.requiresStorageNotLow + "\n")
                            .append("Required network type: " + constraints.requiredNetworkType + "\n\n").append("id: " + item.id).toString();
                }
                case 25: {
                    SubscriptionList list = (SubscriptionList) o;
                    list.isActive = false;
                    Subscription subscription = new Subscription(null);
                    list.items.add(subscription);
                    return Unit.INSTANCE;
                }
                case 26:
                    return ValueMapper.map(o);
                case 27: {
                    PluginBuilder builder = (PluginBuilder) o;
                    builder.client.requestPipeline.intercept(PipelinePhases.send, new SendInterceptor(null));
                    return Unit.INSTANCE;
                }
                case 28: {
                    AbstractPlaceable.PlacementScope scope = (AbstractPlaceable.PlacementScope) o;
                    return Unit.INSTANCE;
                }
                default: {
                    SqlConnection connection = (SqlConnection) o;
                    // Newest events first.
                    SqlStatement statement = connection.prepare("SELECT * FROM remoteEvents ORDER BY event_timestamp DESC");
                    ArrayList list;
                    try {
                        int idColumn = Columns.indexOf(statement, "id");
                        int timestampColumn = Columns.indexOf(statement, "event_timestamp");
                        int typeColumn = Columns.indexOf(statement, "event_type");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Narrowed from long to int.
                            int id = (int) statement.getLong(idColumn);
                            long timestamp = statement.getLong(timestampColumn);
                            String type = statement.getText(typeColumn);
                            list.add(new RemoteEvent(type, id, timestamp));
                        }
                    } finally {
                        // The statement is closed even when reading fails. A partial list is never
                        // returned.
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
