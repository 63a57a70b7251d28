package de.melteza.um.protobuf;

import unnamed.ByteString;
import unnamed.GeneratedMessageLite;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpLogin {
  public static final class Customer extends
      GeneratedMessageLite<Customer, Customer.Builder> implements
      CustomerOrBuilder {
    private int bitField0_;
    private String name_ = "";
    /**
     * <code>optional string name = 1;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    private void setNameBytes(
        ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    
    private String firstName_ = "";
    /**
     * <code>optional string firstName = 2;</code>
     */
    public boolean hasFirstName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string firstName = 2;</code>
     */
    public String getFirstName() {
      return firstName_;
    }
    /**
     * <code>optional string firstName = 2;</code>
     */
    public ByteString
        getFirstNameBytes() {
      return ByteString.copyFromUtf8(firstName_);
    }
    private void setFirstName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      firstName_ = value;
    }
    private void setFirstNameBytes(
        ByteString value) {
      firstName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    
    private String company_ = "";
    /**
     * <code>optional string company = 3;</code>
     */
    public boolean hasCompany() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string company = 3;</code>
     */
    public String getCompany() {
      return company_;
    }
    /**
     * <code>optional string company = 3;</code>
     */
    public ByteString
        getCompanyBytes() {
      return ByteString.copyFromUtf8(company_);
    }
    private void setCompanyBytes(
        ByteString value) {
      company_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }
    public static void setCompanyBytesOf(Customer customer, ByteString bytes) { customer.setCompanyBytes(bytes); }
    
    private String street_ = "";
    /**
     * <code>optional string street = 4;</code>
     */
    public boolean hasStreet() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string street = 4;</code>
     */
    public String getStreet() {
      return street_;
    }
    /**
     * <code>optional string street = 4;</code>
     */
    public ByteString
        getStreetBytes() {
      return ByteString.copyFromUtf8(street_);
    }
    private void setStreet(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      street_ = value;
    }
    private void setStreetBytes(
        ByteString value) {
      street_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }
    
    private String address2_ = "";
    /**
     * <code>optional string address2 = 5;</code>
     */
    public boolean hasAddress2() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string address2 = 5;</code>
     */
    public String getAddress2() {
      return address2_;
    }
    /**
     * <code>optional string address2 = 5;</code>
     */
    public ByteString
        getAddress2Bytes() {
      return ByteString.copyFromUtf8(address2_);
    }
    
    private String postCode_ = "";
    /**
     * <code>optional string postCode = 6;</code>
     */
    public boolean hasPostCode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string postCode = 6;</code>
     */
    public String getPostCode() {
      return postCode_;
    }
    /**
     * <code>optional string postCode = 6;</code>
     */
    public ByteString
        getPostCodeBytes() {
      return ByteString.copyFromUtf8(postCode_);
    }
    private void setPostCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      postCode_ = value;
    }
    private void setPostCodeBytes(
        ByteString value) {
      postCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    
    private String city_ = "";
    /**
     * <code>optional string city = 7;</code>
     */
    public boolean hasCity() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string city = 7;</code>
     */
    public String getCity() {
      return city_;
    }
    /**
     * <code>optional string city = 7;</code>
     */
    public ByteString
        getCityBytes() {
      return ByteString.copyFromUtf8(city_);
    }
    
    private String country_ = "";
    /**
     * <code>optional string country = 8;</code>
     */
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string country = 8;</code>
     */
    public String getCountry() {
      return country_;
    }
    /**
     * <code>optional string country = 8;</code>
     */
    public ByteString
        getCountryBytes() {
      return ByteString.copyFromUtf8(country_);
    }
    private void setCountry(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      country_ = value;
    }
    private void setCountryBytes(
        ByteString value) {
      country_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }
    public static void setCountryOf(Customer customer, String value) {
      customer.setCountry(value);
    }
    public static void setCountryBytesOf(Customer customer, ByteString bytes) { customer.setCountryBytes(bytes); }
    
    private String countryRegion_ = "";
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    public boolean hasCountryRegion() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    public String getCountryRegion() {
      return countryRegion_;
    }
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    public ByteString
        getCountryRegionBytes() {
      return ByteString.copyFromUtf8(countryRegion_);
    }
    private void setCountryRegion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      countryRegion_ = value;
    }
    private void setCountryRegionBytes(
        ByteString value) {
      countryRegion_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }
    public static void setCountryRegionOf(Customer customer, String value) {
      customer.setCountryRegion(value);
    }
    public static void setCountryRegionBytesOf(Customer customer, ByteString bytes) { customer.setCountryRegionBytes(bytes); }
    
    private String phone_ = "";
    /**
     * <code>optional string phone = 10;</code>
     */
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string phone = 10;</code>
     */
    public String getPhone() {
      return phone_;
    }
    /**
     * <code>optional string phone = 10;</code>
     */
    public ByteString
        getPhoneBytes() {
      return ByteString.copyFromUtf8(phone_);
    }
    private void setPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
      phone_ = value;
    }
    private void setPhoneBytes(
        ByteString value) {
      phone_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }
    
    private String mail_ = "";
    /**
     * <code>optional string mail = 11;</code>
     */
    public boolean hasMail() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string mail = 11;</code>
     */
    public String getMail() {
      return mail_;
    }
    /**
     * <code>optional string mail = 11;</code>
     */
    public ByteString
        getMailBytes() {
      return ByteString.copyFromUtf8(mail_);
    }
    private void setMail(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      mail_ = value;
    }
    private void setMailBytes(
        ByteString value) {
      mail_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }
    
    private String customerNo_ = "";
    /**
     * <code>optional string customerNo = 12;</code>
     */
    public boolean hasCustomerNo() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string customerNo = 12;</code>
     */
    public String getCustomerNo() {
      return customerNo_;
    }
    /**
     * <code>optional string customerNo = 12;</code>
     */
    public ByteString
        getCustomerNoBytes() {
      return ByteString.copyFromUtf8(customerNo_);
    }
    private void setCustomerNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
      customerNo_ = value;
    }
    private void setCustomerNoBytes(
        ByteString value) {
      customerNo_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }
    public static void setCustomerNoOf(Customer customer, String value) {
      customer.setCustomerNo(value);
    }
    public static void setCustomerNoBytesOf(Customer customer, ByteString bytes) { customer.setCustomerNoBytes(bytes); }
    
    private int industryId_;
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    public boolean hasIndustryId() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    public int getIndustryId() {
      return industryId_;
    }
    private void setIndustryId(int value) {
      bitField0_ |= 0x00001000;
      industryId_ = value;
    }
    
    private int state_;
    /**
     * <code>optional int32 state = 14;</code>
     */
    public boolean hasState() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 state = 14;</code>
     */
    public int getState() {
      return state_;
    }
    private void setState(int value) {
      bitField0_ |= 0x00002000;
      state_ = value;
    }
    
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Customer();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "name_",
              "firstName_",
              "company_",
              "street_",
              "address2_",
              "postCode_",
              "city_",
              "country_",
              "countryRegion_",
              "phone_",
              "mail_",
              "customerNo_",
              "industryId_",
              "state_",
            };
            String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006" +
                "\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008" +
                "\n\f\u1008\u000b\r\u1004\f\u000e\u1004\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Customer> parser = PARSER;
          if (parser == null) {
            synchronized (Customer.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Customer>(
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
    
    /**
     * Protobuf type {@code Customer}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Customer, Builder> implements
        CustomerOrBuilder {
      // Used by NEW_BUILDER; the argument is ignored.
      public Builder(int ignored) {
        this();
      }

      private Builder() {
        super(Customer.getDefaultCustomer());
      }
      
  
      /**
       * <code>optional string name = 1;</code>
       */
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        setNameOf(instance, value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        setNameBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        clearNameOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string firstName = 2;</code>
       */
      public boolean hasFirstName() {
        return instance.hasFirstName();
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public String getFirstName() {
        return instance.getFirstName();
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public ByteString
          getFirstNameBytes() {
        return instance.getFirstNameBytes();
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public Builder setFirstName(
          String value) {
        copyOnWrite();
        setFirstNameOf(instance, value);
        return this;
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public Builder setFirstNameBytes(
          ByteString value) {
        copyOnWrite();
        setFirstNameBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string firstName = 2;</code>
       */
      public Builder clearFirstName() {
        copyOnWrite();
        clearFirstNameOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string company = 3;</code>
       */
      public boolean hasCompany() {
        return instance.hasCompany();
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public String getCompany() {
        return instance.getCompany();
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public ByteString
          getCompanyBytes() {
        return instance.getCompanyBytes();
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public Builder setCompany(
          String value) {
        copyOnWrite();
        setCompanyOf(instance, value);
        return this;
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public Builder setCompanyBytes(
          ByteString value) {
        copyOnWrite();
        setCompanyBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string company = 3;</code>
       */
      public Builder clearCompany() {
        copyOnWrite();
        clearCompanyOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string street = 4;</code>
       */
      public boolean hasStreet() {
        return instance.hasStreet();
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public String getStreet() {
        return instance.getStreet();
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public ByteString
          getStreetBytes() {
        return instance.getStreetBytes();
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public Builder setStreet(
          String value) {
        copyOnWrite();
        setStreetOf(instance, value);
        return this;
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public Builder setStreetBytes(
          ByteString value) {
        copyOnWrite();
        setStreetBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string street = 4;</code>
       */
      public Builder clearStreet() {
        copyOnWrite();
        clearStreetOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string address2 = 5;</code>
       */
      public boolean hasAddress2() {
        return instance.hasAddress2();
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public String getAddress2() {
        return instance.getAddress2();
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public ByteString
          getAddress2Bytes() {
        return instance.getAddress2Bytes();
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public Builder setAddress2(
          String value) {
        copyOnWrite();
        setAddress2Of(instance, value);
        return this;
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public Builder setAddress2Bytes(
          ByteString value) {
        copyOnWrite();
        setAddress2BytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string address2 = 5;</code>
       */
      public Builder clearAddress2() {
        copyOnWrite();
        clearAddress2Of(instance);
        return this;
      }
  
  
      /**
       * <code>optional string postCode = 6;</code>
       */
      public boolean hasPostCode() {
        return instance.hasPostCode();
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public String getPostCode() {
        return instance.getPostCode();
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public ByteString
          getPostCodeBytes() {
        return instance.getPostCodeBytes();
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public Builder setPostCode(
          String value) {
        copyOnWrite();
        setPostCodeOf(instance, value);
        return this;
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public Builder setPostCodeBytes(
          ByteString value) {
        copyOnWrite();
        setPostCodeBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string postCode = 6;</code>
       */
      public Builder clearPostCode() {
        copyOnWrite();
        clearPostCodeOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string city = 7;</code>
       */
      public boolean hasCity() {
        return instance.hasCity();
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public String getCity() {
        return instance.getCity();
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public Builder setCity(
          String value) {
        copyOnWrite();
        setCityOf(instance, value);
        return this;
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public Builder setCityBytes(
          ByteString value) {
        copyOnWrite();
        setCityBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string city = 7;</code>
       */
      public Builder clearCity() {
        copyOnWrite();
        clearCityOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string country = 8;</code>
       */
      public boolean hasCountry() {
        return instance.hasCountry();
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public String getCountry() {
        return instance.getCountry();
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public Builder setCountry(
          String value) {
        copyOnWrite();
        setCountryOf(instance, value);
        return this;
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public Builder setCountryBytes(
          ByteString value) {
        copyOnWrite();
        setCountryBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string country = 8;</code>
       */
      public Builder clearCountry() {
        copyOnWrite();
        clearCountryOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public boolean hasCountryRegion() {
        return instance.hasCountryRegion();
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public String getCountryRegion() {
        return instance.getCountryRegion();
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public ByteString
          getCountryRegionBytes() {
        return instance.getCountryRegionBytes();
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public Builder setCountryRegion(
          String value) {
        copyOnWrite();
        setCountryRegionOf(instance, value);
        return this;
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public Builder setCountryRegionBytes(
          ByteString value) {
        copyOnWrite();
        setCountryRegionBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string countryRegion = 9;</code>
       */
      public Builder clearCountryRegion() {
        copyOnWrite();
        clearCountryRegionOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string phone = 10;</code>
       */
      public boolean hasPhone() {
        return instance.hasPhone();
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public String getPhone() {
        return instance.getPhone();
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public ByteString
          getPhoneBytes() {
        return instance.getPhoneBytes();
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public Builder setPhone(
          String value) {
        copyOnWrite();
        setPhoneOf(instance, value);
        return this;
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public Builder setPhoneBytes(
          ByteString value) {
        copyOnWrite();
        setPhoneBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string phone = 10;</code>
       */
      public Builder clearPhone() {
        copyOnWrite();
        clearPhoneOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string mail = 11;</code>
       */
      public boolean hasMail() {
        return instance.hasMail();
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public String getMail() {
        return instance.getMail();
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public ByteString
          getMailBytes() {
        return instance.getMailBytes();
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public Builder setMail(
          String value) {
        copyOnWrite();
        setMailOf(instance, value);
        return this;
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public Builder setMailBytes(
          ByteString value) {
        copyOnWrite();
        setMailBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string mail = 11;</code>
       */
      public Builder clearMail() {
        copyOnWrite();
        clearMailOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public boolean hasCustomerNo() {
        return instance.hasCustomerNo();
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public String getCustomerNo() {
        return instance.getCustomerNo();
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public ByteString
          getCustomerNoBytes() {
        return instance.getCustomerNoBytes();
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public Builder setCustomerNo(
          String value) {
        copyOnWrite();
        setCustomerNoOf(instance, value);
        return this;
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public Builder setCustomerNoBytes(
          ByteString value) {
        copyOnWrite();
        setCustomerNoBytesOf(instance, value);
        return this;
      }
      /**
       * <code>optional string customerNo = 12;</code>
       */
      public Builder clearCustomerNo() {
        copyOnWrite();
        clearCustomerNoOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public boolean hasIndustryId() {
        return instance.hasIndustryId();
      }
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public int getIndustryId() {
        return instance.getIndustryId();
      }
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public Builder setIndustryId(int value) {
        copyOnWrite();
        setIndustryIdOf(instance, value);
        return this;
      }
      /**
       * <code>optional int32 industryId = 13;</code>
       */
      public Builder clearIndustryId() {
        copyOnWrite();
        clearIndustryIdOf(instance);
        return this;
      }
  
  
      /**
       * <code>optional int32 state = 14;</code>
       */
      public boolean hasState() {
        return instance.hasState();
      }
      /**
       * <code>optional int32 state = 14;</code>
       */
      public int getState() {
        return instance.getState();
      }
      /**
       * <code>optional int32 state = 14;</code>
       */
      public Builder setState(int value) {
        copyOnWrite();
        setStateOf(instance, value);
        return this;
      }
      /**
       * <code>optional int32 state = 14;</code>
       */
      public Builder clearState() {
        copyOnWrite();
        clearStateOf(instance);
        return this;
      }
    }
    
    private static final Customer DEFAULT_INSTANCE;
    static {
      Customer defaultInstance = new Customer();
      DEFAULT_INSTANCE = defaultInstance;
    }
    
    private static volatile Parser<Customer> PARSER;
  }
  
  public interface CustomerOrBuilder extends
      MessageLiteOrBuilder {
    
    /**
     * <code>optional string name = 1;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     */
    String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    ByteString
        getNameBytes();
    
    /**
     * <code>optional string firstName = 2;</code>
     */
    boolean hasFirstName();
    /**
     * <code>optional string firstName = 2;</code>
     */
    String getFirstName();
    /**
     * <code>optional string firstName = 2;</code>
     */
    ByteString
        getFirstNameBytes();
    
    /**
     * <code>optional string company = 3;</code>
     */
    boolean hasCompany();
    /**
     * <code>optional string company = 3;</code>
     */
    String getCompany();
    /**
     * <code>optional string company = 3;</code>
     */
    ByteString
        getCompanyBytes();
    
    /**
     * <code>optional string street = 4;</code>
     */
    boolean hasStreet();
    /**
     * <code>optional string street = 4;</code>
     */
    String getStreet();
    /**
     * <code>optional string street = 4;</code>
     */
    ByteString
        getStreetBytes();
    
    /**
     * <code>optional string address2 = 5;</code>
     */
    boolean hasAddress2();
    /**
     * <code>optional string address2 = 5;</code>
     */
    String getAddress2();
    /**
     * <code>optional string address2 = 5;</code>
     */
    ByteString
        getAddress2Bytes();
    
    /**
     * <code>optional string postCode = 6;</code>
     */
    boolean hasPostCode();
    /**
     * <code>optional string postCode = 6;</code>
     */
    String getPostCode();
    /**
     * <code>optional string postCode = 6;</code>
     */
    ByteString
        getPostCodeBytes();
    
    /**
     * <code>optional string city = 7;</code>
     */
    boolean hasCity();
    /**
     * <code>optional string city = 7;</code>
     */
    String getCity();
    /**
     * <code>optional string city = 7;</code>
     */
    ByteString
        getCityBytes();
    
    /**
     * <code>optional string country = 8;</code>
     */
    boolean hasCountry();
    /**
     * <code>optional string country = 8;</code>
     */
    String getCountry();
    /**
     * <code>optional string country = 8;</code>
     */
    ByteString
        getCountryBytes();
    
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    boolean hasCountryRegion();
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    String getCountryRegion();
    /**
     * <code>optional string countryRegion = 9;</code>
     */
    ByteString
        getCountryRegionBytes();
    
    /**
     * <code>optional string phone = 10;</code>
     */
    boolean hasPhone();
    /**
     * <code>optional string phone = 10;</code>
     */
    String getPhone();
    /**
     * <code>optional string phone = 10;</code>
     */
    ByteString
        getPhoneBytes();
    
    /**
     * <code>optional string mail = 11;</code>
     */
    boolean hasMail();
    /**
     * <code>optional string mail = 11;</code>
     */
    String getMail();
    /**
     * <code>optional string mail = 11;</code>
     */
    ByteString
        getMailBytes();
    
    /**
     * <code>optional string customerNo = 12;</code>
     */
    boolean hasCustomerNo();
    /**
     * <code>optional string customerNo = 12;</code>
     */
    String getCustomerNo();
    /**
     * <code>optional string customerNo = 12;</code>
     */
    ByteString
        getCustomerNoBytes();
    
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    boolean hasIndustryId();
    /**
     * <code>optional int32 industryId = 13;</code>
     */
    int getIndustryId();
    
    /**
     * <code>optional int32 state = 14;</code>
     */
    boolean hasState();
    /**
     * <code>optional int32 state = 14;</code>
     */
    int getState();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
