package de.melteza.mobilesecurity.activities.kidsguard;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * Watches the kids' overall usage time while the video plays: once the stored usage plus the time
 * since this thread started reaches the allowed minutes (and the exceeded notice has not been
 * shown), the activity locks the phone. It stops when the activity stops monitoring.
 */
final class UsageMonitorThread extends Thread {
	private final MediaPlaybackActivity activity;

	UsageMonitorThread(MediaPlaybackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(MediaPlaybackActivity.context);
		long start = System.currentTimeMillis();
		while (MediaPlaybackActivity.monitoring) {
			synchronized (activity.lock) {
				try {
					activity.lock.wait(1000);
				} catch (InterruptedException e) {
					return;
				}
			}
			String limit = preferences.getKidsguardOverallAllowedUsageTimeLimit();
			if (MediaPlaybackActivity.monitoring && preferences.isKidsguardOverallUsageTimeLimited()
					&& !preferences.wasKidsguardUsageTimeExceededShown() && !"".equals(limit)
					&& preferences.getKidsguardOverallUsageTime() + System.currentTimeMillis() - start >= Integer.parseInt(limit) * 60000L) {
				activity.doLock();
				return;
			}
		}
	}
}
