/*
 * A deprecated LifecycleOwner that restates getLifecycle with the androidx.lifecycle.m return
 * type.
 */
package unnamed;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleOwner {
    @Override
    androidx.lifecycle.m getLifecycle();
}
