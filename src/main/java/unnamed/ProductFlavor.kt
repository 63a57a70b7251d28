package unnamed

/** The product flavors this build knows by their flavor string. Other files name it unnamed.Flavor. */
enum class ProductFlavor(val flavorString: String) {
    GOOGLE("google"),
    GOOGLE_FREEMIUM("googleFreemium"),
    DOWNLOAD("download"),
}
