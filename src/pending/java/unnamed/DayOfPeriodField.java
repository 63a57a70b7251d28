/*
 * Implements four calendar fields in one class, chosen by variant: day of month, day of year, week
 * of weekyear and day of week. Each method switches on variant and asks the chronology for values,
 * limits and range units, falling back to the superclass where a variant needs nothing special.
 * Maximums come in three precisions: global, for the period around an instant, and for a partial
 * date, where the tightest bound the supplied fields allow is chosen. Variant 3 also maps weekday
 * names to and from numbers through the locale's DateSymbols.
 */
package unnamed;

import java.util.Locale;

public final class DayOfPeriodField extends BaseDateTimeField {
    public final Chronology chronology;
    public final int variant; // 0=dayOfMonth(months), 1=dayOfYear(years), 2=weekOfWeekyear(weekyears), 3=dayOfWeek(weeks)

    public DayOfPeriodField(Chronology chronology, DurationField rangeField, int variant) {
        super(fieldTypeOf(variant), rangeField);
        this.chronology = chronology;
        this.variant = variant;
    }

    /**
     * Static and keyed on the argument because the super constructor needs the field type before
     * variant is assigned; any value other than 1 to 3 gets dayOfMonth.
     */
    private static FieldType fieldTypeOf(int variant) {
        switch (variant) {
            case 1: return FieldType.dayOfYear();
            case 2: return FieldType.weekOfWeekyear();
            case 3: return FieldType.dayOfWeek();
            default: return FieldType.dayOfMonth();
        }
    }

