/*
 * A single Function1 whose behavior is chosen by kind: kind 0 places a column's children, and any
 * other kind runs one step of a focus search. The layout constructor fixes kind 0 and stores the
 * placeables, policy, cross-axis space, measure scope and per-child main-axis offsets. The focus
 * constructor stores two nodes, a reference object, a search index and a callback. invoke casts
 * the stored fields back to the types of its branch, so the kind must match the constructor that
 * filled them.
 */
package unnamed;

public final class CompositeAction implements Function1 {
	public final int kind;
	public final Object target;
	public final Object helper;
	public final Object state;
	public final int index;
	public final Object data;

	/**
	 * Pass 1 for the linear search or another nonzero value for the planar search. Kind 0 selects
	 * the layout branch, whose casts need the other constructor's fields.
	 */
	public CompositeAction(FocusNode focusNode, FocusNode focusNode2, Object obj, int i, SearchCallback callback, int kind) {
		this.kind = kind;
		this.target = focusNode;
		this.helper = focusNode2;
		this.state = obj;
		this.index = i;
		this.data = callback;
	}

	public CompositeAction(AbstractPlaceable[] placeables, ColumnLayoutPolicy policy, int space, LayoutMeasureScope measureScope, int[] offsets) {
		this.kind = 0;
		this.target = placeables;
		this.helper = policy;
		// The space is kept in index and later passed to the alignment as the available cross-axis
		// size.
		this.index = space;
		this.state = measureScope;
		this.data = offsets;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Boolean moved = null;
		Object data = this.data;
		int index = this.index;
		Object state = this.state;
		Object helper = this.helper;
		Object target = this.target;
		switch (i) {
			case 0: {
				AbstractPlaceable[] abstractPlaceableArr = (AbstractPlaceable[]) target;
				ColumnLayoutPolicy policy = (ColumnLayoutPolicy) helper;
				MeasureScope measureScope = (LayoutMeasureScope) state;
				int[] offsets = (int[]) data;
				AbstractPlaceable.PlacementScope placementScope = (AbstractPlaceable.PlacementScope) obj;
				int position = 0;
				// Children are placed in array order, so offsets needs one entry per placeable at
				// the same position.
				for (AbstractPlaceable abstractPlaceable : abstractPlaceableArr) {
					int next = position + 1;
					abstractPlaceable.getClass();

					Object parentData = abstractPlaceable.getParentData();
					AlignmentParentData alignmentData = parentData instanceof AlignmentParentData ? (AlignmentParentData) parentData : null;

					LayoutDirection layoutDirection = measureScope.getLayoutDirection();
					CrossAxisAlignment.Aligned crossAxisAlignment = alignmentData != null ? alignmentData.crossAxisAlignment : null;
					int x;
					// An alignment from the child's own parent data overrides the column's
					// horizontal alignment.
					if (crossAxisAlignment != null) {
						int width = abstractPlaceable.width;
						x = crossAxisAlignment.alignment.align(width, index, layoutDirection);
					} else {
						x = policy.horizontalAlignment.align(abstractPlaceable.width, index, layoutDirection);
					}

					AbstractPlaceable.PlacementScope.placeWithOffset(placementScope, abstractPlaceable, x, offsets[position]);
					position = next;
				}
				return Unit.INSTANCE;
			}
			case 1: {
				FocusNode focusNode = (FocusNode) target;
				FocusNode focusNode2 = (FocusNode) helper;
				FocusNode focusNode3 = (FocusNode) state;
				SearchCallback callback = (SearchCallback) data;
				BoundsLayout.Scope scope = (BoundsLayout.Scope) obj;
				// When the owner's active focus node is no longer target, the step ends with TRUE
				// and no search runs.
				if (focusNode != NodeUtils.requireOwner(focusNode2).getFocusOwner().getActiveFocusNode()) {
					moved = Boolean.TRUE;
				} else {
					boolean found = LinearFocusSearch.search(focusNode2, focusNode3, index, callback);
					Boolean result = found;
					// A miss leaves the result null while the scope reports more to lay out; a
					// hit, or a miss with nothing more, returns the boolean.
					if (found || !scope.hasMore()) {
						moved = result;
					}
				}

				return moved;
			}
			default: {
				FocusNode focusNode4 = (FocusNode) target;
				FocusNode focusNode5 = (FocusNode) helper;
				FloatRect floatRect = (FloatRect) state;
				SearchCallback callback2 = (SearchCallback) data;
				BoundsLayout.Scope scope2 = (BoundsLayout.Scope) obj;
				if (focusNode4 != NodeUtils.requireOwner(focusNode5).getFocusOwner().getActiveFocusNode()) {
					moved = Boolean.TRUE;
				} else {
					// Same flow as the linear case, except that the search is planar and starts
					// from the stored rectangle.
					boolean found2 = PlanarFocusSearch.search(index, callback2, focusNode5, floatRect);
					Boolean result2 = found2;
					if (found2 || !scope2.hasMore()) {
						moved = result2;
					}
				}

				return moved;
			}
		}
	}
}
