package unnamed

import java.util.Locale

/**
 * The update-manager server's language codes. fromLocale maps a locale's language to one, as the
 * older update-server client did; any other language is ENG.
 */
enum class LocaleResolver {
    GER, ENG, FRA, ITA, DUT, POL, ESN, JAP, PTG, HUN, RUS, TUR, TPE, CHN, KOR, SVE, GRC;

    companion object {
        @JvmStatic
        fun fromLocale(locale: Locale): LocaleResolver = when (locale.language.uppercase(Locale.ROOT)) {
            "DE" -> GER
            "FR" -> FRA
            "IT" -> ITA
            "NL" -> DUT
            "PL" -> POL
            "ES" -> ESN
            "JA" -> JAP
            "PT" -> PTG
            "HU" -> HUN
            "RU" -> RUS
            "TR" -> TUR
            "ZH" -> if (locale.toString().equals("zh_TW", ignoreCase = true)) TPE else CHN
            "KO" -> KOR
            "SV" -> SVE
            "EL" -> GRC
            else -> ENG
        }
    }
}
