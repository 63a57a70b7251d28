/*
 * Enumerates three exclusive states: crossed, not crossed and collapsed.
 */
package unnamed

enum class CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
