package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobilesecurity.R

/**
 * A disclosure screen for two permissions, each with its text, state mark and button. Subclasses
 * supply the texts, icon, checks and requests; the outcome is posted as a fragment result under
 * the key "permissionFragmentCallback", granted once both permissions are.
 *
 * With [secondPermissionIsBackground] the second permission extends the first (as background
 * location extends location), so its button opens only once the first is granted.
 */
abstract class BaseDoublePermissionFragment(private val secondPermissionIsBackground: Boolean) : Fragment() {

    private var root: View? = null

    abstract val iconResId: Int

    abstract val iconDescription: String?

    abstract val title: String

    /** The first permission's text. */
    abstract val subtitle: String

    /** The second permission's text. */
    abstract val detail: String

    /** The first permission's button. */
    abstract val primaryText: String

    /** The second permission's button. */
    abstract val secondaryText: String

    abstract fun hasFirstPermission(): Boolean

    abstract fun hasSecondPermission(): Boolean

    abstract fun requestFirstPermission()

    abstract fun requestSecondPermission()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.permission_double_fragment, container, false)
        root = view
        val icon = view.findViewById<AppCompatImageView>(R.id.icon)
        icon.setImageDrawable(resources.getDrawable(iconResId, null))
        icon.contentDescription = iconDescription
        view.findViewById<MaterialTextView>(R.id.title).text = title
        view.findViewById<MaterialTextView>(R.id.subtitle).text = subtitle
        view.findViewById<MaterialTextView>(R.id.detail).text = detail
        val firstButton = view.findViewById<MaterialButton>(R.id.button_first_permission)
        firstButton.text = primaryText
        firstButton.contentDescription = primaryText
        firstButton.setOnClickListener { requestFirstPermission() }
        val secondButton = view.findViewById<MaterialButton>(R.id.button_second_permission)
        secondButton.text = secondaryText
        secondButton.contentDescription = secondaryText
        secondButton.setOnClickListener { requestSecondPermission() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default answer: not granted, until both permissions are.
        setFragmentResult(FragmentCallback.REQUEST_KEY, FragmentCallback.createCallbackBundle(callbackType(), false))
    }

    override fun onResume() {
        super.onResume()
        // Grants made on a Settings screen return no result, so both are read again on every
        // resume; once both are granted the screen answers and closes.
        checkPermissionGranted()
        if (hasFirstPermission() && hasSecondPermission()) {
            setFragmentResult(FragmentCallback.REQUEST_KEY, FragmentCallback.createCallbackBundle(callbackType(), true))
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    /**
     * Shows each permission's state: a granted one gets the granted mark and its button closes.
     */
    fun checkPermissionGranted() {
        val view = root ?: return
        val isFirstGranted = hasFirstPermission()
        val isSecondGranted = hasSecondPermission()
        view.findViewById<MaterialButton>(R.id.button_first_permission).isEnabled = !isFirstGranted
        view.findViewById<MaterialButton>(R.id.button_second_permission).isEnabled =
            !isSecondGranted && (isFirstGranted || !secondPermissionIsBackground)
        view.findViewById<AppCompatImageView>(R.id.image_first_permission).setImageResource(stateMark(isFirstGranted))
        view.findViewById<AppCompatImageView>(R.id.image_second_permission).setImageResource(stateMark(isSecondGranted))
    }

    private fun stateMark(granted: Boolean): Int {
        return if (granted) R.drawable.ic_permission_granted else R.drawable.ic_permission_not_granted
    }

    /**
     * The key the caller asked with, or null when there are no arguments.
     */
    private fun callbackType(): String? {
        return arguments?.getString(FragmentCallback.REQUEST_KEY)
    }
}
