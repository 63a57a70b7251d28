/*
 * Declares three ways to parse a ProtoMessage: from a byte array, or from a CodedInput with an
 * ExtensionLookup, either fully or partially; each may throw InvalidProtocolException.
 */
package unnamed;

public interface MessageParser<MessageType> {
    ProtoMessage parseFrom(byte[] data) throws InvalidProtocolException;

    ProtoMessage parseFrom(CodedInput codedInput, ExtensionLookup discardUnknownFields) throws InvalidProtocolException;

    ProtoMessage parsePartialFrom(CodedInput input, ExtensionLookup discardUnknownFields) throws InvalidProtocolException;
}
