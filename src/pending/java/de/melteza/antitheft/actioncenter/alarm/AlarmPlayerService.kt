/*
 * Plays a looping alarm sound from an app asset at the highest music-stream volume while running
 * as a foreground service, and puts the volume back when it is destroyed. onCreate posts the
 * notification, prepares the player, then saves and raises the volume. Each onStartCommand starts
 * playback unless it is already running, and records when the SIM card protection extra is set.
 * onDestroy stops and releases the player and unregisters the volume observer.
 */
package de.melteza.antitheft.actioncenter.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationCompat
import app.antitheft.core.DrawableResources
import app.antitheft.core.StringResources

/**
 * This service is responsible for playing the alarm sound when its created and
 * stop it when its destroyed.
 */
class AlarmPlayerService: Service() {

    companion object {
        /**
         * Kept in the companion so isSimCardTriggered can be read without a service instance; once
         * onStartCommand sets it, this class does not reset it.
         */
        private var simCardTriggered = false

        fun isSimCardTriggered() = simCardTriggered
    }

    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    /**
     * Created lazily on first use, which is in prepareAlarmSound during onCreate.
     */
    private val mediaPlayer by lazy { MediaPlayer() }
    private lateinit var volumeHolder: VolumeHolder
    /**
     * Music-stream volume read before maximizing, written back in onDestroy.
     */
    private var originalVolume: Int = 0

    override fun onBind(intent: Intent?): IBinder? { return null }

    override fun onCreate() {
        // Run as a foreground service with a notification.
        val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
        {
            PendingIntent.getActivity(applicationContext, 0,  Intent(), PendingIntent.FLAG_UPDATE_CURRENT)
        }
        else {
            // Android 12 and above require an explicit mutability flag, hence FLAG_IMMUTABLE in
            // this branch only.
            PendingIntent.getActivity(applicationContext, 0,  Intent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val notification = NotificationCompat.Builder(this, createChannel())
            .m("Acme Anti-Theft Alarm Service")
            .k(intent)
            .C(DrawableResources.notificationIcon)
            .c()
        // The notification is posted under the fixed id 1010 before any sound or volume work
        // starts.
        startForeground(1010, notification)

        prepareAlarmSound()
        // saveVolume must run before maximizeVolume, otherwise the stored value would already be
        // the maximum and onDestroy could not restore the user's level.
        saveVolume()
        maximizeVolume()
    }

    override fun onDestroy() {
        // The volume is restored only while the player is still playing.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
        }
        mediaPlayer.release()
        // volumeHolder is set only if prepareAlarmSound reaches registerVolumeObserver; an
        // exception before that leaves it unset, hence the check.
        if (::volumeHolder.isInitialized) contentResolver.unregisterContentObserver(volumeHolder)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_STICKY the system may restart the service with a null intent; the safe call
        // then leaves the flag unchanged.
        if(intent
            ?.hasExtra("SIM_CARD_PROTECTION_TRIGGER") == true
            &&
            intent.getBooleanExtra("SIM_CARD_PROTECTION_TRIGGER", false)
        )
        {
            simCardTriggered = true
        }

        // Repeated start commands neither restart nor overlap the sound while it already plays.
        if (!mediaPlayer.isPlaying) {
            startPlayback()
        }
        return START_STICKY
    }

    /**
     * Creates the notification channel for the foreground notification on Android Oreo and above.
     */
    private fun createChannel():String {
        val channelId = "channel_device_status"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below Android O no channel is created, but the id is still returned for the builder.
            val channel = NotificationChannel(
                channelId,
                "Alarm Service",
                NotificationManager.IMPORTANCE_NONE
            ).apply { lockscreenVisibility = Notification.VISIBILITY_PRIVATE }
            val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            service.createNotificationChannel(channel)
        }
        return channelId
    }

    private fun prepareAlarmSound() {
        try {
            val descriptor = assets?.openFd(getString(StringResources.alarmSoundAsset))
            // Offset and length select the asset's bytes within the descriptor, which is closed
            // right after setDataSource and before prepare.
            mediaPlayer.setDataSource(
                descriptor?.fileDescriptor,
                descriptor?.startOffset ?: 0L,
                descriptor?.length ?: 0L
            )
            descriptor?.close()
            registerVolumeObserver()
            // Prepares synchronously; any failure in this block is only logged, leaving the player
            // unprepared.
            mediaPlayer.prepare()
        } catch (ex: Exception) {
            Log.e(AlarmPlayerService::class.java.simpleName, "Error by initializing the player: ${ex.message}")
        }
    }

    private fun startPlayback() {
        mediaPlayer.isLooping = true
        mediaPlayer.start()
    }

    private fun saveVolume() {
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    private fun maximizeVolume() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
    }

    private fun registerVolumeObserver() {
        volumeHolder = VolumeHolder(audioManager)
        contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeHolder)
    }
}
