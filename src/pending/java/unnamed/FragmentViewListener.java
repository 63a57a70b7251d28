/*
 * FragmentManager callback holder that keeps the fragment and the FrameLayout container it was
 * created for; the adapter argument is not kept.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentViewListener extends FragmentManager.k {
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentViewListener(final FragmentPageAdapter adapter, final Fragment fragment, final FrameLayout container) {
        this.fragment = fragment;
        this.container = container;
    }
}
