package multidisclosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobilesecurity.R
import disclosureitems.PermissionItem

/**
 * Disclosure that lists what a group of rights is used for (EMMBusinessDisclosureFragment): icon,
 * title, summary and one line per item. Subclasses add their items before onCreateView.
 */
abstract class PermissionFragment : Fragment() {

    val items: MutableList<PermissionItem> = mutableListOf()

    abstract val title: String

    abstract val iconResId: Int

    abstract val summary: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_permission_items, container, false)
        view.findViewById<AppCompatImageView>(R.id.image_view_disclosure_icon).setImageResource(iconResId)
        view.findViewById<MaterialTextView>(R.id.text_view_title).text = title
        view.findViewById<MaterialTextView>(R.id.text_view_description).text = summary
        val list = view.findViewById<LinearLayout>(R.id.layout_permission_items)
        for (item in items) {
            val line = inflater.inflate(R.layout.item_permission_reason, list, false) as MaterialTextView
            line.setText(item.textResId)
            line.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0)
            list.addView(line)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResult(
            FragmentCallback.REQUEST_KEY,
            FragmentCallback.createCallbackBundle(callbackName, false)
        )
    }

    /**
     * The answer of the subclass's request (a permission or a settings screen): the disclosure is
     * done and closes; the asking screen checks the grant itself (PermissionHandler.hasPermission).
     */
    fun onPermissionResult() {
        setFragmentResult(
            FragmentCallback.REQUEST_KEY,
            FragmentCallback.createCallbackBundle(callbackName, true)
        )
        findNavController().popBackStack()
    }

    private val callbackName get() = arguments?.getString(FragmentCallback.REQUEST_KEY)
}
