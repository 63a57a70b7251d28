package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The kids' home screen of the toddler mode (enabled as the home activity while the mode is on).
 * Others close it through killActivity, and the lock screens borrow its view that covers the
 * status bar (getNoNotBarView).
 */
public class KidsGuardHome extends Activity {

	/** The view laid over the status bar so it can't be pulled down; null until first asked for. */
	public static CustomViewGroup disableNotBarView;

	private static KidsGuardHome instance;

	public static CustomViewGroup getNoNotBarView(Context context) {
		if (disableNotBarView == null) {
			disableNotBarView = new CustomViewGroup(context.getApplicationContext());
		}
		return disableNotBarView;
	}

	/**
	 * Finishes the running home screen, if there is one, then runs the callback (null for none).
	 */
	public static void killActivity(Runnable callback) {
		KidsGuardHome running = instance;
		if (running != null) {
			running.finish();
		}
		if (callback != null) {
			callback.run();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
