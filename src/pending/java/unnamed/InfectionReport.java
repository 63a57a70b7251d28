/*
 * Holds one detection record of nine fields (a type, a path, file, app and package names, a size
 * in bytes, a detection name, a sha256 string and a scan type), with value equality and a
 * kotlinx.serialization serializer. The nested Serializer writes the fields as elements 0 to 8 in
 * a fixed order. It reads them back in whatever order the decoder yields and sets one bit per
 * element in a mask. The first constructor takes that mask and builds the object only if all nine
 * bits are set. Companion.serializer() returns the single Serializer instance.
 */
package unnamed;

@Serializable
public final class InfectionReport {
   public static final Companion Companion = new Companion();
   /**
    * There is one lazy serializer slot per element index. Only 0 (infectionType) and 8 (scanType)
    * are filled, because the other elements use the string and long serializers chosen in
    * childSerializers().
    */
   public static final Lazy<KSerializer<Object>>[] childSerializers;
   public final InfectionType infectionType;
   public final String path;
   public final String fileName;
   public final String appName;
   public final long sizeInBytes;
   public final String packageName;
   public final String detectionName;
   public final String sha256;
   public final ReportScanType scanType;

   static {
      // PUBLICATION mode avoids locking: concurrent first callers may each build a serializer, and
      // one value is kept.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      childSerializers = new Lazy[]{LazyKt.lazy(mode, new SerializerProvider(23)), null, null, null, null, null, null, null, LazyKt.lazy(mode, new SerializerProvider(24))};
   }

   /**
    * Called by deserialize, where seen carries one bit per element, from bit 0 for infectionType
    * up to bit 8 for scanType.
    */
   public InfectionReport(int seen, InfectionType infectionType, String path, String fileName, String appName, long sizeInBytes, String packageName, String detectionName, String sha256, ReportScanType scanType) {
      // 0x1ff is 511, the nine low bits. A mask missing any bit fails this test and raises the
      // missing-field exception. For example, the mask is 383 when sha256 (bit 0x80) was never
      // read.
      if (511 != (seen & 0x1ff)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 511, Serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.infectionType = infectionType;
         this.path = path;
         this.fileName = fileName;
         this.appName = appName;
         this.sizeInBytes = sizeInBytes;
         this.packageName = packageName;
         this.detectionName = detectionName;
         this.sha256 = sha256;
         this.scanType = scanType;
      }
   }

