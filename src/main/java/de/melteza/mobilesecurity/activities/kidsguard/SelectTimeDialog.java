/*
 * A dialog fragment that receives an app identifier through its arguments, reads it back in
 * onCreate and shows an AlertDialog with an inflated layout whose positive, negative and cancel
 * listeners are given this fragment.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class SelectTimeDialog extends DialogFragment {
    public static String APP_IDENTIFIER = "APP_IDENTIFIER";
    public String appIdentifier;
    public Fragment gridFragment;

    /**
     * Putting the identifier in the arguments rather than a field lets the framework restore it
     * when it re-creates the dialog.
     */
    static SelectTimeDialog newInstance(String appIdentifier) {
        SelectTimeDialog d = new SelectTimeDialog();
        Bundle args = new Bundle();
        args.putString(APP_IDENTIFIER, appIdentifier);
        d.setArguments(args);
        return d;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so appIdentifier is set before the listeners are
        // created.
        this.appIdentifier = getArguments().getString(APP_IDENTIFIER);
    }


    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflate the dialog layout
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(2130903119, null);
        Context ctx = getActivity().getApplicationContext();
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(ctx);
        // Build the dialog
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(2131165805)
                .setView(dialogLayout)
                .setPositiveButton(2131165675, new TermsClickListener2(this, dialogLayout, prefs, ctx))
                .setNegativeButton(2131165642, new FaqClickListener2(this))
                .setOnCancelListener(new ContactClickListener2(this)).create();

        // A touch outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
