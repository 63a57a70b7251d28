package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;

/** The security question's OK button: the parents' answer (any case) leaves the kids guard like their password; another answer goes back to the password dialog. */
final class QuestionPositiveClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	QuestionPositiveClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		EditText answerField = (EditText) fragment.questionDialog.findViewById(R.id.answer);
		String answer = answerField != null ? answerField.getText().toString().trim() : "";
		if (!"".equals(answer) && answer.equalsIgnoreCase(fragment.preferences.getParentsAppProtectionAnswer().trim())) {
			fragment.teenagerToggle.setChecked(false);
			fragment.exitKidsGuard();
		} else {
			Toast.makeText(fragment.getActivity(), R.string.kidsguard_wrong_answer, Toast.LENGTH_SHORT).show();
			fragment.showDialog(1);
		}
	}
}
