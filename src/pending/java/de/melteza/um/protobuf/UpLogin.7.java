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
import unnamed.Parser;

public final class UpLogin{

  public  static final class RenewInfoResult extends
      GeneratedMessageLite<
      RenewInfoResult, RenewInfoResult.Builder> implements
      RenewInfoResultOrBuilder {
    private RenewInfoResult() {
      query_ = "";
      success_ = "";
      message_ = "";
      defaultButton_ = "";
      options_ = "";
      extendedOptions_ = "";
      price_ = "";
      currency_ = "";
      inAppUrl_ = "";
    }
    private int bitField0_;
    private int error_;
    @Override
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getError() {
      return error_;
    }
    private void setError(int value) {
      bitField0_ |= 0x00000001;
      error_ = value;
    }
    private void clearError() {
      bitField0_ = (bitField0_ & ~0x00000001);
      error_ = 0;
    }

    private String query_;
    @Override
    public boolean hasQuery() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getQuery() {
      return query_;
    }
    @Override
    public ByteString
        getQueryBytes() {
      return ByteString.copyFromUtf8(query_);
    }
    private void setQuery(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      query_ = value;
    }
    private void clearQuery() {
      bitField0_ = (bitField0_ & ~0x00000002);
      query_ = getDefaultInstance().getQuery();
    }
    private void setQueryBytes(
        ByteString value) {
      query_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    private String success_;
    @Override
    public boolean hasSuccess() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getSuccess() {
      return success_;
    }
    @Override
    public ByteString
        getSuccessBytes() {
      return ByteString.copyFromUtf8(success_);
    }
    private void setSuccess(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      success_ = value;
    }
    private void clearSuccess() {
      bitField0_ = (bitField0_ & ~0x00000004);
      success_ = getDefaultInstance().getSuccess();
    }
    private void setSuccessBytes(
        ByteString value) {
      success_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    private String message_;
    @Override
    public boolean hasMessage() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public String getMessage() {
      return message_;
    }
    @Override
    public ByteString
        getMessageBytes() {
      return ByteString.copyFromUtf8(message_);
    }
    private void setMessage(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000008;
      message_ = value;
    }
    private void clearMessage() {
      bitField0_ = (bitField0_ & ~0x00000008);
      message_ = getDefaultInstance().getMessage();
    }
    private void setMessageBytes(
        ByteString value) {
      message_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    private String defaultButton_;
    @Override
    public boolean hasDefaultButton() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getDefaultButton() {
      return defaultButton_;
    }
    @Override
    public ByteString
        getDefaultButtonBytes() {
      return ByteString.copyFromUtf8(defaultButton_);
    }
    private void setDefaultButton(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000010;
      defaultButton_ = value;
    }
    private void clearDefaultButton() {
      bitField0_ = (bitField0_ & ~0x00000010);
      defaultButton_ = getDefaultInstance().getDefaultButton();
    }
    private void setDefaultButtonBytes(
        ByteString value) {
      defaultButton_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    private String options_;
    @Override
    public boolean hasOptions() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public String getOptions() {
      return options_;
    }
    @Override
    public ByteString
        getOptionsBytes() {
      return ByteString.copyFromUtf8(options_);
    }
    private void setOptions(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000020;
      options_ = value;
    }
    private void clearOptions() {
      bitField0_ = (bitField0_ & ~0x00000020);
      options_ = getDefaultInstance().getOptions();
    }
    private void setOptionsBytes(
        ByteString value) {
      options_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    private String extendedOptions_;
    @Override
    public boolean hasExtendedOptions() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public String getExtendedOptions() {
      return extendedOptions_;
    }
    @Override
    public ByteString
        getExtendedOptionsBytes() {
      return ByteString.copyFromUtf8(extendedOptions_);
    }
    private void setExtendedOptions(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000040;
      extendedOptions_ = value;
    }
    private void clearExtendedOptions() {
      bitField0_ = (bitField0_ & ~0x00000040);
      extendedOptions_ = getDefaultInstance().getExtendedOptions();
    }
    private void setExtendedOptionsBytes(
        ByteString value) {
      extendedOptions_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    private int licenseCount_;
    @Override
    public boolean hasLicenseCount() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public int getLicenseCount() {
      return licenseCount_;
    }
    private void setLicenseCount(int value) {
      bitField0_ |= 0x00000080;
      licenseCount_ = value;
    }
    private void clearLicenseCount() {
      bitField0_ = (bitField0_ & ~0x00000080);
      licenseCount_ = 0;
    }

    private Customer customer_;
    @Override
    public boolean hasCustomer() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public Customer getCustomer() {
      return customer_ == null ? Customer.getDefaultInstance() : customer_;
    }
    private void setCustomer(Customer value) {
      Objects.requireNonNull(value);
      customer_ = value;
      bitField0_ |= 0x00000100;
      }
    private void mergeCustomer(Customer value) {
      Objects.requireNonNull(value);
      if (customer_ != null &&
          customer_ != Customer.getDefaultInstance()) {
        customer_ =
          Customer.newBuilder(customer_).mergeFrom(value).buildPartial();
      } else {
        customer_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearCustomer() {  customer_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    private Dealer dealer_;
    @Override
    public boolean hasDealer() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public Dealer getDealer() {
      return dealer_ == null ? Dealer.getDefaultInstance() : dealer_;
    }
    private void setDealer(Dealer value) {
      Objects.requireNonNull(value);
      dealer_ = value;
      bitField0_ |= 0x00000200;
      }
    private void mergeDealer(Dealer value) {
      Objects.requireNonNull(value);
      if (dealer_ != null &&
          dealer_ != Dealer.getDefaultInstance()) {
        dealer_ =
          Dealer.newBuilder(dealer_).mergeFrom(value).buildPartial();
      } else {
        dealer_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearDealer() {  dealer_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    private String price_;
    @Override
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public String getPrice() {
      return price_;
    }
    @Override
    public ByteString
        getPriceBytes() {
      return ByteString.copyFromUtf8(price_);
    }
    private void setPrice(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000400;
      price_ = value;
    }
    private void clearPrice() {
      bitField0_ = (bitField0_ & ~0x00000400);
      price_ = getDefaultInstance().getPrice();
    }
    private void setPriceBytes(
        ByteString value) {
      price_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    private String currency_;
    @Override
    public boolean hasCurrency() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public String getCurrency() {
      return currency_;
    }
    @Override
    public ByteString
        getCurrencyBytes() {
      return ByteString.copyFromUtf8(currency_);
    }
    private void setCurrency(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000800;
      currency_ = value;
    }
    private void clearCurrency() {
      bitField0_ = (bitField0_ & ~0x00000800);
      currency_ = getDefaultInstance().getCurrency();
    }
    private void setCurrencyBytes(
        ByteString value) {
      currency_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }

    private String inAppUrl_;
    @Override
    public boolean hasInAppUrl() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @Override
    public String getInAppUrl() {
      return inAppUrl_;
    }
    @Override
    public ByteString
        getInAppUrlBytes() {
      return ByteString.copyFromUtf8(inAppUrl_);
    }
    private void setInAppUrl(
        String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00001000;
      inAppUrl_ = value;
    }
    private void clearInAppUrl() {
      bitField0_ = (bitField0_ & ~0x00001000);
      inAppUrl_ = getDefaultInstance().getInAppUrl();
    }
    private void setInAppUrlBytes(
        ByteString value) {
      inAppUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }

    public static RenewInfoResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RenewInfoResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RenewInfoResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RenewInfoResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RenewInfoResult parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RenewInfoResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RenewInfoResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RenewInfoResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RenewInfoResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RenewInfoResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    private static final RenewInfoResult DEFAULT_INSTANCE = new RenewInfoResult();

    public static RenewInfoResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static RenewInfoResult defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RenewInfoResult> PARSER;

    public static Parser<RenewInfoResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static helpers that forward to the private mutators of an instance.
    public static void setCurrency2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setCurrency(value);
    }
    public static void clearCurrency2(RenewInfoResult instance) {
      instance.clearCurrency();
    }
    public static void setCurrencyBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setCurrencyBytes(value);
    }

    public static void setDefaultButton2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setDefaultButton(value);
    }
    public static void clearDefaultButton2(RenewInfoResult instance) {
      instance.clearDefaultButton();
    }
    public static void setDefaultButtonBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setDefaultButtonBytes(value);
    }

    public static void setError3(RenewInfoResult instance,
        int value) {
      instance.setError(value);
    }
    public static void clearError3(RenewInfoResult instance) {
      instance.clearError();
    }

    public static void setExtendedOptions2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setExtendedOptions(value);
    }
    public static void clearExtendedOptions2(RenewInfoResult instance) {
      instance.clearExtendedOptions();
    }
    public static void setExtendedOptionsBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setExtendedOptionsBytes(value);
    }

    public static void setInAppUrl2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setInAppUrl(value);
    }
    public static void clearInAppUrl2(RenewInfoResult instance) {
      instance.clearInAppUrl();
    }
    public static void setInAppUrlBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setInAppUrlBytes(value);
    }

    public static void setLicenseCount3(RenewInfoResult instance,
        int value) {
      instance.setLicenseCount(value);
    }
    public static void clearLicenseCount2(RenewInfoResult instance) {
      instance.clearLicenseCount();
    }

    public static void setMessage2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setMessage(value);
    }
    public static void clearMessage2(RenewInfoResult instance) {
      instance.clearMessage();
    }
    public static void setMessageBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setMessageBytes(value);
    }

    public static void setOptions2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setOptions(value);
    }
    public static void clearOptions2(RenewInfoResult instance) {
      instance.clearOptions();
    }
    public static void setOptionsBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setOptionsBytes(value);
    }

    public static void setPrice2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setPrice(value);
    }
    public static void clearPrice2(RenewInfoResult instance) {
      instance.clearPrice();
    }
    public static void setPriceBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setPriceBytes(value);
    }

