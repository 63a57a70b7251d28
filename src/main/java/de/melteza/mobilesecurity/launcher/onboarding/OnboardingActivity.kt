/*
 * Runs first-launch onboarding as an AppIntro wizard: five fixed information slides, an optional
 * notification slide, then a WatcherSettingsFragment whose switches steer what happens on Done. On
 * API 33 and later the notification slide and its permission request are added while the
 * permission is missing. showNotificationPage is saved and restored, so that slide survives
 * recreation even after the permission is granted. On Done without storage permission, if any of
 * three switches on the last slide is checked, the settings go to that slide's presenter and
 * FileAccessActivity opens with the onboarding flag untouched. Otherwise the flag is written as
 * false, RootActivity starts and this activity finishes.
 */
package de.melteza.mobilesecurity.launcher.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.launcher.onboarding.fileaccess.FileAccessActivity
import de.melteza.mobilesecurity.navigation.RootActivity
import dagger.android.HasAndroidInjector
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import javax.inject.Inject
import unnamed.StoragePermission
import unnamed.WatcherSettingsFragment
import unnamed.setContentDescription

class OnboardingActivity : AppIntro() {

    /**
     * AppIntro is not a Dagger activity, so this is injected by hand at the top of onCreate. If
     * the application is not a HasAndroidInjector, the field stays unset and reading it in
     * onDonePressed throws.
     */
    @Inject
    lateinit var corePreferences: CorePreferences
    /**
     * Once true, the notification slide keeps being added on recreation even if the permission has
     * since been granted, so the slide count does not change under the user.
     */
    private var showNotificationPage = false

