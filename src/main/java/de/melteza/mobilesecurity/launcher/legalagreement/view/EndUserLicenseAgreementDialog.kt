/*
 * Inflates the full-screen EULA dialog and checks that each required child view exists. Only when
 * all of them are present does it build the view binding and fill it. The EULA body is read from a
 * raw HTML resource. Its year placeholder and app name are replaced, and the result is shown as
 * linked HTML text. If a view is missing, the failure is reported through ErrorLog and no view is
 * returned.
 */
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

class EndUserLicenseAgreementDialog : FullScreenDialogFragment()
{
	/**
	 * Set only when every required view was found; otherwise it stays null.
	 */
	private var binding: DialogEndUserLicenseAgreementBinding? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.dialog_end_user_license_agreement, container, false)

		// Look up the required views, the first missing one gets reported
		var missingViewId = R.id.launcher_eula_btn_close
		// missingViewId is moved to the next ID before each lookup, so when a lookup fails it
		// already holds that view's ID. For example, if the close button and content are found but
		// the title is not, the report names launcher_eula_tv_title.
		val closeButton = ViewLookup.findChildViewById(view, R.id.launcher_eula_btn_close) as MaterialButton?
		if(closeButton != null) {
			missingViewId = R.id.launcher_eula_tv_content
			val eulaContent = ViewLookup.findChildViewById(view, R.id.launcher_eula_tv_content) as AppCompatTextView?
			if(eulaContent != null) {
				missingViewId = R.id.launcher_eula_tv_title
				val eulaTitle = ViewLookup.findChildViewById(view, R.id.launcher_eula_tv_title) as AppCompatTextView?
				if(eulaTitle != null) {
					missingViewId = R.id.launcher_eula_webview
					// The web view and scroll view are only checked for presence; the binding does
					// not keep them.
					if(ViewLookup.findChildViewById(view, R.id.launcher_eula_webview) as WebView? != null) {
						missingViewId = R.id.scroll_view_launcher_eula
						if(ViewLookup.findChildViewById(view, R.id.scroll_view_launcher_eula) as ScrollView? != null) {
							binding = DialogEndUserLicenseAgreementBinding(view as ConstraintLayout, closeButton, eulaContent, eulaTitle)

							eulaTitle.setText(R.string.QR_EULA_TITLE)
							// loads the html file from the resources and grabs the raw content as string.
							val eula: String = RawResourceReader.readRawResource(
									requireContext(),
									R.raw.eula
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
							binding?.let { it.eulaContent.text = Html.fromHtml(eulaOutput, 0) }
							// LinkMovementMethod lets the links inside the HTML text react to
							// taps.
							binding?.let { it.eulaContent.movementMethod = LinkMovementMethod.getInstance() }

							binding?.let { it.closeButton.setOnClickListener(CloseClickListener(12, this)) }

							return binding?.root
						}
					}
				}
			}
		}
		// Reached by falling out of any failed null check above; getResourceName turns the numeric
		// ID into its resource name for the message.
		ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
		return null
	}
}
