/*
 * Runs the dashboard screen: a scan button and a one-column list of four state cards, plus the
 * dialogs, snackbars and navigation that the injected DashboardPresenter triggers through this
 * fragment's view callbacks. The lifecycle methods start WatcherService when it is not running,
 * enqueue in-app update and license-check work, record in core preferences whether the dashboard
 * is visible, and show changelogs for versions not yet seen. While the view exists, flows from
 * SignaturesUpdateWorker and ScanEngineObserver toggle the update menu item, resume a scan that
 * waited for signatures, and refresh the cards. The missing-signature resume marker and the open
 * state of both dialogs go into the saved instance state, and onViewCreated rebuilds the dialogs
 * from it.
 */
package de.melteza.mobilesecurity.dashboard.view

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateManager
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.WatcherService
import de.melteza.mobilesecurity.activitylog.appcontrol.AppControlStateCard
import de.melteza.mobilesecurity.activitylog.infections.InfectionStateCard
import de.melteza.mobilesecurity.activitylog.licensestate.LicenseStateCard
import de.melteza.mobilesecurity.activitylog.signatureupdatestate.SignatureUpdateStateCard
import de.melteza.mobilesecurity.changelog.ChangelogPojo
import de.melteza.mobilesecurity.license.LicenseCheckWorker
import de.melteza.mobilesecurity.scan.scanbutton.ScanButton
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker
import de.melteza.mobilesecurity.util.connectivity.NetworkManager
import javax.inject.Inject
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BaseLoginFragment
import unnamed.ChangelogView
import unnamed.DashboardBinding
import unnamed.DashboardCallback
import unnamed.DashboardPresenter
import unnamed.DatabaseUpdate
import unnamed.LicenseNavigator
import unnamed.LogCategory
import unnamed.NoUpdateAvailable
import unnamed.PermissionFragment
import unnamed.ProductFlavor
import unnamed.ScanEngineObserver
import unnamed.StateCard
import unnamed.StateCardAdapter
import unnamed.StoragePermission
import unnamed.UpdateFailed
import unnamed.UpdateResult
import unnamed.ViewLookup
import unnamed.logInfo
import unnamed.resumeScanAfterSignatureUpdate

/**
 * Serves as the presenter's view and listens to core preference changes only between onStart and
 * onStop.
 */
