package de.melteza.mobilesecurity.updateserver;

/**
 * Runs a signature update a few seconds after a program update check whose login the server
 * accepted while the trial still counted as expired; a successful signature update puts the trial
 * back into its registered state.
 */
class ScheduledUpdateCheck implements Runnable {

    private final Update update;

    ScheduledUpdateCheck(Update update) {
        this.update = update;
    }

    @Override
    public void run() {
        update.updateSignatures();
    }
}
