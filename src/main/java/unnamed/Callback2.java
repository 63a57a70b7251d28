/*
 * Callback with one no-argument method, called to signal that some work has finished.
 */
package unnamed;

public interface Callback2<T> {
	void onDone();
}
