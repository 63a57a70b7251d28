/*
 * Follows one pointer for overscroll. It records the first down's id and c, then on each main-pass
 * event keeps the changes whose d is set and tracks the pointer with the stored id. If that
 * pointer is gone, it falls back to the last one. It stops when none are left.
 */
package unnamed

class OverscrollPointerInputCoroutine(
    private val overscrollEffect: AndroidEdgeEffectOverscrollEffect
) {

    suspend fun run(scope: AwaitPointerEventScope) {
        val down = z05.b(scope)
        overscrollEffect.h = down.id
        overscrollEffect.b = down.c

        while (true) {
            val pointers = scope.a1(no3.Main).changes
                .filter { it.d }.toMutableList()

            // Keeping the stored id first stops a second finger from taking over while the
            // original one stays down.
            val trackingPointer = pointers.firstOrNull {
                it.id == overscrollEffect.h
            } ?: pointers.lastOrNull()

            trackingPointer?.let {
                overscrollEffect.h = it.id
                overscrollEffect.b = it.c
            }
            if (pointers.isEmpty()) {
                // -1 marks that no pointer is tracked any more
                overscrollEffect.h = -1L
                break
            }
        }
    }
}
