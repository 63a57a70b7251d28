/*
 * Checked exception that carries only a detail message for callers to throw.
 */
package com.bd.android.shared;

public class BDNotInitializedException extends Exception {

	private static final long serialVersionUID = -5676258525325950603L;

	public BDNotInitializedException(String detailMessage) {
		super(detailMessage);
	}
}
