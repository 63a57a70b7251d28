/*
 * Moves data held by PrivacyDB back into the device stores. Each stored contact is re-added
 * through ContactStore, and its hidden entry is repointed from the old origin id and lookup key to
 * the pair returned for the new contact. Then each row of the sms table is saved through SMSStore
 * and the table is emptied. Contacts are restored before messages, both on the worker thread while
 * PrivacyTask's dialog is showing.
 */
package de.melteza.mobilesecurity.privacy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.contacts.Contact;
import de.melteza.mobilesecurity.contacts.ContactStore;
import de.melteza.mobilesecurity.sms.SMS;
import de.melteza.mobilesecurity.sms.SMSStore;

public class RestoreTask extends PrivacyTask<Void> {

	private SMSStore smsStore;
	private PrivacyDB privacyDb;

	public RestoreTask(Context context) {
		super(context);
	}

	@Override
	protected String getDialogMessage(Context context) {
		return context.getString(R.string.restore_progress_restoring);
	}

	@Override
	protected void onCancelled() {
	}

	private void restoreContacts() {
		ContactStore contactStore = new ContactStore(getContext());

		for (Contact contact : privacyDb.getStoredContacts()) {
			Pair<Long, String> hiddenNumbers = new Pair<Long, String>(
					contact.getOriginID(), contact.getLookupKey());
			Pair<Long, String> newID = contactStore.addContact(contact);
			privacyDb.updateHiddenContact(hiddenNumbers, newID);
		}
	}


	private void restoreSms() {
		SQLiteDatabase db = privacyDb.getWritableDatabase();
		Cursor cursor = db.query("sms", null, null, null,
				null, null, null);

		// The delete below runs only after every row has gone through saveSMS without an
		// exception.
		while (cursor.moveToNext()) {
			SMS sms = new SMS(cursor);
			smsStore.saveSMS(sms);
		}

		cursor.close();
		db.delete("sms", null, null);
		db.close();
	}

	@Override
	protected Long doInBackground(Void... params) {
		long begin = System.currentTimeMillis();
		// Both stores are created here rather than in the constructor, so they are built on the
		// worker thread.
		privacyDb = new PrivacyDB(getContext());
		smsStore = new SMSStore(getContext().getApplicationContext());

		restoreContacts();
		restoreSms();

		// PrivacyTask.onPostExecute only dismisses the dialog and does not read this value.
		return begin - System.currentTimeMillis();
	}

}
