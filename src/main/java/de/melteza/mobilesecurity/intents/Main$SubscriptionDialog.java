/*
 * Builds a dialog fragment holding an alert whose title and message come from the app_name and
 * subscription_expired strings after app-name replacement, with one OK button handled by a
 * SubscriptionDialogClickListener given this fragment.
 */
package de.melteza.mobilesecurity.intents;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

public class Main$SubscriptionDialog extends DialogFragment {

	public static String TAG = "TAG";

	public static Main$SubscriptionDialog newInstance() {
		Main$SubscriptionDialog f = new Main$SubscriptionDialog();
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder =
				new AlertDialog.Builder(getActivity());

		builder.setTitle(MyUtil.getStringAppNameReplaced(getActivity(), R.string.app_name));
		// An icon id of 0 shows no title icon.
		builder.setIcon(0);
		builder.setCancelable(false);
		// The neutral button is the only button, so OK is the one action offered.
		builder.setNeutralButton(getActivity().getString(R.string.ok), new SubscriptionDialogClickListener(this));
		builder.setMessage(MyUtil.getStringAppNameReplaced(getActivity(), R.string.subscription_expired));


		// Create the AlertDialog object and return it
		return builder.create();
	}


}
