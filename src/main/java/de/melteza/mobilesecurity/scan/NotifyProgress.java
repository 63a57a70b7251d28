package de.melteza.mobilesecurity.scan;

/**
 * What a running scan reports of its progress: the status text, the progress value and its limit,
 * steps and ticks, whether the progress is indeterminate, and its end. The scan service passes it on
 * as local broadcasts (ScanService.SCAN_*); the native engines call it while they scan.
 */
public interface NotifyProgress {

    void reset();

    void tick();

    void finished();

    void advance(int value);

    void setLimit(int value);

    void setAdvanceStep(int value);

    void updateStatus(String value);

    void flipIndeterminate(boolean value);

    void setProgress(int value);
}
