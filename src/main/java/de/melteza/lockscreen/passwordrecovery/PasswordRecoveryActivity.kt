/*
 * Shows a recovery screen for the lock screen. onCreate reads which of five security questions the
 * user picked and the stored answer from AppControlPreferences. It then opens a
 * PasswordRecoveryDialog with both and a repository built on the e-mail recovery client. The
 * activity ends itself on any pause, so the dialog does not outlive leaving the screen.
 */
package de.melteza.lockscreen.passwordrecovery

import de.melteza.mobilesecurity.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.melteza.AppControlPreferences
import de.melteza.lockscreen.passwordrecovery.api.PINEmailRecoveryRetrofitClient
import de.melteza.lockscreen.passwordrecovery.repository.MobileSecurityCenterRepository
import unnamed.LockScreenState
import unnamed.PasswordRecoveryDialog

class PasswordRecoveryActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appControlPreferences: AppControlPreferences

    // The recovery e-mail sender handed to the recovery dialog
    private val recoveryRepository = MobileSecurityCenterRepository(PINEmailRecoveryRetrofitClient.getClient)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unlock)
        val context = applicationContext
        appControlPreferences = AppControlPreferences(context)
        val questions = arrayOf(context.resources.getString(R.string.appcontrol_security_question_0),
                context.resources.getString(R.string.appcontrol_security_question_1), context.resources.getString(R.string.appcontrol_security_question_2),
                context.resources.getString(R.string.appcontrol_security_question_3), context.resources.getString(R.string.appcontrol_security_question_4))
        // The stored int indexes the array directly and defaults to 0; for example 3 picks
        // question_3, while a value outside 0..4 throws ArrayIndexOutOfBoundsException.
        val question = questions[appControlPreferences.preferences()
                .getInt(appControlPreferences.context.getString(R.string.appcontrol_pref_select_security_question), 0)]
        // A missing or null answer becomes an empty string.
        val answer = appControlPreferences.preferences()
                .getString(appControlPreferences.context.getString(R.string.appcontrol_pref_security_answer), "") ?: ""
        PasswordRecoveryDialog(this@PasswordRecoveryActivity, question, answer,
                this@PasswordRecoveryActivity, recoveryRepository).dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Reset on every pause, before the task is removed.
        LockScreenState.keepAliveOnPause.set(false)
        // Activities von Recent Apps wegmachen
        finishAndRemoveTask()
    }
}
