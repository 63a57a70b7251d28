/*
 * Implements the Schema operations for messages whose unknown fields are written in the MessageSet
 * group layout, optionally with an extension set. The hasExtensions flag is fixed in the
 * constructor from the prototype and decides whether equality, hashing, merging and size also look
 * at extensions. writeTo and getSerializedSize both walk unknownFields.tags and objects by index
 * up to count, and the computed size is cached in memoizedSerializedSize. newInstance yields a
 * message to merge into, and makeImmutable freezes both its unknown fields and its extensions.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema implements Schema {
    /**
     * True when the prototype is an ExtendableMessage. It is decided once, so every method gives
     * the same answer for every message of this schema.
     */
    public final boolean hasExtensions;
    public final SerializableMessage message;

    public MessageSchema(GeometryUtils unused, SerializableMessage message) {
        this.hasExtensions = message instanceof ExtendableMessage;
        this.message = message;
    }

    @Override
    public final LiteMessage newInstance() {
        SerializableMessage message = this.message;
        // A LiteMessage prototype supplies a fresh mutable instance directly; any other prototype
        // goes through a builder.
        if (message instanceof LiteMessage) {
            LiteMessage instance = ((LiteMessage) message).newMutableInstance();
            return instance;
        }
        else
        {
            MessageBuilder builder = message.newBuilderForType();
            boolean mutable = builder.instance.isMutable();
            LiteMessage instance = builder.instance;
            // A builder instance that is still mutable is made immutable before it is returned;
            // one that is already immutable is returned unchanged.
            if (!mutable) {
                return instance;
            }
            instance.makeImmutable();
            return builder.instance;
        }
    }

    @Override
    public final void makeImmutable(Object message) {
        UnknownFieldSet unknownFields = ((LiteMessage) message).unknownFields;
        // Clears the mutable flag only if it is set, then freezes the extensions, so the message
        // must be an ExtendableMessage.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        ((ExtendableMessage) message).extensions.makeImmutable();
    }

    @Override
    public final void writeTo(Object message, OutputWriter writer) throws IOException {
        Iterator iterator = ((ExtendableMessage) message).extensions.iterator();
        if (iterator.hasNext()) {
            Map.Entry<ExtensionDescriptor, Object> entry = (Map.Entry<ExtensionDescriptor, Object>) iterator.next();
            entry.getKey().javaType();
            throw null;
        }
        UnknownFieldSet unknownFields = ((LiteMessage) message).unknownFields;
        // Each unknown field becomes one group. Tag 11 is (1<<3)|3, which starts group field 1;
        // field 2 carries the field number; field 3 carries the payload; and tag 12, (1<<3)|4,
        // ends the group. The >>> 3 drops the three wire-type bits, so stored tag 42 gives field
        // number 5.
        for (int index = 0; index < unknownFields.count; index++) {
            int getFieldNumber = unknownFields.tags[index] >>> 3;
            Object o = unknownFields.objects[index];
            CodedOutput output = writer.output;
            if (o instanceof BytesValue)  {
                BytesValue output1 = (BytesValue) o;
                output.writeRawVarint(11);
                output.writeUInt32Field(2, getFieldNumber);
                output.writeBytesField(3, output1);
                output.writeRawVarint(12);
            }
            else
            {
                // A message payload is written by hand as field 3: tag 26 is (3<<3)|2,
                // length-delimited, followed by the payload's size and then its bytes.
                SerializableMessage message1 = (SerializableMessage) o;
                output.writeRawVarint(11);
                output.writeUInt32Field(2, getFieldNumber);
                output.writeRawVarint(26);
                output.writeRawVarint(message1.getSerializedSize());
                message1.writeTo(output);
                output.writeRawVarint(12);
            }
        }
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] serialized, int arrayPosition, int limit, ExtensionLookup extensionRegistry) throws IOException {
        LiteMessage liteMessage = (LiteMessage) message;
        // The shared DEFAULT_INSTANCE is replaced with a fresh set before any merge, so this
        // message does not write into the shared default.
        if (liteMessage.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE)
            liteMessage.unknownFields = UnknownFieldSet.newInstance();
        ExtendableMessage extensions = (ExtendableMessage) message;
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        ExtendableMessage extensions = (ExtendableMessage) message;
        // Only the extension set decides the result; unknown fields are not checked.
        return extensions.extensions.isInitialized();
    }

    @Override
    public final boolean equals(LiteMessage x,  LiteMessage y) {
        // A mismatch in unknown fields returns false without looking at extensions; extensions are
        // compared only when hasExtensions is true.
        if (!x.unknownFields.equals(y.unknownFields)) {
            return false;
        }
        if (hasExtensions) {
            return ((ExtendableMessage) x).extensions.equals(((ExtendableMessage) y).extensions);
        }
        return true;
    }

    @Override
    public final void mergeFrom(Object first, Object second) {
        // Unknown fields of second are merged into first through SchemaSupport before extensions
        // are considered.
        SchemaSupport.mergeUnknownFields(first, second);
        if (hasExtensions) {
            ExtendableMessage extensions = (ExtendableMessage) second;
            if (!extensions.extensions.fields.isEmpty()) {
                ExtendableMessage second1 = (ExtendableMessage) first;
                throw null;
            }
        }
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        UnknownFieldSet unknownFields = message.unknownFields;
        int size = unknownFields.memoizedSerializedSize;
        // -1 marks a size that has not been computed yet; once stored, later calls reuse it
        // without walking the fields.
        if (size == -1) {
            size = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                int getFieldNumber = unknownFields.tags[index] >>> 3;
                BytesValue bytes = (BytesValue) unknownFields.objects[index];
                // Each entry counts the start and end group tags (raw, counted twice), the field 2
                // tag plus the varint of the field number, and the field 3 part from
                // SizeMath.sumSizes. A field number of 200 costs 2 bytes as a varint, while 5
                // costs 1.
                int raw =      CodedOutput.computeVarintSize(8);
                int raw1p =    CodedOutput.computeVarintSize(16);
                int raw2 =     CodedOutput.computeVarintSize(getFieldNumber);
                int raw2p = raw1p + raw2;
                int raw3 =     CodedOutput.computeVarintSize(24);
                int raw3p = bytes.size();
                size += raw + raw + raw2p + SizeMath.sumSizes(raw3p, raw3p, raw3);
            }
            unknownFields.memoizedSerializedSize = size;
        }
        if (hasExtensions) {
            ExtendableMessage extensions = (ExtendableMessage) message;
            SortedEntryMap fields = extensions.extensions.fields;
            if (fields.entryCount > 0) {
                ExtensionFieldSet.messageSetEntrySize(fields.entryAt(0));
                throw null;
            }
            Iterator iterator = fields.overflowEntries().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ExtensionFieldSet.messageSetEntrySize(entry);
                throw null;
            }
        }
        return size;
    }

    @Override
    public final int hashCodeOf(LiteMessage message) {
        // Combines the hashes as extensions hash + 53 × unknown-field hash; for example, 2 and 7
        // give 7 + 106 = 113. Without extensions only the unknown-field hash is used, which
        // matches equals.
        int hash = message.unknownFields.hashCode();
        if (hasExtensions) {
            ExtendableMessage extensions = (ExtendableMessage) message;
            return extensions.extensions.fields.hashCode() + (hash * 53);
        }
        return hash;
    }
}
