/*
 * Shows alert dialogs for server results through GDDialogFragment. Each helper builds a dialog
 * with the same app-name title resource, a message and one or two buttons with listeners, shows it
 * under ERROR_DIALOG_TAG on the activity's support FragmentManager and returns it. The code-based
 * showErrorDialog maps a status code to a message resource and delegates to showErrorDialog or
 * showOkDialog; it builds two-button dialogs itself only for -3 and 5724. Helpers differ in the
 * listeners they attach and in cancelability: those calling setCancelable(false) cannot be closed
 * by back press or an outside touch.
 */
package de.melteza.mobilesecurity.updateserverconnection.util;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.AccountManagementPre;
import de.melteza.mobilesecurity.updateserverconnection.conn.ServerStatusListener;
import de.melteza.mobilesecurity.util.MyUtil;

public class ServerDialog {

    /**
     * Unlisted codes fall to a generic message resource formatted with the code as text, so 5800
     * becomes "5800". The result is the shown dialog, or null for -3.
     */
    public static DialogFragment showErrorDialog(FragmentActivity context, ServerStatusListener statusListener, int errorCode) {

        DialogFragment dialog = null;
        switch (errorCode) {
            case -7:
                dialog = showErrorDialog(context, 2131558935);
                break;
            case -6:
                dialog = showErrorDialog(context, 2131558933);
                break;
            case -5:
                dialog = showErrorDialog(context, 2131558958);
                break;
            case -4:
                dialog = showErrorDialog(context, 2131558959);
                break;
            case -3: {
                // For the account case, the dialog is given AccountManagementListener, set up with
                // AccountManagementPre, and AccountManagementCancelListener alongside the two
                // button strings and the alert icon.
                FragmentManager fm = context.getSupportFragmentManager();
                AccountManagementListener builder = new AccountManagementListener(context, AccountManagementPre.class);
                firstErrorListener listener = new firstErrorListener(context, statusListener);
                AccountManagementCancelListener cancel = new AccountManagementCancelListener();
                dialog = GDDialogFragment.newInstance(context,
                        MyUtil.getStringAppNameReplaced(context, 2131558965),
                        context.getString(2131558957),
                        context.getString(2131558953),
                        context.getString(2131558960), builder, cancel,
                        android.R.drawable.ic_dialog_alert);
                dialog.show(fm, "ERROR_DIALOG_TAG");
                // Made non-cancellable so the user must pick a button.
                dialog.setCancelable(false);
                // The reference is cleared, so callers get null for -3 even though the dialog
                // stays on screen.
                dialog = null;
                break;
            }
            case -2:
                dialog = showErrorDialog(context, 2131558955);
                break;
            case 5118:
                dialog = showErrorDialog(context, 2131558936);
                break;
            case 5703:
                dialog = showErrorDialog(context, 2131558937);
                break;
            case 5707:
                dialog = showErrorDialog(context, 2131558940);
                break;
            case 5708:
                dialog = showErrorDialog(context, 2131558938);
                break;
            case 5709:
                dialog = showErrorDialog(context, 2131558948);
                break;
            case 5710:
                dialog = showErrorDialog(context, 2131558947);
                break;
            case 5711:
                dialog = showErrorDialog(context, 2131558934);
                break;
            case 5712:
                dialog = showErrorDialog(context, 2131558941);
                break;
            case 5713:
                dialog = showErrorDialog(context, 2131558945);
                break;
            case 5714:
                dialog = showErrorDialog(context, 2131558950);
                break;
            case 5721:
                dialog = showErrorDialog(context, 2131558951);
                break;
            case 5723:
                dialog = showErrorDialog(context, 2131558949);
                break;
            case 5724: {
                FragmentManager fm = context.getSupportFragmentManager();
                // Built like -3 but returned to the caller; secondErrorListener receives the
                // statusListener, and NothingHappensListener is passed alongside it.
                secondErrorListener server = new secondErrorListener(context, statusListener);
                NothingHappensListener nhl = new NothingHappensListener();
                dialog = GDDialogFragment.newInstance(context,
                        MyUtil.getStringAppNameReplaced(context, 2131558965),
                        context.getString(2131558962),
                        context.getString(2131558960),
                        context.getString(2131558926),
                        server, nhl, android.R.drawable.ic_dialog_alert);
                dialog.show(fm, "ERROR_DIALOG_TAG");
                dialog.setCancelable(false);
                break;
            }
            case 5725:
                dialog = showErrorDialog(context, 2131558939);
                break;
            case 5726:
                dialog = showErrorDialog(context, 2131558946);
                break;
            // 99995 and 99996 use the non-cancellable showOkDialog, while the other mapped codes
            // use the cancellable showErrorDialog.
            case 99995:
                dialog = showOkDialog(context, 2131558930);
                break;
            case 99996:
                dialog = showOkDialog(context, 2131558929);
                break;
            case 99999:
                dialog = showErrorDialog(context, 2131559604);
                break;
            default:
                dialog = showErrorDialog(context, context.getString(2131558952, "" + errorCode));
                break;

        }

        return dialog;
    }

    public static DialogFragment showOkWithFinishDialog(FragmentActivity context, int msg) {

        // The int overloads resolve msg through MyUtil.getStringAppNameReplaced before delegating
        // to the String version.
        return showOkWithFinishDialog(context, MyUtil.getStringAppNameReplaced(context, msg));
    }

