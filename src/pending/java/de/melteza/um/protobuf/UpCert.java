/*
 * Defines Lite protocol-buffer messages for a result made of a repeated list of CertInfo entries.
 * Each CertInfo holds an optional string field cn and a repeated list of MetaInfo entries, and
 * each MetaInfo holds four optional string fields. Encoded bytes enter through a type's PARSER,
 * whose private constructor reads tags until the end of input, keeps unrecognised fields as raw
 * bytes and freezes the repeated lists; every static parseFrom routes through it. A Builder
 * produces a message through buildPartial, which gives the message the builder's field objects
 * instead of copying them, and mergeFrom combines messages. Each message keeps per-field presence
 * bits, string values that switch between String and ByteString on demand, and a memoized encoded
 * size.
 */
package de.melteza.um.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpCert
{
    /**
     * The private constructor keeps the holder from being instantiated; its nested types and
     * static method are reached through the class name.
     */
    private UpCert()
    {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged and parsing works the same
     * with or without it.
     */
    public static void registerAllExtensions( ExtensionRegistryLite registry )
    {
    }

    /**
     * Read-only view shared by CertResult and its Builder, so code that only reads items can
     * accept either one.
     */
    public interface CertResultOrBuilder extends MessageLiteOrBuilder
    {
        CertResult.CertInfo getItems( int index );

        int getItemsCount();

        List< CertResult.CertInfo > getItemsList();

        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    /**
     * Immutable message with one repeated field, items. It is created by the parsing constructor,
     * by Builder.buildPartial, or once as the default instance in the static block. All encoding
     * and size work runs over the items list plus the raw unknown-field bytes.
     */
    public static final class CertResult extends GeneratedMessageLite implements CertResultOrBuilder
    {
        /**
         * Field 1 combined with wire type 2 (length-delimited) gives the tag (1 << 3) | 2 = 10
         * that the parsing constructor switches on.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Set to an empty list by initFields, to an unmodifiable list after parsing reads at least
         * one item, or to the builder's list by buildPartial; it is not null once construction
         * finishes.
         */
        private List< CertResult.CertInfo > items_;
        private final ByteString unknownFields;
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized fills it on the first
         * call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the size has not been computed; getSerializedSize replaces it with the real
         * byte count on the first call.
         */
        private int memoizedSerializedSize;
        /**
         * parsePartialFrom only builds the message through the parsing constructor; the parseFrom
         * and parseDelimitedFrom methods inherited from AbstractParser wrap it.
         */
        public static Parser< CertResult > PARSER = new AbstractParser< CertResult >()
        {
            public CertResult parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                return new CertResult( input, extensionRegistry );
            }
        };
        /**
         * Assigned in the static block near the end of this class, which runs after PARSER has
         * been initialized.
         */
        private static final CertResult defaultInstance;

        /**
         * Used by Builder.buildPartial. Only the unknown fields come from the builder here;
         * buildPartial assigns items_ right after this constructor returns.
         */
        private CertResult( GeneratedMessageLite.Builder builder )
        {
            super( builder );
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Called in this file only by the static initializer to make the default instance; items_
         * stays null until the initializer calls initFields.
         */
        private CertResult( boolean noInit )
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static CertResult getDefaultInstance()
        {
            return defaultInstance;
        }

        public CertResult getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        // Reads tagged fields until the end of the input; unrecognised fields are kept as unknown fields
        private CertResult( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Runs before the loop so that input with no tag 10 still leaves items_ as an empty
            // list rather than null.
            this.initFields();
            // Bit 1 records that items_ has been replaced by a fresh ArrayList; the empty list set
            // by initFields cannot be added to, so the first item must swap it out.
            int mutableBitField0_ = 0;
            // Unknown fields are copied into this separate byte buffer as they are met and become
            // the final unknownFields in the finally block.
            ByteString.Output unknownFieldsBytes = ByteString.newOutput();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance( unknownFieldsBytes );

            try
            {
                boolean done = false;

                while( !done )
                {
                    int tag = input.readTag();
                    switch( tag )
                    {
                        // readTag returns 0 once the input is used up, which ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, so each occurrence carries one
                        // length-prefixed CertInfo.
                        case 10:
                            // Only the first item allocates the list and sets the bit; later items
                            // skip this branch and append to the same ArrayList.
                            if( ( mutableBitField0_ & 1 ) != 1 )
                            {
                                this.items_ = new ArrayList();
                                mutableBitField0_ |= 1;
                            }

                            // readMessage reads the length prefix and then lets CertInfo.PARSER
                            // parse exactly that many bytes into one entry, appended in input
                            // order.
                            this.items_.add( input.readMessage( CertInfo.PARSER, extensionRegistry ) );
                            break;
                        default:
                            // Any other tag is copied with its payload into unknownFieldsOutput;
                            // when parseUnknownField returns false the loop stops as if input had
                            // ended.
                            if( !this.parseUnknownField( input, unknownFieldsOutput, extensionRegistry, tag ) )
                            {
                                done = true;
                            }
                    }
                }
            }
            catch( InvalidProtocolBufferException e )
            {
                // Attaches this partially filled message to the exception, so Builder.mergeFrom
                // can still merge the items read before the failure.
                throw e.setUnfinishedMessage( this );
            }
            catch( IOException e )
            {
                // Other I/O failures are turned into InvalidProtocolBufferException with the same
                // message and the partial message attached, so callers handle a single exception
                // type.
                throw new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage( this );
            }
            finally
            {
                // The finally block runs on success and on failure, so even a partial message ends
                // up with an unmodifiable items list.
                if( ( mutableBitField0_ & 1 ) == 1 )
                {
                    this.items_ = Collections.unmodifiableList( this.items_ );
                }

                try
                {
                    // CodedOutputStream buffers its writes, so it must be flushed before the bytes
                    // are read out; otherwise trailing unknown-field bytes would be missing.
                    unknownFieldsOutput.flush();
                }
                catch( IOException ignored )
                {
                }
                finally
                {
                    // The inner finally assigns the final field even when flush throws, so the
                    // constructor never leaves unknownFields unset.
                    this.unknownFields = unknownFieldsBytes.toByteString();
                }

                // Lets the base class freeze its own extension state; this is the last step of
                // every parse, whether it succeeded or not.
                this.makeExtensionsImmutable();
            }

        }

        public Parser< CertResult > getParserForType()
        {
            return PARSER;
        }

        /**
         * Returns the stored list itself without wrapping it, unlike the builder's getItemsList.
         */
        public List< CertResult.CertInfo > getItemsList()
        {
            return this.items_;
        }

        public int getItemsCount()
        {
            // Never throws for a constructed message, because every construction path sets items_
            // to a list; a message without items returns 0.
            return this.items_.size();
        }

        /**
         * Valid indexes run from 0 to getItemsCount() - 1; anything else throws
         * IndexOutOfBoundsException from the list.
         */
        public CertResult.CertInfo getItems( int index )
        {
            return this.items_.get( index );
        }

        /**
         * Same list object as getItemsList, typed as the read-only interface so callers can treat
         * entries as CertInfoOrBuilder.
         */
        public List< ? extends CertResult.CertInfoOrBuilder > getItemsOrBuilderList()
        {
            return this.items_;
        }

        public CertResult.CertInfoOrBuilder getItemsOrBuilder( int index )
        {
            return this.items_.get( index );
        }

        private void initFields()
        {
            this.items_ = Collections.emptyList();
        }

        /**
         * The message has no required fields to check, so the first call stores 1 and returns
         * true, and later calls return the stored 1.
         */
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if( isInitialized == 1 )
            {
                return true;
            }
            else if( isInitialized == 0 )
            {
                return false;
            }
            else
            {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Computes and memoizes the sizes first. computeMessageSize asks each item for its size,
         * which caches it, so writeMessage finds it ready when it writes each item's length
         * prefix.
         */
        public void writeTo( CodedOutputStream output ) throws IOException
        {
            this.getSerializedSize();

            // Items are written in list order, each as tag 10, a varint length and the item's own
            // encoding.
            for( int i = 0; i < this.items_.size(); ++i )
            {
                output.writeMessage( 1, this.items_.get( i ) );
            }

            // Unknown fields are written after all known fields, so bytes kept from parsing
            // survive re-encoding but appear after the items even if they first appeared between
            // them.
            output.writeRawBytes( this.unknownFields );
        }

        /**
         * Computed once and then cached. The cache stays valid only because the message is not
         * changed after construction. For example, two items and 3 unknown-field bytes give
         * CodedOutputStream.computeMessageSize(1, item0) + CodedOutputStream.computeMessageSize(1, item1) + 3.
         */
        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if( size != -1 )
            {
                return size;
            }
            else
            {
                size = 0;

                for( int i = 0; i < this.items_.size(); ++i )
                {
                    // Each term counts the tag, the length varint and the item body; an item whose
                    // own size is 5 adds 1 + 1 + 5 = 7 bytes.
                    size += CodedOutputStream.computeMessageSize( 1, this.items_.get( i ) );
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Defers to the base class, which supplies the object used when the message goes through
         * Java serialization.
         */
        protected Object writeReplace() throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER and return a new message. A malformed input
         * raises InvalidProtocolBufferException.
         */
        public static CertResult parseFrom( ByteString data ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data );
        }

        public static CertResult parseFrom( ByteString data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data, extensionRegistry );
        }

        public static CertResult parseFrom( byte[] data ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data );
        }

        public static CertResult parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data, extensionRegistry );
        }

        public static CertResult parseFrom( InputStream input ) throws IOException
        {
            return PARSER.parseFrom( input );
        }

        public static CertResult parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
        {
            return PARSER.parseFrom( input, extensionRegistry );
        }

        /**
         * Reads a varint length first and then parses exactly that many bytes, so several messages
         * can be read one after another from one stream; it returns null when the stream is
         * already at its end.
         */
        public static CertResult parseDelimitedFrom( InputStream input ) throws IOException
        {
            return PARSER.parseDelimitedFrom( input );
        }

        public static CertResult parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
        {
            return PARSER.parseDelimitedFrom( input, extensionRegistry );
        }

        public static CertResult parseFrom( CodedInputStream input ) throws IOException
        {
            return PARSER.parseFrom( input );
        }

        public static CertResult parseFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
        {
            return PARSER.parseFrom( input, extensionRegistry );
        }

        /**
         * Starts from a builder with an empty items list and no unknown fields.
         */
        public static Builder newBuilder()
        {
            return Builder.create();
        }

        /**
         * Copies the prototype through mergeFrom; passing the default instance returns an empty
         * builder because of the identity check there.
         */
        public static Builder newBuilder( CertResult prototype )
        {
            return newBuilder().mergeFrom( prototype );
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * The returned builder shares this message's items list until its first change, at which
         * point ensureItemsIsMutable copies it.
         */
        public Builder toBuilder()
        {
            return newBuilder( this );
        }

        /**
         * Runs when the class is loaded; the no-init constructor plus initFields gives a default
         * message whose items list is empty.
         */
        static
        {
            defaultInstance = new CertResult( true );
            defaultInstance.initFields();
        }

        /**
         * Mutable companion of CertResult. It keeps its own items_ list and copies that list only
         * on the first change after the list was shared with a message or taken from one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements UpCert.CertResultOrBuilder
        {
            /**
             * Bit 1 set means items_ is an ArrayList owned by this builder and free to change; bit
             * 1 clear means items_ may be shared or unmodifiable and must be copied before any
             * change.
             */
            private int bitField0_;
            private List< CertResult.CertInfo > items_;

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * -2 is ~1 in two's complement, so the mask clears only bit 1, marking the fresh empty
             * list as not owned.
             */
            public Builder clear()
            {
                super.clear();
                this.items_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * buildPartial freezes this builder's list and clears its ownership bit, so after a
             * clone both builders copy the list on their next change and neither affects the
             * other.
             */
            public Builder clone()
            {
                return create().mergeFrom( this.buildPartial() );
            }

            public CertResult getDefaultInstanceForType()
            {
                return UpCert.CertResult.getDefaultInstance();
            }

            /**
             * A freshly built message has memoizedIsInitialized at -1, so isInitialized returns
             * true and this method returns the result from buildPartial.
             */
            public CertResult build()
            {
                CertResult result = this.buildPartial();
                if( !result.isInitialized() )
                {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException( result );
                }
                return result;
            }

            /**
             * Can be called more than once; each call gives a new message that shares the
             * builder's current items list.
             */
            public CertResult buildPartial()
            {
                UpCert.CertResult result = new UpCert.CertResult( this );
                // Freezing the owned list and clearing the bit means the next builder change makes
                // a copy instead of altering the message just returned.
                if( ( this.bitField0_ & 1 ) == 1 )
                {
                    this.items_ = Collections.unmodifiableList( this.items_ );
                    this.bitField0_ &= -2;
                }

                // When bit 1 was already clear, the message receives the empty list or a list
                // adopted in mergeFrom, neither of which the builder changes.
                result.items_ = this.items_;
                return result;
            }

            /**
             * Casts to CertResult, so any other message type causes a ClassCastException.
             */
            public Builder mergeFrom( GeneratedMessageLite other )
            {
                return this.mergeFrom( (UpCert.CertResult)other );
            }

            /**
             * Starts with the shared empty list and bit 1 clear; the first add, set or remove
             * copies it into an ArrayList.
             */
            private Builder()
            {
                this.items_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
            }

            /**
             * Copy-on-write step. For example, a builder holding two adopted items that gets
             * addItems copies both into a new ArrayList, sets bit 1, and the third item goes only
             * into that copy.
             */
            private void ensureItemsIsMutable()
            {
                if( ( this.bitField0_ & 1 ) != 1 )
                {
                    this.items_ = new ArrayList( this.items_ );
                    this.bitField0_ |= 1;
                }

            }

            /**
             * The unmodifiable view stops callers from changing the list directly; it still shows
             * later in-place changes, but not a list that ensureItemsIsMutable has since replaced.
             */
            public List< CertResult.CertInfo > getItemsList()
            {
                return Collections.unmodifiableList( this.items_ );
            }

            public int getItemsCount()
            {
                return this.items_.size();
            }

            public CertResult.CertInfo getItems( int index )
            {
                return this.items_.get( index );
            }

            /**
             * Replaces the entry at index; a null value throws NullPointerException, and an index
             * outside 0 to count - 1 throws IndexOutOfBoundsException after the list has been
             * copied.
             */
            public Builder setItems( int index, CertResult.CertInfo value )
            {
                if( value == null )
                {
                    throw new NullPointerException();
                }
                else
                {
                    this.ensureItemsIsMutable();
                    this.items_.set( index, value );
                    return this;
                }
            }

            /**
             * Calls build on the given builder at this moment, so later changes to that builder
             * are not seen here.
             */
            public Builder setItems( int index, CertResult.CertInfo.Builder builderForValue )
            {
                this.ensureItemsIsMutable();
                this.items_.set( index, builderForValue.build() );
                return this;
            }

            /**
             * Appends after the current last item; a null value is rejected before the list is
             * touched.
             */
            public Builder addItems( CertResult.CertInfo value )
            {
                if( value == null )
                {
                    throw new NullPointerException();
                }
                else
                {
                    this.ensureItemsIsMutable();
                    this.items_.add( value );
                    return this;
                }
            }

            /**
             * Inserts at index, moving that entry and all after it one place up; index may range
             * from 0 to the current count.
             */
            public Builder addItems( int index, CertResult.CertInfo value )
            {
                if( value == null )
                {
                    throw new NullPointerException();
                }
                else
                {
                    this.ensureItemsIsMutable();
                    this.items_.add( index, value );
                    return this;
                }
            }

            public Builder addItems( CertResult.CertInfo.Builder builderForValue )
            {
                this.ensureItemsIsMutable();
                this.items_.add( builderForValue.build() );
                return this;
            }

            public Builder addItems( int index, CertResult.CertInfo.Builder builderForValue )
            {
                this.ensureItemsIsMutable();
                this.items_.add( index, builderForValue.build() );
                return this;
            }

            /**
             * Appends the values in their iteration order to the now-owned list, through the
             * library helper.
             */
            public Builder addAllItems( Iterable< ? extends CertResult.CertInfo > values )
            {
                this.ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll( values, this.items_ );
                return this;
            }

            /**
             * Drops the reference rather than emptying the list in place, because the old list may
             * be shared with a message that was already built.
             */
            public Builder clearItems()
            {
                this.items_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Later entries move down one index; an index out of range throws after the list has
             * been copied.
             */
            public Builder removeItems( int index )
            {
                this.ensureItemsIsMutable();
                this.items_.remove( index );
                return this;
            }

            /**
             * Items from other are appended after the existing ones; for example [a] merged with
             * [b, c] becomes [a, b, c]. Unknown fields are concatenated in the same order.
             */
            public Builder mergeFrom( CertResult other )
            {
                // Identity check: merging the default instance changes nothing, not even the
                // unknown fields.
                if( other == UpCert.CertResult.getDefaultInstance() )
                {
                    return this;
                }
                else
                {
                    if( !other.items_.isEmpty() )
                    {
                        if( this.items_.isEmpty() )
                        {
                            // When this builder has no items, it adopts other's list without
                            // copying and clears bit 1, so a later change copies the list instead
                            // of altering other.
                            this.items_ = other.items_;
                            this.bitField0_ &= -2;
                        }
                        else
                        {
                            this.ensureItemsIsMutable();
                            this.items_.addAll( other.items_ );
                        }
                    }

                    // Other's raw unknown bytes are appended after this builder's own bytes.
                    this.setUnknownFields( this.getUnknownFields().concat( other.unknownFields ) );
                    return this;
                }
            }

            /**
             * There are no required fields, so a builder is always ready for build.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Parses a whole CertResult from the stream and merges it into this builder, so
             * existing items stay first.
             */
            public Builder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                CertResult parsedMessage = null;

                try
                {
                    parsedMessage = UpCert.CertResult.PARSER.parsePartialFrom( input, extensionRegistry );
                }
                catch( InvalidProtocolBufferException e )
                {
                    // On a parse error, the partial message attached by the parsing constructor is
                    // fetched, so the items read before the failure are still merged before the
                    // exception goes on.
                    parsedMessage = (CertResult)e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    // The finally block merges on both paths; parsedMessage stays null only when
                    // no message came back at all.
                    if( parsedMessage != null )
                    {
                        this.mergeFrom( parsedMessage );
                    }

                }

                return this;
            }
        }

        /**
         * Read-only view shared by CertInfo and its Builder.
         */
        public interface CertInfoOrBuilder extends MessageLiteOrBuilder
        {
            boolean hasCn();

            String getCn();

            ByteString getCnBytes();

            List< CertResult.MetaInfo > getMetaList();

            CertResult.MetaInfo getMeta( int index );

            int getMetaCount();

            MessageLite getDefaultInstanceForType();

            boolean isInitialized();
        }

        /**
         * Immutable message with an optional string field cn (field 1) and a repeated MetaInfo
         * field meta (field 2). It follows the same construction, memoization and unknown-field
         * rules as CertResult.
         */
        public static final class CertInfo extends GeneratedMessageLite implements CertResult.CertInfoOrBuilder
        {
            /**
             * Tags in the parsing constructor are (1 << 3) | 2 = 10 for cn and (2 << 3) | 2 = 18
             * for meta.
             */
            public static final int CN_FIELD_NUMBER = 1;
            public static final int META_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;
            /**
             * Bit 1 records whether cn was present in the input or set through a builder; it is
             * separate from the parse-time bits used for the meta list.
             */
            private int bitField0_;
            /**
             * Holds either a String or the ByteString value read from input. The getters convert
             * between the two on demand and keep the converted form.
             */
            private Object cn_;
            /**
             * Empty list by default, unmodifiable once parsing has read at least one entry, or the
             * builder's list after buildPartial.
             */
            private List< CertResult.MetaInfo > meta_;
            private final ByteString unknownFields;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            /**
             * parsePartialFrom only builds the message through the parsing constructor below;
             * nested parsing from CertResult reaches CertInfo through readMessage with this
             * parser.
             */
            public static Parser< CertInfo > PARSER = new AbstractParser< CertInfo >()
            {
                public CertInfo parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
                {
                    return new CertInfo( input, extensionRegistry );
                }
            };
            private static final CertInfo defaultInstance;

            /**
             * Used by Builder.buildPartial, which assigns cn_, meta_ and bitField0_ after this
             * constructor returns.
             */
            private CertInfo( GeneratedMessageLite.Builder builder )
            {
                super( builder );
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Called in this file only by the static initializer; the fields stay null until
             * initFields runs there.
             */
            private CertInfo( boolean noInit )
            {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = ByteString.EMPTY;
            }

            public static CertInfo getDefaultInstance()
            {
                return defaultInstance;
            }

            public CertInfo getDefaultInstanceForType()
            {
                return defaultInstance;
            }

            // Reads tagged fields until the end of the input; unrecognised fields are kept as unknown fields
            private CertInfo( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                // Gives cn_ the empty string and meta_ an empty list, so absent fields read as ""
                // and as no entries.
                this.initFields();
                // Only bit 2 (value 2) is used here, for the meta list; cn is a single value and
                // needs no list tracking.
                int mutableBitField0_ = 0;
                ByteString.Output unknownFieldsBytes = ByteString.newOutput();
                CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance( unknownFieldsBytes );

                try
                {
                    boolean done = false;

                    while( !done )
                    {
                        int tag = input.readTag();
                        switch( tag )
                        {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // The raw bytes are stored undecoded; getCn decodes them on first
                                // use. If tag 10 appears twice, the later value replaces the
                                // earlier one.
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.cn_ = bs;
                                break;
                            // Tag 18 is field 2 with wire type 2, one length-prefixed MetaInfo per
                            // occurrence.
                            case 18:
                                if( ( mutableBitField0_ & 2 ) != 2 )
                                {
                                    this.meta_ = new ArrayList();
                                    mutableBitField0_ |= 2;
                                }

                                // Each MetaInfo is read through its own parser and appended in
                                // input order.
                                this.meta_.add( input.readMessage( UpCert.CertResult.MetaInfo.PARSER, extensionRegistry ) );
                                break;
                            default:
                                if( !this.parseUnknownField( input, unknownFieldsOutput, extensionRegistry, tag ) )
                                {
                                    done = true;
                                }
                        }
                    }
                }
                catch( InvalidProtocolBufferException e )
                {
                    throw e.setUnfinishedMessage( this );
                }
                catch( IOException e )
                {
                    throw new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage( this );
                }
                finally
                {
                    // Freezes the list on both success and failure, matching the items handling in
                    // CertResult.
                    if( ( mutableBitField0_ & 2 ) == 2 )
                    {
                        this.meta_ = Collections.unmodifiableList( this.meta_ );
                    }

                    try
                    {
                        unknownFieldsOutput.flush();
                    }
                    catch( IOException ignored )
                    {
                    }
                    finally
                    {
                        this.unknownFields = unknownFieldsBytes.toByteString();
                    }

                    this.makeExtensionsImmutable();
                }

            }

            public Parser< CertInfo > getParserForType()
            {
                return PARSER;
            }

            /**
             * Lets callers tell an absent cn from one set to the empty string, since getCn returns
             * "" in both cases.
             */
            public boolean hasCn()
            {
                return ( this.bitField0_ & 1 ) == 1;
            }

            /**
             * The String is stored back only when bs.isValidUtf8() returns true. Otherwise the ByteString value
             * stays, and each call converts it again.
             */
            public String getCn()
            {
                Object ref = this.cn_;
                if( ref instanceof String )
                {
                    return (String)ref;
                }
                else
                {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if( bs.isValidUtf8() )
                    {
                        this.cn_ = s;
                    }

                    return s;
                }
            }

            /**
             * Encodes a String to UTF-8 once and stores the ByteString, so later calls and writeTo
             * reuse those bytes; a following getCn then decodes them again.
             */
            public ByteString getCnBytes()
            {
                Object ref = this.cn_;
                if( ref instanceof String )
                {
                    ByteString b = ByteString.copyFromUtf8( (String)ref );
                    this.cn_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }

            /**
             * Returns the stored list itself, without a wrapping view.
             */
            public List< CertResult.MetaInfo > getMetaList()
            {
                return this.meta_;
            }

            public int getMetaCount()
            {
                // A message without meta entries returns 0; the list is never null after
                // construction.
                return this.meta_.size();
            }

            public CertResult.MetaInfo getMeta( int index )
            {
                return this.meta_.get( index );
            }

            public List< ? extends CertResult.MetaInfoOrBuilder > getMetaOrBuilderList()
            {
                return this.meta_;
            }

            public CertResult.MetaInfoOrBuilder getMetaOrBuilder( int index )
            {
                return this.meta_.get( index );
            }

            /**
             * Sets the defaults that the parsing constructor and the default instance start from.
             */
            private void initFields()
            {
                this.cn_ = "";
                this.meta_ = Collections.emptyList();
            }

            /**
             * No required fields, so the first call stores 1 and returns true.
             */
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if( isInitialized == 1 )
                {
                    return true;
                }
                else if( isInitialized == 0 )
                {
                    return false;
                }
                else
                {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            /**
             * Sizes are memoized first so that each MetaInfo's length prefix uses a cached size.
             */
            public void writeTo( CodedOutputStream output ) throws IOException
            {
                this.getSerializedSize();
                // cn is written only when its presence bit is set, so an explicitly set empty
                // string is still written as tag 10 followed by a zero length, 2 bytes in all.
                if( ( this.bitField0_ & 1 ) == 1 )
                {
                    output.writeBytes( 1, this.getCnBytes() );
                }

                for( int i = 0; i < this.meta_.size(); ++i )
                {
                    // Each meta entry is written as tag 18, a length varint and the entry body, in
                    // list order.
                    output.writeMessage( 2, this.meta_.get( i ) );
                }

                output.writeRawBytes( this.unknownFields );
            }

            /**
             * Cached after the first call like CertResult's size. For example, cn of 3 bytes adds
             * computeBytesSize(1, ...) = 1 + 1 + 3 = 5, and one MetaInfo of size 10 adds 1 + 1 +
             * 10 = 12, giving 17 plus the unknown-field bytes.
             */
            public int getSerializedSize()
            {
                int size = this.memoizedSerializedSize;
                if( size != -1 )
                {
                    return size;
                }
                else
                {
                    size = 0;
                    if( ( this.bitField0_ & 1 ) == 1 )
                    {
                        // getCnBytes may replace a String in cn_ with its encoded ByteString as a
                        // side effect.
                        size += CodedOutputStream.computeBytesSize( 1, this.getCnBytes() );
                    }

                    for( int i = 0; i < this.meta_.size(); ++i )
                    {
                        size += CodedOutputStream.computeMessageSize( 2, this.meta_.get( i ) );
                    }

                    size += this.unknownFields.size();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            protected Object writeReplace() throws ObjectStreamException
            {
                return super.writeReplace();
            }

            /**
             * Every parseFrom and parseDelimitedFrom here delegates to PARSER in the same way as
             * CertResult's methods.
             */
            public static CertInfo parseFrom( ByteString data ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data );
            }

            public static CertInfo parseFrom( ByteString data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data, extensionRegistry );
            }

            public static CertInfo parseFrom( byte[] data ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data );
            }

            public static CertInfo parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data, extensionRegistry );
            }

            public static CertInfo parseFrom( InputStream input ) throws IOException
            {
                return PARSER.parseFrom( input );
            }

            public static CertInfo parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                return PARSER.parseFrom( input, extensionRegistry );
            }

            public static CertInfo parseDelimitedFrom( InputStream input ) throws IOException
            {
                return PARSER.parseDelimitedFrom( input );
            }

            public static CertInfo parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                return PARSER.parseDelimitedFrom( input, extensionRegistry );
            }

            public static CertInfo parseFrom( CodedInputStream input ) throws IOException
            {
                return PARSER.parseFrom( input );
            }

            public static CertInfo parseFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                return PARSER.parseFrom( input, extensionRegistry );
            }

            /**
             * Starts from a builder with cn set to "", no meta entries and no presence bits.
             */
            public static Builder newBuilder()
            {
                return Builder.create();
            }

            public static Builder newBuilder( CertInfo prototype )
            {
                // Copies the prototype through mergeFrom; the default instance yields an empty
                // builder.
                return newBuilder().mergeFrom( prototype );
            }

            public Builder newBuilderForType()
            {
                return newBuilder();
            }

            public Builder toBuilder()
            {
                return newBuilder( this );
            }

            /**
             * Runs after PARSER is assigned; the default CertInfo has cn "" with hasCn false and
             * an empty meta list.
             */
            static
            {
                defaultInstance = new CertInfo( true );
                defaultInstance.initFields();
            }

            /**
             * Mutable companion of CertInfo. cn is a single value and is simply replaced, while
             * meta uses the same copy-on-write list handling as CertResult.Builder.
             */
            public static final class Builder extends GeneratedMessageLite.Builder implements UpCert.CertResult.CertInfoOrBuilder
            {
                /**
                 * Bit 1 means cn has been set; bit 2 means meta_ is an ArrayList owned by this
                 * builder. Only bit 1 is carried over into a built message.
                 */
                private int bitField0_;
                private Object cn_;
                private List< CertResult.MetaInfo > meta_;

                private static Builder create()
                {
                    return new Builder();
                }

                /**
                 * -2 is ~1 and clears the cn bit; -3 is ~2 and clears the meta ownership bit.
                 */
                public Builder clear()
                {
                    super.clear();
                    this.cn_ = "";
                    this.bitField0_ &= -2;
                    this.meta_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * buildPartial freezes the meta list and clears bit 2 here, so afterwards both
                 * builders copy the list before changing it.
                 */
                public Builder clone()
                {
                    return create().mergeFrom( this.buildPartial() );
                }

                public CertInfo getDefaultInstanceForType()
                {
                    return UpCert.CertResult.CertInfo.getDefaultInstance();
                }

                /**
                 * A new CertInfo reports isInitialized true on its first call, so this returns the
                 * result from buildPartial.
                 */
                public CertInfo build()
                {
                    CertInfo result = this.buildPartial();
                    if( !result.isInitialized() )
                    {
                        throw AbstractMessageLite.Builder.newUninitializedMessageException( result );
                    }
                    return result;
                }

                /**
                 * Moves only the cn presence bit into the message's bits; the meta ownership bit
                 * describes the builder's list and is dropped.
                 */
                public CertInfo buildPartial()
                {
                    UpCert.CertResult.CertInfo result = new UpCert.CertResult.CertInfo( this );
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if( ( from_bitField0_ & 1 ) == 1 )
                    {
                        to_bitField0_ |= 1;
                    }

                    // The String or ByteString object is shared with the message; both types are
                    // immutable, so sharing is enough.
                    result.cn_ = this.cn_;
                    if( ( this.bitField0_ & 2 ) == 2 )
                    {
                        // Freezes the owned list and clears bit 2, so the next builder change
                        // copies it instead of altering the built message.
                        this.meta_ = Collections.unmodifiableList( this.meta_ );
                        this.bitField0_ &= -3;
                    }

                    result.meta_ = this.meta_;
                    result.bitField0_ = to_bitField0_;
                    return result;
                }

                /**
                 * Casts to CertInfo, so another message type throws ClassCastException.
                 */
                public Builder mergeFrom( GeneratedMessageLite other )
                {
                    return this.mergeFrom( (UpCert.CertResult.CertInfo)other );
                }

                /**
                 * Starts with cn "" and the shared empty list, with no bits set.
                 */
                private Builder()
                {
                    this.cn_ = "";
                    this.meta_ = Collections.emptyList();
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization()
                {
                }

                public boolean hasCn()
                {
                    return ( this.bitField0_ & 1 ) == 1;
                }

                /**
                 * Same caching rule as the message's getCn: the String is kept only when bs.isValidUtf8()
                 * returns true.
                 */
                public String getCn()
                {
                    Object ref = this.cn_;
                    if( !( ref instanceof String ) )
                    {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        if( bs.isValidUtf8() )
                        {
                            this.cn_ = s;
                        }

                        return s;
                    }
                    else
                    {
                        return (String)ref;
                    }
                }

                /**
                 * Like the message's getCnBytes, this encodes a String once and keeps the
                 * ByteString in cn_.
                 */
                public ByteString getCnBytes()
                {
                    Object ref = this.cn_;
                    if( ref instanceof String )
                    {
                        ByteString b = ByteString.copyFromUtf8( (String)ref );
                        this.cn_ = b;
                        return b;
                    }
                    else
                    {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Stores the String as given and sets the presence bit; encoding waits until
                 * getCnBytes, buildPartial or writing needs it.
                 */
                public Builder setCn( String value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 1;
                        this.cn_ = value;
                        return this;
                    }
                }

                /**
                 * The default instance's getCn returns "", so cn_ goes back to the empty string
                 * with the presence bit cleared.
                 */
                public Builder clearCn()
                {
                    this.bitField0_ &= -2;
                    this.cn_ = getDefaultInstance().getCn();
                    return this;
                }

                /**
                 * The bytes are stored as given with no UTF-8 check; a later getCn decodes them
                 * and keeps the ByteString when they are not valid UTF-8.
                 */
                public Builder setCnBytes( ByteString value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 1;
                        this.cn_ = value;
                        return this;
                    }
                }

                /**
                 * The first meta change after creation, clearMeta, buildPartial or adoption in
                 * mergeFrom copies the list into a new ArrayList and sets bit 2; later changes
                 * reuse that copy.
                 */
                private void ensureMetaIsMutable()
                {
                    if( ( this.bitField0_ & 2 ) != 2 )
                    {
                        this.meta_ = new ArrayList( this.meta_ );
                        this.bitField0_ |= 2;
                    }

                }

                /**
                 * Unmodifiable view of the current list; it does not follow a replacement made
                 * later by ensureMetaIsMutable.
                 */
                public List< CertResult.MetaInfo > getMetaList()
                {
                    return Collections.unmodifiableList( this.meta_ );
                }

                public int getMetaCount()
                {
                    return this.meta_.size();
                }

                public CertResult.MetaInfo getMeta( int index )
                {
                    return this.meta_.get( index );
                }

                /**
                 * Replaces the entry at index; null throws NullPointerException, and an index
                 * outside 0 to count - 1 throws after the copy.
                 */
                public Builder setMeta( int index, CertResult.MetaInfo value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.ensureMetaIsMutable();
                        this.meta_.set( index, value );
                        return this;
                    }
                }

                /**
                 * Builds the given builder now and stores the result, so later changes to that
                 * builder are not seen.
                 */
                public Builder setMeta( int index, CertResult.MetaInfo.Builder builderForValue )
                {
                    this.ensureMetaIsMutable();
                    this.meta_.set( index, builderForValue.build() );
                    return this;
                }

                public Builder addMeta( CertResult.MetaInfo value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.ensureMetaIsMutable();
                        this.meta_.add( value );
                        return this;
                    }
                }

                /**
                 * Inserts at index, moving later entries up; index may range from 0 to the current
                 * count.
                 */
                public Builder addMeta( int index, CertResult.MetaInfo value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.ensureMetaIsMutable();
                        this.meta_.add( index, value );
                        return this;
                    }
                }

                public Builder addMeta( CertResult.MetaInfo.Builder builderForValue )
                {
                    this.ensureMetaIsMutable();
                    this.meta_.add( builderForValue.build() );
                    return this;
                }

                public Builder addMeta( int index, CertResult.MetaInfo.Builder builderForValue )
                {
                    this.ensureMetaIsMutable();
                    this.meta_.add( index, builderForValue.build() );
                    return this;
                }

                /**
                 * Appends the values in their iteration order after taking ownership of the list.
                 */
                public Builder addAllMeta( Iterable< ? extends CertResult.MetaInfo > values )
                {
                    this.ensureMetaIsMutable();
                    AbstractMessageLite.Builder.addAll( values, this.meta_ );
                    return this;
                }

                /**
                 * Replaces the list rather than emptying it, because the old list may belong to a
                 * message that was already built.
                 */
                public Builder clearMeta()
                {
                    this.meta_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Later entries move down one index after the removal.
                 */
                public Builder removeMeta( int index )
                {
                    this.ensureMetaIsMutable();
                    this.meta_.remove( index );
                    return this;
                }

                /**
                 * cn is overwritten only when other has it set, and meta entries are appended; for
                 * example, this cn "x" with [m1] merged with other cn unset and [m2] gives cn "x"
                 * and [m1, m2].
                 */
                public Builder mergeFrom( CertInfo other )
                {
                    if( other == UpCert.CertResult.CertInfo.getDefaultInstance() )
                    {
                        return this;
                    }
                    else
                    {
                        if( other.hasCn() )
                        {
                            this.bitField0_ |= 1;
                            // Copied as stored, String or ByteString, with no conversion.
                            this.cn_ = other.cn_;
                        }

                        if( !other.meta_.isEmpty() )
                        {
                            if( this.meta_.isEmpty() )
                            {
                                // An empty builder adopts other's list without copying and clears
                                // bit 2, so a later change copies it first.
                                this.meta_ = other.meta_;
                                this.bitField0_ &= -3;
                            }
                            else
                            {
                                this.ensureMetaIsMutable();
                                this.meta_.addAll( other.meta_ );
                            }
                        }

                        // Other's raw unknown bytes follow this builder's own.
                        this.setUnknownFields( this.getUnknownFields().concat( other.unknownFields ) );
                        return this;
                    }
                }

                /**
                 * There are no required fields, so the builder is always ready for build.
                 */
                public final boolean isInitialized()
                {
                    return true;
                }

                /**
                 * Parses a CertInfo from the stream and merges it; on a parse error the partial
                 * message is merged before the exception is rethrown.
                 */
                public Builder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
                {
                    CertInfo parsedMessage = null;

                    try
                    {
                        parsedMessage = UpCert.CertResult.CertInfo.PARSER.parsePartialFrom( input, extensionRegistry );
                    }
                    catch( InvalidProtocolBufferException e )
                    {
                        // The partial message comes from setUnfinishedMessage in the parsing
                        // constructor, so fields read before the error are kept.
                        parsedMessage = (CertInfo)e.getUnfinishedMessage();
                        throw e;
                    }
                    finally
                    {
                        if( parsedMessage != null )
                        {
                            this.mergeFrom( parsedMessage );
                        }

                    }

                    return this;
                }
            }
        }

        /**
         * Read-only view shared by MetaInfo and its Builder, with has, String and ByteString
         * accessors for each of the four fields.
         */
        public interface MetaInfoOrBuilder extends MessageLiteOrBuilder
        {
            boolean hasThumbprintAlg();

            String getThumbprintAlg();

            ByteString getThumbprintAlgBytes();

            boolean hasThumbprint();

            String getThumbprint();

            ByteString getThumbprintBytes();

            boolean hasSigAlg();

            String getSigAlg();

            ByteString getSigAlgBytes();

            boolean hasExpDate();

            String getExpDate();

            ByteString getExpDateBytes();

            MessageLite getDefaultInstanceForType();

            boolean isInitialized();
        }

        /**
         * Immutable message with four optional string fields numbered 1 to 4 and no repeated
         * fields. Its parsing needs no list tracking, and each field uses the same
         * String/ByteString storage as cn.
         */
        public static final class MetaInfo extends GeneratedMessageLite implements CertResult.MetaInfoOrBuilder
        {
            /**
             * The parsing constructor switches on (n << 3) | 2 for these numbers: 10, 18, 26 and
             * 34.
             */
            public static final int THUMBPRINTALG_FIELD_NUMBER = 1;
            public static final int THUMBPRINT_FIELD_NUMBER = 2;
            public static final int SIGALG_FIELD_NUMBER = 3;
            public static final int EXPDATE_FIELD_NUMBER = 4;
            private static final long serialVersionUID = 0L;
            /**
             * Presence bits: 1 for thumbprintAlg, 2 for thumbprint, 4 for sigAlg and 8 for
             * expDate.
             */
            private int bitField0_;
            /**
             * Each of the four value fields holds either a String or the ByteString read from
             * input, converted on demand by its getters in the same way as cn_.
             */
            private Object thumbprintAlg_;
            private Object thumbprint_;
            private Object sigAlg_;
            private Object expDate_;
            private final ByteString unknownFields;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            /**
             * parsePartialFrom builds through the parsing constructor below; CertInfo parses its
             * meta entries with this parser.
             */
            public static Parser< MetaInfo > PARSER = new AbstractParser< MetaInfo >()
            {
                public MetaInfo parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
                {
                    return new MetaInfo( input, extensionRegistry );
                }
            };
            private static final MetaInfo defaultInstance;

            /**
             * Used by Builder.buildPartial, which fills the four values and the bits afterwards.
             */
            private MetaInfo( GeneratedMessageLite.Builder builder )
            {
                super( builder );
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Called in this file only by the static initializer; the four value fields stay null
             * until initFields runs there.
             */
            private MetaInfo( boolean noInit )
            {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                this.unknownFields = ByteString.EMPTY;
            }

            public static MetaInfo getDefaultInstance()
            {
                return defaultInstance;
            }

            public MetaInfo getDefaultInstanceForType()
            {
                return defaultInstance;
            }

            // Reads tagged fields until the end of the input; unrecognised fields are kept as unknown fields
            private MetaInfo( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                // Gives all four fields "" so that absent fields read as empty strings.
                this.initFields();
                ByteString.Output unknownFieldsBytes = ByteString.newOutput();
                CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance( unknownFieldsBytes );

                try
                {
                    boolean done = false;

                    // The outer loop body runs once: the inner loop reads fields until done, and
                    // then the return leaves the constructor, with the finally block still
                    // running.
                    while( true )
                    {
                        while( !done )
                        {
                            int tag = input.readTag();
                            ByteString bs;
                            switch( tag )
                            {
                                case 0:
                                    done = true;
                                    break;
                                // Each string tag stores the raw bytes undecoded and sets its
                                // presence bit; a repeated tag replaces the earlier value.
                                case 10:
                                    bs = input.readBytes();
                                    this.bitField0_ |= 1;
                                    this.thumbprintAlg_ = bs;
                                    break;
                                case 18:
                                    bs = input.readBytes();
                                    this.bitField0_ |= 2;
                                    this.thumbprint_ = bs;
                                    break;
                                // Tag 26 is field 3 and tag 34 below is field 4, both
                                // length-delimited.
                                case 26:
                                    bs = input.readBytes();
                                    this.bitField0_ |= 4;
                                    this.sigAlg_ = bs;
                                    break;
                                case 34:
                                    bs = input.readBytes();
                                    this.bitField0_ |= 8;
                                    this.expDate_ = bs;
                                    break;
                                default:
                                    // Unrecognised tags are copied into the unknown-field buffer;
                                    // a false return ends reading.
                                    if( !this.parseUnknownField( input, unknownFieldsOutput, extensionRegistry, tag ) )
                                    {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                }
                catch( InvalidProtocolBufferException e )
                {
                    // Attaches the partially filled message so the builder's mergeFrom can keep
                    // the fields read before the failure.
                    throw e.setUnfinishedMessage( this );
                }
                catch( IOException e )
                {
                    throw new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage( this );
                }
                finally
                {
                    // With no lists to freeze, the finally block only flushes and captures the
                    // unknown-field bytes.
                    try
                    {
                        unknownFieldsOutput.flush();
                    }
                    catch( IOException ignored )
                    {
                    }
                    finally
                    {
                        this.unknownFields = unknownFieldsBytes.toByteString();
                    }

                    this.makeExtensionsImmutable();
                }
            }

            public Parser< MetaInfo > getParserForType()
            {
                return PARSER;
            }

            /**
             * True only when field 1 was present in the input or set through a builder; the getter
             * returns "" either way when it is absent.
             */
            public boolean hasThumbprintAlg()
            {
                return ( this.bitField0_ & 1 ) == 1;
            }

            /**
             * Same caching rule as getCn: the String is stored back only when bs.isValidUtf8() returns true.
             */
            public String getThumbprintAlg()
            {
                Object ref = this.thumbprintAlg_;
                if( ref instanceof String )
                {
                    return (String)ref;
                }
                else
                {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if( bs.isValidUtf8() )
                    {
                        this.thumbprintAlg_ = s;
                    }

                    return s;
                }
            }

            /**
             * Encodes a String once and stores the ByteString for reuse by writeTo and
             * getSerializedSize.
             */
            public ByteString getThumbprintAlgBytes()
            {
                Object ref = this.thumbprintAlg_;
                if( ref instanceof String )
                {
                    ByteString b = ByteString.copyFromUtf8( (String)ref );
                    this.thumbprintAlg_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }

            /**
             * Bit 2 tracks thumbprint in the same way that bit 1 tracks thumbprintAlg.
             */
            public boolean hasThumbprint()
            {
                return ( this.bitField0_ & 2 ) == 2;
            }

            /**
             * Decodes stored bytes on demand and keeps the String only when the bytes are valid
             * UTF-8.
             */
            public String getThumbprint()
            {
                Object ref = this.thumbprint_;
                if( ref instanceof String )
                {
                    return (String)ref;
                }
                else
                {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if( bs.isValidUtf8() )
                    {
                        this.thumbprint_ = s;
                    }

                    return s;
                }
            }

            public ByteString getThumbprintBytes()
            {
                Object ref = this.thumbprint_;
                if( ref instanceof String )
                {
                    ByteString b = ByteString.copyFromUtf8( (String)ref );
                    this.thumbprint_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }

            /**
             * Bit 4 tracks sigAlg.
             */
            public boolean hasSigAlg()
            {
                return ( this.bitField0_ & 4 ) == 4;
            }

            public String getSigAlg()
            {
                Object ref = this.sigAlg_;
                if( ref instanceof String )
                {
                    return (String)ref;
                }
                else
                {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if( bs.isValidUtf8() )
                    {
                        this.sigAlg_ = s;
                    }

                    return s;
                }
            }

            public ByteString getSigAlgBytes()
            {
                Object ref = this.sigAlg_;
                if( ref instanceof String )
                {
                    ByteString b = ByteString.copyFromUtf8( (String)ref );
                    this.sigAlg_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }

            /**
             * Bit 8 tracks expDate.
             */
            public boolean hasExpDate()
            {
                return ( this.bitField0_ & 8) == 8;
            }

            public String getExpDate()
            {
                Object ref = this.expDate_;
                if( ref instanceof String )
                {
                    return (String)ref;
                }
                else
                {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if( bs.isValidUtf8() )
                    {
                        this.expDate_ = s;
                    }

                    return s;
                }
            }

            public ByteString getExpDateBytes()
            {
                Object ref = this.expDate_;
                if( ref instanceof String )
                {
                    ByteString b = ByteString.copyFromUtf8( (String)ref );
                    this.expDate_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets the defaults that the parsing constructor and the default instance start from.
             */
            private void initFields()
            {
                this.thumbprintAlg_ = "";
                this.thumbprint_ = "";
                this.sigAlg_ = "";
                this.expDate_ = "";
            }

            /**
             * No required fields, so the first call stores 1 and returns true.
             */
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if( isInitialized == 1 )
                {
                    return true;
                }
                else if( isInitialized == 0 )
                {
                    return false;
                }
                else
                {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            /**
             * Fields are written in number order 1 to 4, each only when its bit is set, and then
             * the raw unknown bytes follow.
             */
            public void writeTo( CodedOutputStream output ) throws IOException
            {
                this.getSerializedSize();
                if( ( this.bitField0_ & 1 ) == 1 )
                {
                    output.writeBytes( 1, this.getThumbprintAlgBytes() );
                }

                if( ( this.bitField0_ & 2 ) == 2 )
                {
                    output.writeBytes( 2, this.getThumbprintBytes() );
                }

                if( ( this.bitField0_ & 4 ) == 4 )
                {
                    output.writeBytes( 3, this.getSigAlgBytes() );
                }

                if( ( this.bitField0_ & 8 ) == 8 )
                {
                    output.writeBytes( 4, this.getExpDateBytes() );
                }

                output.writeRawBytes( this.unknownFields );
            }

            /**
             * Cached after the first call. For example, with thumbprintAlg of 4 bytes and expDate
             * of 10 bytes set, the size is (1 + 1 + 4) + (1 + 1 + 10) = 18, plus any unknown-field
             * bytes.
             */
            public int getSerializedSize()
            {
                int size = this.memoizedSerializedSize;
                if( size != -1 )
                {
                    return size;
                }
                else
                {
                    size = 0;
                    if( ( this.bitField0_ & 1 ) == 1 )
                    {
                        // getThumbprintAlgBytes may swap a stored String for its ByteString as a
                        // side effect; the same holds for the other three fields below.
                        size += CodedOutputStream.computeBytesSize( 1, this.getThumbprintAlgBytes() );
                    }

                    if( ( this.bitField0_ & 2 ) == 2 )
                    {
                        size += CodedOutputStream.computeBytesSize( 2, this.getThumbprintBytes() );
                    }

                    if( ( this.bitField0_ & 4 ) == 4 )
                    {
                        size += CodedOutputStream.computeBytesSize( 3, this.getSigAlgBytes() );
                    }

                    if( ( this.bitField0_ & 8 ) == 8 )
                    {
                        size += CodedOutputStream.computeBytesSize( 4, this.getExpDateBytes() );
                    }

                    size += this.unknownFields.size();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            protected Object writeReplace() throws ObjectStreamException
            {
                return super.writeReplace();
            }

            /**
             * Every parseFrom and parseDelimitedFrom here delegates to PARSER, as in the other two
             * message types.
             */
            public static MetaInfo parseFrom( ByteString data ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data );
            }

            public static MetaInfo parseFrom( ByteString data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data, extensionRegistry );
            }

            public static MetaInfo parseFrom( byte[] data ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data );
            }

            public static MetaInfo parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom( data, extensionRegistry );
            }

            public static MetaInfo parseFrom( InputStream input ) throws IOException
            {
                return PARSER.parseFrom( input );
            }

            public static MetaInfo parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                return PARSER.parseFrom( input, extensionRegistry );
            }

            public static MetaInfo parseDelimitedFrom( InputStream input ) throws IOException
            {
                return PARSER.parseDelimitedFrom( input );
            }

            public static MetaInfo parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                return PARSER.parseDelimitedFrom( input, extensionRegistry );
            }

            public static MetaInfo parseFrom( CodedInputStream input ) throws IOException
            {
                return PARSER.parseFrom( input );
            }

            public static MetaInfo parseFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                return PARSER.parseFrom( input, extensionRegistry );
            }

            /**
             * Starts from a builder with all four fields "" and no bits set.
             */
            public static Builder newBuilder()
            {
                return Builder.create();
            }

            public static Builder newBuilder( MetaInfo prototype )
            {
                // Copies the prototype through mergeFrom; the default instance yields an empty
                // builder.
                return newBuilder().mergeFrom( prototype );
            }

            public Builder newBuilderForType()
            {
                return newBuilder();
            }

            public Builder toBuilder()
            {
                return newBuilder( this );
            }

            /**
             * The default MetaInfo has all four fields "" and no presence bits.
             */
            static
            {
                defaultInstance = new MetaInfo( true );
                defaultInstance.initFields();
            }

            /**
             * Mutable companion of MetaInfo. It holds only single values, so it needs no ownership
             * bits or list copying.
             */
            public static final class Builder extends GeneratedMessageLite.Builder implements UpCert.CertResult.MetaInfoOrBuilder
            {
                private int bitField0_;
                private Object thumbprintAlg_;
                private Object thumbprint_;
                private Object sigAlg_;
                private Object expDate_;

                private static Builder create()
                {
                    return new Builder();
                }

                /**
                 * The masks -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8, each clearing the presence
                 * bit of the field reset just before it.
                 */
                public Builder clear()
                {
                    super.clear();
                    this.thumbprintAlg_ = "";
                    this.bitField0_ &= -2;
                    this.thumbprint_ = "";
                    this.bitField0_ &= -3;
                    this.sigAlg_ = "";
                    this.bitField0_ &= -5;
                    this.expDate_ = "";
                    this.bitField0_ &= -9;
                    return this;
                }

                /**
                 * Because buildPartial here changes nothing in this builder, a clone leaves the
                 * original untouched.
                 */
                public Builder clone()
                {
                    return create().mergeFrom( this.buildPartial() );
                }

                public MetaInfo getDefaultInstanceForType()
                {
                    return UpCert.CertResult.MetaInfo.getDefaultInstance();
                }

                /**
                 * A new MetaInfo reports isInitialized true on its first call, so this returns the
                 * result from buildPartial.
                 */
                public MetaInfo build()
                {
                    MetaInfo result = this.buildPartial();
                    if( !result.isInitialized() )
                    {
                        throw AbstractMessageLite.Builder.newUninitializedMessageException( result );
                    }
                    return result;
                }

                /**
                 * Copies each presence bit one at a time and hands over the value objects as they
                 * are; Strings and ByteStrings are immutable, so sharing them is enough.
                 */
                public MetaInfo buildPartial()
                {
                    UpCert.CertResult.MetaInfo result = new UpCert.CertResult.MetaInfo( this );
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if( ( from_bitField0_ & 1 ) == 1 )
                    {
                        to_bitField0_ |= 1;
                    }

                    result.thumbprintAlg_ = this.thumbprintAlg_;
                    if( ( from_bitField0_ & 2 ) == 2 )
                    {
                        to_bitField0_ |= 2;
                    }

                    result.thumbprint_ = this.thumbprint_;
                    if( ( from_bitField0_ & 4 ) == 4 )
                    {
                        to_bitField0_ |= 4;
                    }

                    result.sigAlg_ = this.sigAlg_;
                    if( ( from_bitField0_ & 8 ) == 8 )
                    {
                        to_bitField0_ |= 8;
                    }

                    result.expDate_ = this.expDate_;
                    result.bitField0_ = to_bitField0_;
                    return result;
                }

                /**
                 * Casts to MetaInfo, so another message type throws ClassCastException.
                 */
                public Builder mergeFrom( GeneratedMessageLite other )
                {
                    return this.mergeFrom( (UpCert.CertResult.MetaInfo)other );
                }

                /**
                 * All four fields start as "" with no bits set.
                 */
                private Builder()
                {
                    this.thumbprintAlg_ = "";
                    this.thumbprint_ = "";
                    this.sigAlg_ = "";
                    this.expDate_ = "";
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization()
                {
                }

                public boolean hasThumbprintAlg()
                {
                    return ( this.bitField0_ & 1 ) == 1;
                }

                /**
                 * The builder's getters test the negated instanceof first but behave like the
                 * message's getters: decode, then keep the String only for valid UTF-8.
                 */
                public String getThumbprintAlg()
                {
                    Object ref = this.thumbprintAlg_;
                    if( !( ref instanceof String ) )
                    {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        if( bs.isValidUtf8() )
                        {
                            this.thumbprintAlg_ = s;
                        }

                        return s;
                    }
                    else
                    {
                        return (String)ref;
                    }
                }

                /**
                 * Encodes a String once and keeps the ByteString in the builder field.
                 */
                public ByteString getThumbprintAlgBytes()
                {
                    Object ref = this.thumbprintAlg_;
                    if( ref instanceof String )
                    {
                        ByteString b = ByteString.copyFromUtf8( (String)ref );
                        this.thumbprintAlg_ = b;
                        return b;
                    }
                    else
                    {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Stores the String as given and sets bit 1; a null value throws before anything
                 * changes.
                 */
                public Builder setThumbprintAlg( String value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 1;
                        this.thumbprintAlg_ = value;
                        return this;
                    }
                }

                /**
                 * Resets to the default instance's "" and clears bit 1, so hasThumbprintAlg
                 * returns false again.
                 */
                public Builder clearThumbprintAlg()
                {
                    this.bitField0_ &= -2;
                    this.thumbprintAlg_ = getDefaultInstance().getThumbprintAlg();
                    return this;
                }

                /**
                 * Stores the bytes with no UTF-8 check and sets bit 1.
                 */
                public Builder setThumbprintAlgBytes( ByteString value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 1;
                        this.thumbprintAlg_ = value;
                        return this;
                    }
                }

                public boolean hasThumbprint()
                {
                    return ( this.bitField0_ & 2 ) == 2;
                }

                public String getThumbprint()
                {
                    Object ref = this.thumbprint_;
                    if( !( ref instanceof String ) )
                    {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        if( bs.isValidUtf8() )
                        {
                            this.thumbprint_ = s;
                        }

                        return s;
                    }
                    else
                    {
                        return (String)ref;
                    }
                }

                public ByteString getThumbprintBytes()
                {
                    Object ref = this.thumbprint_;
                    if( ref instanceof String )
                    {
                        ByteString b = ByteString.copyFromUtf8( (String)ref );
                        this.thumbprint_ = b;
                        return b;
                    }
                    else
                    {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Sets bit 2 together with the String value.
                 */
                public Builder setThumbprint( String value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 2;
                        this.thumbprint_ = value;
                        return this;
                    }
                }

                /**
                 * -3 clears bit 2, and the value goes back to the default "".
                 */
                public Builder clearThumbprint()
                {
                    this.bitField0_ &= -3;
                    this.thumbprint_ = getDefaultInstance().getThumbprint();
                    return this;
                }

                /**
                 * Raw bytes are stored without a UTF-8 check, with bit 2 set.
                 */
                public Builder setThumbprintBytes( ByteString value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 2;
                        this.thumbprint_ = value;
                        return this;
                    }
                }

                public boolean hasSigAlg()
                {
                    return ( this.bitField0_ & 4 ) == 4;
                }

                public String getSigAlg()
                {
                    Object ref = this.sigAlg_;
                    if( !( ref instanceof String ) )
                    {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        if( bs.isValidUtf8() )
                        {
                            this.sigAlg_ = s;
                        }

                        return s;
                    }
                    else
                    {
                        return (String)ref;
                    }
                }

                public ByteString getSigAlgBytes()
                {
                    Object ref = this.sigAlg_;
                    if( ref instanceof String )
                    {
                        ByteString b = ByteString.copyFromUtf8( (String)ref );
                        this.sigAlg_ = b;
                        return b;
                    }
                    else
                    {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Sets bit 4 together with the String value.
                 */
                public Builder setSigAlg( String value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 4;
                        this.sigAlg_ = value;
                        return this;
                    }
                }

                /**
                 * -5 clears bit 4, and the value goes back to "".
                 */
                public Builder clearSigAlg()
                {
                    this.bitField0_ &= -5;
                    this.sigAlg_ = getDefaultInstance().getSigAlg();
                    return this;
                }

                /**
                 * Raw bytes are stored without a UTF-8 check, with bit 4 set.
                 */
                public Builder setSigAlgBytes( ByteString value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 4;
                        this.sigAlg_ = value;
                        return this;
                    }
                }

                public boolean hasExpDate()
                {
                    return ( this.bitField0_ & 8) == 8;
                }

                public String getExpDate()
                {
                    Object ref = this.expDate_;
                    if( !( ref instanceof String ) )
                    {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        if( bs.isValidUtf8() )
                        {
                            this.expDate_ = s;
                        }

                        return s;
                    }
                    else
                    {
                        return (String)ref;
                    }
                }

                public ByteString getExpDateBytes()
                {
                    Object ref = this.expDate_;
                    if( ref instanceof String )
                    {
                        ByteString b = ByteString.copyFromUtf8( (String)ref );
                        this.expDate_ = b;
                        return b;
                    }
                    else
                    {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Sets bit 8 together with the String value.
                 */
                public Builder setExpDate( String value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 8;
                        this.expDate_ = value;
                        return this;
                    }
                }

                /**
                 * -9 clears bit 8, and the value goes back to "".
                 */
                public Builder clearExpDate()
                {
                    this.bitField0_ &= -9;
                    this.expDate_ = getDefaultInstance().getExpDate();
                    return this;
                }

                /**
                 * Raw bytes are stored without a UTF-8 check, with bit 8 set.
                 */
                public Builder setExpDateBytes( ByteString value )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    else
                    {
                        this.bitField0_ |= 8;
                        this.expDate_ = value;
                        return this;
                    }
                }

                /**
                 * Each field is overwritten only when other has it set; for example, this sigAlg
                 * "a" merged with other sigAlg unset and expDate set keeps sigAlg "a" and takes
                 * other's expDate.
                 */
                public Builder mergeFrom( MetaInfo other )
                {
                    if( other == UpCert.CertResult.MetaInfo.getDefaultInstance() )
                    {
                        return this;
                    }
                    else
                    {
                        if( other.hasThumbprintAlg() )
                        {
                            this.bitField0_ |= 1;
                            // The stored form, String or ByteString, is copied as is with no
                            // conversion.
                            this.thumbprintAlg_ = other.thumbprintAlg_;
                        }

                        if( other.hasThumbprint() )
                        {
                            this.bitField0_ |= 2;
                            this.thumbprint_ = other.thumbprint_;
                        }

                        if( other.hasSigAlg() )
                        {
                            this.bitField0_ |= 4;
                            this.sigAlg_ = other.sigAlg_;
                        }

                        if( other.hasExpDate() )
                        {
                            this.bitField0_ |= 8;
                            this.expDate_ = other.expDate_;
                        }

                        // Other's unknown bytes are appended after this builder's own.
                        this.setUnknownFields( this.getUnknownFields().concat( other.unknownFields ) );
                        return this;
                    }
                }

                /**
                 * There are no required fields, so the builder is always ready for build.
                 */
                public final boolean isInitialized()
                {
                    return true;
                }

                /**
                 * Parses a MetaInfo from the stream and merges it field by field; on a parse error
                 * the partial message is merged before the exception is rethrown.
                 */
                public Builder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
                {
                    MetaInfo parsedMessage = null;

                    try
                    {
                        parsedMessage = UpCert.CertResult.MetaInfo.PARSER.parsePartialFrom( input, extensionRegistry );
                    }
                    catch( InvalidProtocolBufferException e )
                    {
                        // The partial message is the one attached by the parsing constructor, so
                        // fields read before the error still reach this builder.
                        parsedMessage = (MetaInfo)e.getUnfinishedMessage();
                        throw e;
                    }
                    finally
                    {
                        if( parsedMessage != null )
                        {
                            this.mergeFrom( parsedMessage );
                        }

                    }

                    return this;
                }
            }
        }
    }
}
