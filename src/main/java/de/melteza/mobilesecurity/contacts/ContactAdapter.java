/*
 * Supplies a contact list with a checkbox and a picture per row, loaded from a ContactStore cursor
 * and refilled when the filter changes. Every ListAdapter call is passed to an inner AdapterImpl,
 * which calls back into newView and bindView. Each contact id maps to one ContactItem, which is
 * kept until clear. Pictures come from a background ImageLoader: a row shows the default picture
 * until imageLoaded, posted on the UI thread, replaces it. The loader runs until stop is called.
 */
package de.melteza.mobilesecurity.contacts;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.CacheMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ContactAdapter implements ListAdapter {

	/**
	 * Maps a contact id to the row picture waiting for it; imageLoaded removes the entry once the
	 * picture arrives.
	 */
	private HashMap<Integer, ImageView> mImageViews = new CacheMap<Integer, ImageView>();

	/**
	 * Ids of checked contacts; the set given to setCheckedContacts is used and changed in place.
	 */
	Set<Integer> m_checkedContacts = new HashSet<Integer>();
	AdapterImpl m_impl;
	/**
	 * One ContactItem per contact id, reused across rebinds so a loaded photo is not fetched
	 * again.
	 */
	private Map<Integer, ContactItem> m_contacts = new HashMap<Integer, ContactItem>();
	ImageLoader mImageLoader;
	private String m_filter;
	private boolean mFilterMMSContacts;

	public void setFilterMMSContacts(boolean filterMMSContacts) {
		mFilterMMSContacts = filterMMSContacts;
	}

	public boolean filterMMSContacts() {
		return mFilterMMSContacts;
	}

	ContactAdapter(Activity context, int[] excludeIDs) {
		super();
		this.mActivity = context;
		ContactStore store = new ContactStore(context);
		// The cursor leaves out the contacts whose ids are in excludeIDs.
		m_impl = new AdapterImpl(this, context, store.getCursor(false, excludeIDs));
		m_defaulContactPicture = mActivity.getResources().getDrawable(R.drawable.ic_contact_default_picture);
		mImageLoader = new ImageLoader(this);
		// The loader thread runs from here until stop cancels it.
		mImageLoader.start();
	}

	private Context getContext() {
		return mActivity;
	}

	public void stop() {
		mImageLoader.cancel();
	}

	Activity mActivity;
	Drawable m_defaulContactPicture;

	public View newView(Context context, Cursor cursor, ViewGroup parent) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.contacts_row, null);

		ViewHolder holder = new ViewHolder(this);
		holder.displayName = (TextView) view.findViewById(R.id.contacts_displayName);
		holder.contactPicture = (ImageView) view.findViewById(R.id.contacts_contactPicture);
		holder.checkBox = (CheckBox) view.findViewById(R.id.contacts_checkBox);
		holder.checkBox.setVisibility(View.VISIBLE);

		view.findViewById(R.id.contacts_filterButton).setVisibility(View.GONE);
		view.findViewById(R.id.contacts_addContact).setVisibility(View.GONE);

		view.setTag(holder);
		return view;
	}

	public void setCheckedContacts(Set<Integer> checkedContacts) {
		m_checkedContacts = checkedContacts;
	}

	public void bindView(View view, Context context, Cursor cursor) {

		int contactID = cursor.getInt(cursor.getColumnIndex("_id"));

		ContactItem contact;
		if (m_contacts.containsKey(contactID)) {
			contact = m_contacts.get(contactID);
		} else {
			contact = new ContactItem(this, contactID, context);
			m_contacts.put(contact.getId(), contact);
		}

		ViewHolder holder = (ViewHolder) view.getTag();
		holder.checkBox.setTag(contact);
		// The listener is removed first because a recycled row still carries its previous
		// listener, and setChecked would otherwise toggle the new contact's membership in the set.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(m_checkedContacts.contains(contact.getId()));
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				ContactItem contact = (ContactItem) buttonView.getTag();
				// Membership is toggled rather than set from isChecked, so it relies on the box
				// having just been set from the set.
				if (m_checkedContacts.contains(contact.getId())) {
					m_checkedContacts.remove(contact.getId());
				} else {
					m_checkedContacts.add(contact.getId());
				}
			}
		});

		if (contact.isPhotoLoaded()) {
			holder.contactPicture.setImageDrawable(contact.getPhoto());
		} else {
			// The picture view is registered and tagged with this id so that a late result can be
			// matched to it.
			addImageView(Integer.valueOf(contactID), holder.contactPicture);
			holder.contactPicture.setTag(Integer.valueOf(contactID));

			// A null result means the photo was queued, and the default picture stands in until
			// imageLoaded runs.
			Drawable photo = mImageLoader.loadImage(contactID, contact);
			if (photo != null) {
				holder.contactPicture.setImageDrawable(photo);
			} else {
				holder.contactPicture.setImageDrawable(m_defaulContactPicture);
			}
		}
		holder.displayName.setText(contact.getDisplayName());
	}

	private synchronized void addImageView(int contactID, ImageView imageView) {
		mImageViews.put(contactID, imageView);
	}

	private void requery() {

		ContactStore store = new ContactStore(getContext());
		String displayName = null;
		String phoneNumber = null;

		// a filter made only of digits (optionally with a leading '+') searches by phone number
		if (m_filter.length() == 0) {
			// An empty filter is sent as an empty display name, not as null.
			displayName = m_filter;
		} else {
			if (m_filter.matches("\\+?\\d*")) {
				phoneNumber = m_filter;
			} else {
				displayName = m_filter;
			}
		}

		// changeCursor closes the old cursor and swaps in the new result for every observer
		// registered through this adapter.
		m_impl.changeCursor(store.getCursor(displayName, phoneNumber, false, mFilterMMSContacts));

	}

	@Override
	public int getCount() {
		return m_impl.getCount();
	}

	@Override
	public Object getItem(int position) {
		return m_impl.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return m_impl.getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return m_impl.getView(position, convertView, parent);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		m_impl.registerDataSetObserver(observer);
	}

	@Override
	public boolean hasStableIds() {
		return m_impl.hasStableIds();
	}

	@Override
	public boolean isEmpty() {
		return m_impl.isEmpty();
	}

	@Override
	public int getViewTypeCount() {
		return m_impl.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return m_impl.getItemViewType(position);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		m_impl.unregisterDataSetObserver(observer);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return m_impl.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return m_impl.isEnabled(position);
	}

	final synchronized void imageLoaded(Integer pos, Drawable loadedDrawable) {
		if (mImageViews.containsKey(pos)) {
			ImageView imageView = mImageViews.remove(pos);
			// The tag check skips a view that has since been rebound to another contact, so it
			// does not show the wrong picture.
			if (imageView.getTag().equals(pos)) {
				// A null drawable means the contact has no photo, so the default picture is shown.
				if (loadedDrawable == null) {
					imageView.setImageDrawable(m_defaulContactPicture);
				} else {
					imageView.setImageDrawable(loadedDrawable);
				}
			}
		}
	}

	public void setFilter(String filter) {
		m_filter = filter;
		requery();
	}

	public String getFilter() {
		return m_filter;
	}

	/**
	 * Dropping the cached items makes the next bind reload each contact from the store.
	 */
	public void clear() {
		m_contacts.clear();
	}

	public void uncheckAll() {
		m_checkedContacts.clear();
	}
}
