package de.melteza.mobilesecurity.scan;

import com.lantavia.scanner.ResultInfo;

/**
 * One file of NativeFileScan: the native engine's file infection, the Lantavia scanner's result,
 * or both, merged on the file's path. Built by the scan that found it.
 */
public class ScanResultHolder {

    private FileInfection infection;
    private ResultInfo resultInfo;

    public ScanResultHolder(ScanCallbacks scan, FileInfection infection, ResultInfo resultInfo) {
        this.infection = infection;
        this.resultInfo = resultInfo;
    }

    public FileInfection getInfection() {
        return infection;
    }

    public void setInfection(FileInfection infection) {
        this.infection = infection;
    }

    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(ResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }
}
