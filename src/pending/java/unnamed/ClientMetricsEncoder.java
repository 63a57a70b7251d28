/*
 * Writes a client metrics record into an encoder context as four named fields. The keys are
 * window, log source metrics, global metrics and app namespace, tagged 1 to 4 in that order. They
 * are built once in the static initializer and shared by the single INSTANCE, so encode only has
 * to cast its arguments and add each value under its key.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements ValueEncoder {
  public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
  public static final FieldKey WINDOW_KEY;
  public static final FieldKey LOG_SOURCE_METRICS_KEY;
  public static final FieldKey GLOBAL_METRICS_KEY;
  public static final FieldKey APP_NAMESPACE_KEY;

  static {
    FieldTagBuilder windowTag = FieldTagBuilder.create();
    windowTag.tag = 1;
    WINDOW_KEY =
        new FieldKey(
            "window",
            ArrayUtils.unmodifiableCopy(
                ArrayUtils.singletonHashMap(ProtoField.class, windowTag.build())));
    FieldTagBuilder logSourceTag = FieldTagBuilder.create();
    logSourceTag.tag = 2;
    LOG_SOURCE_METRICS_KEY =
        new FieldKey(
            "logSourceMetrics",
            ArrayUtils.unmodifiableCopy(
                ArrayUtils.singletonHashMap(ProtoField.class, logSourceTag.build())));
    FieldTagBuilder globalTag = FieldTagBuilder.create();
    globalTag.tag = 3;
    GLOBAL_METRICS_KEY =
        new FieldKey(
            "globalMetrics",
            ArrayUtils.unmodifiableCopy(
                ArrayUtils.singletonHashMap(ProtoField.class, globalTag.build())));
    FieldTagBuilder namespaceTag = FieldTagBuilder.create();
    namespaceTag.tag = 4;
    APP_NAMESPACE_KEY =
        new FieldKey(
            "appNamespace",
            ArrayUtils.unmodifiableCopy(
                ArrayUtils.singletonHashMap(ProtoField.class, namespaceTag.build())));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be a ClientMetricsData and an EncoderContext; anything else fails with
    // ClassCastException before a field is written.
    ClientMetricsData clientMetrics = (ClientMetricsData) obj;
    EncoderContext objectEncoderContext = (EncoderContext) obj2;
    // Values are added in tag order; changing a tag number above changes which field a value is
    // written under.
    objectEncoderContext.add(WINDOW_KEY, clientMetrics.window);
    objectEncoderContext.add(LOG_SOURCE_METRICS_KEY, clientMetrics.logSourceMetrics);
    objectEncoderContext.add(GLOBAL_METRICS_KEY, clientMetrics.globalMetrics);
    objectEncoderContext.add(APP_NAMESPACE_KEY, clientMetrics.appNamespace);
  }
}
