/*
 * Full-screen lock screen that keeps the display on, plays a bundled video and records the lock's
 * location name and end time from its starting intent. Home key events stop at dispatchKeyEvent.
 * Every other key goes through super to onKeyDown, which opens the warning dialog. Any pause calls
 * lockPhone, which enables GDataLockscreenActivity, disables KidsGuardHome, starts the lock screen
 * and finishes the current activity.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardHome;
import de.melteza.mobilesecurity.intents.GdActionBarActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class LockingDeviceActivity extends GdActionBarActivity {
	public static final String CONTEXT_DEVICE_POLICY_SERVICE = "device_policy";

	VideoView videoView;
	private MobileSecurityPreferences preferences;
	/**
	 * These are static so the warning dialog can read them without a reference, and they keep
	 * their last values until another intent carries the extra.
	 */
	static String lockedLocationName;
	static String lockedLocationTill;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// keep the screen on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.locked_device_layout);

		preferences = new MobileSecurityPreferences(this);

		Uri video = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.videoplayback);
		videoView = (VideoView) findViewById(R.id.videoView1);
		videoView.setVideoURI(video);
		videoView.start();

		// Only the name extra is checked; the till value is read alongside it and is null if that
		// extra is absent.
		if (getIntent().hasExtra("lockedLocationName")) {
			lockedLocationName = getIntent().getExtras().getString("lockedLocationName");
			lockedLocationTill = getIntent().getExtras().getString("lockedLocationTill");
		}

		videoView.setOnCompletionListener(new CompletionListener(this));
	}

	// swallow the home key; all other keys go through to onKeyDown
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = true;
		switch (event.getKeyCode()) {
		// Because home never reaches super.dispatchKeyEvent, onKeyDown is not called for it and no
		// warning dialog appears.
		case KeyEvent.KEYCODE_HOME:
			result = false;
			// override home button
			if (event.isCanceled()) {
				result = false;
			}
			break;
		default:
			result = super.dispatchKeyEvent(event);
			break;
		}

		return result;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A new dialog is created and shown for every key-down that reaches here, including
		// auto-repeats, each under an empty tag.
		LockingDeviceActivity$WarningDialog warningDialog = new LockingDeviceActivity$WarningDialog(this);
		warningDialog.show(getSupportFragmentManager(), "");
		return false;
	}

    @Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Any pause, for example another app coming to the front, immediately hands over to the
		// lock screen activity.
		lockPhone(this);
	}

	public static void lockPhone(FragmentActivity activity) {
		// These are the standard PackageManager values: 1 is COMPONENT_ENABLED_STATE_ENABLED, 2
		// (next line) is COMPONENT_ENABLED_STATE_DISABLED, and the last argument 1 is
		// DONT_KILL_APP.
		activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity.getApplicationContext(), GDataLockscreenActivity.class), 1, 1);
		activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity.getApplicationContext(), KidsGuardHome.class), 2, 1);

		Intent i = new Intent();
		i.setClass(activity.getApplicationContext(), GDataLockscreenActivity.class);
		activity.startActivity(i);
		// Finishing after startActivity removes the calling activity, so it does not remain in the
		// back stack behind the lock screen.
		activity.finish();
	}
}
