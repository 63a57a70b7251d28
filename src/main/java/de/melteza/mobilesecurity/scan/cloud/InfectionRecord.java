package de.melteza.mobilesecurity.scan.cloud;

import com.lantavia.scanner.ResultInfo;

import de.melteza.mobilesecurity.scan.AppInfection;
import de.melteza.mobilesecurity.scan.FileInfection;

/**
 * One target of a CloudScan, keyed there by file path or package name: the native engine's file
 * or app infection, the Lantavia scanner's result, or both engines' finds together. Built by the
 * scan that found it.
 */
public class InfectionRecord {

    private final FileInfection fileInfection;
    private final AppInfection appInfection;
    private ResultInfo resultInfo;

    public InfectionRecord(CloudScan scan, FileInfection fileInfection, AppInfection appInfection,
                           ResultInfo resultInfo) {
        this.fileInfection = fileInfection;
        this.appInfection = appInfection;
        this.resultInfo = resultInfo;
    }

    public FileInfection getFileInfection() {
        return fileInfection;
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
