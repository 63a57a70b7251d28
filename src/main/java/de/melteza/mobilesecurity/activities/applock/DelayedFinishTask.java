package de.melteza.mobilesecurity.activities.applock;

/** Posted by moveToBackAndFinish: finishes the deny screen once more, 200 ms later. */
final class DelayedFinishTask implements Runnable {
    private final DenyAppAccess activity;

    DelayedFinishTask(DenyAppAccess activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
