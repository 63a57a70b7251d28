/*
 * Names the two axes of a 2D size: width and height.
 */
package unnamed

enum class Dimension2 {
    Width, Height
}
