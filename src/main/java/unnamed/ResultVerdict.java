/*
 * Holds a record of fourteen optional values and converts it to and from kotlinx.serialization
 * formats through a nested serializer. Decoding walks the element indices the decoder reports and
 * records each one it sees in a bit mask. It then hands the values and the mask to the mask
 * constructor, which nulls every field whose bit is clear and defaults the list to empty. Encoding
 * writes a field only when it differs from that default or the format asks for defaults. The
 * descriptor's element order fixes every index, so the decode switch, mask bits, child serializer
 * slots and encode order must change together.
 */
package unnamed;

import java.math.BigInteger;
import java.util.List;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ResultVerdict {
    /**
     * Single shared companion; its serializer() is how callers obtain the serializer for this
     * type.
     */
    public static final ResultVerdictCompanion Companion = new ResultVerdictCompanion();
    /**
     * Per-element serializer slots indexed like the descriptor; only slot 13, the string list, is
     * filled, because every other element's serializer is built directly where needed. PUBLICATION
     * mode lets concurrent first calls each build an ArrayListSerializer, but only one value is
     * kept.
     */
    public static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[] {null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(StringSerializer.INSTANCE))};
    /**
     * Read and written under the key crc64 through BigIntegerSerializer; null when the key was
     * absent.
     */
    public final BigInteger internalFileHash;
    public final Integer filetype;
    /**
     * Serialized under filetype_name; like each nullable field here, null means either absent or
     * explicitly null in the input.
     */
    public final String filetypeName;
    /**
     * Compared by reference in equals rather than with equals, as is negativeType.
     */
    public final Status status;
    public final Long sigId;
    public final String sigName;
    public final String infectedItem;
    public final NegativeType negativeType;
    public final Integer negativeHeaderId;
    public final String negCertSha;
    public final Integer numItems;
    /**
     * Serialized under the key time.
     */
    public final Integer scanTime;
    public final Integer errorCode;
    /**
     * Empty rather than null when absent from the input or built by the no-argument constructor.
     */
    public final List<String> errors;

    /**
     * Builds the all-default value, every field null and the list empty, which is exactly what
     * serialize omits unless the format requests defaults.
     */
    public ResultVerdict() {
        this.internalFileHash = null;
        this.filetype = null;
        this.filetypeName = null;
        this.status = null;
        this.sigId = null;
        this.sigName = null;
        this.infectedItem = null;
        this.negativeType = null;
        this.negativeHeaderId = null;
        this.negCertSha = null;
        this.numItems = null;
        this.scanTime = null;
        this.errorCode = null;
        this.errors = CollectionsKt.emptyList();
    }

    // each bit of mask marks a field that was present in the input
    public ResultVerdict(final int mask, final BigInteger internalFileHash, final Integer filetype, final String filetypeName, final Status status, final Long sigId, final String sigName, final String infectedItem, final NegativeType negativeType, final Integer negativeHeaderId, final String negCertSha, final Integer numItems, final Integer scanTime, final Integer errorCode, final List<String> errors) {
        // Example: input holding only status and errors leaves mask 0x8 | 0x2000 = 0x2008, so
        // status and errors are kept and the other twelve fields become null whatever was passed
        // for them.
        if ((mask & 0x1) == 0x0) {
            this.internalFileHash = null;
        } else {
            this.internalFileHash = internalFileHash;
        }
        if ((mask & 0x2) == 0x0) {
            this.filetype = null;
        } else {
            this.filetype = filetype;
        }
        if ((mask & 0x4) == 0x0) {
            this.filetypeName = null;
        } else {
            this.filetypeName = filetypeName;
        }
        if ((mask & 0x8) == 0x0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 0x10) == 0x0) {
            this.sigId = null;
        } else {
            this.sigId = sigId;
        }
        if ((mask & 0x20) == 0x0) {
            this.sigName = null;
        } else {
            this.sigName = sigName;
        }
        if ((mask & 0x40) == 0x0) {
            this.infectedItem = null;
        } else {
            this.infectedItem = infectedItem;
        }
        if ((mask & 0x80) == 0x0) {
            this.negativeType = null;
        } else {
            this.negativeType = negativeType;
        }
        if ((mask & 0x100) == 0x0) {
            this.negativeHeaderId = null;
        } else {
            this.negativeHeaderId = negativeHeaderId;
        }
        if ((mask & 0x200) == 0x0) {
            this.negCertSha = null;
        } else {
            this.negCertSha = negCertSha;
        }
        if ((mask & 0x400) == 0x0) {
            this.numItems = null;
        } else {
            this.numItems = numItems;
        }
        if ((mask & 0x800) == 0x0) {
            this.scanTime = null;
        } else {
            this.scanTime = scanTime;
        }
        if ((mask & 0x1000) == 0x0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        // A clear bit gives the same empty list as the no-argument constructor, so an instance
        // decoded from an empty object equals a default one and hashes the same.
        if ((mask & 0x2000) == 0x0) {
            this.errors = CollectionsKt.emptyList();
        } else {
            this.errors = errors;
        }
    }

    /**
     * Compares all fourteen fields; nullable ones go through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultVerdict)) {
            return false;
        }
        final ResultVerdict resultVerdict = (ResultVerdict)o;
        return Intrinsics.areEqual(this.internalFileHash, resultVerdict.internalFileHash) && Intrinsics.areEqual(this.filetype, resultVerdict.filetype) && Intrinsics.areEqual(this.filetypeName, resultVerdict.filetypeName) && this.status == resultVerdict.status && Intrinsics.areEqual(this.sigId, resultVerdict.sigId) && Intrinsics.areEqual(this.sigName, resultVerdict.sigName) && Intrinsics.areEqual(this.infectedItem, resultVerdict.infectedItem) && this.negativeType == resultVerdict.negativeType && Intrinsics.areEqual(this.negativeHeaderId, resultVerdict.negativeHeaderId) && Intrinsics.areEqual(this.negCertSha, resultVerdict.negCertSha) && Intrinsics.areEqual(this.numItems, resultVerdict.numItems) && Intrinsics.areEqual(this.scanTime, resultVerdict.scanTime) && Intrinsics.areEqual(this.errorCode, resultVerdict.errorCode) && Intrinsics.areEqual(this.errors, resultVerdict.errors);
    }

    /**
     * Folds the fourteen field hashes in declaration order with multiplier 31, matching equals
     * field for field.
     */
    @Override
    public int hashCode() {
        final BigInteger internalFileHash = this.internalFileHash;
        // Also serves as the errorCode slot, so a null errorCode contributes 0 like every other
        // null field.
        int hashCode = 0;
        int hashCode2;
        if (internalFileHash == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = internalFileHash.hashCode();
        }
        final Integer filetype = this.filetype;
        int hashCode3;
        if (filetype == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = filetype.hashCode();
        }
        final String filetypeName = this.filetypeName;
        int hashCode4;
        if (filetypeName == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = filetypeName.hashCode();
        }
        final Status status = this.status;
        int hashCode5;
        if (status == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = status.hashCode();
        }
        final Long sigId = this.sigId;
        int hashCode6;
        if (sigId == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = sigId.hashCode();
        }
        final String sigName = this.sigName;
        int hashCode7;
        if (sigName == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = sigName.hashCode();
        }
        final String infectedItem = this.infectedItem;
        int hashCode8;
        if (infectedItem == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = infectedItem.hashCode();
        }
        final NegativeType negativeType = this.negativeType;
        int hashCode9;
        if (negativeType == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = negativeType.hashCode();
        }
        final Integer negativeHeaderId = this.negativeHeaderId;
        int hashCode10;
        if (negativeHeaderId == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = negativeHeaderId.hashCode();
        }
        final String negCertSha = this.negCertSha;
        int hashCode11;
        if (negCertSha == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = negCertSha.hashCode();
        }
        final Integer numItems = this.numItems;
        int hashCode12;
        if (numItems == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = numItems.hashCode();
        }
        final Integer scanTime = this.scanTime;
        int hashCode13;
        if (scanTime == null) {
            hashCode13 = 0;
        } else {
            hashCode13 = scanTime.hashCode();
        }
        final Integer errorCode = this.errorCode;
        if (errorCode != null) {
            hashCode = errorCode.hashCode();
        }
        // Example: with only filetype = 1 set and errors empty, the result is 1 * 31^12 plus the
        // empty list's hash of 1, with int overflow wrapping silently.
        return ((((((((((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode) * 31 + this.errors.hashCode();
    }

    /**
     * Shows every field under its property name, not its serialized key.
     */
    @Override
    public String toString() {
        return "ResultVerdict(internalFileHash=" + this.internalFileHash + ", filetype=" + this.filetype + ", filetypeName=" + this.filetypeName + ", status=" + this.status + ", sigId=" + this.sigId + ", sigName=" + this.sigName + ", infectedItem=" + this.infectedItem + ", negativeType=" + this.negativeType + ", negativeHeaderId=" + this.negativeHeaderId + ", negCertSha=" + this.negCertSha + ", numItems=" + this.numItems + ", scanTime=" + this.scanTime + ", errorCode=" + this.errorCode + ", errors=" + this.errors + ")";
    }

    /**
     * Serializer for this type; hidden from Kotlin callers, so obtain it through
     * Companion.serializer().
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class ResultVerdictSerializer implements GeneratedSerializer {
        /**
         * The type has no type parameters, so there are no parameter serializers to supply.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Created in the static block before the descriptor, which receives it.
         */
        public static final ResultVerdictSerializer INSTANCE;
        /**
         * Describes fourteen optional elements whose indices drive both decode and encode.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Returns one serializer per element in descriptor order, each wrapped as nullable except
         * the list, whose serializer comes from lazy slot 13.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            final Lazy<KSerializer<Object>>[] array = ResultVerdict.$childSerializers;
            return new KSerializer[] { BuiltinSerializersKt.getNullable(BigIntegerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Status.Companion.serializer()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NegativeType.Companion.serializer()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), array[13].getValue() };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return ResultVerdictSerializer.descriptor;
        }

        /**
         * Reads elements in whatever order the decoder yields them until it signals the end, then
         * builds the instance through the mask constructor.
         */
        @Override
        public Object deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = ResultVerdictSerializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Only slot 13 is read from this array.
            final Lazy<KSerializer<Object>>[] array = ResultVerdict.$childSerializers;
            BigInteger internalFileHash = null;
            Integer filetype = null;
            String filetypeName = null;
            Status status = null;
            Long sigId = null;
            String sigName = null;
            String infectedItem = null;
            NegativeType negativeType = null;
            Integer negativeHeaderId = null;
            String negCertSha = null;
            Integer numItems = null;
            Integer scanTime = null;
            Integer errorCode = null;
            List<String> list = null;
            boolean decoding = true;
            // Bit i is set once element i has been read, matching the tests in the mask
            // constructor.
            int mask = 0;
            while (decoding) {
                // Yields the index of the next element present, or -1 once the structure is
                // exhausted.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // Any index other than 0 to 13 or -1 aborts decoding with
                    // UnknownFieldException.
                    default: {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    case 13: {
                        // Decoded as non-nullable; the current local is passed as the previous
                        // value, so a repeated key is decoded with the earlier list available to
                        // the strategy.
                        list = (List)beginStructure.decodeSerializableElement(descriptor, 13, (DeserializationStrategy)array[13].getValue(), (Object)list);
                        // 8192 is 0x2000, the bit the constructor tests for errors.
                        mask |= 8192;
                        continue;
                    }
                    case 12: {
                        // An explicit null still sets the bit, producing the same null as an
                        // absent key.
                        errorCode = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)errorCode);
                        mask |= 0x1000;
                        continue;
                    }
                    case 11: {
                        scanTime = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)scanTime);
                        mask |= 0x800;
                        continue;
                    }
                    case 10: {
                        numItems = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)numItems);
                        mask |= 0x400;
                        continue;
                    }
                    case 9: {
                        negCertSha = (String)beginStructure.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)negCertSha);
                        mask |= 0x200;
                        continue;
                    }
                    case 8: {
                        negativeHeaderId = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)negativeHeaderId);
                        mask |= 0x100;
                        continue;
                    }
                    case 7: {
                        negativeType = (NegativeType)beginStructure.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)NegativeType.Companion.serializer(), (Object)negativeType);
                        mask |= 0x80;
                        continue;
                    }
                    case 6: {
                        infectedItem = (String)beginStructure.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)infectedItem);
                        mask |= 0x40;
                        continue;
                    }
                    case 5: {
                        sigName = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)sigName);
                        mask |= 0x20;
                        continue;
                    }
                    case 4: {
                        sigId = (Long)beginStructure.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)LongSerializer.INSTANCE, (Object)sigId);
                        mask |= 0x10;
                        continue;
                    }
                    case 3: {
                        status = (Status)beginStructure.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)Status.Companion.serializer(), (Object)status);
                        mask |= 0x8;
                        continue;
                    }
                    case 2: {
                        filetypeName = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)filetypeName);
                        mask |= 0x4;
                        continue;
                    }
                    case 1: {
                        filetype = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)filetype);
                        mask |= 0x2;
                        continue;
                    }
                    case 0: {
                        // Index 0 is the crc64 key and fills internalFileHash.
                        internalFileHash = (BigInteger)beginStructure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)BigIntegerSerializer.INSTANCE, (Object)internalFileHash);
                        mask |= 0x1;
                        continue;
                    }
                    // Ends the loop; continue re-tests the flag instead of reading another index.
                    case -1: {
                        decoding = false;
                        continue;
                    }
                }
            }
            // Closes the structure opened by beginStructure; kotlinx.serialization expects the two
            // calls to be paired.
            beginStructure.endStructure(descriptor);
            // Fields never seen are still null here; the mask checks null them again and turn a
            // missing list into the empty list.
            return new ResultVerdict(mask, internalFileHash, filetype, filetypeName, status, sigId, sigName, infectedItem, negativeType, negativeHeaderId, negCertSha, numItems, scanTime, errorCode, list);
        }

        /**
         * Writes each field in index order, skipping those at their default unless the format
         * requests defaults.
         */
        @Override
        public void serialize(final Encoder encoder, final Object o) {
            final ResultVerdict resultVerdict = (ResultVerdict)o;
            final SerialDescriptor descriptor = ResultVerdictSerializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final Lazy<KSerializer<Object>>[] array = ResultVerdict.$childSerializers;
            // Example: a value with only status set, under a format that does not encode defaults,
            // writes a single element at index 3, keyed status.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || resultVerdict.internalFileHash != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)BigIntegerSerializer.INSTANCE, (Object)resultVerdict.internalFileHash);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || resultVerdict.filetype != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)IntSerializer.INSTANCE, (Object)resultVerdict.filetype);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || resultVerdict.filetypeName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)StringSerializer.INSTANCE, (Object)resultVerdict.filetypeName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || resultVerdict.status != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)Status.Companion.serializer(), (Object)resultVerdict.status);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || resultVerdict.sigId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy)LongSerializer.INSTANCE, (Object)resultVerdict.sigId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || resultVerdict.sigName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy)StringSerializer.INSTANCE, (Object)resultVerdict.sigName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || resultVerdict.infectedItem != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy)StringSerializer.INSTANCE, (Object)resultVerdict.infectedItem);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || resultVerdict.negativeType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy)NegativeType.Companion.serializer(), (Object)resultVerdict.negativeType);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || resultVerdict.negativeHeaderId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)IntSerializer.INSTANCE, (Object)resultVerdict.negativeHeaderId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || resultVerdict.negCertSha != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy)StringSerializer.INSTANCE, (Object)resultVerdict.negCertSha);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || resultVerdict.numItems != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 10, (SerializationStrategy)IntSerializer.INSTANCE, (Object)resultVerdict.numItems);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || resultVerdict.scanTime != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 11, (SerializationStrategy)IntSerializer.INSTANCE, (Object)resultVerdict.scanTime);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || resultVerdict.errorCode != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 12, (SerializationStrategy)IntSerializer.INSTANCE, (Object)resultVerdict.errorCode);
            }
            // The list counts as default when it equals the empty list, and since areEqual uses
            // equals, any empty list is skipped, not only the shared instance.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual((Object)resultVerdict.errors, (Object)CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(descriptor, 13, (SerializationStrategy)array[13].getValue(), (Object)resultVerdict.errors);
            }
            // Pairs with the beginStructure call above.
            beginStructure.endStructure(descriptor);
        }

        static {
            // Assigned first because the descriptor constructor takes it.
            INSTANCE = new ResultVerdictSerializer();
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.melteza.ikaruswrapper.json.ResultVerdict", INSTANCE, 14);
            // Element order here sets indices 0 to 13 used throughout; true marks each element
            // optional, which is why absent keys decode without error.
            pluginDescriptor.addElement("crc64", true);
            pluginDescriptor.addElement("filetype", true);
            pluginDescriptor.addElement("filetype_name", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("sigid", true);
            pluginDescriptor.addElement("signame", true);
            pluginDescriptor.addElement("infected_item", true);
            pluginDescriptor.addElement("neg_type", true);
            pluginDescriptor.addElement("neg_header_id", true);
            pluginDescriptor.addElement("neg_cert", true);
            pluginDescriptor.addElement("num_items", true);
            pluginDescriptor.addElement("time", true);
            pluginDescriptor.addElement("error_code", true);
            pluginDescriptor.addElement("errors", true);
            descriptor = pluginDescriptor;
        }
    }

    /**
     * Holds the accessor for the single serializer instance.
     */
    public static final class ResultVerdictCompanion
    {
        /**
         * Returns ResultVerdictSerializer.INSTANCE cast to the typed serializer interface.
         */
        public final KSerializer<ResultVerdict> serializer() {
            return (KSerializer<ResultVerdict>)ResultVerdictSerializer.INSTANCE;
        }
    }
}
