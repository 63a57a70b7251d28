/*
 * Shows the launcher's legal agreement screen. onCreateView checks each required view in turn and
 * builds the binding. It then fills in the EULA and privacy text with tappable spans, the tracking
 * checkbox text with its link, the accept button and the settings menu. As a StateListener, the
 * fragment turns callbacks into navigation, a loading state on the accept button, messages and
 * snackbars. binding and commonPreferences are set together only on the success path, and later
 * view access goes through binding?.let. So if setup failed those calls do nothing, and onResume
 * never reads the unset preferences.
 */
package de.melteza.mobilesecurity.launcher.legalagreement.view

import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.FragmentLegalAgreementBinding
import de.melteza.mobilesecurity.databinding.LauncherLogoBinding
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity
import javax.inject.Inject
import unnamed.AlertDialogHelper
import unnamed.BaseLoginFragment
import unnamed.CheckBoxLinkHelper
import unnamed.ClickableSpan2
import unnamed.ErrorLog
import unnamed.FragmentResultCallback
import unnamed.LegalAgreementAction
import unnamed.LegalAgreementClickListener
import unnamed.LegalAgreementPresenter
import unnamed.StateListener
import unnamed.TextLinkCallback
import unnamed.UserInteractionLauncher
import unnamed.ViewLookup

/**
 * This fragment is responsible to prompt the user for the EULA and for the tracking consent.
 * The user is asked to give the consent by agreeing the EULA.
 */
class LegalAgreementFragment : BaseLoginFragment(), StateListener {
	//---------------------------------------------------------------------------------------------
	private val activityHost by lazy {
		// Resolved on first access, so the fragment must be attached to an activity by then; the
		// same value is returned afterwards.
		requireActivity()
	}

	/**
	 * Assigned in onCreateView only after all views are found; reading it before that throws.
	 */
	private lateinit var commonPreferences: SecurePreferences

	@Inject
	@JvmField
	var presenter: LegalAgreementPresenter? = null

