package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * The constructor copies the builder's maps, so later changes to the builder do not reach this
 * registry. The copies are shallow.
 */
public final class TypeRegistry {
    public final HashMap objectEncoders;
    public final HashMap objectDecoders;
    public final HashMap classEncoders;
    public final HashMap classDecoders;

    public TypeRegistry(Builder builder) {
        this.objectEncoders = new HashMap<>(builder.objectEncoders);
        this.objectDecoders = new HashMap<>(builder.objectDecoders);
        this.classEncoders = new HashMap<>(builder.classEncoders);
        this.classDecoders = new HashMap<>(builder.classDecoders);
    }

    /**
     * Equality and hash use both fields, so the key works in HashMap. equals dereferences the
     * fields of the other key, so those fields must not be null.
     */
    public static final class ObjectIdentifierKey {
        public final Class<? extends Serialization> type;
        public final ByteString2 identifier;

        public ObjectIdentifierKey(Class<? extends Serialization> cls, ByteString2 identifier) {
            this.type = cls;
            this.identifier = identifier;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIdentifierKey)) {
                return false;
            }
            ObjectIdentifierKey objectIdentifierKey = (ObjectIdentifierKey) obj;
            return objectIdentifierKey.type.equals(this.type) && objectIdentifierKey.identifier.equals(this.identifier);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(this.type, this.identifier);
        }

        @Override
        public final String toString() {
            return this.type.getSimpleName() + ", object identifier: " + this.identifier;
        }
    }

    /**
     * Same contract as ObjectIdentifierKey, keyed on the Java type and the serialization type.
     * Neither field may be null.
     */
    public static final class SerializationKey {
        public final Class<?> javaType;
        public final Class<? extends Serialization> serializationType;

        public SerializationKey(Class<?> cls, Class<? extends Serialization> cls2) {
            this.javaType = cls;
            this.serializationType = cls2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof SerializationKey)) {
                return false;
            }
            SerializationKey serializationKey = (SerializationKey) obj;
            return serializationKey.javaType.equals(this.javaType) && serializationKey.serializationType.equals(this.serializationType);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(this.javaType, this.serializationType);
        }

        @Override
        public final String toString() {
            return this.javaType.getSimpleName() + " with serialization type: " + this.serializationType.getSimpleName();
        }
    }

    public static final class Builder {
        public final HashMap objectEncoders;
        public final HashMap objectDecoders;
        public final HashMap classEncoders;
        public final HashMap classDecoders;

        public Builder() {
            this.objectEncoders = new HashMap<>();
            this.objectDecoders = new HashMap<>();
            this.classEncoders = new HashMap<>();
            this.classDecoders = new HashMap<>();
        }

        /**
         * Copies the registry's maps, so editing this builder leaves the source registry
         * unchanged.
         */
        public Builder(TypeRegistry registry) {
            this.objectEncoders = new HashMap<>(registry.objectEncoders);
            this.objectDecoders = new HashMap<>(registry.objectDecoders);
            this.classEncoders = new HashMap<>(registry.classEncoders);
            this.classDecoders = new HashMap<>(registry.classDecoders);
        }
    }
}
