package de.melteza.mobilesecurity.activities.info;

/** The splash timer of the about screen: closes it after the given number of seconds, off the UI thread. */
class ConnectClickListener extends Thread {
	private final Info info;
	private final int splashTimeSec;

	ConnectClickListener(Info info, int splashTimeSec) {
		this.info = info;
		this.splashTimeSec = splashTimeSec;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(splashTimeSec * 1000L);
		} catch (InterruptedException e) {
			return;
		}
		info.finish();
	}
}
