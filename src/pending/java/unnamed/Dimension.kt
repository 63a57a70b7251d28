package unnamed

/**
 * Represents a Dimension used to indicate whether an object or a measurement refers
 * to width or height.
 *
 * Includes:
 * - [Width]: Represents the horizontal dimension.
 * - [Height]: Represents the vertical dimension.
 */
internal enum class Dimension {
    /**
     * These are the two axes, and no value stands for both.
     * Only two constants: Width has ordinal 0 and Height has ordinal 1.
     */
    Width, Height
}
