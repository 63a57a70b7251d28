package unnamed

/**
 * Ends a tap gesture on release by resetting the given press scope.
 */
internal suspend fun processTapGestureRelease(pressScope: PressScope) {
    pressScope.reset()
}
