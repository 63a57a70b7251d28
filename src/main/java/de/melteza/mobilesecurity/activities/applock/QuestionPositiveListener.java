package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;

/**
 * ProtectApp's security question, OK: the right answer (case and surrounding blanks aside)
 * unlocks the protected app as the password does.
 */
class QuestionPositiveListener implements DialogInterface.OnClickListener {
    private final ProtectApp activity;

    QuestionPositiveListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditText answer = (EditText) activity.hintDialog.findViewById(R.id.edittext_security_answer);
        String given = answer == null ? "" : answer.getText().toString().trim();
        String expected = activity.prefs.getAppProtectionAnswer();
        if (given.length() > 0 && expected != null && given.equalsIgnoreCase(expected.trim())) {
            PasswordSubmitListener.unlock(activity);
        } else {
            if (answer != null)
                answer.setText("");
            Toast.makeText(activity, R.string.wrong_answer, Toast.LENGTH_SHORT).show();
        }
    }
}
