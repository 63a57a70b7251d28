/*
 * Supplies a ViewPager2 with the debug overview's page fragments. Each position indexes the list
 * given at construction, and the list's size sets the page count; the list is stored as passed,
 * not copied.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment;

import java.util.ArrayList;
import java.util.List;

public final class DebugOverviewAdapter extends FragmentStateAdapter {

    public final List<DebugPage> items;

    public DebugOverviewAdapter(final DebugOverviewFragment fragment, final ArrayList items) {
        super(fragment);
        this.items = items;
    }

    /** Each position shows the page the overview made for it. */
    @Override
    public final Fragment createFragment(int position) {
        return this.items.get(position).fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
