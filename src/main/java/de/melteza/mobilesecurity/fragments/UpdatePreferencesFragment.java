/*
 * Builds the update settings screen. It wires the scan account entry to a click handler or
 * disables it, depending on install source and build flags, and passes two summaries through
 * MyUtil.getStringAppNameReplaced. It then enables the periodic update entries from bit 8 of the
 * scan permission mask. The SAP OEM check runs last, so it overrides that bit-based state.
 */
package de.melteza.mobilesecurity.fragments;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class UpdatePreferencesFragment extends PreferenceFragment
{
	/**
	 * Key of the scan account entry in update_prefs; it is public so other code can refer to the
	 * same preference.
	 */
	public final static String PREF_SCAN_ACCOUNT_KEY = "ScanAccountKey";
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupPreferences();
	}
	
	private void setupPreferences()
	{
		
		addPreferencesFromResource(R.xml.update_prefs);
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());
		
		// the scan account preference is only usable outside market, sap and bus versions
		BasePreferences basePrefs = new BasePreferences(getActivity());
		Preference aPref = findPreference(PREF_SCAN_ACCOUNT_KEY);
		
		// The click listener is attached only when the app was not installed from the market, is
		// not the SAP OEM build and has the bus UI option off; failing any one of these leaves the
		// entry shown but disabled.
		if (!basePrefs
				.isInstalledFromMarket() && !prefs.isSapOemVersion() && !basePrefs.getUiOptionBus())
		{
			if (aPref != null)
				aPref.setOnPreferenceClickListener(new ScanAccountClickListener(this));
		}
		else
		{
			if (aPref != null)
				aPref.setEnabled(false);
		}
		
		// The summary text from the XML is passed through getStringAppNameReplaced and written
		// back; the same is done for both periodic update entries.
		Preference m_aPref = findPreference("ENABLE_PERIODIC_UPDATE");
		if (m_aPref != null)
			m_aPref.setSummary(MyUtil.getStringAppNameReplaced(getActivity(),
					m_aPref.getSummary().toString()));
		
		m_aPref = findPreference("PERIODIC_UPDATE_FREQ");
		if (m_aPref != null)
			m_aPref.setSummary(MyUtil.getStringAppNameReplaced(getActivity(),
					m_aPref.getSummary().toString()));
		
		int scanPermissions = prefs.getScanPermissions();
		// Bit 8 gates all three periodic update entries; a mask of 9 enables them, and a mask of 7
		// disables them.
		boolean periodicUpdate = ((scanPermissions & 8) != 0);
		
		aPref = findPreference("ENABLE_PERIODIC_UPDATE");
		if (aPref != null)
			aPref.setEnabled(periodicUpdate);
		
		aPref = findPreference("PERIODIC_UPDATE_FREQ");
		if (aPref != null)
			aPref.setEnabled(periodicUpdate);
		
		aPref = findPreference("PERIODIC_UPDATE_WIFI_ONLY");
		if (aPref != null)
			aPref.setEnabled(periodicUpdate);

                // Overrides the bit-based state for the SAP OEM build: ENABLE_PERIODIC_UPDATE and
                // PERIODIC_UPDATE_FREQ are disabled, while PERIODIC_UPDATE_WIFI_ONLY keeps what
                // bit 8 gave it.
                if(prefs.isSapOemVersion())
                {
                        Preference m_aPrefSap = findPreference("ENABLE_PERIODIC_UPDATE");
                        if (m_aPrefSap != null)
                                m_aPrefSap.setEnabled(false);
                        
                        m_aPrefSap = findPreference("PERIODIC_UPDATE_FREQ");
                        if (m_aPrefSap != null)
                                m_aPrefSap.setEnabled(false);
                        
                }

	}
}
