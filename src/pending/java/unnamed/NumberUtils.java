/*
 * Number helpers with no shared state. isValidDecimal scans a trimmed index range by hand, moving
 * through sign, integer or hexadecimal digits, fraction, exponent and suffix, and it never builds
 * a number. parseIntOrNull and parseLongOrNull parse base-10 text into a negative accumulator and
 * return null instead of throwing on bad or overflowing input. throwInvalidNumber always throws
 * NumberFormatException.
 */
package unnamed;

public class NumberUtils extends NumberConversionsBase {
    /**
     * Checks whether the string, ignoring surrounding whitespace, is a floating-point literal:
     * decimal or hexadecimal with optional exponent and f/d suffix, or NaN / Infinity.
     */
    public static final boolean isValidDecimal(String str) {
        // length holds the index of the last character, not the count, so every bound below
        // compares with <= length.
        int length = str.length() - 1;
        int i = 0;
        // Any character at or below the space code is trimmed, including tabs and newlines, and an
        // all-blank string is rejected.
        while (i <= length && str.charAt(i) <= ' ') {
            i++;
        }
        if (i > length) {
            return false;
        }
        while (length > i && str.charAt(length) <= ' ') {
            length--;
        }
        // One sign is allowed, but a sign with nothing after it is rejected.
        if (str.charAt(i) == '+' || str.charAt(i) == '-') {
            i++;
        }
        if (i > length) {
            return false;
        }
        boolean z = false;
        if (str.charAt(i) == '0') {
            int i2 = i + 1;
            // A lone 0, with or without a sign, is valid.
            if (i2 > length) {
                return true;
            }
            // Hexadecimal form: 0x<digits>[.<digits>]
            if ((str.charAt(i2) | ' ') == 120) {
                int i3 = i + 2;
                int i4 = i3;
                while (i4 <= length) {
                    char charAt = str.charAt(i4);
                    if ((charAt < '0' || charAt > '9') && ((charAt | ' ') < 'a' || (charAt | ' ') > 'f')) {
                        break;
                    }
                    i4++;
                }
                boolean hasDigits = i3 != i4;
                if (i4 <= length) {
                    boolean hasFraction = false;
                    if (str.charAt(i4) == '.') {
                        i4++;
                        int i5 = i4;
                        while (i5 <= length) {
                            char charAt2 = str.charAt(i5);
                            if ((charAt2 < '0' || charAt2 > '9') && ((charAt2 | ' ') < 'a' || (charAt2 | ' ') > 'f')) {
                                break;
                            }
                            i5++;
                        }
                        hasFraction = i4 != i5;
                        i4 = i5;
                    }
                    // A digit is needed before or after the point, so 0x. alone is rejected.
                    if (!hasDigits && !hasFraction) {
                        i4 = -1;
                    }
                } else {
                    i4 = -1;
                }
                // A hexadecimal literal must go on to an exponent. 0x1A reaches the end here and
                // returns false, while 0x1.8p3 goes on to the exponent check with z set.
                if (i4 == -1 || i4 > length) {
                    return false;
                }
                i = i4;
                z = true;
            }
        }
        // 12, 1., .5 and 12.5 all pass this scan, but a lone point does not.
        if (!z) {
            int i7 = i;
            while (i7 <= length) {
                char charAt3 = str.charAt(i7);
                if (charAt3 < '0' || charAt3 > '9') {
                    break;
                }
                i7++;
            }
            boolean hasDigits = i != i7;
            if (i7 > length) {
                i = i7;
            } else {
                boolean hasFraction;
                if (str.charAt(i7) == '.') {
                    int i8 = i7 + 1;
                    int i9 = i8;
                    while (i9 <= length) {
                        char charAt4 = str.charAt(i9);
                        if (charAt4 < '0' || charAt4 > '9') {
                            break;
                        }
                        i9++;
                    }
                    hasFraction = i8 != i9;
                    i = i9;
                } else {
                    hasFraction = false;
                    i = i7;
                }
                if (!hasDigits && !hasFraction) {
                    // Without any digits only NaN or Infinity may fill the rest
                    String str2 = null;
                    // length == i + 2 leaves exactly three characters for NaN, and length == i + 7
                    // leaves exactly eight for Infinity. The word must be found starting at i.
                    if (length == i + 2) {
                        str2 = "NaN";
                    } else if (length == i + 7) {
                        str2 = "Infinity";
                    }
                    if (str2 == null || StringSearch.indexOf(str, str2, i, false) != i) {
                        i = -1;
                    } else {
                        // Moving i past the end makes the check below return true.
                        i = length + 1;
                    }
                }
            }
            if (i == -1) {
                return false;
            }
            if (i > length) {
                return true;
            }
        }
        // Exponent marker is 'p' for hexadecimal and 'e' for decimal literals
        int i10 = i + 1;
        char charAt5 = (char) (str.charAt(i) | ' ');
        char c = z ? 'p' : 'e';
        // Without the exponent marker, only one final f or d on a decimal literal passes. So 1f
        // and 2.5d pass, but 1fx does not.
        if (charAt5 != c) {
            return !z && (charAt5 == 'f' || charAt5 == 'd') && i10 > length;
        }
        if (i10 > length) {
            return false;
        }
        // One sign may follow the marker, but it must not end the string.
        if (str.charAt(i10) == '+' || str.charAt(i10) == '-') {
            i10 = i + 2;
            if (i10 > length) {
                return false;
            }
        }
        while (i10 <= length) {
            char charAt6 = str.charAt(i10);
            if (charAt6 < '0' || charAt6 > '9') {
                break;
            }
            i10++;
        }
        // Example: 1e10 uses up every digit and passes, 1e10d passes through the suffix check
        // below, and 1e10dx is rejected.
        if (i10 > length) {
            return true;
        }
        if (i10 == length) {
            int charAt7 = str.charAt(i10) | ' ';
            return charAt7 == 102 || charAt7 == 100;
        }
        return false;
    }

