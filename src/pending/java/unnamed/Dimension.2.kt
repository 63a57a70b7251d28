package unnamed

/**
 * Only two constants: Width has ordinal 0 and Height has ordinal 1.
 */
internal enum class Dimension {
    Width,
    Height
}
