package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.melteza.AppControlPreferences
import de.melteza.lockscreen.passwordrecovery.repository.MobileSecurityCenterRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.protection.database.b2c.AppControlDatabase
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * PIN recovery for the app the lock screen covered (the activity's EXTRA_KEY_PACKAGE_NAME): the
 * right answer to the security question unlocks and opens it, as the right PIN would; the PIN can
 * also be sent to the recovery e-mail address through [mailer]. Leaving the dialog closes the
 * activity's task, so the app stays locked.
 */
class PasswordRecoveryDialog(
    private val context: Context,
    question: String,
    private val answer: String,
    private val activity: Activity,
    private val mailer: MobileSecurityCenterRepository,
) {
    val dialog: AlertDialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_password_recovery, null)
        view.findViewById<TextView>(R.id.recovery_question).text = question
        val answerLayout = view.findViewById<TextInputLayout>(R.id.recovery_answer_layout)
        val answerInput = view.findViewById<TextInputEditText>(R.id.recovery_answer)
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.recovery_dialog_title)
            .setView(view)
            .setPositiveButton(R.string.recovery_dialog_confirm, null)
            .setNeutralButton(R.string.recovery_dialog_send_email, null)
            .setNegativeButton(R.string.recovery_dialog_cancel) { _, _ -> activity.finishAndRemoveTask() }
            .setOnCancelListener { activity.finishAndRemoveTask() }
            .create()
        // The buttons are wired after show, so a wrong answer leaves the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                checkAnswer(answerInput.text?.toString().orEmpty(), answerLayout)
            }
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener { sendRecoveryEmail() }
        }
    }

    /** The answer is compared as the set-up stored it: lower-cased, without spaces and line breaks. */
    private fun checkAnswer(input: String, answerLayout: TextInputLayout) {
        val given = input.lowercase(Locale.getDefault()).replace(" ", "").replace("\n", "")
        if (given.isEmpty() || given != answer) {
            answerLayout.error = context.getString(R.string.recovery_dialog_wrong_answer)
            return
        }
        val packageName = activity.intent.getStringExtra("EXTRA_KEY_PACKAGE_NAME").orEmpty()
        logDebug(LogCategory.APP_CONTROL, PasswordRecoveryDialog::class.java, "Security question answered, unlocking $packageName")
        runBlocking { AppControlDatabase.getInstance(context.applicationContext).getAppControlDao().unlock(packageName) }
        if (packageName.isNotEmpty() && packageName != context.packageName) {
            context.packageManager.getLaunchIntentForPackage(packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
        dialog.dismiss()
        activity.finishAndRemoveTask()
    }

    private fun sendRecoveryEmail() {
        val appContext = context.applicationContext
        val interactor = PasswordRecoveryInteractor(mailer, SecurePreferences.getInstance(appContext), AppControlPreferences(appContext), context)
        val request = interactor.createRequest()
        if (request == null) {
            Toast.makeText(context, R.string.appcontrol_pin_recovery_no_accounts_found_message, Toast.LENGTH_LONG).show()
            return
        }
        interactor.requestEmailRecovery(request) { response ->
            val message = if (response != null && response.isSuccessful) R.string.recovery_email_send else R.string.recovery_email_not_send
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
