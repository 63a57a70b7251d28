/*
 * Runs the block screen as an overlay window plus a foreground notification. onCreate inflates the
 * themed layout into a BlockScreenRootView, adds it as a full-screen overlay and sets
 * BlockScreenState.serviceRunning to true. onStartCommand then fills the bound views with the
 * label and icon of the package named in the PACKAGE_NAME extra and builds the notification. It
 * also launches BlockScreenActivity in a fresh task unless that package is this app, and enters
 * the foreground. unblock clears the running flag and drops the notification, and onDestroy
 * removes the overlay, so onCreate must run before onStartCommand writes to the views.
 */
package de.melteza.blockscreen

import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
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
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat

import com.google.android.material.button.MaterialButton

import de.melteza.AppControlPreferences
import de.melteza.mobilesecurity.R

import java.util.Objects

import unnamed.BlockScreenRootView
import unnamed.BlockScreenState
import unnamed.BlockScreenCloseClickListener
import unnamed.FocusChangeHandler
import unnamed.LogCategory
import unnamed.Unblockable
import unnamed.logDebug
import unnamed.logErrorWithThrowable

class BlockScreenService : Service(), Unblockable {
    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

    /**
     * These lateinit views are bound in onCreate, and reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutInflater: LayoutInflater
    lateinit var windowManager: WindowManager
    lateinit var view: View
    /**
     * Reassigned on every onStartCommand; it is an empty string when the intent or its extra is
     * missing.
     */
    lateinit var packageToStart: String
    lateinit var textViewAppName: TextView
    lateinit var textViewMSAName: TextView
    lateinit var imageViewAppIcon: ImageView

    override fun unblock() {
        // The flag is cleared at once, but foreground removal waits 500 ms on the main looper; the
        // overlay window stays until onDestroy.
        BlockScreenState.serviceRunning.set(false)
        // Finish up on the main thread after a short delay.
        Handler(Looper.getMainLooper()).postDelayed({
            stopForeground(STOP_FOREGROUND_REMOVE)
        }, 500)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Each bind gets a new bare Binder with no custom interface.
        return Binder()
    }

    override fun onCreate() {
        super.onCreate()
        layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // The block screen is shown as an overlay window added by this service.
        logDebug(
            LogCategory.APP_CONTROL,
            BlockScreenService::class.java,
            "Creating block screen root view."
        )
        val rootView = BlockScreenRootView(applicationContext, this)

        // Wrap the inflater's context with the app theme for the overlay layout.
        @Suppress("DEPRECATION")
        val applicationThemeContext = ContextThemeWrapper(
            layoutInflater.context,
            R.style.Theme_MESANet
        )

        // Because a root is passed, View.inflate attaches the layout to rootView and returns that
        // root, so view is the BlockScreenRootView added to and removed from the window manager.
        view = View.inflate(applicationThemeContext, R.layout.app_control_notification_layout, rootView)
        val focusListener = FocusChangeHandler(0)
        view.onFocusChangeListener = focusListener

        textViewAppName = view.findViewById<View>(R.id.text_App_name_bold) as TextView
        textViewMSAName = view.findViewById<View>(R.id.text_MSA_name_bold) as TextView
        imageViewAppIcon = view.findViewById<View>(R.id.imageView) as ImageView
        val closeButton = view.findViewById<View>(R.id.closeButton) as MaterialButton
        closeButton.setOnClickListener(BlockScreenCloseClickListener(this))
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and addView throws
        // without it. The window fills the screen, and FLAG_DIM_BEHIND dims what lies under it.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            PixelFormat.TRANSLUCENT
        )
        // Holds the screen in portrait while the overlay is shown.
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // START|TOP gravity with offsets 0,0 pins the window to the top-left corner.
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.x = 0
        layoutParams.y = 0
        windowManager.addView(view, layoutParams)
        // The flag is set only after addView returns, so a failed addView leaves it unchanged.
        BlockScreenState.serviceRunning.set(true)
        logDebug(
            LogCategory.APP_CONTROL,
            BlockScreenService::class.java,
            "onCreate: view created"
        )
    }

    override fun onDestroy() {
        windowManager.removeViewImmediate(view)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart under START_STICKY can deliver a null intent, giving an empty name that fails
        // the lookup below and keeps the default label and icon.
        packageToStart = intent?.getStringExtra("PACKAGE_NAME") ?: ""
        val context = applicationContext
        val packageManager: PackageManager = context.packageManager
        var appName = context.getString(R.string.notification_not_installed_title)
        var appIcon: Drawable? = context.getDrawable(R.drawable.ic_messenger)
        try {
            // API 33 and up need the ApplicationInfoFlags overload; flags 0 request no extra info.
            val appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(
                    packageToStart, PackageManager.ApplicationInfoFlags.of(
                        0
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getApplicationInfo(packageToStart, 0)
            }
            appName = appInfo.loadLabel(packageManager).toString()
            // Both lookups throw NameNotFoundException. If the label loads but the icon lookup
            // fails, appName is already updated while the default icon stays.
            appIcon = packageManager.getApplicationIcon(packageToStart)
        } catch (e: PackageManager.NameNotFoundException) {
            logErrorWithThrowable(
                LogCategory.APP_CONTROL,
                BlockScreenService::class.java,
                "Could not find icon or app name for protected app.",
                e
            )
        }
        val msaName = AppControlPreferences(Objects.requireNonNull(applicationContext)).getMsaName()
        // The format string takes two arguments: the app label and the name from
        // AppControlPreferences.
        textViewAppName.text = String.format(
            getString(R.string.notification_main_title_2_lines),
            appName, msaName
        )
        // This view shows the preference name alone.
        textViewMSAName.text =
            AppControlPreferences(Objects.requireNonNull(applicationContext)).getMsaName()
        imageViewAppIcon.setImageDrawable(appIcon)
        imageViewAppIcon.contentDescription =
            getString(R.string.content_description_app_icon, appName)
        val notificationText = String.format(
            getString(R.string.notification_text),
            AppControlPreferences(Objects.requireNonNull(applicationContext)).getMsaName()
        )
        val notificationTitle: String =
            getString(R.string.notification_title_service) + " " + appName
        val builder = NotificationCompat.Builder(this, getString(R.string.de_channel_name_app_control))
        // This overrides the channel id given to the builder constructor, so the literal
        // "channel_app_control" is used.
        builder.setChannelId("channel_app_control")
        builder.setContentText(notificationText)
        builder.setSmallIcon(R.drawable.ic_messenger)
        builder.setContentTitle(notificationTitle)
        // A 40-character title gets BigTextStyle, whose big text replaces the content text in the
        // expanded view, so the full title can be read there.
        if (notificationTitle.length > 35) {
            val style = NotificationCompat.BigTextStyle()
            style.bigText(notificationTitle)
            builder.setStyle(style)
        }
        val notification = builder.build()
        // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context, and
        // CLEAR_TASK replaces any earlier activity in that task.
        if (packageToStart != applicationContext.packageName) {
            val activityIntent = Intent(applicationContext, BlockScreenActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            applicationContext.startActivity(activityIntent)
        }
        // Notification id 1 is the one unblock later removes via stopForeground.
        startForeground(1, notification)
        return START_STICKY
    }
}
