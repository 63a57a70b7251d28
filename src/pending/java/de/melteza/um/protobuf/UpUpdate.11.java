package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpUpdate {

  public static final class ComputerId
      extends GeneratedMessageLite<
          ComputerId, ComputerId.Builder> implements ComputerIdOrBuilder {
    private ComputerId() {
    }
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * <code>optional int32 value = 1;</code>
     * @return Whether the value field is set.
     */
    @Override
    public boolean hasValue() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional int32 value = 1;</code>
     * @return The value.
     */
    @Override
    public int getValue() {
      return value_;
    }
    /**
     * <code>optional int32 value = 1;</code>
     * @param value The value to set.
     */
    private void setValue(int value) {
      bitField0_ |= 1;
      value_ = value;
    }
    /**
     * <code>optional int32 value = 1;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~1);
      value_ = 0;
    }

    public static final int COMPONENT_FIELD_NUMBER = 2;
    private String component_ = "";
    /**
     * <code>optional string component = 2;</code>
     * @return Whether the component field is set.
     */
    @Override
    public boolean hasComponent() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>optional string component = 2;</code>
     * @return The component.
     */
    @Override
    public String getComponent() {
      return component_;
    }
    /**
     * <code>optional string component = 2;</code>
     * @return The bytes for component.
     */
    @Override
    public ByteString
        getComponentBytes() {
      return ByteString.copyFromUtf8(component_);
    }
    /**
     * <code>optional string component = 2;</code>
     * @param value The component to set.
     */
    private void setComponent(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 2;
      component_ = value;
    }
    /**
     * <code>optional string component = 2;</code>
     */
    private void clearComponent() {
      bitField0_ = (bitField0_ & ~2);
      component_ = getDefaultInstance().getComponent();
    }
    /**
     * <code>optional string component = 2;</code>
     * @param value The bytes for component to set.
     */
    private void setComponentBytes(
        ByteString value) {
      component_ = value.toStringUtf8();
      bitField0_ |= 2;
    }

    public static ComputerId parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerId parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerId parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerId parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerId parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerId parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerId parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerId parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerId parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerId parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerId parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerId parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ComputerId prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ComputerId, Builder> implements
        ComputerIdOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ComputerId.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 value = 1;</code>
       * @return Whether the value field is set.
       */
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * <code>optional int32 value = 1;</code>
       * @return The value.
       */
      @Override
      public int getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional int32 value = 1;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(int value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional int32 value = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      /**
       * <code>optional string component = 2;</code>
       * @return Whether the component field is set.
       */
      @Override
      public boolean hasComponent() {
        return instance.hasComponent();
      }
      /**
       * <code>optional string component = 2;</code>
       * @return The component.
       */
      @Override
      public String getComponent() {
        return instance.getComponent();
      }
      /**
       * <code>optional string component = 2;</code>
       * @return The bytes for component.
       */
      @Override
      public ByteString
          getComponentBytes() {
        return instance.getComponentBytes();
      }
      /**
       * <code>optional string component = 2;</code>
       * @param value The component to set.
       * @return This builder for chaining.
       */
      public Builder setComponent(
          String value) {
        copyOnWrite();
        instance.setComponent(value);
        return this;
      }
      /**
       * <code>optional string component = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearComponent() {
        copyOnWrite();
        instance.clearComponent();
        return this;
      }
      /**
       * <code>optional string component = 2;</code>
       * @param value The bytes for component to set.
       * @return This builder for chaining.
       */
      public Builder setComponentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setComponentBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComputerId();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "value_",
              "component_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ComputerId> parser = PARSER;
          if (parser == null) {
            synchronized (ComputerId.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ComputerId>(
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
      throw null;
    }

    private static final ComputerId DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ComputerId();
      GeneratedMessageLite.registerDefaultInstance(
        ComputerId.class, DEFAULT_INSTANCE);
    }

    public static ComputerId getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ComputerId> PARSER;

    public static Parser<ComputerId> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ComputerIdOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 value = 1;</code>
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * <code>optional int32 value = 1;</code>
     * @return The value.
     */
    int getValue();

    /**
     * <code>optional string component = 2;</code>
     * @return Whether the component field is set.
     */
    boolean hasComponent();
    /**
     * <code>optional string component = 2;</code>
     * @return The component.
     */
    String getComponent();
    /**
     * <code>optional string component = 2;</code>
     * @return The bytes for component.
     */
    ByteString
        getComponentBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class ComputerIdResult
      extends GeneratedMessageLite<
          ComputerIdResult, ComputerIdResult.Builder> implements ComputerIdResultOrBuilder {
    private ComputerIdResult() {
    }
    private int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;
    /**
     * <code>optional int32 error = 1;</code>
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional int32 error = 1;</code>
     * @return The error.
     */
    @Override
    public int getError() {
      return error_;
    }
    /**
     * <code>optional int32 error = 1;</code>
     * @param value The error to set.
     */
    private void setError(int value) {
      bitField0_ |= 1;
      error_ = value;
    }
    /**
     * <code>optional int32 error = 1;</code>
     */
    private void clearError() {
      bitField0_ = (bitField0_ & ~1);
      error_ = 0;
    }

    public static ComputerIdResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerIdResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerIdResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ComputerIdResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerIdResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerIdResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerIdResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComputerIdResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ComputerIdResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ComputerIdResult prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ComputerIdResult, Builder> implements
        ComputerIdResultOrBuilder {
      // Construct using de.melteza.um.protobuf.UpUpdate.ComputerIdResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 error = 1;</code>
       * @return Whether the error field is set.
       */
      @Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * <code>optional int32 error = 1;</code>
       * @return The error.
       */
      @Override
      public int getError() {
        return instance.getError();
      }
      /**
       * <code>optional int32 error = 1;</code>
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(int value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>optional int32 error = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComputerIdResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "error_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ComputerIdResult> parser = PARSER;
          if (parser == null) {
            synchronized (ComputerIdResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ComputerIdResult>(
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
      throw null;
    }

    private static final ComputerIdResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ComputerIdResult();
      GeneratedMessageLite.registerDefaultInstance(
        ComputerIdResult.class, DEFAULT_INSTANCE);
    }

    public static ComputerIdResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ComputerIdResult> PARSER;

    public static Parser<ComputerIdResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ComputerIdResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 error = 1;</code>
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <code>optional int32 error = 1;</code>
     * @return The error.
     */
    int getError();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

}
