package shared.ui.web.protection.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.R

/**
 * The web protection overview (WebProtectionActivity's first screen): what the feature does, and
 * a button that has the host open its settings (ProtectionScreen.showWebProtection).
 */
class ProtectionFeature : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_protection_feature, container, false)
        view.findViewById<MaterialTextView>(R.id.text_view_description).setText(R.string.web_protection_feature_description)
        view.findViewById<MaterialButton>(R.id.button_open_settings).setOnClickListener {
            (activity as? ProtectionScreen)?.showWebProtection()
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProtectionFeature = ProtectionFeature()
    }
}
