/*
 * Two traversal orders: from the top down or from the bottom up.
 */
package unnamed

enum class TraversalDirection {
    TOP_DOWN, BOTTOM_UP
}
