/*
 * A shared, stateless measure policy used through its single INSTANCE. It collects the placeables
 * in measure order and passes them to an ItemsAction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Measures every child and sizes the layout to the largest child width and height. */
public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE;

    @Override
    public final MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        // The list is presized to the child count because exactly one placeable is added per
        // child.
        int placeableList = measurables.size();
        List list = new ArrayList(placeableList);
        int maxWidth = 0;
        int maxHeight = 0;
        for(int i = 0; i < measurables.size(); ++i) {
            Measurable measurable = measurables.get(i);
            // Every child receives the same constraints. Width and height maxima are tracked
            // separately, so children of 10x40 and 30x20 give a 30x40 layout.
            AbstractPlaceable placeable = measurable.measure(constraints);
            if(maxWidth < placeable.width) {
                maxWidth = placeable.width;
            }
            if(maxHeight < placeable.height) {
                maxHeight = placeable.height;
            }
            list.add(placeable);
        }
        return MeasureScope.layout(scope, maxWidth, maxHeight, new ItemsAction(2, list));
    }

    static {
        MaxSizeMeasurePolicy instance = new MaxSizeMeasurePolicy();
        INSTANCE = instance;
    }
}
