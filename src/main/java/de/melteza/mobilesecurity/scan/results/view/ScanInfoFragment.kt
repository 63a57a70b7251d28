/*
 * Shows a scrolling page of scan information built from an HTML raw resource. onCreateView
 * inflates the layout and stores a binding, then onViewCreated fills the text view from that
 * binding and makes its links tappable. The binding is cleared in onDestroy, so both text steps
 * run only while it is non-null.
 */
package de.melteza.mobilesecurity.scan.results.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.R
import unnamed.ActivityScanResultsBinding
import unnamed.RawResourceReader
import unnamed.ViewLookup

class ScanInfoFragment : Fragment() {

    var binding: ActivityScanResultsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout and binds its text view by hand
        val view = inflater.inflate(R.layout.activity_scan_results, container, false)
        // The lookup result is cast to a nullable MaterialTextView, so a missing child gives null
        // here and leads to the exception below.
        val content = ViewLookup.findChildViewById(view, R.id.txt_scan_info_content) as MaterialTextView?
        if (content != null) {
            // The cast relies on the layout root being a ScrollView; any other root type throws
            // ClassCastException.
            val root = view as ScrollView
            binding = ActivityScanResultsBinding(root, content)
            return root
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(2131362982)
        )
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The raw text is parsed as HTML in legacy mode, so tags become styled spans and
            // anchors become URL spans on the text view.
            it.txtScanInfoContent.text =
                Html.fromHtml(
                    RawResourceReader.readRawResource(
                        requireContext(),
                        R.raw.scan_info_html
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )
        }
        binding?.let {
            // The URL spans from the HTML are drawn without this, but they only respond to taps
            // once the movement method is set.
            it.txtScanInfoContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
