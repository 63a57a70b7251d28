/*
 * Measure policy that ignores its children and lays out at the width and height read from the
 * packed constraints j.
 */
package unnamed;

import java.util.List;

public final class EmptyMeasurePolicy implements LayoutMeasurePolicy
{
	public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

	@Override
	public final LayoutResult measure(MeasureScope scope, List<? extends LayoutMeasurable> list, long j)
	{
		return MeasureScope.layout(scope, ConstraintsUtils.widthOf(j), ConstraintsUtils.heightOf(j), new MultiTaskFunction(18, (byte) 0));
	}
}
