/*
 * Caches the name and lazily decoded photo of one contact for a list row. The adapter creates it,
 * and the image loader's thread calls getPhoto.
 */
package de.melteza.mobilesecurity.contacts;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;

class ContactItem {
	final ContactAdapter adapter;

	ContactStore m_contactStore;

	private int m_id;
	String m_displayName;
	boolean m_checked;
	Drawable m_photo;

	Contact m_contact;

	public int getId() {
		return m_id;
	}

	public String getDisplayName() {
		return m_displayName;
	}

	public boolean isPhotoLoaded() {
		return m_photo != null;
	}

	/**
	 * Synchronized so that concurrent callers fetch the data only once. When the contact has no
	 * photo, m_photo stays null and isPhotoLoaded stays false.
	 */
	public synchronized Drawable getPhoto() {
		// the contact data is fetched only once; afterwards the contact is released
		if (m_contact != null) {
			m_contactStore.fetchContactData(m_contact);
			byte[] photoData = m_contact.getPhoto();
			if (photoData != null) {
				ByteArrayInputStream bais = new ByteArrayInputStream(photoData);
				m_photo = Drawable.createFromStream(bais, m_contact.getDisplayName());
			}
			m_contact = null;
		}
		return m_photo;
	}

	public ContactItem(ContactAdapter adapter, int id, Context context) {
		this.adapter = adapter;
		m_contactStore = new ContactStore(context);
		Contact contact = m_contactStore.getContact(id);
		// An unknown id falls back to the store's null contact, and the display name is then read
		// from that contact.
		if (contact == null) {
			contact = m_contactStore.getNullContact();
		}
		m_id = id;
		m_contact = contact;

		m_displayName = contact.getDisplayName();
		m_checked = false;
	}
}
