package de.melteza.mobilesecurity.activities.callfilter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import de.melteza.mobilesecurity.activities.filter.FilterGroup;
import de.melteza.mobilesecurity.activities.filter.FilterGroupContact;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The call filter's decision, over the filter groups of the current call filter configuration, and
 * the contact name of a number. Directions are stored in logblockings.direction.
 */
public class BlockConfiguration {

	public static final int DIRECTION_IN = 0;
	public static final int DIRECTION_OUT = 1;

	/** Message type of a call; any other type is an SMS. */
	private static final int MESSAGE_TYPE_CALL = 1;

	/**
	 * True when an active group of the current configuration that covers the direction (for an SMS:
	 * one that covers SMS) blocks the normalized number: a hidden number unless the group allows
	 * anonymous calls; otherwise a black list blocks the numbers it holds, a white list all others.
	 * A group that includes the phone book counts the phone book's numbers as its own.
	 */
	public static boolean shallBlock(Context context, String number, int messageType, int direction) {
		boolean hidden = TextUtils.isEmpty(number) || BlockingItem.HIDDEN_NUMBER.equals(number);
		for (FilterGroup group : FilterGroup.loadFilterGroups(context)) {
			if (!group.isActive())
				continue;
			boolean covers = messageType == MESSAGE_TYPE_CALL
					? (direction == DIRECTION_IN ? group.getIsIncoming() : group.getIsOutgoing())
					: group.getIsSms();
			if (!covers)
				continue;
			if (hidden) {
				if (!group.isAllowAnonymousCalls())
					return true;
				continue;
			}
			boolean listed = false;
			for (FilterGroupContact contact : group.getContacts()) {
				if (number.equals(MyUtil.normalizePhoneNumber(contact.getNumber(), false)))
					listed = true;
			}
			if (!listed && group.getIncludesTB())
				listed = !TextUtils.isEmpty(getNameByPhoneNumber(context, number));
			if (group.getIsBlacklist() == listed)
				return true;
		}
		return false;
	}

	/**
	 * The display name of the phone book contact with that number, or "" when there is none (or the
	 * contacts can't be read).
	 */
	public static String getNameByPhoneNumber(Context context, String number) {
		if (TextUtils.isEmpty(number))
			return "";
		String name = "";
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
		try {
			Cursor cursor = context.getContentResolver().query(uri,
					new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst())
					name = TextUtils.isEmpty(cursor.getString(0)) ? "" : cursor.getString(0);
				cursor.close();
			}
		} catch (SecurityException e) {
			MyUtil.handleSecurityException(context, e.getMessage());
		}
		return name;
	}
}
