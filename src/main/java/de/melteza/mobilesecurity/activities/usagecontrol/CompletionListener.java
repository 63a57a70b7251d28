package de.melteza.mobilesecurity.activities.usagecontrol;

import android.media.MediaPlayer;

/** The lock's video has ended: it plays again while the device stays locked. */
final class CompletionListener implements MediaPlayer.OnCompletionListener {
	private final LockingDeviceActivity activity;

	CompletionListener(LockingDeviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.videoView.start();
	}
}
