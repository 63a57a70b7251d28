/*
 * Reshapes multi-line strings: indentLines prefixes lines with four spaces, stripIndent removes
 * the smallest common indent, and stripMargin removes leading whitespace plus a pipe. stripIndent
 * and stripMargin share one pattern: split into lines, drop the first and last line when blank,
 * rewrite the rest, then join with newlines into a builder sized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextBlockUtils extends TextUtilsBase {
    public static String indentLines(String str) {
        // A sequence over str is mapped through a four-space prefix and joined with newlines.
        IterableSource source = new IterableSource(3, str);
        PrefixTransform prefix = new PrefixTransform("    ", 12);
        return SequenceUtils.joinToString(new MappedSequence<>(source, prefix), "\n");
    }

    public static String stripIndent(String str) {
        List lines = StringSearch.lines(str);
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Blank lines are left out of the indent count, so an empty line never forces the
            // indent to zero.
            if (!StringSearch.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        int i;
        while (true) {
            boolean hasNext = it2.hasNext();
            // i is reset to 0 on each pass, so it leaves the loop as 0 and is reused as the line
            // index below.
            i = 0;
            if (!hasNext) {
                break;
            }
            String str2 = (String) it2.next();
            int length = str2.length();
            // index of the first non-whitespace character, or -1 if there is none
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(str2.charAt(i))) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        Iterator indent3 = arrayList2.iterator();
        Comparable minIndent;
        if (!indent3.hasNext()) {
            minIndent = null;
        } else {
            Comparable next3 = (Comparable) indent3.next();
            while (indent3.hasNext()) {
                Comparable next2 = (Comparable) indent3.next();
                if (next3.compareTo(next2) > 0) {
                    next3 = next2;
                }
            }
            minIndent = next3;
        }
        // With no non-blank line the indent is 0, so lines pass through apart from dropped blank
        // ends.
        Integer integer = (Integer) minIndent;
        int intValue;
        if (integer != null) {
            intValue = integer;
        } else {
            intValue = 0;
        }
        int length2 = str.length();
        lines.size();
        // size2 is the last line's index, used to spot the trailing line.
        int size2 = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList<>();
        for (Object next4 : lines) {
            int nextIndex = i + 1;
            if (i < 0) {
                IndexErrors.overflow();
                throw null;
            }
            String item = (String) next4;
            String stripped;
            // Only the first and last lines are dropped, and only when blank; blank lines in
            // between are kept.
            if (i != 0 && i != size2 || !StringSearch.isBlank(item)) {
                item.getClass();
                if (intValue < 0) {
                    ArgumentErrors.fail(TextFormat.wrap(intValue, "Requested character count ", " is less than zero."));
                    return null;
                }
                int count = item.length();
                // A line shorter than the indent is cut to empty: with indent 4, a two-space line
                // yields the empty string.
                if (intValue <= count) {
                    count = intValue;
                }
                stripped = item.substring(count);
            } else {
                stripped = null;
            }
            if (stripped != null) {
                arrayList3.add(stripped);
            }
            i = nextIndex;
        }
        StringBuilder sd = new StringBuilder(length2);
        // Example: lines empty, "  a", "    b", empty give indent 2, lose both blank ends and join
        // to a, newline, two spaces and b.
        CollectionUtils2.joinTo(arrayList3, sd, "\n", null, 124);
        String string = sd.toString();
        return string;
    }

    public static String stripMargin(String str) {
        // The literal pipe is never blank, so this check always passes to the else branch.
        if (StringSearch.isBlank("|")) {
            HashUtil.throwIllegalArgument("marginPrefix must be non-blank string.");
        } else {
            List iterableOf = StringSearch.lines(str);
            int length = str.length();
            iterableOf.size();
            int lastIndex = iterableOf.size() - 1;
            ArrayList iterableOf2 = new ArrayList<>();
            Iterator iterator2 = iterableOf.iterator();
            int index = 0;
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexErrors.overflow();
                    throw null;
                }
                String item = (String) next;
                if (index != 0 && index != lastIndex || !StringSearch.isBlank(item)) {
                    int itemLength = item.length();
                    int firstNonBlank = 0;
                    while (true) {
                        if (firstNonBlank >= itemLength) {
                            firstNonBlank = -1;
                            break;
                        }
                        if (!CharUtils.isWhitespace(item.charAt(firstNonBlank))) {
                            break;
                        }
                        firstNonBlank++;
                    }
                    String stripped;
                    // Lines with no non-whitespace char, or whose first non-whitespace char is not
                    // a pipe, stay as they are.
                    if (firstNonBlank == -1 || !StringUtils.startsWith(item, firstNonBlank, "|", false)) {
                        stripped = null;
                    } else {
                        // The whitespace and the pipe go: "  |a" becomes "a", while "  b" keeps
                        // its spaces.
                        stripped = item.substring("|".length() + firstNonBlank);
                    }
                    if (stripped != null) {
                        item = stripped;
                    }
                } else {
                    item = null;
                }
                if (item != null) {
                    iterableOf2.add(item);
                }
                index = nextIndex;
            }
            StringBuilder sd = new StringBuilder(length);
            CollectionUtils2.joinTo(iterableOf2, sd, "\n", null, 124);
            String string = sd.toString();
            return string;
        }
        return null;
    }
}
