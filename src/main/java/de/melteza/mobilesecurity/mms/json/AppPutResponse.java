/*
 * Response to the app upload. process does nothing, and the only state it keeps is the eTag set
 * from outside.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.PostResponse;

public class AppPutResponse extends PostResponse {
	String		eTag;

	public void process(final Context pContext) {
		return;
	}

	public void setETag(final String eTag) {
		this.eTag = eTag;
	}
}
