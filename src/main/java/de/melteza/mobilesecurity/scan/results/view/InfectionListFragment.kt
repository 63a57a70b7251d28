/*
 * Lists the infections that are not ignored, shows a summary of the last scan, and offers swipe
 * actions and a delete-all command. onCreateView links an InfectionController and an
 * InfectionTracker to each other and observes the DAO's LiveData, so the adapter gets a freshly
 * filtered list on each change. onResume refreshes the summary labels from ScanSettings
 * preferences and then asks the tracker to process pending deletions. Whether the delete-all
 * dialog is open is saved in onSaveInstanceState, and onViewCreated reopens it.
 */
package de.melteza.mobilesecurity.scan.results.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.scan.results.infection.Infection

import java.text.DateFormat
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.BaseLoginFragment
import unnamed.DeviceProfile
import unnamed.InfectionAdapter
import unnamed.InfectionController
import unnamed.InfectionNotifier
import unnamed.InfectionTracker
import unnamed.InfectionsRepository
import unnamed.ResultsBinding
import unnamed.ScanSettings
import unnamed.SwipeActionDrawer
import unnamed.SwipeActionIcons
import unnamed.deleteAllInfectionsCoroutine

class InfectionListFragment : BaseLoginFragment() {
    /**
     * Both injected fields must be set before onCreateView, which builds the repository from the
     * DAO, and before onResume, which reads scanPreferences.
     */
    @Inject
    lateinit var appRoomDatabase: AppRoomDatabase
    @Inject
    lateinit var scanPreferences: ScanSettings
    var binding: ResultsBinding? = null
    var presenter: InfectionController? = null
    private var adapter: InfectionAdapter? = null
    /**
     * Holds the last list produced by filterIgnored.
     */
    private var infections: List<Infection> = emptyList()
    /**
     * Set in onCreateView; the delete-all dialog uses it to fire the resolved notification.
     */
    private lateinit var infectionStore: InfectionsRepository
    private var deleteDialog: AlertDialog? = null
    /**
     * Created on first access and then reused, so the observer in onCreateView and both delete-all
     * paths read the same LiveData; while its value is null, both delete-all paths do nothing.
     */
    private val allInfections by lazy { appRoomDatabase.dao().getAllInfections() }

