package de.melteza.antiphishing;

import java.util.Locale;

import k.a0.d.g_2;
import k.a0.d.k_2;

public enum ServerRegion {
    FALLBACK, EUROP, NORDA, SUEDA, AFRIM, AFRIN, AFRIK, AFRIW, AFRIO, ASCHI, ASJAP, ASIND, ASRES, AUSTR, ANTAR;

    public static final Companion Companion = new Companion(null);

    public static final ServerRegion forLocale(Locale locale) {
        return Companion.forLocale(locale);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final ServerRegion forLocale(Locale locale) {
            k_2.f(locale, "locale");
            // Only exact Locale matches count. US maps to NORDA and the listed Chinese locales map
            // to ASCHI. Every other locale, including other English ones, maps to EUROP.
            return k_2.a(locale, Locale.US) ? ServerRegion.NORDA : k_2.a(locale, Locale.CHINA) || k_2.a(locale, Locale.CHINESE) || k_2.a(locale, Locale.SIMPLIFIED_CHINESE) || k_2.a(locale, Locale.TRADITIONAL_CHINESE) ? ServerRegion.ASCHI : ServerRegion.EUROP;
        }
    }
}
