package de.melteza.mobilesecurity.updateserver;

import de.melteza.mobilesecurity.util.Trial;

/**
 * Runs a few seconds after a program update check whose login the server accepted while the trial
 * still counted as expired: by then the login limit the check stored has reached the preferences
 * of every process, so the trial reads them again and judges its period anew.
 */
class ScheduledUpdateCheck implements Runnable {

    private final Update update;

    ScheduledUpdateCheck(Update update) {
        this.update = update;
    }

    @Override
    public void run() {
        Trial trial = Trial.getI(update.context);
        trial.refreshStates(update.context);
        trial.isTrialOutOfTrialPeriod();
    }
}
