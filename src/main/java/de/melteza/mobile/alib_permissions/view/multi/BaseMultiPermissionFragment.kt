/*
 * An abstract screen that lists several permissions, each with its own request button, and tells
 * the caller when all of them are granted. onCreateView inflates the layout and fills the icon,
 * title and list from values the subclass supplies. onViewCreated posts a false result under the
 * "permissionFragmentCallback" key. Each onResume refreshes the rows and runs
 * checkPermissionGranted. When every permission reports granted, or the list is empty, it posts a
 * true result and pops the back stack.
 */
package de.melteza.mobile.alib_permissions.view.multi

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobile.alib_permissions.data.MultiPermission
import de.melteza.mobile.alib_permissions.databinding.FragmentMultiPermissionBinding

abstract class BaseMultiPermissionFragment : Fragment() {
    /**
     * The adapter is given this same list instance in setContent, so rows show whatever the list
     * holds when notifyDataSetChanged runs. If the list is empty, checkPermissionGranted treats it
     * as all granted.
     */
    internal val permissions: List<MultiPermission> = mutableListOf()

    /**
     * Nullable because the binding is only valid between onCreateView and onDestroyView, where it
     * is cleared.
     */
    private var binding: FragmentMultiPermissionBinding? = null
    /**
     * Assigned in setContent during onCreateView, and onResume relies on that having happened
     * first.
     */
    private lateinit var adapter: MultiPermissionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMultiPermissionBinding.inflate(layoutInflater)

        setContent()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the caller off with a "not granted" result for this callback name; a later true
        // result under the same key takes its place.
        setFragmentResult(
            "permissionFragmentCallback",
            FragmentCallback.createCallbackBundle(callbackName, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        // Redraws every row because any isGranted may have changed while the fragment was not
        // resumed.
        adapter.notifyDataSetChanged()

        checkPermissionGranted()
    }

    fun checkPermissionGranted() {
        // With no permissions to show, the screen reports success and closes straight away.
        if (permissions.isEmpty()) {
            setFragmentResult(
                "permissionFragmentCallback",
                FragmentCallback.createCallbackBundle(callbackName, true)
            )
            findNavController().popBackStack()
        } else {
            // all stops at the first permission that is not granted. In that case nothing is
            // posted and the screen stays open.
            if (permissions.all { permission -> permission.isGranted.invoke() }) {
                setFragmentResult(
                    "permissionFragmentCallback",
                    FragmentCallback.createCallbackBundle(callbackName, true)
                )
                findNavController().popBackStack()
            }
        }
    }

    private fun setContent() {
        binding?.imageViewDisclosureIcon?.setImageDrawable(
            ResourcesCompat.getDrawable(resources, disclosureIcon, null)
        )
        binding?.imageViewDisclosureIcon?.contentDescription = contentDescription
        binding?.textViewTitle?.text = titleText

        // init recyclerView
        val context = requireContext()
        val layoutInflater = LayoutInflater.from(context)
        adapter = MultiPermissionAdapter(context, layoutInflater, permissions)
        binding?.rvPermissionList?.setAdapter(adapter)
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.rvPermissionList?.setLayoutManager(layoutManager)
    }

    abstract val disclosureIcon: Int

    abstract val contentDescription: String

    abstract val titleText: String

    /**
     * The callback name is read under the same key as the result. It is null when the arguments
     * are missing or lack that entry, and the null is passed into the bundle unchanged.
     */
    private val callbackName get() = arguments?.getString("permissionFragmentCallback")

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

}
