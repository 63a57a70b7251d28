package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, KMappedMarker {
    // 0: next line not yet computed, 1: next line ready, 2: no more lines
    public int state;
    public int position;
    public int lineEnd;
    // Length of the line break after the current line, or -1 after the last line
    public int nextStart;
    public final CharSequence text;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int nextStart = this.nextStart;
        // Starts as 2 for a CRLF break. It becomes 1 for a lone CR or LF, and -1 when the text
        // ends without a break.
        int delimiterLength = 2;
        // A negative value means the previous line ran to the end of the text. So "a\n" yields "a"
        // and then "", and empty text yields a single "".
        if (nextStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int index = this.position;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                delimiterLength = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            // "\r\n" counts as one break. For "a\r\nb", the first line ends at 1 and the next
            // starts at 1 + 2 = 3.
            if (charAt != '\r' || index + 1 >= charSequence.length() || charSequence.charAt(index + 1) != '\n') {
                delimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            // After the last line this lands at end - 1, but it is never read again because the
            // next call to hasNext stops on the negative nextStart.
            this.position = this.nextStart + end;
            return this.text.subSequence(start, end).toString();
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
