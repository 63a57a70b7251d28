/*
 * Keeps a task in the foreground while the lock overlay is active. It closes itself and removes
 * its task on back press. It also does so when paused, unless LockScreenState.keepAliveOnPause is
 * set, and when resumed after LockScreenState.lockActive has been cleared.
 */
package de.melteza.lockscreen

import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import unnamed.LockScreenState
import unnamed.LogCategory.APP_CONTROL
import unnamed.logDebug

class LockScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back removes the whole task instead of returning to the activity underneath.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAndRemoveTask()
            }

        })
    }

    override fun onPause() {
        super.onPause()
        logDebug(APP_CONTROL, javaClass, "onPause()")

        if (!LockScreenState.keepAliveOnPause.get()) {
            logDebug(APP_CONTROL, javaClass, "Removing LockScreenActivity.")
            finishAndRemoveTask()
        }
    }

    override fun onResume() {
        super.onResume()
        logDebug(APP_CONTROL, javaClass, "onResume()")

        // LockScreenService.handleUnauthorizedAccess clears lockActive, so a resume after that
        // ends this task.
        if (!LockScreenState.lockActive.get()) {
            logDebug(APP_CONTROL, javaClass, "Removing LockScreenActivity.")
            finishAndRemoveTask()
        }
    }
}
