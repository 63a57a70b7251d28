/*
 * Shows the outcome of the last malware scan on the dashboard. refresh() prints the last scan
 * time, or "-" when none is recorded, and names the last scan type, both read through
 * ScanSettings. It then starts an IO coroutine that passes an InfectionsRepository and a callback
 * to scanAndReport, and that callback hands infection lists to showInfectionCount. A click opens
 * the virus alert screen only once a scan date is recorded; otherwise it shows a snackbar.
 */
package de.melteza.mobilesecurity.activitylog.infections

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.Navigation
import androidx.room.Room
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.scan.results.infection.Infection
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CardEvaluator
import unnamed.InfectionEvaluator
import unnamed.InfectionsCallback
import unnamed.InfectionsRepository
import unnamed.ScanSettings
import unnamed.StateCard
import unnamed.StatusLevel
import unnamed.scanAndReport

class InfectionStateCard : StateCard {
    private var cachedEvaluator: InfectionEvaluator? = null

    /**
     * Context from the constructor, used for the database builder, the repository and text
     * colours.
     */
    private val context: Context

    override val evaluator: CardEvaluator
        get() {
            var cacheInst = cachedEvaluator
            if (cacheInst == null) {
                // Built on first read from the view's context and then reused; refresh casts it
                // back to InfectionEvaluator to reach its context.
                cacheInst = InfectionEvaluator(getContext()!!)
                cachedEvaluator = cacheInst
            }
            return cacheInst
        }

    /**
     * Holds the last scan date and the last scan type; both constructors must set it.
     */
    private val scanDateStore: ScanSettings

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.context = context
        // Set in both constructors so the card takes clicks.
        isClickable = true
        scanDateStore = ScanSettings(context)
    }

    constructor(context: Context) : super(context) {
        this.context = context
        isClickable = true
        scanDateStore = ScanSettings(context)
    }

    override fun onCardClick() {
        // Only a date after the epoch counts as a recorded scan; Date(0) or anything earlier means
        // never scanned.
        if (scanDateStore.scanDate().after(Date(0))) {
            val navController = Navigation.findNavController(this)
            navController.navigate(R.id.action_navigation_dashboard_to_virusAlertFragment)
        } else {
            Snackbar.make(this, resources.getString(R.string.virus_alert_never_scanned), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun refresh() {
        val scanDateView = this.findViewById<MaterialTextView>(R.id.fragment_main_card_virus_total_apps)
        val scanTypeView = this.findViewById<MaterialTextView>(R.id.fragment_main_card_virus_scan_type)

        if (scanDateStore.scanDate().after(Date(0))) {
            val scanDate = when {
                // Uses the default-locale date-time format. A date past the epoch that still
                // formats into the year 1970, such as a few seconds after it, also shows "-".
                DateFormat.getDateTimeInstance().format(scanDateStore.scanDate()).contains("1970") -> "-"
                else -> DateFormat.getDateTimeInstance().format(scanDateStore.scanDate())
            }
            scanDateView.text = scanDate
        } else {
            scanDateView.text = "-"
        }

        // The preference key itself is stored as a string resource
        val scanTypeKey = scanDateStore.context.getString(R.string.last_results_type)
        // The stored id is mapped with ScanType.valueById. The default id 8 is used when the key
        // is absent, and a null mapping falls back to APPLICATION_SCAN.
        val scanType = ScanType.valueById(scanDateStore.preferences.getInt(scanTypeKey, 8))
            ?: ScanType.APPLICATION_SCAN
        val evaluatorContext = (evaluator as InfectionEvaluator).context
        // The when has no else branch, so it covers every ScanType constant.
        scanTypeView.text = when (scanType) {
            ScanType.APPLICATION_SCAN -> evaluatorContext.resources.getString(R.string.infection_state_app_scan)
            ScanType.ON_INSTALL_SCAN -> evaluatorContext.resources.getString(R.string.infection_state_on_install_scan)
            ScanType.SYSTEM_SCAN -> evaluatorContext.resources.getString(R.string.infection_state_system_scan)
        }

        // Reuses the shared AppRoomDatabase instance. If there is none, it builds one on the
        // application context with the 1-to-2 migration and stores it, so later refreshes reuse
        // it.
        val database = run {
            var instance = AppRoomDatabase.instance
            if (instance == null) {
                instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppRoomDatabase::class.java,
                        "msa_database"
                )
                        .addMigrations(AppRoomDatabase.MIGRATION_1_2)
                        .build()
                println()
                AppRoomDatabase.instance = instance
            }
            instance
        }
        val dao = database.dao()
        // A new repository and callback are made on every refresh.
        val repository = InfectionsRepository(context, dao)
        val callback = InfectionsCallback { showInfectionCount(it) }
        // The stored infections are read off the main thread, and go through the callback built with this
        // card.
        CoroutineScope(Dispatchers.IO).launch {
            scanAndReport(repository, callback)
        }
    }

    /**
     * Shows how many infections there are: zero in the positive colour, any other count in the
     * error colour. The count view may be absent from the card; then nothing is updated.
     */
    fun showInfectionCount(infections: List<Infection>) {
        // Looked up as nullable so a missing view yields null and the update is skipped.
        val countView = findViewById<MaterialTextView?>(R.id.fragment_main_card_virus_infection_count)
        val count = infections.size.toString()
        val level = if (Integer.parseInt(count) == 0) StatusLevel.POSITIVE else StatusLevel.ERROR
        if (countView != null) {
            countView.text = count
            countView.setTextColor(context.getColor(level.colorValue))
        }
    }
}
