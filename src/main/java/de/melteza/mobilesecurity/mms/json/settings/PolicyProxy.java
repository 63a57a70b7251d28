/*
 * Persists one server-supplied device policy and its profile into three local records: a
 * DevicePolicy carrying the profile name and ETag, a DevicePolicyItems holding the allow flags,
 * and a DevicePolicyReactionItem holding the reaction settings. write saves them in that order,
 * and each record is saved on its own. Conditions and reactions are optional in the policy. When
 * either is absent, its record is still saved with only the policy id set by this code. The
 * reaction phone type is also copied into the app preferences.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;

import de.melteza.mobilesecurity.mdm.DevicePolicy;
import de.melteza.mobilesecurity.mdm.DevicePolicyItems;
import de.melteza.mobilesecurity.mdm.DevicePolicyReactionItem;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Policy;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class PolicyProxy {
    Policy policy;
    Profile profile;
    Context context;

    public PolicyProxy(Context context, Policy policy, Profile profile) {
        this.policy = policy;
        this.profile = profile;
        this.context = context;
    }

    /**
     * Any stored row for this policy id is loaded before the id, profile name and etag are set, so
     * savePolicy starts from whatever loadPolicyFromDB put into the object.
     */
    public void write(String etag) {
        DevicePolicy devicePolicy = new DevicePolicy(context);
        devicePolicy.loadPolicyFromDB(policy.getId());
        devicePolicy.setPolicyID(policy.getId());
        devicePolicy.setProfileName(profile.getName());
        devicePolicy.setETag(etag);
        devicePolicy.savePolicy();
        DevicePolicyItems devicePolicyItems = new DevicePolicyItems(context);
        devicePolicyItems.setPolicyID(policy.getId());

        // Without conditions, savePolicyItems below still runs, with only the policy id set by
        // this method.
        if (policy.getConditions()!=null){
            devicePolicyItems.setCameraAllowed(policy.getConditions().getAllowCamera());
            devicePolicyItems.setClipboardAllowed(policy.getConditions().getAllowClipboard());
            devicePolicyItems.setFactoryResetAllowed(policy.getConditions().getAllowFactoryReset());
            devicePolicyItems.setMicrophoneAllowed(policy.getConditions().getAllowMicrophone());
            devicePolicyItems.setMockLocationsAllowed(policy.getConditions().getAllowMockLocations());
            devicePolicyItems.setRootAllowed(policy.getConditions().getAllowRootedDevice());
            devicePolicyItems.setUsbMediaPlayerAllowed(policy.getConditions().getAllowUsbMediaPlayer());
        }

        devicePolicyItems.savePolicyItems();

        DevicePolicyReactionItem reactionItem = new DevicePolicyReactionItem(context);
        reactionItem.setPolicyId(policy.getId());
        // The profile id is set only inside this branch, so a policy without reactions saves a
        // reaction item whose only field set here is the policy id.
        if (policy.getReactions()!= null){
            reactionItem.setPhoneType(policy.getReactions().getPhoneType());
            reactionItem.setProfileId(profile.getId());
            reactionItem.setRequireEncryption(policy.getReactions().getRequireEncryption());
            // Each WLAN value is passed on only when non-null; a missing one leaves its setter
            // uncalled instead of passing null.
            if (policy.getReactions().getWlanEncryption()!=null) {
                reactionItem.setWlanEncryption(policy.getReactions().getWlanEncryption());
            }
            if (policy.getReactions().getWlanPassword()!=null) {
                reactionItem.setWlanPassword(policy.getReactions().getWlanPassword());
            }
            if (policy.getReactions().getWlanSsid()!=null) {
                reactionItem.setWlanSsid(policy.getReactions().getWlanSsid());
            }

            // The phone type goes both into the reaction item and into the preferences, and the
            // preferences get it only when reactions exist.
            MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
            msp.setPhoneType(policy.getReactions().getPhoneType());
        }

        reactionItem.saveDevicePolicyReactionItem();

    }
}
