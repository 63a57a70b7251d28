package de.melteza.mobilesecurity.scan;

import com.lantavia.scanner.IScanResponse;
import com.lantavia.scanner.ResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects what one Lantavia scan reports. Its findings are keyed by package name, or by file path
 * for a file that belongs to no package, the keys the scans merge the native engine's finds on.
 * The progress goes as a percentage to the scan's callbacks, when there are any. A scan is
 * finished once it has reported its findings.
 */
public class ResponseScan implements IScanResponse {

    private final ScanCallbacks callbacks;
    private final Map<String, ResultInfo> infections = new HashMap<String, ResultInfo>();
    private volatile boolean finished = false;

    public ResponseScan() {
        this(null);
    }

    public ResponseScan(ScanCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onScanProgress(int done, int total) {
        if (callbacks != null && total > 0) {
            // 0 would tell the callbacks the scan is not running, so a started scan shows at
            // least 1.
            callbacks.setBdProgress(Math.max(1, done * 100 / total));
        }
    }

    @Override
    public void onScanResponse(ArrayList<ResultInfo> results) {
        synchronized (infections) {
            for (ResultInfo info : results) {
                if (info.result != ResultInfo.RESULT_CLEAN) {
                    infections.put(info.sPackage != null ? info.sPackage : info.sPath, info);
                }
            }
        }
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * True once the scan has delivered its findings.
     */
    public boolean getResult() {
        return finished;
    }

    public Map<String, ResultInfo> getInfectionMap() {
        synchronized (infections) {
            return new HashMap<String, ResultInfo>(infections);
        }
    }
}
