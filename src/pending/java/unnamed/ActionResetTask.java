/*
 * Runs one of three actions on an AppListOverviewViewModel, chosen by the kind given at
 * construction, and each returns UnitResult.INSTANCE. Kind 0 finishes the view model's action
 * mode, drops the reference and rewrites the UI state. Kind 1 launches an AppListUpdateBlock on
 * the IO dispatcher in the view model's scope. Any other kind rewrites the UI state with
 * EmptyAnnotations.INSTANCE. Both rewrites use a compare-and-set retry loop on uiState and write
 * non-Content states back unchanged.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionResetTask implements NoArgFunction {
    /**
     * Selects the branch of invoke; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final AppListOverviewViewModel target;

    public ActionResetTask(AppListOverviewViewModel appListOverviewViewModel, int i) {
        this.kind = i;
        this.target = appListOverviewViewModel;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = this.kind;
        AppListOverviewViewModel appListOverviewViewModel = this.target;
        switch (i) {
            case 0:
                ActionMode actionMode = appListOverviewViewModel.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Cleared after finishing, so a later call sees null and does not finish the same
                // mode twice.
                appListOverviewViewModel.actionMode = null;
                StateContainer value = appListOverviewViewModel.uiState;
                // Reads, copies and writes back with compareAndSet; if another writer changed
                // uiState in between, the write fails and the copy is rebuilt from the newer
                // value.
                while (true) {
                    Object value2 = value.getValue();
                    UiState uiStateB = (UiState) value2;
                    if (uiStateB instanceof UiState.Content) {
                        uiStateB = UiState.Content.copyWith((UiState.Content) uiStateB, null, null, false, null, null, false, false, 95);
                    }
                    if (value.compareAndSet(value2, uiStateB)) {
                        return UnitResult.INSTANCE;
                    }
                }
            case 1:
                String settingValue = appListOverviewViewModel.settings.getStringValue();
                LaunchScope scope = ViewModelScopes.scopeOf(appListOverviewViewModel);
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new AppListUpdateBlock(appListOverviewViewModel, settingValue, null), 2);
                return UnitResult.INSTANCE;
            default:
                StateContainer value3 = appListOverviewViewModel.uiState;
                while (true) {
                    Object value4 = value3.getValue();
                    UiState uiStateB2 = (UiState) value4;
                    if (uiStateB2 instanceof UiState.Content) {
                        uiStateB2 = UiState.Content.copyWith((UiState.Content) uiStateB2, null, null, false, EmptyAnnotations.INSTANCE, null, false, false, 119);
                    }
                    if (value3.compareAndSet(value4, uiStateB2)) {
                        return UnitResult.INSTANCE;
                    }
                }
        }
    }
}