    public static void setQuery2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setQuery(value);
    }
    public static void clearQuery2(RenewInfoResult instance) {
      instance.clearQuery();
    }
    public static void setQueryBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setQueryBytes(value);
    }

    public static void setSuccess2(RenewInfoResult instance,
        java.lang.String value) {
      instance.setSuccess(value);
    }
    public static void clearSuccess2(RenewInfoResult instance) {
      instance.clearSuccess();
    }
    public static void setSuccessBytes2(RenewInfoResult instance,
        ByteString value) {
      instance.setSuccessBytes(value);
    }

    public static void setCustomer3(RenewInfoResult instance,
        Customer value) {
      instance.setCustomer(value);
    }
    public static void mergeCustomer2(RenewInfoResult instance,
        Customer value) {
      instance.mergeCustomer(value);
    }
    public static void clearCustomer2(RenewInfoResult instance) {
      instance.clearCustomer();
    }

    public static void setDealer3(RenewInfoResult instance,
        Dealer value) {
      instance.setDealer(value);
    }
    public static void mergeDealer2(RenewInfoResult instance,
        Dealer value) {
      instance.mergeDealer(value);
    }
    public static void clearDealer2(RenewInfoResult instance) {
      instance.clearDealer();
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RenewInfoResult();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in the order of the encoded field layout below.
            Object[] objects = new Object[] {
              "bitField0_",
              "error_",
              "query_",
              "success_",
              "message_",
              "defaultButton_",
              "options_",
              "extendedOptions_",
              "licenseCount_",
              "customer_",
              "dealer_",
              "price_",
              "currency_",
              "inAppUrl_",
            };
            String info =
                "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001" +
                "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006" +
                "\b\u1004\u0007\t\u1009\b\n\u1009\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RenewInfoResult> parser = PARSER;
          if (parser == null) {
            synchronized (RenewInfoResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
          throw new NullPointerException();
      }
    }
  }
}
