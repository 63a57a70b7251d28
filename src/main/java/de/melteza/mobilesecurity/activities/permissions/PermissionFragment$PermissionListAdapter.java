/*
 * Turns PermissionsBean items into list rows that show the permission's icon, its short name, and
 * the number of packages using it followed by its description. setData replaces the whole
 * contents, and getView reuses or inflates a row, fills it, then applies the app font chosen in
 * preferences.
 */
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

import java.util.List;

public class PermissionFragment$PermissionListAdapter extends ArrayAdapter<PermissionsBean> {
    private final LayoutInflater inflater;

    final PermissionFragment fragment;
    
    public PermissionFragment$PermissionListAdapter(PermissionFragment fragment, Context context) {
        // The built-in two-line layout passed here is never used for rows, because getView
        // inflates its own row layout.
        super(context, android.R.layout.simple_list_item_2);
        
        this.fragment = fragment;
    
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<PermissionsBean> data) {
        // Clearing first means a null list leaves the adapter empty, which is how a loader reset
        // blanks the screen.
        clear();
        if (data != null) {
            for (PermissionsBean pBean: data) {
                add(pBean);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       View v;

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.
        if (convertView == null) {
            v = inflater.inflate(R.layout.permission_list_item, parent, false);
        } else {
        	v = convertView;
        }

        PermissionsBean item = getItem(position);
       

        ImageView iv =  (ImageView)v.findViewById(R.id.permission_icon);
        iv.setImageResource(item.getIconId());
        TextView tv = (TextView)v.findViewById(R.id.permission_name);
        tv.setText(item.getShortName());
        tv = (TextView)v.findViewById(R.id.permission_count);
        // The count is how many packages were added to the bean, so a bean with three packages and
        // description "apps" shows "3 apps".
        tv.setText(item.getCount() + " " + item.getDescription());

		// Preferences and typeface are looked up again for every row bound, and this needs the
		// fragment attached so that getActivity is non-null.
		BasePreferences prefs = new BasePreferences(fragment.getActivity());
		//Set fonts
		MyUtil.setAppFont(v, TypeFaces.getTypeFace(fragment.getActivity().getApplicationContext(), prefs.getApplicationFont()));
        return v;
    }
}