    /**
     * Builds a confirmation dialog that cannot be dismissed by tapping outside or pressing back,
     * and keeps it in deleteDialog so its open state can be saved.
     */
    fun showDeleteAllDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(R.string.dialog_delete_all_infections_title)
        builder.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.alert_icon))
        builder.setMessage(R.string.dialog_delete_all_infections_text)
        builder.setCancelable(false)

        builder.setPositiveButton(R.string.button_text_delete) { _, _ ->
            lifecycleScope.launch(Dispatchers.IO) {
                // The size is read before the delete so the notification can report how many were
                // removed; for example, four infections give size 4 and a body built from "4".
                // When the value is null, nothing is deleted and no notification fires.
                allInfections.value?.let {
                    val count = it.size
                    appRoomDatabase.dao().deleteAllInfectionsCoroutine()
                    scanPreferences.counter = 0

                    infectionStore.fireNotification(
                        size = count,
                        title = resources.getString(R.string.infection_resume_resolved),
                        body = resources.getString(R.string.infection_count_resolved, count.toString()),
                        resolved = true
                    )
                }
            }
        }
        // Cancel only closes the dialog.
        builder.setNegativeButton(R.string.button_text_cancel) { _, _ -> }

        builder.create().also { deleteDialog = it }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the delete-all dialog again if it was open when the state was saved
        if (savedInstanceState?.getBoolean("IS_DELETE_ALL_INFECTIONS_DIALOG_SHOWN") == true) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The short delay defers the dialog past the rest of the view setup; the dialog is
                // then built on the main dispatcher, as its UI calls need.
                delay(100L)
                launch(Dispatchers.Main) {
                    showDeleteAllDialog()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResultsBinding.inflate(inflater, container)

        val context = requireContext()
        val store = InfectionsRepository(context, appRoomDatabase.dao())
        infectionStore = store

        // Unlike the ignore list, this screen shows the summary card.
        binding?.card?.visibility = View.VISIBLE
        val trainTracker = InfectionTracker(store, InfectionNotifier(context))
        val presenter = InfectionController()
        // The controller and tracker reference each other, view lets the controller call into this
        // fragment, and onResume reaches the tracker through presenter.state.
        presenter.view = this
        presenter.state = trainTracker
        trainTracker.presenter = presenter
        this.presenter = presenter

        adapter = InfectionAdapter(presenter)

        // Every change to the full list is filtered again; for example, three rows with one
        // ignored submit two rows to the adapter.
        allInfections.observe(viewLifecycleOwner) { infections ->
            adapter?.submitList(filterIgnored(ArrayList(infections)))
        }

        // Shows how many infections are ignored, or 0 when the delivered list is null.
        appRoomDatabase.dao().getIgnoredInfections().observe(viewLifecycleOwner) { ignoredInfections ->
            val firstCountText = ignoredInfections?.size ?: 0
            binding?.firstCountText?.text = firstCountText.toString()
        }

        val trash = AppCompatResources.getDrawable(context, R.drawable.ic_swipe_left)
        val layoutOne = GradientDrawable().apply {
            setColor(context.getColor(R.color.swipe_action_left_background))
        }
        val layoutTwo = GradientDrawable().apply {
            setColor(context.getColor(R.color.swipe_action_right_background))
        }
        val restore = AppCompatResources.getDrawable(context, R.drawable.resolved)
        val swipeHelper = SwipeActionIcons(
            trashIcon = trash,
            restoreIcon = restore,
            trashLayout = layoutOne,
            restoreLayout = layoutTwo
        )

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        (if (DeviceProfile.isTablet()) {
            // Tablets only handle left swipes; phones handle both directions.
            ItemTouchHelper(
                SwipeActionDrawer(
                    swipeHelper,
                    adapter!!,
                    ItemTouchHelper.LEFT
                )
            )
        } else {
            ItemTouchHelper(
                SwipeActionDrawer(
                    swipeHelper,
                    adapter!!,
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                )
            )
        }).attachToRecyclerView(binding?.recyclerView)

        // Registering with viewLifecycleOwner and RESUMED shows the menu only while the view is
        // resumed and removes it when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.settings_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    (R.id.action_app_settings) -> {
                        findNavController().navigate(R.id.action_infection_list_fragment_to_settings_fragment, null)
                        true
                    }
                    (R.id.action_infection_delete_all) -> {

                        // The LiveData value is checked off the main thread, and the dialog is
                        // shown back on the main dispatcher only when at least one infection
                        // exists; the item counts as handled either way.
                        CoroutineScope(Dispatchers.IO).launch {
                            allInfections.value?.let { infections ->
                                if (infections.isNotEmpty()) {
                                    withContext(Dispatchers.Main) {
                                        showDeleteAllDialog()
                                    }
                                }
                            }
                        }
                        return true

                    }
                    else -> {
                        false
                    }
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Preference keys come from string resources; a missing count reads as 0, which shows the
        // zero text in the positive color instead of a red number.
        val infectionKey = scanPreferences.context.getString(R.string.infection_count)
        val infectionCount = scanPreferences.preferences.getInt(infectionKey, 0)

        if (infectionCount > 0) {
            binding?.countText?.text = infectionCount.toString()
            binding?.countText?.setTextColor(requireContext().getColor(R.color.red))
        } else {
            binding?.countText?.text = getString(R.string.infection_count_zero)
            binding?.countText?.setTextColor(requireContext().getColor(R.color.positive_color))
        }

        val now = scanPreferences.lastScanDate
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        // The epoch, stored when no scan has run yet, is shown as "-" in every time zone.
        val dateString = format.format(now).let { t ->
            when {
                now.time == 0L -> "-"
                else -> t
            }
        }

        // Splitting on spaces puts the date first and the time second. For "-" there is only one
        // part, so the date and time labels keep their previous text, and any parts after the
        // second are not shown.
        val dateAndTimeArray = dateString.split(" ").toTypedArray()

        if (dateAndTimeArray.size > 1) {
            binding?.dateText?.text = dateAndTimeArray[0]
            binding?.timeText?.text = dateAndTimeArray[1]
        }

        val scanTypeKey = scanPreferences.context.getString(R.string.last_results_type)
        // When the stored id matches no ScanType, the application scan label is used; install
        // scans get their own label and every other type gets the downloaded label.
        val scanTypeFromPrefs = scanPreferences.preferences.getInt(scanTypeKey, 8)
        (ScanType.valueById(scanTypeFromPrefs) ?: ScanType.APPLICATION_SCAN).let { scanType ->
            binding?.scanTypeText?.text = when (scanType) {
                ScanType.APPLICATION_SCAN -> {
                    resources.getString(R.string.last_results_scan)
                }
                ScanType.ON_INSTALL_SCAN -> {
                    resources.getString(R.string.last_results_installed)
                }
                else -> {
                    resources.getString(R.string.last_results_downloaded)
                }
            }
        }

        // Both totals read as 0 when they were never written.
        val secondCountKey = scanPreferences.context.getString(R.string.total_applications_scanned)
        val secondCount = scanPreferences.preferences.getInt(secondCountKey, 0)

        val thirdCountKey = scanPreferences.context.getString(R.string.total_applications_installed)
        val thirdCount = scanPreferences.preferences.getInt(thirdCountKey, 0)

        // The first and second count labels show the totals of scanned and installed applications.
        binding?.firstCountText?.text = secondCount.toString()
        binding?.secondCountText?.text = thirdCount.toString()

        presenter?.let {
            val context = requireContext()
            // Pending deletions are processed on every resume, after the labels are filled.
            it.state.processPendingDeletion(context)
        }
    }

    fun filterIgnored(items: ArrayList<Infection>): ArrayList<Infection> {
        // filterNotTo copies every infection that is not ignored into a new list, and the result
        // is also cached in infections.
        val filtered = items.filterNotTo(ArrayList()) {
            it.isIgnored
        }
        infections = filtered
        return filtered
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This is false when the dialog was never built or is closed, so onViewCreated reopens
        // only a dialog that was open.
        outState.putBoolean("IS_DELETE_ALL_INFECTIONS_DIALOG_SHOWN", deleteDialog?.isShowing == true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing view stops the controller from calling into a destroyed fragment.
        presenter?.view = null
        binding = null
    }

}
