/*
 * Shows the scan settings screen and enables each entry from bits of the stored scan permission
 * mask, then disables the timed-scan entries again for the SAP OEM build. While the fragment is
 * resumed it listens to the shared preferences and, on any change, calls enable on a new
 * ScanAlarmReceiver, so the alarm setup follows the edited settings. Registering in onResume and
 * unregistering in onPause pair up, so the listener is attached only while the screen is in front.
 */
package de.melteza.mobilesecurity.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.ScanAlarmReceiver;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

@SuppressLint("NewApi")
public class ScanPreferencesFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.scan_prefs);
		// enable the preferences according to the scan permissions and the sap version
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());
		int scanPermissions = prefs.getScanPermissions();
		
		// Bit 1 gates the three periodic entries, bit 2 the scan-on-install entry and bit 4 the
		// power-related entries; for a mask of 5, the periodic and power entries are enabled and
		// SCAN_ON_INSTALL is disabled.
		boolean periodicScan = ((scanPermissions & 1) != 0);
		boolean scanOnInstall = ((scanPermissions & 2) != 0);
		boolean powerConnected = ((scanPermissions & 4) != 0);
		
		// Each lookup is null-checked because findPreference returns null when the key is not in
		// scan_prefs, and that entry is then left alone.
		Preference scanOnInstallPref = findPreference("SCAN_ON_INSTALL");
		if (scanOnInstallPref != null)
			scanOnInstallPref.setEnabled(scanOnInstall);
		
		Preference enableTimedScanPref = findPreference("ENABLE_TIMED_SCAN");
		if (enableTimedScanPref != null)
			enableTimedScanPref.setEnabled(periodicScan);
		
		Preference periodicScanFreqPref = findPreference("PERIODIC_SCAN_FREQ");
		if (periodicScanFreqPref != null)
			periodicScanFreqPref.setEnabled(periodicScan);
		
		Preference periodicScanTypePref = findPreference("PERIODIC_SCAN_TYPE");
		if (periodicScanTypePref != null)
			periodicScanTypePref.setEnabled(periodicScan);
		
		Preference batterySkipPref = findPreference("BATTERY_SKIP");
		if (batterySkipPref != null)
			batterySkipPref.setEnabled(powerConnected);
		
		Preference scanPowerConnectedPref = findPreference("SCAN_POWER_CONNECTED");
		if (scanPowerConnectedPref != null)
			scanPowerConnectedPref.setEnabled(powerConnected);
		// This block must run after the bit-based setup because it overrides it: for the SAP OEM
		// build, ENABLE_TIMED_SCAN and PERIODIC_SCAN_FREQ end up disabled even with bit 1 set,
		// while PERIODIC_SCAN_TYPE keeps its bit-based state.
		if(prefs.isSapOemVersion())
		{
				Preference enableTimedScanbutSap = findPreference("ENABLE_TIMED_SCAN");
				if (enableTimedScanbutSap != null)
					enableTimedScanbutSap.setEnabled(false);

				Preference periodicScanFreqPrefButSap = findPreference("PERIODIC_SCAN_FREQ");
				if (periodicScanFreqPrefButSap != null)
					periodicScanFreqPrefButSap.setEnabled(false);
	
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		if (getPreferenceManager() != null)
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	
	/**
	 * The key is ignored, so a change to any value in these shared preferences, not only the scan
	 * keys, triggers enable.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// update alarms
		ScanAlarmReceiver scanAlarm = new ScanAlarmReceiver(getActivity());
		scanAlarm.enable();
	}
	
	@Override
	public void onPause()
	{
		// Unregistering before super.onPause mirrors onResume, so no change callback reaches the
		// fragment while it is paused.
		if (getPreferenceManager() != null)
			getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		
		super.onPause();
	}
	
}
