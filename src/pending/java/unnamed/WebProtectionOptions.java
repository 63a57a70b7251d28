/*
 * A serializable holder for two optional flags, enabled and shouldOnlyOperateWhenHavingWifi, with
 * its own serializer. serialize writes both elements as nullable booleans in index order.
 * deserialize reads elements in whatever order they come into locals, records each index it sees
 * in a bit mask, and passes the mask to a constructor that rejects input missing either element.
 * null is a valid value, so each element must be present but may be null.
 */
package unnamed;

@SerializableAnnotation
public final class WebProtectionOptions {
    public static final Companion Companion = new Companion();
    public final Boolean enabled;
    public final Boolean shouldOnlyOperateWhenHavingWifi;

    public static final class Companion {
        public final KSerializer<WebProtectionOptions> serializer() {
            return WebProtectionOptionsSerializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class WebProtectionOptionsSerializer implements GeneratedSerializer {
        /**
         * Built once when the class loads and shared by all serialize and deserialize calls.
         */
        private static final SerialDescriptor descriptor;
        public static final WebProtectionOptionsSerializer INSTANCE = new WebProtectionOptionsSerializer();

        static {
            // The descriptor declares 2 elements, index 0 enabled and index 1
            // shouldOnlyOperateWhenHavingWifi, each added with isOptional false, which matches the
            // mask check in the int constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.melteza.kmpLib_mobileRemoteServices.data.WebProtectionOptions", INSTANCE, 2);
            generatedDescriptor.addElement("enabled", false);
            generatedDescriptor.addElement("shouldOnlyOperateWhenHavingWifi", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean z2 = true;
            Boolean bool = null;
            Boolean bool2 = null;
            int i = 0;
            // Reads until decodeElementIndex returns -1, which marks the end of the structure.
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0, 1 or -1 goes to throwUnknownIndex.
                            Errors.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                        // The value held so far is passed as the previous value, and bit 2 marks
                        // index 1 as seen.
                        bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool2);
                        i |= 2;
                    } else {
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
                        // Bit 1 marks index 0 as seen.
                        i |= 1;
                    }
                } else {
                    z2 = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // If both elements were seen the mask is 3 and construction succeeds; if only enabled
            // was seen it is 1 and the constructor reports a missing field.
            return new WebProtectionOptions(i, bool, bool2);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One nullable boolean serializer per element, in index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            WebProtectionOptions webProtectionOptions = (WebProtectionOptions) obj;
            // A null value throws a NullPointerException before any output is written.
            webProtectionOptions.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Both elements are written whether or not they are null.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, webProtectionOptions.enabled);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, webProtectionOptions.shouldOnlyOperateWhenHavingWifi);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * The constructor for direct use; it does no mask check.
     */
    public WebProtectionOptions(Boolean bool, Boolean bool2) {
        this.enabled = bool;
        this.shouldOnlyOperateWhenHavingWifi = bool2;
    }

    public WebProtectionOptions(int i, Boolean bool, Boolean bool2) {
        // Bits 1 and 2 must both be set: mask 3 passes, while 1 or 2 goes to
        // throwMissingFieldException with the expected mask 3 and the descriptor.
        if (3 != (i & 3)) {
            SerializationUtils.throwMissingFieldException(i, 3, WebProtectionOptionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = bool;
        this.shouldOnlyOperateWhenHavingWifi = bool2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebProtectionOptions)) {
            return false;
        }
        WebProtectionOptions webProtectionOptions = (WebProtectionOptions) obj;
        return Equality.areEqual(this.enabled, webProtectionOptions.enabled) && Equality.areEqual(this.shouldOnlyOperateWhenHavingWifi, webProtectionOptions.shouldOnlyOperateWhenHavingWifi);
    }

    public final int hashCode() {
        Boolean bool = this.enabled;
        // A null flag counts as 0, so (TRUE, null) hashes to 1231 × 31 = 38161, and two nulls hash
        // to 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.shouldOnlyOperateWhenHavingWifi;
        return hashCode + (bool2 != null ? bool2.hashCode() : 0);
    }

    public final String toString() {
        return "WebProtectionOptions(enabled=" + this.enabled + ", shouldOnlyOperateWhenHavingWifi=" + this.shouldOnlyOperateWhenHavingWifi + ')';
    }
}
