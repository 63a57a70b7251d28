/*
 * Reacts to a new list by having the fragment's presenter state process pending deletions with the
 * fragment's context. The list itself only triggers the work. Nothing happens while the presenter
 * is null. requireContext throws when the fragment has no context, so the callback should run only
 * while the fragment is attached.
 */
package unnamed;

import android.content.Context;

import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;

import java.util.List;

public final class InfectionListCallback implements UnaryCallback {
    public final int mode;
    public final InfectionListFragment fragment;

    public InfectionListCallback(InfectionListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object objectArg) {
        // Mode 0 and every other mode run the same steps and both return UnitValue.INSTANCE.
        return switch (mode) {
            case 0 -> {
                InfectionListFragment fragment = this.fragment;
                List value = (List) objectArg;
                InfectionController presenter = fragment.presenter;
                if (presenter != null) {
                    Context appContext = fragment.requireContext();
                    appContext.getClass();
                    ((InfectionTracker) presenter.state).processPendingDeletion(appContext);
                }
                yield UnitValue.INSTANCE;
            }
            default -> {
                InfectionListFragment fragment = this.fragment;
                List value = (List) objectArg;
                InfectionController controller = fragment.presenter;
                if (controller != null) {
                    Context context = fragment.requireContext();
                    context.getClass();
                    InfectionTracker tracker = (InfectionTracker) controller.state;
                    tracker.processPendingDeletion(context);
                }
                yield UnitValue.INSTANCE;
            }
        };
    }
}
