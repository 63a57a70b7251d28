/*
 * Shows a full-screen numeric keypad lock screen and lets other code release the lock through
 * static state. onCreate builds the keypad and wires each button to a listener that receives this
 * activity. initAll then puts this instance, a fresh preferences object and the label views into
 * static fields, which setTexts, setLabels and unlockThePhone read later. An intent carrying
 * INITIALIZE instead closes the screen, opens Main and disables this component. While resumed, a
 * transparent strip is attached at the top of the screen, and the class name is registered with
 * GdAccessibilityService until onPause.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardHome;
import de.melteza.mobilesecurity.activities.kidsguard.NumpadHelper;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class GDataLockscreenActivity extends FragmentActivity {
	public static final String	INITIALIZE	= "INITIALIZE";

	static MobileSecurityPreferences	preferences			= null;
	/**
	 * Points at the lock screen that last ran initAll; setTexts and unlockThePhone act on it only
	 * when it is non-null.
	 */
	static GDataLockscreenActivity		instance			= null;
	private static TextView				lockInfoView		= null;
	private static TextView				lockNameView		= null;
	private static TextView				lockAddressView		= null;
	private static TextView				lockTimeView		= null;
	/**
	 * Joins title, address and time in the persisted lock string and splits them back in setTexts;
	 * e.g. "School#splitter##splitter#08:00" splits into three parts, with an empty address in the
	 * middle.
	 */
	private static String				lockStringSplitter	= "#splitter#";
	static boolean						lockRestartPending	= false;	// ist ein Neustart vorhanden?
	public static int					itemToOpenInMenu	= 13;		// index des menupunktes, der den start beim öffnen der app bekommt
	// Kindersicherung
	// Variables used to control the Keypad Behaviour
	public static boolean				showDots			= true;

	private View.OnClickListener		deleteClickListener;
	TextView							passwordView;
	TextView							dotsView;
	private ImageView					iconView;
	TextView							forgotPasswordLink;
	private Button						keypadButton1;
	private Button						keypadButton2;
	private Button						keypadButton3;
	private Button						keypadButton4;
	private Button						keypadButton5;
	private Button						keypadButton6;
	private Button						keypadButton7;
	private Button						keypadButton8;
	private Button						keypadButton9;
	private Button						keypadButton0;
	private Button						backspaceButton;
	private Button						okButton;
	String								enteredPassword		= "";		// a variable which saves the entered password

	private String						pendingText			= "";
	/**
	 * Only the value 1 makes appendDigit echo an asterisk into passwordView instead of the digit;
	 * it starts at 0.
	 */
	private int							maskMode			= 0;
	private int							dotCount			= 0;

	/*******************************/
	/** onCreate **/
	/*******************************/

	@Override
	@SuppressLint("NewApi")
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView or Android throws; with
		// FLAG_FULLSCREEN the lock layout covers the screen with no title or status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.locked_screen_layout);

		KidsGuardHome.killActivity(null);

		// A launch with INITIALIZE is a hand-off, not a lock: it brings Main forward with
		// itemToOpenInMenu as selectItem and disables this component with DONT_KILL_APP, so the
		// process keeps running. The setup below still runs because finish() only schedules the
		// close.
		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(INITIALIZE)) {
			// Seite wird das erste mal geöffnet -> Kindersicherung soll beim öffnen geöffnet werden
			lockRestartPending = false;
			finish();
			// Main aufrufen, setMenupoint wird hier übergeben
			Intent PasswordIntent = new Intent(this, Main.class);
			PasswordIntent.putExtra("selectItem", itemToOpenInMenu);
			PasswordIntent.setAction("android.intent.action.MAIN");
			// REORDER_TO_FRONT brings an existing Main instance forward instead of stacking a new
			// one.
			PasswordIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			PasswordIntent.addCategory("android.intent.category.LAUNCHER");
			startActivity(PasswordIntent);
			// Jetzt wird diese Seite deaktiviert, das Hauptmenü soll bei öffnen der app wieder angezeigt werden
			getPackageManager().setComponentEnabledSetting(new ComponentName(getApplicationContext(), GDataLockscreenActivity.class),
					android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, android.content.pm.PackageManager.DONT_KILL_APP);
		}

		// The OK listener gets the same password text view that is looked up again below as
		// passwordView.
		TextView deleteButton = (TextView) findViewById(R.id.passwordView);
		deleteClickListener = new ConnectClickListener(this, deleteButton);

		iconView = (ImageView) findViewById(R.id.topIconView1);
		forgotPasswordLink = (TextView) findViewById(R.id.forgotPasswordLabel);
		forgotPasswordLink.setOnClickListener(new NotConnectedDismissListener(this));
		passwordView = (TextView) findViewById(R.id.passwordView);
		dotsView = (TextView) findViewById(R.id.dotsView);
		enteredPassword = "";
		passwordView.setText("");
		dotsView.setText(" ");

		keypadButton1 = (Button) findViewById(R.id.keypadButton1);
		keypadButton2 = (Button) findViewById(R.id.keypadButton2);
		keypadButton3 = (Button) findViewById(R.id.keypadButton3);
		keypadButton4 = (Button) findViewById(R.id.keypadButton4);
		keypadButton5 = (Button) findViewById(R.id.keypadButton5);
		keypadButton6 = (Button) findViewById(R.id.keypadButton6);
		keypadButton7 = (Button) findViewById(R.id.keypadButton7);
		keypadButton8 = (Button) findViewById(R.id.keypadButton8);
		keypadButton9 = (Button) findViewById(R.id.keypadButton9);
		keypadButton0 = (Button) findViewById(R.id.keypadButton0);

		backspaceButton = (Button) findViewById(R.id.keypadButtonSpace);

		okButton = (Button) findViewById(R.id.keypadButtonOk);
		// empty textfield when ok is clicked
		okButton.setOnClickListener(deleteClickListener);

		// keypadButtonSpace
		// click = remove one char
		// long click = remove everything
		backspaceButton.setOnClickListener(new FaqClickListener2(this));
		backspaceButton.setOnLongClickListener(new TermsClickListener2(this));
		// when a number is clicked - this number will be appended in method append digit
		keypadButton1.setOnClickListener(new LostDataClickListener(this));
		keypadButton2.setOnClickListener(new ContinueClickListener(this));
		keypadButton3.setOnClickListener(new Keypad3ClickListener(this));
		keypadButton4.setOnClickListener(new Keypad4ClickListener(this));
		keypadButton5.setOnClickListener(new Keypad5ClickListener(this));
		keypadButton6.setOnClickListener(new ForgotDataClickListener(this));
		keypadButton7.setOnClickListener(new RegisterClickListener(this));
		keypadButton8.setOnClickListener(new CredentialsEditorActionListener(this));
		keypadButton9.setOnClickListener(new ConfirmClickListener(this));
		keypadButton0.setOnClickListener(new ContactClickListener(this));

		// initAll must run before addNotificationBarOverlay, which reads the static preferences
		// that initAll creates; on a first launch they would still be null. setTexts also does
		// nothing until initAll has found the label views.
		initAll();
		setTexts();

		addNotificationBarOverlay();

	}

	/**
	 * Attaches the shared view from KidsGuardHome.getNoNotBarView as a strip across the top of the
	 * screen, only with overlay permission and outside toddler mode.
	 */
	@SuppressLint("NewApi")
	private void addNotificationBarOverlay() {
		if (MyUtil.canDrawOverlays(getApplicationContext()) && !preferences.isKidsguardToddlerActive()) {
			WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
			// API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases
			// use TYPE_SYSTEM_ERROR.
			localLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
					: WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
			localLayoutParams.gravity = Gravity.TOP;
			localLayoutParams.flags = // this is to enable the notification to receive touch events
			WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
					WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
					// Draws over status bar
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

			localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

			// Height in pixels follows the font-scaled density: at scaledDensity 3.0 the strip is
			// 150 px tall.
			localLayoutParams.height = (int) (50 * getResources().getDisplayMetrics().scaledDensity);

			localLayoutParams.format = PixelFormat.TRANSPARENT;

			// onCreate and onResume both call this method, and WindowManager throws when a view
			// that already has a parent is added again, so the parent check keeps the view from
			// being added twice.
			if (KidsGuardHome.getNoNotBarView(this).getParent() == null) {

				wm.addView(KidsGuardHome.getNoNotBarView(this), localLayoutParams);
			}

		}

	}

	/**
	 * Holt die Frage aus der Preferences
	 * 
	 * @return String Frage des Nutzers
	 */
	private String getParentsQuestion() {
		// Starts from the custom question and swaps in an entry of R.array.questions when the
		// stored choice is "1" to "4"; e.g. choice "3" yields index 2. Any other value, null
		// included, keeps the custom text.
		String retVal = preferences.getParentsAppProtectionCustomQuestion();
		if ("1".equals(preferences.getParentsAppProtectionQuestion())) {
			retVal = getResources().getStringArray(R.array.questions)[0];
		} else if ("2".equals(preferences.getParentsAppProtectionQuestion())) {
			retVal = getResources().getStringArray(R.array.questions)[1];
		} else if ("3".equals(preferences.getParentsAppProtectionQuestion())) {
			retVal = getResources().getStringArray(R.array.questions)[2];
		} else if ("4".equals(preferences.getParentsAppProtectionQuestion())) {
			retVal = getResources().getStringArray(R.array.questions)[3];
		}

		return retVal;
	}

	/**
	 * Softwarekeyboard einblenden
	 */

	final void showSoftKeyboard() {

		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's visibility, so calling this while the keyboard is
		// shown hides it.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Zeigt einen Dialog auf dem die Sicherheitsfrage angezeigt wird
	 */
	final void showQuestionDialog() {

		// Inflated without a parent because the dialog fragment hosts the view; only its question
		// label is filled here.
		final View dialogViewLayout = LayoutInflater.from(this).inflate(R.layout.fragment_question_layout, null);

		TextView questionTextView = (TextView) dialogViewLayout.findViewById(R.id.question_label);

		questionTextView.setText(getParentsQuestion());

		// Built on the static instance, which is this activity once initAll has run.
		GDDialogFragment dialog = GDDialogFragment.newInstance(instance);
		dialog.setTitle(getString(R.string.forgot_password));
		dialog.setView(dialogViewLayout);

		dialog.setPositiveButton(getString(R.string.ok), new SupportClickListener(this, dialogViewLayout));
		dialog.setNegativeButton(getString(R.string.abort), new TermsClickListener(this));

		dialog.show(getSupportFragmentManager(), "QUESTION_DIALOG");
	}

	final void showPasswordDialog() {

		final GDDialogFragment dialog = GDDialogFragment.newInstance(instance, getString(R.string.password_question), getString(R.string.send_sms_question),
				getString(R.string.yes), getString(R.string.abort), new PrivacyClickListener(this), new SendActivationSmsTask(this));
		dialog.show(getSupportFragmentManager(), "PASSWORD_DIALOG");
	}

	/**
	 * Rebuilds dotsView from passwordView's current text on every call, so it stays in step after
	 * characters are added or removed. With showDots on, a 4-character entry gives "****".
	 */
	public void setDots() {

		dotsView.setText("");
		if (showDots) {

			for (int x = 0; x < passwordView.getText().length(); x++) {

				// add a new dot
				dotsView.setText(dotsView.getText() + "*");
				// remove spaces in dotsView
				dotsView.setText(dotsView.getText().toString().trim());

			}
		}

		else {
			dotsView.setText("" + passwordView.getText());

		}

		dotsView.invalidate();

	}

	/**
	 * Unlocks the phone: finishes the lockscreen, resets the locked location state and, if the toddler mode is active, starts the Kids Guard Home
	 * activity again. Afterwards this activity is disabled.
	 * 
	 * @param context
	 *        context used for the toasts, the package manager and starting activities
	 * @param silent
	 *        if true, no toast is shown and the unlocked location is not remembered
	 */
	public static void unlockThePhone(Context context, boolean silent) {
		// Location bookkeeping runs only while a lock screen instance exists. With no current
		// locked location and no stored one (-1), only the changed flag is cleared. Otherwise the
		// id comes from WatcherService first and falls back to the stored id; locations are then
		// marked changed and both sources are cleared.
		if (instance != null) {
			if (WatcherService.currentLockedLocation == null && preferences.getLastLockedLC() == -1) {
				preferences.setLockedLocationsChanged(false);

			} else {

				Long currentLocationID = null;
				if (WatcherService.currentLockedLocation != null) {
					currentLocationID = Long.valueOf(WatcherService.currentLockedLocation.getId());
				} else {
					currentLocationID = preferences.getLastLockedLC();
				}
				preferences.setLockedLocationsChanged(true);
				if (!silent) {
					// Stored as text, e.g. location 7 is saved as "7"; silent unlocks skip this
					// and the toast.
					preferences.setLastUnlockedLC("" + currentLocationID);

					if (!preferences.isKidsguardToddlerActive()) {
						Toast.makeText(context, context.getString(R.string.lockscreen_unlocked), Toast.LENGTH_SHORT).show();
					} else {

						Toast.makeText(context, context.getString(R.string.lockscreen_unlocked), Toast.LENGTH_SHORT).show();
					}
				}
				WatcherService.currentLockedLocation = null;
				preferences.setLastLockedLC(-1);
			}
			instance.finish();
		}

		// Checked only after the instance block, because preferences stay null until some lock
		// screen has run initAll in this process.
		if (preferences == null) {
			return;
		}
		if (preferences.isPhoneLocked()) {
			preferences.setPhoneLocked(false);
			// An empty lock string splits into one part, so the next setTexts without a current
			// location leaves the labels blank.
			preferences.saveLockString("");
			if (preferences.isKidsguardToddlerActive()) {
				context.getPackageManager().setComponentEnabledSetting(new ComponentName(context.getApplicationContext(), KidsGuardHome.class),
						android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, android.content.pm.PackageManager.DONT_KILL_APP);

				boolean started = false;
				// Retries every 100 ms until startActivity returns without throwing. The
				// accessibility service is paused around each attempt, and the pause is cancelled
				// only after a successful start. An interrupt during the wait does not stop the
				// loop.
				while (!started) {
					try {
						GdAccessibilityService.pause();
						Intent intent = new Intent();
						intent.setClass(context, KidsGuardHome.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.getApplicationContext().startActivity(intent);
						started = true;
						GdAccessibilityService.cancelPause();
					} catch (Exception e) {
						// Retry with a short sleep
						try {
							Thread.sleep(100);
						} catch (InterruptedException e1) {
						}
					}
				}
			}
			// Disabled whether or not toddler mode is active, so the lock screen component stays
			// off until it is enabled again elsewhere.
			context.getPackageManager().setComponentEnabledSetting(new ComponentName(context.getApplicationContext(), GDataLockscreenActivity.class),
					android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, android.content.pm.PackageManager.DONT_KILL_APP);
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {

		return false; // key events are not consumed here
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {

		return false; // key events are not consumed here
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume reloads preferences and labels and re-adds the overlay that onPause removes;
		// pushActivity here and popActivity in onPause stay paired.
		setTexts();
		initAll();
		addNotificationBarOverlay();
		GdAccessibilityService.pushActivity(getClass().getName());
	}

	@Override
	protected void onPause() {
		super.onPause();
		removeNotificationBarOverlay();
		GdAccessibilityService.popActivity(getClass().getName());
	}

	/**
	 * enteredPassword holds the real digits, while passwordView shows either the digit or an
	 * asterisk. E.g. typing 1 then 2 with maskMode 0 gives "12" in both, and dotsView "**" when
	 * showDots is on.
	 */
	void appendDigit(final String digit) {
		NumpadHelper.vibrate(passwordView);

		enteredPassword = enteredPassword + digit;

		if (maskMode == 1) {
			passwordView.setText(passwordView.getText() + "*");
		} else {
			passwordView.setText(passwordView.getText() + digit);
		}
		setDots();
	}

	public static void setTexts() {
		// Fills the labels from the location WatcherService currently holds as locked or, when
		// there is none, from the lock string saved by the last setLabels; nothing happens until
		// initAll has found lockInfoView.
		String title = "";
		String address = "";
		String time = "";

		if (lockInfoView != null) {
			if (WatcherService.currentLockedLocation != null && instance != null) {
				title = WatcherService.currentLockedLocation.getName();
				address = "";
				// The template's #from# and #till# are replaced by HH:mm values such as "08:00"
				// and "12:30".
				time = instance
						.getString(R.string.time_restriction_timeframe)
						.replace("#from#", WatcherService.currentLockedLocation.getStringStartTime())
						.replace("#till#", WatcherService.currentLockedLocation.getStringEndTime());

				// The address line is built only when a location bean exists for the entry's
				// location id.
				if (WatcherService.currentLockedLocation.getmLocation(instance) != null) {
					address = instance
							.getString(R.string.appeared_geofile_text)
							.replace("#adress#", WatcherService.currentLockedLocation.getmLocation(instance).getmAddress())
							.replace("#range#", "" + WatcherService.currentLockedLocation.getmLocation(instance).getmRadius())
							.replace("#kilometer#", instance.getString(R.string.km));
				}

			} else {
				if (lockNameView != null) {
					// Prefixing "" turns a null lock string into "null", which splits into one
					// part; only three or more parts fill the labels, otherwise they stay empty.
					String[] strArray = ("" + preferences.getLockString()).split(lockStringSplitter);
					if (strArray.length > 2) {
						title = strArray[0];
						address = strArray[1];
						time = strArray[2];
					}
				}
			}
			setLabels(title, address, time);
		}

	}

	/**
	 * Expects initAll to have set the static views and preferences. The joined string, e.g.
	 * "School#splitter##splitter#08:00" for an empty address, is what setTexts restores when no
	 * location is current.
	 */
	public static void setLabels(String title, String address, String time) {
		lockNameView.setText(title);
		lockAddressView.setText(address);
		lockTimeView.setText(time);
		preferences.saveLockString(title + lockStringSplitter + address + lockStringSplitter + time);

	}

	public void initAll() {
		// Binds the shared static state to this activity. Because both onCreate and onResume call
		// it, the lock screen created or resumed most recently owns the views and instance.
		preferences = new MobileSecurityPreferences(this);
		instance = this;
		lockInfoView = (TextView) findViewById(R.id.locationLabel);

		lockNameView = (TextView) findViewById(R.id.lockscreenName);

		lockAddressView = (TextView) findViewById(R.id.lockscreenAdresse);

		lockTimeView = (TextView) findViewById(R.id.lockscreenTime);

	}

	@Override
	protected void onDestroy() {

		// The parent check in removeNotificationBarOverlay means only a view that is still
		// attached gets removed here.
		removeNotificationBarOverlay();
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	private void removeNotificationBarOverlay() {
		// Uses the same permission and toddler-mode test as addNotificationBarOverlay, so only
		// what that method could have added is removed.
		if (MyUtil.canDrawOverlays(getApplicationContext()) && !preferences.isKidsguardToddlerActive()) {
			if (KidsGuardHome.getNoNotBarView(this) != null) {
				WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
				if (KidsGuardHome.getNoNotBarView(this).getParent() != null) {

					wm.removeView(KidsGuardHome.getNoNotBarView(this));

					KidsGuardHome.disableNotBarView = null;

				}
			}
		}
	}

}
