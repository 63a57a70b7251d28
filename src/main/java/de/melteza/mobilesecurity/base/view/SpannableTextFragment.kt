package de.melteza.mobilesecurity.base.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import de.melteza.mobilesecurity.R
import org.joda.time.DateTime
import unnamed.RawResourceReader
import unnamed.SpannableTextFragmentArgs

class SpannableTextFragment : Fragment() {

    /**
     * `navArgs` reads the fragment's arguments on first access; `newInstance` writes the `resId`
     * key that it expects.
     */
    private val viewModel: SpannableTextFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_spannable_text, container, false)

        // Find the ScrollView in the inflated view
        val scrollView = view.findViewById<ScrollView>(R.id.spannable_text_fragment_scroll_view)
        // The explicit throw puts the missing view's resource name in the message, so the failure
        // is reported here rather than later.
        if(scrollView == null){
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.spannable_text_fragment_scroll_view))
        }
        // Find the SpannableText in the inflated view
        val spannableText = view.findViewById<AppCompatTextView>(R.id.spannable_text_fragment_text)
        if(spannableText == null){
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.spannable_text_fragment_text))
        }
        // Set the text
        val fileName = viewModel.resId
        val context = requireContext()
        val template = getString(R.string.copyright_copyright)
        val message = RawResourceReader.readRawResource(context, fileName)
            .replace(Regex(template), DateTime.now().year().asString)
        val cached = context.getString(R.string.copyright_cached)
        val uncached = context.getString(R.string.copyright_uncached)
        // This is a plain-text replacement, not a regex, and it replaces every occurrence.
        val fullText = message.replace(cached, uncached)
        // Flag `0` is legacy mode, which separates block elements with blank lines. This overload
        // needs API 24 or later.
        val spanned = Html.fromHtml(fullText, 0)
        spannableText.text = spanned

        // Without this movement method, links in the spanned text would render but not respond to
        // taps.
        spannableText.movementMethod = LinkMovementMethod.getInstance()
        val scrollViewLayoutParams = spannableText.layoutParams as FrameLayout.LayoutParams

        // The cast throws `ClassCastException` if the layout's root is not a `ConstraintLayout`.
        return view as ConstraintLayout
    }

    companion object {
        /** The page for the raw text [resId], as the older information host opens it (no title). */
        @JvmStatic
        fun newInstance(resId: Int) = SpannableTextFragment().apply {
            arguments = android.os.Bundle().apply {
                putInt("resId", resId)
                putString("title", "")
            }
        }
    }
}
