/*
 * Shows the screen where the user picks how to sign in and routes each choice through the
 * navigation controller. onCreateView checks the layout for every required view and builds the
 * binding from the three option buttons and a container layout. It then attaches click listeners,
 * hides options whose feature toggle is off, and registers a settings menu bound to the view
 * lifecycle. navigateToLoginForm and navigateToRegistration are the LoginTypeSelectionView
 * callbacks that move to the login form or the parental-control registration destination. The
 * binding field is null until all required views are found and is cleared again in onDestroy.
 */
package de.melteza.mobilesecurity.launcher.logintypeselection.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.FragmentLoginTypeSelectionBinding
import de.melteza.mobilesecurity.databinding.LauncherLogoBinding
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences
import javax.inject.Inject
import unnamed.AccountType
import unnamed.BaseLoginFragment
import unnamed.ErrorLog
import unnamed.EventPayload
import unnamed.LoginTypeSelectionView
import unnamed.SelectionClickListener
import unnamed.ViewLookup

class LoginTypeSelectionFragment : BaseLoginFragment(), LoginTypeSelectionView {
    @Inject
    lateinit var helper: EventPayload
    /**
     * Supplies both the SharedPreferences holding the toggles and the Context used to resolve
     * toggle keys from string resources.
     */
    @Inject
    lateinit var featureTogglePreferences: FeatureTogglePreferences
    /**
     * Null when a required view is missing or after onDestroy. Every use below goes through a safe
     * call.
     */
    var binding: FragmentLoginTypeSelectionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_login_type_selection, container, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.divider_layout
        val dividerLayout = ViewLookup.findChildViewById<View>(view, R.id.divider_layout) as ConstraintLayout?
        if (dividerLayout != null) {
            val guideline = ViewLookup.findChildViewById<View>(view, R.id.launcher_bottom_guideline) as Guideline?
            missingId = R.id.launcher_logo
            val includedView = ViewLookup.findChildViewById<View>(view, R.id.launcher_logo)
            if (includedView != null) {
                // Only the presence of the included logo view gates the rest of the setup; the
                // bind result is not stored.
                LauncherLogoBinding.bind(includedView)
                missingId = R.id.login_type_buttons
                if ((ViewLookup.findChildViewById<View>(view, R.id.login_type_buttons) as ConstraintLayout?) != null) {
                    missingId = R.id.login_type_option_create
                    val createButton = ViewLookup.findChildViewById<View>(view, R.id.login_type_option_create) as Button?
                    if (createButton != null) {
                        missingId = R.id.login_type_option_free
                        val freeButton = ViewLookup.findChildViewById<View>(view, R.id.login_type_option_free) as Button?
                        if (freeButton != null) {
                            missingId = R.id.login_type_option_login
                            val loginButton = ViewLookup.findChildViewById<View>(view, R.id.login_type_option_login) as Button?
                            if (loginButton != null) {
                                missingId = R.id.text_login_type_or
                                // The "or" text and both divider views are only checked for
                                // presence and are not kept in the binding.
                                if ((ViewLookup.findChildViewById<View>(view, R.id.text_login_type_or) as TextView?) != null) {
                                    missingId = R.id.view_divider_end
                                    if (ViewLookup.findChildViewById<View>(view, R.id.view_divider_end) != null) {
                                        missingId = R.id.view_divider_start
                                        if (ViewLookup.findChildViewById<View>(view, R.id.view_divider_start) != null) {
                                            binding = FragmentLoginTypeSelectionBinding(
                                                view as ConstraintLayout,
                                                dividerLayout,
                                                createButton,
                                                freeButton,
                                                loginButton
                                            )

                                            // All three option buttons share one listener class,
                                            // each built with this fragment and a distinct index
                                            // of 0, 1 or 2.
                                            loginButton.setOnClickListener(SelectionClickListener(this, 0))
                                            binding?.firstButton?.setOnClickListener(SelectionClickListener(this, 1))
                                            binding?.thirdButton?.setOnClickListener(SelectionClickListener(this, 2))

                                            // Each toggle is read with a default of false, so an
                                            // option whose key was never stored stays hidden. A
                                            // stored true leaves the button as inflated.
                                            if (!featureTogglePreferences.preferences.getBoolean(
                                                    featureTogglePreferences.context.getString(R.string.feature_toggle_login_type_third),
                                                    false
                                                )
                                            ) {
                                                // Here the toggle resource ending in "third"
                                                // controls secondButton.
                                                binding?.secondButton?.visibility = View.GONE
                                            }

                                            if (!featureTogglePreferences.preferences.getBoolean(
                                                    featureTogglePreferences.context.getString(R.string.feature_toggle_login_type_first),
                                                    false
                                                )
                                            ) {
                                                binding?.firstButton?.visibility = View.GONE
                                            }

                                            if (!featureTogglePreferences.preferences.getBoolean(
                                                    featureTogglePreferences.context.getString(R.string.feature_toggle_login_type_second),
                                                    false
                                                )
                                            ) {
                                                binding?.thirdButton?.visibility = View.GONE
                                                // When this toggle is off, the binding's layout is
                                                // hidden together with thirdButton.
                                                binding?.layout?.visibility = View.GONE
                                            }

                                            // Registered with viewLifecycleOwner at RESUMED, so
                                            // the menu appears only while the view is resumed. The
                                            // provider is removed when the view is destroyed, so a
                                            // recreated view does not add a second copy.
                                            requireActivity().addMenuProvider(
                                                object : MenuProvider {
                                                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                                                        menuInflater.inflate(R.menu.menu_login, menu)
                                                    }

                                                    override fun onPrepareMenu(menu: Menu) {
                                                    }

                                                    // Returns true only for the config item, marking it
                                                    // handled. Other items return false so that other
                                                    // providers or the activity can take them.
                                                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                                                        return when (menuItem.itemId) {
                                                            R.id.config -> {
                                                                // Opens the setup settings destination with
                                                                // KEY_LAUNCHER_MODE set to true in its arguments.
                                                                NavHostFragment.findNavController(this@LoginTypeSelectionFragment).navigate(
                                                                    R.id.setupSettings,
                                                                    bundleOf("KEY_LAUNCHER_MODE" to true)
                                                                )
                                                                true
                                                            }

                                                            else -> {
                                                                false
                                                            }
                                                        }
                                                    }
                                                }, viewLifecycleOwner, Lifecycle.State.RESUMED
                                            )
                                            return binding?.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup failed. Returning null leaves binding unset.
        ErrorLog.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun navigateToLoginForm() {
        // Navigates straight to the login form destination by id, with no arguments.
        NavHostFragment.findNavController(this).navigate(R.id.loginForm, null)
    }

    /**
     * Encodes the account type as its ordinal. The value is copied from the generated directions
     * into a plain Bundle and sent to the registrationParentalControl destination by id, not
     * through the directions action. If the directions lack the key, 0 is sent instead. An
     * AccountType at ordinal 2, for example, arrives as registrationMode 2.
     */
    override fun navigateToRegistration(registrationMode: AccountType) {
        val directions = LoginTypeSelectionFragmentDirections.actionLoginTypeToRegistrationDialog()
        directions.setRegistrationMode(registrationMode.ordinal)
        val navController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        if (directions.arguments.containsKey("registrationMode")) {
            bundle.putInt("registrationMode", directions.arguments["registrationMode"] as Int)
        } else {
            bundle.putInt("registrationMode", 0)
        }
        navController.navigate(R.id.registrationParentalControl, bundle)
    }
}
