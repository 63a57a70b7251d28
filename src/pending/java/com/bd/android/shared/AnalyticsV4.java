/*
 * Wraps one Google Analytics tracker in a process-wide singleton so app code can send events,
 * timings and screen views. initialize builds the instance once. It sets up the GoogleAnalytics
 * object with automatic activity reports before creating the tracker from the given id, and
 * getInstance returns null until then. Every send method is synchronized and works on the tracker
 * field, discarding any exception the call raises, so a failed hit is silently dropped.
 */
package com.bd.android.shared;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsV4 {
	private Tracker tracker = null;
	private GoogleAnalytics googleAnalytics = null;
	
	private static AnalyticsV4 instance = null;
	
	private AnalyticsV4(Application application, int trackerId) {
		initAnalytics(application);
		initTracker(trackerId);
	}
	
	public static AnalyticsV4 getInstance() {
		return instance;
	}

	/**
	 * Only the first call builds the instance; later calls return it unchanged and ignore their
	 * application and trackerId.
	 */
	public static AnalyticsV4 initialize(Application application, int trackerId) {
		if (instance == null)
			instance = new AnalyticsV4(application, trackerId);
		return instance;
	}
	
	private void initAnalytics(Application application) {
		if (googleAnalytics == null) {
			googleAnalytics = GoogleAnalytics.getInstance(application);
			googleAnalytics.enableAutoActivityReports(application);
		}
	}
	
	
	/**
	 * Relies on initAnalytics having run first, which the constructor guarantees by its call
	 * order.
	 */
	private void initTracker(int trackerId) {
		if (googleAnalytics != null && tracker == null)
			tracker = googleAnalytics.newTracker(trackerId);
	}
	
	public synchronized void trackEvent(String category, String action, String label) {
		Tracker t = tracker;
		try {
			t.send(new HitBuilders.EventBuilder(category, action).setLabel(label).build());
		} catch (Exception e) {}
	}
	
	public synchronized void trackEvent(String category, String action, String label, long value) {
		Tracker t = tracker;
		try {
			t.send(new HitBuilders.EventBuilder(category, action).setLabel(label).setValue(value).build());
		} catch (Exception e) {}
	}
	
	public synchronized void trackTimingEvent(String category, long time, String name, String label) {
		Tracker t = tracker;
		try {
			// TimingBuilder takes the name before the time, unlike this method's own parameter
			// order.
			t.send(new HitBuilders.TimingBuilder(category, name, time).setLabel(label).build());
		} catch (Exception e) {}
	}
	
	public synchronized void trackScreen(String screenname) {
		Tracker t = tracker;
		try {
			t.setScreenName(screenname);
			t.send(new HitBuilders.ScreenViewBuilder().build());
		} catch (Exception e) {}
	}
	
	/**
	 * Sets the field on the tracker and then sends a screen view hit, so the value goes out at
	 * once.
	 */
	public synchronized void set(String key, String value) {
		Tracker t = tracker;
		try {
			t.set(key, value);
			t.send(new HitBuilders.ScreenViewBuilder().build());
		} catch (Exception e) {}
	}
	
	public synchronized void trackActivityStart(Activity activity) {
		if (googleAnalytics != null) {
			googleAnalytics.reportActivityStart(activity);
		}
	}
	
	public synchronized void trackActivityStop(Activity activity) {
		if (googleAnalytics != null) {
			googleAnalytics.reportActivityStop(activity);
		}
	}
	
	public synchronized void dispatchLocalHits() {
		if (googleAnalytics != null)
			googleAnalytics.dispatchLocalHits();
	}
	
	public synchronized void enableAdvertisingIdCollection(boolean value) {
		if (tracker != null)
			tracker.enableAdvertisingIdCollection(value);
	}
}
