package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-locale date symbols with 1-based indices: weekdays run from Monday = 1 to Sunday = 7, and
 * months from 1 to 12. Index 0 of those arrays is always null.
 */
public final class DateSymbols {
    public static final ConcurrentHashMap<Locale, DateSymbols> cache = new ConcurrentHashMap<>();
    public final String[] amPmStrings;
    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxShortWeekdayLength;
    public final int maxMonthLength;
    public final int maxShortMonthLength;
    public final int maxAmPmLength;
    public final TreeMap<String, Integer> eraMap;
    public final TreeMap<String, Integer> weekdayMap;
    public final TreeMap<String, Integer> monthMap;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] eras;

    public DateSymbols(Locale locale) {
        DateFormatSymbols symbols = DateFormatSymbolsProvider.getSymbols(locale);
        this.eras = symbols.getEras();
        // Reorders the weekdays so that index 1 is Monday and index 7 is Sunday
        String[] weekdays2 = symbols.getWeekdays();
        String[] strArr = new String[8];
        for (int i2 = 1; i2 < 8; i2++) {
            // DateFormatSymbols orders weekdays with Sunday at index 1. For example, slot 1 takes
            // source index 2 (Monday) and slot 7 takes source index 1 (Sunday).
            strArr[i2] = weekdays2[i2 < 7 ? i2 + 1 : 1];
        }
        this.weekdays = strArr;
        String[] shortWeekdays2 = symbols.getShortWeekdays();
        String[] strArr2 = new String[8];
        for (int i3 = 1; i3 < 8; i3++) {
            strArr2[i3] = shortWeekdays2[i3 < 7 ? i3 + 1 : 1];
        }
        this.shortWeekdays = strArr2;
        // Shifts the months so that index 1 is the first month
        String[] months2 = symbols.getMonths();
        String[] strArr3 = new String[13];
        for (int i4 = 1; i4 < 13; i4++) {
            // Source months are 0-based. Only the first 12 are copied, so a 13th source entry is
            // ignored.
            strArr3[i4] = months2[i4 - 1];
        }
        this.months = strArr3;
        String[] shortMonths2 = symbols.getShortMonths();
        String[] strArr4 = new String[13];
        for (int i5 = 1; i5 < 13; i5++) {
            strArr4[i5] = shortMonths2[i5 - 1];
        }
        this.shortMonths = strArr4;
        this.amPmStrings = symbols.getAmPmStrings();
        // Holds the boxed values 0 to 12, shared by all three lookup maps.
        Integer[] numArr = new Integer[13];
        for (int i6 = 0; i6 < 13; i6++) {
            numArr[i6] = i6;
        }
        TreeMap<String, Integer> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.eraMap = treeMap;
        addSymbols(treeMap, this.eras, numArr);
        // English also accepts BCE and CE as aliases for era 0 and era 1.
        if ("en".equals(locale.getLanguage())) {
            this.eraMap.put("BCE", numArr[0]);
            this.eraMap.put("CE", numArr[1]);
        }
        TreeMap<String, Integer> treeMap2 = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.weekdayMap = treeMap2;
        addSymbols(treeMap2, this.weekdays, numArr);
        // Short names are added after full names. A short name that matches a full name, ignoring
        // case, maps to the same index anyway.
        addSymbols(this.weekdayMap, this.shortWeekdays, numArr);
        for (int i7 = 1; i7 <= 7; i7++) {
            // The digits "1" to "7" also resolve to their weekday number.
            this.weekdayMap.put(String.valueOf(i7).intern(), numArr[i7]);
        }
        TreeMap<String, Integer> treeMap3 = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.monthMap = treeMap3;
        addSymbols(treeMap3, this.months, numArr);
        addSymbols(this.monthMap, this.shortMonths, numArr);
        for (int i8 = 1; i8 <= 12; i8++) {
            this.monthMap.put(String.valueOf(i8).intern(), numArr[i8]);
        }
        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.weekdays);
        this.maxShortWeekdayLength = maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        this.maxShortMonthLength = maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Walks from the last entry to the first and skips nulls. For duplicate names, ignoring case,
     * the lowest index wins because it is written last.
     */
    public static void addSymbols(TreeMap<String, Integer> treeMap, String[] strArr, Integer[] numArr) {
        int length = strArr.length;
        while (--length >= 0) {
            String str = strArr[length];
            if (str != null) {
                treeMap.put(str, numArr[length]);
            }
        }
    }

    /**
     * A null locale means the default locale. putIfAbsent makes racing callers share one cached
     * instance; a losing thread's instance is discarded.
     */
    public static DateSymbols forLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        DateSymbols dateSymbols = cache.get(locale);
        if (dateSymbols == null) {
            dateSymbols = new DateSymbols(locale);
            DateSymbols putIfAbsent = cache.putIfAbsent(locale, dateSymbols);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return dateSymbols;
    }

    /**
     * Returns 0 for an empty or all-null array.
     */
    public static int maxLength(String[] strArr) {
        int i2 = 0;
        for (int length = strArr.length - 1; length >= 0; length--) {
            String str = strArr[length];
            if (str != null) {
                int length2 = str.length();
                if (length2 > i2) {
                    i2 = length2;
                }
            }
        }
        return i2;
    }
}
