package de.melteza.mobilesecurity.activities.callfilter;

import java.util.Comparator;

/** BlockingsFragment.ID_COMPARATOR: the newest blocking (highest id) first. */
final class ContactClickListener implements Comparator<BlockingItem> {

	@Override
	public int compare(BlockingItem lhs, BlockingItem rhs) {
		return Long.compare(rhs.getId(), lhs.getId());
	}
}
