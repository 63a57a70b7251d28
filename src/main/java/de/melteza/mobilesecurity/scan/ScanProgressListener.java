package de.melteza.mobilesecurity.scan;

/**
 * The progress a CloudScan's engine reports, passed on to the scan service. The end of the
 * engine's run is not passed on: one scan command runs several engine scans in a row, and the
 * service reports its end itself when the whole command is done.
 */
class ScanProgressListener implements NotifyProgress {

    private final ScanService service;

    ScanProgressListener(ScanService service) {
        this.service = service;
    }

    @Override
    public void reset() {
        service.reset();
    }

    @Override
    public void tick() {
        service.tick();
    }

    @Override
    public void finished() {
    }

    @Override
    public void advance(int value) {
        service.advance(value);
    }

    @Override
    public void setLimit(int value) {
        service.setLimit(value);
    }

    @Override
    public void setAdvanceStep(int value) {
        service.setAdvanceStep(value);
    }

    @Override
    public void updateStatus(String value) {
        service.updateStatus(value);
    }

    @Override
    public void flipIndeterminate(boolean value) {
        service.flipIndeterminate(value);
    }

    @Override
    public void setProgress(int value) {
        service.setProgress(value);
    }
}
