package de.melteza.um.protobuf;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpUpdate {

  public static final class ActionRegistry extends GeneratedMessageLite<ActionRegistry, ActionRegistry.Builder> implements ActionRegistryOrBuilder {
    private ActionRegistry() {
      path_ = "";
      key_ = "";
      value_ = "";
    }

    private int bitField0_;
    public static final int PATH_FIELD_NUMBER = 1;
    private java.lang.String path_;
    /**
     * optional string path = 1;
     */
    @Override
    public boolean hasPath() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional string path = 1;
     */
    @Override
    public java.lang.String getPath() {
      return path_;
    }
    /**
     * optional string path = 1;
     */
    @Override
    public ByteString
        getPathBytes() {
      return ByteString.copyFromUtf8(path_);
    }
    /**
     * optional string path = 1;
     */
    private void setPath(
        java.lang.String value) {
      if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
      path_ = value;
    }
    /**
     * optional string path = 1;
     */
    private void clearPath() {
      bitField0_ = (bitField0_ & ~0x00000001);
      path_ = getDefaultInstance().getPath();
    }
    /**
     * optional string path = 1;
     */
    private void setPathBytes(
        ByteString value) {
      path_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int HKEY_FIELD_NUMBER = 2;
    private int hkey_;
    /**
     * optional int32 hkey = 2;
     */
    @Override
    public boolean hasHkey() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * optional int32 hkey = 2;
     */
    @Override
    public int getHkey() {
      return hkey_;
    }
    /**
     * optional int32 hkey = 2;
     */
    private void setHkey(int value) {
      bitField0_ |= 0x00000002;
      hkey_ = value;
    }
    /**
     * optional int32 hkey = 2;
     */
    private void clearHkey() {
      bitField0_ = (bitField0_ & ~0x00000002);
      hkey_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * optional int32 type = 3;
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * optional int32 type = 3;
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * optional int32 type = 3;
     */
    private void setType(int value) {
      bitField0_ |= 0x00000004;
      type_ = value;
    }
    /**
     * optional int32 type = 3;
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      type_ = 0;
    }

    public static final int KEY_FIELD_NUMBER = 4;
    private java.lang.String key_;
    /**
     * optional string key = 4;
     */
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * optional string key = 4;
     */
    @Override
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * optional string key = 4;
     */
    @Override
    public ByteString
        getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }
    /**
     * optional string key = 4;
     */
    private void setKey(
        java.lang.String value) {
      if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
      key_ = value;
    }
    /**
     * optional string key = 4;
     */
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000008);
      key_ = getDefaultInstance().getKey();
    }
    /**
     * optional string key = 4;
     */
    private void setKeyBytes(
        ByteString value) {
      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int VALUE_FIELD_NUMBER = 5;
    private java.lang.String value_;
    /**
     * optional string value = 5;
     */
    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * optional string value = 5;
     */
    @Override
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * optional string value = 5;
     */
    @Override
    public ByteString
        getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }
    /**
     * optional string value = 5;
     */
    private void setValue(
        java.lang.String value) {
      if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
      value_ = value;
    }
    /**
     * optional string value = 5;
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000010);
      value_ = getDefaultInstance().getValue();
    }
    /**
     * optional string value = 5;
     */
    private void setValueBytes(
        ByteString value) {
      value_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int CONDITION_FIELD_NUMBER = 6;
    private int condition_;
    /**
     * optional int32 condition = 6;
     */
    @Override
    public boolean hasCondition() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * optional int32 condition = 6;
     */
    @Override
    public int getCondition() {
      return condition_;
    }
    /**
     * optional int32 condition = 6;
     */
    private void setCondition(int value) {
      bitField0_ |= 0x00000020;
      condition_ = value;
    }
    /**
     * optional int32 condition = 6;
     */
    private void clearCondition() {
      bitField0_ = (bitField0_ & ~0x00000020);
      condition_ = 0;
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.melteza.um.protobuf.UpUpdate.ActionRegistry prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ActionRegistry}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          de.melteza.um.protobuf.UpUpdate.ActionRegistry, Builder> implements
        de.melteza.um.protobuf.UpUpdate.ActionRegistryOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ActionRegistry.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * optional string path = 1;
       */
      @Override
      public boolean hasPath() {
        return instance.hasPath();
      }
      /**
       * optional string path = 1;
       */
      @Override
      public java.lang.String getPath() {
        return instance.getPath();
      }
      /**
       * optional string path = 1;
       */
      @Override
      public ByteString
          getPathBytes() {
        return instance.getPathBytes();
      }
      /**
       * optional string path = 1;
       */
      public Builder setPath(
          java.lang.String value) {
        copyOnWrite();
        instance.setPath(value);
        return this;
      }
      /**
       * optional string path = 1;
       */
      public Builder clearPath() {
        copyOnWrite();
        instance.clearPath();
        return this;
      }
      /**
       * optional string path = 1;
       */
      public Builder setPathBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPathBytes(value);
        return this;
      }

      /**
       * optional int32 hkey = 2;
       */
      @Override
      public boolean hasHkey() {
        return instance.hasHkey();
      }
      /**
       * optional int32 hkey = 2;
       */
      @Override
      public int getHkey() {
        return instance.getHkey();
      }
      /**
       * optional int32 hkey = 2;
       */
      public Builder setHkey(int value) {
        copyOnWrite();
        instance.setHkey(value);
        return this;
      }
      /**
       * optional int32 hkey = 2;
       */
      public Builder clearHkey() {
        copyOnWrite();
        instance.clearHkey();
        return this;
      }

      /**
       * optional int32 type = 3;
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * optional int32 type = 3;
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * optional int32 type = 3;
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * optional int32 type = 3;
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * optional string key = 4;
       */
      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      /**
       * optional string key = 4;
       */
      @Override
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * optional string key = 4;
       */
      @Override
      public ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * optional string key = 4;
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * optional string key = 4;
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * optional string key = 4;
       */
      public Builder setKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * optional string value = 5;
       */
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * optional string value = 5;
       */
      @Override
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * optional string value = 5;
       */
      @Override
      public ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * optional string value = 5;
       */
      public Builder setValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * optional string value = 5;
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * optional string value = 5;
       */
      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      /**
       * optional int32 condition = 6;
       */
      @Override
      public boolean hasCondition() {
        return instance.hasCondition();
      }
      /**
       * optional int32 condition = 6;
       */
      @Override
      public int getCondition() {
        return instance.getCondition();
      }
      /**
       * optional int32 condition = 6;
       */
      public Builder setCondition(int value) {
        copyOnWrite();
        instance.setCondition(value);
        return this;
      }
      /**
       * optional int32 condition = 6;
       */
      public Builder clearCondition() {
        copyOnWrite();
        instance.clearCondition();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.melteza.um.protobuf.UpUpdate.ActionRegistry();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "path_",
              "hkey_",
              "type_",
              "key_",
              "value_",
              "condition_",
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006" +
                "\u1004\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<de.melteza.um.protobuf.UpUpdate.ActionRegistry> parser = PARSER;
          if (parser == null) {
            synchronized (de.melteza.um.protobuf.UpUpdate.ActionRegistry.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.melteza.um.protobuf.UpUpdate.ActionRegistry>(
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
      }
      throw new NullPointerException();
    }


    private static final de.melteza.um.protobuf.UpUpdate.ActionRegistry DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ActionRegistry();
      GeneratedMessageLite.registerDefaultInstance(
        ActionRegistry.class, DEFAULT_INSTANCE);
    }

    public static de.melteza.um.protobuf.UpUpdate.ActionRegistry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ActionRegistry> PARSER;

    public static Parser<ActionRegistry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ActionRegistryOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * optional string path = 1;
     */
    boolean hasPath();
    /**
     * optional string path = 1;
     */
    java.lang.String getPath();
    /**
     * optional string path = 1;
     */
    ByteString
        getPathBytes();

    /**
     * optional int32 hkey = 2;
     */
    boolean hasHkey();
    /**
     * optional int32 hkey = 2;
     */
    int getHkey();

    /**
     * optional int32 type = 3;
     */
    boolean hasType();
    /**
     * optional int32 type = 3;
     */
    int getType();

    /**
     * optional string key = 4;
     */
    boolean hasKey();
    /**
     * optional string key = 4;
     */
    java.lang.String getKey();
    /**
     * optional string key = 4;
     */
    ByteString
        getKeyBytes();

    /**
     * optional string value = 5;
     */
    boolean hasValue();
    /**
     * optional string value = 5;
     */
    java.lang.String getValue();
    /**
     * optional string value = 5;
     */
    ByteString
        getValueBytes();

    /**
     * optional int32 condition = 6;
     */
    boolean hasCondition();
    /**
     * optional int32 condition = 6;
     */
    int getCondition();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
