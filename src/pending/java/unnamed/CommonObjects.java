/*
 * Provides null-tolerant equality and a helper that renders an object as its simple class name
 * followed by braced, comma-separated tag=value entries.
 */
package unnamed;

import java.util.ArrayList;

public final class CommonObjects {
   public static boolean equal(Object a, Object b) {
      // Two references that are the same, including two nulls, are equal. A null first argument
      // with a non-null second gives false. Otherwise a.equals(b) decides.
      return a == b || a != null && a.equals(b);
   }

   public static final class ToStringHelper {
      public final Object instance;
      public final ArrayList values;

      public ToStringHelper(Object object) {
         this.instance = object;
         this.values = new ArrayList();
      }

      /**
       * Each entry is formatted once at add time. The value goes through String.valueOf, so null
       * becomes "null". The builder is presized to the tag length plus one plus the text length.
       */
      public final void add(String tag, Object value) {
         ArrayList list = this.values;
         int tagLength = tag.length();
         String text = String.valueOf(value);
         int textLength = text.length();
         StringBuilder builder = new StringBuilder(tagLength + 1 + textLength);
         String entry = ArrayUtils.joinTo(builder, tag, "=", text);
         list.add(entry);
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder(100);
         String name = this.instance.getClass().getSimpleName();
         builder.append(name).append('{');
         ArrayList list = this.values;
         int size = list.size();

         for(int i = 0; i < size; ++i) {
            Object entry = list.get(i);
            builder.append((String)entry);
            if (i < size - 1) {
               builder.append(", ");
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }
}
