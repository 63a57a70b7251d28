/*
 * Lists server regions and picks a default region from a locale. The static forLocale passes the
 * call to the companion, which holds the mapping.
 */
package de.melteza.antiphishing;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ServerRegion {
    FALLBACK, EUROP, NORDA, SUEDA, AFRIM, AFRIN, AFRIK, AFRIW, AFRIO, ASCHI, ASJAP, ASIND, ASRES, AUSTR, ANTAR;

    public static final Companion Companion = new Companion(null);

    public static final ServerRegion forLocale(Locale locale) {
        return Companion.forLocale(locale);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ServerRegion forLocale(Locale locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            // A locale counts only when it equals one of these constants exactly. Locale.US gives
            // NORDA, the four Chinese constants give ASCHI, and anything else, such as Locale.UK
            // or en-CA, gives EUROP.
            return Intrinsics.areEqual(locale, Locale.US) ? ServerRegion.NORDA : Intrinsics.areEqual(locale, Locale.CHINA) || Intrinsics.areEqual(locale, Locale.CHINESE) || Intrinsics.areEqual(locale, Locale.SIMPLIFIED_CHINESE) || Intrinsics.areEqual(locale, Locale.TRADITIONAL_CHINESE) ? ServerRegion.ASCHI : ServerRegion.EUROP;
        }
    }
}
