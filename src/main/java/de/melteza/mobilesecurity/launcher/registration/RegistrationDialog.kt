/*
 * Shows the registration form as a full-screen dialog and acts as the view of a
 * RegistrationPresenter. onAttach copies the account type from the navigation arguments into the
 * injected presenter. onCreateView reads it back to choose the full-account form or the shorter
 * hinted one, wires three click listeners and attaches a validating TextWatcher to each of five
 * inputs. Every edit re-checks all five texts through the presenter to enable or disable submit.
 * The presenter reports back through the view methods, moving the submit button between its label,
 * a progress state and error snackbars; onRegistered dismisses the dialog and starts onboarding.
 */
package de.melteza.mobilesecurity.launcher.registration

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.base.view.BasePresenter
import de.melteza.mobilesecurity.databinding.DialogRegistrationBinding
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity
import javax.inject.Inject
import unnamed.AccountType
import unnamed.ErrorLog
import unnamed.FullScreenDialogFragment
import unnamed.RegistrationClickListener
import unnamed.RegistrationFields
import unnamed.RegistrationPresenter
import unnamed.RegistrationView
import unnamed.UserInteractionLauncher
import unnamed.ViewLookup

class RegistrationDialog : FullScreenDialogFragment(), RegistrationView {

    /**
     * The dialog's arguments (RegistrationDialogArgs), read from the fragment's arguments; a dialog
     * shown without arguments fails.
     */
    @JvmField
    val viewModel = NavArgsLazy(RegistrationDialogArgs::class, object : () -> Bundle {
        // NavArgsLazy calls this when value is first read, which here is in onAttach, and turns
        // the returned Bundle into the args object.
        override fun invoke(): Bundle {
            val fragment: Fragment = this@RegistrationDialog
            val arguments = fragment.arguments
            if (arguments != null) {
                return arguments
            }
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
    })

    /**
     * Receives the account type in onAttach and the form texts for validation; onDestroy clears
     * its view.
     */
    @Inject
    internal lateinit var presenter: RegistrationPresenter

    /**
     * Stays null until every required view is found in onCreateView. Each view method reaches
     * views through ?., so calls made before that do nothing.
     */
    @JvmField
    var binding: DialogRegistrationBinding? = null

    companion object {
        /**
         * A missing field or missing text gives "", so validators never see null; an empty email
         * edit and an absent one both give "".
         */
        @JvmStatic
        fun textOf(editText: TextInputEditText?): String =
            editText?.text?.toString() ?: ""
    }

    /**
     * Typed as BasePresenter; callers in this class cast it back to RegistrationPresenter.
     */
    fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun setHeaderText(resourceId: Int) {
        binding?.titleText?.setText(resourceId)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden registration number, dealer number and login
     * link take no space.
     */
    override fun setAccountFieldsVisible(visible: Boolean) {
        if (visible) {
            binding?.registrationNumberLayout?.visibility = View.VISIBLE
            binding?.dealerNumberLayout?.visibility = View.VISIBLE
            binding?.loginLink?.visibility = View.VISIBLE
        } else {
            binding?.registrationNumberLayout?.visibility = View.GONE
            binding?.dealerNumberLayout?.visibility = View.GONE
            binding?.loginLink?.visibility = View.GONE
        }
    }

    override fun showRegisterLabel() {
        // Sets the submit text from a string resource id; resetSubmitButton later sets a different
        // id.
        binding?.submitButton?.setText(2132017640)
    }

    /**
     * Called by ErrorWatcher with the presenter's verdict on all five fields.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        binding?.submitButton?.isEnabled = enabled
    }

    /**
     * Called only on the non-full path in onCreateView.
     */
    override fun showHint() {
        binding?.hintText?.visibility = View.VISIBLE
    }

    /**
     * Replaces the label with the spinning progress drawable and disables the button, so no
     * further submit clicks arrive while progress shows.
     */
    override fun showProgress() {
        binding?.submitButton?.setText("")
        binding?.submitButton?.isEnabled = false
        binding?.progressIndicator?.visibility = View.VISIBLE
        (binding?.progressIndicator?.drawable as Animatable).start()
    }

    /**
     * Both error paths first restore the submit button to its enabled label, then show a long
     * snackbar; requireView throws if the view is already gone.
     */
    override fun showErrorResource(id: Int) {
        resetSubmitButton()
        Snackbar.make(requireView(), id, Snackbar.LENGTH_LONG).show()
    }

    override fun showNetworkError() {
        resetSubmitButton()
        Snackbar.make(requireView(), 2132017641, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The dialog dismisses itself before asking the host to start onboarding. The host must be a
     * LauncherActivity, and a dialog with no activity fails at !!.
     */
    override fun onRegistered() {
        resetSubmitButton()
        dismiss()
        (activity as LauncherActivity?)!!.startOnboarding()
    }

    /**
     * The link comes from a string resource and is parsed into a Uri before being handed to
     * UserInteractionLauncher.
     */
    override fun openPrivacyPolicy() {
        val url = getString(2132018415)
        UserInteractionLauncher.Builder()
            .build().launch(requireContext(), Uri.parse(url))
    }

    /**
     * Undoes showProgress: restores the label and enabled state and hides the progress view.
     */
    override fun resetSubmitButton() {
        binding?.submitButton?.setText(2132017649)
        binding?.submitButton?.isEnabled = true
        binding?.progressIndicator?.visibility = View.GONE
    }

    /**
     * A null edit text gets no watcher; otherwise the watcher ties the field's validator and
     * layout to this dialog.
     */
    fun addValidation(
        editText: TextInputEditText?,
        layout: TextInputLayout?,
        field: RegistrationFields.Field,
        validator: RegistrationFields.Validator
    ) {
        editText?.addTextChangedListener(
            ErrorWatcher(
                validator,
                this@RegistrationDialog,
                field,
                layout
            )
        )
    }

    /**
     * registrationMode is used as an index into AccountType.entries; for example, 0 selects the
     * first declared constant, and a value outside the entries throws IndexOutOfBoundsException.
     * Setting the type here, before onCreateView, lets that method pick the form from it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val index = (viewModel.value as RegistrationDialogArgs).registrationMode
        val accountType: AccountType = AccountType.entries[index]
        (getPresenter() as RegistrationPresenter).accountType = accountType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against the container without attaching; the fragment framework attaches the
        // returned root.
        val view = inflater.inflate(2131558493, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = 2131361987
        // Each lookup runs only if all earlier ones succeeded, and id is advanced just before it.
        // The first missing view therefore exits the nesting with id naming that view; for
        // example, a missing submit button leaves id at the submit button's id.
        val cancelButton = ViewLookup.findChildViewById(view, 2131361987) as MaterialButton?
        if (cancelButton != null) {
            id = 2131361988
            val submitButton = ViewLookup.findChildViewById(view, 2131361988) as MaterialButton?
            if (submitButton != null) {
                // The inflated root itself must be a LinearLayoutCompat for this cast.
                val root = view as LinearLayoutCompat
                id = 2131362325
                val progressIndicator = ViewLookup.findChildViewById(view, 2131362325) as AppCompatImageView?
                if (progressIndicator != null) {
                    id = 2131362356
                    val checkBox = ViewLookup.findChildViewById(view, 2131362356) as MaterialCheckBox?
                    if (checkBox != null) {
                        id = 2131362357
                        val hintText = ViewLookup.findChildViewById(view, 2131362357) as MaterialTextView?
                        if (hintText != null) {
                            id = 2131362358
                            val titleText = ViewLookup.findChildViewById(view, 2131362358) as AppCompatTextView?
                            if (titleText != null) {
                                id = 2131362773
                                val dealerNumberEdit =
                                    ViewLookup.findChildViewById(view, 2131362773) as TextInputEditText?
                                if (dealerNumberEdit != null) {
                                    id = 2131362774
                                    val emailEdit =
                                        ViewLookup.findChildViewById(view, 2131362774) as TextInputEditText?
                                    if (emailEdit != null) {
                                        id = 2131362775
                                        val firstNameEdit =
                                            ViewLookup.findChildViewById(view, 2131362775) as TextInputEditText?
                                        if (firstNameEdit != null) {
                                            id = 2131362776
                                            val registrationNumberEdit =
                                                ViewLookup.findChildViewById(view, 2131362776) as TextInputEditText?
                                            if (registrationNumberEdit != null) {
                                                id = 2131362777
                                                val surnameEdit =
                                                    ViewLookup.findChildViewById(view, 2131362777) as TextInputEditText?
                                                if (surnameEdit != null) {
                                                    id = 2131362786
                                                    val dealerNumberLayout =
                                                        ViewLookup.findChildViewById(view, 2131362786) as TextInputLayout?
                                                    if (dealerNumberLayout != null) {
                                                        id = 2131362787
                                                        val emailLayout =
                                                            ViewLookup.findChildViewById(view, 2131362787) as TextInputLayout?
                                                        if (emailLayout != null) {
                                                            id = 2131362788
                                                            val firstNameLayout =
                                                                ViewLookup.findChildViewById(view, 2131362788) as TextInputLayout?
                                                            if (firstNameLayout != null) {
                                                                id = 2131362789
                                                                val registrationNumberLayout =
                                                                    ViewLookup.findChildViewById(view, 2131362789) as TextInputLayout?
                                                                if (registrationNumberLayout != null) {
                                                                    id = 2131362790
                                                                    val surnameLayout =
                                                                        ViewLookup.findChildViewById(view, 2131362790) as TextInputLayout?
                                                                    if (surnameLayout != null) {
                                                                        id = 2131362954
                                                                        val loginLink =
                                                                            ViewLookup.findChildViewById(view, 2131362954) as AppCompatTextView?
                                                                        if (loginLink != null) {
                                                                            // Reached only when all seventeen child views exist;
                                                                            // the binding holds them together with the root.
                                                                            binding = DialogRegistrationBinding(
                                                                                root, cancelButton, submitButton,
                                                                                progressIndicator, checkBox, hintText,
                                                                                titleText, dealerNumberEdit, emailEdit,
                                                                                firstNameEdit, registrationNumberEdit,
                                                                                surnameEdit, dealerNumberLayout,
                                                                                emailLayout, firstNameLayout,
                                                                                registrationNumberLayout, surnameLayout,
                                                                                loginLink
                                                                            )
                                                                            val presenter: RegistrationPresenter =
                                                                                getPresenter() as RegistrationPresenter
                                                                            // FULL_ACCOUNT shows the registration number, dealer
                                                                            // number, login link and register label; any other
                                                                            // type hides them and shows the hint. These calls go
                                                                            // through presenter.view, so they do nothing unless
                                                                            // the presenter's view is already set.
                                                                            val full = presenter.accountType === AccountType.FULL_ACCOUNT
                                                                            presenter.view?.setAccountFieldsVisible(full)
                                                                            if (full) {
                                                                                presenter.view?.setHeaderText(2132017722)
                                                                                presenter.view?.showRegisterLabel()
                                                                            } else {
                                                                                presenter.view?.showHint()
                                                                                presenter.view?.setHeaderText(2132017723)
                                                                            }
                                                                            // One listener class serves cancel, submit and the
                                                                            // login link, told apart by the second argument: 0,
                                                                            // 1 and 2.
                                                                            binding?.cancelButton?.setOnClickListener(
                                                                                RegistrationClickListener(this, 0)
                                                                            )

                                                                            binding?.submitButton?.setOnClickListener(
                                                                                RegistrationClickListener(this, 1)
                                                                            )

                                                                            // Submit starts disabled; only an ErrorWatcher
                                                                            // enables it, after the presenter accepts all five
                                                                            // texts.
                                                                            binding?.submitButton?.isEnabled = false
                                                                            // Underlines the login link text; the assignment
                                                                            // makes this the only paint flag.
                                                                            binding?.loginLink?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                                                                            binding?.loginLink?.setOnClickListener(
                                                                                RegistrationClickListener(this, 2)
                                                                            )

                                                                            // Each input gets its own validator: required for
                                                                            // the registration number, name rules for first name
                                                                            // and surname, email for email, and digits for the
                                                                            // dealer number. Watchers are attached even to
                                                                            // fields hidden for a non-full account.
                                                                            this.addValidation(
                                                                                binding?.registrationNumberEdit,
                                                                                binding?.registrationNumberLayout,
                                                                                RegistrationFields.Field.REGISTRATION_NUMBER,
                                                                                RegistrationFields.REQUIRED
                                                                            )
                                                                            this.addValidation(
                                                                                binding?.firstNameEdit,
                                                                                binding?.firstNameLayout,
                                                                                RegistrationFields.Field.FIRSTNAME,
                                                                                RegistrationFields.NAME
                                                                            )
                                                                            this.addValidation(
                                                                                binding?.surnameEdit,
                                                                                binding?.surnameLayout,
                                                                                RegistrationFields.Field.SURNAME,
                                                                                RegistrationFields.NAME
                                                                            )
                                                                            this.addValidation(
                                                                                binding?.emailEdit,
                                                                                binding?.emailLayout,
                                                                                RegistrationFields.Field.EMAIL,
                                                                                RegistrationFields.EMAIL
                                                                            )
                                                                            this.addValidation(
                                                                                binding?.dealerNumberEdit,
                                                                                binding?.dealerNumberLayout,
                                                                                RegistrationFields.Field.DEALER_NUMBER,
                                                                                RegistrationFields.DIGITS
                                                                            )
                                                                            // binding was assigned just above, so !! holds here.
                                                                            return binding!!.root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails: the missing view's resource name is reported and no view
        // is returned.
        ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Detaching the presenter's view makes later presenter.view?. calls, such as the
     * ErrorWatcher's submit update, skip.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getPresenter() as RegistrationPresenter).view = null
    }

    override fun onStart() {
        super.onStart()
        // Resizes after super.onStart, once the dialog exists, and changes nothing without a
        // dialog or window. Window.setLayout takes width then height, and -1 and -2 are the
        // platform's MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and wraps
        // its content's height.
        val dialog: Dialog? = this.dialog
        if (dialog != null && dialog.window != null) {
            val window: Window? = dialog.window
            if (window != null) {
                window.setLayout(-1, -2)
            }
        }
    }

    /**
     * Validates one input after each edit and refreshes the submit button's state from the whole
     * form.
     */
    class ErrorWatcher(
        private val validator: RegistrationFields.Validator,
        private val dialog: RegistrationDialog,
        private val field: RegistrationFields.Field,
        private val layout: TextInputLayout?
    ) : TextWatcher {
        /**
         * Unused TextWatcher callback; all work happens in afterTextChanged.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * An invalid text puts a field-specific message, taken through the binding, on that
         * field's layout; a valid one clears the layout passed in. addValidation passes matching
         * pairs, so both refer to the same layout. Any other field value sets no message.
         */
        override fun afterTextChanged(editable: Editable) {
            val error = !this.validator.isValid(editable.toString())
            if (error) {
                when (this.field) {
                    RegistrationFields.Field.FIRSTNAME -> {
                        dialog.binding?.firstNameLayout?.setError(dialog.getString(2132017668))
                    }
                    RegistrationFields.Field.SURNAME -> {
                        dialog.binding?.surnameLayout?.setError(dialog.getString(2132017669))
                    }
                    RegistrationFields.Field.EMAIL -> {
                        dialog.binding?.emailLayout?.setError(dialog.getString(2132017667))
                    }
                    RegistrationFields.Field.DEALER_NUMBER -> {
                        dialog.binding?.dealerNumberLayout?.setError(dialog.getString(2132017660))
                    }
                    RegistrationFields.Field.REGISTRATION_NUMBER -> {
                        dialog.binding?.registrationNumberLayout?.setError(dialog.getString(2132017661))
                    }
                    else -> {
                    }
                }
            } else {
                // An empty error text hides the TextInputLayout's error message.
                layout?.error = ""
            }

            // Submit follows presenter.validate over all five current texts, not just this field's
            // own check. Hidden fields are passed too, as "" when empty.
            val basePresenter = dialog.getPresenter()
            val registrationNumber = RegistrationDialog.textOf(dialog.binding?.registrationNumberEdit)
            val firstName = RegistrationDialog.textOf(dialog.binding?.firstNameEdit)
            val surname = RegistrationDialog.textOf(dialog.binding?.surnameEdit)
            val email = RegistrationDialog.textOf(dialog.binding?.emailEdit)
            val dealerNumber = RegistrationDialog.textOf(dialog.binding?.dealerNumberEdit)
            val presenter = basePresenter as RegistrationPresenter
            val view = presenter.view
            if (view != null) {
                view.setSubmitEnabled(
                    presenter.validate(registrationNumber, firstName, surname, email, dealerNumber)
                )
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
}
