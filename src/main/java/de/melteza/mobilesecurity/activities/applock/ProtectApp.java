/*
 * Puts a numeric password prompt in front of a protected app and offers recovery paths for a
 * forgotten password. onCreate loads the stored password and shows dialog 1. If pendingUnlocks is
 * above zero, it also starts an UnlockCheckTask. onCreateDialog builds dialogs 1 to 5 on demand,
 * and their buttons are handled by separate listener classes that receive this activity.
 * onHintClick picks the email, security-question or combined recovery dialog from what the
 * preferences hold. Back presses go through exitToHome, which sends a finish broadcast and opens
 * the home screen.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.kidsguard.NumpadHelper;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * Klasse zum Aufruf des Eingabefensters des Passwortes
 *
 *
 */
public class ProtectApp extends GdActivity {
    public static final String EXTRA_PROTECTED_TASK = "protectedTask";
    public static final String EXTRA_RETURN_TO_TASK = "returnToTask";

    public static final String EXTRA_PROTECTED_COMPONENT = "protectedComponent";
    /**
     * Static and volatile, so one value is shared by all instances, and a write from one thread is
     * seen by others.
     */
    public static volatile long lastUnlock;
    /**
     * Placeholder that onCreate replaces with the stored password before any dialog can be
     * submitted.
     */
    String password = "0000";
    MobileSecurityPreferences prefs;

    Dialog passwordDialog;
    AlertDialog progressDialog, hintDialog;

    /**
     * Static, so pending unlocks counted by an earlier instance are still seen by the next
     * onCreate.
     */
    static int pendingUnlocks = 0;


