/*
 * Encodes Java strings as UTF-8 into a caller-given slice of a byte array, and checks byte ranges
 * for well-formed UTF-8. encodeUtf8 writes from offset and returns the index just past the last
 * byte written, throwing ArrayIndexOutOfBoundsException when capacity runs out. isValidUtf8 only
 * reads bytes[index, end). The two methods share no state.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8Codec2 {
    public static final int ZERO = 0;

    static {
        int platformDefault = Platform.DEFAULT;
    }

    /**
     * Writes str into buffer[offset, offset + capacity), using one to four bytes per code point;
     * an ASCII prefix is copied one byte per char first, so "ab" at offset 5 returns 7.
     */
    public static int encodeUtf8(String str, byte[] buffer, int offset, int capacity) {
        int length = str.length();
        int index = 0;
        int end;
        // Fast path for leading ASCII characters.
        while (true) {
            end = offset + capacity;
            if (index >= length) {
                break;
            }
            int target = index + offset;
            if (target >= end) {
                break;
            }
            char charAt = str.charAt(index);
            if (charAt >= 128) {
                break;
            }
            buffer[target] = (byte) charAt;
            index++;
        }
        if (index == length) {
            return offset + length;
        }
        int position = offset + index;
        for (; index < length; index++) {
            char charAt2 = str.charAt(index);
            if (charAt2 < 128 && position < end) {
                buffer[position] = (byte) charAt2;
                position++;
            } else if (charAt2 < 2048 && position <= end - 2) {
                // Two-byte form: after the byte cast, 960 leaves the lead bits 0xC0, so é (233)
                // gives 0xC3 then 0xA9.
                buffer[position] = (byte) ((charAt2 >>> 6) | 960);
                buffer[position + 1] = (byte) ((charAt2 & 63) | 128);
                position += 2;
            } else if ((charAt2 >= 55296 && charAt2 <= 57343) || position > end - 3) {
                // With fewer than four bytes left, neither a valid pair nor a non-surrogate char
                // fits, so the method throws; only an unpaired surrogate falls back to the
                // platform encoder.
                if (position > end - 4) {
                    if (charAt2 >= 55296 && charAt2 <= 57343) {
                        index++;
                        if (index == str.length() || !Character.isSurrogatePair(charAt2, str.charAt(index))) {
                            // Unpaired surrogate: encode the whole string with the platform encoder.
                            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                            int length2 = bytes.length;
                            if (length2 > capacity) {
                                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                            }
                            // The fallback rewrites the whole string from offset, overwriting any
                            // bytes the loop had already written.
                            System.arraycopy(bytes, 0, buffer, offset, length2);
                            return offset + length2;
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                index++;
                if (index != str.length()) {
                    char charAt3 = str.charAt(index);
                    // A high surrogate followed by its low half becomes one four-byte sequence, so
                    // U+1F600 yields F0 9F 98 80.
                    if (Character.isSurrogatePair(charAt2, charAt3)) {
                        int codePoint = Character.toCodePoint(charAt2, charAt3);
                        buffer[position] = (byte) ((codePoint >>> 18) | 240);
                        buffer[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        buffer[position + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        buffer[position + 3] = (byte) ((codePoint & 63) | 128);
                        position += 4;
                        continue;
                    }
                }
                // Unpaired surrogate: encode the whole string with the platform encoder.
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                int length2 = bytes.length;
                if (length2 > capacity) {
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                System.arraycopy(bytes, 0, buffer, offset, length2);
                return offset + length2;
            } else {
                // Three-byte form for the remaining chars: 480 leaves 0xE0 in the low byte, so €
                // (0x20AC) gives E2 82 AC.
                buffer[position] = (byte) ((charAt2 >>> 12) | 480);
                buffer[position + 1] = (byte) (((charAt2 >>> 6) & 63) | 128);
                buffer[position + 2] = (byte) ((charAt2 & 63) | 128);
                position += 3;
            }
        }
        return position;
    }

    /**
     * Returns true when bytes[index, end) is well-formed UTF-8, including an empty range; Java
     * bytes are signed, so ASCII is 0 or more and each continuation byte lies from -128 to -65.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int end) {
        while (index < end && bytes[index] >= 0) {
            index++;
        }
        if (index >= end) {
            return true;
        }
        while (index < end) {
            int next = index + 1;
            byte b = bytes[index];
            if (b < 0) {
                // Two-byte lead: requiring -62 or more rejects stray continuation bytes and the
                // overlong leads 0xC0 and 0xC1; index moves past both bytes before the second byte
                // is checked.
                if (b < -32) {
                    if (next >= end) {
                        return false;
                    }
                    if (b >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (b < -16) {
                    // A three-byte lead needs two more bytes; after 0xE0 the second byte must be
                    // at least 0xA0 to reject overlong forms, and after 0xED it must be below 0xA0
                    // to reject surrogates.
                    if (next >= end - 1) {
                        return false;
                    }
                    int third = index + 2;
                    byte second = bytes[next];
                    if (second <= -65 && ((b != -32 || second >= -96) && (b != -19 || second < -96))) {
                        index += 3;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (next >= end - 2) {
                    return false;
                } else {
                    int third = index + 2;
                    byte second = bytes[next];
                    // Rejects overlong four-byte forms and code points above U+10FFFF.
                    if (second <= -65 && (((b << 28) + (second + 112)) >> 30) == 0) {
                        int fourth = index + 3;
                        if (bytes[third] <= -65) {
                            index += 4;
                            if (bytes[fourth] <= -65) {
                                continue;
                            }
                        }
                    }
                    return false;
                }
            } else {
                index = next;
            }
        }
        return true;
    }
}
