/*
 * Builds one of several information dialogs about accessibility and app-lock setup, choosing the
 * text and buttons from a DialogType stored in the arguments. newInstance records the type as its
 * ordinal, together with a request code and a target fragment. onCreateDialog decodes the ordinal
 * and delegates to one of four builder helpers, whose button listeners receive this fragment.
 * openAccessibilitySettings opens the system accessibility settings so that the result goes to the
 * target fragment, or to the activity when there is none.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class AccessibilityInfoDialog extends DialogFragment {

    public static final String TAG = AccessibilityInfoDialog.class.getSimpleName();

    /**
     * The request code is stored twice: as the target request code, and under TARGET_REQUEST_CODE
     * in the arguments for openAccessibilitySettings.
     */
    public static AccessibilityInfoDialog newInstance(Fragment targetFragment, int requestCode, DialogType dialogType) {
        Bundle args = new Bundle();
        // Only the ordinal is stored, so reordering the DialogType constants changes which dialog
        // an existing argument bundle produces.
        args.putInt("TYPE_DATA", dialogType.ordinal());
        args.putInt("TARGET_REQUEST_CODE", requestCode);
        AccessibilityInfoDialog frag = new AccessibilityInfoDialog();
        frag.setArguments(args);
        frag.setTargetFragment(targetFragment, requestCode);
        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        Dialog dialog;
        // fromOrdinal throws for an out-of-range value, and every constant has a case, so the
        // default branch runs only if a constant is added without one.
        switch (DialogType.fromOrdinal(bundle.getInt("TYPE_DATA"))) {
            case ENABLE_ACCESSIBILITY_SERVICE:
                dialog = createMessageDialog(R.string.enable_accessibility_info);
                break;
            case ENABLE_ACCESSIBILITY_SERVICE_FOR_WEB_PROTECTION:
                dialog = createWebProtectionDialog(R.string.enable_accessibility_info);
                break;
            case ENABLE_APP_LOCK_LOLLIPOP:
                dialog = createMessageDialog(R.string.enable_app_lock_lollipop_info);
                break;
            case ENABLE_APP_LOCK_LOLLIPOP_FOR_MMS:
                dialog = createMessageDialog(R.string.enable_app_lock_lollipop_for_mms_info);
                break;
            case DISABLE_ACCESSIBILITY_SERVICE:
                dialog = createMessageDialog(R.string.disable_accessibility_info);
                break;
            case ACCESSIBILITY_SERVICE_DISABLED:
                dialog = createThreeButtonDialog(R.string.accessibility_service_disabled_info,
                        R.string.enable_button_label, R.string.accessibility_disabled_negative_label);
                break;
            case CHROME_INFO:
                dialog = createChromeInfoDialog();
                break;
            default:
                dialog = createMessageDialog(0);
        }
        
        return dialog;
    }

    private Dialog createMessageDialog(@StringRes int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(messageId)
                .setCancelable(false)
                .setTitle(R.string.information)
                .setPositiveButton(android.R.string.ok, new OkListener(this));
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Same as createMessageDialog except that the OK button gets OpenAccessibilitySettingsListener
     * instead of OkListener.
     */
    private Dialog createWebProtectionDialog(@StringRes int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(messageId)
                .setCancelable(false)
                .setTitle(R.string.information)
                .setPositiveButton(android.R.string.ok, new OpenAccessibilitySettingsListener(this));
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private Dialog createChromeInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with a null root because the view is handed to the dialog builder rather than
        // attached to a parent here.
        View checkBoxView = inflater.inflate(R.layout.checkbox_alert_dialog_layout, null);

        MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());
        CheckBox box = (CheckBox) checkBoxView.findViewById(R.id.checkbox);
        // The box starts unchecked every time the dialog is built. The listener receives the box
        // itself and the preferences object rather than a value captured now.
        box.setChecked(false);
        
        builder.setView(checkBoxView)
                .setTitle(R.string.information)
                .setMessage(R.string.chrome_info_msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        new ChromeInfoConfirmListener(this, box, prefs));
        
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Wires the given positive and negative labels to PositiveListener and NegativeListener;
     * onCreateDialog uses it for ACCESSIBILITY_SERVICE_DISABLED.
     */
    private Dialog createThreeButtonDialog(@StringRes int messageId, @StringRes int positiveId, @StringRes int negativeId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false)
                .setMessage(messageId)
                .setTitle(R.string.information)
                .setPositiveButton(positiveId, new PositiveListener(this))
                .setNegativeButton(negativeId, new NegativeListener(this));
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Package-private, so listeners in this package can call it. Starting through the target
     * fragment sends the result to that fragment's onActivityResult with the request code given to
     * newInstance; without a target, the hosting activity receives it.
     */
    final void openAccessibilitySettings() {
        Intent newIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        if (getTargetFragment() != null) {
            getTargetFragment().startActivityForResult(newIntent, getArguments().getInt("TARGET_REQUEST_CODE"));
        } else  {
            getActivity().startActivityForResult(newIntent, getArguments().getInt("TARGET_REQUEST_CODE"));
        }
    }

    public enum DialogType {
        DISABLE_ACCESSIBILITY_SERVICE,
        ENABLE_ACCESSIBILITY_SERVICE,
        ENABLE_ACCESSIBILITY_SERVICE_FOR_WEB_PROTECTION,
        ENABLE_APP_LOCK_LOLLIPOP,
        ENABLE_APP_LOCK_LOLLIPOP_FOR_MMS,
        ACCESSIBILITY_SERVICE_DISABLED,
        CHROME_INFO;

        static DialogType fromOrdinal(int ordinal) {
            final DialogType[] data = DialogType.values();
            // CHROME_INFO has ordinal 6 and is valid; 7 equals the number of constants and throws.
            if (ordinal < 0 || ordinal >= data.length) throw new IndexOutOfBoundsException();
            return data[ordinal];
        }
    }

}
