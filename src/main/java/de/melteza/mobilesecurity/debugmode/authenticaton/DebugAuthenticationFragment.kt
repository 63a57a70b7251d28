/*
 * Shows a password screen that guards the debug mode. onCreateView inflates the layout, checks the
 * required children in a fixed chain, builds the view binding from them, and wires the login
 * button to validatePassword. An accepted password sets a flag in SecurePreferences and navigates
 * to the debug overview. The binding exists only between onCreateView and onDestroyView.
 */
package de.melteza.mobilesecurity.debugmode.authenticaton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.FragmentDebugAuthenticationBinding

import javax.inject.Inject

import unnamed.BaseLoginFragment
import unnamed.PreferenceKey
import unnamed.ViewLookup

class DebugAuthenticationFragment : BaseLoginFragment() {
    /**
     * Nullable so it can be cleared in onDestroyView; every access goes through safe calls.
     */
    private var binding: FragmentDebugAuthenticationBinding? = null

    /**
     * A lateinit field, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settings: SecurePreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_debug_authentication, container, false)
        // Looks up every required child view; the last id tried is reported if one is missing
        var id = R.id.text_debug_authentication_title
        // The title and image are only checked for presence and are not kept in the binding.
        if (ViewLookup.findChildViewById<MaterialTextView>(view, id) != null) {
            id = R.id.button_login
            val buttonLogin: View? = ViewLookup.findChildViewById<MaterialButton>(view, id)
            if (buttonLogin != null) {
                id = R.id.image_debug_authentication
                if (ViewLookup.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.layout_password
                    val layoutPassword = ViewLookup.findChildViewById<TextInputLayout>(view, id)
                    if (layoutPassword != null) {
                        id = R.id.input_password
                        val inputPassword = ViewLookup.findChildViewById<TextInputEditText>(view, id)
                        if (inputPassword != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            val validator = FragmentDebugAuthenticationBinding(view as ConstraintLayout, buttonLogin as MaterialButton, layoutPassword, inputPassword)
                            binding = validator
                            buttonLogin.setOnClickListener {
                                // The text is read at click time, so the password currently typed
                                // is the one checked.
                                validatePassword(validator.inputPassword.text.toString())
                            }
                            return binding?.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then names the view that failed; for
        // example, a missing input_password reports that resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Only what DebugAuthenticator accepts opens the debug mode: the account store then remembers
     * the authentication, which the debug overview asks for, and the overview opens in place of
     * this screen. Anything else is refused on the password field.
     */
    private fun validatePassword(password: String) {
        if (DebugAuthenticator().authenticate(password)) {
            // apply writes in the background, so navigation does not wait for the flag to reach
            // storage.
            settings.getPreferences().edit().putBoolean(PreferenceKey.DEBUG_AUTHENTICATED.key, true).apply()
            // popUpTo passwordFragment with inclusive true removes the password screen from the
            // back stack, so Back does not return to it.
            NavHostFragment.findNavController(this).navigate(
                R.id.debug_overview_fragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.passwordFragment, true).build()
            )
        } else {
            // If the view is already destroyed, binding is null and no error is shown.
            binding?.layoutPassword?.error = getString(R.string.debug_authentication_wrong_password)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
