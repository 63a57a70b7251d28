/*
 * Turns a received call filter into two FilterGroup objects, one incoming and one outgoing, and
 * saves each through updateInDB. write() derives blacklist and phonebook flags from each
 * direction's mode bit mask and builds both groups with the same fixed schedule values. It fills
 * them with one FilterGroupContact per phone number and finally stores both group ids in the
 * preferences. The preferences also decide whether log entries are written, including the case
 * where no call filter was received.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.callfilter.ContactItem;
import de.melteza.mobilesecurity.activities.filter.FilterGroup;
import de.melteza.mobilesecurity.activities.filter.FilterGroupContact;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.CallFilter;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.Incoming;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.Outgoing;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.incoming.Contact;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;

/**
 * This class handles the call filter settings
 * 
 */
public class CallFilterProxy
{
    /**
     * the {@link FilterGroup} which stores the incoming sms whitelist and
     * blacklist configuration
     */
    FilterGroup incomingGroup;

    /**
     * the {@link FilterGroup} which stores the outgoing call whitelist and
     * blacklist configuration
     */
    FilterGroup outgoingGroup;

    /**
     * the {@link CallFilter} object containing all relevant data
     */
    CallFilter callFilter;

    /**
     * a {@link Context} to write into the database
     */
    Context context;

    /**
     * Constructor
     * 
     * @param context
     *            the {@link Context} to write into the database
     * @param callFilter
     *            the {@link CallFilter} object containing all relevant data
     */
    public CallFilterProxy(Context context, CallFilter callFilter)
    {
        this.callFilter = callFilter;
        this.context = context;

    }

    /**
     * writes the call filter data into the database
     */
    public void write()
    {
        // Created before the null check because the else branch also reads the logging setting
        // from it.
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);

