/*
 * A Node that can consume a MessagePacket and map one InboundMessage to another InboundMessage.
 */
package unnamed;

public interface MessageHandler extends Node {
    void handle(MessagePacket packet);

    InboundMessage transform(InboundMessage packet);
}
