/*
 * Shows current values from scan, admin, device and remote settings as formatted debug labels and
 * keeps them current. The view registers itself with the preferences from PreferencesProvider and
 * redraws every label on any change. Five labels get click listeners, each built with this view
 * and its own index. The four settings sources load lazily on first use, and the binding is
 * inflated into this layout when the view is constructed.
 */
package de.melteza.mobilesecurity.debugmode.business

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.melteza.mobilesecurity.R
import unnamed.AdminSettings
import unnamed.DebugSettingsSyncViewBinding
import unnamed.DeviceCapabilities
import unnamed.PreferencesProvider
import unnamed.ScanSettings
import unnamed.SettingsLookup
import unnamed.SettingsStore
import unnamed.SyncClickListener

class DebugSettingsSyncView : ConstraintLayout,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Kotlin runs property initializers before a secondary constructor body, so binding is already
     * inflated here and refreshLabels can fill it; that first call also loads the lazy settings.
     */
    constructor(context: Context) : super(context) {
        refreshLabels()
        setupListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        refreshLabels()
        setupListeners()
    }

    fun setupListeners() {
        // Indices 0 to 4 are given in this order, so labelSixteenth gets 4 and labelSeventeenth
        // gets 2; the index is the only argument that differs between these listeners.
        binding?.labelFourteenth?.setOnClickListener(SyncClickListener(this, 0))
        binding?.labelFifteenth?.setOnClickListener(SyncClickListener(this, 1))
        binding?.labelSeventeenth?.setOnClickListener(SyncClickListener(this, 2))
        binding?.labelEighteenth?.setOnClickListener(SyncClickListener(this, 3))
        binding?.labelSixteenth?.setOnClickListener(SyncClickListener(this, 4))
        // Registered on every construction; the callback fires for a change to any key in these
        // preferences.
        PreferencesProvider.get(context).registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Rewrites every label from current values on each call. Each string resource gets one
     * argument, the value as text; the mode label uses the enum name.
     */
    fun refreshLabels() {
        binding?.labelThird?.text = context.getString(
            R.string.sync_label_third,
            scanPreferences.frequency.toString()
        )
        binding?.labelFifth?.text = context.getString(
            R.string.sync_label_fifth,
            scanPreferences.timeout.toString()
        )
        binding?.labelEighth?.text = context.getString(
            R.string.sync_label_eighth,
            scanPreferences.mode.name
        )
        binding?.labelSixth?.text = context.getString(
            R.string.sync_label_sixth,
            scanPreferences.depth.toString()
        )
        binding?.labelFourth?.text = context.getString(
            R.string.sync_label_fourth,
            scanPreferences.threads.toString()
        )
        binding?.labelSeventh?.text = context.getString(
            R.string.sync_label_seventh,
            scanPreferences.batchSize.toString()
        )
        binding?.labelTenth?.text = context.getString(
            R.string.sync_label_tenth,
            scanPreferences.limit.toString()
        )
        binding?.labelNinth?.text = context.getString(
            R.string.sync_label_ninth,
            scanPreferences.retryCount.toString()
        )
        binding?.labelTwentyFirst?.text = context.getString(
            R.string.sync_label_twenty_first,
            remotePreferences.isBiometricEnabled().toString()
        )
        binding?.labelTwentySecond?.text = context.getString(
            R.string.sync_label_twenty_second,
            remotePreferences.getMaxPasswordLength().toString()
        )

        binding?.labelFirst?.text = context.getString(
            R.string.sync_label_first,
            remotePreferences.isPinEnabled().toString()
        )

        binding?.labelSecond?.text = context.getString(
            R.string.sync_label_second,
            remotePreferences.getMinPasswordLength().toString()
        )
        binding?.labelNineteenth?.text = context.getString(
            R.string.sync_label_nineteenth,
            webProtectionPreferences.getProtectionLevel().toString()
        )
        // Reads the raw boolean stored under the key named by pref_key_market_check_enabled and
        // shows false when nothing is stored.
        binding?.labelTwentieth?.text = context.getString(
            R.string.sync_label_twentieth,
            webProtectionPreferences.preferences.getBoolean(
                webProtectionPreferences.context.getString(R.string.pref_key_market_check_enabled),
                false
            ).toString()
        )


        binding?.labelThirteenth?.text = context.getString(
            R.string.sync_label_thirteenth,
            antiTheftPreferences.isLockEnabled().toString()
        )
        binding?.labelEleventh?.text = context.getString(
            R.string.sync_label_eleventh,
            antiTheftPreferences.getLockTimeout().toString()
        )
        binding?.labelTwelfth?.text = context.getString(
            R.string.sync_label_twelfth,
            antiTheftPreferences.getAlarmDuration().toString()
        )
    }

    /**
     * Each source is resolved on first access, which happens during the first refreshLabels call
     * from a constructor.
     */
    private val scanPreferences: ScanSettings by lazy { SettingsLookup.getScanSettings(context) }
    private val webProtectionPreferences: AdminSettings by lazy { SettingsLookup.getAdminSettings(context) }
    private val antiTheftPreferences: DeviceCapabilities by lazy { SettingsLookup.getDeviceCapabilities(context) }
    private val remotePreferences: SettingsStore by lazy { SettingsLookup.getSettingsStore(context) }
    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout when the field is initialized.
     */
    private val binding: DebugSettingsSyncViewBinding? =
        DebugSettingsSyncViewBinding.inflate(LayoutInflater.from(this.context), this)

    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences,
        key: String?
    ) {
        // The key is ignored, even when null, so any change, including one to an unrelated
        // preference, redraws all labels.
        refreshLabels()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
