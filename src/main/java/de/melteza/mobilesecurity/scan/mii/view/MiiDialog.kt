/*
 * Shows the MII information text in a dialog with accept and deny buttons and reports the choice
 * to the caller as a fragment result. onCreateView reads three flags from the arguments built by
 * createBundle, wires the buttons, fills the text and only then creates the presenter. The
 * presenter's onStart decides, through hideTitle and showDoNotShowAgainOption, how the dialog
 * looks. A button click first publishes the result bundle and then hands over to the presenter,
 * which can call back dismissDialog; that method closes the dialog in one of two ways, chosen by
 * the stored flag.
 */
package de.melteza.mobilesecurity.scan.mii.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.view.BaseDialogFragment
import de.melteza.mobilesecurity.databinding.FragmentDialogMiiBinding
import unnamed.ScanSettings as ScanPreferences
import unnamed.RawResourceReader as ResourceUtilities
import org.joda.time.DateTime
import kotlin.text.Regex

/**
 * Dialog showing the MII information text, which the user can accept or deny.
 */
class MiiDialog : BaseDialogFragment(), IMiiDialogView {

    private var binding : FragmentDialogMiiBinding? = null
    private var presenter: IMiiDialogPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogMiiBinding.inflate(inflater, container, false)

        // A missing arguments bundle or key falls back to false. The flags live in the companion
        // object, so every instance shares them, and dismissDialog reads them again long after
        // this point.
        isInformationScreen = arguments?.getBoolean(IS_INFORMATION_SCREEN) ?: false
        isShowTitle = arguments?.getBoolean(IS_SHOW_TITLE) ?: false
        displayShowAgainCheckbox = arguments?.getBoolean(IS_SHOW_AGAIN_CHECKBOX) ?: false

        initBinding()

        // The presenter gets this fragment as its view, so onStart may already call hideTitle or
        // showDoNotShowAgainOption; binding is set by then.
        val interactor = MiiDialogInteractor(ScanPreferences(requireContext()))
        presenter = MiiDialogPresenter(this, interactor).apply {
            onStart(
                isInformationScreen,
                isShowTitle,
                displayShowAgainCheckbox
            )
        }

        return binding?.root
    }
    
    private fun onDeny() {
        // The result goes out before the presenter runs, so the listener for this request key
        // receives false even if the presenter closes the dialog right away.
        val storeResult = bundleOf("MII_FRAGMENT_CALLBACK_RESULT_KEY" to false)
        setFragmentResult("MII_FRAGMENT_CALLBACK_REQUEST_KEY", storeResult)

        // The checkbox state is forwarded only while the binding exists; with a null binding the
        // presenter's onDeny is not called at all.
        binding?.cbDoNotShowAgain?.isChecked?.let {
            presenter?.onDeny(it)
        }
    }

    private fun onAccept() {
        val storeResult = bundleOf("MII_FRAGMENT_CALLBACK_RESULT_KEY" to true)
        setFragmentResult("MII_FRAGMENT_CALLBACK_REQUEST_KEY", storeResult)

        presenter?.onAccept()
    }

    override fun dismissDialog() {
        if (isInformationScreen) {
            findNavController().popBackStack()
        } else {
            dismiss()
        }
    }

    override fun showDoNotShowAgainOption() {
        binding?.cvDoNotShowAgain?.visibility = View.VISIBLE
    }

    override fun hideTitle() {
        binding?.tvTitle?.visibility = View.GONE
    }

    private fun initBinding() {
        binding?.btnDeny?.setOnClickListener { onDeny() }
        binding?.btnAccept?.setOnClickListener { onAccept() }

        binding?.tvContent?.text = getMiiText()
    }

    /**
     * Fills the raw HTML resource: the year placeholder becomes the current Joda-Time year, the
     * app name placeholder becomes the app name string, and the text is then parsed in legacy HTML
     * mode. Both placeholder strings are used as regular expression patterns.
     */
    private fun getMiiText(): Spanned {
        activity?.let {
            val placeholder = getString(R.string._year_placeholder)
            // The !! throws if the reader returns null for the raw resource.
            val mii = ResourceUtilities.readRawResource(it, R.raw.mii_information)!!.replace(Regex(placeholder), DateTime.now().year().asString)

            val appNamePlaceholder = it.getString(R.string._app_name_placeholder)
            val appName = it.getString(R.string._app_name)

            return HtmlCompat.fromHtml(Regex(appNamePlaceholder).replace(mii, appName), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Without an attached activity the content is empty text.
        return SpannableStringBuilder().append("")
    }

    companion object {
        private const val IS_INFORMATION_SCREEN = "IS_INFORMATION_SCREEN"
        private const val IS_SHOW_TITLE = "IS_SHOW_TITLE"
        private const val IS_SHOW_AGAIN_CHECKBOX = "IS_SHOW_AGAIN_CHECKBOX"

        private var isInformationScreen : Boolean = false
        private var isShowTitle : Boolean = false
        private var displayShowAgainCheckbox : Boolean = false

        /**
         * Configuration [Bundle] that needs to get passed along to the fragment, before the fragment is initiated.
         *
         * @param isInformationScreen True, if the dialog is shown as a navigation destination and closes by popping the back stack, otherwise False
         * @param isShowTitle True, if the title shall be shown, otherwise False
         * @param displayShowAgainCheckbox True, if the "do not show again" option shall be displayed, otherwise False
         * @return The configuration [Bundle]
         */
        fun createBundle(isInformationScreen : Boolean, isShowTitle : Boolean, displayShowAgainCheckbox : Boolean): Bundle {
            return bundleOf(
                IS_INFORMATION_SCREEN to isInformationScreen,
                IS_SHOW_TITLE to isShowTitle,
                IS_SHOW_AGAIN_CHECKBOX to displayShowAgainCheckbox
            )
        }
    }
}
