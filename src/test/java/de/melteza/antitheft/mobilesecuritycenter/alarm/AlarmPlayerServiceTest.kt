package de.melteza.antitheft.mobilesecuritycenter.alarm

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The alarm a push or a SIM change starts: it plays the alarm asset at full volume until stopped. */
@RunWith(RobolectricTestRunner::class)
class AlarmPlayerServiceTest {

    @Test
    fun playsTheAlarmAtFullVolumeAndStopsWithTheService() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val audioManager = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)

        val controller = Robolectric.buildService(AlarmPlayerService::class.java, Intent()).create().startCommand(0, 1)
        val player = controller.get().player()

        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))

        controller.destroy()

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    private fun AlarmPlayerService.player(): MediaPlayer {
        val delegate = AlarmPlayerService::class.java.getDeclaredField("mediaPlayer\$delegate").apply { isAccessible = true }
        return (delegate.get(this) as Lazy<*>).value as MediaPlayer
    }
}
