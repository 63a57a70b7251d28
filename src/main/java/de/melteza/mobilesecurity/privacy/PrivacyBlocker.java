/*
 * Decides whether an incoming SMS or call should be blocked by matching its normalized address
 * against suppressed numbers grouped by category id. Each blocked event is stored through the
 * privacy content provider under its category, and events outside category 0 also get a report
 * entry. One shared instance caches the number map, which is loaded at construction and loaded
 * again lazily after clearCache empties it. The constructor also starts a contacts watcher and
 * registers a content observer and a local broadcast receiver, each given this instance.
 */
package de.melteza.mobilesecurity.privacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Pair;

import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.sms.SMS;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.Trial;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivacyBlocker {
	
	private static PrivacyBlocker instance = null;

	/**
	 * Category id to suppressed numbers; key 0 holds the main database's list, and null means the
	 * next lookup must reload.
	 */
	private Map<Integer, List<String>> suppressedNumbers;
	private ContactsWatcher contactsWatcher;
	private PrivacyObserver privacyObserver;
	private BroadcastReceiver contactsChangedReceiver;
	
	public static synchronized PrivacyBlocker getInstance(final Context context) {
		if (instance == null) {
			instance = new PrivacyBlocker(context);
		}
		
		return instance;
	}
	
	/**
	 * Only drops the map, so the database reads happen on the next lookup; both methods lock the
	 * instance, so a reload never races a clear.
	 */
	final synchronized void clearCache() {
		suppressedNumbers = null;
	}
	
	private synchronized Map<Integer, List<String>> getSuppressedNumbers(final Context context) {
		if (suppressedNumbers == null) {
			suppressedNumbers = fetchSuppressedNumbers(context);
		}
		
		return suppressedNumbers;
	}
	
	/**
	 * Reads the main database under key 0, then every file in the app's databases directory that
	 * DatabaseFileFilter accepts.
	 */
	public static Map<Integer, List<String>> fetchSuppressedNumbers(final Context context) {
		/* main database */
		final PrivacyDB database = new PrivacyDB(context);
		final Map<Integer, List<String>> suppression = new HashMap<Integer, List<String>>();
		suppression.put(0, database.getSuppressedNumbers());
		
		/* secondary databases, the category id is taken from the file name */
		final File directory = new File(context.getApplicationInfo().dataDir + "/databases/");
		// Each database is closed after reading, so nothing stays open between reloads.
		database.getWritableDatabase().close();
		for (String filename: directory.list(new DatabaseFileFilter())) {
			final PrivacyDB secondaryDatabase = new PrivacyDB(context, filename);
			// The key is the text from index 8 up to the last dot, so an eight-character prefix
			// followed by "12.db" gives category 12; a non-numeric middle throws
			// NumberFormatException.
			suppression.put(Integer.parseInt(filename.substring(8, filename.lastIndexOf('.'))), secondaryDatabase.getSuppressedNumbers());
			secondaryDatabase.getWritableDatabase().close();
		}
		
		return suppression;
	}
	
	private PrivacyBlocker(final Context context) {
		// The singleton lives for the whole process, so it keeps the application context and not
		// the caller's.
		final Context applicationContext = context.getApplicationContext();
		suppressedNumbers = fetchSuppressedNumbers(applicationContext);
		contactsWatcher = new ContactsWatcher(this);
		contactsWatcher.start();
		// Created after the watcher is started, because it is handed the watcher's handler.
		privacyObserver = new PrivacyObserver(this, contactsWatcher.getHandler());
		// With notifyForDescendants false, only changes to these exact URIs reach the observer.
		applicationContext.getContentResolver().registerContentObserver(PrivacyContentProvider.getPrivateContactsUri(), false, privacyObserver);
		applicationContext.getContentResolver().registerContentObserver(PrivacyContentProvider.getPrivateNumbersUri(), false, privacyObserver);

		contactsChangedReceiver = new ContactsChangedReceiver(this);
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(applicationContext);
		if (lbm != null) {
			lbm.registerReceiver(contactsChangedReceiver, new IntentFilter("MMS_CONTACTS_CHANGED"));
		} else {
			MyLog.e("PrivacyBlocker can not register receiver");
		}
		
	}
	
	public boolean shallSMSBeBlocked(final Context context, final String address, final String messageBody) {
		boolean result = false;

		// SMS matching is skipped once the trial period is over; calls are checked regardless.
		if (!Trial.getI(context).isTrialOutOfTrialPeriod()) {
			final Pair<Integer, String> addressAndIdentifier = findSuppressedEntry(address, context);
			if (addressAndIdentifier != null) {
				final String suppressedNumber = addressAndIdentifier.second;
				if (suppressedNumber != null) {
					smsSuppressed(context, addressAndIdentifier.first, suppressedNumber, messageBody);
					result = true;
				}
			}
		}

		return result;
	}
	
	public boolean shallCallBeBlocked(final Context context, final String address) {
		boolean result = false;
		final Pair<Integer, String> addressAndIdentifier = findSuppressedEntry(address, context);
		if (addressAndIdentifier != null) {
			final String suppressedNumber = addressAndIdentifier.second;
			if (suppressedNumber != null) {
				callSuppressed(context, addressAndIdentifier.first, suppressedNumber);
				result = true;
			}
		}

		return result;
	}
	
	/**
	 * Walks the categories in HashMap order and returns the first case-insensitive match, so a
	 * number listed in several categories may map to any of them; null means no match.
	 */
	private Pair<Integer, String> findSuppressedEntry(final String address, final Context context) {
		final String parsed = PrivacyPreferences.normalizeNumber(address, context);
		for (Map.Entry<Integer, List<String>> categoryEntry: getSuppressedNumbers(context).entrySet()) {
			for (String suppressedNumber: categoryEntry.getValue()) {
				if (suppressedNumber.equalsIgnoreCase(parsed)) {
					// The pair carries the matched address normalized a second time, not the
					// stored list entry.
					final String suppressedNumberParsed = PrivacyPreferences.normalizeNumber(parsed, context);
					return new Pair<Integer, String>(categoryEntry.getKey(), suppressedNumberParsed);
				}
			}
		}
		
		return null;
	}
	
	public void callSuppressed(final Context context, final int categoryId, final String number) {
		final Call call = new Call();
		call.setNumber(number);
		call.setDate(System.currentTimeMillis());
		call.setType(3);
		
		context.getContentResolver().insert(PrivacyContentProvider.getCallsUri(categoryId), call.toContentValues());
		
		/* write a report entry */
		if (categoryId != 0) {
			logBlockedEvent(context, 24, call.getNumber());
		}
	}
	
	public void smsSuppressed(final Context context, final int categoryId, final String number, final String messageBody) {
		final SMS sms = new SMS(number, System.currentTimeMillis(), 0L, false, 0,
				1, false, messageBody, null, false);
		
		context.getContentResolver().insert(PrivacyContentProvider.getSMSUri(categoryId), sms.toContentValues());
		
		/* write a report entry */
		if (categoryId != 0) {
			logBlockedEvent(context, 23, sms.getAddress());
		}
	}
	
	/**
	 * Tags the report with the currently selected profile before inserting it.
	 */
	private void logBlockedEvent(final Context context, final int messageID, final String extraMessage) {
		final LogEntry logEntry = new LogEntry(context);
		logEntry.setMessageID(messageID);
		logEntry.setMessageExtra(extraMessage);
		logEntry.setProfile(new MobileSecurityPreferences(context).getProfile());
		Reports.insert(context, logEntry);
	}
}
