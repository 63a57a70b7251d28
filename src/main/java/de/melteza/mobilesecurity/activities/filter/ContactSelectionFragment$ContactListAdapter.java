/*
 * Binds each FilterGroupContact to a list row showing its name, display number, a checkbox and a
 * picture. setData replaces the rows in one pass and is fed by the fragment's loader callbacks.
 * Checkbox state comes from the fragment's static selectedContacts list. The picture comes from
 * the fragment's bitmapCache, keyed by display number. While the fragment reports an idle scroll
 * state, each bind also asks the fragment to load images, so the cache fills as rows are shown.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;

import java.util.List;

public class ContactSelectionFragment$ContactListAdapter extends ArrayAdapter<FilterGroupContact>  {
	final ContactSelectionFragment fragment;
	private final LayoutInflater inflater;

	public ContactSelectionFragment$ContactListAdapter(ContactSelectionFragment fragment, Context context) {
		super(context, android.R.layout.simple_list_item_2);
		this.fragment = fragment;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);;
	}

	/**
	 * Set the new list to be displayed.
	 */
	public void setData(List<FilterGroupContact> data) {
		// Clearing first means a null list leaves the adapter empty, which is how onLoaderReset
		// empties the view.
		clear();
		if (data != null) {
			for (FilterGroupContact contact : data) {
				add(contact);
			}
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false; // return true if you all items are cliclable
	}

	/**
	 * Populate new items in the list.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
		View view;
		// Reuses the recycled row when ListView offers one and inflates a new row only otherwise.
		if (convertView == null) {
			view = inflater.inflate(R.layout.filter_contact_selection_list_item, parent, false);
		} else {
			view = convertView;
		}
	
		// getItem is used through getName and getDisplayNumber below, so a null item in the data
		// would fail here.
		FilterGroupContact item = getItem(position);
		
		((TextView) view.findViewById(R.id.name)).setText(item.getName());
		((TextView) view.findViewById(R.id.details)).setText(item.getDisplayNumber());
		// The checked state is decided by a contains lookup in the shared static list, so it
		// depends on FilterGroupContact equality.
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.hasAccess);
		checkBox.setVisibility(View.VISIBLE);
		
		((CheckBox) view.findViewById(R.id.hasAccess)).setChecked(ContactSelectionFragment.selectedContacts.contains(item));
		
		checkBox.setEnabled(true);
		
		// A fresh listener is set on every bind so a recycled row never acts on the item it showed
		// before.
		checkBox.setOnClickListener(new RegisterClickListener(this, checkBox, item));
		
		((CheckBox) view.findViewById(R.id.hasAccess)).setFocusable(true);
			
		((CheckBox) view.findViewById(R.id.hasAccess)).setClickable(true);
			
		
		
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		
		// Contacts that share a display number share one cached picture, and rows without a cache
		// entry get the default contact picture.
		if (fragment.bitmapCache.containsKey(item.getDisplayNumber())) {
			icon.setImageBitmap(fragment.bitmapCache.get(item.getDisplayNumber()));
		} else {
			icon.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_contact_picture));
		}

		
		// Only idle binds trigger loading, and the page counter is incremented before it is
		// passed.
		if (fragment.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			fragment.loadImages(++fragment.imageLoadPage);
		}

		View warning = view.findViewById(R.id.warning);
		// The warning view is hidden for every row.
		warning.setVisibility(View.GONE);
		
		return view;
	}		

}