    @Override
    public final int get(long instant) {
        switch (variant) {
            case 0: return chronology.getDayOfMonth(instant);
            case 1: return chronology.getDayOfYear(instant);
            case 2: return chronology.getWeekOfWeekyear(instant);
            default: return chronology.getDayOfWeek(instant);
        }
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    /**
     * Global upper bounds: the chronology's largest month and year lengths for variants 0 and 1,
     * 53 weeks for variant 2 and 7 days for variant 3, against a minimum of 1 for every variant.
     */
    @Override
    public final int getMaximumValue() {
        switch (variant) {
            case 0: return chronology.getDaysInMonthMax();
            case 1: return chronology.getDaysInYearMax();
            case 2: return 53;
            default: return 7;
        }
    }

    /**
     * Bound for the period that contains the instant: variant 1 first converts the instant to its
     * year, and variant 2 to its weekyear, before asking for that period's length.
     */
    @Override
    public int getMaximumValue(long instant) {
        switch (variant) {
            case 0: return chronology.getDaysInMonthMax(instant);
            case 1: return chronology.getDaysInYear(chronology.getYear(instant));
            case 2: return chronology.getWeeksInYear(chronology.getWeekyear(instant));
            default: return super.getMaximumValue(instant);
        }
    }

    @Override
    public int getMaximumValue(ReadablePartial partial) {
        // Uses the most specific data the partial supports: for variant 0, month and year together
        // give getDaysInYearMonth(year, month), a month alone gives that month's maximum over all
        // years, and neither gives the global maximum. A year without a month is ignored.
        switch (variant) {
            case 0: {
                if (partial.isSupported(FieldType.monthOfYear())) {
                    int monthValue = partial.get(FieldType.monthOfYear());
                    if (partial.isSupported(FieldType.year())) {
                        int year = partial.get(FieldType.year());
                        return chronology.getDaysInYearMonth(year, monthValue);
                    }
                    return chronology.getDaysInMonthMax(monthValue);
                }
                return chronology.getDaysInMonthMax();
            }
            case 1:
                if (partial.isSupported(FieldType.year())) {
                    int year = partial.get(FieldType.year());
                    return chronology.getDaysInYear(year);
                }
                return chronology.getDaysInYearMax();
            case 2:
                if (partial.isSupported(FieldType.weekyear())) {
                    int weekyear = partial.get(FieldType.weekyear());
                    return chronology.getWeeksInYear(weekyear);
                }
                return 53;
            default: return super.getMaximumValue(partial);
        }
    }

    @Override
    public int getMaximumValue(ReadablePartial partial, int[] values) {
        // Same fallback as the partial-only overload, but each value is taken from the values
        // array at the index where partial.getFieldType matches, compared by reference; field
        // types [year, monthOfYear] with values [y, 2] give getDaysInYearMonth(y, 2).
        switch (variant) {
            case 0: {
                int size = partial.size();
                for (int i = 0; i < size; i++) {
                    if (partial.getFieldType(i) == FieldType.monthOfYear()) {
                        int monthValue = values[i];
                        for (int j = 0; j < size; j++) {
                            if (partial.getFieldType(j) == FieldType.year()) {
                                return chronology.getDaysInYearMonth(values[j], monthValue);
                            }
                        }
                        return chronology.getDaysInMonthMax(monthValue);
                    }
                }
                return chronology.getDaysInMonthMax();
            }
            case 1: {
                int size = partial.size();
                for (int i = 0; i < size; i++) {
                    if (partial.getFieldType(i) == FieldType.year()) {
                        return chronology.getDaysInYear(values[i]);
                    }
                }
                return chronology.getDaysInYearMax();
            }
            case 2: {
                int size = partial.size();
                for (int i = 0; i < size; i++) {
                    if (partial.getFieldType(i) == FieldType.weekyear()) {
                        return chronology.getWeeksInYear(values[i]);
                    }
                }
                return 53;
            }
            default: return super.getMaximumValue(partial, values);
        }
    }

    @Override
    public final DurationField getRangeDurationField() {
        switch (variant) {
            case 0: return chronology.months();
            case 1: return chronology.years();
            case 2: return chronology.weekyears();
            default: return chronology.weeks();
        }
    }

    /**
     * Only the day-of-month and day-of-year variants ask the chronology whether the instant is a
     * leap day.
     */
    @Override
    public boolean isLeap(long instant) {
        switch (variant) {
            case 0:
            case 1:
                return chronology.isLeapDay(instant);
            default: return super.isLeap(instant);
        }
    }

    /**
     * For week of weekyear, the instant is moved forward by 259200000 ms (3 × 86400000) before the
     * superclass works on it, and the result is returned without shifting back.
     */
    @Override
    public long remainder(long instant) {
        switch (variant) {
            case 2: return super.remainder(instant + 259200000L);
            default: return super.remainder(instant);
        }
    }

    @Override
    public long roundCeiling(long instant) {
        // Shift in, round, shift out: roundCeiling(x) is super.roundCeiling(x + 259200000) -
        // 259200000, so boundaries sit 259200000 ms earlier than the superclass's.
        switch (variant) {
            case 2: return super.roundCeiling(instant + 259200000L) - 259200000L;
            default: return super.roundCeiling(instant);
        }
    }

    @Override
    public long roundFloor(long instant) {
        // Uses the same offset as roundCeiling, so floor and ceiling agree on where boundaries
        // are.
        switch (variant) {
            case 2: return super.roundFloor(instant + 259200000L) - 259200000L;
            default: return super.roundFloor(instant);
        }
    }

    @Override
    public int convertText(String text, Locale locale) {
        switch (variant) {
            case 3: {
                // Weekday text must match a key in the locale's weekdayMap exactly; text with no
                // entry raises IllegalFieldException for dayOfWeek.
                Integer value = DateSymbols.forLocale(locale).weekdayMap.get(text);
                if (value != null) {
                    return value.intValue();
                }
                throw new IllegalFieldException(FieldType.dayOfWeek(), text);
            }
            default: return super.convertText(text, locale);
        }
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        switch (variant) {
            // fieldValue indexes the weekdays array directly, so a value outside its bounds throws
            // ArrayIndexOutOfBoundsException.
            case 3: return DateSymbols.forLocale(locale).weekdays[fieldValue];
            default: return super.getAsText(fieldValue, locale);
        }
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        switch (variant) {
            case 3: return DateSymbols.forLocale(locale).shortWeekdays[fieldValue];
            default: return super.getAsShortText(fieldValue, locale);
        }
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        switch (variant) {
            case 3: return DateSymbols.forLocale(locale).maxWeekdayLength;
            default: return super.getMaximumTextLength(locale);
        }
    }

    @Override
    public int getMaximumShortTextLength(Locale locale) {
        switch (variant) {
            case 3: return DateSymbols.forLocale(locale).maxShortWeekdayLength;
            default: return super.getMaximumShortTextLength(locale);
        }
    }

    @Override
    public int set(long instant, int value) {
        switch (variant) {
            case 0: return chronology.getDaysInMonthMaxForSet(instant, value);
            case 1: {
                int max = chronology.getDaysInYearMax() - 1;
                if (value > max || value < 1) {
                    return getMaximumValue(instant);
                }
                return max;
            }
            case 2: return value > 52 ? getMaximumValue(instant) : 52;
            default: return super.set(instant, value);
        }
    }
}
