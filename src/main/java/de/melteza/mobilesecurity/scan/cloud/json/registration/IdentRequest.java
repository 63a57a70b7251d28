/*
 * Builds the identification message that answers a ChallengeResponse. The server's CERT map lists,
 * as its values, the names of fields the client must send. The constructor walks those names and
 * fills the outgoing CERT map with the matching device or registration data, logging any name it
 * does not recognize. The GUID used for both the envelope and the CERT entries comes from the
 * challenge response.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import android.content.Context;
import android.telephony.TelephonyManager;

import de.melteza.mobilesecurity.scan.cloud.json.CloudRequest;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;

import java.util.Date;
import java.util.Map;

public class IdentRequest extends CloudRequest<IdentRequest, IdentRequest$Request> {

    /**
     * Put an item in the 'cert' JSON field of the request.
     */
    private void putCert(String key, Object o) {
        ((IdentRequest$Request) getRequest()).getCert().put(key, o);
    }

    /**
     * Fill a request from the ChallengeResponse we received
     * and the android device we're running on.
     */
    public IdentRequest(ChallengeResponse chResp, Context ctx) {
        super(chResp.getEpInfo().getGuid());
        // Must run before the loop, because putCert writes into this request object's map.
        setRequest(new IdentRequest$Request());

        String guid = chResp.getEpInfo().getGuid();
        Map<String, String> cert = chResp.getCert();

        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Only the map values are read and the keys are ignored. A repeated name overwrites the
        // same CERT entry, and an empty map produces an empty CERT.
        for (String f : cert.values()) {
            // IMEI and IMSI are matched case-sensitively; the other names ignore case.
            if ("IMEI".equals(f)) {
                //TelephonyManager returns the IMEI as a string
                String imei = tm.getDeviceId();
                // A missing identifier is sent as the number 0, the same value used below when
                // parsing fails.
                if (imei == null) {
                    putCert("IMEI", 0);
                } else {
                    long imeiL = 0; //We default to zero when not able to parse
                    try {
                        // A value such as "123456789012345" fits in a long and becomes a JSON
                        // number. Text with non-digits, or a value beyond Long.MAX_VALUE, throws
                        // and leaves 0.
                        imeiL = Long.parseLong(imei);
                    } catch (NumberFormatException e) {
                    }
                    putCert("IMEI", imeiL);
                }
            } else if ("IMSI".equals(f)) {
                //TelephonyManager returns the IMSI as a string
                String imsi = tm.getSubscriberId();
                // Follows the same rules as IMEI: null or an unparsable value is sent as 0.
                if (imsi == null) {
                    putCert("IMSI", 0);
                } else {
                    long imsiL = 0; //We default to zero when not able to parse
                    try {
                        imsiL = Long.parseLong(imsi);
                    } catch (NumberFormatException e) {
                    }
                    putCert("IMSI", imsiL);
                }
            } else if ("GUID".equalsIgnoreCase(f)) {
                // This is the same GUID passed to the super constructor, taken from the challenge
                // response's EPINFO.
                putCert("GUID", guid);
            } else if ("APPVERSION".equalsIgnoreCase(f)) {
                // Sends the installed app's version name as text.
                String version = MyPackageManagerUtil.getI(ctx).getVersionName();
                putCert("APPVERSION", version);
            } else if ("CERTPW".equalsIgnoreCase(f)) {
                // CERTPW receives the same GUID string as the GUID entry.
                putCert("CERTPW", guid);
            } else {
                // Unknown names are skipped after logging, so the request is still built without
                // them.
                MyLog.e("Unknown field in ChallengeResponse:\n" + f);
            }
        }
    }

    @Override
    protected CloudRequest setDefaults() {
        // Applies the same protocol name, request type and timestamp stamping as the other
        // registration requests, on every toJson call.
        return withProto("GDMC-REG").withReqType(1).withTimeStamp(new Date());
    }
}
