/*
 * Stand-in for the AppIntro library (com.github.AppIntro:AppIntro 6.x), which the registry does not
 * serve: the slide fragment with a title, an image and a description, as AppIntro shows them.
 */
package com.github.appintro

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import de.melteza.mobilesecurity.R

/** One slide: its texts, picture, colours and fonts come from the arguments of [createInstance]. */
class AppIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        fun dp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

        val title = TextView(context).apply {
            // The app looks the title and the image up by these ids (content descriptions).
            id = R.id.toolbar_text_title
            tag = TAG_TITLE
            text = args.getCharSequence(ARG_TITLE)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
            color(args.getInt(ARG_TITLE_COLOR))?.let { setTextColor(it) }
            applyFont(this, args.getInt(ARG_TITLE_FONT))
        }
        val image = ImageView(context).apply {
            id = R.id.test_button
            tag = TAG_IMAGE
            val drawable = args.getInt(ARG_IMAGE)
            if (drawable != 0) setImageResource(drawable)
        }
        val description = TextView(context).apply {
            tag = TAG_DESCRIPTION
            text = args.getCharSequence(ARG_DESCRIPTION)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            color(args.getInt(ARG_DESCRIPTION_COLOR))?.let { setTextColor(it) }
            applyFont(this, args.getInt(ARG_DESCRIPTION_FONT))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(32), dp(32), dp(32), dp(32))
            color(args.getInt(ARG_BACKGROUND_COLOR))?.let { setBackgroundColor(it) }
            addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f).apply {
                topMargin = dp(24)
                bottomMargin = dp(24)
            })
            addView(description, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun color(@ColorRes res: Int): Int? = if (res == 0) null else ContextCompat.getColor(requireContext(), res)

    /** As AppIntro does: the font is fetched asynchronously and applied once it arrives. */
    private fun applyFont(view: TextView, @FontRes res: Int) {
        if (res == 0) return
        ResourcesCompat.getFont(view.context, res, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: android.graphics.Typeface) {
                view.typeface = typeface
            }

            override fun onFontRetrievalFailed(reason: Int) {
                // The default typeface stays.
            }
        }, null)
    }

    companion object {
        internal const val TAG_TITLE = "appintro_title"
        internal const val TAG_IMAGE = "appintro_image"
        internal const val TAG_DESCRIPTION = "appintro_description"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE = "image_drawable"
        private const val ARG_BACKGROUND_COLOR = "background_color"
        private const val ARG_TITLE_COLOR = "title_color"
        private const val ARG_DESCRIPTION_COLOR = "description_color"
        private const val ARG_TITLE_FONT = "title_typeface_res"
        private const val ARG_DESCRIPTION_FONT = "description_typeface_res"

        @JvmStatic
        fun createInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            @DrawableRes imageDrawable: Int = 0,
            @ColorRes backgroundColorRes: Int = 0,
            @ColorRes titleColorRes: Int = 0,
            @ColorRes descriptionColorRes: Int = 0,
            @FontRes titleTypefaceFontRes: Int = 0,
            @FontRes descriptionTypefaceFontRes: Int = 0,
        ): AppIntroFragment = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_DESCRIPTION, description)
                putInt(ARG_IMAGE, imageDrawable)
                putInt(ARG_BACKGROUND_COLOR, backgroundColorRes)
                putInt(ARG_TITLE_COLOR, titleColorRes)
                putInt(ARG_DESCRIPTION_COLOR, descriptionColorRes)
                putInt(ARG_TITLE_FONT, titleTypefaceFontRes)
                putInt(ARG_DESCRIPTION_FONT, descriptionTypefaceFontRes)
            }
        }
    }
}
