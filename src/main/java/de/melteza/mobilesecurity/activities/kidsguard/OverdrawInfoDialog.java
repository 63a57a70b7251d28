package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;

/**
 * Non-cancelable info message whose OK button goes to OverdrawOkListener.
 */
public class OverdrawInfoDialog extends DialogFragment {
	
	public static final int ENABLE_OVERDRAW_PERMISSION = 50;
	
	private int type;
	OverdrawInfoDialog$OverdrawInfoDialogInterface listener;
	
	public OverdrawInfoDialog(OverdrawInfoDialog$OverdrawInfoDialogInterface listener, int type) {
		this.listener = listener;
		this.type = type;
		Bundle args = new Bundle();
		args.putInt("type", type);
		setArguments(args);
	}
	
	/**
	 * Needed when the system re-creates the fragment; the listener is then null and type comes
	 * back from the arguments.
	 */
	public OverdrawInfoDialog() {
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (getArguments() != null) {
			type = getArguments().getInt("type");
		}
		// Any type other than ENABLE_OVERDRAW_PERMISSION leaves the message resource id at 0.
		int titleText = 0;
		switch (type) {
		case ENABLE_OVERDRAW_PERMISSION:
			titleText = R.string.apply_overdraw_info; 
			break;
		}
		
	    // Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	    builder.setMessage(titleText)
	           .setCancelable(false)
	           .setPositiveButton(android.R.string.ok, new OverdrawOkListener(this));
	    // Create the AlertDialog object and return it
	    return builder.create();
	}
}
