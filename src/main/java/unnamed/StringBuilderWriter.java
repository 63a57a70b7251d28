/*
 * Writer that appends everything it is given to a caller-owned StringBuilder, so the text is read
 * straight from that builder. Char-array writes go through one reusable CharSequence view instead
 * of first building a String from the array. StringBuilder is neither Closeable nor Flushable, so
 * close and flush never do anything, and the writer stays usable after close.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

public final class StringBuilderWriter extends Writer {
    /**
     * One view reused by every write(char[], int, int) on this writer; it is repointed at the
     * caller's array on each call.
     */
    public final CharArraySequence charBuffer = new CharArraySequence();
    public final StringBuilder builder;

    /** Reusable view over a char array passed to {@link #write(char[], int, int)}. */
    public static final class CharArraySequence implements CharSequence {
        /**
         * Array from the latest write; length and charAt cover the whole array, not just the
         * written range.
         */
        public char[] chars;
        /**
         * Built lazily by toString and cleared whenever chars is replaced, so it never describes a
         * previous array.
         */
        public String cachedString;

        @Override // java.lang.CharSequence
        public final char charAt(int index) {
            return this.chars[index];
        }

        @Override // java.lang.CharSequence
        public final int length() {
            return this.chars.length;
        }

        @Override // java.lang.CharSequence
        public final CharSequence subSequence(int start, int end) {
            // Copies chars from start up to end; example: start 1, end 4 gives a three-char
            // String.
            return new String(this.chars, start, end - start);
        }

        @Override
        public final String toString() {
            String str = this.cachedString;
            if (str == null) {
                str = new String(this.chars);
                this.cachedString = str;
            }
            return str;
        }
    }

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence csq) throws IOException {
        this.builder.append(csq);
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        StringBuilder target = this.builder;
        if ((Object) target instanceof Closeable) {
            ((Closeable) (Object) target).close();
        }
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() throws IOException {
        StringBuilder target = this.builder;
        if ((Object) target instanceof Flushable) {
            ((Flushable) (Object) target).flush();
        }
    }

    @Override // java.io.Writer
    public final void write(String str, int off, int len) throws IOException {
        str.getClass();
        // Writer passes a count while StringBuilder.append takes an end index; example: off 2, len
        // 3 appends chars 2 to 4.
        this.builder.append(str, off, len + off);
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence csq, int start, int end) throws IOException {
        this.builder.append(csq, start, end);
        return this;
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) throws IOException {
        CharArraySequence charArraySequence = this.charBuffer;
        charArraySequence.chars = cbuf;
        charArraySequence.cachedString = null;
        // Only off to off + len of the array is appended, though the view spans the whole array.
        this.builder.append(charArraySequence, off, off + len);
    }

    @Override // java.io.Writer
    public final void write(int c) throws IOException {
        // Keeps only the low 16 bits of c, as Writer.write(int) requires.
        this.builder.append((char) c);
    }
}
