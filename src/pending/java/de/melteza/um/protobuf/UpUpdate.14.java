package de.melteza.um.protobuf;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.MessageParser;

public final class UpUpdate {

  public static final class ActionResult extends
      GeneratedMessageLite<
          ActionResult, ActionResult.Builder> implements
      ActionResultOrBuilder {
    private ActionResult() {
      action_ = "";
    }
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    /**
     * <code>error = 1;</code>
     */
    @java.lang.Override
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>error = 1;</code>
     */
    @java.lang.Override
    public int getError() {
      return error_;
    }
    /**
     * <code>error = 1;</code>
     */
    private void setError(int value) {
      bitField0_ |= 0x00000001;
      error_ = value;
    }
    /**
     * <code>error = 1;</code>
     */
    private void clearError() {
      bitField0_ = (bitField0_ & ~0x00000001);
      error_ = 0;
    }

    public static final int ACTIONFILE_FIELD_NUMBER = 2;
    private ActionFile actionFile_;
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    @java.lang.Override
    public boolean hasActionFile() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    @java.lang.Override
    public ActionFile getActionFile() {
      return actionFile_ == null ? ActionFile.getDefaultInstance() : actionFile_;
    }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    private void setActionFile(ActionFile value) {
      value.getClass();
  actionFile_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeActionFile(ActionFile value) {
      value.getClass();
  if (actionFile_ != null &&
        actionFile_ != ActionFile.getDefaultInstance()) {
      actionFile_ =
        ActionFile.newBuilder(actionFile_).mergeFrom(value).buildPartial();
    } else {
      actionFile_ = value;
    }
    bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    private void clearActionFile() {  actionFile_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ACTIONREGISTRY_FIELD_NUMBER = 3;
    private ActionRegistry actionRegistry_;
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    @java.lang.Override
    public boolean hasActionRegistry() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    @java.lang.Override
    public ActionRegistry getActionRegistry() {
      return actionRegistry_ == null ? ActionRegistry.getDefaultInstance() : actionRegistry_;
    }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    private void setActionRegistry(ActionRegistry value) {
      value.getClass();
  actionRegistry_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeActionRegistry(ActionRegistry value) {
      value.getClass();
  if (actionRegistry_ != null &&
        actionRegistry_ != ActionRegistry.getDefaultInstance()) {
      actionRegistry_ =
        ActionRegistry.newBuilder(actionRegistry_).mergeFrom(value).buildPartial();
    } else {
      actionRegistry_ = value;
    }
    bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    private void clearActionRegistry() {  actionRegistry_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int ACTION_FIELD_NUMBER = 4;
    private java.lang.String action_;
    /**
     * <code>optional string action = 4;</code>
     */
    @java.lang.Override
    public boolean hasAction() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string action = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getAction() {
      return action_;
    }
    /**
     * <code>optional string action = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getActionBytes() {
      return ByteString.copyFromUtf8(action_);
    }
    /**
     * <code>optional string action = 4;</code>
     */
    private void setAction(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      action_ = value;
    }
    /**
     * <code>optional string action = 4;</code>
     */
    private void clearAction() {
      bitField0_ = (bitField0_ & ~0x00000008);
      action_ = getDefaultInstance().getAction();
    }
    /**
     * <code>optional string action = 4;</code>
     */
    private void setActionBytes(
        ByteString value) {
      action_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.melteza.um.protobuf.UpUpdate.ActionResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code ActionResult}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          de.melteza.um.protobuf.UpUpdate.ActionResult, Builder> implements
        de.melteza.um.protobuf.UpUpdate.ActionResultOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ActionResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>error = 1;</code>
       */
      @java.lang.Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * <code>error = 1;</code>
       */
      @java.lang.Override
      public int getError() {
        return instance.getError();
      }
      /**
       * <code>error = 1;</code>
       */
      public Builder setError(int value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>error = 1;</code>
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      @java.lang.Override
      public boolean hasActionFile() {
        return instance.hasActionFile();
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      @java.lang.Override
      public ActionFile getActionFile() {
        return instance.getActionFile();
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder setActionFile(ActionFile value) {
        copyOnWrite();
        instance.setActionFile(value);
        return this;
        }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder setActionFile(
          ActionFile.Builder builderForValue) {
        copyOnWrite();
        instance.setActionFile(builderForValue.build());
        return this;
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder mergeActionFile(ActionFile value) {
        copyOnWrite();
        instance.mergeActionFile(value);
        return this;
      }
      /**
       * <code>optional ActionFile actionFile = 2;</code>
       */
      public Builder clearActionFile() {  copyOnWrite();
        instance.clearActionFile();
        return this;
      }

      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      @java.lang.Override
      public boolean hasActionRegistry() {
        return instance.hasActionRegistry();
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      @java.lang.Override
      public ActionRegistry getActionRegistry() {
        return instance.getActionRegistry();
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder setActionRegistry(ActionRegistry value) {
        copyOnWrite();
        instance.setActionRegistry(value);
        return this;
        }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder setActionRegistry(
          ActionRegistry.Builder builderForValue) {
        copyOnWrite();
        instance.setActionRegistry(builderForValue.build());
        return this;
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder mergeActionRegistry(ActionRegistry value) {
        copyOnWrite();
        instance.mergeActionRegistry(value);
        return this;
      }
      /**
       * <code>optional ActionRegistry actionRegistry = 3;</code>
       */
      public Builder clearActionRegistry() {  copyOnWrite();
        instance.clearActionRegistry();
        return this;
      }

      /**
       * <code>optional string action = 4;</code>
       */
      @java.lang.Override
      public boolean hasAction() {
        return instance.hasAction();
      }
      /**
       * <code>optional string action = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getAction() {
        return instance.getAction();
      }
      /**
       * <code>optional string action = 4;</code>
       */
      @java.lang.Override
      public ByteString
          getActionBytes() {
        return instance.getActionBytes();
      }
      /**
       * <code>optional string action = 4;</code>
       */
      public Builder setAction(
          java.lang.String value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <code>optional string action = 4;</code>
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }
      /**
       * <code>optional string action = 4;</code>
       */
      public Builder setActionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setActionBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.melteza.um.protobuf.UpUpdate.ActionResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "error_",
              "actionFile_",
              "actionRegistry_",
              "action_",
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003" +
                "\u1009\u0002\u0004\u1008\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          MessageParser<de.melteza.um.protobuf.UpUpdate.ActionResult> parser = PARSER;
          if (parser == null) {
            synchronized (de.melteza.um.protobuf.UpUpdate.ActionResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.melteza.um.protobuf.UpUpdate.ActionResult>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default:
        throw null;
      }
    }


    private static final de.melteza.um.protobuf.UpUpdate.ActionResult DEFAULT_INSTANCE;
    static {
      ActionResult defaultInstance = new ActionResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ActionResult.class, defaultInstance);
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<de.melteza.um.protobuf.UpUpdate.ActionResult> PARSER;

    public static MessageParser<de.melteza.um.protobuf.UpUpdate.ActionResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ActionResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>error = 1;</code>
     */
    boolean hasError();
    /**
     * <code>error = 1;</code>
     */
    int getError();

    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    boolean hasActionFile();
    /**
     * <code>optional ActionFile actionFile = 2;</code>
     */
    ActionFile getActionFile();

    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    boolean hasActionRegistry();
    /**
     * <code>optional ActionRegistry actionRegistry = 3;</code>
     */
    ActionRegistry getActionRegistry();

    /**
     * <code>optional string action = 4;</code>
     */
    boolean hasAction();
    /**
     * <code>optional string action = 4;</code>
     */
    java.lang.String getAction();
    /**
     * <code>optional string action = 4;</code>
     */
    ByteString
        getActionBytes();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }

}
