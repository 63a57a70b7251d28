/*
 * Holds shared AES-GCM parameter and key serializers and parsers, built once when the class
 * initializes, and maps OutputPrefixType values to AesGcmParameters variants.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyTemplates {
    private static final String AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final ParametersSerializer aesGcmKeyManager = new ParametersSerializer(AesGcmParameters.class);
    public static final ParametersParser aesGcmKeyTemplate;
    public static final KeySerializer rawAesGcmKeyManager;
    public static final KeyParser rawAesGcmKeyTemplate;

    static {
        // One byte sequence for the type URL is made here and passed to both the parameters parser
        // and the key parser.
        ByteSequence typeUrlBytes = AsciiUtil.toBytes(AES_GCM_TYPE_URL);
        aesGcmKeyTemplate = new ParametersParser(typeUrlBytes);
        rawAesGcmKeyManager = new KeySerializer(AesGcmKey.class);
        rawAesGcmKeyTemplate = new KeyParser(typeUrlBytes, new ArrayUtils(7));
    }

    /**
     * TINK and RAW each map to one variant, CRUNCHY and LEGACY both give CRUNCHY, and any other
     * value throws with its numeric number in the message.
     */
    public static AesGcmParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesGcmParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesGcmParameters.Variant.CRUNCHY;
            case RAW:
                return AesGcmParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
