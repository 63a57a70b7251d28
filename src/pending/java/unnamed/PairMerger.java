package unnamed;

public final class PairMerger implements BiAction {
    public static final PairMerger INSTANCE = new PairMerger();

    // Takes each component from the first pair, falling back to the second where it is missing
    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        PairValue pairValue = (PairValue) obj;
        PairValue pairValue2 = (PairValue) obj2;
        String string;
        // Each part falls back to the second pair separately. For example, (null, m) merged with
        // ("a", n) gives ("a", m). The second pair must be non-null whenever the first pair lacks
        // a part.
        if (pairValue == null || (string = pairValue.first) == null) {
            string = pairValue2.first;
        }
        TypedMarker typedMarker;
        if (pairValue == null || (typedMarker = pairValue.second) == null) {
            typedMarker = pairValue2.second;
        }
        return new PairValue<>(string, typedMarker);
    }
}
