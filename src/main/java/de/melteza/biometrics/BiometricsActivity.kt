/*
 * Screen shown for a locked app, started with the package name in the package_to_open extra.
 * unlockApp passes that package and the AppControlDatabase to the top-level unlockApp function,
 * launches the package and closes this task. onResume posts BiometricsResumeTask with this
 * activity on the main looper. unlockApp and onPause both clear isResumed and the shared
 * BiometricsState.isActive flag. Without the extra, the lock screen is started again with the
 * locked-app list from AppControlPreferences. The back button closes the task without unlocking
 * anything.
 */
package de.melteza.biometrics

import de.melteza.mobilesecurity.R
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import de.melteza.AppControlPreferences
import de.melteza.protection.database.b2c.AppControlDatabase
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import unnamed.BiometricsResumeTask
import unnamed.BiometricsState
import unnamed.LockScreenLauncher
import unnamed.LogCategory
import unnamed.logDebug
import unnamed.logError
import unnamed.unlockApp

class BiometricsActivity : AppCompatActivity() {

    companion object {
        /**
         * Delay in milliseconds for the resume task. Zero still queues the task behind the current
         * main-thread message, so it runs only after onResume has returned.
         */
        private const val RESUME_TASK_DELAY = 0
    }

    /**
     * Only the app icon and the description are kept; the other required views are checked for
     * presence and then dropped.
     */
    private lateinit var viewBinding: Pair<AppCompatImageView, MaterialTextView>
    private var packageToOpen: String? = null
    /**
     * Cleared in unlockApp and onPause together with BiometricsState.isActive.
     */
    private val isResumed = AtomicBoolean(false)

    /**
     * Unlock the package to open and launch it
     */
    @Throws(InterruptedException::class)
    fun unlockApp() {
        isResumed.set(false)
        BiometricsState.isActive.set(false)

        packageToOpen?.let {
            logDebug(
                LogCategory.APP_CONTROL, BiometricsActivity::class.java,
                "Unlocking app: $it"
            )
            val db = AppControlDatabase.getInstance(applicationContext)
            // runBlocking holds the calling thread until the suspending unlock finishes, so the
            // unlock is recorded before the app is launched and the task is closed.
            runBlocking { unlockApp(db, it) }

            // An empty name or this app's own package is not launched, and a package without a
            // launch intent is skipped as well.
            if (it.isNotEmpty() && it != applicationContext.packageName) {
                val launchIntent = applicationContext.packageManager.getLaunchIntentForPackage(it)
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                if (launchIntent != null) {
                    startActivity(launchIntent)
                }
            }
        }

        // Reached on every path, including a null package, so a call here always closes the
        // activity's task.
        finishAndRemoveTask()
    }

    /**
     * Called when the activity is created
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // VIEW BINDING
        val view = layoutInflater.inflate(R.layout.activity_unlock, null, false)
        // Local helper typed Nothing, so a missing required view aborts creation with the view's
        // resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_app_icon)
            ?: missingView(R.id.image_app_icon)
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_logo)
            ?: missingView(R.id.image_logo)
        val root = view as ConstraintLayout
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_unlock_app)
        val description = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text_description)
            ?: missingView(R.id.text_description)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_title)
            ?: missingView(R.id.text_title)
        viewBinding = Pair(icon, description)
        setContentView(root)

        // Hide the app icon and the description
        val appIcon = viewBinding.first
        appIcon.visibility = View.GONE
        val desc = viewBinding.second
        desc.visibility = View.GONE
        desc.text = ""

        // Get the package to unlock
        packageToOpen = intent.getStringExtra("package_to_open")

        if (packageToOpen == null) {
            logError(
                LogCategory.APP_CONTROL, BiometricsActivity::class.java,
                "Package name must not be null. Starting LockScreenService again."
            )
            // The activity keeps running after the lock screen restarts. A later unlockApp call
            // then only clears the flags and closes the task.
            LockScreenLauncher
                .startLockScreen(
                    applicationContext,
                    AppControlPreferences(Objects.requireNonNull(applicationContext)).getLockedApps()
                )
        }

        onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    logDebug(
                        LogCategory.APP_CONTROL, BiometricsActivity::class.java,
                        "onBackPress: kill activity"
                    )
                    // Closes the task without unlocking or launching anything.
                    finishAndRemoveTask()
                }
            })
    }

    /**
     * Called when the activity is no longer in the foreground
     */
    override fun onPause() {
        super.onPause()
        // Both flags are cleared together, so leaving the foreground counts as no longer active.
        isResumed.set(false)
        BiometricsState.isActive.set(false)
    }

    /**
     * Called when the activity comes to the foreground
     */
    override fun onResume() {
        super.onResume()
        logDebug(
            LogCategory.APP_CONTROL, BiometricsActivity::class.java,
            "onResume started"
        )
        val handler = Handler(
            Looper.getMainLooper()
        )
        val runnable = BiometricsResumeTask(this, 0)
        handler.postDelayed(runnable, RESUME_TASK_DELAY.toLong())
    }

}
