/*
 * Holds six nullable scan settings and pairs them with a serializer that reads and writes the
 * fields by element index 0 to 5. Deserialization records each element it sees as a bit in a mask
 * and passes that mask to a constructor that rejects input missing any field. The second
 * constructor builds instances directly without that check. equals, hashCode and toString cover
 * all six fields.
 */
package unnamed;

@SerializableModel
public final class ScanOptions {
    /**
     * Entry point for obtaining the serializer; it returns the shared ScanOptionsSerializer
     * instance.
     */
    public static final ScanOptionsCompanion Companion = new ScanOptionsCompanion();
    public final Integer scanIntervalInHours;
    public final String scanScope;
    public final Boolean shouldOnlyScanWhileCharging;
    public final Boolean shouldScanInstallationsAndUpdates;
    public final Boolean shouldScanOnLowBattery;
    public final Boolean shouldScanPeriodically;

    /**
     * Used by deserialize, where bit n of seenFields is set once element n was read, so 63 (binary
     * 111111) means all six were present. If scanScope (bit 1, value 2) was absent, the mask is
     * 61, and 61 & 63 is 61, not 63, so the missing-field exception is raised with the mask and
     * descriptor. A field that was present may still hold null.
     */
    public ScanOptions(int seenFields, Integer scanIntervalInHours, String scanScope, Boolean shouldOnlyScanWhileCharging, Boolean shouldScanInstallationsAndUpdates, Boolean shouldScanOnLowBattery, Boolean shouldScanPeriodically) {
        // All six fields are required.
        if (63 == (seenFields & 63)) {
            this.scanIntervalInHours = scanIntervalInHours;
            this.scanScope = scanScope;
            this.shouldOnlyScanWhileCharging = shouldOnlyScanWhileCharging;
            this.shouldScanInstallationsAndUpdates = shouldScanInstallationsAndUpdates;
            this.shouldScanOnLowBattery = shouldScanOnLowBattery;
            this.shouldScanPeriodically = shouldScanPeriodically;
            return;
        }
        SerializationUtils.throwMissingFieldException(seenFields, 63, ScanOptionsSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanOptions)) {
            return false;
        }
        ScanOptions scanOptions = (ScanOptions) obj;
        // The other object must be a ScanOptions; fields are compared in declaration order and the
        // first mismatch ends the check.
        return Equality.areEqual(this.scanIntervalInHours, scanOptions.scanIntervalInHours) && Equality.areEqual(this.scanScope, scanOptions.scanScope) && Equality.areEqual(this.shouldOnlyScanWhileCharging, scanOptions.shouldOnlyScanWhileCharging) && Equality.areEqual(this.shouldScanInstallationsAndUpdates, scanOptions.shouldScanInstallationsAndUpdates) && Equality.areEqual(this.shouldScanOnLowBattery, scanOptions.shouldScanOnLowBattery) && Equality.areEqual(this.shouldScanPeriodically, scanOptions.shouldScanPeriodically);
    }

    @Override
    public final int hashCode() {
        Integer num = this.scanIntervalInHours;
        // Combines the fields in declaration order with multiplier 31, where a null field adds 0.
        // Example: with only shouldScanPeriodically set to true, every step stays 0 until the last
        // adds Boolean.TRUE.hashCode(), giving 1231; with all fields null the result is 0.
        int hashInterval = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.scanScope;
        int hashScope = (hashInterval + (str == null ? 0 : str.hashCode())) * 31;
        Boolean charging = this.shouldOnlyScanWhileCharging;
        int hashCharging = (hashScope + (charging == null ? 0 : charging.hashCode())) * 31;
        Boolean installations = this.shouldScanInstallationsAndUpdates;
        int hashInstallations = (hashCharging + (installations == null ? 0 : installations.hashCode())) * 31;
        Boolean lowBattery = this.shouldScanOnLowBattery;
        int hashLowBattery = (hashInstallations + (lowBattery == null ? 0 : lowBattery.hashCode())) * 31;
        Boolean periodically = this.shouldScanPeriodically;
        return hashLowBattery + (periodically != null ? periodically.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ScanOptions(scanIntervalInHours=" + this.scanIntervalInHours + ", scanScope=" + this.scanScope + ", shouldOnlyScanWhileCharging=" + this.shouldOnlyScanWhileCharging + ", shouldScanInstallationsAndUpdates=" + this.shouldScanInstallationsAndUpdates + ", shouldScanOnLowBattery=" + this.shouldScanOnLowBattery + ", shouldScanPeriodically=" + this.shouldScanPeriodically + ")";
    }

    /**
     * Direct constructor that performs no presence check and accepts any mix of values, including
     * all nulls.
     */
    public ScanOptions(Integer scanIntervalInHours, String scanScope, Boolean shouldOnlyScanWhileCharging, Boolean shouldScanInstallationsAndUpdates, Boolean shouldScanOnLowBattery, Boolean shouldScanPeriodically) {
        this.scanIntervalInHours = scanIntervalInHours;
        this.scanScope = scanScope;
        this.shouldOnlyScanWhileCharging = shouldOnlyScanWhileCharging;
        this.shouldScanInstallationsAndUpdates = shouldScanInstallationsAndUpdates;
        this.shouldScanOnLowBattery = shouldScanOnLowBattery;
        this.shouldScanPeriodically = shouldScanPeriodically;
    }

    public static final class ScanOptionsCompanion {
        public final ValueSerializer<ScanOptions> serializer() {
            return ScanOptionsSerializer.INSTANCE;
        }
    }

    @DeprecatedApi
    public static final class ScanOptionsSerializer implements GeneratedModelSerializer {
        /**
         * Single shared instance, created in the static block before the descriptor so that the
         * descriptor can be given it.
         */
        public static final ScanOptionsSerializer INSTANCE;
        private static final ModelDescriptor descriptor;

        static {
            ScanOptionsSerializer scanOptionsSerializer = new ScanOptionsSerializer();
            INSTANCE = scanOptionsSerializer;
            // The descriptor receives the serializer and an element count of 6. The element names
            // are then added in the index order that deserialize, childSerializers and serialize
            // rely on, so reordering them would change which field each index means.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("de.melteza.kmpLib_mobileRemoteServices.data.ScanOptions", scanOptionsSerializer, 6);
            generatedDescriptor.addElement("scanIntervalInHours", false);
            generatedDescriptor.addElement("scanScope", false);
            generatedDescriptor.addElement("shouldOnlyScanWhileCharging", false);
            generatedDescriptor.addElement("shouldScanInstallationsAndUpdates", false);
            generatedDescriptor.addElement("shouldScanOnLowBattery", false);
            generatedDescriptor.addElement("shouldScanPeriodically", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            ModelDescriptor descriptor2 = getDescriptor();
            StructureDecoder structureDecoder = decoder.beginStructure(descriptor2);
            Integer num = null;
            String str = null;
            Boolean charging = null;
            Boolean installations = null;
            Boolean lowBattery = null;
            Boolean periodically = null;
            // Decoding continues until decodeElementIndex returns -1. Elements may arrive in any
            // order, and each index sets its own mask bit, 1 shifted left by the index.
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in and the result assigned back, so a
                        // repeated element is decoded again and overwrites the earlier value,
                        // while its mask bit simply stays set.
                        num = structureDecoder.decodeNullableElement(descriptor2, 0, IntCodec.INSTANCE, num);
                        seenFields |= 1;
                        break;
                    case 1:
                        str = structureDecoder.decodeNullableElement(descriptor2, 1, StringCodec.INSTANCE, str);
                        seenFields |= 2;
                        break;
                    case 2:
                        charging = structureDecoder.decodeNullableElement(descriptor2, 2, BooleanCodec.INSTANCE, charging);
                        seenFields |= 4;
                        break;
                    case 3:
                        installations = structureDecoder.decodeNullableElement(descriptor2, 3, BooleanCodec.INSTANCE, installations);
                        seenFields |= 8;
                        break;
                    case 4:
                        lowBattery = structureDecoder.decodeNullableElement(descriptor2, 4, BooleanCodec.INSTANCE, lowBattery);
                        seenFields |= 16;
                        break;
                    case 5:
                        periodically = structureDecoder.decodeNullableElement(descriptor2, 5, BooleanCodec.INSTANCE, periodically);
                        seenFields |= 32;
                        break;
                    default:
                        // Any index outside -1 and 0 to 5 is reported as an unknown field and
                        // decoding stops.
                        FieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            structureDecoder.endStructure(descriptor2);
            // The mask goes to the checking constructor, which throws if any of the six bits is
            // missing.
            return new ScanOptions(seenFields, num, str, charging, installations, lowBattery, periodically);
        }

        @Override
        public final ModelDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            // Every element is wrapped as nullable, in the same 0 to 5 order as the descriptor;
            // the boolean codec is shared by the four flag elements.
            ValueSerializer intSerializer = NullableSerializers.nullable(IntCodec.INSTANCE);
            ValueSerializer stringSerializer = NullableSerializers.nullable(StringCodec.INSTANCE);
            BooleanCodec booleanCodec = BooleanCodec.INSTANCE;
            return new ValueSerializer[]{intSerializer, stringSerializer, NullableSerializers.nullable(booleanCodec), NullableSerializers.nullable(booleanCodec), NullableSerializers.nullable(booleanCodec), NullableSerializers.nullable(booleanCodec)};
        }

        @Override
        public final void serialize(ValueEncoder encoder, Object obj) {
            ScanOptions value = (ScanOptions) obj;
            ModelDescriptor descriptor2 = getDescriptor();
            StructureEncoder structureEncoder = encoder.beginStructure(descriptor2);
            // All six fields are written through encodeNullableElement on every call, null ones
            // included, in index order.
            structureEncoder.encodeNullableElement(descriptor2, 0, IntCodec.INSTANCE, value.scanIntervalInHours);
            structureEncoder.encodeNullableElement(descriptor2, 1, StringCodec.INSTANCE, value.scanScope);
            BooleanCodec booleanCodec = BooleanCodec.INSTANCE;
            structureEncoder.encodeNullableElement(descriptor2, 2, booleanCodec, value.shouldOnlyScanWhileCharging);
            structureEncoder.encodeNullableElement(descriptor2, 3, booleanCodec, value.shouldScanInstallationsAndUpdates);
            structureEncoder.encodeNullableElement(descriptor2, 4, booleanCodec, value.shouldScanOnLowBattery);
            structureEncoder.encodeNullableElement(descriptor2, 5, booleanCodec, value.shouldScanPeriodically);
            structureEncoder.endStructure(descriptor2);
        }
    }
}
