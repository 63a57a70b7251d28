/*
 * Holds the outcome of parsing an instant until toInstant is called: either epoch seconds with
 * nanos, or an error message with the input text. The error variant's toInstant always throws
 * InstantParseException, so a failed parse surfaces only when the value is converted.
 */
package unnamed;

public interface ParsedInstant {
    TimeInstant toInstant();

    final class EpochSecondInstant implements ParsedInstant {
        public final long epochSecond;
        public final int nanos;

        public EpochSecondInstant(long epochSecond, int nanos) {
            this.epochSecond = epochSecond;
            this.nanos = nanos;
        }

        @Override
        public final TimeInstant toInstant() {
            // The range test covers only epochSecond; nanos go to the factory as given, and the
            // factory takes nanos before seconds.
            if (epochSecond >= TimeInstant.MIN.getEpochSeconds() && epochSecond <= TimeInstant.MAX.getEpochSeconds()) {
                return TimeInstant.Factory.fromEpochSeconds(this.nanos, this.epochSecond);
            }
            throw new InstantParseException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
        }
    }

    final class ParseErrorInstant implements ParsedInstant {
        public final String input;
        public final String message;

        public ParseErrorInstant(String message, String input) {
            this.message = message;
            this.input = input;
        }

        @Override
        public final TimeInstant toInstant() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.message);
            sb.append(" when parsing an Instant from \"");
            // The input is shortened through TextTruncation.truncate with a limit of 64 before it
            // is quoted into the message.
            sb.append(TextTruncation.truncate(64, this.input));
            sb.append('\"');
            throw new InstantParseException(sb.toString());
        }
    }
}
