package de.melteza.mobile.alib_permissions.view.double_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import de.melteza.mobilesecurity.R
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobile.alib_permissions.databinding.FragmentDoublePermissionBinding

/**
 * Displays a view with two permission options.
 *
 */
abstract class BaseDoublePermissionFragment(private val requirePermissionOrder: Boolean) : Fragment() {

    private var binding: FragmentDoublePermissionBinding? = null

    /**
     * @see [Fragment.onCreateView]
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // setContent and initButtons run only after the binding is assigned, because both read
        // views through it.
        binding = FragmentDoublePermissionBinding.inflate(layoutInflater)
        setContent()
        initButtons()
        return binding?.root
    }

    /**
     * @see [Fragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the default callback.
        setFragmentResult(
                "permissionFragmentCallback",
                FragmentCallback.createCallbackBundle(getCallbackName(), false)
        )
    }

    /**
     * @see [Fragment.onResume]
     */
    override fun onResume() {
        super.onResume()

        // Permissions are checked again on every resume, so grants made while the fragment was
        // paused update the screen and can finish the flow.
        checkPermissionGranted()
    }

    /**
     * Handle what happens depending on whether a permission is currently granted or not.
     */
    fun checkPermissionGranted() {
        // Each check runs once per pass, and the three steps below share the results so they all
        // act on the same state.
        val isFirstGranted = isFirstPermissionGranted()
        val isSecondGranted = isSecondPermissionGranted()
        setFirstPermissionGranted(isGranted = isFirstGranted)
        setSecondPermissionGranted(isFirstPermissionGranted = isFirstGranted, isSecondPermissionGranted = isSecondGranted)
        checkAllPermissionsGranted(isFirstGranted = isFirstGranted, isSecondGranted = isSecondGranted)
    }

    /**
     * Update button and icon states if permission was successfully granted.
     */
    private fun setFirstPermissionGranted(isGranted: Boolean) {
        // A granted permission disables its button. A revoked one enables it again on the next
        // check.
        binding?.buttonFirstPermission?.isEnabled = !isGranted

        if (isGranted) {
            binding?.imageViewFirstPermission?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_permission_granted,
                            null
                    )
            )
        } else {
            binding?.imageViewFirstPermission?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_permission_not_granted,
                            null
                    )
            )
        }
    }

    /**
     * Update button and icon states if needed.
     */
    private fun setSecondPermissionGranted(isFirstPermissionGranted: Boolean, isSecondPermissionGranted: Boolean) {
        // When requirePermissionOrder is set, the second button stays disabled until the first
        // permission is granted. For example, first=false and second=false gives a disabled
        // button; first=true and second=false gives an enabled one.
        binding?.buttonSecondPermission?.isEnabled = if (requirePermissionOrder) {
            isFirstPermissionGranted && !isSecondPermissionGranted
        } else {
            !isSecondPermissionGranted
        }

        if (isSecondPermissionGranted) {
            binding?.imageViewSecondPermission?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_permission_granted,
                            null
                    )
            )
        } else {
            binding?.imageViewSecondPermission?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_permission_not_granted,
                            null
                    )
            )
        }
    }

    /**
     * Return the result that all permission have been granted and pop the back stack.
     */
    private fun checkAllPermissionsGranted(isFirstGranted: Boolean, isSecondGranted: Boolean) {
        // Nothing is posted or popped unless both permissions are granted, so the false default
        // stays in place.
        if (isFirstGranted && isSecondGranted) {
            setFragmentResult(
                    "permissionFragmentCallback",
                    FragmentCallback.createCallbackBundle(getCallbackName(), true)
            )
            // The true result is set before popping, so it is posted while this fragment is still
            // on the back stack.
            findNavController().popBackStack()
        }
    }

    /**
     * Set the UI for the fragment.
     */
    private fun setContent() {
        binding?.imageViewDisclosureIcon?.setImageDrawable(
                ResourcesCompat.getDrawable(
                        resources,
                        getDisclosureIcon(),
                        null
                )
        )
        binding?.imageViewDisclosureIcon?.contentDescription = getContentDescription()

        binding?.textViewTitle?.text = getTitleText()
        binding?.textViewDescription?.text = getFirstPermissionDescription()
        binding?.textViewDescription2?.text = getSecondPermissionDescription()
    }

    /**
     * Initiate the buttons for the fragment.
     */
    private fun initButtons() {
        binding?.buttonFirstPermission?.text = getFirstPermissionButtonText()
        binding?.buttonFirstPermission?.contentDescription = getFirstPermissionButtonText()
        binding?.buttonSecondPermission?.text = getSecondPermissionButtonText()
        binding?.buttonSecondPermission?.contentDescription = getSecondPermissionButtonText()
        binding?.buttonFirstPermission?.setOnClickListener {
            requestFirstPermission()
        }
        binding?.buttonSecondPermission?.setOnClickListener {
            requestSecondPermission()
        }
    }

    /**
     * Get the callback name used in the [FragmentCallback] result.
     *
     * @return The name of the callback.
     */
    private fun getCallbackName(): String? {
        // The argument key matches the result key. The name is null when no arguments or no such
        // entry exist, and it is passed on unchanged.
        return arguments?.getString("permissionFragmentCallback")
    }

    /**
     * Should return a string describing the action and permission.
     *
     * e.g. "Allow DEVICE_NAME to use the usage permission."
     *
     * @return The content description of the fragment.
     */
    abstract fun getContentDescription(): String

    /**
     * The icon to show in the top of the view.
     *
     * @return The resource id of the icon.
     */
    @DrawableRes
    abstract fun getDisclosureIcon(): Int

    /**
     * The text to show above the first permission.
     *
     * @return The first text.
     */
    abstract fun getTitleText(): String

    /**
     * The description text of the first permission.
     *
     * @return The first description.
     */
    abstract fun getFirstPermissionDescription(): String

    /**
     * The button text for the first permission.
     *
     * @return The text displayed on the button for the first permission.
     */
    abstract fun getFirstPermissionButtonText(): String

    /**
     * The function for checking that the first permission is granted.
     *
     * @return `true` if the permission is granted, `false` if not.
     */
    abstract fun isFirstPermissionGranted(): Boolean

    /**
     * The function for requesting the first permission.
     */
    abstract fun requestFirstPermission()

    /**
     * The description text of the second permission.
     *
     * @return The second description.
     */
    abstract fun getSecondPermissionDescription(): String

    /**
     * The button text for the second permission.
     *
     * @return The text displayed on the button for the second permission.
     */
    abstract fun getSecondPermissionButtonText(): String

    /**
     * The function for requesting the second permission.
     */
    abstract fun requestSecondPermission()

    /**
     * The function for checking that the second permission is granted.
     *
     * @return `true` if the permission is granted, `false` if not.
     */
    abstract fun isSecondPermissionGranted(): Boolean

    /**
     * @see [Fragment.onDestroyView]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view is not kept alive. Every access uses safe
        // calls, so UI updates after this do nothing.
        binding = null
    }

}
