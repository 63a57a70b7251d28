/*
 * Records operations with their int and object arguments in flat parallel arrays, then replays
 * them in order. push reserves room for the slot counts each operation declares, the Writer2
 * helpers fill the newest operation's object slots, and execute walks the operations with a cursor
 * that tracks where each one's slots begin. A successful run ends with clear, so the stack can be
 * reused.
 */
package unnamed;

import java.util.Arrays;

public final class BufferStack extends AbstractConverter {
   public BufferOperation[] elements;
   public int size;
   /**
    * Int arguments of all operations back to back; only the first intCount are in use, and objects
    * works the same way with objCount.
    */
   public int[] ints;
   public int intCount;
   public Object[] objects;
   public int objCount;

   public BufferStack() {
      super(16);
      this.elements = new BufferOperation[16];
      this.ints = new int[16];
      this.objects = new Object[16];
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   public final void push(BufferOperation literal) {
      int startSize = this.size;
      BufferOperation[] oldElements = this.elements;
      int elementCapacity = oldElements.length;
      // each array grows by its current length, but by at most 1024 slots at a time
      if (startSize == elementCapacity) {
         // For example, a full array of 16 becomes 32, while a full array of 4096 becomes 5120.
         BufferOperation[] newElements = new BufferOperation[startSize + Math.min(startSize, 1024)];
         System.arraycopy(oldElements, 0, newElements, 0, startSize);
         this.elements = newElements;
      }

      int requiredSize = this.intCount + literal.intCount;
      int[] oldSize = this.ints;
      int intCapacity = oldSize.length;
      if (requiredSize > intCapacity) {
         // Grows to at least the required count: with capacity 16, intCount 10 and an operation
         // needing 20, the new length is max(32, 30) = 32.
         int[] newInts = new int[Math.max(intCapacity + Math.min(intCapacity, 1024), requiredSize)];
         Util.copyRange(0, 0, intCapacity, oldSize, newInts);
         this.ints = newInts;
      }

      requiredSize = this.objCount + literal.objCount;
      Object[] oldObjects = this.objects;
      int objCapacity = oldObjects.length;
      if (requiredSize > objCapacity) {
         Object[] newObjects = new Object[Math.max(objCapacity + Math.min(objCapacity, 1024), requiredSize)];
         System.arraycopy(oldObjects, 0, newObjects, 0, objCapacity);
         this.objects = newObjects;
      }

      this.elements[this.size++] = literal;
      this.intCount += literal.intCount;
      this.objCount += literal.objCount;
   }

   public final void clear() {
      this.size = 0;
      this.intCount = 0;
      // Object slots are nulled so the buffer stops holding references to earlier values; ints
      // need no such reset.
      Arrays.fill(this.objects, 0, this.objCount, null);
      this.objCount = 0;
   }

   public final void execute(NodeApplier<?> applier, FrameRegistry registry, OperationObserver observer, LocationSource locationSource) {
      if (this.size != 0) {
         BufferStack.Cursor2 cursor = new BufferStack.Cursor2();

         while(true) {
            BufferOperation operation = this.elements[cursor.index];
            // State is captured before run so the diagnostics describe the operation that was
            // executing if it throws.
            OperationState state = operation.state(cursor);

            try {
               operation.run(cursor, applier, registry, observer, locationSource);
            } catch (Throwable error) {
               // Without a location source the error is rethrown as is; in both cases clear is
               // skipped, so a failed run keeps its recorded operations.
               if (locationSource != null) {
                  SharedHelpers.attachDiagnostics(error, new DiagnosticContext(state, registry, locationSource, 11));
               }
               throw error;
            }

            // The index is read back from the cursor after run, then the offsets move past the
            // finished operation's slots so the next one reads its own.
            int i = cursor.index;
            int count = this.size;
            if (i >= count) {
               break;
            }

            BufferOperation current = this.elements[i];
            cursor.intOffset += current.intCount;
            cursor.objOffset += current.objCount;
            i++;
            cursor.index = i;
            if (i >= count) {
               break;
            }
         }
      }

      this.clear();
   }

   public static final class Writer2 {
      public static final void setTriple(BufferStack stack, Object value1, Object value2, Object value3) {
         // The newest operation's slots start at objCount minus its own objCount: with objCount 7
         // and a last operation using 3, the values go to indices 4, 5 and 6. At least one
         // operation must have been pushed.
         int insertIndex = stack.objCount - stack.elements[stack.size - 1].objCount;
         Object[] objects = stack.objects;
         objects[insertIndex] = value1;
         objects[insertIndex + 1] = value2;
         objects[insertIndex + 2] = value3;
      }

      public static final <T, U> void setPair(BufferStack stack, int index1, T value1, int index2, U value2) {
         int insertIndex = stack.objCount - stack.elements[stack.size - 1].objCount;
         Object[] objects = stack.objects;
         objects[index1 + insertIndex] = value1;
         objects[insertIndex + index2] = value2;
      }

      public static final <T> void setObject(BufferStack stack, int index, T value) {
         stack.objects[stack.objCount - stack.elements[stack.size - 1].objCount + index] = value;
      }
   }

   public final class Cursor2 {
      public int intOffset;
      public int objOffset;
      public int index;

      /**
       * The index is relative to the current operation's first int slot.
       */
      public final int getInt(int index) {
         return BufferStack.this.ints[this.intOffset + index];
      }

      public final <T> T getObject(int index) {
         return (T) BufferStack.this.objects[this.objOffset + index];
      }
   }
}
