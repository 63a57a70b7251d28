/*
 * Holds the Punycode parameters and the xn-- prefix, which is built once through lz.Companion.c,
 * plus two helpers: bias adaptation and mapping a digit to its basic character.
 */
package unnamed;

public final class Punycode {

    private final static int BASE = 36;
    private final static int TMIN = 1;
    private final static int TMAX = 26;
    private final static int SKEW = 38;
    private final static int DAMP = 700;
    public final static lz ACE_PREFIX;

    /**
     * Adapt the bias according to the previous state and the current variables
     */
    public static int adaptBias(int delta, boolean firstTime, int n) {
        if (firstTime) {
            delta /= DAMP;
        } else {
            delta /= 2;
        }
        delta += delta / n;
        int k = 0;
        while (delta > ((BASE - TMIN) * TMAX) / 2) {
            delta /= BASE - TMIN;
            k += BASE;
        }
        // Example: delta 1000, first time, n 1. 1000/700 is 1, plus 1/1 gives 2, and the loop is
        // skipped since 2 is at most 455. The result is 36*2/40, which is 1.
        return k + (BASE - TMIN + 1) * delta / (delta + SKEW);
    }

    /**
     * Finds the character representation of a codeword.
     */
    public static int encodeDigit(int digit) {
        if (digit < 26) {
            return digit + 'a';
        } else if (digit < BASE) {
            // Digits 26 to 35 map to '0' to '9'; for example, 27 gives '1'.
            return digit + (('0' - 26));

        } else {
            g33.h(digit, "unexpected digit: ");
            return 0;
        }
    }

    static {
        ACE_PREFIX = lz.Companion.c("xn--");
    }

}
