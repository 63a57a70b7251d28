/*
 * Protobuf-lite message with one optional int32, field number 1, that is read from and written to
 * the protobuf wire format. The parsing constructor fills productId_ and sets bit 0x1 of
 * bitField0_ when tag 8 appears, and it keeps any other field as raw bytes in unknownFields. Every
 * static parseFrom and parseDelimitedFrom overload passes its input to PARSER. hasProductId,
 * writeTo and getSerializedSize all test the same bit, so a field never seen on the wire reads as
 * 0 and is also left out when writing. The serialized size is computed once and cached, which
 * relies on the fields not changing after construction.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UpUpdate$ProductInfo extends GeneratedMessageLite
    implements UpUpdate$ProductInfoOrBuilder {
	
	/**
	 * Only the static initializer calls this, to build the default instance; productId_ stays 0
	 * and no presence bit is set.
	 */
	private UpUpdate$ProductInfo(boolean noInit)
	{
	  this.unknownFields = ByteString.EMPTY;
	}
	
	/**
	 * This constructor assigns only unknownFields, taken from the builder; it does not set
	 * productId_ or bitField0_.
	 */
	private UpUpdate$ProductInfo(GeneratedMessageLite.Builder builder)
	{
	  super(builder);
	  this.unknownFields = builder.getUnknownFields();
	}
	
	private static final long serialVersionUID = 0L;  
	  
	// Reads the message from the wire; unrecognized fields are kept in unknownFields.
	private UpUpdate$ProductInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException
	  {
	    // Defaults are set first, so a stream without tag 8 leaves productId_ at 0 with its
	    // presence bit clear.
	    initFields();
	    ByteString.Output unknownFieldsOutput = ByteString.newOutput(); 
	      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput); 
	    try {
	      boolean done = false;  
	      while (!done) {  
	        // Tag 0 marks the end of input; tag 8 is field 1 with varint wire type (1 << 3 | 0).
	        int tag = input.readTag();  
	        switch (tag) {  
	          case 0:  
	            done = true;  
	            break;  
	          case 8: { 
	        	bitField0_ |= 0x00000001; 
	            productId_ = input.readInt32();  
	            break;  
	          }  
	          // parseUnknownField copies the field into unknownFieldsCodedOutput; a false return
	          // stops the loop.
	          default: { 
	            if (!parseUnknownField(input, unknownFieldsCodedOutput,  
	                                   extensionRegistry, tag)) {  
	              done = true;
	            }  
	            break;  
	          }  
	        }  
	      }  
	    } catch (InvalidProtocolBufferException e) {  
	      // The partly filled message is attached to the exception, so a caller can see what was
	      // read before the failure.
	      throw e.setUnfinishedMessage(this);  
	    } catch (java.io.IOException e) {  
	      throw new InvalidProtocolBufferException(  
	          e.getMessage()).setUnfinishedMessage(this);  
	    } finally {  
	      // This runs even when parsing fails, so the unfinished message attached to the exception
	      // still gets its unknown fields as a ByteString.
	      try { 
	    	unknownFieldsCodedOutput.flush();  
	      } catch (java.io.IOException e) {  
	      } finally { 
	    	unknownFields = unknownFieldsOutput.toByteString();  
	      }  
	      makeExtensionsImmutable(); 
	    }  
	  }
	
	public static UpUpdate$ProductInfo getDefaultInstance()
	  {
	    return defaultInstance;
	  }
	
	private static final UpUpdate$ProductInfo defaultInstance;
	  
	/**
	 * The default instance has no presence bit set, so hasProductId is false and getProductId is
	 * 0; getDefaultInstance and getDefaultInstanceForType both return this one object.
	 */
	static
	  {
	    defaultInstance = new UpUpdate$ProductInfo(true);
	    defaultInstance.initFields();
	  }
	
	@Override
	public UpUpdate$ProductInfo getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }
	
	  @Override
	  public Parser<UpUpdate$ProductInfo> getParserForType()
	  {
	    return PARSER;
	  }
	  
	  @Override
	  public boolean hasProductId()
	  {
	    // Only the parser sets bit 0x1 in this class; a value of 0 that was sent on the wire still
	    // returns true here.
	    return (0x1 & this.bitField0_) == 1;
	  }
	  
	  @Override
	  public int getProductId()
	  {
	    return this.productId_;
	  }
	  
	  private void initFields()
	  {
	    this.productId_ = 0;
	  }
	  
	  /**
	   * -1 means not yet checked and 1 means initialized.
	   */
	  private byte memoizedIsInitialized = -1;
	  
	  /**
	   * There are no required fields, so the first call stores 1 and every later call returns it
	   * from the cache.
	   */
	  @Override
	  public final boolean isInitialized()
	  {
	    byte isInitialized = this.memoizedIsInitialized;
	    if (isInitialized == 1) {
	      return true;
	    }
	    if (isInitialized == 0) {
	      return false;
	    }
	    this.memoizedIsInitialized = 1;
	    return true;
	  }
	  
	  @Override
	  public void writeTo(CodedOutputStream out)
	      throws IOException
	    {
	      // Fills the size cache before writing; the bytes written do not depend on it.
	      getSerializedSize();
	      // Field 1 is written only when present, so an absent field stays absent on output
	      // instead of becoming an explicit 0.
	      if ((0x1 & this.bitField0_) == 1) {
	        out.writeInt32(1, this.productId_);
	      }
	      // Unknown fields kept from parsing are appended unchanged after the known field.
	      out.writeRawBytes(this.unknownFields);
	    }
	  
	private int memoizedSerializedSize = -1;
	  
	/**
	 * Computed once and cached, with -1 marking not yet computed. Example: a present productId_ of
	 * 300 costs 1 tag byte plus 2 varint bytes, which is 3, plus the unknown-field bytes; a
	 * negative value takes 10 varint bytes.
	 */
	@Override
	public int getSerializedSize()
	{
	  int size = this.memoizedSerializedSize;
	  if (size != -1) {
		  return size;
	  }
	  size = 0;
	  if ((0x1 & this.bitField0_) == 1) {
		  size += CodedOutputStream.computeInt32Size(1, this.productId_);
	  }
	  size += this.unknownFields.size();
	  this.memoizedSerializedSize = size;
	  return size;
	}
	  
	/**
	 * Every parse overload delegates to PARSER, and malformed input surfaces as
	 * InvalidProtocolBufferException.
	 */
	public static UpUpdate$ProductInfo parseFrom(ByteString data)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data);
	}
	    
	public static UpUpdate$ProductInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data, extensionRegistry);
	}
	  
	public static UpUpdate$ProductInfo parseFrom(byte[] bytes)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(bytes);
	}
	    
	public static UpUpdate$ProductInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(bytes, extensionRegistry);
	}
	  
	public static UpUpdate$ProductInfo parseFrom(InputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input);
	}
	    
	public static UpUpdate$ProductInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input, extensionRegistry);
	}
	
	/**
	 * Reads a varint length prefix first, then exactly that many bytes as one message.
	 */
	public static UpUpdate$ProductInfo parseDelimitedFrom(InputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseDelimitedFrom(input);
	}
	    
	public static UpUpdate$ProductInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	  
	public static UpUpdate$ProductInfo parseFrom(CodedInputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input);
	}
	    
	public static UpUpdate$ProductInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input, extensionRegistry);
	}
	
	/**
	 * Java serialization goes through the superclass replacement object.
	 */
	@Override
	protected Object writeReplace()
	    throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }
	
	public static UpUpdate$ProductInfo$Builder newBuilder()
	{
	  return UpUpdate$ProductInfo$Builder.create();
	}
	
	@Override
	public UpUpdate$ProductInfo$Builder newBuilderForType()
	{
	  return newBuilder();
	}
	
	/**
	 * Starts an empty builder and passes the given message to its mergeFrom; toBuilder uses this
	 * with the current message.
	 */
	public static UpUpdate$ProductInfo$Builder newBuilder(UpUpdate$ProductInfo info)
	{
	  return newBuilder().mergeFrom(info);
	}
	
	@Override
	public UpUpdate$ProductInfo$Builder toBuilder()
	{
	  return newBuilder(this);
	}
	  
	/**
	 * Shared by every parse overload and returned by getParserForType.
	 */
	public static Parser<UpUpdate$ProductInfo> PARSER = new ProductInfoParser();

	  
	  /**
	   * Presence bits: 0x1 marks productId_ as present.
	   */
	  int bitField0_;
	  
	  public static final int PRODUCTID_FIELD_NUMBER = 1;
	  
	  int productId_;
	  
	  /**
	   * Bytes of fields this class does not recognise, kept so that writeTo writes them back and
	   * getSerializedSize counts them.
	   */
	  final ByteString unknownFields;
	}
