/*
 * Fragment that inflates a layout, checks its required children one by one, and on success builds
 * a LayoutBinding and wires two buttons to WebProtectionClickListener. If any child is missing, it
 * reports the resource name of the first missing one and returns no view. backPressCallback takes
 * a UrlVerdicts, writes its text on the UI thread and re-enables the input and action views.
 * onDestroyView clears the binding.
 */
package unnamed

import de.melteza.mobilesecurity.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import de.melteza.antiphishing.UrlVerdicts

class TextInputFragment : Fragment() {
    /**
     * Non-null only between a successful onCreateView and onDestroyView; the callback reads it
     * through safe calls, so a verdict that arrives later leaves the views alone.
     */
    @JvmField
    var binding: LayoutBinding? = null
    /**
     * Created along with the fragment, so it outlives any single view. It gets the check's verdict
     * (on the check's thread), shows it on the main thread and frees the input for the next one.
     */
    val backPressCallback: (UrlVerdicts) -> Unit = { verdict ->
        activity?.runOnUiThread {
            // Writes into the same child id that onCreateView checks for; if the view is gone, the
            // safe call skips the write.
            view?.findViewById<TextView>(2131362145)?.text = verdict.toString()
            (binding?.inputView as AppCompatEditText?)?.isEnabled = true
            (binding?.actionView as MaterialButton?)?.isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_debug_web_protection, container, false)
        // id reported when a required child view is missing
        var missingId = 2131361945
        val button = ViewLookup.findChildViewById(view, R.id.btn_debug_web_protection_open) as MaterialButton?
        if (button != null) {
            // Each step sets missingId to the id it is about to look up, so the report names the
            // first child that was not found.
            missingId = 2131361950
            val button2 = ViewLookup.findChildViewById(view, R.id.btn_debug_web_protection_check) as MaterialButton?
            if (button2 != null) {
                missingId = 2131362141
                // These two children are only checked for presence and are not kept in the
                // binding.
                if (ViewLookup.findChildViewById<View>(view, 2131362141) != null) {
                    missingId = 2131362145
                    if (ViewLookup.findChildViewById<View>(view, 2131362145) != null) {
                        missingId = 2131362190
                        val editText = ViewLookup.findChildViewById(view, R.id.et_debug_web_protection_url) as AppCompatEditText?
                        if (editText != null) {
                            this.binding = LayoutBinding(view as ConstraintLayout, button, button2, editText)

                            // Both buttons share one listener class, told apart by the code: 0 for
                            // button2 and 1 for the binding's button.
                            val listener = WebProtectionClickListener(this, 0);
                            button2.setOnClickListener(listener);
                            val firstBinding = binding
                            if (firstBinding != null) {
                                (firstBinding.button as MaterialButton).setOnClickListener( WebProtectionClickListener(this, 1) );
                            }
                            // The binding was set just above, so the root view is returned here.
                            val layoutBinding = binding
                            if (layoutBinding != null) {
                                return layoutBinding.root as ConstraintLayout
                            }
                            return null
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        ErrorLog.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so it drops the binding and keeps no references to
        // old views.
        binding = null
    }
}
