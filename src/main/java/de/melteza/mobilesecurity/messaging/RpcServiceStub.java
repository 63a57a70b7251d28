package de.melteza.mobilesecurity.messaging;

import android.content.Context;
import android.text.TextUtils;

import de.melteza.messaging.isfaserverdefinitions.IRpcService;
import de.melteza.mobilesecurity.privacy.PrivacyBlocker;
import de.melteza.mobilesecurity.privacy.PrivacyPreferences;
import de.melteza.mobilesecurity.receiver.SMSReceiver;
import de.melteza.mobilesecurity.secsrv.SecSrv;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * RpcService's binder: what the messaging app asks of the security app. Web addresses are checked
 * with the security server while the web protection is on; the app protection password, the
 * private contacts' suppressed numbers and the SMS commands are the ones this app's screens set;
 * premium is the trial state, read anew from the preferences shared between the processes. Calls
 * arrive on binder threads, so the blocking server request is fine here.
 */
final class RpcServiceStub extends IRpcService.Stub {

    /** How long an address the messaging app lets through is not checked again (seconds). */
    private static final int PHISHING_EXCEPTION_SECONDS = 300;

    private final RpcService service;

    RpcServiceStub(RpcService service) {
        this.service = service;
    }

    private Context context() {
        return service.getApplicationContext();
    }

    @Override
    public boolean isMaliciousUrl(String s) {
        Context context = context();
        if (TextUtils.isEmpty(s) || !new MobileSecurityPreferences(context).isWebshieldActivated()
                || WatcherService.containsPhishingException(s)) {
            return false;
        }
        boolean malicious = new SecSrv(context, context.getFilesDir().getAbsolutePath()).RequestUrl(s, "").isMalicious();
        MyLog.d("RpcService: " + s + " malicious: " + malicious);
        return malicious;
    }

    /** The PIN comes as the UTF-8 bytes of what the user typed; an unset password matches nothing. */
    @Override
    public boolean isPasswordCorrect(byte[] pin) {
        String password = new MobileSecurityPreferences(context()).getAppProtectionPassword(context());
        return pin != null && !TextUtils.isEmpty(password)
                && password.equals(new String(pin, Charset.forName("UTF-8")));
    }

    /** A message from a private contact whose communication is suppressed; it is logged as blocked. */
    @Override
    public boolean shouldSMSBeBlocked(String senderNumber, String messageBody) {
        return PrivacyBlocker.getInstance(context()).shallSMSBeBlocked(context(), senderNumber, messageBody);
    }

    /**
     * An SMS command ("<SMS command password> lock" or "… ring") that the messaging app received:
     * run as SMSReceiver runs it, where the user allowed that command.
     */
    @Override
    public void executeSMSComand(String senderNumber, String messageBody) {
        Context context = context();
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        String password = preferences.getSMSCommandPassword(context);
        String body = messageBody == null ? "" : messageBody.trim();
        if (TextUtils.isEmpty(password) || !body.startsWith(password + " ")) {
            return;
        }
        String command = body.substring(password.length() + 1).trim();
        if (MyUtil.isEqualIgnoreCase(command, "lock") && preferences.getAllowRemoteLock()) {
            SMSReceiver.lockPhone(context, senderNumber);
        } else if (MyUtil.isEqualIgnoreCase(command, "ring") && preferences.getAllowRemoteRing()) {
            SMSReceiver.ringNow(context, senderNumber);
        }
    }

    /** Premium while the trial or licence has not run out, is valid and is not held until registration. */
    @Override
    public boolean hasPremiumEnabled() {
        Trial trial = Trial.getI(context());
        trial.refreshStates(context());
        return !(trial.isTrialOutOfTrialPeriod() || trial.isProtectFeaturesUntilRegistration() || trial.isInvalidTrial());
    }

    @Override
    public void addPhishingException(String domain) {
        WatcherService.addPhishingException(domain, PHISHING_EXCEPTION_SECONDS);
    }

    /** The suppressed numbers of all private contact lists, normalized, separated by ";". */
    @Override
    public String getSupressedNumbers() {
        StringBuilder numbers = new StringBuilder();
        for (List<String> category : PrivacyBlocker.fetchSuppressedNumbers(context()).values()) {
            for (String number : category) {
                if (numbers.length() > 0) {
                    numbers.append(';');
                }
                numbers.append(number);
            }
        }
        return numbers.toString();
    }

    /**
     * Whether the messaging app hides a message of any kind from this sender: the private contact
     * lists suppress a number for all kinds of content alike. Unlike shouldSMSBeBlocked, nothing
     * is logged.
     */
    @Override
    public boolean shouldBeFiltered(String senderNumber, int contentType, int subcontentType) {
        if (TextUtils.isEmpty(senderNumber)) {
            return false;
        }
        String normalized = PrivacyPreferences.normalizeNumber(senderNumber, context());
        for (Map.Entry<Integer, List<String>> category : PrivacyBlocker.fetchSuppressedNumbers(context()).entrySet()) {
            for (String number : category.getValue()) {
                if (number.equalsIgnoreCase(normalized)) {
                    return true;
                }
            }
        }
        return false;
    }
}
