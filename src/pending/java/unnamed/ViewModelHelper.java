/*
 * Wraps an owner and its StoreOwner store in a new factory.
 */
package unnamed;

public abstract class ViewModelHelper {

    public static ViewModelProviderFactory obtainFactory(ViewModelOwner owner) {
        return new ViewModelProviderFactory(owner, ((StoreOwner) owner).getViewModelStore());
    }
}
