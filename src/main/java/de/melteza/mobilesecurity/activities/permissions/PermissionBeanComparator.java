package de.melteza.mobilesecurity.activities.permissions;

import java.util.Comparator;

/** Orders an app's permissions inside one group: by their title, then by their text. */
final class PermissionBeanComparator implements Comparator<PermissionsBean> {
	private final AppPermissionsFragment fragment;

	PermissionBeanComparator(AppPermissionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int compare(PermissionsBean lhs, PermissionsBean rhs) {
		int result = String.valueOf(lhs.getPermissionName()).compareToIgnoreCase(String.valueOf(rhs.getPermissionName()));
		if (result == 0) {
			result = String.valueOf(lhs.getDescription()).compareToIgnoreCase(String.valueOf(rhs.getDescription()));
		}
		return result;
	}
}
