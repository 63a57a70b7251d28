package de.melteza.mobilesecurity.information.dependencies.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.information.dependencies.LicenseType
import de.melteza.mobilesecurity.information.dependencies.json.Report
import javax.inject.Inject
import unnamed.BaseLoginFragment
import unnamed.DependencyAdapter
import unnamed.DialogButtonListener

/**
 * Lists the entries of dependencyReport. A tapped entry opens its license dialog, and an open
 * dialog is reopened after the fragment is recreated.
 */
class DependencyLicenseFragment : BaseLoginFragment() {

	// Report with the dependencies that get listed
	@Inject
	lateinit var dependencyReport: Report

	// We need to save the dialog reference
	// to store whether the dialog is shown.
	var licenseDialog: AlertDialog? = null
	var selectedLicense: LicenseType? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// Inflate the layout and only set up the list if the root view is a RecyclerView
		val inflatedResult = inflater.inflate(R.layout.fragment_licenses, container, false)
		// Any other root view is returned as is, with no adapter and no dialog restore.
		if(inflatedResult !is RecyclerView) return inflatedResult

		// dependencyReport must be assigned before the view is created, or this lateinit access
		// throws.
		val adapter = DependencyAdapter(dependencyReport.dependencies){ displayLicense: LicenseType ->
			showLicenseDialog(
					displayLicense
			)
		}
		inflatedResult.layoutManager = LinearLayoutManager(requireContext())
		inflatedResult.adapter = adapter

		// Reopen the license dialog if it was shown before
		if(savedInstanceState?.getBoolean(IS_LICENSE_DIALOG_SHOWN) == true) {
			// Bundle.getString also returns the default when null was stored, which happens when
			// no license was selected.
			val licenseType = savedInstanceState.getString(LICENSE_DIALOG_TYPE, "")
			showLicenseDialog(LicenseType.getLicenseTypeByIdentifier(licenseType))
		}

		return inflatedResult
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)

		// Check if dialog was opened
		val isShown = this.licenseDialog?.isShowing ?: false
		// False when no dialog was ever created.
		outState.putBoolean(IS_LICENSE_DIALOG_SHOWN, isShown)

		// Save the identifier of the selected license
		// to reopen its dialog on restore
		val currentClickedLicenseType = this.selectedLicense
			?.licenseIdentifier
			?.first()
		// onCreateView reads this back through LicenseType.getLicenseTypeByIdentifier, so the
		// identifier written here must be one it accepts.
		outState.putString(LICENSE_DIALOG_TYPE, currentClickedLicenseType)
	}

	private fun showLicenseDialog(display: LicenseType) {
		// When detached, no dialog is shown and selectedLicense keeps its old value.
		val context = context ?: return
		this.selectedLicense = display

		val builder = AlertDialog.Builder(context)
		builder.setTitle(display.licenseNameId)
		builder.setMessage(display.getLicenseTextFromAssets(context))
		builder.setPositiveButton(R.string.dialog_ok_btn, DialogButtonListener(2))
		// The reference is kept so onSaveInstanceState can check isShowing.
		this.licenseDialog = builder.show()
	}

	companion object {
		private const val IS_LICENSE_DIALOG_SHOWN = "IS_LICENSE_DIALOG_SHOWN"
		private const val LICENSE_DIALOG_TYPE = "LICENSE_DIALOG_TYPE"
	}
}
