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

public final class UpLogin
{
	 public static final class Dealer extends GeneratedMessageLite<Dealer, Dealer.Builder> implements
	                DealerOrBuilder
	 {
		 private Dealer()
		        {
		        	
		        }
		 public static final int NAME_FIELD_NUMBER = 1; 
		 
		 public static final int POSTCODE_FIELD_NUMBER = 2;
	
		 public static final int CITY_FIELD_NUMBER = 3;
		 
		 public static final int DEALERNO_FIELD_NUMBER = 4;
		 
		 public static final int MAIL_FIELD_NUMBER = 5;
		 private static volatile Parser<Dealer> PARSER;
		 private static final Dealer DEFAULT_INSTANCE = new Dealer();
		 private int bitField0_;
			private String name_ = "";
			private String postCode_ = "";
			private String city_ = "";
			private String dealerNo_ = "";
			private String mail_ = "";

			static {
				GeneratedMessageLite.registerDefaultInstance(Dealer.class, DEFAULT_INSTANCE);
			}

			public static Dealer getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}
			@Override
			public boolean hasName() {
				return ((this.bitField0_ & 0x1) != 0);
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
				this.bitField0_ |= 0x1;
				this.name_ = value;
			}
			private void clearName() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.name_ = getDefaultInstance().getName();
			}
			private void setNameBytes(ByteString value) {
				this.name_ = value.toStringUtf8();
				this.bitField0_ |= 0x1;
			}
			@Override
			public boolean hasPostCode() {
				return ((this.bitField0_ & 0x2) != 0);
			}
			@Override
			public String getPostCode() {
				return this.postCode_;
			}
			@Override
			public ByteString getPostCodeBytes() {
				return ByteString.copyFromUtf8(this.postCode_);
			}
			private void setPostCode(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x2;
				this.postCode_ = value;
			}
			private void clearPostCode() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.postCode_ = getDefaultInstance().getPostCode();
			}
			private void setPostCodeBytes(ByteString value) {
				this.postCode_ = value.toStringUtf8();
				this.bitField0_ |= 0x2;
			}
			@Override
			public boolean hasCity() {
				return ((this.bitField0_ & 0x4) != 0);
			}
			@Override
			public String getCity() {
				return this.city_;
			}
			@Override
			public ByteString getCityBytes() {
				return ByteString.copyFromUtf8(this.city_);
			}
			private void setCity(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x4;
				this.city_ = value;
			}
			private void clearCity() {
				this.bitField0_ &= 0xFFFFFFFB;
				this.city_ = getDefaultInstance().getCity();
			}
			private void setCityBytes(ByteString value) {
				this.city_ = value.toStringUtf8();
				this.bitField0_ |= 0x4;
			}
			@Override
			public boolean hasDealerNo() {
				return ((this.bitField0_ & 0x8) != 0);
			}
			@Override
			public String getDealerNo() {
				return this.dealerNo_;
			}
			@Override
			public ByteString getDealerNoBytes() {
				return ByteString.copyFromUtf8(this.dealerNo_);
			}
			private void setDealerNo(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x8;
				this.dealerNo_ = value;
			}
			private void clearDealerNo() {
				this.bitField0_ &= 0xFFFFFFF7;
				this.dealerNo_ = getDefaultInstance().getDealerNo();
			}
			private void setDealerNoBytes(ByteString value) {
				this.dealerNo_ = value.toStringUtf8();
				this.bitField0_ |= 0x8;
			}
			@Override
			public boolean hasMail() {
				return ((this.bitField0_ & 0x10) != 0);
			}
			@Override
			public String getMail() {
				return this.mail_;
			}
			@Override
			public ByteString getMailBytes() {
				return ByteString.copyFromUtf8(this.mail_);
			}
			private void setMail(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x10;
				this.mail_ = value;
			}
			private void clearMail() {
				this.bitField0_ &= 0xFFFFFFEF;
				this.mail_ = getDefaultInstance().getMail();
			}
			private void setMailBytes(ByteString value) {
				this.mail_ = value.toStringUtf8();
				this.bitField0_ |= 0x10;
			}

			// Static accessors through which the builder mutates its instance.
			public static void clearCityOf(Dealer dealer) {
				dealer.clearCity();
			}
			public static void clearDealerNoOf(Dealer dealer) {
				dealer.clearDealerNo();
			}
			public static void clearMailOf(Dealer dealer) {
				dealer.clearMail();
			}
			public static void clearNameOf(Dealer dealer) {
				dealer.clearName();
			}
			public static void clearPostCodeOf(Dealer dealer) {
				dealer.clearPostCode();
			}
			public static void setCityOf(Dealer dealer, String value) {
				dealer.setCity(value);
			}
			public static void setCityBytesOf(Dealer dealer, ByteString value) {
				dealer.setCityBytes(value);
			}
			public static void setDealerNoOf(Dealer dealer, String value) {
				dealer.setDealerNo(value);
			}
			public static void setDealerNoBytesOf(Dealer dealer, ByteString value) {
				dealer.setDealerNoBytes(value);
			}
			public static void setMailOf(Dealer dealer, String value) {
				dealer.setMail(value);
			}
			public static void setMailBytesOf(Dealer dealer, ByteString value) {
				dealer.setMailBytes(value);
			}
			public static void setNameOf(Dealer dealer, String value) {
				dealer.setName(value);
			}
			public static void setNameBytesOf(Dealer dealer, ByteString value) {
				dealer.setNameBytes(value);
			}
			public static void setPostCodeOf(Dealer dealer, String value) {
				dealer.setPostCode(value);
			}
			public static void setPostCodeBytesOf(Dealer dealer, ByteString value) {
				dealer.setPostCodeBytes(value);
			}
			public static Dealer getDefaultDealer() {
				return DEFAULT_INSTANCE;
			}
		    
		 
		 
	        public static Dealer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Dealer parseFrom(ByteString data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Dealer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Dealer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Dealer parseFrom(byte[] data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Dealer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Dealer parseFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Dealer parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Dealer parseFrom(CodedInputStream input) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	        }
	        public static Dealer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	        }
	        public static Dealer parseDelimitedFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Dealer parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Parser<Dealer> parser() {
	                return DEFAULT_INSTANCE.getParserForType();
	        }
	        public static Builder newBuilder()
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder();
	        }
	        public static Builder newBuilder(Dealer prototype)
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
	        }
	    	 @Override
				public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
					switch (method) {
					case NEW_MUTABLE_INSTANCE:
						return new Dealer();
					case NEW_BUILDER:
						return new Builder(0);
					case BUILD_MESSAGE_INFO:
						Object[] objects = {
								"bitField0_",
								"name_",
								"postCode_",
								"city_",
								"dealerNo_",
								"mail_"
						};
						String info =
								"\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
						return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
					case GET_DEFAULT_INSTANCE:
						return DEFAULT_INSTANCE;
					case GET_PARSER:
						// Lazily create the shared parser with double-checked locking.
						Parser<Dealer> parser = PARSER;
						if (parser == null) {
							synchronized (Dealer.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					case GET_MEMOIZED_IS_INITIALIZED:
						return (byte)1;
					}
					throw null;
				}
	    	 public static final class Builder extends GeneratedMessageLite.Builder<Dealer, Builder> implements UpLogin.DealerOrBuilder
		        {
					public Builder(int marker)
					{
						this();
					}
					private Builder()
			        {
			                super(getDefaultDealer());
			        }
					
					
					
			        public Builder setName(String value)
			        {
			        	 copyOnWrite();
			                 setNameOf(instance, value);
			                 return this;
			        }
			        public Builder setNameBytes(ByteString value)
			        {
			        	copyOnWrite();
			                setNameBytesOf(instance, value);
			                return this;
			        }
			        @Override
			        public boolean hasName(){
						return instance.hasName();
					}
			        @Override
			        public String getName() {
						return instance.getName();					
			        }
			        @Override
			        public ByteString getNameBytes() {
						return instance.getNameBytes();			
					}
			        public Builder clearName(){ 
						copyOnWrite();
						clearNameOf(instance);
						return this;
					}
			        @Override
			        public boolean hasPostCode(){
						return instance.hasPostCode();
					}
			        @Override
			        public String getPostCode() {
						return instance.getPostCode();					
					}
			        @Override
			        public ByteString getPostCodeBytes() {
						return instance.getPostCodeBytes();			
				    }
			        public Builder setPostCode(String value){
						copyOnWrite();
						setPostCodeOf(instance, value);
						return this;
					}
			        public Builder setPostCodeBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setPostCodeBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearPostCode(){ 
						copyOnWrite();
						clearPostCodeOf(instance);
						return this;
					}
			        @Override
			        public boolean hasCity(){
						return instance.hasCity();
					}
			        @Override
			        public String getCity() {
						return instance.getCity();					
					}
			        @Override
			        public ByteString getCityBytes() {
						return instance.getCityBytes();			
					}
			        public Builder setCity(String value)
				        {
				        	 copyOnWrite();
				                 setCityOf(instance, value);
				                 return this;
				        }
			        public Builder setCityBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setCityBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearCity(){
						copyOnWrite();
						clearCityOf(instance);
						return this;
					}
			        @Override
			        public boolean hasDealerNo(){
						return instance.hasDealerNo();
					}
			        @Override
			        public String getDealerNo() {
						return instance.getDealerNo();					
					}
			        @Override
			        public ByteString getDealerNoBytes() {
						return instance.getDealerNoBytes();			
					}
			        public Builder setDealerNo(String value){ 
						copyOnWrite();
						setDealerNoOf(instance, value);
						return this;
					}
			        public Builder setDealerNoBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setDealerNoBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearDealerNo(){
						copyOnWrite();
						clearDealerNoOf(instance);
						return this;
					}
			        @Override
			        public boolean hasMail(){
						return instance.hasMail();
					}
			        @Override
			        public String getMail() {
						return instance.getMail();					
					}
			        @Override
			        public ByteString getMailBytes() {
						return instance.getMailBytes();			
					}
			        public Builder setMail(String value){ 
						copyOnWrite();
						setMailOf(instance, value);
						return this;
					}
			        public Builder setMailBytes(ByteString value)
				        {
				        	copyOnWrite();
				                setMailBytesOf(instance, value);
				                return this;
				        }
			        public Builder clearMail(){
						copyOnWrite();
						clearMailOf(instance);
						return this;
					}
		        	
		        }
		        
		   
	 }
	 public interface DealerOrBuilder extends MessageLiteOrBuilder
	    {
	        boolean hasName();
	        String getName();
	        ByteString getNameBytes();
	        boolean hasPostCode();
	        String getPostCode();
	        ByteString getPostCodeBytes();
	        boolean hasCity();
	        String getCity();
	        ByteString getCityBytes();
	        boolean hasDealerNo();
	        String getDealerNo();
	        ByteString getDealerNoBytes();
	        boolean hasMail();
	        String getMail();
	        ByteString getMailBytes();
	        @Override
	        MessageLite getDefaultInstanceForType();
	        @Override
	        boolean isInitialized();
	        
	    }
	
	  public static final class Customer extends GeneratedMessageLite<Customer, Customer.Builder> implements
	                CustomerOrBuilder
	 { 
		  public static final int NAME_FIELD_NUMBER = 1; 
		  public static final int FIRSTNAME_FIELD_NUMBER = 2; 
		  public static final int COMPANY_FIELD_NUMBER = 3; 
		  public static final int STREET_FIELD_NUMBER = 4; 
		  public static final int ADDRESS2_FIELD_NUMBER = 5; 
		  public static final int POSTCODE_FIELD_NUMBER = 6; 
		  public static final int CITY_FIELD_NUMBER = 7;
		  public static final int COUNTRY_FIELD_NUMBER = 8; 
		  public static final int COUNTRYREGION_FIELD_NUMBER = 9; 
		  public static final int PHONE_FIELD_NUMBER = 10; 
		  public static final int MAIL_FIELD_NUMBER = 11; 
		  public static final int CUSTOMERNO_FIELD_NUMBER = 12; 
		  public static final int INDUSTRYID_FIELD_NUMBER = 13; 
		  public static final int STATE_FIELD_NUMBER = 14; 
		  private static volatile Parser<Customer> PARSER;
		  private static final Customer DEFAULT_INSTANCE = new Customer();
		  private int bitField0_;
		  private String name_ = "";
		  private String firstName_ = "";
		  private String company_ = "";
		  private String street_ = "";
		  private String address2_ = "";
		  private String postCode_ = "";
		  private String city_ = "";
		  private String country_ = "";
		  private String countryRegion_ = "";
		  private String phone_ = "";
		  private String mail_ = "";
		  private String customerNo_ = "";
		  private int industryId_;
		  private int state_;

		  static {
			  GeneratedMessageLite.registerDefaultInstance(Customer.class, DEFAULT_INSTANCE);
		  }

		  public static Customer getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}
			private void clearName() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.name_ = getDefaultInstance().getName();
			}
			private void clearFirstName() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.firstName_ = getDefaultInstance().getFirstName();
			}
			private void setCompany(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x4;
				this.company_ = value;
			}
			private void clearCompany() {
				this.bitField0_ &= 0xFFFFFFFB;
				this.company_ = getDefaultInstance().getCompany();
			}
			private void clearStreet() {
				this.bitField0_ &= 0xFFFFFFF7;
				this.street_ = getDefaultInstance().getStreet();
			}
			private void setAddress2(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x10;
				this.address2_ = value;
			}
			private void clearAddress2() {
				this.bitField0_ &= 0xFFFFFFEF;
				this.address2_ = getDefaultInstance().getAddress2();
			}
			private void setAddress2Bytes(ByteString value) {
				this.address2_ = value.toStringUtf8();
				this.bitField0_ |= 0x10;
			}
			private void clearPostCode() {
				this.bitField0_ &= 0xFFFFFFDF;
				this.postCode_ = getDefaultInstance().getPostCode();
			}
			private void setCity(String value) {
				Objects.requireNonNull(value);
				this.bitField0_ |= 0x40;
				this.city_ = value;
			}
			private void clearCity() {
				this.bitField0_ &= 0xFFFFFFBF;
				this.city_ = getDefaultInstance().getCity();
			}
			private void setCityBytes(ByteString value) {
				this.city_ = value.toStringUtf8();
				this.bitField0_ |= 0x40;
			}
			private void clearCountry() {
				this.bitField0_ &= 0xFFFFFF7F;
				this.country_ = getDefaultInstance().getCountry();
			}
			private void clearCountryRegion() {
				this.bitField0_ &= 0xFFFFFEFF;
				this.countryRegion_ = getDefaultInstance().getCountryRegion();
			}
			private void clearPhone() {
				this.bitField0_ &= 0xFFFFFDFF;
				this.phone_ = getDefaultInstance().getPhone();
			}
			private void clearMail() {
				this.bitField0_ &= 0xFFFFFBFF;
				this.mail_ = getDefaultInstance().getMail();
			}
			private void clearCustomerNo() {
				this.bitField0_ &= 0xFFFFF7FF;
				this.customerNo_ = getDefaultInstance().getCustomerNo();
			}
			private void clearIndustryId() {
				this.bitField0_ &= 0xFFFFEFFF;
				this.industryId_ = 0;
			}
			private void clearState() {
				this.bitField0_ &= 0xFFFFDFFF;
				this.state_ = 0;
			}

			// Static accessors through which the builder mutates its instance.
			public static void setFirstNameOf(Customer customer, String value) {
				customer.setFirstName(value);
			}
			public static void setFirstNameBytesOf(Customer customer, ByteString value) {
				customer.setFirstNameBytes(value);
			}
			public static void setIndustryIdOf(Customer customer, int value) {
				customer.setIndustryId(value);
			}
			public static void setMailOf(Customer customer, String value) {
				customer.setMail(value);
			}
			public static void setMailBytesOf(Customer customer, ByteString value) {
				customer.setMailBytes(value);
			}
			public static void setNameOf(Customer customer, String value) {
				customer.setName(value);
			}
			public static void setNameBytesOf(Customer customer, ByteString value) {
				customer.setNameBytes(value);
			}
			public static void setPhoneOf(Customer customer, String value) {
				customer.setPhone(value);
			}
			public static void setPhoneBytesOf(Customer customer, ByteString value) {
				customer.setPhoneBytes(value);
			}
			public static void setPostCodeOf(Customer customer, String value) {
				customer.setPostCode(value);
			}
			public static void setPostCodeBytesOf(Customer customer, ByteString value) {
				customer.setPostCodeBytes(value);
			}
			public static void setStateOf(Customer customer, int value) {
				customer.setState(value);
			}
			public static void setStreetOf(Customer customer, String value) {
				customer.setStreet(value);
			}
			public static void setStreetBytesOf(Customer customer, ByteString value) {
				customer.setStreetBytes(value);
			}
			public static void clearAddress2Of(Customer customer) {
				customer.clearAddress2();
			}
			public static void clearCityOf(Customer customer) {
				customer.clearCity();
			}
			public static void clearCompanyOf(Customer customer) {
				customer.clearCompany();
			}
			public static void clearCountryOf(Customer customer) {
				customer.clearCountry();
			}
			public static void clearCountryRegionOf(Customer customer) {
				customer.clearCountryRegion();
			}
			public static void clearCustomerNoOf(Customer customer) {
				customer.clearCustomerNo();
			}
			public static void clearFirstNameOf(Customer customer) {
				customer.clearFirstName();
			}
			public static void clearIndustryIdOf(Customer customer) {
				customer.clearIndustryId();
			}
			public static void clearMailOf(Customer customer) {
				customer.clearMail();
			}
			public static void clearNameOf(Customer customer) {
				customer.clearName();
			}
			public static void clearPhoneOf(Customer customer) {
				customer.clearPhone();
			}
			public static void clearPostCodeOf(Customer customer) {
				customer.clearPostCode();
			}
			public static void clearStateOf(Customer customer) {
				customer.clearState();
			}
			public static void clearStreetOf(Customer customer) {
				customer.clearStreet();
			}
			public static void setAddress2Of(Customer customer, String value) {
				customer.setAddress2(value);
			}
			public static void setAddress2BytesOf(Customer customer, ByteString value) {
				customer.setAddress2Bytes(value);
			}
			public static void setCityOf(Customer customer, String value) {
				customer.setCity(value);
			}
			public static void setCityBytesOf(Customer customer, ByteString value) {
				customer.setCityBytes(value);
			}
			public static void setCompanyOf(Customer customer, String value) {
				customer.setCompany(value);
			}
			
			public static Customer getDefaultCustomer()
			{
					return DEFAULT_INSTANCE;
			}
	        public static Customer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Customer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Customer parseFrom(ByteString data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Customer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Customer parseFrom(byte[] data) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	        }
	        public static Customer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	        }
	        public static Customer parseFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Customer parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Customer parseFrom(CodedInputStream input) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	        }
	        public static Customer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	        }
	        public static Customer parseDelimitedFrom(InputStream stream) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
	        }
	        public static Customer parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
	                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
	        }
	        public static Parser<Customer> parser() {
	                return DEFAULT_INSTANCE.getParserForType();
	        }
	        private Customer()
	        {
	        	
	        }
	        
	        
	        public static Builder newBuilder()
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder();
	        }
	 
	        public static Builder newBuilder(Customer prototype)
	        {
	                return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
	        }
	    }
}
