/*
 * Shows the app list screen, which hosts a Compose list, and acts as its own ActionMode.Callback
 * for multi-select actions. onCreate gets the view model and starts two collectors. Boolean events
 * start the action mode, and strings from refreshing navigate to that package's control screen;
 * each emission is moved to the main dispatcher. Selection, the hidden-app toggle and the info
 * dialog's visibility change only through uiState updates, which apply only while the state is
 * Content. onResume turns the feature off and shows a reusable snackbar when overlay or
 * usage-stats permission is missing or the feature is disabled.
 */
package de.melteza.protection.view

import android.os.Bundle
import android.provider.Settings
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.melteza.AppControlPreferences
import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import unnamed.AppControlFactory
import unnamed.AppListOverviewViewModel
import unnamed.AppListUiState
import unnamed.LogCategory
import unnamed.logErrorWithThrowable

class AppControlFragment : Fragment(), ActionMode.Callback {

    /**
     * Assigned in onCreate. Every use goes through a safe call, so actions before onCreate do
     * nothing.
     */
    var viewModel: AppListOverviewViewModel? = null
    /**
     * Held only between onCreateView and onDestroyView. showRegistrationSnackbar checks its root's
     * visibility before showing.
     */
    var binding: FragmentAppControlBinding? = null
    var snackbar: Snackbar? = null

    /**
     * Built lazily by AppControlFactory with selector 0 and cast. The cast throws
     * ClassCastException if the factory returns another type.
     */
    val registrationManager: SecurePreferences by lazy {
        AppControlFactory(this, 0).invoke() as SecurePreferences
    }

    /**
     * Same factory with selector 1. The first access happens in onCreate's start check or in
     * onResume.
     */
    val appControlPreferences: AppControlPreferences by lazy {
        AppControlFactory(this, 1).invoke() as AppControlPreferences
    }

    /**
     * Passed to Snackbar.make as a custom duration in milliseconds, so the snackbar stays about
     * ten seconds.
     */
    val snackbarDuration = 10000

