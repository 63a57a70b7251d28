/*
 * Shows a debug screen for scanning and updates. onCreateView inflates the layout, looks up its
 * views and keeps a subset in a DebugModeBinding. It then reads the scan settings and the engine's
 * own preferences, and works out the signature creation time, the file size and the next scan and
 * update times. The formatted strings go through this fragment's own DebugModeView setters into
 * the binding. Three toggles are restored from the injected preference stores before their
 * listeners are attached. Every setter uses safe calls, so a call made when no view exists does
 * nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import android.text.format.Formatter
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import java.io.File
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat as DateFormats

class DebugModeFragment() : BaseLoginFragment(), DebugModeView {

    /**
     * All three injected stores are read inside onCreateView, so injection must happen before the
     * view is created; reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonPreferences: SecurePreferences

    @Inject
    lateinit var scanPreferences: ScanSettings

    @Inject
    lateinit var corePreferences: CorePreferences

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds view references only
     * while its view exists.
     */
    var binding: DebugModeBinding? = null

    override fun setScanStatus(status: String?) {
        this.binding?.scanStatusText?.text = status
    }

    override fun setVersionText(version: String?) {
        this.binding?.versionText?.text = version
    }

    /**
     * Fills three fields in one call: the version goes to internalVersionText, and the formatted
     * creation time and the readable signature file size go to their own text views.
     */
    override fun setCreationTimes(version: String, creationTime: String?, fileSize: String?) {

        this.binding?.internalVersionText?.text = version

        this.binding?.creationTimeText?.text = creationTime
        this.binding?.fileSizeText?.text = fileSize
    }

    override fun setNextUpdate(nextUpdate: String?) {
        this.binding?.nextUpdateText?.text = nextUpdate
    }

    override fun setNextScanTime(nextScanTime: String?) {
        this.binding?.nextScanTimeText?.text = nextScanTime
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {

        // attachToRoot is false because the fragment returns this view and the container attaches
        // it.
        val t1 = layoutInflater.inflate(R.layout.app_detail, viewGroup, false)

        // Each lookup that finds nothing hands the id to missingViewError, which reports its
        // resource name to ErrorLog, and onCreateView returns that result instead of building the
        // binding.
        val t3 = t1.findViewById<Button>(R.id.firstButton) ?: return t1.missingViewError(R.id.firstButton)
        val t5 = t1.findViewById<Button>(R.id.secondButton) ?: return t1.missingViewError(R.id.secondButton)
        val t7 = t1.findViewById<Button>(R.id.thirdButton) ?: return t1.missingViewError(R.id.thirdButton)
        val t9 = t1.findViewById<CheckBox>(R.id.scanCheckBox) ?: return t1.missingViewError(R.id.scanCheckBox)
        val t20 = t1.findViewById<AppCompatTextView>(R.id.status_label) ?: return t1.missingViewError(R.id.status_label)
        val t22 = t1.findViewById<AppCompatTextView>(R.id.status_label0) ?: return t1.missingViewError(R.id.status_label0)
        val t24 = t1.findViewById<AppCompatTextView>(R.id.status_label1) ?: return t1.missingViewError(R.id.status_label1)
        val t26 = t1.findViewById<TextView>(R.id.status_value) ?: return t1.missingViewError(R.id.status_value)
        val t28 = t1.findViewById<TextView>(R.id.status_value0) ?: return t1.missingViewError(R.id.status_value0)
        val t30 = t1.findViewById<TextView>(R.id.status_value1) ?: return t1.missingViewError(R.id.status_value1)
        val t32 = t1.findViewById<TextView>(R.id.status_value2) ?: return t1.missingViewError(R.id.status_value2)
        val t34 = t1.findViewById<View>(R.id.status_value3) ?: return t1.missingViewError(R.id.status_value3)
        val t36 = t1.findViewById<View>(R.id.status_value4) ?: return t1.missingViewError(R.id.status_value4)
        val t38 = t1.findViewById<View>(R.id.status_value5) ?: return t1.missingViewError(R.id.status_value5)
        val t40 = t1.findViewById<View>(R.id.status_value6) ?: return t1.missingViewError(R.id.status_value6)
        val t42 = t1.findViewById<View>(R.id.status_value7) ?: return t1.missingViewError(R.id.status_value7)
        val t44 = t1.findViewById<View>(R.id.status_value8) ?: return t1.missingViewError(R.id.status_value8)
        val t46 = t1.findViewById<AppCompatImageView>(R.id.status_value9) ?: return t1.missingViewError(R.id.status_value9)
        val t48 = t1.findViewById<SwitchMaterial>(R.id.coreSwitch) ?: return t1.missingViewError(R.id.coreSwitch)
        val t50 = t1.findViewById<SwitchMaterial>(R.id.debugAuthSwitch) ?: return t1.missingViewError(R.id.debugAuthSwitch)
        val t52 = t1.findViewById<MaterialTextView>(R.id.status_label11) ?: return t1.missingViewError(R.id.status_label11)
        val t54 = t1.findViewById<TextView>(R.id.status_label12) ?: return t1.missingViewError(R.id.status_label12)
        val t56 = t1.findViewById<TextView>(R.id.status_label13) ?: return t1.missingViewError(R.id.status_label13)
        val t58 = t1.findViewById<AppCompatTextView>(R.id.status_label14) ?: return t1.missingViewError(R.id.status_label14)
        val t60 = t1.findViewById<AppCompatTextView>(R.id.status_label15) ?: return t1.missingViewError(R.id.status_label15)
        val t62 = t1.findViewById<AppCompatTextView>(R.id.status_label16) ?: return t1.missingViewError(R.id.status_label16)
        val t64 = t1.findViewById<AppCompatTextView>(R.id.status_label17) ?: return t1.missingViewError(R.id.status_label17)
        val t66 = t1.findViewById<AppCompatTextView>(R.id.status_label18) ?: return t1.missingViewError(R.id.status_label18)
        val t68 = t1.findViewById<AppCompatTextView>(R.id.status_label19) ?: return t1.missingViewError(R.id.status_label19)
        val t70 = t1.findViewById<TextView>(R.id.status_label20) ?: return t1.missingViewError(R.id.status_label20)
        val t72 = t1.findViewById<TextView>(R.id.status_label21) ?: return t1.missingViewError(R.id.status_label21)
        val t74 = t1.findViewById<AppCompatTextView>(R.id.status_label22) ?: return t1.missingViewError(R.id.status_label22)
        val t76 = t1.findViewById<TextView>(R.id.status_label23) ?: return t1.missingViewError(R.id.status_label23)
        val t78 = t1.findViewById<TextView>(R.id.status_label24) ?: return t1.missingViewError(R.id.status_label24)
        val t80 = t1.findViewById<TextView>(R.id.updateSchedule) ?: return t1.missingViewError(R.id.updateSchedule)
        val t82 = t1.findViewById<TextView>(R.id.status_label3) ?: return t1.missingViewError(R.id.status_label3)
        val t84 = t1.findViewById<AppCompatTextView>(R.id.status_label27) ?: return t1.missingViewError(R.id.status_label27)
        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException; only the views passed here can be reached through the binding later.
        this.binding = DebugModeBinding(t1 as ConstraintLayout, t3, t5, t7, t9, t20, t22, t24, t26, t28, t30, t32, t48, t50, t80)

        // The presenter is inlined here: it reads the scan settings and the engine's preferences,
        // and hands the times to this fragment as its DebugModeView.
        val scanSettings = scanPreferences
        // The scan settings supply both their SharedPreferences, which hold the last scan run, and
        // the Context used for the engine's preferences, string keys and size formatting.
        val scanPrefs = scanSettings.preferences
        val context = scanSettings.context

        val sharedPreferences = IkarusWrapperPreferences(context).preferences
        // Both values default to 0 when the engine has not written them; a creation time of 0 is
        // shown as the epoch in the device's time zone.
        val internalVersion = sharedPreferences.getLong("IKARUS_INTERNAL_VERSION", 0L)
        val unixCreationTime = sharedPreferences.getLong("IKARUS_UNIX_CREATION_TIME", 0L)
        // Date takes milliseconds, so the stored value is read as milliseconds since the epoch.
        val creationDate = Date(unixCreationTime)
        val creationDateTime = DateTime(creationDate)
        // Without a started engine the size is 0; File.length also returns 0 for a missing
        // file.
        val file: File? = IkarusEngine.getSignatureFile()
        val size = file?.length() ?: 0L

        val scanInterval = scanSettings.getScanInterval()

        // In short-interval mode every interval unit counts as 15 minutes.
        val scheduledScan: DateTime? = if (scanSettings.isScheduledScanEnabled()) {
            val lastScanKey = context.getString(R.string.settings_key_scan_last_interval_run)
            // When no last run is stored, the current time is used, so the next scan appears one
            // interval from now.
            val lastScan = DateTime(scanPrefs.getLong(lastScanKey, System.currentTimeMillis()))

            // Example: an interval of 4 gives the last run plus 60 minutes in debug mode and plus
            // 4 days otherwise.
            if (scanSettings.isDebugMode()) {
                lastScan.plusMinutes(scanInterval * 15)
            } else {
                lastScan.plusDays(scanInterval)
            }
        } else {
            null
        }
        // With scheduled scanning off, the next scan time falls back to the epoch, so the screen
        // shows that date in local time rather than an empty field.
        val nextScanTime = scheduledScan ?: DateTime(0L)

        var updateInterval = scanSettings.getUpdateInterval()
        val lastUpdate = scanSettings.getBaseTime()
        val nextUpdateTime: DateTime
        // In debug mode 15 is added to the interval before it is read as minutes; for example, an
        // interval of 6 gives the base time plus 21 minutes, and otherwise the base time plus 6
        // hours.
        if (scanSettings.isDebugMode()) {
            updateInterval += 15
            nextUpdateTime = lastUpdate.plusMinutes(updateInterval)
        } else {
            nextUpdateTime = lastUpdate.plusHours(updateInterval)
        }

        // Joda prints each DateTime in its own zone, here the default zone, using 24-hour time.
        val formatter = DateFormats.forPattern("yyyy-MM-dd HH:mm")
        // formatFileSize renders the byte count with locale-aware units.
        setCreationTimes(internalVersion.toString(), formatter.print(creationDateTime), Formatter.formatFileSize(context, size))
        // setNextScanTime receives the next scheduled scan, while setNextUpdate receives the
        // next update time computed above.
        setNextScanTime(formatter.print(nextScanTime))
        setNextUpdate(formatter.print(nextUpdateTime))


        // Each checked state is restored before its listener is attached, so restoring the stored
        // value does not fire the listener.
        this.binding?.scanCheckBox?.isChecked = scanPreferences.isDebugMode()
        this.binding?.scanCheckBox?.setOnCheckedChangeListener(DebugSwitchListener(this, 0))

        this.binding?.coreSwitch?.isChecked = corePreferences.isCoreEnabled()
        this.binding?.coreSwitch?.setOnCheckedChangeListener(DebugSwitchListener(this, 1))

        // A missing DEBUG_AUTHENTICATED entry reads as false. This switch gets a click listener,
        // which fires on user clicks but not on the programmatic isChecked above.
        this.binding?.debugAuthSwitch?.isChecked = commonPreferences.sharedPreferences()
            .getBoolean(PreferenceKey.DEBUG_AUTHENTICATED.key, false)
        this.binding?.debugAuthSwitch?.setOnClickListener(DebugAuthClickListener(this))

        // Non-null here because binding was assigned earlier in this same call.
        return binding!!.rootLayout
    }

    // Helper for Missing View ID error message
    private fun View.missingViewError(id: Int): View? {
        // Turns the numeric id into its full resource name, so the report names the view.
        val resName = this.resources.getResourceName(id)
        val errorMessage = "Missing required view with ID: $resName"
        ErrorLog.report(errorMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the fragment can outlive its view without holding references to
        // the destroyed views.
        this.binding = null
    }

    /**
     * Writes to the updateSchedule text view captured in the binding.
     */
    override fun setUpdateSchedule(schedule: String?) {
        this.binding?.updateScheduleText?.text = schedule
    }
}
