package unnamed

/** Names the package whose own screens the foreground watch leaves alone (this app's). */
fun interface PackageNameAccessor {
    fun currentPackageName(): String
}
