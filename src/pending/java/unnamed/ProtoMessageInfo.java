/*
 * Holds a message's default instance, info string and objects, and reads a flags integer from the
 * start of info that isMessageSet and getSyntax test bit by bit.
 */
package unnamed;

public final class ProtoMessageInfo implements ProtoSchemaInfo {

    public final SerializableMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(GeneratedProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // flags are encoded as 13-bit chunks in chars at or above 0xD800, ending with a smaller char
        int value = first & 0x1FFF;
        int shift = 13;
        int index = 1;
        char result;
        while (true) {
            int nextIndex = index + 1;
            result = info.charAt(index);
            if (result < '\ud800') {
                break;
            }
            value |= (result & 0x1FFF) << shift;
            shift += 13;
            index = nextIndex;
        }
        // The final char supplies the top bits: chars 0xD805 then 0x0003 give 5 | (3 << 13) =
        // 24581.
        this.flags = value | (result << shift);
    }

    @Override
    public final boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final SerializableMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final SyntaxKind getSyntax() {
        int flag = this.flags;
        // Bit 1 wins over bit 4: flags 5 still reports PROTO2; only 4 without 1 gives EDITIONS,
        // and neither gives PROTO3.
        if ((flag & 1) != 0) {
            return SyntaxKind.PROTO2;
        }
        if ((flag & 4) == 4) {
            return SyntaxKind.EDITIONS;
        }
        return SyntaxKind.PROTO3;
    }
}
