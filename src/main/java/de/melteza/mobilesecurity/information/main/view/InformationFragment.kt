package de.melteza.mobilesecurity.information.main.view

import android.app.AlertDialog
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.di.custom.DaggerPreferenceFragmentCompat
import javax.inject.Inject
import unnamed.ApiEndpoints
import unnamed.DialogButtonListener
import unnamed.ProductFlavor
import unnamed.InformationInteractor
import unnamed.InformationPreferenceListener
import unnamed.InformationPresenter
import unnamed.LogCategory
import unnamed.PreferencesHolder
import unnamed.UserInteractionLauncher
import unnamed.logDebug
import unnamed.logErrorWithThrowable

/**
 * This fragment is responsible to handle all information settings, this includes redirect for the
 * legal information or the privacy imprint of the app vendor. Also the tracking setting gets
 * handled and some additional settings e.g. the restart or certificate setting.
 */
class InformationFragment : DaggerPreferenceFragmentCompat() {
	//---------------------------------------------------------------------------------------------
	lateinit var presenter: InformationPresenter
	/**
	 * Set in onCreate from the KEY_LAUNCHER_MODE argument and false until then.
	 */
	private var notLauncherMode = false

	@JvmField
	var trackingCheckBox: CheckBoxPreference? = null
	@JvmField
	var trackingPreference: Preference? = null
	@Inject
	lateinit var informationPreferences: PreferencesHolder
	@JvmField
	var unusedState: Int = 0
	//---------------------------------------------------------------------------------------------

	@Inject
	lateinit var commonPreferences: SecurePreferences

	@Inject
	lateinit var updateManagerService: ApiEndpoints

	/**
	 * onConfigurationChanged runs this again after emptying the preference group, so every step
	 * must be repeatable. The presenter is replaced and all listeners are bound again.
	 */
	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		if(notLauncherMode) addPreferencesFromResource(R.xml.pref_informationscreen)
		// A new presenter is made on every call, and onDestroy only clears the view of the latest
		// one.
		presenter = InformationPresenter(
			this,
			InformationInteractor(
				updateManagerService,
				commonPreferences,
			)
		)

		addPreferencesFromResource(R.xml.pref_main_information_settings_root)
		val informationMainGroup = preferenceScreen
		bindPreferenceListeners(informationMainGroup)

		// show the tracking preference depending on the stored setting
		trackingPreference = findPreference(getString(R.string.KEY_SEND_TRACKING_ALLOWED))
		trackingPreference?.let { preference: Preference ->
			val key = informationPreferences.context.getString(R.string.KEY_SEND_TRACKING_ALLOWED)
			// A key that was never stored counts as false.
			preference.isVisible = informationPreferences.preferences.getBoolean(key, false)
		}

		findPreference<Preference>(getString(R.string.KEY_APP_VERSION)) // bind the App version listener
			?.apply {
				summary = getString(R.string.App_Version_Display_String) + "29.5.0.b7513a-googleFreemium"
				onPreferenceClickListener = InformationPreferenceListener(this@InformationFragment, 4)
			}

		// bind the cert pinning listener
		findPreference<Preference>(getString(R.string.KEY_CERT_PINNING))?.onPreferenceClickListener =
			InformationPreferenceListener(this, 3)

		// bind the system restart listener
		findPreference<Preference>(getString(R.string.KEY_SYSTEM_RESTART))
			?.apply {
				// True if either flavor constant equals the literal.
				val freemiumFlavor =
					ProductFlavor.GOOGLE.flavorString == "googleFreemium" || ProductFlavor.GOOGLE_FREEMIUM.flavorString == "googleFreemium"
				val expired = commonPreferences.getLifecycleState() == AccountState.EXPIRED
				// The restart preference gets a listener only when all three conditions hold; the
				// else branch assigns none.
				if(freemiumFlavor && expired && notLauncherMode) {
					isVisible = true
					onPreferenceClickListener = InformationPreferenceListener(this@InformationFragment, 0)
				} else {
					isVisible = false
				}
			}

