package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recovery e-mail settings' save button: their case of the R8-merged DispatchingClickListener
 * (its kind 22), split out so that the recovery e-mail settings can be built without the merged
 * class.
 */
public final class RecoveryEmailSaveClickListener implements View.OnClickListener {
    public final Object target;

    public RecoveryEmailSaveClickListener(SubSettingsAppControlRecoveryEmailFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubSettingsAppControlRecoveryEmailFragment subSettingsAppControlRecoveryEmailFragment = (SubSettingsAppControlRecoveryEmailFragment) this.target;
        AppControlRecoveryEmailBinding recoveryEmailBinding = subSettingsAppControlRecoveryEmailFragment.getBinding();
        Editable emailText;
        if (recoveryEmailBinding != null) {
            emailText = ((TextInputEditText) recoveryEmailBinding.emailInput).getText();
        } else {
            emailText = null;
        }
        // With no text, nothing is saved and the screen stays open.
        if (emailText != null) {
            // appControlPreferences must be initialized here even though only
            // commonPreferences is written.
            if (subSettingsAppControlRecoveryEmailFragment.getAppControlPreferences() == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appControlPreferences");
                throw null;
            }
            SecurePreferences emailPreferences = subSettingsAppControlRecoveryEmailFragment.getCommonPreferences();
            emailPreferences.setRecoveryEmail(emailText.toString());
            NavHostFragment.findNavController(subSettingsAppControlRecoveryEmailFragment).navigateUp();
        }
    }
}
