/*
 * Wraps a Locale so that equality, hashing and the text form all go through its language tag,
 * making two locales with the same tag equal keys.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (!(o instanceof LocaleKey)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        final LocaleKey other = (LocaleKey) o;
        return Equality.areEqual(
                this.locale.toLanguageTag(),
                other.locale.toLanguageTag()
        );
    }

    @Override
    public final int hashCode() {
        // Hashing the same tag that equals compares keeps equal keys consistent in hash-based
        // collections.
        return (this.locale.toLanguageTag().hashCode());
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
