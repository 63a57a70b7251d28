package unnamed

/** Receives a swiped row of a results list (SwipeActionDrawer), with ItemTouchHelper's direction. */
fun interface SwipeListener {
    fun onSwiped(position: Int, direction: Int)
}
