/*
 * Stand-in for the AppIntro library (com.github.AppIntro:AppIntro 6.x), which the registry does not
 * serve: the intro activity, with the members the app calls. It shows the added slides in a
 * ViewPager2 with a dot indicator, back (wizard mode) and next buttons, and a done button on the last
 * slide; a slide that asks for permissions asks for them when the user leaves it.
 */
package com.github.appintro

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

abstract class AppIntro : AppCompatActivity() {

    private val slides = mutableListOf<Fragment>()

    /** Permissions to ask for when leaving a slide, by the slide's number (the first slide is 1). */
    private val permissions = mutableMapOf<Int, SlidePermissions>()

    private lateinit var pager: ViewPager2
    private lateinit var indicator: LinearLayout
    private lateinit var backButton: Button
    private lateinit var nextButton: Button
    private lateinit var doneButton: Button

    @ColorInt
    private var selectedIndicatorColor = DEFAULT_SELECTED

    @ColorInt
    private var unselectedIndicatorColor = DEFAULT_UNSELECTED

    /** Whether the dots under the slides show. */
    var isIndicatorEnabled: Boolean = true
        set(value) {
            field = value
            if (::indicator.isInitialized) indicator.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /** In wizard mode the user can go back a slide. */
    var isWizardMode: Boolean = false
        set(value) {
            field = value
            if (::pager.isInitialized) updateButtons()
        }

    private class SlidePermissions(val permissions: Array<String>, val required: Boolean)

    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount() = slides.size
            override fun createFragment(position: Int) = slides[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fun dp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

        pager = ViewPager2(this).apply {
            id = View.generateViewId()
            adapter = this@AppIntro.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = updateButtons()
            })
        }
        backButton = Button(this).apply {
            text = "\u2190"
            setOnClickListener { if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 }
        }
        nextButton = Button(this).apply {
            text = "\u2192"
            setOnClickListener { goToNextSlide() }
        }
        doneButton = Button(this).apply {
            setOnClickListener { goToNextSlide() }
        }
        indicator = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        val bar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dp(8), dp(8), dp(8), dp(8))
            addView(backButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(indicator, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(nextButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(doneButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        updateButtons()
    }

    /** Adds a slide after the ones already added. */
    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        if (::pager.isInitialized) {
            adapter.notifyItemInserted(slides.size - 1)
            updateButtons()
        }
    }

    /**
     * Asks for [permissions] when the user leaves slide [slideNumber] (the first slide is 1). With
     * [required] the user stays on the slide until they are granted; otherwise a denial lets the
     * user go on.
     */
    fun askForPermissions(permissions: Array<String>, slideNumber: Int, required: Boolean = true) {
        require(slideNumber > 0) { "Invalid Slide Number: $slideNumber" }
        this.permissions[slideNumber] = SlidePermissions(permissions, required)
    }

    fun setIndicatorColor(@ColorInt selectedIndicatorColor: Int, @ColorInt unselectedIndicatorColor: Int) {
        this.selectedIndicatorColor = selectedIndicatorColor
        this.unselectedIndicatorColor = unselectedIndicatorColor
        if (::indicator.isInitialized) updateButtons()
    }

    /** Hides the system bars; they show again for a moment on a swipe from the edge. */
    fun setImmersiveMode() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun setTransformer(appIntroTransformer: AppIntroPageTransformerType) {
        when (appIntroTransformer) {
            is AppIntroPageTransformerType.Parallax -> pager.setPageTransformer { page, position ->
                // Only the pages in view (position -1 to 1) move against each other.
                if (position > -1f && position < 1f) {
                    val offset = position * page.width
                    page.findViewWithTag<View>(AppIntroFragment.TAG_TITLE)?.translationX =
                        (offset * appIntroTransformer.titleParallaxFactor).toFloat()
                    page.findViewWithTag<View>(AppIntroFragment.TAG_IMAGE)?.translationX =
                        (offset * appIntroTransformer.imageParallaxFactor).toFloat()
                    page.findViewWithTag<View>(AppIntroFragment.TAG_DESCRIPTION)?.translationX =
                        (offset * appIntroTransformer.descriptionParallaxFactor).toFloat()
                }
            }
        }
    }

    fun setDoneText(@StringRes doneResId: Int) {
        doneButton.setText(doneResId)
    }

    fun setColorDoneText(@ColorInt colorDoneText: Int) {
        doneButton.setTextColor(colorDoneText)
    }

    fun setNextArrowColor(@ColorInt color: Int) {
        nextButton.setTextColor(color)
    }

    fun setBackArrowColor(@ColorInt color: Int) {
        backButton.setTextColor(color)
    }

    /** Called when the user presses done on the last slide. */
    protected open fun onDonePressed(currentFragment: Fragment?) {
    }

    private fun currentFragment(): Fragment? = slides.getOrNull(pager.currentItem)

    /** Leaves the current slide: first its permissions are asked for, if it has any. */
    private fun goToNextSlide() {
        val slideNumber = pager.currentItem + 1
        val asked = permissions[slideNumber]
        if (asked != null) {
            val missing = asked.permissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isNotEmpty()) {
                requestPermissions(missing.toTypedArray(), PERMISSIONS_REQUEST_CODE)
                return
            }
            permissions.remove(slideNumber)
        }
        if (pager.currentItem == slides.size - 1) {
            onDonePressed(currentFragment())
        } else {
            pager.currentItem = pager.currentItem + 1
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSIONS_REQUEST_CODE) return
        val slideNumber = pager.currentItem + 1
        val asked = this.permissions[slideNumber] ?: return
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // A required permission keeps the user on the slide until it is granted.
        if (granted || !asked.required) {
            this.permissions.remove(slideNumber)
            goToNextSlide()
        }
    }

    private fun updateButtons() {
        val position = pager.currentItem
        val last = position >= slides.size - 1
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
        backButton.visibility = if (isWizardMode && position > 0) View.VISIBLE else View.INVISIBLE
        indicator.removeAllViews()
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        for (i in slides.indices) {
            indicator.addView(View(this).apply {
                setBackgroundColor(if (i == position) selectedIndicatorColor else unselectedIndicatorColor)
            }, LinearLayout.LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
        indicator.visibility = if (isIndicatorEnabled) View.VISIBLE else View.INVISIBLE
    }

    private companion object {
        const val PERMISSIONS_REQUEST_CODE = 1
        const val DEFAULT_SELECTED = 0xFF444444.toInt()
        const val DEFAULT_UNSELECTED = 0xFFBBBBBB.toInt()
    }
}
