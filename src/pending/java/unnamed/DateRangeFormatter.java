/*
 * Formats epoch-millisecond timestamps as short, locale-aware date labels, dropping the year where
 * it adds nothing. formatRange picks month-day or year-month-day patterns by comparing the two
 * years with each other and with today's year. formatSmart does the same for a single time.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRangeFormatter {

    public static Pair<String, String> formatRange(Long l, Long l2) {
        String formatSmart;
        // A null start or end is not treated as a range: the other value is formatted alone by
        // formatSmart, and two nulls give a pair of nulls.
        if (l == null && l2 == null) {
            return new Pair<>(null, null);
        }
        if (l == null) {
            return new Pair<>(null, formatSmart(l2.longValue()));
        }
        if (l2 == null) {
            return new Pair<>(formatSmart(l.longValue()), null);
        }
        Calendar today = CalendarUtils.today();
        Calendar newCalendar = CalendarUtils.newCalendar(null);
        newCalendar.setTimeInMillis(l.longValue());
        Calendar newCalendar2 = CalendarUtils.newCalendar(null);
        newCalendar2.setTimeInMillis(l2.longValue());
        // Field 1 is Calendar.YEAR. A range within the current year shows both ends as month-day;
        // a range within another single year shows the start as month-day and the end with its
        // year; a range spanning two years shows both ends with years.
        int i = newCalendar.get(1);
        int i2 = newCalendar2.get(1);
        long longValue = l.longValue();
        long longValue2 = l2.longValue();
        if (i != i2) {
            String startText = formatYearMonthDay(longValue, Locale.getDefault());
            formatSmart = formatYearMonthDay(longValue2, Locale.getDefault());
            return new Pair<>(startText, formatSmart);
        } else if (newCalendar.get(1) == today.get(1)) {
            String formatMonthDay = formatMonthDay(longValue, Locale.getDefault());
            formatSmart = formatMonthDay(longValue2, Locale.getDefault());
            return new Pair<>(formatMonthDay, formatSmart);
        }
        String formatMonthDay2 = formatMonthDay(longValue, Locale.getDefault());
        formatSmart = formatYearMonthDay(longValue2, Locale.getDefault());
        return new Pair<>(formatMonthDay2, formatSmart);
    }

    public static String formatSmart(long j) {
        Calendar today = CalendarUtils.today();
        Calendar newCalendar = CalendarUtils.newCalendar(null);
        newCalendar.setTimeInMillis(j);
        if (today.get(1) == newCalendar.get(1)) {
            return formatMonthDay(j, Locale.getDefault());
        }
        return formatYearMonthDay(j, Locale.getDefault());
    }

    /**
     * The pattern string and locale go to CalendarUtils.getDateFormat; the y variant in
     * formatYearMonthDay adds the year.
     */
    public static String formatMonthDay(long j, Locale locale) {
        return CalendarUtils.getDateFormat("MMMd", locale).format(new Date(j));
    }

    public static String formatYearMonthDay(long j, Locale locale) {
        return CalendarUtils.getDateFormat("yMMMd", locale).format(new Date(j));
    }
}