	@JvmField
	var binding: FragmentLegalAgreementBinding? = null
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	/**
	 * This method binds the views, sets up the legal texts with their links, the accept button,
	 * the tracking checkbox and the app bar menu.
	 */
	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_legal_agreement, container, false)

		// Look up the required views, the first missing one gets reported
		var missingViewId = R.id.launcher_anim_loading
		// missingViewId is moved to the next ID before each lookup, so the final error names the
		// first view that was not found.
		val welcomeLoadingImg = ViewLookup.findChildViewById(view, R.id.launcher_anim_loading) as AppCompatImageView?
		if(welcomeLoadingImg != null) {
			ViewLookup.findChildViewById(view, R.id.launcher_bottom_guideline) as Guideline?
			missingViewId = R.id.launcher_btn_accept
			val acceptButton = ViewLookup.findChildViewById(view, R.id.launcher_btn_accept) as MaterialButton?
			if(acceptButton != null) {
				missingViewId = R.id.launcher_legal_text
				val crmPrivacyPolicyText = ViewLookup.findChildViewById(view, R.id.launcher_legal_text) as AppCompatTextView?
				if(crmPrivacyPolicyText != null) {
					missingViewId = R.id.launcher_logo
					val includedLayout = ViewLookup.findChildViewById<View>(view, R.id.launcher_logo)
					if(includedLayout != null) {
						LauncherLogoBinding.bind(includedLayout)
						missingViewId = R.id.launcher_tracking_checkbox
						val checkbox = ViewLookup.findChildViewById(view, R.id.launcher_tracking_checkbox) as MaterialCheckBox?
						if(checkbox != null) {
							missingViewId = R.id.scroll_view_launcher
							if(ViewLookup.findChildViewById(view, R.id.scroll_view_launcher) as ScrollView? != null) {
								binding = FragmentLegalAgreementBinding(
										view as ConstraintLayout,
										welcomeLoadingImg,
										acceptButton,
										crmPrivacyPolicyText,
										checkbox
								)

								// Shared instance of the common preferences
								val context = requireContext()
								// SecurePreferences.instance is shared: the first caller that
								// finds it null creates one and stores it, and later calls reuse
								// that instance.
								var preferenceHolder = SecurePreferences.instance
								if(preferenceHolder == null) {
									preferenceHolder = SecurePreferences(context)
									SecurePreferences.instance = preferenceHolder
								}
								commonPreferences = preferenceHolder

								binding?.let { it.acceptButton.setOnClickListener(LegalAgreementClickListener(this, 0)) }

								// Listener to react on tracking consent from user
								setFragmentResultListener("TRACKING_DIALOG_KEY", FragmentResultCallback(16, this))

								val eulaTitle = this.getString(R.string.QR_EULA_TITLE)
								val privacyTitle = this.getString(R.string.lic_privacyTitle)
								val appName = this.getString(R.string.APP_NAME)
								val appNameReplacement = this.getString(R.string.APP_NAME_EN_UNNAMED)
								val legalText =
									this.getString(R.string.QR_REGISTRATION_VERIFY_DEVICE_BODY, eulaTitle, privacyTitle)
								// The app name is replaced after the titles are inserted, so the
								// titles are searched for in the replaced text. Each title must
								// still appear there, because indexOf gives -1 for a missing title
								// and setSpan rejects that range.
								val rawSource = legalText.replace(appName, appNameReplacement)

								val finalText = SpannableString(rawSource)

								//bind the clickable text elements to the phrases in the long text
								val eulaAction = LegalAgreementAction(this, 1)
								// indexOf finds only the first occurrence; for "Read the EULA and
								// Privacy" with title "EULA", index is 9 and the span covers 9 to
								// 13.
								var index = rawSource.indexOf(eulaTitle)
								finalText.setSpan(
										ClickableSpan2(2, eulaAction),
										index,
										index + eulaTitle.length,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
								)

								val privacyAction = LegalAgreementAction(this, 2)
								index = rawSource.indexOf(privacyTitle)
								finalText.setSpan(
										ClickableSpan2(2, privacyAction),
										index,
										index + privacyTitle.length,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
								)

								this.binding?.let { it.crmPrivacyPolicyText.text = finalText }
								// LinkMovementMethod forwards taps to the ClickableSpan2 spans;
								// without it the spans would not react.
								this.binding?.let { it.crmPrivacyPolicyText.movementMethod = LinkMovementMethod.getInstance() }

								// Text of the tracking checkbox, the part in braces becomes the link text
								val trackingConsentString = getString(R.string.QR_REGISTRATION_TRACKING_COLLECTION)
								// The resource must hold an opening brace before a closing one.
								// For "Allow {usage data} collection", linkText is "usage data"
								// and the checkbox shows "Allow usage data collection".
								val linkText = trackingConsentString.substring(
										trackingConsentString.indexOf("{") + 1,
										trackingConsentString.indexOf("}")
								)
								val checkBoxString = trackingConsentString.replace("{", "").replace("}", "")

								val linkCallback = TextLinkCallback(21)
								CheckBoxLinkHelper.setLinkedText(
									this.binding?.checkbox,
									checkBoxString,
									linkText,
									linkCallback
								)

								this.binding?.let { it.checkbox.setOnClickListener(LegalAgreementClickListener(this, 1)) }

								// Menu configuration (AppBar)
								requireActivity().addMenuProvider(
										object : MenuProvider {
											// The provider is tied to the view's lifecycle at
											// RESUMED, so this menu is added while the view is
											// resumed and removed when it leaves that state.
											override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
												menuInflater.inflate(R.menu.information_settings_menu, menu)
											}

											override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
												return when(menuItem.itemId) {
													R.id.action_settings -> {
														// KEY_LAUNCHER_MODE set to true makes
														// InformationFragment lock the navigation drawer and
														// skip the preferences it shows only outside
														// launcher mode.
														NavHostFragment.findNavController(this@LegalAgreementFragment).navigate(
																R.id.showInformationSettings,
																bundleOf(
																		"KEY_LAUNCHER_MODE" to true
																)
														)
														// Returning true marks the item as handled; any
														// other item returns false so other providers can
														// handle it.
														true
													}

													else -> false
												}
											}
										},
										viewLifecycleOwner,
										Lifecycle.State.RESUMED
								)

								return binding?.root
							}
						}
					}
				}
			}
		}
		ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
		return null
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	/**
	 * This method syncs the tracking checkbox with the stored tracking consent.
	 */
	override fun onResume() {
		super.onResume()
		// Re-reads the consent on every resume, so a change made on another screen shows here too.
		this.binding?.let { it.checkbox.isChecked = commonPreferences.isTrackingAllowed() }
	}

	override fun startOnboarding() {
		// Navigate to Onboarding Activity
		startActivity(
				Intent(requireContext(), OnboardingActivity::class.java).apply {
					// CLEAR_TASK together with NEW_TASK ends the current task, so onboarding
					// becomes the root and Back does not return to this screen.
					flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
				})
	}

	/**
	 * Each navigate call passes a direction ID with no arguments; the NavController must be able
	 * to resolve it from the current destination, or navigate throws.
	 */
	override fun navigateToStopLogin() {
		NavHostFragment.findNavController(this).navigate(
				R.id.direction_login_dialog,
				null
		)
	}

	override fun navigateToStartLogin() {
		NavHostFragment.findNavController(this).navigate(
				R.id.direction_login_type_selection,
				null
		)
	}

	override fun navigateToSnackbarError() {
		NavHostFragment.findNavController(this).navigate(
				R.id.direction_registration_dialog,
				null
		)
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	override fun navigateToLoginInfo() {
		NavHostFragment.findNavController(this).navigate(
				R.id.direction_tracking_dialog,
				null
		)
	}

	override fun setLoading(loading: Boolean) {
		// Disabling the button while loading keeps it from being pressed again until
		// setLoading(false) enables it.
		this.binding?.let { it.acceptButton.isEnabled = !loading }

		// The cast below requires the image's drawable to implement Animatable.
		if(loading) {
			// Hide the button text while the loading animation runs.
			this.binding?.let { it.acceptButton.text = "" }

			// Start to show the loading animation.
			this.binding?.let { it.welcomeLoadingImg.visibility = View.VISIBLE }
			(this.binding?.let { it.welcomeLoadingImg.drawable } as Animatable).start()
		} else {
			// Hide the loading animation.
			this.binding?.let { it.welcomeLoadingImg.visibility = View.GONE }

			// Restore the text on the button
			this.binding?.let {
				// The text is restored from the resource, not from whatever the button showed
				// before loading.
				it.acceptButton.setText(
						R.string.QR_REGISTRATION_START
				)
			}
		}
	}

	/**
	 * Clears only the on-screen checkbox; the stored consent is unchanged and is read back in
	 * onResume.
	 */
	override fun onFinish() {
		// Uncheck the tracking checkbox
		this.binding?.let { it.checkbox.isChecked = false }
	}

	override fun onReset() {
		// Open the support page
		UserInteractionLauncher.Builder().build().launch(
				requireContext(),
				Uri.parse(getString(R.string.SupportLink))
		)
	}

	override fun onMessage(message: String) {
		AlertDialogHelper.showMessage(requireContext(), message)
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	/**
	 * This method shows the given text in a snackbar.
	 */
	override fun showSnackbar(resId: Int) {
		// Once the view is gone there is nothing to anchor the snackbar to, so the call returns
		// without showing anything.
		val view = view ?: return
		Snackbar.make(
				view,
				view.resources.getText(resId),
				Snackbar.LENGTH_LONG
		).show()
	}

	override fun onCreate() {
		AlertDialogHelper.showMessageOrDefault(requireContext(), null)
	}
	//---------------------------------------------------------------------------------------------
}
