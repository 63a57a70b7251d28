package de.melteza.mobilesecurity.scan;

import com.lantavia.scanner.ResultInfo;

/**
 * One target of NativeBlacklistScan: the native engine's app infection, the Lantavia scanner's
 * result, or both, merged on the same key.
 */
public class InfectionEntry {

    private AppInfection appInfection;
    private ResultInfo resultInfo;

    public InfectionEntry(AppInfection appInfection, ResultInfo resultInfo) {
        this.appInfection = appInfection;
        this.resultInfo = resultInfo;
    }

    public AppInfection getAppInfection() {
        return appInfection;
    }

    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(ResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }
}
