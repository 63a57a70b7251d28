/*
 * Stores booleans in a growable primitive array where only the first size entries count and the
 * rest of the array is spare capacity. Single adds and inserts grow the array through
 * ArrayUtils.grownSize when it is full. A bulk add from another BooleanArrayList grows it to
 * exactly the combined size. Every mutating method first calls ensureIsMutable, and insert,
 * addAll, remove and removeRange also bump the inherited modCount. The Object-typed add and set
 * unbox their argument, so a null or non-Boolean element throws before anything changes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractArrayList implements RandomAccess, ProtoList {
   /**
    * Capacity may exceed size, and slots at or after size are ignored by the methods here.
    */
   public boolean[] array;
   public int size;

   static {
      new BooleanArrayList(new boolean[0], 0).isMutable = false;
   }

   /**
    * Starts with room for ten values and no elements.
    */
   public BooleanArrayList() {
      this(new boolean[10], 0);
   }

   /**
    * Adopts the given array as backing storage, so size must not exceed array.length, since reads
    * and writes run up to size.
    */
   public BooleanArrayList(boolean[] array, int size) {
      this.array = array;
      this.size = size;
   }

   @Override
   public final boolean add(Object element) {
      this.addBoolean((Boolean) element);
      return true;
   }

   @Override
   public final void add(int index, Object element) {
      boolean value = (Boolean) element;
      this.ensureIsMutable();
      // An index equal to size is allowed and appends at the end.
      if (index >= 0 && index <= this.size) {
         boolean[] current = this.array;
         // When there is room, the tail shifts right by one in place; for example, with size 3 and
         // index 1, elements 1..2 move to 2..3.
         if (size < current.length) {
            System.arraycopy(current, index, current, index + 1, size - index);
         } else {
            // When the array is full, the values are copied into a larger array in two pieces,
            // leaving a gap at index for the new value.
            boolean[] grown = new boolean[ArrayUtils.grownSize(size, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, size - index);
            this.array = grown;
         }

         this.array[index] = value;
         ++this.size;
         ++this.modCount;
      } else {
         StringBuilder message = IndexMessages.indexMessage(index, "Index:", ", Size:");
         IndexMessages.throwOutOfBounds(this.size, message);
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureIsMutable();
      Charset charset = CharsetHolder.CHARSET;
      // getClass() throws NullPointerException for a null collection before anything is added.
      collection.getClass();
      // Any other collection type goes through the superclass's element-by-element path.
      if (!(collection instanceof BooleanArrayList)) {
         return super.addAll(collection);
      } else {
         BooleanArrayList other = (BooleanArrayList) collection;
         int otherSize = other.size;
         if (otherSize == 0) {
            return false;
         } else if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
         } else {
            int newSize = size + otherSize;
            boolean[] target = this.array;
            // Grows to exactly newSize, so the next single add has to grow again.
            if (newSize > target.length) {
               target = Arrays.copyOf(target, newSize);
               this.array = target;
            }
            System.arraycopy(other.array, 0, target, this.size, other.size);
            this.size = newSize;
            ++this.modCount;
            return true;
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   @Override
   public final CharsetHolder.ProtobufList mutableCopyWithCapacity(int capacity) {
      // The copy keeps this size and pads the array up to capacity with false; a capacity below
      // size takes the error branch instead.
      if (capacity >= this.size) {
         return new BooleanArrayList(Arrays.copyOf(this.array, capacity), this.size);
      } else {
         SwitchHandler.throwIllegalArgument();
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanArrayList)) {
         // Any other object is compared by the superclass.
         return super.equals(other);
      } else {
         BooleanArrayList otherList = (BooleanArrayList) other;
         // Only the first size slots are compared, so spare capacity never affects equality.
         if (this.size != otherList.size) {
            return false;
         }
         boolean[] otherArray = otherList.array;
         for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
               return false;
            }
         }
         return true;
      }
   }

   public final void addBoolean(boolean value) {
      this.ensureIsMutable();
      int currentSize = this.size;
      boolean[] current = this.array;
      // Growing happens only when every slot is in use, and copying exactly currentSize values
      // keeps their order.
      if (currentSize == current.length) {
         boolean[] grown = new boolean[ArrayUtils.grownSize(currentSize, 3, 2, 1)];
         System.arraycopy(current, 0, grown, 0, currentSize);
         this.array = grown;
         current = grown;
      }

      // Writes at the old size, then increments it.
      current[this.size++] = value;
   }

   @Override
   public final Object get(int index) {
      this.ensureIndexInRange(index);
      // The primitive is boxed to Boolean on return.
      return this.array[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for (int i = 0; i < this.size; ++i) {
         boolean value = this.array[i];
         Charset charset = CharsetHolder.CHARSET;
         // 1231 and 1237 are the values Boolean.hashCode uses, so the result follows the List
         // hashing rule; for example, [true, false] gives (31 + 1231) * 31 + 1237 = 40359.
         hash = hash * 31 + (value ? 1231 : 1237);
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // Null and non-Boolean values can never match, so they yield -1.
      if (!(element instanceof Boolean)) {
         return -1;
      }
      boolean value = (Boolean) element;
      int currentSize = this.size;
      for (int i = 0; i < currentSize; i++) {
         if (this.array[i] == value) {
            return i;
         }
      }
      return -1;
   }

   public final void ensureIndexInRange(int index) {
      // Valid indices run from 0 to size - 1, so an empty list rejects every index.
      if (index >= 0 && index < this.size) {
         return;
      }
      StringBuilder message = IndexMessages.indexMessage(index, "Index:", ", Size:");
      IndexMessages.throwOutOfBounds(this.size, message);
   }

   @Override
   public final Object remove(int index) {
      this.ensureIsMutable();
      this.ensureIndexInRange(index);
      boolean[] current = this.array;
      boolean removed = current[index];
      int currentSize = this.size;
      // Removing the last element needs no shift; otherwise the tail moves left by one, so with
      // size 4 and index 1, elements 2..3 move to 1..2.
      if (index < currentSize - 1) {
         System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureIsMutable();
      // Equal indices copy the tail onto itself and remove nothing, though modCount still rises.
      if (toIndex >= fromIndex) {
         boolean[] current = this.array;
         // Slides everything from toIndex onward down to fromIndex; for example, with size 5 and
         // range 1..3, elements 3..4 move to 1..2 and size becomes 3.
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         ArrayUtils.throwIllegalArgument("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      // Unboxing comes before the mutability and range checks, so a null element throws even on an
      // immutable list.
      boolean value = (Boolean) element;
      this.ensureIsMutable();
      this.ensureIndexInRange(index);
      boolean[] current = this.array;
      boolean previous = current[index];
      current[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
