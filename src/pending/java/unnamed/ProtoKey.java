package unnamed;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

/**
 * An implementation of {@link SerializedKey}. It also keeps an {@link ImmutableBytes} form
 * of {@code typeUrl}.
 */
public final class ProtoKey implements SerializedKey {

   public final String typeUrl;
   public final ImmutableBytes typeUrlBytes;
   public final ValueBytes keyData;
   public final KeyDataProto.MaterialType keyTemplate;
   public final OutputPrefixType outputPrefixType;
   @Nullable public final Integer idRequirement;

   /**
    * @param outputPrefixType the prefix type of this key
    * @param idRequirement the id requirement for this key
    */
   public ProtoKey(
           String typeUrl,
           ValueBytes keyData,
           KeyDataProto.MaterialType keyTemplate,
           OutputPrefixType outputPrefixType,
           @Nullable Integer idRequirement) {
      this.typeUrl = typeUrl;
      // The byte form of typeUrl is computed once, at construction.
      this.typeUrlBytes = Utf8Codec.toBytes(typeUrl);
      this.keyData = keyData;
      this.keyTemplate = keyTemplate;
      this.outputPrefixType = outputPrefixType;
      this.idRequirement = idRequirement;
   }

   /** Creates a ProtoKey if it satisfies the constraints. */
   public static ProtoKey create(
           String typeUrl,
           ValueBytes keyData,
           KeyDataProto.MaterialType keyTemplate,
           OutputPrefixType outputPrefixType,
           @Nullable Integer idRequirement)
           throws GeneralSecurityException {
      // The RAW prefix forbids an id requirement, and every other prefix demands one. The
      // constructor does not check this, so only create enforces the pairing.
      if (outputPrefixType == OutputPrefixType.RAW) {
         if (idRequirement != null) {
            Errors.generalSecurity(
                    "Keys with output prefix type raw should not have an id requirement.");
            return null;
         }
      } else if (idRequirement == null) {
         Errors.generalSecurity(
                 "Keys with output prefix type different from raw should have an id requirement.");
         return null;
      }
      return new ProtoKey(typeUrl, keyData, keyTemplate, outputPrefixType, idRequirement);
   }
}
