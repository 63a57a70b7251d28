/*
 * Reads and writes the Android contacts provider through one ContentResolver: it builds selection
 * strings for contact cursors, loads contacts with their raw contacts and data rows, deletes
 * contacts and inserts new ones in batches. A placeholder contact and the internal account's name
 * and type are static, set from string resources by the first ContactStore constructed, and then
 * shared by all instances. The internal account drives two paths: getCursor can leave out contacts
 * that have a raw contact in it, and addContact with store true moves each raw contact into it and
 * records its former account in PrivacyDB. Callers own every returned Cursor and ContactIterator
 * and must close them.
 */
package de.melteza.mobilesecurity.contacts;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.privacy.ContactAccountOrigin;
import de.melteza.mobilesecurity.privacy.PrivacyDB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ContactStore {
    private ContentResolver m_contentResolver;
    
    public static final String PHONE_ACCOUNT_NAME = "phone-contacts";
    public static final String PHONE_ACCOUNT_TYPE = "com.contacts.phone";
    public static final String SIM_ACCOUNT_TYPE = "vnd.sec.contact.sim";
    
    /**
     * Placeholder returned for unknown contacts, shown under the unknown-contact string.
     */
    private static Contact nullContact = null;
    
    /**
     * Name and type of the internal account; both are filled together, guarded by a null check on
     * the name alone.
     */
    private static String s_accountType = null;
    private static String s_accountName = null;
    
    /**
     * Column set for every Contacts-table query here that builds Contact objects.
     */
    private static final String[] sContactsProjection = new ContactTable().getProjection();
    
    public ContentResolver getContentResolver() {
        return m_contentResolver;
    }

    public ContactStore(Context context){
        m_contentResolver = context.getContentResolver();
        
        if(nullContact == null){
            nullContact = new Contact();
            nullContact.setDisplayName(context.getString(R.string.privacy_unknown_contact));
        }
        
        if(s_accountName == null){
        	s_accountName = context.getString(R.string.default_internal_account_name);
        	s_accountType = context.getString(R.string.default_internal_account_type);
        }
    }
    
    public ContactIterator getContactIterator(){
        // noPhoneNumber true limits the iteration to contacts whose has_phone_number is 0, as
        // mapped in the five-argument getCursor.
        return new ContactIterator(getCursor(true));
    }

    public Cursor getCursor(boolean noPhoneNumber){
        return getCursor(null,null,noPhoneNumber);
    }
    
    public Cursor getCursor(String byName, String byNumber, boolean noPhoneNumber){
        // notAccount true leaves out contacts that have a raw contact in the internal account.
        return getCursor(byName,byNumber,noPhoneNumber,true,null);
    }
    
    public Cursor getCursor(String byName, String byNumber, boolean noPhoneNumber, String additionalSelectiongString){
        return getCursor(byName,byNumber,noPhoneNumber,true,additionalSelectiongString);
    }
    
    public Cursor getCursor(String byName, String byNumber, boolean noPhoneNumber, boolean notAccount){
        return getCursor(byName,byNumber,noPhoneNumber,notAccount,null);
    }
    
    /**
     * Builds one selection joined by AND from up to five parts in fixed order: name, phone number,
     * internal-account exclusion, has_phone_number (always present) and the extra selection. With
     * no name, no number, notAccount false and noPhoneNumber false the whole clause is just
     * has_phone_number = 1; rows come back sorted by display name.
     */
    public Cursor getCursor(String byName, String byNumber, boolean noPhoneNumber, boolean notAccount, String additionalSelectiongString){
    	StringBuilder sb = new StringBuilder();
    	
    	// Name match is a substring LIKE; single quotes are doubled so a name such as O'Neil
    	// becomes O''Neil inside the quoted literal.
    	if(!TextUtils.isEmpty(byName))
            sb.append(" display_name like '%").append(byName.replace("'", "''")).append("%' ");
    	if(!TextUtils.isEmpty(byNumber))
        {
        	if(sb.length() > 0)
                sb.append(" AND ");
        	// The number is matched anywhere in the stored number: 555 becomes %555%, passed as a
        	// bound argument.
        	String value = String.format("%%%s%%", byNumber);
        	Uri uri_lookup = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	        Cursor byNumberCursor = getContentResolver().query(
	        		uri_lookup,
	                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID},
	                ContactsContract.CommonDataKinds.Phone.NUMBER + " like ? ",
	                new String[]{value},
	                String.format("%s ASC",
	                		ContactsContract.Contacts.DISPLAY_NAME));
	        
	        StringBuilder entry = new StringBuilder(byNumberCursor.getCount()*4);
	        entry.append(ContactsContract.Contacts._ID)
	            .append(" in  (");
	        
	        while (byNumberCursor.moveToNext())
	            entry.append(byNumberCursor.getLong(0)).append(", ");
	        
	        // The trailing -1 closes the list after the last ", " and keeps it valid when nothing
	        // matched: contacts 5 and 9 give _id in  (5, 9, -1), no match gives _id in  (-1),
	        // which selects no contact.
	        entry.append("-1) ");
	        byNumberCursor.close();
	        sb.append(entry.toString());
        }
    	
    	if(notAccount){
    		if(sb.length() > 0)
	            sb.append(" AND ");
    		
    		Uri uri_lookup = ContactsContract.RawContacts.CONTENT_URI;
    		// Collects the contact IDs of raw contacts in the internal account; the account name
    		// and type are written into the SQL as quoted literals.
    		Cursor c = getContentResolver().query(
    				uri_lookup,
	                new String[]{ContactsContract.RawContacts.CONTACT_ID},
	                ContactsContract.RawContacts.ACCOUNT_NAME + " = '" + s_accountName + "' AND " + 
	                ContactsContract.RawContacts.ACCOUNT_TYPE + " = '" + s_accountType + "'",
	                null,
	                String.format("%s ASC",
	                		ContactsContract.Contacts.DISPLAY_NAME));
    	    
    	    StringBuilder sb2 = new StringBuilder(c.getCount()*4);
    	    sb2.append(ContactsContract.Contacts._ID)
    	        .append(" not in  (");
    	    
    	    while (c.moveToNext())
    	        sb2.append(c.getLong(0)).append(", ");

    	    // Same -1 closing as above; with no internal raw contacts the clause becomes _id not
    	    // in  (-1) and excludes no contact.
    	    sb2.append("-1) ");
    	    c.close();
    	    sb.append(sb2.toString());
    		
    	}
    	
    	if(sb.length() > 0)
            sb.append(" AND ");
    	// Always added, so from here on the builder is never empty and the AND check below always
    	// appends.
    	sb.append(" has_phone_number = ").append(noPhoneNumber?"0 ":"1 ");
    	
    	if(!TextUtils.isEmpty(additionalSelectiongString)){
    		if(sb.length() > 0)
	            sb.append(" AND ");
    		sb.append(additionalSelectiongString);
    	}
    	
    	
        String selectionString = sb.toString();
        return getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                sContactsProjection,
                selectionString,
                null,
                ContactsContract.Contacts.DISPLAY_NAME);
    }
    
    public Cursor getCursor(boolean noPhoneNumber, int[] excludeContactsIds){
    	StringBuilder sb = new StringBuilder();
    	
    	// Starting with -1 and a comma guarantees the last character is a comma: IDs {3, 7} build
    	// _id NOT IN (-1,3,7, and that final comma becomes ')'; a null or empty array gives _id
    	// NOT IN (-1).
    	sb.append(ContactsContract.Contacts._ID).append(" NOT IN (").append("-1,");
    	if(excludeContactsIds != null){
    		for(int i : excludeContactsIds)
    			sb.append(i).append(",");
    	}
    	
    	// replace the trailing separator with the closing bracket
    	sb.setCharAt(sb.length()-1, ')');
    	
        // Passed on as the extra selection, so the internal-account exclusion applies as well.
        return getCursor(null,null,noPhoneNumber,sb.toString());
    }
    
    public Cursor getCursorFromName(String name, boolean noPhoneNumber){
    	return getCursor(name,null,noPhoneNumber);
    }

    public Cursor getCursorFromNumber(String number){
    	// Only contacts with a phone number containing the given digits and outside the internal
    	// account.
    	return getCursor(null,number,false);
    }
    
    public List<Contact> getContacts(){
        return getContacts(true);
    }

    /**
     * With fetchContactData true each contact costs one raw-contact query plus one data query per
     * raw contact.
     */
    public List<Contact> getContacts(boolean fetchContactData){
        ContactIterator it = getContactIterator();
        List<Contact> contactList = new ArrayList<>();

        while (it.hasNext()){
            Contact contact = it.next();

            if(fetchContactData)
                fetchContactData(contact);
            contactList.add(contact);
        }
        it.close();
        return contactList;
    }
    
    public Contact getContact(long contactId){                
        // Stays null, not the placeholder, when no contact has this ID.
        Contact result = null;
        Uri uri_lookup = ContactsContract.Contacts.CONTENT_URI;
        
        Cursor c =  getContentResolver().query(uri_lookup,
        		sContactsProjection, 
        		ContactsContract.Contacts._ID + " = ?", 
        		new String[] { String.valueOf(contactId) }, 
        		null);
        
        if(c.moveToNext())
        	result = new Contact(c);

        c.close();
        
        return result;
    }
    
    public Contact getContact(String lookupKey, Long contactId)
    {
    	Contact result = null;
    	    	
    	Uri loo = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);
    	
    	// The placeholder stands in for a null key, the "-1"/-1 pair and a missing lookup URI, and
    	// below also for a lookup that finds no row.
    	if( lookupKey == null || 
    			(lookupKey.equals("-1") && contactId == -1) ||
    			loo == null)
    		return nullContact;
    	
        Cursor c = getContentResolver().query(loo,
        		sContactsProjection, 
        		null, 
        		null,
        		null);
        
        if(c.moveToNext())
        	result = new Contact(c);
        else
        	result = nullContact;
        
        c.close();
	    return result;
    }

    public void fetchContactData(Contact contact){
        Cursor c;
        // Loads every raw contact of the contact by its origin ID, with all raw-contact columns
        // since the projection is null.
        c = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                null,
                ContactsContract.RawContacts.CONTACT_ID+" = ?",
                new String[]{Long.toString(contact.getOriginID())},
                null);

        // fetch RawContacts
        String[] dataProjection = new ContactDataTable().getProjection();
        while (c.moveToNext()) {
            RawContact rawContact = new RawContact(c);
            long contactId = rawContact.getRawContactID();
            // One Data query per raw contact, keyed by its raw contact ID; the local named
            // contactId holds that raw ID.
            Cursor c2 = getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    dataProjection,
                    String.format("%s = ?", ContactsContract.Data.RAW_CONTACT_ID),
                    new String[]{Long.toString(contactId)}, null);


            while (c2.moveToNext())
                rawContact.addContactData(new ContactData(c2));

            c2.close();
            contact.addRawContact(rawContact);
        }
        
        c.close();
    }
    
    public boolean removeContact(Contact aConact){
        int i=0;
        
        long contactID = aConact.getOriginID();
        String cLookup = aConact.getLookupKey();
        
        // Re-reads the contact by ID to get its current lookup key; if it is gone nothing is
        // deleted and false is returned.
        Contact gotIt = getContact(contactID);
        
        if(gotIt != null){
        	contactID = gotIt.getOriginID();
            cLookup = gotIt.getLookupKey();
	        // Any exception stops the remaining deletes; rows already counted in i still make the
	        // result true.
	        try {            
	        	Uri uriraw = ContactsContract.RawContacts.CONTENT_URI;
	        	// Raw contact IDs are taken from the passed-in contact, not from the re-read one.
	        	for(RawContact rc : aConact.getRawContacts()){
	        		long id = rc.getRawContactID();
	            	i+= getContentResolver().delete(uriraw, ContactsContract.RawContacts._ID + " = ?", new String[] { String.valueOf(id) });
	        	}
	        	
	        	// The aggregate is then deleted through its lookup URI; i sums the rows removed by
	        	// all deletes.
	        	Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, cLookup);
	        	i+=getContentResolver().delete(lookupUri, null, null);
	        } catch (Exception e){
	        }
        }
        return i > 0;
    }

    private Pair<Long,Long> createNewContact(RawContact rawContact){
        // -1 passes no existing aggregate to join; the aggregate ID the provider assigned is then
        // read back from RawContacts.
        long rawContactId = addRawContact(rawContact, -1);
        Cursor cursor = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts.CONTACT_ID},
                String.format(" %s = ?", ContactsContract.RawContacts._ID),
                new String[]{String.valueOf(rawContactId)},
                null);

        rawContact.setRawContactID(rawContactId);
        long contactId = -1;
        // If the insert failed the raw ID is -1, no row matches, and the result is (-1, -1).
        if(cursor.moveToNext())
            contactId = cursor.getLong(0);
        cursor.close();
        return new Pair<>(contactId, rawContactId);
    }

    public long addRawContact(RawContact rawContact,long contactId){
        rawContact.setContactID(contactId);
        
        // An account needs both name and type; if either is empty both are blanked, so a name
        // without a type is stored with neither.
        if(rawContact.getAccountName().length() == 0 || rawContact.getAccountType().length() == 0)
        {
        	rawContact.setAccountName("");
        	rawContact.setAccountType("");
        }
        
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            ContentValues cvs = rawContact.toContentValues();
            // The provider assigns the new raw contact's ID, so any old one is dropped from the
            // values.
            cvs.remove(ContactsContract.RawContacts._ID);
            ops.add(ContentProviderOperation.newInsert(
                    ContactsContract.RawContacts.CONTENT_URI)
                    .withValues(cvs)
                    .build());

        for (ContactData data : rawContact.getContactData()) {
        	Log.i(this.getClass().getName(), "ContentType :"+data.getMIMEType());
        	ContentValues Values = data.toContentValues();
	        // Each data row takes RAW_CONTACT_ID from the result of operation 0, the raw contact
	        // insert in the same batch.
	        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
	                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
	                .withValues(Values)
	                .build());
        }
        
        ContentProviderResult[] results;
        // Stays -1 when the batch throws, and that -1 is also written back into the raw contact
        // below.
        long updatedRaw = -1;
		try {
			results = getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
			// Result 0 is the raw contact insert; its URI ends in the new raw contact ID.
			Uri insertedContactUri = results[0].uri;
			updatedRaw = ContentUris.parseId(insertedContactUri);
		} catch (OperationApplicationException e) {
			Log.e(this.getClass().getName(), "Failure to restore :\r\n"+Log.getStackTraceString(e)+"\r\n Succesfull inserts: "+Integer.toString(e.getNumSuccessfulYieldPoints()));	
		} catch (RemoteException e) {
			Log.e(this.getClass().getName(), "Failure to restore :\r\n"+Log.getStackTraceString(e));
		}
		
        rawContact.setRawContactID(updatedRaw);
        return updatedRaw;
    }
    
    public Pair<Long, String> addContact(Contact aContact){
        return addContact(aContact,false, null);
    }

    /**
     * aContact must have at least one raw contact. The first one creates the new aggregate and the
     * rest are added to it. With store true each raw contact is moved into the internal account,
     * its former account is recorded in db, and db must then be non-null. Returns (new contact ID,
     * lookup key), or null if the first insert gave no contact ID or, with store true, any later
     * raw contact insert failed.
     */
    public Pair<Long, String> addContact(Contact aContact, boolean store, PrivacyDB db){
        // The list is copied so polling the first entry leaves the contact's own list intact; the
        // RawContact objects are shared and, with store true, get their account fields changed in
        // place.
        LinkedList<RawContact> rawContacts = new LinkedList<>(aContact.getRawContacts());
        RawContact firstRawContact = rawContacts.poll();
        
        Pair<Long,Long> createdContact = new Pair<>(-1L,-1L);
        
        if(store){
        	String flAType = firstRawContact.getAccountType();
        	String flAName = firstRawContact.getAccountName();
        	
        	// The first raw contact moves into the internal account; its original type and name
        	// were kept above for the origin record.
        	firstRawContact.setAccountType(s_accountType);
        	firstRawContact.setAccountName(s_accountName);
        	
        	createdContact = createNewContact(firstRawContact);
        	
            ContactAccountOrigin rawOrigin = new ContactAccountOrigin();
            rawOrigin.setRawContactID(createdContact.second);
            rawOrigin.setAccountName(flAName);
            rawOrigin.setAccountType(flAType);
            // The origin is recorded whenever the raw insert succeeded, even if no contact ID was
            // found, in which case the method still returns null.
            if(createdContact.second != -1)
                db.addContactOrigin(rawOrigin);
        }
        else{        	
        	createdContact = createNewContact(firstRawContact);
        }

        if (createdContact.first != -1) {
            // The remaining raw contacts join the aggregate created for the first one.
            for (RawContact rawContact : rawContacts){
            	if(store){
            		String rAType = rawContact.getAccountType();
            		String rAName = rawContact.getAccountName();
            		
            		rawContact.setAccountType(s_accountType);
            		rawContact.setAccountName(s_accountName);
            		
            		long rId = addRawContact(rawContact,createdContact.first);
            		if(rId == -1)
            			return null;
            		
            		ContactAccountOrigin rawOrigin = new ContactAccountOrigin();
                    rawOrigin.setRawContactID(rId);
                    rawOrigin.setAccountName(rAName);
                    rawOrigin.setAccountType(rAType);
                    db.addContactOrigin(rawOrigin);
            	}
            	else
            		addRawContact(rawContact,createdContact.first);
            }
            
            // copy the contact-level settings to the new contact
            if(aContact.getDisplayName() != null && aContact.getDisplayName().length() > 0){
            	// Only the five contact-level columns below are taken from these values; a column
            	// they lack is sent as null.
            	ContentValues rest = aContact.toContentValues();
	        	ContentValues cvsToUpload = new ContentValues();
	        	
	        	String[] columnNames = {ContactsContract.Contacts.TIMES_CONTACTED , ContactsContract.Contacts.LAST_TIME_CONTACTED ,
	        			ContactsContract.Contacts.STARRED , ContactsContract.Contacts.CUSTOM_RINGTONE , ContactsContract.Contacts.SEND_TO_VOICEMAIL};
	        	for(int i = 0; i < columnNames.length; i++)
	        		cvsToUpload.put(columnNames[i], rest.getAsString(columnNames[i]));
	        	
            	getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, cvsToUpload,String.format("%s = ?", ContactsContract.Contacts._ID),new String[]{String.valueOf(createdContact.first)});
            }
            
            Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.LOOKUP_KEY},
                    String.format("%s = ?", ContactsContract.Contacts._ID),
                    new String[]{String.valueOf(createdContact.first)},
                    null);

            // The caller's contact now carries the new aggregate ID.
            aContact.setContactID(createdContact.first);

            // Stays empty if the lookup-key query returns no row.
            String lookup = "";
            if(cursor.moveToNext())
                lookup = cursor.getString(0);
            cursor.close();
            return new Pair<>(createdContact.first, lookup);
        }
        return null;
    }
    
    public Contact getNullContact() {
    	return nullContact;
    }

    /**
     * Walks a contact cursor and builds one Contact per row; the caller releases the cursor
     * through close().
     */
    public class ContactIterator implements Iterator<Contact> {

        Cursor m_cur;
        
        public ContactIterator(Cursor cur){
            m_cur = cur;
        }

        @Override
        public boolean hasNext(){
            // A new cursor sits before the first row at position -1, so with 3 rows hasNext is
            // true at positions -1, 0 and 1 and false at 2.
            return (m_cur.getPosition() + 1) < m_cur.getCount();
        }

        @Override
        public Contact next(){
            Contact c = null;
            // Returns null rather than throwing once the cursor is past its last row.
            if(m_cur.moveToNext())
                c = new Contact(m_cur);
            return c;
        }

        @Override
        public void remove(){
            // removal is not supported
        }
        
        public void close(){
            m_cur.close();
        }

        /**
         * Total rows in the cursor, independent of how far iteration has gone.
         */
        public int count(){
            return m_cur.getCount();
        }
    }
}
