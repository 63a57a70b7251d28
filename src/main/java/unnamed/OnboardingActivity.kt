/*
 * Adds an AppIntroFragment helper that, once the fragment is resumed, gives its test button a
 * spoken description from a string resource and marks the toolbar title as an accessibility
 * heading. It runs on the main thread in the fragment's lifecycle scope, so it may be called
 * before the view exists.
 */
package unnamed

import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.github.appintro.AppIntroFragment
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun AppIntroFragment.setContentDescription(@StringRes description: Int) {
    lifecycleScope.launch(Dispatchers.Main) {
        // set description immediately or wait until it's fully resumed
        withResumed {
            // Ignore any exceptions, they are only logged
            try {
                // A missing view or missing ids leave the results null, and both steps are then
                // skipped without error.
                val buttonTest = view?.findViewById<ImageView>(R.id.test_button)
                val headerText = view?.findViewById<TextView>(R.id.toolbar_text_title)
                buttonTest?.setContentDescription(getString(description))
                // isAccessibilityHeading exists only from API 28 (P), so older devices skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && headerText != null) {
                    headerText.isAccessibilityHeading = true
                }
            } catch (e: Exception) {
                logErrorWithThrowable(
                    LogCategory.UNKNOWN,
                    this@launch.javaClass,
                    "Unable to set content description in onboarding",
                    e
                )
            }
        }
    }
}
