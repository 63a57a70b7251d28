/*
 * Settings activity that, when headers are not in use or the platform is older than API 11, builds
 * one flat preference screen from XML and then hides, disables or wires preferences according to
 * build-flavour flags and permissions. In multi-pane mode it instead lists headers whose fragments
 * are limited by isValidFragment. Static helpers build the license, trusted-Wi-Fi and advanced-ARP
 * dialogs for the click listeners. While resumed it listens for any shared-preference change and
 * re-enables the update alarm, and onActivityResult reacts to returns from other screens.
 */
package de.melteza.mobilesecurity.intents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.text.Html;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.applock.EnforceAccessibilityService;
import de.melteza.mobilesecurity.fragments.PreferencesFragment;
import de.melteza.mobilesecurity.fragments.ScanPreferencesFragment;
import de.melteza.mobilesecurity.fragments.UpdatePreferencesFragment;
import de.melteza.mobilesecurity.fragments.WebPreferencesFragment;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy.Reactions$PhoneTypes;
import de.melteza.mobilesecurity.receiver.UpdateAlarmReceiver;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Preferences extends GdPreferenceActivity implements
SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * These keys must match those in the preference XML; findPreference returns null for an
	 * unknown key.
	 */
	public static final String PREF_ROOT_KEY = "ConfigKey";
	public static final String PREF_SCAN_PREFS_KEY = "ScanPrefsKey";
	public static final String PREF_SCAN_ACCOUNT_KEY = "ScanAccountKey";
	public static final String PREF_VERSION = "Version";
	public static final String PREF_CANCEL = "Cancel";
	public static final String PREF_LICENSE = "License";
	
	static long lastScanTime = 0;
	static int scanRetryCount = 0;

	/**
	 * Set by onBuildHeaders when headers are hidden or single-pane; onCreate reads it to decide
	 * whether to build the flat screen.
	 */
	private boolean showLegacyPrefs = false;
	/**
	 * Kept so the shared-preference listener can build the alarm receiver with this activity as
	 * context.
	 */
	Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;

		// Below API 11 there are no headers, so the flat screen is always built; otherwise
		// showLegacyPrefs can only be true here if onBuildHeaders ran inside super.onCreate.
		if(showLegacyPrefs || Build.VERSION.SDK_INT < 11) {
			initPreferences();
		}
	}

	@Override
	protected boolean isValidFragment(String fragmentName) {
		// Only these four fragment classes may be shown by the header screen; any other name
		// returns false and is refused.
		return fragmentName.equals(PreferencesFragment.class.getName())
			|| fragmentName.equals(ScanPreferencesFragment.class.getName())
			|| fragmentName.equals(UpdatePreferencesFragment.class.getName())
			|| fragmentName.equals(WebPreferencesFragment.class.getName());
	}

	/**
	 * All XML is added first so every later findPreference can see keys from the extra files; each
	 * block then looks up one key and, if present, adjusts its summary, enabled state or listener,
	 * or removes it.
	 */
	private void initPreferences() {
		addPreferencesFromResource(R.xml.preferences);

		final MobileSecurityPreferences msPrefs = new MobileSecurityPreferences(this);

		final BasePreferences basePrefs = new BasePreferences(this);

		// Extra XML is appended to the same hierarchy, so keys from demo_banner and demo_sap
		// become findable further down.
		if (msPrefs.isCompassOemVersion())
			addPreferencesFromResource(R.xml.demo_banner);
		if (basePrefs.getUiOptionBus())
			addPreferencesFromResource(R.xml.demo_sap);

		Preference versionPref = findPreference(PREF_VERSION);
		if (versionPref != null) {
			String summary = getString(R.string.intent_version_name)
					+ " 25.10.11.2.9f018934ms2UpdateFromMS1";
			// Debug builds append the package version in parentheses, e.g. a version of 42 adds "
			// (42)" to the summary.
			if (MyUtil.isDebugMode(this))
				summary += " "
						+ "("
						+ Integer.valueOf(
								MyPackageManagerUtil.getI(this).getVersion())
								.toString() + ")";
			versionPref.setSummary(summary);

			// The version entry reacts to clicks only when the web server is enabled.
			if (MyUtil.isWebServerEnabled(this)) {
				versionPref
						.setOnPreferenceClickListener(new VersionClickListener(
								this));
			}
			// The Chrome hint is only shown when Chrome is installed and active on Android 6+
			if (!MyUtil.isAppInstalled(this, "com.android.chrome") ||
					!MyUtil.isAppActivated(this, "com.android.chrome") ||
					Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

				// Requires the 'webshield' group and its Chrome-info checkbox to exist in the
				// loaded XML; removing the checkbox hides the hint.
				PreferenceGroup pCat = (PreferenceGroup) findPreference("webshield");

				CheckBoxPreference cBP = (CheckBoxPreference) pCat.findPreference("WEBSHIELD_SHOW_CHROME_INFO");
				pCat.removePreference(cBP);
			}
		}

		Preference scanAccountPref = findPreference(PREF_SCAN_ACCOUNT_KEY);
		// Market installs, SAP builds and the bus UI option grey out account scanning; otherwise
		// clicks go to ScanAccountClickListener.
		if (basePrefs.isInstalledFromMarket() || msPrefs.isSapOemVersion()
				|| basePrefs.getUiOptionBus()) {
			if (scanAccountPref != null) {
				scanAccountPref.setEnabled(false);
			}
		} else {
			if (scanAccountPref != null) {
				scanAccountPref
						.setOnPreferenceClickListener(new ScanAccountClickListener(
								this));
			}
		}
		Preference scanPref = findPreference(PREF_SCAN_PREFS_KEY);
		if (scanPref != null) {
			scanPref.setOnPreferenceClickListener(new ScanPrefsClickListener(
					this));
		}
		Preference trayPref = findPreference("TRAY_ICON_TYPE");
		if (trayPref != null){
			// Above API 17 the tray icon choice is removed from the 'default' group; its summary
			// is still rewritten on the detached preference.
			if (Build.VERSION.SDK_INT > 17) {
				PreferenceGroup pCat = (PreferenceGroup) findPreference("default");
				pCat.removePreference(trayPref);
			}
			// Needs a summary defined in the XML, since toString is called on it; the text passes
			// through MyUtil.getStringAppNameReplaced before being set back.
			String summary = trayPref.getSummary().toString();
			summary = MyUtil.getStringAppNameReplaced(this, summary);
			trayPref.setSummary(summary);

		}
		Preference periodicUpdatesPref = findPreference("ENABLE_PERIODIC_UPDATE");
		if (periodicUpdatesPref != null) {
			String summary = periodicUpdatesPref.getSummary().toString();
			summary = MyUtil.getStringAppNameReplaced(this, summary);
			periodicUpdatesPref.setSummary(summary);
		}
		Preference periodicUpdatesFreqPref = findPreference("PERIODIC_UPDATE_FREQ");
		if (periodicUpdatesFreqPref != null) {
			String summary = periodicUpdatesFreqPref.getSummary().toString();
			summary = MyUtil.getStringAppNameReplaced(this, summary);
			periodicUpdatesFreqPref.setSummary(summary);
		}
		Preference browserProtectionPref = findPreference("BROWSER_ENABLED");
		if (browserProtectionPref != null) {
			// Compass OEM builds drop the browser entry and then the whole 'default' category from
			// the root screen; otherwise the checkbox mirrors msPrefs.isBrowserEnabled rather than
			// its own stored value.
			if (msPrefs.isCompassOemVersion()) {
				PreferenceGroup pCat = (PreferenceGroup) findPreference("default");
				if (pCat != null) {
					pCat.removePreference(browserProtectionPref);
					PreferenceScreen ps = (PreferenceScreen) findPreference(PREF_ROOT_KEY);
					ps.removePreference(pCat);
				}

			} else {
				((CheckBoxPreference) browserProtectionPref)
						.setChecked(msPrefs.isBrowserEnabled());
				browserProtectionPref
						.setOnPreferenceClickListener(
								new BrowserEnabledClickListener(this, msPrefs));

			}

		}
		// bit 8 of the scan permissions allows web updates
		boolean webUpdates = (msPrefs.getScanPermissions() & 8) != 0;
		// All three update settings follow the same permission test, e.g. permissions 12 (8+4)
		// enable them and 4 disables them.
		periodicUpdatesPref = findPreference("ENABLE_PERIODIC_UPDATE");
		if (periodicUpdatesPref != null) {
			periodicUpdatesPref.setEnabled(webUpdates);
		}
		periodicUpdatesFreqPref = findPreference("PERIODIC_UPDATE_FREQ");
		if (periodicUpdatesFreqPref != null) {
			periodicUpdatesFreqPref.setEnabled(webUpdates);
		}
		Preference updateWifiPref = findPreference("PERIODIC_UPDATE_WIFI_ONLY");
		if (updateWifiPref != null) {
			updateWifiPref.setEnabled(webUpdates);
		}
		// No null check here, so the License key must exist in preferences.xml.
		Preference licensePref = (Preference) findPreference(PREF_LICENSE);
		licensePref
				.setOnPreferenceClickListener(new LicenseClickListener(this));
		// The cancel entry gets a listener only on Compass OEM builds, told whether this is a test
		// build.
		if (msPrefs.isCompassOemVersion()) {
			findPreference(PREF_CANCEL).setOnPreferenceClickListener(
					new CancelClickListener(this, msPrefs.isCompassOemTest()));
		}
		// Runs after the permission block, so on SAP builds both update settings stay disabled
		// whatever the scan permissions say.
		if (msPrefs.isSapOemVersion()) {
			periodicUpdatesPref = findPreference("ENABLE_PERIODIC_UPDATE");
			if (periodicUpdatesPref != null) {
				periodicUpdatesPref.setEnabled(false);
			}
			periodicUpdatesFreqPref = findPreference("PERIODIC_UPDATE_FREQ");
			if (periodicUpdatesFreqPref != null) {
				periodicUpdatesFreqPref.setEnabled(false);
			}
		}
		Preference mmsPref = findPreference("MMS_ENABLED");
		if (mmsPref != null) {
			// Corporate phone types cannot toggle MMS; the click listener is attached in both
			// cases.
			if (msPrefs.getPhoneType() == Reactions$PhoneTypes.CORPORATE.intValue()) {
				mmsPref.setEnabled(false);
			}
			else {
				mmsPref.setEnabled(true);				
			}
			mmsPref.setOnPreferenceClickListener(new MmsEnabledClickListener2(this, msPrefs));
		}
		Preference mmsServerPref = findPreference("MMS_SERVER");
		if (mmsServerPref != null) {
			// Server, password and name edits each go to their own change listener sharing
			// msPrefs; such a listener can reject a new value by returning false.
			mmsServerPref.setOnPreferenceChangeListener(new MmsServerChangeListener2(this, msPrefs));
		}
		Preference mmsPassPref = findPreference("MMS_PASSWORD");
		if (mmsPassPref != null) {
			mmsPassPref.setOnPreferenceChangeListener(new MmsPasswordChangeListener2(this, msPrefs));
		}
		Preference mmsNamePref = findPreference("MMS_NAME");
		if (mmsNamePref != null) {
			mmsNamePref.setOnPreferenceChangeListener(new MmsNameChangeListener2(this, msPrefs));
		}

		// Math.random() is never negative, so the second test is always true and only the Compass
		// OEM flag picks the branch.
		if (!msPrefs.isCompassOemVersion()
				&& !(Math.random() < -1)) {

			Preference spoofDetectionPref = findPreference("SPOOF_DETECTION_ACTIVATED");

			spoofDetectionPref.setOnPreferenceClickListener(new de.melteza.mobilesecurity.intents.SpoofDetectionClickListener(this, spoofDetectionPref));

			findPreference("SPOOF_SEND_REPORT")
			.setOnPreferenceClickListener(new de.melteza.mobilesecurity.intents.SpoofSendReportClickListener(this));
			findPreference("DIALOG_TRUSTED_NETWORKS")
			.setOnPreferenceClickListener(
					new de.melteza.mobilesecurity.intents.TrustedNetworksClickListener(this));

			findPreference("DIALOG_ADVANCED_OPTIONS")
			.setOnPreferenceClickListener(
					new de.melteza.mobilesecurity.intents.AdvancedDialogClickListener(this));
			findPreference("CLEAR_ARP_EXCEPTION")
			.setOnPreferenceClickListener(
					new de.melteza.mobilesecurity.intents.ClearArpExceptionClickListener(this));
			// The report-sender and send-report entries are removed from 'webshield' in both
			// branches.
			Preference spoofReportSendPref = findPreference("SPOOF_REPORT_SENDER");
			PreferenceGroup pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(spoofReportSendPref);

			Preference spoofSendReportPref = findPreference("SPOOF_SEND_REPORT");
			pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(spoofSendReportPref);

		} else {
			// Compass OEM builds lose every spoof-detection, trusted-network, advanced-option and
			// ARP entry from 'webshield'.
			Preference spoofDetectionPref = findPreference("SPOOF_DETECTION_ACTIVATED");
			PreferenceGroup pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(spoofDetectionPref);

			Preference trustedNetworkPref = findPreference("DIALOG_TRUSTED_NETWORKS");
			pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(trustedNetworkPref);

			Preference advancedOptionsPref = findPreference("DIALOG_ADVANCED_OPTIONS");
			pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(advancedOptionsPref);

			Preference clearArpPref = findPreference("CLEAR_ARP_EXCEPTION");
			pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(clearArpPref);

			Preference spoofReportSendPref = findPreference("SPOOF_REPORT_SENDER");
			pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(spoofReportSendPref);

			Preference spoofSendReportPref = findPreference("SPOOF_SEND_REPORT");
			pCat = (PreferenceGroup) findPreference("webshield");
			pCat.removePreference(spoofSendReportPref);

		}

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean back = false;
		// The action bar's home button closes the screen and consumes the event; other items go to
		// the parent class.
		if (android.R.id.home == item.getItemId()) {
			finish();
			back = true;
		}
		else {
			back = super.onOptionsItemSelected(item);
		}
		
		return back;
	}

	@SuppressLint("NewApi")
	@Override
	public void onBuildHeaders(List<Header> target) {
		// Headers from settings_headers are loaded only in multi-pane mode with headers shown, and
		// each header without an icon gets the launcher icon; otherwise no headers are added and
		// showLegacyPrefs is flagged for onCreate.
		if (!onIsHidingHeaders() && onIsMultiPane()) {
			loadHeadersFromResource(R.xml.settings_headers, target);
			
			for(Header h : target) {
				if(h.iconRes == 0) {
					h.iconRes = R.drawable.mobilesecurity_launcher;
				}
			}
		}
		else {
			showLegacyPrefs = true;
		}
	}

	/**
	 * Shows the raw license resource, parsed as HTML, in a scrollable cancelable dialog; OK
	 * cancels it and the cancel listener does nothing, so closing has no side effect.
	 */
	public static void showLicenseDialog(Activity current) {
		AlertDialog.Builder builder = new AlertDialog.Builder(current);
		builder.setTitle(current.getString(R.string.pref_license_title));
		builder.setIcon(0);
		builder.setCancelable(true);
		builder.setPositiveButton(current.getString(R.string.wizard_ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {

			}
		});

		// The raw stream is read into a string by MyUtil.convertStreamToSB before Html.fromHtml
		// turns it into styled text.
		InputStream instream = current.getResources().openRawResource(
				R.raw.license);
		Spanned text = Html.fromHtml(MyUtil.convertStreamToSB(instream)
				.toString());
		TextView tv = new TextView(new ContextThemeWrapper(current,
				R.style.ThemeDialogHolo));
		tv.setText(text);

		ScrollView scrollView = new ScrollView(current);
		scrollView.setPadding(8, 8, 8, 8);
		scrollView.addView(tv);
		builder.setView(scrollView);

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Builds the trusted-network picker from three sources in order: stored trusted pairs (type
	 * 0), current scan results (type 1) and configured networks not yet listed by SSID (type 2).
	 * networkNames holds the keys used to drop duplicates, and its size decides between a list and
	 * a plain message. The item-click, OK and key listeners receive the same trustedNetworks list
	 * object, and a SecurityException from the Wi-Fi calls goes to MyUtil.handleSecurityException.
	 */
	public static void showWifiDialog(Activity current, final Preference pref) {
		try {
			AlertDialog.Builder mDialog = new AlertDialog.Builder(current);

			final MobileSecurityPreferences prefs = new MobileSecurityPreferences(
					current);
			mDialog.setTitle(R.string.wifi_dialog_title);

			final WifiManager mWifiManager = (WifiManager) current
					.getSystemService(Context.WIFI_SERVICE);

			final ArrayList<WifiNetworkEntry> myList = new ArrayList<WifiNetworkEntry>();
			ArrayList<WifiNetworkEntry> trustedNetworks = new ArrayList<WifiNetworkEntry>();
			ArrayList<String> networkNames = new ArrayList<String>();
			// Stored format: entries separated by a backslash, each SSID$BSSID; e.g.
			// Home$aa\Work$bb yields two trusted entries, and an entry without a $ is skipped.
			String[] trusted = prefs.getTrustedNetworks().split("\\\\");
			for (String entry : trusted) {
				String[] temp = entry.split("\\$");
				if (temp.length > 1) {
					String tmpName = temp[0] + "$" + temp[1];
					networkNames.add(tmpName);

					// type 0: trusted network
					WifiNetworkEntry wne = new WifiNetworkEntry(temp[0],
							temp[1], 0);
					trustedNetworks.add(wne);
					myList.add(wne);

					String tmpQueriedNetworks = prefs.getQueriedNetworks();

					// The leading backslash makes contains match whole entries only: with queried
					// Home$aa\ the search for \Home$aa\ in \Home$aa\ succeeds, so nothing is
					// appended and no duplicate is stored.
					if (!("\\" + tmpQueriedNetworks).contains("\\"
							+ tmpName + "\\")) {
						tmpQueriedNetworks += tmpName + "\\";
						prefs.setQueriedNetworks(tmpQueriedNetworks);
					}
				}
			}
			if (mWifiManager.isWifiEnabled()) {
				List<ScanResult> mScanResults = MyUtil
						.getEmptyIfNull(mWifiManager.getScanResults());
				for (ScanResult result : mScanResults) {
					if (!"00:00:00:00:00:00".equalsIgnoreCase(result.BSSID)
							&& !"FF:FF:FF:FF:FF:FF"
									.equalsIgnoreCase(result.BSSID)) {
						// The key uses the unquoted SSID so a scanned network equal to a trusted
						// pair is not listed twice; the entry keeps the raw SSID, which the
						// adapter unquotes for display.
						String tempName = result.SSID
								.replaceAll("^\"(.*)\"$", "$1")
								+ "$" + result.BSSID;
						if (!networkNames.contains(tempName)) {
							networkNames.add(tempName);
							// type 1: network found in the current scan
							WifiNetworkEntry n = new WifiNetworkEntry(
									result.SSID, result.BSSID,
									1);
							myList.add(n);
						}
					}
				}
			}
			List<WifiConfiguration> configList = MyUtil
					.getEmptyIfNull(mWifiManager
							.getConfiguredNetworks());
			for (WifiConfiguration current2 : configList) {
				if (!"00:00:00:00:00:00".equalsIgnoreCase(current2.BSSID)
						&& !"FF:FF:FF:FF:FF:FF"
								.equalsIgnoreCase(current2.BSSID)) {
					String ssid = "";
					if (current2 != null) {
						ssid = current2.SSID.replaceAll("^\"(.*)\"$", "$1");
					}
					// found stays true only when no existing key starts with this SSID plus $, so
					// a configured network already trusted or in range is not repeated; its key is
					// stored as the bare SSID.
					boolean found = true;
					for (String tmp : networkNames) {
						if (tmp.startsWith(ssid + "$")) {
							found = false;
						}
					}
					if (found) {
						networkNames.add(ssid);
						// type 2: configured network that is not in range
						WifiNetworkEntry n2 = new WifiNetworkEntry(ssid,
								current2.BSSID, 2);
						myList.add(n2);
					}

				}
			}
			// With at least one network the dialog shows the adapter-backed list, otherwise only
			// an explanatory message.
			if (networkNames.size() > 0) {

				ListView lv = new ListView(current);
				lv.setCacheColorHint(current.getResources().getColor(
						android.R.color.transparent));
				lv.setBackgroundColor(current.getResources().getColor(
						android.R.color.background_light));
				lv.setAdapter(new Preferences$WifiListAdapter(current,
						android.R.layout.simple_list_item_2, myList));

				// Receives both lists, the same objects held by the adapter and the OK and key
				// listeners.
				lv.setOnItemClickListener(new WifiItemClickListener(
						trustedNetworks, myList));

				mDialog.setView(lv);

			} else {
				mDialog.setMessage(current.getString(R.string.dialog_wifi_body));
			}
			mDialog.setPositiveButton(R.string.wizard_ok,
					new WifiOkListener(prefs, trustedNetworks, current));

			// Cancel is offered only when a list is shown; WifiCancelListener gets the preference
			// that opened the dialog and prefs.
			if (networkNames.size() > 0) {
				mDialog.setNegativeButton(R.string.dialog_cancel_button,
						new WifiCancelListener(pref, prefs));
			}
			// Gets the same arguments as WifiOkListener.
			mDialog.setOnKeyListener(new WifiKeyListener(prefs,
					trustedNetworks, current));

			AlertDialog dialog = mDialog.create();
			dialog.show();
		} catch(SecurityException e) {
			MyUtil.handleSecurityException(current, e.getMessage());
		}
	}

	/**
	 * Shows three multi-choice rows whose checks are loaded from prefs: index 0 BSSID analysis, 1
	 * continuous mode, 2 auto disconnect. Item taps go to AdvancedOptionsItemClickListener and OK
	 * to AdvancedOptionsOkListener, both sharing this prefs instance.
	 */
	public static void showAdvancedOptions(final Activity current) {
		AlertDialog.Builder diaBuilder = new AlertDialog.Builder(current);
		diaBuilder.setTitle(current.getString(R.string.arp_options_title));
		final MobileSecurityPreferences prefs = new MobileSecurityPreferences(
				current);
		final List<String> mTestArray = Arrays.asList(new String[] {
				current.getString(R.string.bssid_analysis_title),
				current.getString(R.string.continuous_mode_title),
				current.getString(R.string.auto_disconnect_title) });
		ListView lv = new ListView(current);
		lv.setCacheColorHint(current.getResources().getColor(
				android.R.color.transparent));
		lv.setBackgroundColor(current.getResources().getColor(
				android.R.color.background_light));

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(current,
				R.layout.preference_multiselect, android.R.id.text1, mTestArray);

		lv.setOnItemClickListener(new AdvancedOptionsItemClickListener(prefs));

		lv.setAdapter(adapter);
		// Choice mode must be set before setItemChecked, since with no choice mode the list does
		// not record checks.
		lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		lv.setItemChecked(0, prefs.isBssidAnalysis());
		lv.setItemChecked(1, prefs.isContinuousMode());
		lv.setItemChecked(2, prefs.doAutoDisconnect());
		diaBuilder.setView(lv);
		diaBuilder.setPositiveButton(current.getString(R.string.wizard_ok),
				new AdvancedOptionsOkListener(current, prefs));
		AlertDialog dialog = diaBuilder.create();
		dialog.show();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 with result 0 (RESULT_CANCELED) unticks the MMS checkbox.
		if (requestCode == 0 && resultCode == 0) {
			Preference mmsPref = findPreference("MMS_ENABLED");
			if (mmsPref != null) {
				((CheckBoxPreference) mmsPref).setChecked(false);
			}
		} else {
			// Any other result, above API 19, checks the accessibility service: if it is off,
			// active app protection is switched off and marked as waiting, and
			// EnforceAccessibilityService is started with _ID 1.
			if(Build.VERSION.SDK_INT > 19) {
				if(!GdAccessibilityService.isEnabled(getApplicationContext())) {
					MobileSecurityPreferences prefs = new MobileSecurityPreferences(this);
					if(prefs.isAppProtectionActivated()){
						prefs.setAppProtectionActivated(false);
						prefs.setWaitForAccessibilityService(true);
					}
					Intent intent = new Intent();
					intent.setClass(this, EnforceAccessibilityService.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("_ID", 1);
					this.startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause keeps the listener active only while the
		// screen is in the foreground.
		if ( getPreferenceManager() != null ) {
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Any changed key, not just update settings, re-enables the update alarm through a new
		// UpdateAlarmReceiver.
		UpdateAlarmReceiver alarmReceiver = new UpdateAlarmReceiver(activity);
		alarmReceiver.enable();
	}

	@Override
	public void onPause() {
		if ( getPreferenceManager() != null ) {
			getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		}
		super.onPause();
	}

}
