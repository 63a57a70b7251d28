/*
 * Holds a device's name, platform id, Android release string and rooted flag as nullable values,
 * with value equality, hashing and a readable toString. The nested serializer maps the four fields
 * to element indices 0 to 3 in declaration order. serialize writes all four fields, and
 * deserialize records each index it reads in a bitmask. The masked constructor checks that bitmask
 * before building the object. The companion hands out the single serializer instance.
 */
package unnamed;

import android.os.Build;

@SerializableAnnotation
public final class DeviceInfo {
  public static final Companion Companion = new Companion();
  public final String deviceName;
  public final Integer platformId;
  public final String systemVersion;
  public final Boolean isRooted;

  public DeviceInfo(String deviceName, Integer platformId, Boolean isRooted) {
    // The public constructor takes systemVersion from the running Android release instead of from
    // a parameter.
    String release = Build.VERSION.RELEASE;
    this.deviceName = deviceName;
    this.platformId = platformId;
    this.systemVersion = release;
    this.isRooted = isRooted;
  }

  // Used by the serializer; the low four bits of seenMask tell which fields were read.
  public DeviceInfo(int seenMask, String deviceName, Integer platformId, String systemVersion, Boolean isRooted) {
    // All four bits must be set; for example, a mask of 7, where isRooted was never read, fails
    // the check and goes to the missing-field error.
    if (15 != (seenMask & 15)) {
      SerializationUtils.throwMissingFieldException(seenMask, 15, DeviceInfoSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.deviceName = deviceName;
    this.platformId = platformId;
    this.systemVersion = systemVersion;
    this.isRooted = isRooted;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DeviceInfo)) {
      return false;
    } else {
      DeviceInfo info = (DeviceInfo) other;
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (!Equality.areEqual(this.deviceName, info.deviceName)) {
        return false;
      } else if (!Equality.areEqual(this.platformId, info.platformId)) {
        return false;
      } else if (!Equality.areEqual(this.systemVersion, info.systemVersion)) {
        return false;
      } else if (!Equality.areEqual(this.isRooted, info.isRooted)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    String deviceName = this.deviceName;
    // Combines the fields with a multiplier of 31, where a null field contributes 0; for example,
    // all four fields null gives 0.
    int hash = (deviceName == null ? 0 : deviceName.hashCode()) * 31;
    Integer platformId = this.platformId;
    hash = (hash + (platformId == null ? 0 : platformId.hashCode())) * 31;
    String systemVersion = this.systemVersion;
    hash = (hash + (systemVersion == null ? 0 : systemVersion.hashCode())) * 31;
    Boolean isRooted = this.isRooted;
    return hash + (isRooted != null ? isRooted.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // A null field appears as the text "null".
    return "DeviceInfo(deviceName=" + this.deviceName + ", platformId=" + this.platformId + ", systemVersion=" + this.systemVersion + ", isRooted=" + this.isRooted + ')';
  }

  @DeprecatedApi
  public static final class DeviceInfoSerializer implements GeneratedSerializer {
    public static final DeviceInfoSerializer INSTANCE = new DeviceInfoSerializer();
    private static final ElementDescriptor descriptor;

    static {
      // Element names are added in the same order as the indices used by serialize and
      // deserialize, and the count of 4 matches them.
      GeneratedDescriptor builder = new GeneratedDescriptor("com.example.kmpLib_mobileRemoteServices.data.DeviceInfo", INSTANCE, 4);
      builder.addElement("deviceName", false);
      builder.addElement("platformId", false);
      builder.addElement("systemVersion", false);
      builder.addElement("isRooted", false);
      descriptor = builder;
    }

    @Override
    public final ElementDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      ElementDescriptor elementDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(elementDescriptor);
      boolean reading = true;
      int seenMask = 0;
      String deviceName = null;
      Integer platformId = null;
      String systemVersion = null;
      Boolean isRooted = null;

      while (reading) {
        // Reads element indices in whatever order the decoder reports them, until -1 ends the
        // structure.
        int index = composite.decodeElementIndex(elementDescriptor);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          // The value read so far is passed back in as the previous value. The bit for this index
          // marks the field as seen even when the decoded value is null.
          deviceName = composite.decodeNullableSerializableElement(elementDescriptor, 0, StringSerializer.INSTANCE, deviceName);
          seenMask |= 1;
        } else if (index == 1) {
          platformId = composite.decodeNullableSerializableElement(elementDescriptor, 1, IntSerializer.INSTANCE, platformId);
          seenMask |= 2;
        } else if (index == 2) {
          systemVersion = composite.decodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, systemVersion);
          seenMask |= 4;
        } else if (index == 3) {
          isRooted = composite.decodeNullableSerializableElement(elementDescriptor, 3, BooleanSerializers.INSTANCE, isRooted);
          seenMask |= 8;
        } else {
          // An index outside 0 to 3 goes to the unknown-field error, and no object is built.
          Errors.unknownField(index);
          return null;
        }
      }

      // endStructure runs only after the loop ends at -1, and before the constructor checks which
      // fields were seen.
      composite.endStructure(elementDescriptor);
      return new DeviceInfo(seenMask, deviceName, platformId, systemVersion, isRooted);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Holds one nullable serializer per element, in index order, with the string serializer
      // shared by elements 0 and 2.
      return new KSerializer[]{BuiltinSerializersKt.nullable(stringSerializer), BuiltinSerializersKt.nullable(IntSerializer.INSTANCE), BuiltinSerializersKt.nullable(stringSerializer), BuiltinSerializersKt.nullable(BooleanSerializers.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
      DeviceInfo info = (DeviceInfo) value;
      ElementDescriptor elementDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(elementDescriptor);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Every field is written, nulls included, so reading this output back sets all four bits.
      composite.encodeNullableSerializableElement(elementDescriptor, 0, stringSerializer, info.deviceName);
      composite.encodeNullableSerializableElement(elementDescriptor, 1, IntSerializer.INSTANCE, info.platformId);
      composite.encodeNullableSerializableElement(elementDescriptor, 2, stringSerializer, info.systemVersion);
      composite.encodeNullableSerializableElement(elementDescriptor, 3, BooleanSerializers.INSTANCE, info.isRooted);
      composite.endStructure(elementDescriptor);
    }
  }

  public static final class Companion {
    /**
     * Returns the shared serializer singleton.
     */
    public final KSerializer<DeviceInfo> serializer() {
      return DeviceInfoSerializer.INSTANCE;
    }
  }
}
