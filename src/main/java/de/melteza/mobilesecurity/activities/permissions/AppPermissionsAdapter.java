package de.melteza.mobilesecurity.activities.permissions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.SortedSet;

/**
 * One app's permissions, group after group in the fragment's group order: each row shows the
 * group's icon, the permission's title and its text.
 */
final class AppPermissionsAdapter extends ArrayAdapter<PermissionsBean> {
	private final AppPermissionsFragment fragment;
	private final LayoutInflater inflater;

	AppPermissionsAdapter(AppPermissionsFragment fragment, Context context) {
		super(context, android.R.layout.simple_list_item_2);
		this.fragment = fragment;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// null when the app was gone as the fragment was created
		if (fragment.permissionsByGroup != null) {
			for (SortedSet<PermissionsBean> group : fragment.permissionsByGroup.values()) {
				addAll(group);
			}
		}
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView != null ? convertView : inflater.inflate(R.layout.permission_list_item, parent, false);
		PermissionsBean item = getItem(position);
		((ImageView) v.findViewById(R.id.permission_icon)).setImageResource(item.getIconId());
		((TextView) v.findViewById(R.id.permission_name)).setText(item.getPermissionName());
		((TextView) v.findViewById(R.id.permission_count)).setText(item.getDescription());

		BasePreferences prefs = new BasePreferences(fragment.getActivity());
		MyUtil.setAppFont(v, TypeFaces.getTypeFace(fragment.getActivity().getApplicationContext(), prefs.getApplicationFont()));
		return v;
	}
}
