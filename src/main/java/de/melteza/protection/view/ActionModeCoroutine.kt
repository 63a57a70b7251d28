package de.melteza.protection.view

/**
 * Starts the fragment's action mode when [it] is true; run on the main dispatcher.
 */
class ActionModeCoroutine(
    val fragment: AppControlFragment,
    val it: Boolean
) {
    operator fun invoke() {
        // False values and a missing activity start nothing.
        if (it) {
            fragment.activity?.startActionMode(fragment)
        }
    }
}
