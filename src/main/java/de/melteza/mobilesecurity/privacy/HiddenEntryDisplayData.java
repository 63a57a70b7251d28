package de.melteza.mobilesecurity.privacy;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import de.melteza.mobilesecurity.contacts.Contact;

/**
 * One row of the privacy list: a hidden contact (a row with a contact_id column, with the contact
 * it stands for) or a hidden number, and its row id in its privacy database. Parcelable, so the
 * list's selection survives a recreation.
 */
public class HiddenEntryDisplayData implements Parcelable {

    private final long id;
    private final boolean contact;
    private final Contact hiddenContact;
    private final String number;

    public HiddenEntryDisplayData(Context context, Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndex("id"));
        contact = cursor.getColumnIndex("contact_id") != -1;
        if (contact) {
            hiddenContact = new HiddenContact(cursor).getContact(context);
            number = null;
        } else {
            hiddenContact = null;
            number = new HiddenNumber(cursor).getNumber();
        }
    }

    private HiddenEntryDisplayData(Parcel in) {
        id = in.readLong();
        contact = in.readInt() == 1;
        hiddenContact = (Contact) in.readSerializable();
        number = in.readString();
    }

    public long getId() {
        return id;
    }

    public boolean isContact() {
        return contact;
    }

    public Contact getContact() {
        return hiddenContact;
    }

    /**
     * The contact's name, or the hidden number.
     */
    public String getDisplayName() {
        return contact ? hiddenContact.getDisplayName() : number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(contact ? 1 : 0);
        dest.writeSerializable(hiddenContact);
        dest.writeString(number);
    }

    /**
     * Entries are the same when they are the same kind of row with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HiddenEntryDisplayData)) {
            return false;
        }
        HiddenEntryDisplayData other = (HiddenEntryDisplayData) o;
        return other.id == id && other.contact == contact;
    }

    @Override
    public int hashCode() {
        return (int) id * 2 + (contact ? 1 : 0);
    }

    public static final Creator<HiddenEntryDisplayData> CREATOR = new Creator<HiddenEntryDisplayData>() {
        @Override
        public HiddenEntryDisplayData createFromParcel(Parcel in) {
            return new HiddenEntryDisplayData(in);
        }

        @Override
        public HiddenEntryDisplayData[] newArray(int size) {
            return new HiddenEntryDisplayData[size];
        }
    };
}
