package unnamed

import android.app.Application
import android.view.ActionMode
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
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
	var mode: ActionMode? = null
	private val repository: InstalledAppsLoader
	private val database: AppControlDatabase
	val settings: AppControlHelper

	private val _uiState: MutableStateFlow<UiState> =
		MutableStateFlow(UiState.Loading)
	val uiState: StateFlow<UiState> = _uiState.asStateFlow()

	private val _refreshing = MutableStateFlow(false)
	val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

	/**
	 * Each event is received by one collector only.
	 */
	private val _events = Channel<UiEvent>()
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
		settings = AppControlHelper(application)
		updateData()
	}


	fun updateData() {
		viewModelScope.launch(Dispatchers.IO) {
			val appInfos = repository.getInstalledApps().map {
				AppItem(
					name = it.appName,
					packageName = it.packageName,
					icon = it.iconResource,
					permissions = it.permissions,
					version = it.version,
					hashCode = it.hashcode,
					apkSize = it.size
				)
			}

			val protectedPackages = database.getAppControlDao()
				.getProtectedApps().map { it.packageName }

			// Once loaded, only apps, protected packages and the support flag change, so the
			// selection survives refreshes. The first load fills the other fields with false and
			// empty lists.
			_uiState.update { state ->
				when (state) {
					is UiState.Loaded -> state.copy(
						apps = appInfos,
						protectedPackages = protectedPackages,
						isSupported = settings.isSupported
					)

					else -> UiState.Loaded(
						appInfos,
						protectedPackages,
						false,
						emptyList(),
						emptyList(),
						false,
						settings.isSupported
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
			if (state is UiState.Loaded) {
				// Copies so the previous state's list is never mutated in place.
				val newSelection = state.selected.toMutableList()
				if (newSelection.contains(packageName))
					newSelection.remove(packageName)
				else
					newSelection.add(packageName)
				state.copy(selected = newSelection)
			} else state
		}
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
