/*
 * Holds one token string and serializes it with kotlinx.serialization as a structure with a single
 * required element named token. Decoding runs through the nested serializer, which reads elements
 * by index and records the ones it has seen in a bit mask. It then hands that mask to the
 * constructor, which throws a missing-field exception unless bit 0 is set. Encoding writes the
 * token as element 0. Equality, hash code and text form all depend only on the token.
 */
package unnamed;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SignatureAuthResponse {
    public static final Companion Companion = new Companion();
    public final String token;

    /**
     * Bit 0 of seenMask marks that token was decoded: mask 0 reports the missing field against the
     * descriptor, and mask 1 stores the token.
     */
    public SignatureAuthResponse(int seenMask, String token) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SignatureAuthResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SignatureAuthResponse)) return false;
        SignatureAuthResponse signatureAuthResponse = (SignatureAuthResponse) obj;
        if (!Intrinsics.areEqual(this.token, signatureAuthResponse.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "SignatureAuthResponse(token=" + this.token + ")";
    }

    /**
     * Exposes the shared serializer in the form that kotlinx.serialization looks up for a
     * serializable class.
     */
    public static final class Companion {
        public final KSerializer<SignatureAuthResponse> serializer() {
            return SignatureAuthResponseSerializer.INSTANCE;
        }
    }

    @Keep
    public static final class SignatureAuthResponseSerializer implements GeneratedSerializer {
        /**
         * Single shared serializer instance, created in the static block before the descriptor
         * that refers to it.
         */
        public static final SignatureAuthResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SignatureAuthResponseSerializer signatureAuthResponseSerializer = new SignatureAuthResponseSerializer();
            INSTANCE = signatureAuthResponseSerializer;
            // The serial name is the qualified name written into the descriptor, and the element
            // count of 1 must match the one addElement call below.
            PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("de.melteza.ikaruswrapper.updatemanager.SignatureAuthResponse", signatureAuthResponseSerializer, 1);
            // Passing false marks token as not optional, so decoders treat its absence as an error
            // rather than using a default.
            classSerialDescriptorBuilder.addElement("token", false);
            descriptor = classSerialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 matches element 0 of the descriptor, so token is handled by the built-in
            // string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor elementDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(elementDescriptor);
            String token = null;
            // Stays 0 unless element 0 is read; the constructor checks it to detect a missing
            // token.
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = composite.decodeElementIndex(elementDescriptor);
                // An index of -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more
                // elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // The descriptor declares only index 0, so any other index is rejected
                        // rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // A repeated token element overwrites the earlier value, and the mask stays 1.
                    token = composite.decodeStringElement(elementDescriptor, 0);
                    seenMask = 1;
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after all input is consumed.
            composite.endStructure(elementDescriptor);
            return new SignatureAuthResponse(seenMask, token);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SignatureAuthResponse signatureAuthResponse = (SignatureAuthResponse) obj;
            // Dereferences the value so that a null argument fails here with NullPointerException,
            // before any output is written.
            signatureAuthResponse.getClass();
            SerialDescriptor elementDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(elementDescriptor);
            composite.encodeStringElement(elementDescriptor, 0, signatureAuthResponse.token);
            composite.endStructure(elementDescriptor);
        }
    }
}