		// Null if the key is absent. A preference of another type under this key makes the cast
		// throw ClassCastException.
		trackingCheckBox = findPreference<Preference>(getString(R.string.KEY_SEND_TRACKING_ALLOWED_CHECKBOX)) as CheckBoxPreference?
		trackingCheckBox?.onPreferenceClickListener = InformationPreferenceListener(this, 1)
	}

	//=============================================================================================
	/**
	 * This method opens a provided url in the browser.
	 *
	 * @param urlKey given url.
	 */
	fun openUrl(urlKey: Int) {
		// urlKey is a string resource id and not the URL itself. requireContext throws when the
		// fragment is detached.
		UserInteractionLauncher.Builder().build().launch(requireContext(), Uri.parse(this.getString(urlKey)))
	}

	/**
	 * This method tries to bind a listener to every preference group item by looking up on some
	 * known preference keys. This method should bind the listener to every preference where we
	 * want to react with an activity.
	 *
	 * @param preferenceGroup value to get the preferences from.
	 */
	private fun bindPreferenceListeners(preferenceGroup: PreferenceGroup) {
		// Categories are descended to any depth. Only non-category preferences whose key is in the
		// list below get a listener.
		for(i in 0 until preferenceGroup.preferenceCount) {
			val preference =
				preferenceGroup.getPreference(i)
			if(preference is PreferenceCategory) {
				bindPreferenceListeners(preference)
			} else {
				// A null key never matches, because the list holds only resource strings.
				val preferenceKey = preference.key
				if(listOf(
						this.getString(R.string.KEY_LEGAL_INFO),
						this.getString(R.string.KEY_PRIVACY_POLICY),
						this.getString(R.string.KEY_ACQUIRED_LICENSE_INFO),
						this.getString(R.string.KEY_EULA),
						this.getString(R.string.KEY_SEND_TRACKING_ALLOWED),
						this.getString(R.string.KEY_FACILITY_INFO),
						this.getString(R.string.KEY_FACILITY_IMPRESSUM)
					)
						.contains(preferenceKey)
				) {
					preference.onPreferenceClickListener =
						InformationPreferenceListener(this, 2)
				}
			}
		}
	}

	//=============================================================================================
	/**
	 * This method shows a dialog to the user, each value gets provided from the calling method.
	 *
	 * @param title given title.
	 * @param message given message.
	 */
	fun showAlertDialog(title: String?, message: String?) {
		// With no context the dialog is skipped silently, apart from the first debug log.
		val context = context
		logDebug(LogCategory.UNKNOWN, InformationFragment::class.java, "Starting to show AlertDialog.")
		if(context != null) {
			// An exception from building or showing the dialog is logged and not rethrown.
			try {
				AlertDialog.Builder(context).setTitle(title).setCancelable(true)
					.setMessage(message)
					.setPositiveButton(R.string.dialog_ok_btn, DialogButtonListener(5))
					.create().show()
				logDebug(LogCategory.UNKNOWN, InformationFragment::class.java, "AlertDialog should be shown right now.")
			} catch(e: Exception) {
				logErrorWithThrowable(
						LogCategory.UNKNOWN,
						this::class.java,
						"Coroutines",
						e
				)
			}
		}
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	/**
	 * This method recreates the preferences when the configuration changes.
	 *
	 * @param newConfig the changed configuration.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		val preferenceGroup = preferenceScreen
		if(preferenceGroup != null) {
			synchronized(preferenceGroup) {
				// The count is fixed at the start and i is unused: with 3 children the loop runs 3
				// times, each time passing element 0. Each removal lets the list's adapter rebuild.
				for(i in preferenceGroup.preferenceCount - 1 downTo 0) {
					preferenceGroup.removePreference(
						preferenceGroup.getPreference(
							0
						)
					)
				}
			}
		}

		// Re-create preferences
		onCreatePreferences(null, null)
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	override fun onCreate(savedInstanceState: Bundle?) {
		// Missing arguments and a missing key both mean not launcher mode.
		val isLauncherMode = arguments?.getBoolean("KEY_LAUNCHER_MODE", false) ?: false
		this.notLauncherMode = !isLauncherMode
		if(isLauncherMode) {
			val drawerLayout = activity?.findViewById<DrawerLayout>(R.id.drawer_layout)
			if(drawerLayout != null) {
				// Lock nav drawer because we are in launcher mode
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			}
		}
		// react on the result of the tracking dialog
		setFragmentResultListener("TRACKING_DIALOG_KEY") { _, result ->
			commonPreferences.setTrackingAllowed(result.getBoolean("TRACKING_DIALOG_ENABLED", false))
			trackingCheckBox?.isChecked = commonPreferences.isTrackingAllowed()
		}

		// Called last, so the launcher flag and the result listener are in place before the base
		// onCreate runs.
		super.onCreate(savedInstanceState)
	}

	override fun onResume() {
		super.onResume()

		// Check tracking consent checkbox, when sending data is allowed.
		if(notLauncherMode) this.trackingCheckBox?.isChecked = this.commonPreferences.isTrackingAllowed()
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	override fun onDestroy() {
		super.onDestroy()

		// Only the presenter made by the most recent onCreatePreferences call is reached here.
		this.presenter.view = null
	}
	//---------------------------------------------------------------------------------------------
}
