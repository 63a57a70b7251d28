/*
 * Builds and shows modal alert dialogs for update-server results, using GDDialogFragment with a
 * fixed title resource passed through MyUtil.getStringAppNameReplaced. The status overload of
 * showErrorDialog maps a numeric code to a message resource and hands off to the int and String
 * overloads. A few codes instead build dialogs with two buttons and their own listeners. Each int
 * overload resolves its resource and calls the matching String overload. Some variants call
 * show(), and others add the fragment through a transaction committed with
 * commitAllowingStateLoss, all under the tag "ERROR_DIALOG_TAG".
 */
package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;

import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.AccountManagementPre;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.util.MyUtil;

public class ServerDialog {


	/**
	 * Picks the dialog from the status code. Codes listed in the switch get their own message
	 * resource, and all others fall to a generic formatted message. Only case -3 returns null,
	 * even though it shows a dialog; every other path returns the fragment it created.
	 */
	public static DialogFragment showErrorDialog(FragmentActivity activity, ServerStatusListener retryListener,
			int responseStatusCode) {
		// internal request errors are shown as a generic error
		if (responseStatusCode < -99)
			responseStatusCode = -2;

		switch (responseStatusCode) {
		case 99999:
		case 5728:
			return showErrorDialog(activity,
					2131166312);
		case 99996:
			return showOkDialog(activity, 2131165645);
		case 99995:
			return showOkDialog(activity, 2131165646);
		case 5723:
			return showErrorDialog(activity, 2131165664);
		case 5707:
			return showErrorDialog(activity, 2131165655);
		case 5703:
			return showErrorDialog(activity, 2131165652);
		case 5711:
			return showErrorDialog(activity, 2131165649);
		case 5712:
			return showErrorDialog(activity, 2131165656);
		case 5709:
			return showErrorDialog(activity, 2131165663);
		case 5708:
			return showErrorDialog(activity, 2131165653);
		case 5118:
			return showErrorDialog(activity, 2131165651);
		case 5725:
			return showErrorDialog(activity, 2131165654);
		case 5721:
			return showErrorDialog(activity, 2131165666);
		case 5713:
			return showErrorDialog(activity, 2131165660);
		case 5714:
			return showErrorDialog(activity, 2131165665);
		case 5710:
			return showErrorDialog(activity, 2131165662);
		case 5726:
			return showErrorDialog(activity, 2131165661);
		case 5724:
			// Shows a two-button dialog: RetryListener wraps the caller's retryListener for the
			// first button, and DismissListener handles the second.
			FragmentManager fm = activity.getSupportFragmentManager();

			RetryListener retryListenerNew = new RetryListener(null, activity, retryListener);
			DismissListener dismissListener = new DismissListener(null);

			DialogFragment d = GDDialogFragment.newInstance(
					activity,
					MyUtil.getStringAppNameReplaced(activity,
							2131165680),
					activity.getString(2131165677),
					activity.getString(2131165675), activity
							.getString(2131165642), retryListenerNew, dismissListener, android.R.drawable.ic_dialog_alert);
			d.show(fm, "ERROR_DIALOG_TAG");
			// Not cancelable, so the dialog closes only through one of its buttons.
			d.setCancelable(false);
			return d;
		// The first button uses AccountManagementClickListener with AccountManagementPre.class,
		// and the second uses cancelListener. This case breaks out of the switch instead of
		// returning.
		case -3:
			FragmentManager fm3 = activity.getSupportFragmentManager();

			AccountManagementClickListener yesListener = new AccountManagementClickListener(activity, AccountManagementPre.class);
			new ServerStatusDialogListener(null, activity, retryListener);
			cancelListener cancelListener = new cancelListener(null);

			DialogFragment d3 = GDDialogFragment.newInstance(
					activity,
					MyUtil.getStringAppNameReplaced(activity,
							2131165680),
					activity.getString(2131165672),
					activity.getString(2131165668),
					activity.getString(2131165675), yesListener, cancelListener, android.R.drawable.ic_dialog_alert);
			d3.show(fm3, "ERROR_DIALOG_TAG");
			d3.setCancelable(false);
			break;
		case -7:
			return showErrorDialog(activity, 2131165650);
		case -6:
			return showErrorDialog(activity, 2131165648);
		case -5:
			return showErrorDialog(activity, 2131165673);
		case -4:
			return showErrorDialog(activity, 2131165674);
		case -2:
			return showErrorDialog(activity, 2131165670);
		default:
			// The code is turned into text and passed as the format argument, so 404 is formatted
			// as "404".
			return showErrorDialog(activity, activity
					.getString(2131165667, ""
							+ responseStatusCode));

		}
		// Reached only through the break in case -3.
		return null;

	}


	/**
	 * Same as the String overload below after resolving the message resource; the single button is
	 * handled by FinishOnOkListener, which is given the activity.
	 */
	public static DialogFragment showOkWithFinishDialog(FragmentActivity activity, int message) {
		return showOkWithFinishDialog(activity, MyUtil.getStringAppNameReplaced(activity, message));
	}

