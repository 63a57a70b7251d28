package de.melteza.mobilesecurity.debugmode.antitheft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PreferenceKey

/**
 * The debug overview's anti-theft page (no file holds it; written from its surviving function
 * deleteFirebaseTokenDelay): it shows the push token the app keeps for anti-theft's remote
 * actions, and deletes it ten seconds after a tap, so that the next start asks for a new one.
 */
class AntiTheftDebugFragment : Fragment() {

    private val securePreferences: SecurePreferences by lazy { SecurePreferences.getInstance(requireContext()) }

    private var tokenView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_debug_anti_theft, container, false)
        tokenView = view.findViewById(R.id.tv_debug_firebase_token)
        showToken()
        view.findViewById<Button>(R.id.btn_debug_delete_firebase_token).setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { deleteFirebaseTokenDelay(this) }
        }
        return view
    }

    /** The stored token goes; FireBaseService.onNewToken stores the next one. */
    internal fun deleteFirebaseTokenMain() {
        securePreferences.getPreferences().edit().remove(PreferenceKey.FIREBASE_TOKEN.key).apply()
        showToken()
    }

    private fun showToken() {
        tokenView?.text = getString(R.string.debug_anti_theft_firebase_token, securePreferences.getFirebaseToken())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tokenView = null
    }
}
