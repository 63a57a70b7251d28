package de.melteza.mobilesecurity.launcher.legalagreement.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.DialogEndUserLicenseAgreementBinding
import org.joda.time.LocalDate
import unnamed.CloseClickListener
import unnamed.ErrorLog
import unnamed.FullScreenDialogFragment
import unnamed.RawResourceReader
import unnamed.ViewLookup

/**
 * Full-screen dialog showing the EULA read from a raw resource, with the year and the app name
 * substituted.
 */
class EndUserLicenseAgreementDialog : FullScreenDialogFragment()
{
	private var binding: DialogEndUserLicenseAgreementBinding? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(2131558489, container, false)

		// Look up the required views, the first missing one gets reported
		var missingViewId = 2131362346
		// missingViewId is set before each lookup, so the failure message names the first view
		// that was not found.
		val closeButton = ViewLookup.findChildViewById(view, 2131362346) as MaterialButton?
		if(closeButton != null) {
			missingViewId = 2131362347
			val eulaContent = ViewLookup.findChildViewById(view, 2131362347) as AppCompatTextView?
			if(eulaContent != null) {
				missingViewId = 2131362348
				val eulaTitle = ViewLookup.findChildViewById(view, 2131362348) as AppCompatTextView?
				if(eulaTitle != null) {
					missingViewId = 2131362349
					// The WebView and the ScrollView only have to exist; neither is kept in the
					// binding.
					if(ViewLookup.findChildViewById(view, 2131362349) as WebView? != null) {
						missingViewId = 2131362647
						if(ViewLookup.findChildViewById(view, 2131362647) as ScrollView? != null) {
							// The layout root must be a ConstraintLayout, otherwise this cast
							// throws.
							binding = DialogEndUserLicenseAgreementBinding(view as ConstraintLayout, closeButton, eulaContent, eulaTitle)

							// TODAY_DATE is used as a regex pattern, so any metacharacters in it
							// act as regex syntax. APP_NAME goes through a plain literal
							// String.replace.
							eulaTitle.setText(R.string.QR_EULA_TITLE)
							// loads the html file from the resources and grabs the raw content as string.
							val eula: String = RawResourceReader.readRawResource(
									requireContext(),
									2131951618
							)
							// This method replaces the placeholder in the html with the current date value.
							var eulaOutput = eula
									.replace(
											getString(R.string.TODAY_DATE).toRegex(),
											LocalDate.now().year().asString
									)
							// Replace the app name in the EULA
							eulaOutput = eulaOutput.replace(
								this@EndUserLicenseAgreementDialog.getString(
									R.string.APP_NAME
								), this@EndUserLicenseAgreementDialog.getString(
									R.string.APP_NAME_EN_UNNAMED
								)
							)

							// This text view contains the EULA in form of html text.
							binding?.let { (it.eulaContent as AppCompatTextView).text = Html.fromHtml(eulaOutput, 0) }
							// Html.fromHtml with flag 0 uses the legacy mode. LinkMovementMethod
							// is what makes the links in that text respond to taps.
							binding?.let { (it.eulaContent as AppCompatTextView).movementMethod = LinkMovementMethod.getInstance() }

							binding?.let { (it.closeButton as MaterialButton).setOnClickListener(CloseClickListener(12, this)) }

							// This is the same inflated view that was cast above.
							return binding?.root as ConstraintLayout?
						}
					}
				}
			}
		}
		ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
		return null
	}
}
