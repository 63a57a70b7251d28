package de.melteza.mobilesecurity.services;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import de.melteza.mobilesecurity.util.MyLog;

/**
 * RemoteCommandService's "siren": the alarm sound in a loop at full alarm volume, until
 * RemoteCommandService.stopPlayer() (the anti-theft widget) ends it. A siren already playing is
 * left as it is.
 */
class CredentialsEditorActionListener {
    private final RemoteCommandService service;

    CredentialsEditorActionListener(RemoteCommandService service) {
        this.service = service;
    }

    void execute(Context context, String remoteNumber) {
        synchronized (RemoteCommandService.class) {
            if (RemoteCommandService.sirenPlaying)
                return;
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
            try {
                MediaPlayer player = new MediaPlayer();
                player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
                player.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                player.setLooping(true);
                player.prepare();
                player.start();
                RemoteCommandService.mediaPlayer = player;
                RemoteCommandService.sirenPlaying = true;
                MyLog.d("Siren started for " + remoteNumber);
            } catch (Exception e) {
                MyLog.d("Siren failed: " + e.getMessage());
            }
        }
    }
}
