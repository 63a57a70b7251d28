/*
 * Lays out at the width and height unpacked from the packed constraint, never looking at the
 * children, using the shared CaseFunction(28) shape; INSTANCE is the reusable policy.
 */
package unnamed;

import java.util.List;

public final class ConstantMeasurePolicy implements SizingPolicy {
    public static final ConstantMeasurePolicy INSTANCE = new ConstantMeasurePolicy();
    public static final CaseFunction shape = new CaseFunction(28);

    @Override
    public final SizingResult measure(SizingScope scope, List<? extends SizedChild> measurable, long constraint) {
        int width = PackedConstraints.width(constraint);
        int height = PackedConstraints.height(constraint);
        return SizingScope.layout(scope, width, height, shape);
    }
}
