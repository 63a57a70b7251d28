package unnamed

/**
 * The initializer of App.lazyHolder; kind is the case number of the merged initializer class it
 * came from (App passes 14). Nothing reads the value, and that case's body is not in the code, so
 * the value is Unit.
 */
class AppLazyInitializer(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
