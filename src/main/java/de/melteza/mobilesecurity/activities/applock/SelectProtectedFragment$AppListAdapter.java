/*
 * Turns LockedApp items into checkbox rows for the app picker, taking row state from static fields
 * of SelectProtectedFragment rather than from the views. protectedByDefault picks which permission
 * bit a row needs, and a row lacking it is disabled both as a list item and as a checkbox. The
 * current tab's selection set decides whether the row is checked. Icons come from a stored bitmap,
 * or from the launcher ResolveInfo when there is none.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.List;

/**
 * A custom ArrayAdapter used to populate the ListView of selectable apps.
 */
public class SelectProtectedFragment$AppListAdapter extends ArrayAdapter<LockedApp> {

	private final LayoutInflater inflater;
	final SelectProtectedFragment fragment;

	public SelectProtectedFragment$AppListAdapter(SelectProtectedFragment fragment, Context context) {
		// Rows are built by getView below, so this layout id is only used by ArrayAdapter code
		// that is not overridden here.
		super(context, android.R.layout.simple_list_item_2);
		this.fragment = fragment;
		// Cache the LayoutInflate to avoid asking for a new one each time.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#areAllItemsEnabled()
	 */
	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes ListView ask isEnabled for each position instead of treating every
		// row as clickable.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#isEnabled(int)
	 */
	@Override
	public boolean isEnabled(int position) {
		boolean permissionOk = true;
		// The mask is ALLOW_REQUEST plus one mode bit, and a row is enabled if any of them is set.
		// For example, with protectedByDefault true an app holding only ALLOW_LOCK fails the test
		// and is disabled.
		int permission = LockedApp.ALLOW_REQUEST
				+ (SelectProtectedFragment.protectedByDefault ? LockedApp.ALLOW_UNLOCK
						: LockedApp.ALLOW_LOCK);
		if ((getItem(position).getPermissions() & permission) == 0) {
			permissionOk = false;
		}
		return permissionOk;
	}

	/**
	 * Sets the data behind this ListViewAdapter. We do that by clearing the
	 * old data and adding the new.
	 */
	public void setData(List<LockedApp> objects) {
		// Clearing first means a null list leaves the adapter empty, which is how onLoaderReset
		// empties it.
		clear();
		if (objects != null) {
			for (LockedApp app : objects) {
				add(app);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// View objects can be reused in a ListView.

		View holder = null;

		// A null convertView means there is no recycled row, so a fresh one is inflated. Otherwise
		// the old row is reused and every field below must be reset.
		if (convertView == null) {
			holder = inflater.inflate(R.layout.lockedapp_list_item, parent,
					false);
		} else {
			holder = convertView;
		}

		LockedApp currentApp = getItem(position);
		ImageView img = (ImageView) holder.findViewById(R.id.appListIcon);
		// Recycled views may carry state from an earlier row, so enabled and visible flags are
		// reset here.
		img.setEnabled(true);

		CheckBox checkBox = (CheckBox) holder.findViewById(R.id.appListChecked);
		checkBox.setVisibility(View.VISIBLE);

		checkBox.setEnabled(true);
		checkBox.setFocusable(false);
		// With the checkbox neither focusable nor clickable, taps reach the list row, and
		// onListItemClick does the toggling.
		checkBox.setClickable(false);

		boolean checked = false;
		// Checked state is derived from the identifier set of the current tab on each bind. This
		// is needed because recycled checkboxes would otherwise show a previous row's state.
		if (SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab).contains(currentApp.getIdentifier())) {
			checked = true;
		}
		checkBox.setChecked(checked);
		((ImageView) holder.findViewById(R.id.appListIcon)).setImageBitmap(currentApp
				.getIcon());
		((TextView) holder.findViewById(R.id.appListText)).setText(currentApp
				.getName());
		// This is the same mask as in isEnabled, so the checkbox greys out exactly when the row is
		// disabled.
		int permission = LockedApp.ALLOW_REQUEST
				+ (SelectProtectedFragment.protectedByDefault ? LockedApp.ALLOW_UNLOCK
						: LockedApp.ALLOW_LOCK);
		if ((currentApp.getPermissions() & permission) == 0) {
			checkBox.setEnabled(false);
		} else {
			checkBox.setEnabled(true);
		}

		// Apps found by the loader have no bitmap but carry a ResolveInfo. Entries built from
		// database rows carry a bitmap and no ResolveInfo.
		if (currentApp.getIcon() == null) {
			Drawable d;
			PackageManager pm = getContext().getPackageManager();
			ResolveInfo info = currentApp.getInfo();

			if (info != null) {
				d = info.loadIcon(pm);
			} else {
				d = null;
			}

			if (d != null) {
				((ImageView) holder.findViewById(R.id.appListIcon))
						.setImageDrawable(d);
			}
		}

		// The font is reapplied on every bind, so recycled rows pick up the current preference.
		BasePreferences prefs = new BasePreferences(fragment.getActivity());
		MyUtil.setAppFont(holder, TypeFaces.getTypeFace(fragment.getActivity().getApplicationContext(),prefs.getApplicationFont()));
		return holder;
	}
}
