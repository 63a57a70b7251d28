package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.melteza.AppControlPreferences;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The security question settings' save button: their case of the R8-merged
 * DispatchingClickListener (its kind 23), split out so that the security question settings can be
 * built without the merged class.
 */
public final class SecurityQuestionSaveClickListener implements View.OnClickListener {
    public final Object target;

    public SecurityQuestionSaveClickListener(SubSettingsAppControlSecurityQuestionFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubSettingsAppControlSecurityQuestionFragment subSettingsAppControlSecurityQuestionFragment = (SubSettingsAppControlSecurityQuestionFragment) this.target;
        AppControlSecurityQuestionBinding questionBinding = subSettingsAppControlSecurityQuestionFragment.getBinding();
        if ((questionBinding != null ? questionBinding.answerInput.getText() : null) != null) {
            AppControlSecurityQuestionBinding questionBinding2 = subSettingsAppControlSecurityQuestionFragment.getBinding();
            String answerText = String.valueOf(questionBinding2 != null ? questionBinding2.answerInput.getText() : null);
            // The answer and question are saved only when the PIN was confirmed, the
            // answer is non-empty and a question was picked (index not -1). The screen closes in
            // every case once text exists.
            if (subSettingsAppControlSecurityQuestionFragment.getHasQuestion() && answerText.length() > 0) {
                int selectedQuestion = subSettingsAppControlSecurityQuestionFragment.getSelectedQuestion();
                if (selectedQuestion != -1) {
                    AppControlPreferences appControlPreferences = subSettingsAppControlSecurityQuestionFragment.getAppControlPreferences();
                    if (appControlPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appControlPreferences");
                        throw null;
                    }
                    SharedPreferences.Editor editor = appControlPreferences.preferences().edit();
                    editor.putInt(appControlPreferences.getContext().getString(R.string.appcontrol_pref_select_security_question), selectedQuestion);
                    editor.apply();
                    AppControlPreferences appControlPreferences2 = subSettingsAppControlSecurityQuestionFragment.getAppControlPreferences();
                    if (appControlPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appControlPreferences");
                        throw null;
                    }
                    // The answer is stored lower-cased with spaces and line breaks removed
                    String lowerCased = answerText.toLowerCase(Locale.getDefault());
                    String answer = lowerCased.replace(" ", "").replace("\n", "");
                    SharedPreferences.Editor editor2 = appControlPreferences2.preferences().edit();
                    editor2.putString(appControlPreferences2.getContext().getString(R.string.appcontrol_pref_security_answer), answer);
                    editor2.apply();
                }
            }
            NavHostFragment.findNavController(subSettingsAppControlSecurityQuestionFragment).navigateUp();
        }
    }
}
