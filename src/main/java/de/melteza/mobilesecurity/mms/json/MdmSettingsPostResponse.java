/*
 * Applies a downloaded MDM settings response on the device. persist writes each section (profile,
 * anti-theft, call filter, apps, contact and policy) through its proxy class and stores that
 * section's eTag, looked up from the string given to setETag. It then picks the profile to apply
 * and runs a device policy check. setETag must be called before persist, because findETag splits
 * that string and would fail on null.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mdm.DevicePolicy;
import de.melteza.mobilesecurity.mms.ProfileSelector;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.AntiTheft;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.App;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.CallFilter;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.PostRequest;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.PostResponse;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy.Reactions$PhoneTypes;
import de.melteza.mobilesecurity.mms.json.settings.AntiTheftProxy;
import de.melteza.mobilesecurity.mms.json.settings.AppProxy;
import de.melteza.mobilesecurity.mms.json.settings.CallFilterProxy;
import de.melteza.mobilesecurity.mms.json.settings.ContactProxy;
import de.melteza.mobilesecurity.mms.json.settings.PolicyProxy;
import de.melteza.mobilesecurity.mms.json.settings.ProfileProxy;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class MdmSettingsPostResponse extends PostResponse {
	/**
	 * Holds comma-separated "type=value" pairs that findETag searches.
	 */
	String eTag;

	@Override public void persist(Context c) {
		MobileSecurityPreferences mmsp = new MobileSecurityPreferences(c);
		if (mmsp.getMMSLogDetails()) {
			// The logged text ends in "true" when the call filter is absent, and in "false" when
			// it is present.
			WatcherService.insertLogEntry(c, 41, "MMS persist() has been called but callfilter is: " + (getCallFilter() == null), true, 0);
		}

		Profile activeProfile = null; // not necessarily the same as mmsp.getProfile() because profile may be set to disabled

		if (getProfile() != null) {
			new ProfileProxy(c, getProfile()).write(); mmsp.setProfileETag(findETag(PostRequest.Types.PROFILE));
		}

		// A null list becomes empty, so the anti-theft eTag is still stored when no entries
		// arrive; the apps below work the same way.
		for (AntiTheft at : MyUtil.getEmptyIfNull(getAntiTheft())) {
			new AntiTheftProxy(c, at).write();
		} mmsp.setAntitheftETag(findETag(PostRequest.Types.ANTI_THEFT));

		// Unlike anti-theft and apps, the call-filter eTag is stored only when a call-filter list
		// is present.
		if (getCallFilter() != null) {
			for (CallFilter cf : getCallFilter()) {
				new CallFilterProxy(c, cf).write();
			} mmsp.setCallfilterETag(findETag(PostRequest.Types.CALL_FILTER));
		}

		for (App app : MyUtil.getEmptyIfNull(getApp())) {
			new AppProxy(c, app).write();
		} mmsp.setApplockETag(findETag(PostRequest.Types.APP));

		new ContactProxy(c, getContact()).write();
		mmsp.setPrivacyETag(findETag(PostRequest.Types.CONTACT));

		// the policy is written together with the first enabled profile
		if (getPolicy() != null && getProfile() != null) {
			// Picks the first profile whose getEnabled is true. If none is enabled, activeProfile
			// stays null and PolicyProxy receives null.
			for (Profile profile : MyUtil.getEmptyIfNull(getProfile())) {
				if (profile.getEnabled()) {
					activeProfile = profile;
					break;
				}
			}
			new PolicyProxy(c, getPolicy(), activeProfile).write(findETag(PostRequest.Types.POLICY));

		}

		MobileSecurityPreferences prefs = new MobileSecurityPreferences(c);
		String oldProfile = prefs.getProfile();

		// On a corporate phone, the active profile is applied by its id as a string and uninstall
		// protection is turned on. If no profile is enabled, nothing changes. On other phones, an
		// old profile outside Private, Toddler and Teenager is applied again.
		if(prefs.getPhoneType() == Reactions$PhoneTypes.CORPORATE.intValue()) {
			// corporate phones switch to the enabled profile from the server
			if(activeProfile != null) {
				new ProfileSelector(c).apply(activeProfile.getId()+"");
				// enable uninstallProtection for corporate phones
				mmsp.setUninstallProtectionEnabled(true);
				}
		} else if (!oldProfile.equals("Private")
				&& !oldProfile.equals("Toddler")
				&& !oldProfile.equals("Teenager")) {
			/* re-apply last account selection */
			ProfileSelector profileSelector = new ProfileSelector(c);
			profileSelector.apply(oldProfile);
		}

		DevicePolicy devPol = new DevicePolicy(c);

		// The three named profiles are checked with mode 4. Other profiles load the server policy
		// by id and check with mode 2, but only when a policy was received.
		if (oldProfile.equals("Private")
				|| oldProfile.equals("Toddler")
				|| oldProfile.equals("Teenager")) {
			devPol.checkPolicy(4);
		} else {
			/* load policy from policyID */
			if(getPolicy() != null) {
				devPol.loadPolicyFromDB(getPolicy().getId());
				devPol.checkPolicy(2);
			}
		}

	}

	public void setETag(String eTag) {
		this.eTag = eTag;
	}

	// Format: 0=5,1=6,2=7
	private String findETag(int profileNr) {
		// Returns the text after "=" for the pair whose key equals profileNr. With "0=5,1=6,2=7"
		// and profileNr 1, the result is "6". Pairs without "=" are skipped, and no match gives an
		// empty string.
		String[] eTagPairs = eTag.split(",");
		for (String pair : eTagPairs) {
			int el = pair.indexOf("=");
			if (el != -1) {
				if (el < pair.length() && String.valueOf(profileNr).equals(pair.substring(0, el))) {
					return pair.substring(el+1);
				}
			}
		}

		return "";
	}

}