        if (callFilter != null)
        {
            Integer profileId = callFilter.getProfileId();
            // A missing direction keeps mode 0, so all of its bit tests below come out false: no
            // blacklist and no phonebook.
            Integer incomingMode = 0;
            Integer outgoingMode = 0;

            if (callFilter.getIncoming() != null)
                incomingMode = callFilter.getIncoming().getMode();
            if (callFilter.getOutgoing() != null)
                outgoingMode = callFilter.getOutgoing().getMode();

            // Each flag is a single bit of the mode. For example, a mode with only the BLACKLIST
            // bit set makes isIncomingBlacklist true and enablePhonebookIncoming false.
            boolean isIncomingBlacklist = (incomingMode & Incoming.Modes.BLACKLIST) > 0;
            boolean isOutgoingBlacklist = (outgoingMode & Outgoing.Modes.BLACKLIST) > 0;

            boolean enablePhonebookIncoming = (incomingMode & Incoming.Modes.ENABLE_PHONEBOOK) > 0;
            boolean enablePhonebookOutgoing = (outgoingMode & Outgoing.Modes.ENABLE_PHONEBOOK) > 0;

            // Stays 0 unless an incoming section exists and allows anonymous calls.
            Integer anyClc = 0;
            if (callFilter.getIncoming() != null)
            {
                anyClc = callFilter.getIncoming().getAllowAnonymousCalls() ? 1 : 0;
            }

            // The first argument comes from the preferences and the profile id is passed as text.
            // The values 0, 24*60*60*1000 = 86,400,000 and "1111111", and true, are identical for
            // both groups; only the blacklist flag differs.
            incomingGroup = new FilterGroup(prefs.isMMSIncomingSet(),
                    context.getString(R.string.mms_incoming_filter_group_name), "" + profileId, (long) 0,
                    (long) (24 * 60 * 60 * 1000), "1111111", true, isIncomingBlacklist);

            // The incoming group is marked incoming and SMS. For the anonymous-call flag below:
            // with anyClc 1, whitelist mode stores true and blacklist mode stores false; with
            // anyClc 0 the results are reversed.
            incomingGroup.setIsIncoming(true);
            incomingGroup.setIsOutgoing(false);
            incomingGroup.setIsSms(true);
            // in blacklist mode the stored flag is the inverse of the server's setting
            incomingGroup.setAllowAnonymousCalls(anyClc == 1 ? !isIncomingBlacklist : isIncomingBlacklist);
            incomingGroup.setIncludesTB(enablePhonebookIncoming);

            outgoingGroup = new FilterGroup(prefs.isMMSOutgoingSet(),
                    context.getString(R.string.mms_outgoing_filter_group_name), "" + profileId, (long) 0,
                    (long) (24 * 60 * 60 * 1000), "1111111", true, isOutgoingBlacklist);

            // The outgoing group is marked outgoing and not SMS, and it receives no anonymous-call
            // setting.
            outgoingGroup.setIsIncoming(false);
            outgoingGroup.setIsOutgoing(true);
            outgoingGroup.setIsSms(false);
            outgoingGroup.setIncludesTB(enablePhonebookOutgoing);

            // Both contact lists are built first and handed to the groups only afterwards.
            ArrayList<FilterGroupContact> incomingContacts = new ArrayList<FilterGroupContact>();
            ArrayList<FilterGroupContact> outgoingContacts = new ArrayList<FilterGroupContact>();

            // getEmptyIfNull turns a missing section or contact list into zero iterations. Each
            // contact yields one entry per number, so a contact with three numbers adds three
            // entries. Each entry holds the name, the number normalized by
            // MyUtil.normalizePhoneNumber, the raw number and the fixed values 3, 0 and
            // ALLOW_REQUEST.
            for (Contact current : MyUtil
                    .getEmptyIfNull(callFilter.getIncoming() == null ? null : callFilter.getIncoming().getContact()))
            {
                if (current != null && current.getPhoneNumber() != null)
                    for (String number : MyUtil.getEmptyIfNull(current.getPhoneNumber()))
                    {
                        incomingContacts.add(new FilterGroupContact(current.getName(), MyUtil.normalizePhoneNumber(
                                number, true), number, 3, 0,
                                ContactItem.ALLOW_REQUEST));
                    }
            }

            // The outgoing Contact type lives in its own package and is written fully qualified
            // because the incoming Contact is the imported one; entries are built the same way.
            for (de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.outgoing.Contact current : MyUtil
                    .getEmptyIfNull(callFilter.getOutgoing() == null ? null : callFilter.getOutgoing().getContact()))
            {
                if (current != null && current.getPhoneNumber() != null)
                    for (String number : MyUtil.getEmptyIfNull(current.getPhoneNumber()))
                    {
                        outgoingContacts.add(new FilterGroupContact(current.getName(), MyUtil.normalizePhoneNumber(
                                number, true), number, 3, 0,
                                ContactItem.ALLOW_REQUEST));
                    }
            }

            // The contacts are set before updateInDB so that they are part of the saved group.
            incomingGroup.setContacts(incomingContacts);
            incomingGroup.updateInDB(context);

            outgoingGroup.setContacts(outgoingContacts);
            outgoingGroup.updateInDB(context);

            // getId is read only after updateInDB, so the preferences receive each group's id as
            // it stands after saving.
            prefs.setMMSIncomingId(incomingGroup.getId());
            prefs.setMMSOutgoingId(outgoingGroup.getId());

            // Both entries use the same code 41. The "callfilter error" part is true when that
            // direction was missing from the received data.
            if (prefs.getMMSLogDetails())
            {
                String messageOut = "MMS OutgoingFilter: is blacklist: " + isOutgoingBlacklist + " ServerMode: "
                        + outgoingMode + " callfilter error: " + (callFilter.getOutgoing() == null);
                WatcherService.insertLogEntry(context, 41, messageOut, true, 0);

                String messageIn = "MMS IncomingFilter: is blacklist: " + isIncomingBlacklist + " ServerMode: "
                        + incomingMode + " callfilter error: " + (callFilter.getIncoming() == null);
                WatcherService.insertLogEntry(context, 41, messageIn, true, 0);
            }
        }
        else if (prefs.getMMSLogDetails())
            WatcherService.insertLogEntry(context, 41, "no call filter received", true, 0);
    }
}
