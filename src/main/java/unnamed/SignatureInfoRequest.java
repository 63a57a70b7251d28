/*
 * Describes a request for signature update information and converts it to and from
 * kotlinx.serialization formats. Application code builds it through the three-argument
 * constructor, which fixes the type, both channels and the operating system to their defaults. The
 * nested serializer writes those four only when they differ from the defaults or the format asks
 * for defaults, and it always writes the two versions and the download location. On decode, a
 * bitmask records which elements arrived. The mask constructor then rejects input that lacks any
 * required element and fills absent optional ones with the same defaults. The lazily built child
 * serializers in the static array serve both directions.
 */
package unnamed;

import de.melteza.ikaruswrapper.updatemanager.OperatingSystem;
import de.melteza.ikaruswrapper.updatemanager.SignatureDownloadLocation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SignatureInfoRequest {
    public final SignatureType type;
    public final String channelInstalled;
    public final String channelRequested;
    /**
     * Nullable. Null versions are handed to the encoder as null rather than skipped, and they
     * count as 0 in hashCode.
     */
    public final Long internalVersionInstalled;
    public final Long internalVersionRequested;
    public final OperatingSystem operatingSystem;
    public final SignatureDownloadLocation downloadLocation;

    /**
     * Only the versions and the download location come from the caller. The other four fields take
     * the defaults the decoder also applies to absent elements, so under default encoding settings
     * such an object serializes with just three elements.
     */
    public SignatureInfoRequest(Long internalVersionInstalled, Long internalVersionRequested, SignatureDownloadLocation downloadLocation) {
        super();
        this.type = SignatureType.IKARUS;
        this.channelInstalled = "Production";
        this.channelRequested = "Production";
        this.internalVersionInstalled = internalVersionInstalled;
        this.internalVersionRequested = internalVersionRequested;
        this.operatingSystem = OperatingSystem.ANDROID;
        this.downloadLocation = downloadLocation;
    }

    /**
     * Compares all seven fields in declaration order and returns at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof SignatureInfoRequest)) return false;
        var that = (SignatureInfoRequest)other;
        // Enum fields compare by identity; strings and the nullable versions go through
        // Intrinsics.areEqual.
        if(this.type != that.type) return false;
        if(!Intrinsics.areEqual(this.channelInstalled, that.channelInstalled)) return false;
        if(!Intrinsics.areEqual(this.channelRequested, that.channelRequested)) return false;
        if(!Intrinsics.areEqual(this.internalVersionInstalled, that.internalVersionInstalled)) return false;
        if(!Intrinsics.areEqual(this.internalVersionRequested, that.internalVersionRequested)) return false;
        if(this.operatingSystem != that.operatingSystem) return false;
        if(this.downloadLocation != that.downloadLocation) return false;
        return true;
    }

    /**
     * Each field is weighted by 31 raised to the number of fields after it, with int overflow
     * wrapping. So downloadLocation counts once, operatingSystem 31 times, and type 31^6 times.
     */
    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        result = (result + this.channelInstalled.hashCode()) * 31;
        result = (result + this.channelRequested.hashCode()) * 31;
        int n = this.internalVersionInstalled == null ? 0 : this.internalVersionInstalled.hashCode();
        result = (result + n) * 31;
        result = (result + (this.internalVersionRequested != null ? this.internalVersionRequested.hashCode() : 0)) * 31;
        result = (this.operatingSystem.hashCode() + result) * 31;
        return this.downloadLocation.hashCode() + result;
    }

    /**
     * Produces SignatureInfoRequest(type=…, channelInstalled=…, …) in field order. The type=
     * prefix is added in the last concatenation, so the first piece starts with the bare type.
     */
    @Override
    public final String toString() {
        String fields = this.type + ", channelInstalled=" + this.channelInstalled + ", channelRequested=" + this.channelRequested;
        fields += ", internalVersionInstalled=" + this.internalVersionInstalled + ", internalVersionRequested=" + this.internalVersionRequested;
        return "SignatureInfoRequest(type=" + fields + ", operatingSystem=" + this.operatingSystem + ", downloadLocation=" + this.downloadLocation + ")";
    }

    /**
     * Holds one lazy serializer per element index, filled only for the enum-typed slots 0, 5 and
     * 6. The other slots stay null because those elements use the built-in String and Long
     * serializers directly.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers;

    /**
     * Called by deserialize. seen carries one bit per element index, from 1 for type up to 64 for
     * downloadLocation, and a bit is set when that element was read.
     */
    public SignatureInfoRequest(int seen, SignatureType type, String channelInstalled, String channelRequested, Long internalVersionInstalled, Long internalVersionRequested, OperatingSystem operatingSystem, SignatureDownloadLocation downloadLocation) {
        super();
        // 88 is 8 + 16 + 64, the bits of the two versions and downloadLocation, which are the
        // elements declared non-optional. Example: input holding only those three gives seen = 88
        // and passes, with the other four fields defaulted. Dropping downloadLocation gives 24,
        // and since 24 & 88 != 88 the missing field is reported.
        if(88 != (seen & 88)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 88, SignatureInfoRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For optional elements a clear bit means the element was absent, so the same defaults as
        // the public constructor apply.
        if((seen & 1) == 0) {
            this.type = SignatureType.IKARUS;
        }
        else {
            this.type = type;
        }
        if((seen & 2) == 0) {
            this.channelInstalled = "Production";
        }
        else {
            this.channelInstalled = channelInstalled;
        }
        if((seen & 4) == 0) {
            this.channelRequested = "Production";
        }
        else {
            this.channelRequested = channelRequested;
        }
        // No bit test is needed here, because the check above already guarantees that bits 8, 16
        // and 64 are set for both versions and downloadLocation.
        this.internalVersionInstalled = internalVersionInstalled;
        this.internalVersionRequested = internalVersionRequested;
        if((seen & 32) == 0) {
            this.operatingSystem = OperatingSystem.ANDROID;
        }
        else {
            this.operatingSystem = operatingSystem;
        }
        this.downloadLocation = downloadLocation;
    }

        /**
         * Serializer for this class. Its single INSTANCE is also what Companion.serializer()
         * returns, so every caller shares one descriptor.
         */
        public static final class SignatureInfoRequestSerializer implements GeneratedSerializer {
        public static final SignatureInfoRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            var serializer = new SignatureInfoRequestSerializer();
            INSTANCE = serializer;
            // Seven elements, whose order matches the indices and bit positions used in
            // deserialize and serialize. The boolean marks an element as optional and is true only
            // for the elements that have defaults.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("de.melteza.ikaruswrapper.updatemanager.SignatureInfoRequest", serializer, 7);
            builder.addElement("type", true);
            builder.addElement("channelInstalled", true);
            builder.addElement("channelRequested", true);
            // The serial names of both versions start with an uppercase letter, unlike the Java
            // fields, so the encoded keys are InternalVersionInstalled and
            // InternalVersionRequested.
            builder.addElement("InternalVersionInstalled", false);
            builder.addElement("InternalVersionRequested", false);
            builder.addElement("operatingSystem", true);
            builder.addElement("downloadLocation", false);
            descriptor = builder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            var descriptor = SignatureInfoRequestSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int decoding = 1;
            int seen = 0;
            SignatureType type = null;
            String channelInstalled = null;
            String channelRequested = null;
            Long internalVersionInstalled = null;
            Long internalVersionRequested = null;
            OperatingSystem operatingSystem = null;
            SignatureDownloadLocation downloadLocation = null;
            while(decoding != 0) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated element
                // overwrites the earlier value and sets the same bit again.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // The current value is passed as the previous one, so a decoder that
                        // supports merging can combine repeated occurrences.
                        type = (SignatureType)compositeDecoder.decodeSerializableElement(descriptor, 0, SignatureInfoRequest.childSerializers[0].getValue(), type);
                        seen |= 1;
                        break;
                    case 1:
                        channelInstalled = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        channelRequested = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        var serializer = LongSerializer.INSTANCE;
                        internalVersionInstalled = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, serializer, internalVersionInstalled);
                        seen |= 8;
                        break;
                    case 4:
                        internalVersionRequested = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, internalVersionRequested);
                        seen |= 16;
                        break;
                    case 5:
                        operatingSystem = (OperatingSystem)compositeDecoder.decodeSerializableElement(descriptor, 5, SignatureInfoRequest.childSerializers[5].getValue(), operatingSystem);
                        seen |= 32;
                        break;
                    case 6:
                        downloadLocation = (SignatureDownloadLocation)compositeDecoder.decodeSerializableElement(descriptor, 6, SignatureInfoRequest.childSerializers[6].getValue(), downloadLocation);
                        seen |= 64;
                        break;
                    // Any index outside 0 to 6 means the decoder reported an element that this
                    // descriptor does not define.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new SignatureInfoRequest(seen, type, channelInstalled, channelRequested, internalVersionInstalled, internalVersionRequested, operatingSystem, downloadLocation);
        }

        /**
         * The class has no type parameters, so no serializers are needed for them.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        /**
         * Returns the serializers in element order. The two versions get nullable Long serializers
         * to match their nullable fields. The enum slots resolve their lazies here, so calling
         * this forces those serializers to be built.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            var childSerializers = SignatureInfoRequest.childSerializers;
            int length = 7;
            KSerializer[] kSerializerArray = new KSerializer[length];
            kSerializerArray[0] = childSerializers[0].getValue();
            var stringSerializer = StringSerializer.INSTANCE;
            kSerializerArray[1] = stringSerializer;
            kSerializerArray[2] = stringSerializer;
            var longSerializer = LongSerializer.INSTANCE;
            kSerializerArray[3] = BuiltinSerializersKt.getNullable(longSerializer);
            kSerializerArray[4] = BuiltinSerializersKt.getNullable(longSerializer);
            kSerializerArray[5] = SignatureInfoRequest.childSerializers[5].getValue();
            kSerializerArray[6] = SignatureInfoRequest.childSerializers[6].getValue();
            return kSerializerArray;
        }

        /**
         * Writes elements in index order. Elements 0, 1, 2 and 5 are skipped when they hold their
         * default and shouldEncodeElementDefault returns false, which matches the defaults the
         * mask constructor restores on decode.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            var obj = (SignatureInfoRequest)value;
            var serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || obj.type != SignatureType.IKARUS) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, SignatureInfoRequest.childSerializers[0].getValue(), obj.type);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(obj.channelInstalled, "Production")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, obj.channelInstalled);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(obj.channelRequested, "Production")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, obj.channelRequested);
            }
            var serializer = LongSerializer.INSTANCE;
            // Both versions are written on every call, null included, because they have no default
            // to fall back on.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, serializer, obj.internalVersionInstalled);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, serializer, obj.internalVersionRequested);
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || obj.operatingSystem != OperatingSystem.ANDROID) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 5, SignatureInfoRequest.childSerializers[5].getValue(), obj.operatingSystem);
            }
            // downloadLocation is required, so it is always written.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, SignatureInfoRequest.childSerializers[6].getValue(), obj.downloadLocation);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final Companion Companion;

    public static final class Companion {
        /**
         * The lookup entry point, which returns the shared serializer instance.
         */
        public final KSerializer<SignatureInfoRequest> serializer() {
            return SignatureInfoRequest.SignatureInfoRequestSerializer.INSTANCE;
        }
    }

    static {
        Companion = new Companion();
        Lazy[] array = new Lazy[7];
        // In PUBLICATION mode, concurrent first accesses may each run an initializer, but only the
        // first stored value is ever returned.
        LazyThreadSafetyMode lazyInitMode = LazyThreadSafetyMode.PUBLICATION;
        array[0] = LazyKt.lazy(lazyInitMode, () -> SignatureType.Companion.serializer());
        array[1] = null;
        array[2] = null;
        array[3] = null;
        array[4] = null;
        array[5] = LazyKt.lazy(lazyInitMode, () -> OperatingSystem.Companion.serializer());
        array[6] = LazyKt.lazy(lazyInitMode, () -> SignatureDownloadLocation.Companion.serializer());
        childSerializers = (Lazy<KSerializer<Object>>[])array;
    }
}
