/*
 * Shows one of two dialogs about the current Wi-Fi network, chosen from intent extras: an attack
 * warning, or a question whether a newly seen network should be trusted. onCreate copies the
 * extras into fields and calls showDialog, which builds the dialog in onCreateDialog. Only the
 * attack dialog is stored in the dialog field, and onCreate then wires its checkbox to the ignore
 * button. addQueriedNetwork and addTrustedNetwork append a network key, SSID and BSSID joined by a
 * dollar sign, to backslash-terminated lists kept in the preferences.
 */
package de.melteza.mobilesecurity.activities.antiphishing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class ArpWarning extends GdActivity
{

    /**
     * Selects the dialog: true shows the trust question with id 2, while false or a missing extra
     * shows the attack warning with id 1.
     */
    private boolean newNetwork = false;
    public final static String EXTRA_NEW_NETWORK = "NEW_NETWORK";
    public final static String EXTRA_SSID = "EXTRA_SSID";
    public final static String EXTRA_BSSID = "EXTRA_BSSID";
    public final static String EXTRA_BSSID_ANALYSIS = "EXTRA_BSSID_ANALYSIS";

    /**
     * Stays null when the extra is missing, in which case the network key and the message contain
     * the text null.
     */
    String ssid = null;
    String bssid = null;

    /**
     * Switches the attack dialog's message and checkbox text to their BSSID variants.
     */
    boolean bssidAnalysis = false;

    /**
     * Set only by case 1 of onCreateDialog; onCreate uses it to reach that dialog's button and
     * checkbox.
     */
    private AlertDialog dialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.empty_layout);

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            if(extras.containsKey(EXTRA_NEW_NETWORK))
            {
                newNetwork = extras.getBoolean(EXTRA_NEW_NETWORK);
            }
            if(extras.containsKey(EXTRA_SSID))
            {
                ssid = extras.getString(EXTRA_SSID);
            }
            if(extras.containsKey(EXTRA_BSSID))
            {
                bssid = extras.getString(EXTRA_BSSID);
            }
            if(extras.containsKey(EXTRA_BSSID_ANALYSIS))
            {
                bssidAnalysis = extras.getBoolean(EXTRA_BSSID_ANALYSIS);
            }
            
        }

        if(newNetwork)
        {
            // The first time an id is used, showDialog calls onCreateDialog before returning, so
            // dialog has already been assigned or cleared when the check below runs.
            showDialog(2);
        }
        else
        {
            showDialog(1);
        }
        if(dialog != null)
        {
            // The ignore button starts disabled; ArpCheckedListener receives the button so that
            // checking the box can change its state.
            Button defaultButton = dialog.getButton(Dialog.BUTTON_NEGATIVE);

            defaultButton.setEnabled(false);

            CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.arp_warning_query);
            checkBox.setOnCheckedChangeListener(new ArpCheckedListener(this, defaultButton));

        }
    }

    @Override
    protected AlertDialog onCreateDialog(int id)
    {
        WatcherService.logArpLine(this, "Dialog: " + ((id == 2) ? "query" : "attack"));
        WatcherService.logArpLine(this, "Dialog: " + ((id == 2) ? "query" : "attack"));

        AlertDialog alertDialog = null;

        // Key used in the stored network lists, e.g. SSID Home and BSSID aa:bb give Home$aa:bb.
        String network = ssid + "$" + bssid;
        // Cleared first so that building the trust question never leaves an earlier attack dialog
        // in the field for onCreate to touch.
        this.dialog = null;
        switch (id)
        {
        case 1:
            // newSpoofing
        {
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.dialog_check, null);
            WatcherService.logArpLine(this, "Building dialog");
            WatcherService.logArpLine(this, "BSSID analysis: " + bssidAnalysis);
            WatcherService.logArpLine(this, "Network: " + network);

            // setCancelable(false), together with setCanceledOnTouchOutside below, leaves exit and
            // ignore as the only ways out; the ignore listener is given the inflated layout that
            // holds the checkbox.
            alertDialog = this.dialog = new AlertDialog.Builder(this).setTitle(R.string.warning).setView(layout).setMessage(bssidAnalysis? R.string.arp_warning_bssid : R.string.arp_warning_attack)
                    .setPositiveButton(R.string.arp_warning_exit, new ArpConfirmListener(this))
                    .setNegativeButton(R.string.arp_warning_ignore, new ArpDismissListener(this, layout)).setCancelable(false).create();

              CheckBox checkBox = (CheckBox) layout.findViewById(R.id.arp_warning_query);
            if(bssidAnalysis)
            {
              checkBox.setText(getApplicationContext().getString(R.string.arp_warning_skip_bssid));
            }
            else
            {
              checkBox.setText(getApplicationContext().getString(R.string.arp_warning_skip));
            }

            alertDialog.setCanceledOnTouchOutside(false);
            break;
        }
        case 2:
            // newNetwork
        {
            // Back cancels this dialog and goes to QueryCancelListener, but an outside tap does
            // not; the yes and no listeners each receive the network key.
            alertDialog = new AlertDialog.Builder(this).setTitle(R.string.arp_warning_query_title)
                    .setMessage(getApplicationContext().getString(R.string.arp_warning_query_message) + "\n" + ssid + "  " + bssid)
                    .setPositiveButton(R.string.yes, new QueryAcceptListener(this, network))
                    .setNegativeButton(R.string.no, new QueryRejectListener(this, network))
                    .setCancelable(true)
                    .setOnCancelListener(new QueryCancelListener(this))
                    .create();
            alertDialog.setCanceledOnTouchOutside(false);


            break;
        }
        }

        return alertDialog;
    }

    final void addQueriedNetwork(MobileSecurityPreferences preferences, String network)
    {
        WatcherService.logArpLine(this, "Add to queried networks: " + network);
        // A backslash is prefixed to the stored text so only whole entries match: with stored text
        // Home$aa\ the search text is \Home$aa\, so adding Home$aa finds \Home$aa\ and is skipped,
        // while adding Home looks for \Home\, finds nothing and is appended.
        if (!(("\\" + preferences.getQueriedNetworks()).contains("\\" + network + "\\")))
        {
            preferences.setQueriedNetworks(preferences.getQueriedNetworks() + network + "\\");
        }
        WatcherService.logArpLine(this, "Queried networks: " + preferences.getQueriedNetworks());
    }

    final void addTrustedNetwork(MobileSecurityPreferences preferences, String network)
    {
        WatcherService.logArpLine(this, "Add to trusted networks: " + network);
        // Same whole-entry check as addQueriedNetwork, applied to the trusted list.
        if (!(("\\" + preferences.getTrustedNetworks()).contains("\\" + network + "\\")))
        {
            preferences.setTrustedNetworks(preferences.getTrustedNetworks() + network + "\\");
        }
        WatcherService.logArpLine(this, "Trusted networks: " + preferences.getTrustedNetworks());
    }

}
