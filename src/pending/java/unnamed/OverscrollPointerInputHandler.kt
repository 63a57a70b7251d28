/*
 * Runs OverscrollPointerInputCoroutine for the given overscroll effect inside gh1.b on each
 * pointer input scope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class OverscrollPointerInputHandler(
    val overscrollEffect: AndroidEdgeEffectOverscrollEffect
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        gh1.b(this) {
            OverscrollPointerInputCoroutine(overscrollEffect).run(this)
        }
    }
}