    /**
     * One listener instance is created with the activity and reused by the submit button of the
     * password dialog.
     */
    private View.OnClickListener submitListener = new PasswordSubmitListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_view);

        prefs = new MobileSecurityPreferences(this);

        password = prefs.getAppProtectionPassword(getApplicationContext());

        getIntent().getStringExtra(EXTRA_PROTECTED_COMPONENT);

        // The managed-dialog API calls onCreateDialog only the first time an id is shown, then
        // reuses the cached dialog.
        showDialog(1);

        if (pendingUnlocks > 0) {
            new UnlockCheckTask(this, true).execute();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest request instead of
        // the one that started the activity.
        setIntent(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Above KitKat, any pause finishes the activity, so the next prompt is a fresh instance.
        // On KitKat and below, the activity stays alive in the background.
        if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT)
            finish();

    }

    private String getSecurityQuestion() {
        // The custom question is the fallback. Ids "1" to "4" map to array entries 0 to 3, and any
        // other id, including null, keeps the custom text.
        String securityQuestion = prefs.getAppProtectionCustomQuestion();
        if ("1".equals(prefs.getAppProtectionQuestion())) {
            securityQuestion = getResources().getStringArray(R.array.applock_security_questions)[0];
        } else if ("2".equals(prefs.getAppProtectionQuestion())) {
            securityQuestion = getResources().getStringArray(R.array.applock_security_questions)[1];
        } else if ("3".equals(prefs.getAppProtectionQuestion())) {
            securityQuestion = getResources().getStringArray(R.array.applock_security_questions)[2];
        } else if ("4".equals(prefs.getAppProtectionQuestion())) {
            securityQuestion = getResources().getStringArray(R.array.applock_security_questions)[3];
        }

        return securityQuestion;
    }


    @Override
    protected Dialog onCreateDialog(int dialogType) {
        Dialog dialog = null;
        switch (dialogType) {
            case 1:
                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.passwort_eingabe, null);
                passwordDialog = new Dialog(this);
                passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                passwordDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                // Color 0 is fully transparent, so only the inflated layout is visible, without
                // the default dialog frame.
                passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                passwordDialog.setContentView(view);

                TextView mbiProtect = (TextView) view.findViewById(R.id.tv_no_password);
                mbiProtect.setOnClickListener(new PasswordHintClickListener(this));

                NumpadHelper.initNumpad(view);
                ((Button) view.findViewById(R.id.btn_submit)).setOnClickListener(submitListener);
                passwordDialog.setOnCancelListener(new PasswordDialogCancelListener(this));

                // Touches outside do not close the prompt, but the back key still cancels it,
                // which runs PasswordDialogCancelListener.
                passwordDialog.setCanceledOnTouchOutside(false);
                passwordDialog.setCancelable(true);
                dialog = passwordDialog;
                break;

            case 2:
                dialog = new AlertDialog.Builder(this).setTitle(R.string.send_password_title)
                        .setMessage(R.string.send_password_message)
                        .setPositiveButton(R.string.send_password_yes_send_email, new HintEmailPositiveListener(this))
                        .setNegativeButton(R.string.alert_dialog_cancel, new HintNegativeListener(this))
                        .setOnCancelListener(new HintCancelListener(this)).create();
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 3:
                inflater = LayoutInflater.from(this);
                View inflated = inflater.inflate(R.layout.applock_security_answer, null);
                ((TextView) inflated.findViewById(R.id.textview_security_question)).setText(getSecurityQuestion());
                hintDialog = new AlertDialog.Builder(this).setTitle(R.string.send_password_title_security)
                        .setView(inflated).setPositiveButton(R.string.alert_dialog_ok, new QuestionPositiveListener(this))
                        .setNegativeButton(R.string.alert_dialog_cancel, new QuestionNegativeListener(this))
                        .setOnCancelListener(new QuestionCancelListener(this)).create();
                hintDialog.setCanceledOnTouchOutside(false);
                dialog = hintDialog;
                break;
            case 4:
                dialog = new AlertDialog.Builder(this).setTitle(R.string.passwort_required)
                        .setMessage(R.string.choose_instant_help)
                        .setPositiveButton(R.string.send_message, new HintOptionPositiveListener(this))
                        .setNeutralButton(R.string.sec_answer, new HintOptionNeutralListener(this))
                        .setNegativeButton(R.string.cancel, new HintOptionNegativeListener(this)).create();
                dialog.setCanceledOnTouchOutside(false);

                break;

            case 5:
                // ProgressDialog extends AlertDialog, so it fits the progressDialog field. The
                // final true makes it an indeterminate spinner.
                progressDialog = ProgressDialog.show(this, "", getString(R.string.send_password_wait), true);
                dialog = progressDialog;
                break;
        }

        return dialog;
    }

    /**
     * Email counts as present when it is not the empty string. The security question is missing
     * when the answer is empty, or when the custom question is empty and the question id equals
     * the default string (&& binds before ||). For example, answer "x", an empty custom question
     * and the default id give no security question. Both present show dialog 4, the question alone
     * dialog 3 and the email alone dialog 2.
     */
    public void onHintClick(View view) {

        boolean hasEmail = false, hasSecurityQuestion = false;
        String email = prefs.getAppProtectionEmail();
        String questionId = prefs.getAppProtectionQuestion();
        String customQuestion = prefs.getAppProtectionCustomQuestion();
        String securityQuestionAnswer = prefs.getAppProtectionAnswer();
        if (!"".equals(email)) {
            hasEmail = true;
        }

        if ("".equals(securityQuestionAnswer)
                || "".equals(customQuestion) && getString(R.string.passwort_security_question_default).equals(questionId)) {
            hasSecurityQuestion = false;

        } else {
            hasSecurityQuestion = true;
        }

        // With neither an email nor a security question, the tap shows nothing.
        if (hasEmail || hasSecurityQuestion) {

            if (hasEmail && hasSecurityQuestion) {
                showDialog(4);

            } else if (hasSecurityQuestion) {
                showDialog(3);
            } else if (hasEmail) {
                showDialog(2);
            }

        }

    }



    final void exitToHome() {

        // Sent before leaving, so receivers of this action can close related screens.
        sendBroadcast(new Intent("de.melteza.FINISH_UNINSTALL_PROTECTION"));

        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        // Finishing removes the prompt, so it does not reappear above the home screen.
        finish();

    }

    @Override
    public void onBackPressed() {
        // Back always leaves to the home screen instead of returning to the protected app
        // underneath.
        exitToHome();
    }


}
