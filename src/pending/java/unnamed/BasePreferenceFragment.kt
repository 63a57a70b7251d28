/*
 * Runs FragmentInjector on the fragment before superclass attach; subclasses cannot override
 * onAttach.
 */
package unnamed

import android.content.Context

abstract class BasePreferenceFragment : androidx.preference.b() {
    final override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
