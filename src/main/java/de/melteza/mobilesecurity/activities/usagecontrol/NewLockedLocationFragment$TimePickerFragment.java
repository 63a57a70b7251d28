/*
 * Shows a 24-hour time picker for either the start or the end time of a NewLockedLocationFragment,
 * chosen by the owner's startTimeSelected flag. The initial hour and minute come from the fragment
 * arguments, and the picked time goes to the owner's startTimeListener or endTimeListener. The
 * owner is kept in a field and as the target fragment; after re-creation the flag is put back from
 * the "startTimeSelected" argument, defaulting to true.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;

import java.util.Calendar;

public class NewLockedLocationFragment$TimePickerFragment extends DialogFragment {
    NewLockedLocationFragment owner;
    public NewLockedLocationFragment$TimePickerFragment() {
        this(null);
    }
    public NewLockedLocationFragment$TimePickerFragment(NewLockedLocationFragment owner) {
        super();
        this.owner = owner;
        setTargetFragment(owner, 0);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Re-created through the empty constructor, the picker finds its owner as the target and
        // tells it again which field it was opened for.
        if (owner == null) {
            owner = (NewLockedLocationFragment) getTargetFragment();
            owner.startTimeSelected = getArguments().getBoolean("startTimeSelected", true);
        }
        final Calendar c = Calendar.getInstance();
        // A missing "hour" or "minute" argument reads as 0, so the picker would open at 00:00.
        int hour = getArguments().getInt("hour");
        int minute = getArguments().getInt("minute");
        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), owner.startTimeSelected ? owner.startTimeListener : owner.endTimeListener, hour, minute, true);
        dialog.setTitle(owner.startTimeSelected ? getString(R.string.start_time) : getString(R.string.end_time));
        TextView tv = new TextView(getActivity());
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tv.setTextSize(20);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setText(owner.startTimeSelected ? getString(R.string.start_time) : getString(R.string.end_time));
        // The custom title view replaces the plain title set above, showing the same text in bold.
        dialog.setCustomTitle(tv);
        dialog.getWindow().getAttributes().windowAnimations = R.style.WipeDialogAnimation;
        return dialog;
    }
}
