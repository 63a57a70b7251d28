/*
 * Suspending function object that loads one font through its owning loader.
 */
package unnamed

class AsyncFontTypefaceLambda(
    private val owner: AsyncFontListLoader,
    private val font: FontDescriptor
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.loadFont(font)
}
