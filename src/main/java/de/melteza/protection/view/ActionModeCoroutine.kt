package de.melteza.protection.view

/**
 * Starts the fragment's action mode when [shouldStart] is true; run on the main dispatcher.
 */
class ActionModeCoroutine(
    val fragment: AppControlFragment,
    val shouldStart: Boolean
) {
    operator fun invoke() {
        // False values and a missing activity start nothing.
        if (shouldStart) {
            fragment.activity?.startActionMode(fragment)
        }
    }
}