    /**
     * One instance, so onDonePressed reads the switches of the same fragment that was added as the
     * last slide.
     */
    private val permissionSlide by lazy { WatcherSettingsFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? HasAndroidInjector)?.androidInjector()?.inject(this)
        super.onCreate(savedInstanceState)
        // Restored before any slide is added, because it decides whether the notification slide is
        // built.
        if (savedInstanceState != null) {
            showNotificationPage = savedInstanceState.getBoolean(KEY_SHOW_NOTIFICATION_PAGE)
        }
        addSlide(
            AppIntroFragment.createInstance(
                title = getString(R.string.onboarding_1_header),
                description = getString(R.string.onboarding_1_subheader),
                imageDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) R.drawable.welcome_updated else R.drawable.welcome,
                backgroundColorRes = R.color.gd_onboarding_background,
                titleColorRes = R.color.gd_onboarding_text,
                descriptionColorRes = R.color.gd_onboarding_description,
                titleTypefaceFontRes = R.font.onboarding_font,
                descriptionTypefaceFontRes = R.font.onboarding_font
            ).apply {
                setContentDescription(R.string.onboarding_1_image_description)
            }
        )
        addSlide(
            AppIntroFragment.createInstance(
                title = getString(R.string.onboarding_2_header),
                description = getString(R.string.onboarding_2_subheader),
                imageDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) R.drawable.locations_updated else R.drawable.locations,
                backgroundColorRes = R.color.gd_onboarding_background,
                titleColorRes = R.color.gd_onboarding_text,
                descriptionColorRes = R.color.gd_onboarding_description,
                titleTypefaceFontRes = R.font.onboarding_font,
                descriptionTypefaceFontRes = R.font.onboarding_font
            ).apply {
                setContentDescription(R.string.onboarding_2_image_description)
            }
        )
        addSlide(
            AppIntroFragment.createInstance(
                title = getString(R.string.onboarding_3_header),
                description = getString(R.string.onboarding_3_subheader),
                imageDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) R.drawable.scam_permissions_updated else R.drawable.scam_permissions,
                backgroundColorRes = R.color.gd_onboarding_background,
                titleColorRes = R.color.gd_onboarding_text,
                descriptionColorRes = R.color.gd_onboarding_description,
                titleTypefaceFontRes = R.font.onboarding_font,
                descriptionTypefaceFontRes = R.font.onboarding_font
            ).apply {
                setContentDescription(R.string.onboarding_3_image_description)
            }
        )
        addSlide(
            AppIntroFragment.createInstance(
                title = getString(R.string.onboarding_4_header),
                description = getString(R.string.onboarding_4_subheader),
                imageDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) R.drawable.callerid_updated else R.drawable.callerid,
                backgroundColorRes = R.color.gd_onboarding_background,
                titleColorRes = R.color.gd_onboarding_text,
                descriptionColorRes = R.color.gd_onboarding_description,
                titleTypefaceFontRes = R.font.onboarding_font,
                descriptionTypefaceFontRes = R.font.onboarding_font
            ).apply {
                setContentDescription(R.string.onboarding_4_image_description)
            }
        )
        addSlide(
            AppIntroFragment.createInstance(
                title = getString(R.string.onboarding_5_header),
                description = getString(R.string.onboarding_5_subheader),
                imageDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) R.drawable.anti_theft_updated else R.drawable.security24,
                backgroundColorRes = R.color.gd_onboarding_background,
                titleColorRes = R.color.gd_onboarding_text,
                descriptionColorRes = R.color.gd_onboarding_description,
                titleTypefaceFontRes = R.font.onboarding_font,
                descriptionTypefaceFontRes = R.font.onboarding_font
            ).apply {
                setContentDescription(R.string.onboarding_5_image_description)
            }
        )
        // POST_NOTIFICATIONS exists only from API 33, so older releases never get this slide or
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isPermissionGranted = this.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!isPermissionGranted || showNotificationPage) {
                showNotificationPage = true
                // AppIntro counts slides from 1, so 6 points at the notification slide added just
                // below, after the five fixed ones; this number must change if slides are inserted
                // before it. Passing false lets the user move on without granting.
                askForPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    6,
                    false
                )
                addSlide(
                    AppIntroFragment.createInstance(
                        title = getString(R.string.onboarding_add_2_header),
                        description = getString(R.string.onboarding_add_2_subheader),
                        imageDrawable = R.drawable.notification,
                        backgroundColorRes = R.color.gd_onboarding_background,
                        titleColorRes = R.color.gd_onboarding_text,
                        descriptionColorRes = R.color.gd_onboarding_description,
                        titleTypefaceFontRes = R.font.onboarding_font,
                        descriptionTypefaceFontRes = R.font.onboarding_font
                    ).apply {
                        setContentDescription(R.string.onboarding_add_2_image_description)
                    }
                )
            }
        }
        // Always the last slide, whether there are six or seven in total; onDonePressed depends on
        // its binding and presenter.
        addSlide(permissionSlide)
        setIndicatorColor(getColor(R.color.gd_onboarding_indicator_selected), getColor(R.color.gd_onboarding_indicator_unselected))
        isIndicatorEnabled = true
        setImmersiveMode()    // Hide the system bar
        setTransformer(AppIntroPageTransformerType.Parallax())
        // In wizard mode AppIntro shows a back arrow in place of the skip button, so the user has
        // to step through to Done.
        isWizardMode = true
        setDoneText(R.string.onboarding_action_start)
        setColorDoneText(getColor(R.color.gd_onboarding_text_action))
        setNextArrowColor(getColor(R.color.gd_onboarding_text_action))
        setBackArrowColor(getColor(R.color.gd_onboarding_text_action))
    }

    private fun openFileAccessActivity() {
        val intent = Intent(applicationContext, FileAccessActivity::class.java)
        startActivity(intent)
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        // The superclass runs first; everything below decides where the user goes next.
        super.onDonePressed(currentFragment)
        val permissionsHelper = PermissionHandler()
        // With storage permission already granted the switches are ignored, and onboarding
        // completes below.
        if (!permissionsHelper.hasPermission(applicationContext, StoragePermission())) {
            // A null binding counts as unchecked, so without a created view this falls through to
            // completion.
            if (permissionSlide.binding?.appInfections?.isChecked == true ||
                permissionSlide.binding?.infections?.isChecked == true ||
                permissionSlide.binding?.listFragmentHolder?.isChecked == true
            ) {
                val presenter = permissionSlide.presenter
                val settings = permissionSlide.readSwitchStates()

                // With either scan option on, only markPendingCheck is called and nothing is saved
                // here. With both off, the watcher starts and the settings are saved right away.
                if (settings.enableOnInstallScan || settings.enablePeriodicScan) {
                    presenter.view?.markPendingCheck()
                } else {
                    presenter.view?.startWatcherAndUpdate()
                    presenter.state.saveSettings(settings)
                }

                // Returning here skips writing the flag and does not finish this activity, so
                // onboarding stays incomplete until Done is pressed on a later pass.
                openFileAccessActivity()
                return
            }
        }
        val onboardingKey = corePreferences.context.getString(R.string.preference_is_onboarding_done)
        // False is the value LauncherActivity reads as a reason to go straight to RootActivity.
        // apply writes it asynchronously.
        corePreferences.sharedPreferences().edit().putBoolean(onboardingKey, false).apply()
        val rootIntent = Intent(this, RootActivity::class.java)
        startActivity(rootIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Immersive mode is set again on every resume, for example after coming back from
        // FileAccessActivity or the permission dialog, not only in onCreate.
        setImmersiveMode()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate before the slides are rebuilt.
        outState.putBoolean(KEY_SHOW_NOTIFICATION_PAGE, showNotificationPage)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
        private const val KEY_SHOW_NOTIFICATION_PAGE = "KEY_SHOW_NOTIFICATION_PAGE"
    }
}
