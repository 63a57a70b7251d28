/*
 * Serializable settings for signature updates: a Wi-Fi-only flag and an update interval, each of
 * which may be null. The nested serializer decodes the two fields by index into a presence mask
 * and passes it to the mask-checking constructor. It encodes them back as nullable elements in the
 * same order, and equality and hashing cover both fields.
 */
package unnamed;

@SerializableAnnotation
public final class SignatureUpdateOptions {
    public static final Companion Companion = new Companion();
    public final Boolean shouldOnlyUpdateInWifi;
    public final Integer updateIntervalInHours;

    public SignatureUpdateOptions(Boolean shouldOnlyUpdateInWifi, Integer updateIntervalInHours) {
        this.shouldOnlyUpdateInWifi = shouldOnlyUpdateInWifi;
        this.updateIntervalInHours = updateIntervalInHours;
    }

    /**
     * The mask tracks presence, not value: bit 1 for shouldOnlyUpdateInWifi and bit 2 for
     * updateIntervalInHours. Both must be set, so a field decoded as null is accepted but a field
     * left out throws.
     */
    public SignatureUpdateOptions(int i, Boolean shouldOnlyUpdateInWifi, Integer updateIntervalInHours) {
        if ((i & 3) != 3) {
            Serializers.throwMissingFieldException(i, 3, SignatureUpdateOptionsSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.shouldOnlyUpdateInWifi = shouldOnlyUpdateInWifi;
            this.updateIntervalInHours = updateIntervalInHours;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SignatureUpdateOptions)) {
            return false;
        } else {
            if (!Equality.areEqual(this.shouldOnlyUpdateInWifi, ((SignatureUpdateOptions) other).shouldOnlyUpdateInWifi)) {
                return false;
            } else {
                return Equality.areEqual(this.updateIntervalInHours, ((SignatureUpdateOptions) other).updateIntervalInHours);
            }
        }
    }

    @Override
    public int hashCode() {
        int intervalHash = 0;
        Boolean wifiOnly = this.shouldOnlyUpdateInWifi;
        // A null field counts as 0. Example: shouldOnlyUpdateInWifi true (hash 1231) and
        // updateIntervalInHours 24 (hash 24) give 1231 * 31 + 24 = 38185, and two nulls give 0.
        int result = (wifiOnly == null ? 0 : wifiOnly.hashCode()) * 0x1F;
        Integer interval = this.updateIntervalInHours;
        if (interval != null) {
            intervalHash = interval.hashCode();
        }
        return result + intervalHash;
    }

    @Override
    public String toString() {
        return "SignatureUpdateOptions(shouldOnlyUpdateInWifi=" + this.shouldOnlyUpdateInWifi + ", updateIntervalInHours=" + this.updateIntervalInHours + ")";
    }

    public static final class Companion {
        public final KSerializer<SignatureUpdateOptions> serializer() {
            return SignatureUpdateOptionsSerializer.INSTANCE;
        }
    }

    @Keep
    public static final class SignatureUpdateOptionsSerializer implements GeneratedSerializer {
        public static final SignatureUpdateOptionsSerializer INSTANCE;
        private static final ElementDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, so the descriptor is handed the
            // finished singleton.
            SignatureUpdateOptionsSerializer instance = new SignatureUpdateOptionsSerializer();
            INSTANCE = instance;
            GeneratedDescriptor serialdescriptor = new GeneratedDescriptor("de.melteza.kmpLib_mobileRemoteServices.data.SignatureUpdateOptions", instance, 2);
            // The order of these two elements fixes indices 0 and 1, which deserialize, serialize
            // and childSerializers rely on.
            serialdescriptor.addElement("shouldOnlyUpdateInWifi", false);
            serialdescriptor.addElement("updateIntervalInHours", false);
            descriptor = serialdescriptor;
        }

        @Override
        public ElementDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both child serializers are wrapped as nullable to match the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializers.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Object shouldOnlyUpdateInWifi = null;
            int reading = 1;
            Object updateIntervalInHours = null;
            int mask = 0;
            ElementDescriptor serialdescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialdescriptor);
            while(reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialdescriptor);
                if(index == -1) {
                    // -1 marks the end of this structure's elements.
                    reading = 0;
                }
                else if(index == 0) {
                    shouldOnlyUpdateInWifi = compositeDecoder.decodeNullableSerializableElement(serialdescriptor, 0, BooleanSerializers.INSTANCE, shouldOnlyUpdateInWifi);
                    mask |= 1;
                }
                else if(index != 1) {
                    Errors.throwUnknownIndex(index);
                    return null;
                }
                else {
                    updateIntervalInHours = compositeDecoder.decodeNullableSerializableElement(serialdescriptor, 1, IntSerializer.INSTANCE, updateIntervalInHours);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialdescriptor);
            // Example: input with only updateIntervalInHours ends with mask 2, and the constructor
            // throws for the missing Wi-Fi field. Input with both fields present but null gives
            // mask 3 and an object holding two nulls.
            return new SignatureUpdateOptions(mask, ((Boolean)shouldOnlyUpdateInWifi), ((Integer)updateIntervalInHours));
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SignatureUpdateOptions options = (SignatureUpdateOptions) value;
            // Fails with a NullPointerException on a null value before encoding starts.
            options.getClass();
            ElementDescriptor serialdescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialdescriptor);
            // Fields are written as nullable elements in index order 0 then 1, matching the
            // descriptor.
            compositeEncoder.encodeNullableSerializableElement(serialdescriptor, 0, BooleanSerializers.INSTANCE, options.shouldOnlyUpdateInWifi);
            compositeEncoder.encodeNullableSerializableElement(serialdescriptor, 1, IntSerializer.INSTANCE, options.updateIntervalInHours);
            compositeEncoder.endStructure(serialdescriptor);
        }
    }

}
