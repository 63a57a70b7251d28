/*
 * Times consecutive, 1-based scan phases. The constructor starts the clock at the given phase, and
 * switchPhase stores the elapsed time of the current phase in durations[phase - 1] before
 * restarting the clock and moving on. finish records the last phase's time and logs every slot
 * plus their sum. Slots for phases that were never reached stay zero.
 */
package de.melteza.scan.progress;

import de.melteza.mobile.modularlog.api.Flow;
import de.melteza.mobile.modularlog.api.facade.Log;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ScanPhase {
    public static int MAX_PHASE_COUNT = 4;
    public static int PHASE_ONE = 1;
    private int currentPhase;
    private long[] durations;
    private long time;

    public ScanPhase(int currentPhase, int maxPhases) {
        this.currentPhase = currentPhase;
        this.durations = new long[maxPhases];
        time = System.currentTimeMillis();
    }

    public int getCurrentPhase() {
        return currentPhase;
    }

    public void switchPhase() {
        // Once the last slot is reached, further calls do nothing, so the final phase's time is
        // recorded only by finish.
        if (currentPhase < durations.length) {
            Log.debug(Flow.SCAN, getClass(), "Switching scan phase from " + currentPhase + " to " + (currentPhase + 1));
            durations[currentPhase - 1] = System.currentTimeMillis() - time;
            time = System.currentTimeMillis();
            this.currentPhase++;
        }
    }

    public void finish() {
        try {
            // A phase of 0 or above the array length makes this index fail; the exception is
            // caught and logged, and no durations are printed.
            durations[currentPhase - 1] = System.currentTimeMillis() - time;
            long sum = 0;
            Log.debug(Flow.SCAN, getClass(), "SCAN PHASE Durations");
            Log.debug(Flow.SCAN, getClass(), "--------------------");
            for (int i = 0; i < durations.length; i++) {
                Log.debug(Flow.SCAN, getClass(), String.format("Phase %1s: %2s", i + 1, formatTime(durations[i])));
                sum += durations[i];
            }
            Log.debug(Flow.SCAN, getClass(), "Complete duration: " + formatTime(sum));
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.error(Flow.SCAN, getClass(), "ArrayIndexOutOfBounds at finish method to measure time", e);
        }

    }

    /**
     * Splits milliseconds into h:m:s.ms. For 3723456 ms: 1 h, 62 - 60 = 2 min, 3723 - 3720 = 3 s,
     * 456 ms, giving "01:02:03.456". The millisecond field is padded only to two digits, so 5 ms
     * prints as "05".
     */
    private String formatTime(long durationMillis) {
        return String.format(Locale.GERMAN, "%02d:%02d:%02d.%02d",
                TimeUnit.MILLISECONDS.toHours(durationMillis),
                TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationMillis)),
                TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis)),
                TimeUnit.MILLISECONDS.toMillis(durationMillis) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(durationMillis)));
    }
}
