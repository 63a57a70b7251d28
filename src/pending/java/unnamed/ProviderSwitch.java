/*
 * Returns a new provider on each call: FirstProvider for variant 0, and HybridTimestamp for any
 * other variant value.
 */
package unnamed;

public final class ProviderSwitch implements ProviderSource {
    public final int variant;

    public ProviderSwitch(int i) {
        this.variant = i;
    }

    @Override // unnamed.ProviderSource
    public final ComponentProvider getProvider() {
        switch (this.variant) {
            case 0:
                return new FirstProvider();
            default:
                return new HybridTimestamp();
        }
    }
}
