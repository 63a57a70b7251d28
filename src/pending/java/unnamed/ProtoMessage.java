package unnamed;

public final class ProtoMessage extends MessageLiteBase<ProtoMessage, ProtoMessage.Builder> implements MessageContract {
   private static volatile MessageParser<ProtoMessage> PARSER;
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

   static {
      MessageLiteBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoMessage parseFrom(ByteSource bytes, ExtensionSet extensions) throws InvalidMessageException {
      return MessageLiteBase.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
   }

   @Override
   public final MessageLiteBase getDefaultInstanceForType() {
      return this.lookupDefaultInstance();
   }

   @Override
   public final Object dispatch(MessageLiteBase.Operation operation) {
      switch(operation) {
      case NEW_MUTABLE_INSTANCE:
         return new ProtoMessage();
      case NEW_BUILDER:
         return new ProtoMessage.Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         MessageParser<ProtoMessage> parser = PARSER;
         if (parser == null) {
            MessageParser created;
            synchronized(ProtoMessage.class) {
               created = PARSER;
               if (created == null) {
                  created = new MessageLiteBase.DefaultParser<>();
                  PARSER = created;
               }
            }
            return created;
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         break;
      default:
         Failures.unsupported();
         break;
      }
      return null;
   }

   @Override
   public final MessageLiteBase.AbstractBuilder newBuilderForType() {
      return this.newBuilder();
   }

   public static final class Builder extends MessageLiteBase.AbstractBuilder<ProtoMessage, ProtoMessage.Builder> implements MessageContract {
      @Override
      public final MessageLiteBase buildPartial() {
         return this.doBuildPartial();
      }

      @Override
      public final MessageLiteBase getDefaultInstanceForType() {
         return this.defaultMessage;
      }

      public Builder(MessageLiteBase message) {
         super(message);
      }
   }
}
