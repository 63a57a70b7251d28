/*
 * Builds one shared list-layout info in a static initialiser and exposes it through defaultConfig.
 * It combines a measure result of size 0 by 0 with no alignment lines and no placement work, a new
 * coroutine scope, the default density and constraints built from zeros, with the remaining
 * numbers zero, flags false and the first field null.
 */
package unnamed;

import java.util.Map;

public final class DefaultLayoutHolder {
    public static final ListLayoutInfo defaultConfig;

    static {
        // The anonymous result captures the empty map once in its initialiser, and every
        // getAlignmentLines call returns that same instance.
        MeasureResult emptyResult = new MeasureResult() {
            public final EmptyMap emptyMap;

            {
                EmptyMap map = EmptyMap.INSTANCE;
                map.getClass();
                emptyMap = map;
            }

            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final Map<AlignmentLine, Integer> getAlignmentLines() {
                return emptyMap;
            }

            @Override
            public final void placeChildren() {
            }
        };
        EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
        AlignmentSpec alignment = AlignmentSpec.Vertical;
        CoroutineScopeHolder scope = CoroutineScopeKt.createCoroutineScope(NoOpRunnable2.INSTANCE);
        Density density = Validation.defaultDensity();
        // All four constraint bounds are 0; the last argument is passed as given.
        long constraints = Constraints.create(0, 0, 0, 0, 15);
        defaultConfig = new ListLayoutInfo(null, 0, false, 0.0f, emptyResult, 0.0f, false, scope, density, constraints, 0, annotations, 0, 0, 0, alignment, 0, 0);
    }
}
