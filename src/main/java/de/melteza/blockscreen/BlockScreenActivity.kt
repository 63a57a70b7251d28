/*
 * Removes its own task when back is pressed, when it is destroyed, or when it pauses while the
 * shared BlockScreenState.activityVisible flag is false.
 */
package de.melteza.blockscreen

import android.os.Bundle
import android.os.PersistableBundle

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import unnamed.BlockScreenState

class BlockScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAndRemoveTask()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        finishAndRemoveTask()
    }

    override fun onPause() {
        super.onPause()
        // The flag lives in shared state, so a pause while it is true keeps the task alive, and
        // any other pause ends it.
        if (!BlockScreenState.activityVisible.get()) {
            finishAndRemoveTask()
        }
    }

}
