package de.melteza.mobilesecurity.contacts;

import android.provider.ContactsContract.Data;

/**
 * The data row that ties a raw contact to the contact it was written from by the device
 * management: DATA1 holds the source (item) id and DATA2 the profile id, the columns ContactDeleter
 * and PrivacyDB.getContactFromSourceID look it up by.
 */
public class MMSIdentity extends ContactData {

    private static final long serialVersionUID = 1L;

    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.de.melteza.mms_identity";

    public MMSIdentity(int sourceId, int profileId) {
        setMIMEType(CONTENT_ITEM_TYPE);
        setData(Data.DATA1, sourceId);
        setData(Data.DATA2, profileId);
    }

    public MMSIdentity(ContactData data) {
        super(data);
    }

    public int getProfileID() {
        return getInt(Data.DATA2);
    }
}
