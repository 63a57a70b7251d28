package unnamed

/** The kinds of file the storage scan picks by name. */
enum class FileKind(val extension: String) {
    APK(".apk"),
}
