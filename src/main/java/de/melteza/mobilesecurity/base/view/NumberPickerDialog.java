/*
 * Shows an AlertDialog holding a NumberPicker whose five positions are labelled with the
 * IntervalDays day counts. newInstance stores title, message and range in the fragment arguments
 * and the callback in a field; onCreateDialog reads the arguments back, falling back to defaults
 * when missing, and wires the buttons. Confirming reports the picker, the initial index and the
 * chosen index to the callback, while cancelling reports nothing.
 */
package de.melteza.mobilesecurity.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;

public class NumberPickerDialog extends DialogFragment {
    private static final String DEFAULT_TITLE = "NumberPickerDialog";


    /**
     * Set only through newInstance and not stored in the arguments, unlike the other inputs.
     */
    private Callback callback;

    public static NumberPickerDialog newInstance(String title,
                                                 String message,
                                                 int currentValue,
                                                 int minValue,
                                                 int maxValue,
                                                 Callback callback) {

        NumberPickerDialog dialog = new NumberPickerDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("initialValue", currentValue);
        args.putInt("minValue", minValue);
        args.putInt("maxValue", maxValue);
        dialog.setArguments(args);
        dialog.setCallback(callback);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        final NumberPicker picker = new NumberPicker(context);

        // Defaults cover the five IntervalDays positions, 0 to 4, and apply when arguments are
        // missing.
        int minValue = 0;
        int maxValue = 4;
        int initialValue = 0;
        String title = DEFAULT_TITLE;
        String message = "";

        Bundle arguments = getArguments();
        if (arguments != null) {
            minValue = arguments.getInt("minValue", minValue);
            maxValue = arguments.getInt("maxValue", maxValue);
            initialValue = arguments.getInt("initialValue", initialValue);
            title = arguments.getString("title", title);
            message = arguments.getString("message", message);
        }

        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(initialValue);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are chosen by scrolling and not typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Labels are indexed by picker position, so position 2 shows "7", the SEVEN_DAYS entry
        // whose value is 2.
        picker.setDisplayedValues(new String[] {IntervalDays.ONE_DAY.displayValue,
                                                IntervalDays.THREE_DAYS.displayValue,
                                                IntervalDays.SEVEN_DAYS.displayValue,
                                                IntervalDays.FOURTEEN_DAYS.displayValue,
                                                IntervalDays.THIRTY_DAYS.displayValue});

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        // Copied into an effectively final local so the button lambda can capture it.
        int finalInitialValue = initialValue;
        dialogBuilder.setPositiveButton(R.string.numberpicker_positive_btn,
                (dialogInterface, i) -> {
                    if (callback != null) {
                        // Reports indexes, not day counts; e.g. moving from "1" to "14" passes
                        // oldValue 0 and newValue 3, which callers map through IntervalDays.
                        callback.onSetValue(picker, finalInitialValue, picker.getValue());
                    }
                });
        dialogBuilder.setNegativeButton(R.string.numberpicker_negative_btn,
                (dialogInterface, i) -> dialogInterface.cancel());

        dialogBuilder.setView(picker);

        return dialogBuilder.create();
    }

    private void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each entry ties a picker index (value) to its label and to a day count; e.g. THIRTY_DAYS is
     * index 4, label "30", actionCenterValue 30.
     */
    public enum IntervalDays {
        ONE_DAY(0,"1", 1),
        THREE_DAYS(1,"3", 3),
        SEVEN_DAYS(2,"7", 7),
        FOURTEEN_DAYS(3,"14", 14),
        THIRTY_DAYS(4,"30", 30);

        private final int value;
        /**
         * Read directly by onCreateDialog to build the picker labels; no getter exists for it.
         */
        private final String displayValue;
        private final int actionCenterValue;

        IntervalDays(int pValue, String pDisplayValue, int pActionCenterValue) {
            value = pValue;
            displayValue = pDisplayValue;
            actionCenterValue = pActionCenterValue;
        }

        public int getValue() {
            return value;
        }

        public int getActionCenterValue() {
            return actionCenterValue;
        }
    }

    public interface Callback {
        void onSetValue(NumberPicker numberPicker, int oldValue, int newValue);
    }
}
