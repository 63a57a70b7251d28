package de.melteza.mobilesecurity.flavor

/** The build flavors, by the flavor string the build gives (BuildConfig.FLAVOR). */
enum class Flavor(val flavorString: String) {
    MS2_UPDATE_FROM_MS1("ms2UpdateFromMS1"),
    BUSINESS("business"),
    ;

    companion object {
        @JvmStatic
        fun ofString(flavorString: String): Flavor = values().first { it.flavorString == flavorString }
    }
}
