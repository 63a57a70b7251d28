package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.EmailClient;

/** The e-mail recovery's send button: the parents' password goes to their e-mail address; the password dialog comes back. */
final class HintPositiveClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	HintPositiveClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String email = fragment.preferences.getParentsAppProtectionEmail();
		EmailClient.sendInThread(fragment.getActivity().getApplicationContext(), email,
				fragment.getString(R.string.kidsguard_password_mail_subject),
				String.format(fragment.getString(R.string.kidsguard_password_mail_text), fragment.parentsPassword));
		fragment.showDialog(1);
	}
}
