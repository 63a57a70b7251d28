/*
 * Part of the stand-in for the older scan engine's SDK (com.lantavia.scanner, which no registry
 * serves); see Scanner. One finding: the package or file, the threat's name and its kind.
 */
package com.lantavia.scanner;

public class ResultInfo {

    public static final int RESULT_CLEAN = 0;
    public static final int RESULT_INFECTED = 1;
    public static final int RESULT_ADWARE = 4;

    public String sPackage;
    public String sPath;
    public String sThreatName;
    public int result;

    public ResultInfo(String sPackage, String sPath, String sThreatName, int result) {
        this.sPackage = sPackage;
        this.sPath = sPath;
        this.sThreatName = sThreatName;
        this.result = result;
    }
}
