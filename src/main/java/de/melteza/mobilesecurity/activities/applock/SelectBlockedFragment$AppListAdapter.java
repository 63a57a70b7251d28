/*
 * Renders each LockedApp as a row with icon, name and checkbox for the app-lock selection list.
 * The checkbox's checked state comes from the current tab's selection set in
 * SelectBlockedFragment. Its enabled state comes from the app's permission bits combined with the
 * fragment's static deny-by-default flag. isEnabled applies the same test, so rows whose checkbox
 * is greyed out also refuse clicks. setData replaces the whole contents and is fed with the
 * loader's results or with null on reset.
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
 * This list adapter will build a view for each row.
 */
public class SelectBlockedFragment$AppListAdapter extends ArrayAdapter<LockedApp> {
    private final LayoutInflater inflater;
    final SelectBlockedFragment fragment;

    /**
     * Returning false makes the ListView ask isEnabled for every row instead of treating all rows
     * as clickable.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public SelectBlockedFragment$AppListAdapter(SelectBlockedFragment fragment, Context context) {
        super(context, 17367044);
        this.fragment = fragment;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * A row is clickable while configuring, or when its permissions share a bit with ALLOW_REQUEST
     * plus ALLOW_GRANT (deny-by-default mode) or ALLOW_DENY (otherwise). Fresh loader entries
     * carry ALLOW_GRANT + ALLOW_DENY, so they pass in either mode unless processConfiguration
     * overwrote their permissions.
     */
    @Override
    public boolean isEnabled(int position) {
        if (SelectBlockedFragment.pref.isKidsguardConfiguring()
                || ((LockedApp.ALLOW_REQUEST + (SelectBlockedFragment.appsDeniedByDefault ? LockedApp.ALLOW_GRANT : LockedApp.ALLOW_DENY)) & getItem(position).getPermissions()) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Null leaves the adapter empty, which is how onLoaderReset clears the list.
     */
    public void setData(List<LockedApp> data) {
        clear();
        if (data != null) {
            for (LockedApp add : data) {
                add(add);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every field below is reset on each call rather than relying
        // on the inflated defaults.
        View view = convertView == null ? this.inflater.inflate(R.layout.list_item_icon_text, parent, false) : convertView;
        LockedApp item = getItem(position);
        ((ImageView) view.findViewById(R.id.icon)).setEnabled(true);
        CheckBox checkBox1 = (CheckBox) view.findViewById(R.id.checkbox);
        checkBox1.setVisibility(View.VISIBLE);
        checkBox1.setEnabled(true);
        // With the checkbox neither focusable nor clickable, a tap reaches the row and is handled
        // by SelectBlockedFragment.onListItemClick, which keeps the selection sets.
        checkBox1.setFocusable(false);
        checkBox1.setClickable(false);
        checkBox1.setChecked(SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab).contains(item.getIdentifier()));
        ((ImageView) view.findViewById(R.id.icon)).setImageBitmap(item.getIcon());
        ((TextView) view.findViewById(R.id.text)).setText(item.getName());
        // The same permission test as isEnabled, so the checkbox looks disabled exactly when the
        // row ignores taps.
        if (!SelectBlockedFragment.pref.isKidsguardConfiguring() && (item.getPermissions() & ((SelectBlockedFragment.appsDeniedByDefault ? LockedApp.ALLOW_GRANT : LockedApp.ALLOW_DENY) + LockedApp.ALLOW_REQUEST)) == 0) {
            checkBox1.setEnabled(false);
        } else {
            checkBox1.setEnabled(true);
        }
        // Entries built from installed apps carry no bitmap, so their icon is loaded here from the
        // ResolveInfo. Entries added only from stored configuration have a placeholder bitmap and
        // no ResolveInfo, so they keep the placeholder.
        if (item.getIcon() == null) {
            PackageManager pm = getContext().getPackageManager();
            ResolveInfo info = item.getInfo();
            Drawable icon = null;
            if (info != null) {
                icon = info.loadIcon(pm);
            }
            if (icon != null) {
                ((ImageView) view.findViewById(R.id.icon)).setImageDrawable(icon);
            }
        }
        // The configured app font is applied to every row, recycled or new.
        BasePreferences basePref = new BasePreferences(fragment.getActivity());
        MyUtil.setAppFont(view, TypeFaces.getTypeFace(fragment.getActivity().getApplicationContext(), basePref.getApplicationFont()));
        return view;
    }
}
