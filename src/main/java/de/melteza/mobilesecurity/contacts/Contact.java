/*
 * Holds one contact as a map of column values, with its raw contacts attached. Phone numbers,
 * photo and profile id are all derived by scanning each raw contact's data rows. Phone numbers are
 * built on first request and then cached, so raw contacts should be added before that. Identity
 * rests on the "_id" and "lookup" values, and the pair -1 / "-1" marks an empty contact.
 */
package de.melteza.mobilesecurity.contacts;

import android.content.Context;
import android.database.Cursor;

import de.melteza.mobilesecurity.database.MapBackedData;
import de.melteza.mobilesecurity.privacy.PrivacyPreferences;

import java.util.ArrayList;
import java.util.List;

public class Contact extends MapBackedData {

	private static final long serialVersionUID = 9216196153238600839L;

	/**
	 * A new contact starts with the -1 / "-1" pair, which isValidContact reports as invalid.
	 */
	public Contact() {
		setContactID(-1l);
		setLookupKey("-1");
	}

	public Contact(Cursor cursor) {
		super(cursor);
	}

	List<String> m_phoneNumbers;
	List<RawContact> m_rawContacts = new ArrayList<RawContact>(2);

	/**
	 * Returns the cached list. After setPhoneNumbers(null), the next call rebuilds it from the raw
	 * contacts.
	 */
	public List<String> getPhoneNumbers(Context context) {
		if (m_phoneNumbers == null) {
			m_phoneNumbers = new ArrayList<String>();
			readPhoneNumbers(context);
		}
		return m_phoneNumbers;
	}

	private void readPhoneNumbers(Context context) {
		for (RawContact rawContact : m_rawContacts) {
			for (ContactData contactData : rawContact.getContactData()) {
				if (contactData.isPhoneNumber()) {
					// Numbers are compared after normalization, so two spellings that normalize
					// alike are kept only once.
					String phoneNumber = PrivacyPreferences.normalizeNumber(contactData.getPhoneNumber(), context);
					if (!m_phoneNumbers.contains(phoneNumber)) {
						m_phoneNumbers.add(phoneNumber);
					}
				}
			}
		}
	}

	public void setPhoneNumbers(List<String> phoneNumbers) {
		m_phoneNumbers = phoneNumbers;
	}

	public List<RawContact> getRawContacts() {
		return m_rawContacts;
	}

	public void addRawContact(RawContact rawContact) {
		m_rawContacts.add(rawContact);
	}

	public long getOriginID() {
		return getLong("_id");
	}

	public String getDisplayName() {
		return getString("display_name");
	}

	public void setDisplayName(String displayName) {
		set("display_name", displayName);
	}

	public String getLookupKey() {
		return getString("lookup");
	}

	public void setLookupKey(String lookupKey) {
		set("lookup", lookupKey);
	}

	@Override
	protected String[] getDataFields() {
		return new ContactTable().getProjection();
	}

	/**
	 * Returns the first non-null photo found in raw-contact order, or null if no raw contact has
	 * one.
	 */
	public byte[] getPhoto() {
		for (RawContact rawContact : m_rawContacts) {
			for (ContactData contactData : rawContact.getContactData()) {
				if (contactData.isPhoto()) {
					byte[] photo = contactData.getPhoto();
					if (photo != null) {
						return photo;
					}
				}
			}
		}
		return null;

	}

	/**
	 * Also pushes the id into every raw contact already attached; raw contacts added later keep
	 * their own id.
	 */
	public void setContactID(long id) {
		set("_id", id);
		for (RawContact rawContact : m_rawContacts) {
			rawContact.setContactID(id);
		}
	}

	public long getID() {
		return getLong("id");
	}

	/**
	 * Uses the first data row marked as an MMS identifier; 0 means there is no such row.
	 */
	public int getProfileId() {
		for (RawContact rawContact : m_rawContacts) {
			for (ContactData data : rawContact.getContactData()) {
				if (data.isMMSIdentifier()) {
					return new MMSIdentity(data).getProfileID();
				}
			}
		}
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Contact) {
			Contact c = (Contact) o;

			// Two contacts are equal only if both the "_id" and the lookup key match; other
			// objects fall back to the inherited comparison.
			if (c.getOriginID() == this.getOriginID()) {
				if (getLookupKey().equals(c.getLookupKey())) {
					return true;
				}
			}
			return false;
		} else {
			return super.equals(o);
		}
	}

	public boolean isValidContact() {
		return !(getOriginID() == -1l || getLookupKey().equalsIgnoreCase("-1"));
	}

	@Override
	public String toString() {
		return "Contact [getOriginID()=" + getOriginID() + ", getLookupKey()=" + getLookupKey() + "]";
	}
	
	
}
