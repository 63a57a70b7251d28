/*
 * Exception that names a fragment, the target fragment being set on it, and the request code.
 */
package unnamed

import androidx.fragment.app.Fragment

class TargetFragmentSetException(fragment: Fragment, val targetFragment: Fragment, val requestCode: Int) : FragmentStateException(
    fragment,
    "Attempting to set target fragment $targetFragment with request code " +
        "$requestCode for fragment $fragment"
) {
}
