/*
 * Names the license events; LicenseProdActivator uses them to shape each request and to choose how
 * each reply is handled.
 */
package com.bd.android.shared;

public enum LicenseProdActivator$EVENT_TYPE 
{
	CHECK,
	NEW_SERIAL,
	LINK,
	UNLINK,
	LOGIN,
	LOGOUT,
}
