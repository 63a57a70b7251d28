package singledisclosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobile.alib_permissions.databinding.FragmentSinglePermissionBinding

/**
 * Disclosure for one runtime permission (CameraDisclosureFragment, NotificationDisclosureFragment).
 * It reports false when its view is created, and true, closing itself, once the permission is
 * granted; after a refusal it shows the rationale.
 */
abstract class SingleDisclosureFragment : Fragment() {

    private var binding: FragmentSinglePermissionBinding? = null

    abstract val titleResId: Int

    abstract val subtitle: String

    abstract val description: String

    abstract val buttonText: String

    abstract val rationale: String

    /** The button's text once a refusal sends the user to the settings; blank keeps buttonText. */
    abstract val settingsText: String

    abstract fun isPermissionGranted(): Boolean

    /** Called from the button: asks for the permission, or opens the settings after a refusal. */
    abstract fun requestOrOpenSettings()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSinglePermissionBinding.inflate(inflater, container, false)
        binding?.textViewTitle?.setText(titleResId)
        binding?.textViewDescription?.text = subtitle
        binding?.textViewInformation?.text = description
        binding?.buttonGrantPermission?.text = buttonText
        binding?.buttonGrantPermission?.contentDescription = buttonText
        binding?.buttonGrantPermission?.setOnClickListener { requestOrOpenSettings() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResult(
            FragmentCallback.REQUEST_KEY,
            FragmentCallback.createCallbackBundle(callbackName, false)
        )
    }

    override fun onResume() {
        super.onResume()
        // The permission may have been granted in the settings while this screen was paused.
        if (isPermissionGranted()) {
            finishGranted()
        }
    }

    /**
     * The answer of the permission request: granted closes the screen, a refusal shows the
     * rationale (and the settings text on the button, where there is one).
     */
    fun onPermissionResult() {
        if (isPermissionGranted()) {
            finishGranted()
            return
        }
        binding?.textViewInformation?.text = rationale
        if (settingsText.isNotBlank()) {
            binding?.buttonGrantPermission?.text = settingsText
            binding?.buttonGrantPermission?.contentDescription = settingsText
        }
    }

    private fun finishGranted() {
        setFragmentResult(
            FragmentCallback.REQUEST_KEY,
            FragmentCallback.createCallbackBundle(callbackName, true)
        )
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val callbackName get() = arguments?.getString(FragmentCallback.REQUEST_KEY)
}
