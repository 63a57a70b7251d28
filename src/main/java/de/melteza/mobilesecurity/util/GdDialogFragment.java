/*
 * Dialog fragment that shows a progress dialog with a message, both chosen by its argument bundle,
 * and keeps its instance across configuration changes.
 */
package de.melteza.mobilesecurity.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class GdDialogFragment extends DialogFragment {

    public static final int PROGRESS_DIALOG = 1;
    public static final String DIALOG_ID = "DIALOG_ID";
    public static final String DIALOG_MESSAGE = "DIALOG_MESSAGE";
    private int dialogId;
    private String dialogMessage;

    /**
     * The bundle must hold DIALOG_ID and DIALOG_MESSAGE; onCreate reads them, so a fragment
     * created without arguments fails there.
     */
    public static GdDialogFragment newInstance(Bundle args) {
        GdDialogFragment fragment = new GdDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps dialogId and dialogMessage when the activity is recreated,
        // which is why onDestroyView needs its special case.
        setRetainInstance(true);
        dialogId = getArguments().getInt(DIALOG_ID);
        dialogMessage = getArguments().getString(DIALOG_MESSAGE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        // Only PROGRESS_DIALOG is handled; any other id returns null.
        if (dialogId == PROGRESS_DIALOG) {
            ProgressDialog p = new ProgressDialog(getActivity());
            p.setMessage(dialogMessage);
            p.setIndeterminate(true);
            // The user cannot cancel the dialog; key events go to GdDialogKeyListener, which is
            // given this fragment.
            p.setCancelable(false);
            p.setOnKeyListener(new GdDialogKeyListener(this));
            dialog = p;
        }

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        // clear the dismiss message so the retained dialog is not dismissed with the view
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }


}
