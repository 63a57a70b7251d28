package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.melteza.mobilesecurity.activities.callfilter.ContactItem;
import de.melteza.mobilesecurity.activities.filter.FilterGroup;
import de.melteza.mobilesecurity.activities.filter.FilterGroupContact;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.receiver.UpdateAlarmReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The rest of MyUtil: the members whose callers and helpers wait in the older block (the
 * preferences, the update alarm, the call filter). They move into MyUtil.java when the block comes
 * into the build, and this piece goes.
 */
public final class MyUtil {

    /** Applies the customisation a build bundles (assets/customize.xml) to the preferences. */
    public static void readCustomizeXml(Context context, boolean overwriteOEM) {
        try {
            InputStream in = context.getAssets().open("customize.xml");
            String xml = MyUtil.convertStreamToSB(in).toString();
            new MobileSecurityPreferences(context).setCustomizedSetupOptions(xml, overwriteOEM);
        } catch (IOException e) {
            MyLog.d("no customize.xml in this build");
        }
    }

    /** True when the free version's built-in account is the one stored. */
    public static boolean isAntiVirusFree(Context context) {
        BasePreferences preferences = new BasePreferences(context);
        return preferences.getAvFreeDefaultUser().equals(preferences.getDecryptedUsername());
    }

    /** Sets the periodic update's alarm again from the preferences (or cancels it). */
    public static void updateAlarmReceiver(Context context) {
        new UpdateAlarmReceiver(context).enable();
    }

    /**
     * Moves the first call filter's four number lists (incoming/outgoing white- and blacklists)
     * into filter groups of the current call filter, once.
     */
    public static void loadAllOldFilter(Context context) {
        String[] tables = {"incomingwhitelist", "incomingblacklist", "outgoingwhitelist", "outgoingblacklist"};
        for (String table : tables) {
            boolean incoming = table.startsWith("incoming");
            boolean blacklist = table.endsWith("blacklist");
            ArrayList<FilterGroupContact> contacts = new ArrayList<FilterGroupContact>();
            SQLiteDatabase db = DatabaseHelper.getDatabase(context, "loadAllOldFilter");
            try {
                Cursor cursor = db.query(table, new String[]{"name", "phonenumber", "displaynumber"}, null, null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        contacts.add(new FilterGroupContact(cursor.getString(0), normalizePhoneNumber(cursor.getString(1), true),
                                cursor.getString(2), 3, 0, ContactItem.ALLOW_REQUEST));
                    }
                } finally {
                    cursor.close();
                }
            } catch (RuntimeException e) {
                MyLog.e(e);
            } finally {
                DatabaseHelper.close("loadAllOldFilter");
            }
            if (!contacts.isEmpty()) {
                FilterGroup group = new FilterGroup(table, "Default", 0L, 24L * 60 * 60 * 1000, "1111111", true, blacklist);
                group.setIsIncoming(incoming);
                group.setIsOutgoing(!incoming);
                group.setContacts(contacts);
                group.insertIntoDB(context);
            }
        }
        new MobileSecurityPreferences(context).setCallFilterNeedsToMigrate(false);
    }
}
