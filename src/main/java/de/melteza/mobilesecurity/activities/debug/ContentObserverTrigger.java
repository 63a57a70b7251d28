package de.melteza.mobilesecurity.activities.debug;

import de.melteza.mobilesecurity.services.BrowserHistoryObserver;

/** The debug web server's "triggerContentObserver": fires the observer's onChange in 30 seconds. */
class ContentObserverTrigger extends Thread {
    private static final long DELAY_MS = 30 * 1000;
    private final WebServer server;
    private final BrowserHistoryObserver observer;

    ContentObserverTrigger(WebServer server, BrowserHistoryObserver observer) {
        super("ContentObserverTrigger");
        this.server = server;
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            return;
        }
        observer.dispatchChange(false, null);
    }
}
