/*
 * Builds ProvidedEntry records for values and flags null ones. Kind 0 passes
 * SharedPolicies.structuralEquality and true, and every other kind passes no policy and false.
 */
package unnamed;

public final class RecordFactory extends androidx.compose.runtime.d {
    public final int kind;

    public RecordFactory(int i, ChannelSource channelSource) {
        super(channelSource);
        this.kind = i;
    }

    @Override
    public final ProvidedEntry a(Object obj) {
        switch (this.kind) {
            case 0:
                return new ProvidedEntry<>(this, obj, obj == null, SharedPolicies.structuralEquality, null, true);
            default:
                return new ProvidedEntry<>(this, obj, obj == null, null, null, false);
        }
    }
}