    /**
     * Returns true for the four handled ids and false otherwise, so unknown items fall through to
     * the default handling.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_select_all -> {
                viewModel?.let { vm ->
                    val selectAll: (AppListUiState.Content) -> AppListUiState = { uiState ->
                        uiState.copy(selectedPackages = uiState.packageNames.toSet())
                    }
                    // update reruns the lambda if the state changed concurrently. Example:
                    // packageNames [a, b, c] gives selectedPackages {a, b, c}.
                    vm.uiState.update { uiState ->
                        when (uiState) {
                            is AppListUiState.Content -> {
                                selectAll(uiState)
                            }

                            else -> {
                                uiState
                            }
                        }
                    }
                }
            }
            R.id.action_clear -> {
                // Empties the selection but leaves the action mode open.
                viewModel?.uiState?.update { uiState ->
                    when (uiState) {
                        is AppListUiState.Content -> {
                            uiState.copy(selectedPackages = emptySet())
                        }

                        else -> {
                            uiState
                        }
                    }
                }
            }
            R.id.action_status -> {
                // Runs the status change only when the feature is enabled and shows the snackbar
                // otherwise. In both cases the mode is finished at the end.
                if (appControlPreferences.isEnabled()) {
                    viewModel?.let { vm ->
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            // Launched in viewModelScope on IO, so it keeps running after the
                            // action mode or fragment goes away.
                            vm.onPerformStatusChange()
                        }
                    }
                } else {
                    showRegistrationSnackbar()
                }
                mode.finish()
            }
            R.id.action_info -> {
                // Show the system info dialog for the selected packages that are listed
                viewModel?.let { vm ->
                    val pkgs = vm.uiState.value.let {
                        if (it is AppListUiState.Content) it else null
                    }?.let { uiState ->
                        uiState.selectedPackages?.filter { pkg -> uiState.packageNames.contains(pkg) }
                    }
                    println(pkgs)
                    // The dialog opens only for a non-empty intersection. The mode is stored on
                    // the view model, not finished here.
                    if (pkgs?.isNotEmpty() == true) {
                        viewModel?.let { current ->
                            current.actionMode = mode
                            current.uiState.update { uiState ->
                                when (uiState) {
                                    is AppListUiState.Content -> {
                                        uiState.copy(isSystemInfoDialogVisible = true)
                                    }

                                    else -> {
                                        uiState
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Unknown ids are reported as not handled.
                return false
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes.
        viewModel =
            ViewModelProvider(this, AppListOverviewViewModel.FACTORY)[AppListOverviewViewModel::class.java]

        // Collects on IO inside lifecycleScope, so collection stops when the fragment is
        // destroyed. The collector's scope is this coroutine, making each main-thread launch its
        // child.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel?.events?.collect(ActionModeFlowCollector(this))
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // Each string emitted by refreshing triggers navigation to that package's screen.
            viewModel?.refreshing?.collect(PackageNameFlowCollector(this))
        }

        // Navigate to the app control setup while registered and the start flag is still set
        if (
            registrationManager.getAccountState() == AccountState.REGISTERED &&
            appControlPreferences.preferences().getBoolean(
                appControlPreferences.context.getString(R.string.control_app_control_start_cold_app),
                true
            )
        ) {
            // findNavController or navigate can throw, for example when the action is invalid from
            // the current destination. The failure is logged, and the list stays on screen.
            try {
                findNavController()
                    .navigate(R.id.action_AppListFragment_to_CVSetupFragment)
            } catch (e: Exception) {
                logErrorWithThrowable(
                    LogCategory.APP_CONTROL,
                    AppControlFragment::class.java,
                    "Failed to navigate to app control setup",
                    e
                )
            }
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
        val inflater: MenuInflater = mode.menuInflater
        // Returning true keeps the action mode open with the inflated menu.
        inflater.inflate(R.menu.menu_app_control_action_mode, menu)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentAppControlBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.appConfigListDescription.setContent {
            AppControlListScreen(viewModel = viewModel)
        }

        return binding.root
    }

    /**
     * Also called after mode.finish() in the status action, so clearing runs after every exit from
     * the mode.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        viewModel?.let { vm ->
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.clearActionMode()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The snackbar instance is kept, so a later onResume can show it again.
        snackbar?.dismiss()
        super.onPause()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // False reports that the menu was not changed.
        return false
    }

    override fun onResume() {
        super.onResume()

        // Refresh app list
        viewModel?.refresh()

        // The && chain stops at the first failing check. Example: if overlay permission is
        // revoked, the feature is set to disabled even if it was enabled before.
        if (
            Settings.canDrawOverlays(requireContext()) &&
            UsageStatsPermissionChecker().isUsageStatisticsPermissionGranted(requireContext()) &&
            appControlPreferences.isEnabled()
        ) {

        } else {
            appControlPreferences.setEnabled(false)
            showRegistrationSnackbar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner at RESUMED, so the item is added while resumed and removed
        // when paused or when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                val item = menu.add(
                    Menu.NONE, Menu.NONE, 20,
                    R.string.control_app_control_preferences_custom_hidden
                )

                item?.setIcon(R.drawable.ic_hidden)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.title == getString(R.string.control_app_control_preferences_custom_hidden)) {
                    viewModel?.uiState?.update { uiState ->
                        when (uiState) {
                            is AppListUiState.Content -> {
                                // Flips hidden-app visibility only while the list content is
                                // loaded.
                                uiState.copy(showHidden = !uiState.showHidden)
                            }

                            else -> {
                                uiState
                            }
                        }
                    }

                    return true
                }
                // Other titles return false, so other providers can handle them.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    fun showRegistrationSnackbar() {
        val context = this.context
        // Does nothing when detached or not registered.
        if (
            context != null &&
            registrationManager.getAccountState() == AccountState.REGISTERED
        ) {
            // The snackbar is created once, with the view current at creation, and reused on later
            // calls.
            if (this.snackbar == null) {
                this.snackbar = Snackbar.make(
                    requireView(),
                    getString(R.string.control_app_control_registration_failed),
                    snackbarDuration
                ).apply {
                    setBackgroundTint(context.getColor(R.color.colorPrimaryDark))
                    setTextColor(context.getColor(R.color.white))
                    setAction(getString(R.string.control_app_control_restart)) {
                        // The restart action starts registration again through the view model.
                        viewModel?.startRegistration()
                    }
                }
            }

            // Shown only when the layout root is visible.
            if (binding?.root?.isVisible == true) {
                this.snackbar?.show()
            }
        }
    }


    inner class ActionModeFlowCollector(
        val scope: CoroutineScope
    ) : FlowCollector<Boolean> {
        /**
         * Launches and returns at once, so the IO collector never waits for the action mode to
         * start.
         */
        override suspend fun emit(value: Boolean) {
            scope.launch(Dispatchers.Main) {
                ActionModeCoroutine(this@AppControlFragment, value)()
            }
        }
    }

    inner class PackageNameFlowCollector(
        val scope: CoroutineScope
    ) : FlowCollector<String> {
        /**
         * Each emitted package name launches its own navigation on the main dispatcher.
         */
        override suspend fun emit(value: String) {
            scope.launch(Dispatchers.Main) {
                NavigateToAppControlCoroutine(this@AppControlFragment, value)()
            }
        }
    }
}
