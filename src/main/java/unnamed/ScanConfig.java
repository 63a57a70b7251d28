/*
 * Models a scan request as a tree of immutable values and converts it to and from a format such as
 * JSON through kotlinx.serialization. ScanConfig holds size limits, timeouts, a memory flag, an
 * optional Options block and a required Input block; Options holds fifteen nullable entries, one
 * of which is the nested ReportAllInfectedItems object. Each class has a companion whose
 * serializer() returns one shared serializer. That serializer's descriptor lists the wire keys in
 * index order. Its deserialize loop sets one seen bit per index it reads and then calls the
 * class's int-mask constructor, which nulls every field whose bit is clear. Its serialize method
 * walks the same indices and leaves out null values unless the encoder asks for defaults, so the
 * descriptor order, the bit positions and the serializer used at each index must agree across all
 * three methods.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ScanConfig {
    /**
     * Shared holder whose serializer() hands out the one ScanConfigSerializer instance, so callers
     * never construct a serializer themselves.
     */
    public static final ScanConfigCompanion Companion = new ScanConfigCompanion();
    /**
     * Wire key max_extract_size at descriptor index 3 and seen bit 0b1000. It is null both when
     * the key is absent and when it is present with an explicit null.
     */
    public final Long maxExtractSize;
    /**
     * Wire key max_file_size at descriptor index 0 and seen bit 0b1. The field declaration order
     * here differs from the descriptor order; only the descriptor order decides indices and bits.
     */
    public final Long maxFileSize;
    /**
     * Wire key global_timeout at descriptor index 2 and seen bit 0b100. It is an Integer, so it is
     * decoded with IntSerializer rather than LongSerializer.
     */
    public final Integer globalTimeout;
    /**
     * The only element registered as required, at index 6 and seen bit 0b1000000. hashCode calls
     * input.hashCode() without the null guard the other fields get.
     */
    public final Input input;
    /**
     * Wire key aggressive_memory_control at index 4 and seen bit 0b10000. It is tri-state: TRUE,
     * FALSE or null when not given.
     */
    public final Boolean aggressiveMemoryControl;
    /**
     * Nested object under the key options at index 5 and seen bit 0b100000. It is null when that
     * key is missing, so code reading it must allow for null.
     */
    public final Options options;
    /**
     * Wire key stream_timeout at index 1 and seen bit 0b10. It is an Integer decoded with
     * IntSerializer.
     */
    public final Integer streamTimeout;

    /**
     * Names the item to scan through two optional strings: filename and a second string sent under
     * the key fn_base64.
     */
    @Serializable
    public static final class Input {
        /**
         * Returns InputSerializer.INSTANCE, the same object that ScanConfigSerializer uses for
         * element 6.
         */
        public static final InputCompanion Companion = new InputCompanion();
        public final String filename;
        public final String fnBase64;

        // Bit 0 of mask set means filename takes its default (null).
        public Input(String filename, int mask) {
            // Only bit 0 is tested, so any other bits in mask have no effect on this constructor.
            if ((mask & 1) != 0) {
                filename = null;
            }
            this.filename = filename;
            // fnBase64 is null on every path through this constructor; only the decoding
            // constructor can give it a value.
            this.fnBase64 = null;
        }

        public Input() {
            // Mask 3 is binary 11, which has bit 0 set, so filename becomes null and the result
            // has both fields null; bit 1 is never read by the two-argument constructor.
            this(null, 3);
        }

        // Bits of seen mark which fields were present in the decoded input.
        public Input(int seen, String filename, String fnBase64) {
            // A key present with an explicit null sets its bit but passes null, so it gives the
            // same field value as an absent key.
            if ((seen & 0b1) == 0) {
                this.filename = null;
            } else {
                this.filename = filename;
            }
            // Bit 0b10 pairs with descriptor index 1, fn_base64, matching case 1 in
            // InputSerializer.deserialize.
            if ((seen & 0b10) == 0) {
                this.fnBase64 = null;
            } else {
                this.fnBase64 = fnBase64;
            }
        }

        @Override
        public String toString() {
            // Prints filename before fnBase64, following descriptor order; null fields appear as
            // the text null.
            return "Input(filename=" + this.filename + ", fnBase64=" + this.fnBase64 + ")";
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with multiplier 31 and uses 0 for null. Example: both
            // fields null gives 0*31+0 = 0, which agrees with equals treating two nulls as equal.
            return (this.filename == null ? 0 : this.filename.hashCode()) * 31 + (this.fnBase64 == null ? 0 : this.fnBase64.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            final Input that = (Input) other;
            // Intrinsics.areEqual returns true for two nulls, false when only one side is null,
            // and otherwise the result of equals on the first value.
            if (!Intrinsics.areEqual(this.filename, that.filename)) {
                return false;
            }
            return Intrinsics.areEqual(this.fnBase64, that.fnBase64);
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class InputSerializer implements GeneratedSerializer {
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Input has no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * This initializer runs before the static block below, in textual order, so INSTANCE
             * is already set when it is handed to PluginGeneratedSerialDescriptor. Moving the
             * block above this line would pass null.
             */
            public static final InputSerializer INSTANCE = new InputSerializer();

            private static final SerialDescriptor descriptor;

            static {
                // The count 2 must equal the number of addElement calls below, and their order
                // fixes indices 0 and 1 used in deserialize, childSerializers and serialize.
                final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.melteza.ikaruswrapper.json.ScanConfig.Input", INSTANCE, 2);
                // The flag true registers the key as optional, so a document without filename
                // decodes without error and the field stays null.
                desc.addElement("filename", true);
                desc.addElement("fn_base64", true);
                descriptor = desc;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                String fnBase64 = null;
                final SerialDescriptor desc = descriptor;
                // Opens the structure for this descriptor. It must be matched by the endStructure
                // call after the loop using the same descriptor.
                final CompositeDecoder input = decoder.beginStructure(desc);
                int seen = 0;
                String filename = null;
                boolean looping = true;
                while (looping) {
                    // Returns the descriptor index of the next key the decoder reads, or -1 once
                    // the structure is exhausted. Keys may arrive in any order, which is why the
                    // loop dispatches on the index instead of reading fields in sequence.
                    final int i = input.decodeElementIndex(desc);
                    switch (i) {
                        case 0:
                            seen |= 0b1;
                            // The current local is passed as the previous value. If the same key
                            // appears again, the later result overwrites it and the seen bit
                            // simply stays set.
                            filename = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, filename);
                            break;

                        case 1:
                            seen |= 0b10;
                            fnBase64 = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, fnBase64);
                            break;

                        // no more elements
                        case -1:
                            looping = false;
                            break;

                        default:
                            // An index other than 0, 1 or -1 ends decoding with
                            // UnknownFieldException, and the endStructure call below is not
                            // reached.
                            throw new UnknownFieldException(i);
                    }
                }
                // Closes the structure opened by beginStructure, after the loop has seen the -1
                // end marker.
                input.endStructure(desc);
                // seen tells the constructor which keys appeared. Example: {"filename":"a"} gives
                // seen = 0b01, so filename is "a" and fnBase64 is null.
                return new ScanConfig.Input(seen, filename, fnBase64);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Both entries wrap the same StringSerializer in getNullable, in descriptor order
                // 0 then 1, because both fields accept null.
                StringSerializer it = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(it), BuiltinSerializersKt.getNullable(it)};
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                // The cast throws ClassCastException if anything other than an Input is passed in.
                final ScanConfig.Input value = (ScanConfig.Input) obj;
                final String fnBase64 = value.fnBase64;
                final String filename = value.filename;
                final SerialDescriptor desc = descriptor;
                // All element writes below must sit between this beginStructure call and the
                // matching endStructure call.
                final CompositeEncoder output = encoder.beginStructure(desc);
                // A null field is written only when shouldEncodeElementDefault returns true;
                // otherwise its key is omitted. Decoding an omitted key leaves its seen bit clear,
                // which also yields null, so null survives a round trip either way.
                if (output.shouldEncodeElementDefault(desc, 0) || filename != null) {
                    output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, filename);
                }
                if (output.shouldEncodeElementDefault(desc, 1) || fnBase64 != null) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, fnBase64);
                }
                output.endStructure(desc);
            }
        }

        public static final class InputCompanion {
            /**
             * Typed access to the shared serializer, suitable for passing to a format's encode or
             * decode call.
             */
            public final KSerializer<Input> serializer() {
                return InputSerializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class Options {
        public static final OptionsCompanion Companion = new OptionsCompanion();
        /**
         * Wire key verbose_item_info at index 0 and seen bit 0b1.
         */
        public final Boolean verboseItemInfo;
        public final Boolean filetypeNames;
        public final Boolean filetypeParents;
        public final Boolean filetypeOnly;
        public final Boolean reportAllSigs;
        public final Boolean reportSigItemName;
        /**
         * Nested object at index 6 and seen bit 0b1000000. Unlike the other fields, equals and
         * hashCode delegate to ReportAllInfectedItems for this one.
         */
        public final ReportAllInfectedItems reportAllInfectedItems;
        public final Boolean disableAdwareScan;
        public final Boolean skipSigName;
        public final Boolean reportItem;
        public final Boolean disableJsSimulation;
        public final Boolean disableUnpacking;
        public final Boolean disableExceptionHandler;
        public final Boolean disableSigQa;
        /**
         * Typed Boolean and read with BooleanSerializer at index 14, seen bit 0b100000000000000.
         */
        public final Boolean cacheTimeout;

        // Bit 10 of mask set means disableJsSimulation takes its default (null), else it is TRUE.
        public Options(int mask) {
            this.verboseItemInfo = null;
            this.filetypeNames = null;
            this.filetypeParents = null;
            this.filetypeOnly = null;
            this.reportAllSigs = null;
            this.reportSigItemName = null;
            this.reportAllInfectedItems = null;
            this.disableAdwareScan = null;
            this.skipSigName = null;
            this.reportItem = null;
            // 0x400 is bit 10, the position of disableJsSimulation in the descriptor. Example:
            // Options(0) yields disableJsSimulation TRUE with every other field null, while
            // Options(0x400) yields all fields null.
            this.disableJsSimulation = (mask & 0x400) != 0 ? null : Boolean.TRUE;
            this.disableUnpacking = null;
            this.disableExceptionHandler = null;
            this.disableSigQa = null;
            this.cacheTimeout = null;
        }

        public Options() {
            // 32767 is 0x7FFF, with all fifteen low bits set. Bit 10 is therefore set, so the
            // no-argument form leaves every field, disableJsSimulation included, null.
            this(32767);
        }

        // Bits of seen mark which fields were present in the decoded input.
        public Options(
                int seen,
                Boolean verboseItemInfo,
                Boolean filetypeNames,
                Boolean filetypeParents,
                Boolean filetypeOnly,
                Boolean reportAllSigs,
                Boolean reportSigItemName,
                ReportAllInfectedItems reportAllInfectedItems,
                Boolean disableAdwareScan,
                Boolean skipSigName,
                Boolean reportItem,
                Boolean disableJsSimulation,
                Boolean disableUnpacking,
                Boolean disableExceptionHandler,
                Boolean disableSigQa,
                Boolean cacheTimeout
        ) {
            // Bits 0 to 14 pair one-to-one with descriptor indices 0 to 14. A clear bit forces
            // null whatever argument was passed.
            if ((seen & 0b1) == 0) {
                this.verboseItemInfo = null;
            } else {
                this.verboseItemInfo = verboseItemInfo;
            }
            if ((seen & 0b10) == 0) {
                this.filetypeNames = null;
            } else {
                this.filetypeNames = filetypeNames;
            }
            if ((seen & 0b100) == 0) {
                this.filetypeParents = null;
            } else {
                this.filetypeParents = filetypeParents;
            }
            if ((seen & 0b1000) == 0) {
                this.filetypeOnly = null;
            } else {
                this.filetypeOnly = filetypeOnly;
            }
            if ((seen & 0b10000) == 0) {
                this.reportAllSigs = null;
            } else {
                this.reportAllSigs = reportAllSigs;
            }
            if ((seen & 0b100000) == 0) {
                this.reportSigItemName = null;
            } else {
                this.reportSigItemName = reportSigItemName;
            }
            // Bit 0b1000000 is index 6, the nested object, which is stored as-is when present.
            if ((seen & 0b1000000) == 0) {
                this.reportAllInfectedItems = null;
            } else {
                this.reportAllInfectedItems = reportAllInfectedItems;
            }
            if ((seen & 0b10000000) == 0) {
                this.disableAdwareScan = null;
            } else {
                this.disableAdwareScan = disableAdwareScan;
            }
            if ((seen & 0b100000000) == 0) {
                this.skipSigName = null;
            } else {
                this.skipSigName = skipSigName;
            }
            if ((seen & 0b1000000000) == 0) {
                this.reportItem = null;
            } else {
                this.reportItem = reportItem;
            }
            if ((seen & 0b10000000000) == 0) {
                this.disableJsSimulation = null;
            } else {
                this.disableJsSimulation = disableJsSimulation;
            }
            if ((seen & 0b100000000000) == 0) {
                this.disableUnpacking = null;
            } else {
                this.disableUnpacking = disableUnpacking;
            }
            if ((seen & 0b1000000000000) == 0) {
                this.disableExceptionHandler = null;
            } else {
                this.disableExceptionHandler = disableExceptionHandler;
            }
            if ((seen & 0b10000000000000) == 0) {
                this.disableSigQa = null;
            } else {
                this.disableSigQa = disableSigQa;
            }

            if ((seen & 0b100000000000000) == 0) {
                this.cacheTimeout = null;
            } else {
                this.cacheTimeout = cacheTimeout;
            }
        }

        @Override
        public String toString() {
            // Lists fields in descriptor order and prints the nested object through its own
            // toString.
            return "Options(verboseItemInfo=" + this.verboseItemInfo + ", filetypeNames=" + this.filetypeNames + ", filetypeParents=" + this.filetypeParents + ", filetypeOnly=" + this.filetypeOnly + ", reportAllSigs=" + this.reportAllSigs + ", reportSigItemName=" + this.reportSigItemName + ", reportAllInfectedItems=" + this.reportAllInfectedItems + ", disableAdwareScan=" + this.disableAdwareScan + ", skipSigName=" + this.skipSigName + ", reportItem=" + this.reportItem + ", disableJsSimulation=" + this.disableJsSimulation + ", disableUnpacking=" + this.disableUnpacking + ", disableExceptionHandler=" + this.disableExceptionHandler + ", disableSigQa=" + this.disableSigQa + ", cacheTimeout=" + this.cacheTimeout + ")";
        }

        @Override
        public int hashCode() {
            // Folds the fifteen fields left to right in descriptor order with multiplier 31, using
            // 0 for null. An all-null Options hashes to 0.
            return ((((((((((((((this.verboseItemInfo == null ? 0 : this.verboseItemInfo.hashCode()) * 31 + (this.filetypeNames == null ? 0 : this.filetypeNames.hashCode())) * 31 + (this.filetypeParents == null ? 0 : this.filetypeParents.hashCode())) * 31 + (this.filetypeOnly == null ? 0 : this.filetypeOnly.hashCode())) * 31 + (this.reportAllSigs == null ? 0 : this.reportAllSigs.hashCode())) * 31 + (this.reportSigItemName == null ? 0 : this.reportSigItemName.hashCode())) * 31 + (this.reportAllInfectedItems == null ? 0 : this.reportAllInfectedItems.hashCode())) * 31 + (this.disableAdwareScan == null ? 0 : this.disableAdwareScan.hashCode())) * 31 + (this.skipSigName == null ? 0 : this.skipSigName.hashCode())) * 31 + (this.reportItem == null ? 0 : this.reportItem.hashCode())) * 31 + (this.disableJsSimulation == null ? 0 : this.disableJsSimulation.hashCode())) * 31 + (this.disableUnpacking == null ? 0 : this.disableUnpacking.hashCode())) * 31 + (this.disableExceptionHandler == null ? 0 : this.disableExceptionHandler.hashCode())) * 31 + (this.disableSigQa == null ? 0 : this.disableSigQa.hashCode())) * 31 + (this.cacheTimeout == null ? 0 : this.cacheTimeout.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Options)) {
                return false;
            }
            final Options that = (Options) other;
            // Compares fields in descriptor order and returns false at the first mismatch. Every
            // comparison is null-safe through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.verboseItemInfo, that.verboseItemInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filetypeNames, that.filetypeNames)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filetypeParents, that.filetypeParents)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filetypeOnly, that.filetypeOnly)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportAllSigs, that.reportAllSigs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportSigItemName, that.reportSigItemName)) {
                return false;
            }
            // The nested objects are compared through ReportAllInfectedItems.equals, which checks
            // its four fields.
            if (!Intrinsics.areEqual(this.reportAllInfectedItems, that.reportAllInfectedItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.disableAdwareScan, that.disableAdwareScan)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.skipSigName, that.skipSigName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportItem, that.reportItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.disableJsSimulation, that.disableJsSimulation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.disableUnpacking, that.disableUnpacking)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.disableExceptionHandler, that.disableExceptionHandler)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.disableSigQa, that.disableSigQa)) {
                return false;
            }
            return Intrinsics.areEqual(this.cacheTimeout, that.cacheTimeout);
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class OptionsSerializer implements GeneratedSerializer {
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * The initializer order is the same as in the Input serializer: INSTANCE is set before
             * the static block hands it to PluginGeneratedSerialDescriptor.
             */
            public static final OptionsSerializer INSTANCE = new OptionsSerializer();

            private static final SerialDescriptor descriptor;

            static {
                // 15 must equal the number of addElement calls. Index 6 is the nested
                // report_all_infected_items object, and every other index uses BooleanSerializer.
                final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.melteza.ikaruswrapper.json.ScanConfig.Options", INSTANCE, 15);
                // The registration order fixes each key's seen bit: verbose_item_info is bit 0
                // (value 1) and cache_timeout is bit 14 (value 16384). Every key is registered as
                // optional.
                desc.addElement("verbose_item_info", true);
                desc.addElement("filetype_names", true);
                desc.addElement("filetype_parents", true);
                desc.addElement("filetype_only", true);
                desc.addElement("report_all_sigs", true);
                desc.addElement("report_sig_item_name", true);
                // Index 6, registered like the Boolean keys, but decoded and encoded with the
                // nested ReportAllInfectedItems serializer.
                desc.addElement("report_all_infected_items", true);
                desc.addElement("disable_adware_scan", true);
                desc.addElement("skip_sig_name", true);
                desc.addElement("report_item", true);
                desc.addElement("disable_js_simulation", true);
                desc.addElement("disable_unpacking", true);
                desc.addElement("disable_exception_handler", true);
                desc.addElement("disable_sigqa", true);
                desc.addElement("cache_timeout", true);
                descriptor = desc;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Boolean verboseItemInfo = null;
                boolean looping;
                Boolean filetypeNames = null;
                Boolean filetypeParents = null;
                Boolean filetypeOnly = null;
                Boolean reportAllSigs = null;
                Boolean reportSigItemName = null;
                Boolean disableAdwareScan = null;
                Boolean skipSigName = null;
                Boolean reportItem = null;
                Boolean disableJsSimulation = null;
                ReportAllInfectedItems reportAllInfectedItems = null;
                // Starts at 0 and gains one bit for each index read. After the loop it is passed
                // unchanged to the sixteen-parameter constructor.
                int seen = 0;
                Boolean disableUnpacking = null;
                Boolean disableExceptionHandler = null;
                Boolean disableSigQa = null;
                Boolean cacheTimeout = null;
                final SerialDescriptor desc = descriptor;
                // Opens the Options structure. The matching endStructure follows the loop.
                final CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
                for (looping = true; looping; ) {
                    // Yields the next key's index, or -1 when the object ends, so keys may appear
                    // in any order.
                    final int index = compositeDecoder.decodeElementIndex(desc);
                    switch (index) {
                        case 0:
                            seen |= 0b1;
                            verboseItemInfo = compositeDecoder.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, verboseItemInfo);
                            break;

                        case 1:
                            seen |= 0b10;
                            filetypeNames = compositeDecoder.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, filetypeNames);
                            break;

                        case 2:
                            seen |= 0b100;
                            filetypeParents = compositeDecoder.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, filetypeParents);
                            break;

                        case 3:
                            seen |= 0b1000;
                            filetypeOnly = compositeDecoder.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, filetypeOnly);
                            break;

                        case 4:
                            seen |= 0b10000;
                            reportAllSigs = compositeDecoder.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, reportAllSigs);
                            break;

                        case 5:
                            seen |= 0b100000;
                            reportSigItemName = compositeDecoder.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, reportSigItemName);
                            break;

                        case 6:
                            seen |= 0b1000000;
                            // Element 6 is read with the nested serializer, not BooleanSerializer,
                            // and must stay in step with index 6 in childSerializers and serialize.
                            reportAllInfectedItems = compositeDecoder.decodeNullableSerializableElement(desc, 6, ReportAllInfectedItems.ReportAllInfectedItemsSerializer.INSTANCE, reportAllInfectedItems);
                            break;

                        case 7:
                            seen |= 0b10000000;
                            disableAdwareScan = compositeDecoder.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, disableAdwareScan);
                            break;

                        case 8:
                            seen |= 0b100000000;
                            skipSigName = compositeDecoder.decodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, skipSigName);
                            break;

                        case 9:
                            seen |= 0b1000000000;
                            reportItem = compositeDecoder.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, reportItem);
                            break;

                        case 10:
                            seen |= 0b10000000000;
                            disableJsSimulation = compositeDecoder.decodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, disableJsSimulation);
                            break;

                        case 11:
                            seen |= 0b100000000000;
                            disableUnpacking = compositeDecoder.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, disableUnpacking);
                            break;

                        case 12:
                            seen |= 0b1000000000000;
                            disableExceptionHandler = compositeDecoder.decodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, disableExceptionHandler);
                            break;

                        case 13:
                            seen |= 0b10000000000000;
                            disableSigQa = compositeDecoder.decodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, disableSigQa);
                            break;


                        case 14:
                            seen |= 0b100000000000000;
                            cacheTimeout = compositeDecoder.decodeNullableSerializableElement(desc, 14, BooleanSerializer.INSTANCE, cacheTimeout);
                            break;

                        // no more elements
                        case -1:
                            looping = false;
                            break;

                        default:
                            // Any index outside 0 to 14 other than -1 aborts with
                            // UnknownFieldException before the structure is closed.
                            throw new UnknownFieldException(index);
                    }
                }
                // Closes the Options structure only after the -1 end marker.
                compositeDecoder.endStructure(desc);
                // Example: {"report_item":false,"disable_sigqa":true} sets bits 9 and 13, so seen
                // is 512 + 8192 = 8704. The result has reportItem FALSE, disableSigQa TRUE and
                // every other field null.
                return new ScanConfig.Options(seen, verboseItemInfo, filetypeNames, filetypeParents, filetypeOnly, reportAllSigs, reportSigItemName, reportAllInfectedItems, disableAdwareScan, skipSigName, reportItem, disableJsSimulation, disableUnpacking, disableExceptionHandler, disableSigQa, cacheTimeout);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One BooleanSerializer is reused for fourteen of the fifteen nullable entries.
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // Entry 6 must stay the nested serializer, or childSerializers would disagree with
                // what deserialize and serialize use at that index.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(ReportAllInfectedItems.ReportAllInfectedItemsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                final ScanConfig.Options value = (ScanConfig.Options) obj;
                // Every field is read into a local first; the writes below then go in index order
                // 0 to 14, not in the order these locals are read.
                final Boolean cacheTimeout = value.cacheTimeout;
                final Boolean disableSigQa = value.disableSigQa;
                final Boolean disableExceptionHandler = value.disableExceptionHandler;
                final Boolean disableUnpacking = value.disableUnpacking;
                final Boolean disableJsSimulation = value.disableJsSimulation;
                final Boolean reportItem = value.reportItem;
                final Boolean skipSigName = value.skipSigName;
                final Boolean disableAdwareScan = value.disableAdwareScan;
                final ReportAllInfectedItems reportAllInfectedItems = value.reportAllInfectedItems;
                final Boolean reportSigItemName = value.reportSigItemName;
                final Boolean reportAllSigs = value.reportAllSigs;
                final Boolean filetypeOnly = value.filetypeOnly;
                final Boolean filetypeParents = value.filetypeParents;
                final Boolean filetypeNames = value.filetypeNames;
                final Boolean verboseItemInfo = value.verboseItemInfo;
                final SerialDescriptor desc = descriptor;
                final CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
                // The omission rule is the same as in Input: a null value is dropped unless
                // shouldEncodeElementDefault(desc) returns true.
                if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || verboseItemInfo != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, verboseItemInfo);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || filetypeNames != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, filetypeNames);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || filetypeParents != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, filetypeParents);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || filetypeOnly != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, filetypeOnly);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || reportAllSigs != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, reportAllSigs);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 5) || reportSigItemName != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, reportSigItemName);
                }
                // A non-null nested object is always written. With encodeDefaults off in Json, a
                // null one is left out entirely.
                if (compositeEncoder.shouldEncodeElementDefault(desc, 6) || reportAllInfectedItems != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 6, ReportAllInfectedItems.ReportAllInfectedItemsSerializer.INSTANCE, reportAllInfectedItems);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 7) || disableAdwareScan != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, disableAdwareScan);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 8) || skipSigName != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, skipSigName);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 9) || reportItem != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, reportItem);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 10) || disableJsSimulation != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, disableJsSimulation);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 11) || disableUnpacking != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, disableUnpacking);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 12) || disableExceptionHandler != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, disableExceptionHandler);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 13) || disableSigQa != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, disableSigQa);
                }
                if (compositeEncoder.shouldEncodeElementDefault(desc, 14) || cacheTimeout != null) {
                    compositeEncoder.encodeNullableSerializableElement(desc, 14, BooleanSerializer.INSTANCE, cacheTimeout);
                }

                // Closes the structure opened above, after index 14.
                compositeEncoder.endStructure(desc);
            }
        }

        public static final class OptionsCompanion {
            /**
             * Returns the shared Options serializer that ScanConfigSerializer also uses for
             * element 5.
             */
            public final KSerializer<Options> serializer() {
                return OptionsSerializer.INSTANCE;
            }
        }

        @Serializable
        public static final class ReportAllInfectedItems {
            public static final ReportAllInfectedItemsCompanion Companion = new ReportAllInfectedItemsCompanion();
            /**
             * Declared before enabled but sits at descriptor index 1 with seen bit 0b10; index 0
             * is enabled.
             */
            public final Boolean recursive;
            public final Boolean enabled;
            public final Boolean selfInfectedOnly;
            public final Boolean standaloneOnly;

            /**
             * Sets all four fields to null. This class has no mask constructor like Input and
             * Options have.
             */
            public ReportAllInfectedItems() {
                this.enabled = null;
                this.recursive = null;
                this.selfInfectedOnly = null;
                this.standaloneOnly = null;
            }

            // Bits of seen mark which fields were present in the decoded input.
            public ReportAllInfectedItems(int seen, Boolean enabled, Boolean recursive, Boolean selfInfectedOnly, Boolean standaloneOnly) {
                // Parameters are ordered by descriptor index (enabled, recursive,
                // selfInfectedOnly, standaloneOnly), not by field declaration order.
                if ((seen & 0b1) == 0) {
                    this.enabled = null;
                } else {
                    this.enabled = enabled;
                }

                if ((seen & 0b10) == 0) {
                    this.recursive = null;
                } else {
                    this.recursive = recursive;
                }

                if ((seen & 0b100) == 0) {
                    this.selfInfectedOnly = null;
                } else {
                    this.selfInfectedOnly = selfInfectedOnly;
                }

                if ((seen & 0b1000) == 0) {
                    this.standaloneOnly = null;
                } else {
                    this.standaloneOnly = standaloneOnly;
                }
            }

            @Override
            public String toString() {
                // Prints enabled first, following descriptor order rather than declaration order.
                return "ReportAllInfectedItems(enabled=" + this.enabled + ", recursive=" + this.recursive + ", selfInfectedOnly=" + this.selfInfectedOnly + ", standaloneOnly=" + this.standaloneOnly + ")";
            }

            @Override
            public int hashCode() {
                // Folds the four fields with multiplier 31 in descriptor order, using 0 for null.
                // All four null gives 0.
                return (((this.enabled == null ? 0 : this.enabled.hashCode()) * 31 + (this.recursive == null ? 0 : this.recursive.hashCode())) * 31 + (this.selfInfectedOnly == null ? 0 : this.selfInfectedOnly.hashCode())) * 31 + (this.standaloneOnly == null ? 0 : this.standaloneOnly.hashCode());
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReportAllInfectedItems)) {
                    return false;
                }
                final ReportAllInfectedItems that = (ReportAllInfectedItems) other;
                // Null-safe comparisons in descriptor order that return false at the first
                // difference.
                if (!Intrinsics.areEqual(this.enabled, that.enabled)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.recursive, that.recursive)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.selfInfectedOnly, that.selfInfectedOnly)) {
                    return false;
                }
                return Intrinsics.areEqual(this.standaloneOnly, that.standaloneOnly);
            }

            public static final class ReportAllInfectedItemsCompanion {
                public final KSerializer<ReportAllInfectedItems> serializer() {
                    return ReportAllInfectedItemsSerializer.INSTANCE;
                }
            }

            @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
            public static final class ReportAllInfectedItemsSerializer implements GeneratedSerializer {
                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                /**
                 * Declared above the static block, so it is already set when the block passes it
                 * to the descriptor constructor.
                 */
                public static final ReportAllInfectedItemsSerializer INSTANCE = new ReportAllInfectedItemsSerializer();

                private static final SerialDescriptor descriptor;

                static {
                    // The count 4 must equal the number of addElement calls, and their order fixes
                    // indices 0 to 3 used in deserialize, childSerializers and serialize.
                    final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.melteza.ikaruswrapper.json.ScanConfig.Options.ReportAllInfectedItems", INSTANCE, 4);
                    // All four keys are registered as optional, so an empty nested object {}
                    // decodes to four nulls.
                    desc.addElement("enabled", true);
                    desc.addElement("recursive", true);
                    desc.addElement("self_infected_only", true);
                    desc.addElement("standalone_only", true);
                    descriptor = desc;
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public Object deserialize(Decoder decoder) {
                    Boolean standaloneOnly = null;
                    // One bit per index read, 0b1 to 0b1000. It is handed to the five-parameter
                    // constructor after the loop.
                    int seen = 0;
                    Boolean enabled = null;
                    Boolean recursive = null;
                    Boolean selfInfectedOnly = null;
                    boolean looping = true;
                    final SerialDescriptor desc = descriptor;
                    // Opens the nested structure. It is closed by endStructure once
                    // decodeElementIndex returns -1.
                    final CompositeDecoder input = decoder.beginStructure(desc);
                    while (looping) {
                        final int index = input.decodeElementIndex(desc);
                        switch (index) {
                            case 0:
                                seen |= 0b1;
                                enabled = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, enabled);
                                break;

                            case 1:
                                seen |= 0b10;
                                recursive = input.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, recursive);
                                break;

                            case 2:
                                seen |= 0b100;
                                selfInfectedOnly = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, selfInfectedOnly);
                                break;

                            case 3:
                                seen |= 0b1000;
                                standaloneOnly = input.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, standaloneOnly);
                                break;

                            // no more elements
                            case -1:
                                looping = false;
                                break;

                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                    input.endStructure(desc);
                    // Example: {"enabled":true,"standalone_only":false} gives seen = 0b1001 = 9,
                    // enabled TRUE, standaloneOnly FALSE, and recursive and selfInfectedOnly null.
                    return new ScanConfig.Options.ReportAllInfectedItems(seen, enabled, recursive, selfInfectedOnly, standaloneOnly);
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                    // Four nullable Boolean entries in index order 0 to 3, all sharing one
                    // BooleanSerializer.
                    return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
                }

                @Override
                public void serialize(Encoder encoder, Object obj) {
                    // The cast throws ClassCastException if the argument is not a
                    // ReportAllInfectedItems.
                    final ScanConfig.Options.ReportAllInfectedItems value = (ScanConfig.Options.ReportAllInfectedItems) obj;
                    final Boolean standaloneOnly = value.standaloneOnly;
                    final Boolean selfInfectedOnly = value.selfInfectedOnly;
                    final Boolean recursive = value.recursive;
                    final Boolean enabled = value.enabled;
                    final SerialDescriptor desc = descriptor;
                    final CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
                    // A null value is skipped unless the encoder asks for defaults. Example: with
                    // Json's encodeDefaults off, an all-null object is written as {}.
                    if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || enabled != null) {
                        compositeEncoder.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, enabled);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || recursive != null) {
                        compositeEncoder.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, recursive);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || selfInfectedOnly != null) {
                        compositeEncoder.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, selfInfectedOnly);
                    }

                    if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || standaloneOnly != null) {
                        compositeEncoder.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, standaloneOnly);
                    }

                    // Closes the nested structure, after which Options continues with index 7.
                    compositeEncoder.endStructure(desc);
                }
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class ScanConfigSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Assigned in the static block at the end of this class, which runs when the class
         * initializes.
         */
        public static final ScanConfigSerializer INSTANCE;

        /**
         * Set as the last step of the static block, after all seven keys are registered.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow indices 0 to 6: Long, Int, Int, Long, Boolean, Options and then
            // Input.
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The input entry is the only one not passed through getNullable. This matches the
            // single element registered with false and the unconditional write in serialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Options.OptionsSerializer.INSTANCE), Input.InputSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Long maxFileSize = null;
            Integer streamTimeout = null;
            Integer globalTimeout = null;
            Long maxExtractSize = null;
            Boolean aggressiveMemoryControl = null;
            Options options = null;
            // Gains one bit per index read. Bit 6 (value 64) must be set or the constructor called
            // after the loop throws.
            int seen = 0;
            Input input = null;
            boolean looping = true;
            final SerialDescriptor desc = descriptor;
            // Opens the top-level structure. It is closed after the loop ends on -1.
            final CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            while (looping) {
                final int i = compositeDecoder.decodeElementIndex(desc);
                switch (i) {
                    case 0:
                        seen |= 0b1;
                        // Index 0 and bit 0b1. A JSON null here sets the bit but stores null.
                        maxFileSize = compositeDecoder.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, maxFileSize);
                        break;

                    case 1:
                        seen |= 0b10;
                        // Indices 1 and 2 use IntSerializer while the size limits at 0 and 3 use
                        // LongSerializer, matching the Integer and Long field types.
                        streamTimeout = compositeDecoder.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, streamTimeout);
                        break;

                    case 2:
                        seen |= 0b100;
                        globalTimeout = compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, globalTimeout);
                        break;

                    case 3:
                        seen |= 0b1000;
                        maxExtractSize = compositeDecoder.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, maxExtractSize);
                        break;

                    case 4:
                        seen |= 0b10000;
                        // Index 4 and bit 0b10000, tri-state like the Options flags.
                        aggressiveMemoryControl = compositeDecoder.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, aggressiveMemoryControl);
                        break;

                    case 5:
                        seen |= 0b100000;
                        // Index 5 and bit 0b100000. It is decoded with the nested Options
                        // serializer, and an explicit null is accepted.
                        options = compositeDecoder.decodeNullableSerializableElement(desc, 5, Options.OptionsSerializer.INSTANCE, options);
                        break;

                    case 6:
                        seen |= 0b1000000;
                        // Only input is read with decodeSerializableElement rather than the
                        // nullable form, and it is the single required element.
                        input = compositeDecoder.decodeSerializableElement(desc, 6, Input.InputSerializer.INSTANCE, input);
                        break;

                    // no more elements
                    case -1:
                        looping = false;
                        break;

                    default:
                        // Any index outside 0 to 6 other than -1 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }
            compositeDecoder.endStructure(desc);
            // The constructor enforces bit 6. Example: {"max_file_size":10} gives seen = 1 and
            // throws a missing-field error, while {"input":{}} gives seen = 64 and an Input with
            // both strings null.
            return new ScanConfig(seen, maxFileSize, streamTimeout, globalTimeout, maxExtractSize, aggressiveMemoryControl, options, input);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            final ScanConfig value = (ScanConfig) obj;
            // Locals are read for indices 0 to 5 only; input is read straight from value at its
            // write below.
            final Options options = value.options;
            final Boolean aggressiveMemoryControl = value.aggressiveMemoryControl;
            final Long maxExtractSize = value.maxExtractSize;
            final Integer globalTimeout = value.globalTimeout;
            final Integer streamTimeout = value.streamTimeout;
            final Long maxFileSize = value.maxFileSize;
            final SerialDescriptor desc = descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // The same omission rule as the nested serializers: a null value is written only if
            // the encoder asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || maxFileSize != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, maxFileSize);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || streamTimeout != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, streamTimeout);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || globalTimeout != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, globalTimeout);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || maxExtractSize != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, maxExtractSize);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || aggressiveMemoryControl != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, aggressiveMemoryControl);
            }
            // A non-null Options is written as a nested object through OptionsSerializer.
            if (compositeEncoder.shouldEncodeElementDefault(desc, 5) || options != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 5, Options.OptionsSerializer.INSTANCE, options);
            }
            // Unlike elements 0 to 5, this write has no shouldEncodeElementDefault or null test, so
            // input is emitted on every call.
            compositeEncoder.encodeSerializableElement(desc, 6, Input.InputSerializer.INSTANCE, value.input);
            // Closes the top-level structure after element 6.
            compositeEncoder.endStructure(desc);
        }

        static {
            // The instance is created before PluginGeneratedSerialDescriptor receives it.
            // descriptor stays null until the last assignment in this block.
            final ScanConfigSerializer scanConfigSerializer = new ScanConfigSerializer();
            INSTANCE = scanConfigSerializer;
            // The count 7 must equal the number of addElement calls, and registration order fixes
            // indices 0 to 6 and their seen bits.
            final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.melteza.ikaruswrapper.json.ScanConfig", scanConfigSerializer, 7);
            // The first six keys are registered as optional with true, so they may be absent from
            // the input.
            desc.addElement("max_file_size", true);
            desc.addElement("stream_timeout", true);
            desc.addElement("global_timeout", true);
            desc.addElement("max_extract_size", true);
            desc.addElement("aggressive_memory_control", true);
            desc.addElement("options", true);
            // false here and true for the other six marks input as the one required element. This
            // matches the bit 6 check in the decoding constructor and the unconditional write in
            // serialize.
            desc.addElement("input", false);
            descriptor = desc;
        }

    }

    public static final class ScanConfigCompanion {
        /**
         * Returns ScanConfigSerializer.INSTANCE, the entry point for encoding or decoding a whole
         * scan request.
         */
        public final KSerializer<ScanConfig> serializer() {
            return ScanConfigSerializer.INSTANCE;
        }
    }

    // Bits of seen mark which fields were present in the decoded input; input (bit 6) is required.
    public ScanConfig(int seen, Long maxFileSize, Integer streamTimeout, Integer globalTimeout, Long maxExtractSize, Boolean aggressiveMemoryControl, Options options, Input input) {
        // 0b1000000 equals 64, the same value passed below as the mask of required fields.
        if ((seen & 0b1000000) == 0) {
            // Passes seen, the required mask 64 and the descriptor, which lets the helper name the
            // missing key. The helper throws MissingFieldException itself, so the following throw
            // statement is never reached and only ends the branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 64, ScanConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 0 to 5 are tested the same way: a clear bit forces null, a set bit keeps the
        // decoded value, even if that value is null.
        if ((seen & 0b1) == 0) {
            this.maxFileSize = null;
        } else {
            this.maxFileSize = maxFileSize;
        }
        if ((seen & 0b10) == 0) {
            this.streamTimeout = null;
        } else {
            this.streamTimeout = streamTimeout;
        }
        if ((seen & 0b100) == 0) {
            this.globalTimeout = null;
        } else {
            this.globalTimeout = globalTimeout;
        }
        if ((seen & 0b1000) == 0) {
            this.maxExtractSize = null;
        } else {
            this.maxExtractSize = maxExtractSize;
        }
        if ((seen & 0b10000) == 0) {
            this.aggressiveMemoryControl = null;
        } else {
            this.aggressiveMemoryControl = aggressiveMemoryControl;
        }
        if ((seen & 0b100000) == 0) {
            this.options = null;
        } else {
            this.options = options;
        }
        // Stored without a bit test, because the check at the top has already ensured that bit 6
        // is set.
        this.input = input;
    }

    /**
     * Builds a request directly from options and input, leaving the four limits and the memory
     * flag null. Neither argument is checked here.
     */
    public ScanConfig(Options options, Input input) {
        this.maxFileSize = null;
        this.streamTimeout = null;
        this.globalTimeout = null;
        this.maxExtractSize = null;
        this.aggressiveMemoryControl = null;
        this.options = options;
        this.input = input;
    }

    @Override
    public String toString() {
        // Prints fields in descriptor order and renders options and input through their own
        // toString.
        return "ScanConfig(maxFileSize=" + this.maxFileSize + ", streamTimeout=" + this.streamTimeout + ", globalTimeout=" + this.globalTimeout + ", maxExtractSize=" + this.maxExtractSize + ", aggressiveMemoryControl=" + this.aggressiveMemoryControl + ", options=" + this.options + ", input=" + this.input + ")";
    }

    @Override
    public int hashCode() {
        // Folds the seven fields with multiplier 31 in descriptor order, with input last and taken
        // without a null check. Example: with everything else null and an Input of two null
        // strings, every term is 0 and the result is 0.
        return ((((((this.maxFileSize == null ? 0 : this.maxFileSize.hashCode()) * 31 + (this.streamTimeout == null ? 0 : this.streamTimeout.hashCode())) * 31 + (this.globalTimeout == null ? 0 : this.globalTimeout.hashCode())) * 31 + (this.maxExtractSize == null ? 0 : this.maxExtractSize.hashCode())) * 31 + (this.aggressiveMemoryControl == null ? 0 : this.aggressiveMemoryControl.hashCode())) * 31 + (this.options == null ? 0 : this.options.hashCode())) * 31 + this.input.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanConfig)) {
            return false;
        }
        final ScanConfig that = (ScanConfig) other;
        // Null-safe comparisons in descriptor order that return false at the first differing
        // field.
        if (!Intrinsics.areEqual(this.maxFileSize, that.maxFileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamTimeout, that.streamTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalTimeout, that.globalTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxExtractSize, that.maxExtractSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aggressiveMemoryControl, that.aggressiveMemoryControl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, that.options)) {
            return false;
        }
        // Input is compared last through Input.equals, which checks both strings.
        return Intrinsics.areEqual(this.input, that.input);
    }
}
