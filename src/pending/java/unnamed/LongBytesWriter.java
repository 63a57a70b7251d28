package unnamed;

/**
 * Writes bytes of a long as hex characters.
 */
public class LongBytesWriter {
    /***
     * Writes the bytes of a Long value as hex characters into the given buffer,
     * two characters per byte, overwriting the previous content.
     * Bytes are counted from the most significant one (index 0).
     *
     * @param v Long value to be used
     * @param buf buffer for result
     * @param startIndex index in the buffer where writing starts
     * @param beginIndex index of the first byte to write, inclusive
     * @param endIndex index of the last byte to write, exclusive
     */
    public static final void writeLongToBuffer(long v, byte[] buf, int startIndex, int beginIndex, int endIndex) {
        int index = startIndex;

        // writing from most significant bytes to least significant
        for (int step = 8 - endIndex, i = 7 - beginIndex; step <= i; i--) {
            int b = (int)(v >> (i << 3)) & 0xFF;
            // Each table entry packs two output characters, with the first character in the high
            // byte.
            int hexNum = HexCodec.hexEncodeTable[b];

            // High byte of the table entry first
            buf[index++] = (byte) (hexNum >> 8);
            // Then the low byte
            buf[index++] = (byte) hexNum;
        }
    }
}
