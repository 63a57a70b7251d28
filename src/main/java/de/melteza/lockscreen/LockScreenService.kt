/*
 * Shows a full-screen PIN lock as a system overlay window and keeps running as a foreground
 * service. onCreate inflates the layout into a LockScreenRootLayout, attaches it through
 * WindowManager and sets LockScreenState.lockActive. onStartCommand reads the protected package
 * name from the intent, shows that app's label and icon, starts LockScreenActivity for other
 * packages and posts the notification. The pad listeners receive this service and the root view,
 * and inputBlocked gates typing. handleUnauthorizedAccess clears the lock flag, counts at most one
 * intruder per instance and posts a LockScreenLauncher2 500 ms later.
 */
package de.melteza.lockscreen

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.biometric.BiometricManager
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import com.google.android.material.button.MaterialButton
import de.melteza.AppControlPreferences
import de.melteza.mobilesecurity.R
import java.util.Objects
import unnamed.BiometricsClickListener
import unnamed.FocusChangeHandler
import unnamed.ForgotPinClickListener
import unnamed.IntruderListener
import unnamed.LockScreenRootLayout
import unnamed.LockScreenState
import unnamed.LockScreenLauncher2
import unnamed.LogCategory.APP_CONTROL
import unnamed.PinPadClickListener
import unnamed.orDefault
import unnamed.logDebug
import unnamed.logError

class LockScreenService : Service(), IntruderListener {
    /**
     * Returned from onBind; it declares no methods, so binding only yields a handle.
     */
    val binder = LockScreenBinder()
    lateinit var layoutInflater : LayoutInflater
    lateinit var windowManager : WindowManager
    lateinit var editText : EditText
    /**
     * createRootView reassigns view, editText, textViewAppName and imageViewAppIcon, so after a
     * configuration change they all point at the new layout.
     */
    lateinit var view : View
    lateinit var appControlPreferences : AppControlPreferences
    /**
     * Assigned in onStartCommand, and onConfigurationChanged reads it, so it must be set before a
     * configuration change arrives.
     */
    lateinit var packageToStart : String
    lateinit var textViewAppName : TextView
    lateinit var imageViewAppIcon : ImageView
    /**
     * Keeps the stored intruder count from rising more than once per service instance, however
     * often handleUnauthorizedAccess(true) runs.
     */
    private var unauthorizedAccessReported = false
    @JvmField
    var inputBlocked = false

