package unnamed;

import de.melteza.mobilesecurity.debugmode.overview.DebugOverviewFragment;

import java.util.ArrayList;
import java.util.List;

public final class DebugOverviewAdapter extends FragmentAdapter {

    public final List<DebugPage> items;

    /**
     * The list is kept as passed, so getItemCount reflects any later changes made by the caller.
     */
    public DebugOverviewAdapter(final DebugOverviewFragment fragment, final ArrayList items) {
        super(fragment);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
