package de.melteza.mobilesecurity.activities.kidsguard;

/** Run on the UI thread when the phone is locked: the video stops. */
final class LockRunnable implements Runnable {
	private final MediaPlaybackActivity activity;

	LockRunnable(MediaPlaybackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.videoView.stopPlayback();
	}
}
