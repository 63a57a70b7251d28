/*
 * Message that reports its encoded size, writes itself to a CodedOutput and creates builders of
 * its type.
 */
package unnamed;

import java.io.IOException;

public interface SerializableMessage extends MessageBase {
    int getSerializedSize();

    LiteMessage.Builder newBuilderForType();

    void writeTo(CodedOutput output) throws IOException;
}