    /**
     * Always throws a NumberFormatException built from str and never returns.
     */
    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException(StringConcat.concat('\'', "Invalid number format: '", str));
    }

    /**
     * Returns null for empty input, a lone sign, any non-digit or a value outside the int range; a
     * null str throws NullPointerException at getClass. Character.digit also accepts non-ASCII
     * Unicode decimal digits.
     */
    public static Integer parseIntOrNull(String str) {
        boolean z;
        int i = 0;
        str.getClass();
        SharedHelpers.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i2 = 0;
        // The limit is -Integer.MAX_VALUE for unsigned or plus-signed input and becomes
        // Integer.MIN_VALUE after a minus sign.
        int i3 = -2147483647;
        char charAt = str.charAt(0);
        // Both + and - sort below '0', so the sign is handled here, and any other character below
        // '0' returns null.
        if (charAt < '0') {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                z = false;
                i3 = Integer.MIN_VALUE;
            } else {
                z = true;
            }
            i2 = 1;
        } else {
            z = true;
        }
        // Digits are accumulated as a negative number to cover Integer.MIN_VALUE
        int i5 = -59652323;
        while (i2 < length) {
            int digit = Character.digit((int) str.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            // The accumulator is first compared with a coarse threshold. The first time it passes
            // below, the threshold becomes limit / 10 and is checked again, and passing below that
            // returns null, so i * 10 cannot overflow.
            if (i < i5) {
                if (i5 != -59652323) {
                    return null;
                }
                int i6 = i3 / 10;
                i5 = i6;
                if (i < i6) {
                    return null;
                }
            }
            int i7 = i * 10;
            // Example: for 2147483648 the accumulator reaches -214748364, i * 10 is -2147483640
            // and limit + 8 is -2147483639, so null is returned. -2147483648 passes because its
            // limit is Integer.MIN_VALUE.
            if (i7 < i3 + digit) {
                return null;
            }
            i = i7 - digit;
            i2++;
        }
        // Only non-negative input is negated here, and its accumulator never goes below
        // -Integer.MAX_VALUE, so the negation cannot overflow.
        return z ? Integer.valueOf(-i) : Integer.valueOf(i);
    }

    /**
     * Same steps and null cases for long, with -Long.MAX_VALUE or Long.MIN_VALUE as the limit. For
     * example, 9223372036854775808 returns null, while -9223372036854775808 parses.
     */
    public static Long parseLongOrNull(String str) {
        boolean z;
        int i;
        long j = 0;
        str.getClass();
        SharedHelpers.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        long j2 = -9223372036854775807L;
        char charAt = str.charAt(0);
        if (charAt < '0') {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                j2 = Long.MIN_VALUE;
                i = 1;
                z = false;
            } else {
                i = 1;
                z = true;
            }
        } else {
            z = true;
            i = 0;
        }
        // Digits are accumulated as a negative number to cover Long.MIN_VALUE
        long j4 = -256204778801521550L;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (j < j4) {
                if (j4 != -256204778801521550L) {
                    return null;
                }
                long j6 = j2 / 10;
                j4 = j6;
                if (j < j6) {
                    return null;
                }
            }
            long j7 = j * 10;
            long j8 = digit;
            if (j7 < j2 + j8) {
                return null;
            }
            j = j7 - j8;
            i++;
        }
        return z ? Long.valueOf(-j) : Long.valueOf(j);
    }
}
