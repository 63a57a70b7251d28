package de.melteza.mobilesecurity.settings.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import butterknife.ButterKnife
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import java.text.DateFormat
import javax.inject.Inject
import unnamed.BaseLoginFragment

/**
 * The account settings (no file holds the fragment; written from its ButterKnife binding, which
 * ButterKnife.bind applies, and its subcomponent): the account the app is logged in with, its state and licence expiry from the
 * account store, and the upgrade to premium, which opens the plans screen.
 */
class SubSettingsAccountFragment : BaseLoginFragment() {

    @Inject
    lateinit var securePreferences: SecurePreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_settings_account, container, false)
        view.findViewById<TextView>(R.id.text_settings_account_name).text = securePreferences.getUsername()
        view.findViewById<TextView>(R.id.text_settings_account_state).text = securePreferences.getAccountState().toString()
        view.findViewById<TextView>(R.id.text_settings_account_expiry).text =
            securePreferences.expiryDate()?.let { DateFormat.getDateInstance().format(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The upgrade button's click (SubSettingsAccountFragment_ViewBinding)
        ButterKnife.bind(this, view)
    }

    fun onUpgradeToPremiumClicked() {
        NavHostFragment.findNavController(this).navigate(R.id.purchasePlansFragment)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubSettingsAccountFragment()
    }
}
