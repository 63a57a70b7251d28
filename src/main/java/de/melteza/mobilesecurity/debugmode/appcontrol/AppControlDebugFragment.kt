/*
 * Debug screen with a button that sends a PIN recovery email. The click builds a
 * PasswordRecoveryInteractor from a Retrofit-backed repository, secure preferences and app control
 * preferences. It then asks the interactor for a request and reports the outcome in a Snackbar. A
 * missing request means app control is not set up. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package de.melteza.mobilesecurity.debugmode.appcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import de.melteza.AppControlPreferences
import de.melteza.lockscreen.passwordrecovery.api.PINEmailRecoveryRetrofitClient
import de.melteza.lockscreen.passwordrecovery.repository.MobileSecurityCenterRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.FragmentDebugAppControlBinding
import unnamed.LogCategory
import unnamed.PasswordRecoveryInteractor
import unnamed.logError

class AppControlDebugFragment : Fragment() {

    /**
     * Non-null only while the view exists, so the fragment does not keep the destroyed view.
     */
    private var binding: FragmentDebugAppControlBinding? = null
    /**
     * Lazy, so requireContext runs on first use after the fragment is attached; calling it earlier
     * would throw.
     */
    private val securePreferences: SecurePreferences by lazy { SecurePreferences.getInstance(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDebugAppControlBinding.inflate(inflater, container, false)

        binding?.btnSendRecoveryMail?.setOnClickListener {
            AppControlPreferences(requireContext())
            sendPasswordRecoveryMail()
        }

        return binding?.root
    }

    private fun sendPasswordRecoveryMail() {
        val client = PINEmailRecoveryRetrofitClient.getClient
        val productionRepository = MobileSecurityCenterRepository(client)

        val interactor =
            PasswordRecoveryInteractor(productionRepository, securePreferences, AppControlPreferences(requireContext()), requireContext())

        // A null request means app control is not configured, so no network call is made.
        val recoveryRequest = interactor.createRequest()

        if (recoveryRequest != null) {
            interactor.requestEmailRecovery(recoveryRequest) {
                // The view may be gone by the time the reply arrives.
                if (view == null) return@requestEmailRecovery
                // A null reply and an unsuccessful one are both shown as failure and logged with
                // the reply text.
                if (it == null || !it.isSuccessful) {
                    showSnackbar(R.string.recovery_email_not_send)
                    logError(
                        LogCategory.TEST,
                        AppControlDebugFragment::class.java,
                        "Could not send recovery email successfully: $it"
                    )
                } else {
                    showSnackbar(R.string.recovery_email_send)
                }
            }
        } else {
            showSnackbar(R.string.debug_app_control_not_setup)
        }
    }

    fun showSnackbar(messageResId: Int) {
        // requireView throws when there is no view, which is why the callback checks view first.
        Snackbar.make(requireView(), messageResId, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, since nothing is read from it.
         */
        fun newInstance(): AppControlDebugFragment {

            val args = Bundle()

            val fragment = AppControlDebugFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
