package de.melteza.mobilesecurity.activities.kidsguard;

import android.media.MediaPlayer;

/** The video has ended: it plays again while the usage monitor runs. */
final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	private final MediaPlaybackActivity activity;

	PlaybackCompletionListener(MediaPlaybackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (MediaPlaybackActivity.monitoring)
			activity.videoView.start();
	}
}