class DashboardFragment : BaseLoginFragment(), ChangelogView, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Stays null until onCreateView has found all three required children.
     */
    var binding: DashboardBinding? = null

    @Inject
    lateinit var dashboardPresenter: DashboardPresenter

    @Inject
    lateinit var commonPreferences: SecurePreferences

    @Inject
    lateinit var corePreferences: CorePreferences

    @Inject
    lateinit var permissionHandler: PermissionHandler

    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Fetches the SecurePreferences instance only on first use, and onCreate forces that first use
     * onto the IO dispatcher.
     */
    val lazyValue = kotlin.lazy { SecurePreferences.getInstance(requireContext()) }

    var adapter: StateCardAdapter? = null

    /**
     * Set in onCreateMenu, so until the menu exists the updating-state collector has no item to
     * enable or disable.
     */
    var scanMenuItem: MenuItem? = null
    var cancelDialog: AlertDialog? = null
    var missingSignaturesDialog: AlertDialog? = null
    /**
     * A non-null value marks a scan that waits for a signature update; the updating-state
     * collector resumes it once updating stops, and the cancel dialog's OK clears it together with
     * its parameter.
     */
    var missingSignaturesResumeScan: String? = null
    var missingSignaturesResumeScanParam: String? = null

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the statistics setting matters here: statistics are sent when it is switched on and
        // nothing happens when it is switched off.
        if (key == context?.getString(R.string.settings_scan_statistics_key) ?: "") {
            if (sharedPreferences?.getBoolean(key, false) == true)
                dashboardPresenter.sendStatistics(corePreferences)
        }
    }

    override fun onStart() {
        super.onStart()

        val context = requireContext()
        // Asking for Integer.MAX_VALUE entries lists every running service; a null manager counts
        // as not running, so the service is started.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val running = manager != null && manager.getRunningServices(Integer.MAX_VALUE)
            .any { WatcherService::class.java.name == it.service.className }

        if(!running) {
            requireContext().run {
                // The platform requires a service started this way to call startForeground soon
                // after it starts.
                startForegroundService(Intent(this, WatcherService::class.java))
            }
        }

        // Paired with the unregister in onStop, so preference changes are only heard while the
        // fragment is started.
        corePreferences.getPreferences().registerOnSharedPreferenceChangeListener(this)
        logInfo(LogCategory.UPDATE, AppUpdateManager::class.java, "This method is only supported by Download flavor.")
    }

    override fun onStop() {
        corePreferences.getPreferences().unregisterOnSharedPreferenceChangeListener(this)

        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: the instant license check runs once, and recreation after a
        // configuration change does not replace it.
        if (savedInstanceState == null) {
            hideLoading()
        }

        // Covers a setting that was already on when the fragment is created; later changes arrive
        // through onSharedPreferenceChanged.
        if (corePreferences.getPreferences()
                .getBoolean(corePreferences.context.getString(R.string.settings_scan_statistics_key), false)
        ) {
            dashboardPresenter.sendStatistics(corePreferences)
        }

        InAppUpdateWorker.enqueue(requireContext())

        // onStart2 only notifies the adapter, which is created in onCreateView, so this call does
        // nothing while the adapter is still null.
        lifecycleScope.launch {
            onStart2()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            lazyValue.value
        }

        // A granted permission starts the scan directly; a refusal goes to dismiss, whose prompt
        // can still start it.
        permissionHandler.registerCallback(this) {
            if (it.success) {
                dashboardPresenter.startScan(requireContext())
            } else {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dashboard, null, false)
        // id always holds the child being searched for, so the exception at the end names the
        // first missing one; for example, a missing guideline leaves id at dashboard_guideline.
        var id = R.id.dashboard_scan_button
        val scanButton = ViewLookup.findChildViewById(view, id) as ScanButton?
        if (scanButton != null) {
            id = R.id.dashboard_guideline
            // The guideline is only checked for presence and is not kept in the binding.
            if ((ViewLookup.findChildViewById(view, id) as Guideline?) != null) {
                id = R.id.dashboard_status_list
                val statusList = ViewLookup.findChildViewById(view, id) as RecyclerView?
                if (statusList != null) {
                    binding = DashboardBinding(view as ConstraintLayout, scanButton, statusList)

                    // While a scan runs, the button's click stops it.
                    scanButton.setOnClickListener {
                        // When no scan runs, onRetry checks the storage permission before anything
                        // starts.
                        if (dashboardPresenter.scanning) dashboardPresenter.cancelScan() else onRetry()
                    }

                    // Each card is built with the fragment's context before the adapter receives
                    // the whole array.
                    val stateCards = arrayOf<StateCard>(
                        LicenseStateCard(requireContext()),
                        InfectionStateCard(requireContext()),
                        SignatureUpdateStateCard(requireContext()),
                        AppControlStateCard(requireContext())
                    )

                    adapter = StateCardAdapter(requireActivity(), stateCards)
                    // A span count of 1 makes the grid lay the cards out as a single column.
                    val layoutManager = GridLayoutManager(requireContext(), 1)

                    binding?.let {
                        it.statusList.setHasFixedSize(true)
                        it.statusList.layoutManager = layoutManager
                        it.statusList.adapter = adapter
                    }

                    // The provider is tied to the view lifecycle at RESUMED, so the menu is added
                    // when the view resumes and removed when it drops below that state.
                    requireActivity().addMenuProvider(object : MenuProvider {
                        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                            // The update item goes through the presenter's view, which onDestroy
                            // sets to null; after that, these three view calls are skipped and
                            // only refreshTask starts.
                            if (menuItem.itemId == R.id.updateDatabase) {
                                dashboardPresenter.view?.showUpdate()
                                dashboardPresenter.view?.hideLoading()
                                dashboardPresenter.refreshTask.start()
                                return true
                            }
                            return false
                        }

                        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                            menuInflater.inflate(R.menu.dashboard_menu, menu)
                            // Kept so the signature-update collector can disable the item while an
                            // update runs.
                            scanMenuItem = menu.findItem(R.id.updateDatabase)
                        }
                    }, viewLifecycleOwner, Lifecycle.State.RESUMED)

                    viewLifecycleOwner.lifecycleScope.launch {
                        // collectLatest drops the handling of an older state when a newer one
                        // arrives; the menu item is disabled while running is true.
                        SignaturesUpdateWorker.updatingState
                            .collectLatest { running ->
                                scanMenuItem?.isEnabled = !running
                                if (!running) {
                                    if (missingSignaturesResumeScan != null) {
                                        context?.let { context ->
                                            lifecycleScope.launch(Dispatchers.IO) {
                                                // Launched in the fragment's lifecycleScope rather
                                                // than the view's, so the resume survives a view
                                                // that is destroyed before it finishes.
                                                resumeScanAfterSignatureUpdate(context)
                                            }
                                        }
                                    }
                                }
                            }
                        // Reached only if updatingState completes normally; cancelling the view
                        // scope leaves collectLatest by an exception and never gets here.
                        error("SharedFlow never completes, this call should never return.")
                    }

                    viewLifecycleOwner.lifecycleScope.launch {
                        // Each update event first refreshes the cards, then reports the outcome in
                        // a snackbar, both through the presenter's view.
                        SignaturesUpdateWorker.updateEventsFlow.collect {
                            dashboardPresenter.view?.onStart2()
                            dashboardPresenter.view?.showResult(it)
                        }
                    }

                    // Scan progress and outcome show on the button while the view exists.
                    viewLifecycleOwner.lifecycleScope.launch {
                        ScanEngineObserver(this@DashboardFragment).observe()
                    }

                    // The root is the inflated ConstraintLayout that the binding was built from.
                    return binding?.root
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The marker is restored before the dialogs reopen, so their buttons and the
        // updating-state collector see the same scan to resume.
        if (savedInstanceState != null) {
            missingSignaturesResumeScan = savedInstanceState.getString("MISSING_SIGNATURES_RESUME_SCAN")
            missingSignaturesResumeScanParam = savedInstanceState.getString("MISSING_SIGNATURES_RESUME_SCAN_PARAM")
            if (savedInstanceState.getBoolean("MISSING_SIGNATURES_DIALOG_OPEN")) {
                showMissingSignaturesDialog()
            }

            if (savedInstanceState.getBoolean("CANCEL_DIALOG_OPEN")) {
                // Without a context, the method returns and the cancel dialog stays closed.
                showCancelScanDialog(context ?: return)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // True while resumed and set back to false in onPause, so other code reading this key sees
        // whether the dashboard is on screen.
        corePreferences.getPreferences()
            .edit()
            .putBoolean(corePreferences.context.getString(R.string.settings_dashboard_is_visible_key), true)
            .apply()

        val changelogSource = dashboardPresenter.changelogSource
        val versionStore = changelogSource.versionStore
        val context = versionStore.context
        val preferences = versionStore.preferences
        // With no stored value the default 384 is used; 384 is not below 384, so a fresh install
        // shows no changelog.
        var lastVersion = preferences.getInt(context.getString(R.string.preference_key_changelog_last_version), 384)
        // A positive skip flag is removed and suppresses the changelog once, but the last version
        // is still stored below.
        if (preferences.getInt(context.getString(R.string.preference_key_changelog_skip), 0) > 0) {
            preferences.edit().remove(context.getString(R.string.preference_key_changelog_skip)).apply()
        } else if (lastVersion < 384) {
            val reader = changelogSource.reader
            // When this condition holds, lastVersion becomes 1000275, the range below from 1000276
            // to 384 is empty, and no file is read.
            if (ProductFlavor.DOWNLOAD.flavorString == "googleFreemium" && lastVersion < 1000275) {
                lastVersion = 1000275
            } else if (lastVersion < 275) {
                // Raises low values; a stored 100 becomes 275 and yields the 109 files from
                // changelog_276 to changelog_384.
                lastVersion = 275
            }

            // Collect the changelogs of all versions after the last one that was shown
            val files = ArrayList<String>()
            // Example: lastVersion 380 gives versions 381 to 384, four file names.
            for (version in lastVersion + 1..384) {
                files.add("changelogs/changelog_$version.json")
            }
            // Within 276 to 384 every number has three digits, so sorting by string matches
            // numeric order; collecting an ordered stream to a list keeps that order even when
            // parallel, and unreadable or change-free entries are dropped.
            val changelog = files.stream()
                .sorted()
                .parallel()
                .map { reader.read(it) }
                .filter { it != null }
                .filter { it!!.changes.isNotEmpty() }
                .collect(Collectors.toList())
            // No navigation happens when no file had any changes.
            if (changelog.isNotEmpty()) {
                dashboardPresenter.view?.showChangelog(changelog)
            }
        }
        // Written on every resume, so a given range of versions is shown at most once.
        preferences.edit().putInt(context.getString(R.string.preference_key_changelog_last_version), 384).apply()

        // Rebinds the cards each time the dashboard comes back to the foreground.
        onStart2()
    }

    override fun onPause() {
        super.onPause()
        corePreferences.getPreferences()
            .edit()
            .putBoolean(corePreferences.context.getString(R.string.settings_dashboard_is_visible_key), false)
            .apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the fragment from the presenter, so later presenter calls through view do
        // nothing.
        dashboardPresenter.view = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only whether each dialog is showing is saved; onViewCreated builds new dialogs from
        // these flags.
        outState.putBoolean("CANCEL_DIALOG_OPEN", (cancelDialog?.isShowing == true))
        outState.putBoolean("MISSING_SIGNATURES_DIALOG_OPEN", (missingSignaturesDialog?.isShowing == true))
        outState.putString("MISSING_SIGNATURES_RESUME_SCAN", missingSignaturesResumeScan)
        outState.putString("MISSING_SIGNATURES_RESUME_SCAN_PARAM", missingSignaturesResumeScanParam)
    }

    override fun onRetry() {
        // A fresh handler checks the storage permission; with it the scan starts at once,
        // otherwise a request is made under the key "startScan".
        val handler = PermissionHandler()
        val storagePermission = StoragePermission()

        if (handler.hasPermission(requireContext(), storagePermission)) {
            dashboardPresenter.startScan(requireContext())
        } else {
            handler.requestPermission(findNavController(), storagePermission, "startScan")
        }
    }

    override fun showLoading() {
        // Navigates to the loading destination without arguments.
        findNavController().navigate(R.id.action_main_to_loading, null)
    }

    /**
     * Only rebinds all cards and does nothing before onCreateView has created the adapter.
     */
    override fun onStart2() {
        adapter?.notifyDataSetChanged()
    }

    override fun hideLoading() {
        // REPLACE restarts a pending check. While the activity is alive, a finished check shows
        // what its outcome calls for and refreshes the cards (DashboardCallback).
        val callback = DashboardCallback(this, 1)
        LicenseCheckWorker.scheduleInstantCheck(ExistingWorkPolicy.REPLACE, requireContext())
            .observe(requireActivity()) { callback.invoke(it) }
    }

    /**
     * Informational dialog whose only button closes it.
     */
    override fun showLicenseError() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.license_check_title)
            .setMessage(R.string.license_check_error)
            .setPositiveButton(R.string.global_okay, null)
            .show()
    }

    /**
     * The positive button opens the given url through LicenseNavigator; cancel just closes the
     * dialog.
     */
    override fun showDeviceManagement(url: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.license_check_title)
            .setMessage(R.string.license_check_device_management)
            .setPositiveButton(R.string.license_check_device_management_open) { _, _ ->
                LicenseNavigator.openUrl(requireContext(), url)
            }
            .setNegativeButton(R.string.generic_dialog_option_cancel, null)
            .show()
    }

    /**
     * Informational dialog whose only button closes it.
     */
    override fun showDeviceManagementUnavailable() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.license_check_title)
            .setMessage(R.string.license_check_device_management_unavailable)
            .setPositiveButton(R.string.global_okay, null)
            .show()
    }

    /**
     * The message is shown through PermissionFragment rather than by this fragment.
     */
    override fun showError(message: String) {
        PermissionFragment.showError(requireContext(), message)
    }

    override fun showResult(result: UpdateResult) {

        // Any result that is not one of the three named types is reported as a signature update.
        val message = when (result) {
            is UpdateFailed -> getString(R.string.settings_update_signatures_check_cancel)
            is NoUpdateAvailable -> getString(R.string.settings_update_signatures_check_no_update_available)
            is DatabaseUpdate -> getString(R.string.settings_update_signatures_check_db_update)
            else -> getString(R.string.settings_update_signatures_check_update)
        }
        showSnackbar(message)
    }

    /**
     * Shows a credentials prompt filled with the stored username and password; the scan starts
     * only when it reports true.
     */
    override fun showEmpty() {
        PermissionFragment.showCredentialsPrompt(
            requireContext(),
            commonPreferences.getUsername(),
            commonPreferences.getPassword(),
            {}
        ) {
            if (it) dashboardPresenter.startScan(requireContext())
        }
    }

    override fun showUpdate() {
        // The work only runs while a network connection exists.
        val builder = OneTimeWorkRequest.Builder(SignaturesUpdateWorker::class.java)
        builder.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        val request = builder.build()

        // Without a context nothing is enqueued; KEEP under a fixed unique name means a second
        // request while one is pending or running is dropped.
        context?.run {
            val manager = WorkManager.getInstance(this)
            manager.enqueueUniqueWork(
                "SIGNATURES_WORKER_TAG",
                ExistingWorkPolicy.KEEP,
                request
            )

            logInfo(LogCategory.UPDATE, AppUpdateManager::class.java, "This method is only supported by Download flavor.")
        }
    }

    override fun showChangelog(changelog: List<ChangelogPojo>) {
        // putParcelableArray needs an array, so the list is converted; the key was just put into
        // the map, so the containsKey check always passes.
        val chlog = changelog.toTypedArray()
        val arguments = HashMap<String, Any>()
        arguments["changelog"] = chlog
        val navController = findNavController()
        val bundle = Bundle()
        if (arguments.containsKey("changelog")) {
            @Suppress("UNCHECKED_CAST")
            bundle.putParcelableArray("changelog", arguments["changelog"] as Array<ChangelogPojo>)
        }
        navController.navigate(R.id.action_dashboard_to_changelog, bundle)
    }

    override fun dismiss() {
        // The prompt's positive answer starts a scan; any other answer does nothing.
        PermissionFragment.showPrompt(requireContext()) {
            if (it) {
                dashboardPresenter.startScan(requireContext())
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touches. OK clears the resume marker, so
     * no scan resumes after the update; No keeps it.
     */
    fun showCancelScanDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.dialog_cancel_scan_title)
        builder.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_warning))
        builder.setMessage(R.string.dialog_cancel_scan_missing_signatures_message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.global_okay) { _, _ ->
            missingSignaturesResumeScan = null
            missingSignaturesResumeScanParam = null
        }
        builder.setNegativeButton(R.string.global_no) { _, _ ->
        }
        val dialog = builder.create()
        // Stored so onSaveInstanceState and resetScanUi can tell whether it is showing.
        cancelDialog = dialog
        dialog.show()
    }

    fun showMissingSignaturesDialog() {
        val context = context ?: return
        // Connectivity is read once, so the message and the Yes button's state do not change if
        // the network comes back while the dialog is open.
        val hasNetworkConnectivity = networkManager.isConnected()

        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.dialog_no_signatures_title)
        builder.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_warning))
        builder.setMessage(
            if (hasNetworkConnectivity)
                R.string.dialog_no_signatures_message_network
            else
                R.string.dialog_no_signatures_message_no_network
        )
        builder.setCancelable(false)
        // Yes enqueues the signature update; the updating-state collector resumes the scan once it
        // finishes if the marker is still set.
        builder.setPositiveButton(R.string.global_yes) { _, _ ->
            showUpdate()
        }
        // No does not drop the scan directly but asks again through the cancel dialog.
        builder.setNegativeButton(R.string.global_no) { _, _ ->
            showCancelScanDialog(requireContext())
        }
        val dialog = builder.create()
        missingSignaturesDialog = dialog
        dialog.show()

        if (!hasNetworkConnectivity) {
            // Dialog buttons only exist after show(), so the Yes button is disabled afterwards
            // when there is no network.
            missingSignaturesDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
        }
    }

    /** After a scan: a cancel dialog still open has nothing left to cancel. */
    fun resetScanUi() {
        // Only a dialog that is still showing is dismissed; the resume marker stays as it is.
        cancelDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showSnackbar(message: String) {
        // Without a view, no snackbar is shown.
        view?.let {
            // A positive duration counts as milliseconds, so the snackbar stays for eight seconds.
            val snackbar = Snackbar.make(it, message, 8000)
            snackbar.setBackgroundTint(it.context.getColor(R.color.base_darkgray))
            snackbar.show()
        }
    }
}
