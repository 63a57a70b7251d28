/*
 * Shows a full-screen login dialog: it checks that its layout has every required view, attaches
 * listeners, and serves as the view side of LoginPresenter. updateSubmitState enables the sign-in
 * button only when both fields hold text. submitCredentials hands the entered values to the
 * presenter's authenticator. Each result method called back through LoginView first runs
 * resetLoadingState to undo showLoading. The binding field is the state these methods share: it is
 * set in onCreateView, stays null if a required view is missing, and is cleared in onDestroy along
 * with the presenter's view reference.
 */
package de.melteza.mobilesecurity.launcher.login.view

import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.DialogLoginBinding
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity
import javax.inject.Inject
import unnamed.AlertDialogHelper
import unnamed.ButtonClickListener
import unnamed.EditorActionListener
import unnamed.ErrorLog
import unnamed.FullScreenDialogFragment
import unnamed.LoginView
import unnamed.TextChangeWatcher
import unnamed.ViewLookup

class LoginDialog : FullScreenDialogFragment(), LoginView {
    /**
     * Must be injected before submitCredentials, updateSubmitState or onDestroy run, because they
     * read it without a check and an unset lateinit throws.
     */
    @Inject
    lateinit var presenter: LoginPresenter

    /**
     * Null until every required view is found in onCreateView, and null again after onDestroy.
     * Most methods reach it through safe calls, so outside that window they leave the UI alone.
     */
    var binding: DialogLoginBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_login, container, false)
        val root = view as LinearLayoutCompat
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.launcher_anim_loading
        val progressImage = ViewLookup.findChildViewById(view, R.id.launcher_anim_loading) as AppCompatImageView?
        if (progressImage != null) {
            // missingId is updated before each lookup, so a failed lookup reports the first
            // missing view. For example, a missing title view leaves missingId at
            // launcher_login_tv_title.
            missingId = R.id.launcher_login_btn_cancel
            val cancelButton = ViewLookup.findChildViewById(view, R.id.launcher_login_btn_cancel) as MaterialButton?
            if (cancelButton != null) {
                missingId = R.id.launcher_login_btn_login
                val signInButton = ViewLookup.findChildViewById(view, R.id.launcher_login_btn_login) as MaterialButton?
                if (signInButton != null) {
                    missingId = R.id.launcher_login_tv_info
                    // The info and title views are only checked for presence and are not kept in
                    // the binding.
                    if ((ViewLookup.findChildViewById(view, R.id.launcher_login_tv_info) as MaterialTextView?) != null) {
                        missingId = R.id.launcher_login_tv_title
                        if ((ViewLookup.findChildViewById(view, R.id.launcher_login_tv_title) as AppCompatTextView?) != null) {
                            missingId = R.id.text_input_edit_text_user_name
                            val usernameEdit = ViewLookup.findChildViewById(view, R.id.text_input_edit_text_user_name) as TextInputEditText?
                            if (usernameEdit != null) {
                                missingId = R.id.text_input_edit_text_user_password
                                val passwordEdit = ViewLookup.findChildViewById(view, R.id.text_input_edit_text_user_password) as TextInputEditText?
                                if (passwordEdit != null) {
                                    missingId = R.id.text_input_layout_user_name
                                    val usernameLayout = ViewLookup.findChildViewById(view, R.id.text_input_layout_user_name) as TextInputLayout?
                                    if (usernameLayout != null) {
                                        missingId = R.id.text_input_layout_user_password
                                        val passwordLayout = ViewLookup.findChildViewById(view, R.id.text_input_layout_user_password) as TextInputLayout?
                                        if (passwordLayout != null) {
                                            binding = DialogLoginBinding(
                                                root,
                                                progressImage,
                                                cancelButton,
                                                signInButton,
                                                usernameEdit,
                                                passwordEdit,
                                                usernameLayout,
                                                passwordLayout
                                            )

                                            // Both buttons use the same listener class, each built
                                            // with this dialog and a different index.
                                            cancelButton.setOnClickListener(ButtonClickListener(this, 0))
                                            binding?.signInButton?.setOnClickListener(ButtonClickListener(this, 1))
                                            // The button starts disabled and is only turned on
                                            // through setSubmitEnabled or resetLoadingState.
                                            binding?.signInButton?.isEnabled = false

                                            binding?.passwordEdit?.transformationMethod =
                                                PasswordTransformationMethod.getInstance()
                                            binding?.passwordEdit?.setOnEditorActionListener(EditorActionListener(this, 0))

                                            // Each field gets its own watcher instance, and the
                                            // two differ only in index.
                                            binding?.usernameEdit?.addTextChangedListener(TextChangeWatcher(this, 0))
                                            binding?.passwordEdit?.addTextChangedListener(TextChangeWatcher(this, 1))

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
        // Reached only when a lookup failed. Returning null leaves binding unset and the dialog
        // without content.
        ErrorLog.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Reads both fields through their TextInputLayouts and turns a missing binding or edit text
     * into an empty string. It calls login only when both values are non-empty: "user" with an
     * empty password sends nothing. The presenter itself is passed as the last argument.
     */
    fun submitCredentials() {
        val password = (binding?.passwordLayout?.editText)?.let {
            binding?.passwordLayout?.editText?.text?.toString()
        }.orEmpty()
        val email = (binding?.usernameLayout?.editText)?.let {
            binding?.usernameLayout?.editText?.text?.toString()
        }.orEmpty()
        val presenter = presenter
        if (email.isNotEmpty() && password.isNotEmpty()) {
            presenter.authenticator.login(email, password, presenter)
        }
    }

    /**
     * Leaves the button unchanged when either view or its text is null. Otherwise it enables the
     * button only when both texts are non-empty: "user" and "" gives false. The result goes
     * through presenter.view rather than this dialog directly.
     */
    fun updateSubmitState(emailView: TextInputEditText?, passwordView: TextInputEditText?) {
        if (emailView?.text == null || passwordView?.text == null) return

        val email = emailView?.text.toString()
        val password = passwordView?.text.toString()
        presenter.view?.setSubmitEnabled(email.isNotEmpty() && password.isNotEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the presenter's reference to this dialog so the presenter no longer holds a
        // destroyed view.
        presenter.view = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. The window fills the width, and
        // its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun navigateToOnboarding() {
        resetLoadingState()
        Intent(
            requireContext(), OnboardingActivity::class.java
        ).apply {
            // Clearing the task makes onboarding the root of a fresh task, so Back cannot return
            // to this login screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    /**
     * Empties the label so the animated progress image stands in its place, and disables the
     * button so a second submit cannot start while loading.
     */
    override fun showLoading() {
        binding?.signInButton?.text = ""
        binding?.signInButton?.isEnabled = false
        binding?.progressImage?.visibility = View.VISIBLE
        (binding?.progressImage?.drawable as Animatable).start()
    }

    override fun showError(message: String) {
        resetLoadingState()
        AlertDialogHelper.showMessage(requireContext(), message)
    }

    override fun showDefaultError() {
        resetLoadingState()
        AlertDialogHelper.showMessageOrDefault(requireContext(), null)
    }

    override fun showSnackbar(messageRes: Int) {
        resetLoadingState()
        Snackbar.make(requireView(), messageRes, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding?.signInButton?.isEnabled = enabled
    }

    /**
     * Undoes showLoading and runs first in every result method here. It re-enables the button
     * whatever the fields contain.
     */
    fun resetLoadingState() {
        binding?.apply {
            signInButton.setText(R.string.login_button)
            signInButton.isEnabled = true
            progressImage.visibility = View.GONE
        }
    }

    override fun login() {
        resetLoadingState()
        // Hands the current field texts to the helper, with submitCredentials as the callback;
        // when invoked, it re-reads the fields itself.
        AlertDialogHelper.performLogin(
            requireContext(),
            binding?.usernameEdit?.text.toString(),
            binding?.passwordEdit?.text.toString(),
            { submitCredentials() },
            null
        )
    }
}
