/*
 * Scrolls to an item index and offset, clearing the pending target only when the position changes.
 */
package unnamed

private suspend fun ScrollScope.scrollToItem(state: StateHolder2, index: Int, scrollOffset: Int) {
    if((state.dashboard.indexState as IntValueHolder).intValue != index || (state.dashboard.scrollOffsetState as IntValueHolder).intValue != scrollOffset) {
        state.resultHolder.reset()
        state.resultHolder.target = null
        state.resultHolder.targetIndex = -1
        state.breakState
    }
    // Runs even when the position is unchanged.
    state.dashboard.update(index, scrollOffset)
    state.dashboard.cachedItem = null
    state.job?.cancel()
}
