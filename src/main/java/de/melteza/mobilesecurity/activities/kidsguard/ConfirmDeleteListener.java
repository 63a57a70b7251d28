package de.melteza.mobilesecurity.activities.kidsguard;

import android.os.AsyncTask;

/**
 * A password entry in the kids guard's password dialog that is not the parents' password: the
 * entry is wiped after a wait (under a progress dialog) that grows by a second with every wrong
 * try (KidsGuardFragment.counter). With correct true the wait is skipped and the kids guard is left.
 */
final class ConfirmDeleteListener extends AsyncTask<Void, Void, Void> {
	private final KidsGuardFragment fragment;
	private final boolean correct;

	ConfirmDeleteListener(KidsGuardFragment fragment, boolean correct) {
		this.fragment = fragment;
		this.correct = correct;
	}

	@Override
	protected void onPreExecute() {
		if (!correct) {
			KidsGuardFragment.counter++;
			fragment.showDialog(6);
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (!correct) {
			try {
				Thread.sleep(1000L * KidsGuardFragment.counter);
			} catch (InterruptedException e) {
				// the entry is wiped at once
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
			fragment.progressDialog.dismiss();
		}
		if (correct) {
			fragment.exitKidsGuard();
		} else if (NumpadHelper.inputDisplay != null) {
			NumpadHelper.inputDisplay.setText("");
			NumpadHelper.setDots();
		}
	}
}
