/*
 * Immutable period formatter pairing an optional printer with an optional parser; print and the
 * parse methods report unsupported when their half is null. parsePeriod goes through
 * parseMutablePeriod, which requires the whole text to be consumed.
 */
package unnamed;

public final class PeriodFormatter {
    public final PeriodPrinter iPrinter;
    public final IntReader iParser;
    public final PeriodType iParseType;

    public PeriodFormatter(PeriodPrinter printer, IntReader parser) {
        this.iPrinter = printer;
        this.iParser = parser;
        this.iParseType = null;
    }

    public final String print(PeriodSource period) {
        PeriodPrinter activePrinter = this.iPrinter;
        if (activePrinter != null) {
            // The buffer is presized with the printer's length estimate before printTo fills it.
            StringBuffer stringBuffer = new StringBuffer(activePrinter.calculatePrintedLength(period));
            activePrinter.printTo(stringBuffer, period);
            return stringBuffer.toString();
        }
        CoroutineStateErrors.unsupported("Printing not supported");
        return null;
    }

    public final Period parsePeriod(String text) {
        if (this.iParser != null) {
            return parseMutablePeriod(text).toPeriod();
        }
        CoroutineStateErrors.unsupported("Parsing not supported");
        return null;
    }

    public final MutablePeriod parseMutablePeriod(String text) {
        IntReader intParsers = this.iParser;
        if (intParsers != null) {
            // New periods start at 0 and use iParseType, which is null unless set through the
            // three-argument constructor or withPeriodType.
            MutablePeriod period = new MutablePeriod(0L, this.iParseType);
            int intParsed = intParsers.readInt(period, text, 0);
            // A nonnegative result is the position reached, and only reaching the end of the text
            // succeeds; e.g. 5 on a 5-char text succeeds, but 3 means trailing text and fails at
            // position 3.
            if (intParsed >= 0) {
                if (intParsed >= text.length()) {
                    return period;
                }
            } else {
                // A negative result holds the failure position as its complement, e.g. -4 becomes
                // 3.
                intParsed ^= -1;
            }
            ArrayUtils.fail(ErrorMessages.parseError(intParsed, text));
        } else {
            CoroutineStateErrors.unsupported("Parsing not supported");
        }
        return null;
    }


    public PeriodFormatter(PeriodPrinter printer, IntReader parser, PeriodType parseType) {
        this.iPrinter = printer;
        this.iParser = parser;
        this.iParseType = parseType;
    }

    public final PeriodFormatter withPeriodType(PeriodType type) {
        // Reference comparison; any new formatter shares this one's printer and parser.
        if (type == this.iParseType) {
            return this;
        }
        return new PeriodFormatter(this.iPrinter, this.iParser, type);
    }
}
