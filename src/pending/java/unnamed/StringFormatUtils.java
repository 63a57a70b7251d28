/*
 * Compares text against an expected value while allowing wrapping parentheses. Also joins a
 * collection into a block closed by a brace and passes the joined text through
 * TextBlockUtils.indentLines.
 */
package unnamed;

import java.util.Collection;

public final class StringFormatUtils {
   // True when text equals expected, or is expected wrapped in one outer pair of parentheses.
   public static final boolean matchesWrapped(String text, String expected) {
      text.getClass();
      if (text.equals(expected)) {
         return true;
      } else if (text.length() != 0) {
         int i = 0;
         int depth = 0;
         int position = 0;

         while(i < text.length()) {
            char c = text.charAt(i);
            int next = position + 1;
            if (position == 0 && c != '(') {
               return false;
            }

            if (c != '(') {
               // If depth returns to zero before the last character, the first group closed early.
               // "(a)(b)" fails at its first ')', while "(a)" closes exactly at the end.
               if (c == ')' && --depth == 0 && position != text.length() - 1) {
                  return false;
               }
            } else {
               ++depth;
            }

            ++i;
            position = next;
         }

         // Unbalanced text such as "(a" ends with depth 1 and fails. For "( a )" the trimmed inner
         // text "a" is compared, while "((a))" matches only "(a)".
         if (depth == 0) {
            return Intrinsics.areEqual(StringSearch.trim(text.substring(1, text.length() - 1)).toString(), expected);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static final String joinIndented(Collection<?> items) {
      items.getClass();
      if (!items.isEmpty()) {
         return TextBlockUtils.indentLines(CollectionUtils2.joinToString((Iterable)items, ",\n", "\n", "\n", null, 56)).concat("},");
      }
      // An empty collection gives " }" without the indentation step.
      return " }";
   }

   public static final String joinInline(Collection<?> items) {
      return TextBlockUtils.indentLines(CollectionUtils2.joinToString((Iterable)items, ",", null, null, null, 62)).concat(TextBlockUtils.indentLines(" }"));
   }

   public static final String joinTrailing(Collection<?> items) {
      return TextBlockUtils.indentLines(CollectionUtils2.joinToString((Iterable)items, ",", null, null, null, 62)).concat(TextBlockUtils.indentLines("},"));
   }
}
