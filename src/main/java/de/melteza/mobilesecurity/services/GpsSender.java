package de.melteza.mobilesecurity.services;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.text.TextUtils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.EmailClient;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.webportal.android.Preferences;
import de.melteza.webportal.android.WebPortalSyncService;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Thread that waits for a location fix on its own Looper and reports it once, by SMS and/or email,
 * as either an anti-theft reply or a panic-button message, chosen by sendType.
 */
public class GpsSender extends Thread
{
	/**
	 * sendResultIfNotSent compares sendType against these values, so a type matching neither sends
	 * nothing.
	 */
	public static int		SEND_TYPE_ANTITHEFT		= 1;
	public static int		SEND_TYPE_PANIC_BUTTON	= 0;

	private final Context	context;
	private final String	sender;
	private int				sendType				= 0;
	boolean					useFineLocation			= false;
	/**
	 * sendResultIfNotSent checks this flag so that a report goes out at most once per tracking
	 * run.
	 */
	private boolean			messageSent				= false;
	private LocationManager	locationManager			= null;

	/**
	 * Each provider gets its own listener instance so stopTracking can remove the GPS and network
	 * registrations separately.
	 */
	private LocationListener
							gpsListener				= new ForgotDataClickListener(
																this);
	private LocationListener
							networkListener			= new ForgotDataClickListener(
																this);
	/**
	 * Both start as AVAILABLE. run sets a disabled provider to OUT_OF_SERVICE, and when both are
	 * OUT_OF_SERVICE the reports carry the provider-unavailable text.
	 */
	public int				networkProviderStatus	= LocationProvider.AVAILABLE;
	public int				gpsProviderStatus		= LocationProvider.AVAILABLE;
	Location				lastLocation			= null;
	int						pendingCount			= 0;
	private TimerTask		timeoutTask;
	private Timer			timer					= new Timer();
	/**
	 * Keeps this instance to a single action-log entry, even if several reports are built.
	 */
	private boolean			logEntryInserted		= false;

	/**
	 * This is set only on the thread executing run(). Non-null means tracking is active, and
	 * quitting it makes Looper.loop() in run return.
	 */
	private Looper looper;

	/**
	 * Same as the four-argument constructor with fineLocation false.
	 */
	public GpsSender(final Context ctx, final String snd, final int type)
	{
		this.context = ctx;
		this.sender = snd;
		this.sendType = type;
		this.useFineLocation = false;
		this.logEntryInserted = false;
	}

	public GpsSender(final Context ctx, final String snd, final int type, final boolean fineLocation)
	{
		this.context = ctx;
		this.sender = snd;
		this.sendType = type;
		this.useFineLocation = fineLocation;
		this.logEntryInserted = false;
	}

