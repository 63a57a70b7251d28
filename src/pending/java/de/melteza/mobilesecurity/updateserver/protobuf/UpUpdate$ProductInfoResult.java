/*
 * Protobuf-lite message holding an optional int32 in field 1 (error_) and a repeated int32 list in
 * field 2 (attributes_). The parsing constructor accepts list values either one per tag or as a
 * packed length-delimited run. It collects them into its own ArrayList, which is wrapped as
 * unmodifiable when parsing ends; with no values, the list stays the shared empty list. writeTo
 * always emits the list unpacked, one tag per value, so packed input is re-encoded differently on
 * output, and getSerializedSize counts one tag byte per element to match. Presence of error_ is
 * tracked in bit 0x1 of bitField0_; the list has no presence bit and is simply empty when absent.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpUpdate$ProductInfoResult extends GeneratedMessageLite
    implements UpUpdate$ProductInfoResultOrBuilder {
	
	/**
	 * Used by the static initializer; attributes_ is null until initFields runs right after.
	 */
	private UpUpdate$ProductInfoResult(boolean noInit)
	{
	  this.memoizedIsInitialized = -1;
	  this.memoizedSerializedSize = -1;
	  this.unknownFields = ByteString.EMPTY;
	}
	
	/**
	 * This constructor assigns only unknownFields and the caches; it does not set error_,
	 * attributes_ or bitField0_, so attributes_ is null here.
	 */
	private UpUpdate$ProductInfoResult(GeneratedMessageLite.Builder builder)
	{
	  super(builder);
	  this.memoizedIsInitialized = -1;
	  this.memoizedSerializedSize = -1;
	  this.unknownFields = builder.getUnknownFields();
	}
	
	private static final long serialVersionUID = 0L;  
	  
	// Reads the message from the wire; attributes may arrive one by one (tag 16) or packed (tag 18).
	private UpUpdate$ProductInfoResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException
	  {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		// Sets attributes_ to the immutable empty list, which is why the parse must allocate its
		// own ArrayList before adding.
		initFields();
	    ByteString.Output unknownFieldsOutput = ByteString.newOutput(); 
	      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput); 
	      // Local bit 0x2 records whether this parse has replaced attributes_ with its own
	      // ArrayList; it is kept separate from bitField0_ because the list has no presence bit.
	      int mutable_bitField0_ = 0;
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
	          // Tag 16 is field 2 as a single varint (2 << 3 | 0); the first value allocates the
	          // list and later ones append in wire order, mixed freely with packed runs.
	          case 16: {  
		            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {  
		            	attributes_ = new ArrayList<Integer>();  
		              mutable_bitField0_ |= 0x00000002;  
		            }  
		            attributes_.add(Integer.valueOf(input.readInt32()));  
		            break;  
		          }  
		          // Tag 18 is field 2 as a packed length-delimited run (2 << 3 | 2). pushLimit
		          // bounds reads to that run and popLimit restores the outer limit. Example: a run
		          // of length 3 holding varints 1 and 300 (1 and 2 bytes) appends both. A
		          // zero-length run with no list yet allocates nothing, and its loop never runs,
		          // so the shared empty list is never added to.
		          case 18: {  
		            int length = input.readRawVarint32();  
		            int limit = input.pushLimit(length);  
		            if (((mutable_bitField0_ & 0x00000002) != 0x00000002) &&  
		                input.getBytesUntilLimit() > 0) {  
		            	attributes_ = new ArrayList<Integer>();  
		              mutable_bitField0_ |= 0x00000002;  
		            }  
		            while (input.getBytesUntilLimit() > 0) {
		            	attributes_.add(Integer.valueOf(input.readInt32()));  
		            }  
		            input.popLimit(limit);  
		            break;  
		          }  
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
	      // The same object is attached, so by the time the caller sees it, the finally block has
	      // wrapped attributes_ and set unknownFields.
	      throw e.setUnfinishedMessage(this);  
	    } catch (java.io.IOException e) {  
	      throw new InvalidProtocolBufferException(  
	          e.getMessage()).setUnfinishedMessage(this);  
	    } finally { 
	      // Wraps only a list allocated during this parse, so the shared empty list is left as it
	      // is and callers cannot modify the parsed list through getAttributesList.
	      if ((mutable_bitField0_ & 0x00000002) == 0x00000002) { 
	    	  attributes_ = Collections.unmodifiableList(attributes_);
	      } 
	      try { 
	    	unknownFieldsCodedOutput.flush();  
	      } catch (java.io.IOException e) {  
	      } finally { 
	    	unknownFields = unknownFieldsOutput.toByteString();  
	      }  
	      makeExtensionsImmutable(); 
	    }  
	  }
	
	public static UpUpdate$ProductInfoResult getDefaultInstance()
	  {
	    return defaultInstance;
	  }
	
	private static final UpUpdate$ProductInfoResult defaultInstance;
	  
	static
	  {
	    // The default instance has no error bit and an empty list; getDefaultInstance and
	    // getDefaultInstanceForType return this one object.
	    defaultInstance = new UpUpdate$ProductInfoResult(true);
	    defaultInstance.initFields();
	  }
	
	@Override
	public UpUpdate$ProductInfoResult getDefaultInstanceForType()
	  {
	    return defaultInstance;
	  }
	
	  @Override
	  public Parser<UpUpdate$ProductInfoResult> getParserForType()
	  {
	    return PARSER;
	  }
	  
	  @Override
	  public boolean hasError()
	  {
	    // Only the parser sets bit 0x1 in this class, so an error_ of 0 that was sent is still
	    // reported as present.
	    return (0x1 & this.bitField0_) == 1;
	  }
	  
	  @Override
	  public int getError()
	  {
	    return this.error_;
	  }
	  
	  @Override
	  public List<Integer> getAttributesList()
	  {
	    // Returns the stored list itself; for the default and parsed instances this is either the
	    // shared empty list or the unmodifiable wrapper.
	    return this.attributes_;
	  }
	  
	  @Override
	  public int getAttributesCount()
	  {
	    return this.attributes_.size();
	  }
	  
	  @Override
	  public int getAttributes(int index)
	  {
	    // Throws IndexOutOfBoundsException for an index outside 0 to getAttributesCount() - 1, as
	    // List.get does.
	    return this.attributes_.get(index).intValue();
	  }
	  
	  private void initFields()
	  {
	    this.error_ = 0;
	    this.attributes_ = Collections.emptyList();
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
	      // Each value gets its own field-2 tag even if it arrived packed, and the output order
	      // equals the list order.
	      for (int i = 0; i < this.attributes_.size(); i++) {
	        out.writeInt32(2, this.attributes_.get(i).intValue());
	      }
	      
	      out.writeRawBytes(this.unknownFields);
	    }
	  
	private int memoizedSerializedSize = -1;
	  
	@Override
	public int getSerializedSize()
	{
	  // Cached after the first call, with -1 marking not computed, so the fields must not change
	  // afterwards.
	  int size = this.memoizedSerializedSize;
	  if (size != -1) {
		  return size;
	  }
	  size = 0;
	  if ((0x1 & this.bitField0_) == 1) {
		  size += CodedOutputStream.computeInt32Size(1, this.error_);
	  }
	  // dataSize sums only the varint lengths; each element then adds one tag byte, because
	  // writeTo tags every value separately. Example: attributes [1, 300] give dataSize 1 + 2 = 3
	  // plus 2 tag bytes = 5, and a present error_ of 7 adds 2 more.
	  int dataSize = 0;
	  for (int i = 0; i < this.attributes_.size(); i++) {
		  dataSize += CodedOutputStream.computeInt32SizeNoTag(this.attributes_.get(i).intValue());
	  }
	  size += dataSize;
	  size += 1 * getAttributesList().size();
	  size += this.unknownFields.size();
	  this.memoizedSerializedSize = size;
	  return size;
	}
	  
	/**
	 * Every parse overload delegates to PARSER.
	 */
	public static UpUpdate$ProductInfoResult parseFrom(ByteString data)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data);
	}
	    
	public static UpUpdate$ProductInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data, extensionRegistry);
	}
	  
	public static UpUpdate$ProductInfoResult parseFrom(byte[] data)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data);
	}
	    
	public static UpUpdate$ProductInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(data, extensionRegistry);
	}
	  
	public static UpUpdate$ProductInfoResult parseFrom(InputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input);
	}
	    
	public static UpUpdate$ProductInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input, extensionRegistry);
	}
	
	/**
	 * Reads a varint length prefix first, then one message of that length.
	 */
	public static UpUpdate$ProductInfoResult parseDelimitedFrom(InputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseDelimitedFrom(input);
	}
	    
	public static UpUpdate$ProductInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	  
	public static UpUpdate$ProductInfoResult parseFrom(CodedInputStream input)
	    throws InvalidProtocolBufferException
	{
	  return PARSER.parseFrom(input);
	}
	    
	public static UpUpdate$ProductInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
	
	public static UpUpdate$ProductInfoResult$Builder newBuilder()
	{
	  return UpUpdate$ProductInfoResult$Builder.create();
	}
	
	@Override
	public UpUpdate$ProductInfoResult$Builder newBuilderForType()
	{
	  return newBuilder();
	}
	
	/**
	 * Starts an empty builder and passes the given message to its mergeFrom; toBuilder calls this
	 * with the current message.
	 */
	public static UpUpdate$ProductInfoResult$Builder newBuilder(UpUpdate$ProductInfoResult result)
	{
	  return newBuilder().mergeFrom(result);
	}
	
	@Override
	public UpUpdate$ProductInfoResult$Builder toBuilder()
	{
	  return newBuilder(this);
	}
	  
	/**
	 * Shared by all parse overloads and returned by getParserForType.
	 */
	public static Parser<UpUpdate$ProductInfoResult> PARSER = new ProductInfoResultParser();

	  
	  /**
	   * Presence bits: only 0x1, for error_, is used.
	   */
	  int bitField0_;
	  
	  public static final int ERROR_FIELD_NUMBER = 1;
	  
	  int error_;
	  
	  public static final int ATTRIBUTES_FIELD_NUMBER = 2;
	  
	  /**
	   * Either the shared empty list or, after parsing values, an unmodifiable view over the
	   * parsed ArrayList.
	   */
	  List<Integer> attributes_;
	  
	  /**
	   * Bytes of unrecognised fields, written back by writeTo and counted in getSerializedSize.
	   */
	  final ByteString unknownFields;
	}
