/*
 * Holds a scan result, its scan type plus the list of infection reports, and serializes it through
 * a hand-written structured serializer. The companion hands out ScanReportSerializer, whose
 * descriptor names two required elements; serialize writes them in order 0 then 1, while
 * deserialize accepts them in any order, records each seen index in a bit mask and passes the mask
 * to the mask-checking constructor, which rejects a missing element. Element serializers come from
 * the shared lazy array, so encoding and decoding use the same ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@SerializableAnnotation
public final class ScanReport {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers, index 0 for scanType and 1 for infections, created lazily on first
     * use; these indexes must match the descriptor order.
     */
    public static final LazyHolder<KSerializer<Object>>[] serializers = new LazyHolder[]{LazyKt.lazy(LazyInitMode.PUBLICATION, new ConstantSupplier(9)), LazyKt.lazy(LazyInitMode.PUBLICATION, new ConstantSupplier(10))};
    public final List<InfectionReport> infections;
    public final ReportScanType scanType;

    public static final class Companion {
        public final KSerializer<ScanReport> serializer() {
            return ScanReportSerializer.INSTANCE;
        }
    }

    public ScanReport(ReportScanType reportScanType, ArrayList arrayList) {
        this.scanType = reportScanType;
        this.infections = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanReport)) {
            return false;
        }
        ScanReport scanReport = (ScanReport) obj;
        return this.scanType == scanReport.scanType && Equality.areEqual(this.infections, scanReport.infections);
    }

    public final int hashCode() {
        // Consistent with equals: the same scanType and equal lists give the same hash.
        return this.infections.hashCode() + (this.scanType.hashCode() * 31);
    }

    public final String toString() {
        return "ScanReport(scanType=" + this.scanType + ", infections=" + this.infections + ")";
    }

    @Keep
    public static final class ScanReportSerializer implements GeneratedSerializer {
        public static final ScanReportSerializer INSTANCE = new ScanReportSerializer();
        /**
         * Built once in the static block and shared by every call.
         */
        private static final ElementDescriptor descriptor;

        static {
            ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("de.melteza.kmpLib_mobileRemoteServices.report.ScanReport", INSTANCE, 2);
            classSerialDescriptorBuilder.addElement("scanType", false);
            classSerialDescriptorBuilder.addElement("infections", false);
            descriptor = classSerialDescriptorBuilder;
        }

        @Override // unnamed.GeneratedSerializer
        public final ElementDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public final Object deserialize(Decoder decoder) {
            ElementDescriptor elementDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(elementDescriptor);
            LazyHolder<KSerializer<Object>>[] lazyHolderArr = ScanReport.serializers;
            boolean decoding = true;
            // Bit mask of decoded elements: bit 1 for scanType, bit 2 for infections.
            int i = 0;
            ReportScanType reportScanType = null;
            List list = null;
            while (decoding) {
                // -1 signals that the decoder has no more elements.
                int index = compositeDecoder.decodeElementIndex(elementDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0, 1 or -1 aborts decoding.
                            Errors.throwUnknownIndex(index);
                            return null;
                        }
                        // The previously decoded value is passed back, so a repeated element
                        // reaches the element serializer together with the earlier value.
                        list = (List) compositeDecoder.decodeSerializableElement(elementDescriptor, 1, lazyHolderArr[1].getValue(), list);
                        i |= 2;
                    } else {
                        reportScanType = (ReportScanType) compositeDecoder.decodeSerializableElement(elementDescriptor, 0, lazyHolderArr[0].getValue(), reportScanType);
                        i |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            compositeDecoder.endStructure(elementDescriptor);
            // If only scanType arrived, i is 1 and the constructor rejects it because 1 & 3 is not
            // 3.
            return new ScanReport(i, reportScanType, list);
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            LazyHolder<KSerializer<Object>>[] lazyHolderArr = ScanReport.serializers;
            // The order of the returned array mirrors the element indexes.
            return new KSerializer[]{lazyHolderArr[0].getValue(), lazyHolderArr[1].getValue()};
        }

        @Override // unnamed.GeneratedSerializer
        public final void serialize(Encoder encoder, Object obj) {
            ScanReport scanReport = (ScanReport) obj;
            ElementDescriptor elementDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(elementDescriptor);
            // Fields are written in element-index order.
            compositeEncoder.encodeSerializableElement(elementDescriptor, 0, ScanReport.serializers[0].getValue(), scanReport.scanType);
            compositeEncoder.encodeSerializableElement(elementDescriptor, 1, ScanReport.serializers[1].getValue(), scanReport.infections);
            compositeEncoder.endStructure(elementDescriptor);
        }
    }

    public ScanReport(int i, ReportScanType reportScanType, List list) {
        // Both fields are required; the mask tells which ones were decoded.
        if (3 != (i & 3)) {
            SerializationUtils.throwMissingFieldException(i, 3, ScanReportSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.scanType = reportScanType;
        this.infections = list;
    }
}
