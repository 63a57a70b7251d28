/*
 * Abstract base for Dagger-injected dialog fragments whose window is set to match the parent in
 * both width and height once the dialog starts.
 */
package unnamed

import android.view.WindowManager
import dagger.android.support.DaggerAppCompatDialogFragment

abstract class FullScreenDialogFragment : DaggerAppCompatDialogFragment() {

    // Stretches the dialog window over the whole screen.
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
