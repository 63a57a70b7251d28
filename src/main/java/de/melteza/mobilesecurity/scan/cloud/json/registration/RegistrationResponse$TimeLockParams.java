/*
 * Parses a challenge parameter string such as "n=15 t=2 p=3" into three longs. TimeLockSolver uses
 * n as the modulus, t as the number of squarings and p as the value XORed into the result. The
 * whole string must match, with single spaces between parts; any other input is logged and leaves
 * all three values at 0.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import de.melteza.mobilesecurity.util.MyLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Simple class for saving TimeLockParams.
 * Pattern.compile("n=(\\d*) t=(\\d*) p=(\\d*)")
 */
public class RegistrationResponse$TimeLockParams {

        public long n = 0;
        public long t = 0;
        public long p = 0;

        public RegistrationResponse$TimeLockParams(String timeLockString) {
            Pattern pattern = Pattern.compile("n=(\\d*) t=(\\d*) p=(\\d*)");
            Matcher m = pattern.matcher(timeLockString);
            // groupCount is always 3 for this pattern, so matches() is the test that decides. An
            // extra space or any leading or trailing text makes it fail.
            if (m != null && m.matches() && m.groupCount() >= 3) {
                n = Long.parseLong(m.group(1));
                t = Long.parseLong(m.group(2));
                p = Long.parseLong(m.group(3));
            } else {
                MyLog.d("Invalid TimeLock settings");
            }
        }
    }
