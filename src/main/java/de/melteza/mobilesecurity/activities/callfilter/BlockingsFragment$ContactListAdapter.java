/*
 * ArrayAdapter that draws the loaded BlockingItem rows for BlockingsFragment. setData replaces its
 * contents with a loader result. getView fills each row with the optional message, the name, and
 * the number joined to a short date and time parsed from the timestamp string with Long.parseLong,
 * so the stored timestamp has to be numeric. Each row also gets a checkbox that mirrors the
 * fragment's static selectedIds and an icon from the shared bitmapCache. The checkbox is made
 * unfocusable and unclickable so taps reach the list item click handler.
 */
package de.melteza.mobilesecurity.activities.callfilter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

public class BlockingsFragment$ContactListAdapter extends ArrayAdapter<BlockingItem> {
	private final LayoutInflater inflater;
	final BlockingsFragment fragment;
	
    public BlockingsFragment$ContactListAdapter(BlockingsFragment fragment, Context context) {
        // The superclass gets simple_list_item_2, but getView never uses it and inflates
        // list_item_contact_blocking instead.
        super(context, android.R.layout.simple_list_item_2);
        this.fragment = fragment;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Passing null only clears the adapter, which is how onLoaderReset empties the list.
     */
    public void setData(List<BlockingItem> data) {
        // Clear the list so we don't have multiple copies of possibly different contacts
        clear();
        // Add all of the new data in the same order
        if (data != null) {
            for (BlockingItem dataItem : data) {
                add(dataItem);
            }
        }
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// Reuses a recycled row when one is given; otherwise it inflates without attaching,
    	// because the ListView attaches the row itself.
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.list_item_contact_blocking, parent, false);        		
        }
        
        // Set the data in the views
        BlockingItem data = this.getItem(position);

        // The message view is hidden when there is no text, so a recycled row can't keep showing
        // the previous entry's message.
        if (!TextUtils.isEmpty(data.getMessage())) {
        	((TextView)convertView.findViewById(R.id.message)).setText(data.getMessage());
        	((TextView)convertView.findViewById(R.id.message)).setVisibility(View.VISIBLE);
        	((TextView)convertView.findViewById(R.id.message)).setSelected(true);
        } else {
        	((TextView)convertView.findViewById(R.id.message)).setVisibility(View.GONE);
        }
        
       ((TextView)convertView.findViewById(R.id.name)).setText(data.getName());
        
        ((TextView)convertView.findViewById(R.id.phonenumber)).setText(data.getPhoneNumber() + ", " +
        		MyUtil.getDateTime(Long.parseLong(data.getTimestamp()), DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()));
        
        ((CheckBox)convertView.findViewById(R.id.list_item_contact_checkbox)).setFocusable(false);
        ((CheckBox)convertView.findViewById(R.id.list_item_contact_checkbox)).setClickable(false);
        ((CheckBox)convertView.findViewById(R.id.list_item_contact_checkbox)).setChecked(BlockingsFragment.selectedIds.contains(data.getId()));
        
        // Each row's checked state is taken from the static selection set, so recycled rows show
        // the right state after scrolling.
        ImageView iv = (ImageView)convertView.findViewById(R.id.icon);
        // A cache miss sets the default picture explicitly, so a recycled row never keeps another
        // contact's bitmap.
        if (BlockingsFragment.bitmapCache.containsKey(data.getPhoneNumber())) {
        	iv.setImageBitmap(BlockingsFragment.bitmapCache.get(data.getPhoneNumber()));
        } else {
        	iv.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_contact_picture));
        }
        
        // Only while scrollState is 0, each row render increments the shared imageLoadCount and
        // passes the new value to loadImages; renders during scrolling skip this.
        if (fragment.scrollState == 0) {
        	BlockingsFragment.imageLoadCount++;
        	fragment.loadImages(BlockingsFragment.imageLoadCount);
        }
        return convertView;
    }
}