   /**
    * The getClass() calls throw NullPointerException for a null infectionType, path, fileName,
    * appName, packageName, detectionName or scanType before any field is set.
    */
   public InfectionReport(InfectionType infectionType, String path, String fileName, String appName, long sizeInBytes, String packageName, String detectionName, String sha256, ReportScanType scanType) {
      infectionType.getClass();
      path.getClass();
      fileName.getClass();
      appName.getClass();
      packageName.getClass();
      detectionName.getClass();
      scanType.getClass();
      this.infectionType = infectionType;
      this.path = path;
      this.fileName = fileName;
      this.appName = appName;
      this.sizeInBytes = sizeInBytes;
      this.packageName = packageName;
      this.detectionName = detectionName;
      this.sha256 = sha256;
      this.scanType = scanType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfectionReport)) {
         return false;
      } else {
         InfectionReport report = (InfectionReport)other;
         // The two typed fields are compared by reference, the strings with Intrinsics.areEqual
         // and the size as a primitive. Fields are checked in declaration order, and the first
         // mismatch returns false.
         if (this.infectionType != report.infectionType) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, report.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileName, report.fileName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appName, report.appName)) {
            return false;
         } else if (this.sizeInBytes != report.sizeInBytes) {
            return false;
         } else if (!Intrinsics.areEqual(this.packageName, report.packageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detectionName, report.detectionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sha256, report.sha256)) {
            return false;
         } else {
            return this.scanType == report.scanType;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order through HashCombiner.combine with 31, with the size
      // passing through ArrayUtils.hashLong. scanType's hash is added last without a further
      // multiply.
      int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(ArrayUtils.hashLong(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.infectionType.hashCode() * 31, this.path, 31), this.fileName, 31), this.appName, 31), 31, this.sizeInBytes), this.packageName, 31), this.detectionName, 31), this.sha256, 31);
      return this.scanType.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The labels follow the field names except for scanType, which is printed as
      // infectionScanType to match its serial name.
      StringBuilder builder = new StringBuilder("InfectionReport(infectionType=");
      builder.append(this.infectionType);
      builder.append(", path=");
      builder.append(this.path);
      builder.append(", fileName=");
      ErrorLog.appendAll(builder, this.fileName, ", appName=", this.appName, ", sizeInBytes=");
      builder.append(this.sizeInBytes);
      builder.append(", packageName=");
      builder.append(this.packageName);
      ErrorLog.appendAll(builder, ", detectionName=", this.detectionName, ", sha256=", this.sha256);
      builder.append(", infectionScanType=");
      builder.append(this.scanType);
      builder.append(")");
      return builder.toString();
   }

   @Deprecated
   public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("de.melteza.kmpLib_mobileRemoteServices.report.InfectionReport", INSTANCE, 9);
         // Every element is added as non-optional. The first element is serialized as "type" and
         // the last as "infectionScanType", so the serial names differ from the field names at
         // those two places.
         builder.addElement("type", false);
         builder.addElement("path", false);
         builder.addElement("fileName", false);
         builder.addElement("appName", false);
         builder.addElement("sizeInBytes", false);
         builder.addElement("packageName", false);
         builder.addElement("detectionName", false);
         builder.addElement("sha256", false);
         builder.addElement("infectionScanType", false);
         descriptor = builder;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         Lazy<KSerializer<Object>>[] serializers = InfectionReport.childSerializers;
         // The locals start as null or zero and become meaningful only once the constructor's mask
         // check passes.
         int seen = 0;
         InfectionType infectionType = null;
         String path = null;
         String fileName = null;
         String appName = null;
         String packageName = null;
         String detectionName = null;
         String sha256 = null;
         long sizeInBytes = 0L;
         boolean reading = true;
         ReportScanType scanType = null;
         // decodeElementIndex yields element indexes until it returns -1, which ends the loop. A
         // repeated index overwrites the value read earlier.
         while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  // The typed elements go through the lazy child serializer, with the value held
                  // so far passed as the previous value.
                  infectionType = (InfectionType)composite.decodeSerializableElement(desc, 0, serializers[0].getValue(), infectionType);
                  seen |= 1;
                  continue;
               case 1:
                  path = composite.decodeStringElement(desc, 1);
                  seen |= 2;
                  continue;
               case 2:
                  fileName = composite.decodeStringElement(desc, 2);
                  seen |= 4;
                  continue;
               case 3:
                  appName = composite.decodeStringElement(desc, 3);
                  seen |= 8;
                  continue;
               case 4:
                  sizeInBytes = composite.decodeLongElement(desc, 4);
                  seen |= 0x10;
                  continue;
               case 5:
                  packageName = composite.decodeStringElement(desc, 5);
                  seen |= 0x20;
                  continue;
               case 6:
                  detectionName = composite.decodeStringElement(desc, 6);
                  seen |= 0x40;
                  continue;
               case 7:
                  sha256 = composite.decodeStringElement(desc, 7);
                  seen |= 0x80;
                  continue;
               case 8:
                  scanType = (ReportScanType)composite.decodeSerializableElement(desc, 8, serializers[8].getValue(), scanType);
                  seen |= 0x100;
                  continue;
               default:
                  // Any index outside 0 to 8 throws an unknown-field error.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }

         // The structure opened above is closed before the object is built.
         composite.endStructure(desc);
         return new InfectionReport(seen, infectionType, path, fileName, appName, sizeInBytes, packageName, detectionName, sha256, scanType);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         Lazy<KSerializer<Object>>[] serializers = InfectionReport.childSerializers;
         // Entry i of this array is the serializer for element i, so it must stay in step with the
         // descriptor order.
         KSerializer<?>[] result = new KSerializer[9];
         result[0] = serializers[0].getValue();
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         result[1] = stringSerializer;
         result[2] = stringSerializer;
         result[3] = stringSerializer;
         result[4] = LongSerializer.INSTANCE;
         result[5] = stringSerializer;
         result[6] = stringSerializer;
         result[7] = stringSerializer;
         result[8] = serializers[8].getValue();
         return result;
      }

      @Override
      public final void serialize(Encoder encoder, Object value) {
         InfectionReport report = (InfectionReport)value;
         // getClass() throws NullPointerException for a null value before the structure is opened.
         report.getClass();
         SerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         Lazy<KSerializer<Object>>[] serializers = InfectionReport.childSerializers;
         // Writes all nine elements on every call, in index order, and then closes the structure.
         composite.encodeSerializableElement(desc, 0, serializers[0].getValue(), report.infectionType);
         composite.encodeStringElement(desc, 1, report.path);
         composite.encodeStringElement(desc, 2, report.fileName);
         composite.encodeStringElement(desc, 3, report.appName);
         composite.encodeLongElement(desc, 4, report.sizeInBytes);
         composite.encodeStringElement(desc, 5, report.packageName);
         composite.encodeStringElement(desc, 6, report.detectionName);
         composite.encodeStringElement(desc, 7, report.sha256);
         composite.encodeSerializableElement(desc, 8, serializers[8].getValue(), report.scanType);
         composite.endStructure(desc);
      }
   }

   public static final class Companion {
      /**
       * Every call returns the same Serializer.INSTANCE.
       */
      public final KSerializer<InfectionReport> serializer() {
         return Serializer.INSTANCE;
      }
   }
}