    public static DialogFragment showOkWithFinishDialog(FragmentActivity context, String msg) {

        FragmentManager fm = context.getSupportFragmentManager();

        // FinishOnOkListener gets only the context here; with setCancelable(false), back press and
        // outside touches are blocked, which leaves the button.
        FinishOnOkListener listener = new FinishOnOkListener(context);

        DialogFragment ff = GDDialogFragment.newInstance(context, MyUtil.getStringAppNameReplaced(context,
                2131558965), msg, context
                .getString(2131558960), listener);
        ff.show(fm, "ERROR_DIALOG_TAG");

        ff.setCancelable(false);

        return ff;
    }

    public static DialogFragment showOkWithFinishAndOpenUrlDialog(FragmentActivity context, String string1, String string2) {

        FragmentManager fm = context.getSupportFragmentManager();

        // string2 goes to FinishOnOkListener with the context, string1 is the message, and the
        // dialog is non-cancellable.
        FinishOnOkListener listener = new FinishOnOkListener(context, string2);
        OpenUrlDismissListener canceled = new OpenUrlDismissListener();

        DialogFragment ff = GDDialogFragment.newInstance(context, MyUtil.getStringAppNameReplaced(context,
                2131558965), string1, context
                .getString(2131558960), listener);
        ff.show(fm, "ERROR_DIALOG_TAG");
        ff.setCancelable(false);
        return ff;
    }

    public static DialogFragment showOkDialog(FragmentActivity context, int msg) {
        return showOkDialog(context, MyUtil.getStringAppNameReplaced(context, msg));
    }

    public static DialogFragment showOkDialog(FragmentActivity context, String msg) {

        FragmentManager fm = context.getSupportFragmentManager();

        // Same layout as showErrorDialog, but with OkDismissListener and non-cancellable.
        OkDismissListener canceled = new OkDismissListener();

        DialogFragment ff = GDDialogFragment.newInstance(context, MyUtil.getStringAppNameReplaced(context,
                2131558965), msg, context
                .getString(2131558960), canceled);
        ff.show(fm, "ERROR_DIALOG_TAG");
        ff.setCancelable(false);
        return ff;
    }

    public static DialogFragment showErrorDialog(FragmentActivity context, int msg) {
        return showErrorDialog(context, MyUtil.getStringAppNameReplaced(context, msg));
    }

    public static DialogFragment showErrorDialog(FragmentActivity context, String msg) {

        FragmentManager fm = context.getSupportFragmentManager();

        // There is no setCancelable call, so the DialogFragment default applies and back press can
        // dismiss the dialog.
        ErrorDismissListener canceled = new ErrorDismissListener();

        DialogFragment ff = GDDialogFragment.newInstance(context, MyUtil.getStringAppNameReplaced(context,
                2131558965), msg, context
                .getString(2131558960), canceled);
        ff.show(fm, "ERROR_DIALOG_TAG");

        return ff;
    }

    /**
     * Unlike the other int overloads, msg is read with plain getString and not passed through
     * MyUtil.getStringAppNameReplaced; the alert icon is added and the dialog stays cancellable.
     */
    public static DialogFragment showErrorDialogWithFinish(FragmentActivity context, int msg) {

        FragmentManager fm = context.getSupportFragmentManager();

        FinishOnOkListener listener = new FinishOnOkListener(context);
        FinishDismissListener canceled = new FinishDismissListener();


        DialogFragment ff = GDDialogFragment.newInstance(context,
                MyUtil.getStringAppNameReplaced(context, 2131558965),
                context.getString(msg), context.getString(2131558960),
                listener, android.R.drawable.ic_dialog_alert);
        ff.show(fm, "ERROR_DIALOG_TAG");

        return ff;
    }

    public static DialogFragment showOKWithRestartAndOpenUrl(
            FragmentActivity context, String string,
            String url) {

        FragmentManager fm = context.getSupportFragmentManager();

        // url goes to OpenUrlOkListener, and setCancelable(true) is called before show, so back
        // press can close the dialog.
        OpenUrlOkListener listener = new OpenUrlOkListener(context, url);
        RestartDismissListener restart = new RestartDismissListener();

        DialogFragment ff = GDDialogFragment.newInstance(context, MyUtil.getStringAppNameReplaced(context,
                2131558965), string, context
                .getString(2131558960), listener);
        ff.setCancelable(true);
        ff.show(fm, "ERROR_DIALOG_TAG");

        return ff;
    }

    public static DialogFragment showOKCancelAndOpenUrl(FragmentActivity context, String string, String string2) {

        OpenUrlOkListener listener = new OpenUrlOkListener(context, string2);
        OpenUrlCancelListener restart = new OpenUrlCancelListener();

        FragmentManager fm = context.getSupportFragmentManager();

        OpenUrlOkListener ok = new OpenUrlOkListener(context, string2);

        // Two buttons: the shared OK string goes with OpenUrlOkListener for string2, and a second
        // string resource is passed along with OpenUrlCancelListener.
        DialogFragment ff = GDDialogFragment.newInstance(context, MyUtil.getStringAppNameReplaced(context,
                2131558965), string, context
                .getString(2131558960), context.getString(2131558926), listener, restart);
        ff.setCancelable(true);
        ff.show(fm, "ERROR_DIALOG_TAG");
        return ff;
    }

}