	/**
	 * Stores the last known location into {@link #lastLocation}.
	 * 
	 * @param locationManager The location manager.
	 */
	private void loadLastKnownLocation(final LocationManager locationManager)
	{
		try
		{
			// A GPS fix is preferred, and a network fix is used only when GPS has none.
			// lastLocation may stay null, and the reports then fall back to the no-location texts.
			lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (lastLocation == null)
				lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		catch (SecurityException sec)
		{
			MyUtil.handleSecurityException(context, sec.getMessage());
		}
	}

	/**
	 * Decides whether newLocation should replace lastLocation. It returns false for a null fix and
	 * true when there is no previous fix.
	 */
	protected boolean isMoreAccurate(final Location newLocation)
	{
		if (newLocation == null)
			return false;
		else if (lastLocation == null)
			/**
			 * Any new location is better than none
			 */
			return true;

		/**
		 * Check whether the new location fix is newer or older
		 */
		long timeDelta = newLocation.getTime() - lastLocation.getTime();
		// 1000 * 60 * 2 = 120000 ms, which is two minutes in either direction.
		boolean isSignificantlyNewer = timeDelta > 1000 * 60 * 2;
		boolean isSignificantlyOlder = timeDelta < -1000 * 60 * 2;
		boolean isNewer = timeDelta > 0;

		/**
		 * If it's been more than two minutes since the current location, use the new location
		 */
		if (isSignificantlyNewer)
			return true;
		/*
		 * If the new location is more than two minutes older, it is worse
		 */
		else if (isSignificantlyOlder)
			return false;

		/**
		 * Check whether the new location fix is more or less accurate
		 */
		float accuracyDelta = newLocation.getAccuracy() - lastLocation.getAccuracy();
		// This is a plain Euclidean distance in degrees, not metres. It is only compared against
		// 0.0003, which is about 33 m of latitude.
		double deltaDistance =
				Math.sqrt(Math.pow(newLocation.getLatitude() - lastLocation.getLatitude(), 2)
						+ Math.pow(newLocation.getLongitude() - lastLocation.getLongitude(), 2));
		// Accuracy is a radius in metres, so smaller is better. The new fix must be more than 32 m
		// tighter: 50 m against 90 m gives -40 and counts.
		boolean isMoreAccurate = accuracyDelta < -32.0F;
		boolean isAccuracyValid = newLocation.hasAccuracy() && lastLocation.hasAccuracy();

		/**
		 * Determine location quality using a combination of timeliness and accuracy
		 */
		if (isAccuracyValid)
		{
			return isMoreAccurate || (isNewer && newLocation.getAccuracy() > 100);
		}
		else
		{
			// When only one fix carries an accuracy, the result rests on recency plus either a
			// radius above 100 m or the distance moved.
			if (!newLocation.hasAccuracy())
			{
				if (lastLocation.hasAccuracy() && timeDelta < 1000 * 60 * 2)
					return isNewer && lastLocation.getAccuracy() > 100;
				else
					return isNewer && deltaDistance > 0.0003F;
			}
			else
			{
				return isNewer && newLocation.getAccuracy() > 100;
			}
		}
	}

	private void scheduleTimeout()
	{
		// The timeout fires after 600000 ms, which is 10 minutes. stopTracking cancels the whole
		// Timer, so this instance can schedule only once.
		timeoutTask = new ConnectClickListener(this);
		timer.schedule(timeoutTask, 600000);
	}

	/**
	 * Acts only when the allowed-providers setting lacks "gps". Any exception is printed and
	 * ignored, so run carries on with its provider checks.
	 */
	private void promptEnableGps()
	{
		try
		{
			String strAllProviders =
					Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

			if (!strAllProviders.contains("gps"))
			{
				final Intent intent = new Intent();
				intent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
				intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
				intent.setData(Uri.parse("3"));
				context.sendBroadcast(intent);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the connected BSSID, or the localized not-connected text when there is no Wi-Fi
	 * manager, connection info or BSSID. Callers test for ":" to tell the two apart.
	 */
	private String getWifiBssid()
	{
		final WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
		final WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
		String wifiBssid = wifiInfo != null ? wifiInfo.getBSSID() : "";
		if (TextUtils.isEmpty(wifiBssid))
		{
			wifiBssid = context.getResources().getString(R.string.notconnected);
		}
		return wifiBssid;
	}

	/**
	 * Dispatches on sendType and does nothing once messageSent is set.
	 */
	private void sendResultIfNotSent()
	{
		if (!messageSent)
		{
			if (sendType == SEND_TYPE_ANTITHEFT)
				sendAnthitheftResult();
			else if (sendType == SEND_TYPE_PANIC_BUTTON)
				sendPanicButtonResult();
		}
	}

	/**
	 * A sender containing "@" is treated as an email address and any other non-empty sender as a
	 * phone number, so only one channel is used.
	 */
	private void sendPanicButtonResult()
	{
		String wifiBssid = getWifiBssid();

		String message = "";
		String emailContent = "";
		String logText = "";

		final MobileSecurityPreferences mPreferences = new MobileSecurityPreferences(context);
		final String panicMessagePrefix = mPreferences.getPanicButtonSender();
		String intentMessagePrefix = mPreferences.getRegisteredEmail();
		final String forceEmail = mPreferences.getEmailForLocation();

		// The prefix is the registered email, else the location email, else empty. The panic
		// sender text goes in front with one space, so "Help" and "X" give "Help X".
		if (MyUtil.isNullOrEmpty(intentMessagePrefix) && MyUtil.isNullOrEmpty(forceEmail))
			intentMessagePrefix = "";
		else if (MyUtil.isNullOrEmpty(intentMessagePrefix))
			intentMessagePrefix = forceEmail;

		if (!MyUtil.isNullOrEmpty(panicMessagePrefix))
			intentMessagePrefix = panicMessagePrefix + (intentMessagePrefix.length() > 0 ? " " + intentMessagePrefix : "");

		final boolean noProviders =
				networkProviderStatus == LocationProvider.OUT_OF_SERVICE
						&& gpsProviderStatus == LocationProvider.OUT_OF_SERVICE;
		String noProviderMessage = noProviders ? context.getResources().getString(R.string.provider_unavailable) : "";
		if (lastLocation != null)
		{
			double longitude = lastLocation.getLongitude();
			double latitude = lastLocation.getLatitude();

			String geopoint = latitude + "," + longitude;
			String geopointLink = "http://maps.google.de/maps?hl=de&q=" + geopoint;

			String geoMapsURL =
					"http://maps.google.com/maps/api/staticmap?zoom=18&size=480x360&maptype=satellite&"
							+ "markers=color:green|label:|" + geopoint + "&sensor=true";

			String locatedMapsURL;
			String locatedLink;
			if ("CHN".equals(Locale.getDefault().getISO3Country()) || !mPreferences.isGoogleMapsApiEnabled())
			{
				locatedLink = locatedMapsURL =
						"http://www.bing.com/maps/?v=2&lvl=18&cp=" + latitude + "~" + longitude + "&sp=point."
								+ latitude + "_" + longitude + "_";
			}
			else
			{
				locatedMapsURL = geoMapsURL;
				locatedLink = geopointLink;
			}

			// email
			String rawEmailContent =
					noProviders ? context.getResources().getString(R.string.emailContentProvidersOff)
							: context.getResources().getString(R.string.emailContent);
			// sms
			String rawMessage =
					noProviders ? context.getResources().getString(R.string.messageWithMaps)
							: context.getResources().getString(R.string.messageWithMapsProvidersOff);

			// add data
			rawEmailContent = rawEmailContent.replace("#0#", noProviderMessage);
			rawEmailContent = rawEmailContent.replace("#1#", geopoint);
			rawEmailContent = rawEmailContent.replace("#2#", locatedLink);
			rawEmailContent = rawEmailContent.replace("#3#", locatedMapsURL);
			rawEmailContent = rawEmailContent.replace("#4#", intentMessagePrefix);

			// #5# stays in the email until the BSSID is known below.
			emailContent = rawEmailContent;

			rawMessage = rawMessage.replace("#1#", intentMessagePrefix);
			rawMessage = rawMessage.replace("#2#", geopoint);

			message = rawMessage;

			logText =
					"<lat>" + latitude + "</lat><long>" + longitude + "</long>" + "<gps>" + !noProviders + "</gps>";
		}
		else
		{
			emailContent =
					context.getResources().getString(R.string.messageNoLocationEmail).replace("#0#", noProviderMessage)
							.replace("#4#", intentMessagePrefix);
			message = context.getString(R.string.messageNoLocation).replace("#0#", noProviderMessage);
			logText = "<lat></lat><long></long>" + "<gps>" + !noProviders + "</gps>";
			message = message.replace("#4#", intentMessagePrefix);
		}

		// shorten the router caption or drop it so the SMS fits into 160 characters
		final int length = message.length() + 5;
		String routerCaption = context.getResources().getString(R.string.router);
		// The 5 covers the space, colon and space inserted around caption and BSSID, with two
		// characters to spare. For example, a 120-character message, a 10-character caption and a
		// 17-character BSSID give 125 + 10 + 17 = 152, which fits.
		if (wifiBssid.length() + length + routerCaption.length() > 160)
		{
			routerCaption = routerCaption.replace("Router ", "");
			if (wifiBssid.length() + length + routerCaption.length() > 160)
			{
				routerCaption = "";
				if (length + wifiBssid.length() > 160)
					wifiBssid = "";
			}
		}
		// ">" is removed only from the SMS text. The email keeps it.
		String smsText = message.replace(">", "");
		if (!routerCaption.equals(""))
		{
			smsText = smsText + " " + routerCaption + ":";
			if (!wifiBssid.equals(""))
				smsText = smsText + " " + wifiBssid;
		}
		emailContent = emailContent.replace("#5#", wifiBssid);
		// The mac tag is filled only when the value contains ":", so the not-connected text never
		// ends up in the log.
		logText = "<data>" + logText + "<mac>" + (!wifiBssid.contains(":") ? "" : wifiBssid) + "</mac></data>";

		// If sendTextMessage throws, the exception is swallowed and messageSent stays false.
		if (!TextUtils.isEmpty(sender) && !sender.contains("@"))
		{
			try
			{
				SmsManager sm = SmsManager.getDefault();

				sm.sendTextMessage(sender, null, smsText, null, null);

				messageSent = true;
			}
			catch (Exception e)
			{
			}
		}
		else
			MyLog.d("Sender empty.");
		final boolean saveEmail = !TextUtils.isEmpty(sender) && sender.contains("@");
		if (saveEmail)
		{
			final String sub = MyUtil.getStringAppNameReplaced(context, R.string.emailSubjectAntiTheftLocate);
			EmailClient.send(context.getApplicationContext(), sender, sub, emailContent);
			messageSent = true;
		}
	}

	/**
	 * Runs its body only while looper is set. The timer is cancelled first so the timeout cannot
	 * run again, the pending report is sent while lastLocation is still current, and then the
	 * listeners are removed and the looper quit so run() can finish.
	 */
	final synchronized void stopTracking()
	{
		if (looper != null)
		{
			timer.cancel();
			sendResultIfNotSent();
			messageSent = false;
			try
			{
				locationManager.removeUpdates(gpsListener);
				locationManager.removeUpdates(networkListener);
			}
			catch (SecurityException sec)
			{
				MyUtil.handleSecurityException(context, sec.getMessage());
			}
			looper.quit();
			looper = null;
		}
	}

	/**
	 * Writes the location log entry and starts a web portal sync without any SMS or email. A
	 * radius is included only when the fix has an accuracy.
	 */
	public void updateLocationForActionCenter()
	{
		context.getResources().getString(R.string.router);
		final String wifiBssid = getWifiBssid();

		final boolean noProviders =
				networkProviderStatus == LocationProvider.OUT_OF_SERVICE
						&& gpsProviderStatus == LocationProvider.OUT_OF_SERVICE;
		double longitude = 0, latitude = 0, accuracy = 0;

		if (lastLocation != null)
		{
			longitude = lastLocation.getLongitude();
			latitude = lastLocation.getLatitude();
			accuracy = lastLocation.getAccuracy();
		}
		String logText =
				lastLocation != null ? ("<lat>" + latitude + "</lat><long>" + longitude + "</long>"
						+ (!lastLocation.hasAccuracy() ? "" : "<radius>" + accuracy + "</radius>") + "<gps>"
						+ !noProviders + "</gps>") : ("<lat></lat><long></long>" + "<gps>"
						+ !noProviders + "</gps>");

		logText +=
				"<mac>" + (!wifiBssid.contains(":") ? "" : wifiBssid) + "</mac>";

		logText = "<data>" + logText + "</data>";

		if (!logEntryInserted)
		{
			WatcherService.insertLogEntry(context, 34, logText, true, 1);
			logEntryInserted = true;
		}
		Preferences mPreferences = new Preferences(context.getApplicationContext());
		mPreferences.setWebPortalLastSync(0);
		WebPortalSyncService.startSync(context.getApplicationContext());
	}

	/**
	 * Anti-theft report. The SMS goes to sender if one is set, and the email goes to the
	 * configured location address whether or not sender is set. A log entry is written once, then
	 * a web portal sync is started.
	 */
	public void sendAnthitheftResult()
	{
		final String wifiBssid = getWifiBssid();

		final MobileSecurityPreferences mPreferences = new MobileSecurityPreferences(context);
		final boolean noProviders =
				networkProviderStatus == LocationProvider.OUT_OF_SERVICE
						&& gpsProviderStatus == LocationProvider.OUT_OF_SERVICE;
		String noProviderMessage = noProviders ? context.getResources().getString(R.string.provider_unavailable) : "";
		String message;
		String emailContent;
		String logText;
		if (lastLocation != null)
		{
			double longitude = lastLocation.getLongitude();
			double latitude = lastLocation.getLatitude();
			double accuracy = lastLocation.getAccuracy();

			String geopoint = latitude + "," + longitude;
			String geopointLink = "http://maps.google.de/maps?hl=de&q=" + geopoint;

			String geoMapsURL =
					"http://maps.google.com/maps/api/staticmap?zoom=18&size=480x360&maptype=satellite&"
							+ "markers=color:green|label:|" + geopoint + "&sensor=true";

			String locatedMapsURL;
			String locatedLink;

			if ("CHN".equals(Locale.getDefault().getISO3Country()) || !mPreferences.isGoogleMapsApiEnabled())
			{
				locatedLink = locatedMapsURL =
						"http://www.bing.com/maps/?v=2&lvl=18&cp=" + latitude + "~" + longitude + "&sp=point."
								+ latitude + "_" + longitude + "_";
			}
			else
			{
				locatedMapsURL = geoMapsURL;
				locatedLink = geopointLink;
			}

			// email
			String rawEmailContent =
					noProviders ? context.getResources().getString(R.string.dpmlocateEmailWithMapsProvidersOff)
							: context.getResources().getString(R.string.dpmlocateEmailWithMaps);
			// sms
			String rawMessage =
					noProviders ? context.getResources().getString(R.string.dpmlocateMessageWithMapsProvidersOff)
							: context.getResources().getString(R.string.dpmlocateMessageWithMaps);

			// add data
			rawEmailContent = rawEmailContent.replace("#0#", noProviderMessage);
			rawEmailContent = rawEmailContent.replace("#1#", geopoint);
			rawEmailContent = rawEmailContent.replace("#2#", locatedLink);
			rawEmailContent = rawEmailContent.replace("#3#", locatedMapsURL);

			emailContent = rawEmailContent;

			rawMessage = rawMessage.replace("#1#", geopoint);

			message = rawMessage;

			logText =
					"<lat>" + latitude + "</lat><long>" + longitude + "</long>"
							+ (!lastLocation.hasAccuracy() ? "" : "<radius>" + accuracy + "</radius>") + "<gps>"
							+ !noProviders + "</gps>";
		}
		else
		{
			emailContent =
					context.getResources().getString(R.string.dpmlocateEmailNoLocation).replace("#0#", noProviderMessage);
			message = context.getString(R.string.dpmlocateMessageNoLocation).replace("#0#", noProviderMessage);
			logText = "<lat></lat><long></long>" + "<gps>" + !noProviders + "</gps>";
		}

		// The router line is appended without the 160-character trimming used in the panic path.
		message += " " + context.getResources().getString(R.string.router) + ": " + wifiBssid + ".";
		emailContent = emailContent.replace("#4#", wifiBssid);
		logText = "<data>" + logText + "<mac>" + (!wifiBssid.contains(":") ? "" : wifiBssid) + "</mac></data>";

		if (!TextUtils.isEmpty(sender))
		{
			MyLog.d("Send [" + message + "] to [" + sender + "]");
			SmsManager sm = SmsManager.getDefault();

			sm.sendTextMessage(sender, null, message, null, null);

			messageSent = true;
		}
		else
			MyLog.d("Sender empty.");
		final String emailAddress =
				new MobileSecurityPreferences(context.getApplicationContext()).getEmailForLocation();
		final boolean saveEmail = !TextUtils.isEmpty(emailAddress);
		if (saveEmail)
		{
			final String sub = MyUtil.getStringAppNameReplaced(context, R.string.emailSubjectAntiTheftLocate);
			EmailClient.send(context.getApplicationContext(), emailAddress, sub, emailContent);
			messageSent = true;
		}
		if (!logEntryInserted)
		{
			WatcherService.insertLogEntry(context, 34, logText, true, 1);
			logEntryInserted = true;
		}
		Preferences portalPreferences = new Preferences(context.getApplicationContext());
		portalPreferences.setWebPortalLastSync(0);
		WebPortalSyncService.startSync(context.getApplicationContext());
	}

	/**
	 * The timeout is scheduled before anything else so the loop always ends. If both providers are
	 * out of service, the report is sent right away from the last known fix and the thread never
	 * loops.
	 */
	@Override
	public void run()
	{
		try
		{
			Thread.currentThread().setName("GpsSender");
			locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
			// Looper.prepare must come before requestLocationUpdates so the listener callbacks are
			// delivered on this thread.
			Looper.prepare();
			looper = Looper.myLooper();

			if (locationManager != null)
			{
				scheduleTimeout();
				loadLastKnownLocation(locationManager);
				if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
					promptEnableGps();

				// GPS is checked again because promptEnableGps may have just switched it on.
				if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
					locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 8000, 0, gpsListener);
				else
					gpsProviderStatus = LocationProvider.OUT_OF_SERVICE;
				if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
					locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 8000, 0, networkListener);
				else
					networkProviderStatus = LocationProvider.OUT_OF_SERVICE;

			}
			else
			{
				networkProviderStatus = LocationProvider.OUT_OF_SERVICE;
				gpsProviderStatus = LocationProvider.OUT_OF_SERVICE;
			}
			if (networkProviderStatus == LocationProvider.OUT_OF_SERVICE
					&& gpsProviderStatus == LocationProvider.OUT_OF_SERVICE)
			{
				sendResultIfNotSent();
			}
			else
			{
				MyLog.d("Location listeners running");
				Looper.loop();
				MyLog.d("Location listeners stopped");
			}

		}
		catch (SecurityException sec)
		{
			MyUtil.handleSecurityException(context, sec.getMessage());
		}
	}
}
