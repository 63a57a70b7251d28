package unnamed

/**
 * Redraws the infection list after its items were replaced (InfectionController.updateInfections).
 */
internal suspend fun InfectionAdapter.updateList() {
    refresh()
}
