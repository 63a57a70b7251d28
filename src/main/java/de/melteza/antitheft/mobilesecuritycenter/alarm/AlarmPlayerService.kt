/*
 * Plays a looping alarm sound at full media volume as a foreground service. onCreate posts the
 * foreground notification, whose stop button is routed to AlarmBroadcastReceiver. It also loads
 * the alarm asset into the MediaPlayer, saves the current media volume and raises it to the
 * maximum. onStartCommand starts looping playback and records whether SIM card protection asked
 * for the alarm. onDestroy stops playback, restores the saved volume, releases the player and,
 * when flagged, saves the SIM serials.
 */
package de.melteza.antitheft.mobilesecuritycenter.alarm

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import androidx.core.app.NotificationCompat
import de.melteza.mobilesecurity.R
import unnamed.LogCategory
import unnamed.SimCardProtection
import unnamed.VolumeObserver
import unnamed.logError

class AlarmPlayerService : Service() {

    private lateinit var volumeHolder: VolumeObserver
    private var previousVolume: Int = 0
    private val audioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    companion object {
        /**
         * Kept in the companion, so the flag is static across service instances; onStartCommand
         * sets it and onDestroy clears it after saving the SIM serials.
         */
        var simCardProtectionTriggered = false
    }

    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE keeps the receiver from altering the intent.
        val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                AlarmBroadcastReceiver.DEFAULT_REQUEST_CODE,
                Intent(applicationContext, AlarmBroadcastReceiver::class.java).apply {
                    action = "NOTIFICATION_ACTION_STOP_ALARM"
                    putExtra("android.intent.extra.NOTIFICATION_ID", 0)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, "channel_device_status").apply {
            setContentText(getString(R.string.device_alarm_notification_message))
            setSmallIcon(R.drawable.ic_security_notification)
            addAction(R.drawable.ic_security_notification, getString(R.string.device_alarm_notification_stop_alarm), pendingIntent)
        }.build()

        // startForeground with a service type argument exists only from API 29, so older releases
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // >= API level 29
            startForeground(1010, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(1010, notification)
        }

        // A failure anywhere in this block is only logged, and the volume change below still runs.
        try {
            val assetFileDescriptor = assets?.openFd(getString(R.string.device_alarm_resource_name))
            mediaPlayer.setDataSource(
                assetFileDescriptor?.fileDescriptor,
                assetFileDescriptor?.startOffset ?: 0L,
                assetFileDescriptor?.length ?: 0L)
            assetFileDescriptor?.close()
            volumeHolder = VolumeObserver(audioManager)
            contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeHolder)
            mediaPlayer.prepare()
        } catch (e: Exception) {
            logError(LogCategory.ANTI_THEFT, AlarmPlayerService::class.java, "Error by initializing the player: ${e.message}")
        }
        // The volume saved here is what onDestroy restores; flags 0 change the stream to its
        // maximum without showing the volume UI.
        previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),0)
    }

    override fun onDestroy() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            // The earlier volume is restored only in this branch, when playback was still running.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, previousVolume, 0)
        }
        mediaPlayer.release()
        // volumeHolder stays unassigned if setup threw before it, so this check avoids an
        // UninitializedPropertyAccessException.
        if (::volumeHolder.isInitialized) contentResolver.unregisterContentObserver(volumeHolder)

        if (simCardProtectionTriggered) {
            SimCardProtection(this).saveSimSerials()
            simCardProtectionTriggered = false
        }

        super.onDestroy()
    }

    /**
     * A restart can deliver a null intent, which this check handles. Repeated starts while playing
     * keep the single existing loop. START_STICKY asks the system to recreate the service after it
     * is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (null != intent && intent.hasExtra("SIM_CARD_PROTECTION_TRIGGER")
                && intent.getBooleanExtra("SIM_CARD_PROTECTION_TRIGGER", false)) {
            simCardProtectionTriggered = true
        }

        if (!mediaPlayer.isPlaying) {
            mediaPlayer.apply {
                isLooping = true
                start()
            }
        }

        return START_STICKY
    }
}
