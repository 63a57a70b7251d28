/*
 * Serializable value holding a list of allowed app names and an enabled flag, with value equality
 * and a hand-written serializer reached through Companion.serializer(). The nested Serializer
 * writes and reads the two fields as elements 0 and 1 of its descriptor. Decoding records which
 * elements arrived in a bit mask and hands it to the mask-checking constructor, which rejects
 * input lacking either field.
 */
package unnamed;

import java.util.List;

@SerializableAnnotation
public final class AppsAgentOptions {

    public static final Companion Companion = new Companion();
    public final List<String> allowedApps;
    public final boolean enabled;
    /**
     * Lazily built serializer for element 0, the list; slot 1 is null because the boolean element
     * uses BooleanSerializers.INSTANCE directly.
     */
    public static final LazyHolder<KSerializer<Object>>[] childSerializers = new LazyHolder[]{LazyKt.lazy(LazyInitMode.PUBLICATION, new SerializerFactory(1)), null};

    /**
     * Builds options with enabled always false, without the presence check the mask constructor
     * makes.
     */
    public AppsAgentOptions(ListImpl allowedApps) {
        this.allowedApps = allowedApps;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppsAgentOptions)) {
            return false;
        }
        AppsAgentOptions appsAgentOptions = (AppsAgentOptions) obj;
        if (Intrinsics.areEqual(this.allowedApps, appsAgentOptions.allowedApps) && this.enabled == appsAgentOptions.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // List hash times 31 plus the flag's hash; e.g. an empty list (hash 1) with enabled false
        // gives 31 + 1237 = 1268.
        return Boolean.hashCode(this.enabled) + (this.allowedApps.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppsAgentOptions(allowedApps=" + this.allowedApps + ", enabled=" + this.enabled + ")";
    }

    @DeprecatedApi
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            LazyHolder<KSerializer<Object>>[] lazyHolderArr = AppsAgentOptions.childSerializers;
            boolean z2 = false;
            List list = null;
            int i = 0;
            boolean z3 = true;
            // Reads elements in whatever order the decoder yields them until decodeElementIndex
            // returns -1.
            while (z3) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // Bit 2 of the mask marks enabled as read.
                            z2 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                        } else {
                            // An index other than 0 or 1 is reported, and deserialize returns
                            // null.
                            Errors.unknownIndex(decodeElementIndex);
                            return null;
                        }
                    } else {
                        // Bit 1 marks allowedApps; the list decoded so far is passed as the
                        // previous value.
                        list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, lazyHolderArr[0].getValue(), list);
                        i |= 1;
                    }
                } else {
                    z3 = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new AppsAgentOptions(i, list, z2);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Descriptor with the class's serial name and two elements, both added as not
            // optional, which matches the mask 3 checked on decode.
            ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("de.melteza.kmpLib_mobileRemoteServices.data.AppsAgentOptions", serializer, 2);
            classSerialDescriptorBuilder.addElement("allowedApps", false);
            classSerialDescriptorBuilder.addElement("enabled", false);
            descriptor = classSerialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AppsAgentOptions value = (AppsAgentOptions) obj;
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            LazyHolder<KSerializer<Object>>[] lazyHolderArr = AppsAgentOptions.childSerializers;
            // Both elements are always written, list first, so the output always satisfies the
            // decode mask.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, lazyHolderArr[0].getValue(), value.allowedApps);
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, value.enabled);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] getChildSerializers() {
            // Same order as the descriptor elements: the list serializer, then the boolean one.
            return new KSerializer[]{childSerializers[0].getValue(), BooleanSerializers.INSTANCE};
        }
    }

    public static final class Companion {
        public final KSerializer<AppsAgentOptions> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, where i is the mask of decoded elements; bits 1 and 2 must both be set,
     * e.g. i = 1 (enabled absent) fails the 3 check and throwMissingFields reports against the
     * descriptor.
     */
    public AppsAgentOptions(int i, List list, boolean z) {
        if (3 != (i & 3)) {
            SerializationUtils.throwMissingFields(i, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.allowedApps = list;
        this.enabled = z;
    }
}
