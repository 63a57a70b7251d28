package unnamed

/** The product flavors this build knows by their flavor string. */
enum class ProductFlavor(val flavorString: String) {
    GOOGLE_FREEMIUM("googleFreemium"),
}
