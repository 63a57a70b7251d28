/*
 * Dialog for choosing an unlock time for one app in DenialFragment's list. newInstance packs the
 * app identifier, the current time and the label into the fragment arguments, and onCreate reads
 * them back. onCreateDialog then builds an AlertDialog whose confirm, cancel and dismiss listeners
 * each receive this dialog. The radio button matching the current time starts out checked.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public class DenialFragment$SelectTimeDialog extends DialogFragment {
    public String appLabel;
    public DenialFragment fragment;
    public String itemIdentifier;
    public int time;

    /**
     * Values go into the arguments Bundle rather than constructor parameters, so they survive when
     * the system recreates the dialog.
     */
    static DenialFragment$SelectTimeDialog newInstance(String identifier, int time, String appLabel) {
        DenialFragment$SelectTimeDialog dialog = new DenialFragment$SelectTimeDialog();
        Bundle args = new Bundle();
        args.putString(DenialFragment.identifierKey, identifier);
        args.putInt(DenialFragment.timeKey, time);
        args.putString(DenialFragment.appLabelKey, appLabel);
        dialog.setArguments(args);
        return dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.itemIdentifier = getArguments().getString(DenialFragment.identifierKey);
        // Looks up the owning DenialFragment by the tag DenialFragment.class.getName(); the field
        // is null unless the fragment was added under that tag.
        this.fragment = (DenialFragment) getActivity().getSupportFragmentManager().findFragmentByTag(DenialFragment.class.getName());
        this.time = getArguments().getInt(DenialFragment.timeKey);
        this.appLabel = getArguments().getString(DenialFragment.appLabelKey);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(2130903086, null);
        // The confirm listener gets the inflated view so it can read which radio button is
        // checked.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(2131166331).setView(dialogView).setPositiveButton(2131165675, new SelectTimeConfirmListener(this, dialogView)).setNegativeButton(2131165642, new SelectTimeCancelListener(this)).setOnCancelListener(new SelectTimeDismissListener(this)).create();
        ((TextView) dialogView.findViewById(2131624207)).setText(String.format(getString(2131166330), new Object[]{this.appLabel}));

        // Both -1 and any unlisted value check the same first button; for example, a stored 45
        // looks the same as -1.
        switch (this.time) {
            case -1:
                ((RadioButton) dialogView.findViewById(2131624209)).setChecked(true);
                break;
            case 15:
                ((RadioButton) dialogView.findViewById(2131624210)).setChecked(true);
                break;
            case 30:
                ((RadioButton) dialogView.findViewById(2131624211)).setChecked(true);
                break;
            case 60:
                ((RadioButton) dialogView.findViewById(2131624212)).setChecked(true);
                break;
            case 120:
                ((RadioButton) dialogView.findViewById(2131624213)).setChecked(true);
                break;
            case 240:
                ((RadioButton) dialogView.findViewById(2131624214)).setChecked(true);
                break;
            default:
                ((RadioButton) dialogView.findViewById(2131624209)).setChecked(true);
                break;
        }
        return dialog;
    }
}
