package unnamed

/**
 * The app list's state (AppListOverviewViewModel.uiState): Loading until the installed apps are
 * read, then Content.
 */
sealed interface AppListUiState {
    object Loading : AppListUiState

    /**
     * [apps] are all installed apps, [protectedPackages] those in the app-control database. The
     * list shows the apps that pass every filter in [selectedGroups]; system apps only with
     * [showHidden].
     */
    data class Content(
        val apps: List<AppItem>,
        val protectedPackages: List<String>,
        val showHidden: Boolean,
        val selectedGroups: List<PermissionGroup>,
        val selectedPackages: Set<String>?,
        val isSystemInfoDialogVisible: Boolean,
        val isSupported: Boolean,
    ) : AppListUiState {
        val listedApps: List<AppItem>
            get() = apps.filter {
                (showHidden || !it.permissions.contains(PermissionType.SYSTEM_APP)) &&
                    AppListOverviewViewModel.matchesFilters(it, selectedGroups)
            }

        val packageNames: List<String> get() = listedApps.map { it.packageName }
    }
}
