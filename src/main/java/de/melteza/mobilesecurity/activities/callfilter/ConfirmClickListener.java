package de.melteza.mobilesecurity.activities.callfilter;

import java.util.Comparator;

/** BlockingsFragment.ALPHA_COMPARATOR: blockings by name, ignoring case. */
final class ConfirmClickListener implements Comparator<BlockingItem> {

	@Override
	public int compare(BlockingItem lhs, BlockingItem rhs) {
		return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(lhs.getName()), String.valueOf(rhs.getName()));
	}
}
