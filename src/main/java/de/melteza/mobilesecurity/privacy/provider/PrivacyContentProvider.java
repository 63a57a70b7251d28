package de.melteza.mobilesecurity.privacy.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Pair;
import android.util.SparseArray;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.contacts.Contact;
import de.melteza.mobilesecurity.contacts.ContactStore;
import de.melteza.mobilesecurity.privacy.HiddenContact;
import de.melteza.mobilesecurity.privacy.HiddenNumber;
import de.melteza.mobilesecurity.privacy.PrivacyDB;
import de.melteza.mobilesecurity.receiver.TaskIcon;

/**
 * Serves the privacy databases: the hidden contacts and numbers, and the SMS and calls kept for
 * them. Every path names the database by its profile (category) id, 0 being the user's own
 * privacy.db and others the device management's privacy_N.db:
 * contacts/P and contacts/P/ID (hidden contacts), numbers/P and numbers/P/ID (hidden numbers),
 * sms/P and calls/P. Inserting into contacts/P or numbers/P hides what the number picker gave
 * ("id" of a contact, "number" of a number); updating a hidden contact's remove_from_store moves
 * the contact out of the device's store into PrivacyDB, or back.
 */
public class PrivacyContentProvider extends ContentProvider {

    public static final String AUTHORITY = "de.melteza.mobilesecurity.privacy";

    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    private static final int CONTACTS = 1;
    private static final int CONTACT_ID = 2;
    private static final int NUMBERS = 3;
    private static final int NUMBER_ID = 4;
    private static final int SMS = 5;
    private static final int CALLS = 6;

    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(AUTHORITY, "contacts/#", CONTACTS);
        uriMatcher.addURI(AUTHORITY, "contacts/#/#", CONTACT_ID);
        uriMatcher.addURI(AUTHORITY, "numbers/#", NUMBERS);
        uriMatcher.addURI(AUTHORITY, "numbers/#/#", NUMBER_ID);
        uriMatcher.addURI(AUTHORITY, "sms/#", SMS);
        uriMatcher.addURI(AUTHORITY, "calls/#", CALLS);
    }

    /**
     * One open database per profile, kept while the provider lives, so cursors handed out stay
     * valid.
     */
    private final SparseArray<PrivacyDB> databases = new SparseArray<PrivacyDB>();

    public static Uri getContactsUri(int profileId) {
        return BASE_URI.buildUpon().appendPath("contacts").appendPath(String.valueOf(profileId)).build();
    }

    public static Uri getNumbersUri(int profileId) {
        return BASE_URI.buildUpon().appendPath("numbers").appendPath(String.valueOf(profileId)).build();
    }

    public static Uri getHiddenContactUri(int profileId, long id) {
        return ContentUris.withAppendedId(getContactsUri(profileId), id);
    }

    public static Uri getHiddenNumberUri(int profileId, long id) {
        return ContentUris.withAppendedId(getNumbersUri(profileId), id);
    }

    /**
     * The contacts the user hid himself (profile 0).
     */
    public static Uri getPrivateContactsUri() {
        return getContactsUri(0);
    }

    /**
     * The numbers the user hid himself (profile 0).
     */
    public static Uri getPrivateNumbersUri() {
        return getNumbersUri(0);
    }

    public static Uri getSMSUri(int profileId) {
        return BASE_URI.buildUpon().appendPath("sms").appendPath(String.valueOf(profileId)).build();
    }

    public static Uri getCallsUri(int profileId) {
        return BASE_URI.buildUpon().appendPath("calls").appendPath(String.valueOf(profileId)).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized PrivacyDB getDatabase(Uri uri) {
        int profileId = getProfileId(uri);
        PrivacyDB db = databases.get(profileId);
        if (db == null) {
            db = new PrivacyDB(getContext(), profileId);
            databases.put(profileId, db);
        }
        return db;
    }

    private static int getProfileId(Uri uri) {
        return Integer.parseInt(uri.getPathSegments().get(1));
    }

    private static String getTable(int match) {
        switch (match) {
            case CONTACTS:
            case CONTACT_ID:
                return "hidden_contact";
            case NUMBERS:
            case NUMBER_ID:
                return "hidden_numbers";
            case SMS:
                return "sms";
            case CALLS:
                return "calllog";
            default:
                return null;
        }
    }

    private static int match(Uri uri) {
        int match = uriMatcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return match;
    }

    /**
     * Tells the observers of the changed rows, and those of the whole list, which register
     * without descendants.
     */
    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
        if (uri.getPathSegments().size() > 2) {
            Uri listUri = BASE_URI.buildUpon().appendPath(uri.getPathSegments().get(0))
                    .appendPath(uri.getPathSegments().get(1)).build();
            getContext().getContentResolver().notifyChange(listUri, null);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        if (match == CONTACT_ID || match == NUMBER_ID) {
            selection = DatabaseUtils.concatenateWhere("id = ?", selection);
            selectionArgs = DatabaseUtils.appendSelectionArgs(
                    new String[]{uri.getLastPathSegment()}, selectionArgs);
        }
        Cursor cursor = getDatabase(uri).getReadableDatabase().query(getTable(match), projection,
                selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = match(uri);
        String kind = (match == CONTACT_ID || match == NUMBER_ID) ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/";
        return kind + "vnd." + AUTHORITY + "." + getTable(match);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        PrivacyDB db = getDatabase(uri);
        int profileId = getProfileId(uri);
        long id;
        switch (match) {
            case CONTACTS:
                HiddenContact contact = db.addContactToHide(values.getAsLong("id"), profileId, true, false);
                id = contact == null ? -1 : contact.getID();
                break;
            case NUMBERS:
                HiddenNumber number = db.addNumberToHide(values.getAsString("number"), true);
                id = number == null ? -1 : number.getID();
                break;
            case SMS:
            case CALLS:
                id = db.getWritableDatabase().insert(getTable(match), null, values);
                break;
            default:
                throw new IllegalArgumentException("Can not insert into " + uri);
        }
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        PrivacyDB db = getDatabase(uri);
        int rows;
        switch (match) {
            case CONTACT_ID:
                rows = updateHiddenContact(db, ContentUris.parseId(uri), values);
                break;
            case NUMBER_ID:
                rows = updateHiddenNumber(db, ContentUris.parseId(uri), values);
                break;
            case SMS:
            case CALLS:
                rows = db.getWritableDatabase().update(getTable(match), values, selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Can not update " + uri);
        }
        // A hidden entry's screen writes its flags back on every load and reloads on a change, so
        // only a real change is told.
        if (rows > 0) {
            notifyChange(uri);
        }
        return rows;
    }

    /**
     * Sets the suppression flag where it is given and differs; 0 when nothing changed.
     */
    private int updateHiddenNumber(PrivacyDB db, long rowId, ContentValues values) {
        Cursor cursor = db.getReadableDatabase().query("hidden_numbers", null, "id = ?",
                new String[]{String.valueOf(rowId)}, null, null, null);
        HiddenNumber hidden = cursor.moveToFirst() ? new HiddenNumber(cursor) : null;
        cursor.close();
        if (hidden == null || !values.containsKey("suppress_communcation")
                || values.getAsBoolean("suppress_communcation") == hidden.isSuppresCommuncation()) {
            return 0;
        }
        db.updateHiddenNumber(rowId, values.getAsBoolean("suppress_communcation"));
        return 1;
    }

    /**
     * Sets the flags given; where remove_from_store changes, the contact is moved out of the
     * device's store into PrivacyDB (the entry's contact id then being its row there), or back
     * into the store under the new contact id and lookup key it gets; 0 when nothing changed.
     */
    private int updateHiddenContact(PrivacyDB db, long rowId, ContentValues values) {
        HiddenContact hidden = db.getHiddenContact(rowId);
        if (hidden == null) {
            return 0;
        }
        boolean suppress = values.containsKey("suppress_communcation")
                ? values.getAsBoolean("suppress_communcation") : hidden.isSuppresCommunication();
        boolean remove = values.containsKey("remove_from_store")
                ? values.getAsBoolean("remove_from_store") : hidden.isRemoveFromStore();
        if (suppress == hidden.isSuppresCommunication() && remove == hidden.isRemoveFromStore()) {
            return 0;
        }

        long contactId = hidden.getContactID();
        if (remove != hidden.isRemoveFromStore()) {
            ContactStore contactStore = new ContactStore(getContext());
            Contact contact = hidden.getContact(getContext());
            if (contact.isValidContact()) {
                if (remove) {
                    contactId = db.saveContact(contact);
                    contactStore.removeContact(contact);
                } else {
                    Pair<Long, String> restored = contactStore.addContact(contact);
                    if (restored == null) {
                        return 0;
                    }
                    db.removeContact(contact);
                    if (restored != null) {
                        db.updateHiddenContact(new Pair<Long, String>(hidden.getContactID(), hidden.getLookupKey()), restored);
                        contactId = restored.first;
                    }
                }
            }
        }
        db.updateHiddenContact(rowId, contactId, suppress, remove);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        PrivacyDB db = getDatabase(uri);
        if (match == CONTACT_ID || match == NUMBER_ID) {
            selection = DatabaseUtils.concatenateWhere("id = ?", selection);
            selectionArgs = DatabaseUtils.appendSelectionArgs(
                    new String[]{uri.getLastPathSegment()}, selectionArgs);
        }
        if ((match == CONTACTS || match == CONTACT_ID) && !restoreRemovedContacts(db, selection, selectionArgs)) {
            return 0;
        }
        int rows = db.getWritableDatabase().delete(getTable(match), selection, selectionArgs);
        notifyChange(uri);
        return rows;
    }

    /**
     * A contact that is removed from the device's store goes back into it before its entry is
     * dropped, so that unhiding loses no contact; false, and no entry is dropped, when one can't.
     */
    private boolean restoreRemovedContacts(PrivacyDB db, String selection, String[] selectionArgs) {
        SQLiteDatabase database = db.getWritableDatabase();
        Cursor cursor = database.query("hidden_contact", null, selection, selectionArgs, null, null, null);
        ContactStore contactStore = new ContactStore(getContext());
        while (cursor.moveToNext()) {
            HiddenContact hidden = new HiddenContact(cursor);
            if (hidden.isRemoveFromStore()) {
                Contact contact = db.getContact(hidden.getContactID());
                if (contact != null) {
                    if (contactStore.addContact(contact) == null) {
                        cursor.close();
                        return false;
                    }
                    db.removeContact(contact);
                }
            }
        }
        cursor.close();
        return true;
    }

    /**
     * Shows the privacy entry of the tray notification while the user's privacy database holds
     * unread SMS or missed calls, and removes it when it holds none.
     */
    public static void checkUnreadState(Context context) {
        PrivacyDB db = new PrivacyDB(context);
        int unread = db.countUnreadSMS() + db.countMissedCalls();
        db.getWritableDatabase().close();

        TaskIcon taskIcon = new TaskIcon(context);
        if (unread > 0) {
            if (taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_PRIVACY,
                    R.string.privacy_unread_notification, R.drawable.tr_icon_big, R.drawable.tr_icon_big, "")) {
                taskIcon.show("");
            }
        } else if (taskIcon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_PRIVACY)) {
            taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_PRIVACY);
            taskIcon.update("");
        }
    }
}