	public static DialogFragment showOkWithFinishDialog(FragmentActivity activity, String message) {
		FragmentManager fm = activity.getSupportFragmentManager();
		FinishOnOkListener listener = new FinishOnOkListener(activity);
		DialogFragment d = GDDialogFragment.newInstance(activity,
				MyUtil.getStringAppNameReplaced(activity, 2131165680),
				message, activity.getString(2131165675), listener);
		d.show(fm, "ERROR_DIALOG_TAG");
		d.setCancelable(false);
		return d;
	}

	public static DialogFragment showOkDialog(FragmentActivity activity, int message) {
		return showOkDialog(activity, MyUtil.getStringAppNameReplaced(activity, message));
	}

	/**
	 * show() can throw IllegalStateException, for example after the activity has saved its state.
	 * The exception is only logged, and the fragment is still returned and marked non-cancelable.
	 */
	public static DialogFragment showOkDialog(FragmentActivity activity, String message) {
		FragmentManager fm = activity.getSupportFragmentManager();
		OkListener listener = new OkListener(null);
		DialogFragment d = GDDialogFragment.newInstance(activity,
				MyUtil.getStringAppNameReplaced(activity, 2131165680),
				message, activity.getString(2131165675), listener);
		try {
			d.show(fm, "ERROR_DIALOG_TAG");
		} catch (IllegalStateException ex) {
			Log.d("EXCEPTION", ex.getMessage());
		}
		d.setCancelable(false);
		return d;
	}

	public static DialogFragment showErrorDialog(FragmentActivity activity, int message) {
		return showErrorDialog(activity, MyUtil.getStringAppNameReplaced(activity, message));
	}

	/**
	 * Adding through a transaction committed with commitAllowingStateLoss avoids that exception
	 * even after state has been saved, but the dialog may not survive a state restore.
	 */
	public static DialogFragment showErrorDialog(FragmentActivity activity, String message) {
		FragmentManager fm = activity.getSupportFragmentManager();
		ErrorDismissListener listener = new ErrorDismissListener();
		DialogFragment d = GDDialogFragment.newInstance(activity,
				MyUtil.getStringAppNameReplaced(activity, 2131165680),
				message, activity.getString(2131165675), listener);
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.add(d, "ERROR_DIALOG_TAG");
		transaction.commitAllowingStateLoss();
		return d;
	}
	
	/**
	 * The caller supplies the text and listener for the first button; the second button uses a
	 * fixed label resource and ErrorListener.
	 */
	public static DialogFragment showErrorDialog(FragmentActivity activity, String message, String buttonText,
			DialogInterface.OnClickListener listener) {
		FragmentManager fm = activity.getSupportFragmentManager();
		ErrorListener listenerDismiss = new ErrorListener();
		DialogFragment d = GDDialogFragment.newInstance(activity,
				MyUtil.getStringAppNameReplaced(activity, 2131165680),
				message, buttonText, activity.getString(2131165642), listener, listenerDismiss);
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.add(d, "ERROR_DIALOG_TAG");
		transaction.commitAllowingStateLoss();
		return d;
	}

	/**
	 * A cancelable dialog with one button that opens openUrl through OpenUrlListener.
	 */
	public static DialogFragment showOKWithRestartAndOpenUrl(
			FragmentActivity activity, String message, String openUrl) {

		FragmentManager fm = activity.getSupportFragmentManager();
		OpenUrlListener listener = new OpenUrlListener(activity, openUrl);
		new RestartListener();
		DialogFragment d = GDDialogFragment.newInstance(
				activity,
				MyUtil.getStringAppNameReplaced(activity,
						2131165680),
				message,
				activity.getString(2131165675),
				listener);
		d.setCancelable(true);
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.add(d, "ERROR_DIALOG_TAG");
		transaction.commitAllowingStateLoss();
		return d;

	}

	/**
	 * A cancelable dialog with two buttons: the first opens openUrl through OpenUrlListener, and
	 * the second uses CancelUrlListener.
	 */
	public static DialogFragment showOKCancelAndOpenUrl(FragmentActivity activity,
			String message, String openUrl) {

		OpenUrlListener listener = new OpenUrlListener(activity, openUrl);
		CancelUrlListener listenerDismiss = new CancelUrlListener();
		FragmentManager fm = activity.getSupportFragmentManager();
		new OpenUrlListener(activity, openUrl);
		DialogFragment d = GDDialogFragment.newInstance(
				activity,
				MyUtil.getStringAppNameReplaced(activity,
						2131165680),
				message,
				activity.getString(2131165675),
				activity.getString(2131165642), listener, listenerDismiss);
		d.setCancelable(true);
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.add(d, "ERROR_DIALOG_TAG");
		transaction.commitAllowingStateLoss();
		return d;
	}
}
