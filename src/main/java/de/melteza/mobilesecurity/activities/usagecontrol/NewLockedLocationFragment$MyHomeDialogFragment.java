/*
 * Shows a non-cancelable alert with the lockscreen title and an HTML-formatted message, whose OK
 * button is handled by a ConfirmDeleteListener given this dialog. The owning
 * NewLockedLocationFragment is kept both in a field and as the target fragment.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Html;

import de.melteza.mobilesecurity.R;

public class NewLockedLocationFragment$MyHomeDialogFragment extends DialogFragment {
    NewLockedLocationFragment owner;
    Context context = getActivity();

    public NewLockedLocationFragment$MyHomeDialogFragment() {
        this(null);
    }

    public NewLockedLocationFragment$MyHomeDialogFragment(NewLockedLocationFragment owner) {
        super();
        this.owner = owner;
        setTargetFragment(owner, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Re-created through the empty constructor, the dialog finds its owner as the target.
        if (owner == null) {
            owner = (NewLockedLocationFragment) getTargetFragment();
        }

        // With setCancelable(false), the OK button is the only way to close the dialog.
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.lockscreen_title).setMessage(Html.fromHtml(getString(R.string.lockscreen_message))).setCancelable(false)
                .setPositiveButton(R.string.ok, new ConfirmDeleteListener(this))
                .create();
    }
}
