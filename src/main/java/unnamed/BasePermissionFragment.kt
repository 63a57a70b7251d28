/*
 * Shows one permission screen: it inflates a single layout, fills its icon, title, subtitle,
 * detail and button from the abstract properties a subclass supplies, and runs onCallbackReady
 * when the button is tapped. Once the view exists it sets a fragment result under
 * "permissionFragmentCallback" with success false and the callback type read from the arguments.
 * finishWithCallback sets the same key with success true and then pops the navigation back stack.
 * onResume calls finishWithCallback whenever shouldCompleteOnResume returns true. The lifecycle
 * overrides are final, so a subclass supplies only the content and these two hooks.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.R

public abstract class BasePermissionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    @JvmField
    var binding: PermissionFragmentBinding? = null

    abstract val iconDescription: String?

    abstract val iconResId: Int

    abstract val buttonLabel: String?

    abstract val subtitle: String?

    abstract val detail: String?

    abstract val title: String?

    abstract fun shouldCompleteOnResume(): Boolean

    abstract fun onCallbackReady()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with no parent and is not attached, because the fragment manager
        // adds the returned root itself.
        val view = layoutInflater.inflate(R.layout.permission_fragment, null, false)
        // Each required child is found by id and cast in turn; if any lookup returns null, the
        // chain stops there and binding ends up null.
        val binding = (ViewLookup.findChildViewById(view, R.id.button) as MaterialButton?)?.let { buttonView ->
            (ViewLookup.findChildViewById(view, R.id.icon) as AppCompatImageView?)?.let { iconView ->
                (ViewLookup.findChildViewById(view, R.id.subtitle) as MaterialTextView?)?.let { subtitleView ->
                    (ViewLookup.findChildViewById(view, R.id.detail) as MaterialTextView?)?.let { detailView ->
                        (ViewLookup.findChildViewById(view, R.id.title) as MaterialTextView?)?.let { titleView ->
                            PermissionFragmentBinding(
                                view as NestedScrollView,
                                buttonView,
                                iconView,
                                subtitleView,
                                detailView,
                                titleView,
                            )
                        }
                    }
                }
            }
        }
        // Names the first missing id, checked in the same order as the lookups above; if none is
        // found missing, title is named.
        if (binding == null) {
            ErrorLog.log(
                "Missing required view with ID: ${view.resources.getResourceName(
                    when {
                        ViewLookup.findChildViewById<View>(view, R.id.button) == null -> R.id.button
                        ViewLookup.findChildViewById<View>(view, R.id.icon) == null -> R.id.icon
                        ViewLookup.findChildViewById<View>(view, R.id.subtitle) == null -> R.id.subtitle
                        ViewLookup.findChildViewById<View>(view, R.id.detail) == null -> R.id.detail
                        ViewLookup.findChildViewById<View>(view, R.id.title) == null -> R.id.title
                        else -> R.id.title
                    },
                )}"
            )
        }
        // The binding is kept so onDestroyView can clear it; the button's label also serves as its
        // content description.
        this.binding = binding
        (binding.icon as AppCompatImageView).setImageDrawable(resources.getDrawable(iconResId, null))
        (binding.icon as AppCompatImageView).contentDescription = iconDescription
        (binding.title as MaterialTextView).text = title
        (binding.subtitle as MaterialTextView).text = subtitle
        (binding.detail as MaterialTextView).text = detail
        (binding.button as MaterialButton).text = buttonLabel
        (binding.button as MaterialButton).contentDescription = buttonLabel
        (binding.button as MaterialButton).setOnClickListener { onCallbackReady() }
        return binding.root as NestedScrollView
    }

    /**
     * Dropping the binding keeps a fragment on the back stack from holding its destroyed view
     * hierarchy.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The check runs on every resume, so coming back to this screen can complete it without a
     * button tap.
     */
    final override fun onResume() {
        super.onResume()
        if (shouldCompleteOnResume()) {
            finishWithCallback()
        }
    }

    /**
     * A failure result is set up front, so a result exists for this key even when
     * finishWithCallback never runs.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callbackType = arguments?.getString("permissionFragmentCallback")
        val data = Bundle()
        data.putString("FRAGMENT_CALLBACK_TYPE", callbackType)
        data.putBoolean("FRAGMENT_CALLBACK_SUCCESS", false)
        setFragmentResult(
            "permissionFragmentCallback",
            data,
        )
    }

    fun finishWithCallback() {
        val callbackType = arguments?.getString("permissionFragmentCallback")
        val data = Bundle()
        data.putString("FRAGMENT_CALLBACK_TYPE", callbackType)
        data.putBoolean("FRAGMENT_CALLBACK_SUCCESS", true)
        setFragmentResult(
            "permissionFragmentCallback",
            data,
        )
        // The result is set before the pop, so it is stored before this fragment leaves the back
        // stack.
        findNavController().popBackStack()
    }
}
