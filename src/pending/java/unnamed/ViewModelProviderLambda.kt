/*
 * Each call reads the owner's lazy value, casts it to ViewModelOwner and returns its store.
 */
package unnamed

class ViewModelProviderLambda(
    private val owner: ViewModelHost<Any>
) : () -> ViewModelStoreHandle {
    override fun invoke(): ViewModelStoreHandle =
        (owner.ownerLazy.value as ViewModelOwner).store()
}
