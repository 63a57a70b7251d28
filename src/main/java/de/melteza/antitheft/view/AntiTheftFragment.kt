/*
 * Shows the anti-theft settings screen and keeps its switches in step with the device's
 * lock-screen security, device-admin status, SIM state, granted permissions and stored
 * preferences. onCreateView collects the layout's views into three nullable bindings plus a root
 * binding, then builds the presenter around them; onViewCreated and onResume choose between the
 * connection form and the feature card and reapply the switch states. Those bindings exist only
 * between onCreateView and onDestroyView, and every later UI update reaches them through safe
 * calls. Switch and button events go to indexed listener objects. Preference changes are observed
 * from onResume until onDestroyView.
 */
package de.melteza.antitheft.view

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import androidx.preference.PreferenceManager
import de.melteza.mobilesecurity.R
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.SecurePreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

import unnamed.AdminSwitchListener
import unnamed.AntiTheftPresenter
import unnamed.AntiTheftViewBinding
import unnamed.CardBinding
import unnamed.ClientInfo
import unnamed.ConnectionBinding
import unnamed.ConnectionService
import unnamed.FeaturePermissions
import unnamed.FragmentClickListener
import unnamed.FragmentLazyValue
import unnamed.FragmentSwitchListener
import unnamed.LockScreenStateHandler
import unnamed.LockScreenSwitchListener
import unnamed.LogCategory
import unnamed.PasswordTextWatcher
import unnamed.PermissionResultCallback
import unnamed.ProfileSettings
import unnamed.ProfileSettingsHost
import unnamed.ServerResponse
import unnamed.SimPermissions
import unnamed.ViewLookup
import unnamed.logDebug
import unnamed.logError

class AntiTheftFragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Binding of the features card (disconnect and history buttons plus the locate, alarm, lock
     * and wipe switches). It is null outside the view lifecycle.
     */
    var mainBinding: CardBinding? = null
    /**
     * Binding of the connection form shown while not connected. It is set in onCreateView and
     * cleared in onDestroyView.
     */
    var connectionBinding: ConnectionBinding? = null
    /**
     * Despite its name, this holds the system-protection card binding with the SIM, device-admin
     * and screen-lock switches, not the features card.
     */
    var featureBinding: CardBinding? = null
    /**
     * Root binding pairing the connection and features bindings with the outer anti-theft card,
     * whose visibility both view modes set.
     */
    var featureBindingRoot: AntiTheftViewBinding? = null
    /**
     * Created anew in each onCreateView. Any code that reads it before the first view is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AntiTheftPresenter

    /**
     * Resolved on first access through the indexed FragmentLazyValue and cast. A wrong index shows
     * up as a ClassCastException at that first access.
     */
    private val database: AntiTheftDataBase by lazy {
        FragmentLazyValue(this, 0).invoke() as AntiTheftDataBase
    }

    val preferences: AntiTheftPreferences by lazy {
        FragmentLazyValue(this, 1).invoke() as AntiTheftPreferences
    }

    val simCardProvider: SecurePreferences by lazy {
        FragmentLazyValue(this, 2).invoke() as SecurePreferences
    }

    /**
     * Created once per fragment. Its callback is registered in onCreate, and it is shared with the
     * presenter for admin and permission checks.
     */
    val deviceAdminHelper: PermissionHandler by lazy {
        PermissionHandler()
    }

    private val adminComponent: ComponentName by lazy {
        FragmentLazyValue(this, 3).invoke() as ComponentName
    }

    /**
     * Built in onViewCreated with the device-admin hint. It is shown from onResume when locate
     * features lose their permissions, and dismissed in onDestroy.
     */
    var snackbar: Snackbar? = null

    /**
     * Set only when the host activity implements ProfileSettingsHost. Otherwise it stays
     * uninitialised, and onCreateView fails on its first read.
     */
    lateinit var mobileSecurityCenterHandler: ProfileSettings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileSettingsHost) {
            mobileSecurityCenterHandler = context.createProfileSettings()
        } else {
            // Only logs, so attachment continues, but the later read of
            // mobileSecurityCenterHandler in onCreateView will throw.
            logError(LogCategory.ANTI_THEFT, AntiTheftFragment::class.java, "The host activity must implement the ProfileSettingsHost")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so permission results reach this
        // fragment through PermissionResultCallback.
        deviceAdminHelper.registerCallback(this, PermissionResultCallback(this))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_anti_theft, container, false)

        // Reports a required child view that is missing from the inflated layout
        fun missingView(root: View, id: Int): View? {
            // Declared to return View? so it fits the elvis returns below, but it always throws. A
            // missing id therefore aborts onCreateView with the resource name in the message
            // instead of returning null.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        // Each lookup below must find its view. Lookups whose results are not kept only enforce
        // that the view is present in the layout.
        val simCardView = ViewLookup.findChildViewById<View>(view, R.id.system_protection_card)
                ?: return missingView(view, R.id.system_protection_card)
        ViewLookup.findChildViewById(simCardView, R.id.system_protection_icon) as AppCompatImageView?
                ?: return missingView(simCardView, R.id.system_protection_icon)
        ViewLookup.findChildViewById(simCardView, R.id.system_protection_title) as MaterialTextView?
                ?: return missingView(simCardView, R.id.system_protection_title)
        val simContainer = ViewLookup.findChildViewById(simCardView, R.id.sim_options_container) as ConstraintLayout?
                ?: return missingView(simCardView, R.id.sim_options_container)
        ViewLookup.findChildViewById(simCardView, R.id.sim_card) as MaterialCardView?
                ?: return missingView(simCardView, R.id.sim_card)
        val simProtectionSwitch = ViewLookup.findChildViewById(simCardView, R.id.switch_sim_protection) as SwitchMaterial?
                ?: return missingView(simCardView, R.id.switch_sim_protection)
        val deviceAdminSwitch = ViewLookup.findChildViewById(simCardView, R.id.switch_device_admin) as SwitchMaterial?
                ?: return missingView(simCardView, R.id.switch_device_admin)
        val screenLockSwitch = ViewLookup.findChildViewById(simCardView, R.id.switch_screen_lock) as SwitchMaterial?
                ?: return missingView(simCardView, R.id.switch_screen_lock)
        val simAlarmSwitch = ViewLookup.findChildViewById(simCardView, R.id.switch_sim_alarm) as SwitchMaterial?
                ?: return missingView(simCardView, R.id.switch_sim_alarm)
        val simLocateSwitch = ViewLookup.findChildViewById(simCardView, R.id.switch_sim_locate) as SwitchMaterial?
                ?: return missingView(simCardView, R.id.switch_sim_locate)
        ViewLookup.findChildViewById(simCardView, R.id.text_screen_lock) as MaterialTextView?
                ?: return missingView(simCardView, R.id.text_screen_lock)
        ViewLookup.findChildViewById(simCardView, R.id.text_device_admin_title) as MaterialTextView?
                ?: return missingView(simCardView, R.id.text_device_admin_title)
        val simProtectionText = ViewLookup.findChildViewById(simCardView, R.id.text_sim_protection) as MaterialTextView?
                ?: return missingView(simCardView, R.id.text_sim_protection)
        val simAlarmText = ViewLookup.findChildViewById(simCardView, R.id.text_sim_alarm) as MaterialTextView?
                ?: return missingView(simCardView, R.id.text_sim_alarm)
        val simOptionsText = ViewLookup.findChildViewById(simCardView, R.id.text_sim_options) as MaterialTextView?
                ?: return missingView(simCardView, R.id.text_sim_options)
        val deviceAdminText = ViewLookup.findChildViewById(simCardView, R.id.text_device_admin) as MaterialTextView?
                ?: return missingView(simCardView, R.id.text_device_admin)
        ViewLookup.findChildViewById(simCardView, R.id.text_system_protection_hint) as AppCompatTextView?
                ?: return missingView(simCardView, R.id.text_system_protection_hint)
        ViewLookup.findChildViewById(simCardView, R.id.card_footer) as ConstraintLayout?
                ?: return missingView(simCardView, R.id.card_footer)
        // The argument order decides which view each CardBinding field exposes. The casts
        // elsewhere in this class must match the view type passed in that position, or they throw
        // ClassCastException.
        val simCardBinding = CardBinding(simContainer, simProtectionSwitch, deviceAdminSwitch,
                screenLockSwitch, simAlarmSwitch, simLocateSwitch, simProtectionText,
                simAlarmText, simOptionsText, deviceAdminText)

        val rootCard = ViewLookup.findChildViewById<View>(view, R.id.anti_theft_card)
                ?: return missingView(view, R.id.anti_theft_card)
        val connectionView = ViewLookup.findChildViewById<View>(rootCard, R.id.connection_card)
                ?: return missingView(rootCard, R.id.connection_card)
        val connectButton = ViewLookup.findChildViewById(connectionView, R.id.button_connect) as MaterialButton?
                ?: return missingView(connectionView, R.id.button_connect)
        val deviceNameEdit = ViewLookup.findChildViewById(connectionView, R.id.edit_device_name) as EditText?
                ?: return missingView(connectionView, R.id.edit_device_name)
        val connectProgress = ViewLookup.findChildViewById(connectionView, R.id.image_connect_progress) as AppCompatImageView?
                ?: return missingView(connectionView, R.id.image_connect_progress)
        // The connection card's root is itself the ConstraintLayout the binding needs, so it is
        // cast rather than looked up.
        val connectionLayout = connectionView as ConstraintLayout
        val deviceNameLayout = ViewLookup.findChildViewById(connectionView, R.id.layout_device_name) as TextInputLayout?
                ?: return missingView(connectionView, R.id.layout_device_name)
        val privacy = ViewLookup.findChildViewById(connectionView, R.id.text_connection_privacy) as MaterialTextView?
                ?: return missingView(connectionView, R.id.text_connection_privacy)
        val connection = ConnectionBinding(connectButton, deviceNameEdit, connectProgress,
                connectionLayout, deviceNameLayout, privacy)

        val featuresView = ViewLookup.findChildViewById<View>(rootCard, R.id.features_card)
                ?: return missingView(rootCard, R.id.features_card)
        val disconnectButton = ViewLookup.findChildViewById(featuresView, R.id.button_disconnect) as MaterialButton?
                ?: return missingView(featuresView, R.id.button_disconnect)
        val historyButton = ViewLookup.findChildViewById(featuresView, R.id.button_history) as MaterialButton?
                ?: return missingView(featuresView, R.id.button_history)
        // As with the connection card, the features card's root is cast directly and must be a
        // ConstraintLayout.
        val featuresLayout = featuresView as ConstraintLayout
        val batteryLocateSwitch = ViewLookup.findChildViewById(featuresView, R.id.switch_battery_locate) as SwitchMaterial?
                ?: return missingView(featuresView, R.id.switch_battery_locate)
        val alarmSwitch = ViewLookup.findChildViewById(featuresView, R.id.switch_alarm) as SwitchMaterial?
                ?: return missingView(featuresView, R.id.switch_alarm)
        val remoteLocateSwitch = ViewLookup.findChildViewById(featuresView, R.id.switch_remote_locate) as SwitchMaterial?
                ?: return missingView(featuresView, R.id.switch_remote_locate)
        val lockSwitch = ViewLookup.findChildViewById(featuresView, R.id.switch_lock) as SwitchMaterial?
                ?: return missingView(featuresView, R.id.switch_lock)
        val wipeSwitch = ViewLookup.findChildViewById(featuresView, R.id.switch_wipe) as SwitchMaterial?
                ?: return missingView(featuresView, R.id.switch_wipe)
        ViewLookup.findChildViewById(featuresView, R.id.text_battery_locate) as MaterialTextView?
                ?: return missingView(featuresView, R.id.text_battery_locate)
        ViewLookup.findChildViewById(featuresView, R.id.text_alarm) as MaterialTextView?
                ?: return missingView(featuresView, R.id.text_alarm)
        ViewLookup.findChildViewById(featuresView, R.id.text_remote_locate) as MaterialTextView?
                ?: return missingView(featuresView, R.id.text_remote_locate)
        val featuresPrivacyText = ViewLookup.findChildViewById(featuresView, R.id.text_features_privacy) as MaterialTextView?
                ?: return missingView(featuresView, R.id.text_features_privacy)
        val wipeText = ViewLookup.findChildViewById(featuresView, R.id.text_wipe) as MaterialTextView?
                ?: return missingView(featuresView, R.id.text_wipe)
        ViewLookup.findChildViewById(featuresView, R.id.text_lock) as MaterialTextView?
                ?: return missingView(featuresView, R.id.text_lock)
        // Uses the same CardBinding type as the SIM card but passes views of different kinds in
        // each position. The field casts on mainBinding differ from those on featureBinding
        // because of this.
        val features = CardBinding(disconnectButton, historyButton, featuresLayout,
                batteryLocateSwitch, alarmSwitch, remoteLocateSwitch,
                lockSwitch, wipeSwitch, featuresPrivacyText, wipeText)

        ViewLookup.findChildViewById(rootCard, R.id.anti_theft_card_header) as FrameLayout?
                ?: return missingView(rootCard, R.id.anti_theft_card_header)
        val rootCardView = rootCard as MaterialCardView
        ViewLookup.findChildViewById(rootCard, R.id.anti_theft_card_title) as MaterialTextView?
                ?: return missingView(rootCard, R.id.anti_theft_card_title)
        ViewLookup.findChildViewById(rootCard, R.id.card_footer) as ConstraintLayout?
                ?: return missingView(rootCard, R.id.card_footer)
        // The outer card is passed as the feature view that both showConnectionView and
        // showFeatureView make visible.
        val rootBinding = AntiTheftViewBinding(connection, features, rootCardView)

        ViewLookup.findChildViewById(view, R.id.anti_theft_scroll) as ScrollView?
                ?: return missingView(view, R.id.anti_theft_scroll)
        val rootLayout = view as ConstraintLayout

        // Bindings are assigned before the presenter is built, so the presenter can reach
        // populated views through this fragment.
        featureBindingRoot = rootBinding
        mainBinding = features
        connectionBinding = connection
        featureBinding = simCardBinding
        // The client id read from the profile handler is stored in preferences before the
        // connection service is built with the same id.
        val clientId = mobileSecurityCenterHandler.getClientId()
        preferences.setClientId(clientId)
        // The context is normally present during onCreateView. The elvis fallback covers the null
        // case.
        val packageName = context?.packageName ?: ""
        val connectionService = ConnectionService(ClientInfo(clientId, packageName))
        val activity = requireActivity()
        presenter = AntiTheftPresenter(this, connectionService, activity, preferences,
                simCardProvider, database, deviceAdminHelper)
        // The layout root is returned only after every required view was found; a missing one has
        // already thrown.
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Syncs the screen-lock and device-admin switches before the card mode is chosen, so
        // updateFeatureSwitches later sees the stored flags.
        updateLockScreenState()

        // API 31 and above get a separate hint text; older versions use the other string.
        val snackBarContentString = if (Build.VERSION.SDK_INT >= 31) {
            R.string.snackbar_device_admin_android12
        } else {
            R.string.snackbar_device_admin
        }

        // 8000 is a custom duration in milliseconds. Snackbar accepts positive values besides its
        // LENGTH constants.
        snackbar = Snackbar.make(requireView(), getString(snackBarContentString), 8000).apply {
            val snackbarLayout = this.view as ViewGroup
            // A maximum inline action width of 1 makes the OK action always too wide to sit
            // inline, so it is laid out below the message. The message may then wrap to up to five
            // lines.
            setAction(getString(R.string.ok), FragmentClickListener(this@AntiTheftFragment, 0))
            (snackbarLayout.getChildAt(0) as SnackbarContentLayout).setMaxInlineActionWidth(1)
            (snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 5
        }

        // The stored connection flag picks the mode. A non-null saved state marks recreation, so
        // showConnectionView keeps the name the user typed instead of resetting it to the device
        // model.
        if (preferences.isConnected()) {
            showFeatureView()
        } else {
            showConnectionView(savedInstanceState != null)
        }

        (featureBinding?.quinarySwitch as SwitchMaterial?)
                ?.setOnCheckedChangeListener(FragmentSwitchListener(this, 0))
        (featureBinding?.quaternarySwitch as SwitchMaterial?)
                ?.setOnCheckedChangeListener(FragmentSwitchListener(this, 2))
    }

    /**
     * Reacts fully only to the device-locked key. For any other key, and also for that key, it
     * then just logs the SIM-protection and device-admin flags.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The nullable key goes through Kotlin's String?.equals, so a null key simply fails the
        // match.
        if (key.equals(requireContext().getString(R.string.preferences_key_antitheft_device_locked), ignoreCase = false)) {
            val isDeviceLocked = (requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
            val isAdmin = deviceAdminHelper.isAdminActive(requireContext(), adminComponent)
            // The lock state comes live from KeyguardManager and admin status from the helper, not
            // from the stored flag that triggered this call.
            updateFeatureSwitches(
                    isDeviceLocked,
                    isAdmin,
                    preferences.isConnected(),
            )
            // A lock change while disconnected also resets the screen to the connection form
            // without overwriting the typed name.
            if (!preferences.isConnected()) showConnectionView(false)
        }

        val isSimProtectionActive = preferences.isSimProtectionActive()
        val deviceAdminKey = preferences.context.getString(R.string.preference_key_antitheft_device_admin)
        val isDeviceAdminGranted = preferences.sharedPreferences.getBoolean(deviceAdminKey, false)
        logDebug(LogCategory.PREFERENCES, AntiTheftFragment::class.java, "SIM Card protection active: ${isSimProtectionActive}// Device Admin granted: ${isDeviceAdminGranted}")
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with removal in onDestroyView, so changes are observed from
        // resume until the view is torn down.
        preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        updateLockScreenState()
        // The SIM options container reappears whenever the SIM-protection switch is already
        // checked.
        if ((featureBinding?.primarySwitch as SwitchMaterial?)?.isChecked == true) {
            (featureBinding?.container as ConstraintLayout?)?.visibility = View.VISIBLE
        }
        val simState = (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
        featureBinding?.let {
            // An unknown SIM state hides the whole SIM section. Any other state shows it, and the
            // check at the next block may then hide the container again.
            if (simState == TelephonyManager.SIM_STATE_UNKNOWN) {
                (it.primarySwitch as SwitchMaterial).visibility = View.GONE
                (it.trailingView as MaterialTextView).visibility = View.GONE
                (it.quaternarySwitch as SwitchMaterial).visibility = View.GONE
                it.description.visibility = View.GONE
                (it.quinarySwitch as SwitchMaterial).visibility = View.GONE
                (it.leadingView as MaterialTextView).visibility = View.GONE
                (it.container as ConstraintLayout).visibility = View.GONE
            } else {
                (it.primarySwitch as SwitchMaterial).visibility = View.VISIBLE
                (it.trailingView as MaterialTextView).visibility = View.VISIBLE
                (it.quaternarySwitch as SwitchMaterial).visibility = View.VISIBLE
                it.description.visibility = View.VISIBLE
                (it.quinarySwitch as SwitchMaterial).visibility = View.VISIBLE
                (it.leadingView as MaterialTextView).visibility = View.VISIBLE
                (it.container as ConstraintLayout).visibility = View.VISIBLE
            }
        }

        // Runs after the SIM-state branch and overrides it. For example, with a ready SIM and
        // protection off, the container is set VISIBLE and then GONE.
        if (!preferences.isSimProtectionActive()) {
            (featureBinding?.container as ConstraintLayout?)?.visibility = View.GONE
        }

        // Features that need further permissions are switched off when those permissions are missing
        val featurePreferences = presenter.preferences
        val context = requireContext()
        // If any of the three locate features is on while FeaturePermissions is missing, all three
        // are switched off together. The hint snackbar is then shown and the new state is sent
        // through the presenter.
        if ((featurePreferences.isRemoteLocateEnabled() || featurePreferences.isBatteryLocateEnabled() || featurePreferences.isSimLocateEnabled()) &&
                !deviceAdminHelper.hasPermission(context, FeaturePermissions())) {
            // Works only while the presenter still references a fragment; after onDestroyView that
            // reference is null and the block is skipped.
            presenter.fragment?.let { fragment ->
                fragment.preferences.setRemoteLocateEnabled(false)
                fragment.preferences.setBatteryLocateEnabled(false)
                fragment.preferences.setSimLocateEnabled(false)
                fragment.snackbar?.show()
                fragment.presenter.updateRemoteFeatures(fragment.simCardProvider.getAppKey(), fragment.mobileSecurityCenterHandler.current())
            }
        }

        val isDeviceLocked = (requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
        // Runs after the permission check so the switches reflect any preferences just cleared.
        updateFeatureSwitches(
                isDeviceLocked,
                deviceAdminHelper.isAdminActive(requireContext(), adminComponent),
                preferences.isConnected(),
        )

        val simPresenter = presenter
        val simPreferences = simPresenter.preferences
        val isSimProtectionActive = simPreferences.isSimProtectionActive()
        logDebug(LogCategory.PREFERENCES, AntiTheftPresenter::class.java, "Simcard protection is activated: $isSimProtectionActive")
        // SIM protection without SimPermissions is fully rolled back: the switch is unchecked, the
        // flag cleared, the saved serials emptied and the container hidden.
        if (isSimProtectionActive &&
                !simPresenter.dispatcher.hasPermission(simPresenter.activity.applicationContext, SimPermissions())) {
            simPresenter.fragment?.uncheckSimProtectionSwitch()
            simPreferences.setSimProtectionActive(false)
            simPresenter.settings.setSavedSerials(emptyList())
            simPresenter.fragment?.let { fragment ->
                (fragment.featureBinding?.container as ConstraintLayout?)?.visibility = View.GONE
                // Lets the presenter refresh its switch state after the rollback above.
                fragment.presenter.updateSwitchState()
            }
        }
        // Called on every resume, so each resume also schedules one more delayed remote-feature
        // update.
        addAllowRemoteLocationSwitchListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed here rather than in onPause, matching the view-scoped bindings this listener
        // touches.
        preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        // Clearing the presenter's back-reference and the bindings makes later asynchronous
        // callbacks skip their UI work through the null checks.
        presenter.fragment = null
        featureBindingRoot = null
        mainBinding = null
        connectionBinding = null
        featureBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a snackbar that is still shown or queued is dismissed when the fragment is
        // destroyed.
        snackbar?.apply {
            if (isShownOrQueued) {
                snackbar?.dismiss()
            }
        }
    }

    /**
     * Fills the resource's placeholder with the privacy-policy label and makes exactly that label
     * clickable, opening the privacy URL.
     */
    fun buildClickableText(@StringRes textId: Int): SpannableString {
        val privacyPolicy = getString(R.string.privacy_policy)
        val text = getString(textId)
        val fullText = getString(textId, privacyPolicy)
        val spannableText = SpannableString(fullText)
        // The index is taken from the unformatted text, so the resource must contain the literal
        // %s, and no other format argument may precede it. For example, "Read our %s." with
        // "Privacy Policy" gives index 9 and a span over 9 to 23. Without %s the index is -1 and
        // setSpan throws.
        val startIndex = text.indexOf("%s")
        val endIndex = startIndex + privacyPolicy.length
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(getString(R.string.settings_privacy_url)))
                startActivity(intent)
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableText
    }

    fun uncheckSimProtectionSwitch() {
        (featureBinding?.primarySwitch as SwitchMaterial?)?.isChecked = false
    }

    /**
     * Attaches the remote-locate listener and then starts a job in a fresh IO scope. That scope is
     * independent of the fragment lifecycle, and the job pushes the remote features 30 seconds
     * later.
     */
    fun addAllowRemoteLocationSwitchListener() {
        (mainBinding?.tertiarySwitch as SwitchMaterial?)
                ?.setOnCheckedChangeListener(FragmentSwitchListener(this, 1))
        CoroutineScope(Dispatchers.IO).launch {
            delay(30.seconds)
            presenter.updateRemoteFeatures(simCardProvider.getAppKey(), mobileSecurityCenterHandler.current())
        }
    }

    /**
     * Lock, wipe and SIM protection need both a secure lock screen and device admin. Otherwise
     * their preferences are cleared and their switches unchecked and disabled. Setting isChecked
     * fires any attached checked-change listener when the state actually changes.
     */
    fun updateFeatureSwitches(
        hasLockCode: Boolean,
        isAdmin: Boolean,
        isConnected: Boolean,
    ) {
        // For example, with hasLockCode true and isAdmin false, the else branch writes false to
        // all three preferences. The lock, wipe and SIM-protection switches are then unchecked and
        // disabled.
        if (hasLockCode && isAdmin) {
            (mainBinding?.quaternarySwitch as SwitchMaterial?)?.isChecked = preferences.isLockEnabled()
            (mainBinding?.quinarySwitch as SwitchMaterial?)?.isChecked = preferences.isWipeEnabled()
            (featureBinding?.primarySwitch as SwitchMaterial?)?.isChecked = preferences.isSimProtectionActive()
        } else {
            preferences.setLockEnabled(false)
            preferences.setWipeEnabled(false)
            preferences.setSimProtectionActive(false)
            (mainBinding?.quaternarySwitch as SwitchMaterial?)?.isChecked = false
            (mainBinding?.quinarySwitch as SwitchMaterial?)?.isChecked = false
            (featureBinding?.primarySwitch as SwitchMaterial?)?.isChecked = false
            (featureBinding?.container as ConstraintLayout?)?.visibility = View.GONE
        }

        (mainBinding?.primarySwitch as SwitchMaterial?)?.isEnabled = isConnected
        (mainBinding?.quaternarySwitch as SwitchMaterial?)?.isEnabled = hasLockCode && isAdmin
        (mainBinding?.quinarySwitch as SwitchMaterial?)?.isEnabled = hasLockCode && isAdmin
        (featureBinding?.primarySwitch as SwitchMaterial?)?.isEnabled = hasLockCode && isAdmin
        (mainBinding?.tertiarySwitch as SwitchMaterial?)?.isChecked = preferences.isRemoteLocateEnabled()
        (mainBinding?.secondarySwitch as SwitchMaterial?)?.isChecked =
                preferences.sharedPreferences.getBoolean(preferences.context.getString(R.string.preference_key_block_alarm), false)
        (mainBinding?.primarySwitch as SwitchMaterial?)?.isChecked = preferences.isBatteryLocateEnabled() && isConnected
        (featureBinding?.quinarySwitch as SwitchMaterial?)?.isChecked = preferences.isSimLocateEnabled()
        (featureBinding?.quinarySwitch as SwitchMaterial?)?.isEnabled = preferences.isSimProtectionActive() && isConnected
        (featureBinding?.quaternarySwitch as SwitchMaterial?)?.isChecked = preferences.isSimAlarmEnabled()
        (featureBinding?.quaternarySwitch as SwitchMaterial?)?.isEnabled = preferences.isSimProtectionActive()
    }

    /**
     * Shows the connection form. isRotating keeps any typed device name; otherwise the name is
     * prefilled with the device model.
     */
    fun showConnectionView(isRotating: Boolean) {
        // Resets the connect button first, so a failed or ended connection never leaves the
        // spinner running.
        showProgressCircle(false)
        // View work is posted to the Main dispatcher, so callers on background threads can use
        // this method.
        CoroutineScope(Dispatchers.Main).launch {
            (featureBindingRoot?.featureView as MaterialCardView?)?.visibility = View.VISIBLE
            (mainBinding?.container as ConstraintLayout?)?.visibility = View.GONE
            (connectionBinding?.connectionProgress as ConstraintLayout?)?.visibility = View.VISIBLE
            if (!isRotating) {
                (connectionBinding?.numberET as EditText?)?.setText(Build.MODEL)
            }
            (connectionBinding?.privacy as MaterialTextView?)?.text = buildClickableText(R.string.privacy_snackbar)
            (connectionBinding?.privacy as MaterialTextView?)?.movementMethod = LinkMovementMethod.getInstance()

            // Each call adds another PasswordTextWatcher to the name field, because
            // addTextChangedListener keeps earlier watchers.
            val binding = connectionBinding
            val textInputLayout = binding?.numberLayout as TextInputLayout?
            val deviceNameEdit = binding?.numberET as EditText?
            deviceNameEdit?.addTextChangedListener(
                    PasswordTextWatcher(
                            textInputLayout,
                            this@AntiTheftFragment,
                            deviceNameEdit)
            )
            (connectionBinding?.connectButton as MaterialButton?)
                    ?.setOnClickListener(FragmentClickListener(this@AntiTheftFragment, 2))
        }
    }

    /**
     * Shows the feature card, hides the connection form and attaches the features card's click and
     * switch listeners.
     */
    fun showFeatureView() {
        CoroutineScope(Dispatchers.Main).launch {
            (featureBindingRoot?.featureView as MaterialCardView?)?.visibility = View.VISIBLE
            (connectionBinding?.connectionProgress as ConstraintLayout?)?.visibility = View.GONE
            (mainBinding?.container as ConstraintLayout?)?.visibility = View.VISIBLE
            mainBinding?.let { binding ->
                binding.description.text = buildClickableText(R.string.anti_theft_cpl_privacy_footer_long)
            }
            mainBinding?.description?.movementMethod = LinkMovementMethod.getInstance()
            (mainBinding?.trailingView as MaterialButton?)
                    ?.setOnClickListener(FragmentClickListener(this@AntiTheftFragment, 3))
            // This also schedules the delayed remote-feature update described in
            // addAllowRemoteLocationSwitchListener.
            addAllowRemoteLocationSwitchListener()
            (mainBinding?.secondarySwitch as SwitchMaterial?)
                    ?.setOnCheckedChangeListener(FragmentSwitchListener(this@AntiTheftFragment, 6))
            (mainBinding?.quaternarySwitch as SwitchMaterial?)
                    ?.setOnCheckedChangeListener(FragmentSwitchListener(this@AntiTheftFragment, 3))

            // From Android 14 on, the quinary switch and label are hidden and no listener is
            // attached to the switch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                (mainBinding?.quinarySwitch as SwitchMaterial?)?.visibility = View.GONE
                mainBinding?.label?.visibility = View.GONE
            } else {
                (mainBinding?.quinarySwitch as SwitchMaterial?)?.visibility = View.VISIBLE
                mainBinding?.label?.visibility = View.VISIBLE
                (mainBinding?.quinarySwitch as SwitchMaterial?)
                        ?.setOnCheckedChangeListener(FragmentSwitchListener(this@AntiTheftFragment, 4))
            }
            (mainBinding?.primarySwitch as SwitchMaterial?)
                    ?.setOnCheckedChangeListener(FragmentSwitchListener(this@AntiTheftFragment, 5))
            (mainBinding?.leadingView as MaterialButton?)
                    ?.setOnClickListener(FragmentClickListener(this@AntiTheftFragment, 1))
        }
    }

    /**
     * Reads the live lock-screen and device-admin state, then mirrors both onto the switches and
     * into the default shared preferences. Writing the device-locked key there can trigger
     * onSharedPreferenceChanged while it is registered.
     */
    fun updateLockScreenState() {
        val lockScreenStateHandler = LockScreenStateHandler()
        val context: Context? = requireContext()
        val binding = featureBinding
        // requireContext throws rather than returning null, so only the binding check can lead to
        // the error log here.
        if (context == null) {
            logError(LogCategory.ANTI_THEFT, LockScreenStateHandler::class.java, "Context for updateLockScreenState is null")
        } else if (binding == null) {
            logError(LogCategory.ANTI_THEFT, LockScreenStateHandler::class.java, "binding for updateLockScreenState is null")
        } else {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val isDeviceSecure = (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
            val adminComponentName = AntiTheftDeviceAdminReceiver.getComponentName(context)
            val isAdminActive = (context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager)
                    .isAdminActive(adminComponentName)
            (binding.tertiarySwitch as SwitchMaterial).isChecked = isDeviceSecure
            (binding.secondarySwitch as SwitchMaterial).isChecked = isAdminActive
            // Two separate apply calls write the two flags; each key's value is what
            // onSharedPreferenceChanged and updateFeatureSwitches read.
            sharedPreferences.edit().putBoolean(context.getString(R.string.preferences_key_antitheft_device_locked), isDeviceSecure).apply()
            sharedPreferences.edit().putBoolean(context.getString(R.string.preference_key_antitheft_device_admin), isAdminActive).apply()
        }

        val activity = requireActivity()
        // The revoke callback is handed to AdminSwitchListener so that losing admin rights resets
        // the dependent features.
        val onRevoked = ::onAdminPermissionRevoked
        val switchPermissionHelper = PermissionHandler()
        val componentName = AntiTheftDeviceAdminReceiver.getComponentName(activity.applicationContext)
        // Found through the activity, not the binding. The device-admin switch is looked up with a
        // safe call, while the screen-lock result is used directly and must exist.
        activity.findViewById<SwitchMaterial>(R.id.switch_device_admin)
                ?.setOnCheckedChangeListener(AdminSwitchListener(switchPermissionHelper, activity, componentName, onRevoked))
        activity.findViewById<SwitchMaterial>(R.id.switch_screen_lock)
                .setOnCheckedChangeListener(LockScreenSwitchListener(lockScreenStateHandler, activity))

        featureBinding?.let {
            val format = getString(R.string.anti_theft_device_admin_label)
            val productNameKey = preferences.context.getString(R.string.preference_key_product_name)
            // Falls back to the default product name resource when no name is stored.
            val productName = preferences.sharedPreferences.getString(productNameKey, preferences.context.getString(R.string.product_name_default))
            it.label.text = String.format(format, productName ?: "")
        }
        (featureBinding?.primarySwitch as SwitchMaterial?)
                ?.setOnCheckedChangeListener(FragmentSwitchListener(this, 7))
    }

    /**
     * Treats admin as inactive regardless of the helper's answer, so lock, wipe and SIM protection
     * are cleared and disabled.
     */
    private fun onAdminPermissionRevoked() {
        val isDeviceLocked = (requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
        updateFeatureSwitches(
                isDeviceLocked,
                false,
                preferences.isConnected(),
        )
    }

    /**
     * true disables the connect button, blanks its text and starts the spinner's Animatable
     * drawable. false restores the label and stops the spinner.
     */
    fun showProgressCircle(inProgress: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            if (inProgress) {
                (connectionBinding?.connectButton as MaterialButton?)?.isEnabled = false
                (connectionBinding?.connectButton as MaterialButton?)?.text = ""
                (connectionBinding?.connectProgress as AppCompatImageView?)?.visibility = View.VISIBLE
                ((connectionBinding?.connectProgress as AppCompatImageView?)?.drawable as Animatable?)?.start()
            } else {
                (connectionBinding?.connectButton as MaterialButton?)?.isEnabled = true
                (connectionBinding?.connectButton as MaterialButton?)?.text = getText(R.string.connect)
                (connectionBinding?.connectProgress as AppCompatImageView?)?.visibility = View.GONE
                ((connectionBinding?.connectProgress as AppCompatImageView?)?.drawable as Animatable?)?.stop()
            }
        }
    }

    /**
     * suffix is appended straight after the resource text. Nothing is shown once the view is
     * gone.
     */
    fun showSnackbar(resId: Int, suffix: String) {
        // Dispatched to Main, so background callers can report errors through this method.
        CoroutineScope(Dispatchers.Main).launch {
            view?.run {
                Snackbar.make(this, getString(resId) + suffix, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Also stops the connect spinner. The code is appended in parentheses, so a null code appears
     * as " (null)".
     */
    fun showErrorMessage(errorCode: Int?) {
        showProgressCircle(false)
        when (errorCode) {
            // Only the daily-limit code gets its own message; every other code, including null,
            // gets the retry message.
            ServerResponse.DAILY_LIMIT.code -> {
                showSnackbar(R.string.settings_antitheft_error_daily_limit, " ($errorCode)")
            }

            else -> {
                showSnackbar(R.string.settings_antitheft_error_retry, " ($errorCode)")
            }
        }
    }
}
