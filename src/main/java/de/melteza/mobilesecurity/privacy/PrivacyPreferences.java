/*
 * Reads and writes privacy flags and counters in the private "privacy" SharedPreferences file. The
 * constructor stores defaults for three flags, so later reads find explicit values for them.
 * Static helpers put phone numbers into international form with libphonenumber, using the SIM
 * country or, failing that, the upper-cased device language as the region. Every setter commits
 * synchronously.
 */
package de.melteza.mobilesecurity.privacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;
import java.util.Locale;

/**
 * Privacy preferences class which aggregates and handles access to the
 * different privacy based properties stored in the preferences. Both access to
 * read and write user settings are handled by this class.
 */
public class PrivacyPreferences {
	
	public static final String HIDE_CONTACTS = "HIDE_CONTACTS";
	public static final String CLEAR_LOGS = "CLEAR_LOGS";
	public static final String PRIVACY_ENABLED = "PRIVACY_ENABLED";
    public static final String HIDE_CONVERSATIONS = "HIDE_CONVERSATIONS";
    public static final String HIDDEN_CONTACT_COUNT = "HIDDEN_CONTACT_COUNT";
    SharedPreferences prefs;
	
	public PrivacyPreferences(Context context) {
		prefs = context.getSharedPreferences("privacy", Context.MODE_PRIVATE);
		initDefaults();
	}

    /**
     * Prefers the SIM country ISO, upper-cased. When that is empty it falls back to the default
     * locale's language code, so no SIM country with a German locale gives "DE".
     */
    private static String getSimCountry(Context context) {
        Locale aDef = Locale.getDefault();
        String lang = aDef == null ? null : aDef.getLanguage();
        if(lang != null) {
            lang = lang.toUpperCase(Locale.getDefault());
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String sim = tm.getSimCountryIso().toUpperCase();
        return TextUtils.isEmpty(sim) ? lang : sim;
    }

    /**
     * Returns the number in libphonenumber's INTERNATIONAL format, so a national 030 number read
     * with region "DE" gains a +49 prefix. If parsing fails, the input comes back unchanged.
     */
    private static String formatNumber(String anInNumber, String lang) {
        String outNumber = anInNumber;
        PhoneNumberUtil number = PhoneNumberUtil.getInstance();

        try {
            // get a PhoneNumber object for our phone number by parsing the string
            Phonenumber.PhoneNumber phoneNumber = number.parse(anInNumber, lang);
            outNumber = number.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
        }

        return outNumber;
    }

    public static String normalizeNumber(final String unNormalizedNumber, Context context) {
        return formatNumber(unNormalizedNumber, getSimCountry(context));
    }

    /**
     * Formats the array in place and resolves the region once for all entries.
     */
    public static void normalizeNumbers(final String[] unNormalizedNumber, Context context) {
        final String lang = getSimCountry(context);
        for(int i = 0; i < unNormalizedNumber.length; i++) {
            unNormalizedNumber[i] = formatNumber(unNormalizedNumber[i], lang);
        }
    }

    /**
     * Formats the list in place, so the list must support set.
     */
    public static void normalizeNumbers(final List<String> rows, Context context) {
        final String lang = getSimCountry(context);
        for(int i = 0; i < rows.size(); i++) {
           rows.set(i, formatNumber(rows.get(i), lang));
        }
    }

    /**
     * Stores each getter's current default for any missing key: HIDE_CONTACTS and
     * HIDE_CONVERSATIONS become true and CLEAR_LOGS false. PRIVACY_ENABLED is not written, so
     * privacyEnabled falls back to true.
     */
    private void initDefaults() {
        if (!prefs.contains(HIDE_CONTACTS)) {
            setBoolean(HIDE_CONTACTS, hideContacts());
        }
        if (!prefs.contains(CLEAR_LOGS)) {
            setBoolean(CLEAR_LOGS, clearLogs());
        }

        if (!prefs.contains(HIDE_CONVERSATIONS)) {
            setBoolean(HIDE_CONVERSATIONS, hideConversation());
        }
	}

	public boolean privacyEnabled() {
		return prefs.getBoolean(PRIVACY_ENABLED, true);
	}
	public void setPrivacyEnabled(boolean enabled) {
		setBoolean(PRIVACY_ENABLED, enabled);
	}

	public boolean clearLogs() {
		return prefs.getBoolean(CLEAR_LOGS, false);
	}
	public void setClearLogs(boolean enabled) {
		setBoolean(CLEAR_LOGS, enabled);
	}

	public boolean hideContacts() {
		return prefs.getBoolean(HIDE_CONTACTS, true);
	}
	public void setHideContacts(boolean enabled) {
		setBoolean(HIDE_CONTACTS, enabled);
	}
	public void setBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
	/**
	 * Defaults to false, which differs from the dedicated getters only when a key is missing;
	 * initDefaults stores values for HIDE_CONTACTS, CLEAR_LOGS and HIDE_CONVERSATIONS.
	 */
	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public boolean hideConversation() {
		return prefs.getBoolean(HIDE_CONVERSATIONS, true);
	}

	public void setHideConversations(boolean hideThreads) {
		setBoolean(HIDE_CONVERSATIONS, hideThreads);
	}

    /**
     * PrivacyListFragment checks this counter: a count of zero on compass OEM builds puts its
     * disclaimer before the picker.
     */
    public long getHiddenCount() {
        return prefs.getLong(HIDDEN_CONTACT_COUNT, 0L);
    }

    public void setHiddenCount(long aCount) {
        prefs.edit().putLong(HIDDEN_CONTACT_COUNT, aCount).commit();
    }

    public boolean getPriorityWarningShown() {
        return prefs.getBoolean("PRIORITY_WARNING_SHOWN", false);
    }

    public void setPriorityWarningShown(boolean aShown) {
        prefs.edit().putBoolean("PRIORITY_WARNING_SHOWN", aShown).commit();
    }

    public boolean getHideWarningShown() {
        return prefs.getBoolean("HIDE_WARNINGN_SHOWN", false);
    }

    public void setHideWarningShown(boolean aShown) {
        prefs.edit().putBoolean("HIDE_WARNINGN_SHOWN", aShown).commit();
    }
}
