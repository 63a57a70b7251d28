/*
 * Builds the signature update settings screen, with a row that opens an interval picker dialog, a
 * switch bound to the enabled flag in ScanSettings, and a summary text for the scheduled interval.
 * The interval is stored in hours and converted to and from picker positions through
 * SignatureUpdateInterval; a new choice is written, SignaturesUpdateScheduler.schedule is called
 * and the summary is refreshed. pickerDialog keeps the open dialog so that onSaveInstanceState can
 * record whether it was showing and its value, and onCreate reopens it with that value. Destroying
 * the fragment calls restartWorkers on the injected MdmSyncScheduler.
 */
package de.melteza.mobilesecurity.settings.signatureupdate.view

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.BaseLoginFragment
import unnamed.BasicInfoTracker
import unnamed.FourViewBinding
import unnamed.MdmSyncScheduler
import unnamed.PickerHolder
import unnamed.ScanSettings
import unnamed.SignaturesUpdateScheduler
import unnamed.ViewLookup

class SubSettingsSignatureUpdateFragment : BaseLoginFragment() {
    /**
     * The four lateinit fields must be injected before onResume, showIntervalPicker or onDestroy
     * runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scanPreferences: ScanSettings

    @Inject
    lateinit var updateSettings: SignaturesUpdateScheduler

    @Inject
    lateinit var settingsLauncher: BasicInfoTracker

    @Inject
    lateinit var mdmWorkerStarter: MdmSyncScheduler

    /**
     * Binding object.
     */
    private var binding: FourViewBinding? = null

