/*
 * Renders DenialFragment's list of LockedApp rows and decides which rows the user may select. Each
 * row reads DenialFragment's static state while it is drawn: the preferences, the
 * appDeniedByDefault flag and the selectedIdentifiers set. A change to that state therefore shows
 * only after the adapter is notified. Outside kidsguard configuring mode, a row is enabled only
 * when its permission bits share a bit with ALLOW_DENY or ALLOW_GRANT, whichever matches the
 * default mode. In configuring mode every row is enabled and shows an unlock-time button. The
 * fragment feeds loader results in through setData.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.List;

public class DenialFragment$AppListAdapter extends ArrayAdapter<LockedApp> {
    /**
     * Owning fragment; getView uses its activity to look up the configured app font.
     */
    final DenialFragment fragment;
    private final LayoutInflater inflater;

    public DenialFragment$AppListAdapter(DenialFragment fragment, Context context) {
        super(context, 17367044);
        this.fragment = fragment;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * Replaces all rows with the given list. A null list just empties the adapter, which is how
     * the fragment's loader reset drops old data.
     */
    public void setData(List<LockedApp> data) {
        clear();
        if (data != null) {
            for (LockedApp app : data) {
                add(app);
            }
        }
    }

    /**
     * Returning false makes the ListView ask isEnabled for each row, so rows without the needed
     * permission bit cannot be clicked.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * In configuring mode every row is clickable. Otherwise the mask is ALLOW_DENY when apps are
     * denied by default and ALLOW_GRANT if not, and a row whose permissions share no bit with the
     * mask is disabled. For example, in deny-by-default mode an app without the ALLOW_DENY bit
     * cannot be selected.
     */
    public boolean isEnabled(int position) {
        int appDenyPermissions = 0;
        if (!DenialFragment.preferences.isKidsguardConfiguring()) {
            int allowedPermissions;
            if (DenialFragment.appDeniedByDefault) {
                appDenyPermissions = LockedApp.ALLOW_DENY;
            } else {
                appDenyPermissions = LockedApp.ALLOW_GRANT;
            }
            allowedPermissions = 0 + appDenyPermissions;
            appDenyPermissions = getItem(position).getPermissions();
            if ((appDenyPermissions & allowedPermissions) == 0) {
                return false;
            }
        }
        return true;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Reuses a recycled row view when the ListView supplies one. Every field below is reset
        // because a recycled row still holds the previous app's state.
        if (convertView == null) {
            view = this.inflater.inflate(2130903133, parent, false);
        } else {
            view = convertView;
        }
        LockedApp item = (LockedApp) getItem(position);
        CheckBox mCheckBox = (CheckBox) view.findViewById(2131624266);
        mCheckBox.setVisibility(0);
        mCheckBox.setEnabled(true);
        // The checkbox neither takes focus nor handles clicks, so taps on the row reach
        // DenialFragment.onListItemClick, which toggles the selection; the box only mirrors
        // selectedIdentifiers.
        mCheckBox.setFocusable(false);
        mCheckBox.setClickable(false);
        mCheckBox.setChecked(DenialFragment.selectedIdentifiers.contains(item.getIdentifier()));
        ((ImageView) view.findViewById(2131624267)).setImageBitmap(item.getIcon());
        ((TextView) view.findViewById(2131624268)).setText(item.getName());
        // The checkbox's enabled state repeats the isEnabled rule, so rows that cannot be clicked
        // also look disabled.
        if (DenialFragment.preferences.isKidsguardConfiguring()) {
            mCheckBox.setEnabled(true);
        } else {
            int allowedPermissions;
            if (DenialFragment.appDeniedByDefault) {
                allowedPermissions = LockedApp.ALLOW_DENY;
            } else {
                allowedPermissions = LockedApp.ALLOW_GRANT;
            }
            if (((allowedPermissions + 0) & item.getPermissions()) != 0) {
                mCheckBox.setEnabled(true);
            } else {
                mCheckBox.setEnabled(false);
            }
        }
        // Without a cached bitmap, the icon is loaded from the app's ResolveInfo through the
        // PackageManager. If that is also missing, the image keeps the bitmap set above.
        if (item.getIcon() == null) {
            PackageManager pm = getContext().getPackageManager();
            ResolveInfo info = item.getInfo();
            Drawable iconDrawable = info != null ? info.loadIcon(pm) : null;
            if (iconDrawable != null) {
                ((ImageView) view.findViewById(2131624267)).setImageDrawable(iconDrawable);
            }
        }
        ImageButton timeButton = (ImageButton) view.findViewById(2131624489);
        // The unlock-time button appears only in configuring mode. It opens time selection for
        // this row through TimeButtonClickListener, and its image reflects the stored unlock time.
        if (DenialFragment.preferences.isKidsguardConfiguring()) {
            timeButton.setVisibility(0);
            timeButton.setOnClickListener(new TimeButtonClickListener(this, item));
            int imageResource;
            // Each of 15, 30, 60, 120 and 240 has its own image. Any other value, including the -1
            // that the time dialog also handles, shows the default image.
            switch (item.getTimeUnlocked()) {
                case 15:
                    imageResource = 2130837700;
                    break;
                case 30:
                    imageResource = 2130837703;
                    break;
                case 60:
                    imageResource = 2130837701;
                    break;
                case 120:
                    imageResource = 2130837702;
                    break;
                case 240:
                    imageResource = 2130837704;
                    break;
                default:
                    imageResource = 2130837699;
                    break;
            }
            timeButton.setImageResource(imageResource);
        } else {
            timeButton.setVisibility(8);
        }
        // Applies the configured app font to the row on every bind, reading the font setting
        // through a new BasePreferences each time.
        MyUtil.setAppFont(view, TypeFaces.getTypeFace(this.fragment.getActivity().getApplicationContext(), new BasePreferences(this.fragment.getActivity()).getApplicationFont()));
        return view;
    }
}
