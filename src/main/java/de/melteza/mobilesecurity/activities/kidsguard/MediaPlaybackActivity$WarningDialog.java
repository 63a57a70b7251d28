/*
 * Builds a dialog fragment whose title is the under_attack string run through
 * MyUtil.getStringAppNameReplaced, with extra_text as its message. Its one neutral button is
 * handled by a WarningDismissListener that is given this fragment.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

public class MediaPlaybackActivity$WarningDialog extends DialogFragment {

    public static MediaPlaybackActivity$WarningDialog newInstance() {
        MediaPlaybackActivity$WarningDialog f = new MediaPlaybackActivity$WarningDialog();
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(MyUtil.getStringAppNameReplaced(getActivity(),(R.string.under_attack)));
        builder.setIcon(0);
        // With setCancelable(false), the back key and touches outside the dialog do not close it,
        // so the user has to press the neutral button.
        builder.setCancelable(false);
        builder.setNeutralButton(getActivity().getString(R.string.closeddotted), new WarningDismissListener(this));
        builder.setMessage(getString(R.string.extra_text));
        return builder.create();
    }
}
