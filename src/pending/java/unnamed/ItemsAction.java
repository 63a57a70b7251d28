/*
 * Placement lambda that places every placeable in items at offset 0,0 in list order. The kind only
 * changes the placement call: 0 uses placeRelative, 1 uses placeRelativeWithLayer, and any other
 * value uses placeWithOffset.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsAction implements Function1 {
	public final int kind;
	public final ArrayList items;

	public ItemsAction(int i, ArrayList arrayList) {
		this.kind = i;
		this.items = arrayList;
	}

	@Override
	public final Object invoke(Object obj) {
		int kind = this.kind;
		ArrayList arrayList = this.items;
		// The cast happens before the switch, so an argument that is not a PlacementScope fails
		// for every kind.
		AbstractPlaceable.PlacementScope placementScope = (AbstractPlaceable.PlacementScope) obj;
		switch (kind) {
			case 0:
				// The size is read once, so the list must not shrink during placement or get()
				// throws.
				int size = arrayList.size();
				for (int i = 0; i < size; i++) {
					AbstractPlaceable.PlacementScope.placeRelative(placementScope, (AbstractPlaceable) arrayList.get(i), 0, 0);
				}
				return Unit.INSTANCE;
			case 1:
				int size2 = arrayList.size();
				for (int i = 0; i < size2; i++) {
					AbstractPlaceable.PlacementScope.placeRelativeWithLayer(placementScope, (AbstractPlaceable) arrayList.get(i), 0, 0);
				}
				return Unit.INSTANCE;
			default:
				int size3 = arrayList.size();
				for (int i = 0; i < size3; i++) {
					AbstractPlaceable.PlacementScope.placeWithOffset(placementScope, (AbstractPlaceable) arrayList.get(i), 0, 0);
				}
				return Unit.INSTANCE;
		}
	}
}
