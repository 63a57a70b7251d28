/*
 * Base for background privacy jobs: before the work starts it shows a non-cancelable indeterminate
 * spinner with a message from getDialogMessage, and it dismisses the spinner when the Long result
 * arrives. Subclasses implement doInBackground and getDialogMessage.
 */
package de.melteza.mobilesecurity.privacy;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public abstract class PrivacyTask<Param> extends AsyncTask<Param, Integer, Long> {

	private ProgressDialog progressDialog;
	private Context context;

	protected abstract String getDialogMessage(Context context);

	protected PrivacyTask(Context context) {
		this.context = context;
	}

	/**
	 * Null until onPreExecute runs, so the progress and post-execute callbacks rely on that order.
	 */
	protected ProgressDialog getDialog() {
		return progressDialog;
	}

	protected Context getContext() {
		return context;
	}

	@Override
	protected void onPostExecute(Long result) {
		getDialog().dismiss();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// Only the first progress value is used.
		getDialog().setProgress((int) (values[0]));
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(getContext());
		getDialog().setProgressStyle(ProgressDialog.STYLE_SPINNER);
		getDialog().setIndeterminate(true);
		getDialog().setMessage(getDialogMessage(getContext()));
		getDialog().setCancelable(false);
		getDialog().show();
	}

}
