package de.melteza.mobilesecurity.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.SMSReceiver;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * onHandleIntent is empty. The work happens in onStartCommand, which attaches a service-state
 * listener.
 */
public class SimChangeService extends IntentService
{
	public static final String	mServiceName		= "SimChangeService";
	public static final int		SIM_CHANGE_DETECTED	= 518774;

	/**
	 * Static, so every start of the service shares one listener instance, created on first use.
	 */
	private static ContactClickListener phoneStateListener = null;

	public SimChangeService()
	{
		super(mServiceName);
	}

	/**
	 * Fires once per arming. notifyOnSimChange is cleared first, and nothing happens while
	 * waitForReboot is set. The two IMSI arguments are not read.
	 */
	public static void triggerSimChangeAction(final Context ctx, String storedImsi, String currentImsi)
	{
		MobileSecurityPreferences mPreferences = new MobileSecurityPreferences(ctx);
		if (mPreferences.notifyOnSimChange() && !mPreferences.getWaitForReboot())
		{
			// show notification in status bar and in log
			mPreferences.setNotifyOnSimChange(false);
			addSimChangedNotification(ctx);
			addSimChangedLogEntry(ctx);

			final String messageSender = mPreferences.getRemotePasswordResetSender();
			final String emailAddress = mPreferences.getEmailForLocation();

			// The device number is appended only when it is known, so the SMS may carry just the
			// template.
			if (messageSender.length() > 0)
			{
				SmsManager smsManager = SmsManager.getDefault();
				StringBuilder smsBody = new StringBuilder();
				smsBody.append(ctx.getString(R.string.sim_change_message_template));

				final String deviceNumber = MyUtil.getNormalizedPhoneNumber(ctx);
				if (deviceNumber.length() > 0)
					smsBody.append(ctx.getString(R.string.sim_change_message_template_optional)).append(deviceNumber);

				MyLog.d("send sms to " + messageSender + " with message " + smsBody.toString());
				smsManager.sendTextMessage(messageSender, null, smsBody.toString(), null, null);
			}

			// Locating needs at least one destination, an SMS sender or a location email, because
			// GpsSender emails the location address even when the sender is empty.
			if ((messageSender.length() > 0 || !TextUtils.isEmpty(emailAddress)) && mPreferences.locateOnSimChange())
			{
				final Intent intent = new Intent(ctx, RemoteCommandService.class);
				intent.putExtra("command", "locate");
				intent.putExtra("sender", messageSender);

				ctx.startService(intent);
			}

			if (mPreferences.lockOnSimChange())
				SMSReceiver.lockPhone(ctx, messageSender);
		}
	}

	/**
	 * An empty stored IMSI is treated as equal to the current one. Equal IMSIs clear the store and
	 * set waitForReboot, while a different IMSI is stored as the new value.
	 */
	public static void triggerSimUpdateAction(final Context ctx)
	{
		MobileSecurityPreferences mPreferences = new MobileSecurityPreferences(ctx);
		String lastIMSI = mPreferences.getStoredIMSI();
		String currentIMSI = MyUtil.getNormalizedIMSI(ctx);

		if ("".equals(lastIMSI))
		{
			MyLog.d("update: stored imsi empty, current imsi:" + currentIMSI);
			mPreferences.storeIMSI(currentIMSI);
			lastIMSI = currentIMSI;
		}
		if (!lastIMSI.equals(currentIMSI))
		{
			MyLog.d("post: stored imsi != current imsi: " + lastIMSI + " " + currentIMSI);
			mPreferences.storeIMSI(currentIMSI);
			MyLog.d("updated imsi stored imsi: " + currentIMSI);
		}
		else
		{
			MyLog.d("pre: stored imsi == current imsi: " + lastIMSI + " " + currentIMSI);
			mPreferences.storeIMSI("");
			mPreferences.setWaitForReboot(true);
			MyLog.d("deleted imsi stored imsi: " + mPreferences.getStoredIMSI());
		}
		// remove status bar Icon and show Toast
		TaskIcon taskIcon = new TaskIcon(ctx);
		taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIM_CHANGED);
		taskIcon.show("");
		Toast.makeText(ctx, R.string.password_reset_by_simchange, Toast.LENGTH_SHORT).show();
	}

	public static void addSimChangedNotification(final Context ctx)
	{
		TaskIcon mTaskIcon = new TaskIcon(ctx);
		int text = R.string.lockscreen_simchanged;
		final boolean added =
				mTaskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIM_CHANGED, text, R.drawable.ic_statusbar_notification, R.drawable.ic_statusbar_notification, text);
		if (added)
			mTaskIcon.show(ctx.getString(text));
	}

	/**
	 * waitForReboot acts as the once-only flag for this entry, and it is checked and set together.
	 */
	public static void addSimChangedLogEntry(final Context ctx)
	{
		MobileSecurityPreferences mPreferences = new MobileSecurityPreferences(ctx);
		synchronized (mPreferences)
		{
			boolean log = !mPreferences.getWaitForReboot();
			if (log)
			{
				mPreferences.setWaitForReboot(true);
				WatcherService.insertLogEntry(ctx, 21, ctx.getString(R.string.lockscreen_simchanged), true, 0);
			}
		}
	}

	final boolean isAirplaneModeOn()
	{
		// A missing setting defaults to 0, which counts as off.
		return Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		final MobileSecurityPreferences mPreferences = new MobileSecurityPreferences(this);
		// No listener is attached before the EULA has been accepted.
		if (! mPreferences.isEulaAccepted()) return super.onStartCommand(intent, flags, startId);
		
		synchronized (this)
		{
			if (phoneStateListener == null)
				phoneStateListener = new ContactClickListener(this,mPreferences,this);
		}

		try
		{

			TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);

			// report a missing SIM right away
			int simState = tm.getSimState();
			if (simState == TelephonyManager.SIM_STATE_ABSENT)
			{
				// A synthetic out-of-service state makes the listener treat an absent SIM like a
				// loss of service.
				ServiceState s = new ServiceState();
				s.setState(ServiceState.STATE_OUT_OF_SERVICE);
				phoneStateListener.onServiceStateChanged(s);
			}
		}
		catch (Exception ex)
		{
			// Failures are only logged, and the service still returns normally.
			MyLog.d("Attaching phone state listener failed: " + ex);
		}
		return super.onStartCommand(intent, flags, startId);
	}
}
