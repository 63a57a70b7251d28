package de.melteza.mobilesecurity.activities.permissions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

/**
 * The apps that hold one permission: a row per package of the fragment's packetList with the
 * app's icon, name and package name. It reads the live list, so a removed package is gone on the
 * next notifyDataSetChanged.
 */
final class PermissionDetailsAdapter extends BaseAdapter {
	private final PermissionDetailsFragment fragment;
	private final LayoutInflater inflater;
	private final PackageManager pm;

	PermissionDetailsAdapter(PermissionDetailsFragment fragment, Context context) {
		this.fragment = fragment;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		pm = context.getPackageManager();
	}

	@Override
	public int getCount() {
		return fragment.packetList.size();
	}

	@Override
	public String getItem(int position) {
		return fragment.packetList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView != null ? convertView : inflater.inflate(R.layout.permission_list_item, parent, false);
		String packageName = getItem(position);
		ImageView icon = (ImageView) v.findViewById(R.id.permission_icon);
		TextView name = (TextView) v.findViewById(R.id.permission_name);
		try {
			ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
			icon.setImageDrawable(info.loadIcon(pm));
			name.setText(info.loadLabel(pm));
		} catch (PackageManager.NameNotFoundException e) {
			// uninstalled meanwhile: the package name stands alone until the list is updated
			icon.setImageDrawable(null);
			name.setText(packageName);
		}
		((TextView) v.findViewById(R.id.permission_count)).setText(packageName);

		BasePreferences prefs = new BasePreferences(fragment.getActivity());
		MyUtil.setAppFont(v, TypeFaces.getTypeFace(fragment.getActivity().getApplicationContext(), prefs.getApplicationFont()));
		return v;
	}
}
