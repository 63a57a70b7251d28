/*
 * Replaces the contacts imported from the server. write() deletes every contact recorded in
 * mms_contact through ContactDeleter, then stores each received item with writeCurrentContact,
 * which upserts its mms_contact row and hands the item to ContactWriter. Afterwards it closes the
 * database, sends the MMS_CONTACTS_CHANGED local broadcast and runs CallLogObserver.cleanAll.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Pair;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Contact;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.Item;
import de.melteza.mobilesecurity.privacy.CallLogObserver;
import de.melteza.mobilesecurity.privacy.PrivacyDB;
import de.melteza.mobilesecurity.privacy.mms.ContactDeleter;
import de.melteza.mobilesecurity.privacy.mms.ContactWriter;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The proxy class for contacts.
 * 
 */
public class ContactProxy
{


    /** Stores the list of contact imported from mdm */
    List<Contact> contacts;

    /** the context to get the database and send broadcasts */
    Context context;

    /** The broadcast id for contact changes */
    public final static String MMS_CONTACTS_CHANGED = "MMS_CONTACTS_CHANGED";

    public ContactProxy(Context context, List<Contact> contacts)
    {
        this.contacts = contacts;
        this.context = context;
    }

    public void write()
    {
        final PrivacyDB privacyDB = new PrivacyDB(context);
        final SQLiteDatabase db = privacyDB.getWritableDatabase();
        // Column indexes 0 and 1 in the loop below are source_id and profile_id, in the order
        // listed here.
        final Cursor cursor = db.query("mms_contact", 
                new String[] { "source_id", 
                "profile_id",
                "id"
                }, 
                null, null, null, null, null);

        // All keys are copied into a list and the cursor is closed before any ContactDeleter runs.
        final List<Pair<Integer, Integer>> contactsToDelete = new ArrayList<>(cursor.getCount());
        
        while (cursor.moveToNext())
        {
            contactsToDelete.add(new Pair<>(cursor.getInt(0), cursor.getInt(1)));
        }
        cursor.close();
        
        for(Pair<Integer, Integer> contact : contactsToDelete)
        {
            final ContactDeleter cd = new ContactDeleter(contact.first, contact.second, context);
            cd.delete();
        }
        
        // With a null or empty list the old contacts are only deleted. Each item is written with
        // the profile id of the Contact that holds it.
        if(contacts != null)
        {
            for (Contact currentContact : contacts)
            {
                for (Item currentItem : currentContact
                        .getItems())
                    writeCurrentContact(currentItem, currentContact.getProfileId(), db);
            }

        }
        // Closed only after all items are written, since writeCurrentContact uses this same
        // handle.
        db.close();

        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(context);
        if (bManager != null)
        {
            // Sent after the database is closed, so receivers see the completed set of contacts.
            bManager.sendBroadcast(new Intent(MMS_CONTACTS_CHANGED));
        }
        else
            MyLog.e("ContactProxy can not send broadcast");

        new CallLogObserver(context).cleanAll();
    }

    public void writeCurrentContact(Item item,
            int profileID, SQLiteDatabase db)
    {
        // Seven values for the seven columns written. db.replace replaces an existing row when the
        // insert hits a uniqueness conflict instead of failing.
        ContentValues val = new ContentValues(7);
        val.put("source_id", item.getId());
        val.put("first_name", item.getFirstName());
        val.put("last_name", item.getLastName());
        val.put("middle_name", item.getMiddleName());
        val.put("name_prefix", item.getNamePrefix());
        val.put("visibility", item.getVisibility());
        val.put("profile_id", profileID);

        db.replace("mms_contact", null, val);

        // ContactWriter receives the item only after its mms_contact row has been stored.
        new ContactWriter(context, item, profileID).write();
    }

}
