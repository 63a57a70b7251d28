/*
 * An abstract screen for a single permission, with texts, an icon and a grant button supplied by
 * the subclass. onCreateView inflates the layout, then fills it and wires the button to
 * requestPermission. onViewCreated posts a false result under the "permissionFragmentCallback"
 * key. Each onResume asks isPermissionGranted and, if it returns true, calls onPermissionGranted,
 * which posts a true result and pops the back stack.
 */
package de.melteza.mobile.alib_permissions.view.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobile.alib_permissions.databinding.FragmentSinglePermissionBinding

abstract class BaseSinglePermissionFragment : Fragment() {

    private var binding: FragmentSinglePermissionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSinglePermissionBinding.inflate(layoutInflater)

        setContent()
        // Both calls need the binding assigned just above.
        initButtons()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The caller sees "not granted" for this callback name until onPermissionGranted replaces
        // it.
        setFragmentResult(
            "permissionFragmentCallback",
            FragmentCallback.createCallbackBundle(callbackName, false)
        )
    }

    override fun onResume() {
        super.onResume()

        // Checking on every resume catches a grant made while the fragment was paused. If the
        // permission is already granted on first display, the screen closes at once.
        if (isPermissionGranted()) {
            onPermissionGranted()
        }
    }

    abstract fun requestPermission()

    abstract fun isPermissionGranted(): Boolean

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun setContent() {
        binding?.imageViewDisclosureIcon?.setImageDrawable(
            ResourcesCompat.getDrawable(resources, disclosureIcon, null)
        )
        binding?.imageViewDisclosureIcon?.contentDescription = contentDescription
        binding?.textViewTitle?.text = titleText
        binding?.textViewDescription?.text = permissionDescription
        binding?.textViewInformation?.text = permissionInformation
    }

    private fun initButtons() {
        binding?.buttonGrantPermission?.text = permissionButtonText
        // The button's accessibility description is the same as its visible text.
        binding?.buttonGrantPermission?.contentDescription = permissionButtonText
        binding?.buttonGrantPermission?.setOnClickListener {
            requestPermission()
        }
    }

    fun onPermissionGranted() {
        // The true result is set before popping the back stack.
        setFragmentResult(
            "permissionFragmentCallback",
            FragmentCallback.createCallbackBundle(callbackName, true)
        )
        findNavController().popBackStack()
    }

    abstract val permissionDescription: String

    abstract val permissionInformation: String

    abstract val permissionButtonText: String

    abstract val disclosureIcon: Int

    abstract val contentDescription: String

    abstract val titleText: String

    /**
     * The callback name is read under the same key as the result. It is null when the arguments
     * are missing or lack that entry.
     */
    private val callbackName get() = arguments?.getString("permissionFragmentCallback")

}
