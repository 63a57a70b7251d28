/*
 * Suspending wrapper that makes a single call to o on the held composition.
 */
package unnamed

class TextContextMenuCoroutine(
    private val composition: k55
) {

    suspend fun run() {
        composition.o()
    }
}