    /**
     * Holder for the number picker and its dialog.
     */
    private var pickerDialog: PickerHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings_signature_update, container, false)
        // ID of the view checked last, reported if it is missing
        var missingId = 2131362318
        // Before each lookup, missingId is moved to the next number, so the exception reports the
        // last one tried; only the interval row, the switch and the summary text are kept after
        // their lookups.
        if ((ViewLookup.findChildViewById(view, R.id.image_restart_scan) as AppCompatImageView?) != null) {
            missingId = 2131362384
            val signatureUpdateInterval = ViewLookup.findChildViewById(view, R.id.layout_signature_interval) as LinearLayout?
            if (signatureUpdateInterval != null) {
                missingId = 2131362386
                if ((ViewLookup.findChildViewById(view, R.id.layout_signature_wifi_only) as LinearLayout?) != null) {
                    missingId = 2131362745
                    val automaticSignaturesUpdate = ViewLookup.findChildViewById(view, R.id.switch_signature_wifi_only) as SwitchMaterial?
                    if (automaticSignaturesUpdate != null) {
                        missingId = 2131362846
                        val autoUpdateSummary = ViewLookup.findChildViewById(view, R.id.text_signature_interval_summary) as MaterialTextView?
                        if (autoUpdateSummary != null) {
                            missingId = 2131362848
                            if ((ViewLookup.findChildViewById(view, R.id.text_signature_interval_title) as MaterialTextView?) != null) {
                                missingId = 2131362902
                                if ((ViewLookup.findChildViewById(view, R.id.text_signature_wifi_only_title) as MaterialTextView?) != null) {
                                    missingId = 2131363063
                                    if ((ViewLookup.findChildViewById(view, R.id.image_signature_wifi_only) as AppCompatImageView?) != null) {
                                        binding = FourViewBinding(
                                            view as ConstraintLayout,
                                            signatureUpdateInterval,
                                            automaticSignaturesUpdate,
                                            autoUpdateSummary,
                                            3
                                        )
                                        // A click opens a fresh picker with no restored selection,
                                        // so it starts at the stored interval.
                                        signatureUpdateInterval.setOnClickListener {
                                            showIntervalPicker(null)
                                        }
                                        return binding?.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view aborts view creation with a NullPointerException instead of returning
        // null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Runs on every destruction of the fragment, before the superclass cleanup.
        mdmWorkerStarter.restartWorkers()
        super.onDestroy()
    }

    /**
     * Show interval picker.
     * If a current selection is set, this will be set to the picker.
     * If we got a current selection, it is restored, eg after orientation change.
     */
    fun showIntervalPicker(currentSelection: Int?) {
        val ok = getString(R.string.generic_dialog_option_ok)
        val cancel = getString(R.string.generic_dialog_option_cancel)
        // For example, a stored 72 hours maps to THREE_DAYS, index 2, which becomes the picker's
        // start value; an unknown hour count starts at ONE_HOUR, index 0.
        val startIndex = SignatureUpdateInterval.findByIntervalHours(
            scanPreferences.getSignatureUpdateInterval()
        ).index
        val ctx = requireContext()

        // Each call replaces pickerDialog with a new holder, so only the newest dialog is visible
        // to onSaveInstanceState.
        pickerDialog = PickerHolder().apply { picker = NumberPicker(ctx) }
        // Runs when OK is pressed: it dismisses the dialog and uses holder.picker.value as the
        // index into SignatureUpdateInterval.entries, which matches because each entry's index
        // equals its declaration position.
        val onIntervalChosen: (Int) -> Unit = {
            pickerDialog?.also { holder ->
                holder.dialog?.dismiss()
                val selectedIndex = holder.picker.value
                val valueCount = holder.picker.displayedValues.size
                val storedInterval = scanPreferences.getSignatureUpdateInterval()
                if (
                    valueCount >= selectedIndex
                    && selectedIndex >= 0
                ) {
                    // check if interval is the same as last interval.
                    // if so, return and do not proceed
                    if (SignatureUpdateInterval.entries[selectedIndex].intervalInHours == storedInterval) {
                        return@also
                    }
                    // The new hour value is stored under INTERVALL_SIGNATUR before schedule() is
                    // called; for example, index 3 stores 168 and the summary shows the SEVEN_DAYS
                    // string.
                    ScanSettings(requireContext()).putValue(
                        SignatureUpdateInterval.entries[selectedIndex].intervalInHours,
                        ScanSettings.PraeferenzenTyp.INTERVALL_SIGNATUR
                    )
                    updateSettings.schedule()
                    (binding?.fourthView as MaterialTextView?)?.text = getString(
                        R.string.scheduled,
                        getString(SignatureUpdateInterval.entries[selectedIndex].displayValue)
                    )
                    return@also
                }
            }
        }

        // The strings are built in declaration order, so picker position n shows entries[n].
        val pickValues = SignatureUpdateInterval.entries.map {
            ctx.getString(it.displayValue)
        }

        pickerDialog?.also { holder ->
            holder.picker = NumberPicker(ctx)
            holder.picker.run {
                minValue = 0
                // With six entries the range is 0..5; FOCUS_BLOCK_DESCENDANTS keeps the picker's
                // text field from taking focus and being typed into.
                maxValue = pickValues.size - 1
                value = startIndex
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                displayedValues = pickValues.toTypedArray()
            }
            holder.dialog = AlertDialog.Builder(ctx).run {
                this.setPositiveButton(ok, null)
                this.setNegativeButton(cancel, null)
                this.setView(holder.picker)
                this.setIcon(ContextCompat.getDrawable(ctx, R.drawable.icon_marker_detected))
                this.setCancelable(false)
                // Only the OK listener stores a value; because the dialog is not cancelable, back
                // presses and outside taps do not close it.
                this.setPositiveButton(R.string.dialog_ok_btn, DialogInterface.OnClickListener { _, _ ->
                    onIntervalChosen(holder.picker.value)
                })
                this.setNegativeButton(R.string.dialog_cancel_btn) { dialog, _ ->
                    dialog.dismiss()
                }
                this.show()
            }
        }

        // A restored selection overrides the stored-interval start position, so the value the user
        // scrolled to survives recreation.
        if (currentSelection != null) {
            pickerDialog?.picker?.value = currentSelection
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both keys are read back in onCreate; the selection defaults to 0 when no picker was ever
        // created.
        val dialogIsShown: Boolean = pickerDialog?.dialog?.isShowing ?: false
        outState.putBoolean("IS_DIALOG_SHOWN", dialogIsShown)
        outState.putInt("CURRENT_SIGNATURE_SELECTION", pickerDialog?.picker?.value ?: 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is shown again after a 100 ms delay, switching to Dispatchers.Main because it
        // builds and shows views; lifecycleScope cancels the coroutine if the fragment is
        // destroyed first.
        if (savedInstanceState?.getBoolean("IS_DIALOG_SHOWN") == true) {
            val selection = savedInstanceState.getInt("CURRENT_SIGNATURE_SELECTION")
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)
                launch(Dispatchers.Main) {
                    showIntervalPicker(selection)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The switch is set from storage before this listener is attached, and the listener stores
        // every later toggle through setSignatureUpdateEnabled.
        val autoUpdateSwitch = binding?.thirdView as SwitchMaterial?

        autoUpdateSwitch?.isChecked = scanPreferences.isSignatureUpdateEnabled()
        autoUpdateSwitch?.setOnCheckedChangeListener { _, isChecked ->
            scanPreferences.setSignatureUpdateEnabled(isChecked)
            if (isChecked) {
                Log.d("UPDATE", "Signature update enabled. Not implemented yet!")
            } else {
                Log.d("UPDATE", "Signature update disabled. Not implemented yet!")
            }
        }
        updateSummary()
    }

    fun updateSummary() {
        // Produces the same text as after a pick, but by replacing %s in the raw template; for
        // example, a stored 24 inserts the ONE_DAY string.
        val currentScheduledUpdateInterval = SignatureUpdateInterval.findByIntervalHours(scanPreferences.getSignatureUpdateInterval())
        val textSkeleton = getString(R.string.scheduled)
        val summaryText = getString(currentScheduledUpdateInterval.displayValue)
        val fullText = textSkeleton.replace("%s", summaryText)
        (binding?.fourthView as MaterialTextView?)?.text = fullText
    }
}
