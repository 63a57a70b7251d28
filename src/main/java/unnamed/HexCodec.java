/*
 * Builds byte-to-hex and hex-to-value lookup tables once, when the class loads. Each byte from 0
 * to 255 maps to an int that packs its two hex characters, with the high-nibble character shifted
 * up 8 bits. The digit-value tables map '0'-'9', 'a'-'f' and 'A'-'F' to 0..15 and every other
 * character to -1.
 */
package unnamed;

public final class HexCodec {
  /** Each entry holds the two lowercase hex characters of a byte, the high one in the upper byte. */
  public static final int[] LOWER_HEX_PAIRS;

  /** Value of a hex digit character, or -1 for any other character. */
  public static final long[] HEX_DIGIT_VALUES;

  static {
    final int[] hexLookupTable = new int[256];

    for (int idx = 0; idx < 256; idx++) {
      // For idx 0xAB, idx >> 4 is 10, giving 'a', which is shifted left 8; idx & 0x0F is 11,
      // giving 'b'. The packed result is 0x6162.
      int i1 = "0123456789abcdef".charAt(idx >> 4) << 8;
      hexLookupTable[idx] = i1 | "0123456789abcdef".charAt(idx & 0x0F);
    }

    LOWER_HEX_PAIRS = hexLookupTable;

    final int[] hexLookupTable2 = new int[256];

    for (int idx = 0; idx < 256; idx++) {
      int i1 = "0123456789ABCDEF".charAt(idx >> 4) << 8;
      hexLookupTable2[idx] = i1 | "0123456789ABCDEF".charAt(idx & 0x0F);
    }

    final int[] hexLookupTable3 = new int[256];

    for (int idx = 0; idx < 256; idx++) {
      hexLookupTable3[idx] = -1;
    }

    for (int idx = 0, val = 0, l = "0123456789abcdef".length(); idx < l; idx++, val++) {
      hexLookupTable3["0123456789abcdef".charAt(idx)] = val;
    }

    for (int idx = 0, val = 0, l = "0123456789ABCDEF".length(); idx < l; idx++, val++) {
      hexLookupTable3["0123456789ABCDEF".charAt(idx)] = val;
    }

    final long[] hexLookupTable4 = new long[256];

    // Every slot starts at -1, so any non-hex character decodes to -1. The lowercase and uppercase
    // passes then set both letter cases to 10..15.
    for (int idx = 0; idx < 256; idx++) {
      hexLookupTable4[idx] = -1L;
    }

    for (int idx = 0, val = 0, l = "0123456789abcdef".length(); idx < l; idx++, val++) {
      hexLookupTable4["0123456789abcdef".charAt(idx)] = val;
    }

    for (int idx = 0, val = 0, l = "0123456789ABCDEF".length(); idx < l; idx++, val++) {
      hexLookupTable4["0123456789ABCDEF".charAt(idx)] = val;
    }

    HEX_DIGIT_VALUES = hexLookupTable4;
  }
}
