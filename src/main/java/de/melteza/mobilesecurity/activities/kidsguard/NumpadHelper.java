/*
 * Wires a numeric keypad inside a given view. Each digit button appends its digit to inputDisplay,
 * and dotsDisplay mirrors the entry either as asterisks or as the plain digits, depending on
 * showDots. Both TextViews are held in static fields, so initNumpad must run before appendDigit or
 * setDots, and a later initNumpad call rebinds the helper to the newest view. Cancel and delete
 * get their own listener classes, and delete has both a click and a long-click handler.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;

public class NumpadHelper {
    /**
     * Package-visible, so the listener classes in this package can read and change the entry.
     */
    static TextView inputDisplay;
    private static TextView dotsDisplay;
    /**
     * A change takes effect at the next setDots call.
     */
    public static boolean showDots = true;

    /**
     * Sets all the buttons
     */
    public static void initNumpad(View view) {
        inputDisplay = (TextView) view.findViewById(R.id.inputDisplay);
        dotsDisplay = (TextView) view.findViewById(R.id.dotsDisplay);

		Button number0Button = (Button) view.findViewById(R.id.number0Button);
		number0Button.setOnClickListener(new NumpadKeyZeroListener());
        Button number1Button = (Button) view.findViewById(R.id.number1Button);
        number1Button.setOnClickListener(new NumpadKeyOneListener());

        Button number2Button = (Button) view.findViewById(R.id.number2Button);
        number2Button.setOnClickListener(new NumpadKeyTwoListener());

        Button number3Button = (Button) view.findViewById(R.id.number3Button);
        number3Button.setOnClickListener(new NumpadKeyThreeListener());

        Button number4Button = (Button) view.findViewById(R.id.number4Button);

        number4Button.setOnClickListener(new NumpadKeyFourListener());

        Button number5Button = (Button) view.findViewById(R.id.number5Button);

        number5Button.setOnClickListener(new NumpadKeyFiveListener());

        Button number6Button = (Button) view.findViewById(R.id.number6Button);

        number6Button.setOnClickListener(new NumpadKeySixListener());

        Button number7Button = (Button) view.findViewById(R.id.number7Button);
        number7Button.setOnClickListener(new NumpadKeySevenListener());

        Button number8Button = (Button) view.findViewById(R.id.number8Button);
        number8Button.setOnClickListener(new NumpadKeyEightListener());

        Button number9Button = (Button) view.findViewById(R.id.number9Button);
        // The nine key uses an inline listener that calls appendDigit directly.
        number9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendDigit("9");
            }
        });
		
		Button cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new NumpadCancelListener());
        Button eraseButton = (Button) view.findViewById(R.id.deleteButton);

        eraseButton.setOnClickListener(new NumpadDeleteClickListener());
        eraseButton.setOnLongClickListener(new NumpadDeleteLongClickListener());
        // Both displays start empty on every initNumpad call.
        inputDisplay.setText("");
        dotsDisplay.setText("");

        // Disabled so the entry can change only through the buttons, and no transformation is set,
        // so the raw digits are stored as typed.
        inputDisplay.setEnabled(false);
        inputDisplay.setTransformationMethod(null);
    }

    /**
     * Appends the digit to the text and sets the dots in the case of hidden digits
     * @param digit
     */
    static void appendDigit(String digit) {
    	vibrate(inputDisplay);
    	// The key press vibrates and the digit is added whether or not showDots is set.
    	inputDisplay.setText(inputDisplay.getText() + digit);
    	setDots();
    }
    
    public static void vibrate(View view) {
    	Vibrator v = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    	// A short 24 millisecond buzz for each key press.
    	v.vibrate(24);
    }
    
    public static void setDots() {
    	// The mask is rebuilt from scratch on each call. For example, the entry 123 gives three
    	// asterisks, and an empty entry gives a single space rather than nothing.
    	dotsDisplay.setText("");
    	if (showDots) {
    		for (int i = 0; i < inputDisplay.getText().length(); i++) {
    			dotsDisplay.setText(dotsDisplay.getText() + "*");
    		}
    		if (inputDisplay.getText().length() == 0) {
    			dotsDisplay.setText(" ");
    		}
    	} else {
    		// With showDots off, the digits are copied as they are.
    		dotsDisplay.setText(inputDisplay.getText());
    	}
    }
}
