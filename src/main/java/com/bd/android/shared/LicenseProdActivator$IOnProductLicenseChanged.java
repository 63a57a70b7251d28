package com.bd.android.shared;

/**
 * Interface for product license status change
 */
public interface LicenseProdActivator$IOnProductLicenseChanged
{
	/**
	 * Receives a result code, such as 200, 201 or -109 when offline.
	 */
	public void onProductLicenseChanged(int licenseStatus);
}
