package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.AbstractMessageLite;
import unnamed.AbstractProtobufList;
import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.Internal;
import unnamed.IntArrayList;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpUpdate {

   public static final class RegionResult extends GeneratedMessageLite<UpUpdate.RegionResult, UpUpdate.RegionResult.Builder> implements UpUpdate.RegionResultOrBuilder {
      private int bitField0_;
      public static final int ERROR_FIELD_NUMBER = 1;
      private int error_;
      public static final int NAME_FIELD_NUMBER = 2;
      private String name_;
      private static final UpUpdate.RegionResult DEFAULT_INSTANCE = new UpUpdate.RegionResult();
      private static volatile Parser<UpUpdate.RegionResult> PARSER;

      private RegionResult() {
         this.name_ = "";
      }

      public static void callClearError(UpUpdate.RegionResult result) {
         result.clearError();
      }

      public static void callClearName(UpUpdate.RegionResult result) {
         result.clearName();
      }

      public static void callSetError(UpUpdate.RegionResult result, int value) {
         result.setError(value);
      }

      public static void callSetName(UpUpdate.RegionResult result, String value) {
         result.setName(value);
      }

      public static void callSetNameBytes(UpUpdate.RegionResult result, ByteString value) {
         result.setNameBytes(value);
      }

      public static UpUpdate.RegionResult defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public boolean hasError() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public int getError() {
         return this.error_;
      }

      private void setError(int value) {
         this.bitField0_ |= 1;
         this.error_ = value;
      }

      private void clearError() {
         this.bitField0_ &= -2;
         this.error_ = 0;
      }

      @Override
      public boolean hasName() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public String getName() {
         return this.name_;
      }

      @Override
      public ByteString getNameBytes() {
         return ByteString.copyFromUtf8(this.name_);
      }

      private void setName(String value) {
         Objects.requireNonNull(value);
         this.bitField0_ |= 2;
         this.name_ = value;
      }

      private void clearName() {
         this.bitField0_ &= -3;
         this.name_ = getDefaultInstance().getName();
      }

      private void setNameBytes(ByteString value) {
         this.name_ = value.toStringUtf8();
         this.bitField0_ |= 2;
      }

      public static UpUpdate.RegionResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.RegionResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.RegionResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.RegionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.RegionResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.RegionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.RegionResult parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.RegionResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry
         );
      }

      public static UpUpdate.RegionResult.Builder newBuilder() {
         return (UpUpdate.RegionResult.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static UpUpdate.RegionResult.Builder newBuilder(UpUpdate.RegionResult prototype) {
         return (UpUpdate.RegionResult.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static UpUpdate.RegionResult getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UpUpdate.RegionResult> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new UpUpdate.RegionResult();
            case NEW_BUILDER:
               return new UpUpdate.RegionResult.Builder(0);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "error_", "name_"};
               String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_PARSER:
               Parser<UpUpdate.RegionResult> parser = PARSER;
               if (parser == null) {
                  synchronized (UpUpdate.RegionResult.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(
            UpUpdate.RegionResult.class, DEFAULT_INSTANCE
         );
      }

      public static final class Builder extends GeneratedMessageLite.Builder<UpUpdate.RegionResult, UpUpdate.RegionResult.Builder> implements UpUpdate.RegionResultOrBuilder {
         public Builder(int ignored) {
            this();
         }

         private Builder() {
            super(UpUpdate.RegionResult.defaultInstance());
         }

         @Override
         public boolean hasError() {
            return ((UpUpdate.RegionResult)this.instance).hasError();
         }

         @Override
         public int getError() {
            return ((UpUpdate.RegionResult)this.instance).getError();
         }

         public UpUpdate.RegionResult.Builder setError(int value) {
            this.copyOnWrite();
            UpUpdate.RegionResult.callSetError((UpUpdate.RegionResult)this.instance, value);
            return this;
         }

         public UpUpdate.RegionResult.Builder clearError() {
            this.copyOnWrite();
            UpUpdate.RegionResult.callClearError((UpUpdate.RegionResult)this.instance);
            return this;
         }

         @Override
         public boolean hasName() {
            return ((UpUpdate.RegionResult)this.instance).hasName();
         }

         @Override
         public String getName() {
            return ((UpUpdate.RegionResult)this.instance).getName();
         }

         @Override
         public ByteString getNameBytes() {
            return ((UpUpdate.RegionResult)this.instance).getNameBytes();
         }

         public UpUpdate.RegionResult.Builder setName(String value) {
            this.copyOnWrite();
            UpUpdate.RegionResult.callSetName((UpUpdate.RegionResult)this.instance, value);
            return this;
         }

         public UpUpdate.RegionResult.Builder clearName() {
            this.copyOnWrite();
            UpUpdate.RegionResult.callClearName((UpUpdate.RegionResult)this.instance);
            return this;
         }

         public UpUpdate.RegionResult.Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            UpUpdate.RegionResult.callSetNameBytes((UpUpdate.RegionResult)this.instance, value);
            return this;
         }
      }
   }

   public interface RegionResultOrBuilder extends MessageLiteOrBuilder {
      boolean hasError();

      int getError();

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class ProductInfoResult extends GeneratedMessageLite<UpUpdate.ProductInfoResult, UpUpdate.ProductInfoResult.Builder> implements UpUpdate.ProductInfoResultOrBuilder {
      private int bitField0_;
      public static final int ERROR_FIELD_NUMBER = 1;
      private int error_;
      public static final int ATTRIBUTES_FIELD_NUMBER = 2;
      private Internal.IntList attributes_ = emptyIntList();
      private static final UpUpdate.ProductInfoResult DEFAULT_INSTANCE = new UpUpdate.ProductInfoResult();
      private static volatile Parser<UpUpdate.ProductInfoResult> PARSER;

      private ProductInfoResult() {
      }

      public static void callAddAllAttributes(UpUpdate.ProductInfoResult result, Iterable values) {
         result.addAllAttributes(values);
      }

      public static void callAddAttributes(UpUpdate.ProductInfoResult result, int value) {
         result.addAttributes(value);
      }

      public static void callClearAttributes(UpUpdate.ProductInfoResult result) {
         result.clearAttributes();
      }

      public static void callClearError(UpUpdate.ProductInfoResult result) {
         result.clearError();
      }

      public static void callSetAttributes(UpUpdate.ProductInfoResult result, int index, int value) {
         result.setAttributes(index, value);
      }

      public static void callSetError(UpUpdate.ProductInfoResult result, int value) {
         result.setError(value);
      }

      public static UpUpdate.ProductInfoResult defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public boolean hasError() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public int getError() {
         return this.error_;
      }

      private void setError(int value) {
         this.bitField0_ |= 1;
         this.error_ = value;
      }

      private void clearError() {
         this.bitField0_ &= -2;
         this.error_ = 0;
      }

      @Override
      public List<Integer> getAttributesList() {
         return this.attributes_;
      }

      @Override
      public int getAttributesCount() {
         return ((IntArrayList)this.attributes_).size();
      }

      @Override
      public int getAttributes(int index) {
         return ((IntArrayList)this.attributes_).getInt(index);
      }

      private void ensureAttributesIsMutable() {
         Internal.IntList tmp = this.attributes_;
         if (!((AbstractProtobufList)tmp).isMutable) {
            this.attributes_ = mutableCopy(tmp);
         }
      }

      private void setAttributes(int index, int value) {
         this.ensureAttributesIsMutable();
         IntArrayList list = (IntArrayList)this.attributes_;
         list.ensureIsMutable();
         list.ensureIndexInRange(index);
         int[] array = list.array;
         int previous = array[index];
         array[index] = value;
      }

      private void addAttributes(int value) {
         this.ensureAttributesIsMutable();
         ((IntArrayList)this.attributes_).addInt(value);
      }

      private void addAllAttributes(Iterable<? extends Integer> values) {
         this.ensureAttributesIsMutable();
         AbstractMessageLite.addAll(values, this.attributes_);
      }

      private void clearAttributes() {
         this.attributes_ = emptyIntList();
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfoResult parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry
         );
      }

      public static UpUpdate.ProductInfoResult.Builder newBuilder() {
         return (UpUpdate.ProductInfoResult.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static UpUpdate.ProductInfoResult.Builder newBuilder(UpUpdate.ProductInfoResult prototype) {
         return (UpUpdate.ProductInfoResult.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static UpUpdate.ProductInfoResult getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UpUpdate.ProductInfoResult> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new UpUpdate.ProductInfoResult();
            case NEW_BUILDER:
               return new UpUpdate.ProductInfoResult.Builder(0);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "error_", "attributes_"};
               String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u0016";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_PARSER:
               Parser<UpUpdate.ProductInfoResult> parser = PARSER;
               if (parser == null) {
                  synchronized (UpUpdate.ProductInfoResult.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(
            UpUpdate.ProductInfoResult.class, DEFAULT_INSTANCE
         );
      }

      public static final class Builder extends GeneratedMessageLite.Builder<UpUpdate.ProductInfoResult, UpUpdate.ProductInfoResult.Builder> implements UpUpdate.ProductInfoResultOrBuilder {
         public Builder(int ignored) {
            this();
         }

         private Builder() {
            super(UpUpdate.ProductInfoResult.defaultInstance());
         }

         @Override
         public boolean hasError() {
            return ((UpUpdate.ProductInfoResult)this.instance).hasError();
         }

         @Override
         public int getError() {
            return ((UpUpdate.ProductInfoResult)this.instance).getError();
         }

         public UpUpdate.ProductInfoResult.Builder setError(int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callSetError((UpUpdate.ProductInfoResult)this.instance, value);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder clearError() {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callClearError((UpUpdate.ProductInfoResult)this.instance);
            return this;
         }

         @Override
         public List<Integer> getAttributesList() {
            return Collections.unmodifiableList(((UpUpdate.ProductInfoResult)this.instance).getAttributesList());
         }

         @Override
         public int getAttributesCount() {
            return ((UpUpdate.ProductInfoResult)this.instance).getAttributesCount();
         }

         @Override
         public int getAttributes(int index) {
            return ((UpUpdate.ProductInfoResult)this.instance).getAttributes(index);
         }

         public UpUpdate.ProductInfoResult.Builder setAttributes(int index, int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callSetAttributes((UpUpdate.ProductInfoResult)this.instance, index, value);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder addAttributes(int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callAddAttributes((UpUpdate.ProductInfoResult)this.instance, value);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder addAllAttributes(Iterable<? extends Integer> values) {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callAddAllAttributes((UpUpdate.ProductInfoResult)this.instance, values);
            return this;
         }

         public UpUpdate.ProductInfoResult.Builder clearAttributes() {
            this.copyOnWrite();
            UpUpdate.ProductInfoResult.callClearAttributes((UpUpdate.ProductInfoResult)this.instance);
            return this;
         }
      }
   }

   public interface ProductInfoResultOrBuilder extends MessageLiteOrBuilder {
      boolean hasError();

      int getError();

      List<Integer> getAttributesList();

      int getAttributesCount();

      int getAttributes(int index);

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class ProductInfo extends GeneratedMessageLite<UpUpdate.ProductInfo, UpUpdate.ProductInfo.Builder> implements UpUpdate.ProductInfoOrBuilder {
      private int bitField0_;
      public static final int PRODUCTID_FIELD_NUMBER = 1;
      private int productId_;
      private static final UpUpdate.ProductInfo DEFAULT_INSTANCE = new UpUpdate.ProductInfo();
      private static volatile Parser<UpUpdate.ProductInfo> PARSER;

      private ProductInfo() {
      }

      public static void callClearProductId(UpUpdate.ProductInfo info) {
         info.clearProductId();
      }

      public static void callSetProductId(UpUpdate.ProductInfo info, int value) {
         info.setProductId(value);
      }

      public static UpUpdate.ProductInfo defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public boolean hasProductId() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public int getProductId() {
         return this.productId_;
      }

      private void setProductId(int value) {
         this.bitField0_ |= 1;
         this.productId_ = value;
      }

      private void clearProductId() {
         this.bitField0_ &= -2;
         this.productId_ = 0;
      }

      public static UpUpdate.ProductInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfo parseFrom(
         ByteBuffer data, ExtensionRegistryLite extensionRegistry
      ) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfo parseFrom(
         ByteString data, ExtensionRegistryLite extensionRegistry
      ) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UpUpdate.ProductInfo parseFrom(
         byte[] data, ExtensionRegistryLite extensionRegistry
      ) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfo parseDelimitedFrom(
         InputStream input, ExtensionRegistryLite extensionRegistry
      ) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfo parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UpUpdate.ProductInfo parseFrom(
         CodedInputStream input, ExtensionRegistryLite extensionRegistry
      ) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UpUpdate.ProductInfo.Builder newBuilder() {
         return (UpUpdate.ProductInfo.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static UpUpdate.ProductInfo.Builder newBuilder(UpUpdate.ProductInfo prototype) {
         return (UpUpdate.ProductInfo.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static UpUpdate.ProductInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UpUpdate.ProductInfo> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new UpUpdate.ProductInfo();
            case NEW_BUILDER:
               return new UpUpdate.ProductInfo.Builder(0);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "productId_"};
               String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_PARSER:
               Parser<UpUpdate.ProductInfo> parser = PARSER;
               if (parser == null) {
                  synchronized (UpUpdate.ProductInfo.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(
            UpUpdate.ProductInfo.class, DEFAULT_INSTANCE
         );
      }

      public static final class Builder extends GeneratedMessageLite.Builder<UpUpdate.ProductInfo, UpUpdate.ProductInfo.Builder> implements UpUpdate.ProductInfoOrBuilder {
         public Builder(int ignored) {
            this();
         }

         private Builder() {
            super(UpUpdate.ProductInfo.defaultInstance());
         }

         @Override
         public boolean hasProductId() {
            return ((UpUpdate.ProductInfo)this.instance).hasProductId();
         }

         @Override
         public int getProductId() {
            return ((UpUpdate.ProductInfo)this.instance).getProductId();
         }

         public UpUpdate.ProductInfo.Builder setProductId(int value) {
            this.copyOnWrite();
            UpUpdate.ProductInfo.callSetProductId((UpUpdate.ProductInfo)this.instance, value);
            return this;
         }

         public UpUpdate.ProductInfo.Builder clearProductId() {
            this.copyOnWrite();
            UpUpdate.ProductInfo.callClearProductId((UpUpdate.ProductInfo)this.instance);
            return this;
         }
      }
   }

   public interface ProductInfoOrBuilder extends MessageLiteOrBuilder {
      boolean hasProductId();

      int getProductId();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }
}
