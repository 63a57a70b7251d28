package unnamed

import android.app.Application
import android.view.ActionMode
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import de.melteza.AppControlPreferences
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppListOverviewViewModel(application: Application) : AndroidViewModel(
	application
) {
	var actionMode: ActionMode? = null
	private val repository: InstalledAppsLoader
	private val database: AppControlDatabase
	val settings: AppControlPreferences

	val uiState: MutableStateFlow<AppListUiState> =
		MutableStateFlow(AppListUiState.Loading)
	private val _uiState get() = uiState

	/** The package whose detail the list opens (the fragment navigates to it). */
	private val _refreshing = Channel<String>()
	val refreshing = _refreshing.receiveAsFlow()

	/**
	 * Each event is received by one collector only: true starts the fragment's action mode.
	 */
	private val _events = Channel<Boolean>()
	val events = _events.receiveAsFlow()


	/**
	 * uiState stays Loading until this first background load finishes.
	 */
	init {
		val packageQuery = PackageQuery(application.packageManager)
		repository =
			InstalledAppsLoader(
				application,
				packageQuery
			)
		this.database =
			AppControlDatabase.getInstance(application)
		settings = AppControlPreferences(application)
		updateData()
	}


	fun updateData() {
		viewModelScope.launch(Dispatchers.IO) {
			val appInfos = repository.getInstalledApps().map {
				AppItem(
					it.appName,
					it.packageName,
					it.iconResource,
					it.permissions,
					it.version,
					it.hashcode,
					it.size
				)
			}

			val protectedPackages = database.getAppControlDao()
				.getProtectedApps().map { it.packageName }

			// Once loaded, only apps, protected packages and the support flag change, so the
			// selection survives refreshes. The first load fills the other fields with false and
			// empty lists.
			_uiState.update { state ->
				when (state) {
					is AppListUiState.Content -> state.copy(
						apps = appInfos,
						protectedPackages = protectedPackages,
						isSupported = settings.isAppControlSupported()
					)

					else -> AppListUiState.Content(
						appInfos,
						protectedPackages,
						false,
						emptyList(),
						emptySet(),
						false,
						settings.isAppControlSupported()
					)
				}
			}
		}
	}

	/**
	 * Has no effect before data loads. Adds the package if absent and removes it otherwise, so the
	 * selection never holds duplicates.
	 */
	fun toggleSelection(packageName: String) {
		_uiState.update { state ->
			if (state is AppListUiState.Content) {
				// Copies so the previous state's list is never mutated in place.
				val newSelection = state.selectedPackages.orEmpty().toMutableSet()
				if (newSelection.contains(packageName))
					newSelection.remove(packageName)
				else
					newSelection.add(packageName)
				state.copy(selectedPackages = newSelection)
			} else state
		}
	}

	fun refresh() = updateData()

	/** A click opens the app's detail; while apps are selected it selects or deselects it. */
	fun onAppClick(packageName: String) {
		val state = uiState.value
		if (state is AppListUiState.Content && !state.selectedPackages.isNullOrEmpty()) {
			toggleSelection(packageName)
		} else {
			_refreshing.trySend(packageName)
		}
	}

	/** A long click selects the app and starts the action mode for the first selection. */
	fun onAppLongClick(packageName: String) {
		val state = uiState.value
		val first = state is AppListUiState.Content && state.selectedPackages.isNullOrEmpty()
		toggleSelection(packageName)
		if (first) _events.trySend(true)
	}

	/** The app's switch: protects or unprotects it, only while app control is switched on. */
	fun onProtectionToggle(appItem: AppItem) {
		val packageName = appItem.packageName
		if (settings.isEnabled()) {
			viewModelScope.launch(Dispatchers.IO) { changeStatus(listOf(packageName)) }
		}
	}

	/** The action mode's status item: every selected app changes its protection. */
	suspend fun onPerformStatusChange() {
		val state = uiState.value as? AppListUiState.Content ?: return
		changeStatus(state.selectedPackages.orEmpty().filter { state.packageNames.contains(it) })
		uiState.update { if (it is AppListUiState.Content) it.copy(selectedPackages = emptySet()) else it }
	}

	/** A protected app leaves the app-control database, an unprotected one is added to it. */
	private suspend fun changeStatus(packageNames: List<String>) {
		val dao = database.getAppControlDao()
		for (packageName in packageNames) {
			if (dao.getByPackageName(packageName) != null) dao.deleteByPackageName(packageName)
			else dao.insert(ProtectedAppInfo(packageName, false))
		}
		updateData()
	}

	/** ActionResetTask's case 0: the action mode ends and the info dialog closes. */
	fun clearActionMode() {
		actionMode?.finish()
		actionMode = null
		uiState.update { if (it is AppListUiState.Content) it.copy(isSystemInfoDialogVisible = false) else it }
	}

	/** The snackbar's restart: app control is switched on again and the list reread. */
	fun startRegistration() {
		settings.setEnabled(true)
		updateData()
	}

	companion object {
		@JvmField
		val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(
				modelClass: Class<T>,
				extras: CreationExtras,
			): T {
				// Fails with IllegalStateException when the extras carry no Application.
				val application = checkNotNull(
					extras[APPLICATION_KEY]
				)

				@Suppress("UNCHECKED_CAST")
				return AppListOverviewViewModel(application = application) as T
			}
		}

		/**
		 * An empty filter list matches every app.
		 */
		@JvmStatic
		fun matchesFilters(app: AppItem, filters: List<PermissionGroup>): Boolean {
			// app must pass every given filter
			return filters.all { it.passesFilter(app) }
		}
	}

}
