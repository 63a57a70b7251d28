/*
 * Scan command with an adjustable sleep time and a scanned-apps count.
 */
package de.melteza.mobilesecurity.scan;

public interface IBlacklistScan extends ScanCommand {

    void setSleepTime(int ms);
    int getScannedApps();
}
