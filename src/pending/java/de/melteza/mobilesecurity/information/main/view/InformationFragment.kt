package de.melteza.mobilesecurity.information.main.view

import android.app.AlertDialog
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import de.melteza.mobilesecurity.R
import unnamed.AnimationUtils
import unnamed.BasePreferenceFragment
import unnamed.DialogButtonListener
import unnamed.Flavor
import unnamed.FragmentResultCallback
import unnamed.InformationInteractor
import unnamed.InformationPreferenceListener
import unnamed.InformationPresenter
import unnamed.LifecycleState
import unnamed.LogCategory
import unnamed.PreferenceHolder
import unnamed.PreferencesHolder
import unnamed.UpdateManagerService
import unnamed.UserInteractionLauncher
import unnamed.logDebug
import unnamed.logErrorWithThrowable

/**
 * This fragment is responsible to handle all information settings, this includes redirect for the
 * legal information or the privacy imprint of the app vendor. Also the tracking setting gets
 * handled and some additional settings e.g. the restart or certificate setting.
 */
class InformationFragment : BasePreferenceFragment() {
	//---------------------------------------------------------------------------------------------
	private lateinit var presenter: InformationPresenter
	/**
	 * Set in onCreate from the KEY_LAUNCHER_MODE argument and false until then.
	 */
	private var notLauncherMode = false

	@JvmField
	var trackingCheckBox: CheckBoxPreference? = null
	private var trackingPreference: Preference? = null
	lateinit var informationPreferences: PreferencesHolder
	private var unusedState: Int = 0
	//---------------------------------------------------------------------------------------------

	lateinit var commonPreferences: PreferenceHolder

	lateinit var updateManagerService: UpdateManagerService

	/**
	 * onConfigurationChanged runs this again after emptying the preference group, so every step
	 * must be repeatable. The presenter is replaced and all listeners are bound again.
	 */
	override fun j0() {
		if(notLauncherMode) i0(R.xml.pref_informationscreen)
		// A new presenter is made on every call, and onDestroy only clears the view of the latest
		// one.
		presenter = InformationPresenter(
			this,
			InformationInteractor(
				updateManagerService,
				commonPreferences,
			)
		)

		i0(R.xml.pref_main_information_settings_root)
		val informationMainGroup = n.g
		bindPreferenceListeners(informationMainGroup)

		// show the tracking preference depending on the stored setting
		trackingPreference = m(getString(R.string.KEY_SEND_TRACKING_ALLOWED))
		trackingPreference?.let { preference: Preference ->
			val key = informationPreferences.context.getString(R.string.KEY_SEND_TRACKING_ALLOWED)
			// A key that was never stored counts as false.
			preference.F(informationPreferences.preferences.getBoolean(key, false))
		}

		m(getString(R.string.KEY_APP_VERSION)) // bind the App version listener
			?.apply {
				E(getString(R.string.App_Version_Display_String) + "29.5.0.b7513a-googleFreemium")
				r = InformationPreferenceListener(this@InformationFragment, 4)
			}

		// bind the cert pinning listener
		m(getString(R.string.KEY_CERT_PINNING))?.r =
			InformationPreferenceListener(this, 3)

		// bind the system restart listener
		m(getString(R.string.KEY_SYSTEM_RESTART))
			?.apply {
				// True if either flavor constant equals the literal.
				val freemiumFlavor =
					Flavor.GOOGLE.flavorString == "googleFreemium" || Flavor.GOOGLE_FREEMIUM.flavorString == "googleFreemium"
				val expired = commonPreferences.getLifecycleState() == LifecycleState.EXPIRED
				// The restart preference gets a listener only when all three conditions hold; the
				// else branch assigns none.
				if(freemiumFlavor && expired && notLauncherMode) {
					F(true)
					r = InformationPreferenceListener(this@InformationFragment, 0)
				} else {
					F(false)
				}
			}

		// Null if the key is absent. A preference of another type under this key makes the cast
		// throw ClassCastException.
		trackingCheckBox = m(getString(R.string.KEY_SEND_TRACKING_ALLOWED_CHECKBOX)) as CheckBoxPreference?
		trackingCheckBox?.r = InformationPreferenceListener(this, 1)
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
		for(i in 0 until preferenceGroup.b0.size) {
			val preference =
				preferenceGroup.K(i)
			if(preference is PreferenceCategory) {
				bindPreferenceListeners(preference)
			} else {
				// A null key never matches, because the list holds only resource strings.
				val preferenceKey = preference.x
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
					preference.r =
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
		val preferenceGroup = n.g
		if(preferenceGroup != null) {
			synchronized(preferenceGroup) {
				// The count is fixed at the start and i is unused: with 3 children the loop runs 3
				// times, each time passing element 0.
				for(i in preferenceGroup.b0.size - 1 downTo 0) {
					preferenceGroup.L(
						preferenceGroup.b0[
							0
						]
					)
				}
			}
			val adapter = preferenceGroup.S
			if(adapter != null) {
				val mainHandler = adapter.h
				val syncRunnable = adapter.i
				// Removing before posting keeps at most one pending copy of the runnable in the
				// queue.
				mainHandler.removeCallbacks(syncRunnable)
				mainHandler.post(syncRunnable)
			}
		}

		// Re-create preferences
		j0()
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	override fun onCreate(savedInstanceState: Bundle?) {
		// Missing arguments and a missing key both mean not launcher mode.
		val isLauncherMode = arguments?.getBoolean("KEY_LAUNCHER_MODE", false) ?: false
		this.notLauncherMode = !isLauncherMode
		if(isLauncherMode) {
			val drawerLayout = view?.findViewById<DrawerLayout>(R.id.drawer_layout)
			if(drawerLayout != null) {
				// Lock nav drawer because we are in launcher mode
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			}
		}
		// react on the result of the tracking dialog
		AnimationUtils.setFragmentResultListener(this, "TRACKING_DIALOG_KEY", FragmentResultCallback(15, this))

		// Called last, so the launcher flag and the result listener are in place before the base
		// onCreate runs.
		super.onCreate(savedInstanceState)
	}

	override fun onResume() {
		super.onResume()

		// Check tracking consent checkbox, when sending data is allowed.
		if(notLauncherMode) this.trackingCheckBox?.J(this.commonPreferences.isTrackingAllowed())
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	override fun onDestroy() {
		super.onDestroy()

		// Only the presenter made by the most recent j0 call is reached here.
		this.presenter.view = null
	}
	//---------------------------------------------------------------------------------------------
}
