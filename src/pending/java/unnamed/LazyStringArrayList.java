/*
 * Protobuf-style list of strings whose elements may be stored as String, ByteString or byte[] and
 * are turned into String when read. Every method that changes the list calls ensureMutable first
 * and then bumps modCount, so a frozen instance rejects writes. get caches the decoded String back
 * into the slot, but only when the bytes are valid UTF-8.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess {
   public final ArrayList list;

   static {
      // Builds a frozen (immutable) instance; the reference is not kept.
      new LazyStringArrayList(10).isMutable = false;
   }

   public LazyStringArrayList(ArrayList<Object> list) {
      this.list = list;
   }

   @Override
   public final boolean addAll(Collection collection) {
      // Appends by delegating to the indexed overload at the current size, so the LazyStringList
      // unwrapping below applies here too.
      return this.addAll(this.list.size(), collection);
   }

   public LazyStringArrayList(int capacity) {
      this(new ArrayList<Object>(capacity));
   }

   @Override
   public final void addByteString(ByteString element) {
      this.ensureMutable();
      this.list.add(element);
      this.modCount += 1;
   }

   @Override
   public final LazyStringList getUnmodifiableView() {
      // A mutable list is wrapped in StringListWrapper; a frozen one can no longer change, so it
      // is returned as it is.
      return (LazyStringList)(this.isMutable ? new StringListWrapper(this) : this);
   }

   @Override
   public final void add(int index, Object element) {
      // The cast runs before ensureMutable, so a non-String element throws ClassCastException even
      // on a frozen list. Byte forms enter only through addByteString.
      String value = (String)element;
      this.ensureMutable();
      this.list.add(index, value);
      this.modCount += 1;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      this.ensureMutable();
      Collection source;
      // Another LazyStringList contributes its raw elements, so ByteString and byte[] entries are
      // copied as they are, without decoding.
      if (collection instanceof LazyStringList) {
         source = ((LazyStringList)collection).getUnderlyingElements();
      } else {
         source = collection;
      }

      boolean changed = this.list.addAll(index, source);
      // modCount is bumped even when nothing was added, for example with an empty collection.
      this.modCount += 1;
      return changed;
   }

   @Override
   public final void clear() {
      this.ensureMutable();
      this.list.clear();
      this.modCount += 1;
   }

   @Override
   public final CharsetHolder.ProtobufList mutableCopyWithCapacity(int capacity) {
      ArrayList current = this.list;
      // The capacity must be at least the current size: with 5 elements, capacity 8 copies, while
      // capacity 3 goes to throwIllegalArgument. The copy holds the same element objects.
      if (capacity >= current.size()) {
         ArrayList copy = new ArrayList<>(capacity);
         copy.addAll(current);
         return new LazyStringArrayList(copy);
      } else {
         SwitchHandler.throwIllegalArgument();
         return null;
      }
   }

   @Override
   public final List<?> getUnderlyingElements() {
      // A read-only view backed by the live list, so later changes show through it.
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public final Object getRaw(int index) {
      // Returns the element in its stored form, with no decoding and no caching.
      return this.list.get(index);
   }

   @Override
   public final Object get(int index) {
      ArrayList current = this.list;
      Object raw = current.get(index);
      if (raw instanceof String) {
         return (String)raw;
      } else if (raw instanceof ByteString) {
         ByteString bytes = (ByteString)raw;
         String text = bytes.toStringUtf8();
         // An invalid byte sequence keeps its bytes in the slot and is decoded again on every
         // read. This replacement does not go through ensureMutable or modCount, so it also
         // happens on a frozen list.
         if (bytes.isValidUtf8()) {
            current.set(index, text);
         }

         return text;
      } else {
         byte[] data = (byte[])raw;
         String text = new String(data, CharsetHolder.UTF_8);
         if (Utf8.validator.isValid(data, 0, data.length)) {
            current.set(index, text);
         }

         return text;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      Object removed = this.list.remove(index);
      this.modCount += 1;
      // The removed element is decoded for the caller and not cached anywhere.
      if (removed instanceof String) {
         return (String)removed;
      } else if (removed instanceof ByteString) {
         return ((ByteString)removed).toStringUtf8();
      } else {
         byte[] data = (byte[])removed;
         return new String(data, CharsetHolder.UTF_8);
      }
   }

   @Override
   public final Object set(int index, Object element) {
      String value = (String)element;
      this.ensureMutable();
      Object previous = this.list.set(index, value);
      if (previous instanceof String) {
         return (String)previous;
      } else if (previous instanceof ByteString) {
         return ((ByteString)previous).toStringUtf8();
      } else {
         byte[] data = (byte[])previous;
         return new String(data, CharsetHolder.UTF_8);
      }
   }

   @Override
   public final int size() {
      return this.list.size();
   }
}
