package de.melteza.mobilesecurity.activities.usagecontrol;

import java.util.Comparator;

/** LockedLocation.ALPHA_COMPARATOR: locked locations by name, ignoring case. */
final class LockedLocationAlphaComparator implements Comparator<LockedLocation> {

	@Override
	public int compare(LockedLocation lhs, LockedLocation rhs) {
		return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(lhs.getName()), String.valueOf(rhs.getName()));
	}
}
