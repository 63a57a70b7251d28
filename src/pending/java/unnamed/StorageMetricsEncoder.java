/*
 * Single shared encoder that writes a holder's config under a storageMetrics field descriptor. The
 * descriptor is built once at class load and carries a property map keyed by the StorageMetrics
 * class, whose built value has version 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        StorageMetricsEncoder storageMetricsEncoder = new StorageMetricsEncoder();
        INSTANCE = storageMetricsEncoder;
        DescriptorBuilder builder = DescriptorBuilder.create();
        builder.version = 1;
        HashMap descriptors = HashUtil.createMap(StorageMetrics.class, builder.build());
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", HashUtil.wrapMap(descriptors));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so anything other than a ConfigHolder and an EncoderContext
        // throws ClassCastException.
        ConfigHolder configHolder = (ConfigHolder) obj;
        ((EncoderContext) obj2).add(storageMetricsDescriptor, configHolder.config);
    }
}
