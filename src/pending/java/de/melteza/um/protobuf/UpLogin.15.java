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

public final class UpLogin {
  public static final class AppleInApp extends
      GeneratedMessageLite<AppleInApp, AppleInApp.Builder> implements
      AppleInAppOrBuilder {
    private AppleInApp() {
      receiptBase64_ = "";
      privateWifiSku_ = "";
    }
    private int bitField0_;
    public static final int RECEIPTBASE64_FIELD_NUMBER = 1;
    private java.lang.String receiptBase64_;
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    @java.lang.Override
    public boolean hasReceiptBase64() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getReceiptBase64() {
      return receiptBase64_;
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getReceiptBase64Bytes() {
      return ByteString.copyFromUtf8(receiptBase64_);
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    private void setReceiptBase64(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000001;
      receiptBase64_ = value;
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    private void clearReceiptBase64() {
      bitField0_ = (bitField0_ & ~0x00000001);
      receiptBase64_ = getDefaultInstance().getReceiptBase64();
    }
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    private void setReceiptBase64Bytes(
        ByteString value) {
      receiptBase64_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ISVPN_FIELD_NUMBER = 2;
    private boolean isVpn_;
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    @java.lang.Override
    public boolean hasIsVpn() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    @java.lang.Override
    public boolean getIsVpn() {
      return isVpn_;
    }
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    private void setIsVpn(boolean value) {
      bitField0_ |= 0x00000002;
      isVpn_ = value;
    }
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    private void clearIsVpn() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isVpn_ = false;
    }

    public static final int PRIVATEWIFISKU_FIELD_NUMBER = 3;
    private java.lang.String privateWifiSku_;
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    @java.lang.Override
    public boolean hasPrivateWifiSku() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getPrivateWifiSku() {
      return privateWifiSku_;
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getPrivateWifiSkuBytes() {
      return ByteString.copyFromUtf8(privateWifiSku_);
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    private void setPrivateWifiSku(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000004;
      privateWifiSku_ = value;
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    private void clearPrivateWifiSku() {
      bitField0_ = (bitField0_ & ~0x00000004);
      privateWifiSku_ = getDefaultInstance().getPrivateWifiSku();
    }
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    private void setPrivateWifiSkuBytes(
        ByteString value) {
      privateWifiSku_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static UpLogin.AppleInApp parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    @java.lang.Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UpLogin.AppleInApp();
        }
        case NEW_BUILDER: {
          return new UpLogin.AppleInApp.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects=new Object[] {
            "bitField0_",
            "receiptBase64_",
            "isVpn_",
            "privateWifiSku_",
          };
          String info=
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1008"
              + "\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UpLogin.AppleInApp> parser = PARSER;
          if (parser == null) {
            synchronized (UpLogin.AppleInApp.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new DefaultInstanceBasedParser<UpLogin.AppleInApp>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UpLogin.AppleInApp, Builder> implements
        AppleInAppOrBuilder {
        // Construct using UpLogin.AppleInApp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      @java.lang.Override
      public boolean hasReceiptBase64() {
        return instance.hasReceiptBase64();
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getReceiptBase64() {
        return instance.getReceiptBase64();
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      @java.lang.Override
      public ByteString
          getReceiptBase64Bytes() {
        return instance.getReceiptBase64Bytes();
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      public Builder setReceiptBase64(
          java.lang.String value) {
        copyOnWrite();
        instance.setReceiptBase64(value);
        return this;
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      public Builder clearReceiptBase64() {
        copyOnWrite();
        instance.clearReceiptBase64();
        return this;
      }
      /**
       * <code>optional string receiptBase64 = 1;</code>
       */
      public Builder setReceiptBase64Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setReceiptBase64Bytes(value);
        return this;
      }

      /**
       * <code>optional bool isVpn = 2;</code>
       */
      @java.lang.Override
      public boolean hasIsVpn() {
        return instance.hasIsVpn();
      }
      /**
       * <code>optional bool isVpn = 2;</code>
       */
      @java.lang.Override
      public boolean getIsVpn() {
        return instance.getIsVpn();
      }
      /**
       * <code>optional bool isVpn = 2;</code>
       */
      public Builder setIsVpn(boolean value) {
        copyOnWrite();
        instance.setIsVpn(value);
        return this;
      }
      /**
       * <code>optional bool isVpn = 2;</code>
       */
      public Builder clearIsVpn() {
        copyOnWrite();
        instance.clearIsVpn();
        return this;
      }

      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      @java.lang.Override
      public boolean hasPrivateWifiSku() {
        return instance.hasPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getPrivateWifiSku() {
        return instance.getPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      @java.lang.Override
      public ByteString
          getPrivateWifiSkuBytes() {
        return instance.getPrivateWifiSkuBytes();
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      public Builder setPrivateWifiSku(
          java.lang.String value) {
        copyOnWrite();
        instance.setPrivateWifiSku(value);
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      public Builder clearPrivateWifiSku() {
        copyOnWrite();
        instance.clearPrivateWifiSku();
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 3;</code>
       */
      public Builder setPrivateWifiSkuBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPrivateWifiSkuBytes(value);
        return this;
      }
    }

    public static UpLogin.AppleInApp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static UpLogin.AppleInApp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.AppleInApp parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.AppleInApp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.AppleInApp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.AppleInApp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.AppleInApp parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.AppleInApp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UpLogin.AppleInApp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final UpLogin.AppleInApp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UpLogin.AppleInApp();
      GeneratedMessageLite.registerDefaultInstance(UpLogin.AppleInApp.class, DEFAULT_INSTANCE);
    }

    public static UpLogin.AppleInApp defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpLogin.AppleInApp> PARSER;

    public static Parser<UpLogin.AppleInApp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppleInAppOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    boolean hasReceiptBase64();
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    java.lang.String getReceiptBase64();
    /**
     * <code>optional string receiptBase64 = 1;</code>
     */
    ByteString
        getReceiptBase64Bytes();

    /**
     * <code>optional bool isVpn = 2;</code>
     */
    boolean hasIsVpn();
    /**
     * <code>optional bool isVpn = 2;</code>
     */
    boolean getIsVpn();

    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    boolean hasPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    java.lang.String getPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 3;</code>
     */
    ByteString
        getPrivateWifiSkuBytes();

    @java.lang.Override
    boolean isInitialized();
  }

  public static final class GoogleInApp extends
      GeneratedMessageLite<GoogleInApp, GoogleInApp.Builder> implements
      GoogleInAppOrBuilder {
    private GoogleInApp() {
      purchaseData_ = "";
      signature_ = "";
      privateWifiSku_ = "";
    }
    private int bitField0_;
    public static final int PURCHASEDATA_FIELD_NUMBER = 1;
    private java.lang.String purchaseData_;
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    @java.lang.Override
    public boolean hasPurchaseData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getPurchaseData() {
      return purchaseData_;
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getPurchaseDataBytes() {
      return ByteString.copyFromUtf8(purchaseData_);
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    private void setPurchaseData(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000001;
      purchaseData_ = value;
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    private void clearPurchaseData() {
      bitField0_ = (bitField0_ & ~0x00000001);
      purchaseData_ = getDefaultInstance().getPurchaseData();
    }
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    private void setPurchaseDataBytes(
        ByteString value) {
      purchaseData_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 2;
    private java.lang.String signature_;
    /**
     * <code>optional string signature = 2;</code>
     */
    @java.lang.Override
    public boolean hasSignature() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSignature() {
      return signature_;
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getSignatureBytes() {
      return ByteString.copyFromUtf8(signature_);
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    private void setSignature(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000002;
      signature_ = value;
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    private void clearSignature() {
      bitField0_ = (bitField0_ & ~0x00000002);
      signature_ = getDefaultInstance().getSignature();
    }
    /**
     * <code>optional string signature = 2;</code>
     */
    private void setSignatureBytes(
        ByteString value) {
      signature_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ISVPN_FIELD_NUMBER = 3;
    private boolean isVpn_;
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    @java.lang.Override
    public boolean hasIsVpn() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    @java.lang.Override
    public boolean getIsVpn() {
      return isVpn_;
    }
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    private void setIsVpn(boolean value) {
      bitField0_ |= 0x00000004;
      isVpn_ = value;
    }
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    private void clearIsVpn() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isVpn_ = false;
    }

    public static final int PRIVATEWIFISKU_FIELD_NUMBER = 4;
    private java.lang.String privateWifiSku_;
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    @java.lang.Override
    public boolean hasPrivateWifiSku() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getPrivateWifiSku() {
      return privateWifiSku_;
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getPrivateWifiSkuBytes() {
      return ByteString.copyFromUtf8(privateWifiSku_);
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    private void setPrivateWifiSku(
        java.lang.String value) {
      Objects.requireNonNull(value);
    bitField0_ |= 0x00000008;
      privateWifiSku_ = value;
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    private void clearPrivateWifiSku() {
      bitField0_ = (bitField0_ & ~0x00000008);
      privateWifiSku_ = getDefaultInstance().getPrivateWifiSku();
    }
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    private void setPrivateWifiSkuBytes(
        ByteString value) {
      privateWifiSku_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static UpLogin.GoogleInApp parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    @java.lang.Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UpLogin.GoogleInApp();
        }
        case NEW_BUILDER: {
          return new UpLogin.GoogleInApp.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects=new Object[] {
            "bitField0_",
            "purchaseData_",
            "signature_",
            "isVpn_",
            "privateWifiSku_",
          };
          String info=
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007"
              + "\u0002\u0004\u1008\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UpLogin.GoogleInApp> parser = PARSER;
          if (parser == null) {
            synchronized (UpLogin.GoogleInApp.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new DefaultInstanceBasedParser<UpLogin.GoogleInApp>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UpLogin.GoogleInApp, Builder> implements
        GoogleInAppOrBuilder {
        // Construct using UpLogin.GoogleInApp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string purchaseData = 1;</code>
       */
      @java.lang.Override
      public boolean hasPurchaseData() {
        return instance.hasPurchaseData();
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getPurchaseData() {
        return instance.getPurchaseData();
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      @java.lang.Override
      public ByteString
          getPurchaseDataBytes() {
        return instance.getPurchaseDataBytes();
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      public Builder setPurchaseData(
          java.lang.String value) {
        copyOnWrite();
        instance.setPurchaseData(value);
        return this;
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      public Builder clearPurchaseData() {
        copyOnWrite();
        instance.clearPurchaseData();
        return this;
      }
      /**
       * <code>optional string purchaseData = 1;</code>
       */
      public Builder setPurchaseDataBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPurchaseDataBytes(value);
        return this;
      }

      /**
       * <code>optional string signature = 2;</code>
       */
      @java.lang.Override
      public boolean hasSignature() {
        return instance.hasSignature();
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getSignature() {
        return instance.getSignature();
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      @java.lang.Override
      public ByteString
          getSignatureBytes() {
        return instance.getSignatureBytes();
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      public Builder setSignature(
          java.lang.String value) {
        copyOnWrite();
        instance.setSignature(value);
        return this;
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }
      /**
       * <code>optional string signature = 2;</code>
       */
      public Builder setSignatureBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSignatureBytes(value);
        return this;
      }

      /**
       * <code>optional bool isVpn = 3;</code>
       */
      @java.lang.Override
      public boolean hasIsVpn() {
        return instance.hasIsVpn();
      }
      /**
       * <code>optional bool isVpn = 3;</code>
       */
      @java.lang.Override
      public boolean getIsVpn() {
        return instance.getIsVpn();
      }
      /**
       * <code>optional bool isVpn = 3;</code>
       */
      public Builder setIsVpn(boolean value) {
        copyOnWrite();
        instance.setIsVpn(value);
        return this;
      }
      /**
       * <code>optional bool isVpn = 3;</code>
       */
      public Builder clearIsVpn() {
        copyOnWrite();
        instance.clearIsVpn();
        return this;
      }

      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      @java.lang.Override
      public boolean hasPrivateWifiSku() {
        return instance.hasPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getPrivateWifiSku() {
        return instance.getPrivateWifiSku();
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      @java.lang.Override
      public ByteString
          getPrivateWifiSkuBytes() {
        return instance.getPrivateWifiSkuBytes();
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      public Builder setPrivateWifiSku(
          java.lang.String value) {
        copyOnWrite();
        instance.setPrivateWifiSku(value);
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      public Builder clearPrivateWifiSku() {
        copyOnWrite();
        instance.clearPrivateWifiSku();
        return this;
      }
      /**
       * <code>optional string privateWifiSku = 4;</code>
       */
      public Builder setPrivateWifiSkuBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPrivateWifiSkuBytes(value);
        return this;
      }
    }

    public static UpLogin.GoogleInApp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static UpLogin.GoogleInApp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.GoogleInApp parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.GoogleInApp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.GoogleInApp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpLogin.GoogleInApp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpLogin.GoogleInApp parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpLogin.GoogleInApp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UpLogin.GoogleInApp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final UpLogin.GoogleInApp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UpLogin.GoogleInApp();
      GeneratedMessageLite.registerDefaultInstance(UpLogin.GoogleInApp.class, DEFAULT_INSTANCE);
    }

    public static UpLogin.GoogleInApp defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpLogin.GoogleInApp> PARSER;

    public static Parser<UpLogin.GoogleInApp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GoogleInAppOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional string purchaseData = 1;</code>
     */
    boolean hasPurchaseData();
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    java.lang.String getPurchaseData();
    /**
     * <code>optional string purchaseData = 1;</code>
     */
    ByteString
        getPurchaseDataBytes();

    /**
     * <code>optional string signature = 2;</code>
     */
    boolean hasSignature();
    /**
     * <code>optional string signature = 2;</code>
     */
    java.lang.String getSignature();
    /**
     * <code>optional string signature = 2;</code>
     */
    ByteString
        getSignatureBytes();

    /**
     * <code>optional bool isVpn = 3;</code>
     */
    boolean hasIsVpn();
    /**
     * <code>optional bool isVpn = 3;</code>
     */
    boolean getIsVpn();

    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    boolean hasPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    java.lang.String getPrivateWifiSku();
    /**
     * <code>optional string privateWifiSku = 4;</code>
     */
    ByteString
        getPrivateWifiSkuBytes();

    @java.lang.Override
    boolean isInitialized();
  }

}
