package de.melteza.mobilesecurity.activities.logs;

/**
 * Told the measured height of an ExpandingLayout, so a log entry keeps its expanded height.
 */
public interface OnSizeChangedListener {

	void onSizeChanged(int height);
}
