/*
 * Protobuf-lite message with an optional int32 in field 1 and an optional text in field 2, whose
 * storage switches between String and ByteString. Parsing stores the text as raw bytes. getName
 * decodes it on demand and getNameBytes encodes a String back to UTF-8, each caching its result in
 * name_, so the Java type held there can change as the accessors run. Presence is kept in
 * bitField0_, with bit 0x1 for the integer and 0x2 for the text, and writeTo and getSerializedSize
 * emit only the fields whose bit is set. The serialized size is cached after the first
 * computation.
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

public final class UpUpdate$RegionResult extends GeneratedMessageLite
    implements UpUpdate$RegionResultOrBuilder {
	
	/**
	 * Used by the static initializer; name_ is null until initFields sets the default right after.
	 */
	private UpUpdate$RegionResult(boolean noInit)
	{
	  this.unknownFields = ByteString.EMPTY;
	}
	
	/**
	 * This constructor assigns only unknownFields; it does not set error_, name_ or bitField0_.
	 */
	private UpUpdate$RegionResult(GeneratedMessageLite.Builder builder)
	{
	  super(builder);
	  this.unknownFields = builder.getUnknownFields();
	}
	
	private static final long serialVersionUID = 0L;  
	  
	// Reads the message from the wire; the name is kept as raw bytes until first requested as text.
	private UpUpdate$RegionResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException
	  {
	    // Defaults are set first, so a stream without tag 18 leaves name_ at its default with bit
	    // 0x2 clear.
	    initFields();
	    ByteString.Output unknownFieldsOutput = ByteString.newOutput(); 
	      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput); 
	    try {
	      boolean done = false;  
	      while (!done) {  
	        int tag = input.readTag();  
	        switch (tag) {  
	          case 0:  
	            done = true;  
	            break;  
	          // Tag 8 is field 1 as a varint (1 << 3 | 0).
	          case 8: { 
	        	bitField0_ |= 0x00000001; 
	            error_ = input.readInt32();  
	            break;  
	          }
	          // Tag 18 is field 2, length-delimited (2 << 3 | 2). The bytes are stored without a
	          // UTF-8 check, so invalid text is accepted here and only matters in getName; a
	          // repeated tag 18 replaces the earlier value.
	          case 18: {  
		            ByteString bs = input.readBytes();  
		            bitField0_ |= 0x00000002;  
		            name_ = bs;  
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
	      // This runs even when parsing fails, so the unfinished message still gets its unknown
	      // fields.
	      try { 
	    	unknownFieldsCodedOutput.flush();  
	      } catch (java.io.IOException e) {  
	      } finally { 
	    	unknownFields = unknownFieldsOutput.toByteString();  
	      }  
	      makeExtensionsImmutable(); 
	    }  
	  }
	
	public static UpUpdate$RegionResult getDefaultInstance()
	  {
	    return defaultInstance;
	  }
	
	private static final UpUpdate$RegionResult defaultInstance;
	  
	static
	  {
	    // The default instance has no presence bits and error_ 0; getDefaultInstance and
	    // getDefaultInstanceForType return this one object.
	    defaultInstance = new UpUpdate$RegionResult(true);
	    defaultInstance.initFields();
	  }
	
	@Override
	public UpUpdate$RegionResult getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }
	
	  @Override
	  public Parser<UpUpdate$RegionResult> getParserForType()
	  {
	    return PARSER;
	  }
	  
	  @Override
	  public boolean hasError()
	  {
	    return (0x1 & this.bitField0_) == 1;
	  }
	  
	  @Override
	  public int getError()
	  {
	    return this.error_;
	  }
	  
	  @Override
	  public boolean hasName()
	  {
	    // Only the parser sets bit 0x2 in this class. Example: bitField0_ = 3 means both fields
	    // are present, so hasError and hasName are true.
	    return (0x2 & this.bitField0_) == 2;
	  }
	  
	  @Override
	  public String getName()
	  {
	    // A cached String is returned directly; otherwise the stored bytes are decoded as UTF-8.
	    Object ref = this.name_;
	    if ((ref instanceof String)) {
	      return (String)ref;
	    }
	    ByteString bs = (ByteString)ref;
	    String s = bs.toStringUtf8();
	    // Cache the decoded text only when the bytes were valid UTF-8.
	    if (bs.isValidUtf8()) {
	      // Leaving invalid bytes as a ByteString means getNameBytes and writeTo still emit the
	      // original bytes, not a re-encoding of the replacement characters that toStringUtf8
	      // produced.
	      this.name_ = s;
	    }
	    return s;
	  }
	  
	  @Override
	  public ByteString getNameBytes()
	  {
	    // A cached String is encoded to UTF-8 and stored back as a ByteString, so repeated calls
	    // from getSerializedSize and writeTo reuse one encoding; a stored ByteString is returned
	    // as is.
	    Object ref = this.name_;
	    if ((ref instanceof String))
	    {
	      ByteString b = ByteString.copyFromUtf8((String)ref);
	      this.name_ = b;
	      return b;
	    }
	    return (ByteString)ref;
	  }
	  
	  private void initFields()
	  {
	    this.error_ = 0;
	    this.name_ = "";
	  }
	  
	  private byte memoizedIsInitialized = -1;
	  
	  /**
	   * There are no required fields, so the first call stores 1 and later calls return it from
	   * the cache; -1 means not yet checked.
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
	      // Fills the size cache; the written bytes do not depend on it.
	      getSerializedSize();
	      if ((0x1 & this.bitField0_) == 1) {
	        out.writeInt32(1, this.error_);
	      }
	      if ((0x2 & this.bitField0_) == 2) {
	        // The name is written in byte form, which converts name_ back to a ByteString if
	        // getName had cached a String.
	        out.writeBytes(2, getNameBytes());
	      }
	      out.writeRawBytes(this.unknownFields);
	    }
	  
	private int memoizedSerializedSize = -1;
	  
	@Override
	public int getSerializedSize()
	{
	  // Cached after the first call, with -1 marking not computed. Example: a present error_ of 1
	  // and a 5-byte name give (1 tag + 1 value) + (1 tag + 1 length + 5) = 9, plus the
	  // unknown-field bytes.
	  int size = this.memoizedSerializedSize;
	  if (size != -1) {
		  return size;
	  }
	  size = 0;
	  if ((0x1 & this.bitField0_) == 1) {
		  size += CodedOutputStream.computeInt32Size(1, this.error_);
	  }
	  if ((0x2 & this.bitField0_) == 2) {
		  size += CodedOutputStream.computeBytesSize(2, getNameBytes());
	  }
	  size += this.unknownFields.size();
	  this.memoizedSerializedSize = size;
	  return size;
	}
	  
	/**
	 * Every parse overload delegates to PARSER.
	 */
	public static UpUpdate$RegionResult parseFrom(ByteString data)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data);
	}
	    
	public static UpUpdate$RegionResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data, extensionRegistry);
	}
	  
	public static UpUpdate$RegionResult parseFrom(byte[] bytes)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(bytes);
	}
	    
	public static UpUpdate$RegionResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(bytes, extensionRegistry);
	}
	  
	public static UpUpdate$RegionResult parseFrom(InputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input);
	}
	    
	public static UpUpdate$RegionResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input, extensionRegistry);
	}
	
	/**
	 * Reads a varint length prefix first, then one message of that length.
	 */
	public static UpUpdate$RegionResult parseDelimitedFrom(InputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseDelimitedFrom(input);
	}
	    
	public static UpUpdate$RegionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	  
	public static UpUpdate$RegionResult parseFrom(CodedInputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input);
	}
	    
	public static UpUpdate$RegionResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input, extensionRegistry);
	}
	
	@Override
	protected Object writeReplace()
	    throws ObjectStreamException
	  {
	    return super.writeReplace();
	  }
	
	public static UpUpdate$RegionResult$Builder newBuilder()
	{
	  return UpUpdate$RegionResult$Builder.create();
	}
	
	@Override
	public UpUpdate$RegionResult$Builder newBuilderForType()
	{
	  return newBuilder();
	}
	
	/**
	 * Starts an empty builder and passes the given message to its mergeFrom; toBuilder calls this
	 * with the current message.
	 */
	public static UpUpdate$RegionResult$Builder newBuilder(UpUpdate$RegionResult result)
	{
	  return newBuilder().mergeFrom(result);
	}
	
	@Override
	public UpUpdate$RegionResult$Builder toBuilder()
	{
	  return newBuilder(this);
	}
	  
	/**
	 * Shared by all parse overloads and returned by getParserForType.
	 */
	public static Parser<UpUpdate$RegionResult> PARSER = new RegionResultParser();

	  
	  /**
	   * Presence bits: 0x1 for error_ and 0x2 for name_.
	   */
	  int bitField0_;
	  
	  public static final int ERROR_FIELD_NUMBER = 1;
	  
	  int error_;
	  
	  public static final int NAME_FIELD_NUMBER = 2;
	  
	  /**
	   * Holds either a String or a ByteString; the two accessors convert between them and cache
	   * the result.
	   */
	  Object name_;
	  
	  /**
	   * Bytes of unrecognised fields, written back by writeTo and counted in getSerializedSize.
	   */
	  final ByteString unknownFields;
	}
