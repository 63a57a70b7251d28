package de.melteza.mobilesecurity.information.advancedlogging.view

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import de.melteza.mobilesecurity.R
import unnamed.DialogButtonListener
import unnamed.LogCategory
import unnamed.LogExportPreferenceHandler
import unnamed.PreferencesHolder
import unnamed.logErrorWithThrowable

/**
 * This Fragment holds the listener for the File Logging
 */
class SubInformationAdvancedSupportFragment : PreferenceFragmentCompat() {
	//---------------------------------------------------------------------------------------------
	@JvmField
	var preferences: PreferencesHolder? = null
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	/**
	 * This method loads the preferences from the xml. The file logging switch gets its summary and
	 * its stored state, and the file logging and the log export preference get their listeners.
	 */
	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		// Built before the switch is looked up, because the switch's initial state below is read
		// from these preferences.
		preferences = PreferencesHolder(requireContext())
		this.addPreferencesFromResource(R.xml.pref_trackandlog)
		(findPreference<Preference>(this.getString(R.string.KEY_FILE_LOGGING)) as SwitchPreferenceCompat?)?.let { fileLogging ->
			fileLogging.summary = (
				this.getString(R.string.FILE_LOGGING_SUMMARY).replace(
					this.getString(R.string.APP_NAME).toRegex(),
					this.getString(R.string.APP_NAME_EN_UNNAMED)
				)
			)

			// Initialize file logging from SharedPreferences
			preferences?.apply {
				val key = this.context.getString(R.string.KEY_FILE_LOGGING)
				// A key that was never stored counts as false, so file logging starts switched
				// off.
				fileLogging.isChecked = this.preferences.getBoolean(key, false)
			}

			// The switch and the export preference each get their own LogExportPreferenceHandler
			// instance.
			fileLogging.onPreferenceChangeListener = LogExportPreferenceHandler(this)
		}

		// Only a ClassCastException is caught and logged; any other exception thrown here still
		// propagates.
		try {
			findPreference<Preference>(this.getString(R.string.KEY_EXPORT_FILE_LOG))?.let { exportFileLog: Preference ->
				exportFileLog.onPreferenceClickListener = LogExportPreferenceHandler(this)
			}
		} catch (e: ClassCastException) {
			logErrorWithThrowable(
					LogCategory.CORE,
					this::class.java,
					"The parent activity must implement the fragment interactor interface",
					e
			)
		}
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	/**
	 * This method shows the file logging info dialog to the user with a single confirm button.
	 */
	fun showInfoDialog() {
		// requireActivity throws IllegalStateException when the fragment is not attached, so call
		// this only while attached.
		val dialogBuilder = AlertDialog.Builder(requireActivity())
		dialogBuilder.setPositiveButton(R.string.dialog_ok_btn, DialogButtonListener(16))
		dialogBuilder.setTitle(R.string.up_dialog_filelogging_title)
		dialogBuilder.setMessage(R.string.up_dialog_filelogging_content)
		dialogBuilder.show()
	}
	//---------------------------------------------------------------------------------------------

	companion object {
		const val defaultValue = 0
	}
}
