/*
 * Integer codes returned by the native scans; callers treat only OK as success.
 */
package de.melteza.mobilesecurity.scan.cloud;

public class CloudScanStatus {
	public static final int OK = 0;
	public static final int CONNECT_FAILED = -2;
	public static final int UNKNOWN_ERROR = -1;
}
