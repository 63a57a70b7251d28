package de.melteza.mobilesecurity.debugmode.authenticaton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import de.melteza.mobilesecurity.R

import javax.inject.Inject

import unnamed.AppControlRepository
import unnamed.BaseLoginFragment
import unnamed.Validator
import unnamed.m24

class DebugAuthenticationFragment : BaseLoginFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: Validator? = null

    @Inject
    lateinit var settings: AppControlRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_debug_authentication, container, false)
        // Looks up every required child view; the last id tried is reported if one is missing
        var id = R.id.text_debug_authentication_title
        // Each lookup assigns id before trying, so the exception at the end names the first view
        // that was not found.
        if (m24.h<MaterialTextView>(view, id) != null) {
            id = R.id.button_login
            val buttonLogin: View? = m24.h<MaterialButton>(view, id)
            if (buttonLogin != null) {
                id = R.id.image_debug_authentication
                if (m24.h<ImageView>(view, id) != null) {
                    id = R.id.layout_password
                    val layoutPassword = m24.h<TextInputLayout>(view, id)
                    if (layoutPassword != null) {
                        id = R.id.input_password
                        val inputPassword = m24.h<TextInputEditText>(view, id)
                        if (inputPassword != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val validator = Validator(view as ConstraintLayout, buttonLogin, layoutPassword, inputPassword, 2)
                            binding = validator
                            buttonLogin.setOnClickListener {
                                // The password is read when the button is clicked, not when the
                                // view is created.
                                validatePassword(validator.inputPassword.text.toString())
                            }
                            return binding?.root as ConstraintLayout?
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to avoid holding
        // destroyed views.
        binding = null
    }
}
