/*
 * An ItemSource that never matches a query, ignores apply calls, reports the UNKNOWN mode and has
 * a null label.
 */
package unnamed;

public final class NoOpItemSource implements ItemSource {
    @Override
    public boolean matches(ItemSource.Query query) {
        return false;
    }
    
    @Override
    public void apply(ItemSource.Query query) {
    }
    
    @Override
    public ItemSource.Mode getMode() {
        return ItemSource.Mode.UNKNOWN;
    }
    
    @Override
    public String getLabel() {
        return null;
    }
}
