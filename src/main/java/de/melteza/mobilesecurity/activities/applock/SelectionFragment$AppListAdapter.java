/*
 * Feeds the app-lock selection list: each LockedApp becomes a row with an icon, a name and a
 * checkbox whose tick mirrors SelectionFragment.selectedIdentifiers. Whether a row can be chosen
 * is computed the same way in isEnabled and getView, from the item's permission bits, the static
 * appProtectedByDefault flag and permissionMask, so the two stay in step. The fragment replaces
 * the contents through setData when a load finishes and reads rows back by position when it
 * handles clicks.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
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

public class SelectionFragment$AppListAdapter extends ArrayAdapter<LockedApp> {
    private final LayoutInflater inflater;
    final SelectionFragment fragment;

    /**
     * ANDed into both enable checks, so a bit cleared here makes a row unselectable whatever the
     * item's own permissions say.
     */
    int permissionMask = 0xffef;

    public SelectionFragment$AppListAdapter(SelectionFragment fragment,
                                            Context context) {
        // getView inflates row_app_lock itself and does not call super, so rows never use the
        // layout id passed here.
        super(context, android.R.layout.simple_list_item_2);
        this.fragment = fragment;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each row instead of treating every
        // row as clickable.
        return false;
    }

    @Override
    public boolean isEnabled(int pos) {
        // The pair tested depends on the list's mode: lock rights when apps are protected by
        // default, unlock rights otherwise. The row is enabled when any bit survives the three-way
        // AND.
        int permission = (SelectionFragment.appProtectedByDefault) ?
                LockedApp.ALLOW_REQUEST + LockedApp.ALLOW_LOCK
                :
                LockedApp.ALLOW_REQUEST + LockedApp.ALLOW_UNLOCK
                ;
        if((getItem(pos).getPermissions() & permission & permissionMask) != 0)
            return true;
        else
            return false;
    }

    public void setData(List<LockedApp> data) {
        // Replaces the whole contents; null leaves the adapter empty, which is how onLoaderReset
        // clears it.
        clear();
        if (data != null) {
            for (LockedApp entry : data) {
                add(entry);
            }
        }
    }

    /**
     * Populate new items in the list.
     */
    @NonNull
    @Override
    public View getView(int position, View view,
                        @NonNull ViewGroup parent) {

        if (view == null) {
            // A recycled row is reused as is, so every field below is set again to keep state from
            // its previous item from leaking.
            view = inflater.inflate(
                    R.layout.row_app_lock,
                    parent, false);
        }

        LockedApp item = getItem(position);

        CheckBox cb = (CheckBox) view.findViewById(R.id.row_checkBox);
        cb.setVisibility(View.VISIBLE);
        cb.setEnabled(true);
        // Keeping the checkbox unfocusable and unclickable lets the touch reach the list row, so
        // SelectionFragment.onListItemClick does the toggling.
        cb.setFocusable(false);
        cb.setClickable(false);

        cb.setChecked(SelectionFragment.selectedIdentifiers.contains(item.getIdentifier()));

        ImageView imageView = (ImageView) view.findViewById(R.id.row_img);
        imageView.setImageBitmap(item.getIcon());

        TextView textName = (TextView) view.findViewById(R.id.row_title1);
        textName.setText(item.getName());

        int permission = (SelectionFragment.appProtectedByDefault) ?
                LockedApp.ALLOW_REQUEST + LockedApp.ALLOW_LOCK
                :
                LockedApp.ALLOW_REQUEST + LockedApp.ALLOW_UNLOCK
                ;
        // Same test as isEnabled, so a row the list will not accept also shows a disabled
        // checkbox.
        if((permission & permissionMask & item.getPermissions()) == 0)
            cb.setEnabled(false);
        else
            cb.setEnabled(true);


        // Items without a cached bitmap fall back to the icon from their ResolveInfo; if neither
        // exists, the image view keeps what setImageBitmap(null) left.
        if(item.getIcon() == null){
            PackageManager pm  = getContext().getPackageManager();
            ResolveInfo info = item.getInfo();
            Drawable icon = null;
            if (info != null)
                icon = info.loadIcon(pm);
            if (icon != null) {
                imageView.setImageDrawable(icon);
            }
        }

        // The app font is read and applied on every bind, recycled rows included.
        BasePreferences mPreferences = new BasePreferences(
                fragment.getActivity());
        final Typeface mTypeface = TypeFaces.getTypeFace(
                fragment.getActivity().getApplicationContext(),
                mPreferences.getApplicationFont());
        MyUtil.setAppFont(view, mTypeface);

        return view;
    }

}
