/*
 * Builds an alert dialog that offers to delete or keep, with an explanation message and a title.
 * The confirm and cancel buttons each get a listener that is handed this fragment, and those
 * listeners handle the choice.
 */
package de.melteza.mobilesecurity.privacy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;

@SuppressWarnings({"EmptyMethod"})
public class ChangeAccountDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        HiddenEntryDisplayData entry = getArguments().getParcelable("entry");
        DetailSettings detailProtectionActivity = (DetailSettings) (getActivity().getSupportFragmentManager().findFragmentByTag("detail_settings"));


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.toggle_account_explanation))
                .setCancelable(false)
                .setTitle(R.string.toggle_account_title)
                .setPositiveButton(getString(R.string.toggle_account_confirm_del),
                        new ConfirmClickListener(this))
                .setNegativeButton(getString(R.string.toggle_account_confirm_keep),
                        new CancelClickListener(this));
        return builder.create();
    }


}