    override fun onCreate() {
        super.onCreate()
        appControlPreferences = AppControlPreferences(Objects.requireNonNull(this.applicationContext))
        layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // createRootView also stores the layout in view, which onDestroy later removes.
        val lockScreenLayout = createRootView()

        // TYPE_APPLICATION_OVERLAY draws above other apps and needs the overlay permission, or
        // addView fails. Without FLAG_NOT_FOCUSABLE, the window takes focus and touches over the
        // full screen.
        val lockScreenLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            PixelFormat.TRANSLUCENT
        )
        lockScreenLayoutParams.apply {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = 0
        }
        windowManager.addView(lockScreenLayout, lockScreenLayoutParams)
        // Set only after the window is attached; LockScreenActivity.onResume finishes itself when
        // this is false.
        LockScreenState.lockActive.set(true)
        logDebug(APP_CONTROL, javaClass, "onCreate: view created")
    }

    override fun onDestroy() {
        // removeViewImmediate detaches synchronously, so the overlay is gone before the service is
        // torn down.
        windowManager.removeViewImmediate(view)
        super.onDestroy()
    }

    /**
     * Rebuilds the overlay so the new configuration gets matching resources. The old view is
     * removed first, so two overlays never stack.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        windowManager.removeViewImmediate(view)
        // A new EditText replaces the old one, so any digits already typed are lost.
        view = createRootView()
        textViewAppName = view.findViewById(R.id.empty_string)
        imageViewAppIcon = view.findViewById(R.id.app_icon)
        // Rewrites the stored locked-app preference and fills in the name and icon on the new
        // views.
        showProtectedAppInfo(this.applicationContext, packageToStart)
        setButtonClickListeners(view)
        updateBackButtonVisibility(view)


        val lockScreenLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            PixelFormat.TRANSLUCENT
        )
        lockScreenLayoutParams.apply {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = 0
        }
        windowManager.addView(view, lockScreenLayoutParams)

        super.onConfigurationChanged(newConfig)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, or a missing extra gives an empty name; the
        // lookup in showProtectedAppInfo then fails and shows the "App" placeholder.
        packageToStart = intent?.getStringExtra("PACKAGE_NAME") ?: ""
        val appName = showProtectedAppInfo(this.applicationContext, packageToStart)

        // The fixed id means each start command replaces the foreground notification instead of
        // adding another.
        val notificationID = 1
        val title = String.format(getString(R.string.app_control_notification_title), appControlPreferences.getMsaName())
        val content = "${getString(R.string.app_control_locked_packet_name)} $appName"

        // setChannelId overrides the channel passed to the constructor, so the notification posts
        // to channel_app_control.
        val notification = NotificationCompat.Builder(this, getString(R.string.app_name))
            .setChannelId("channel_app_control")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.launcher_background)
            .setContentText(content)

        // Past 35 characters the text uses expandable BigTextStyle; for example, a 40-character
        // line can expand instead of being cut to one line.
        if (content.length > 35) {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(content)
            notification.setStyle(bigTextStyle)
        }

        val notificationBuild = notification.build()

        // If the protected package is this app itself, no LockScreenActivity is started and only
        // the overlay shows.
        if(packageToStart != this.applicationContext.packageName){
            // NEW_TASK is required to start an activity from a service context; with CLEAR_TASK,
            // any existing task for it is replaced with a fresh one.
            val intentForActivity = Intent(this.applicationContext, LockScreenActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.applicationContext.startActivity(intentForActivity)
        }

        startForeground(notificationID, notificationBuild)
        // START_STICKY asks the system to recreate the service after it is killed and call this
        // again with a null intent.
        return START_STICKY
    }

    class LockScreenBinder : Binder()

    override fun onBind(intent: Intent): IBinder {
        return binder // this method is needed for override
    }

    /**
     * The theme wrapper is needed because a service context carries no app theme, and
     * MaterialButton needs a MaterialComponents theme to inflate. View.inflate with a parent
     * returns that parent, so view is the LockScreenRootLayout that addView and
     * removeViewImmediate handle.
     */
    private fun createRootView(): View {
        logDebug(APP_CONTROL, javaClass, "Creating lockscreen root view.")
        val rootLayout = LockScreenRootLayout(this.applicationContext, this)
        val contextThemeWrapper = ContextThemeWrapper(
            layoutInflater.context,
            com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar
        )
        view = View.inflate(contextThemeWrapper, R.layout.activity_lock_screen, rootLayout)

        view.setOnFocusChangeListener(FocusChangeHandler(1))

        editText = view.findViewById(R.id.edit_text)
        // Keeps the system keyboard hidden, so input comes only from the on-screen pad.
        editText.showSoftInputOnFocus = false

        setButtonClickListeners(view)
        updateBackButtonVisibility(view)

        textViewAppName = view.findViewById(R.id.empty_string)
        imageViewAppIcon = view.findViewById(R.id.app_icon)

        return view
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again on the same layout
     * swaps handlers instead of stacking them.
     */
    private fun setButtonClickListeners(view: View?) {
        view?.findViewById<MaterialButton>(R.id.zero)?.setOnClickListener(PinPadClickListener(this,view,0))
        view?.findViewById<MaterialButton>(R.id.one)?.setOnClickListener(PinPadClickListener(this,view,4))
        view?.findViewById<MaterialButton>(R.id.two)?.setOnClickListener(PinPadClickListener(this,view,5))
        view?.findViewById<MaterialButton>(R.id.three)?.setOnClickListener(PinPadClickListener(this,view,6))
        view?.findViewById<MaterialButton>(R.id.four)?.setOnClickListener(PinPadClickListener(this,view,7))
        view?.findViewById<MaterialButton>(R.id.five)?.setOnClickListener(PinPadClickListener(this,view,8))
        view?.findViewById<MaterialButton>(R.id.six)?.setOnClickListener(PinPadClickListener(this,view,9))
        view?.findViewById<MaterialButton>(R.id.seven)?.setOnClickListener(PinPadClickListener(this,view,10))
        view?.findViewById<MaterialButton>(R.id.eight)?.setOnClickListener(PinPadClickListener(this,view,1))
        view?.findViewById<MaterialButton>(R.id.nine)?.setOnClickListener(PinPadClickListener(this,view,2))
        view?.findViewById<MaterialButton>(R.id.back_button)?.setOnClickListener(PinPadClickListener(this,view,3))
        view?.findViewById<MaterialButton>(R.id.confirm)?.setOnClickListener(ForgotPinClickListener(this))
    }

    private fun updateBackButtonVisibility(view: View?) {
        // Every lookup is null-safe, so a layout without back_button_fab is simply skipped.
        val backBtn = view?.findViewById<AppCompatImageButton>(R.id.back_button_fab)

        // The back FAB appears only when biometric unlock is enabled and the device can
        // authenticate; otherwise it is removed from layout.
        if (appControlPreferences.isBiometricsEnabled() && BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            backBtn?.visibility = View.VISIBLE
            backBtn?.setOnClickListener(BiometricsClickListener(backBtn, this))
        } else {
            backBtn?.visibility = View.GONE
        }
    }

    /**
     * Appends to the EditText found in the given view, not the editText field, so the caller's
     * view decides which layout receives input. A null view or inputBlocked makes this a no-op.
     */
    fun appendText(
        view : View?,
        buttonText : String
    ) {
        if (inputBlocked || view == null) return

        view.findViewById<EditText>(R.id.edit_text)?.text?.append(buttonText)
    }

    /**
     * Clearing lockActive first means a LockScreenActivity that resumes afterwards finishes
     * itself. With countAttempt true, a stored count of 2 becomes 3 on the first call and stays 3
     * on later calls in this instance.
     */
    fun handleUnauthorizedAccess(countAttempt: Boolean) {
        LockScreenState.lockActive.set(false)
        if (countAttempt && !unauthorizedAccessReported) {
            val readKey = appControlPreferences.context.getString(R.string.key_number_of_intruders)
            // A missing key reads as 0, so the first recorded intrusion stores 1.
            val numberOfIntruders = appControlPreferences.sharedPreferences.getInt(readKey, 0) + 1
            val writeKey = appControlPreferences.context.getString(R.string.key_number_of_intruders)
            // The core-ktx edit block applies asynchronously by default.
            appControlPreferences.sharedPreferences.edit { putInt(writeKey, numberOfIntruders) }
            unauthorizedAccessReported = true

            logError(APP_CONTROL, javaClass, "Unauthorized access detected: $numberOfIntruders")
        }

        // The LockScreenLauncher2 runs on the main thread 500 ms later, whichever thread called
        // this.
        Handler(Looper.getMainLooper()).postDelayed(LockScreenLauncher2(this, 2), 500L)

    }

    /**
     * Covers the same twelve buttons as setButtonClickListeners. back_button_fab is not included,
     * so the biometric button stays usable while the pad is disabled.
     */
    fun setButtonsEnabled(view: View?, enabled: Boolean) {
        view?.findViewById<MaterialButton>(R.id.zero)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.one)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.two)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.three)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.four)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.five)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.six)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.seven)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.eight)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.nine)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.back_button)?.isEnabled = enabled
        view?.findViewById<MaterialButton>(R.id.confirm)?.isEnabled = enabled
    }

    /**
     * Saves the package under key_locked_app, then looks up its label and icon. If the package is
     * unknown, it keeps "App" and the launcher drawable. The returned name feeds the notification
     * text.
     */
    private fun showProtectedAppInfo(context: Context, packageName: String): String {
        // Remember which app the lock screen is protecting
        val lockedAppKey = appControlPreferences.context.getString(R.string.key_locked_app)
        appControlPreferences.sharedPreferences.edit { putString(lockedAppKey, packageName) }

        var appName = "App"
        val packageManager = context.packageManager
        var appIcon: Drawable? = context.getDrawable(R.drawable.launcher_background)
        try {
            // API 33 added the ApplicationInfoFlags overload; older releases use the int-flag
            // form.
            val info = when (Build.VERSION.SDK_INT >= 33) {
                true ->  packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
                else -> packageManager.getApplicationInfo(packageName, 0)
            }

            appName = info.loadLabel(packageManager).toString()
            appIcon = packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            logError(APP_CONTROL, javaClass, "Could not find icon or app name for protected app.")
        }
        // textViewAppName must already be bound by createRootView, which onCreate does before any
        // start command.
        textViewAppName.text = appName.orDefault(context.resources.getString(R.string.no_name_app))
        imageViewAppIcon.setImageDrawable(appIcon)
        return appName
    }

    /**
     * Every detection asks for an attempt to be counted, but handleUnauthorizedAccess records at
     * most one per instance.
     */
    override fun onIntruderDetected() {
        handleUnauthorizedAccess(true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
