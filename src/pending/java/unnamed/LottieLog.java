/*
 * Sends warnings to the Android log under the tag "LOTTIE", writing each distinct message at most
 * once through a set held by WarningLogger.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class LottieLog {
    public static final WarningLogger logger = new WarningLogger();

    public static void prepare() {
        logger.getClass();
        LottieSettings settings = LottieDefaults.settings;
    }

    public static void warn(String str) {
        logger.getClass();
        HashSet hashSet = WarningLogger.loggedMessages;
        if (hashSet.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        hashSet.add(str);
    }

    /**
     * De-duplication keys on the message alone, so a later throwable with an already logged
     * message is dropped.
     */
    public static void warn(String str, Throwable th) {
        logger.getClass();
        HashSet hashSet = WarningLogger.loggedMessages;
        if (hashSet.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, th);
        hashSet.add(str);
    }
}
