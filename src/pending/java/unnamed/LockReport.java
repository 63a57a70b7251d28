/*
 * Serializable report of one push action's result: a push id and a success flag. The nested
 * serializer reads the fields by index, records the fields it saw in a bit mask and builds the
 * object through the mask-checking constructor. Serialization goes through BaseReport.write, and
 * the companion exposes the serializer singleton.
 */
package unnamed;

@SerializableAnnotation
public final class LockReport extends BaseReport {
    public final String pushId;
    public final boolean success;
    public static final Companion Companion = new Companion();

    public LockReport() {
        // The no-argument form gives an empty push id and success false.
        this("", false);
    }

    public LockReport(String pushId, int i, boolean success) {
        // Bit 1 stands for pushId and bit 2 for success. Both must be set, so a mask of 1 (success
        // missing) or 0 throws instead of building the object.
        if ((i & 3) != 3) {
            Serializers.throwMissingFieldException(i, 3, LockReportSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        super(pushId, 0, success);
        this.pushId = pushId;
        this.success = success;
    }

    public LockReport(String pushId, boolean success) {
        super(pushId, success);
        this.pushId = pushId;
        this.success = success;
    }

    @Override
    public final String getPushId() {
        return pushId;
    }

    @Override
    public final boolean getSuccess() {
        return success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LockReport)) {
            return false;
        }
        LockReport other = (LockReport) o;
        if (!Equality.areEqual(pushId, other.pushId)) {
            return false;
        }
        return success == other.success;
    }

    @Override
    public final int hashCode() {
        // Example: an empty pushId hashes to 0 and Boolean.hashCode(true) is 1231, so the result
        // is 0 * 31 + 1231 = 1231.
        int result = pushId.hashCode() * 31;
        return Boolean.hashCode(success) + result;
    }

    @Override
    public final String toString() {
        return "LockReport(pushId=" + pushId + ", success=" + success + ")";
    }

    public static final class Companion {
        public final KSerializer<LockReport> serializer() {
            return LockReportSerializer.INSTANCE;
        }
    }

    @Keep
    public static final class LockReportSerializer implements GeneratedSerializer {
        /**
         * This initializer runs before the static block below, so the descriptor receives a
         * non-null serializer.
         */
        public static final LockReportSerializer INSTANCE = new LockReportSerializer();
        private static final ElementDescriptor descriptor;

        static {
            GeneratedDescriptor builder =
                    new GeneratedDescriptor("de.melteza.kmpLib_mobileRemoteServices.pushreport.LockReport", INSTANCE, 2);
            // The element order fixes indices 0 and 1, which deserialize and childSerializers use,
            // so all three must change together.
            builder.addElement("pushId", false);
            builder.addElement("success", false);
            descriptor = builder;
        }

        @Override
        public final ElementDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            boolean decoded = true;
            int resultMask = 0;
            String pushId = null;
            boolean success = false;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            while (decoded) {
                // Index -1 ends the loop. The loop accepts the two fields in either order, and
                // each field it finds sets its bit in resultMask.
                int elementIndex = composite.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        decoded = false;
                        break;
                    case 0:
                        pushId = composite.decodeStringElement(descriptor, 0);
                        resultMask |= 1;
                        break;
                    case 1:
                        success = composite.decodeBooleanElement(descriptor, 1);
                        resultMask |= 2;
                        break;
                    default:
                        Errors.throwUnknownIndex(elementIndex);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Example: input holding only pushId ends with resultMask 1, and the constructor
            // throws for the missing success field.
            return new LockReport(pushId, resultMask, success);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializers.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            LockReport self = (LockReport) value;
            // Fails with a NullPointerException on a null value before any output is started.
            self.getClass();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BaseReport.write(self, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
