/*
 * A Runnable whose run returns at once, for places that require a callback.
 */
package unnamed;

/**
 *  不执行任何操作的 Runnable。
 * */
public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
